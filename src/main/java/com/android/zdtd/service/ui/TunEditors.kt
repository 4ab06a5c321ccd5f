/*
 * Builds the auto-saving settings editors for tun2socks, AmneziaWG, myvpn/OpenVPN and mieru
 * profiles. Each editor keeps its field states per profile and reads the profile's setting once,
 * in most cases after the daemon's program list arrives, so tun names that other profiles hold are
 * known. A second effect, keyed on a loaded flag and on every field, waits 1.5 s and, as the mieru
 * editor shows in full, checks the input and sends it only when it differs from what was last
 * saved. An effect restarts when any key changes, so each keystroke cancels the pending save and
 * only a pause in typing saves. mieru also keeps a separate client config text, which MieruConfig
 * reads and builds.
 */
package com.android.zdtd.service.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import unnamed.DialogContentRenderer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.zdtd.service.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.AppSettingsViewModel
import unnamed.ComposeContentRenderer
import unnamed.ConfigFileImporter
import unnamed.MessageHelper
import unnamed.MieruSettingReader
import unnamed.ProfileFileUpload
import unnamed.VpnSettingsLoader
import unnamed.ConfigSyncCoroutine
import unnamed.Program
import unnamed.ProxySettingsContent
import androidx.compose.material3.Card
import unnamed.ProfileRequests
import unnamed.SaveSettingsCoroutine
import unnamed.SaveSettingsJob
import unnamed.Tun2SocksSettings
import unnamed.Tun2SocksSupport
import unnamed.TunConfig
import unnamed.TunNames
import unnamed.TunSettings2
import unnamed.TunSettingsSupport
import kotlinx.coroutines.delay
import unnamed.otherSettings

/** The daemon's programs, read once for a profile's editor (the other profiles' tun names and subnets). */
@Composable
private fun programsOf(vm: AppSettingsViewModel, profile: String): List<Program>? {
    // The value is null until the fetch finishes, which is what the editors' "programs != null"
    // checks wait for; a failed or null fetch gives an empty list, so loading still proceeds, just
    // with no other profiles to avoid.
    val programs by produceState<List<Program>?>(null, profile) {
        value = withContext(Dispatchers.IO) { runCatching { vm.apiClient.listPrograms() }.getOrNull() } ?: emptyList()
    }
    return programs
}

/**
 * tun2socks: ConfigSyncCoroutine case 3 loads the setting (tun, proxy, loglevel; a tun name another
 * TUN profile holds is replaced by the next free one) and SaveSettingsCoroutine saves it 1.5 s after
 * an edit (a tun name that is taken or not an interface name, a proxy that isn't a URL or an unknown
 * level is not saved).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun Tun2SocksEditor(vm: AppSettingsViewModel, profile: String, snackHost: SnackbarHostState) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The profile's request path is remembered per profile, so it is rebuilt only when the profile
    // changes.
    val base = remember(profile) { ProfileRequests.path("tun2socks", profile) }
    val used = held(profile, emptySet<String>())
    val saved = held(profile, null)
    val tun = held(profile, "")
    val proxy = held(profile, "")
    val logLevel = held(profile, "info")
    val extras = held(profile, JSONObject())
    val loaded = held(profile, false)
    val apps = held(profile, 0)
    val loading = held(profile, true)
    val programs = programsOf(vm, profile)
    // The load starts only once the program list is known, because picking a free tun name needs
    // the names other profiles hold; it runs once per profile.
    if (programs != null) LaunchedEffect(profile) {
        val load = ConfigSyncCoroutine(vm, programs, profile, base, used, saved, tun, proxy, logLevel, extras, loaded, apps, loading, null)
        (load as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    // Keyed on the loaded flag and the three edited fields, so every edit restarts the save
    // coroutine and cancels one still waiting out its delay.
    LaunchedEffect(loaded.value, tun.value, proxy.value, logLevel.value) {
        SaveSettingsCoroutine(
            vm, base, context, loaded as MutableState<Boolean>, loading as MutableState<Boolean>, tun as MutableState<String>,
            used as MutableState<Set<String>>, proxy as MutableState<String>, logLevel as MutableState<String>,
            saved as MutableState<Tun2SocksSettings?>, extras as MutableState<JSONObject>, scope, snackHost,
        )
    }
    // The labels, hints and the empty-apps warning are DialogContentRenderer kinds 15-21.
    val enabled = programs?.firstOrNull { it.programId == "tun2socks" }?.profiles?.firstOrNull { it.name == profile }?.enabled == true
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // The warning appears only for an enabled, loaded profile whose app count is zero.
        if (enabled && loaded.value == true && apps.value == 0) Row { TreePiece(21) }
        TreeField(tun, 15, 16)
        TreeField(proxy, 17, 18)
        TreePiece(19)
        Chips("", logLevel, Tun2SocksSupport.logLevels)
        TreePiece(20)
        Text(stringResource(R.string.myprogram_autosave_hint), style = MaterialTheme.typography.bodySmall)
    }
}

/** A piece (label, hint, warning) of DialogContentRenderer; its kind names the text. */
@Composable
private fun TreePiece(kind: Int) = DialogContentRenderer(kind).invoke(currentComposer, 0)

/** A mieru tun block label: DialogContent2 of that kind. */
@Composable
private fun TunLabel(kind: Int) = remember(kind) { unnamed.DialogContent2(kind) }.invoke(currentComposer, 0)

/**
 * A value that is not a String shows as an empty field; every keystroke writes the raw text back
 * into the state, which is what restarts the save effect.
 */
@Composable
private fun TreeField(value: MutableState<Any?>, label: Int, hint: Int) = OutlinedTextField(
    value = value.value as? String ?: "",
    onValueChange = { value.value = it },
    label = { TreePiece(label) },
    placeholder = { TreePiece(hint) },
    singleLine = true,
    modifier = Modifier.fillMaxWidth(),
)

/**
 * AmneziaWG: the interface settings of {base}/setting (a tun name another TUN profile holds is
 * replaced by the next free one), saved by ConfigSyncCoroutine case 0 1.5 s after an edit (addresses
 * that clash with another AmneziaWG profile's, DNS that aren't IPv4, an MTU outside 576..9000 or a
 * taken tun name are not saved).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AmneziaWgEditor(vm: AppSettingsViewModel, profile: String, snackHost: SnackbarHostState) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val base = remember(profile) { ProfileRequests.path("amneziawg", profile) }
    // loaded starts false and is set only at the end of the load, so the save coroutine, keyed on
    // it, cannot send the empty starting values.
    val loaded = held(profile, false)
    val busy = held(profile, false)
    val address = held(profile, "")
    val usedAddresses = held(profile, emptyList<String>())
    val dns = held(profile, "")
    val mtu = held(profile, "")
    val tun = held(profile, "")
    val usedTuns = held(profile, emptySet<String>())
    val endpointResolve = held(profile, false)
    val stripFwmark = held(profile, false)
    val saved = held(profile, null)
    val programs = programsOf(vm, profile)
    if (programs != null) LaunchedEffect(profile) {
        // The tun names held by other profiles, and the addresses of the other AmneziaWG profiles
        // flattened into one list, are gathered first so the loaded values can be checked against
        // them.
        val used = TunNames.fetchUsed(vm, programs, "amneziawg", profile)
        usedAddresses.value = otherSettings(vm, programs, listOf("amneziawg"), "amneziawg", profile).flatMap { other ->
            other.optJSONArray("address")?.let { a -> (0 until a.length()).map { a.optString(it) } }.orEmpty()
        }
        // Uses the response's "data" object when present, otherwise the response itself, and an
        // empty object when nothing came back, so every field below falls back to its default.
        val setting = vm.fetchProfileJson("amneziawg", profile, "setting")?.let { it.optJSONObject("data") ?: it } ?: JSONObject()
        fun list(key: String) = setting.optJSONArray(key)?.let { a -> (0 until a.length()).map { a.optString(it) } }.orEmpty()
        // Missing keys read as an empty tun, empty lists, an MTU of 1280 and false flags.
        val read = TunConfig(
            setting.optString("tun").trim(), list("address"), list("dns"), setting.optInt("mtu", 1280),
            setting.optBoolean("endpoint_resolve"), setting.optBoolean("strip_fwmark"),
        )
        saved.value = read
        usedTuns.value = used
        // An empty tun or one another profile holds is replaced with TunNames.nextFree, so a
        // freshly loaded form never proposes a clash; for example, a stored name already in used
        // is swapped before it is shown.
        tun.value = if (TunNames.isUsed(read.tun, used) || read.tun.isEmpty()) TunNames.nextFree(used, 2) else read.tun
        address.value = read.address.joinToString(", ")
        dns.value = read.dns.joinToString(", ")
        mtu.value = read.mtu.toString()
        endpointResolve.value = read.endpointResolve
        stripFwmark.value = read.stripFwmark
        // Set last, after every field has its loaded value, so the save effect first runs against
        // the complete form.
        loaded.value = true
    }
    // Built once per profile, so the same save block serves every restart of the keyed effect
    // below.
    val save = remember(profile) {
        ConfigSyncCoroutine(
            vm, base, context, loaded, busy, address, usedAddresses, dns, mtu, tun, usedTuns, endpointResolve, stripFwmark,
            saved, scope, snackHost, null, 0,
        )
    }
    // The block is relaunched whenever loaded or any shown field changes, cancelling a run that is
    // still waiting.
    LaunchedEffect(
        loaded.value, address.value, dns.value, mtu.value, tun.value, endpointResolve.value, stripFwmark.value,
        block = save as suspend CoroutineScope.() -> Unit,
    )
    // A picked .conf (ConfigFileImporter, then ConfigImportTask): {base}/config and the interface fields.
    val text = held(profile, "")
    val importing = held(profile, false)
    // The importer writes into address, dns and mtu, which this form shows; its other text slots
    // get these eleven states, which nothing here draws.
    val unused = List(11) { held(profile, "") }
    val importer = remember(profile) {
        ConfigFileImporter(
            context, scope, snackHost, text, importing, vm, profile, unused[0], unused[1], unused[2], null, null, unused[3],
            unused[4], unused[5], address, dns, mtu, unused[6], unused[7], unused[8], unused[9], unused[10],
        )
    }
    // A cancelled pick passes null to the importer.
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { importer.invoke(it) }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Field(tun, stringResource(R.string.tun_name_label))
        Field(address, stringResource(R.string.amneziawg_address_label))
        Field(dns, stringResource(R.string.amneziawg_dns_label))
        Field(mtu, stringResource(R.string.amneziawg_mtu_label))
        // Disabled while importing is true; any other value, including a not-yet-set state, leaves
        // the button enabled.
        TextButton(onClick = { pick.launch(arrayOf("*/*")) }, enabled = importing.value != true) { Text(stringResource(R.string.amneziawg_import_conf)) }
        Text(stringResource(R.string.myprogram_autosave_hint), style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * myvpn and OpenVPN: VpnSettingsLoader reads the setting (a tun name another TUN profile holds, or a
 * manual myvpn subnet that overlaps another's, is replaced by a free one) and, for OpenVPN, the
 * config; SaveSettingsJob variant 1 saves the tun, DNS and CIDR mode 1.5 s after an edit (OpenVPN
 * always in auto mode); a picked .ovpn becomes the config (ProfileFileUpload.uploadOpenVpnConfig).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun VpnEditor(vm: AppSettingsViewModel, program: String, profile: String, snackHost: SnackbarHostState) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val base = remember(profile) { ProfileRequests.path(program, profile) }
    // Fourteen profile-keyed states whose roles depend on the program: indices 7 and 10 start
    // false, the rest null.
    val f = List(14) { held(profile, if (it == 7 || it == 10) false else null) }
    val programs = programsOf(vm, profile)
    if (programs != null) LaunchedEffect(profile) {
        val loader = VpnSettingsLoader(vm, base, f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11], f[12], f[13])
        // Both loaders get the program list so they can avoid tun names, and for myvpn subnets,
        // held by other profiles.
        if (program == "myvpn") loader.loadMyVpnSettings(programs, profile) else loader.loadOpenVpnSettings(programs, profile)
    }
    // myvpn: used tuns and subnets in portsFlow/configFlow, the config as read in dnsFlow, tun in portFlow, DNS in
    // webPortFlow, CIDR mode and subnet in hostFlow/portListFlow; OpenVPN: tun in dnsFlow, DNS in portFlow, the config
    // in hostFlow (as saved in portListFlow); modeFlow: loaded.
    val myvpn = program == "myvpn"
    val tun = if (myvpn) f[3] else f[2]
    val dns = if (myvpn) f[4] else f[3]
    // OpenVPN has no CIDR fields, so it gets its own fixed states: mode "auto", an empty CIDR, no
    // used subnets and a separate saved value, which nothing on this screen edits.
    val mode = if (myvpn) f[5] else held(profile, "auto")
    val cidr = if (myvpn) f[6] else held(profile, "")
    val subnets = if (myvpn) f[1] else held(profile, emptySet<String>())
    val saved = if (myvpn) f[2] else held(profile, null)
    // f[7] is the loaded flag; like the other editors, each key change restarts the save and
    // cancels a pending one.
    LaunchedEffect(f[7].value, tun.value, dns.value, mode.value, cidr.value) {
        SaveSettingsJob(vm, base, context, f[7], f[10], tun, f[0], dns, mode, cidr, subnets, saved, scope, snackHost, 1).invoke()
    }
    val busy = held(profile, false)
    val upload = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        ProfileFileUpload.uploadOpenVpnConfig(context, scope, snackHost, f[5], busy, vm, base, f[6], uri)
    }
    // Fields that are still null read as empty text, so the checks below see blank input rather
    // than failing.
    val tunText = tun.value as? String ?: ""
    val dnsText = dns.value as? String ?: ""
    val tunUsed = TunNames.isUsed(tunText, f[0].value as? Set<*>)
    // Nothing is drawn until the loaded flag is true, so the form never shows the null starting
    // values.
    if (f[7].value == true) Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        if (myvpn) {
            Field(tun, stringResource(R.string.tun_name_label))
            // Blank input gets no error, only non-blank text that is not a valid interface name.
            if (tunText.isNotBlank() && !TunSettingsSupport.isValidInterfaceName(tunText)) Text(stringResource(R.string.openvpn_tun_invalid), color = MaterialTheme.colorScheme.error)
            if (tunUsed) Text(stringResource(R.string.vpn_tun_name_in_use), color = MaterialTheme.colorScheme.error)
            Field(dns, stringResource(R.string.amneziawg_dns_label))
            // parseDnsServers returns null for text it rejects; blank text shows no error.
            if (dnsText.isNotBlank() && TunSettingsSupport.parseDnsServers(dnsText) == null) Text(stringResource(R.string.openvpn_dns_invalid), color = MaterialTheme.colorScheme.error)
            Chips(stringResource(R.string.myvpn_cidr_mode_label), mode, listOf("auto", "manual"), listOf(27, 28))
            // The CIDR field appears only in manual mode; in auto mode the stored CIDR stays as it
            // is but is not shown.
            if (mode.value == "manual") Field(cidr, stringResource(R.string.myvpn_cidr_label))
        } else {
            // OpenVPN's tun/DNS form is ComposeContentRenderer mode 1.
            val accepted = TunSettingsSupport.isValidInterfaceName(tunText) && !tunUsed
            ComposeContentRenderer(profile, accepted, tun, tunUsed, TunSettingsSupport.parseDnsServers(dnsText), dns, 1).invoke(this, currentComposer, 0)
            // Shows f[5] as text, falling back to the no-config message when it is null or blank.
            Text((f[5].value as? String).orEmpty().ifBlank { stringResource(R.string.openvpn_no_config) }, style = MaterialTheme.typography.bodySmall)
            TextButton(onClick = { upload.launch(arrayOf("*/*")) }, enabled = busy.value != true) { Text(stringResource(R.string.openvpn_import_ovpn)) }
        }
    }
}

/** mieru's SOCKS5 and RPC ports as typed: both in 1025..65535 and unequal, else null. */
private fun mieruPorts(socksText: String, rpcText: String): Pair<Int, Int>? {
    // Text is trimmed before parsing; "80", "70000" or "abc" yields null.
    val socks = socksText.trim().toIntOrNull()?.takeIf { it in 1025..65535 } ?: return null
    // The RPC port must also differ from the SOCKS5 port, so "2085" and "2085" yield null, while
    // "2085" and "8964" yield (2085, 8964).
    val rpc = rpcText.trim().toIntOrNull()?.takeIf { it in 1025..65535 && it != socks } ?: return null
    return socks to rpc
}

/**
 * mieru: {base}/setting read by MieruSettingReader (tun mrtun0, socks5 2085 and rpc 8964 when a
 * port is outside 1025..65535, an MTU outside 1280..9000 left empty, log levels info/INFO), and saved
 * as TunSettings2 1.5 s after an edit: a tun that isn't an interface name, a port outside 1025..65535,
 * equal ports, an MTU outside 1280..9000 or a blank level is not saved.
 */
@Composable
fun MieruEditor(vm: AppSettingsViewModel, profile: String, snackHost: SnackbarHostState) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val base = remember(profile) { ProfileRequests.path("mieru", profile) }
    val saved = held(profile, null)
    val tun = held(profile, "")
    val socks = held(profile, "")
    val rpc = held(profile, "")
    val mtu = held(profile, "")
    val tunLevel = held(profile, "")
    val mieruLevel = held(profile, "")
    val loaded = held(profile, false)
    LaunchedEffect(profile) {
        // The setting is read once per profile; the reader fills the fields and the loaded flag.
        MieruSettingReader.load(saved, tun, socks, rpc, mtu, tunLevel, mieruLevel, loaded, ProfileRequests.getJson(vm, "$base/setting"))
    }
    LaunchedEffect(loaded.value, tun.value, socks.value, rpc.value, mtu.value, tunLevel.value, mieruLevel.value) {
        // Nothing is saved before the setting has been read, or the form's empty starting values
        // would overwrite it.
        if (loaded.value != true) return@LaunchedEffect
        // The 1.5 s wait is cancelled whenever a key changes, so only the last edit of a burst
        // reaches the checks below.
        delay(1500)
        val (socksPort, rpcPort) = mieruPorts(socks.value as String, rpc.value as String) ?: return@LaunchedEffect
        val mtuText = (mtu.value as String).trim()
        // An empty MTU means no MTU and is sent as 0; a non-empty value must be a number in
        // 1280..9000, so "9500" or "abc" stops the save.
        val mtuValue = if (mtuText.isEmpty()) null else mtuText.toIntOrNull()?.takeIf { it in 1280..9000 } ?: return@LaunchedEffect
        val levels = listOf((tunLevel.value as String).trim(), (mieruLevel.value as String).trim())
        // Both log levels must be non-blank and the tun a valid interface name; otherwise nothing
        // is sent and the form keeps the input.
        if (!TunSettingsSupport.isValidInterfaceName(tun.value as String) || levels.any { it.isEmpty() }) return@LaunchedEffect
        val desired = TunSettings2((tun.value as String).trim(), socksPort, rpcPort, mtuValue, levels[0], levels[1])
        // An unchanged setting is not sent again, which also stops the first run after loading
        // from echoing the loaded values back.
        if (desired == saved.value) return@LaunchedEffect
        val body = JSONObject().put("tun", desired.tun).put("socks5_port", socksPort).put("rpc_port", rpcPort)
            .put("mtu", mtuValue ?: 0).put("tun2proxy_loglevel", desired.tunLogLevel).put("mieru_loglevel", desired.proxyLogLevel)
        // saved changes only on success, so after a failure the next edit compares against the
        // last stored setting and tries again.
        if (ProfileRequests.send(vm, "$base/setting", body)) saved.value = desired
        else MessageHelper.showMessage(scope, snackHost, context.getString(R.string.save_failed))
    }
    // The server form (ProxySettingsContent): mieru's client config in {base}/config, saved 1.5 s after an edit.
    val server = List(9) { held(profile, "") }
    val protocol = held(profile, "TCP")
    val advanced = held(profile, false)
    val serverLoaded = held(profile, false)
    val savedConfig = held(profile, null)
    // Keeps the raw text as last saved, so an untouched form does not post it back; unparseable
    // text leaves the fields empty.
    LaunchedEffect(profile) {
        val text = ProfileRequests.getText(vm, "$base/config")
        savedConfig.value = text
        MieruConfig.read(text, server, protocol, advanced)
        serverLoaded.value = true
    }
    val socksText = socks.value as String
    val rpcText = rpc.value as String
    // Every server field's value is spread into the keys, so an edit to any of them, or to the
    // ports, restarts the save.
    LaunchedEffect(serverLoaded.value, protocol.value, advanced.value, socksText, rpcText, *server.map { it.value }.toTypedArray()) {
        if (serverLoaded.value != true) return@LaunchedEffect
        delay(1500)
        val setting = saved.value as? TunSettings2
        val entered = mieruPorts(socksText, rpcText)
        // Ports come from the form when both are valid, otherwise from the saved setting,
        // otherwise 2085 and 8964; for example, an RPC field of "80" makes the config use the
        // saved setting's ports.
        val config = MieruConfig.build(profile, server, protocol.value as String, advanced.value == true,
            entered?.first ?: setting?.socks5Port ?: 2085, entered?.second ?: setting?.rpcPort ?: 8964) ?: return@LaunchedEffect
        // Only a config text that differs from the last one read or saved is posted.
        if (config == savedConfig.value) return@LaunchedEffect
        if (ProfileRequests.postText(vm, "$base/config", config)) savedConfig.value = config
        else MessageHelper.showMessage(scope, snackHost, context.getString(R.string.save_failed))
    }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Field(tun, stringResource(R.string.tun_name_label))
        // The port, MTU and log level labels are DialogContent2 kinds 20-24.
        Field(socks, "", labelContent = { TunLabel(20) })
        Field(rpc, "", labelContent = { TunLabel(21) })
        // The MTU field uses label kind 23 and the tun log level uses 22, so the kinds do not
        // follow the field order.
        Field(mtu, "", labelContent = { TunLabel(23) })
        Field(tunLevel, "", labelContent = { TunLabel(22) })
        Field(mieruLevel, "", labelContent = { TunLabel(24) })
        Card(Modifier.fillMaxWidth()) {
            ProxySettingsContent(
                serverLoaded.value == true, false, server[0].value as String, { v: String -> server[0].value = v }, server[1].value as String,
                { v: String -> server[1].value = v }, server[2].value as String, { v: String -> server[2].value = v }, server[3].value as String,
                { v: String -> server[3].value = v }, server[4].value as String, { v: String -> server[4].value = v }, server[5].value as String,
                { v: String -> server[5].value = v }, server[6].value as String, { v: String -> server[6].value = v }, server[7].value as String,
                { v: String -> server[7].value = v }, server[8].value as String, { v: String -> server[8].value = v }, advanced.value == true,
                { advanced.value = advanced.value != true }, protocol.value as String, { v: String -> protocol.value = v },
            ).invoke(this, currentComposer, 0)
        }
        // build is called with advanced off and fixed ports only as a validity test; neither
        // affects whether it returns null, so the error tracks just the server fields.
        if (serverLoaded.value == true && MieruConfig.build(profile, server, protocol.value as String, false, 2085, 8964) == null) {
            Text(stringResource(R.string.mieru_server_invalid), color = MaterialTheme.colorScheme.error)
        }
        Text(stringResource(R.string.myprogram_autosave_hint), style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * mieru's client config as the server form edits it: fields 0 profile name, 1 user, 2 password,
 * 3 server IP, 4 server domain, 5 port, 6 MTU, 7 multiplexing level, 8 handshake mode.
 */
object MieruConfig {
    fun read(text: String?, fields: List<MutableState<Any?>>, protocol: MutableState<Any?>, advanced: MutableState<Any?>) {
        // Empty or unparseable text, or text with no first profile, returns at once and leaves the
        // fields as they were.
        val profile = runCatching { JSONObject(text ?: "") }.getOrNull()?.optJSONArray("profiles")?.optJSONObject(0) ?: return
        val server = profile.optJSONArray("servers")?.optJSONObject(0)
        val binding = server?.optJSONArray("portBindings")?.optJSONObject(0)
        val values = listOf(
            profile.optString("profileName"), profile.optJSONObject("user")?.optString("name"), profile.optJSONObject("user")?.optString("password"),
            server?.optString("ipAddress"), server?.optString("domainName"), binding?.optInt("port")?.takeIf { it > 0 }?.toString(),
            profile.optInt("mtu").takeIf { it > 0 }?.toString(), profile.optJSONObject("multiplexing")?.optString("level"), profile.optString("handshakeMode"),
        )
        // Missing values become empty strings, so every field afterwards holds a String, which
        // build's cast relies on.
        values.forEachIndexed { i, v -> fields[i].value = v.orEmpty() }
        // A missing or blank protocol falls back to "TCP".
        protocol.value = binding?.optString("protocol")?.ifBlank { null } ?: "TCP"
        // The advanced section is turned on when the file already has either advanced key, even an
        // empty one.
        advanced.value = profile.has("multiplexing") || profile.has("handshakeMode")
    }

    /** The config text; null when the server lacks a user, a password, an IP or domain or a port 1..65535, or the MTU isn't a number. */
    fun build(name: String, fields: List<MutableState<Any?>>, protocol: String, advanced: Boolean, socks5Port: Int, rpcPort: Int): String? {
        val v = fields.map { (it.value as String).trim() }
        // The port is checked first: "0", "70000" or an empty field returns null before the user
        // fields are looked at.
        val port = v[5].toIntOrNull()?.takeIf { it in 1..65535 } ?: return null
        if (v[1].isEmpty() || v[2].isEmpty() || (v[3].isEmpty() && v[4].isEmpty())) return null
        // An empty MTU leaves the key out, while text such as "12a" returns null; the number
        // itself is not range-checked here.
        val mtu = if (v[6].isEmpty()) null else v[6].toIntOrNull() ?: return null
        val server = JSONObject().put("portBindings", org.json.JSONArray().put(JSONObject().put("port", port).put("protocol", protocol)))
        // Either address or both may be set; each is written only when non-empty.
        if (v[3].isNotEmpty()) server.put("ipAddress", v[3])
        if (v[4].isNotEmpty()) server.put("domainName", v[4])
        // An empty profile name falls back to the profile's own name, and the same name becomes
        // activeProfile, so the two always match.
        val profileName = v[0].ifEmpty { name }
        val profile = JSONObject().put("profileName", profileName).put("user", JSONObject().put("name", v[1]).put("password", v[2]))
            .put("servers", org.json.JSONArray().put(server))
        if (mtu != null) profile.put("mtu", mtu)
        // Multiplexing and handshake mode are written only with advanced on and a non-empty value;
        // turning advanced off drops them from the next saved config.
        if (advanced && v[7].isNotEmpty()) profile.put("multiplexing", JSONObject().put("level", v[7]))
        if (advanced && v[8].isNotEmpty()) profile.put("handshakeMode", v[8])
        // The text is indented by two spaces per level, and the SOCKS5 and RPC ports passed in sit
        // at its top level.
        return JSONObject().put("profiles", org.json.JSONArray().put(profile)).put("activeProfile", profileName)
            .put("socks5Port", socks5Port).put("rpcPort", rpcPort).toString(2)
    }
}
