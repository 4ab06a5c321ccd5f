/*
 * Calls FileUtils.animate from 0.0f to target, using easing and a MultiLambda.
 */
package unnamed

suspend fun animateValue(
    value: ScrollReceiver,
    target: Float,
    easing: MotionSpec,
    tokens: ValueRef,
) {
    FileUtils.animate(0.0f, target, 0.0f, easing, MultiLambda(20, tokens, value))
}
