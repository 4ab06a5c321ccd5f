/*
 * Handles the boolean outcome of a text save by ending the saving state, updating the baseline on
 * success, and always showing a snackbar.
 */
package com.android.zdtd.service.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The text parameter is the snapshot that was sent, not the live editor value.
 */
internal class SaveResultHandler(
    private val savingState: MutableState<Boolean>,
    private val text: String,
    private val originalTextState: MutableState<String>,
    private val savedMessage: String,
    private val failedMessage: String,
    private val scope: CoroutineScope,
    private val snackHost: SnackbarHostState,
) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        // Cleared before anything else, so the saving flag ends on failure too.
        savingState.value = false
        // The saved text becomes the editor's baseline, so Save stays off until the next edit.
        if (ok) setText(originalTextState, text)
        // The message is picked by ok.
        showStrategicTextSnack(scope, snackHost, if (ok) savedMessage else failedMessage)
    }
}
