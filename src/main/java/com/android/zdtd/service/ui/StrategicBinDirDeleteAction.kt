/*
 * Starts deleting file f from dir in the binary directory. The outcome goes to
 * StrategicBinDirDeleteResult, which shows a snackbar and reloads the list only on success.
 */
package com.android.zdtd.service.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.ZdtdActions
import kotlinx.coroutines.CoroutineScope

internal class StrategicBinDirDeleteAction(
    private val actions: ZdtdActions,
    private val dir: String,
    private val f: String,
    private val scope: CoroutineScope,
    private val snackHost: SnackbarHostState,
    private val listLoadingState: MutableState<Boolean>,
    private val filesState: MutableState<List<String>>,
) : () -> Unit {
    /**
     * The same loading and file-list states are passed on, so the refresh after a successful
     * delete updates the list this action belongs to.
     */
    override fun invoke() {
        actions.deleteStrategicFile(
            dir,
            f,
            StrategicBinDirDeleteResult(scope, snackHost, actions, dir, listLoadingState, filesState),
        )
    }
}
