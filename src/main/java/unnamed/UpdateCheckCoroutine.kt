/*
 * Runs on the IO dispatcher and asks RootShell which root manager is present. It maps APATCH, KSU,
 * MAGISK and UNKNOWN to ServiceRunner variants 15 to 18, then runs that ServiceRunner in the
 * caller's scope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The wizard's "install" (SettingsActionHandler kind 16): installs the
 * bundled module through the detected root manager, ServiceRunner's variants 15-18.
 */
class UpdateCheckCoroutine(
    private val viewModel: AppSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) {
        // A detection that throws counts as UNKNOWN, so the install still runs, as variant 18.
        val variant = when (runCatching { RootShell.detectRootType() }.getOrDefault(RootType.UNKNOWN)) {
            RootType.APATCH -> 15
            RootType.KSU -> 16
            RootType.MAGISK -> 17
            RootType.UNKNOWN -> 18
        }
        ServiceRunner(variant, viewModel)(scope)
    }
}
