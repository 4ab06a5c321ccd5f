package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The app picker's conflict label (AppConflictRow): an app list another program or profile holds,
 * by the program's display name. Kind 0 names a list of another program ("ByeDPI/main", the
 * program alone for a list without a profile); kind 1 a list of another profile of the same
 * program (the profile's name).
 */
public final class dk implements Function1 {
    private final String[] names;
    private final int kind;

    /** The nineteen display names, in the order of PROGRAMS. */
    private static final String[] PROGRAMS = {
        "nfqws", "nfqws2", "byedpi", "dpitunnel", "dnscrypt", "sing-box", "wireproxy", "tor", "operaproxy", "mihomo",
        "myvpn", "openvpn", "tun2socks", "amneziawg", "mieru", "myprogram", "myproxy", "proxyinfo", "blockedquic",
    };

    public dk(String nfqws, String nfqws2, String byedpi, String dpitunnel, String dnscrypt, String singBox, String wireproxy,
              String tor, String operaproxy, String mihomo, String myvpn, String openvpn, String tun2socks, String amneziawg,
              String mieru, String myprogram, String myproxy, String proxyinfo, String blockedquic, int kind) {
        this.names = new String[] {nfqws, nfqws2, byedpi, dpitunnel, dnscrypt, singBox, wireproxy, tor, operaproxy, mihomo,
            myvpn, openvpn, tun2socks, amneziawg, mieru, myprogram, myproxy, proxyinfo, blockedquic};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        AppAssignment list = (AppAssignment) value;
        if (kind == 1 && list.profile != null) return list.profile;
        String program = list.programId;
        for (int i = 0; i < PROGRAMS.length; i++) {
            if (PROGRAMS[i].equals(program)) program = names[i];
        }
        return list.profile == null ? program : program + "/" + list.profile;
    }
}
