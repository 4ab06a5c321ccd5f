package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * The app picker's conflict label (AppConflictRow): an app list (GET /api/apps/assignments) as
 * "program / profile / slot", like NetworkLabelFormatter's mode 0, with the program's and the
 * slot's display names; a list without a profile leaves the profile out. Kind 1 labels a list of
 * another profile of the same program, which leaves the program out.
 */
public final class AppListLabel implements Function1 {
    /** The program ids and slots whose display names the constructor takes, in its order. */
    private static final String[] KEYS = {
        "operaproxy", "sing-box", "dpitunnel", "byedpi", "nfqws", "nfqws2", "wireproxy", "tor", "myproxy", "myprogram",
        "openvpn", "tun2socks", "myvpn", "mihomo", "amneziawg", "mieru", "common", "wifi", "mobile",
    };
    private final String[] names;
    private final int kind;

    public AppListLabel(String opera, String singBox, String dpiTunnel, String byeDpi, String zapret, String zapret2, String wireproxy,
              String tor, String myproxy, String myprogram, String openvpn, String tun2socks, String myvpn, String mihomo,
              String amneziawg, String mieru, String common, String wifi, String mobile, int kind) {
        this.names = new String[] {opera, singBox, dpiTunnel, byeDpi, zapret, zapret2, wireproxy, tor, myproxy, myprogram,
            openvpn, tun2socks, myvpn, mihomo, amneziawg, mieru, common, wifi, mobile};
        this.kind = kind;
    }

    /** The display name of a program id or slot; an unknown one stays as it is. */
    private String name(String key) {
        for (int i = 0; i < KEYS.length; i++) {
            if (KEYS[i].equals(key.toLowerCase(Locale.ROOT))) return names[i];
        }
        return key;
    }

    @Override
    public Object invoke(Object value) {
        AppAssignment list = (AppAssignment) value;
        String slot = name(list.slot);
        String profile = list.profile == null || list.profile.isBlank() ? null : list.profile;
        if (kind == 1) return profile == null ? slot : profile + " / " + slot;
        return profile == null ? name(list.programId) + " / " + slot : name(list.programId) + " / " + profile + " / " + slot;
    }
}
