package unnamed

import com.android.zdtd.service.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private suspend fun notifyStarted(manager: ServiceManager, packedOffset: Long, scope: CoroutineScope) {
    manager.onStart(scope, OffsetValue(packedOffset))
}

private suspend fun stopService(viewModel: AppSettingsViewModel, scope: CoroutineScope) {
    viewModel.updateState.update { it.copy(stopping = true) }
    // A failed stop request is ignored; the polling below decides the outcome.
    runCatching { viewModel.apiClient.request("POST", "/api/stop", null) }
    try {
        // With 800 ms pauses, this allows roughly 31 status checks.
        val deadline = System.currentTimeMillis() + 25_000L
        // Poll until the service reports it is no longer running or the deadline passes.
        while (System.currentTimeMillis() < deadline) {
            runCatching { viewModel.refreshStatus(userInitiated = false) }
            if (!DateFormats.isRunning(viewModel.daemonLog.value.status)) break
            delay(800)
        }
        // Checked again because the loop also ends when the deadline passes with the service still
        // running.
        if (!DateFormats.isRunning(viewModel.daemonLog.value.status)) {
            delay(5000)
            viewModel.refreshNfqws2()
            viewModel.refreshTor()
            viewModel.refreshZapret1()
            viewModel.refreshZdtd()
            viewModel.refreshZapret2()
        } else {
            viewModel.postStatus(viewModel.getLocalizedString(R.string.mv_auto_053))
            // Every component shows the same error text while the service keeps running.
            viewModel.updateState.update {
                val err = viewModel.getLocalizedString(R.string.program_updates_err_service_running)
                it.copy(
                    zdtd = it.zdtd.copy(statusText = err),
                    zapret1 = it.zapret1.copy(statusText = err),
                    zapret2 = it.zapret2.copy(statusText = err),
                    tor = it.tor.copy(statusText = err),
                    nfqws2 = it.nfqws2.copy(statusText = err),
                )
            }
        }
    } finally {
        // Runs even if polling is cancelled or throws, so the stopping flag is always cleared.
        viewModel.updateState.update { it.copy(stopping = false) }
    }
}

private suspend fun animateToTarget(context: AppContext, target: Long, runner: TaskRunner) {
    context.animations.animateTo(InstallRequest(target), runner.animationSpec).status
}
