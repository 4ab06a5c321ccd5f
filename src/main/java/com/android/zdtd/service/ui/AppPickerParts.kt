/*
 * Supplies the app picker's pieces: the installed-app list, the click that toggles a package in
 * the selection, and the cached app icon. The selection is a MutableState<Set<String>> of package
 * names, and AppClickAction replaces it with a new set on each click, which is what makes Compose
 * redraw the rows. Icons live in a SnapshotStateMap the caller owns, so a package already in it
 * shows its bitmap at once.
 */
package com.android.zdtd.service.ui

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import unnamed.AppIconLoader

/** One installed app in the app picker (AppListItem/AppRowContent). */
data class InstalledApp(val packageName: String, val label: String, val isSystem: Boolean)

/**
 * The PackageManager's installed apps, sorted by label: the label falls back to the package name
 * when it can't be loaded, FLAG_SYSTEM marks system apps, and blank package names are skipped.
 */
fun installedApps(packageManager: PackageManager): List<InstalledApp> =
    packageManager.getInstalledApplications(0)
        .filter { !it.packageName.isNullOrBlank() }
        .map { info ->
            val label = runCatching { packageManager.getApplicationLabel(info).toString() }.getOrDefault(info.packageName)
            // isSystem tests the FLAG_SYSTEM bit alone, so other bits in info.flags don't matter.
            InstalledApp(info.packageName, label, (info.flags and ApplicationInfo.FLAG_SYSTEM) != 0)
        }
        .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER, InstalledApp::label))

/** A click on an app's row adds it to the selection or takes it out. */
class AppClickAction(private val app: InstalledApp, private val selected: MutableState<Set<String>>) : () -> Unit {
    override fun invoke() {
        val current = selected.value
        // Toggles by set arithmetic: with {a, b} selected, a click on b leaves {a} and a click on
        // c gives {a, b, c}.
        selected.value = if (app.packageName in current) current - app.packageName else current + app.packageName
    }
}

/** The app's icon, loaded once per package through AppIconLoader; a plain disc until it is there. */
@Composable
fun AppIcon(packageName: String, iconCache: SnapshotStateMap<String, ImageBitmap>) {
    val packageManager = LocalContext.current.packageManager
    // Seeded from the cache so an already loaded icon shows at once, and keyed to packageName so a
    // row reused for another package starts from that package's entry.
    val icon = remember(packageName) { mutableStateOf<Any?>(iconCache[packageName]) }
    LaunchedEffect(packageName) {
        @Suppress("UNCHECKED_CAST")
        AppIconLoader(iconCache as MutableMap<String, Any?>, packageName, icon, packageManager, 0)(this)
    }
    // Anything in icon that is not an ImageBitmap, null included, draws the plain disc.
    val bitmap = icon.value as? ImageBitmap
    if (bitmap != null) {
        Image(bitmap, contentDescription = null, modifier = Modifier.size(36.dp))
    } else {
        Box(Modifier.size(36.dp).background(MaterialTheme.colorScheme.secondaryContainer, CircleShape))
    }
}

