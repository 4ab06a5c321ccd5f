/*
 * Maps a list index to the key of the backup at that index, through the given key function.
 */
package com.android.zdtd.service.ui

import com.android.zdtd.service.BackupItem

class ItemKeyFunction(private val key: (BackupItem) -> Any, private val items: List<BackupItem>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items.get(index))
    }
}
