/*
 * Draws one backup row of the lazy list at a given index, as the item body that BackupListContent
 * registers. It checks whether its scope and index inputs changed and skips the row when nothing
 * did. Otherwise it takes the item and enables the row from the state's progress fields. It
 * remembers the restore and delete callbacks, which write the item into the shared confirmation
 * states, then passes everything to BackupItemCard.
 */
package com.android.zdtd.service.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.android.zdtd.service.BackupItem
import com.android.zdtd.service.BackupUiState
import com.android.zdtd.service.ZdtdActions
import com.android.zdtd.service.ui.BackupItemCards.BackupItemCard

class ItemCardContent(private val items: List<BackupItem>, private val state: BackupUiState, private val confirmRestore: MutableState<BackupItem?>, private val actions: ZdtdActions, private val confirmDelete: MutableState<BackupItem?>) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "C148@6730L22:LazyDsl.kt#428nma")
        var dirty: Int = changed
        // When the caller sent no change bits, the composer decides: the scope slot gets 4 if it
        // changed and 2 if not, and the index slot likewise gets 32 or 16.
        if (changed and 14 == 0) {
            dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
        }
        if ((changed and 112) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip recomposition when neither the scope nor the index changed
        if ((dirty and 731) != 146 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
            }
            // The index comes from a lazy list sized by items.size, and an index out of range
            // would throw here.
            val item = items.get(index)
            val itemChanged = dirty and 14
            sourceInformationMarkerStart(composer, 578226606, "C*122@4615L25,124@4735L24,119@4460L318:BackupDialog.kt#b3a4a3")
            // A row is enabled while no progress is shown, or once it has finished.
            val enabled = !state.progressVisible || state.progressFinished
            composer.startReplaceableGroup(578226761)
            sourceInformation(composer, "CC(remember):BackupDialog.kt#9igjgp")
            // itemChanged keeps only bits within 14, so masking with 112 gives 0. Then 0 xor 48 is
            // 48, which is above 32, so the test reduces to composer.changed(item). The second
            // clause is never true.
            val invalidRestore = ((itemChanged and 112 xor 48) > 32 && composer.changed(item)) || (itemChanged and 48) == 32
            var restoreValue = composer.rememberedValue()
            // Reuse the remembered callback unless the item changed
            if (invalidRestore || restoreValue === Composer.Companion.Empty) {
                restoreValue = SetConfirmRestoreItem(item, confirmRestore)
                composer.updateRememberedValue(restoreValue)
            }
            val onRestore = restoreValue as () -> Unit
            composer.endReplaceableGroup()
            // The share callback is not remembered, so each run of this body makes a new one.
            val onShare = ShareBackupAction(actions, item)
            composer.startReplaceableGroup(578226881)
            sourceInformation(composer, "CC(remember):BackupDialog.kt#9igjgp")
            val invalidDelete = ((itemChanged and 112 xor 48) > 32 && composer.changed(item)) || (itemChanged and 48) == 32
            var deleteValue = composer.rememberedValue()
            if (invalidDelete || deleteValue === Composer.Companion.Empty) {
                deleteValue = SetConfirmDeleteItem(item, confirmDelete)
                composer.updateRememberedValue(deleteValue)
            }
            val onDelete = deleteValue as () -> Unit
            composer.endReplaceableGroup()
            // 14 shifted right by 3 is 1, and 1 and 14 is 0, so the card gets 0 as its change
            // flags.
            BackupItemCard(item, enabled, onRestore, onShare, onDelete, composer, itemChanged shr 3 and 14)
            sourceInformationMarkerEnd(composer)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
