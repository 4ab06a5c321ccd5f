/*
 * Writes editor input into textState only when editing is allowed; otherwise every change is
 * dropped.
 */
package com.android.zdtd.service.ui

import androidx.compose.runtime.MutableState

internal class StrategicTextChangeHandler(
    private val allowEdit: Boolean,
    private val textState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (allowEdit) textState.value = it
    }
}
