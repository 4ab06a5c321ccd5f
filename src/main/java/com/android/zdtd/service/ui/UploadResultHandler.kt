/*
 * Handles the boolean outcome of an upload by showing a fixed snackbar message, then reloading the
 * directory listing. The reload runs only on success.
 */
package com.android.zdtd.service.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.ZdtdActions
import kotlinx.coroutines.CoroutineScope

internal class UploadResultHandler(
    private val scope: CoroutineScope,
    private val snackHost: SnackbarHostState,
    private val actions: ZdtdActions,
    private val dir: String,
    private val listLoadingState: MutableState<Boolean>,
    private val filesState: MutableState<List<String>>,
    private val sizesState: MutableState<Map<String, Long>>,
    private val limitBytesState: MutableState<Long>,
) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        showStrategicTextSnack(scope, snackHost, if (ok) "Uploaded" else "Upload failed")
        // On failure the list states are left as they were.
        if (ok) refreshStrategicTextDir(actions, dir, listLoadingState, filesState, sizesState, limitBytesState)
    }
}
