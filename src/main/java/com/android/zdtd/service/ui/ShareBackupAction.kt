/*
 * Callback that asks the actions object to share the captured backup, passing only its name.
 */
package com.android.zdtd.service.ui

import com.android.zdtd.service.BackupItem
import com.android.zdtd.service.ZdtdActions

internal class ShareBackupAction(private val actions: ZdtdActions, private val item: BackupItem) : () -> Unit {
    override fun invoke() {
        actions.shareBackup(item.name)
    }
}
