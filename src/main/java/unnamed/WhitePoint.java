/*
 * Holds a chromaticity pair x, y and converts it to a three-value array whose middle entry is
 * fixed at 1.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float[] toXYZ() {
        float f = this.x;
        float f2 = this.y;
        // The first entry is x / y and the last is (1 - x - y) / y, so x = 0.25 and y = 0.5 give
        // [0.5, 1, 0.5]; y = 0 yields infinite or NaN entries.
        return new float[]{f / f2, 1.0f, ((1.0f - f) - f2) / f2};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        float f = whitePoint.x;
        float f2 = this.x;
        // Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different.
        if (Float.compare(f2, f) != 0 || Float.compare(this.y, whitePoint.y) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        float f = this.x;
        float f2 = this.y;
        StringBuilder sb = new StringBuilder("WhitePoint(x=");
        sb.append(f);
        sb.append(", y=");
        return TextAndHashUtils.appendFloatChar(sb, f2, ')');
    }
}
