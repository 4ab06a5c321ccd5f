/*
 * Acts on two states by kind. Kinds 1 and 2 set the first flag and close the menu held in the
 * second. Kind 5 switches the first to the text tab only while the second, a loading flag, is
 * false. Every other kind empties the second state and raises the first.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action over two states, by kind: 8 is the SNI list's add button (the editor opens empty); 5
 * shows the program log's text unless it is loading; 1 and 2 are the Home log card's menu items
 * (the first or the second log, and the menu closes).
 */
public final class StatePairAction implements Function0 {
    public final MutableState firstState;
    public final MutableState secondState;
    public final int kind;

    public StatePairAction(MutableState firstState, MutableState secondState, int kind) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1 || kind == 2) {
            // Kind 1 writes true and kind 2 writes false.
            firstState.setValue(kind == 1);
            secondState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        if (kind == 5) {
            if (!(Boolean) secondState.getValue()) {
                firstState.setValue(ProgramLogsTab.TEXT);
            }
            return Unit.INSTANCE;
        }
        // Any kind other than 1, 2 and 5 ends here, not only 8.
        secondState.setValue("");
        firstState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
