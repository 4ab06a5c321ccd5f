/*
 * Receives the save's outcome as a Boolean and updates the form's shared MutableStates in a fixed
 * order. The saving flag always clears. A failure sets the error and shows it. A success clears
 * the error, counts the save and shows a saved message, then marks applying and asks the client
 * for the servers list. When that answer arrives, it replaces the shown entry with the one of the
 * same name. All the states belong to the caller.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.R
import kotlinx.coroutines.CoroutineScope

/**
 * The end of a server config save (WireproxyConfigLoader): saving ends; a saved config clears the
 * error and counts in result, and the server's entry is read again from {base}/servers (its bind);
 * a refused one keeps the error and says so.
 */
class ApplyTask(
    private val context: Context,
    private val saving: MutableState<Boolean>,
    private val server: MutableState<ServerEntry?>,
    private val client: AppSettingsViewModel,
    private val baseUrl: String,
    private val applying: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val result: MutableState<Int>,
    private val scope: CoroutineScope,
    private val snackHost: SnackbarHostState,
) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        // Cleared first on both outcomes, so a refused save doesn't leave the form stuck as
        // saving.
        saving.value = false
        if (!ok) {
            error.value = context.getString(R.string.wireproxy_auto_save_failed)
            // The error was set on the line above, so the non-null assertion holds; the message
            // goes to the snackbar host on scope.
            MessageHelper.showMessage(scope, snackHost, error.value!!)
            return
        }
        error.value = null
        // Counts successful saves only, e.g. 2 becomes 3; a caller can key on the change.
        result.value = result.value + 1
        MessageHelper.showMessage(scope, snackHost, context.getString(R.string.common_saved))
        applying.value = true
        // The name is read before the request, so the reply is matched against the entry that was
        // saved even if server changes meanwhile; a null server gives a null name, which no parsed
        // entry's name equals.
        val name = server.value?.name
        client.runWithCallback({ json ->
            applying.value = false
            // When no parsed entry has that name, server keeps its current value; if names repeat,
            // the first match wins.
            parseServers(json).firstOrNull { it.name == name }?.let { server.value = it }
        }, "$baseUrl/servers")
    }
}
