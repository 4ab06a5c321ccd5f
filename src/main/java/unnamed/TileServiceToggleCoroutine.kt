/*
 * Handles a tile click by flipping a service between running and stopped. It checks for root,
 * reads the current state, posts a stop or start request, then waits for the new state and updates
 * the tile on the main dispatcher. The finally block clears clickInProgress on every exit,
 * including the early returns and exceptions.
 */
package unnamed

import com.android.zdtd.service.tile.ZdtdTileService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TileServiceToggleCoroutine(service: ZdtdTileService) {
    try {
        // runCatching turns a throwing root check into false, so an error is treated the same as
        // having no root.
        val rootAvailable = kotlin.runCatching {
            service.root.hasRoot()
        }.getOrDefault(false)

        if (!rootAvailable) {
            withContext(Dispatchers.Main.immediate) {
                TileRootCheckCoroutine(service, null, 0).invokeSuspend(Unit)
            }
            return
        }

        // Fall back to the stored state when the API status is unavailable.
        val currentOn = kotlin.runCatching {
            service.api.fetchStatus()
        }.getOrNull()?.let { status ->
            ResponseUtils.isRunning(status)
        } ?: service.root.prefs.getBoolean("service_on", false)
        service.root.setRunning(currentOn)

        withContext(Dispatchers.Main.immediate) {
            TileRootCheckCoroutine(service, null, 1).invokeSuspend(Unit)
        }

        val success = kotlin.runCatching {
            if (currentOn) {
                service.api.requestOk("POST", "/api/stop", null)
            } else {
                service.api.requestOk("POST", "/api/start", null)
            }
        }.getOrDefault(false)

        // A request that fails or throws runs the step for the unchanged state and then forces a
        // resync.
        if (!success) {
            withContext(Dispatchers.Main.immediate) {
                TileServiceToggleStep(service, currentOn, 0)
            }
            service.syncServiceState(true)
            return
        }

        val target = !currentOn
        // A null result falls through to a forced sync, and the update then receives both the
        // requested state and the synced state.
        val reached = service.waitForServiceState(target)
        if (reached != null) {
            service.root.setRunning(reached)
            withContext(Dispatchers.Main.immediate) {
                ServiceTaskCoroutine(service, reached, 16)
            }
            return
        }

        val finalState = service.syncServiceState(true)
        withContext(Dispatchers.Main.immediate) {
            TileServiceStateUpdate(service, target, finalState)
        }
    } finally {
        service.clickInProgress.set(false)
    }
}
