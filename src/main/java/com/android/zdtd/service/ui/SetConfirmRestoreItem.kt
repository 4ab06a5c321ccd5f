/*
 * Opens the restore confirmation for one backup by storing the captured item in the shared state.
 */
package com.android.zdtd.service.ui

import androidx.compose.runtime.MutableState

import com.android.zdtd.service.BackupItem

internal class SetConfirmRestoreItem(private val item: BackupItem, private val confirmRestore: MutableState<BackupItem?>) : () -> Unit {
    override fun invoke() {
        confirmRestore.value = item
    }
}
