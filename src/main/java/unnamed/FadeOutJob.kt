/*
 * Two private suspend overloads handle a fade: one animates the callback's value toward 1 when
 * exhausted or 0.8 otherwise, the other resets the shared playback state and then runs the task.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun FadeOutJob(callback: Callback<Float>, exhausted: Boolean, installer: CompositionInstaller) {
    val target = if (exhausted) 1f else 0.8f
    callback.animateValue(animationSpec = installer, target = target)
}

private suspend fun FadeOutJob(exhausted: Boolean, task: RuleTask, params: MutableState<PlaybackConfig>) {
    // Non-exhausted runs return at once, leaving the state untouched and never invoking the task.
    if (!exhausted) return
    delay(260L)
    params.value = PlaybackConfig(
        hasTrack = false,
        status = GameController.UiStatus.IDLE,
        titleText = "",
        isPlaying = false,
        isPlayButtonEnabled = true,
        primarySafePx = 2200,
        secondarySafePx = 2200,
        collapsedHeight = 900
    )
    // The task runs only after the reset state is written, so it sees the idle config.
    task.invoke()
}
