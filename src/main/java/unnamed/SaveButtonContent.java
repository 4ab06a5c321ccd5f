/*
 * Composable lambda that draws an IconButton enabled by canSave, whose click is a SaveBridgeAction
 * built from the same five captured values. A fresh action is created on each composition, so it
 * carries the current list.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The bridge editor's header save button: enabled while the text can be saved. */
public final class SaveButtonContent implements Function2 {
    public final boolean canSave;
    public final Function1 onSave;
    public final boolean editing;
    public final List bridges;
    public final MutableState editTarget;

    public SaveButtonContent(boolean canSave, Function1 onSave, boolean editing, List bridges, MutableState editTarget) {
        this.canSave = canSave;
        this.onSave = onSave;
        this.editing = editing;
        this.bridges = bridges;
        this.editTarget = editTarget;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low bits of changed tell whether inputs may have changed; when they report no change
        // and skipping is allowed, the body is skipped and the earlier output stays.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The button's content is remembered under a fixed key, so the same
            // DialogContentRenderer(7) lambda is reused across recompositions instead of rebuilt.
            IconButtonKt.IconButton(new SaveBridgeAction(this.canSave, this.onSave, this.editing, this.bridges, this.editTarget, 0), null, this.canSave, null, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1799642090, false, new DialogContentRenderer(7), composer, 54), composer, 1572864, 58);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
