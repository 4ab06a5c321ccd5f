/*
 * Runs the steps of importing a server into a profile. finishCreate writes the config and chains
 * ServerSettingsSaveAction to post the port. refreshList and refreshPorts reload the server list
 * and the port-to-server map that later imports check against. FileImportTask starts the server's
 * creation as a coroutine body. The MutableState arguments are shared with the screen, which shows
 * loading while the matching flag is true.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * The import of a pasted config as a server of a sing-box profile (SingboxImportLambda mode 1,
 * SingboxImportContinuation, ServerSettingsSaveAction): its config written, then its port posted,
 * then the server list and the port map updated.
 */
object SingboxActions {
    @JvmStatic
    fun showMessage(scope: CoroutineScope, host: SnackbarHostState, message: String) = MessageHelper.showMessage(scope, host, message)

    /** A server's key in the port map. */
    @JvmStatic
    fun buildEntryKey(profile: String, tag: String): String = buildServerKey(profile, tag)

    /**
     * The server [server] exists: its config [config] is written ({base}/servers/{s}/config), then
     * ServerSettingsSaveAction posts {enabled, port}.
     */
    @JvmStatic
    fun finishCreate(
        port: Int, program: Program?, scope: CoroutineScope, portsLoading: MutableState<Any?>, servers: MutableState<Any?>,
        listLoading: MutableState<Any?>, portMap: MutableState<Any?>, host: SnackbarHostState, vm: AppSettingsViewModel, context: Context,
        programId: String, profile: String, server: String, config: String,
    ) {
        // The trailing /servers is stripped to get the profile's base path, from which the config
        // path is built; a path without that suffix stays as it is.
        val base = vm.profilePath(programId, profile, "servers").removeSuffix("/servers")
        // The server name is URL-encoded because it becomes a path segment; the plain name still
        // goes on to ServerSettingsSaveAction.
        val id = ZdtdApiClient.urlEncode(server)
        val next = ServerSettingsSaveAction(port, program, scope, listLoading, servers, portsLoading, portMap, host, vm, context, base, id, server, profile)
        // The port is posted only after this write replies, since next is the send's callback.
        vm.sendCommand("$base/servers/$id/config", config, next)
    }

    /** The profile's servers read again ({base}/servers) into [list]; [loading] is on meanwhile. */
    @JvmStatic
    fun refreshList(vm: AppSettingsViewModel, base: String, loading: MutableState<Any?>, list: MutableState<Any?>) {
        loading.value = true
        vm.runWithCallback({ json: JSONObject? ->
            if (json != null) list.value = parseServers(json.optJSONObject("data") ?: json).map { SingBoxServerUi(it.name, it.enabled, it.port) }
            // loading clears even when the reply is null, and in that case the list keeps its
            // previous value.
            loading.value = false
        }, "$base/servers")
    }

    /** The port map read again from the servers of every profile of [program]; [loading] is on meanwhile. */
    @JvmStatic
    fun refreshPorts(program: Program?, loading: MutableState<Any?>, portMap: MutableState<Any?>, vm: AppSettingsViewModel) {
        loading.value = true
        // The scan runs in the view model's coroutine so that the fetches can suspend; profiles
        // are fetched one after another, not in parallel.
        vm.launch {
            val map = LinkedHashMap<Int, List<String>>()
            for (profile in program?.profiles.orEmpty()) {
                for (server in parseServers(vm.fetchProfileJson(program!!.programId, profile.name, "servers"))) {
                    // Servers without a port are left out of the map.
                    val port = server.port ?: continue
                    // Several servers can share a port, so each port maps to a list of keys; two
                    // servers on 1080 give a list of two keys under 1080.
                    map[port] = map[port].orEmpty() + buildEntryKey(profile.name, server.name)
                }
            }
            // The map is built locally and published once, so readers never see it half filled; a
            // null program gives an empty map.
            portMap.value = PortMap(map)
            loading.value = false
        }
    }
}

/** A new server named [tag] in [profile] (POST {base}/servers); [onDone] gets its name, or null. */
class FileImportTask(
    private val profile: String, private val tag: String, private val vm: AppSettingsViewModel, private val onDone: Function1<Any?, Any?>, completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val create: suspend () -> Unit = { addSingBoxServer(vm, profile, tag) { onDone.invoke(it) } }
        // The suspending creation starts directly on the given continuation, which returns
        // COROUTINE_SUSPENDED if it suspends, or its result at once otherwise.
        return create.startCoroutineUninterceptedOrReturn(completion)
    }
}
