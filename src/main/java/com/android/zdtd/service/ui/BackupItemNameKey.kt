/*
 * Supplies each backup's name as its item key in the lazy list.
 */
package com.android.zdtd.service.ui

import com.android.zdtd.service.BackupItem

internal object BackupItemNameKey : (BackupItem) -> Any {
    override fun invoke(it: BackupItem): Any {
        return it.name
    }
}
