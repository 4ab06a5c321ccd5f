/*
 * Holds two shared BorderSpec instances, differing only in the bounded flag, and a factory that
 * returns one of them whenever both width and color end up unspecified.
 */
package unnamed;

public abstract class DefaultBorderStyles {
    public static final BorderSpec defaultBorder;
    public static final PaddedListAdapter defaultSpacing = new PaddedListAdapter(new PaddingSpec(7));
    public static final BorderSpec noBorder;

    static {
        long unspecified;
        defaultBorder = new BorderSpec(Float.NaN, unspecified = ColorMath.Unspecified, true);
        noBorder = new BorderSpec(Float.NaN, unspecified, false);
    }

    // Bits of i mark the arguments left at their defaults.
    public static BorderSpec create(float f, int i, long j, boolean z) {
        // Bit 1 forces bounded to true, bit 2 forces width to NaN and bit 4 forces color to
        // ColorMath.Unspecified. For example, i = 7 ignores all three passed values and returns
        // defaultBorder.
        boolean bounded = (i & 1) != 0 ? true : z;
        float width = (i & 2) != 0 ? Float.NaN : f;
        long color = (i & 4) != 0 ? ColorMath.Unspecified : j;
        // NaN is never == to itself in Java, so the width test goes through
        // FloatUtils.equalFloats.
        if (FloatUtils.equalFloats(width, Float.NaN) && ColorMath.areEqual(color, ColorMath.Unspecified)) {
            return bounded ? defaultBorder : noBorder;
        }
        return new BorderSpec(width, color, bounded);
    }
}
