/*
 * Handles the outcome of deleting text file f. A snackbar always reports it, and on success the
 * editor is closed if it showed f, then the listing is reloaded.
 */
package com.android.zdtd.service.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.ZdtdActions
import kotlinx.coroutines.CoroutineScope

internal class StrategicTextDeleteResult(
    private val f: String,
    private val scope: CoroutineScope,
    private val snackHost: SnackbarHostState,
    private val expandedState: MutableState<String?>,
    private val textState: MutableState<String>,
    private val actions: ZdtdActions,
    private val dir: String,
    private val listLoadingState: MutableState<Boolean>,
    private val filesState: MutableState<List<String>>,
    private val sizesState: MutableState<Map<String, Long>>,
    private val limitBytesState: MutableState<Long>,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        showStrategicTextSnack(scope, snackHost, if (it) "Deleted" else "Delete failed")
        if (it) {
            // The expansion and editor text are cleared only when the deleted file is the expanded
            // one, so the editor does not keep showing a removed file; a different expanded file
            // stays open.
            if (getExpanded(expandedState) == f) {
                setExpanded(expandedState, null)
                setText(textState, "")
            }
            // The reload runs for every successful delete, after any collapse above.
            refreshStrategicTextDir(actions, dir, listLoadingState, filesState, sizesState, limitBytesState)
        }
    }
}
