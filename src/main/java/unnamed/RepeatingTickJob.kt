/*
 * Emits START for a positive count; otherwise delay(0) returns at once, STOP is emitted, and the
 * call then stays suspended for Long.MAX_VALUE milliseconds or until it is cancelled.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RepeatingTickJob(
    private val owner: TickOwner,
) {
    suspend fun run(
        host: FlowCollector<TickCommand>, it: Int) {
                if (it > 0)
                    host.emit(TickCommand.START)
                else {
                    delay(0L)
                    host.emit(TickCommand.STOP)
                    delay(Long.MAX_VALUE)
                    host.emit(TickCommand.STOP_AND_RESET_REPLAY_CACHE)
                }
            }
}
