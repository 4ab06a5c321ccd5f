package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay
import kotlin.math.max
import kotlin.math.min

/**
 * Runs one of three coroutine bodies, chosen by [kind]: 0 counts a number up (the Stats counters),
 * 1 animates an offset, 2 ends a pointer wait with its timeout.
 */
class ProgressAnimator(
    private val kind: Int,
    private val target: Any,
    private val duration: Long
) {
    suspend fun run(scope: Any?) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val ctrl = target as Animatable<Offset, *>
                val seekTarget = Offset(duration)
                ctrl.animateTo(seekTarget, spring())
            }
            0 -> {
                val counter = target as MutableLongState
                // The counter never counts down. A target at or below the current value is set at
                // once.
                if (duration <= counter.longValue) {
                    counter.longValue = duration
                    return
                }
                // Count up in steps of a tenth of the remaining distance.
                while (counter.longValue < duration) {
                    val cur = counter.longValue
                    // From 0 toward 1000 the steps are 100, then 90 to reach 190, and so on. The
                    // step is at least 1 so the last units still advance, and min stops overshoot.
                    val step = (duration - cur) / 10
                    counter.longValue = min(duration, max(1L, step) + cur)
                    delay(40L)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val pointerScope = target as Continuation<Any?>?
                // The two delays add up to duration ms. Under 8, the first delay is non-positive
                // and returns at once.
                delay(duration - 8)
                delay(8L)
                pointerScope?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(duration)))
            }
        }
    }
}
