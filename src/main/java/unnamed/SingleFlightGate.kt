/*
 * Serializes requests behind a mutex and publishes the one in flight, paired with its
 * continuation, on stateFlow so an observer can answer it.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class SingleFlightGate {
   val mutex: SuspendMutex = SuspendMutex()
   val stateFlow: ObservableValue = ObservableValues.of(null)

   // Requests are handled one at a time; each waits until its continuation is resumed.
   suspend fun enqueue(request: Request): Boolean {
      mutex.lock()
      try {
         try {
            return suspendCancellableCoroutine<Boolean> { continuation ->
               stateFlow.value = PendingRequest(request, continuation)
            }
         } finally {
            // Runs even on cancellation, clearing stateFlow before the lock is freed for the next
            // request.
            stateFlow.value = null
         }
      } finally {
         mutex.unlock(null)
      }
   }

   suspend fun showMessage(message: String): Boolean {
      return enqueue(Request(message, RequestKind.Short))
   }
}
