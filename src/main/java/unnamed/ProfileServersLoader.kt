/*
 * Builds the port registry for wireproxy profiles: for each profile it fetches the setting and
 * servers JSON and parses them, then lists each port's labels and publishes the result. A null
 * program or an empty profile list publishes an empty registry and makes no requests.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class ProfileServersLoader(
    private val program: Program?,
    private val proxyPortRegistry: MutableState<WireProxyPortRegistry>,
    private val client: AppSettingsViewModel,
) {
    suspend fun load() {
        val profiles = program?.profiles.orEmpty()
        if (profiles.isEmpty()) {
            proxyPortRegistry.value = WireProxyPortRegistry()
            return
        }
        val settings = mutableMapOf<String, PortSettings?>()
        val servers = mutableMapOf<String, List<ServerEntry>>()
        for (profile in profiles) {
            // The profile name becomes a path segment, so it is URL-encoded, a space as %20.
            val base = "/api/programs/wireproxy/profiles/${ZdtdApiClient.urlEncode(profile.name)}"
            // The callback is bridged to a suspension, so requests run one at a time, with setting
            // before servers for each profile.
            val settingJson = suspendCancellableCoroutine<JSONObject?> { continuation ->
                client.runWithCallback(JsonSetterLambda(continuation, 16), base + "/setting")
            }
            settings[profile.name] = parseProfileSettings(settingJson)
            val serverJson = suspendCancellableCoroutine<JSONObject?> { continuation ->
                client.runWithCallback(JsonSetterLambda(continuation, 16), base + "/servers")
            }
            servers[profile.name] = parseServers(serverJson)
        }
        // Labels are added in insertion order: a profile's t2s and t2s web ports first, then the
        // ports of each server.
        val map = mutableMapOf<String, MutableList<String>>()
        for ((profile, profSettings) in settings) {
            map.putIfNotNull(profSettings?.port, "$profile / t2s")
            map.putIfNotNull(profSettings?.webPort, "$profile / t2s web")
        }
        for ((profile, list) in servers) {
            for (entry in list) map.putIfNotNull(entry.port, buildServerKey(profile, entry.name))
        }
        proxyPortRegistry.value = WireProxyPortRegistry(map.mapValues { (_, v) -> v.toList() })
    }
}
