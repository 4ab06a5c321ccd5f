/*
 * Settings sheet UI: a scrolling column of switches, selectors, app-list pickers and confirm
 * dialogs. It shows only the values passed in and reports every change through callbacks, keeping
 * just local UI state such as open dialogs, picker selections and the language label. render wraps
 * Body in a restart group and registers ConfigRow with the same arguments, so Compose can rerun it
 * alone; s does the same for the delete dialog with DeleteDialogLambda. SettingsSheet supplies
 * localized resources and hands the view model's state to SettingsPageContent, and
 * DeleteModuleQuestion connects the delete dialog to the view model. The remaining fields and
 * functions are button labels and small pieces that other content classes call.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.window.DialogProperties
import com.android.zdtd.service.ui.InstalledApp
import com.android.zdtd.service.ui.installedApps
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.window.Dialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.DropdownMenu
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.unit.dp
import com.android.zdtd.service.R
import com.android.zdtd.service.ui.AppUpdateChecksToggle
import com.android.zdtd.service.ui.CheckAppUpdateNow
import com.android.zdtd.service.ui.DaemonStatusNotificationsToggle

/**
 * The settings sheet's body (its settings file's class, as SettingsPageContent kind 1 and the
 * restart lambda ConfigRow call it): render runs the body in a restart group whose scope replays
 * the call through ConfigRow.
 */
object ComposeSwitch {
    @JvmStatic
    fun render(
        enabled: Boolean,
        onEnabledChange: (Boolean) -> Unit,
        onCheckNow: () -> Unit,
        daemonStatusNotificationEnabled: Boolean,
        onDaemonStatusNotificationChange: (Boolean) -> Unit,
        languageMode: String,
        onLanguageModeChange: (String) -> Unit,
        protectorMode: String,
        onProtectorModeChange: (String) -> Unit,
        hotspotT2sEnabled: Boolean,
        hotspotT2sTarget: String,
        hotspotT2sSingboxProfile: String,
        hotspotT2sWireproxyProfile: String,
        hotspotSingboxProfiles: List<*>,
        hotspotWireproxyProfiles: List<*>,
        onHotspotT2sChange: (Boolean) -> Unit,
        onHotspotT2sTargetChange: (String) -> Unit,
        onHotspotT2sSingboxChange: (String) -> Unit,
        onHotspotT2sWireproxyChange: (String) -> Unit,
        proxyInfoEnabled: Boolean,
        proxyInfoBusy: Boolean,
        proxyInfoAppsContent: String,
        onProxyInfoEnabledChange: (Boolean) -> Unit,
        onLoadAppAssignments: (Any?) -> Unit,
        onSaveProxyInfoApps: (String, (Boolean) -> Unit) -> Unit,
        onSaveProxyInfoAppsRemovingConflicts: (String, (Boolean) -> Unit) -> Unit,
        blockedQuicEnabled: Boolean,
        blockedQuicBusy: Boolean,
        blockedQuicAppsContent: String,
        onBlockedQuicEnabledChange: (Boolean) -> Unit,
        onSaveBlockedQuicApps: (String, (Boolean) -> Unit) -> Unit,
        resettingModuleIdentifier: Boolean,
        onResetModuleIdentifier: () -> Unit,
        onDeleteModule: () -> Unit,
        isEnabled: Boolean,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        // startRestartGroup must be matched by the endRestartGroup below with nothing returning in
        // between, or the composer's groups would be left unbalanced.
        val c = composer.startRestartGroup(-1496127396)
        // Body receives the sheet's values and callbacks and runs inside the group opened on c.
        val body: @Composable () -> Unit = {
            Body(
                enabled, onEnabledChange, onCheckNow, daemonStatusNotificationEnabled, onDaemonStatusNotificationChange, languageMode,
                onLanguageModeChange, protectorMode, onProtectorModeChange, hotspotT2sEnabled, hotspotT2sTarget, hotspotT2sSingboxProfile,
                hotspotT2sWireproxyProfile, hotspotSingboxProfiles, hotspotWireproxyProfiles, onHotspotT2sChange, onHotspotT2sTargetChange,
                onHotspotT2sSingboxChange, onHotspotT2sWireproxyChange, proxyInfoEnabled, proxyInfoBusy, proxyInfoAppsContent,
                onProxyInfoEnabledChange, onSaveProxyInfoApps, onSaveProxyInfoAppsRemovingConflicts, blockedQuicEnabled,
                blockedQuicBusy, blockedQuicAppsContent, onBlockedQuicEnabledChange, onSaveBlockedQuicApps, resettingModuleIdentifier,
                onResetModuleIdentifier, onDeleteModule,
            )
        }
        // The cast lets this non-composable function compose the body directly with c and a
        // changed value of 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(c, 0)
        // endRestartGroup returns a scope only when something in the group read state. When it
        // does, ConfigRow is registered with the same arguments and changed bits, so an
        // invalidation replays this whole render call.
        c.endRestartGroup()?.updateScope(
            ConfigRow(
                enabled, onEnabledChange, onCheckNow, daemonStatusNotificationEnabled, onDaemonStatusNotificationChange, languageMode,
                onLanguageModeChange, protectorMode, onProtectorModeChange, hotspotT2sEnabled, hotspotT2sTarget, hotspotT2sSingboxProfile,
                hotspotT2sWireproxyProfile, hotspotSingboxProfiles, hotspotWireproxyProfiles, onHotspotT2sChange, onHotspotT2sTargetChange,
                onHotspotT2sSingboxChange, onHotspotT2sWireproxyChange, proxyInfoEnabled, proxyInfoBusy, proxyInfoAppsContent,
                onProxyInfoEnabledChange, onLoadAppAssignments, onSaveProxyInfoApps, onSaveProxyInfoAppsRemovingConflicts,
                blockedQuicEnabled, blockedQuicBusy, blockedQuicAppsContent, onBlockedQuicEnabledChange, onSaveBlockedQuicApps,
                resettingModuleIdentifier, onResetModuleIdentifier, onDeleteModule, isEnabled, changed, changed1, 0,
            ) as (Composer, Int) -> Unit
        )
    }

    @Composable
    private fun Body(
        enabled: Boolean,
        onEnabledChange: (Boolean) -> Unit,
        onCheckNow: () -> Unit,
        daemonStatusNotificationEnabled: Boolean,
        onDaemonStatusNotificationChange: (Boolean) -> Unit,
        languageMode: String,
        onLanguageModeChange: (String) -> Unit,
        protectorMode: String,
        onProtectorModeChange: (String) -> Unit,
        hotspotT2sEnabled: Boolean,
        hotspotT2sTarget: String,
        hotspotT2sSingboxProfile: String,
        hotspotT2sWireproxyProfile: String,
        hotspotSingboxProfiles: List<*>,
        hotspotWireproxyProfiles: List<*>,
        onHotspotT2sChange: (Boolean) -> Unit,
        onHotspotT2sTargetChange: (String) -> Unit,
        onHotspotT2sSingboxChange: (String) -> Unit,
        onHotspotT2sWireproxyChange: (String) -> Unit,
        proxyInfoEnabled: Boolean,
        proxyInfoBusy: Boolean,
        proxyInfoAppsContent: String,
        onProxyInfoEnabledChange: (Boolean) -> Unit,
        onSaveProxyInfoApps: (String, (Boolean) -> Unit) -> Unit,
        onSaveProxyInfoAppsRemovingConflicts: (String, (Boolean) -> Unit) -> Unit,
        blockedQuicEnabled: Boolean,
        blockedQuicBusy: Boolean,
        blockedQuicAppsContent: String,
        onBlockedQuicEnabledChange: (Boolean) -> Unit,
        onSaveBlockedQuicApps: (String, (Boolean) -> Unit) -> Unit,
        resettingModuleIdentifier: Boolean,
        onResetModuleIdentifier: () -> Unit,
        onDeleteModule: () -> Unit,
    ) {
        // Padding is applied after verticalScroll, so it scrolls together with the content instead
        // of staying fixed at the edges.
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text(R.string.settings_title), style = MaterialTheme.typography.titleLarge)
            // Update checks, the check-now button and daemon notifications report straight to the
            // caller; their checked state comes only from the parameters.
            SwitchRow(text(R.string.settings_update_checks), enabled, onEnabledChange)
            OutlinedButton(onClick = onCheckNow) { Text(text(R.string.settings_check_now)) }
            SwitchRow(text(R.string.settings_daemon_notifications), daemonStatusNotificationEnabled, onDaemonStatusNotificationChange)
            // The chosen language's label (ItemSelectionCoroutine kind 0 looks it up in LocaleOptions).
            val languageLabel = remember { mutableStateOf(R.string.language_auto) }
            // Keyed on languageMode, so a new mode from the caller replaces the state instead of
            // keeping the old value.
            val languageState = remember(languageMode) { mutableStateOf(languageMode) }
            // The effect restarts whenever the mode changes and updates languageLabel from it.
            // Until it runs, the label shows language_auto.
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(languageMode, block = ItemSelectionCoroutine(languageState, languageLabel, null, 0) as suspend CoroutineScope.() -> Unit)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text(R.string.settings_language))
                // languageLabel holds a string resource id, which text resolves in the sheet's
                // language.
                Text(text(languageLabel.value), color = MaterialTheme.colorScheme.primary)
            }
            // The language buttons' labels (ContentLambda4 25, 19, 16).
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The chosen mode gets a filled Button and the others outlined ones. Each button
                // still reports its mode on click, including the one already chosen.
                for ((mode, label) in listOf("auto" to 25, "en" to 19, "ru" to 16)) {
                    if (mode == languageMode) Button({ onLanguageModeChange(mode) }) { Label(label) }
                    else OutlinedButton({ onLanguageModeChange(mode) }) { Label(label) }
                }
            }
            Text(text(R.string.settings_protector))
            // A protectorMode outside on, off and auto shows "—", because Selector finds no
            // matching index.
            Selector(
                protectorMode, onProtectorModeChange,
                "on" to text(R.string.settings_mode_on),
                "off" to text(R.string.settings_mode_off),
                "auto" to text(R.string.settings_mode_auto),
            )
            SwitchRow(text(R.string.settings_hotspot), hotspotT2sEnabled, onHotspotT2sChange)
            // The target values are fixed strings, and the hotspot profile block below reads them
            // to pick a profile list.
            Selector(hotspotT2sTarget, onHotspotT2sTargetChange, "operaproxy" to "Opera proxy", "singbox" to "sing-box", "wireproxy" to "WireProxy")
            // The target's profiles (WireProxy's for "wireproxy", else sing-box's) and the chosen one:
            // ProxySettingsLambda case 1 around HotspotProfilesContent kind 0.
            remember(hotspotT2sTarget, hotspotSingboxProfiles, hotspotWireproxyProfiles, hotspotT2sSingboxProfile, hotspotT2sWireproxyProfile) {
                // A new ProxySettingsLambda is built only when one of the five keys changes;
                // otherwise the remembered one is invoked again.
                ProxySettingsLambda(
                    hotspotT2sTarget, hotspotWireproxyProfiles, hotspotSingboxProfiles, hotspotT2sWireproxyProfile, hotspotT2sSingboxProfile,
                    onHotspotT2sSingboxChange, onHotspotT2sWireproxyChange, 1,
                )
            }.invoke(null, currentComposer, 0)
            SwitchRow(text(R.string.settings_proxyinfo), proxyInfoEnabled, onProxyInfoEnabledChange)
            // A ProxyInfo list that shares apps with blocked QUIC asks whether to take them out of that list.
            val conflict = remember { mutableStateOf<String?>(null) }
            // Parsed again only when the blocked-QUIC text changes, and used both for the
            // ProxyInfo picker and for the conflict dialog below.
            val blockedQuicApps = remember(blockedQuicAppsContent) { packages(blockedQuicAppsContent) }
            // Kind 1 receives every blocked-QUIC package mapped to "blockedquic". For example,
            // content "a b" gives {a: blockedquic, b: blockedquic}. The conflict state is passed
            // as the picker's refused state, so a refused save opens the dialog below.
            AppsPicker(1, text(R.string.settings_proxyinfo_apps_title), proxyInfoAppsContent, proxyInfoBusy, blockedQuicApps.associateWith { "blockedquic" }, onSaveProxyInfoApps, conflict)
            // Turning blocked QUIC on shows a warning first (DialogContent2 5 its title, DialogContent 2 its accept).
            val quicWarning = remember { mutableStateOf(false) }
            // Turning the switch on only opens the warning; turning it off reports false at once.
            SwitchRow(text(R.string.settings_blockedquic), blockedQuicEnabled) { if (it) quicWarning.value = true else onBlockedQuicEnabledChange(false) }
            // Dismissing the warning just closes it. The switch stays off because the caller's
            // value never changed.
            if (quicWarning.value) AlertDialog(
                onDismissRequest = { quicWarning.value = false },
                title = { remember { DialogContent2(5) }.invoke(currentComposer, 0) },
                confirmButton = { TextButton(onClick = { quicWarning.value = false; onBlockedQuicEnabledChange(true) }) { remember { DialogContent(2) }.invoke(this, currentComposer, 0) } },
            )
            // Kind 0 checks against no other list, and its refused state is a fresh one that
            // nothing here reads.
            AppsPicker(0, text(R.string.settings_blockedquic_apps_title), blockedQuicAppsContent, blockedQuicBusy, emptyMap<String, String>(), onSaveBlockedQuicApps, remember { mutableStateOf(null) })
            // While conflict holds the refused list text, the dialog lists the packages that list
            // shares with blocked QUIC. For example, "a b c" against {b, d} lists only b.
            conflict.value?.let { apps ->
                val both = packages(apps).filter { it in blockedQuicApps }
                // Every path clears conflict first. Confirm saves through the conflict-removing
                // callback with an empty result handler, while dismiss drops the list without
                // saving.
                AlertDialog(
                    onDismissRequest = { conflict.value = null },
                    title = { remember { DialogContent2(3) }.invoke(currentComposer, 0) },
                    // The title is DialogContent2 3; the body (the conflicting apps under the question) and the buttons are StatusTextContent 4 and DialogContent 0/1.
                    text = { remember(both) { StatusTextContent(both.joinToString("\n"), 4) }.invoke(currentComposer, 0) },
                    confirmButton = {
                        TextButton(onClick = { conflict.value = null; onSaveProxyInfoAppsRemovingConflicts(apps) {} }) { remember { DialogContent(0) }.invoke(this, currentComposer, 0) }
                    },
                    dismissButton = { TextButton(onClick = { conflict.value = null }) { remember { DialogContent(1) }.invoke(this, currentComposer, 0) } },
                )
            }
            // Resetting the module identifier asks once more, on the same row.
            val confirmReset = remember { mutableStateOf(false) }
            // Reset is disabled while an identifier reset is running. Confirm and cancel appear
            // beside it only after the first tap.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { confirmReset.value = true }, enabled = !resettingModuleIdentifier) { Label(21) }
                if (confirmReset.value) {
                    // The confirmation closes before the reset starts, so the extra buttons
                    // disappear even if the reset is slow.
                    OutlinedButton(onClick = { confirmReset.value = false; onResetModuleIdentifier() }) { Label(22) }
                    TextButton(onClick = { confirmReset.value = false }) { Label(23) }
                }
            }
            // Delete reports straight to the caller; the confirm question is
            // DeleteModuleQuestion's dialog, raised by the shell.
            OutlinedButton(onClick = onDeleteModule) { Label(24) }
        }
    }

    /** The packages of an app list (one a line). */
    private fun packages(content: String): Set<String> = content.split(Regex("\\s+")).filter { it.isNotEmpty() }.toSet()

    /**
     * An app list: its count and "Choose apps", which opens the app picker (AppListContent: [kind] 0 blocked
     * QUIC over the saved picks, 1 ProxyInfo over the other list's packages [others]) over the installed apps.
     */
    @Composable
    private fun AppsPicker(
        kind: Int, title: String, content: String, busy: Boolean, others: Map<String, String>,
        save: (String, (Boolean) -> Unit) -> Unit, refused: MutableState<String?>,
    ) {
        // The saved set is reparsed only when the list text changes, and its size is the count
        // shown on the row.
        val saved = remember(content) { packages(content) }
        val open = remember { mutableStateOf(false) }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title)
                // The resource is a format string that takes the count, for example 3 for three
                // saved packages.
                Text(text(R.string.app_picker_selected_count).format(saved.size), style = MaterialTheme.typography.bodySmall)
            }
            OutlinedButton(onClick = { open.value = true }) { Text(text(R.string.app_picker_open)) }
        }
        // A refusal, that is refused becoming non-null, closes the picker so that the conflict
        // question can take its place.
        LaunchedEffect(refused.value) { if (refused.value != null) open.value = false }
        // Returning while the picker is closed drops everything remembered below, so each opening
        // starts with fresh picks, an empty query, no icons and a new app load.
        if (!open.value) return
        val context = LocalContext.current
        val installed = remember { mutableStateOf<List<InstalledApp>>(emptyList()) }
        // The installed apps load once per opening, off the main thread. Until then the list is
        // empty, and the picker is told it has not loaded.
        LaunchedEffect(Unit) { installed.value = withContext(Dispatchers.IO) { installedApps(context.packageManager) } }
        // Picks start from the saved set each time the picker opens.
        val picks = remember { mutableStateOf(saved) }
        val query = remember { mutableStateOf("") }
        val icons = remember { mutableStateMapOf<String, ImageBitmap>() }
        val q = query.value.trim()
        // The trimmed query matches the label or the package name, ignoring case. For example,
        // "tel" matches a package containing "Tel"; an empty query shows every app.
        val shown = installed.value.filter { q.isEmpty() || it.label.contains(q, true) || it.packageName.contains(q, true) }
        val width = LocalConfiguration.current.screenWidthDp
        // Turning off the platform default width lets the surface fill the whole screen.
        Dialog({ open.value = false }, DialogProperties(usePlatformDefaultWidth = false)) {
            Surface(Modifier.fillMaxSize()) {
                // Narrow screens below 360dp get the smaller 12f size and the compact flag, and
                // 600dp or more gets the wide flag. Kind 0 compares against its own saved set, and
                // kind 1 against the other list's packages.
                AppListContent(
                    if (width < 360) 12f else 16f, width >= 600, width < 360, busy, false, shown, true, icons, picks, emptyList<Any>(),
                    installed.value.isNotEmpty(), { open.value = false }, if (kind == 0) saved else others, save, refused, query, installed, null, kind,
                ).invoke(currentComposer, 0)
            }
        }
    }

    /** The app picker's search field label, cancel button label and header chip (AppListContent, ChipContent). */
    @JvmField val searchLabel: @Composable () -> Unit = { Text(stringResource(R.string.app_picker_search)) }
    @JvmField val cancelLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.common_cancel)) }

    @JvmStatic
    @Composable
    fun chipButton(label: Int, enabled: Boolean, onClick: () -> Unit) {
        // label is a string resource id, resolved here with stringResource.
        TextButton(onClick = onClick, enabled = enabled) { Text(stringResource(label)) }
    }

    /** A button's label: ContentLambda4 of that kind. */
    @Composable
    private fun RowScope.Label(kind: Int) {
        // Keyed on kind, so a label instance is rebuilt only when its kind changes.
        remember(kind) { ContentLambda4(kind) }.invoke(this, currentComposer, 0)
    }

    /** A confirm button's label (HotspotProfilesContent kinds 1 and 2). */
    @JvmField val saveLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.common_save)) }

    /** The delete-module dialog's button labels (ContentLambda4 24 and 23/17): DeleteDialogLambda's compact (n, o) and wide (p, q) rows. */
    @JvmField val n: @Composable RowScope.() -> Unit = { Label(24) }
    /**
     * n and p show the same ContentLambda4 24 label.
     */
    @JvmField val o: @Composable RowScope.() -> Unit = { Label(23) }
    @JvmField val p: @Composable RowScope.() -> Unit = { Label(24) }
    @JvmField val q: @Composable RowScope.() -> Unit = { Label(17) }

    /** The delete-module dialog: DeleteDialogLambda 0 (its surface and body) in a dialog; its restart lambda is DeleteDialogLambda 2. */
    @JvmStatic
    fun s(compact: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        // The same restart-group pattern as render: the group must be closed below before
        // returning.
        val c = composer.startRestartGroup(-1202351035)
        val dialog: @Composable () -> Unit = {
            Dialog(onDismiss) { remember(compact, onConfirm, onDismiss) { DeleteDialogLambda(compact, onConfirm, onDismiss, 0) }.invoke(currentComposer, 0) }
        }
        // The dialog is composed with c and a changed value of 0, and DeleteDialogLambda 0 inside
        // it is rebuilt only when one of the three arguments changes.
        @Suppress("UNCHECKED_CAST")
        (dialog as (Composer, Int) -> Unit)(c, 0)
        // A needed restart replays the dialog through DeleteDialogLambda mode 2 with the same
        // three arguments.
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(DeleteDialogLambda(compact, onConfirm, onDismiss, 2) as (Composer, Int) -> Unit)
    }

    /** A text in the sheet's language (SettingsSheet provides its resources). */
    @Composable
    private fun text(id: Int): String = LocalResources.current.getString(id)

    /** A switch row: ToggleItemContent in a card (the title above the switch on a narrow screen). */
    @Composable
    private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        // The progress animates between 0 and 1 whenever checked flips, instead of jumping.
        val progress by animateFloatAsState(if (checked) 1f else 0f)
        // Screens narrower than 360dp stack the title above the switch.
        val stacked = LocalConfiguration.current.screenWidthDp < 360
        // The same info flag is passed twice, so whichever slot changes it is seen by both.
        val info = remember { mutableStateOf(false) }
        val shape = MaterialTheme.shapes.large
        val scheme = MaterialTheme.colorScheme
        // The transparent container leaves ToggleItemContent to draw the row's own colors inside
        // the shared shape.
        Card(Modifier.fillMaxWidth(), shape = shape, colors = CardDefaults.cardColors(containerColor = Color.Transparent)) {
            // Colors go in as their packed bits converted to Long; ComposeKit's color helper reads
            // the same form back into a Color.
            ToggleItemContent(
                shape, scheme.primary.value.toLong(), checked, progress, stacked, scheme.surfaceVariant.value.toLong(),
                info, label, onChange, false, info,
            ).invoke(this, currentComposer, 0)
        }
    }

    /** The info button's icon (ComposeButton.stackedIconContent, inlineIconContent). */
    @JvmField val infoIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Info, null) }

    /**
     * A choice of [options] (value to label): a button with the chosen one's label opens a menu whose rows are the
     * selector rows (ListItemsComposable: ProfileItemContent, the value as each row's caption).
     */
    @Composable
    private fun Selector(selected: String, onSelect: (String) -> Unit, vararg options: Pair<String, String>) {
        val open = remember { mutableStateOf(false) }
        // indexOfFirst gives -1 when the selected value is not among the options. The button then
        // shows "—", and the menu receives -1 as its selection.
        val index = options.indexOfFirst { it.first == selected }
        Box {
            OutlinedButton({ open.value = true }) { Text(options.getOrNull(index)?.second ?: "—") }
            DropdownMenu(open.value, { open.value = false }) {
                // The item list is rebuilt only when the index or onSelect changes; the options
                // are not keys.
                remember(index, onSelect) {
                    // A row index maps back to its option's value. For example, row 1 of the
                    // protector selector reports "off".
                    ListItemsComposable(options.map { it.second }, index, { i: Int -> onSelect(options[i].first) }, options.map { it.first }, open)
                }.invoke(this, currentComposer, 0)
            }
        }
    }

    /** One protocol of the mieru server form (ProxySettingsContent): a chip, selected when the form's protocol is it. */
    @JvmStatic
    @Composable
    fun renderProtocolOption(label: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit, modifier: Modifier) =
        FilterChip(selected = selected, onClick = onClick, label = { Text(label) }, modifier = modifier, enabled = enabled)

    /** The mieru server form's advanced switch (read-only forms keep it): on, the multiplexing level and handshake mode are written too. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun renderAdvancedSection(shown: Boolean, editable: Boolean, readOnly: Boolean, onToggle: () -> Unit) =
        SwitchRow(stringResource(R.string.mieru_advanced_label), shown) { if (!readOnly) onToggle() }
}

/**
 * The settings sheet's host inside the shell's bottom sheet: the view model's state, read when it
 * opens, and the app's language around SettingsPageContent kind 1, which draws the sheet.
 * [askDelete] is the shell's "ask before deleting the module" flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsSheet(viewModel: AppSettingsViewModel, sheetState: SheetState, askDelete: MutableState<Boolean>) {
    // collectAsState keeps the sheet recomposing with each new settings state while it is shown.
    val state = viewModel.settingsState.collectAsState()
    val loaded = remember { mutableStateOf(false) }
    // The state is refreshed once per view model with the reason "open", and only after that does
    // loaded become true, which the content receives.
    LaunchedEffect(viewModel) {
        viewModel.refreshSettingsState("open")
        loaded.value = true
    }
    val scope = rememberCoroutineScope()
    // The application context is the base for the localized resources, so they do not depend on
    // the activity's configuration.
    val base = LocalContext.current.applicationContext
    // Rebuilt when languageMode changes. When getLocale gives no locale, the system's first locale
    // is used.
    val localized = remember(base, state.value.languageMode) {
        // "auto" follows the system's language.
        val locale = ModifierHelper.getLocale(base) ?: Resources.getSystem().configuration.locales[0]
        ModifierHelper.createLocalizedContext(base, locale).resources
    }
    // Overriding both locals makes text() and the screen-width checks inside the sheet read the
    // localized resources and configuration.
    CompositionLocalProvider(LocalResources provides localized, LocalConfiguration provides localized.configuration) {
        // The content and its two fresh flags are kept until one of the four keys changes. A new
        // key rebuilds them, and both flags start at false again.
        val content = remember(viewModel, state, scope, sheetState) {
            SettingsPageContent(viewModel, state, scope, sheetState, true, askDelete, mutableStateOf(false), mutableStateOf(false))
        }
        content.invoke(loaded.value, currentComposer, 0)
    }
}

/** The delete-module question the sheet's button raises: a dialog (ComposeSwitch.s, DeleteDialogLambda) with its reboot warning. */
@Composable
fun DeleteModuleQuestion(viewModel: AppSettingsViewModel, askDelete: MutableState<Boolean>) {
    // Screens narrower than 600dp get the compact button rows.
    val compact = LocalConfiguration.current.screenWidthDp < 600
    // Both answers clear askDelete first, so the dialog closes; only confirm then calls
    // deleteModule.
    ComposeSwitch.s(compact, { askDelete.value = false; viewModel.deleteModule() }, { askDelete.value = false }, currentComposer, 0)
}
