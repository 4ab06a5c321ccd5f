/*
 * Composable content that forwards its list and two actions to ListPanel, skipping when the caller
 * reports no change.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The side panel of ComposeRenderer's default case: its list's lines, then its two actions. */
public final class ListContent implements Function2 {
    public final List list;
    public final Function0 onFirst;
    public final Function0 onSecond;

    public ListContent(List list, Function0 onFirst, Function0 onSecond) {
        this.list = list;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // A changed & 3 value of 2 reports unchanged arguments, so the composer may skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // A changed value of 0 gives ListPanel no stability hints, so it compares its own
            // arguments.
            ListContentsKt.ListPanel(list, onFirst, onSecond, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
