/*
 * Animates the sheet offset from its current value (0 if that is NaN) to the target resolved for
 * the sheet value, passing each frame to dragTo; a NaN target skips the animation.
 */
package unnamed

class AnimateValueJob2(
    private val owner: ModalSheetState,
    private val duration: Float,
    private val easing: EasingCurve,
) {
    suspend fun run(
        scope: AnimationScope, to: ValueSource, animationSpec: SheetValue) {
        val target = to.resolve(animationSpec)
        if (!target.isNaN()) {
            var prev = if (owner.anchoredDraggable.offsetState.currentOffset().isNaN()) 0f else owner.anchoredDraggable.offsetState.currentOffset()
            animate(prev, target, duration, easing) { value, velocity ->
                scope.dragTo(value, velocity)
                prev = value
            }
        }
    }
}
