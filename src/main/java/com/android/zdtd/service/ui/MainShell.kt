/*
 * Builds the main screen around one AppSettingsViewModel. MainShell holds the chosen tab, the Apps
 * route and the flags of the logs, backup and settings overlays as Compose state, and hands them
 * to the top bar, the bottom bar and the tab host. Each tab change goes to showTab, which records
 * it on the view model and, on entering Home from another tab, starts a daemon-log read and
 * possibly a refresh. LogsSheet takes the tab host's place while its flag is set and switches
 * between the app log, the daemon log and the program-log panel by a local index. Two polls start
 * once when the shell appears.
 */
package com.android.zdtd.service.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import unnamed.ContentRenderer
import unnamed.ComposeScreenLambda
import unnamed.ProgramLogsData
import unnamed.ProgramLogsTab
import unnamed.ConfigSyncLambda
import unnamed.IndexedItem
import unnamed.ListItem
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.android.zdtd.service.R
import unnamed.AppSettingsViewModel
import unnamed.PermissionStatus
import unnamed.ServiceRunner
import unnamed.SettingsSheet
import unnamed.DeleteModuleQuestion
import androidx.compose.material3.rememberModalBottomSheetState

/**
 * The main shell, shown once setup is done: the top bar (title, back arrow in Apps, the logs,
 * backup and settings buttons), the bottom bar of tabs, and the tab host.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainShell(viewModel: AppSettingsViewModel) {
    // The tab survives activity recreation through rememberSaveable. The Apps route and the three
    // overlay flags use plain remember, so they start over after recreation.
    val tab = rememberSaveable { mutableStateOf(Tab.HOME) }
    val appsRoute = remember { mutableStateOf<AppsRoute>(AppsRoute.List) }
    val showLogs = remember { mutableStateOf(false) }
    val showBackup = remember { mutableStateOf(false) }
    val showSettings = remember { mutableStateOf(false) }
    val snackHost = remember { SnackbarHostState() }
    // Keyed on the tab, so showTab runs for the first tab shown and again after every switch,
    // keeping currentTab on the view model in step with the bottom bar.
    LaunchedEffect(tab.value) { showTab(viewModel, tab.value.name) }
    LaunchedEffect(Unit) { viewModel.pollDaemonLog() }
    LaunchedEffect(Unit) { viewModel.pollDeviceStatus() }
    MaterialTheme {
        // The back arrow is requested only in Apps with a route other than the list, so the Apps
        // list and every other tab show none.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { MainShellTitle(stringResource(R.string.app_name)) },
                    navigationIcon = { MainShellNavigationIcon(tab.value == Tab.APPS && appsRoute.value != AppsRoute.List, appsRoute) },
                    actions = { MainShellActions(showLogs, showBackup, showSettings) },
                )
            },
            bottomBar = { NavigationBar { MainShellNavigationBar(tab) } },
            snackbarHost = { SnackbarHost(snackHost) },
        ) { padding ->
            // The content: the app-update banner over the tab host (ComposeScreenLambda kind 0).
            // The logs sheet takes the content's place while it shows.
            val appUpdate = viewModel.settingsState.collectAsState()
            // Keyed on the view model alone, so the same content lambda is reused on every
            // recomposition; it receives the state holders themselves, not snapshots of their
            // values.
            val content = remember(viewModel) { ComposeScreenLambda(viewModel, appUpdate, viewModel.uiState, snackHost, tab, appsRoute) }
            if (showLogs.value) {
                Box(Modifier.fillMaxSize().padding(padding)) { LogsSheet(viewModel) { showLogs.value = false } }
            } else {
                content.invoke(padding, currentComposer, 0)
            }
        }
    }
    if (showBackup.value) {
        // backupState is collected only while the dialog shows, since the collection sits inside
        // the if; the dialog's close lambda just clears the flag.
        BackupDialog(viewModel.backupState.collectAsState().value, viewModel) { showBackup.value = false }
    }
    // The backup dialog's settings shortcut opens the sheet too.
    val backupSettings = viewModel.backupSettingsRequested.collectAsState()
    // The request is cleared before the sheet opens, so each request is consumed once. If it
    // stayed true, a later request would set the same value, and this effect, keyed on that value,
    // would not run again.
    LaunchedEffect(backupSettings.value) {
        if (backupSettings.value) {
            viewModel.backupSettingsRequested.value = false
            showSettings.value = true
        }
    }
    // The sheet's delete button closes it and asks here.
    val askDelete = remember { mutableStateOf(false) }
    if (showSettings.value && !askDelete.value) {
        val sheetState = rememberModalBottomSheetState()
        ModalBottomSheet(onDismissRequest = { showSettings.value = false }, sheetState = sheetState) { SettingsSheet(viewModel, sheetState, askDelete) }
    }
    if (askDelete.value) {
        // Clearing the flag here keeps the sheet from reappearing when askDelete goes back to
        // false after the question.
        showSettings.value = false
        DeleteModuleQuestion(viewModel, askDelete)
    }
}

/**
 * Records the tab the shell shows (the view model's currentTab); entering Home from another tab reads
 * the daemon's log at once (ServiceRunner 11) and, when started with root granted and canRefresh, the status.
 */
fun showTab(serviceViewModel: AppSettingsViewModel, tabName: String) {
    // The previous tab is read before currentTab is overwritten; reading it afterwards
    // would always match the new tab.
    val wasHome = serviceViewModel.currentTab == "HOME"
    serviceViewModel.currentTab = tabName
    // Entering the HOME tab from another tab
    if (!wasHome && tabName == "HOME") {
        // Example: APPS then HOME gives wasHome false, so the read starts; HOME then APPS, or HOME
        // reported twice, starts nothing.
        serviceViewModel.launch { ServiceRunner(11, serviceViewModel)(this) }
        // Refresh also needs initialization, granted permission and canRefresh; the
        // daemon log read above starts regardless.
        if (serviceViewModel.started
            && serviceViewModel.grantState.value == PermissionStatus.GRANTED
            && serviceViewModel.canRefresh()) {
            // The checks short-circuit left to right, so canRefresh is asked only once started is
            // true and the permission is granted.
            serviceViewModel.refresh()
        }
    }
}

/** The logs sheet: the app's own log (with Clear), the daemon's log, and the program log files. */
@Composable
private fun LogsSheet(viewModel: AppSettingsViewModel, onClose: () -> Unit) {
    // Source index: 0 is the app log, 1 the daemon log, 2 the program-log panel. As plain
    // remember, it starts at 0 each time the sheet opens.
    val source = remember { mutableStateOf(0) }
    val appLog by viewModel.installFlow.collectAsState()
    val ui by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    if (source.value == 2) {
        // The program logs: a panel (ComposeScreenLambda kind 4); its close goes back to the app log.
        val context = LocalContext.current
        // The panel's states live inside the source 2 branch, so leaving the panel drops them and
        // coming back starts on the files tab with empty data.
        val tab = remember { mutableStateOf(ProgramLogsTab.FILES) }
        val loading = remember { mutableStateOf(false) }
        val data = remember { mutableStateOf(ProgramLogsData()) }
        val panel = remember(viewModel) { ComposeScreenLambda(viewModel, tab, loading, data, context) { source.value = 0 } }
        Column { panel.invoke(this, currentComposer, 0) }
        return
    }
    Column(Modifier.fillMaxSize().padding(12.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { source.value = 0 }) { Text(stringResource(R.string.logs_app)) }
            TextButton(onClick = { source.value = 1; scope.launch { viewModel.readDaemonLog() } }) { Text(stringResource(R.string.home_daemon_logs_title)) }
            TextButton(onClick = { source.value = 2 }) { Text(stringResource(R.string.logs_programs)) }
        }
        if (source.value == 0) {
            // The app log: the logs section (ContentRenderer kind 1: title, Clear and Close, the entries).
            ContentRenderer(1, appLog, { viewModel.clearLogs() }, onClose, false).invoke(this, currentComposer, 0)
            return@Column
        }
        Text(stringResource(R.string.home_daemon_logs_title), style = MaterialTheme.typography.titleLarge)
        // The lines reach the sheet through a line feed (ConfigSyncLambda case 0: an id each, the last 100, new ones 32 ms apart).
        val shown = remember { mutableStateOf<List<*>>(emptyList<Any?>()) }
        val fed = remember { mutableStateOf(false) }
        val ids = remember { List(3) { mutableLongStateOf(0L) } }
        // Keyed on the log text. A new text cancels the running feed and starts another over the
        // fresh lines, with shown and the ids left as they were.
        LaunchedEffect(ui.daemonLog) {
            // Blank lines are dropped first; for example, "a\n\nb\n" gives the two items a and b.
            val lines = ui.daemonLog.lines().filter { it.isNotBlank() }.map(::ListItem)
            (ConfigSyncLambda(lines, fed, shown, ids[0], ids[1], ids[2], null) as suspend (Any?) -> Any?)(this)
        }
        // The empty message follows the raw text, not shown, so it stays absent while a non-blank
        // log is still being fed in.
        if (ui.daemonLog.isBlank()) Text(stringResource(R.string.logs_empty))
        for (entry in shown.value) Text((entry as IndexedItem).item.value, style = MaterialTheme.typography.bodySmall)
        Button(onClick = onClose) { Text(stringResource(R.string.logs_close)) }
    }
}
