/*
 * Forwards a switch's checked value, or a text field's new text, into one state; both kinds store
 * the argument exactly as given.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A switch's or text field's change handler, by kind: 19 is a sing-box server's switch, 25 ContentRenderer kind 2's port field. */
public final class StateToggle implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        state.setValue(checked);
        return Unit.INSTANCE;
    }
}
