package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The card of the managed keys found in the YAML text, with the action that removes them. */
public final class ManagedFieldsLambda implements Function2 {
    public final Function1 onTextChange;
    public final String yamlText;
    public final List presentKeys;

    public ManagedFieldsLambda(Function1 onTextChange, String yamlText, List presentKeys) {
        this.onTextChange = onTextChange;
        this.yamlText = yamlText;
        this.presentKeys = presentKeys;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        MihomoSupportKt.PresentKeysCard(this.onTextChange, this.yamlText, this.presentKeys, (Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
