/*
 * Parses daemon replies for wireproxy and sing-box profiles into port settings and ServerEntry
 * lists, and builds the labels under which servers enter a port registry. It also handles what
 * follows a server change: reloading the registry and list, or rolling back a switch with a
 * message.
 */
package unnamed

import kotlinx.coroutines.launch
import org.json.JSONObject

/** One server of a wireproxy or sing-box profile ({base}/servers): its name, switch and SOCKS5 bind. */
data class ServerEntry(@JvmField val name: String, @JvmField val enabled: Boolean, @JvmField val host: String?, @JvmField val port: Int?)

/** A profile's t2s ports from its {base}/setting reply ("data" unwrapped); null without a reply. */
fun parseProfileSettings(json: JSONObject?): PortSettings? {
    /**
     * Uses the "data" object when present, else the reply itself, so {"data":{"t2s_port":1080}}
     * and {"t2s_port":1080} both give PortSettings(1080, null).
     */
    val setting = json?.optJSONObject("data") ?: json ?: return null
    /**
     * Missing, zero or out-of-range ports become null: 0 and 70000 both give null.
     */
    return PortSettings(setting.optInt("t2s_port", 0).takeIf { it in 1..65535 }, setting.optInt("t2s_web_port", 0).takeIf { it in 1..65535 })
}

/** The servers of a {base}/servers reply; entries that are not objects or have blank names are skipped. */
fun parseServers(json: JSONObject?): List<ServerEntry> {
    val array = json?.optJSONArray("servers") ?: return emptyList()
    // Blank names are filtered out before trimming, and kept names are trimmed; enabled defaults
    // to true when absent.
    return (0 until array.length()).mapNotNull { array.optJSONObject(it) }.filter { it.optString("name").isNotBlank() }.map {
        ServerEntry(it.optString("name").trim(), it.optBoolean("enabled", true), it.optString("host").ifBlank { null }, it.optInt("port", 0).takeIf { p -> p in 1..65535 })
    }
}

/** The registry label of a profile's server. */
fun buildServerKey(profile: String, server: String): String = "$profile / $server"

/** Adds label under the port (as text); a null port adds nothing. */
fun MutableMap<String, MutableList<String>>.putIfNotNull(port: Int?, label: String) {
    // The list is created on first use, so (1080, "a / s1") then (1080, "b / s2") leaves two
    // labels under "1080".
    if (port != null) getOrPut(port.toString()) { mutableListOf() }.add(label)
}

/**
 * ServerActionJob's reload after a WireProxy server is deleted: the port registry over every
 * wireproxy profile (ProfileServersLoader) and the profile's servers are read again.
 */
@Suppress("UNUSED_PARAMETER")
fun reloadWireproxyServers(
    api: AppSettingsViewModel, profile: String, servers: androidx.compose.runtime.MutableState<List<ServerEntry>>, context: android.content.Context,
    registry: androidx.compose.runtime.MutableState<WireProxyPortRegistry>, scope: kotlinx.coroutines.CoroutineScope, host: androidx.compose.material3.SnackbarHostState,
) {
    scope.launch {
        // With no wireproxy program in the UI state, null goes to the loader; the registry loads
        // before the server list, in one coroutine.
        ProfileServersLoader(api.uiState.value.programs.firstOrNull { it.programId == "wireproxy" }, registry, api).load()
        servers.value = parseServers(api.fetchProfileJson("wireproxy", profile, "servers"))
    }
}

/**
 * The end of a WireProxy server's switch post (ServerActionJob kind 2): the request is no longer
 * running; on success the servers are read again, on failure the switch goes back and the message
 * shows.
 */
class ServerSettingCallback(
    private val onChanged: () -> Unit,
    private val server: ServerEntry,
    private val context: android.content.Context,
    private val busy: androidx.compose.runtime.MutableState<Any?>,
    private val requested: androidx.compose.runtime.MutableState<Any?>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val host: androidx.compose.material3.SnackbarHostState,
) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        busy.value = false
        if (ok) {
            onChanged()
        } else {
            // Puts requested back to the enabled value the server had, so the switch shows the
            // saved state.
            requested.value = server.enabled
            MessageHelper.showMessage(scope, host, context.getString(com.android.zdtd.service.R.string.wireproxy_auto_save_failed))
        }
    }
}
