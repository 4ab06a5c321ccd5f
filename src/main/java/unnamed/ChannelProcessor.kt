/*
 * Base for pointer processors that share a 2D velocity buffer and a velocity handler; process
 * keeps processing true while its block and all of that block's child coroutines run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class ChannelProcessor(val id: PointerScope, val handler: suspend (PackedVelocity) -> Unit, var listener: Density) {
    var processing = false

    suspend fun process(block: suspend CoroutineScope.() -> Unit) {
        processing = true
        coroutineScope { block() }
        processing = false
    }

    val buffer = VelocityTracker2D(9)

    companion object {

        @JvmStatic
        fun dispatchAll(pointerEvent: PointerEventData) {
            pointerEvent.events.forEach { event ->
                event.dispatch()
            }
        }
    }
}
