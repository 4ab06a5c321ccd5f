/*
 * Switches a tab state to the log-file list; kind is not read, so every instance does the same
 * thing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A command over one state, by kind: 14 shows the program logs' file list. */
public final class StateCommand implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateCommand(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(ProgramLogsTab.FILES);
        return Unit.INSTANCE;
    }
}
