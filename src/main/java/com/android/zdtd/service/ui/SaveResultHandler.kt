package com.android.zdtd.service.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class SaveResultHandler(
    private val savingState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val snackHost: SnackbarHostState,
) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        // Cleared on success and failure alike, before the snackbar is shown.
        savingState.value = false
        showStrategicTextSnack(scope, snackHost, if (ok) "Saved" else "Save failed")
    }
}
