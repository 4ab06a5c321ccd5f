/*
 * Auto-saves a server's enabled flag and port after a short pause. run returns at once if
 * enabledState already marks a save in flight or if either option is off. Otherwise it waits 700
 * ms and sends nothing when the values are unchanged or the port is invalid. A valid change is
 * posted through applyJsonConfig, whose callback clears the flag before refreshing or showing a
 * failure snackbar.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.R
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject

internal class SyncPortSettingTask(
    private val proxyEnabled: Boolean,
    private val portEnabled: Boolean,
    private val settings: SingBoxServerUi,
    private val lastPort: String,
    private val enabledState: MutableState<Boolean>,
    private val portState: MutableState<Boolean>,
    private val portTextState: MutableState<String>,
    private val apiClient: AppSettingsViewModel,
    private val baseUrl: String,
    private val serverOptions: () -> Unit,
    private val context: Context,
    private val scope: CoroutineScope,
    private val messageHost: SnackbarHostState,
) {
    suspend fun run() {
        if (enabledState.value || !proxyEnabled || !portEnabled) return

        // The states are read only after the delay, so the latest edits are the ones used.
        delay(700)
        val target = portState.value
        val targetPort = portTextState.value.trim()
        if (target == settings.enabled && targetPort == lastPort) return

        val parsedPort = portTextState.value.toIntOrNull() ?: return
        // Ports outside 1..65535, such as 0, are dropped without saving or showing a message.
        if (parsedPort !in 1..65535) return
        enabledState.value = true

        // The server name is URL-encoded for the path, so "my server" becomes "my+server".
        val serverId = URLEncoder.encode(settings.name, "UTF-8")
        val requestBody = JSONObject()
            .put("enabled", portState.value)
            .put("port", parsedPort)

        apiClient.applyJsonConfig(
            "$baseUrl/servers/$serverId" + "/setting",
            requestBody,
        ) { ok: Boolean ->
            // The in-flight flag is cleared before either outcome is handled.
            enabledState.value = false
            if (ok) serverOptions() else MessageHelper.showMessage(scope, messageHost, context.getString(R.string.singbox_auto_save_failed))
        }
    }
}
