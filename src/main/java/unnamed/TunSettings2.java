/*
 * Immutable settings value for a tunnel and proxy: interface name, SOCKS5 and RPC ports, an
 * optional MTU and two log-level strings. It has field-by-field equality, a matching hash and a
 * text form.
 */
package unnamed;

public final class TunSettings2 {

    public final String tun;
    public final int socks5Port;
    public final int rpcPort;
    public final Integer mtu;
    public final String tunLogLevel;
    public final String proxyLogLevel;

    public TunSettings2(String name, int socks5Port, int rpcPort,Integer mtu,  String tunLogLevel, String proxyLogLevel ) {
        // name must be non-null, or getClass throws. The log levels are not checked here, but
        // hashCode dereferences them, so hashing needs them non-null.
        name.getClass();
        this.tun = name;
        this.socks5Port = socks5Port;
        this.rpcPort = rpcPort;
        this.mtu = mtu;
        this.tunLogLevel = tunLogLevel;
        this.proxyLogLevel = proxyLogLevel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TunSettings2)) {
            return false;
        }
        TunSettings2 o = (TunSettings2)other;
        // Objects.equals makes a null mtu or log level equal only to null; the ports are compared
        // as primitives.
        if (!java.util.Objects.equals(this.tun, o.tun)) {
            return false;
        }
        if (this.socks5Port != o.socks5Port) {
            return false;
        }
        if (this.rpcPort != o.rpcPort) {
            return false;
        }
        if (!java.util.Objects.equals(this.mtu, o.mtu)) {
            return false;
        }
        if (!java.util.Objects.equals(this.tunLogLevel, o.tunLogLevel)) {
            return false;
        }
        if (!java.util.Objects.equals(this.proxyLogLevel, o.proxyLogLevel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashInt chains the two ports with multiplier 31, a null mtu contributes 0, and each log
        // level is folded in after a further multiplication by 31.
        int hash = TextAndHashUtils.hashInt(this.socks5Port, this.tun.hashCode() * 31, 31);
        hash = TextAndHashUtils.hashInt(this.rpcPort, hash, 31);
        Integer mtu = this.mtu;
        hash = ((hash + (mtu == null ? 0 : mtu.hashCode())) * 31 + this.tunLogLevel.hashCode()) * 31;
        return this.proxyLogLevel.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The printed class prefix and the two log-level labels differ from this class's own
        // names, so anything matching this text must use the printed labels.
        return "MieruSettingUi(tun=" + this.tun + ", socks5Port=" + this.socks5Port + ", rpcPort=" + this.rpcPort + ", mtu=" + this.mtu + ", tun2proxyLogLevel=" + this.tunLogLevel + ", mieruLogLevel=" + this.proxyLogLevel + ")";
    }
}
