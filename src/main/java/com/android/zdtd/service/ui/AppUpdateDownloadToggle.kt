/*
 * A single no-argument callback that cancels the app update download while the state reports
 * downloading, and starts one otherwise.
 */
package com.android.zdtd.service.ui

import androidx.compose.runtime.State
import unnamed.AppUpdateUiState
import com.android.zdtd.service.ZdtdActions

class AppUpdateDownloadToggle(
    private val actions: ZdtdActions,
    private val appUpdate: State<AppUpdateUiState>,
) : () -> Unit {
    override fun invoke() {
        // The State is read on each call, not at construction, so every press sees the current
        // flag.
        if (appUpdate.value.downloading) {
            actions.cancelAppUpdateDownload()
        } else {
            actions.startAppUpdateDownload()
        }
    }
}
