/*
 * Layout modifier whose measure step runs the stored measureBlock with the scope, the measurable
 * and the constraint long wrapped in d40.
 */
package unnamed;

public final class LayoutModifierImpl extends LayoutNodeBase implements MeasureModifier {
    public ComposeContent measureBlock;

    @Override
    public final MapBacked measure(ScrollableMapSource scope, sc1 measurable, long j) {
        return (MapBacked)this.measureBlock.f(scope, measurable, new d40(j));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
