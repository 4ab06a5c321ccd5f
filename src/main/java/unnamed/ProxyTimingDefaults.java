/*
 * Supplies fixed w23 values that no state affects: b returns 300, c returns 400, d returns 16f and
 * g returns 0.
 */
package unnamed;

public final class ProxyTimingDefaults implements w23 {
    @Override
    public final long b() {
        return 300L;
    }

    @Override
    public final long c() {
        return 400L;
    }

    @Override
    public final float d() {
        return 16;
    }

    @Override
    public final long g() {
        return 0L;
    }
}
