package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The label of an Opera proxy port card's field (OperaPortCard; kind 12 the proxy port's, 13 the SOCKS
 * port's): "Port", or that the ports could not be loaded while the card is locked.
 */
public final class LockedFieldLabel implements Function2 {
    public final MutableState locked;
    public final int kind;

    public LockedFieldLabel(MutableState locked, int kind) {
        this.locked = locked;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            int label = (Boolean) locked.getValue() ? R.string.load_failed : R.string.opera_port_label;
            TextBox.draw(StringResources_androidKt.stringResource(label, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
