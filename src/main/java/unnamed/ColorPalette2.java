/*
 * Defines easing curves as CubicBezier constants, built once in the static initializer when the
 * class is first used. The class is abstract and has no instance members, so callers read only its
 * static fields.
 */
package unnamed;

public abstract class ColorPalette2 {
    public static final CubicBezier EMPHASIZED_ACCELERATE;

    public static final CubicBezier EMPHASIZED_DECELERATE;

    public static final CubicBezier STANDARD;

    static {
        // Only three of these curves are kept in fields; the rest are built and dropped.
        new CubicBezier(0.2f, 0.0f, 0.0f, 1.0f);
        EMPHASIZED_ACCELERATE = new CubicBezier(0.3f, 0.0f, 0.8f, 0.15f);
        EMPHASIZED_DECELERATE = new CubicBezier(0.05f, 0.7f, 0.1f, 1.0f);
        new CubicBezier(0.4f, 0.0f, 0.2f, 1.0f);
        new CubicBezier(0.4f, 0.0f, 1.0f, 1.0f);
        new CubicBezier(0.0f, 0.0f, 0.2f, 1.0f);
        new CubicBezier(0.0f, 0.0f, 1.0f, 1.0f);
        // Uses the same control points as the first curve built above, but is a separate instance.
        STANDARD = new CubicBezier(0.2f, 0.0f, 0.0f, 1.0f);
        new CubicBezier(0.3f, 0.0f, 1.0f, 1.0f);
        new CubicBezier(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
