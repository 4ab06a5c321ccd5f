/*
 * A Checkable whose isEnabled returns false on every call.
 */
package unnamed;

public final class FalsePredicate implements Checkable {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
