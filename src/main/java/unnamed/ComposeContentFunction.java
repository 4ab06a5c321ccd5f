/*
 * Adapts one of five composable calls to the two-argument h call. kind chooses which one runs, and
 * the stored modifier, content and changed flags are supplied on every call.
 */
package unnamed;

public final class ComposeContentFunction implements go0 {
    public final Modifier modifier;
    public final m00 content;
    public final int changed;
    public final int kind;

    public ComposeContentFunction(final cj1 modifier, final m00 content, final int changed, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object h(final Object o, final Object o2) {
        // Kinds 0 to 3 pick a case; any other value, including 4 or a negative number, falls to
        // default and runs StringResources.stringContent.
        switch (this.kind) {
            default: {
                // Each case casts the first argument to zo0, so an argument of another type throws
                // ClassCastException. The second argument is not passed on, and changed is sent
                // with bit 0 set through IntUtils.adjustFlags.
                StringResources.stringContent(this.modifier, this.content, (zo0) o, IntUtils.adjustFlags(this.changed | 0x1));
                break;
            }
            case 0: {
                ComposeButton.primaryButton(this.modifier, this.content, (zo0) o, IntUtils.adjustFlags(this.changed | 0x1));
                break;
            }
            case 1: {
                ComposeButton.secondaryButton(this.modifier, this.content, (zo0) o, IntUtils.adjustFlags(this.changed | 0x1));
                break;
            }
            case 2: {
                ComposeUiHelpers.contentBox(this.modifier, this.content, (zo0) o, IntUtils.adjustFlags(this.changed | 0x1));
                break;
            }
            case 3: {
                StringResources.stringLayout(this.modifier, this.content, (zo0) o, IntUtils.adjustFlags(this.changed | 0x1));
                break;
            }
        }
        return p03.a;
    }
}
