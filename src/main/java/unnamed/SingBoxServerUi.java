/*
 * Immutable UI record for a server holding a name, an enabled flag and an optional port, with
 * equality, hashing and text form all taken over those three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SingBoxServerUi {
    public final String name;
    public final boolean enabled;
    public final Integer port;

    public SingBoxServerUi(String name, boolean enabled, Integer port) {
        this.name = name;
        this.enabled = enabled;
        this.port = port;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingBoxServerUi)) {
            return false;
        }
        SingBoxServerUi other = (SingBoxServerUi) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.port, other.port)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds name and enabled with multiplier 31, then multiplies by 31 again before adding the
        // port, where a null port adds 0. name is dereferenced, so it must be non-null for
        // hashing, while equals accepts nulls through Intrinsics.areEqual.
        int result = (this.name.hashCode() * 31 + Boolean.hashCode(this.enabled)) * 31;
        Integer port = this.port;
        return result + (port == null ? 0 : port.hashCode());
    }

    @Override
    public final String toString() {
        return "SingBoxServerUi(name=" + this.name + ", enabled=" + this.enabled + ", port=" + this.port + ")";
    }
}
