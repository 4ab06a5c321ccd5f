package com.android.zdtd.service.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.android.zdtd.service.R
import com.android.zdtd.service.ZdtdActions
import org.json.JSONObject
import unnamed.DebouncedSyncJob
import unnamed.MessageHelper
import unnamed.SettingsJsonLoader
import unnamed.WebPanelAction

/** The programs whose profiles have a web panel, in WebPanelAction's kind order. */
private val WEB_PANEL_PROGRAMS = listOf("mihomo", "myprogram", "myproxy", "sing-box", "wireproxy")

/** The editors of one profile of a program, each drawn by the program's own content. */
@Composable
fun ProfileEditors(programId: String, profile: String, actions: ZdtdActions, snackHost: SnackbarHostState) {
    val panelKind = WEB_PANEL_PROGRAMS.indexOf(programId)
    if (panelKind >= 0) WebPanelButton(panelKind, programId, profile, actions, snackHost)
    if (programId == "myprogram") MyProgramEditor(actions as unnamed.AppSettingsViewModel, profile, snackHost)
    if (programId == "tun2socks") Tun2SocksEditor(actions as unnamed.AppSettingsViewModel, profile, snackHost)
    if (programId == "amneziawg") AmneziaWgEditor(actions as unnamed.AppSettingsViewModel, profile, snackHost)
    if (programId == "myvpn" || programId == "openvpn") VpnEditor(actions as unnamed.AppSettingsViewModel, programId, profile, snackHost)
    if (programId == "mieru") MieruEditor(actions as unnamed.AppSettingsViewModel, profile, snackHost)
}

/**
 * "Open web panel": the profile's panel is its t2s web port on this device; WebPanelAction checks
 * that it answers before it opens LocalWebPanelActivity.
 */
@Composable
private fun WebPanelButton(kind: Int, programId: String, profile: String, actions: ZdtdActions, snackHost: SnackbarHostState) {
    val setting by produceState<JSONObject?>(null, programId, profile) { value = actions.profileSetting(programId, profile) }
    val port = setting?.optInt("t2s_web_port", 0)?.takeIf { it in 1..65535 }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(false) }
    val open = remember(port, profile) { WebPanelAction(kind, scope, loading, snackHost, context, port, port?.let { "http://127.0.0.1:$it/" }, profile) }
    TextButton(onClick = { open() }, enabled = !loading.value) { Text(stringResource(R.string.web_panel_open)) }
}

/** The editors of a program itself (its program screen): Tor's. */
@Composable
fun ProgramEditors(programId: String, actions: ZdtdActions, snackHost: SnackbarHostState) {
    if (programId == "tor") TorEditor(actions, snackHost)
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
    LaunchedEffect(Unit) {
        SettingsJsonLoader(
            context, enabled, active, apps, torrc, savedTorrc, torrcModified, savePending, port, webPort, portInput,
            webPortInput, portError, socksPort, socksPortInput, socksPortError, scope, snackHost, loading,
        ).invoke(actions.loadTorSettings())
        savedPorts.value = portInput.value.trim() to webPortInput.value.trim()
    }
    // An empty field stands for the default that the loader computed.
    fun effective(input: String, default: String) = (input.trim().ifEmpty { default }).toIntOrNull()?.takeIf { it in 1..65535 }
    val t2sPort = effective(portInput.value, port.value)
    val t2sWebPort = effective(webPortInput.value, webPort.value)
    val error = when {
        savedPorts.value == null -> null
        t2sPort == null || t2sWebPort == null -> context.getString(R.string.tor_ports_invalid)
        t2sPort == t2sWebPort -> context.getString(R.string.tor_ports_must_differ)
        else -> null
    }
    SideEffect { portError.value = error }
    val saved = savedPorts.value
    LaunchedEffect(portInput.value, webPortInput.value, saved, savePending.value) {
        if (saved == null) return@LaunchedEffect
        DebouncedSyncJob(
            loading.value, savePending.value, error == null, t2sPort != null && t2sWebPort != null,
            saved.first, saved.second,
            { p, w ->
                savePending.value = true
                actions.saveTorPorts(effective(p, port.value)!!, effective(w, webPort.value)!!) { ok ->
                    savePending.value = false
                    if (ok) savedPorts.value = p.trim() to w.trim()
                    MessageHelper.showMessage(scope, snackHost, context.getString(if (ok) R.string.tor_ports_saved else R.string.common_error))
                }
            },
            portInput, webPortInput,
        ).invoke()
    }
    Column(Modifier.fillMaxWidth()) {
        PortField(portInput, stringResource(R.string.tor_t2s_port_label), port.value, error)
        PortField(webPortInput, stringResource(R.string.tor_t2s_web_port_label), webPort.value, null)
        Text(stringResource(R.string.tor_port_label) + ": " + socksPort.value, style = MaterialTheme.typography.bodyMedium)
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
                    torrcModified.value = torrc.value != text
                }
                MessageHelper.showMessage(scope, snackHost, context.getString(if (ok) R.string.tor_torrc_saved else R.string.common_error))
            }
        }) { Text(stringResource(R.string.common_save)) }
    }
}

@Composable
private fun PortField(input: MutableState<String>, label: String, default: String, error: String?) {
    OutlinedTextField(
        value = input.value,
        onValueChange = { input.value = it },
        label = { Text(label) },
        placeholder = { Text(default) },
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}
