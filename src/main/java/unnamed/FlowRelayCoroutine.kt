/*
 * Runs the stored suspending block on a value and emits its result to the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class FlowRelayCoroutine(private val block: suspend (Any?) -> Any?) {
    suspend operator fun invoke(flow: FlowCollector<Any?>, value: Any?) {
        val result = block(value)
        flow.emit(result)
    }
}
