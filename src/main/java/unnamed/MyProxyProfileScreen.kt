@file:JvmName("MyProxyProfileScreen")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import com.android.zdtd.service.R
import java.net.URLEncoder

/**
 * Screen for one profile of the "myproxy" program (moved out of JsonUtils, where the shrinker had
 * merged it). Each piece of editable state is remembered and reset to its default when profile
 * changes.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun myProxyProfileScreen(programs: List<Program>, profile: String, client: AppSettingsViewModel, messages: SnackbarHostState) {
    val compact = LocalConfiguration.current.screenWidthDp < 600
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val program = programs.firstOrNull { it.programId == "myproxy" }
    val profileInfo = program?.profiles?.firstOrNull { it.name == profile }
    // The profile name is URL-encoded before it goes into the request path, so "my profile"
    // becomes "my+profile" and a '/' cannot add a path segment.
    val encodedProfile = remember(profile) { URLEncoder.encode(profile, "UTF-8") }
    val profilePath = remember(encodedProfile) { "/api/programs/myproxy/profiles/$encodedProfile" }
    val loading = remember(profile) { mutableStateOf<Any?>(true) }
    val portBusy = remember(profile) { mutableStateOf(false) }
    val settingsBusy = remember(profile) { mutableStateOf<Any?>(false) }
    val statusState = remember(profile) { mutableStateOf<Any?>(PortSettings(null, null)) }
    val savedSettings = remember(profile) { mutableStateOf<Any?>(ProxySettings("", "balance", "", "", "", emptyList<Int>())) }
    val savedPort = remember(profile) { mutableStateOf<Any?>("") }
    val portInput = remember(profile) { mutableStateOf<Any?>("") }
    val settingsHost = remember(profile) { mutableStateOf<Any?>("") }
    val settingsPorts = remember(profile) { mutableStateOf<Any?>("") }
    val settingsMode = remember(profile) { mutableStateOf<Any?>("balance") }
    val settingsPriority = remember(profile) { mutableStateOf<Any?>("") }
    val settingsUser = remember(profile) { mutableStateOf<Any?>("") }
    val settingsPassword = remember(profile) { mutableStateOf<Any?>("") }
    val portLoaded = remember(profile) { mutableStateOf<Any?>(false) }
    val settingsLoaded = remember(profile) { mutableStateOf<Any?>(false) }
    val selectedApps = remember(profile) { mutableStateOf<Any?>(emptySet<String>()) }
    // Loading restarts whenever profile changes. The loader fills status, saved settings,
    // selected apps and the port and settings fields.
    LaunchedEffect(profile) {
        VpnSettingsLoader(
            client, profilePath, statusState, savedSettings, selectedApps, savedPort, portInput, settingsHost, settingsPorts,
            settingsMode, settingsPriority, settingsUser, settingsPassword, portLoaded, settingsLoaded, loading,
        ).loadProxySettings()
    }
    // The port save effect restarts when the saved port, the port input or the loaded flag
    // changes.
    LaunchedEffect(savedPort.value, portInput.value, portLoaded.value) {
        saveProxyPort(
            client, profilePath, portLoaded as MutableState<Boolean>, savedPort as MutableState<String>, portInput as MutableState<String>,
            portBusy, statusState as MutableState<PortSettings?>, context, scope, messages,
        )
    }
    // The settings save effect is keyed on all six fields plus the loaded flag, so editing any one
    // of them relaunches it.
    val settingsTask = remember(profilePath, context, scope, messages) {
        ConfigSyncCoroutine(
            client, profilePath, context, settingsLoaded, settingsHost, settingsPorts, settingsMode, settingsPriority,
            settingsUser, settingsPassword, savedSettings, settingsBusy, scope, messages, null,
        )
    }
    LaunchedEffect(
        settingsHost.value, settingsUser.value, settingsMode.value, settingsPassword.value, settingsPriority.value,
        settingsPorts.value, settingsLoaded.value, block = settingsTask as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
    )
    // Text that does not parse, or a number outside 1..65535, leaves no port, and so no proxy URL
    // and no link.
    val port = remember(portInput.value) { (portInput.value as String).trim().toIntOrNull()?.takeIf { it in 1..65535 } }
    val proxyUrl = remember(port) { port?.let { "http://127.0.0.1:$it/" } }
    // The link section appears only for an existing, enabled profile with a valid port and at
    // least one selected app.
    val showLink = profileInfo != null && profileInfo.enabled && port != null && (selectedApps.value as Set<*>).isNotEmpty()
    Column(
        Modifier.fillMaxWidth().padding(if (compact) 12.dp else 16.dp).verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The heading falls back to "myproxy" when the program or its title is missing.
        val programTitle = program?.programName ?: "myproxy"
        Text("$programTitle / $profile", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
        Text("myproxy", style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f))
        val enabled = profileInfo?.enabled ?: false
        Row(
            Modifier.fillMaxWidth().toggleable(enabled, role = Role.Switch, onValueChange = remember(client, profile) { AppToggleAction(client, profile, 2) }),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.enabled_card_profile_title), Modifier.weight(1f))
            Switch(enabled, null)
        }
        AnimatedVisibility(
            showLink,
            enter = fadeIn(tween(180)) + expandVertically(tween(220)),
            exit = fadeOut(tween(140)) + shrinkVertically(tween(180)),
        ) {
            Text(proxyUrl ?: "", style = MaterialTheme.typography.bodyLarge)
        }
        val cardColors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.72f))
        Card(colors = cardColors) {
            Column(Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(savedPort.value as String, { savedPort.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.myproxy_t2s_port_label)) }, singleLine = true)
                OutlinedTextField(portInput.value as String, { portInput.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.myproxy_t2s_web_port_label)) }, singleLine = true)
                Text(stringResource(if (portBusy.value) R.string.myproxy_ports_saving else R.string.myproxy_ports_autosave_hint), style = MaterialTheme.typography.bodySmall)
            }
        }
        // The upstream form (host, ports, balance or priority, credentials): the tree's ProxySettingsLambda case 2.
        val upstreamForm = remember(profile) {
            ProxySettingsLambda(settingsHost, settingsPorts, settingsUser, settingsPassword, settingsMode, settingsPriority, settingsBusy)
        }
        Card(colors = cardColors) { upstreamForm.invoke(null, currentComposer, 0) }
        // The progress bar is shown only while loading is true.
        if (loading.value as Boolean) {
            Spacer(Modifier.height(4.dp))
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
    }
}
