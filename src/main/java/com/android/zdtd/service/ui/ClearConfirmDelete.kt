/*
 * Cancels the pending delete confirmation by setting the shared state that holds the item to null.
 */
package com.android.zdtd.service.ui

import androidx.compose.runtime.MutableState

import com.android.zdtd.service.BackupItem

internal class ClearConfirmDelete(private val confirmDelete: MutableState<BackupItem?>) : () -> Unit {
    override fun invoke() {
        confirmDelete.value = null
    }
}
