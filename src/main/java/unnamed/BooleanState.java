/*
 * Holds one state value, checked, which starts as Boolean.FALSE.
 */
package unnamed;

public final class BooleanState implements StateContainer {
    public final StateValue checked = StringResources.stateOf(Boolean.FALSE);
}
