/*
 * Compose content lambda that passes its slot, enabled flag and time range to
 * DnsLinker.placeholder together with the Composer it is given.
 */
package unnamed;

public final class PlaceholderContent implements Function2 {
    public final int slot;
    public final boolean enabled;
    public final long startTime;
    public final long endTime;

    public PlaceholderContent(int slot, boolean enabled, long startTime, long endTime, int content) {
        this.slot = slot;
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Passes the flags from IntUtils.wrapInt(1) rather than the caller's second argument.
        int flags = IntUtils.wrapInt(1);
        DnsLinker.placeholder(this.slot, this.enabled, this.startTime, this.endTime, (Composer)object, flags);
        return Unit.INSTANCE;
    }
}
