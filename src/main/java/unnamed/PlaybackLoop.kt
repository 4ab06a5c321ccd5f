/*
 * The two untyped constructor arguments must have the runtime types that kind expects, or the
 * casts inside invoke fail with ClassCastException.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Runs one of three coroutine bodies, chosen by [kind] (0: the Zygisk warning's pulse, 1: the settings sheet's refresh, else: the startup probe's progress by phase). */
class PlaybackLoop(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val controlsVisible = first as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val ctrl = second as Animatable<Float, AnimationVector1D>
                // Pulse timing: hide the controls, start at 0.14, wait 460 ms, flash to 0.72 in
                // 110 ms, show the controls, then settle to 0.18 over 260 ms, about 830 ms in all.
                controlsVisible.value = false
                ctrl.snapTo(0.14f)
                delay(460L)

                ctrl.animateTo(0.72f, tween(110, easing = FastOutSlowInEasing))
                controlsVisible.value = true

                ctrl.animateTo(0.18f, tween(260, easing = FastOutSlowInEasing))
            }
            1 -> {
                val controlsVisible = first as MutableState<Boolean>
                val viewModel = second as AppSettingsViewModel
                controlsVisible.value = false
                // This body does not wait for the three launched jobs; the controls come back
                // after a fixed 260 ms, not when the refresh finishes.
                viewModel.launch { viewModel.refreshSettingsState("reset") }

                viewModel.launch { BackgroundTaskCoroutine(viewModel, null, 3)(this) }
                viewModel.launch { BackgroundTaskCoroutine(viewModel, null, 1)(this) }

                delay(260L)
                controlsVisible.value = true
            }
            else -> {
                val uiState = first as PlaybackConfig
                val ctrl = second as Animatable<Float, AnimationVector1D>
                // Targets by stage ordinal: 0 resets to 0, 1 goes to 0.52, 2 to 0.94 and 3 to 1,
                // each over its own duration from the config.
                when (uiState.stage.ordinal) {
                    0 -> ctrl.snapTo(0f)
                    1 -> {
                        // If a previous run left progress past 0.52, for example at 0.94, the
                        // value snaps to 0 first, so stage 1 always animates forward.
                        if (ctrl.value > 0.52f) ctrl.snapTo(0f)
                        ctrl.animateTo(0.52f, tween(uiState.firstStepDuration))
                    }
                    2 -> ctrl.animateTo(0.94f, tween(uiState.secondStepDuration))
                    3 -> ctrl.animateTo(1f, tween(uiState.finalStepDuration))
                    // Ordinal 4 leaves the value where it is; any higher ordinal throws.
                    4 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
