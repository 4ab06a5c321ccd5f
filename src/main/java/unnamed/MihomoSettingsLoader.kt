package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class MihomoSettingsLoader(
    val apiClient: AppSettingsViewModel,
    val packageNames: List<*>,
    val profileId: String,
    val baseUrl: String,
    val settingsLive: MutableState<Set<String>>,
    val rulesLive: MutableState<Set<Int>>,
    val proxiesLive: MutableState<Set<Int>>,
    val userAppsLive: MutableState<List<String>>,
    val parsedLive: MutableState<ParsedSettings?>,
    val modeLive: MutableState<String>,
    val portLive: MutableState<String>,
    val logLive: MutableState<String>,
    val secretLive: MutableState<String>,
    val enabledLive: MutableState<Boolean>,
    val configLive: MutableState<Set<String>>,
    val sizeLive: MutableState<Int>,
    val titleLive: MutableState<String>,
    val subtitleLive: MutableState<String>,
    val loadingLive: MutableState<Boolean>,
    val errorLive: MutableState<Boolean>,
) {
    /**
     * All fetches finish before any state is written, so if a step throws, none of the live values
     * are updated.
     */
    suspend fun load() {
        val url = "$baseUrl/setting"
        val apps = TunNames.fetchUsed(apiClient, packageNames, "mihomo", profileId)
        val response = suspendCancellableCoroutine<JSONObject?> { cont ->
            apiClient.runWithCallback(JsonSetterLambda(cont, 5), url)
        }
        val parsed = ComposeRow.parseSettings(response)
        // A tun name that is empty or another profile's is replaced by the next free one from tun4;
        // otherwise the parsed name is used as is.
        val settings = if (parsed.tun.isEmpty() || TunNames.isUsed(parsed.tun, apps)) {
            parsed.copy(tun = TunNames.nextFree(apps, 4))
        } else {
            parsed
        }
        val rules = MihomoPorts.fetchRequiredPorts(apiClient, packageNames, profileId)
        val proxies = MihomoPorts.fetchControllerPorts(apiClient, packageNames, profileId)
        val userAppsUrl = "$baseUrl/apps/user"
        val userAppsRaw = ComposeRow.readText(apiClient, userAppsUrl)
        // A null user-apps response is parsed as empty text.
        val entries = HostParser.parseEntries(userAppsRaw.orEmpty())
        val configUrl = "$baseUrl/config"
        val configRaw = ComposeRow.readText(apiClient, configUrl)
        // Without a stored config, build a default one with the first free controller port
        val config = configRaw.orEmpty().ifBlank {
            val fallbackProxy = MihomoPorts.choosePort(proxies)
            MihomoPorts.baseConfig(profileId, fallbackProxy)
        }
        // A fake-ip range another profile holds is replaced (MatchTransform) in the editor's text; Save stores it.
        val edited = MihomoPorts.FAKE_IP_RANGE.replace(config, MatchTransform(1, MihomoPorts.fetchCidrs(apiClient, packageNames, profileId)) as (MatchResult) -> CharSequence)
        val userApps = entries.toList()
        settingsLive.value = apps
        rulesLive.value = rules
        proxiesLive.value = proxies
        userAppsLive.value = userApps
        // parsedLive keeps the tun as parsed; only modeLive sees the rebuilt one.
        parsedLive.value = parsed
        modeLive.value = settings.tun
        portLive.value = settings.port.toString()
        logLive.value = settings.tunLogLevel
        secretLive.value = settings.tun2socksLogLevel
        // Reaching this point clears the loading and error flags and marks the screen enabled.
        enabledLive.value = true
        configLive.value = entries
        sizeLive.value = entries.size
        // Title and subtitle both show the same config text.
        titleLive.value = edited
        subtitleLive.value = config
        loadingLive.value = false
        errorLive.value = false
    }
}
