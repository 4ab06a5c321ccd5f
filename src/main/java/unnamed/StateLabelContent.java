/*
 * Composes a button's text from a busy flag. It shows the ellipsis while busy, otherwise the
 * picker's open label for kind 0 or the apply title for any other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A button's label that follows a busy flag, by kind: 0 the app picker's open button, 11 the
 * myprogram apply button; while busy, the ellipsis.
 */
public final class StateLabelContent implements Function3 {
    public final State busyState;
    public final int kind;

    public StateLabelContent(State busyState, int kind) {
        this.busyState = busyState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the changed flags report no change and the composer may skip, the group is skipped
        // and the label stays as drawn.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Busy wins over kind: while the flag is true, both kinds show the ellipsis.
            int label = (Boolean) busyState.getValue() ? R.string.common_ellipsis : kind == 0 ? R.string.app_picker_open : R.string.myprogram_apply_title;
            TextBox.draw(HashCombiner.stringWithKey(composer, label, label, composer, false), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
