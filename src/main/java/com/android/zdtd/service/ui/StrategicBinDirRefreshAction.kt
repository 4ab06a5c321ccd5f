/*
 * Reloads the binary directory's file list on demand by passing dir and the shared loading and
 * file-list states to refreshStrategicBinDir.
 */
package com.android.zdtd.service.ui

import androidx.compose.runtime.MutableState
import com.android.zdtd.service.ZdtdActions

internal class StrategicBinDirRefreshAction(
    private val actions: ZdtdActions,
    private val dir: String,
    private val listLoadingState: MutableState<Boolean>,
    private val filesState: MutableState<List<String>>,
) : () -> Unit {
    override fun invoke() {
        refreshStrategicBinDir(actions, dir, listLoadingState, filesState)
    }
}
