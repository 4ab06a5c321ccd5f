/*
 * Handles the boolean outcome of a binary-directory upload. A snackbar reports success or failure,
 * and only success reloads dir's file list so the uploaded file can appear.
 */
package com.android.zdtd.service.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.ZdtdActions
import kotlinx.coroutines.CoroutineScope

internal class StrategicBinDirUploadResult(
    private val scope: CoroutineScope,
    private val snackHost: SnackbarHostState,
    private val actions: ZdtdActions,
    private val dir: String,
    private val listLoadingState: MutableState<Boolean>,
    private val filesState: MutableState<List<String>>,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        showStrategicBinDirSnack(scope, snackHost, if (it) "Uploaded" else "Upload failed")
        // A failed upload skips the reload and leaves the list unchanged.
        if (it) refreshStrategicBinDir(actions, dir, listLoadingState, filesState)
    }
}
