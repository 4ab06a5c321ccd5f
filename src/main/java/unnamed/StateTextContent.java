/*
 * Composes one of two texts from a flag: firstText while the state holds true, secondText
 * otherwise. mode is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A label that follows a flag state, by mode: 1 is the Home log card's chip (ContentLambda kind 0),
 * the first text while the flag is set, else the second.
 */
public final class StateTextContent implements Function2 {
    public final int mode;
    public final MutableState state;
    public final String firstText;
    public final String secondText;

    public StateTextContent(int mode, MutableState state, String firstText, String secondText) {
        this.mode = mode;
        this.state = state;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the changed flags report no change and the composer may skip, the group is skipped
        // and the text stays as drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Boolean.TRUE.equals treats null the same as false, so a null state shows secondText.
            String text = Boolean.TRUE.equals(state.getValue()) ? firstText : secondText;
            TextBox.draw(text, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
