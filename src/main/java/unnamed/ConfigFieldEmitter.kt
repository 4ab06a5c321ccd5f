/*
 * Casts each incoming value to BootstrapState and forwards one of its fields, chosen by selector,
 * to the wrapped collector; selectors 1, 2 and 8 all forward enabled, 3 and 7 forward status, and
 * any unlisted selector forwards config.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ConfigFieldEmitter(
    private val collector: FlowCollector<Any?>,
    private val selector: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value of any other type fails here with a ClassCastException before anything is
        // emitted.
        val state = value as BootstrapState
        when (selector) {
            0 -> collector.emit(state.entries)
            1 -> collector.emit(state.enabled)
            2 -> collector.emit(state.enabled)
            3 -> collector.emit(state.status)
            4 -> collector.emit(state.autoStart)
            5 -> collector.emit(state.name)
            6 -> collector.emit(state.label)
            7 -> collector.emit(state.status)
            8 -> collector.emit(state.enabled)
            else -> collector.emit(state.config)
        }
    }
}
