/*
 * Draws the editors of the daemon's programs: one screen per program and one per profile.
 * ProfileEditors and ProgramEditors pick editors by program id, and most editors cast the
 * ZdtdActions they get to AppSettingsViewModel. Each editor follows the same pattern: its fields
 * live in remembered Compose state, a LaunchedEffect fills them from the daemon, and an effect
 * keyed on those fields saves them, so every edit restarts the pending save. A copy of what was
 * saved last is kept beside the fields to tell a real change from a reload. Port pairs are checked
 * the same way everywhere: both in 1..65535 and different.
 */
package com.android.zdtd.service.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.flow.drop
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.android.zdtd.service.R
import com.android.zdtd.service.ZdtdActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AppSettingsViewModel
import unnamed.BridgeEditContent
import unnamed.ComposeFocus
import unnamed.ComposeContentLambda2
import unnamed.DnsBootstrapAction
import unnamed.ComposeContent2
import unnamed.ContentLambda
import unnamed.SettingsPageContent
import unnamed.ComposeRenderer
import unnamed.ScreenContentLambda
import unnamed.TorBridges
import unnamed.TorrcParser
import unnamed.DebouncedSyncJob
import unnamed.DialogContentRenderer
import unnamed.MessageHelper
import unnamed.OperaPortCard
import unnamed.OperaPortsLoader
import unnamed.ProfileServersLoader
import unnamed.ProxyStartupEffect
import unnamed.SingBoxHelpers
import unnamed.SingBoxImporter
import unnamed.SingboxActions
import unnamed.SingboxImportLambda
import unnamed.SingBoxServerUi
import unnamed.SingBoxSettingsSaver
import unnamed.SingSetting
import unnamed.ComposeContentRenderer
import unnamed.SingBoxProfileSettings
import unnamed.SingboxSettingsContent
import unnamed.SingboxActionHandler
import unnamed.DelayedVpnRestarter
import unnamed.ServerEntry
import unnamed.ServerActionJob
import unnamed.StateSetter2
import unnamed.SettingsJsonLoader
import unnamed.WebPanelAction
import unnamed.WireProxyPortRegistry
import unnamed.WireproxyConfigLoader
import unnamed.parseProfileSettings
import unnamed.parseServers

/** The programs whose profiles have a web panel, in WebPanelAction's kind order. */
private val WEB_PANEL_PROGRAMS = listOf("mihomo", "myprogram", "myproxy", "sing-box", "wireproxy")

/** The editors of one profile of a program, each drawn by the program's own content. */
@Composable
fun ProfileEditors(programId: String, profile: String, actions: ZdtdActions, snackHost: SnackbarHostState) {
    // indexOf is the kind WebPanelAction gets; for example, sing-box gives 3. A program not in the
    // list gives -1 and no button.
    val panelKind = WEB_PANEL_PROGRAMS.indexOf(programId)
    if (panelKind >= 0) WebPanelButton(panelKind, programId, profile, actions, snackHost)
    // Independent ifs, not a when: an id matches at most one editor, and an id that matches none
    // draws only the panel button, if any.
    if (programId == "wireproxy") WireProxyEditor(profile, actions as AppSettingsViewModel, snackHost)
    if (programId == "mihomo") unnamed.MihomoProfileEditor(profile, actions as unnamed.AppSettingsViewModel, snackHost)
    if (programId == "myprogram") MyProgramEditor(actions as unnamed.AppSettingsViewModel, profile, snackHost)
    if (programId == "tun2socks") Tun2SocksEditor(actions as unnamed.AppSettingsViewModel, profile, snackHost)
    if (programId == "amneziawg") AmneziaWgEditor(actions as unnamed.AppSettingsViewModel, profile, snackHost)
    // myvpn and openvpn share VpnEditor, which also receives the id.
    if (programId == "myvpn" || programId == "openvpn") VpnEditor(actions as unnamed.AppSettingsViewModel, programId, profile, snackHost)
    if (programId == "mieru") MieruEditor(actions as unnamed.AppSettingsViewModel, profile, snackHost)
    if (programId == "sing-box") SingBoxServers(profile, actions as AppSettingsViewModel, snackHost)
}

/**
 * "Open web panel": the profile's panel is its t2s web port on this device; WebPanelAction checks
 * that it answers before it opens LocalWebPanelActivity.
 */
@Composable
private fun WebPanelButton(kind: Int, programId: String, profile: String, actions: ZdtdActions, snackHost: SnackbarHostState) {
    // produceState starts at null and reloads when the program or profile changes, so port stays
    // null until the setting arrives.
    val setting by produceState<JSONObject?>(null, programId, profile) { value = actions.profileSetting(programId, profile) }
    // A missing or out-of-range port becomes null: 0 (optInt's default) and 70000 both give null,
    // while 8002 stays 8002.
    val port = setting?.optInt("t2s_web_port", 0)?.takeIf { it in 1..65535 }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(false) }
    // Rebuilt whenever the port or profile changes, so a tap always uses the latest port and URL;
    // a null port also gives a null URL.
    val open = remember(port, profile) { WebPanelAction(kind, scope, loading, snackHost, context, port, port?.let { "http://127.0.0.1:$it/" }, profile) }
    // The button is off while loading is true; WebPanelAction receives loading and is the only
    // code here that can set it.
    TextButton(onClick = { open() }, enabled = !loading.value) { Text(stringResource(R.string.web_panel_open)) }
}

/** The editors of a program itself (its program screen): Tor's. */
@Composable
fun ProgramEditors(programId: String, actions: ZdtdActions, snackHost: SnackbarHostState) {
    // Only these three programs have program-level editors; any other id draws nothing.
    if (programId == "tor") TorEditor(actions, snackHost)
    if (programId == "sing-box") SingBoxEditor(actions as AppSettingsViewModel, snackHost)
    if (programId == "operaproxy") OperaEditor(actions as AppSettingsViewModel, snackHost)
}

/**
 * Tor: the program state read through SettingsJsonLoader (t2s ports with their free defaults from
 * 12347/8002, the SOCKS port of the torrc or 9050), the two t2s ports saved 700 ms after the last
 * edit (DebouncedSyncJob), and the torrc.
 */
@Composable
private fun TorEditor(actions: ZdtdActions, snackHost: SnackbarHostState) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val enabled = remember { mutableStateOf(false) }
    val active = remember { mutableStateOf(false) }
    val apps = remember { mutableStateOf("") }
    val torrc = remember { mutableStateOf("") }
    val savedTorrc = remember { mutableStateOf("") }
    val torrcModified = remember { mutableStateOf(false) }
    val savePending = remember { mutableStateOf(false) }
    val port = remember { mutableStateOf("") }
    val webPort = remember { mutableStateOf("") }
    val portInput = remember { mutableStateOf("") }
    val webPortInput = remember { mutableStateOf("") }
    val portError = remember { mutableStateOf<String?>(null) }
    val socksPort = remember { mutableStateOf("") }
    val socksPortInput = remember { mutableStateOf("") }
    val socksPortError = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(true) }
    // The ports as the daemon holds them: DebouncedSyncJob saves only a change from these.
    val savedPorts = remember { mutableStateOf<Pair<String, String>?>(null) }
    // Loads once. savedPorts is set only after the loader returns, and that non-null pair is what
    // turns on validation and saving below.
    LaunchedEffect(Unit) {
        SettingsJsonLoader(
            context, enabled, active, apps, torrc, savedTorrc, torrcModified, savePending, port, webPort, portInput,
            webPortInput, portError, socksPort, socksPortInput, socksPortError, scope, snackHost, loading,
        ).invoke(actions.loadTorSettings())
        savedPorts.value = portInput.value.trim() to webPortInput.value.trim()
    }
    // An empty field stands for the default that the loader computed.
    fun effective(input: String, default: String) = (input.trim().ifEmpty { default }).toIntOrNull()?.takeIf { it in 1..65535 }
    // Example: an empty input with a default of 12347 gives 12347, " 9051 " gives 9051, and "abc"
    // or "0" gives null.
    val t2sPort = effective(portInput.value, port.value)
    val t2sWebPort = effective(webPortInput.value, webPort.value)
    // No error before the load has set savedPorts, so empty fields are not flagged while their
    // defaults are still unknown.
    val error = when {
        savedPorts.value == null -> null
        t2sPort == null || t2sWebPort == null -> context.getString(R.string.tor_ports_invalid)
        t2sPort == t2sWebPort -> context.getString(R.string.tor_ports_must_differ)
        else -> null
    }
    // SideEffect writes portError after each composition has been applied, not during composition.
    SideEffect { portError.value = error }
    val saved = savedPorts.value
    // A finished save changes savePending and, on success, savedPorts, so the effect runs again
    // against the new saved pair.
    LaunchedEffect(portInput.value, webPortInput.value, saved, savePending.value) {
        if (saved == null) return@LaunchedEffect
        DebouncedSyncJob(
            loading.value, savePending.value, error == null, t2sPort != null && t2sWebPort != null,
            saved.first, saved.second,
            { p, w ->
                savePending.value = true
                // p and w are resolved through effective again, so an empty field is saved as its
                // default.
                actions.saveTorPorts(effective(p, port.value)!!, effective(w, webPort.value)!!) { ok ->
                    savePending.value = false
                    // The saved pair keeps the trimmed text, not the number, so an empty field
                    // stays empty there and compares equal to an empty input next time.
                    if (ok) savedPorts.value = p.trim() to w.trim()
                    // The message shows on both outcomes; savePending is cleared first either way.
                    MessageHelper.showMessage(scope, snackHost, context.getString(if (ok) R.string.tor_ports_saved else R.string.common_error))
                }
            },
            portInput, webPortInput,
        ).invoke()
    }
    Column(Modifier.fillMaxWidth()) {
        // Only the first field shows the shared error; the web port field gets null, so one
        // message covers both ports.
        PortField(portInput, { TreeLabel(4) }, port.value, error)
        PortField(webPortInput, { TreeLabel(9) }, webPort.value, null)
        Row {
            TreeLabel(10)
            Text(": " + socksPort.value, style = MaterialTheme.typography.bodyMedium)
        }
        // torrcModified is recomputed on each keystroke, so typing the saved text back clears it
        // and disables Save.
        OutlinedTextField(
            value = torrc.value,
            onValueChange = { torrc.value = it; torrcModified.value = it != savedTorrc.value },
            label = { Text("torrc") },
            modifier = Modifier.fillMaxWidth(),
        )
        TextButton(enabled = torrcModified.value, onClick = {
            val text = torrc.value
            actions.saveTorrc(text) { ok ->
                if (ok) {
                    savedTorrc.value = text
                    // The text was copied at click time. If the field was edited after the click,
                    // it no longer equals what was saved, so it stays marked as modified.
                    torrcModified.value = torrc.value != text
                    // The SOCKS port shown is parsed again from the text just saved.
                    socksPort.value = (TorrcParser.parse(text)?.port ?: 9050).toString()
                }
                MessageHelper.showMessage(scope, snackHost, context.getString(if (ok) R.string.tor_torrc_saved else R.string.common_error))
            }
        }) { Text(stringResource(R.string.common_save)) }
        // Drawn only once the load has ended, so the bridges are never parsed from the blank torrc
        // held before it.
        if (!loading.value) TorBridgesCard(actions, snackHost, torrc, savedTorrc, torrcModified)
    }
}

/**
 * Tor's bridges, the torrc's "Bridge" lines (TorBridges): the info card (ComposeRenderer case 5, BridgeInfoContent:
 * the bridge bot, Create bridges), each bridge with Edit and Delete (asked first), and the
 * editor (BridgeEditContent) in a dialog; a change is saved with the torrc.
 */
@Composable
private fun TorBridgesCard(
    actions: ZdtdActions, snackHost: SnackbarHostState, torrc: MutableState<String>, savedTorrc: MutableState<String>,
    torrcModified: MutableState<Boolean>,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Parsed from the saved torrc, not the field, so unsaved torrc edits never change this list.
    val bridges = TorBridges.parse(savedTorrc.value)
    val editorOpen = remember { mutableStateOf(false) }
    val editTarget = remember { mutableStateOf<String?>(null) }
    val text = remember { mutableStateOf("") }
    val deleteTarget = remember { mutableStateOf<String?>(null) }
    val clipboard = LocalClipboardManager.current
    // store rebuilds the saved torrc with the new bridge list. On success, the field is
    // overwritten only when it has no unsaved edits, so pending text in it survives.
    fun store(next: List<String>) {
        val updated = TorBridges.withBridges(savedTorrc.value, next)
        actions.saveTorrc(updated) { ok ->
            if (ok) {
                if (!torrcModified.value) torrc.value = updated
                savedTorrc.value = updated
            }
            MessageHelper.showMessage(scope, snackHost, context.getString(if (ok) R.string.tor_torrc_saved else R.string.common_error))
        }
    }
    val openBot = { TorBridges.openBot(context, scope, snackHost) }
    OutlinedCard(Modifier.fillMaxWidth()) {
        // The second lambda resets editTarget and text, so an editor opened after it starts empty
        // and counts as a new entry, not as an edit of the last bridge.
        ComposeRenderer(openBot, { editTarget.value = null; text.value = "" }, editorOpen, 5).invoke(this, currentComposer, 0)
        if (bridges.isEmpty()) Text(stringResource(R.string.tor_bridges_empty), Modifier.padding(12.dp))
        for (bridge in bridges) {
            Text(bridge, Modifier.padding(horizontal = 12.dp), style = MaterialTheme.typography.bodySmall)
            Row {
                // Edit loads the bridge into the editor and keeps it as the line to replace.
                TextButton(onClick = { editTarget.value = bridge; text.value = bridge; editorOpen.value = true }) { ScreenContentLambda(14).invoke(this, currentComposer, 0) }
                TextButton(onClick = { deleteTarget.value = bridge }) { ScreenContentLambda(15).invoke(this, currentComposer, 0) }
            }
        }
    }
    if (editorOpen.value) {
        // entered is recomputed from the text on every composition; the flag handed on below is
        // true only with at least one line and no invalid one.
        val entered = TorBridges.lines(text.value)
        val hasError = entered.any { !TorBridges.isValid(it) }
        val editing = editTarget.value != null
        // Example: bridges [A, B, C], target B and lines [X, Y] store [A, X, Y, C]. With no
        // target, or one no longer listed, the lines are appended: [A, B, C, X, Y].
        val onSave = { lines: List<String> ->
            val target = editTarget.value
            val index = bridges.indexOf(target)
            store(if (target != null && index >= 0) bridges.take(index) + lines + bridges.drop(index + 1) else bridges + lines)
            editorOpen.value = false
        }
        // Dismissing keeps text and editTarget, which stay until Edit or the card's reset replaces
        // them.
        Dialog(onDismissRequest = { editorOpen.value = false }) {
            Surface(shape = MaterialTheme.shapes.large) {
                // The paste lambda puts the clipboard text into an empty field; otherwise it trims
                // trailing whitespace and appends the text on a new line. An empty clipboard
                // changes nothing.
                BridgeEditContent(
                    20f, rememberScrollState(), false, editing, text, hasError, entered.isNotEmpty() && !hasError,
                    { editorOpen.value = false }, onSave, entered, editTarget, openBot,
                    { clipboard.getText()?.text?.let { text.value = if (text.value.isBlank()) it else text.value.trimEnd() + "\n" + it } },
                    if (hasError) R.string.tor_bridge_lines_invalid else R.string.tor_bridge_lines_hint,
                ).invoke(currentComposer, 0)
            }
        }
    }
    // Confirming removes the first bridge equal to this line, since List minus an element drops
    // only its first occurrence, and stores the rest.
    deleteTarget.value?.let { bridge ->
        AlertDialog(
            onDismissRequest = { deleteTarget.value = null },
            title = { DialogContentRenderer(5).invoke(currentComposer, 0) },
            text = { Text(bridge) },
            confirmButton = { TextButton(onClick = { deleteTarget.value = null; store(bridges - bridge) }) { ScreenContentLambda(16).invoke(this, currentComposer, 0) } },
            dismissButton = { TextButton(onClick = { deleteTarget.value = null }) { ScreenContentLambda(17).invoke(this, currentComposer, 0) } },
        )
    }
}

/** A label piece of DialogContentRenderer (its kind names the text). */
@Composable
private fun TreeLabel(kind: Int) {
    DialogContentRenderer(kind).invoke(androidx.compose.runtime.currentComposer, 0)
}

/**
 * A single-line port input whose placeholder shows the value used when the field is left empty; a
 * non-null error marks the field and shows the message beneath it.
 */
@Composable
private fun PortField(input: MutableState<String>, label: @Composable () -> Unit, default: String, error: String?) {
    OutlinedTextField(
        value = input.value,
        onValueChange = { input.value = it },
        label = label,
        placeholder = { Text(default) },
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * WireProxy: the profile's t2s ports (saved 700 ms after the last edit through ComposeContent2's
 * post), its servers in their cards (ContentLambda: switch, Edit opens the WireGuard config,
 * saved through WireproxyConfigLoader: the SOCKS5 bind must be 127.0.0.1 on a port that no other
 * profile or server holds; Delete), and "Add server".
 * The port registry is ProfileServersLoader's, over every wireproxy profile.
 */
@Composable
private fun WireProxyEditor(profile: String, vm: AppSettingsViewModel, snackHost: SnackbarHostState) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The profile's base is the servers path without its "/servers" suffix; for example, a path
    // ending in /p/servers gives one ending in /p.
    val base = vm.profilePath("wireproxy", profile, "servers").removeSuffix("/servers")
    val servers = remember { mutableStateOf<List<ServerEntry>>(emptyList()) }
    val registry = remember { mutableStateOf(WireProxyPortRegistry()) }
    val reload = remember { mutableStateOf(0) }
    val portInput = remember { mutableStateOf("") }
    val webPortInput = remember { mutableStateOf("") }
    val loaded = remember { mutableStateOf(false) }
    val savedPort = remember { mutableStateOf<Int?>(null) }
    val savedWebPort = remember { mutableStateOf<Int?>(null) }
    val newServer = remember { mutableStateOf("") }
    // Runs on entry and on every reload. The registry and the server list are reread each time,
    // but the ports only once, so a reload never overwrites ports being typed.
    LaunchedEffect(reload.value) {
        // firstOrNull gives null when uiState lists no wireproxy program, and the loader then gets
        // null.
        ProfileServersLoader(vm.uiState.value.programs.firstOrNull { it.programId == "wireproxy" }, registry, vm).load()
        servers.value = parseServers(vm.fetchProfileJson("wireproxy", profile, "servers"))
        if (!loaded.value) {
            val ports = parseProfileSettings(vm.fetchProfileJson("wireproxy", profile, "setting"))
            savedPort.value = ports?.port
            savedWebPort.value = ports?.webPort
            portInput.value = ports?.port?.toString().orEmpty()
            webPortInput.value = ports?.webPort?.toString().orEmpty()
            loaded.value = true
        }
    }
    // Unlike Tor, there is no default here: once loaded, an empty field parses to null and brings
    // the invalid-ports message.
    val t2sPort = portInput.value.trim().toIntOrNull()?.takeIf { it in 1..65535 }
    val t2sWebPort = webPortInput.value.trim().toIntOrNull()?.takeIf { it in 1..65535 }
    // No error before the first read, so empty fields are not flagged while loading.
    val error = when {
        !loaded.value -> null
        t2sPort == null || t2sWebPort == null -> context.getString(R.string.tor_ports_invalid)
        t2sPort == t2sWebPort -> context.getString(R.string.tor_ports_must_differ)
        else -> null
    }
    LaunchedEffect(portInput.value, webPortInput.value, loaded.value, savedPort.value, savedWebPort.value) {
        if (!loaded.value) return@LaunchedEffect
        // The two leading flags are false here, where Tor passes its loading and pending states,
        // and the saved ports go as text, "" when missing. The post lambda ignores its arguments
        // and sends the validated t2sPort and t2sWebPort.
        DebouncedSyncJob(false, false, error == null, t2sPort != null && t2sWebPort != null, savedPort.value?.toString().orEmpty(), savedWebPort.value?.toString().orEmpty(), { _, _ ->
            // The t2s port post (ComposeContent2's default kind): the saved ports follow on success.
            ComposeContent2(vm, base, savedPort, savedWebPort, 7).invoke(t2sPort, t2sWebPort) { ok: Any? ->
                if (ok != true) MessageHelper.showMessage(scope, snackHost, context.getString(R.string.wireproxy_auto_save_failed))
            }
        }, portInput, webPortInput).invoke()
    }
    Column(Modifier.fillMaxWidth()) {
        PortField(portInput, { TreeLabel(23) }, "", error)
        PortField(webPortInput, { TreeLabel(24) }, "", null)
        for (entry in servers.value) {
            // Each server has its own card; the card's onChanged bumps reload, which rereads the
            // list and the registry.
            WireProxyServer(profile, base, entry, servers, registry, vm, snackHost) { reload.value++ }
        }
        OutlinedTextField(newServer.value, { newServer.value = it }, Modifier.fillMaxWidth(), singleLine = true, label = { TreeLabel(27) })
        // reload is bumped whatever the result. On success the input is cleared; on failure it is
        // kept and an error is shown.
        TextButton(onClick = {
            vm.addWireproxyServer(profile, newServer.value) { ok ->
                if (ok) newServer.value = "" else MessageHelper.showMessage(scope, snackHost, context.getString(R.string.common_error))
                reload.value++
            }
        }) { unnamed.LabelContent(0).invoke(this, currentComposer, 0) }
    }
}

@Composable
private fun WireProxyServer(profile: String, base: String, entry: ServerEntry, servers: MutableState<List<ServerEntry>>, registry: MutableState<WireProxyPortRegistry>, vm: AppSettingsViewModel, snackHost: SnackbarHostState, onChanged: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // URL-encoding keeps the name as one path segment even with spaces or slashes; URLEncoder
    // turns a space into +.
    val path = base + "/servers/" + java.net.URLEncoder.encode(entry.name, "UTF-8")
    // States keyed on entry are rebuilt whenever the entry passed in is not equal to the previous
    // one, so the card follows the server as last read.
    val server = remember(entry) { mutableStateOf<ServerEntry?>(entry) }
    val enabled = remember(entry) { mutableStateOf(entry.enabled) }
    // Keyed on the name, like the fetch below, so a reload that changes only other fields of the
    // server keeps an edit in progress.
    val config = remember(entry.name) { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val applying = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val savedCount = remember { mutableStateOf(0) }
    val editing = remember { mutableStateOf(false) }
    val asking = remember { mutableStateOf(false) }
    // A null reply becomes an empty config.
    LaunchedEffect(entry.name) { vm.runWithCallbackAlt({ text: String? -> config.value = text.orEmpty() }, "$path/config") }
    val toggling = remember { mutableStateOf(false) }
    // The switch post (ServerActionJob kind 2): 450 ms after the last flip, unless the switch is back where the server stands.
    LaunchedEffect(enabled.value, toggling.value) {
        // The effect restarts on each flip of enabled or toggling, with this effect's scope passed
        // in.
        ServerActionJob(entry, vm, base, toggling, enabled, onChanged, context, scope, snackHost, 2).invoke(this)
    }
    // Rebuilt when the entry or the registry changes, so each save works with the latest of both.
    val save = remember(entry, registry.value) {
        WireproxyConfigLoader(profile, context, vm, base, server, registry, scope, snackHost, saving, applying, error, savedCount)
    }
    OutlinedCard(Modifier.fillMaxWidth()) {
        // The server card (ContentLambda's default kind): name, bind, switch, Edit (the config; StateSetter2's
        // toggle kind 19), Delete (asks: StateSetter2 kind 0 sets the question's flag).
        ContentLambda(enabled, server.value ?: entry, saving, StateSetter2(editing, 19), StateSetter2(asking, 0), 3).invoke(this, currentComposer, 0)
        if (editing.value) {
            OutlinedTextField(config.value, { config.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.wireproxy_config_label)) })
            // Save is off while saving is true, and it hands the config text as it is now to the
            // saver.
            TextButton(enabled = !saving.value, onClick = { save.invoke(config.value) }) { Text(stringResource(R.string.common_save)) }
        }
    }
    if (asking.value) {
        // The question: its title (DialogContentRenderer 22), Delete (ScreenContentLambda's default kind), Cancel (kind 25).
        AlertDialog(
            onDismissRequest = { asking.value = false },
            title = { TreeLabel(22) },
            text = { Text(entry.name) },
            confirmButton = {
                TextButton(onClick = {
                    asking.value = false
                    // The delete (ServerActionJob kind 1): the message, and on success the servers read again.
                    scope.launch { ServerActionJob(vm, profile, entry, context, scope, snackHost, servers, profile, registry, 1).invoke(this) }
                }) { ScreenContentLambda(29).invoke(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = { asking.value = false }) { ScreenContentLambda(25).invoke(this, currentComposer, 0) } },
        )
    }
}

/**
 * sing-box's program screen: the program setting's fields (mode socks5 or transparent, the
 * transparent profile, each profile's card), posted together 400 ms after the last edit by
 * SingBoxSettingsSaver, and the import of a pasted config into a new profile
 * (SingBoxImporter: its button checks the name, its import parses the config): the config's
 * inbound keeps its port unless another profile holds it (then the next free one, from 2080 when
 * it has none); the profile is created, its config written and the profile recorded in the setting
 * (SaveCallback's chain).
 */
@Composable
private fun SingBoxEditor(vm: AppSettingsViewModel, snackHost: SnackbarHostState) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val setting = remember { mutableStateOf<SingSetting?>(null) }
    val busy = remember { mutableStateOf(false) }
    val text = remember { mutableStateOf("") }
    val name = remember { mutableStateOf("") }
    val path = "/api/programs/sing-box/setting"
    // The fields as the screen edits them, the JSON saved last and the saver's flags.
    val enabled = remember { mutableStateOf(false) }
    // mode starts as socks5, the same mode the import's empty setting uses until the setting is
    // read.
    val mode = remember { mutableStateOf("socks5") }
    val t2sPort = remember { mutableStateOf<Int?>(null) }
    val t2sWebPort = remember { mutableStateOf<Int?>(null) }
    val transparent = remember { mutableStateOf("") }
    val profiles = remember { mutableStateOf<List<unnamed.ProfileEntry>>(emptyList()) }
    val last = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val pending = remember { mutableStateOf(false) }
    val revision = remember { mutableStateOf(0) }
    val error = remember { mutableStateOf<String?>(null) }
    // The JSON the callback gets, null included, goes through parseSetting.
    LaunchedEffect(Unit) { vm.runWithCallback({ json: JSONObject? -> setting.value = SingBoxHelpers.parseSetting(json) }, path) }
    // A setting read or imported (not one just saved from the fields) is what the fields show.
    LaunchedEffect(setting.value) {
        // The check compares serialized JSON with last, which the saver also holds, so an equal
        // setting leaves the fields as they are.
        val current = setting.value ?: return@LaunchedEffect
        val json = SingBoxHelpers.toJson(current).toString()
        if (json == last.value) return@LaunchedEffect
        last.value = json
        SingBoxHelpers.showSetting(current, enabled, mode, t2sPort, t2sWebPort, transparent, profiles)
    }
    // The t2s port fields edit these texts; the setting keeps the numbers.
    val portText = remember { mutableStateOf("") }
    val webPortText = remember { mutableStateOf("") }
    // Numbers are pushed into the text only when the text does not already parse to them, so
    // typing "080" (which parses to 80) is not rewritten as "80".
    LaunchedEffect(t2sPort.value, t2sWebPort.value) {
        if (portText.value.toIntOrNull() != t2sPort.value) portText.value = t2sPort.value?.toString().orEmpty()
        if (webPortText.value.toIntOrNull() != t2sWebPort.value) webPortText.value = t2sWebPort.value?.toString().orEmpty()
    }
    // Each text edit sets the numbers; empty text or "12a" sets null.
    LaunchedEffect(portText.value, webPortText.value) {
        t2sPort.value = portText.value.toIntOrNull()
        t2sWebPort.value = webPortText.value.toIntOrNull()
    }
    // Every field change and revision bump reruns the saver, but nothing is saved until the first
    // read has filled setting.
    LaunchedEffect(enabled.value, mode.value, t2sPort.value, t2sWebPort.value, transparent.value, profiles.value, revision.value) {
        if (setting.value == null) return@LaunchedEffect
        SingBoxSettingsSaver(vm, context, enabled, mode, t2sPort, scope, snackHost, t2sWebPort, transparent, profiles, last, saving, pending, setting, revision, error).invoke()
    }
    Column(Modifier.fillMaxWidth()) {
        // The fields, profile cards and error show only once the setting is read; the import
        // fields below always show.
        if (setting.value != null) {
            // The mode, the t2s ports (socks5) and the transparent profile: ServerSettingsLambda kind 2.
            OutlinedCard(Modifier.fillMaxWidth()) {
                unnamed.ServerSettingsLambda(false, portText, webPortText, mode, mode, profiles, transparent).invoke(this, currentComposer, 0)
            }
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // One card per profile. A card edits profiles, a key of the saver effect, so a card
            // edit also leads to a save.
            for (entry in profiles.value) SingBoxProfileCard(vm, snackHost, mode.value, transparent.value, profiles, entry)
        }
        OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), singleLine = true, label = { TreeLabel(13) })
        OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth(), label = { Text("config.json") })
        // The import button (SingBoxImporter kind 2) hands the name and the text to its import (kind 0).
        val group = setting.value ?: SingSetting(false, "socks5", null, null, "", emptyList<Any>())
        // Until the setting is read, an empty socks5 setting with no profiles is used, so the
        // import still has a group and no name counts as taken.
        val import = SingBoxImporter(group, vm, context, scope, snackHost, busy, setting, busy, text)
        val taken = group.profiles.map { (it as unnamed.ProfileEntry).name }.toSet()
        // busy is passed in two argument positions, as is importing in the server import below.
        SingBoxImporter(scope, import, busy, busy, snackHost, context, name.value, text.value, taken).invoke(currentComposer, 0)
    }
}

/**
 * One profile of sing-box's program setting, SingboxSettingsContent kind 0: its switch
 * (socks5 mode), port and protocol (the active transparent profile) change the setting's profiles;
 * its buttons switch the profile to VPN or T2S mode.
 */
@Composable
private fun SingBoxProfileCard(vm: AppSettingsViewModel, snackHost: SnackbarHostState, mode: String, transparent: String, profiles: MutableState<List<unnamed.ProfileEntry>>, entry: unnamed.ProfileEntry) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // edit replaces only the entry with this name, using a copy that changes just the given
    // fields; for example, edit(port = null) keeps proto and enabled.
    fun edit(port: Int? = entry.port, proto: String = entry.proto, enabled: Boolean = entry.enabled) {
        profiles.value = profiles.value.map { if (it.name == entry.name) unnamed.ProfileEntry(port, entry.name, proto, enabled) else it }
    }
    // Mode changes go to the profile's own setting, with a body of only the mode, not through the
    // program setting.
    fun switchTo(mode: String) = vm.applyJsonConfig(vm.profilePath("sing-box", entry.name, "setting"), JSONObject().put("mode", mode)) { ok: Boolean ->
        MessageHelper.showMessage(scope, snackHost, context.getString(if (ok) R.string.common_saved else R.string.singbox_auto_save_failed))
    }
    // A port text that does not parse stores a null port.
    val card = SingboxSettingsContent(false, mode, entry, { text: String -> edit(port = text.toIntOrNull()) },
        entry.name == transparent, { switchTo("vpn") }, { switchTo("t2s") }, { on: Boolean -> edit(enabled = on) }, { proto: String -> edit(proto = proto) })
    @Suppress("UNCHECKED_CAST")
    OutlinedCard(Modifier.fillMaxWidth(), content = card as @Composable ColumnScope.() -> Unit)
}
/**
 * Opera proxy's program screen: its server and SNI list as the daemon holds them, its ports
 * (GET, then POST /api/programs/operaproxy/ports) and the bootstrap DNS servers in their editor,
 * sent as a JSON array to /api/programs/operaproxy/bootstrap_dns; an empty list is refused.
 */
@Composable
private fun OperaEditor(vm: AppSettingsViewModel, snackHost: SnackbarHostState) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val base = "/api/programs/operaproxy"
    val server = remember { mutableStateOf("") }
    val serverLoaded = remember { mutableStateOf(false) }
    // The SNI list as SettingsPageContent kind 0 holds it, with its editor's states.
    val sni = remember { mutableStateOf<List<ComposeFocus>>(emptyList()) }
    val sniLoaded = remember { mutableStateOf(false) }
    val sniEditorOpen = remember { mutableStateOf(false) }
    val sniInput = remember { mutableStateOf("") }
    // The ports through OperaPortsLoader (variant 0 the load).
    val ports = remember { mutableStateOf<List<Pair<String, MutableState<String>>>>(emptyList()) }
    val portsLoading = remember { mutableStateOf(false) }
    val portsError = remember { mutableStateOf<Int?>(null) }
    // The bootstrap DNS servers through their editor (ComposeContentLambda2 kind 0), loaded and saved by DnsBootstrapAction.
    val dnsLoaded = remember { mutableStateOf<Any?>(false) }
    val dns = remember { mutableStateOf<Any?>(emptyList<String>()) }
    val dnsNew = remember { mutableStateOf<Any?>("") }
    val dnsBusy = remember { mutableStateOf<Any?>(false) }
    val dnsSaved = remember { mutableStateOf<Any?>(null) }
    // Four loads run once on entry, each keyed on Unit: the ports, the server, the SNI list and
    // the bootstrap DNS servers.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, block = OperaPortsLoader(vm, portsLoading, ports, portsError, null, 0) as suspend CoroutineScope.() -> Unit)
    // The server and the SNI list load through ProxyStartupEffect (ids 0 and 1).
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, block = ProxyStartupEffect(vm, server, serverLoaded, null, 0) as suspend CoroutineScope.() -> Unit)
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, block = ProxyStartupEffect(vm, sni, sniLoaded, null, 1) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(Unit) { DnsBootstrapAction(vm, "operaproxy", dns, context, dnsLoaded, scope, snackHost).invoke() }
    Column(Modifier.fillMaxWidth()) {
        // The server's region: ServerSettingsLambda kind 0 (RegionAction PUTs {base}/server).
        val regionSnack: (String) -> Unit = { MessageHelper.showMessage(scope, snackHost, it) }
        OutlinedCard(Modifier.fillMaxWidth()) {
            // The saved and failed messages are resolved here and handed in as plain strings.
            unnamed.ServerSettingsLambda(false, vm, regionSnack, stringResource(R.string.common_saved), stringResource(R.string.save_failed), server, serverLoaded).invoke(this, currentComposer, 0)
        }
        // The SNI list goes as plain text, with each host followed by a newline: hosts a and b
        // give "a\nb\n", and an empty list gives "".
        val saveSni = { list: List<*> ->
            vm.sendCommand("$base/sni", list.joinToString("") { (it as ComposeFocus).host + "\n" }) { ok: Boolean ->
                MessageHelper.showMessage(scope, snackHost, context.getString(if (ok) R.string.common_saved else R.string.save_failed))
            }
        }
        OutlinedCard(Modifier.fillMaxWidth()) {
            // The delete label is resolved here and passed as text; saveSni is the list's save
            // action.
            SettingsPageContent(true, sniEditorOpen, sniInput, sniLoaded, sni, vm, saveSni, stringResource(R.string.action_delete)).invoke(this, currentComposer, 0)
        }
        // Adding appends the trimmed host and saves the whole list at once; the button is off for
        // blank input.
        if (sniEditorOpen.value) AlertDialog(
            onDismissRequest = { sniEditorOpen.value = false },
            title = { Text(stringResource(R.string.tab_sni)) },
            text = { OutlinedTextField(sniInput.value, { sniInput.value = it }, singleLine = true, label = { Text(stringResource(R.string.tab_sni)) }) },
            confirmButton = {
                TextButton(enabled = sniInput.value.isNotBlank(), onClick = {
                    sni.value = sni.value + ComposeFocus(sniInput.value.trim())
                    sniEditorOpen.value = false
                    saveSni(sni.value)
                }) { Text(stringResource(R.string.action_add)) }
            },
            dismissButton = { TextButton(onClick = { sniEditorOpen.value = false }) { Text(stringResource(R.string.common_cancel)) } },
        )
        // The ports' cards (OperaPortCard: variant 1 the proxy port, 0 the SOCKS port), each saved by its DetailSaveClick;
        // a card is locked while the ports could not be loaded.
        val narrow = LocalConfiguration.current.screenWidthDp < 360
        // narrow is true below 360 dp of width. locked is rebuilt when the load error changes, so
        // the cards unlock when a later load clears the error.
        val locked = remember(portsError.value) { mutableStateOf(portsError.value != null) }
        // key(key) gives each port card its own slot, so the remembered input of one port is never
        // handed to the other.
        for ((key, variant) in listOf("opera_port" to 1, "socks_port" to 0)) key(key) {
            // saved is the loader's own state for this port when present, otherwise a new empty
            // one; it is looked up again whenever the ports list is replaced.
            val saved = remember(ports.value) { ports.value.firstOrNull { it.first == key }?.second ?: mutableStateOf("") }
            // The input restarts from the saved value whenever saved is replaced, that is, after
            // each ports load.
            val input = remember(saved) { mutableStateOf(saved.value) }
            val title = stringResource(if (variant == 1) R.string.opera_port_title else R.string.opera_socks_port_title)
            val detail = stringResource(if (variant == 1) R.string.opera_port_desc else R.string.opera_socks_port_desc)
            val invalid = stringResource(R.string.opera_port_invalid)
            val done = stringResource(R.string.common_saved)
            // The two variants take their arguments in different orders.
            val card = if (variant == 1) OperaPortCard(narrow, narrow, input, scope, snackHost, key, portsLoading, vm, saved, invalid, done, title, detail, locked)
            else OperaPortCard(narrow, input, narrow, portsLoading, vm, key, saved, scope, snackHost, invalid, done, title, detail, locked)
            OutlinedCard(Modifier.fillMaxWidth()) { card.invoke(this, currentComposer, 0) }
        }
        // The DNS editor card receives the same states that DnsBootstrapAction loads into.
        @Suppress("UNCHECKED_CAST")
        OutlinedCard(Modifier.fillMaxWidth(), content = ComposeContentLambda2(true, scope, snackHost, context, vm, dnsLoaded, dns, dnsNew, dnsBusy, dnsSaved) as @Composable ColumnScope.() -> Unit)
    }
}

/**
 * A sing-box profile's screen: the VPN card, then the servers list (ComposeContentLambda2
 * kind 1): each server with its switch and port (saved together to {base}/servers/{s}/setting 700 ms
 * after the last edit by SyncPortSettingTask, which sends no port out of 1..65535), its
 * config as the daemon holds it, and delete; "Add server" creates one (addSingBoxServer) and
 * "Import config" makes a pasted config a new server on a free port (SingboxImportLambda mode 1).
 */
@Composable
private fun SingBoxServers(profile: String, vm: AppSettingsViewModel, snackHost: SnackbarHostState) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val servers = remember { mutableStateOf<List<SingBoxServerUi>?>(null) }
    // Each bump of reload rereads this profile's servers.
    val reload = remember { mutableStateOf(0) }
    val newServer = remember { mutableStateOf("") }
    val settings = remember { mutableStateOf<SingBoxProfileSettings?>(null) }
    // The import of a pasted config as a server: the ports every profile's servers hold (read when its dialog opens), the text.
    val program = vm._uiState.collectAsState().value.programs.firstOrNull { it.programId == "sing-box" }
    // program is taken from the live uiState on each composition; it is null when no sing-box
    // program is listed.
    val ports = remember { mutableStateOf<Any?>(null) }
    val loading = remember { mutableStateOf<Any?>(false) }
    val error = remember { mutableStateOf<Any?>(null) }
    val config = remember { mutableStateOf("") }
    // servers stays null until the first read ends, and that null is passed on as the loading flag
    // to the VPN card and the list.
    LaunchedEffect(reload.value) {
        servers.value = parseServers(vm.fetchProfileJson("sing-box", profile, "servers")).map { SingBoxServerUi(it.name, it.enabled, it.port) }
    }
    val adding = remember { mutableStateOf<Any?>(false) }
    val importing = remember { mutableStateOf<Any?>(false) }
    // Names in use, handed to the add and import buttons.
    val taken = servers.value.orEmpty().map { it.name }.toSet()
    @Suppress("UNCHECKED_CAST")
    val list = servers.let { it as MutableState<Any?> }
    Column(Modifier.fillMaxWidth()) {
        // Only the first server goes to the VPN card.
        SingBoxVpnCard(profile, vm, snackHost, settings, servers.value?.firstOrNull(), servers.value == null) { reload.value++ }
        // The servers header and list (ComposeContentLambda2 kind 1): "Add server" and "Import config" open
        // their dialogs; each server's card (EntryListContents.serverItem) deletes through SingboxActionHandler kind 0.
        val entries = servers.value.orEmpty().map { ServerEntry(it.name, it.enabled, null, it.port) }
        // The handler for the delete's outcome (kind 0) is built before the call and receives its
        // result flag.
        val delete = { server: Any? ->
            val handler = SingboxActionHandler(context, scope, snackHost, vm, servers, newServer, reload, 0)
            vm.deleteSingBoxServer(profile, (server as ServerEntry).name) { ok -> handler.invoke(ok) }
        }
        OutlinedCard(Modifier.fillMaxWidth()) {
            ComposeContentLambda2(servers.value == null, entries, settings.value, { adding.value = true }, { importing.value = true },
                "sing-box", profile, vm, snackHost, { reload.value++ }, delete).invoke(this, currentComposer, 0)
        }
    }
    // The create lambda runs addSingBoxServer inside the view model's launch and hands its result
    // to the create handler (kind 2).
    if (adding.value == true) {
        // The create button (SingBoxImporter kind 1): a name no server has, then SingboxActionHandler's create kind.
        val create = { name: Any? ->
            val handler = SingboxActionHandler(context, scope, snackHost, vm, servers, newServer, reload, 2)
            vm.launch { unnamed.addSingBoxServer(vm, profile, name as String) { created -> handler.invoke(created) } }
        }
        // The create button gets the typed name, the taken names and the name-taken message.
        AlertDialog(
            onDismissRequest = { adding.value = false },
            title = { Text(stringResource(R.string.singbox_profile_add_server)) },
            text = { OutlinedTextField(newServer.value, { newServer.value = it }, Modifier.fillMaxWidth(), singleLine = true, label = { TreeLabel(27) }) },
            confirmButton = { SingBoxImporter(scope, create, adding, snackHost, newServer.value, stringResource(R.string.profile_name_taken), "", "", taken).invoke(currentComposer, 0) },
            dismissButton = { TextButton(onClick = { adding.value = false }) { ScreenContentLambda(25).invoke(this, currentComposer, 0) } },
        )
    }
    // The ports refresh is keyed on program, so it runs each time this dialog opens and again if
    // the sing-box entry changes while the dialog is open.
    if (importing.value == true) {
        // The import button (SingBoxImporter kind 2) hands the name and the text to the server import (SingboxImportLambda mode 1),
        // which closes the dialog once the text parses. The ports the servers hold are read when the dialog opens.
        LaunchedEffect(program) { SingboxActions.refreshPorts(program, loading, ports, vm) }
        val import = SingboxImportLambda(context, null, settings.value, vm, profile, ports, scope, snackHost, importing, error, list, "sing-box", loading, program, loading)
        AlertDialog(
            onDismissRequest = { importing.value = false },
            title = { Text(stringResource(R.string.singbox_import_action)) },
            text = {
                Column {
                    // The name field shares newServer with the add dialog, so a name typed in one
                    // shows in the other.
                    OutlinedTextField(newServer.value, { newServer.value = it }, Modifier.fillMaxWidth(), singleLine = true, label = { TreeLabel(27) })
                    OutlinedTextField(config.value, { config.value = it }, Modifier.fillMaxWidth(), label = { Text("config.json") })
                }
            },
            confirmButton = { SingBoxImporter(scope, import, importing, importing, snackHost, context, newServer.value, config.value, taken).invoke(currentComposer, 0) },
            dismissButton = { TextButton(onClick = { importing.value = false }) { ScreenContentLambda(25).invoke(this, currentComposer, 0) } },
        )
    }
}

/**
 * A sing-box profile's VPN card, SingboxSettingsContent kind 1: the profile's setting
 * ({base}/setting: mode t2s or vpn, t2s ports, tun, dns) with its first server. In VPN mode an
 * edit of the tun name or the DNS list is saved 700 ms after the last one (DelayedVpnRestarter);
 * the card's buttons switch the profile to VPN or T2S mode, its switch turns the server on or off.
 */
@Composable
private fun SingBoxVpnCard(profile: String, vm: AppSettingsViewModel, snackHost: SnackbarHostState, settings: MutableState<SingBoxProfileSettings?>, server: SingBoxServerUi?, loadingServers: Boolean, reload: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // base is the setting path without "/setting", the prefix for both the profile setting and its
    // servers' settings.
    val base = vm.profilePath("sing-box", profile, "setting").removeSuffix("/setting")
    val tun = remember { mutableStateOf("") }
    val dns = remember { mutableStateOf("") }
    // saving is set by save and cleared in its callback; both autosave checks receive it.
    val saving = remember { mutableStateOf(false) }
    val loads = remember { mutableStateOf(0) }
    val portText = remember { mutableStateOf("") }
    val webPortText = remember { mutableStateOf("") }
    // Reruns when loads grows; the card's refresh lambda bumps it together with reload, so the
    // setting and the servers are reread together.
    LaunchedEffect(loads.value) {
        val json = vm.fetchProfileJson("sing-box", profile, "setting")
        // Fields come from the response's data object when there is one, otherwise from its top
        // level; no response gives an empty object and all defaults.
        val data = json?.optJSONObject("data") ?: json ?: JSONObject()
        // Example: a t2s_port of 0, missing or 70000 gives null; 1080 gives 1080.
        fun port(key: String) = data.optInt(key, 0).takeIf { it in 1..65535 }
        val list = data.optJSONArray("dns")?.let { a -> (0 until a.length()).map { a.optString(it) } }
        // The last argument is 8 when tun is blank, plus 16 when there is no dns array, for
        // example 24 for both.
        val loaded = SingBoxProfileSettings(port("t2s_port"), port("t2s_web_port"), data.optString("tun"), list, (if (data.optString("tun").isBlank()) 8 else 0) or (if (list == null) 16 else 0))
        // A blank or missing mode becomes t2s.
        settings.value = SingBoxProfileSettings.copy(loaded, data.optString("mode").ifBlank { "t2s" }, null, null, null, null, 30)
        // The text fields start from the settings just stored, with the DNS servers joined one per
        // line.
        tun.value = settings.value!!.tun
        dns.value = settings.value!!.dns.joinToString("\n")
        portText.value = loaded.t2sPort?.toString().orEmpty()
        webPortText.value = loaded.t2sWebPort?.toString().orEmpty()
    }
    // save posts all five fields at once and adopts next as settings only on success; on failure
    // the old settings stay and a message shows.
    val save: (SingBoxProfileSettings) -> Unit = { next ->
        saving.value = true
        val body = JSONObject().put("mode", next.mode).put("t2s_port", next.t2sPort as Any?).put("t2s_web_port", next.t2sWebPort as Any?)
            .put("tun", next.tun).put("dns", org.json.JSONArray(next.dns))
        vm.applyJsonConfig("$base/setting", body) { ok: Boolean ->
            saving.value = false
            if (ok) settings.value = next else MessageHelper.showMessage(scope, snackHost, context.getString(R.string.singbox_auto_save_failed))
        }
    }
    val current = settings.value
    // Spaces and blank lines are dropped, for example " x \n\n y" gives [x, y], so the comparison
    // ignores formatting.
    val dnsList = dns.value.lines().map { it.trim() }.filter { it.isNotEmpty() }
    LaunchedEffect(tun.value, dns.value, current) {
        // A change counts only when the trimmed tun or the cleaned DNS list differs from settings;
        // the effect also reruns when settings is replaced.
        if (current != null) DelayedVpnRestarter(false, saving.value, current.mode == "vpn", tun.value.trim() != current.tun || dnsList != current.dns, save, current, dnsList, tun).run()
    }
    fun switchTo(mode: String) = current?.let { save(SingBoxProfileSettings.copy(it, mode, null, null, tun.value.trim(), dnsList, 6)) }
    // The profile's t2s ports: the two-port form (ComposeContentRenderer mode 2), saved 700 ms after the last edit when both are valid and differ.
    val t2sPort = portText.value.toIntOrNull()
    val t2sWebPort = webPortText.value.toIntOrNull()
    // Example: 1080 and 1080 fail the check, as do 0 and 8080, or an empty field, which gives
    // null.
    LaunchedEffect(portText.value, webPortText.value, current) {
        if (current != null) DebouncedSyncJob(false, saving.value, t2sPort != t2sWebPort && listOf(t2sPort, t2sWebPort).all { it in 1..65535 }, t2sPort != null && t2sWebPort != null,
            current.t2sPort?.toString().orEmpty(), current.t2sWebPort?.toString().orEmpty(), { _, _ -> save(SingBoxProfileSettings.copy(current, current.mode, t2sPort, t2sWebPort, null, null, 24)) }, portText, webPortText).invoke()
    }
    // The port form gets the texts to edit and the parsed numbers, along with whether settings is
    // still missing and whether a save is running.
    @Suppress("UNCHECKED_CAST")
    OutlinedCard(Modifier.fillMaxWidth(), content = ComposeContentRenderer(current == null, saving.value, portText, webPortText, t2sPort, t2sWebPort) as @Composable ColumnScope.() -> Unit)
    // switchTo saves the typed tun and DNS with the new mode, so unsaved edits are kept, and it
    // does nothing before settings load. The switch lambda does nothing without a server;
    // otherwise it posts enabled to that server's setting and reloads whatever the result.
    val card = SingboxSettingsContent(saving.value, current == null || loadingServers, tun, dns, { loads.value++; reload() }, server, { on: Boolean ->
        if (server != null) vm.applyJsonConfig("$base/servers/" + java.net.URLEncoder.encode(server.name, "UTF-8") + "/setting", JSONObject().put("enabled", on)) { ok: Boolean ->
            if (!ok) MessageHelper.showMessage(scope, snackHost, context.getString(R.string.singbox_auto_save_failed))
            reload()
        }
    }, { switchTo("vpn") }, { switchTo("t2s") })
    @Suppress("UNCHECKED_CAST")
    OutlinedCard(Modifier.fillMaxWidth(), content = card as @Composable ColumnScope.() -> Unit)
    // The mode line appears only once settings are loaded.
    if (current != null) Text(stringResource(R.string.singbox_mode_title) + ": " + current.mode)
}
