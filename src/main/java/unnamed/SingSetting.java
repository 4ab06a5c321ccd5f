/*
 * Holds one sing setting in final fields: an enabled flag, a mode, two optional ports, the active
 * transparent profile and a profile list. Equality, hashing and the text form cover all six
 * fields, and copyWith$default builds changed copies.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SingSetting {
    public final String activeTransparentProfile;
    public final boolean enabled;
    public final String mode;
    public final List profiles;
    public final Integer t2sPort;
    public final Integer t2sWebPort;

    public SingSetting(boolean z, String str, Integer num, Integer num2, String str2, List list) {
        this.enabled = z;
        this.mode = str;
        this.t2sPort = num;
        this.t2sWebPort = num2;
        this.activeTransparentProfile = str2;
        this.profiles = list;
    }

    /**
     * Copies enabled, mode and both ports unchanged, and the list argument always replaces
     * profiles. The given profile name replaces the active profile unless bit 16 of the mask is
     * set, in which case the current one is kept; for example, mask 16 with a new list changes
     * only the profiles.
     */
    public static SingSetting copyWith$default(SingSetting singSetting, String str, List arrayList, int i) {
        boolean z = singSetting.enabled;
        String str2 = singSetting.mode;
        Integer num = singSetting.t2sPort;
        Integer num2 = singSetting.t2sWebPort;
        if ((i & 16) != 0) {
            str = singSetting.activeTransparentProfile;
        }
        return new SingSetting(z, str2, num, num2, str, arrayList);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingSetting)) {
            return false;
        }
        SingSetting singSetting = (SingSetting) obj;
        return this.enabled == singSetting.enabled && Intrinsics.areEqual(this.mode, singSetting.mode) && Intrinsics.areEqual(this.t2sPort, singSetting.t2sPort) && Intrinsics.areEqual(this.t2sWebPort, singSetting.t2sWebPort) && Intrinsics.areEqual(this.activeTransparentProfile, singSetting.activeTransparentProfile) && Intrinsics.areEqual(this.profiles, singSetting.profiles);
    }

    public final int hashCode() {
        // Combines enabled, mode, t2sPort, t2sWebPort and the active profile, then adds profiles
        // last, multiplying by 31 at each step; null fields add 0, which keeps the hash consistent
        // with equals.
        int combineHash = ((Boolean.hashCode(this.enabled) * 31 + Objects.hashCode(this.mode)) * 31 + (this.t2sPort == null ? 0 : this.t2sPort.hashCode())) * 31;
        Integer num = this.t2sWebPort;
        return this.profiles.hashCode() + ((combineHash + (num != null ? num.hashCode() : 0)) * 31 + Objects.hashCode(this.activeTransparentProfile)) * 31;
    }

    public final String toString() {
        return "SingSetting(enabled=" + this.enabled + ", mode=" + this.mode + ", t2sPort=" + this.t2sPort + ", t2sWebPort=" + this.t2sWebPort + ", activeTransparentProfile=" + this.activeTransparentProfile + ", profiles=" + this.profiles + ")";
    }
}
