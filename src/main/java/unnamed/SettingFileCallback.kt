/*
 * Handles the Boolean result of a file-save request from a settings editor. It ends the busy
 * state, records the edited text as the saved baseline on success, and then launches a coroutine
 * that reports the outcome on the snackbar host.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The end of a SettingFileTask request: clears busy, makes the sent content the saved text
 * (savedText) when the daemon took it, and reports the result through SaveResultCoroutine
 * (case 0: a DNSCrypt setting file; 1: a config text).
 */
class SettingFileCallback(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val content: MutableState<String>,
    private val savedText: MutableState<String>,
    private val host: SnackbarHostState,
    private val context: Context,
    private val caseIndex: Int,
) : (Boolean) -> Unit {
    override fun invoke(saved: Boolean) {
        busy.value = false
        // content is copied into savedText only on success, so after a failure the two still
        // differ and the editor keeps the text as unsaved.
        if (saved) savedText.value = content.value
        // The report runs in its own coroutine because showing a snackbar suspends; the callback
        // itself returns at once.
        scope.launch { SaveResultCoroutine(caseIndex, host, saved, context).invokeSuspend() }
    }
}
