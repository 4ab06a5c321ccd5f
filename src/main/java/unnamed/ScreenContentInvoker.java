/*
 * Restart callback that reruns RectFormat.renderScreen with the captured content, duration,
 * colors, shape, body and flags when its scope is recomposed.
 */
package unnamed;

public final class ScreenContentInvoker implements BinaryCallback {
    public final ActionSupplier content;
    public final Animations shape;
    public final ContentLambda body;
    public final int flags;
    public final long duration;
    public final ScreenColors colors;

    public ScreenContentInvoker(ActionSupplier actionSupplier, long j, ScreenColors screenColors, Animations animations, ContentLambda composableLambda, int i) {
        this.content = actionSupplier;
        this.duration = j;
        this.colors = screenColors;
        this.shape = animations;
        this.body = composableLambda;
        this.flags = i;
    }

    @Override // unnamed.BinaryCallback
    public final Object invoke(Object composer, Object i) {
        UiComposer composer2 = (UiComposer) composer;
        ((Integer) i).getClass();
        // The incoming int is only null-checked. The captured flags get bit 0 set before
        // updateChangedFlags; for example, 6 becomes 7.
        int updateChangedFlags = IntUtils.updateChangedFlags(this.flags | 1);
        RectFormat.renderScreen(this.content, this.duration, this.colors, this.shape, this.body, composer2, updateChangedFlags);
        return UnitResult.INSTANCE;
    }
}
