package com.android.zdtd.service.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.android.zdtd.service.R
import com.android.zdtd.service.ZdtdActions
import org.json.JSONObject
import unnamed.WebPanelAction

/** The programs whose profiles have a web panel, in WebPanelAction's kind order. */
private val WEB_PANEL_PROGRAMS = listOf("mihomo", "myprogram", "myproxy", "sing-box", "wireproxy")

/** The editors of one profile of a program, each drawn by the program's own content. */
@Composable
fun ProfileEditors(programId: String, profile: String, actions: ZdtdActions, snackHost: SnackbarHostState) {
    val panelKind = WEB_PANEL_PROGRAMS.indexOf(programId)
    if (panelKind >= 0) WebPanelButton(panelKind, programId, profile, actions, snackHost)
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
