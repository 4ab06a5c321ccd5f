/*
 * Auto-saves a text field after a 700 ms pause, but only while top is true. The draft in type is
 * normalized, compared with the last saved text in name, and posted as plain text to one of three
 * endpoints chosen by variant. left is set around the request. On success name takes the
 * normalized text, so later runs see no change; on failure a snackbar message is shown.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.android.zdtd.service.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SaveTextSettingsJob(
    private val viewModel: AppSettingsViewModel,
    private val baseUrl: String,
    private val appContext: Context,
    private val top: MutableState<Boolean>,
    private val type: MutableState<String>,
    private val name: MutableState<String>,
    private val left: MutableState<Boolean>,
    private val owner: CoroutineScope,
    private val messageHost: SnackbarHostState,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        if (!top.value) {
            return
        }
        delay(700L)
        when (variant) {
            0 -> {
                // Joins the non-blank lines into one command and collapses runs of whitespace, so
                // "a  b\n\n c" becomes "a b c".
                val normalizedCmd = type.value.lines()
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .joinToString(" ")
                    .replace(Regex("\\s+"), " ")
                    .trim()

                // An unchanged command sends nothing.
                if (normalizedCmd == name.value) {
                    return
                }
                // left marks the pending request: it is set before postText and cleared right
                // after.
                left.value = true
                val endpoint = "$baseUrl/command"
                val ok = ProfileRequests.postText(viewModel, endpoint, normalizedCmd)
                left.value = false
                if (ok) {
                    name.value = normalizedCmd
                } else {
                    val message = appContext.getString(R.string.myprogram_auto_save_failed)
                    MessageHelper.showMessage(owner, messageHost, message)
                }
            }

            1 -> {
                // A null from normalizePorts ends the run without saving or touching left.
                val normalized = ProfileRequests.normalizePorts(type.value)
                    ?: return
                if (normalized == name.value) {
                    return
                }
                left.value = true
                val endpoint = "$baseUrl/t2s_ports"
                val ok = ProfileRequests.postText(viewModel, endpoint, normalized)
                left.value = false
                if (ok) {
                    name.value = normalized
                } else {
                    val message = appContext.getString(R.string.myprogram_auto_save_failed)
                    MessageHelper.showMessage(owner, messageHost, message)
                }
            }

            else -> {
                // Any variant other than 0 or 1 posts to protect_ports.
                val normalized = ProfileRequests.normalizePorts(type.value)
                    ?: return
                if (normalized == name.value) {
                    return
                }
                left.value = true
                val endpoint = "$baseUrl/protect_ports"
                val ok = ProfileRequests.postText(viewModel, endpoint, normalized)
                left.value = false
                if (ok) {
                    name.value = normalized
                } else {
                    val message = appContext.getString(R.string.myprogram_auto_save_failed)
                    MessageHelper.showMessage(owner, messageHost, message)
                }
            }
        }
    }
}
