/*
 * Shows the backup dialog from BackupUiState and sends its buttons to ZdtdActions. Two remembered
 * items hold the backup awaiting a restore or a delete confirmation; while one is non-null its
 * AlertDialog shows, and its buttons act through RestoreBackupAction, DeleteBackupAction and the
 * ClearConfirm actions. The progress dialog is drawn from the state alone, so the progress fields
 * decide when it appears, when it finishes and when it offers a forced restore.
 */
package com.android.zdtd.service.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog

import com.android.zdtd.service.BackupItem
import com.android.zdtd.service.BackupUiState
import com.android.zdtd.service.ZdtdActions
import unnamed.BackupProgressContent

/**
 * The backup dialog that the shell's backup button opens: its body (BackupDialogContent), the
 * restore and delete confirmations, and the running job's progress with the forced retry that a
 * restore may offer. Opening it reads the backup folder.
 */
@Composable
internal fun BackupDialog(state: BackupUiState, actions: ZdtdActions, onDismiss: () -> Unit) {
    // Passed into BackupDialogContent; a non-null item opens the matching confirmation below.
    val confirmRestore = remember { mutableStateOf<BackupItem?>(null) }
    val confirmDelete = remember { mutableStateOf<BackupItem?>(null) }
    // Keyed to Unit, so the folder is read once each time the dialog enters composition.
    LaunchedEffect(Unit) { actions.refreshBackups() }
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = MaterialTheme.shapes.extraLarge) {
            BackupDialogContent(state, actions, confirmRestore, confirmDelete, onDismiss)
        }
    }
    val restoreItem = confirmRestore.value
    if (restoreItem != null) {
        AlertDialog(
            onDismissRequest = ClearConfirmRestore(confirmRestore),
            title = { Text("Восстановить бэкап?") },
            text = { Text("Сервис будет остановлен, папки working_folder заменятся папками из ${restoreItem.name}, затем сервис запустится снова.") },
            confirmButton = { TextButton(onClick = RestoreBackupAction(actions, restoreItem, confirmRestore)) { Text("Восстановить") } },
            dismissButton = { TextButton(onClick = ClearConfirmRestore(confirmRestore)) { Text("Отмена") } },
        )
    }
    val deleteItem = confirmDelete.value
    if (deleteItem != null) {
        AlertDialog(
            onDismissRequest = ClearConfirmDelete(confirmDelete),
            title = { Text("Удалить бэкап?") },
            text = { Text(deleteItem.name) },
            confirmButton = { TextButton(onClick = DeleteBackupAction(actions, deleteItem, confirmDelete)) { Text("Удалить") } },
            dismissButton = { TextButton(onClick = ClearConfirmDelete(confirmDelete)) { Text("Отмена") } },
        )
    }
    // onDismissRequest does nothing, so back or an outside tap can't hide a running job. OK shows
    // only once progressFinished is set and calls dismissBackupProgress. remember(state) rebuilds
    // the title and body content whenever the state object changes.
    if (state.progressVisible) {
        AlertDialog(
            onDismissRequest = {},
            title = { remember(state) { BackupProgressContent(state, 0) }.invoke(currentComposer, 0) },
            text = { remember(state) { BackupProgressContent(state, 1) }.invoke(currentComposer, 0) },
            confirmButton = {
                if (state.progressFinished) TextButton(onClick = { actions.dismissBackupProgress() }) { Text("OK") }
            },
            dismissButton = {
                val forceName = state.forceName
                if (forceName != null) {
                    // forceName was read into a local so the non-null check holds inside the
                    // click; the retry uses the name as it was at this composition.
                    TextButton(onClick = { actions.forceRestoreBackup(forceName) }) { Text("Восстановить принудительно") }
                }
            },
        )
    }
}
