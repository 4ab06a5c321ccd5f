/*
 * Connects nested scrolling to a sheet's draggable offset: upward pre-scrolls and all post-scrolls
 * from source 1 move the offset and report how far it moved, and flings pass their vertical
 * velocity to onValueChange. Offsets and velocities are longs that carry the y float's bits in
 * their low 32 bits.
 */
package unnamed;

public final class SliderNestedScroll implements NestedScrollHandler {
    public final ModalSheetState sliderState;
    public final ValueHandler onValueChange;

    public SliderNestedScroll(ModalSheetState modalSheetState, ValueHandler function1) {
        this.sliderState = modalSheetState;
        this.onValueChange = function1;
    }

    @Override
    public final long onPostScroll(int source, long consumed, long available) {
        if (source == 1) {
            SheetDraggable draggable = this.sliderState.draggable;
            // The value from coerceValue becomes the new offset, and the consumed amount is its
            // change from the previous offset, with NaN counting as 0. If the offset was 100 and
            // coerceValue returns 70, the returned offset has y = -30.
            float newOffset = draggable.coerceValue(Float.intBitsToFloat((int) (0xffffffffL & available)));
            FloatCell offset = draggable.offset;
            float previous = Float.isNaN(offset.get()) ? 0.0F : offset.get();
            offset.set(newOffset);
            return toOffset(newOffset - previous);
        }
        return 0L;
    }

    // Packs y into an offset whose x is zero.
    public final long toOffset(float y) {
        long x = Float.floatToRawIntBits(0.0F);
        // The mask stops the sign extension of a negative bit pattern from spilling into the x
        // half.
        return Float.floatToRawIntBits(y) & 0xffffffffL | x << 32;
    }

    @Override
    public final Object onPreFling(long available, SuspendContinuation continuation) {
        float y = VelocityValue.getY(available);
        ModalSheetState state = this.sliderState;
        float current = state.draggable.currentValue();
        float min = state.draggable.anchors().minPosition();
        // An upward fling is consumed only while current exceeds the minimum anchor position;
        // otherwise 0 is returned, leaving the whole velocity to the child.
        if (y < 0.0F && current > min) {
            Float boxed = new Float(y);
            onValueChange.invoke(boxed);
        } else {
            available = 0L;
        }
        return new VelocityValue(available);
    }

    @Override
    public final Object onPostFling(long consumed, long available, SuspendContinuation continuation) {
        float y = VelocityValue.getY(available);
        Float boxed = new Float(y);
        // The post-fling handler always forwards y and reports the full velocity as consumed.
        onValueChange.invoke(boxed);
        return new VelocityValue(available);
    }

    @Override
    public final long onPreScroll(long available, int source) {
        float y = Float.intBitsToFloat((int) (available & 0xffffffffL));
        float zero = 0.0F;
        // Downward pre-scrolls and those from other sources return 0 so the child scrolls first.
        if (y < 0.0F && source == 1) {
            SheetDraggable draggable = this.sliderState.draggable;
            float newOffset = draggable.coerceValue(y);
            FloatCell offset = draggable.offset;
            float previous = !Float.isNaN(offset.get()) ? offset.get() : zero;
            offset.set(newOffset);
            return toOffset(newOffset - previous);
        }
        return 0L;
    }
}
