/*
 * Immutable rectangle given by four edge floats and four corner radii, with value equality,
 * hashing and a readable toString. Each radius is a single long packing an x and a y float. equals
 * and toString compare radii through Icon2.sameBits rather than as floats.
 */
package unnamed;

public final class RoundRect {
    static {
        FileUtils.b(0.0f, 0.0f, 0.0f, 0.0f, 0L);
    }

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * Corners run clockwise from top left, in the constructor's tl, tr, br, bl order.
     */
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    public RoundRect(float left, float top, float right, float bottom, long tl, long tr, long br, long bl) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = tl;
        this.topRightRadius = tr;
        this.bottomRightRadius = br;
        this.bottomLeftRadius = bl;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof RoundRect)) {
            return false;
        } else {
            RoundRect other = (RoundRect)o;
            // The edges use Float.compare, so NaN equals NaN and 0.0 differs from -0.0, unlike
            // with ==.
            if(Float.compare(this.left, other.left) != 0) {
                return false;
            } else if(Float.compare(this.top, other.top) != 0) {
                return false;
            } else if(Float.compare(this.right, other.right) != 0) {
                return false;
            } else if(Float.compare(this.bottom, other.bottom) != 0) {
                return false;
            } else if(!Icon2.sameBits(this.topLeftRadius, other.topLeftRadius)) {
                return false;
            } else if(!Icon2.sameBits(this.topRightRadius, other.topRightRadius)) {
                return false;
            } else if(!Icon2.sameBits(this.bottomRightRadius, other.bottomRightRadius)) {
                return false;
            } else {
                return Icon2.sameBits(this.bottomLeftRadius, other.bottomLeftRadius);
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash starts from Float.hashCode(left) and folds in top, right, bottom and the first
        // three radii in order with 31 through helpers. The last radius is added with
        // Long.hashCode.
        int result = Float.hashCode(this.left);
        int hash = TextAndHashUtils.hashFloat(this.top, result * 31, 31);
        hash = TextAndHashUtils.hashFloat(this.right, hash, 31);
        return HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(TextAndHashUtils.hashFloat(this.bottom, hash, 31), 31, this.topLeftRadius), 31, this.topRightRadius), 31, this.bottomRightRadius) + Long.hashCode(this.bottomLeftRadius);
    }

    @Override
    public String toString() {
        String rect = "RoundRect(rect=" + RectFormat.formatFloat(this.left) + ", " + RectFormat.formatFloat(this.top) + ", " + RectFormat.formatFloat(this.right) + ", " + RectFormat.formatFloat(this.bottom);
        long topLeft = this.topLeftRadius;
        long topRight = this.topRightRadius;
        boolean sameTop = Icon2.sameBits(topLeft, topRight);
        long bottomRight = this.bottomRightRadius;
        long bottomLeft = this.bottomLeftRadius;
        // A single radius is printed only when sameBits links top left to top right, top right to
        // bottom right, and bottom right to bottom left. Otherwise all four longs are printed
        // through Icon2.formatLong.
        if(sameTop && Icon2.sameBits(topRight, bottomRight) && Icon2.sameBits(bottomRight, bottomLeft)) {
            // a radius packs x in the high 32 bits and y in the low 32 bits
            float radiusX = Float.intBitsToFloat((int) (topLeft >> 32));
            float radiusY = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
            // This is plain float ==. A NaN radius never equals itself and takes the x=/y= form,
            // while 0.0 and -0.0 count as equal.
            if(radiusX == radiusY) {
                return rect + ", radius=" + RectFormat.formatFloat(radiusX) + ")";
            } else {
               StringBuilder builder = new StringBuilder();
               builder.append(rect);
               builder.append(", x=");
               builder.append(RectFormat.formatFloat(radiusX));
               builder.append(", y=");
               builder.append(RectFormat.formatFloat(radiusY));
               builder.append(")");
               return builder.toString();
            }
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(rect);
            builder.append(", topLeft=");
            builder.append(Icon2.formatLong(topLeft));
            builder.append(", topRight=");
            builder.append(Icon2.formatLong(topRight));
            builder.append(", bottomRight=");
            builder.append(Icon2.formatLong(bottomRight));
            builder.append(", bottomLeft=");
            builder.append(Icon2.formatLong(bottomLeft));
            builder.append(")");
            return builder.toString();
        }
    }
}
