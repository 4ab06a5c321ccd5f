/*
 * Opens the delete confirmation for one backup by storing the captured item in the shared state.
 */
package com.android.zdtd.service.ui

import androidx.compose.runtime.MutableState

import com.android.zdtd.service.BackupItem

internal class SetConfirmDeleteItem(private val item: BackupItem, private val confirmDelete: MutableState<BackupItem?>) : () -> Unit {
    override fun invoke() {
        confirmDelete.value = item
    }
}
