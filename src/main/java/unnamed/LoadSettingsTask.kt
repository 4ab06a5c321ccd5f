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
    private val transparentEnabledState: MutableState<Boolean>,
    private val tcpPortsState: MutableState<String>,
    private val tcpPortsState2: MutableState<String>,
    private val udpEnabledState: MutableState<Boolean>,
    private val protectPortsState: MutableState<String>,
    private val protectPortsState2: MutableState<String>,
    private val appsEnabledState: MutableState<Boolean>,
    private val appsUserState: MutableState<String>,
    private val appsBinState: MutableState<String>,
    private val binEnabledState: MutableState<Boolean>,
    private val binAppsState: MutableState<Set<String>>,
    private val statusState: MutableState<Any?>,
    private val loadedState: MutableState<Boolean>,
) {
    /**
     * Endpoints are fetched one after another before any state is written. A null response turns
     * into empty or default values instead of stopping the load.
     */
    suspend fun run() {
        val settings: JSONObject? = ProfileRequests.getJson(apiClient, "$baseUrl/setting")
        val commandPorts = ProfileRequests.getText(apiClient, baseUrl.plus("/command"))
        val protectPorts = ProfileRequests.getText(apiClient, baseUrl.plus("/t2s_ports"))
        val appsUserRaw = ProfileRequests.getText(apiClient, baseUrl.plus("/protect_ports"))
        val appsBinRaw = ProfileRequests.getText(apiClient, baseUrl.plus("/apps/user"))
        // A missing response is parsed as "", not skipped.
        val appsBinRawNonNull = if (appsBinRaw != null) appsBinRaw else ""
        val appsBinSet = HostParser.parseEntries(appsBinRawNonNull)
        val binFiles = ProfileRequests.getJson(apiClient, baseUrl.plus("/bin"))

        // Use the nested "data" object when present.
        val settingsData = settings?.optJSONObject("data") ?: settings

        // Missing settings, a missing key or a blank value all give "t2s".
        val routeRaw = settingsData?.optString("route_mode", "t2s")?.ifBlank { "t2s" } ?: "t2s"
        val protoRaw = settingsData?.optString("proto_mode", "tcp")?.ifBlank { "tcp" } ?: "tcp"
        // apps_mode defaults to true
        val appsModeRaw = settingsData?.opt("apps_mode")
        // A number maps 0 to false and anything else to true. A string such as "false" also yields
        // true.
        val appsModeBool = when (appsModeRaw) {
            is Boolean -> appsModeRaw
            is Number -> appsModeRaw.toInt() != 0
            else -> true
        }

        // Only the exact lowercase values are kept, e.g. "TRANSPARENT" normalises to "t2s".
        val routeModeStr = if (routeRaw == "transparent") "transparent" else "t2s"
        val protoModeStr = if (protoRaw == "tcp_udp") "tcp_udp" else "tcp"
        // 0, absent or out-of-range ports become null, so the field shows empty text, e.g. 70000
        // gives "".
        val transPort = settingsData?.optInt("transparent_port", 0)?.takeIf { it in 1..65535 }
        val t2sPort = settingsData?.optInt("t2s_port", 0)?.takeIf { it in 1..65535 }
        val t2sWebPort = settingsData?.optInt("t2s_web_port", 0)?.takeIf { it in 1..65535 }
        val socksUser = settingsData?.optString("socks_user", "") ?: ""
        val socksPass = settingsData?.optString("socks_pass", "") ?: ""

        // The snapshot and the individual edit fields start from identical values.
        this.configState.value = ProgramSettings(appsModeBool, routeModeStr, protoModeStr, transPort, t2sPort, t2sWebPort, socksUser, socksPass)
        this.appsModeState.value = appsModeBool
        this.routeModeState.value = routeModeStr
        this.protoModeState.value = protoModeStr
        this.transparentPortText.value = transPort?.toString().orEmpty()
        this.t2sPortText.value = t2sPort?.toString().orEmpty()
        this.t2sWebPortText.value = t2sWebPort?.toString().orEmpty()
        this.socksUserState.value = socksUser
        this.socksPassState.value = socksPass

        // These toggles are set to true regardless of what the server returned.
        this.transparentEnabledState.value = true
        this.tcpPortsState.value = commandPorts.orEmpty()
        this.tcpPortsState2.value = commandPorts.orEmpty()
        this.udpEnabledState.value = true
        this.protectPortsState.value = protectPorts.orEmpty()
        this.protectPortsState2.value = protectPorts.orEmpty()
        this.appsEnabledState.value = true
        this.appsUserState.value = appsUserRaw.orEmpty()
        this.appsBinState.value = appsUserRaw.orEmpty()
        this.binEnabledState.value = true
        this.binAppsState.value = appsBinSet
        // parseBinList may receive null when the request failed.
        this.statusState.value = ProfileRequests.parseBinList(binFiles)
        this.loadedState.value = false
    }
}
