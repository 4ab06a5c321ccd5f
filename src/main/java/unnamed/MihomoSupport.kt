package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.android.zdtd.service.R
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/** A mihomo profile's general settings ({base}/setting: mixed_port, tun, log_level, tun2socks_loglevel). */
data class ParsedSettings(val port: Int, val tun: String, val tunLogLevel: String, val tun2socksLogLevel: String)

/** The general settings' parsing, choices and dropdown. */
object ComposeRow {
    /** myprogram's route mode: the t2s and transparent chips (NetworkProtocolAction kind 1 restarts it). */
    @JvmStatic
    @Composable
    fun valueRow(value: String, onChange: (String) -> Unit) {
        Text(stringResource(R.string.myprogram_route_mode_title), style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
        androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
            for (mode in listOf("t2s", "transparent")) androidx.compose.material3.FilterChip(value == mode, { onChange(mode) }, { Text(mode) })
        }
    }

    /** myprogram's transparent port (kind 2). */
    @JvmStatic
    @Composable
    fun valueField(value: String, onChange: (String) -> Unit) = androidx.compose.material3.OutlinedTextField(
        value, onChange, Modifier.fillMaxWidth(), singleLine = true, label = { Text(stringResource(R.string.myprogram_transparent_title)) },
        keyboardOptions = FieldConfigs.keyboard(3),
    )

    /** myprogram's protocols: the title over NetworkProtocolAction's TCP and TCP + UDP chips (kind 3). */
    @JvmStatic
    @Composable
    fun valueChooser(value: String, onChange: (String) -> Unit) {
        Text(stringResource(R.string.myprogram_proto_mode_title), style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
        androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
            NetworkProtocolAction(value, onChange).invoke(currentComposer, 0)
        }
    }

    /** myprogram's command line (kind 4). */
    @JvmStatic
    @Composable
    fun valueEditor(value: String, onChange: (String) -> Unit) = androidx.compose.material3.OutlinedTextField(
        value, onChange, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.myprogram_command_label)) },
    )

    /** Mihomo's pending changes: the title and the subtitle, then each change with Apply and Discard; with more than one, Discard all. */
    @JvmStatic
    @Composable
    fun taskRow(title: String, subtitle: String, items: List<*>, onApply: (Any?) -> Unit, modifier: Modifier = Modifier, onDiscard: (Any?) -> Unit, onDiscardAll: (Any?) -> Unit) {
        Card(modifier) {
            Column(Modifier.padding(10.dp)) {
                Text(title, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
                Text(subtitle, style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
                if (items.size > 1) TextButton(onClick = { onDiscardAll(items) }) { ToolbarButtonContent(3, false).invoke(this, currentComposer, 0) }
                for (change in items.filterIsInstance<MihomoPendingChange>()) {
                    Text(change.title, style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
                    Text(change.message, style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
                    androidx.compose.foundation.layout.Row {
                        TextButton(onClick = { onApply(change) }) { ToolbarButtonContent(6, false).invoke(this, currentComposer, 0) }
                        TextButton(onClick = { onDiscard(change) }) { ToolbarButtonContent(5, false).invoke(this, currentComposer, 0) }
                    }
                }
            }
        }
    }

    /** The dashboards the external controller can serve (its external-ui-url), ComposeRenderer case 1's menu items; these are placeholder addresses. */
    @JvmField
    val ITEMS = listOf(
        MihomoDashboardPreset("dashboard-a", "https://code.example/dashboards/a.zip"),
        MihomoDashboardPreset("dashboard-b", "https://code.example/dashboards/b.zip"),
    )

    /** The YAML's top-level [key]'s value, without quotes; "" when absent. */
    fun yamlKey(yaml: String, key: String): String =
        Regex("""(?m)^${Regex.escape(key)}:[ \t]*(.*)$""").find(yaml)?.groupValues?.get(1)?.trim()?.trim('"', '\'').orEmpty()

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

    /** The top-level YAML keys the daemon writes from the general settings. */
    @JvmField
    val managedKeys = listOf("mixed-port", "tun", "log-level")

    /** The managed keys that begin a line of [yaml]. */
    fun presentManagedKeys(yaml: String): List<String> = managedKeys.filter { key -> yaml.replace("\r\n", "\n").lines().any { it.startsWith("$key:") } }

    /** [yaml] without the managed keys' lines and the indented lines under them. */
    fun stripManaged(yaml: String): String {
        var skipping = false
        return yaml.replace("\r\n", "\n").lines().filter { line ->
            if (line.isNotBlank() && !line[0].isWhitespace() && !line.startsWith("-")) skipping = managedKeys.any { line.startsWith("$it:") }
            !skipping
        }.joinToString("\n")
    }

    /** LF line ends, no trailing blanks, one final newline. */
    @JvmStatic
    fun normalize(yaml: String): String = yaml.replace("\r\n", "\n").trimEnd() + "\n"

    @JvmStatic
    fun setFlag(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    /** [yaml] with [name] added to the first proxy group's proxies; null when it has no such list. */
    @JvmStatic
    fun resolveOverride(yaml: String, name: String): String? {
        val lines = yaml.replace("\r\n", "\n").lines().toMutableList()
        val groups = lines.indexOfFirst { it.startsWith("proxy-groups:") }.takeIf { it >= 0 } ?: return null
        val list = (groups + 1 until lines.size).takeWhile { lines[it].isBlank() || lines[it][0].isWhitespace() || lines[it].startsWith("-") }
            .firstOrNull { lines[it].trim().removePrefix("- ").trim() == "proxies:" } ?: return null
        val indent = lines[list].takeWhile { it.isWhitespace() || it == '-' }.length + 2
        lines.add(list + 1, " ".repeat(indent) + "- " + name)
        return lines.joinToString("\n")
    }

    /** [yaml] whose rules block holds [rules] when any are given. */
    @JvmStatic
    fun resolveEntry(yaml: String, rules: List<*>): String {
        if (rules.isEmpty()) return yaml
        val lines = yaml.replace("\r\n", "\n").lines()
        val start = lines.indexOfFirst { it.startsWith("rules:") }
        val end = if (start < 0) lines.size else (start + 1 until lines.size).firstOrNull { lines[it].isNotBlank() && !lines[it][0].isWhitespace() && !lines[it].startsWith("-") } ?: lines.size
        val block = listOf("rules:") + rules.map { "  - $it" }
        return (if (start < 0) lines + block else lines.subList(0, start) + block + lines.subList(end, lines.size)).joinToString("\n")
    }

    /** Saves [text] as the profile's YAML ({root}/config); YamlApplyTask takes the answer. */
    @JvmStatic
    fun applySelection(
        service: AppSettingsViewModel, root: String, yaml: MutableState<Any?>, rules: MutableState<Any?>, busy: MutableState<Any?>,
        context: Context, saved: MutableState<Any?>, pending: MutableState<Any?>, scope: CoroutineScope, host: SnackbarHostState,
        applied: MutableState<Any?>, text: String, change: MihomoPendingChange?, unused: Any?, mask: Int,
    ) {
        val resolved = normalize(resolveEntry(text, rules.value as List<*>))
        setFlag(busy, true)
        service.sendCommand("$root/config", resolved, YamlApplyTask(resolved, change, context, busy, yaml, saved, pending, applied, scope, host))
    }

    /** {base}/... as text (the reply's content); null when the daemon can't be read. */
    suspend fun readText(client: AppSettingsViewModel, url: String): String? =
        suspendCancellableCoroutine { client.runWithCallbackAlt(JsonSetterLambda(it, 6), url) }

    /** The proxy presets of the add-proxy dialog: one a type, by category. */
    @JvmField
    val proxyPresets = listOf(
        "ss" to "proxy", "ssr" to "proxy", "vmess" to "proxy", "vless" to "proxy", "trojan" to "proxy", "tuic" to "proxy",
        "wireguard" to "tunnel", "ssh" to "tunnel", "mieru" to "tunnel", "trusttunnel" to "tunnel", "masque" to "tunnel",
        "socks5" to "basic", "http" to "basic", "direct" to "basic", "dns" to "basic",
    ).map { (type, category) -> MihomoProxyPreset(type, type, category, "type: $type", "") }

    /** The proxy types (the editor's type dropdown). */
    @JvmField
    val typeOptions = proxyPresets.map { TypeOption(it.type) }

    /** Types that connect to a server (all but direct and dns). */
    @JvmStatic
    fun showsServerFields(type: String): Boolean = type !in setOf("direct", "dns")

    /** Types with UDP, skip-cert-verify and an SNI. */
    @JvmStatic
    fun showsSecurityOptions(type: String): Boolean = type in setOf("ss", "ssr", "vmess", "vless", "trojan", "tuic", "socks5", "http")

    /** Types that pick a transport (tcp, ws, grpc). */
    @JvmStatic
    fun showsTransport(type: String): Boolean = type in setOf("vmess", "vless", "trojan")

    @JvmStatic
    fun stringValue(state: MutableState<*>): String = state.value as String

    /** [change] joins the pending list (once per id). */
    @JvmStatic
    fun addPending(pending: MutableState<Any?>, change: MihomoPendingChange) {
        pending.value = (pending.value as List<*>).filterNot { (it as MihomoPendingChange).id == change.id } + change
    }

    /** One proxy as a YAML list item, from the add-proxy dialog's fields. */
    fun proxyYaml(
        type: String, name: String, server: String, port: String, user: String, password: String, uuid: String, cipher: String,
        tls: Boolean, udp: Boolean, skipCert: Boolean, sni: String, network: String, wsPath: String, wsHost: String, grpc: String,
        publicKey: String, shortId: String, flow: String, packetEncoding: String,
    ): String {
        val lines = mutableListOf("- name: \"$name\"", "  type: $type")
        fun put(key: String, value: String, shown: Boolean = true) { if (shown && value.isNotBlank()) lines += "  $key: $value" }
        put("server", server, showsServerFields(type))
        put("port", port, showsServerFields(type))
        put("username", user, type in setOf("http", "socks5", "mieru", "ssh", "trusttunnel"))
        put("password", password, type !in setOf("direct", "dns", "wireguard", "masque"))
        put("uuid", uuid, type in setOf("vmess", "vless", "tuic"))
        put("cipher", cipher, type in setOf("ss", "ssr", "vmess"))
        if (tls) lines += "  tls: true"
        if (showsSecurityOptions(type)) {
            if (udp) lines += "  udp: true"
            if (skipCert) lines += "  skip-cert-verify: true"
            put("sni", sni)
        }
        if (showsTransport(type)) {
            put("network", network)
            if (network == "ws" && (wsPath.isNotBlank() || wsHost.isNotBlank())) {
                lines += "  ws-opts:"
                if (wsPath.isNotBlank()) lines += "    path: $wsPath"
                if (wsHost.isNotBlank()) lines += listOf("    headers:", "      Host: $wsHost")
            }
            if (network == "grpc" && grpc.isNotBlank()) lines += listOf("  grpc-opts:", "    grpc-service-name: $grpc")
        }
        if (type == "vless" || type == "trojan") {
            if (publicKey.isNotBlank() || shortId.isNotBlank()) {
                lines += "  reality-opts:"
                if (publicKey.isNotBlank()) lines += "    public-key: $publicKey"
                if (shortId.isNotBlank()) lines += "    short-id: $shortId"
            }
            put("flow", flow)
            put("packet-encoding", packetEncoding)
        }
        return lines.joinToString("\n")
    }

    /** [yaml] with the list [item] (a "- ..." block) appended to its top-level [section] list. */
    @JvmStatic
    fun insertItem(yaml: String, section: String, item: String): String {
        val lines = yaml.replace("\r\n", "\n").trimEnd().lines().toMutableList()
        val block = item.trimEnd().lines().map { "  $it" }
        val start = lines.indexOfFirst { it.startsWith("$section:") }
        if (start < 0) return (lines + "$section:" + block).joinToString("\n") + "\n"
        lines[start] = "$section:"
        val end = (start + 1 until lines.size).firstOrNull { lines[it].isNotBlank() && !lines[it][0].isWhitespace() && !lines[it].startsWith("-") } ?: lines.size
        lines.addAll(end, block)
        return lines.joinToString("\n") + "\n"
    }

    /** The items of [yaml]'s top-level [section] list: each item's text, name, type and server:port. */
    @JvmStatic
    fun listBlocks(yaml: String, section: String): List<YamlListBlock> {
        val lines = yaml.replace("\r\n", "\n").lines()
        val start = lines.indexOfFirst { it.startsWith("$section:") }.takeIf { it >= 0 } ?: return emptyList()
        val body = (start + 1 until lines.size).map { lines[it] }.takeWhile { it.isBlank() || it[0].isWhitespace() || it.startsWith("-") }
        val items = mutableListOf<MutableList<String>>()
        for (line in body) if (line.trimStart().startsWith("- ") && line.indexOf('-') <= (items.firstOrNull()?.first()?.indexOf('-') ?: line.indexOf('-'))) items += mutableListOf(line) else items.lastOrNull()?.add(line)
        fun field(item: List<String>, key: String) =
            item.firstNotNullOfOrNull { Regex("""^[\s-]*$key:\s*"?([^"]*?)"?\s*$""").find(it)?.groupValues?.get(1) }.orEmpty()
        return items.map { item ->
            val server = field(item, "server")
            YamlListBlock(item.joinToString("\n"), field(item, "name"), field(item, "type"), if (server.isEmpty()) "" else server + ":" + field(item, "port"))
        }.filter { it.name.isNotEmpty() }
    }

    /** The names of the items of [yaml]'s top-level [section] list. */
    @JvmStatic
    fun itemNames(yaml: String, section: String): List<String> = listBlocks(yaml, section).map { it.name }

    /** The providers of [yaml]'s top-level [section] map (proxy-providers, rule-providers), each with its fields. */
    @JvmStatic
    fun providerBlocks(yaml: String, section: String): List<MihomoProviderBlock> {
        val lines = yaml.replace("\r\n", "\n").lines()
        val start = lines.indexOfFirst { it.startsWith("$section:") }.takeIf { it >= 0 } ?: return emptyList()
        val body = (start + 1 until lines.size).map { lines[it] }.takeWhile { it.isBlank() || it[0].isWhitespace() }
        val items = mutableListOf<MutableList<String>>()
        for (line in body) if (Regex("""^  [^\s#-][^:]*:\s*$""").matches(line)) items += mutableListOf(line) else items.lastOrNull()?.add(line)
        return items.map { item ->
            fun field(key: String) = item.drop(1).firstNotNullOfOrNull { Regex("""^\s+$key:\s*"?([^"]*?)"?\s*$""").find(it)?.groupValues?.get(1) }.orEmpty()
            MihomoProviderBlock(
                item.joinToString("\n"), item[0].trim().removeSuffix(":"), field("type"), field("url"), field("path"), field("interval"),
                field("behavior"), field("enable") == "true", field("format"), field("proxy"), field("size-limit"), field("filter"), field("exclude-filter"),
            )
        }
    }

    /** One proxy group as a YAML list item: its policies and providers, then the fields that are set. */
    fun groupYaml(name: String, type: String, policies: List<*>, providers: List<*>, flags: Map<String, Boolean>, fields: Map<String, String>): String {
        val lines = mutableListOf("- name: $name", "  type: $type")
        if (policies.isNotEmpty()) lines += listOf("  proxies:") + policies.map { "    - $it" }
        if (providers.isNotEmpty()) lines += listOf("  use:") + providers.map { "    - $it" }
        for ((key, on) in flags) if (on) lines += "  $key: true"
        for ((key, value) in fields) if (value.isNotBlank() && (key != "strategy" || type == "load-balance")) lines += "  $key: $value"
        return lines.joinToString("\n")
    }

    /** The rule types of the add-rule dialog. */
    @JvmField
    val ruleTypes = listOf(
        "DOMAIN-SUFFIX", "DOMAIN", "DOMAIN-KEYWORD", "GEOSITE", "GEOIP", "IP-CIDR", "IP-CIDR6", "SRC-IP-CIDR", "DST-PORT",
        "PROCESS-NAME", "RULE-SET", "SUB-RULE", "MATCH",
    )

    /** The lines of [yaml]'s rules list. */
    @JvmStatic
    fun ruleLines(yaml: String): List<String> {
        val lines = yaml.replace("\r\n", "\n").lines()
        val start = lines.indexOfFirst { it.startsWith("rules:") }.takeIf { it >= 0 } ?: return emptyList()
        return (start + 1 until lines.size).map { lines[it] }.takeWhile { it.isBlank() || it[0].isWhitespace() || it.startsWith("-") }
            .map { it.trim() }.filter { it.startsWith("- ") }.map { it.removePrefix("- ").trim() }
    }

    /** A rule line's parts: type, value, policy and the options after them (MATCH has no value). */
    @JvmStatic
    fun parseRule(line: String): MihomoRuleParts {
        val parts = line.split(",").map { it.trim() }
        return if (parts[0] == "MATCH") MihomoRuleParts("MATCH", "", parts.getOrElse(1) { "" }, emptyList<String>())
        else MihomoRuleParts(parts[0], parts.getOrElse(1) { "" }, parts.getOrElse(2) { "" }, parts.drop(3))
    }

    /** A labelled dropdown: [display] names an option, [supporting] adds a line under it. */
    @JvmStatic
    @Composable
    fun dropdown(
        label: String, selected: String, options: List<*>, onSelect: (Any?) -> Any?, modifier: Modifier? = null,
        supporting: ((Any?) -> Any?)? = null, display: ((Any?) -> Any?)? = null,
    ) {
        val open = remember { mutableStateOf(false) }
        Box(modifier ?: Modifier) {
            OutlinedButton(onClick = { open.value = true }) { Text(label + ": " + (display?.invoke(selected) ?: selected)) }
            DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) {
                for (option in options) DropdownMenuItem(
                    text = { Column { Text((display?.invoke(option) ?: option).toString()); supporting?.invoke(option)?.let { Text(it.toString()) } } },
                    onClick = { open.value = false; onSelect(option) },
                )
            }
        }
    }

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

    /** A fake-ip-range line of a mihomo YAML: the key (1), the subnet (2), the rest (3). */
    @JvmField
    val FAKE_IP_RANGE = Regex("""(?m)^(\s*fake-ip-range:\s*['"]?)([0-9./]+)(.*)$""")

    /** The subnets other profiles hold: the other mihomo profiles' fake-ip ranges and the myvpn profiles' manual subnets. */
    suspend fun fetchCidrs(client: AppSettingsViewModel, programs: List<*>, name: String): ArrayList<CidrEntry> {
        val found = ArrayList<CidrEntry>()
        for (other in programs.filterIsInstance<Program>().filter { it.programId == "mihomo" }.flatMap { it.profiles }.filter { it.name != name }) {
            val text = ComposeRow.readText(client, ProfileRequests.path("mihomo", other.name) + "/config").orEmpty()
            FAKE_IP_RANGE.findAll(text).forEach { m -> SubnetUtils.parseCidr(m.groupValues[2])?.let { found += CidrEntry("mihomo", other.name, it) } }
        }
        SubnetUtils.fetchUsed(client, programs, "myvpn", "").forEach { cidr -> SubnetUtils.parseCidr(cidr)?.let { found += CidrEntry("myvpn", "", it) } }
        return found
    }

    /** The first 10.N.0.1/[prefix] (N from 66) that overlaps no entry; 10.66.0.1/[prefix] when none is free. */
    @JvmStatic
    fun pickFreeCidr(entries: List<*>, prefix: String): String = (66..255).map { "10.$it.0.1/$prefix" }
        .firstOrNull { c -> val mine = SubnetUtils.parseCidr(c); mine != null && entries.filterIsInstance<CidrEntry>().none { it.cidr.overlaps(mine) } } ?: "10.66.0.1/$prefix"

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
        // The other profiles' tun names and ports come from the program list, read first when the tab hasn't yet.
        if (client.uiState.value.programs.isEmpty()) client.refreshPrograms()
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
    // The raw YAML (MihomoYamlContent): saved through ConfigActionHandler, its managed keys removed first when present.
    val busy = remember(profile) { mutableStateOf<Any?>(false) }
    val rules = remember(profile) { mutableStateOf<Any?>(emptyList<String>()) }
    val pending = remember(profile) { mutableStateOf<Any?>(emptyList<MihomoPendingChange>()) }
    val applied = remember(profile) { mutableStateOf<Any?>(null) }
    val yamlState = ManagedFieldsInfo(ComposeRow.presentManagedKeys(config.value))
    @Suppress("UNCHECKED_CAST")
    val save = { text: Any?, _: Any?, fix: Any? ->
        ConfigActionHandler(
            client, base, config as androidx.compose.runtime.MutableState<Any?>, rules, busy, context,
            configShown as androidx.compose.runtime.MutableState<Any?>, pending, scope, snackHost, applied, 0,
        ).invoke(if (fix == true) ComposeRow.stripManaged(text as String) else text)
    }
    val daemonFields = arrayListOf("mixed-port: " + port.value, "tun: " + tun.value, "log-level: " + log.value)
    val yaml = MihomoYamlContent(
        config.value, { config.value = it as String }, yamlState, daemonFields, busy.value == true, config.value != configShown.value,
        save, config.value, configShown.value, yamlState.isFixRequired(),
    ) { scope.launch { ComposeRow.readText(client, "$base/config")?.let { config.value = it; configShown.value = it } } }
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) { yaml.invoke(this, currentComposer, 0) }
    @Suppress("UNCHECKED_CAST")
    val apply = ConfigActionHandler(
        scope, config as androidx.compose.runtime.MutableState<Any?>, rules, busy,
        configShown as androidx.compose.runtime.MutableState<Any?>, pending, applied, snackHost, client, context, base,
    )
    MihomoDashboardCard(config, controllerPorts.value, context)
    MihomoProxiesCard(config.value as String, { text -> save(text, null, false) }, pending, context)
    MihomoGroupsCard(config.value as String, { text -> save(text, null, false) })
    MihomoRulesCard(config.value as String, { text -> save(text, null, false) })
    MihomoPendingCard(pending, apply)
}

/**
 * The YAML's proxies and the add-proxy dialog (MihomoProxyContent): the new proxy is saved into the
 * YAML's proxies at once; adding it to the first proxy group waits as a pending change.
 */
@Composable
fun MihomoProxiesCard(yaml: String, save: (String) -> Unit, pending: MutableState<Any?>, context: Context) {
    val open = remember { mutableStateOf(false) }
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Column(Modifier.padding(10.dp)) {
            Text(stringResource(R.string.mihomo_proxies_title), style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
            BlockList(ComposeRow.listBlocks(yaml, "proxies"), 2)
            OutlinedButton(onClick = { open.value = true }) { UiConstants.addProxyTitle() }
        }
    }
    if (!open.value) return
    val fields = remember { List(19) { mutableStateOf<Any?>("") } }
    val (category, preset, name, type, server) = fields
    val (port, user, password, uuid, cipher) = fields.subList(5, 10)
    val (sni, network, wsPath, wsHost, grpc) = fields.subList(10, 15)
    val (publicKey, shortId, flow, packetEncoding) = fields.subList(15, 19)
    val flags = remember { List(4) { mutableStateOf<Any?>(false) } }
    val (tls, udp, skipCert, manual) = flags
    val preview = remember { mutableStateOf<Any?>("") }
    val categories = remember { ComposeRow.proxyPresets.map { it.category }.distinct() }
    if (category.value == "") { category.value = categories[0]; network.value = "tcp" }
    val presets = ComposeRow.proxyPresets.filter { it.category == category.value }
    if (presets.none { it.title == preset.value }) preset.value = presets[0].title
    type.value = presets.first { it.title == preset.value }.type
    val generated = ComposeRow.proxyYaml(
        type.value as String, name.value as String, server.value as String, port.value as String, user.value as String,
        password.value as String, uuid.value as String, cipher.value as String, tls.value == true, udp.value == true,
        skipCert.value == true, sni.value as String, network.value as String, wsPath.value as String, wsHost.value as String,
        grpc.value as String, publicKey.value as String, shortId.value as String, flow.value as String, packetEncoding.value as String,
    )
    LaunchedEffect(generated) { if (manual.value != true) preview.value = generated }
    val portText = (port.value as String).trim()
    val portError = portText.isNotEmpty() && portText.toIntOrNull() !in 1..65535
    val content = MihomoProxyContent(
        categories, mapOf("proxy" to "Proxy", "tunnel" to "Tunnel", "basic" to "Basic"), presets, category, preset, portError,
        name, type, server, port, user, password, "password", uuid, cipher, tls, udp, skipCert, sni, "sni",
        network, wsPath, wsHost, grpc, publicKey, shortId, flow, packetEncoding, preview, manual,
    )
    AlertDialog(
        onDismissRequest = { open.value = false },
        title = { UiConstants.addProxyTitle() },
        text = { content.invoke(currentComposer, 0) },
        confirmButton = {
            TextButton(enabled = (name.value as String).isNotBlank() && !portError, onClick = {
                open.value = false
                val proxy = name.value as String
                val text = ComposeRow.insertItem(yaml, "proxies", preview.value as String)
                save(text)
                ComposeRow.addPending(pending, MihomoPendingChange(
                    "mihomo-proxy-group-$proxy", context.getString(R.string.mihomo_pending_add_proxy_group_title),
                    context.getString(R.string.mihomo_pending_add_proxy_group_desc, proxy), "Proxy", text, proxy,
                ))
            }) { Text(stringResource(R.string.common_create)) }
        },
        dismissButton = { TextButton(onClick = { open.value = false }) { Text(stringResource(R.string.common_cancel)) } },
    )
}

/** The YAML's proxy groups and the add-group dialog (MihomoProxyGroupContent); the new group is saved into proxy-groups. */
@Composable
fun MihomoGroupsCard(yaml: String, save: (String) -> Unit) {
    val open = remember { mutableStateOf(false) }
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Column(Modifier.padding(10.dp)) {
            Text(stringResource(R.string.mihomo_groups_title), style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
            BlockList(ComposeRow.listBlocks(yaml, "proxy-groups"), 0)
            OutlinedButton(onClick = { open.value = true }) { Text(stringResource(R.string.mihomo_add_group_title)) }
        }
    }
    if (!open.value) return
    val texts = remember { List(12) { mutableStateOf<Any?>("") } }
    val (name, type, filter, excludeFilter, excludeType) = texts
    val (url, interval, timeout, maxFailed, expected) = texts.subList(5, 10)
    val (strategy, icon) = texts.subList(10, 12)
    val lists = remember { List(2) { mutableStateOf<Any?>(emptyList<String>()) } }
    val (policies, providers) = lists
    val flags = remember { List(6) { mutableStateOf<Any?>(false) } }
    val (includeAll, includeProxies, includeProviders, disableUdp, lazy) = flags
    val hidden = flags[5]
    if (type.value == "") type.value = "select"
    val policyOptions = listOf("DIRECT", "REJECT") + ComposeRow.itemNames(yaml, "proxies") + ComposeRow.itemNames(yaml, "proxy-groups")
    val generated = ComposeRow.groupYaml(
        name.value as String, type.value as String, policies.value as List<*>, providers.value as List<*>,
        linkedMapOf(
            "include-all" to (includeAll.value == true), "include-all-proxies" to (includeProxies.value == true),
            "include-all-providers" to (includeProviders.value == true), "disable-udp" to (disableUdp.value == true),
            "lazy" to (lazy.value == true), "hidden" to (hidden.value == true),
        ),
        linkedMapOf(
            "filter" to filter.value as String, "exclude-filter" to excludeFilter.value as String, "exclude-type" to excludeType.value as String,
            "url" to url.value as String, "interval" to interval.value as String, "timeout" to timeout.value as String,
            "max-failed-times" to maxFailed.value as String, "expected-status" to expected.value as String,
            "strategy" to strategy.value as String, "icon" to icon.value as String,
        ),
    )
    val content = MihomoProxyGroupContent(
        listOf("select", "url-test", "fallback", "load-balance", "relay"), policyOptions, ComposeRow.providerBlocks(yaml, "proxy-providers").map { it.name },
        generated, name, type, policies, providers, includeAll, includeProxies, includeProviders, disableUdp, filter, excludeFilter,
        excludeType, url, interval, lazy, hidden, timeout, maxFailed, expected, strategy, icon,
    )
    AlertDialog(
        onDismissRequest = { open.value = false },
        title = { Text(stringResource(R.string.mihomo_add_group_title)) },
        text = { content.invoke(currentComposer, 0) },
        confirmButton = {
            TextButton(enabled = (name.value as String).isNotBlank(), onClick = {
                open.value = false
                save(ComposeRow.insertItem(yaml, "proxy-groups", generated))
            }) { Text(stringResource(R.string.common_create)) }
        },
        dismissButton = { TextButton(onClick = { open.value = false }) { Text(stringResource(R.string.common_cancel)) } },
    )
}

/** The YAML's rules (MihomoRuleParts), moved or removed (ListEditAction), and the add-rule dialog; a new rule is saved before a final MATCH. */
@Composable
fun MihomoRulesCard(yaml: String, save: (String) -> Unit) {
    val open = remember { mutableStateOf(false) }
    val rules = ComposeRow.ruleLines(yaml)
    // A moved or removed rule is saved at once; the list follows the YAML again once it is saved.
    val edited = remember(yaml) { mutableStateOf<Any?>(rules) }
    LaunchedEffect(edited.value) { if (edited.value != rules) save(ComposeRow.resolveEntry(yaml, edited.value as List<*>)) }
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Column(Modifier.padding(10.dp)) {
            Text(stringResource(R.string.mihomo_rules_title), style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
            LazyColumn(Modifier.heightIn(max = 240.dp)) {
                items(rules.size, contentType = CardKeyProvider(3, rules)) {
                    val rule = ComposeRow.parseRule(rules[it])
                    androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                        Text(listOf(rule.type, rule.value).filter { part -> part.isNotEmpty() }.joinToString(" ") + " → " + rule.policy, Modifier.weight(1f))
                        // ListEditAction: 2 moves the rule up, 3 down, 1 removes it.
                        if (it > 0) TextButton(onClick = { ListEditAction(it, edited, 2).invoke() }) { Text("↑") }
                        if (it < rules.size - 1) TextButton(onClick = { ListEditAction(it, edited, 3).invoke() }) { Text("↓") }
                        TextButton(onClick = { ListEditAction(it, edited, 1).invoke() }) { Text("✕") }
                    }
                }
            }
            OutlinedButton(onClick = { open.value = true }) { UiConstants.addRuleTitle() }
        }
    }
    if (!open.value) return
    val type = remember { mutableStateOf<Any?>(ComposeRow.ruleTypes[0]) }
    val value = remember { mutableStateOf("") }
    val policy = remember { mutableStateOf<Any?>("DIRECT") }
    val noResolve = remember { mutableStateOf<Any?>(false) }
    val src = remember { mutableStateOf<Any?>(false) }
    val policies = listOf("DIRECT", "REJECT") + ComposeRow.itemNames(yaml, "proxies") + ComposeRow.itemNames(yaml, "proxy-groups")
    AlertDialog(
        onDismissRequest = { open.value = false },
        title = { UiConstants.addRuleTitle() },
        text = {
            Column {
                ComposeRow.dropdown(stringResource(R.string.mihomo_field_type), type.value as String, ComposeRow.ruleTypes, FieldSetter(type, 0))
                if (type.value != "MATCH") androidx.compose.material3.OutlinedTextField(value.value, { value.value = it }, label = UiConstants.ruleValueLabel, singleLine = true)
                if (type.value != "SUB-RULE") ComposeRow.dropdown(stringResource(R.string.mihomo_field_policy), policy.value as String, policies, FieldSetter(policy, 0))
                androidx.compose.foundation.layout.Row {
                    ToggleSwitch.toggle(noResolve.value == true, BoolSetter(noResolve, 0), UiConstants.noResolveLabel)
                    ToggleSwitch.toggle(src.value == true, BoolSetter(src, 0), UiConstants.srcLabel)
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                open.value = false
                MihomoRuleLine.build({ line: Any? ->
                    val at = if (rules.lastOrNull()?.startsWith("MATCH") == true) rules.size - 1 else rules.size
                    save(ComposeRow.resolveEntry(yaml, rules.toMutableList().apply { add(at, line as String) }))
                }, noResolve, src, type, policy, value)
            }) { Text(stringResource(R.string.common_create)) }
        },
        dismissButton = { TextButton(onClick = { open.value = false }) { Text(stringResource(R.string.common_cancel)) } },
    )
}

/** The YAML list's items (proxies: [kind] 2, groups: 0 of CardKeyProvider's card types), each by name, type and server. */
@Composable
private fun BlockList(blocks: List<YamlListBlock>, kind: Int) {
    LazyColumn(Modifier.heightIn(max = 240.dp)) {
        items(blocks.size, contentType = CardKeyProvider(kind, blocks)) {
            Text(listOf(blocks[it].name, blocks[it].type, blocks[it].summary).filter { part -> part.isNotEmpty() }.joinToString(" · "))
        }
    }
}

/** The pending changes, each applied (ConfigActionHandler case 5) or discarded, drawn by ComposeRow.taskRow through its restart lambda TaskRowContent. */
@Composable
fun MihomoPendingCard(pending: MutableState<Any?>, apply: ConfigActionHandler) {
    val changes = pending.value as List<*>
    if (changes.isEmpty()) return
    TaskRowContent(
        stringResource(R.string.mihomo_pending_title), stringResource(R.string.mihomo_pending_desc), changes, { change -> apply.invoke(change as MihomoPendingChange) },
        Modifier.fillMaxWidth().padding(vertical = 4.dp), { change -> pending.value = changes - change }, { _ -> pending.value = emptyList<MihomoPendingChange>() }, 0, 0,
    ).invoke(currentComposer, 0)
}

/** A subnet that a profile holds (MatchTransform's entries). */
class CidrEntry(@JvmField val program: String, @JvmField val profile: String, @JvmField val cidr: VpnIpv4Cidr)

/** A dashboard of the external controller: its name and the zip its external-ui-url names. */
data class MihomoDashboardPreset(val name: String, val url: String)

/** A top-level key of the YAML editor's text as a state: reads the key, writes it back into the text (external-ui-url adds external-ui: ui). */
class YamlKeyState(private val config: MutableState<String>, private val key: String) : MutableState<Any?> {
    override var value: Any?
        get() = ComposeRow.yamlKey(config.value, key)
        set(v) {
            var text = replaceYamlSection(config.value, key, "$key: " + (v as String).ifEmpty { "\"\"" })
            if (key == "external-ui-url" && ComposeRow.yamlKey(text, "external-ui").isEmpty()) text = replaceYamlSection(text, "external-ui", "external-ui: ui")
            config.value = text
        }

    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }
}

/** The dashboard preset that the YAML's external-ui-url names (null: a custom URL); choosing one writes its URL. */
class DashboardPresetState(private val url: YamlKeyState) : MutableState<Any?> {
    override var value: Any?
        get() = ComposeRow.ITEMS.firstOrNull { it.url == url.value }
        set(v) {
            url.value = (v as MihomoDashboardPreset?)?.url.orEmpty()
        }

    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }
}

/**
 * The external controller's dashboard card (DashboardScreen): external-controller, secret and the
 * dashboard (a preset or a custom URL) edit the YAML's keys, which the YAML card's Save stores; a
 * controller port another mihomo profile holds is named; Open dashboard opens it when it listens here.
 */
@Composable
fun MihomoDashboardCard(config: MutableState<String>, controllerPorts: Set<Int>, context: Context) {
    val menuOpen = remember { mutableStateOf<Any?>(false) }
    val controller = YamlKeyState(config, "external-controller")
    val uiUrl = YamlKeyState(config, "external-ui-url")
    val preset = DashboardPresetState(uiUrl)
    val address = Regex("""^([\w.\-]+|\[[0-9a-fA-F:]+\]):(\d{1,5})$""").find((controller.value as String).trim())
    val port = address?.groupValues?.get(2)?.toIntOrNull()?.takeIf { it in 1..65535 }
    val host = address?.groupValues?.get(1).orEmpty()
    val url = "http://" + (if (host == "0.0.0.0") "127.0.0.1" else host) + ":" + port + "/ui"
    val custom = stringResource(R.string.mihomo_dashboard_custom)
    val open = { link: Any? ->
        runCatching { context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link as String)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)) }
        Unit
    }
    val card = DashboardScreen(
        port != null, controller, YamlKeyState(config, "secret"), uiUrl, host in setOf("127.0.0.1", "localhost", "0.0.0.0", "[::1]"), open, url,
        port != null && port in controllerPorts, port, menuOpen, (preset.value as MihomoDashboardPreset?)?.name ?: custom, preset, custom, url,
    )
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) { card.invoke(this, currentComposer, 0) }
}

/** The YAML's managed keys: when any stands in the text, saving removes them first ("fix and save"). */
class ManagedFieldsInfo(val keys: List<String>) : YamlConfigState {
    fun isEnabled(): Boolean = keys.isNotEmpty()

    override fun isFixRequired(): Boolean = keys.isNotEmpty()
}

/** The YAML card's Apply: hands the text, the saved text and whether to fix it to the save. */
class RuleChangeCallback(
    private val onRuleChange: Function3<Any?, Any?, Any?, Any?>, private val text: String, private val saved: String, private val fix: Boolean,
) : () -> Unit {
    override fun invoke() {
        onRuleChange.invoke(text, saved, fix)
    }
}

/**
 * The answer to a YAML save: busy clears; on success the saved text is the editor's and the
 * applied pending change leaves the list; a message either way.
 */
class YamlApplyTask(
    private val resolved: String, private val change: MihomoPendingChange?, private val context: Context, private val busy: MutableState<Any?>,
    private val yaml: MutableState<Any?>, private val saved: MutableState<Any?>, private val pending: MutableState<Any?>,
    private val applied: MutableState<Any?>, private val scope: CoroutineScope, private val host: SnackbarHostState,
) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        ComposeRow.setFlag(busy, false)
        if (ok) {
            yaml.value = resolved
            saved.value = resolved
            pending.value = (pending.value as List<*>).filter { it != change }
        }
        MessageHelper.showMessage(scope, host, context.getString(if (ok) R.string.mihomo_yaml_saved else R.string.save_failed))
    }
}

/** The fields the daemon writes into the YAML, one a line. */
fun managedFieldsCard(lines: List<*>): @Composable () -> Unit = {
    Column(Modifier.padding(10.dp)) { for (line in lines) Text(line.toString(), style = androidx.compose.material3.MaterialTheme.typography.bodySmall) }
}

@Composable
fun PresentKeysCard(onTextChange: Function1<Any?, Any?>, yamlText: String, keys: List<*>) {
    Column(Modifier.padding(10.dp)) {
        Text(keys.joinToString(", "), style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
        TextButton(onClick = { onTextChange.invoke(ComposeRow.stripManaged(yamlText)) }) { Text(stringResource(R.string.mihomo_yaml_remove_managed)) }
    }
}

/** A proxy type of the editor's type dropdown. */
class TypeOption(@JvmField val name: String)

/** The editors' text setters: the text into the state. */
class FieldSetter(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** A chip's click: flips the state's Boolean. */
class BoolSetter(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = state.value != true
    }
}

/** A chip's click: [value] into the state. */
class StringUpdater(private val value: String, private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = value
    }
}

/** The YAML preview's edit: the text into [text]; kind 4 marks [other] (the preview edited by hand), kind 3 copies the text there. */
class ValueUpdater(private val text: MutableState<Any?>, private val other: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        text.value = value
        other.value = if (kind == 4) true else value
    }
}

/** A category's shown name (kind 19: from the category map). */
class ExtrasProvider(private val kind: Int, private val names: Map<*, *>) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = names[key] ?: key
}

/** A preset's description under its title in the type dropdown (kind 2). */
class ListReplacer(private val kind: Int, private val presets: List<*>) : (Any?) -> Any? {
    override fun invoke(title: Any?): Any? = presets.filterIsInstance<MihomoProxyPreset>().firstOrNull { it.title == title }?.description
}

/** A chip's click: [item] joins or leaves the state's list (kinds 3 policies, 4 providers). */
class ListToggleAction(private val item: Any?, private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val list = state.value as List<*>
        state.value = if (item in list) list - item else list + item
    }
}

/** [config] with its top-level [key] block (the key's line and the indented lines under it) replaced by [section]; appended when absent, dropped when [section] is blank. */
fun replaceYamlSection(config: String, key: String, section: String): String {
    val lines = config.replace("\r\n", "\n").trimEnd().lines()
    val start = lines.indexOfFirst { it.startsWith("$key:") }
    val replacement = section.trimEnd().lines().filter { section.isNotBlank() }
    if (start < 0) return (if (replacement.isEmpty()) lines else lines + replacement).joinToString("\n").trimStart('\n') + "\n"
    var end = start + 1
    while (end < lines.size && (lines[end].isBlank() || lines[end][0].isWhitespace() || lines[end].startsWith("- "))) end++
    return (lines.subList(0, start) + replacement + lines.subList(end, lines.size)).joinToString("\n") + "\n"
}

/** The top-level [key] map of the Mihomo provider drafts (proxy-providers, rule-providers): each draft's set fields; "" for none. */
fun buildYamlSection(key: String, drafts: List<*>): String {
    val items = drafts.filterIsInstance<ProviderDraft>().filter { it.name.isNotBlank() }
    if (items.isEmpty()) return ""
    val out = mutableListOf("$key:")
    for (d in items) {
        out += "  ${d.name.trim()}:"
        fun MutableList<String>.put(indent: String, pairs: List<Pair<String, Any?>>) = pairs.forEach { (field, value) ->
            when (value) {
                is Boolean -> if (value) add("$indent$field: true")
                is String -> if (value.isNotBlank()) add("$indent$field: ${value.trim()}")
            }
        }
        out.put("    ", listOf("type" to d.type, "behavior" to d.behavior, "format" to d.format, "url" to d.url, "path" to d.path,
            "interval" to d.interval, "proxy" to d.proxy, "size-limit" to d.sizeLimit))
        val headers = listOf("User-Agent" to d.headerUserAgent, "Authorization" to d.headerAuthorization).filter { !it.second.isNullOrBlank() }
        if (headers.isNotEmpty()) out += listOf("    header:") + headers.flatMap { listOf("      ${it.first}:", "        - \"${it.second.trim()}\"") }
        if (d.healthCheck) {
            out += listOf("    health-check:", "      enable: true")
            out.put("      ", listOf("url" to d.healthUrl, "interval" to d.healthInterval, "timeout" to d.healthTimeout, "lazy" to d.healthLazy,
                "expected-status" to d.healthExpectedStatus))
        }
        val override = mutableListOf<String>()
        override.put("      ", listOf("additional-prefix" to d.overridePrefix, "additional-suffix" to d.overrideSuffix, "tfo" to d.overrideTfo,
            "mptcp" to d.overrideMptcp, "udp" to d.overrideUdp, "udp-over-tcp" to d.overrideUdpOverTcp, "down" to d.overrideDown, "up" to d.overrideUp,
            "skip-cert-verify" to d.overrideSkipCertVerify, "dialer-proxy" to d.overrideDialerProxy, "interface-name" to d.overrideInterfaceName,
            "routing-mark" to d.overrideRoutingMark, "ip-version" to d.overrideIpVersion))
        if (!d.overrideProxyName.isNullOrBlank()) override += listOf("      proxy-name:") + d.overrideProxyName.trim().lines().map { "        - " + it.trim() }
        if (override.isNotEmpty()) out += listOf("    override:") + override
        out.put("    ", listOf("filter" to d.filter, "exclude-filter" to d.excludeFilter, "exclude-type" to d.excludeType))
    }
    return out.joinToString("\n")
}
