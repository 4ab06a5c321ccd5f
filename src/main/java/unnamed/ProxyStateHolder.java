/*
 * Holds three mutable ql2 slots on a bj1 node, and u0 returns the node itself whatever argument it
 * gets.
 */
package unnamed;

public final class ProxyStateHolder extends bj1 implements tv1 {
    public ql2 stateOne;
    public ql2 stateTwo;
    public ql2 stateThree;

    @Override
    public final Object u0(Object obj) {
        return this;
    }
}
