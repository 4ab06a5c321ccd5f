/*
 * Passes the given value straight into one state, with no check or conversion; kind is not read.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A setter over one state, by kind: 9 is the shell's Apps route (a screen opens). */
public final class StateConsumer implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateConsumer(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
