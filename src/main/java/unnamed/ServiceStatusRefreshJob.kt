/*
 * Adapts the view model's status refresh into a suspend block that takes a CoroutineScope, so it
 * can be handed to a launch call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Reads the daemon's state into the view model's status. */
class ServiceStatusRefresh(private val viewModel: AppSettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshStatus()
    }
}
