/*
 * Immutable set of four float insets: left, top, right and bottom. equals compares each field with
 * DpUtils.areEqual, and hashCode chains the same fields, with a constant 0 term in fourth place,
 * using multiplier 31.
 */
package unnamed;

public final class EdgeInsets {
    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public EdgeInsets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EdgeInsets) && DpUtils.areEqual(this.left, ((EdgeInsets) obj).left) && DpUtils.areEqual(this.top, ((EdgeInsets) obj).top) && DpUtils.areEqual(0.0f, 0.0f) && DpUtils.areEqual(this.right, ((EdgeInsets) obj).right) && DpUtils.areEqual(this.bottom, ((EdgeInsets) obj).bottom);
    }

    public int hashCode() {
        // Hashes in the same order equals compares: left, top, constant 0, right, then bottom
        // added last.
        return Float.hashCode(this.bottom) + TextAndHashUtils.hashFloat(this.right, TextAndHashUtils.hashFloat(0.0f, TextAndHashUtils.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31), 31);
    }
}
