/*
 * Captures every argument of one ConfigurableLayouts.render call so the call can be replayed later
 * as a two-argument lambda that receives the composer. Each invocation repeats the render with the
 * stored values, passing both flag words through IntUtils.updateChangedFlags first.
 */
package unnamed;

public final class ConfigurableContent implements Lambda2 {
    public final UiModifier viewConfig;
    public final ContentSlot scrollState;
    public final TextStyleSpec startOffsets;
    public final TextStyleSpec endOffsets;
    public final LayoutDetails layoutInfo;
    public final Lambda2 content;
    public final ComposeContent measure;
    public final float scale;
    public final SizeMeasurer shape;
    public final StyleOptions textStyle;
    public final int flags;
    public final int extraFlags;

    public ConfigurableContent(
            UiModifier viewConfig,
            ContentSlot scrollState,
            TextStyleSpec startOffsets,
            TextStyleSpec endOffsets,
            LayoutDetails layoutInfo,
            Lambda2 content,
            ComposeContent measure,
            float scale,
            SizeMeasurer shape,
            StyleOptions textStyle,
            int flags,
            int extraFlags) {
        this.viewConfig = viewConfig;
        this.scrollState = scrollState;
        this.startOffsets = startOffsets;
        this.endOffsets = endOffsets;
        this.layoutInfo = layoutInfo;
        this.content = content;
        this.measure = measure;
        this.scale = scale;
        this.shape = shape;
        this.textStyle = textStyle;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the UiComposer. The second must be a non-null Integer;
        // getClass is the only check made on it.
        UiComposer composer = (UiComposer)obj;
        ((Integer) obj2).getClass();

        // Bit 1 of the first flags word is forced on for every replay, whatever was stored; for
        // example, stored flags 6 become 7 before updateChangedFlags. The extra flags word is
        // passed through unchanged apart from that call.
        ConfigurableLayouts.render(
                this.viewConfig,
                this.scrollState,
                this.startOffsets,
                this.endOffsets,
                this.layoutInfo,
                this.content,
                this.measure,
                this.scale,
                this.shape,
                this.textStyle,
                composer,
                IntUtils.updateChangedFlags(this.flags | 1),
                IntUtils.updateChangedFlags(this.extraFlags)
        );
        return UnitResult.INSTANCE;
    }
}
