package com.android.zdtd.service.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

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
    IconButton(onClick = remember { { showSettings.value = true } }) {
        Text("⚙")
    }
}
