/*
 * Maps a list index to the content type of the backup at that index; an index out of range throws.
 */
package com.android.zdtd.service.ui

import com.android.zdtd.service.BackupItem

class ItemContentTypeFunction(private val contentType: (BackupItem) -> Any?, private val items: List<BackupItem>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items.get(index))
    }
}
