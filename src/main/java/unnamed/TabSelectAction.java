/*
 * Maps a kind to a tab index with (kind - 8) % 3: 8 and 11 give 0, 9 and 12 give 1, and 10 and 13
 * give 2. A kind below 8 would give a negative index.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tab of UpdateWarningContent's kinds 0 and 1: kinds 8–10 and 11–13 select the tab 0, 1 or 2. */
public final class TabSelectAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public TabSelectAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue((kind - 8) % 3);
        return Unit.INSTANCE;
    }
}
