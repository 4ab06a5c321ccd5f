/*
 * Stores each new name value from the create-file dialog into the shared name state.
 */
package com.android.zdtd.service.ui

import androidx.compose.runtime.MutableState

internal class CreateFileDialogNameChanged(
    private val nameState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        setCreateFileDialogName(nameState, it)
    }
}
