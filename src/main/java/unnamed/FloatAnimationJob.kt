/*
 * Animates a draggable offset from its current value to the anchor position of a target, feeding
 * each frame's value and speed into the drag scope.
 */
package unnamed

class FloatAnimationJob(
    private val state: DraggableOffsetState,
    private val velocity: Float,
) {
    suspend operator fun invoke(dragScope: DragScope, anchors: AnchorPositions, targetValue: Any?) {
        val target = anchors.positionOf(targetValue)
        // A NaN position ends the job without any movement.
        if (target.isNaN()) {
            return
        }
        // A NaN offset starts the animation from 0.
        var previousValue = if (state.offset.floatValue.isNaN()) 0f else state.offset.floatValue
        val animationSpec = (state.settingsHolder.current as AnimationSettings).animationSpec
        animate(previousValue, target, velocity, animationSpec) { value, speed ->
            dragScope.dragTo(value, speed)
            previousValue = value
        }
    }
}
