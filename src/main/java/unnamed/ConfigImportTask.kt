/*
 * Runs as a suspend block with a fixed order. It posts the picked text to the profile's config
 * path and deletes the cached file in a finally block. It then clears busyState, and only after a
 * successful post copies the text and its parsed values into the editor states. Last, it shows a
 * snackbar for either outcome.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.R
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * The import ConfigFileImporter launches for a picked AmneziaWG .conf: its text becomes the
 * profile's {base}/config, and its [Interface] and [Peer] values fill the editor's fields (the
 * interface addresses, DNS and MTU are then saved with the profile's setting). The copy in the
 * cache is removed whatever the outcome.
 */
@Suppress("UNUSED_PARAMETER")
class ConfigImportTask(
    private val repository: AppSettingsViewModel,
    private val profileName: String,
    private val fileName: String,
    private val file: File,
    private val context: Context,
    private val busyState: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val messages: SnackbarHostState,
    loadingState: MutableState<Any?>,
    progressState: MutableState<Any?>,
    resultState: MutableState<Any?>,
    items: List<*>?,
    defaultName: String?,
    tunnelState: MutableState<Any?>,
    private val configState: MutableState<Any?>,
    private val nameState: MutableState<Any?>,
    private val ipState: MutableState<Any?>,
    private val dnsState: MutableState<Any?>,
    private val mtuState: MutableState<Any?>,
    private val keyState: MutableState<Any?>,
    private val endpointState: MutableState<Any?>,
    private val allowedState: MutableState<Any?>,
    private val keepAliveState: MutableState<Any?>,
    private val textState: MutableState<Any?>,
    extraState: MutableState<Any?>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter is not used; the snackbar at the end is launched in the constructor's
     * scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // textState must hold a String, otherwise this cast throws before anything is posted.
        val text = textState.value as String
        val ok = try {
            // ok is postText's Boolean result; the target is the amneziawg profile's path with
            // /config appended.
            ProfileRequests.postText(repository, ProfileRequests.path("amneziawg", profileName) + "/config", text)
        } finally {
            // runCatching keeps a failed delete from replacing the upload's result or exception.
            runCatching { file.delete() }
        }
        busyState.value = false
        if (ok) {
            configState.value = text
            // The file name without its last extension, e.g. "home.vpn.conf" gives "home.vpn"; a
            // name with no dot stays whole.
            nameState.value = fileName.substringBeforeLast('.')
            // key = value lines of each section; a key given twice keeps the last.
            var section = ""
            val values = HashMap<String, String>()
            // Text after # is dropped and each line trimmed, and the value is split at the first
            // '=' only. So "PrivateKey = abc= # x" stores interface.privatekey -> "abc=" and keeps
            // the trailing padding; lines before any section get keys starting with ".".
            for (line in text.lines().map { it.substringBefore('#').trim() }) {
                // With several [Peer] sections, later ones overwrite the earlier peer values.
                if (line.startsWith("[") && line.endsWith("]")) section = line.trim('[', ']').lowercase()
                else if ('=' in line) values[section + "." + line.substringBefore('=').trim().lowercase()] = line.substringAfter('=').trim()
            }
            // Only keys found in the file change a field; missing ones leave the editor's current
            // value.
            values["interface.address"]?.let { ipState.value = it }
            values["interface.dns"]?.let { dnsState.value = it }
            values["interface.mtu"]?.let { mtuState.value = it }
            values["interface.privatekey"]?.let { keyState.value = it }
            values["peer.endpoint"]?.let { endpointState.value = it }
            values["peer.allowedips"]?.let { allowedState.value = it }
            values["peer.persistentkeepalive"]?.let { keepAliveState.value = it }
        }
        // The message depends only on ok, so a parse that finds no keys still reports the upload
        // as done.
        MessageHelper.showMessage(this.scope, messages, context.getString(if (ok) R.string.common_uploaded else R.string.common_upload_failed))
    }
}
