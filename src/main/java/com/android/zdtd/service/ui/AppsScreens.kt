/*
 * Draws the Apps tab: the program list, one program with its profiles and create dialog, one
 * profile with its switch, app summary and editors, and the full-screen app picker. AppsTab reads
 * the route from a MutableState, and AppsHost picks the screen. The program and profile screens
 * look their item up by id in the view model's programs list and cope with it being absent. Work
 * goes through ZdtdActions with callbacks that write into remembered Compose state, and results
 * surface as snackbars. The picker sorts each app against the other apps lists the daemon reports
 * and asks before it moves apps out of sibling profiles.
 */
package com.android.zdtd.service.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.zdtd.service.R
import com.android.zdtd.service.ZdtdActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ZdtdApiClient
import unnamed.AppAssignment
import unnamed.DialogContentRenderer
import unnamed.AppToggleAction
import unnamed.AppAssignments
import unnamed.AppSettingsViewModel
import unnamed.VpnBackendLauncher
import unnamed.Program
import unnamed.ProfileListContent
import unnamed.ProxyScreenContent
import unnamed.ProxyRouteContent
import unnamed.SwitchLine
import unnamed.ComposableMultiContent
import unnamed.SelectorFunction
import unnamed.AppConflictRow
import unnamed.ItemContent
import unnamed.PickerLabelContent
import unnamed.ContentLambda4
import unnamed.AppListLabel
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.platform.LocalConfiguration

/**
 * The Apps tab: the route host (AppsHost) over the view model's programs, reading them once when
 * the tab is first shown. The shell's back arrow steps appsRoute back.
 */
@Composable
fun AppsTab(viewModel: AppSettingsViewModel, appsRoute: MutableState<AppsRoute>, snackHost: SnackbarHostState) {
    // Keyed to the view model, so the program list is read again each time the tab enters
    // composition, not on every recomposition.
    LaunchedEffect(viewModel) { viewModel.refreshPrograms() }
    // The open callbacks are remembered per appsRoute state, so each recomposition passes AppsHost
    // the same objects.
    AppsHost(
        uiStateFlow = viewModel._uiState,
        route = appsRoute.value,
        onOpenProgram = remember(appsRoute) { ProgramRouteSelected(appsRoute) },
        onOpenProfile = remember(appsRoute) { ProfileRouteSelected(appsRoute) },
        actions = viewModel,
        snackHost = snackHost,
    )
}

/**
 * The daemon's programs through ProfileListContent: the core programs (type "core") and
 * the programs with profiles in their sections, as a grid of two on a wide screen; with none, whether
 * the daemon answered.
 */
@Composable
fun AppsListScreen(programs: List<Program>, daemonOnline: Boolean, onOpenProgram: (String) -> Unit) {
    // 600 dp splits phones from wide screens: at 411 dp the list has one column, and at 800 dp the
    // grid has two.
    val wide = LocalConfiguration.current.screenWidthDp >= 600
    val expanded = remember { mutableStateOf(false) }
    val core = programs.filter { it.type == "core" }
    // Every program whose type is not exactly "core" falls into withProfiles, so the two lists
    // always split programs between them.
    val withProfiles = programs.filter { it.type != "core" }
    // ProfileListContent is handed to LazyColumn as its content, so it is cast to the
    // LazyListScope extension the column takes.
    @Suppress("UNCHECKED_CAST")
    val content = ProfileListContent(
        programs, programs, core, wide, withProfiles, daemonOnline, wide, if (wide) 2 else 1, 8, expanded,
        daemonOnline, onOpenProgram, true, 1f,
    ) as LazyListScope.() -> Unit
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
}

/**
 * One program through ProxyRouteContent: the header with its switch, then the options
 * row and the profiles (or the program's settings), or a core program's own block; the create
 * dialog refuses a name the program already has.
 */
@Composable
fun ProgramScreen(
    programs: List<Program>,
    programId: String,
    daemonOnline: Boolean,
    onOpenProfile: (String, String) -> Unit,
    actions: ZdtdActions,
    snackHost: SnackbarHostState,
) {
    // Until the program appears in the list (the daemon not read yet, or the id gone), the screen
    // shows only a loading line.
    val program = programs.firstOrNull { it.programId == programId }
    if (program == null) {
        Text(stringResource(R.string.common_loading), Modifier.padding(24.dp))
        return
    }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // showSnackbar suspends, so each message is launched in the screen's scope and the caller
    // returns at once.
    val snack: (String) -> Unit = { text -> scope.launch { snackHost.showSnackbar(text) } }
    // Null keeps the create dialog closed. Any string, even an empty one, opens it with that text,
    // and setting null again closes it.
    val createDraftState = remember { mutableStateOf<String?>(null) }
    var createDraft by createDraftState
    val selection = remember { mutableStateOf(0) }
    // Handed to VpnBackendLauncher for the TUN backends' create path.
    val creating = remember { mutableStateOf(false) }
    val vm = actions as AppSettingsViewModel
    // The programs with settings of their own beside their profiles.
    val settingsEnabled = programId == "sing-box"
    @Suppress("UNCHECKED_CAST")
    val content = ProxyRouteContent(
        program, settingsEnabled, program.profiles, vm, program.enabled, createDraftState, scope, context, snackHost,
        daemonOnline, selection, createDraftState, onOpenProfile, program.profiles.size, program.profiles, createDraftState,
    ) as LazyListScope.() -> Unit
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
    createDraft?.let { draft ->
        // A name the program already has is marked while typing.
        val taken = program.profiles.any { it.name == draft.trim() }
        // The confirm button builds create from programId. amneziawg, mihomo, myvpn, openvpn and
        // tun2socks give VpnBackendLauncher index 0 to 4, while any other program (index -1) calls
        // createProfile and reports the new name or an error. before holds the profile names at
        // this composition, the set ProxyScreenContent checks the draft against.
        AlertDialog(
            onDismissRequest = { createDraft = null },
            title = { Text(stringResource(R.string.common_create)) },
            text = {
                OutlinedTextField(
                    value = draft,
                    onValueChange = { createDraft = it },
                    label = { remember { DialogContentRenderer(13) }.invoke(currentComposer, 0) },
                    isError = taken,
                    supportingText = if (taken) ({ Text(stringResource(R.string.profile_name_taken)) }) else null,
                )
            },
            confirmButton = {
                // The confirm (ProxyScreenContent kind 0 -> ProxyContentAction): enabled for a
                // non-blank name; a name the program has is refused with a message, else the dialog
                // closes and the profile is created.
                val before = program.profiles.map { it.name }
                // The TUN backends' profiles are created through VpnBackendLauncher (their defaults follow, then the profile opens).
                val backend = listOf("amneziawg", "mihomo", "myvpn", "openvpn", "tun2socks").indexOf(programId)
                val create = if (backend >= 0) VpnBackendLauncher(actions, creating, scope, context, before, onOpenProfile, snackHost, backend) as (String) -> Unit else { name: String ->
                    actions.createProfile(programId, name) { created ->
                        snack(if (created != null) context.getString(R.string.profile_created_fmt, created) else context.getString(R.string.common_error))
                    }
                }
                ProxyScreenContent(draft, context, scope, snackHost, before.toSet(), create, createDraftState).invoke(currentComposer, 0)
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
    // Null when either the program or the profile is missing from the list; then only the enable
    // switch is hidden and the rest still shows.
    val profile = programs.firstOrNull { it.programId == programId }?.profiles?.firstOrNull { it.name == profileFileName }
    // The profile's apps/user list and the daemon's assignments, read when the screen opens and after a save.
    var loads by remember { mutableStateOf(0) }
    val loading = remember { mutableStateOf(true) }
    val selection = remember { mutableStateOf<Set<String>>(emptySet()) }
    val assignments = remember { mutableStateOf<AppAssignments?>(null) }
    var picking by remember { mutableStateOf(false) }
    // Keyed on program, profile and loads, so opening another profile also reloads.
    LaunchedEffect(programId, profileFileName, loads) {
        loading.value = true
        // A null app list counts as empty. loading is cleared whatever came back, so the picker
        // button is enabled again after a failed read too.
        actions.loadProfileApps(programId, profileFileName) { apps, all ->
            selection.value = apps.orEmpty()
            assignments.value = all
            loading.value = false
        }
    }
    // While picking, the picker replaces the whole profile screen; the return keeps the profile
    // content from drawing under it.
    if (picking) {
        // The picker starts from the selection and assignments as they are now. onClose(true)
        // comes only after a successful save and triggers the reload.
        AppPicker(programId, profileFileName, selection.value, assignments.value, actions, snackHost, onClose = { saved ->
            picking = false
            if (saved) loads++
        })
        return
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text("$programId / $profileFileName", style = MaterialTheme.typography.titleLarge)
        if (profile != null) {
            // mieru's, myprogram's, sing-box's and wireproxy's switch is AppToggleAction.
            val flagCase = listOf("mieru", "myprogram", "myproxy", "sing-box", "wireproxy").indexOf(programId)
            // The position in this list picks AppToggleAction's case; a program not in it (-1)
            // uses setProfileEnabled and ignores its result.
            val onEnabled: (Boolean) -> Unit = if (flagCase >= 0) AppToggleAction(actions as AppSettingsViewModel, profileFileName, flagCase) else { on -> actions.setProfileEnabled(programId, profileFileName, on) {} }
            SwitchLine(stringResource(R.string.enabled_card_profile_title), profile.enabled, onEnabled)
        }
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.app_picker_title), style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                    // Disabled while loading, so the picker never opens with the empty selection
                    // the screen starts with.
                    TextButton(enabled = !loading.value, onClick = { picking = true }) { Text(stringResource(R.string.app_picker_open)) }
                }
                if (loading.value) LinearProgressIndicator(Modifier.fillMaxWidth())
                // The count is of the whole selection; the preview shows its first six, sorted.
                Text(stringResource(R.string.app_picker_selected_count, selection.value.size), style = MaterialTheme.typography.bodySmall)
                // With eight apps selected, the count says 8 and the preview lists the first six
                // alphabetically. An empty selection joins to "" and shows the empty text instead.
                val preview = selection.value.sorted().take(6).joinToString("\n")
                Text(preview.ifBlank { stringResource(R.string.app_picker_empty) }, style = MaterialTheme.typography.bodySmall)
            }
        }
        // The strategic programs: config.txt with its prebuilt strategies, the text lists and the binaries.
        if (programId in listOf("nfqws", "nfqws2", "byedpi", "dpitunnel")) {
            // urlEncode keeps a profile name with spaces or slashes as one path segment of the
            // config URL.
            val config = "/api/programs/$programId/profiles/" + ZdtdApiClient.urlEncode(profileFileName) + "/config"
            StrategicVarConfigCard(programId, profileFileName, config, actions, snackHost)
            StrategicTextDirCard("Lists", "$programId/list", actions, snackHost)
            StrategicBinDirCard("Binaries", "$programId/bin", actions, snackHost)
        }
        // Every program gets ProfileEditors, whether or not it had the strategic cards above.
        ProfileEditors(programId, profileFileName, actions, snackHost)
        // myproxy's link, ports and upstream.
        if (programId == "myproxy") unnamed.MyProxyProfileScreen.myProxyProfileScreen(programs, profileFileName, actions as AppSettingsViewModel, snackHost, currentComposer, 0)
    }
}

/**
 * The per-profile app picker: the chosen apps (ItemContent rows) over the installed ones (AppConflictRow), each with the other lists
 * that hold it. An app in another program's list is "used in" there; one in another profile of
 * this program moves from it on save, after a confirmation.
 */
@Composable
private fun AppPicker(
    programId: String,
    profile: String,
    initial: Set<String>,
    assignments: AppAssignments?,
    actions: ZdtdActions,
    snackHost: SnackbarHostState,
    onClose: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Installed apps are read on the IO dispatcher; the list is empty until they arrive, so the
    // available section starts blank.
    val apps by produceState(emptyList<InstalledApp>(), context) {
        value = withContext(Dispatchers.IO) { installedApps(context.packageManager) }
    }
    // Seeded once from initial. Later changes to initial are ignored while the picker stays open,
    // and every edit works on this copy until Save.
    val selected = remember { mutableStateOf(initial) }
    // The icon cache lives as long as the picker, so a row scrolled back into view can reuse a
    // bitmap already in it.
    val iconCache = remember { mutableStateMapOf<String, ImageBitmap>() }
    var saving by remember { mutableStateOf(false) }
    // A non-null map shows the move confirmation dialog at the end of this function.
    var confirmMoves by remember { mutableStateOf<Map<String, List<AppAssignment>>?>(null) }
    // Holds every apps list except this profile's own. For nfqws profile p1, a list of nfqws/p2
    // lands in moveFrom and one of byedpi lands in usedIn; an nfqws list with no profile lands in
    // neither.
    val others = assignments?.lists.orEmpty().filter { !(it.programId == programId && it.profile == profile) }
    val usedIn = others.filter { it.programId != programId }
    val moveFrom = others.filter { it.programId == programId && it.profile != null }
    // Resolved in programLabels order. AppListLabel and AppConflictRow take these names by
    // position, so that list's order has to match their parameters.
    val names = programLabels.map { stringResource(it) }
    val listName = AppListLabel(names[0], names[1], names[2], names[3], names[4], names[5], names[6], names[7], names[8], names[9], names[10],
        names[11], names[12], names[13], names[14], names[15], names[16], names[17], names[18], 1)
    // saving disables the Save button until the daemon answers. A failure leaves the picker open
    // with its selection, and a success closes it with true.
    val save = { moves: Map<String, List<AppAssignment>> ->
        saving = true
        actions.saveProfileApps(programId, profile, selected.value, moves) { ok ->
            saving = false
            scope.launch { snackHost.showSnackbar(context.getString(if (ok) R.string.common_saved else R.string.common_error)) }
            if (ok) onClose(true)
        }
    }
    Column(Modifier.fillMaxSize()) {
        // The selected apps (a selected package that isn't installed shows by its name) above the others.
        val byName = apps.associateBy { it.packageName }
        // Selected packages are sorted by name. One that is not installed still gets a row, with
        // the package name as its label and isSystem false.
        val chosen = selected.value.sorted().map { byName[it] ?: InstalledApp(it, it, false) }
        // The rest keep installedApps' label order.
        val available = apps.filter { it.packageName !in selected.value }
        LazyColumn(Modifier.weight(1f).padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            item(key = "selected_header") { PickerLabelContent(chosen, 0).invoke(this, currentComposer, 0) }
            // The row of a chosen app (ItemContent): checked, a tap takes it out.
            val chosenRow = ItemContent(chosen, true, iconCache, selected)
            @Suppress("UNCHECKED_CAST")
            items(chosen.size, key = ItemKeyAt(SelectorFunction(7), chosen) as (Int) -> Any, contentType = ItemContentTypeAt(SelectorFunction(8), chosen)) { index ->
                chosenRow.invoke(this, index, currentComposer, 0)
            }
            item(key = "available_header") { Text(stringResource(R.string.app_picker_title), style = MaterialTheme.typography.titleSmall) }
            // An installed app's row (AppConflictRow): an app another program's list holds is "used in" there and
            // can't be chosen; one another profile of this program holds "will move" from it.
            val row = AppConflictRow(
                available, available.associate { it.packageName to usedIn.filter { list -> it.packageName in list.packages } },
                available.associate { it.packageName to moveFrom.filter { list -> it.packageName in list.packages } },
                names[0], names[1], names[2], names[3], names[4], names[5], names[6], names[7], names[8], names[9], names[10],
                names[11], names[12], names[13], names[14], names[15], names[16], names[17], names[18], true, iconCache, selected,
            )
            // Each available app's row gets the usedIn and moveFrom lists that hold its package;
            // both maps are rebuilt on every recomposition.
            @Suppress("UNCHECKED_CAST")
            items(available.size, key = ItemKeyAt(SelectorFunction(9), available) as (Int) -> Any, contentType = ItemContentTypeAt(SelectorFunction(10), available)) { index ->
                row.invoke(this, index, currentComposer, 0)
            }
        }
        Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.End) {
            // The labels are ContentLambda4 kinds 14 (Cancel) and 15 (Save).
            TextButton(onClick = { onClose(false) }) { ContentLambda4(14).invoke(this, currentComposer, 0) }
            // Moves are the sibling profiles holding each selected app, with empty entries
            // dropped. With {a, b} selected and only nfqws/p2 holding a, moves is {a: [p2]} and
            // the dialog asks first; with no moves, Save goes straight through.
            TextButton(enabled = !saving, onClick = {
                val moves = selected.value.associateWith { app -> moveFrom.filter { app in it.packages } }.filterValues { it.isNotEmpty() }
                if (moves.isEmpty()) save(emptyMap()) else confirmMoves = moves
            }) { ContentLambda4(15).invoke(this, currentComposer, 0) }
        }
    }
    // Each line reads "app ← lists", with the lists named by listName. Confirm closes the dialog
    // before saving those moves, and dismissing returns to the picker with the selection kept.
    confirmMoves?.let { moves ->
        AlertDialog(
            onDismissRequest = { confirmMoves = null },
            title = { Text(stringResource(R.string.app_picker_title)) },
            // The move-conflict body (ComposableMultiContent mode 1): the notice over the
            // bordered list of moves, one per line (mode 2).
            text = { ComposableMultiContent(1, moves.map { (app, from) -> app + " ← " + from.joinToString(", ") { listName(it) as String } }).invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = {
                    confirmMoves = null
                    save(moves)
                }) { Text(stringResource(R.string.app_picker_move_confirm)) }
            },
            dismissButton = { TextButton(onClick = { confirmMoves = null }) { ContentLambda4(14).invoke(this, currentComposer, 0) } },
        )
    }
}

/** The display names of the programs and slots that the conflict labels name (AppListLabel's order). */
private val programLabels = listOf(
    R.string.app_list_label_operaproxy, R.string.app_list_label_singbox, R.string.app_list_label_dpitunnel, R.string.app_list_label_byedpi,
    R.string.app_list_label_nfqws, R.string.app_list_label_nfqws2, R.string.app_list_label_wireproxy, R.string.app_list_label_tor,
    R.string.app_list_label_myproxy, R.string.app_list_label_myprogram, R.string.app_list_label_openvpn, R.string.app_list_label_tun2socks,
    R.string.app_list_label_myvpn, R.string.app_list_label_mihomo, R.string.app_list_label_amneziawg, R.string.app_list_label_mieru,
    R.string.app_list_label_common, R.string.app_list_label_wifi, R.string.app_list_label_mobile,
)
