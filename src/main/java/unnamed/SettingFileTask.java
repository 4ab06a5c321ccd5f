package unnamed;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * Runs one request for the named setting file. Kind 0 POSTs the content as JSON to the dnscrypt
 * setting-files endpoint. Any other kind sends name and content through sendCommand, with
 * callback mode 1.
 */
public final class SettingFileTask implements Function0 {
    public final int kind;
    public final String name;
    public final AppSettingsViewModel api;
    public final MutableState busy;
    public final MutableState content;
    public final CoroutineScope scope;
    public final MutableState savedText;
    public final SnackbarHostState snackHost;
    public final Context context;

    /**
     * This constructor always selects kind 0.
     */
    public SettingFileTask(CoroutineScope scope, MutableState busy, MutableState content, MutableState savedText, SnackbarHostState snackHost, AppSettingsViewModel api, Context context, String name) {
        this.kind = 0;
        this.name = name;
        this.api = api;
        this.busy = busy;
        this.content = content;
        this.scope = scope;
        this.savedText = savedText;
        this.snackHost = snackHost;
        this.context = context;
    }

    public SettingFileTask(AppSettingsViewModel api, String name, MutableState busy, MutableState content, CoroutineScope scope, MutableState savedText, SnackbarHostState snackHost, Context context, int kind) {
        this.kind = kind;
        this.api = api;
        this.name = name;
        this.busy = busy;
        this.content = content;
        this.scope = scope;
        this.savedText = savedText;
        this.snackHost = snackHost;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        try {
            Unit unit;
            String encodedName;
            AppSettingsViewModel appSettingsViewModel;
            JSONObject body;
            int kind = this.kind;
            unit = Unit.INSTANCE;
            switch (kind) {
                case 0:
                    String name = this.name;
                    appSettingsViewModel = this.api;
                    // busy is set to true before the request starts. The callback receives the
                    // same busy, content and savedText holders.
                    this.busy.setValue(Boolean.TRUE);
                    // The name is percent-encoded as one path segment. For example, "my list.txt"
                    // becomes "my%20list.txt", and "/" becomes "%2F".
                    encodedName = ZdtdApiClient.urlEncode(name);
                    encodedName.getClass();
                    // org.json removes a key whose value is null, so null content sends an empty
                    // object.
                    body = new JSONObject().put("content", (String) this.content.getValue());
                    body.getClass();
                    appSettingsViewModel.applyJsonConfig("/api/programs/dnscrypt/setting-files/".concat(encodedName), body, new SettingFileCallback(this.scope, this.busy, this.content, this.savedText, this.snackHost, this.context, 0));
                    return unit;
                case 1:
                    String name2 = this.name;
                    appSettingsViewModel = this.api;
                    this.busy.setValue(Boolean.TRUE);
                    appSettingsViewModel.sendCommand(name2, (String) this.content.getValue(), new SettingFileCallback(this.scope, this.busy, this.content, this.savedText, this.snackHost, this.context, 1));
                    return unit;
                default:
                    String name3 = this.name;
                    appSettingsViewModel = this.api;
                    this.busy.setValue(Boolean.TRUE);
                    appSettingsViewModel.sendCommand(name3, (String) this.content.getValue(), new SettingFileCallback(this.scope, this.busy, this.content, this.savedText, this.snackHost, this.context, 1));
                    return unit;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from encoding or JSON building propagate as they are, without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from URL encoding and JSON building unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
