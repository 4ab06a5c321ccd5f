package unnamed;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import java.net.URLEncoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * Runs one request for the named setting file. State 0 PUTs the content as JSON to the dnscrypt
 * setting-files endpoint. Any other state sends name and content through sendCommand, with
 * callback mode 1.
 */
public final class SettingFileTask implements Function0 {
    public final int state;
    public final String name;
    public final AppSettingsViewModel api;
    public final MutableState busy;
    public final MutableState content;
    public final CoroutineScope scope;
    public final MutableState errorState;
    public final SnackbarHostState store;
    public final Context context;

    /**
     * This constructor always selects state 0.
     */
    public SettingFileTask(CoroutineScope scope, MutableState busy, MutableState content, MutableState errorState, SnackbarHostState store, AppSettingsViewModel api, Context context, String name) {
        this.state = 0;
        this.name = name;
        this.api = api;
        this.busy = busy;
        this.content = content;
        this.scope = scope;
        this.errorState = errorState;
        this.store = store;
        this.context = context;
    }

    public SettingFileTask(AppSettingsViewModel api, String name, MutableState busy, MutableState content, CoroutineScope scope, MutableState errorState, SnackbarHostState store, Context context, int state) {
        this.state = state;
        this.api = api;
        this.name = name;
        this.busy = busy;
        this.content = content;
        this.scope = scope;
        this.errorState = errorState;
        this.store = store;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        try {
            Unit unit;
            String key;
            AppSettingsViewModel appSettingsViewModel;
            JSONObject body;
            MutableState mutableState;
            int state = this.state;
            unit = Unit.INSTANCE;
            String stateFlowValue;
            switch (state) {
                case 0:
                    String name = this.name;
                    appSettingsViewModel = this.api;
                    MutableState busy = this.busy;
                    Boolean busyFlag = Boolean.TRUE;
                    // busy is set to true before the request starts. The callback receives the
                    // same busy, content and errorState holders.
                    busy.setValue(busyFlag);
                    // The name is percent-encoded as one path segment. For example, "my list.txt"
                    // becomes "my%20list.txt", and "/" becomes "%2F".
                    key = URLEncoder.encode(name, "UTF-8").replace("+", "%20");
                    key.getClass();
                    // org.json removes a key whose value is null, so null content sends an empty
                    // object.
                    body = new JSONObject().put("content", (String) this.content.getValue());
                    body.getClass();
                    appSettingsViewModel.applyJsonConfig("/api/programs/dnscrypt/setting-files/".concat(key), body, new SettingFileCallback(this.scope, this.busy, this.content, this.errorState, this.store, this.context, 0));
                    return unit;
                case 1:
                    String name2 = this.name;
                    appSettingsViewModel = this.api;
                    MutableState busy2 = this.busy;
                    Boolean busyFlag2 = Boolean.TRUE;
                    busy2.setValue(busyFlag2);
                    mutableState = this.content;
                    stateFlowValue = (String) mutableState.getValue();
                    appSettingsViewModel.sendCommand(name2, stateFlowValue, new SettingFileCallback(this.scope, this.busy, this.content, this.errorState, this.store, this.context, 1));
                    return unit;
                default:
                    String name3 = this.name;
                    appSettingsViewModel = this.api;
                    MutableState busy3 = this.busy;
                    Boolean busyFlag3 = Boolean.TRUE;
                    busy3.setValue(busyFlag3);
                    mutableState = this.content;
                    stateFlowValue = (String) mutableState.getValue();
                    appSettingsViewModel.sendCommand(name3, stateFlowValue, new SettingFileCallback(this.scope, this.busy, this.content, this.errorState, this.store, this.context, 1));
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
