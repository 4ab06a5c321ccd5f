/*
 * Turns a packed two-axis velocity into one signed value along the scroll orientation, reversed
 * when reverseIfNeeded says so. It then runs FlingTask in the fling behavior's motion context and
 * reverses the returned value back. The result is packed into result.
 */
package unnamed

import kotlinx.coroutines.withContext

public suspend fun SlideAnimationUpdate(
    scrollLogic: ScrollLogic,
    result: LongHolder,
    available: Long,
    scope: ScrollingScope
) {
    val outerScope = ScrollScopeBridge(1, scrollLogic, scope)
    val fling = scrollLogic.flingBehavior
    // This value is read before the fling suspends, so the untouched axis keeps what result held
    // at the start.
    val previousValue: Long = result.value

    val f: Float = scrollLogic.reverseIfNeeded(
        if (scrollLogic.orientation == ScrollOrientation.Horizontal) {
            PackedVelocity.x(available)
        } else {
            PackedVelocity.y(available)
        }
    )
    // withContext returns whatever FlingTask yields; it is cast to Number and then read as a
    // Float.
    val newValue = withContext(
        fling.motionContext,
        FlingTask(f, fling, outerScope, null)
    ) as Number

    val f2: Float = scrollLogic.reverseIfNeeded(newValue.toFloat())

    // Only the axis of the scroll orientation is replaced; the other keeps its previous value
    result.value = if (scrollLogic.orientation == ScrollOrientation.Horizontal) {
        PackedVelocity.copy(previousValue, f2, 0.0f, 2)
    } else {
        PackedVelocity.copy(previousValue, 0.0f, f2, 1)
    }
}
