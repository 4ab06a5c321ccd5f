/*
 * Holds shared default measurements, counts and styles as static constants, all assigned once in
 * the static initializer when the class is first loaded.
 */
package unnamed;

public abstract class DefaultDimensions {

    public static final int maxLineCount;

    public static final float largeSpacing;

    public static final float mediumSpacing;

    public static final float xLargeSpacing;

    public static final float strokeWidth;

    public static final LayoutSpec defaultStyle;

    public static final float smallSpacing;

    public static final long smallTextSize;

    public static final FontDefaults defaultTextStyle;

    public static final long largeTextSize;

    public static final long letterSpacing;

    static {
        maxLineCount = 5;
        largeSpacing = 12.0f;
        mediumSpacing = 8.0f;
        xLargeSpacing = 24.0f;
        strokeWidth = 1;
        defaultStyle = LayoutStyles.DEFAULT;
        smallSpacing = 8;
        // The text sizes and the letter spacing are long values computed by CoroutineUtils helpers
        // from 14, 20 and 0.1f.
        smallTextSize = CoroutineUtils.packInt(14);
        defaultTextStyle = FontDefaults.DEFAULT;
        largeTextSize = CoroutineUtils.packInt(20);
        letterSpacing = CoroutineUtils.packFloatBits(0.1f, 4294967296L);
    }
}
