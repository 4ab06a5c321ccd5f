/*
 * A measure policy that lets its child grow as tall as it likes and then clamps its own reported
 * height. measure passes Integer.MAX_VALUE as the last size argument of Constraints.copy, takes
 * the smaller of the child's height and the incoming max height, and hands the child, that height
 * and this policy to a PlacementAction. equals, hashCode and toString each cover all four fields.
 */
package unnamed;

public final class VerticalScrollLayoutModifier implements MeasurePolicy {
    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final ActionSupplier textLayoutResultProvider;

    public VerticalScrollLayoutModifier(ScrollerPosition scrollerPosition, int i, TransformedText transformedText, ActionSupplier textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MapBacked measure(ScrollableMapSource scrollableMapSource, MeasureScope measureScope, long j) {
        ClickableDefaults placeable = measureScope.measure(Constraints.copy(j, 0, 0, 0, Integer.MAX_VALUE, 7));
        // A child 900 tall under a 400 max reports 400, while a child 300 tall reports 300.
        int min = Math.min(placeable.height, Constraints.getMaxHeight(j));
        return scrollableMapSource.createDefault(placeable.width, min, ModifierFactory.EMPTY, new PlacementAction(this, placeable, min));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) obj;
        // scrollerPosition is compared by identity, cursorOffset by value, transformedText by
        // equals and the provider through StringUtils2.areEqual.
        if (this.scrollerPosition != verticalScrollLayoutModifier.scrollerPosition || this.cursorOffset != verticalScrollLayoutModifier.cursorOffset || !this.transformedText.equals(verticalScrollLayoutModifier.transformedText) || !StringUtils2.areEqual(this.textLayoutResultProvider, verticalScrollLayoutModifier.textLayoutResultProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the four fields together in declaration order, with a multiplier of 31 at
        // each step.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + TextAndHashUtils.mixHash(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
