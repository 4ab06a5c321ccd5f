/*
 * Implements the measure-scope interface by forwarding every unit-conversion, density, font-scale
 * and layout-direction query, and both result-creating methods, unchanged to the density object
 * given at construction. The constructor also reads a layout direction source from the holder's
 * provider a single time and stores it, so later changes to that provider are not picked up here.
 * The holder and cache fields are kept, but the forwarding methods read neither of them.
 */
package unnamed;

import java.util.Map;

public final class DelegatingMeasureScope implements ScrollableMapSource {
    public final nk1 cache;
    public final vo2 density;
    public final ScopedValueCache holder;
    public final r31 layoutDirectionSource;

    public DelegatingMeasureScope(ScopedValueCache asyncCloseable, vo2 density) {
        this.holder = asyncCloseable;
        this.density = density;
        // The provider's result is cast to r31 at construction, so a provider yielding any other
        // type makes the constructor throw ClassCastException.
        this.layoutDirectionSource = (r31) asyncCloseable.provider.a();
        mx0.a();
        this.cache = new nk1();
    }

    @Override
    public final float dpToPx(float f) {
        return this.density.A(f);
    }

    @Override
    public final float getDensity() {
        return this.density.b();
    }

    @Override
    public final long dpSizeToPx(long j) {
        return this.density.f0(j);
    }

    /**
     * The direction comes from the density object, not from the stored layoutDirectionSource.
     */
    @Override
    public final r01 getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final float getFontScale() {
        return this.density.n();
    }

    @Override
    public final boolean isCompact() {
        return this.density.t();
    }

    @Override
    public final long dpToSp(float f) {
        return this.density.t0(f);
    }

    @Override
    public final long pxToSp(float f) {
        return this.density.x(f);
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.U(f);
    }

    @Override
    public final float spToPx(long j) {
        return this.density.j0(j);
    }

    @Override
    public final int roundSpToPx(long j) {
        return this.density.J(j);
    }

    @Override
    public final long packedPxToDp(long j) {
        return this.density.y(j);
    }

    @Override
    public final float pxToDp(float f) {
        return this.density.B0(f);
    }

    @Override
    public final float intPxToDp(int i) {
        return this.density.y0(i);
    }

    @Override
    public final float nonLinearSpToPx(long j) {
        return this.density.L(j);
    }

    /**
     * Sizes, map and callbacks pass through as given; this variant omits the second callback that
     * create takes.
     */
    @Override
    public final MapBacked createDefault(int i, int i2, Map map, co0 co) {
        return this.density.k0(i, i2, map, co);
    }

    @Override
    public final MapBacked create(int i, int i2, Map map, co0 co, co0 co2) {
        return this.density.T(i, i2, map, co, co2);
    }
}
