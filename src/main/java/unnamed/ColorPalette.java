/*
 * Immutable palette of twelve colors, each held as a packed long, compared field by field with
 * ColorMath.isEqual and hashed over all twelve fields; resolveEffects is a separate static helper
 * that picks an effects spec for a switch state inside the composer.
 */
package unnamed;

/**
 * A set of twelve packed colors.
 */
public final class ColorPalette {
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondary;
    public final long error;
    public final long onError;
    public final long tertiary;
    public final long outline;

    /**
     * Resolves Effects.FastEffects when the state is Off and Effects.DefaultEffects for any other
     * state; each branch opens and closes its own replaceable group with a distinct key, so the
     * composer records the two branches as separate groups and a state change swaps one group for
     * the other.
     */
    public static ColorSpec resolveEffects(SwitchState state, UiComposer composer) {
        ColorSpec spec;
        if (state == SwitchState.Off) {
            composer.startReplaceableGroup(1539262271);
            spec = DelayKt.resolve(Effects.FastEffects, composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(1539355581);
            spec = DelayKt.resolve(Effects.DefaultEffects, composer);
            composer.endGroup(false);
        }
        return spec;
    }

    public ColorPalette(long background, long onBackground, long surface, long onSurface, long primary, long onPrimary, long secondary, long onSecondary, long error, long onError, long tertiary, long outline) {
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.error = error;
        this.onError = onError;
        this.tertiary = tertiary;
        this.outline = outline;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof ColorPalette)) {
            return false;
        }
        ColorPalette colorPalette = (ColorPalette) o;
        // Compares the twelve colors in declaration order and stops at the first mismatch; every
        // field must match for the palettes to be equal.
        if (!ColorMath.isEqual(this.background, colorPalette.background) || !ColorMath.isEqual(this.onBackground, colorPalette.onBackground) || !ColorMath.isEqual(this.surface, colorPalette.surface) || !ColorMath.isEqual(this.onSurface, colorPalette.onSurface) || !ColorMath.isEqual(this.primary, colorPalette.primary) || !ColorMath.isEqual(this.onPrimary, colorPalette.onPrimary) || !ColorMath.isEqual(this.secondary, colorPalette.secondary) || !ColorMath.isEqual(this.onSecondary, colorPalette.onSecondary) || !ColorMath.isEqual(this.error, colorPalette.error) || !ColorMath.isEqual(this.onError, colorPalette.onError) || !ColorMath.isEqual(this.tertiary, colorPalette.tertiary) || !ColorMath.isEqual(this.outline, colorPalette.outline)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int intValue = ColorMath.hashSeed;
        // Starts from background's Long.hashCode times 31 and folds in onBackground through
        // tertiary with HashCombiner.combine, passing 31 at each step; outline's hash is added
        // last without going through the combiner. Every field that equals compares feeds the
        // hash.
        int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                Long.hashCode(this.background) * 31, 31, this.onBackground), 31, this.surface), 31, this.onSurface),
                31, this.primary), 31, this.onPrimary), 31, this.secondary), 31, this.onSecondary), 31, this.error),
                31, this.onError), 31, this.tertiary);
        return Long.hashCode(this.outline) + combined;
    }

}
