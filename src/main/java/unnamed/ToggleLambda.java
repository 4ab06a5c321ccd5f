/*
 * Inverts a Boolean state on each call. The switch has only a default branch, so every kind flips
 * it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions on a Boolean state, selected by kind: each flips it (ZygiskSetupContent's
 * 24, the details button; ContentRenderer's 19 and 22, the conflict card's body opened and closed).
 */
public final class ToggleLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public ToggleLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                // The state must hold a Boolean, since a null fails on unboxing. Two calls bring
                // it back to where it began.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
        }
    }
}
