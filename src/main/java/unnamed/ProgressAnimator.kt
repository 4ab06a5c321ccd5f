package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay
import kotlin.math.max
import kotlin.math.min

/** Runs one of three coroutine bodies, chosen by [kind]. */
class ProgressAnimator(
    private val kind: Int,
    private val target: Any,
    private val duration: Long
) {
    suspend fun run(scope: Any?) {
        when (kind) {
            1 -> {
                val ctrl = target as Animatable<OffsetValue, *>
                val seekTarget = OffsetValue(duration)
                ctrl.animateTo(seekTarget, je2.d)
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
                val pointerScope = target as vp2
                // The two delays add up to duration ms. Under 8, the first delay is non-positive
                // and returns at once.
                delay(duration - 8)
                delay(8L)
                pointerScope.h?.g(e82(az1(duration)))
            }
        }
    }
}
