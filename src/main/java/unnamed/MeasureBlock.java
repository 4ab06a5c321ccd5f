/*
 * Measure lambda that measures the child with the incoming constraints and reports a layout of the
 * child's size, placing it with a PlaceAction. During lookahead, when the predicate rejects the
 * current state value, it reports a size of zero while still placing the measured child.
 */
package unnamed;

public final class MeasureBlock extends LambdaBase implements ComposeContent {
    public final Lambda1 predicate;
    public final ComposeContent2 state;

    public MeasureBlock(Lambda1 predicate, ComposeContent2 state) {
        super(3);
        this.predicate = predicate;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long constraints;
        int placementWidth;
        ScrollableMapSource layout = (ScrollableMapSource)obj;
        PlacementParams placementParams = ((MeasureTarget)obj2).measure(((LayoutConstraints)obj3).value);
        // Width goes in the high word and height in the low word of one long, and the zero long
        // unpacks to 0 by 0. For example, width 100 and height 40 pack to (100L << 32) | 40 and
        // unpack back to 100 and 40.
        if (layout.isLookingAhead() && !(Boolean)this.predicate.invoke(this.state.currentState.getValue())) {
            constraints = 0L;
        } else {
            constraints = (long)placementParams.width << 32 | (long)placementParams.height & 0xFFFFFFFFL;
        }

        placementWidth = (int)(constraints >> 32);
        return layout.createDefault(
                placementWidth,
                (int)(constraints & 0xFFFFFFFFL),
                ModifierFactory.EMPTY,
                new PlaceAction(placementParams, 2)
        );
    }
}
