/*
 * Composes a button title with two spaces and a down mark appended, so "Default" shows as "Default
 * ▾"; kind is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A button's title (kind 1: the Mihomo dashboard's preset menu button, the chosen preset with an open mark). */
public final class TitleContent implements Function3 {
    public final String title;
    public final int kind;

    public TitleContent(String title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the changed flags report no change and the composer may skip, the title is not
        // redrawn.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextBox.draw(title + "  ▾", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
