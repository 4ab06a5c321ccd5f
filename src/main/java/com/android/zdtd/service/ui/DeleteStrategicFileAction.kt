/*
 * Deletes one file from a directory through ZdtdActions, as a no-argument callback object. It owns
 * no logic of its own: it carries the editor and file-list Compose states and hands them,
 * unchanged, to the result handler.
 */
package com.android.zdtd.service.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.ZdtdActions
import kotlinx.coroutines.CoroutineScope

/**
 * Dir, file and every state are fixed at construction, so each invoke targets the same file.
 */
internal class DeleteStrategicFileAction(
    private val actions: ZdtdActions,
    private val dir: String,
    private val file: String,
    private val scope: CoroutineScope,
    private val snackHost: SnackbarHostState,
    private val expandedState: MutableState<String?>,
    private val textState: MutableState<String>,
    private val listLoadingState: MutableState<Boolean>,
    private val filesState: MutableState<List<String>>,
    private val sizesState: MutableState<Map<String, Long>>,
    private val limitBytesState: MutableState<Long>,
) : () -> Unit {
    /**
     * Returns as soon as the request is handed off; any follow-up comes only through the onResult
     * callback.
     */
    override fun invoke() {
        // The delete's outcome is handled by StrategicTextDeleteResult, which gets the same dir and
        // file.
        actions.deleteStrategicFile(
            dir = dir,
            name = file,
            onResult = StrategicTextDeleteResult(
                f = file,
                scope = scope,
                snackHost = snackHost,
                expandedState = expandedState,
                textState = textState,
                actions = actions,
                dir = dir,
                listLoadingState = listLoadingState,
                filesState = filesState,
                sizesState = sizesState,
                limitBytesState = limitBytesState,
            ),
        )
    }
}
