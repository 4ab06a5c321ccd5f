/*
 * ActionSupplier whose behavior is chosen by $classId over a shared ScrollPositionState. Id 0 runs
 * dispatchWithRemoval and yields Unit, and id 1 wraps elementMap in an OffsetValue. Any other id
 * wraps the offset peeked from the current scrollPosition listener.
 */
package unnamed;

public final class DerivedValueSupplier implements ActionSupplier {
    public final int $classId;
    public final ScrollPositionState state;

    public DerivedValueSupplier(ScrollPositionState scrollPositionState, int i) {
        this.$classId = i;
        this.state = scrollPositionState;
    }

    @Override
    public final Object supply() {
        switch (this.$classId) {
            case 0:
                this.state.dispatchWithRemoval();
                return Unit.INSTANCE;
            case 1:
                long j2 = this.state.elementMap;
                return new OffsetValue(j2);
            default:
                // scrollPosition may hold null; the cast accepts null, and the fallback below then
                // applies.
                TypeChangeListener typeChangeListener = (TypeChangeListener) this.state.scrollPosition.getValue();
                // Without a listener both packed coordinates are NaN.
                long j = typeChangeListener != null ? typeChangeListener.peekCompressionType(0L) : 9205357640488583168L;
                return new OffsetValue(j);
        }
    }
}
