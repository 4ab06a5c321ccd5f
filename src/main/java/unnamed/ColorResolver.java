/*
 * Maps a ColorRole to a shape read from the ShapeSizes that the current composition provides
 * through colorsLocal. Some roles reuse a size's shape with selected corners replaced by
 * CornerDefaults.cornerSize.
 */
package unnamed;

public abstract class ColorResolver {
    public static final ColorSchemeKey colorsLocal;

    static {
        ColorCache cache = new ColorCache(16);
        colorsLocal = new ColorSchemeKey(cache);
    }

    public static final FilterFactory resolveColor(ColorRole role, Composer composer) {
        ShapeSizes shapes = (ShapeSizes) composer.consume(colorsLocal);
        // Roles 3, 5 and 11 pass through withDefaultStyle, 8 and 10 change two corners of large,
        // and 13 returns ComposeSwitch.unspecified rather than a size; any ordinal past 14 reaches
        // Assertions.unreachable.
        switch (role.ordinal()) {
            case 0:
                return shapes.extraExtraLarge;
            case 1:
                return shapes.extraLarge;
            case 2:
                return shapes.extralargeIncreased;
            case 3:
                return withDefaultStyle(shapes.extraLarge);
            case 4:
                return shapes.extraSmall;
            case 5:
                return withDefaultStyle(shapes.extraSmall);
            case 6:
                return NoShape.instance;
            case 7:
                return shapes.large;
            case 8:
                CornerSize cornerSize = CornerDefaults.cornerSize;
                // In each withCorners call here the last argument has a bit set for each corner
                // argument passed as null, with the first corner as bit 0; here 6 marks the second
                // and third.
                return CornerShape.withCorners(shapes.large, cornerSize, null, null, cornerSize, 6);
            case 9:
                return shapes.largeIncreased;
            case 10:
                CornerSize cornerSize2 = CornerDefaults.cornerSize;
                return CornerShape.withCorners(shapes.large, null, cornerSize2, cornerSize2, null, 9);
            case 11:
                return withDefaultStyle(shapes.large);
            case 12:
                return shapes.medium;
            case 13:
                return ComposeSwitch.unspecified;
            case 14:
                return shapes.small;
            default:
                Assertions.unreachable();
                return null;
        }
    }

    public static CornerShape withDefaultStyle(CornerShape shape) {
        CornerSize cornerSize = CornerDefaults.cornerSize;
        return CornerShape.withCorners(shape, null, null, cornerSize, cornerSize, 3);
    }
}
