/*
 * Immutable Density holding a density and a font scale, the latter stored in the field named
 * limit, with value equality over both floats.
 */
package unnamed;

public final class DensityImpl implements Density {
    public final float density;
    public final float limit;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.limit = fontScale;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.limit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DensityImpl) {
            DensityImpl densityImpl = (DensityImpl) other;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==.
            return Float.compare(this.density, densityImpl.density) == 0 && Float.compare(this.limit, densityImpl.limit) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(density) + hash(fontScale). It agrees with equals, since
        // Float.hashCode and Float.compare treat NaN and signed zero the same way.
        return Float.hashCode(this.limit) + (Float.hashCode(this.density) * 31);
    }

    @Override
    public final String toString() {
        return TextAndHashUtils.appendFloatChar(new StringBuilder("DensityImpl(density=").append(this.density).append(", fontScale="), this.limit, ')');
    }
}
