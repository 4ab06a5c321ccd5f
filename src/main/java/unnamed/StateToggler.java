package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Flips a Boolean state (ContentRenderer's conflict card: kinds 19 and 22 open and close its body). */
public final class StateToggler implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateToggler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(!((Boolean) this.state.getValue()));
        return Unit.INSTANCE;
    }
}
