/*
 * Draws one lazy-list row. The element at the index is cast to InstalledApp and placed on a
 * translucent rounded surface, and AppRowContent fills it using the same selection state and icon
 * cache.
 */
package com.android.zdtd.service.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp

internal class AppListItem(
  private val items: List<*>,
  private val selectedDelegate: MutableState<Set<String>>,
  private val iconCache: SnapshotStateMap<String, ImageBitmap>,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    // Every index this is called with must be in range and hold an InstalledApp, or the lookup or
    // cast throws; the scope argument goes unused.
    val app = items[index] as InstalledApp
    Surface(
      shape = MaterialTheme.shapes.medium,
      color = MaterialTheme.colorScheme.surface.copy(alpha = 0.45f),
      tonalElevation = 0.dp,
      content = { AppRowContent(app = app, selected = selectedDelegate, iconCache = iconCache)() }
    )
  }
}
