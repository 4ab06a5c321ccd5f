/*
 * Fetches one package's icon off the main thread, memoizes it in a shared map keyed by package
 * name, and writes the result into a Compose state.
 */
package unnamed

import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppIconLoader(
    private val cache: MutableMap<String, Any?>,
    private val packageName: String,
    private val state: MutableState<Any?>,
    private val packageManager: PackageManager,
    private val flags: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Uses containsKey rather than a null check, so a cached null result also counts as loaded
        // and is not fetched again.
        if (cache.containsKey(packageName)) {
            state.value = cache[packageName]
            return
        }

        val icon = withContext(Dispatchers.IO, DelayedAction(packageManager, packageName, flags, null))
        cache[packageName] = icon
        state.value = icon
    }
}
