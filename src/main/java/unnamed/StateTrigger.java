/*
 * Sets a flag state to true when clicked, for every kind; nothing here clears it again.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A button that raises a flag, by kind: 2 asks to delete a sing-box server. */
public final class StateTrigger implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateTrigger(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
