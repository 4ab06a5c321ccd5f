/*
 * Describes a color as a hue, a saturation and an optional key. resolve turns it into an HslColor,
 * fetching the Shader registered under the key from the given resolver. Equality and hashing cover
 * all three fields.
 */
package unnamed;

public final class ColorSpec implements ColorProvider {
    public final float hue;
    public final Object key;
    public final float saturation;

    @Override
    public final FlagProvider resolve(ColorResolver colorResolver) {
        Shader shader;
        Object key = this.key;
        // A null key skips the registry lookup and gives the HslColor no shader.
        if (key == null) {
            shader = null;
        } else {
            shader = (Shader) colorResolver.registry.get(key);
        }
        return new HslColor(this.hue, this.saturation, shader);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ColorSpec) {
            ColorSpec colorSpec = (ColorSpec) other;
            // Floats are compared with ==, so two specs that hold NaN never match; keys are
            // compared through StringUtils2.valuesEqual.
            return colorSpec.hue == this.hue && colorSpec.saturation == this.saturation && StringUtils2.valuesEqual(colorSpec.key, this.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object key = this.key;
        // A null key contributes 0 before being scaled by 31.
        int keyHash = (key != null ? key.hashCode() : 0) * 31;
        int combined = HashHelper.combine(this.hue, keyHash, 31);
        return Float.hashCode(this.saturation) + combined;
    }

    /**
     * Fills the first two fields with 1.0f and 1500.0f.
     */
    public ColorSpec(Object key) {
        this(1.0f, 1500.0f, key);
    }

    public ColorSpec(float hue, float saturation, Object key) {
        this.hue = hue;
        this.saturation = saturation;
        this.key = key;
    }
}
