/*
 * Composable of two arguments that draws its icon by calling content.render with the composer and
 * the flags from IntUtils.changedFlags(49). Both values of kind lead to that same render call, and
 * it always returns Unit.
 */
package unnamed;

import android.graphics.drawable.Icon;

public final class IconDrawer implements BiComposable {
    public final int kind;
    public final Arrangement content;
    public final Icon icon;

    public IconDrawer(Arrangement content, Icon icon, int mask, int kind) {
        this.kind = kind;
        this.content = content;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Icon icon = this.icon;
        Arrangement content = this.content;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                content.render(icon, composer, IntUtils.changedFlags(49));
                return unit;
            default:
                content.render(icon, composer, IntUtils.changedFlags(49));
                return unit;
        }
    }
}
