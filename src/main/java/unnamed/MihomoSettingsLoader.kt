package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class MihomoSettingsLoader(
    val apiClient: ActionListener,
    val packageNames: List<String>,
    val profileId: String,
    val baseUrl: String,
    val settingsLive: MutableState<Set<String>>,
    val rulesLive: MutableState<Set<String>>,
    val proxiesLive: MutableState<Set<String>>,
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
        val apps = ProfileRequests.loadApps(apiClient, packageNames, "mihomo", profileId)
        val response = suspendCancellableCoroutine<JSONObject> { cont ->
            (apiClient as ActionListenerImpl).fetchJson(JsonSetterLambda(cont, 5), url)
        }
        val parsed = ComposeRow.parseSettings(response)
        // When isSameProfile holds for the parsed mode, the mode shown is rebuilt from apps;
        // otherwise the parsed mode is used as is.
        val settings = if (ProfileRequests.isSameProfile(parsed.mode, apps)) {
            parsed.copy(mode = ProfileRequests.buildId(apps, 4))
        } else {
            parsed
        }
        val rules = ComposeRow.loadRules(apiClient, packageNames, profileId)
        val proxies = ComposeRow.loadProxies(apiClient, packageNames, profileId)
        val userApps = DnsHelper.loadUserApps(apiClient, packageNames, "mihomo", profileId)
        val userAppsUrl = "$baseUrl/apps/user"
        val userAppsRaw = ComposeRow.readText(apiClient, userAppsUrl)
        // A null user-apps response is parsed as empty text.
        val entries = HostParser.parseEntries(userAppsRaw.orEmpty())
        val configUrl = "$baseUrl/config"
        val configRaw = ComposeRow.readText(apiClient, configUrl)
        // Without a stored config, build a default one from the first proxy and the user apps
        val config = configRaw.orEmpty().ifBlank {
            val fallbackProxy = ComposeRow.pickFirstProxy(proxies)
            val base = ComposeRow.buildDefaultConfig(profileId, fallbackProxy)
            DnsHelper.mergeConfig(base, userApps)
        }
        settingsLive.value = apps
        rulesLive.value = rules
        proxiesLive.value = proxies
        userAppsLive.value = userApps
        // parsedLive keeps the mode as parsed; only modeLive sees the rebuilt one.
        parsedLive.value = parsed
        modeLive.value = settings.mode
        portLive.value = settings.port.toString()
        logLive.value = settings.log
        secretLive.value = settings.secret
        // Reaching this point clears the loading and error flags and marks the screen enabled.
        enabledLive.value = true
        configLive.value = entries
        sizeLive.value = entries.size
        // Title and subtitle both show the same config text.
        titleLive.value = config
        subtitleLive.value = config
        loadingLive.value = false
        errorLive.value = false
    }
}
