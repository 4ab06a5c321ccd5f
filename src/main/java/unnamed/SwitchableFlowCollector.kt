/*
 * Packs several collector behaviours into one class, picked by kind, and each kind reads its state
 * back through unchecked casts. Kind 0 relaunches a job for every value. Kind 1 sets a flag. Kind
 * 2 drops a leading run of values. Any other kind, including the 3 that the context constructor
 * sets, hands each value to a stored action within a saved coroutine context.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Collector whose behaviour is chosen by [kind]; each kind keeps its own state in [first], [second] and [third]. */
internal class SwitchableFlowCollector : FlowCollector<Any?> {
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        kind = 3
        first = context
        // The result is passed as second to UndispatchedCalls.callInContext in emit.
        second = ThreadContexts.elementCount(context)
        val forward: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = forward
    }

    /**
     * The caller must pass state of the types that emit casts for this kind, or the first emit
     * throws ClassCastException.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The job started for the previous value is cancelled and awaited before a new one is launched.
                val jobRef = first as Ref.ObjectRef<Job?>
                val previous = jobRef.element
                if (previous != null) {
                    previous.cancel(SupersededException())
                    // Joining waits until the cancelled action has finished, so two actions never
                    // run at once.
                    previous.join()
                }
                val scope = second as CoroutineScope
                val action = third as suspend (Any?) -> Unit
                // The new job is stored in the shared ref so that the next emit can cancel it.
                jobRef.element = scope.launch { action(value) }
            }
            1 -> {
                val input = second as InputSnapshot
                // The check function is read from the state on every emit, so the latest one is
                // used.
                val check = (third as MutableState<*>).value as (Any?, Any?) -> Any?
                (first as FlagState).value =
                    if (value as Boolean) check(input.current(), input.details.value) as Boolean else false
            }
            2 -> {
                // Values are dropped while the predicate holds; from the first miss on, all are passed through.
                val matched = first as Ref.BooleanRef
                val downstream = second as FlowCollector<Any?>
                // After the first miss the predicate is never called again. For example, with a
                // predicate of value below 3, the input 1, 2, 5, 1 emits 5 and then 1.
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                val predicate = third as suspend (Any?) -> Boolean
                if (!predicate(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            else -> UndispatchedCalls.callInContext(
                first as CoroutineContext,
                value,
                second,
                third as suspend (Any?) -> Unit
            )
        }
    }
}
