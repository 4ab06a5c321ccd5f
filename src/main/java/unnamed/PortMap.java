/*
 * Holds a raw Map from port to the keys using it; the constructor keeps the given map itself.
 */
package unnamed;

import java.util.Map;

/** The ports that sing-box's servers hold: port -> the "profile / server" keys on it (SingboxImportContinuation). */
public final class PortMap {
    public final Map entries;

    public PortMap(Map entries) {
        this.entries = entries;
    }
}
