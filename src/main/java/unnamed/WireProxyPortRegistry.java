package unnamed;

import java.util.Map;

public final class WireProxyPortRegistry {
    public final Map labelsByPort;

    public WireProxyPortRegistry() {
        // The no-argument form uses the empty map.
        this(java.util.Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WireProxyPortRegistry) {
            // Equality uses Intrinsics.areEqual on the two maps, and the hash uses the map's own
            // hashCode, so both depend only on labelsByPort.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.labelsByPort, ((WireProxyPortRegistry) obj).labelsByPort);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.labelsByPort.hashCode();
    }

    @Override
    public final String toString() {
        return "WireProxyPortRegistry(labelsByPort=" + this.labelsByPort + ')';
    }

    /**
     * The map is stored as given, without copying.
     */
    public WireProxyPortRegistry(Map map) {
        this.labelsByPort = map;
    }
}
