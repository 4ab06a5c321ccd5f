/*
 * Builds the program-updates sheet, one program's card, and the version picker, plus the version
 * comparison used to spot downgrades. ProgramUpdatePicker always shows the sheet dialog. When the
 * remembered picked state holds a program key, it maps that key to the program's details, title
 * and fixed reference version. It then shows ProgramUpdateItem, whose callbacks send refresh,
 * reset and installs to the AppSettingsViewModel. Every callback that ends the picker clears
 * picked, which removes the picker on the next composition. isVersionLess depends on parseVersion
 * always returning exactly four numbers.
 */
@file:JvmName("ProgramUpdatePicker")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.android.zdtd.service.R

/*
 * The program-updates sheet's Kotlin part: the sheet's dialog, a program's card, the version picker
 * and the version comparison. The sheet's body is ProgramUpdatesSection, its rows ProxyToggleContent, a
 * release's row UpdateSelectorContent, the downgrade check StateUpdater2.
 */

/** A wide screen (the sheet takes most of its height and three rows hold two programs each). */
@Composable
internal fun isWideScreen(): Boolean = LocalConfiguration.current.screenWidthDp >= 600

/** A narrow screen (under 360 dp). */
@Composable
internal fun isNarrowScreen(): Boolean = LocalConfiguration.current.screenWidthDp < 360

/** A short screen (under 640 dp high). */
@Composable
internal fun isShortScreen(): Boolean = LocalConfiguration.current.screenHeightDp < 640

/** One program's card: name, installed and latest version, status; Check, Update and Versions. */
@Composable
fun ContentSurface(
    modifier: Modifier = Modifier, programDetails: ProgramDetails,
    enabled: Boolean, onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit, onMoreClick: () -> Unit,
) {
    Card(modifier.fillMaxWidth(), colors = CardDefaults.cardColors()) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(programDetails.program, style = MaterialTheme.typography.titleMedium)
            // An empty installed version is shown as a dash, so a program that was never installed
            // still gets a readable line.
            Text(stringResource(R.string.program_updates_installed_fmt, programDetails.installedVersion.ifEmpty { "—" }))
            // The first release counts as the latest. With no releases the latest line is left out
            // and Update stays disabled.
            val latest = programDetails.releases.firstOrNull()
            if (latest != null) Text(stringResource(R.string.program_updates_latest_fmt, latest.name))
            // One bar covers both a release-list load and an install, so the card does not show
            // which of the two is running.
            if (programDetails.loading || programDetails.installing) LinearProgressIndicator(Modifier.fillMaxWidth())
            if (programDetails.statusText.isNotEmpty()) Text(programDetails.statusText, color = MaterialTheme.colorScheme.error)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onPrimaryClick, enabled = enabled) { Text(stringResource(R.string.program_updates_check)) }
                // The tags are compared as exact text, not by isVersionLess, so a latest tag
                // "v1.0" against an installed "1.0" still enables Update.
                Button(onSecondaryClick, enabled = enabled && latest != null && latest.name != programDetails.installedVersion) {
                    Text(stringResource(R.string.program_updates_update))
                }
                TextButton(onMoreClick, enabled = enabled) { Text(stringResource(R.string.program_updates_versions)) }
            }
        }
    }
}

/**
 * The program-updates sheet: a dialog around ProgramUpdatesSection (its card, rows and
 * close button); a program's Versions opens the version picker for it ([ProgramUpdateItem]).
 */
@Composable
fun ProgramUpdatePicker(
    programState: ProgramState, busy: Boolean,
    onDismiss: () -> Unit, listener: AppSettingsViewModel,
) {
    var programDetails = programState.zapret
    // A wide layout also turns off the platform's default dialog width, which lets the sheet grow
    // past it.
    val expanded = isWideScreen()
    // compact can only be true when the layout is not expanded. It then chooses 12 rather than
    // 16 for padding.
    val compact = !expanded && (isNarrowScreen() || isShortScreen())
    val padding = if (compact) 12.0f else 16.0f
    // picked holds the key of the program whose picker is open and survives recomposition. The
    // section gets it too, and null means no picker is shown.
    val picked = remember { mutableStateOf<Any?>(null) }
    val section = ProgramUpdatesSection(expanded, compact, padding, busy, listener, programState, picked, onDismiss)
    // Taps outside the sheet don't close it. A back press still reaches onDismiss, since
    // dismissOnBackPress keeps its default.
    Dialog(onDismiss, DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = !expanded)) {
        section.invoke(androidx.compose.runtime.currentComposer, 0)
    }
    // Nothing is shown for a program until picked holds a key.
    val value = picked.value as String? ?: return
    // Keys not listed here, "zapret" among them, keep the zapret details that programDetails
    // started with.
    when (value) {
        "mihomo" -> programDetails = programState.mihomo
        "zapret2" -> programDetails = programState.zapret2
        "operaproxy" -> programDetails = programState.operaProxy
        "mieru" -> programDetails = programState.mieru
    }
    // Unrecognized keys fall back to the zapret title.
    val title = when (value) {
        "mihomo" -> stringResource(R.string.program_updates_pick_mihomo_title)
        "zapret" -> stringResource(R.string.program_updates_pick_zapret_title)
        "zapret2" -> stringResource(R.string.program_updates_pick_zapret2_title)
        "operaproxy" -> stringResource(R.string.program_updates_pick_operaproxy_title)
        "mieru" -> stringResource(R.string.program_updates_pick_mieru_title)
        else -> stringResource(R.string.program_updates_pick_zapret_title)
    }
    // Only "zapret" and "zapret2" get a fixed version string. Every other key gets
    // "v0.0.0".
    val version = if (value == "zapret") "v71.4" else if (value == "zapret2") "v0.8.6" else "v0.0.0"
    // ProgramUpdateItem opens its own Dialog, so the picker appears as a separate window while the
    // sheet stays composed. The keyed callbacks are rebuilt when the key or view model changes, so
    // each one captures the current key; onDismiss only touches picked and needs no key. Install
    // and Reset call the view model first and then clear picked, which closes the picker.
    // installRelease sends every key except zapret2, mihomo, operaproxy and mieru, "zapret"
    // included, to updateInstalledVersion.
    ProgramUpdateItem(
        title, programDetails, version,
        onRefresh = remember(value, listener) { ProxyServiceAction(listener, value) },
        onReset = remember(value, listener) { { listener.resetProgramUpdatesUi(); picked.value = null } },
        onInstallRelease = remember(value, listener) { { tag: String, url: String -> installRelease(listener, value, tag, url); picked.value = null } },
        onDismiss = remember { { picked.value = null } },
    )
}

/** The version picker's choice, installed through the view model's update* of the program. */
private fun installRelease(listener: AppSettingsViewModel, program: String, tag: String, url: String) = when (program) {
    "zapret2" -> listener.updateZapret2(tag, url)
    "mihomo" -> listener.updateMihomo(tag, url)
    "operaproxy" -> listener.updateOperaProxy(tag, url)
    "mieru" -> listener.updateMieru(tag, url)
    else -> listener.updateInstalledVersion(tag, url)
}

/**
 * updating comes from the whole sheet's state, so one program's update makes all five programs
 * unselectable.
 */
fun isSelectable(busy: Boolean, programState: ProgramState, programDetails: ProgramDetails): Boolean {
    // True only when not busy and the program is not installing, not loading and not updating.
    return !busy && !programDetails.installing && !programDetails.loading && !programState.updating
}

/**
 * The version picker of one program: its releases (each an UpdateSelectorContent), Refresh,
 * Reset and Close; picking a version older than [version] asks first (StateUpdater2 raises the
 * question, whose text is the release and [version]).
 */
@Composable
fun ProgramUpdateItem(
    title: String, programDetails: ProgramDetails,
    version: String, onRefresh: () -> Unit,
    onReset: () -> Unit, onInstallRelease: (String, String) -> Unit,
    onDismiss: () -> Unit,
) {
    // This compact ignores width above 600 dp. The sheet's compact differs: it is false whenever
    // the layout is wide.
    val compact = isNarrowScreen() || isShortScreen()
    // selected is cast to NamedEntry when read, so only a release or null may be stored in it. It
    // and showConfirm are handed to every release row and to the warning text.
    val selected = remember { mutableStateOf<Any?>(null) }
    val showConfirm = remember { mutableStateOf<Any?>(false) }
    // The confirm dialog needs both showConfirm set and a non-null selection.
    val release = selected.value as NamedEntry?
    if (showConfirm.value as Boolean && release != null) {
        // Cancel, an outside tap and confirm all clear both states, which closes the question.
        // Confirm then installs with the tag and address that were already read into release.
        val dismissConfirm = { showConfirm.value = false; selected.value = null }
        AlertDialog(
            dismissConfirm,
            confirmButton = {
                TextButton({ dismissConfirm(); onInstallRelease(release.name, release.value) }) { Text(stringResource(R.string.program_updates_downgrade_confirm)) }
            },
            dismissButton = { TextButton(dismissConfirm) { Text(stringResource(R.string.common_cancel)) } },
            title = { Text(stringResource(R.string.program_updates_downgrade_title)) },
            text = { UpdateWarningContent(version, selected, 2).invoke(androidx.compose.runtime.currentComposer, 0) },
        )
    }
    Dialog(onDismiss) {
        Surface(Modifier.heightIn(max = 640.dp), MaterialTheme.shapes.extraLarge) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text(title, style = MaterialTheme.typography.titleLarge)
                Text(stringResource(R.string.program_updates_installed_fmt, programDetails.installedVersion.ifEmpty { "—" }))
                if (programDetails.loading || programDetails.installing) LinearProgressIndicator(Modifier.fillMaxWidth())
                if (programDetails.statusText.isNotEmpty()) Text(programDetails.statusText, color = MaterialTheme.colorScheme.error)
                // weight with fill false gives the list only the height left inside the 640 dp cap
                // after the texts and buttons, so it scrolls instead of pushing the buttons out of
                // view.
                LazyColumn(Modifier.weight(1f, false), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    @Suppress("UNCHECKED_CAST") items(programDetails.releases, key = SwitchFunction(25) as (NamedEntry) -> Any, contentType = SwitchFunction(26) as (NamedEntry) -> Any?) { entry ->
                        Card(Modifier.fillMaxWidth()) {
                            // Each row gets the reference version, the install callback and both
                            // confirmation states. A pick can then either install at once or be
                            // held for the question above.
                            UpdateSelectorContent(programDetails, entry, compact, version, onInstallRelease, selected, showConfirm).invoke(this, androidx.compose.runtime.currentComposer, 0)
                        }
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Refresh is off only while loading; an install in progress leaves it enabled.
                    // Reset and Close are never disabled.
                    OutlinedButton(onRefresh, enabled = !programDetails.loading) { Text(stringResource(R.string.program_updates_refresh)) }
                    TextButton(onReset) { Text(stringResource(R.string.program_updates_reset)) }
                    TextButton(onDismiss) { Text(stringResource(R.string.common_close)) }
                }
            }
        }
    }
}

/**
 * Compares the first four numeric parts. It returns false when either string fails to parse or
 * both are equal. Example: "v1.2" vs "1.10" gives 2 < 10, so true.
 */
fun isVersionLess(current: String, candidate: String): Boolean {
    val version = parseVersion(current)
    if (version != null) {
        val version2 = parseVersion(candidate)
        if (version2 != null) {
            for (v in 0 until 4) {
                if (version[v] != version2[v]) {
                    // The first differing part decides: "2.0" against "1.9" stops at index 0 with
                    // 2 > 1 and gives false.
                    return version[v] < version2[v]
                }
            }
            return false
        }
    }
    return false
}

/**
 * After trimming, a leading v and then a leading V are removed, so "v1.2.3" is read as 1.2.3 and
 * gives [1, 2, 3, 0].
 */
fun parseVersion(s: String): List<Int>? {
    val b = 0
    val trimmed = s.trim().toString().removePrefix("v").removePrefix("V")
    if (trimmed.isBlank()) {
        return null
    }
    // With limit 6, any further dots stay inside the sixth part, which then fails, so
    // "1.2.3.4.5.6.7" gives null. Five or six good parts are cut to four, so "1.2.3.4.5" gives [1,
    // 2, 3, 4].
    val parts = trimmed.split('.', limit = 6)
    val arrayList2 = ArrayList<Int>()
    val iterator = parts.iterator()
    while (iterator.hasNext()) {
        // toIntOrNull accepts a leading sign, so "1.-2" gives [1, -2, 0, 0].
        val v = iterator.next().toIntOrNull()
        if (v != null) {
            arrayList2.add(v)
        }
    }
    // Every dot-separated part must convert to a number. A single failure, or no parts at all,
    // makes the whole result null.
    if (!arrayList2.isEmpty() && arrayList2.size == parts.size) {
        // isVersionLess reads indices 0 to 3, so this result must always hold four entries.
        return (arrayList2 + listOf(b, b, b, b)).take(4)
    }
    return null
}
