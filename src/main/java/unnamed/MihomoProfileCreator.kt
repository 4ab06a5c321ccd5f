/*
 * Creates a mihomo profile for key from the ports and tun names already used by other programs. It
 * posts the tun, mixed port and log levels as the profile setting, then puts a base config built
 * around a chosen controller port. A snackbar then shows either success or the save-failed text.
 * Programs are refreshed and the caller is notified whether or not the requests succeeded.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.android.zdtd.service.R
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class MihomoProfileCreator(
    private val apiClient: AppSettingsViewModel,
    private val programs: List<Any?>,
    private val key: String,
    private val context: Context,
    private val onProfileCreated: (String, String) -> Unit,
    private val scope: CoroutineScope,
    private val messageGate: SnackbarHostState
) {
    suspend operator fun invoke() {
        val param = TunNames.fetchUsed(apiClient, programs, "mihomo", key)
        val data = TunNames.nextFree(param, 4)
        val bl = MihomoPorts.fetchRequiredPorts(apiClient, programs, key)
        // Prefers 17890 as mixed port, else the first free port above it, then below it.
        val mixedPort = if (!bl.contains(17890)) {
            // For example, if 17890 is taken and 17891 is free, 17891 is used; if every port from
            // 1024 to 65535 is taken, 17890 is kept anyway.
            17890
        } else {
            (17891 until 65536).firstOrNull { !bl.contains(it) }
                ?: (1024 until 17890).firstOrNull { !bl.contains(it) }
                ?: 17890
        }
        val code2 = MihomoPorts.choosePort(MihomoPorts.fetchControllerPorts(apiClient, programs, key))
        val path = ProfileRequests.path("mihomo", key) + "/setting"
        val body = JSONObject()
            .put("tun", data.trim())
            .put("mixed_port", mixedPort)
            .put("log_level", "info")
            .put("tun2socks_loglevel", "info")
        val bodySent = ProfileRequests.send(apiClient, path, body)
        val s = ProfileRequests.path("mihomo", key) + "/config"
        val s2 = MihomoPorts.baseConfig(key, code2)
        // sendCommand reports through a callback, so the coroutine suspends until that callback
        // runs and then resumes with its ok flag.
        val putSucceeded = suspendCancellableCoroutine<Boolean> { cont ->
            apiClient.sendCommand(s, s2) { ok: Boolean -> cont.resume(ok) }
        }
        // The success text needs both the setting post and the config put to succeed; either
        // failure selects save_failed.
        val msgId: String = if (bodySent && putSucceeded) context.getString(R.string.mihomo_profile_created, key) else context.getString(R.string.save_failed)
        MihomoPorts.showResult(scope, messageGate, msgId)
        apiClient.refreshPrograms()
        onProfileCreated("mihomo", key)
    }
}
