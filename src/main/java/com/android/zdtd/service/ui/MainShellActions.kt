package com.android.zdtd.service.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.zdtd.service.R
import unnamed.AppSettingsViewModel
import unnamed.CheckState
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
    // Each button only sets its flag to true; clearing it is left to whatever the flag opens.
    // Remembered lambdas are reused across recompositions.
    IconButton(onClick = remember { { showLogs.value = true } }) {
        Text("📜")
    }
    IconButton(onClick = remember { { showBackup.value = true } }) {
        Text("💾")
    }
    // The tree's toolbar keeps the program-updates button between backup and settings
    // (PageComposableLambda kinds 1-4); it opens the program-updates sheet.
    val showUpdates = remember { mutableStateOf(false) }
    val programUpdates = stringResource(R.string.cd_program_updates)
    IconButton(onClick = { showUpdates.value = true }, Modifier.semantics { contentDescription = programUpdates }) {
        Text("⟳")
    }
    IconButton(onClick = remember { { showSettings.value = true } }) {
        Text("⚙")
    }
    if (showUpdates.value) {
        val viewModel = viewModel<AppSettingsViewModel>()
        val running = viewModel.status.collectAsState().value == CheckState.RUNNING
        ProgramUpdatePicker(viewModel.updateState.collectAsState().value, running, { showUpdates.value = false }, viewModel)
    }
}
