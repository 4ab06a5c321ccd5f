package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An action on a flag state, by kind: 6 opens the app picker; 11 and 13 open the Home log card's menu, 12 closes it. */
public final class StateAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind != 12);
        return Unit.INSTANCE;
    }
}
