/*
 * Passes the create-file dialog's current name to onCreate, trimmed of leading and trailing
 * whitespace.
 */
package com.android.zdtd.service.ui

import androidx.compose.runtime.MutableState

internal class CreateFileDialogCreateAction(
    private val onCreate: (String) -> Unit,
    private val nameState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        onCreate(createFileDialogName(nameState).trim())
    }
}
