/*
 * Function0 that clears its state to null when invoked; the switch has only a default branch, so
 * every kind, 27 or any other, behaves the same.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Resets a state, selected by kind (called by ZygiskSetupContent kind 0): 27 clears
 * the message box once nothing is left to count.
 */
public final class ResetLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public ResetLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
