package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Reads session events from the controller's queue. Each session starts with a
 * [SessionStart]; its [SessionData] events are passed to the sink until a
 * [SessionEnd] or [SessionAbort] arrives.
 */
class ChannelCollectJob(
    private val owner: SessionController,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            var current: SessionEvent? = owner.events?.receive()
            // Anything other than a SessionStart, including null, is skipped.
            val start = current as? SessionStart ?: continue
            owner.handleStart(start)
            try {
                owner.collectEvents {
                    while (true) {
                        // On the first pass this is the start event itself, which is neither data
                        // nor an end, so nothing is offered.
                        val event = current
                        if (event is SessionEnd || event is SessionAbort) break
                        (event as? SessionData)?.let { offer(it) }
                        current = owner.events?.receive()
                    }
                }
                // After the inner loop, current holds the event that ended the session.
                when (val last = current) {
                    is SessionEnd -> owner.handleEnd(last)
                    is SessionAbort -> owner.handleAbort()
                    else -> Unit
                }
            } catch (e: CancellationException) {
                // Cancellation during a session is reported as an abort and not rethrown; the
                // outer loop then rechecks isActive.
                owner.handleAbort()
            }
        }
    }
}
