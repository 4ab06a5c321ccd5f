/*
 * Writes the backend mode into a state: "priority" for kind 26 and "balance" for every other kind,
 * 25 included.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The myproxy form's backend-mode chips (ProxySettingsLambda case 2): kind 25 sets "balance", 26 "priority". */
public final class StateClickLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateClickLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 26 ? "priority" : "balance");
        return Unit.INSTANCE;
    }
}
