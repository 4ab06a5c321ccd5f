/*
 * Fills a top bar row with four icon buttons in a fixed order: logs, backup, program updates,
 * settings. The logs, backup and settings buttons only set caller-owned flags to true. The updates
 * button sets a flag remembered here, and while that flag is true the program-update picker is
 * composed. The picker's dismiss callback sets the flag back to false. The picker reads status and
 * update state from an AppSettingsViewModel.
 */
package com.android.zdtd.service.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import unnamed.AppSettingsViewModel
import unnamed.CheckState
import unnamed.PageComposableLambda
import unnamed.ProgramUpdatePicker

/**
 * Tepa paneldagi ilova amallari: loglar, zaxira va ilova sozlamasi tugmalari.
 */
@Composable
internal fun RowScope.MainShellActions(
    showLogs: MutableState<Boolean>,
    showBackup: MutableState<Boolean>,
    showSettings: MutableState<Boolean>,
) {
    // remember keeps one click lambda across recompositions. It writes into the MutableState
    // passed on first composition.
    IconButton(onClick = remember { { showLogs.value = true } }) {
        PageComposableLambda(1).invoke(currentComposer, 0)
    }
    IconButton(onClick = remember { { showBackup.value = true } }) {
        PageComposableLambda(2).invoke(currentComposer, 0)
    }
    // The toolbar keeps the program-updates button between backup and settings
    // (PageComposableLambda kinds 1-4); it opens the program-updates sheet.
    val showUpdates = remember { mutableStateOf(false) }
    IconButton(onClick = { showUpdates.value = true }) {
        PageComposableLambda(3).invoke(currentComposer, 0)
    }
    IconButton(onClick = remember { { showSettings.value = true } }) {
        PageComposableLambda(4).invoke(currentComposer, 0)
    }
    if (showUpdates.value) {
        // The view model is looked up only while the sheet is shown. viewModel() returns the
        // instance held by the nearest ViewModelStoreOwner, so its state outlives closing the
        // sheet.
        val viewModel = viewModel<AppSettingsViewModel>()
        // collectAsState recomposes on each status change. running is true only for
        // CheckState.RUNNING.
        val running = viewModel.status.collectAsState().value == CheckState.RUNNING
        ProgramUpdatePicker(viewModel.updateState.collectAsState().value, running, { showUpdates.value = false }, viewModel)
    }
}
