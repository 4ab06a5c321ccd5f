package com.android.zdtd.service.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

import com.android.zdtd.service.BackupItem
import com.android.zdtd.service.BackupUiState
import com.android.zdtd.service.ZdtdActions

/**
 * Fills the backup list. Clicking restore or delete only sets a confirmation state; the action
 * runs later.
 */
internal class BackupListContent(private val state: BackupUiState, private val confirmRestore: MutableState<BackupItem?>, private val actions: ZdtdActions, private val confirmDelete: MutableState<BackupItem?>) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Keys, content types and cards all index this one snapshot, keeping row positions
        // consistent.
        val items = state.items
        val key = BackupItemNameKey
        val contentType = ItemsNullContentType
        lazyColumn.items(items.size, if (key != null) ItemKeyFunction(key, items) else null, ItemContentTypeFunction(contentType, items), composableItemContent(-632812321, true, ItemCardContent(items, state, confirmRestore, actions, confirmDelete)))
    }
}

/**
 * The item's composable lambda. A Kotlin cast of a ComposableLambda to a function type checks the
 * arity that its first function interface gives (2), not the lowered item arity (4), and fails.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> composableItemContent(key: Int, tracked: Boolean, block: Any): T = composableLambdaInstance(key, tracked, block) as T
