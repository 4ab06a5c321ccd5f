/*
 * Element that creates a StaticNode bound to a fixed ServiceRegistry; equality is by identity.
 */
package unnamed;

public final class StaticModifier extends BaseStateHolder {
    public final ServiceRegistry node;

    public StaticModifier(ServiceRegistry serviceRegistry) {
        this.node = serviceRegistry;
    }

    @Override
    public final BaseNode create() {
        return new StaticNode(this.node);
    }

    @Override
    public final void update(BaseNode bj) {
        // Only the cast runs, so a node of another type throws ClassCastException.
        StaticNode staticNode = (StaticNode) bj;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return this.node.hashCode();
    }
}
