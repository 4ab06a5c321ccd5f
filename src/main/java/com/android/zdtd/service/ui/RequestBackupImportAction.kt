/*
 * Callback that asks the actions object to start a backup import.
 */
package com.android.zdtd.service.ui

import com.android.zdtd.service.ZdtdActions

internal class RequestBackupImportAction(private val actions: ZdtdActions) : () -> Unit {
    override fun invoke() {
        actions.requestBackupImport()
    }
}
