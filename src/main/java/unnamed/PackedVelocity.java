/*
 * Packs two floats into one long, with x in the high 32 bits and y in the low 32. Static helpers
 * unpack, combine and repack them. Instances only wrap the long, so equals and hashCode compare
 * raw bits.
 */
package unnamed;

/**
 * A velocity (x, y) in pixels per second. Both 32-bit floats are packed into one 64-bit long.
 */
public final class PackedVelocity {

    public static String formatPxPerSec(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }

    public PackedVelocity(long packed) {
        this.packed = packed;
    }

    public final long packed;

    @Override
    public final String toString() {
        return formatPxPerSec(packed);
    }

    // Bit 0 of defaults keeps the current x, bit 1 keeps the current y.
    public static long copy(long packed, float x, float y, int defaults) {
        // The int cast keeps only the low 32 bits of the shifted value, so the arithmetic shift's
        // sign fill never reaches the float.
        float newX = (defaults & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : x;
        float newY = (defaults & 2) != 0 ? Float.intBitsToFloat((int) (packed & 0xffffffffL)) : y;
        // The y bits are masked to 32 because widening a negative int fills the high word with
        // ones. Without the mask, y = -1.0f (bits 0xBF800000) would overwrite x.
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
    }

    @Override
    public final boolean equals(Object another) {
        if (another instanceof PackedVelocity) {
            long otherPacked = ((PackedVelocity) another).packed;
            // Comparing bits makes 0.0 and -0.0 unequal, while two NaNs with identical bits
            // compare equal.
            if (this.packed == otherPacked) {
                return true;
            }
        }
        return false;
    }

    public static final float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    public static final long minus(long packed, long other) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) - Float.intBitsToFloat((int) (other & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long plus(long packed, long other) {
        // Adds component by component, e.g. (1, 2) plus (3, -5) gives (4, -3). Assembly order
        // differs from minus but yields the same bits.
        float x = Float.intBitsToFloat((int) (other >> 32)) + Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (other & 0xffffffffL)) + Float.intBitsToFloat((int) (packed & 0xffffffffL));
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final long times(float k, long v) {
        // Scales both components by k, e.g. (2, -3) times 0.5 gives (1, -1.5).
        float x = Float.intBitsToFloat((int) (v >> 32)) * k;
        float y = Float.intBitsToFloat((int) (v & 0xffffffffL)) * k;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }
}
