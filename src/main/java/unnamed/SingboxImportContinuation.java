/*
 * Continuation for creating or importing a sing-box server entry under a tag and port, chosen by
 * kind. Kind 0 receives the created config path and either reports failure or hands every captured
 * value to SingboxActions.finishCreate. Kind 1 receives whether the config was saved; on success
 * it updates the server list and the port map in the shared MutableState objects, shows a message
 * and launches a ConfigSyncLambda, and on failure it shows an error and refreshes both list and
 * ports.
 */
package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class SingboxImportContinuation implements Function1 {

    public final int kind;
    public final Context context;
    public final int port;
    public final String tag;
    public final CoroutineScope scope;
    public final SnackbarHostState messageHost;
    public final AppSettingsViewModel service;
    public final String profile;
    public final MutableState listState;
    public final MutableState mapState;
    public final Program provider;
    public final MutableState selectedState;
    public final MutableState configPath;
    public final String serviceName;

    /**
     * Builds the kind 0 instance used after a config file is created; the argument order differs
     * from the kind 1 constructor.
     */
    public SingboxImportContinuation(Context context, int port, String tag, CoroutineScope scope, SnackbarHostState messageHost, AppSettingsViewModel service, String profile, MutableState listState, MutableState mapState, Program provider, MutableState selectedState, MutableState configPath, String serviceName) {

        this.kind = 0;
        this.context = context;
        this.port = port;
        this.tag = tag;
        this.scope = scope;
        this.messageHost = messageHost;
        this.service = service;
        this.profile = profile;
        this.listState = listState;
        this.mapState = mapState;
        this.provider = provider;
        this.selectedState = selectedState;
        this.configPath = configPath;
        this.serviceName = serviceName;
    }

    @Override
    public final Object invoke(Object value) {

        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // value is the created config path, or null when creation failed
                String createdPath = (String) value;
                Context context = this.context;
                CoroutineScope scope = this.scope;
                SnackbarHostState messageHost = this.messageHost;
                if (createdPath == null) {
                    String message = context.getString(R.string.create_failed);
                    SingboxActions.showMessage(scope, messageHost, message);
                } else {
                    // On success every captured value plus the new path goes to finishCreate.
                    SingboxActions.finishCreate(this.port, this.provider, scope, this.listState, this.mapState, this.selectedState, this.configPath, messageHost, this.service, context, profile, this.serviceName, createdPath, this.tag);
                }
                return unit;
            }
            default: {
                // Unboxing requires a non-null Boolean; a null argument throws
                // NullPointerException.
                boolean saved = (Boolean) value;
                Context context = this.context;
                CoroutineScope scope = this.scope;
                MutableState listState = this.listState;
                MutableState mapState = this.mapState;
                SnackbarHostState messageHost = this.messageHost;
                AppSettingsViewModel service = this.service;
                String serviceName = this.serviceName;
                MutableState selectedState = this.selectedState;
                Program provider = this.provider;
                MutableState configPath = this.configPath;
                if (saved) {
                    String tag = this.tag;
                    // drop the old binding for this tag, then add the new one
                    Iterable current = (List) listState.getValue();
                    ArrayList list = new ArrayList<>();
                    // Matching is by exact name equality, so every entry with this tag is removed,
                    // not just the first.
                    for (Object item : current) {
                        if (!Intrinsics.areEqual(((SingBoxServerUi) item).name, tag)) {
                            list.add(item);
                        }
                    }
                    int port = this.port;
                    // The new entry is built with its flag true and this port, and the whole list
                    // is re-sorted with ItemSorter(27) rather than inserted in place.
                    listState.setValue(CollectionsKt.sortedWith(CollectionsKt.plus(list, new SingBoxServerUi(tag, true, port)), new ItemSorter(27)));
                    // key identifies this profile and tag inside the per-port lists.
                    String key = SingboxActions.buildEntryKey(profile, tag);
                    // A LinkedHashMap keeps the existing port order; a port not yet present is
                    // appended last.
                    LinkedHashMap map = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) ((PortMap) mapState.getValue()).entries.entrySet()) {
                        int entryPort = ((Number) entry.getKey()).intValue();
                        Iterable entries = (List) entry.getValue();
                        if (entryPort == port) {
                            ArrayList filtered = new ArrayList<>();
                            for (Object entryKey : entries) {
                                if (!Intrinsics.areEqual((String) entryKey, key)) {
                                    filtered.add(entryKey);
                                }
                            }
                            // The key is removed and appended, then distinct drops repeats, so it
                            // appears once, at the end. For example [a, k, b] with key k becomes
                            // [a, b, k].
                            map.put(entryPort, CollectionsKt.distinct(CollectionsKt.plus(filtered, key)));
                        } else {
                            // Lists under other ports are copied as they are, so this key is not
                            // removed from them.
                            map.put(entryPort, entries);
                        }
                    }
                    // For example, map {1080:[a]} with port 2080 and key k ends as {1080:[a],
                    // 2080:[k]}.
                    if (!map.containsKey(port)) {
                        map.put(port, CollectionsKt.listOf(key));
                    }
                    // The rebuilt map replaces the state value as a new PortMap; the old map is
                    // left untouched.
                    mapState.setValue(new PortMap(map));
                    String message = context.getString(R.string.singbox_import_created_fmt, tag, Integer.valueOf(port));
                    SingboxActions.showMessage(scope, messageHost, message);
                    // The sync runs as a coroutine on scope with default start, after showMessage
                    // returns; its last argument is null.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ConfigSyncLambda(service, serviceName, selectedState, listState, provider, configPath, mapState, null));
                    return unit;
                }
                // When saving failed, the local list and map are not edited; both are refreshed
                // through SingboxActions instead.
                String message = context.getString(R.string.singbox_config_saved_port_update_failed);
                SingboxActions.showMessage(scope, messageHost, message);
                SingboxActions.refreshList(service, serviceName, selectedState, listState);
                SingboxActions.refreshPorts(provider, configPath, mapState, service);
                return unit;
            }
        }
    }

    /**
     * Builds the kind 1 instance that handles the saved or not-saved result.
     */
    public SingboxImportContinuation(String tag, int port, Context context, CoroutineScope scope, String profile, MutableState listState, MutableState mapState, SnackbarHostState messageHost, AppSettingsViewModel service, String serviceName, MutableState selectedState, Program provider, MutableState configPath) {

        this.kind = 1;
        this.tag = tag;
        this.port = port;
        this.context = context;
        this.scope = scope;
        this.profile = profile;
        this.listState = listState;
        this.mapState = mapState;
        this.messageHost = messageHost;
        this.service = service;
        this.serviceName = serviceName;
        this.selectedState = selectedState;
        this.provider = provider;
        this.configPath = configPath;
    }
}
