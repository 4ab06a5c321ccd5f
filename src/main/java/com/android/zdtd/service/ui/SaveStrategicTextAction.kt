/*
 * Starts a save of the editor text for one file and passes a SaveResultHandler to hear the
 * outcome. The saving flag is raised here, and that handler lowers it.
 */
package com.android.zdtd.service.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.ZdtdActions
import kotlinx.coroutines.CoroutineScope

internal class SaveStrategicTextAction(
    private val actions: ZdtdActions,
    private val dir: String,
    private val file: String,
    private val savingState: MutableState<Boolean>,
    private val textState: MutableState<String>,
    private val savedMessage: String,
    private val failedMessage: String,
    private val originalTextState: MutableState<String>,
    private val scope: CoroutineScope,
    private val snackHost: SnackbarHostState,
) : () -> Unit {
    override fun invoke() {
        savingState.value = true
        // The text is read once, before the call, so the baseline becomes exactly what was sent.
        // For example, if "a" is saved and the user types "ab" meanwhile, the baseline is "a" and
        // "ab" still counts as unsaved.
        val text = textState.value
        actions.saveStrategicText(dir = dir, name = file, text = text, onResult = SaveResultHandler(savingState, text, originalTextState, savedMessage, failedMessage, scope, snackHost))
    }
}
