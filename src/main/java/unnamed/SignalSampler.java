/*
 * Works as a three-way function over a shared SamplerState, chosen by mode. Mode 0 wraps the state
 * in a StateEmitter, mode 1 resets it and returns UnitValue.INSTANCE, and any other mode treats
 * the argument as a Payload and returns a MeasureResult. That rectangle spans the transformed
 * start and end positions horizontally, runs from the higher of the two line tops down to the
 * larger position y plus 25 density units, and is then mapped into the given coordinates. The
 * result is null when there is no snapshot or the snapshot has no coordinates.
 */
package unnamed;

public final class SignalSampler implements UnaryFunction {

	public final int mode;
	public final SamplerState state;

	public SignalSampler(SamplerState state, int mode) {
		this.mode = mode;
		this.state = state;
	}

	@Override
	public final Object invoke(Object value) {
		SamplerState state = this.state;
		switch (this.mode) {
			case 0 -> {
				return new StateEmitter(7, state);
			}
			case 1 -> {
				state.reset();
				return UnitValue.INSTANCE;
			}
			default -> {
				Payload coordinates = (Payload) value;
				SampleSnapshot snapshot = state.snapshot;
				MeasureResult result = MeasureResult.EMPTY;
				MeasureResult bounds;
				if (snapshot != null) {
					// A stale snapshot gives EMPTY bounds but still reaches the attach check
					// below, which reads state.snapshot rather than this local.
					if (snapshot.stale) {
						snapshot = null;
					}
					if (snapshot != null) {
						OffsetMapper mapper = state.mapper;
						long range = state.current().range;
						int base = SampleBuffer.baseValue;
						// The current range is read twice, once per end: the high half feeds start
						// and the low half feeds end, and each is mapped before it indexes layout
						// rectangles.
						int start = mapper.map((int) (range >> 32));
						int end = state.mapper.map((int) (state.current().range & 0xffffffffL));
						SampleSnapshot startSnapshot = state.snapshot;
						long endPosition = 0L;
						Payload startCoordinates;
						long startPosition;
						if (startSnapshot != null && (startCoordinates = startSnapshot.coordinates()) != null) {
							// The position requested with true feeds startPosition and the one
							// requested with false feeds endPosition, and a missing snapshot or
							// coordinates leaves 0L, whose halves decode as 0.0f.
							startPosition = startCoordinates.transform(state.handlePosition(true));
						} else {
							startPosition = 0L;
						}
						SampleSnapshot endSnapshot = state.snapshot;
						if (endSnapshot != null) {
							Payload endCoordinates = endSnapshot.coordinates();
							if (endCoordinates != null) {
								endPosition = endCoordinates.transform(state.handlePosition(false));
							}
						}
						// Positions are packed as x in the high 32 bits and y in the low 32 bits
						SampleSnapshot startTopSnapshot = state.snapshot;
						float endTop = 0.0F;
						Payload startTopCoordinates;
						float startTop;
						if (startTopSnapshot != null && (startTopCoordinates = startTopSnapshot.coordinates()) != null) {
							FrameRect frame = snapshot.frame();
							// The line top at the mapped start offset is 0 when there is no frame,
							// and it is packed as y with x set to 0, transformed, and only the low
							// half, the transformed y, is kept.
							float top = frame != null ? frame.layout.rectAt(start).top : 0.0F;
							int zeroBits = Float.floatToRawIntBits(0.0F);
							startTop = Float.intBitsToFloat((int) (startTopCoordinates.transform(Float.floatToRawIntBits(top)
									& 0xffffffffL | (long) zeroBits << 32) & 0xffffffffL));
						} else {
							startTop = 0.0F;
						}
						SampleSnapshot endTopSnapshot = state.snapshot;
						if (endTopSnapshot != null) {
							Payload endTopCoordinates = endTopSnapshot.coordinates();
							if (endTopCoordinates != null) {
								FrameRect frame = snapshot.frame();
								float top = frame != null ? frame.layout.rectAt(end).top : 0.0F;
								// Uses the same packing as startTop, applied to the line top at
								// the mapped end offset.
								endTop = Float.intBitsToFloat((int) (endTopCoordinates.transform((long) Float.floatToRawIntBits(0.0F) << 32
										| Float.floatToRawIntBits(top) & 0xffffffffL) & 0xffffffffL));
							}
						}
						int startXBits = (int) (startPosition >> 32);
						float startX = Float.intBitsToFloat(startXBits);
						int endXBits = (int) (endPosition >> 32);
						// left and right are the smaller and larger of the two x values, so the
						// rectangle stays ordered whichever handle lies further left.
						float left = Math.min(startX, Float.intBitsToFloat(endXBits));
						float right = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
						float top = Math.min(startTop, endTop);
						float lowest = Math.max(Float.intBitsToFloat((int) (startPosition & 0xffffffffL)),
								Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
						// Example: a density of 2 with position y values of 100 and 140 gives a
						// bottom of 50 + 140 = 190.
						float bottom = snapshot.delegate.density.value() * 25.0F + lowest;
						bounds = new MeasureResult(left, top, right, bottom);
					} else {
						bounds = result;
					}
				} else {
					bounds = result;
				}
				SampleSnapshot current = state.snapshot;
				if (current != null) {
					Payload source = current.coordinates();
					if (source != null) {
						// The rectangle is mapped from the snapshot coordinates into the given
						// ones only when both are attached, and otherwise the EMPTY result is
						// returned.
						if (source.isAttached() && coordinates.isAttached()) {
							long topLeft = bounds.topLeft();
							result = MeasureUtils.fromOffsetAndSize(coordinates.positionOf(CoordinateUtils.resolve(source), topLeft), bounds.size());
						}
						return result;
					}
				}
				// Reached only when there is no snapshot or it exposes no coordinates.
				return null;
			}
		}
	}
}
