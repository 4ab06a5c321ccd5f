/*
 * Handles the boolean outcome of a binary-directory delete. A snackbar always reports the outcome,
 * and only success reloads dir's file list through refreshStrategicBinDir.
 */
package com.android.zdtd.service.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.ZdtdActions
import kotlinx.coroutines.CoroutineScope

internal class StrategicBinDirDeleteResult(
    private val scope: CoroutineScope,
    private val snackHost: SnackbarHostState,
    private val actions: ZdtdActions,
    private val dir: String,
    private val listLoadingState: MutableState<Boolean>,
    private val filesState: MutableState<List<String>>,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        showStrategicBinDirSnack(scope, snackHost, if (it) "Deleted" else "Delete failed")
        // On failure no reload happens, and the list keeps its current entries.
        if (it) refreshStrategicBinDir(actions, dir, listLoadingState, filesState)
    }
}
