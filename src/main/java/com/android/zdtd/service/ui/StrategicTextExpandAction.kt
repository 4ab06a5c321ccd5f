/*
 * Toggles the inline editor for text file f. Triggering it on the expanded file collapses it, and
 * triggering it on any other file expands that file and tries to load it. A file whose known size
 * exceeds limitBytesState is only marked too large and is not fetched. The text arrives through
 * StrategicTextLoadResult, which drops it if another file was expanded meanwhile.
 */
package com.android.zdtd.service.ui

import androidx.compose.runtime.MutableState
import com.android.zdtd.service.ZdtdActions

internal class StrategicTextExpandAction(
    private val f: String,
    private val actions: ZdtdActions,
    private val dir: String,
    private val expandedState: MutableState<String?>,
    private val textState: MutableState<String>,
    private val originalTextState: MutableState<String>,
    private val tooLargeState: MutableState<Boolean>,
    private val loadErrorState: MutableState<String?>,
    private val sizesState: MutableState<Map<String, Long>>,
    private val limitBytesState: MutableState<Long>,
    private val fileLoadingState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Both branches reset the text, the too-large flag and the load error, so no state from
        // the previously expanded file carries over.
        if (getExpanded(expandedState) == f) {
            setExpanded(expandedState, null)
            setText(textState, "")
            setTooLarge(tooLargeState, false)
            setLoadError(loadErrorState, null)
        } else {
            setExpanded(expandedState, f)
            setText(textState, "")
            setTooLarge(tooLargeState, false)
            setLoadError(loadErrorState, null)

            // An unknown size (-1) still gets loaded; only files known to exceed the limit are skipped.
            val sz = getSizes(sizesState)[f] ?: -1L
            // With a limit of 65536, for example, a size of 70000 is marked too large, while 1000
            // or -1 is loaded.
            if (sz >= 0L && sz > getLimitBytes(limitBytesState)) {
                setTooLarge(tooLargeState, true)
                // No load is started on this path, so the loading flag is cleared here rather than
                // by a result callback.
                setFileLoading(fileLoadingState, false)
            } else {
                setFileLoading(fileLoadingState, true)
                actions.loadStrategicText(
                    dir,
                    f,
                    StrategicTextLoadResult(f, expandedState, loadErrorState, textState, originalTextState, fileLoadingState),
                )
            }
        }
    }
}
