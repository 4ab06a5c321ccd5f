/*
 * Converts a packed color from one color space to another, with optional per-channel white point
 * scaling. The convenience constructor replaces each space by its RGB form when its id matches the
 * given id, and computes the scale. convert reads the components with targetSpace (the possibly
 * converted "from" space), scales them, and rebuilds a color through intermediateSpace (the
 * possibly converted "to" space), tagging it with sourceSpace, which holds the original "to"
 * space.
 */
package unnamed;

public class ColorTransform {

    public final ColorSpace sourceSpace;
    public final ColorSpace targetSpace;
    public final float[] scale;
    public final ColorSpace intermediateSpace;

    public ColorTransform(ColorSpace from, ColorSpace to, int intent) {
        // The argument order maps to (sourceSpace, targetSpace, intermediateSpace, scale), so
        // sourceSpace receives the unconverted "to" space and targetSpace the converted "from"
        // space.
        this(to, toRgbIfNeeded(from), toRgbIfNeeded(to),
                scaleFor(from, to, intent));
    }

    private static ColorSpace toRgbIfNeeded(ColorSpace space) {
        return HandlerKey.matchesId(
                space.id,
                12884901888L
        ) ? DelayKt.toRgb(space) : space;
    }

    // Per-channel white point ratio; only for intent 3 when exactly one side matches the id.
    private static float[] scaleFor(
            ColorSpace fromSpace,
            ColorSpace toSpace,
            int intent
    ) {
        float[] scale = null;
        if (intent == 3) {
            boolean fromRgb = HandlerKey.matchesId(fromSpace.id, 12884901888L);
            boolean toRgb   = HandlerKey.matchesId(toSpace.id,   12884901888L);

            // A null scale means convert skips the multiplication entirely.
            if ((fromRgb && toRgb) || (!fromRgb && !toRgb)) {
                return null;
            }

            // Only the side that matched is cast, so it must be an RgbColorSpace whenever its id
            // matches.
            RgbColorSpace rgb = (RgbColorSpace) (fromRgb ? fromSpace : toSpace);
            WhitePoint wp = rgb.whitePoint;

            // Whichever side matched uses the RGB white point; the other uses the default. For
            // example, RGB white (0.9, 1.0, 1.1) as source against default (1.0, 1.0, 1.0) gives
            // scale (0.9, 1.0, 1.1); swapping the sides inverts each ratio.
            float[] srcWp = fromRgb
                    ? wp.toXYZ()
                    : HostParser.defaultWhitePoint;

            float[] dstWp = toRgb
                    ? wp.toXYZ()
                    : HostParser.defaultWhitePoint;

            scale = new float[]{
                    srcWp[0] / dstWp[0],
                    srcWp[1] / dstWp[1],
                    srcWp[2] / dstWp[2]
            };
        }
        return scale;
    }

    public long convert(long color) {
        float r = ColorMath.getComponent1(color);
        float g = ColorMath.getComponent2(color);
        float b = ColorMath.getComponent3(color);
        float alpha = ColorMath.getAlpha(color);

        ColorSpace dst = targetSpace;

        long xy = dst.transformXy(r, g, b);
        // transformXy packs two float bit patterns in one long: x in the high 32 bits, y in the
        // low 32 bits, which the mask 4294967295L isolates.
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 4294967295L));
        float z = dst.transformZ(r, g, b);

        // Scaling is applied after the XYZ values are taken from targetSpace and before the color
        // is rebuilt.
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }

        return intermediateSpace.xyzaToColor(x, y, z, alpha, sourceSpace);
    }

    public ColorTransform(ColorSpace sourceSpace, ColorSpace targetSpace, ColorSpace intermediateSpace, float[] scale) {
        this.sourceSpace = sourceSpace;
        this.targetSpace = targetSpace;
        this.intermediateSpace = intermediateSpace;
        this.scale = scale;
    }
}
