/*
 * Draws one item's text as composable content for both two- and three-argument slots. Kind 9 reads
 * the preset's name; every other kind uses String.valueOf, so a null item prints "null".
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One item's text: kind 3, a line of the logs list (a lazy item); kind 9, a Mihomo dashboard preset's
 * name in ComposeRenderer case 1's menu.
 */
public final class ItemLambda implements Function2, Function3 {
    public final int kind;
    public final Object item;

    public ItemLambda(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope is ignored, and composer and changed pass straight through to the two-argument
        // body.
        return invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // A changed & 3 value of 2 lets the composer skip when nothing changed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The preset cast happens only for kind 9, so other kinds may hold an item of any
            // type.
            String text = kind == 9 ? ((MihomoDashboardPreset) item).getName() : String.valueOf(item);
            TextBox.draw(text, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
