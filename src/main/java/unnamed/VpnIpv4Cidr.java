/*
 * Represents an IPv4 block as a text value, a numeric address in the low 32 bits of a long, and a
 * prefix length. The block's first and last addresses are worked out at construction so that
 * overlap checks are two comparisons.
 */
package unnamed;

public final class VpnIpv4Cidr {
    public final String value;
    public final long ip;
    public final int prefix;
    public final long network;
    public final long broadcast;

    public VpnIpv4Cidr(String value, long ip, int prefix) {
        this.value = value;
        this.ip = ip;
        this.prefix = prefix;
        // Example: ip 0xC0A8014D with prefix 24 gives mask 0xFFFFFF00, network 0xC0A80100 and
        // broadcast 0xC0A801FF. Prefix 0 gives mask 0, so the block spans every address.
        long mask = prefix == 0 ? 0 : (0xffffffffL << (32 - prefix)) & 0xffffffffL;
        this.network = ip & mask;
        this.broadcast = (network | (~mask & 0xffffffffL)) & 0xffffffffL;
    }

    public final String getValue() {
        return value;
    }

    public final boolean overlaps(VpnIpv4Cidr cidr) {
        // Two closed ranges overlap when each one starts no later than the other ends, so blocks
        // that share even a single address count as overlapping.
        return network <= cidr.broadcast && cidr.network <= broadcast;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VpnIpv4Cidr)) return false;
        VpnIpv4Cidr that = (VpnIpv4Cidr) other;
        // network and broadcast are derived from ip and prefix, so they need no separate
        // comparison.
        return value.equals(that.value) && ip == that.ip && prefix == that.prefix;
    }

    @Override
    public int hashCode() {
        int result = value.hashCode();
        result = (result * 31 + Long.hashCode(ip)) * 31;
        result = Integer.hashCode(prefix) + result;
        return result;
    }

    @Override
    public String toString() {
        return "VpnIpv4Cidr(value=" + value + ", ip=" + ip + ", prefix=" + prefix + ")";
    }
}
