/*
 * Writes a stored text back into a state. kind is not read, so Reset and Clear differ only in the
 * text each was built with.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Puts a text back into its state, by kind: 5 the raw YAML editor's Reset (the loaded text), 16 its Clear (empty). */
public final class TextResetAction implements Function0 {
    public final String text;
    public final MutableState state;
    public final int kind;

    public TextResetAction(String text, MutableState state, int kind) {
        this.text = text;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
