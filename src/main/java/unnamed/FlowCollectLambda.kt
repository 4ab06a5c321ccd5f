/*
 * Acts as a three-argument suspend lambda: for each StatusSource and packed offset it receives, it
 * launches DelayedAction in scope, awaits the source's status, and then launches
 * ActionDispatcherLauncher with that Boolean. invoke builds a fresh instance holding the source
 * and the packed value, so each call keeps its own label, and then starts it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class FlowCollectLambda(
    val scope: CoroutineScope,
    val state: MutableState<Boolean?>?,
    val callback: ContentFunction?,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    var label = 0

    /** StatusSource, который приходит первым аргументом в invoke. */
    var flow: StatusSource? = null
    var value: Long = 0

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val source = p1 as StatusSource
        val packed = (p2 as OffsetValue).packedValue
        val next = FlowCollectLambda(scope, state, callback, p3 as Continuation<Any?>)
        next.flow = source
        next.value = packed
        return next.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val outcome: Any?

        if (this.label == 0) {
            result.getOrThrow()
            val source = flow as StatusSource
            val position = value

            // DelayedAction is launched before the wait, so it runs alongside awaitStatus rather
            // than after it.
            BuildersKt.launch(
                scope,
                null as CoroutineContext?,
                DelayedAction(state, position, callback, null, 5),
                3
            )

            this.label = 1
            outcome = source.awaitStatus(this)
            if (outcome == COROUTINE_SUSPENDED) return outcome
        } else if (this.label == 1) {
            // A failure from awaitStatus is thrown here, and the second launch then never happens.
            // A non-Boolean outcome throws ClassCastException below.
            outcome = result.getOrThrow()
        } else {
            error("call to 'resume' before 'invoke' with coroutine")
        }

        val bool = outcome as Boolean

        BuildersKt.launch(
            scope,
            null as CoroutineContext?,
            ActionDispatcherLauncher(state, bool, callback, null),
            3
        )

        return Unit
    }
}
