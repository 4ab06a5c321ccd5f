/*
 * Reacts to the outcomes of sing-box server actions by showing a snackbar message and, on success,
 * reloading the server list. The index chooses the handler: 0 takes a Boolean delete result, 1
 * takes the new enabled flag and saves it to the sing-box settings endpoint, and any other value
 * takes a created server's name or null. All handlers share one context, coroutine scope, snackbar
 * host, view model and three mutable states. SingBoxHelpersKt.reloadServers and
 * SaveSettingsAction2 receive these together.
 */
package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONException;
import org.json.JSONObject;

public final class SingboxActionHandler implements Function1 {

    public final int index;
    public final Context context;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbarHost;
    public final AppSettingsViewModel client;
    public final MutableState enabledState;
    public final MutableState configState;
    public final MutableState reloadState;

    /**
     * General constructor; the index decides which handler invoke runs.
     */
    public SingboxActionHandler(Context context, CoroutineScope p, SnackbarHostState uj, AppSettingsViewModel t, MutableState ll, MutableState ll2, MutableState ll3, int index) {
        this.index = index;
        this.context = context;
        this.scope = p;
        this.snackbarHost = uj;
        this.client = t;
        this.enabledState = ll;
        this.configState = ll2;
        this.reloadState = ll3;
    }

    /**
     * Fixes the index to 1, so an instance built here only handles enabled-flag toggles.
     */
    public SingboxActionHandler(CoroutineScope scope, MutableState enabledState, MutableState configState, MutableState reloadState, SnackbarHostState snackbarHost, AppSettingsViewModel client, Context context) {
        this.index = 1;
        this.client = client;
        this.enabledState = enabledState;
        this.configState = configState;
        this.context = context;
        this.scope = scope;
        this.snackbarHost = snackbarHost;
        this.reloadState = reloadState;
    }

    @Override
    public Object invoke(Object p1) {
        // Any Throwable, including the JSONException that invoke1 declares, is rethrown unchanged
        // so that Function1.invoke need not declare it. A wrong argument type shows up as
        // ClassCastException from the casts.
        try {
            switch (this.index) {
                case 0:
                    // Unboxing a null Boolean here throws NullPointerException.
                    return invokeDeleteResult((Boolean) p1);
                case 1:
                    return invoke1((Boolean) p1);
                default:
                    return invoke0((String) p1);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * On true, shows the deleted message and reloads the servers. On false, shows only
     * delete_failed and leaves the states untouched.
     */
    public final Object invokeDeleteResult(boolean deleted) {
        Context context = this.context;
        if (deleted) {
            String string = context.getString(R.string.deleted);
            // getClass() throws if getString returned null, before any message is shown.
            string.getClass();
            MessageHelper.showMessage(this.scope, this.snackbarHost, string);
            SingBoxHelpersKt.reloadServers(this.client, this.enabledState, this.configState, this.reloadState);
        } else {
            String string2 = context.getString(R.string.delete_failed);
            string2.getClass();
            MessageHelper.showMessage(this.scope, this.snackbarHost, string2);
        }
        return Unit.INSTANCE;
    }

    public final Object invoke0(String str) {
        Context context = this.context;
        SnackbarHostState snackbarHost = this.snackbarHost;
        CoroutineScope coroutineScope = this.scope;
        CoroutineScope coroutineScope2 = coroutineScope;
        // A null name signals failure. A non-null name such as "srv1" is formatted into
        // singbox_server_created_fmt, and the reload follows.
        if (str != null) {
            String string = context.getString(R.string.singbox_server_created_fmt, str);
            string.getClass();
            MessageHelper.showMessage(coroutineScope2, snackbarHost, string);
            MutableState mutableState = this.reloadState;
            MutableState mutableState2 = this.configState;
            MutableState mutableState3 = this.enabledState;
            SingBoxHelpersKt.reloadServers(this.client, mutableState3, mutableState2, mutableState);
        } else {
            String string2 = context.getString(R.string.create_failed);
            string2.getClass();
            MessageHelper.showMessage(coroutineScope2, snackbarHost, string2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes the new enabled flag to enabledState at once, then patches the stored config and
     * posts it to the settings endpoint.
     */
    public final Object invoke1(Boolean bool) throws JSONException {
        boolean booleanValue = bool;
        MutableState mutableState = this.enabledState;
        // The old flag is read before setValue overwrites it, so SaveSettingsAction2 receives the
        // previous value along with the new config.
        boolean booleanValue2 = ((Boolean) mutableState.getValue()).booleanValue();
        mutableState.setValue(bool);
        MutableState mutableState2 = this.configState;
        JSONObject json = (JSONObject) mutableState2.getValue();
        // With no stored config, a new object holding only "enabled" is sent. Otherwise the object
        // held in configState is changed in place.
        if (json == null) {
            json = new JSONObject();
        }
        json.put("enabled", booleanValue);
        // The action receives everything needed to report the result and reload: the old flag,
        // context, json, view model, states, scope and snackbar host.
        SaveSettingsAction2 onFailure = new SaveSettingsAction2(booleanValue2, this.context, json, this.client, mutableState, this.scope, this.snackbarHost, mutableState2, this.reloadState);
        ((AppSettingsViewModel) this.client).applyJsonConfig("/api/programs/sing-box/setting", json, onFailure);
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the throwable escapes as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
