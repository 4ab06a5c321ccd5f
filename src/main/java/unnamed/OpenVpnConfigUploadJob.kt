package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.R
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * The upload DispatchTask case 5 launches for a picked .ovpn: its text becomes {base}/config (base is
 * the profile's path); on success the screen's config text is the uploaded one. The copy in the
 * cache is removed whatever the outcome.
 */
@Suppress("UNUSED_PARAMETER")
class OpenVpnConfigUploadJob(
    completion: Any?,
    private val scope: CoroutineScope,
    private val busy: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val host: SnackbarHostState,
    private val bridge: AppSettingsViewModel,
    private val context: Context,
    private val file: File,
    private val base: String,
    fileName: String,
    private val content: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ok = try {
            ProfileRequests.postText(bridge, "$base/config", content)
        } finally {
            runCatching { file.delete() }
        }
        busy.value = false
        if (ok) statusState.value = content
        MessageHelper.showMessage(this.scope, host, context.getString(if (ok) R.string.common_uploaded else R.string.common_upload_failed))
    }
}
