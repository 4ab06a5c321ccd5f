/*
 * Describes a LazyMeasureNode by its target and contentProvider. getState makes a new node and
 * setState refreshes an existing one with the same values; both fix lookaheadScope to
 * LayoutAxis.Vertical.
 */
package unnamed;

final class LazyMeasureElement<T> extends BaseStateHolder {
    public final ProbeTarget target;
    public final go0 contentProvider;

    public LazyMeasureElement(final ProbeTarget target, final go0 contentProvider) {
        this.target = target;
        this.contentProvider = contentProvider;
    }

    @Override
    public final LayoutNodeBase getState() {
        final LazyMeasureNode node = new LazyMeasureNode();
        node.state = this.target;
        node.contentProvider = this.contentProvider;
        node.lookaheadScope = LayoutAxis.Vertical;
        return node;
    }

    @Override
    public final int hashCode() {
        // Vertical is the same for every instance, so only target and contentProvider vary the
        // hash. Because equals requires the very same contentProvider object, equal elements agree
        // on that term.
        return LayoutAxis.Vertical.hashCode() + (this.contentProvider.hashCode() + this.target.hashCode() * 31) * 31;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // target is compared through StringUtils2.areEqual, while contentProvider must be the
        // identical object, not merely an equal one.
        return o instanceof LazyMeasureElement && StringUtils2.areEqual(this.target, ((LazyMeasureElement)o).target) && this.contentProvider == ((LazyMeasureElement)o).contentProvider;
    }

    @Override
    public final void setState(final LayoutNodeBase layoutNodeBase) {
        final LazyMeasureNode node = (LazyMeasureNode) layoutNodeBase;
        node.state = this.target;
        node.contentProvider = this.contentProvider;
        node.lookaheadScope = LayoutAxis.Vertical;
    }
}
