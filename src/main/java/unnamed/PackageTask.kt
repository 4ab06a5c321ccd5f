/*
 * Suspending task that restarts packageName's launch activity through the view model's context, or
 * does nothing when that package has no launch intent.
 */
package unnamed

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** DnsBootstrapAction kind 3's task: starts the launch activity of [packageName] (the app) anew. */
class PackageTask(
    private val viewModel: AppSettingsViewModel,
    private val packageName: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val intent = viewModel.context.packageManager.getLaunchIntentForPackage(packageName) ?: return
        // NEW_TASK allows starting from a non-activity context; CLEAR_TASK clears the package's
        // existing task first.
        viewModel.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
