/*
 * Runs one timer operation on the owner's timers, chosen by kind. Kind 0 runs a ValueAction at
 * user-input priority, and kinds 1 and 2 dispatch the duration with false or true.
 */
package unnamed

class TimedActionLambda(
    val owner: AsyncHelper,
    var duration: Long,
    val kind: Int,
) : SuspendLambda() {

    // Kind 3 takes its value from the receiver when invoked
    constructor(owner: AsyncHelper) : this(owner, 0L, 3)

    override suspend fun invoke(receiver: Any?): Any? {
        val timers = owner.timers
        when (kind) {
            0 -> timers.runWithPriority(Priority.UserInput, ValueAction(duration, null))
            1 -> timers.dispatch(duration, false)
            2 -> timers.dispatch(duration, true)
            else -> {
                // This is the only kind that returns the timer call's result; kinds 0 to 2 return
                // Unit.
                duration = (receiver as PackedValue).value
                return TimerUtils.run(timers, duration)
            }
        }
        return Unit
    }
}
