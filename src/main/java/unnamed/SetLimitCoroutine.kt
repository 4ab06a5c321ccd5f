/*
 * Drives a value toward target in one of three ways chosen by caseIndex. Case 0 runs
 * RequestExecutor.runWithDefaults on a ProfileHolder's primaryExecutor, case 1 does the same on
 * its secondaryExecutor, and case 2 moves a ModalSheetState's anchoredDraggable. Each case is a
 * two-step state machine in q: label 0 starts the work and sets label 1, and label 1 simply
 * finishes on resume. h makes a fresh copy through o and runs q on it.
 */
package unnamed

// Suspend lambda that moves a value to [target]; [caseIndex] selects which owner and value are driven.
class SetLimitCoroutine(
    val owner: Any?,
    val target: Float,
    completion: h50?,
    val caseIndex: Int,
) : qp2(2, completion), go0 {
    /**
     * 0 before the first q call and 1 once the work has started; any other value reaches
     * Checks.illegalState and returns null.
     */
    var label: Int = 0

    /**
     * Every branch is identical: a fresh instance from o, run by q from label 0.
     */
    override fun h(scope: Any?, completion: Any?): Any? {
        val caseIndex = this.caseIndex
        val unit = p03.a
        val coroutineScope = scope as p60
        val continuation = completion as h50
        return when (caseIndex) {
            0 -> (o(continuation, coroutineScope) as SetLimitCoroutine).q(unit)
            1 -> (o(continuation, coroutineScope) as SetLimitCoroutine).q(unit)
            else -> (o(continuation, coroutineScope) as SetLimitCoroutine).q(unit)
        }
    }

    /**
     * Copies the owner, target and caseIndex into a new instance; the owner is cast to
     * ProfileHolder or ModalSheetState per case, so an owner of the wrong type fails here.
     */
    override fun o(completion: h50?, value: Any?): h50 {
        val caseIndex = this.caseIndex
        val target = this.target
        val owner = this.owner
        return when (caseIndex) {
            0 -> SetLimitCoroutine(owner as ProfileHolder, target, completion, 0)
            1 -> SetLimitCoroutine(owner as ProfileHolder, target, completion, 1)
            else -> SetLimitCoroutine(owner as ModalSheetState, target, completion, 2)
        }
    }

    override fun q(result: Any?): Any? {
        val caseIndex = this.caseIndex
        val target = this.target
        val owner = this.owner
        val suspended = q60.COROUTINE_SUSPENDED
        val unit = p03.a
        when (caseIndex) {
            0 -> {
                val holder = owner as ProfileHolder
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    xy1.C(result)
                } else {
                    xy1.C(result)
                    // A null primaryExecutor ends the run at once with Unit, without suspending or
                    // changing label.
                    val executor = holder.primaryExecutor
                    if (executor != null) {
                        // When useFallbackSpec is set, zp2.f is passed in place of holder.spec.
                        val spec = if (holder.useFallbackSpec) zp2.f else holder.spec
                        // label is set to 1 before the call so that a resumed run returns Unit
                        // without repeating the request.
                        label = 1
                        val response = RequestExecutor.runWithDefaults(executor, target, spec, null, this, 12)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            1 -> {
                val holder = owner as ProfileHolder
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    xy1.C(result)
                } else {
                    xy1.C(result)
                    // Case 1 differs from case 0 only in using secondaryExecutor.
                    val executor = holder.secondaryExecutor
                    if (executor != null) {
                        val spec = if (holder.useFallbackSpec) zp2.f else holder.spec
                        label = 1
                        val response = RequestExecutor.runWithDefaults(executor, target, spec, null, this, 12)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    xy1.C(result)
                } else {
                    xy1.C(result)
                    val sheetState = owner as ModalSheetState
                    // label is set to 1 before the move starts, so a resume simply returns Unit.
                    label = 1
                    val d = sheetState.anchoredDraggable
                    val value = d.g.value
                    // When d.d.i(targetValue) returns true, the move goes to targetValue;
                    // otherwise it goes to the value read from d.g. Both use ql1.Default and a
                    // FloatAnimationJob built from target.
                    val targetValue = d.c(d.f(), target, value)
                    val confirmed = d.d.i(targetValue) as Boolean
                    val priority = ql1.Default
                    val outcome = if (confirmed) {
                        d.b(targetValue, priority, FloatAnimationJob(d, target, null), this)
                    } else {
                        d.b(value, priority, FloatAnimationJob(d, target, null), this)
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
