/*
 * Draws one backup entry as a card: its name in semibold above a row of three buttons. Each button
 * only forwards its click to the lambda the caller passed. One enabled flag governs all three
 * together, so the caller can lock the whole row while a backup operation runs. The card keeps no
 * state of its own.
 */
package com.android.zdtd.service.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.android.zdtd.service.BackupItem

/** One backup in the dialog's list: its name, and restore, share and delete. */
@Composable
fun BackupItemCard(item: BackupItem, enabled: Boolean, onRestore: () -> Unit, onShare: () -> Unit, onDelete: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(item.name, fontWeight = FontWeight.SemiBold)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Restore is the only filled button, which sets it apart from the outlined share
                // and delete buttons beside it.
                Button(onClick = onRestore, enabled = enabled) {
                    Text("Восстановить")
                }
                OutlinedButton(onClick = onShare, enabled = enabled) {
                    // Share shows an icon with no text, so this contentDescription is the only
                    // label accessibility services can read for it.
                    Icon(Icons.Outlined.Share, contentDescription = "Поделиться")
                }
                OutlinedButton(onClick = onDelete, enabled = enabled) {
                    Text("Удалить")
                }
            }
        }
    }
}
