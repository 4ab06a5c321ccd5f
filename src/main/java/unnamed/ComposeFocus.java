/*
 * Immutable value holder for one SNI entry: a host name set once at construction.
 */
package unnamed;

/** One entry of Opera proxy's SNI list (SettingsPageContent kind 0): its host name. */
public final class ComposeFocus {
    public final String host;

    public ComposeFocus(String host) {
        this.host = host;
    }
}
