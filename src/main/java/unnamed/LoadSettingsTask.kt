/*
 * Loads a profile's settings from endpoints under baseUrl and writes them into Compose state. run
 * requests the settings JSON, the command text, the two port lists, the user app list and the
 * binary list one after another. It then normalises the settings into a ProgramSettings snapshot
 * and matching per-field states. Each text value fills an editable state, a saved state and a
 * loaded flag, and loadingState is cleared only after every other state has been written.
 */
package unnamed

import androidx.compose.runtime.MutableState
import org.json.JSONObject

internal class LoadSettingsTask(
    private val apiClient: AppSettingsViewModel,
    private val baseUrl: String,
    private val configState: MutableState<ProgramSettings?>,
    private val appsModeState: MutableState<Boolean>,
    private val routeModeState: MutableState<String>,
    private val protoModeState: MutableState<String>,
    private val transparentPortText: MutableState<String>,
    private val t2sPortText: MutableState<String>,
    private val t2sWebPortText: MutableState<String>,
    private val socksUserState: MutableState<String>,
    private val socksPassState: MutableState<String>,
    private val settingsLoadedState: MutableState<Boolean>,
    private val commandState: MutableState<String>,
    private val savedCommandState: MutableState<String>,
    private val commandLoadedState: MutableState<Boolean>,
    private val t2sPortsState: MutableState<String>,
    private val savedT2sPortsState: MutableState<String>,
    private val t2sPortsLoadedState: MutableState<Boolean>,
    private val protectPortsState: MutableState<String>,
    private val savedProtectPortsState: MutableState<String>,
    private val protectPortsLoadedState: MutableState<Boolean>,
    private val appsState: MutableState<Set<String>>,
    private val binariesState: MutableState<Any?>,
    private val loadingState: MutableState<Boolean>,
) {
    /**
     * A null result from any request falls back to an empty or default value below instead of
     * stopping the load.
     */
    suspend fun run() {
        val settings: JSONObject? = ProfileRequests.getJson(apiClient, "$baseUrl/setting")
        val command = ProfileRequests.getText(apiClient, baseUrl.plus("/command"))
        val t2sPorts = ProfileRequests.getText(apiClient, baseUrl.plus("/t2s_ports"))
        val protectPorts = ProfileRequests.getText(apiClient, baseUrl.plus("/protect_ports"))
        val appsUserRaw = ProfileRequests.getText(apiClient, baseUrl.plus("/apps/user"))
        // A missing app list is parsed as an empty string, so appsState still receives a value
        // from HostParser.
        val appsUserText = if (appsUserRaw != null) appsUserRaw else ""
        val apps = HostParser.parseEntries(appsUserText)
        val binFiles = ProfileRequests.getJson(apiClient, baseUrl.plus("/bin"))

        // Use the nested "data" object when present.
        val settingsData = settings?.optJSONObject("data") ?: settings

        // There are three layers of fallback: optString covers a missing key, ifBlank covers an
        // empty value and the elvis covers having no settings at all, so each case yields "t2s".
        val routeRaw = settingsData?.optString("route_mode", "t2s")?.ifBlank { "t2s" } ?: "t2s"
        val protoRaw = settingsData?.optString("proto_mode", "tcp")?.ifBlank { "tcp" } ?: "tcp"
        // apps_mode defaults to true
        val appsModeRaw = settingsData?.opt("apps_mode")
        // Numbers count as true when non-zero, so 0 gives false and 2 gives true; strings and
        // every other type fall to the default.
        val appsModeBool = when (appsModeRaw) {
            is Boolean -> appsModeRaw
            is Number -> appsModeRaw.toInt() != 0
            else -> true
        }

        // The comparison is exact, so any other value, including "Transparent", normalises to
        // "t2s"; the proto mode follows the same rule with "tcp".
        val routeModeStr = if (routeRaw == "transparent") "transparent" else "t2s"
        val protoModeStr = if (protoRaw == "tcp_udp") "tcp_udp" else "tcp"
        // A missing key gives 0, which fails the range check, so the port becomes null and its
        // text field below becomes empty; 70000 is dropped the same way.
        val transPort = settingsData?.optInt("transparent_port", 0)?.takeIf { it in 1..65535 }
        val t2sPort = settingsData?.optInt("t2s_port", 0)?.takeIf { it in 1..65535 }
        val t2sWebPort = settingsData?.optInt("t2s_web_port", 0)?.takeIf { it in 1..65535 }
        val socksUser = settingsData?.optString("socks_user", "") ?: ""
        val socksPass = settingsData?.optString("socks_pass", "") ?: ""

        // The snapshot and the individual states come from the same normalised values, so they
        // start out in agreement.
        this.configState.value = ProgramSettings(appsModeBool, routeModeStr, protoModeStr, transPort, t2sPort, t2sWebPort, socksUser, socksPass)
        this.appsModeState.value = appsModeBool
        this.routeModeState.value = routeModeStr
        this.protoModeState.value = protoModeStr
        this.transparentPortText.value = transPort?.toString().orEmpty()
        this.t2sPortText.value = t2sPort?.toString().orEmpty()
        this.t2sWebPortText.value = t2sWebPort?.toString().orEmpty()
        this.socksUserState.value = socksUser
        this.socksPassState.value = socksPass

        // The loaded flags are set whether or not each read succeeded.
        this.settingsLoadedState.value = true
        // The editable and saved copies receive the same text, so they are equal right after a
        // load.
        this.commandState.value = command.orEmpty()
        this.savedCommandState.value = command.orEmpty()
        this.commandLoadedState.value = true
        this.t2sPortsState.value = t2sPorts.orEmpty()
        this.savedT2sPortsState.value = t2sPorts.orEmpty()
        this.t2sPortsLoadedState.value = true
        this.protectPortsState.value = protectPorts.orEmpty()
        this.savedProtectPortsState.value = protectPorts.orEmpty()
        this.protectPortsLoadedState.value = true
        this.appsState.value = apps
        this.binariesState.value = ProfileRequests.parseBinList(binFiles)
        // This is set last, so loading ends only after every other state has been filled.
        this.loadingState.value = false
    }
}
