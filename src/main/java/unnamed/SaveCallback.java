/*
 * Three-step callback chain that saves a profile through AppSettingsViewModel; each constructor
 * fixes one kind. Kind 2 takes the profile name, sends the held config body to that profile's
 * config path, and chains kind 0. Kind 0 takes the save result: on failure it shows save_failed
 * and refreshes the three states; on success it requests the setting path and chains kind 1. Kind
 * 1 adds or updates the named entry in that setting and posts the JSON with a SettingSaveCallback.
 */
package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class SaveCallback implements Function1 {
    /**
     * Also decides what payload holds: a String name for kinds 0 and 1, and a Ref.ObjectRef with
     * the body for kind 2.
     */
    public final int kind;
    public final Context context;
    public final AppSettingsViewModel api;
    public final Serializable payload;
    public final CoroutineScope scope;
    public final SnackbarHostState messages;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final SingSetting setting;
    public final int port;

    public SaveCallback(SingSetting setting, String payload, int port, AppSettingsViewModel api, Context context,
            MutableState stateA, MutableState stateB, CoroutineScope scope, SnackbarHostState messages, MutableState stateC) {
        kind = 1;
        this.setting = setting;
        this.payload = payload;
        this.port = port;
        this.api = api;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
        this.scope = scope;
        this.messages = messages;
        this.stateC = stateC;
    }

    @Override
    public final Object invoke(Object value) {
        // Checked exceptions, such as the one ZdtdApiClient.urlEncode declares, are rethrown unchecked
        // by sneakyThrow.
        try {
            Unit done = Unit.INSTANCE;
            Serializable payload = this.payload;
            switch (this.kind) {
                case 0: {
                    String name = (String) payload;
                    boolean saved = (Boolean) value;
                    Context context = this.context;
                    AppSettingsViewModel api = this.api;
                    CoroutineScope scope = this.scope;
                    SnackbarHostState messages = this.messages;
                    MutableState stateA = this.stateA;
                    MutableState stateB = this.stateB;
                    MutableState stateC = this.stateC;
                    // On failure no further request is made, and the states are reloaded through
                    // refresh.
                    if (!saved) {
                        String message = context.getString(R.string.save_failed);
                        SingBoxHelpers.showMessage(scope, messages, message);
                        SingBoxHelpers.refresh(api, stateA, stateB, stateC);
                    } else {
                        SaveCallback next = new SaveCallback(this.setting, name, this.port, api, context, stateC, stateB,
                                scope, messages, stateA);
                        api.runWithCallback(next, "/api/programs/sing-box/setting");
                    }
                    return done;
                }
                case 1: {
                    String name = (String) payload;
                    // A reply that does not parse falls back to the setting captured at
                    // construction.
                    SingSetting current = SingBoxHelpers.parseSetting((JSONObject) value);
                    if (current == null) {
                        current = this.setting;
                    }
                    List profiles = current.profiles;
                    String active = current.activeTransparentProfile;
                    int port = this.port;
                    boolean exists = false;
                    // Every entry with a matching name is rewritten with true, the port and "tcp".
                    // If none matches, a new entry is appended, so profiles [a] with name b become
                    // [a, b].
                    if (!profiles.isEmpty()) {
                        Iterator iterator = profiles.iterator();
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual(((ProfileEntry) iterator.next()).name, name)) {
                                exists = true;
                                break;
                            }
                        }
                    }
                    List updated;
                    if (exists) {
                        updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(profiles, 10));
                        for (ProfileEntry entry : (List<ProfileEntry>) profiles) {
                            if (Intrinsics.areEqual(entry.name, name)) {
                                entry = ProfileEntry.copy(entry, true, port, "tcp", 1);
                            }
                            updated.add(entry);
                        }
                    } else {
                        updated = CollectionsKt.plus(profiles, new ProfileEntry(port, name, "tcp", true));
                    }
                    // The active transparent profile keeps its value unless it is null or blank,
                    // in which case the saved name becomes active; an empty active value with name
                    // b gives b.
                    SingSetting updatedSetting = SingSetting.copyWith$default(current, active == null || StringsKt.isBlank(active) ? name : active,
                            updated, 15);
                    JSONObject json = SingBoxHelpers.toJson(updatedSetting);
                    AppSettingsViewModel api = this.api;
                    SettingSaveCallback callback = new SettingSaveCallback(updatedSetting, json, this.context, name, port,
                            this.stateA, this.stateB, this.scope, this.messages, api, this.stateC);
                    api.applyJsonConfig("/api/programs/sing-box/setting", json, callback);
                    return done;
                }
                default: {
                    Ref.ObjectRef holder = (Ref.ObjectRef) payload;
                    String profileName = (String) value;
                    Context context = this.context;
                    CoroutineScope scope = this.scope;
                    SnackbarHostState messages = this.messages;
                    // A null name means creation failed: only create_failed is shown and nothing
                    // is sent.
                    if (profileName == null) {
                        String message = context.getString(R.string.create_failed);
                        SingBoxHelpers.showMessage(scope, messages, message);
                    } else {
                        // The name is encoded as UTF-8, so a slash cannot split the path. A
                        // space becomes %20.
                        String path = "/api/programs/sing-box/profiles/"
                                + ZdtdApiClient.urlEncode(profileName) + "/config";
                        // The body is read from the shared Ref when this step runs, not when the
                        // callback was built.
                        String body = (String) holder.element;
                        AppSettingsViewModel api = this.api;
                        SaveCallback next = new SaveCallback(context, api, scope, messages, this.stateA, this.stateB,
                                this.stateC, this.setting, profileName, this.port);
                        api.sendCommand(path, body, next);
                    }
                    return done;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SaveCallback(Context context, AppSettingsViewModel api, CoroutineScope scope, SnackbarHostState messages, MutableState stateA,
            MutableState stateB, MutableState stateC, SingSetting setting, String payload, int port) {
        kind = 0;
        this.context = context;
        this.api = api;
        this.scope = scope;
        this.messages = messages;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.setting = setting;
        this.payload = payload;
        this.port = port;
    }

    public SaveCallback(Context context, AppSettingsViewModel api, Ref.ObjectRef payload, CoroutineScope scope, SnackbarHostState messages,
            MutableState stateA, MutableState stateB, MutableState stateC, SingSetting setting, int port) {
        kind = 2;
        this.context = context;
        this.api = api;
        this.payload = payload;
        this.scope = scope;
        this.messages = messages;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.setting = setting;
        this.port = port;
    }

    /**
     * The cast to T is unchecked after erasure, so invoke needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
