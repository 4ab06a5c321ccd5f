/*
 * Callback that asks the actions object to reload the backup list.
 */
package com.android.zdtd.service.ui

import com.android.zdtd.service.ZdtdActions

internal class RefreshBackupsAction(private val actions: ZdtdActions) : () -> Unit {
    override fun invoke() {
        actions.refreshBackups()
    }
}
