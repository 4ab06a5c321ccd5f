/*
 * Restarts the daemon through the backend API and the root shell. If the daemon is not running, it
 * only deletes the boot-id file. Otherwise it stops the daemon, polls up to 30 s for the stop,
 * deletes the file, waits until 5 s have passed since the stop, and starts the daemon again. Each
 * exit runs a ServiceBlock on the main dispatcher with its own code from 0 to 6.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun AppSettingsViewModel.serviceRestartJob() {
    // View-model properties are read once into locals, so the whole job works with the same
    // instances.
    val nextBootIdFilePath = bootIdFilePath
    val nextShell = shell
    val nextApiClient = apiClient
    val nextState = state
    // Falls back to the last known status when the backend cannot be queried.
    val stillReachable = runCatching {
        nextApiClient.fetchStatus()
    }.map { it.isDaemonRunning() }.getOrElse { uiState.value.status.isDaemonRunning() }
    if (!stillReachable) {
        // With `|| true`, a missing file still gives success; shellQuote keeps the path a single
        // shell word.
        val removeResult = nextShell.runCommand("rm -f ${RootShell.shellQuote(nextBootIdFilePath)} 2>/dev/null || true")
        if (removeResult.isSuccess()) {
            withContext(Dispatchers.Main.immediate, ServiceBlock(this, null, 0))
            return
        }
        withContext(Dispatchers.Main.immediate, ServiceBlock(this, null, 1))
        return
    }
    // Set before the try, so the finally always clears it once this point is reached.
    nextState.update {
        it.copy(
            restartingDaemon = true,
        )
    }
    try {
        // A thrown exception counts the same as a refused request.
        val requestOk = runCatching {
            nextApiClient.requestOk("POST", "/api/stop", null)
        }.getOrDefault(false)
        if (!requestOk) {
            withContext(Dispatchers.Main.immediate, ServiceBlock(this, null, 2))
            return
        }
        // Wait up to 30 s for the backend to report that the daemon has stopped.
        val shutdownStart = System.currentTimeMillis()
        var stoppedAt: Long? = null
        while (System.currentTimeMillis() - shutdownStart < 30_000L) {
            // Cancellation is checked before each poll; a failed fetch yields null and is retried
            // after 1 s.
            currentCoroutineContext().ensureActive()
            val stillAlive = runCatching {
                nextApiClient.fetchStatus()
            }.getOrNull()
            if (stillAlive != null && !stillAlive.isDaemonRunning()) {
                stoppedAt = System.currentTimeMillis()
                break
            }
            delay(1_000L)
        }
        if (stoppedAt == null) {
            withContext(Dispatchers.Main.immediate, ServiceBlock(this, null, 3))
            return
        }
        val removeResult = nextShell.runCommand("rm -f ${RootShell.shellQuote(nextBootIdFilePath)} 2>/dev/null || true")
        if (!removeResult.isSuccess()) {
            withContext(Dispatchers.Main.immediate, ServiceBlock(this, null, 4))
            return
        }
        // For example, if the file is removed 1200 ms after the stop, the job waits another 3800
        // ms.
        val elapsed = System.currentTimeMillis() - stoppedAt
        if (elapsed < 5_000L) {
            delay(5_000L - elapsed)
        }
        val startOk = runCatching {
            nextApiClient.requestOk("POST", "/api/start", null)
        }.getOrDefault(false)
        if (!startOk) {
            withContext(Dispatchers.Main.immediate, ServiceBlock(this, null, 5))
            return
        }
        nextShell.setRunning(true)
        withContext(Dispatchers.Main.immediate, ServiceBlock(this, null, 6))
    } finally {
        nextState.update {
            it.copy(
                restartingDaemon = false,
            )
        }
        // Runs on success, on early return and on cancellation.
        refreshStatus()
    }
}
