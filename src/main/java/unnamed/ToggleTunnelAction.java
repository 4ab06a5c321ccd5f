/*
 * Reacts to a Boolean. It shows a message through the snackbar host: the enable text when the
 * value is true and the disable text otherwise. When the value is true it also calls
 * FileUtils.ensureBinary with the listener, "bin" and both states. Every variant value runs the
 * same steps.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleTunnelAction implements Function1 {
    public final int variant;
    public final String enableMessage;
    public final String disableMessage;
    public final CoroutineScope scope;
    public final SnackbarHostState snackHost;
    public final AppSettingsViewModel listener;
    public final MutableState stateA;
    public final MutableState stateB;

    /**
     * variant is the last parameter but is assigned first.
     */
    public ToggleTunnelAction(String enableMessage, String disableMessage, CoroutineScope scope, SnackbarHostState snackHost, AppSettingsViewModel listener, MutableState stateA, MutableState stateB, int variant) {
        this.variant = variant;
        this.enableMessage = enableMessage;
        this.disableMessage = disableMessage;
        this.scope = scope;
        this.snackHost = snackHost;
        this.listener = listener;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object checkedObj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState stateB = this.stateB;
        MutableState stateA = this.stateA;
        AppSettingsViewModel listener = this.listener;
        SnackbarHostState snackHost = this.snackHost;
        CoroutineScope scope = this.scope;
        String enableMessage = this.enableMessage;
        String message = this.disableMessage;
        // A null argument fails the unboxing and a non-Boolean fails the cast, both before any
        // message is shown.
        boolean booleanValue = ((Boolean) checkedObj).booleanValue();
        switch (variant) {
            case 0:
                if (booleanValue) {
                    message = enableMessage;
                }
                // The message is requested before ensureBinary runs, so a failure there cannot
                // stop it from being requested.
                MessageHelper.showMessage(scope, snackHost, message);
                if (booleanValue) {
                    // A false value only shows the disable message and does nothing else.
                    FileUtils.ensureBinary(listener, "bin", stateA, stateB);
                }
                return unit;
            default:
                if (booleanValue) {
                    message = enableMessage;
                }
                MessageHelper.showMessage(scope, snackHost, message);
                if (booleanValue) {
                    FileUtils.ensureBinary(listener, "bin", stateA, stateB);
                }
                return unit;
        }
    }
}
