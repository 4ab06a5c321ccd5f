/*
 * Composable bodies for a program's screen, plus the small function objects behind a profile row.
 * The header shows the program's name and reuses ServerSettingsLambda for the enable card. The
 * options row writes the chosen tab and a blank create draft into state owned by the caller.
 * Profile lists and rows toggle through setProfileEnabled, and a row's delete waits for a
 * confirmation dialog. DnsCryptSettingFiles loads the file listing once and keys one
 * FileSettingsContent card per file name, so each card keeps its own edit state. ItemSelectAction,
 * ItemValueAction and ConnectionCallback are the callbacks that the Java item classes and
 * PagerItemContent hand to a row.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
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
import com.android.zdtd.service.ui.ProgramEditors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The bodies of the program screen's items that ProxyRouteContent emits (ProgramRouteItems.java
 * and PagerItemContent call them), and the actions of a profile row.
 */

/** The header (ProgramSection kind 7): the program's name, then its enable card (toggleProgram). */
@Composable
fun ProgramRouteHeader(program: Program, viewModel: AppSettingsViewModel) {
    Column(Modifier.fillMaxWidth()) {
        Text(program.programName ?: program.programId, style = MaterialTheme.typography.titleLarge)
    }
    // The enable card: ServerSettingsLambda kind 1 (SwitchRow through ToggleAction); its animated settings stay shut.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val shown = remember { mutableStateOf<Any?>(null) }
    // The card lambda is rebuilt on each recomposition, so only the remembered scope, context and
    // shown state carry over between compositions.
    Card(Modifier.fillMaxWidth()) { ServerSettingsLambda(program, viewModel, false, shown, scope, context, viewModel).invoke(this, currentComposer, 0) }
}

/**
 * The options row (RouteOptionsContent): Profiles or the program's settings when it has them,
 * and Create, which opens the name dialog through [createDraft].
 */
@Composable
fun ProgramRouteOptions(settingsEnabled: Boolean, createEnabled: Boolean, selection: MutableState<Int>, createDraft: MutableState<String?>) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (settingsEnabled) {
            // With settings shown, 0 selects Profiles and any other value highlights Settings, so
            // a stray value such as 2 still marks Settings.
            FilterChip(selection.value == 0, { selection.value = 0 }, { Text(stringResource(R.string.program_tab_profiles)) })
            FilterChip(selection.value != 0, { selection.value = 1 }, { Text(stringResource(R.string.settings_title)) })
        }
        Spacer(Modifier.weight(1f))
        // Create sets an empty string rather than null, which is what opens the name dialog with a
        // blank name.
        TextButton(enabled = createEnabled, onClick = { createDraft.value = "" }) { Text(stringResource(R.string.common_create)) }
    }
}

/** The program's own editors (ProgramDetailsContent, GlobalControlsContent, ProgramListContent's kinds). */
@Composable
fun ProgramRouteEditors(programId: String, viewModel: AppSettingsViewModel, snackHost: SnackbarHostState) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) { ProgramEditors(programId, viewModel, snackHost) }
}

/** The profiles of a core program (ProxyListContent, ProgramListContent): each with its switch. */
@Composable
fun CoreProgramProfiles(programId: String, profiles: List<Profile>, viewModel: AppSettingsViewModel) {
    for (profile in profiles) {
        // The switch shows profile.enabled as passed in, so it flips only once the caller's
        // profile list updates.
        SwitchLine(profile.name, profile.enabled) { viewModel.setProfileEnabled(programId, profile.name, it) {} }
    }
}

/**
 * One profile's row (PagerItemContent through ComposeButton.render): its name opens it, its
 * switch, and Delete after a confirmation; [last] drops the space below.
 */
@Composable
fun ProfileRouteRow(profile: Profile, onOpen: () -> Unit, onEnabled: (Boolean) -> Unit, onDelete: () -> Unit, last: Boolean) {
    // The flag is remembered per row, so the dialog goes away if the row leaves composition.
    var confirm by remember { mutableStateOf(false) }
    Card(Modifier.fillMaxWidth().padding(bottom = if (last) 0.dp else 8.dp)) {
        Column(Modifier.padding(12.dp)) {
            Text(profile.name, style = MaterialTheme.typography.titleMedium, modifier = Modifier.fillMaxWidth().clickable(onClick = onOpen))
            SwitchLine(stringResource(R.string.enabled_card_profile_title), profile.enabled, onEnabled)
            // DialogContent2(6) is remembered, so one instance draws the button's label across
            // recompositions; the dialog title remembers its own.
            TextButton(onClick = { confirm = true }) { remember { DialogContent2(6) }.invoke(currentComposer, 0) }
        }
    }
    // Yes clears the flag before calling onDelete, so the dialog closes whatever the delete's
    // outcome; dismissing or No only clears it.
    if (confirm) {
        AlertDialog(
            onDismissRequest = { confirm = false },
            title = { remember { DialogContent2(6) }.invoke(currentComposer, 0) },
            text = { Text(profile.name) },
            confirmButton = {
                TextButton(onClick = {
                    confirm = false
                    onDelete()
                }) { Text(stringResource(R.string.common_yes)) }
            },
            dismissButton = { TextButton(onClick = { confirm = false }) { Text(stringResource(R.string.common_no)) } },
        )
    }
}

/** The title of DNSCrypt's setting files (DnsCryptContent kind 0). */
@Composable
fun DnsCryptFilesTitle() {
    Text(stringResource(R.string.dnscrypt_setting_files_title), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 8.dp))
}

/**
 * DNSCrypt's setting files (working_folder/dnscrypt/setting), one FileSettingsContent card each;
 * one file is expanded at a time (DnsCryptContent kind 1).
 */
@Composable
fun DnsCryptSettingFiles(viewModel: AppSettingsViewModel, snackHost: SnackbarHostState) {
    val files = remember { mutableStateOf<List<Pair<String, Long?>>>(emptyList()) }
    val sizeLimit = remember { mutableStateOf(Long.MAX_VALUE) }
    val expandedName = remember { mutableStateOf<String?>(null) }
    // Keyed on viewModel, so the listing loads once per view model and not on each recomposition.
    LaunchedEffect(viewModel) {
        viewModel.runWithCallback({ reply: org.json.JSONObject? ->
            val list = reply?.optJSONArray("files")
            // A null reply or a missing files array gives an empty list, and each reply replaces
            // the list whole.
            files.value = (0 until (list?.length() ?: 0)).map { list!!.getJSONObject(it) }
                .map { it.getString("name") to it.optLong("size", -1L).takeIf { size -> size >= 0 } }
            // With no max_bytes, or a null reply, the limit stays Long.MAX_VALUE and no file
            // exceeds it.
            sizeLimit.value = reply?.optLong("max_bytes", Long.MAX_VALUE) ?: Long.MAX_VALUE
        }, "/api/programs/dnscrypt/setting-files")
    }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val configuration = androidx.compose.ui.platform.LocalConfiguration.current
    // key(name) ties each card's remembered states to its file name, so a card keeps its edit text
    // when the list's order changes.
    for ((name, size) in files.value) androidx.compose.runtime.key(name) {
        val loading = remember { mutableStateOf(false) }
        val saving = remember { mutableStateOf(false) }
        val editText = remember { mutableStateOf("") }
        val originalText = remember { mutableStateOf("") }
        val loaded = remember { mutableStateOf(false) }
        val editDisabled = remember { mutableStateOf(false) }
        val loadedSize = remember { mutableStateOf<Long?>(null) }
        // Example: with max_bytes 65536, a 70000-byte file gets false as the third argument and a
        // file of unknown size gets true. A card is expanded only while expandedName holds its
        // name, so opening one closes the rest. Widths under 360dp and heights under 640dp pass
        // the compact flags.
        val content = FileSettingsContent(
            expandedName.value == name, name, size == null || size <= sizeLimit.value, size, viewModel, loading, saving,
            expandedName, editText, originalText, loaded, editDisabled, loadedSize, sizeLimit,
            configuration.screenWidthDp < 360, configuration.screenHeightDp < 640, scope, snackHost, context,
        )
        Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
    }
}

/** A title with a switch; the whole row toggles. */
@Composable
fun SwitchLine(title: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    // toggleable covers the whole row and the Switch's onCheckedChange is null, so a tap anywhere
    // flips it and accessibility services see one switch.
    Row(
        Modifier.fillMaxWidth().toggleable(value = checked, role = Role.Switch, onValueChange = onChange),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null)
    }
}

/** The fixed items: a core program without its own block, and the space at the end. */
object StaticContent {
    @JvmField
    val FALLBACK: @Composable LazyItemScope.() -> Unit = { Text(stringResource(R.string.program_no_settings), Modifier.padding(vertical = 8.dp)) }

    @JvmField
    val TRAILING: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}

/** A profile row's tap: opens the profile through the host's route. */
class ItemSelectAction(private val onOpen: (String, String) -> Unit, private val program: Program, private val entry: Profile) : () -> Unit {
    /**
     * Hands the program id and profile name to the host's route callback.
     */
    override fun invoke() = onOpen(program.programId, entry.name)
}

/** A profile row's switch (kind 0): PUT .../profiles/{p}/enabled. */
class ItemValueAction(private val viewModel: AppSettingsViewModel, private val program: Program, private val entry: Profile, kind: Int) : (Boolean) -> Unit {
    /**
     * Toggles by the stored program id and profile name; kind is accepted but not stored.
     */
    override fun invoke(enabled: Boolean) = viewModel.setProfileEnabled(program.programId, entry.name, enabled) {}
}

/** The outcome of a profile's delete (kind 1): Deleted or Delete failed in the snackbar. */
class ConnectionCallback(private val context: Context, private val scope: CoroutineScope, private val snackHost: SnackbarHostState, kind: Int) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        // Both strings are resolved now from the context, and SendStringCoroutine chooses between
        // them by ok. Launching the coroutine means the caller doesn't wait for the snackbar.
        scope.launch { SendStringCoroutine(snackHost, ok, context.getString(R.string.common_deleted), context.getString(R.string.common_delete_failed)) }
    }
}
