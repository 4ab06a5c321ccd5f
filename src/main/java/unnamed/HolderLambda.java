/*
 * Two-argument composable content that draws one text: the string form of ComposeButton.countOf
 * applied to the holder state. Both kinds draw that same text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that shows a holder's count, selected by kind (for
 * ZygiskSetupContent kind 0): 22 inside the compact badge, 23 inside the label.
 */
public final class HolderLambda implements Function2 {
    public final MutableState holder;
    public final int kind;

    public HolderLambda(MutableState holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // A changed & 3 value of 2 reports unchanged arguments so the composer may skip; any other
        // low bits run the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // String.valueOf turns the count into its text form.
            TextBox.draw(String.valueOf(ComposeButton.countOf(holder)), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
