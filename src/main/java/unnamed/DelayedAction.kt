package unnamed

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.asImageBitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AppIconLoader's lookup (run on the IO dispatcher): the app's icon drawn into a square bitmap of
 * sizePx, or null when the package has none. completion is the caller's (unused) continuation.
 */
class DelayedAction(
    private val packageManager: PackageManager,
    private val packageName: String,
    private val sizePx: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = runCatching {
        val drawable = packageManager.getApplicationIcon(packageName)
        val bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, sizePx, sizePx)
        drawable.draw(Canvas(bitmap))
        bitmap.asImageBitmap()
    }.getOrNull()
}
