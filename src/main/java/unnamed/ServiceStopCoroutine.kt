/*
 * Stops a service through its API, polls status every 800 ms for up to 25 seconds, then either
 * runs five update checks or marks every program's update status with an error. The in-progress
 * flag is set before the request and cleared in a finally block, so it drops even on an exception
 * or cancellation. Two private helpers unpack a Long into an Offset or IntOffset.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import com.android.zdtd.service.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * The callback runs with the given scope as its receiver.
 */
private suspend fun notifyStarted(manager: suspend CoroutineScope.(Offset) -> Unit, packedOffset: Long, scope: CoroutineScope) {
    manager.invoke(scope, Offset(packedOffset))
}

suspend fun stopService(viewModel: AppSettingsViewModel, scope: CoroutineScope) {
    viewModel.updateState.update { it.copy(inProgress = true) }
    // A failed stop request is swallowed, so polling still runs and the outcome depends only on
    // the refreshed status.
    runCatching { viewModel.apiClient.requestOk("POST", "/api/stop", null) }
    try {
        val deadline = System.currentTimeMillis() + 25_000L
        // Poll until the service reports it is no longer running or the deadline passes.
        while (System.currentTimeMillis() < deadline) {
            runCatching { viewModel.refreshStatus() }
            if (!DateFormats.isRunning(viewModel.status.value)) break
            delay(800)
        }
        // The status is checked again here because the loop also ends on timeout.
        if (!DateFormats.isRunning(viewModel.status.value)) {
            delay(5000)
            viewModel.checkZapretUpdate()
            viewModel.checkZapret2Update()
            viewModel.checkMihomoUpdate()
            viewModel.checkOperaProxyUpdate()
            viewModel.checkMieruUpdate()
        } else {
            viewModel.postStatus(viewModel.getLocalizedString(R.string.mv_auto_053))
            viewModel.updateState.update {
                val err = viewModel.getLocalizedString(R.string.program_updates_err_service_running)
                it.copy(
                    zapret = it.zapret.copy(statusText = err),
                    zapret2 = it.zapret2.copy(statusText = err),
                    mihomo = it.mihomo.copy(statusText = err),
                    operaProxy = it.operaProxy.copy(statusText = err),
                    mieru = it.mieru.copy(statusText = err),
                )
            }
        }
    } finally {
        viewModel.updateState.update { it.copy(inProgress = false) }
    }
}

private suspend fun animateToTarget(context: Animatable<IntOffset, AnimationVector2D>, target: Long, runner: AnimationSpec<IntOffset>) {
    // The end reason is discarded, so the call just suspends until the animation ends or is
    // interrupted.
    context.animateTo(IntOffset(target), runner).endReason
}
