/*
 * Callback that asks the actions object to create a new backup.
 */
package com.android.zdtd.service.ui

import com.android.zdtd.service.ZdtdActions

internal class CreateBackupAction(private val actions: ZdtdActions) : () -> Unit {
    override fun invoke() {
        actions.createBackup()
    }
}
