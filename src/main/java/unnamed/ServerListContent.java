/*
 * Captures every argument of one ModalSheetLayout.render call and replays it when invoked with a
 * composer, returning UnitResult.instance. The same sheet can therefore be rendered again purely
 * from these stored values.
 */
package unnamed;

public final class ServerListContent implements TwoArgFunction {
    public final ActionSupplier kind;
    public final ElementModifier colorScheme;
    public final ModalSheetState modifier;
    public final float elevation;
    public final boolean enabled;
    public final FilterFactory shape;
    public final long durationIn;
    public final long durationOut;
    public final long delay;
    public final TwoArgFunction enterContent;
    public final TwoArgFunction exitContent;
    public final ModalSheetProperties border;
    public final ContentLambda contentPadding;
    public final int firstIndex;
    public final int lastIndex;
    public final int flags;

    /**
     * Each argument is stored unchanged in its own field and passed back to render in the same
     * position.
     */
    public ServerListContent(ActionSupplier action, ElementModifier modifier, ModalSheetState clipboardManager, float f, boolean z, FilterFactory shape, long j, long j2, long j3, TwoArgFunction function2, TwoArgFunction function22, ModalSheetProperties properties, ContentLambda content, int i, int i2, int i3) {
        this.kind = action;
        this.colorScheme = modifier;
        this.modifier = clipboardManager;
        this.elevation = f;
        this.enabled = z;
        this.shape = shape;
        this.durationIn = j;
        this.durationOut = j2;
        this.delay = j3;
        this.enterContent = function2;
        this.exitContent = function22;
        this.border = properties;
        this.contentPadding = content;
        this.firstIndex = i;
        this.lastIndex = i2;
        this.flags = i3;
    }

    /**
     * p1 is only cast and touched through getClass, which throws NullPointerException when it is
     * null; its value is never used.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).getClass();
        ActionSupplier action = this.kind;
        ElementModifier colorScheme = this.colorScheme;
        ModalSheetState clipboardManager = this.modifier;
        float f = this.elevation;
        boolean z = this.enabled;
        FilterFactory shape = this.shape;
        long j = this.durationIn;
        long j2 = this.durationOut;
        long j3 = this.delay;
        TwoArgFunction function2 = this.enterContent;
        TwoArgFunction function22 = this.exitContent;
        ModalSheetProperties properties = this.border;
        ContentLambda content = this.contentPadding;
        int i = this.firstIndex;
        int i2 = this.lastIndex;
        int i3 = this.flags;
        // Bit 0 is forced on in the first flag word before updateChangedFlags, so 6 becomes 7; the
        // second word goes through updateChangedFlags unchanged, and i3 is passed as is. p0 must
        // be a ComposeContext or the cast throws.
        ModalSheetLayout.render(action, colorScheme, clipboardManager, f, z, shape, j, j2, j3, function2, function22, properties, content, (ComposeContext) p0, RecomposeFlags.updateChangedFlags(i | 1), RecomposeFlags.updateChangedFlags(i2), i3);
        return UnitResult.instance;
    }
}
