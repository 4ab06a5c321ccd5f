/*
 * Moves a scroll position toward the target in scrollValue, measuring the gap against the animated
 * value held in consumed. Each loop pass either applies the whole gap at once or jumps one maxStep
 * and tweens the rest, with frames forwarded through FrameCallback to playTime. StepCallback
 * receives the same keepScrolling flag, and the loop repeats only if that flag is set when a pass
 * ends.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.sign

class AnimateValueJob(
  private val scrollValue: Ref.FloatRef,
  private val consumed: Ref.ObjectRef<AnimationValue>,
  private val previousAnimationValue: Ref.ObjectRef<PendingScroll>,
  private val maxStep: Float,
  private val playTime: SmoothScrollLogic,
  private val speed: Float,
  private val durationMs: ScrollTracker,
) {
  suspend fun invoke(scope: ScrollReceiver) {
    val keepScrolling = Ref.BooleanRef()
    keepScrolling.element = true

    while (keepScrolling.element) {
      // Cleared each pass, so the loop stops unless the step callback or waitForUpdate sets it
      // again.
      keepScrolling.element = false
      val delta = scrollValue.element - (consumed.element.valueState.value as Number).toFloat()

      // Immediate requests and gaps smaller than maxStep skip the animation.
      if (!previousAnimationValue.element.immediate && !(abs(delta) < maxStep)) {
        // Far from the target: jump by one step, then animate the remaining distance (at most 100 ms).
        val step = sign(delta) * maxStep
        playTime.scrollBy(scope, step)
        val current = consumed.element
        val moved = MotionMath.withValue(current, (current.valueState.value as Number).toFloat() + step)
        consumed.element = moved
        // Tween length is remaining distance over speed: 60 left at speed 1.5 gives 40 ms.
        var duration = MotionMath.roundToInt(abs(scrollValue.element - (moved.valueState.value as Number).toFloat()) / speed)
        if (duration > 100) {
          duration = 100
        }

        val running = consumed.element
        val targetValue = scrollValue.element
        val onStep = StepCallback(playTime, previousAnimationValue, scrollValue, durationMs, keepScrolling, 5)
        val lastValue = Ref.FloatRef()
        lastValue.element = (running.valueState.value as Number).toFloat()
        AnimationRunner.animateTo(
          running,
          targetValue,
          AnimationSpecs.tween(duration, 0, Easings.scrollEasing, 2),
          true,
          FrameCallback(lastValue, playTime, scope, onStep, 6)
        )

        // The wait gets what is left of a 50 ms budget after the tween, here 10 ms.
        if (!keepScrolling.element) {
          keepScrolling.element =
            playTime.waitForUpdate(previousAnimationValue, scrollValue, durationMs, consumed, 50L - duration)
        }
      } else {
        playTime.scrollBy(scope, delta)
        keepScrolling.element = playTime.waitForUpdate(previousAnimationValue, scrollValue, durationMs, consumed, 50L)
      }
    }
  }
}
