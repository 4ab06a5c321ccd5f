/*
 * Declares a Density subtype with no members of its own, so implementing it means implementing
 * Density.
 */
package unnamed;

public interface ExtendedCallback extends Density {}
