/*
 * Wraps an android.graphics.Path and forwards drawing and boolean-combination calls to it,
 * converting this program's operation codes, bounds and rounded-rectangle radii into platform
 * types. The RectF and radii array are created lazily per instance and then reused, so getBounds
 * and addRoundRect overwrite the same scratch objects on every call instead of allocating new
 * ones.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPath {
    public final Path path;
    public RectF bounds;
    public float[] radii;
    public Matrix matrix;

    public AndroidPath(Path path) {
        this.path = path;
    }

    public final void reset() {
        this.path.reset();
    }

    /**
     * Replaces this path with the combination of path1 and path2. Codes 0, 1, 4 and 2 map to
     * DIFFERENCE, INTERSECT, REVERSE_DIFFERENCE and UNION, and every other code falls through to
     * XOR. The result is the platform's success flag.
     */
    public final boolean op(AndroidPath path1, AndroidPath path2, int operation) {
        android.graphics.Path.Op op;
        if (operation == 0) {
            op = android.graphics.Path.Op.DIFFERENCE;
        } else if (operation == 1) {
            op = android.graphics.Path.Op.INTERSECT;
        } else if (operation == 4) {
            op = android.graphics.Path.Op.REVERSE_DIFFERENCE;
        } else if (operation == 2) {
            op = android.graphics.Path.Op.UNION;
        } else {
            op = android.graphics.Path.Op.XOR;
        }
        Path asAndroidPath;
        // A null operand fails the instanceof test, so it reaches the
        // UnsupportedOperationException rather than a NullPointerException.
        if (path1 instanceof AndroidPath) {
            asAndroidPath = ((AndroidPath) path1).path;
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path asAndroidPath2;
        if (path2 instanceof AndroidPath) {
            asAndroidPath2 = ((AndroidPath) path2).path;
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        return this.path.op(asAndroidPath, asAndroidPath2, op);
    }

    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }

    /**
     * The true argument asks for exact bounds. The values are copied into a new RectFloat, so
     * later calls that reuse the cached RectF do not change a result already returned.
     */
    public final RectFloat getBounds() {
        if (this.bounds == null) {
            this.bounds = new RectF();
        }
        RectF rectF = this.bounds;
        rectF.getClass();
        this.path.computeBounds(rectF, true);
        return new RectFloat(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public static void addPath(AndroidPath destination, AndroidPath source) {
        Path asAndroidPath;
        if (source instanceof AndroidPath) {
            asAndroidPath = ((AndroidPath) source).path;
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        // Appends source with no offset; Float.intBitsToFloat(0) is 0.0f on both axes.
        destination.path.addPath(asAndroidPath, Float.intBitsToFloat((int) 0), Float.intBitsToFloat((int) 0));
    }

    /**
     * Loads the rectangle edges and the four corner radii into the cached scratch objects, then
     * appends one rounded rectangle. The radii array runs top-left, top-right, bottom-right,
     * bottom-left, each as an x then y pair, which is the order Path.addRoundRect reads.
     */
    public static void addRoundRect(AndroidPath androidPath, RoundedRect roundRect) {
        if (androidPath.bounds == null) {
            androidPath.bounds = new RectF();
        }
        RectF rectF = androidPath.bounds;
        rectF.getClass();
        long topLeft = roundRect.topLeftCornerRadius;
        long topRight = roundRect.topRightCornerRadius;
        long bottomRight = roundRect.bottomRightCornerRadius;
        long bottomLeft = roundRect.bottomLeftCornerRadius;
        rectF.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
        if (androidPath.radii == null) {
            androidPath.radii = new float[8];
        }
        float[] radii = androidPath.radii;
        radii.getClass();
        // Each corner radius packs x in the high 32 bits and y in the low 32 bits.
        radii[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        // Masking keeps only the low word as the y radius. For example, a long whose high word
        // holds the bits of 4.0f and whose low word holds those of 2.0f gives radii 4.0 and 2.0.
        radii[1] = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        radii[2] = Float.intBitsToFloat((int) (topRight >> 32));
        radii[3] = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
        radii[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        radii[5] = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
        radii[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        radii[7] = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));
        // CCW sets the winding direction, which changes fill results when this contour overlaps
        // others under a winding fill type.
        androidPath.path.addRoundRect(androidPath.bounds, androidPath.radii, Path.Direction.CCW);
    }
}
