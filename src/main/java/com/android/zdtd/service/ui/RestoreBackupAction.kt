/*
 * Clears the pending restore confirmation, then restores the backup by the captured item's name.
 */
package com.android.zdtd.service.ui

import androidx.compose.runtime.MutableState

import com.android.zdtd.service.BackupItem
import com.android.zdtd.service.ZdtdActions

internal class RestoreBackupAction(private val actions: ZdtdActions, private val item: BackupItem, private val confirmRestore: MutableState<BackupItem?>) : () -> Unit {
    override fun invoke() {
        // The reset runs first, so the state is null even if restoreBackup throws.
        confirmRestore.value = null
        actions.restoreBackup(item.name)
    }
}
