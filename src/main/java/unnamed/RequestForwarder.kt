/*
 * Wraps the state and the caller's coroutine context in a DelegatingState for the forwarder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RequestForwarder(
    private val forwarder: suspend (DelegatingState) -> Unit,
    private val state: MutableState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        forwarder(DelegatingState(state, scope.coroutineContext))
    }
}
