/*
 * Suspending callable whose variant picks the work: 0 updates a probe target and starts a
 * restartable reader with a delayed action, while any other value runs a timed action and
 * dismisses the notifier afterwards.
 */
package unnamed

import kotlinx.coroutines.withTimeout

class DelayedTask(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> {
                (first as ProbeTarget).updateTarget(second)
                ComposeSwitch.runRestartable(ProbeTargetReader(first, 3), DelayedAction(third as ProbeAction, first, null, 4))
            }

            else -> {
                val trigger = first as Notifier
                val target = second as TimedAction
                val action = third as InputPriority
                try {
                    // If run exceeds 1500 ms, withTimeout cancels it and throws
                    // TimeoutCancellationException; the finally block still runs before that
                    // exception propagates.
                    withTimeout(1500L) {
                        target.run()
                    }
                } finally {
                    // Only dismiss when the request did not block user input.
                    if (action != InputPriority.PreventUserInput) {
                        trigger.dismiss()
                    }
                }
            }
        }
    }
}
