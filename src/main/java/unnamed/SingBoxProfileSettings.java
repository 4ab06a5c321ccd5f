/*
 * Immutable settings value for a profile: a mode, two optional ports, a tun interface name and a
 * DNS list. The mask constructor always uses mode "t2s" and substitutes a default for each
 * parameter whose bit is set. copy takes each masked field from an existing instance. tun and dns
 * must be non-null on every path, and equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SingBoxProfileSettings {
    public final String mode;
    public final Integer t2sPort;
    public final Integer t2sWebPort;
    public final String tun;
    public final List dns;

    public SingBoxProfileSettings(Integer t2sPort, Integer t2sWebPort, String tun, List dns, int mask) {
        this("t2s", (mask & 2) != 0 ? Integer.valueOf(12345) : t2sPort, (mask & 4) != 0 ? Integer.valueOf(8001) : t2sWebPort, (mask & 8) != 0 ? "sbtun0" : tun, (mask & 16) != 0 ? CollectionsKt.listOf("8.8.8.8") : dns);
    }

    /**
     * mode always comes from the argument, never from settings. A set bit copies the old field;
     * for example, mask 16 keeps the old dns and takes every other field from the arguments.
     */
    public static SingBoxProfileSettings copy(SingBoxProfileSettings settings, String mode, Integer t2sPort, Integer t2sWebPort, String tun, List dns, int mask) {
        if ((mask & 2) != 0) t2sPort = settings.t2sPort;
        if ((mask & 4) != 0) t2sWebPort = settings.t2sWebPort;
        if ((mask & 8) != 0) tun = settings.tun;
        if ((mask & 16) != 0) dns = settings.dns;

        // Throws NullPointerException for a null settings even when no mask bit read from it.
        settings.getClass();
        if (tun == null) throw new NullPointerException("tun");
        if (dns == null) throw new NullPointerException("dns");
        return new SingBoxProfileSettings(mode, t2sPort, t2sWebPort, tun, dns);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingBoxProfileSettings)) {
            return false;
        }

        SingBoxProfileSettings settings = (SingBoxProfileSettings) obj;

        if (!Intrinsics.areEqual(this.mode, settings.mode)) return false;
        if (!Intrinsics.areEqual(this.t2sPort, settings.t2sPort)) return false;
        if (!Intrinsics.areEqual(this.t2sWebPort, settings.t2sWebPort)) return false;
        if (!Intrinsics.areEqual(this.tun, settings.tun)) return false;
        if (!Intrinsics.areEqual(this.dns, settings.dns)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Null ports hash as 0, while mode, tun and dns are hashed directly.
        int i = this.mode.hashCode() * 31;
        Integer num = this.t2sPort;
        int i2 = (i + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.t2sWebPort;
        int i3 = ((i2 + (num2 != null ? num2.hashCode() : 0)) * 31 + this.tun.hashCode()) * 31;
        return this.dns.hashCode() + i3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SingBoxProfileSettingUi(mode=");
        sb.append(this.mode);
        sb.append(", t2sPort=");
        sb.append(this.t2sPort);
        sb.append(", t2sWebPort=");
        sb.append(this.t2sWebPort);
        sb.append(", tun=");
        sb.append(this.tun);
        sb.append(", dns=");
        sb.append(this.dns);
        sb.append(")");
        return sb.toString();
    }

    public SingBoxProfileSettings(String mode, Integer t2sPort, Integer t2sWebPort, String tun, List dns) {
        // tun and dns are required; mode and the ports may be null, and the dns list is stored as
        // given.
        if (tun == null) throw new NullPointerException("tun");
        if (dns == null) throw new NullPointerException("dns");
        this.mode = mode;
        this.t2sPort = t2sPort;
        this.t2sWebPort = t2sWebPort;
        this.tun = tun;
        this.dns = dns;
    }
}
