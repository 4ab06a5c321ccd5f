/*
 * Composable body that, when the composer says the group must run, provides the stored
 * ViewConfigProvider through the view-configuration composition local. Inside that scope it
 * renders a ProvidedContent built from the duration, enabled flag, colors and shape. Otherwise it
 * skips to the end of the group.
 */
package unnamed;

public final class ContentLambda5 implements Lambda2 {
    public final boolean enabled;
    public final long durationMillis;
    public final ShapeSpec shape;
    public final ViewConfigProvider viewConfig;
    public final UiModifier colors;

    public ContentLambda5(ViewConfigProvider viewConfig, long durationMillis, boolean enabled, UiModifier colors, ShapeSpec shape) {
        this.viewConfig = viewConfig;
        this.durationMillis = durationMillis;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;

        int intValue = (Integer) obj2;
        // Execution depends on bit 0 of the Integer and on whether its low two bits differ from 2.
        // For example, 2 gives (0, false) and 3 gives (1, true).
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            RectFormat.provide(
                    CompositionLocals.viewConfigurationLocal.provides(this.viewConfig),
                    ListFactory.composableLambda(
                            1260045569,
                            new ProvidedContent(this.durationMillis, this.enabled, this.colors, this.shape),
                            composer),
                    composer,
                    56);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitResult.INSTANCE;
    }
}
