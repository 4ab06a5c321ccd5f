package com.android.zdtd.service.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.android.zdtd.service.R
import com.android.zdtd.service.ZdtdActions
import kotlinx.coroutines.launch
import unnamed.AppSettingsViewModel
import unnamed.Program

/**
 * The Apps tab: the route host (AppsHost) over the view model's programs, reading them once when
 * the tab is first shown. The shell's back arrow steps appsRoute back.
 */
@Composable
fun AppsTab(viewModel: AppSettingsViewModel, appsRoute: MutableState<AppsRoute>, snackHost: SnackbarHostState) {
    LaunchedEffect(viewModel) { viewModel.refreshPrograms() }
    AppsHost(
        uiStateFlow = viewModel._uiState,
        route = appsRoute.value,
        onOpenProgram = remember(appsRoute) { ProgramRouteSelected(appsRoute) },
        onOpenProfile = remember(appsRoute) { ProfileRouteSelected(appsRoute) },
        actions = viewModel,
        snackHost = snackHost,
    )
}

/** The daemon's programs, one card each; with none, says whether the daemon answered. */
@Composable
fun AppsListScreen(programs: List<Program>, daemonOnline: Boolean, onOpenProgram: (String) -> Unit) {
    if (programs.isEmpty()) {
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.Center) {
            Text(stringResource(R.string.apps_list_no_programs_title), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(if (daemonOnline) R.string.apps_list_no_programs_daemon_online else R.string.apps_list_no_programs_daemon_offline))
        }
        return
    }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items(programs, key = { it.programId }) { program ->
            Card(Modifier.fillMaxWidth().clickable { onOpenProgram(program.programId) }) {
                Column(Modifier.padding(14.dp)) {
                    Text(program.programName ?: program.programId, style = MaterialTheme.typography.titleMedium)
                    Text(program.programId + if (program.enabled) " ●" else " ○", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/**
 * One program: its enable switch, its profiles (each with its own switch and a delete with a
 * confirmation), and a create dialog that refuses a name the program already has.
 */
@Composable
fun ProgramScreen(
    programs: List<Program>,
    programId: String,
    onOpenProfile: (String, String) -> Unit,
    actions: ZdtdActions,
    snackHost: SnackbarHostState,
) {
    val program = programs.firstOrNull { it.programId == programId }
    if (program == null) {
        Text(stringResource(R.string.common_loading), Modifier.padding(24.dp))
        return
    }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snack: (String) -> Unit = { text -> scope.launch { snackHost.showSnackbar(text) } }
    var confirmDelete by remember { mutableStateOf<String?>(null) }
    var createDraft by remember { mutableStateOf<String?>(null) }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            Text(program.programName ?: program.programId, style = MaterialTheme.typography.titleLarge)
            SwitchRow(stringResource(R.string.enabled_card_program_title), program.enabled) { actions.toggleProgram(programId, it) }
        }
        items(program.profiles, key = { it.name }) { profile ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    Text(profile.name, style = MaterialTheme.typography.titleMedium, modifier = Modifier.fillMaxWidth().clickable { onOpenProfile(programId, profile.name) })
                    SwitchRow(stringResource(R.string.enabled_card_profile_title), profile.enabled) { enabled ->
                        actions.setProfileEnabled(programId, profile.name, enabled) { ok -> if (!ok) snack(context.getString(R.string.common_error)) }
                    }
                    TextButton(onClick = { confirmDelete = profile.name }) { Text(stringResource(R.string.delete_profile_title)) }
                }
            }
        }
        item { TextButton(onClick = { createDraft = "" }) { Text(stringResource(R.string.common_create)) } }
    }
    confirmDelete?.let { name ->
        AlertDialog(
            onDismissRequest = { confirmDelete = null },
            title = { Text(stringResource(R.string.delete_profile_title)) },
            text = { Text(name) },
            confirmButton = {
                TextButton(onClick = {
                    confirmDelete = null
                    actions.deleteProfile(programId, name) { ok -> snack(context.getString(if (ok) R.string.common_deleted else R.string.common_delete_failed)) }
                }) { Text(stringResource(R.string.common_yes)) }
            },
            dismissButton = { TextButton(onClick = { confirmDelete = null }) { Text(stringResource(R.string.common_no)) } },
        )
    }
    createDraft?.let { draft ->
        // A blank name lets the daemon choose one; a name the program already has is refused.
        val taken = program.profiles.any { it.name == draft.trim() }
        AlertDialog(
            onDismissRequest = { createDraft = null },
            title = { Text(stringResource(R.string.common_create)) },
            text = {
                OutlinedTextField(
                    value = draft,
                    onValueChange = { createDraft = it },
                    label = { Text(stringResource(R.string.profile_name_label)) },
                    isError = taken,
                    supportingText = if (taken) ({ Text(stringResource(R.string.profile_name_taken)) }) else null,
                )
            },
            confirmButton = {
                TextButton(enabled = !taken, onClick = {
                    createDraft = null
                    actions.createProfile(programId, draft) { created ->
                        snack(if (created != null) context.getString(R.string.profile_created_fmt, created) else context.getString(R.string.common_error))
                    }
                }) { Text(stringResource(R.string.common_create)) }
            },
            dismissButton = { TextButton(onClick = { createDraft = null }) { Text(stringResource(R.string.common_cancel)) } },
        )
    }
}

/** A profile of a program; its editors belong to each program's own screen. */
@Composable
fun ProfileScreen(
    programs: List<Program>,
    programId: String,
    profileFileName: String,
    actions: ZdtdActions,
    snackHost: SnackbarHostState,
) {
    // The programs whose profile screen the tree draws itself (issue 13).
    if (programId == "myproxy") return unnamed.myProxyProfileScreen(programs, profileFileName, actions as AppSettingsViewModel, snackHost)
    val profile = programs.firstOrNull { it.programId == programId }?.profiles?.firstOrNull { it.name == profileFileName }
    Column(Modifier.fillMaxSize().padding(12.dp)) {
        Text("$programId / $profileFileName", style = MaterialTheme.typography.titleLarge)
        if (profile != null) {
            SwitchRow(stringResource(R.string.enabled_card_profile_title), profile.enabled) { actions.setProfileEnabled(programId, profileFileName, it) {} }
        }
    }
}

@Composable
private fun SwitchRow(title: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().toggleable(value = checked, role = Role.Switch, onValueChange = onChange),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(title, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null)
    }
}
