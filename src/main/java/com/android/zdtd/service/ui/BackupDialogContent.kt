/*
 * Draws the backup dialog from a read-only BackupUiState and sends each button press to
 * ZdtdActions. The header offers backup settings; the middle part has the create, refresh and
 * import buttons, any error, and then a loading row, an empty message or the backup list; the
 * footer holds the close button. confirmRestore and confirmDelete belong to the caller and are
 * passed unchanged to BackupListContent, which builds the list rows. Every action button and the
 * close button share one enable rule, so nothing can be started or dismissed while an operation is
 * still running.
 */
package com.android.zdtd.service.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Save
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.android.zdtd.service.BackupItem
import com.android.zdtd.service.BackupUiState
import com.android.zdtd.service.ZdtdActions

// Body of the backup dialog: header, backup actions, backup list and close button.
@Composable
internal fun BackupDialogContent(
    state: BackupUiState,
    actions: ZdtdActions,
    confirmRestore: MutableState<BackupItem?>,
    confirmDelete: MutableState<BackupItem?>,
    onDismiss: () -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            BackupDialogContentCluster(actions)
        }
        Spacer(Modifier.height(6.dp))
        // The two confirmation states are only passed through here; this function neither reads
        // nor writes them.
        BackupDialogContentIntro(state, actions, confirmRestore, confirmDelete)
        BackupDialogContentFooter(state, onDismiss)
    }
}

/**
 * This is a RowScope extension so that it can use Modifier.weight, which only works inside a Row.
 */
@Composable
internal fun RowScope.BackupDialogContentCluster(
    actions: ZdtdActions,
) {
    Text("Бэкап настроек", style = MaterialTheme.typography.titleLarge)
    // The weighted spacer takes all leftover width, which pushes the settings button to the right
    // edge.
    Spacer(Modifier.weight(1f))
    IconButton(onClick = { actions.openBackupSettings() }) {
        Icon(Icons.Outlined.Settings, contentDescription = null)
    }
}

@Composable
private fun ColumnScope.BackupDialogContentIntro(
    state: BackupUiState,
    actions: ZdtdActions,
    confirmRestore: MutableState<BackupItem?>,
    confirmDelete: MutableState<BackupItem?>,
) {
    Text(
        "Сохраните все папки из working_folder в один архив, а затем при необходимости восстановите их обратно. Файл flag.sha256 не переносится.",
        style = MaterialTheme.typography.bodySmall,
    )
    Spacer(Modifier.height(12.dp))
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The rule is false only when progress is shown and not yet finished. With visible=true
        // and finished=false the button is disabled; with visible=true and finished=true, or with
        // visible=false, it is enabled.
        Button(
            onClick = CreateBackupAction(actions),
            enabled = !state.progressVisible || state.progressFinished,
        ) {
            Icon(Icons.Outlined.Save, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text("Создать бэкап")
        }
        OutlinedButton(
            onClick = RefreshBackupsAction(actions),
            enabled = !state.progressVisible || state.progressFinished,
        ) {
            Icon(Icons.Outlined.Refresh, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text("Обновить список")
        }
    }
    Spacer(Modifier.height(8.dp))
    // The picked file is checked and copied into the backup folder (BackupImportJob).
    OutlinedButton(
        onClick = RequestBackupImportAction(actions),
        enabled = !state.progressVisible || state.progressFinished,
    ) {
        Text("Импорт бэкапа")
    }
    // An error is shown above the list section, not in place of it, so the list still renders
    // below it.
    if (state.error != null) {
        Spacer(Modifier.height(12.dp))
        Text(text = state.error, color = MaterialTheme.colorScheme.error)
    }
    Spacer(Modifier.height(12.dp))
    // Loading comes first: even when items are non-empty, the spinner replaces the list until
    // loading is false. The empty message shows only when loading is false and there are no items.
    if (state.loading) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircularProgressIndicator(Modifier.size(18.dp))
            Text("Загрузка списка…")
        }
    } else if (state.items.isEmpty()) {
        Text("Бэкапы не найдены в /storage/emulated/0/ZDT-D_Backups")
    } else {
        Text("Ваши бэкапы", fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(8.dp))
        // heightIn caps the list at 420dp. A longer list scrolls inside that limit, which keeps
        // the close button in the footer on screen.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().heightIn(max = 420.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = BackupListContent(state, confirmRestore, actions, confirmDelete),
        )
    }
}

@Composable
private fun ColumnScope.BackupDialogContentFooter(
    state: BackupUiState,
    onDismiss: () -> Unit,
) {
    Spacer(Modifier.height(12.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        // Close uses the same enable rule as the action buttons, so onDismiss cannot be called
        // from here while an unfinished operation is shown.
        TextButton(
            onClick = onDismiss,
            enabled = !state.progressVisible || state.progressFinished,
        ) {
            Text("Закрыть")
        }
    }
}
