/*
 * Click handler that opens a web panel. When a port and URL are both known and no load is running,
 * it launches an OpenWebPanelAction coroutine in the given scope and returns at once. If the port
 * or URL is missing, it shows the localized web_panel_unavailable message on the snackbar host
 * through MessageHelper instead.
 */
package unnamed;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.android.zdtd.service.R;

/**
 * kind (the panel's program) is forwarded as the last OpenWebPanelAction argument; otherwise all
 * branches behave the same.
 */
public final class WebPanelAction implements Function0<Unit> {
    public final int kind;
    public final Context context;
    /**
     * Checked before url; null means the panel cannot be opened.
     */
    public final Integer port;
    /**
     * Must hold a non-null Boolean, since getValue().booleanValue() throws on null.
     */
    public final MutableState<Boolean> loadingState;
    public final SnackbarHostState host;
    public final CoroutineScope scope;
    /**
     * Not checked here; it is passed to OpenWebPanelAction as it is and may be null.
     */
    public final String profile;
    public final String url;

    /**
     * Parameter order differs from field order.
     */
    public WebPanelAction(int kind, CoroutineScope scope, MutableState<Boolean> loadingState, SnackbarHostState snackHost, Context context, Integer port, String url, String profile) {
        this.kind = kind;
        this.port = port;
        this.url = url;
        this.context = context;
        this.scope = scope;
        this.host = snackHost;
        this.loadingState = loadingState;
        this.profile = profile;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Values used by every branch are read once, before the switch.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Integer port = this.port;
        Context context = this.context;
        CoroutineScope scope = this.scope;
        SnackbarHostState snackHost = this.host;
        // Cases 0 to 3 forward their own kind; the default forwards 4, so a kind of 7 or -1 opens
        // the panel as kind 4.
        switch (kind) {
            case 0:
                // Both port and url are required. If either is null, the web_panel_unavailable
                // message is shown and nothing is launched.
                if (port != null) {
                    String url = this.url;
                    if (url != null) {
                        MutableState<Boolean> loading = this.loadingState;
                        // While loadingState holds true the call does nothing and returns, so no
                        // second launch starts. The launched action receives the same state
                        // object.
                        if (!loading.getValue().booleanValue()) {
                            // The launched action gets the same scope and snackbar host used for
                            // error reporting, plus the profile.
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenWebPanelAction(port, context, this.profile, url, loading, scope, snackHost, 0));
                            // launch returns a Job at once, so this call does not wait for the
                            // panel to open.
                            return unit;
                        }
                        // Busy case: no message is shown and the tap is dropped.
                        return unit;
                    }
                    // Here port is present but url is null; the same unavailable message is shown
                    // as for a missing port.
                    String string = context.getString(R.string.web_panel_unavailable);
                    // The getString result is null-checked before it is shown.
                    string.getClass();
                    MessageHelper.showMessage(scope, snackHost, string);
                    return unit;
                }
                // With port null, url is not examined.
                String string2 = context.getString(R.string.web_panel_unavailable);
                string2.getClass();
                MessageHelper.showMessage(scope, snackHost, string2);
                return unit;
            case 1:
                // Same port, url and busy checks as case 0.
                if (port != null) {
                    String url = this.url;
                    if (url != null) {
                        MutableState<Boolean> loading = this.loadingState;
                        if (!loading.getValue().booleanValue()) {
                            // Launch that forwards kind 1.
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenWebPanelAction(port, context, this.profile, url, loading, scope, snackHost, 1));
                            return unit;
                        }
                        // Load already running: nothing happens.
                        return unit;
                    }
                    // Missing url with a known port gives the unavailable message.
                    String string3 = context.getString(R.string.web_panel_unavailable);
                    string3.getClass();
                    MessageHelper.showMessage(scope, snackHost, string3);
                    return unit;
                }
                // Missing port gives the unavailable message.
                String string4 = context.getString(R.string.web_panel_unavailable);
                string4.getClass();
                MessageHelper.showMessage(scope, snackHost, string4);
                return unit;
            case 2:
                // Same checks for kind 2.
                if (port != null) {
                    String url = this.url;
                    if (url != null) {
                        MutableState<Boolean> loading = this.loadingState;
                        if (!loading.getValue().booleanValue()) {
                            // Launch that forwards kind 2.
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenWebPanelAction(port, context, this.profile, url, loading, scope, snackHost, 2));
                            return unit;
                        }
                        return unit;
                    }
                    // Missing url, so the unavailable message is shown.
                    String string5 = context.getString(R.string.web_panel_unavailable);
                    string5.getClass();
                    MessageHelper.showMessage(scope, snackHost, string5);
                    return unit;
                }
                // Missing port, so the unavailable message is shown.
                String string6 = context.getString(R.string.web_panel_unavailable);
                string6.getClass();
                MessageHelper.showMessage(scope, snackHost, string6);
                return unit;
            case 3:
                // Same checks for kind 3.
                if (port != null) {
                    String url = this.url;
                    if (url != null) {
                        MutableState<Boolean> loading = this.loadingState;
                        if (!loading.getValue().booleanValue()) {
                            // Launch that forwards kind 3.
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenWebPanelAction(port, context, this.profile, url, loading, scope, snackHost, 3));
                            return unit;
                        }
                        return unit;
                    }
                    // Missing url, so the unavailable message is shown.
                    String string7 = context.getString(R.string.web_panel_unavailable);
                    string7.getClass();
                    MessageHelper.showMessage(scope, snackHost, string7);
                    return unit;
                }
                // Missing port, so the unavailable message is shown.
                String string8 = context.getString(R.string.web_panel_unavailable);
                string8.getClass();
                MessageHelper.showMessage(scope, snackHost, string8);
                return unit;
            default:
                // Reached for any kind outside 0 to 3, with the same checks.
                if (port != null) {
                    String url = this.url;
                    if (url != null) {
                        MutableState<Boolean> loading = this.loadingState;
                        if (!loading.getValue().booleanValue()) {
                            // Forwards the constant 4, not this.kind.
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenWebPanelAction(port, context, this.profile, url, loading, scope, snackHost, 4));
                            return unit;
                        }
                        // Busy case for the default branch: nothing happens.
                        return unit;
                    }
                    // Missing url in the default branch gives the same message.
                    String string9 = context.getString(R.string.web_panel_unavailable);
                    string9.getClass();
                    MessageHelper.showMessage(scope, snackHost, string9);
                    return unit;
                }
                // Missing port in the default branch: url is not examined and the unavailable
                // message is shown.
                String string10 = context.getString(R.string.web_panel_unavailable);
                string10.getClass();
                MessageHelper.showMessage(scope, snackHost, string10);
                return unit;
        }
    }
}
