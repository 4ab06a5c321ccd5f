/*
 * Ties state collection to an Android View, running in the supplied scope and delegating to it as
 * its own CoroutineScope. Each observe call builds a session from the request and runs it, sharing
 * lastJob across calls to handle the session that was running before.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference

class ViewStateCollector(
    private val view: View,
    private val stateFlow: ViewStateSource,
    private val scope: CoroutineScope
) : CoroutineScope by scope {
    private val lastJob = AtomicReference<Job?>(null)

    /**
     * Declared as Nothing, so it can end only by throwing, such as on cancellation.
     */
    suspend fun observe(request: SessionRequest): Nothing {
        // Both lambdas capture this, which is the collector itself, because they are built outside
        // the coroutineScope block.
        val createSession = { createViewSession(request, this) }
        val runSession: suspend () -> Nothing = { awaitViewSession(this) }
        // Runs the new session, cancelling whichever one was running before.
        coroutineScope {
            runSessionReplacingPrevious(createSession, lastJob, runSession)
        }
    }
}
