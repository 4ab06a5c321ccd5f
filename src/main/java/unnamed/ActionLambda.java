package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Kind 12: the bridge editor's close button (an icon button that runs the action). */
public final class ActionLambda implements Function2 {
    public final Function0 action;
    public final int kind;

    public ActionLambda(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IconButtonKt.IconButton(this.action, null, false, null, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-372579100, false, new DialogContentRenderer(6), composer, 54), composer, 1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
