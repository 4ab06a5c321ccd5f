/*
 * Edits one myprogram profile with no save button. MyProgramEditor keys every field state on the
 * profile and fills them all in one load effect, which reruns when the profile or the reloads
 * counter changes. Four autosave effects run over the fields: the settings task and three TextSave
 * instances, all sharing one saving flag. Deleting or uploading a binary feeds back into reloads,
 * which rereads every field. Field and Chips bind standard Material inputs to the untyped
 * MutableState<Any?> the editors share.
 */
package com.android.zdtd.service.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.zdtd.service.R
import kotlinx.coroutines.CoroutineScope
import unnamed.StateSetter
import unnamed.AppSettingsViewModel
import unnamed.ComposeRow
import unnamed.ConfigSyncCoroutine
import unnamed.LoadSettingsTask
import unnamed.MessageHelper
import unnamed.ProfileFileUpload
import unnamed.ProfileRequests
import unnamed.SaveTextSettingsJob

/**
 * myprogram (a user binary): LoadSettingsTask reads {base}/setting, the command, the t2s and protect
 * ports, the apps and the binaries; the settings save through ConfigSyncCoroutine case 1, the command
 * and the port lists through SaveTextSettingsJob; a binary is uploaded into {base}/bin or deleted.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MyProgramEditor(vm: AppSettingsViewModel, profile: String, snackHost: SnackbarHostState) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val base = remember(profile) { ProfileRequests.path("myprogram", profile) }
    // text and flag are composable lambdas around held, so each call below owns a separate
    // remembered state, reset when the profile changes; like any remember call, these calls must
    // keep their order.
    val text = @Composable { held(profile, "") }
    val flag = @Composable { held(profile, false) }
    val saved = remember(profile) { mutableStateOf<Any?>(null) }
    val appsMode = remember(profile) { mutableStateOf<Any?>(true) }
    val routeMode = remember(profile) { mutableStateOf<Any?>("t2s") }
    val protoMode = remember(profile) { mutableStateOf<Any?>("tcp") }
    val transparentPort = text(); val t2sPort = text(); val t2sWebPort = text(); val socksUser = text(); val socksPass = text()
    val command = text(); val savedCommand = text(); val t2sPorts = text(); val savedT2sPorts = text()
    val protectPorts = text(); val savedProtect = text()
    val settingsLoaded = flag(); val commandLoaded = flag(); val portsLoaded = flag(); val protectLoaded = flag(); val saving = flag()
    val apps = remember(profile) { mutableStateOf<Any?>(emptySet<String>()) }
    val binaries = remember(profile) { mutableStateOf<Any?>(emptyList<String>()) }
    // loading starts true, so the editor counts as loading from its first frame, before the load
    // effect has run.
    val loading = remember(profile) { mutableStateOf<Any?>(true) }
    // Bumped by a successful delete and handed to the upload; each bump reruns the whole load.
    val reloads = remember(profile) { mutableStateOf(0) }
    LaunchedEffect(profile, reloads.value) {
        loading.value = true
        saving.value = false
        // The casts only retype the shared Any? states; LoadSettingsTask fills the very objects
        // that the fields and savers hold.
        LoadSettingsTask(
            vm, base, saved as MutableState<unnamed.ProgramSettings?>, appsMode as MutableState<Boolean>, routeMode as MutableState<String>,
            protoMode as MutableState<String>, transparentPort as MutableState<String>, t2sPort as MutableState<String>,
            t2sWebPort as MutableState<String>, socksUser as MutableState<String>, socksPass as MutableState<String>,
            settingsLoaded as MutableState<Boolean>, command as MutableState<String>, savedCommand as MutableState<String>,
            commandLoaded as MutableState<Boolean>, t2sPorts as MutableState<String>, savedT2sPorts as MutableState<String>,
            portsLoaded as MutableState<Boolean>, protectPorts as MutableState<String>, savedProtect as MutableState<String>,
            protectLoaded as MutableState<Boolean>, apps as MutableState<Set<String>>, binaries as MutableState<Any?>,
            loading as MutableState<Boolean>,
        ).run()
    }
    // Built once per profile and used as the effect body below, so every restart of that effect
    // runs the same task object.
    val settingsTask = remember(profile) {
        ConfigSyncCoroutine(
            vm, base, context, settingsLoaded, transparentPort, t2sPort, t2sWebPort, appsMode, routeMode, protoMode, socksUser,
            socksPass, saved, saving, scope, snackHost, null, 1,
        )
    }
    // A change in any settings field, or in settingsLoaded, cancels the running body and starts it
    // again with the current values.
    LaunchedEffect(
        settingsLoaded.value, transparentPort.value, t2sPort.value, t2sWebPort.value, appsMode.value, routeMode.value,
        protoMode.value, socksUser.value, socksPass.value, block = settingsTask as suspend CoroutineScope.() -> Unit,
    )
    // All four autosaves get the same saving state, which is the one the hint below reads.
    TextSave(vm, base, commandLoaded, command, savedCommand, saving, scope, snackHost, 0)
    TextSave(vm, base, portsLoaded, t2sPorts, savedT2sPorts, saving, scope, snackHost, 1)
    TextSave(vm, base, protectLoaded, protectPorts, savedProtect, saving, scope, snackHost, 2)
    // OpenDocument hands back null when the picker is cancelled; the uri, null or not, goes to
    // uploadBinary along with reloads.
    val upload = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        ProfileFileUpload.uploadBinary(context, scope, snackHost, vm, "myprogram", reloads, profile, uri)
    }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // The route mode, the protocols, the transparent port and the command are ComposeRow rows (NetworkProtocolAction kinds 1-4).
        ComposeRow.valueRow(routeMode.value as String) { routeMode.value = it }
        ComposeRow.valueChooser(protoMode.value as String) { protoMode.value = it }
        // Only the transparent route shows its port. Any other mode, including the initial t2s,
        // shows the two t2s ports instead.
        if (routeMode.value == "transparent") {
            ComposeRow.valueField(transparentPort.value as String) { transparentPort.value = it }
        } else {
            Field(t2sPort, stringResource(R.string.myprogram_t2s_port_label))
            Field(t2sWebPort, stringResource(R.string.myprogram_t2s_web_port_label))
        }
        Field(socksUser, stringResource(R.string.myprogram_socks_user_label))
        Field(socksPass, stringResource(R.string.myprogram_socks_pass_label))
        ComposeRow.valueEditor(command.value as String) { command.value = it }
        Field(t2sPorts, stringResource(R.string.myprogram_t2s_ports_label))
        Field(protectPorts, stringResource(R.string.myprogram_protect_ports_label))
        // saving is an Any? state, so it is compared with true rather than read as a Boolean.
        Text(stringResource(if (saving.value == true) R.string.myprogram_saving else R.string.myprogram_autosave_hint), style = MaterialTheme.typography.bodySmall)
        Text(stringResource(R.string.myprogram_bin_title), style = MaterialTheme.typography.titleMedium)
        // The safe cast draws no rows for a value that is not a list, instead of failing.
        for (name in binaries.value as? List<String> ?: emptyList()) {
            Row {
                Text(name, Modifier.weight(1f))
                // Delete goes to the view model without a confirmation; only a successful delete
                // rereads the profile, binaries included.
                TextButton(onClick = {
                    vm.deleteProfileBinary(profile, name) { ok ->
                        MessageHelper.showMessage(scope, snackHost, context.getString(if (ok) R.string.deleted else R.string.delete_failed))
                        if (ok) reloads.value++
                    }
                }) { Text(stringResource(R.string.myprogram_bin_delete, name)) }
            }
        }
        TextButton(onClick = { upload.launch(arrayOf("*/*")) }) { Text(stringResource(R.string.myprogram_bin_upload)) }
    }
}

/** One of SaveTextSettingsJob's autosaves (0 command, 1 t2s_ports, 2 protect_ports), relaunched on each edit. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun TextSave(
    vm: AppSettingsViewModel, base: String, loaded: MutableState<Any?>, text: MutableState<Any?>, saved: MutableState<Any?>,
    saving: MutableState<Any?>, scope: CoroutineScope, snackHost: SnackbarHostState, variant: Int,
) {
    val context = LocalContext.current
    // Also keyed on loaded, so the first run after the load ends starts a job even though the text
    // has not changed.
    LaunchedEffect(loaded.value, text.value) {
        SaveTextSettingsJob(
            vm, base, context, loaded as MutableState<Boolean>, text as MutableState<String>, saved as MutableState<String>,
            saving as MutableState<Boolean>, scope, snackHost, variant,
        ).invoke()
    }
}

/** A field's state, new for each profile. */
@Composable
internal fun held(profile: String, initial: Any?): MutableState<Any?> = remember(profile) { mutableStateOf(initial) }

/**
 * A text field bound to a shared Any? state. A value that is not a String shows as empty, and each
 * keystroke writes the new String into the same state. labelContent defaults to the label text and
 * can be replaced by any composable.
 */
@Composable
internal fun Field(value: MutableState<Any?>, label: String, singleLine: Boolean = true, labelContent: @Composable () -> Unit = { Text(label) }) {
    OutlinedTextField(
        value = value.value as? String ?: "",
        onValueChange = { value.value = it },
        label = labelContent,
        singleLine = singleLine,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * A row of filter chips, one per option, with the chip equal to the state's value selected. A
 * value matching no option, such as null, selects none, and an empty title draws no heading. With
 * kinds, option i clicks through kinds[i], so kinds must be at least as long as options.
 */
@Composable
internal fun Chips(title: String, value: MutableState<Any?>, options: List<String>, kinds: List<Int>? = null) {
    if (title.isNotEmpty()) Text(title, style = MaterialTheme.typography.titleSmall)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // With kinds, a chip's click is the StateSetter of that kind (it stores the chip's value).
        options.forEachIndexed { i, option ->
            FilterChip(selected = value.value == option, onClick = kinds?.let { StateSetter(value, it[i]) } ?: { value.value = option }, label = { Text(option) })
        }
    }
}
