package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/** A mihomo profile's general settings ({base}/setting: mixed_port, tun, log_level, tun2socks_loglevel). */
data class ParsedSettings(val port: Int, val tun: String, val tunLogLevel: String, val tun2socksLogLevel: String)

/** The general settings' parsing, choices and dropdown. */
object ComposeRow {
    /** mihomo's log levels. */
    @JvmField
    val logLevelOptions = listOf("silent", "error", "warning", "info", "debug")

    @JvmField
    val tun2socksOptions = Tun2SocksSupport.logLevels

    /** The settings as the daemon holds them (under "data" or "setting"); unset fields take the profile defaults. */
    fun parseSettings(response: JSONObject?): ParsedSettings {
        val s = response?.optJSONObject("data") ?: response?.optJSONObject("setting") ?: response ?: JSONObject()
        return ParsedSettings(
            s.optInt("mixed_port", 17890), s.optString("tun", "").trim(),
            s.optString("log_level", "info").trim().lowercase(), s.optString("tun2socks_loglevel", "info").trim().lowercase(),
        )
    }

    @JvmStatic
    fun isValidAddress(tun: String): Boolean = TunSettingsSupport.isValidInterfaceName(tun)

    /** {base}/... as text (the reply's content); null when the daemon can't be read. */
    suspend fun readText(client: AppSettingsViewModel, url: String): String? =
        suspendCancellableCoroutine { client.runWithCallbackAlt(JsonSetterLambda(it, 6), url) }

    /** A button showing [selected] that opens the list of [options]. */
    @JvmStatic
    @Composable
    fun renderDropdown(options: List<String>, selected: String, onSelect: (String) -> Unit) {
        val open = remember { mutableStateOf(false) }
        Box {
            OutlinedButton(onClick = { open.value = true }) { Text(selected) }
            DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) {
                for (option in options) DropdownMenuItem(text = { Text(option) }, onClick = { open.value = false; onSelect(option) })
            }
        }
    }
}

/** The ports a mihomo profile must not take, its external controller's port, and a new profile's config. */
object MihomoPorts {
    private val CONTROLLER = Regex("""(?m)^external-controller:\s*['"]?[^\s'"]*:(\d+)""")

    /** Ports the other profiles hold: mihomo mixed ports and every program's t2s ports. */
    suspend fun fetchRequiredPorts(client: AppSettingsViewModel, programs: List<*>, name: String): Set<Int> =
        otherSettings(client, programs, programs.filterIsInstance<Program>().map { it.programId }, "mihomo", name)
            .flatMap { s -> listOf("mixed_port", "t2s_port", "t2s_web_port").map { s.optInt(it, 0) } }
            .filter { it in 1..65535 }.toSet()

    /** The external-controller ports of the other mihomo profiles' configs. */
    suspend fun fetchControllerPorts(client: AppSettingsViewModel, programs: List<*>, name: String): Set<Int> =
        programs.filterIsInstance<Program>().filter { it.programId == "mihomo" }.flatMap { it.profiles }.filter { it.name != name }
            .mapNotNull { other ->
                val text = ComposeRow.readText(client, ProfileRequests.path("mihomo", other.name) + "/config").orEmpty()
                CONTROLLER.find(text)?.groupValues?.get(1)?.toIntOrNull()
            }.toSet()

    /** The first port from 9090 that no other profile's controller holds. */
    fun choosePort(used: Set<Int>): Int = generateSequence(9090) { it + 1 }.first { it !in used }

    /** A new profile's YAML: its controller, one selector group and the final rule (the daemon fills in ports and tun). */
    fun baseConfig(profile: String, controllerPort: Int): String =
        "# $profile\nmode: rule\nexternal-controller: 127.0.0.1:$controllerPort\nsecret: \"\"\nproxies: []\n" +
            "proxy-groups:\n  - name: PROXY\n    type: select\n    proxies:\n      - DIRECT\nrules:\n  - MATCH,PROXY\n"

    fun showResult(scope: CoroutineScope, host: SnackbarHostState, message: String) = MessageHelper.showMessage(scope, host, message)
}

/**
 * A mihomo profile's editors (the Apps tab's profile route): the general settings card
 * (MihomoSettingsForm), loaded through MihomoSettingsLoader and saved 1.5 s after the last edit by
 * SaveSettingsJob variant 0.
 */
@Composable
fun MihomoProfileEditor(profile: String, client: AppSettingsViewModel, snackHost: SnackbarHostState) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val base = remember(profile) { ProfileRequests.path("mihomo", profile) }
    val usedTuns = remember(profile) { mutableStateOf<Set<String>>(emptySet()) }
    val usedPorts = remember(profile) { mutableStateOf<Set<Int>>(emptySet()) }
    val controllerPorts = remember(profile) { mutableStateOf<Set<Int>>(emptySet()) }
    val userApps = remember(profile) { mutableStateOf<List<String>>(emptyList()) }
    val saved = remember(profile) { mutableStateOf<ParsedSettings?>(null) }
    val tun = remember(profile) { mutableStateOf("") }
    val port = remember(profile) { mutableStateOf("") }
    val log = remember(profile) { mutableStateOf("info") }
    val t2sLog = remember(profile) { mutableStateOf("info") }
    val loaded = remember(profile) { mutableStateOf(false) }
    val apps = remember(profile) { mutableStateOf<Set<String>>(emptySet()) }
    val appCount = remember(profile) { mutableStateOf(0) }
    val config = remember(profile) { mutableStateOf("") }
    val configShown = remember(profile) { mutableStateOf("") }
    val loading = remember(profile) { mutableStateOf(true) }
    val error = remember(profile) { mutableStateOf(false) }
    LaunchedEffect(profile) {
        val loader = MihomoSettingsLoader(
            client, client.uiState.value.programs, profile, base, usedTuns, usedPorts, controllerPorts, userApps, saved,
            tun, port, log, t2sLog, loaded, apps, appCount, config, configShown, loading, error,
        )
        runCatching { loader.load() }.onFailure { loading.value = false; error.value = true }
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(tun.value, port.value, log.value, t2sLog.value, loaded.value) {
        SaveSettingsJob(
            client, base, context, loaded as androidx.compose.runtime.MutableState<Any?>, mutableStateOf<Any?>(false),
            tun as androidx.compose.runtime.MutableState<Any?>, usedTuns as androidx.compose.runtime.MutableState<Any?>,
            port as androidx.compose.runtime.MutableState<Any?>, usedPorts as androidx.compose.runtime.MutableState<Any?>,
            log as androidx.compose.runtime.MutableState<Any?>, t2sLog as androidx.compose.runtime.MutableState<Any?>,
            saved as androidx.compose.runtime.MutableState<Any?>, scope, snackHost, 0,
        ).invoke()
    }
    val portNumber = port.value.trim().toIntOrNull()
    val form = MihomoSettingsForm(
        profile, tun.value, ComposeRow.isValidAddress(tun.value), { tun.value = it as String }, TunNames.isUsed(tun.value, usedTuns.value),
        port.value, portNumber in 1..65535, { port.value = it as String }, portNumber != null && portNumber in usedPorts.value,
        log.value, { log.value = it as String }, t2sLog.value, { t2sLog.value = it as String },
    )
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) { form.invoke(this, currentComposer, 0) }
}
