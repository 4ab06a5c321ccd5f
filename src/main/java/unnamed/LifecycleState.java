/*
 * Five lifecycle states; ordinals rise from DESTROYED to RESUMED in declared order.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;
}
