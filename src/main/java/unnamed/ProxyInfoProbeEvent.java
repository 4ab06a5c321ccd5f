/*
 * Holds nine final fields describing a proxy probe event, with value equality, hashing and a
 * printed form that cover every field. A separate dedupKey groups events by package name and uid
 * alone, ignoring the other seven fields.
 */
package unnamed;

public final class ProxyInfoProbeEvent {

    public final String eventType;
    public final String packageName;
    public final String packagesCsv;
    public final int uid;
    public final String proto;
    public final String portsHint;
    public final int hitCount;
    public final int windowSecs;
    public final String source;

    public ProxyInfoProbeEvent(String eventType, String packageName, String packagesCsv,
                                int uid, String proto, String portsHint,
                                int hitCount, int windowSecs, String source) {
        this.eventType = eventType;
        this.packageName = packageName;
        this.packagesCsv = packagesCsv;
        this.uid = uid;
        this.proto = proto;
        this.portsHint = portsHint;
        this.hitCount = hitCount;
        this.windowSecs = windowSecs;
        this.source = source;
    }

    // Non-negative key derived from package and uid, offset by 200000
    public int dedupKey() {
        // The text is the package name, a colon and the uid, so a null package name becomes the
        // text null instead of failing, and events that differ only in counts or source share a
        // key.
        int hash = (packageName + ":" + uid).hashCode();
        // Masking clears only the sign bit, so hashes h and h plus 2^31 collide; for example, both
        // Integer.MIN_VALUE + 5 and 5 give 200005.
        return 200000 + (hash & 0x7FFFFFFF);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProxyInfoProbeEvent)) return false;
        ProxyInfoProbeEvent o = (ProxyInfoProbeEvent) other;
        // Each String field is dereferenced on this side, so all five must be non-null for equals
        // and hashCode to work, while the ints compare by value.
        return eventType.equals(o.eventType)
                && packageName.equals(o.packageName)
                && packagesCsv.equals(o.packagesCsv)
                && uid == o.uid
                && proto.equals(o.proto)
                && portsHint.equals(o.portsHint)
                && hitCount == o.hitCount
                && windowSecs == o.windowSecs
                && source.equals(o.source);
    }

    @Override
    public int hashCode() {
        // Folds with the multiplier 31 over the same nine fields that equals checks, so equal
        // events hash equally.
        int result = eventType.hashCode();
        result = 31 * result + packageName.hashCode();
        result = 31 * result + packagesCsv.hashCode();
        result = 31 * result + uid;
        result = 31 * result + proto.hashCode();
        result = 31 * result + portsHint.hashCode();
        result = 31 * result + hitCount;
        result = 31 * result + windowSecs;
        return 31 * result + source.hashCode();
    }

    @Override
    public String toString() {
        // Lists all nine fields in declaration order, and a null string prints as null.
        return "ProxyInfoProbeEvent(eventType=" + eventType
                + ", packageName=" + packageName
                + ", packagesCsv=" + packagesCsv
                + ", uid=" + uid
                + ", proto=" + proto
                + ", portsHint=" + portsHint
                + ", hitCount=" + hitCount
                + ", windowSecs=" + windowSecs
                + ", source=" + source + ")";
    }
}
