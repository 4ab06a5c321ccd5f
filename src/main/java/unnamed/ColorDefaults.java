/*
 * Holds one shared four-float tint constant, built once when the class loads.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final FloatQuad defaultTint = new FloatQuad(0.1f, 0.1f, 0.0f, 1.0f);
}
