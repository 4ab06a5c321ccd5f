package com.android.zdtd.service.ui

import androidx.compose.runtime.MutableState

internal class StrategicTextLoadResult(
    private val loadErrorState: MutableState<String?>,
    private val textState: MutableState<String>,
    private val fileLoadingState: MutableState<Boolean>,
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // Null means the load failed; text is cleared alongside the error message.
        if (it == null) {
            setLoadError(loadErrorState, "Can't load file (maybe too large or server error).")
            setText(textState, "")
        } else {
            setText(textState, it)
        }
        // Cleared on both branches, so loading always ends.
        setFileLoading(fileLoadingState, false)
    }
}
