/*
 * Writes into a shared BooleanHolder according to mode and returns a Boolean. Mode 0 stores any
 * value, mode 1 keeps the first eligible candidate, and other modes store a node only if it is
 * attached, returning false in that case.
 */
package unnamed;

public final class StateUpdateFunction extends FunctionBase implements UnaryFunction {

	public final int mode;
	public final BooleanHolder holder;

	public StateUpdateFunction(int mode, BooleanHolder holder) {
		super(1);
		this.mode = mode;
		this.holder = holder;
	}

	@Override
	public final Object invoke(Object value) {
		Boolean result;
		switch(this.mode) {
			case 0 -> {
				this.holder.value = value;
				result = Boolean.TRUE;
			}
			case 1 -> {
				FocusCandidate candidate = (FocusCandidate) value;
				// Stores only while the holder is still empty, so later eligible candidates never
				// replace the first one.
				if (this.holder.value == null && candidate.eligible) {
					this.holder.value = candidate;
				}

				result = Boolean.TRUE;
			}
			default -> {
				boolean attached = ((LayoutNodeBase) value).node.attached;
				if (attached) {
					this.holder.value = value;
				}

				result = !attached;
			}
		}

		return result;
	}
}
