/*
 * Cancels the pending restore confirmation by setting the shared state that holds the item to
 * null.
 */
package com.android.zdtd.service.ui

import androidx.compose.runtime.MutableState

import com.android.zdtd.service.BackupItem

internal class ClearConfirmRestore(private val confirmRestore: MutableState<BackupItem?>) : () -> Unit {
    override fun invoke() {
        confirmRestore.value = null
    }
}
