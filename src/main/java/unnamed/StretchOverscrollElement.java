/*
 * Describes a StretchOverscrollNode by eight settings. getState builds a new node by copying each
 * field, and setState pushes them into an existing node through update. equals and hashCode use
 * the same eight values, so two elements with matching settings count as equal.
 */
package unnamed;

final class StretchOverscrollElement extends BaseStateHolder {
    public final ScrollTarget config;
    public final LayoutAxis orientation;
    public final boolean flagStart;
    public final boolean flagEnd;
    public final OverscrollSpec overscrollSpec;
    public final ScrollBehavior scrollState;
    public final boolean reverse;
    public final StretchOverscrollState state;

    public StretchOverscrollElement(final StretchOverscrollState state, final OverscrollSpec overscrollSpec, final ScrollBehavior scrollState, final LayoutAxis orientation, final ScrollTarget config, final boolean flagStart, final boolean flagEnd, final boolean reverse) {
        this.config = config;
        this.orientation = orientation;
        this.flagStart = flagStart;
        this.flagEnd = flagEnd;
        this.overscrollSpec = overscrollSpec;
        this.scrollState = scrollState;
        this.reverse = reverse;
        this.state = state;
    }

    @Override
    public final LayoutNodeBase getState() {
        final StretchOverscrollNode s = new StretchOverscrollNode();
        s.config = this.config;
        s.orientation = this.orientation;
        s.flagStart = this.flagStart;
        s.flagEnd = this.flagEnd;
        s.overscrollSpec = this.overscrollSpec;
        s.scrollState = this.scrollState;
        s.reverse = this.reverse;
        s.state = this.state;
        return s;
    }

    @Override
    public final void setState(final LayoutNodeBase layoutNodeBase) {
        final StretchOverscrollNode node = (StretchOverscrollNode) layoutNodeBase;
        // update takes its arguments in a different order than the constructor: reverse comes
        // before flagStart and flagEnd. The boolean groups must stay matched if either signature
        // changes.
        node.update(this.state, this.overscrollSpec, this.scrollState, this.orientation, this.config, this.reverse, this.flagStart, this.flagEnd);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (StretchOverscrollElement.class != o.getClass()) {
            return false;
        }
        final StretchOverscrollElement stretchOverscrollElement = (StretchOverscrollElement)o;
        // orientation is compared with ==, and config, overscrollSpec, scrollState and state go
        // through StringUtils2.areEqual. The three booleans are compared with ==.
        return StringUtils2.areEqual(this.config, stretchOverscrollElement.config) && this.orientation == stretchOverscrollElement.orientation && this.flagStart == stretchOverscrollElement.flagStart && this.flagEnd == stretchOverscrollElement.flagEnd && StringUtils2.areEqual(this.overscrollSpec, stretchOverscrollElement.overscrollSpec) && StringUtils2.areEqual(this.scrollState, stretchOverscrollElement.scrollState) && this.reverse == stretchOverscrollElement.reverse && StringUtils2.areEqual(this.state, stretchOverscrollElement.state);
    }

    @Override
    public final int hashCode() {
        // config and orientation are hashed without a null check, so a null in either throws
        // NullPointerException here. overscrollSpec, scrollState and state below count as 0 when
        // null.
        final int h = HashCombiner.combine(HashCombiner.combine((this.orientation.hashCode() + (this.config.hashCode() * 31)) * 31, 31, this.flagStart), 31, this.flagEnd);
        final OverscrollSpec overscrollSpec = this.overscrollSpec;
        int hashCode;
        if (overscrollSpec != null) {
            hashCode = overscrollSpec.hashCode();
        }
        else {
            hashCode = 0;
        }
        final int n = (h + hashCode) * 31;
        final ScrollBehavior scrollState = this.scrollState;
        int hashCode2;
        if (scrollState != null) {
            hashCode2 = scrollState.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // The running sum is multiplied by 961, which is 31 * 31, before reverse is folded in.
        // state's hash is then added last without further multiplication.
        final int c = HashCombiner.combine((n + hashCode2) * 961, 31, this.reverse);
        final StretchOverscrollState state = this.state;
        int hashCode3;
        if (state != null) {
            hashCode3 = state.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        return c + hashCode3;
    }
}
