/*
 * Loads an installed package's icon as a Compose ImageBitmap and returns null when the lookup or
 * the drawing throws. The size is chosen first, then the drawable is bounded to that size and
 * painted into a fresh ARGB bitmap.
 */
package unnamed

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.asImageBitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AppIconLoader's lookup (run on the IO dispatcher): the icon of the app's ApplicationInfo (read
 * with flags) drawn into a bitmap of its own size (96 px where it has none), or null when the
 * package is not found. completion is the caller's (unused) continuation.
 */
class DelayedAction(
    private val packageManager: PackageManager,
    private val packageName: String,
    private val flags: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = runCatching {
        val drawable = packageManager.getApplicationInfo(packageName, flags).loadIcon(packageManager)
        // Drawables without an intrinsic size report -1, so such an icon gets a 96 × 96 bitmap.
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 96
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 96
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Without these bounds the drawable paints into an empty rectangle and the bitmap stays
        // blank.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        bitmap.asImageBitmap()
    }.getOrNull()
}
