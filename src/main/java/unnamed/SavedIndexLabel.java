/*
 * Composable lambda that picks one of two string resources by taken, formats port into the taken
 * message and hands the text to TextBox.draw. It skips itself when Compose reports nothing
 * changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Mihomo dashboard's external-controller field's supporting text: when another profile's
 * controller holds the port ({@code taken}), says so with the port; else the field's format.
 */
public final class SavedIndexLabel implements Function2 {
    public final boolean taken;
    public final Integer port;

    public SavedIndexLabel(boolean taken, Integer port) {
        this.taken = taken;
        this.port = port;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Example: taken true with port 9090 gives the port-taken text formatted with 9090;
            // taken false never reads port, so it may be null.
            String text = taken
                ? StringResources_androidKt.stringResource(R.string.mihomo_dashboard_port_taken, new Object[]{port}, composer, 0)
                : StringResources_androidKt.stringResource(R.string.mihomo_dashboard_controller_hint, composer, 0);
            TextBox.draw(text, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            // skipToGroupEnd keeps the earlier text in place when the inputs did not change.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
