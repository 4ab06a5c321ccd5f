/*
 * Subclass of w71 that adds and overrides nothing.
 */
package unnamed;

public final class DefaultShape extends w71 {
}
