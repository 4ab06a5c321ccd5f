/*
 * Refreshes a Refresher by variant. Variant 0 collects the constraint changes of its first state
 * and suspends for as long as that flow runs. Any other variant runs ServiceTaskCoroutine on the
 * IO dispatcher and reports the outcome.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StatusRefreshCoroutine(
    variant: Int,
    controller: Refresher
) {
    when (variant) {
        0 -> {
            val callState = controller.first

            callState.constraints.changes.collect(
                ObserverTargetResolver(3, controller)
            )
        }

        else -> {
            val callState = controller.first

            val loaded = withContext(Dispatchers.IO) {
                ServiceTaskCoroutine(callState, 3)
            }

            // notifyChanged runs on both paths, so listeners also hear about failed loads; only a
            // successful load clears stale.
            if (loaded) {
                controller.stale = false
                controller.notifyChanged()
            } else {
                controller.notifyChanged()
            }
        }
    }
}
