/*
 * Functional interface that takes an hk0 collector and an h50 continuation and returns an Object.
 */
package unnamed;

public interface SuspendAction {
    Object invoke(hk0 collector, h50 continuation);
}
