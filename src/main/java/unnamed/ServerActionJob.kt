/*
 * Runs one of three suspend actions selected by kind, each reading its inputs from untyped slots
 * and casting them to the types that branch expects, so a slot holds different things per kind.
 * The deletion branch turns the view model's callback API into a suspension, shows a snackbar with
 * the result and reloads the server list on success. The switch branch debounces a toggle before
 * sending a JSON setting request, and it hands the busy and requested states to
 * ServerSettingCallback.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.R
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.json.JSONObject

// Captured values; what each one holds depends on [kind]: 0 runs a block under Compose's
// MutatorMutex, 1 deletes a WireProxy server, 2 posts its switch 450 ms after the last flip.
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
    * Fills the kind-0 slots: receiver in fifth, lock in seventh, priority in eighth and block in
    * ninth.
    */
   constructor(priority: MutatePriority, lock: MutatorMutex, block: suspend (Any?) -> Any?, receiver: Any?) :
      this(null, null, null, null, receiver, null, lock, priority, block, 0)

   suspend fun invoke(scope: CoroutineScope): Any? {
      when (kind) {
         0 -> {
            val lock = seventh as MutatorMutex
            // The library's mutate: a run of higher or equal priority cancels the one in place.
            @Suppress("UNCHECKED_CAST")
            return lock.mutate(eighth as MutatePriority) { (ninth as suspend (Any?) -> Any?).invoke(fifth) }
         }
         1 -> {
            val api = first as AppSettingsViewModel
            val name = second as String
            val serverName = (third as ServerEntry).name
            // Suspends until deleteWireproxyServer calls back; the Boolean it passes becomes
            // deleted.
            val deleted: Boolean = suspendCancellableCoroutine { continuation ->
               val callback = { ok: Boolean -> continuation.resume(ok) }
               val viewModel = api as AppSettingsViewModel
               viewModel.deleteWireproxyServer(name, serverName, callback)
            }

            val message = (fourth as Context)
               .getString(if (deleted) R.string.common_deleted else R.string.common_delete_failed)
            MessageHelper.showMessage(fifth as CoroutineScope, sixth as SnackbarHostState, message)
            if (deleted) {
               @Suppress("UNCHECKED_CAST")
               reloadWireproxyServers(
                  first as AppSettingsViewModel,
                  eighth as String,
                  seventh as MutableState<List<ServerEntry>>,
                  fourth as Context,
                  ninth as MutableState<WireProxyPortRegistry>,
                  fifth as CoroutineScope,
                  sixth as SnackbarHostState
               )
            }
            return Unit
         }
         else -> {
            @Suppress("UNCHECKED_CAST")
            val busy = fourth as MutableState<Any?>
            val server = first as ServerEntry
            @Suppress("UNCHECKED_CAST")
            val requested = fifth as MutableState<Any?>
            // Nothing to do while a request is in flight or when the requested state already
            // matches the server.
            if (busy.value as Boolean || (requested.value as Boolean) == server.enabled) {
               return Unit
            }

            delay(450L)

            // Rechecked after the delay: if the switch goes from false to true and back to false
            // within 450 ms, requested equals enabled again and no request is sent.
            if ((requested.value as Boolean) != server.enabled) {
               // busy is set before the request and passed on to the callback together with
               // requested.
               busy.value = true
               // URLEncoder uses form encoding, so a space in the name becomes '+' in the path.
               val encodedName = URLEncoder.encode(server.name, "UTF-8")
               val body = JSONObject().put("enabled", requested.value as Boolean)
               val api = second as AppSettingsViewModel
               val url = (third as String) + "/servers/" + encodedName + "/setting"
               @Suppress("UNCHECKED_CAST")
               val callback = ServerSettingCallback(
                  sixth as () -> Unit,
                  first as ServerEntry,
                  seventh as Context,
                  busy,
                  requested,
                  eighth as CoroutineScope,
                  ninth as SnackbarHostState
               )
               (api as AppSettingsViewModel).applyJsonConfig(url, body, callback)
            }
            return Unit
         }
      }
   }
}
