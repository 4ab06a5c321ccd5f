package com.android.zdtd.service.ui

import androidx.compose.runtime.MutableState

internal class StrategicTextLoadResult(
    private val f: String,
    private val expandedState: MutableState<String?>,
    private val loadErrorState: MutableState<String?>,
    private val textState: MutableState<String>,
    private val originalTextState: MutableState<String>,
    private val fileLoadingState: MutableState<Boolean>,
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // A late result for a file that is no longer expanded is dropped; the expanded file's own
        // load writes its text.
        if (getExpanded(expandedState) != f) return
        // Null means the load failed; text is cleared alongside the error message.
        if (it == null) {
            setLoadError(loadErrorState, "Can't load file (maybe too large or server error).")
            setText(textState, "")
        } else {
            setText(textState, it)
        }
        // The loaded text is the baseline that Save compares the edits with.
        setText(originalTextState, textState.value)
        // Cleared on both branches, so the expanded file's loading always ends.
        setFileLoading(fileLoadingState, false)
    }
}
