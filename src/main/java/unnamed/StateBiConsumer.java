/*
 * Moves a state from one value to another only while it still holds the expected one; kind is not
 * read.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument setter over one state, by kind: 9 steps the shell's Apps route from the route it
 * was given to the next one, unless the route has moved on meanwhile.
 */
public final class StateBiConsumer implements Function2 {
    public final MutableState state;
    public final int kind;

    public StateBiConsumer(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object from, Object to) {
        // The state's value must not be null, since equals is called on it. With state "a",
        // invoke("a", "b") sets "b", and invoke("x", "b") changes nothing.
        if (state.getValue().equals(from)) {
            state.setValue(to);
        }
        return Unit.INSTANCE;
    }
}
