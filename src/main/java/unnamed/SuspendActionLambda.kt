/*
 * Runs one of two suspend bodies on its CoroutineScope receiver, picked by caseId. Case 0 passes
 * FlowEmitCoroutine to BuildersKt.withContext with scope as the first argument; case 1 casts scope
 * to SuspendLambda2 and passes ConfigCollector to its runSuspend. Both inner blocks wrap the
 * receiver and action. invoke goes through create, which copies scope and action into a new
 * instance and stores the receiver, and then runs invokeSuspend from label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendActionLambda(
    val scope: ExtendedCallback,
    val action: Notifier,
    completion: Continuation<Any?>?,
    val caseId: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var label = 0

    var receiver: Any? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as SuspendActionLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = SuspendActionLambda(
            scope,
            action,
            completion as Continuation<Any?>,
            if (caseId == 0) 0 else 1
        )
        next.receiver = value
        return next
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // out stays Unit unless the inner call suspends, so the lambda always completes with Unit
        // and drops the inner call's result. A failure is still thrown from getOrThrow.
        var out: Any? = Unit

        when (caseId) {
            0 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val scopeValue = receiver as CoroutineScope
                    label = 1
                    if (BuildersKt.withContext(
                            scope,
                            FlowEmitCoroutine(scopeValue, action, null),
                            this
                        ) == suspended
                    ) {
                        out = suspended
                    }
                }
                1 -> result.getOrThrow()
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }

            // case 1
            else -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val scopeValue = receiver as CoroutineScope
                    label = 1
                    // The cast throws ClassCastException if scope is not a SuspendLambda2.
                    if ((scope as SuspendLambda2).runSuspend(
                            ConfigCollector(scopeValue, action, null),
                            this
                        ) == suspended
                    ) {
                        out = suspended
                    }
                }
                1 -> result.getOrThrow()
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
        }

        return out
    }
}
