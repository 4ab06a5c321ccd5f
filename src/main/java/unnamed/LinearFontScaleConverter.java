/*
 * Converts font sizes by a constant factor: scale multiplies and unscale divides, so with
 * fontScale 1.5, 10 becomes 15 and back.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float f) {
        this.fontScale = f;
    }

    @Override
    public final float scale(float f) {
        return this.fontScale * f;
    }

    @Override
    public final float unscale(float f) {
        // A fontScale of 0 gives infinity, or NaN for an input of 0, since float division does not
        // throw.
        return f / this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, matching
        // Float.hashCode.
        return Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return TextAndHashUtils.closeWithFloat(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
