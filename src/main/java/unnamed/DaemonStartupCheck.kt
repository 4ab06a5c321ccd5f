/*
 * Runs the daemon startup sequence against the view model's shared state flow: it picks random
 * timings for a connect, loading and final phase, publishes them, then polls the daemon API for up
 * to ten seconds. The first successful status fetch is held on screen until each phase has had its
 * planned time, and then the view model's connected handler is called. If no fetch succeeds in
 * time, root shell checks on the module directory choose one of three failure messages for the
 * state.
 */
package unnamed

import com.android.zdtd.service.R
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

class DaemonStartupCheck(
    private val viewModel: AppSettingsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val shell = viewModel.shell
        val stateFlow: MutableStateFlow<BootstrapState> = viewModel.stateFlow
        viewModel.daemonRunning = false
        val startTimeMillis = System.currentTimeMillis()
        // Split a random total startup time into a connect phase, a loading phase and a final phase
        val durationRange = viewModel.startupDurationRange
        // The total is drawn from the inclusive range; the +1 is needed because nextLong excludes
        // its upper bound.
        val totalMillis = Random.nextLong(durationRange.first, durationRange.last + 1L)
        val minConnectMillis = viewModel.minConnectPhaseMillis
        val minLoadingMillis = viewModel.minLoadingPhaseMillis
        // Latest point the connect phase may end so the loading phase still gets its minimum. For
        // example, total 6000, final 1000, minimum connect 800 and minimum loading 1200 give
        // max(5000, 2000) - 1200 = 3800.
        val latestConnectMillis =
            maxOf(totalMillis - viewModel.finalPhaseMillis, minConnectMillis + minLoadingMillis) - minLoadingMillis
        // The connect phase is capped at 3200 ms. In the example above the cap is min(3200, 3800)
        // = 3200, so the connect time is drawn from 800..3200.
        val connectCapMillis = minOf(3200L, maxOf(latestConnectMillis, minConnectMillis))
        // When the cap is not above the minimum there is no range to draw from, so the minimum is
        // used as is.
        val connectMillis = if (connectCapMillis > minConnectMillis) {
            Random.nextLong(minConnectMillis, connectCapMillis + 1L)
        } else {
            minConnectMillis
        }
        val finalPhaseMillis = viewModel.finalPhaseMillis
        val timing = StartupTiming(totalMillis, connectMillis, finalPhaseMillis)
        // Time since start at which the loading phase is over
        val loadingEndMillis = maxOf(totalMillis - finalPhaseMillis - connectMillis, 0L) + connectMillis
        stateFlow.update { state ->
            state.copy(
                daemon = PlaybackConfig(
                    true,
                    UiStatus.CONNECTING_DAEMON,
                    "",
                    false,
                    true,
                    timing.timeoutMillis.toInt(),
                    maxOf(timing.totalMillis - timing.finalPhaseMillis - timing.timeoutMillis, 0L).toInt(),
                    timing.finalPhaseMillis.toInt()
                )
            )
        }
        // The ten second polling deadline is measured from the start of the check, not from the
        // first attempt.
        val deadlineMillis = 10000L + startTimeMillis
        while (scope.isActive && System.currentTimeMillis() < deadlineMillis) {
            try {
                val status = viewModel.apiClient.fetchStatus()
                stateFlow.update { state ->
                    state.copy(daemonStatus = status, daemonOnline = true, statusPending = false)
                }
                shell.setRunning(ResponseUtils.isRunning(status))
                // A fast response still waits out the planned connect phase, so the stages never
                // move on sooner than the timings that were published.
                val remaining = timing.timeoutMillis - (System.currentTimeMillis() - startTimeMillis)
                if (remaining > 0L) delay(remaining)
                // A cancelled scope after either wait ends the check without changing the stage or
                // calling the connected handler.
                if (!scope.isActive) return
                stateFlow.update { state ->
                    state.copy(daemon = state.daemon.copy(stage = UiStatus.LOADING_STATUS))
                }
                val loadingRemaining = loadingEndMillis - (System.currentTimeMillis() - startTimeMillis)
                if (loadingRemaining > 0L) delay(loadingRemaining)
                if (!scope.isActive) return
                AppSettingsViewModel.onDaemonConnected(viewModel)
                return
            } catch (e: Throwable) {
                // Retry shortly after any failure until the deadline has passed
                delay(700L)
            }
        }
        // Reached only when no fetch succeeded before the deadline or the scope was cancelled, so
        // the daemon is marked as not running and has no pid.
        viewModel.daemonRunning = false
        viewModel.daemonPid = null
        // A shell error counts as a missing module rather than stopping the check.
        val moduleExists = try {
            RootShell.exec("sh -c 'test -d /data/adb/modules/ZDT-D'").isSuccess()
        } catch (e: Throwable) {
            false
        }
        // The full file check runs only when the directory exists, so a missing module is never
        // reported as intact.
        val moduleComplete = if (moduleExists) {
            try {
                RootShell.exec("sh -c 'test -f /data/adb/modules/ZDT-D/module.prop && test -d /data/adb/modules/ZDT-D/api && test -d /data/adb/modules/ZDT-D/working_folder && test -f /data/adb/modules/ZDT-D/service.sh'").isSuccess()
            } catch (e: Throwable) {
                false
            }
        } else {
            false
        }
        val message = when {
            moduleExists && moduleComplete -> viewModel.getLocalizedString(R.string.startup_daemon_failed_module_found)
            moduleExists -> viewModel.getLocalizedString(R.string.startup_daemon_failed_module_broken)
            else -> viewModel.getLocalizedString(R.string.startup_daemon_failed_module_missing)
        }
        stateFlow.update { state ->
            state.copy(
                daemonOnline = false,
                daemon = PlaybackConfig(visible = true, message = message, moduleFound = moduleExists, moduleIntact = moduleComplete)
            )
        }
    }
}
