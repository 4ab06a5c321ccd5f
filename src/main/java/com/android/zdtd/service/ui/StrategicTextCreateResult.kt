/*
 * Handles the outcome of creating a text file in dir. It shows a "Created" or "Create failed"
 * snackbar and reloads the text directory listing only on success.
 */
package com.android.zdtd.service.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.ZdtdActions
import kotlinx.coroutines.CoroutineScope

internal class StrategicTextCreateResult(
    private val scope: CoroutineScope,
    private val snackHost: SnackbarHostState,
    private val actions: ZdtdActions,
    private val dir: String,
    private val listLoadingState: MutableState<Boolean>,
    private val filesState: MutableState<List<String>>,
    private val sizesState: MutableState<Map<String, Long>>,
    private val limitBytesState: MutableState<Long>,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        showStrategicTextSnack(scope, snackHost, if (it) "Created" else "Create failed")
        // Unlike the binary refresh, this refresh also takes the sizes and byte-limit states,
        // which StrategicTextExpandAction reads to decide whether a file is too large to load.
        if (it) refreshStrategicTextDir(actions, dir, listLoadingState, filesState, sizesState, limitBytesState)
    }
}
