/*
 * Describes a scrollable semantics node. getState creates a ScrollableSemanticsNode from the five
 * fields. setState copies the fields onto an existing node and invalidates it only when the
 * orientation or either flag changes. equals and hashCode cover the same five fields.
 */
package unnamed;

final class NodeElement extends BaseStateHolder {
    public final boolean filled;
    public final boolean enabled;
    public final ActionSupplier provider;
    public final LazyHolder shape;
    public final LayoutAxis layoutDirection;

    public NodeElement(ActionSupplier provider, LazyHolder shape, LayoutAxis layoutDirection, boolean filled, boolean enabled) {
        this.provider = provider;
        this.shape = shape;
        this.layoutDirection = layoutDirection;
        this.filled = filled;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement)) {
            return false;
        }
        NodeElement nodeElement = (NodeElement) obj;
        // The provider is compared by reference and the shape through StringUtils2.areEqual, so
        // elements with distinct but equal providers are unequal.
        return this.provider == nodeElement.provider && StringUtils2.areEqual(this.shape, nodeElement.shape) && this.layoutDirection == nodeElement.layoutDirection && this.filled == nodeElement.filled && this.enabled == nodeElement.enabled;
    }

    @Override
    public final LayoutNodeBase getState() {
        return new ScrollableSemanticsNode(this.provider, this.shape, this.layoutDirection, this.filled, this.enabled);
    }

    @Override
    public final void setState(LayoutNodeBase layoutNodeBase) {
        ScrollableSemanticsNode scrollableSemanticsNode = (ScrollableSemanticsNode) layoutNodeBase;
        scrollableSemanticsNode.owner = this.provider;
        scrollableSemanticsNode.state = this.shape;
        // Only an orientation change triggers this invalidation; owner and state are assigned
        // without one.
        if (scrollableSemanticsNode.orientation != this.layoutDirection) {
            scrollableSemanticsNode.orientation = this.layoutDirection;
            MeasureUtils.invalidate(scrollableSemanticsNode);
        }
        // filled maps to overscrollEnabled and enabled to reversed. If both already match,
        // initScrollAxis and the second invalidation are skipped.
        if (scrollableSemanticsNode.overscrollEnabled == this.filled && scrollableSemanticsNode.reversed == this.enabled) {
            return;
        }
        scrollableSemanticsNode.overscrollEnabled = this.filled;
        scrollableSemanticsNode.reversed = this.enabled;
        scrollableSemanticsNode.initScrollAxis();
        MeasureUtils.invalidate(scrollableSemanticsNode);
    }

    @Override
    public final int hashCode() {
        // Combines provider, shape and direction with multiplier 31, folds in filled through
        // HashCombiner.hashBoolean, then adds the hash of enabled.
        return HashCombiner.hashBoolean((this.layoutDirection.hashCode() + ((this.shape.hashCode() + (this.provider.hashCode() * 31)) * 31)) * 31, 31, this.filled) + Boolean.hashCode(this.enabled);
    }
}
