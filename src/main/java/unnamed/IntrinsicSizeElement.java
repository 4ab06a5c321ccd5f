/*
 * Element whose created and updated state always gets size iy0.Max and enforceIncoming true.
 * Because every instance carries the same fixed values, equality and hashing ignore the instance.
 */
package unnamed;

final class IntrinsicSizeElement extends BaseStateHolder {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no fields to compare, any two IntrinsicSizeElement instances are equal, and
        // hashCode returns the matching constant.
        return (obj instanceof IntrinsicSizeElement ? (IntrinsicSizeElement) obj : null) != null;
    }

    @Override
    public final NodeState getState() {
        IntrinsicSizeState state = new IntrinsicSizeState();
        state.size = iy0.Max;
        state.enforceIncoming = true;
        return state;
    }

    @Override
    public final void setState(NodeState nodeState) {
        IntrinsicSizeState state = (IntrinsicSizeState) nodeState;
        state.size = iy0.Max;
        state.enforceIncoming = true;
    }

    @Override
    public final int hashCode() {
        int result = iy0.Max.hashCode() * 31;
        return Boolean.hashCode(true) + result;
    }

    public IntrinsicSizeElement() {}
}
