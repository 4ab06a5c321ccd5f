/*
 * Function0 behind the bridge editor's save button. When saving is allowed, it passes the whole
 * bridges list to onSave and, in edit mode, resets editTarget to null. kind is stored but does not
 * change the path.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the bridge editor's save. Hands the entered bridge lines to onSave (which replaces the
 * bridge in editTarget, or adds them), then ends the edit.
 */
public final class SaveBridgeAction implements Function0 {
    public final boolean canSave;
    public final Function1 onSave;
    public final boolean editing;
    public final List bridges;
    public final MutableState editTarget;
    public final int kind;

    public SaveBridgeAction(boolean canSave, Function1 onSave, boolean editing, List bridges, MutableState editTarget, int kind) {
        this.canSave = canSave;
        this.onSave = onSave;
        this.editing = editing;
        this.bridges = bridges;
        this.editTarget = editTarget;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // With canSave false the click does nothing, neither saving nor ending the edit.
        if (this.canSave) {
            this.onSave.invoke(this.bridges);
            if (this.editing) {
                // onSave runs first, so whatever it reads from editTarget is still set; clearing
                // it afterward leaves edit mode.
                this.editTarget.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
