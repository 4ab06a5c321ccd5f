package unnamed

import android.content.Context
import com.android.zdtd.service.R
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

// Captured values; what each one holds depends on [kind].
class ServerActionJob(
   private val first: Any?,
   private val second: Any?,
   private val third: Any?,
   private val fourth: Any?,
   private val fifth: Any?,
   private val sixth: Any?,
   private val seventh: Any?,
   private val eighth: Any?,
   private val ninth: Any?,
   private val kind: Int,
) {
   /**
    * Kind 0 layout: receiver in fifth, lock in seventh, priority in eighth, block in ninth.
    */
   constructor(priority: LockPriority, lock: PriorityLock, block: suspend (Any?) -> Any?, receiver: Any?) :
      this(null, null, null, null, receiver, null, lock, priority, block, 0)

   suspend fun invoke(scope: CoroutineScope): Any? {
      when (kind) {
         0 -> {
            val lock = seventh as PriorityLock
            // The caller's context must contain a Job, or this throws.
            val owner = LockOwner(eighth as LockPriority, scope.coroutineContext[Job]!!)
            lock.acquire(owner)
            val mutex = lock.mutex
            mutex.lock()
            try {
               try {
                  @Suppress("UNCHECKED_CAST")
                  return (ninth as suspend (Any?) -> Any?).invoke(fifth)
               } finally {
                  // Cleared only if this owner is still current, so a newer owner is left in
                  // place.
                  lock.current.compareAndSet(owner, null)
               }
            } finally {
               mutex.unlock(null)
            }
         }
         1 -> {
            val api = first as ApiClient
            val name = second as String
            val serverName = (third as ServerListItem).name
            // Suspends until the callback resumes it with the delete result.
            val deleted: Boolean = suspendCancellableCoroutine { continuation ->
               val callback = ResultCallback(continuation, 10)
               val viewModel = api as AppSettingsViewModel
               viewModel.launchTask(ServerRequestTask(name, serverName, viewModel, callback, null, 4))
            }

            val message = (fourth as Context)
               .getString(if (deleted) R.string.common_deleted else R.string.common_delete_failed)
            ServerScreen.showMessage(fifth as CoroutineScope, sixth as SingleFlightGate, message)
            // The list is reloaded only after a successful delete.
            if (deleted) {
               ServerScreen.reloadServers(
                  first as ApiClient,
                  eighth as String,
                  seventh as MutableValueState,
                  fourth as Context,
                  ninth as MutableValueState,
                  fifth as CoroutineScope,
                  sixth as SingleFlightGate
               )
            }
            return Unit
         }
         else -> {
            val busy = fourth as MutableValueState
            val server = first as ServerState
            val requested = fifth as MutableValueState
            // Nothing to do while a request is in flight or when the requested state already
            // matches the server.
            if (busy.value as Boolean || (requested.value as Boolean) == server.enabled) {
               return Unit
            }

            // Debounce: the check is repeated afterwards, so toggling back within 450 ms sends
            // nothing.
            delay(450L)

            if ((requested.value as Boolean) != server.enabled) {
               // Marked busy before posting, so later calls return early while it is set.
               busy.value = true
               // Encoded so the server name stays within one path segment.
               val encodedName = URLEncoder.encode(server.name, "UTF-8")
               val body = JSONObject().put("enabled", requested.value as Boolean)
               val api = second as ApiClient
               val url = (third as String) + "/servers/" + encodedName + "/setting"
               val callback = ServerSettingCallback(
                  sixth as OnServersChanged,
                  first as ServerState,
                  seventh as Context,
                  busy,
                  requested,
                  eighth as CoroutineScope,
                  ninth as SingleFlightGate
               )
               (api as AppSettingsViewModel).postJson(url, body, callback)
            }
            return Unit
         }
      }
   }
}
