/*
 * Draws one app row: the icon, the label and package name on single ellipsized lines, and a
 * disabled chip for system apps. Tapping anywhere on the row runs an AppClickAction built from
 * this app and the shared selection state. Icons are looked up by package name in the shared cache
 * through AppIcon.
 */
package com.android.zdtd.service.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AssistChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

internal class AppRowContent(
  private val app: InstalledApp,
  private val selected: MutableState<Set<String>>,
  private val iconCache: SnapshotStateMap<String, ImageBitmap>,
) {
  @Composable
  operator fun invoke() {
    // The click action is remembered per app, so recompositions reuse it until the app changes.
    // Padding comes after clickable, so the padded area is part of the touch target.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = remember(app) { AppClickAction(app = app, selected = selected) })
        .padding(horizontal = 10.dp, vertical = 10.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      AppIcon(app.packageName, iconCache)
      Spacer(modifier = Modifier.width(10.dp))

      // Weight 1 gives the text column only the width left beside the icon and chip, so long names
      // get ellipsized rather than pushing the chip out.
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
          Text(
            text = app.label,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
          )

          Text(
            text = app.packageName,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.60f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            fontFamily = FontFamily.Monospace
          )
        }
      )

      // Only system apps show the chip, and it is disabled with a no-op click, so it acts only as
      // a marker.
      if (app.isSystem) {
        Spacer(modifier = Modifier.width(10.dp))
        AssistChip(onClick = {}, label = { }, enabled = false)
      }
    }
  }
}
