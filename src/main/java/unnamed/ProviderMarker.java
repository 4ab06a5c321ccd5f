/*
 * Marker interface that adds no members to ProviderBase, only a distinct type.
 */
package unnamed;

public interface ProviderMarker extends ProviderBase {
}
