/*
 * Node capability that hands out its NodeState via nodeState().
 */
package unnamed;

public interface NodeStateHolder extends NodeCapability
{
    NodeState nodeState();
}
