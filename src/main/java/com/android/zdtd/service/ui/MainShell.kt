package com.android.zdtd.service.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.android.zdtd.service.R
import unnamed.AppSettingsViewModel
import unnamed.AppUpdateBanner
import unnamed.B

/**
 * The main shell, shown once setup is done: the top bar (title, back arrow in Apps, the logs,
 * backup and settings buttons), the bottom bar of tabs, and the tab host.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainShell(viewModel: AppSettingsViewModel) {
    val tab = rememberSaveable { mutableStateOf(Tab.HOME) }
    val appsRoute = remember { mutableStateOf<AppsRoute>(AppsRoute.List) }
    val showLogs = remember { mutableStateOf(false) }
    val showBackup = remember { mutableStateOf(false) }
    val showSettings = remember { mutableStateOf(false) }
    val snackHost = remember { SnackbarHostState() }
    MaterialTheme {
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
            // The tree's content here is ComposeScreenLambda kind 0 (the app-update banner over this
            // tab host); that file joins once the classes of its other kinds are in.
            Column(Modifier.fillMaxSize().padding(padding)) {
                val appUpdate = viewModel.settingsState.collectAsState()
                AppUpdateBanner(
                    appUpdate.value, remember(viewModel) { DismissAppUpdateBannerAction(viewModel) },
                    remember(viewModel) { AppUpdateDownloadToggle(viewModel, appUpdate) },
                )
                Box(Modifier.fillMaxSize()) {
                    B(
                        tab.value, viewModel.uiState, appsRoute, viewModel, snackHost, false,
                    )
                }
            }
        }
    }
    if (showBackup.value) {
        BackupDialog(viewModel.backupState.collectAsState().value, viewModel) { showBackup.value = false }
    }
    // ---- lead: join the settings sheet (issue 14) here: if (showSettings.value) ... ----
}
