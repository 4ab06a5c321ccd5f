/*
 * Two-argument composable callback that captures a long value and a content lambda; tag 0 draws
 * the content under a local provided with the value wrapped as a ColorMath, and every other tag
 * shows the value with the content through StringResources.show.
 */
package unnamed;

public final class ComposableWrapper implements Lambda2 {

    public final Lambda2 content;
    public final int tag;
    public final long value;

    public ComposableWrapper(final long value, final Lambda2 content, final int tag) {
        this.tag = tag;
        this.value = value;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final UnitValue instance = UnitValue.INSTANCE;
        final Lambda2 content = this.content;
        final long value = this.value;
        switch (this.tag) {
            case 0: {
                final UiComposer composer = (UiComposer)o;
                final int intValue = ((Number)o2).intValue();
                // The body runs when shouldSkip returns true for bit 0 of the flags and for
                // whether bits 0..1 differ from 2; otherwise the composer skips to the group end.
                // The draw call gets fixed flags 8.
                if (composer.shouldSkip(intValue & 0x1, (intValue & 0x3) != 2)) {
                    RectFormat.draw(CompositionDefaults.defaultValue.wrap(new ColorMath(value)), content, composer, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 1: {
                final UiComposer composer2 = (UiComposer)o;
                final int intValue2 = ((Number)o2).intValue();
                if (composer2.shouldSkip(intValue2 & 0x1, (intValue2 & 0x3) != 2)) {
                    StringResources.show(value, content, composer2, 0);
                    return instance;
                }
                composer2.skipToGroupEnd();
                return instance;
            }
            // Tag 1 and all other tags make the same StringResources.show call with flags 0.
            default: {
                final UiComposer composer3 = (UiComposer)o;
                final int intValue3 = ((Number)o2).intValue();
                if (composer3.shouldSkip(intValue3 & 0x1, (intValue3 & 0x3) != 2)) {
                    StringResources.show(value, content, composer3, 0);
                    return instance;
                }
                composer3.skipToGroupEnd();
                return instance;
            }
        }
    }
}
