/*
 * Runs pointer-input and producer loops behind one suspend entry point, with kind deciding which
 * casts apply to input, source and scope. Kinds 0, 1 and the fallback expect scope to be a vp2 and
 * read events through its a method with a PointerEventPass; kind 2 expects a Collector instead.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive
import kotlin.coroutines.CoroutineContext

/** Runs one of four coroutine bodies, chosen by [kind]. */
class QueueDrainer(
    private val kind: Int,
    private val input: Any,
    private val source: Any
) {
    suspend operator fun invoke(scope: Any?) {
        when (kind) {
            1 -> {
                val tracker = source as PressTracker
                val pointerScope = scope as vp2
                val down = ir2.b(pointerScope) as fz1
                // pressEnded runs only after the wait loop exits normally, so a cancellation
                // during the wait skips it.
                tracker.pressStarted()
                // Wait until the pointer that went down is no longer pressed.
                while (true) {
                    val changes = (pointerScope.a(PointerEventPass.Main) as yy1).a
                    val has = changes.any { it.a == down.a && it.d }
                    if (has) continue
                    break
                }
                tracker.pressEnded()
            }
            2 -> {
                val vector = scope as Collector
                val action = source as ActionSupplier
                while (true) {
                    // Stops at the first null from next(); each non-null value is emitted in
                    // order.
                    val builder = action.next() ?: break
                    vector.emit(builder)
                }
            }
            0 -> {
                val contextHolder = input as CoroutineContext
                val block = source as suspend vp2.() -> Unit
                val pointerScope = scope as vp2
                // Reruns the block for as long as the given context stays active.
                while (contextHolder.isActive) {
                    try {
                        pointerScope.block()
                        jc1.i(pointerScope, PointerEventPass.Final)
                    } catch (exception: CancellationException) {
                        if (!contextHolder.isActive) throw exception
                        jc1.i(pointerScope, PointerEventPass.Final)
                    }
                }
            }
            else -> {
                val pointerScope = scope as vp2
                val pass = input as PointerEventPass
                val resultRef = source as n62
                while (true) {
                    val event = pointerScope.a(pass) as yy1
                    val changes = event.a
                    // Checks run in order and the first match decides the result: all changes
                    // passing du1.q give e81 of the first change, c equal to 2 gives f81.a, and
                    // any change with b() or du1.A true gives d81.a.
                    if (changes.all { du1.q(it) }) {
                        resultRef.g = e81(changes[0])
                        return
                    }
                    if (event.c == 2) {
                        resultRef.g = f81.a
                        return
                    }
                    val containsFailure = changes.any { it.b() || du1.A(it, pointerScope.k.C, pointerScope.c()) }
                    if (containsFailure) {
                        resultRef.g = d81.a
                        return
                    }
                    // If nothing decided, the same round also reads the Final pass and stops with
                    // d81.a when any change there reports b(); otherwise the loop waits for the
                    // next event.
                    val finalChanges = (pointerScope.a(PointerEventPass.Final) as yy1).a
                    if (finalChanges.any { it.b() }) {
                        resultRef.g = d81.a
                        return
                    }
                }
            }
        }
    }
}
