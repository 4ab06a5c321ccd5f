/*
 * Runs a decay fling that uses the start value as its initial velocity, scrolls the pager
 * animation by each frame's change, and returns the velocity left when the fling stops or is
 * cancelled.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

class AnimateZoomJob(
    private val startZoom: Float,
    private val zoomState: ZoomState,
    private val zoomAnimator: PagerFlingAnimation,
) {
    suspend fun run(): Float {
        val animationTarget = startZoom
        // The negated test also returns NaN early; e.g. 0.8 or -1 come back unchanged, while 1.5
        // starts a fling.
        if (!(abs(animationTarget) > 1f)) return animationTarget
        var remainingVelocity = animationTarget
        var lastValue = 0f
        val anim = AnimationState(initialValue = 0f, initialVelocity = animationTarget)
        try {
            anim.animate(
                DecayAnimation(zoomState.decayAnimationSpec, Float.VectorConverter, anim.value, anim.velocityVector),
                Long.MIN_VALUE,
            ) {
                val delta = value - lastValue
                zoomAnimator.scrollBy(delta)
                lastValue = value
                remainingVelocity = velocity
            }
        } catch (_: CancellationException) {
            // Animation abgebrochen: Restgeschwindigkeit aus dem Zustand übernehmen
            remainingVelocity = anim.typeConverter.convertFromVector(anim.velocityVector)
        }
        return remainingVelocity
    }
}
