/*
 * Restart lambda that calls JsonUtils.renderPanel again with the arguments captured at
 * construction and the composer it is invoked with.
 */
package unnamed;

public final class PanelRenderer implements Function2 {
    public final Modifier colors;
    public final boolean enabled;
    public final int flags;
    public final PanelState state;
    public final boolean surface;
    public final PanelShape surface2;
    public final long type;
    public final float type2;

    /**
     * Arguments are stored under other field names: surface goes to state, panelShape to surface2,
     * z2 to surface, j to type, f to type2, modifier to colors and size to flags.
     */
    public PanelRenderer(PanelState surface, boolean enabled, PanelShape panelShape, boolean z2, long j, float f, Modifier modifier, int size) {
        this.state = surface;
        this.enabled = enabled;
        this.surface2 = panelShape;
        this.surface = z2;
        this.type = j;
        this.type2 = f;
        this.colors = modifier;
        this.flags = size;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 is set on the stored flags before they pass through IntUtils.updateChangedFlags.
        int changedFlags = IntUtils.updateChangedFlags(this.flags | 1);
        JsonUtils.renderPanel(this.state, this.enabled, this.surface2, this.surface, this.type, this.type2, this.colors, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
