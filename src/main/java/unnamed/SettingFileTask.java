package unnamed;

import android.content.Context;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Runs one request for the named setting file. State 0 PUTs the content as JSON to the dnscrypt
 * setting-files endpoint. Any other state sends name and content through sendCommand, with
 * callback mode 1.
 */
public final class SettingFileTask implements ActionSupplier {
    public final int state;
    public final String name;
    public final ActionListener api;
    public final MutableValue busy;
    public final MutableValue content;
    public final TaskScope scope;
    public final MutableValue errorState;
    public final SingleFlightGate store;
    public final Context context;

    /**
     * This constructor always selects state 0.
     */
    public SettingFileTask(TaskScope scope, MutableValue busy, MutableValue content, MutableValue errorState, SingleFlightGate store, ActionListener api, Context context, String name) {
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

    public SettingFileTask(ActionListener api, String name, MutableValue busy, MutableValue content, TaskScope scope, MutableValue errorState, SingleFlightGate store, Context context, int state) {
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
    public final Object call() {
        try {
            UnitResult unit;
            String key;
            AppSettingsViewModel appSettingsViewModel;
            JSONObject body;
            MutableValue mutableState;
            int state = this.state;
            unit = UnitResult.INSTANCE;
            String stateFlowValue;
            switch (state) {
                case 0:
                    String name = this.name;
                    appSettingsViewModel = (AppSettingsViewModel) this.api;
                    MutableValue busy = this.busy;
                    Boolean busyFlag = Boolean.TRUE;
                    // busy is set to true before the request starts. The callback receives the
                    // same busy, content and errorState holders.
                    busy.setValue(busyFlag);
                    // The name is form-encoded as one path segment. For example, "my list.txt"
                    // becomes "my+list.txt", and "/" becomes "%2F".
                    key = URLEncoder.encode(name, "UTF-8");
                    key.getClass();
                    // org.json removes a key whose value is null, so null content sends an empty
                    // object.
                    body = new JSONObject().put("content", (String) this.content.getValue());
                    body.getClass();
                    appSettingsViewModel.applyJsonConfig("/api/programs/dnscrypt/setting-files/".concat(key), body, new SettingFileCallback(this.scope, this.busy, this.content, this.errorState, this.store, this.context, 0));
                    return unit;
                case 1:
                    String name2 = this.name;
                    appSettingsViewModel = (AppSettingsViewModel) this.api;
                    MutableValue busy2 = this.busy;
                    Boolean busyFlag2 = Boolean.TRUE;
                    busy2.setValue(busyFlag2);
                    mutableState = this.content;
                    stateFlowValue = (String) mutableState.getValue();
                    appSettingsViewModel.sendCommand(name2, stateFlowValue, new SettingFileCallback(this.scope, this.busy, this.content, this.errorState, this.store, this.context, 1));
                    return unit;
                default:
                    String name3 = this.name;
                    appSettingsViewModel = (AppSettingsViewModel) this.api;
                    MutableValue busy3 = this.busy;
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
