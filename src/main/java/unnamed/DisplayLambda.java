/*
 * Renders a save button's label and reads state on each composition, so the text switches between
 * the saving and save strings as the flag flips.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A button's content lambda (RowScope, Composer, changed); kinds 3-7: "Saving…" while state is true, else "Save". */
public final class DisplayLambda implements Function3 {
    public final MutableState state;
    public final int kind;

    public DisplayLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // Compose skips the body when the caller's changed flags mark the inputs as unchanged and
        // skipping is allowed, and a skipped group must end in skipToGroupEnd.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // state must hold a Boolean, because the cast fails on null.
            boolean busy = ((Boolean) this.state.getValue()).booleanValue();
            String label = StringResources_androidKt.stringResource(busy ? R.string.common_saving : R.string.common_save, composer, 0);
            TextBox.draw(label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262139, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
