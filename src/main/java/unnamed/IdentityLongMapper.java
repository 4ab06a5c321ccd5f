/*
 * A color transform between two color space models whose convert returns the long value unchanged.
 */
package unnamed;

public final class IdentityLongMapper extends ColorTransform {
    @Override
    public final long convert(long j) {
        return j;
    }

    public IdentityLongMapper(ColorSpaceModel colorSpace, ColorSpaceModel colorSpace2, int i) {
        super(colorSpace, colorSpace2, i);
    }
}
