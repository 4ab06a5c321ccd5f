/*
 * Holds one set of color-appearance viewing parameters and builds a shared DEFAULT set once, at
 * class load, from qc1's white point, matrix and t0 value. The constructor only stores its
 * arguments, and all the arithmetic sits in the static block.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float achromaticResponse;
    public final float baseLightness;
    public final float ncFactor;
    public final float ncb;
    public final float nbb;
    public final float nonlinearLightness;
    public final float luminance;
    public final float colorfulness;
    public final float surroundDegree;
    public final float[] whitePoint;

    // Builds the default instance from qc1's white point and conversion matrix.
    static {
        float[] rgb = qc1.l;
        float f = (float) (qc1.t0() * 63.66197723675813 / 100.0);
        float[][] m = qc1.j;
        float x = rgb[0];
        // y, y2 and y3 are the white point rgb transformed by the 3x3 matrix m, one row each.
        float y = m[0][0] * x + m[0][1] * rgb[1] + m[0][2] * rgb[2];
        float y2 = m[1][0] * x + m[1][1] * rgb[1] + m[1][2] * rgb[2];
        float y3 = m[2][0] * x + m[2][1] * rgb[1] + m[2][2] * rgb[2];
        // Clamped to the range 0 to 1, because for very negative f the exponential term could push
        // the value below 0.
        float min = 1.0f * (1.0f - (float) Math.exp((-f - 42.0f) / 92.0f) * 0.2777778f);
        if (min > 1.0f) min = 1.0f;
        else if ((double) min < 0.0) min = 0.0f;
        // Each channel blends 100 over its response with 1, weighted by min: a min of 1 gives
        // 100/y, and a min of 0 gives 1.
        float wx = (100.0f / y * min) + 1.0f - min;
        float wy = (100.0f / y2 * min) + 1.0f - min;
        float wz = (100.0f / y3 * min) + 1.0f - min;
        float[] wp = {wx, wy, wz};
        float lumTerm = 1.0f / (f * 5.0f + 1.0f);
        float lumTerm4 = lumTerm * lumTerm * lumTerm * lumTerm;
        float oneMinusLumTerm4 = 1.0f - lumTerm4;
        // With f at 0, lumTerm and lumTerm4 are both 1, so baseLightness is 0.
        float baseLightness = 0.1f * oneMinusLumTerm4 * oneMinusLumTerm4 * (float) Math.cbrt(f * 5.0) + lumTerm4 * f;
        float ratio = qc1.t0() / rgb[1];
        float ncFactor = (float) Math.sqrt(ratio) + 1.48f;
        float nbb = 0.725f / (float) Math.pow(ratio, 0.2);
        float[] rgbPow = {
                (float) Math.pow(wp[0] * baseLightness * y / 100.0, 0.42),
                (float) Math.pow(wp[1] * baseLightness * y2 / 100.0, 0.42),
                (float) Math.pow(wp[2] * baseLightness * y3 / 100.0, 0.42)
        };
        // Each response p is compressed as 400p/(p + 27.13), which stays below 400 for
        // non-negative p, so a p of 27.13 gives 200.
        float[] rgbPrime = {
                400.0f * rgbPow[0] / (rgbPow[0] + 27.13f),
                400.0f * rgbPow[1] / (rgbPow[1] + 27.13f),
                400.0f * rgbPow[2] / (rgbPow[2] + 27.13f)
        };
        float a = (2.0f * rgbPrime[0] + rgbPrime[1] + 0.05f * rgbPrime[2]) * nbb;
        // By position, ratio goes in as luminance, a as achromaticResponse, nbb as both nbb and
        // ncb, and 0.69 as surroundDegree. The fourth root of baseLightness goes in as
        // nonlinearLightness.
        DEFAULT = new ViewingConditions(ratio, a, nbb, nbb, 0.69f, 1.0f, wp, baseLightness, (float) Math.pow(baseLightness, 0.25), ncFactor);
    }

    public ViewingConditions(float luminance, float achromaticResponse, float nbb, float ncb, float surroundDegree, float colorfulness, float[] whitePoint, float baseLightness, float nonlinearLightness, float ncFactor) {
        this.luminance = luminance;
        this.achromaticResponse = achromaticResponse;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surroundDegree = surroundDegree;
        this.colorfulness = colorfulness;
        this.whitePoint = whitePoint;
        this.baseLightness = baseLightness;
        this.nonlinearLightness = nonlinearLightness;
        this.ncFactor = ncFactor;
    }
}
