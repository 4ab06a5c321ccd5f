/*
 * Clears the pending delete confirmation, then deletes the backup by the captured item's name.
 */
package com.android.zdtd.service.ui

import androidx.compose.runtime.MutableState

import com.android.zdtd.service.BackupItem
import com.android.zdtd.service.ZdtdActions

internal class DeleteBackupAction(private val actions: ZdtdActions, private val item: BackupItem, private val confirmDelete: MutableState<BackupItem?>) : () -> Unit {
    override fun invoke() {
        // The reset runs first, so the state is null even if deleteBackup throws.
        confirmDelete.value = null
        actions.deleteBackup(item.name)
    }
}
