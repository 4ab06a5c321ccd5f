package unnamed

import android.content.Context
import com.android.zdtd.service.R
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

internal class MihomoProfileCreator(
    private val apiClient: ApiClient,
    private val programs: List<Any?>,
    private val key: String,
    private val context: Context,
    private val onProfileCreated: (String, String) -> Unit,
    private val scope: CoroutineScope,
    private val messageGate: SingleFlightGate
) {
    suspend operator fun invoke() {
        val param = ProfileRequests.fetchProfileJson(apiClient, programs, "mihomo", key)
        val data = ProfileRequests.pickPort(param, 4)
        val bl = MihomoPorts.fetchRequiredPorts(apiClient, programs, key)
        // Prefers 17890 as mixed port, else the first free port above it, then below it.
        val mixedPort = if (!bl.contains(17890)) {
            17890
        } else {
            (17891 until 65536).firstOrNull { !bl.contains(it) }
                ?: (1024 until 17890).firstOrNull { !bl.contains(it) }
                ?: 17890
        }
        val code2 = MihomoPorts.choosePort(MihomoPorts.fetchControllerPorts(apiClient, programs, key))
        val entries = ProfileConfigs.fetchEntries(apiClient, programs, "mihomo", key)

        val path = ProfileRequests.buildPath("mihomo", key) + "/setting"
        val body = JSONObject()
            .put("tun", data.trim())
            .put("mixed_port", mixedPort)
            .put("log_level", "info")
            .put("tun2socks_loglevel", "info")
        val bodySent = ProfileRequests.post(apiClient, path, body)
        val s = ProfileRequests.buildPath("mihomo", key) + "/config"
        val s2 = ProfileConfigs.renderConfig(MihomoPorts.baseConfig(key, code2), entries)
        // Suspends until the callback reports whether the config text was applied.
        val putSucceeded = suspendCancellableCoroutine<Boolean> { cont ->
            (apiClient as MainPageViewModel).applyTextConfig(s, s2) { ok: Boolean -> cont.resume(ok) }
        }
        // Success is shown only when both the setting post and the config put succeeded. The
        // refresh and the callback run in either case.
        val msgId: String = if (bodySent && putSucceeded) context.getString(R.string.mihomo_profile_created, key) else context.getString(R.string.save_failed)
        MihomoPorts.showResult(scope, messageGate, msgId)
        (apiClient as MainPageViewModel).refreshPrograms()
        onProfileCreated("mihomo", key)
    }
}
