/*
 * Waits 1.5 seconds, then checks the tun name, proxy and log level, and stops silently if any
 * check fails. It builds the normalized settings and sends them only when they differ from
 * savedSettings. The JSON body is posted to baseUrl/setting through the bridge's callback, and the
 * coroutine suspends until that callback answers. On success the saved value is updated, so a
 * repeat call with the same fields sends nothing; on failure a snackbar is shown.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume

suspend fun SaveSettingsCoroutine(
    bridge: AppSettingsViewModel,
    baseUrl: String,
    context: Context,
    serviceEnabled: MutableState<Boolean>,
    bypassFlag: MutableState<Boolean>,
    tunNameFlow: MutableState<String>,
    blockedNames: MutableState<Set<String>>,
    proxyFlow: MutableState<String>,
    logLevelFlow: MutableState<String>,
    savedSettings: MutableState<Tun2SocksSettings?>,
    extraSettingsFlow: MutableState<JSONObject>,
    scope: CoroutineScope,
    notifier: SnackbarHostState
) {
    // Nothing is saved while disabled or while the bypass flag is set; otherwise wait before checking the fields.
    if (!serviceEnabled.value || bypassFlag.value) return
    delay(1500)

    if (!TunSettingsSupport.isValidInterfaceName(tunNameFlow.value)) return
    // The name is rejected when TunNames.isUsed finds it among blockedNames.
    if (TunNames.isUsed(tunNameFlow.value, blockedNames.value)) return
    if (!Tun2SocksSupport.isValidProxy(proxyFlow.value)) return
    // The level is matched after trim and lowercase, so " Debug " is checked as "debug".
    if (Tun2SocksSupport.logLevels.contains(logLevelFlow.value.trim().lowercase()).not()) return

    val desired = Tun2SocksSettings(
        tun = tunNameFlow.value.trim(),
        proxy = proxyFlow.value.trim(),
        logLevel = logLevelFlow.value.trim().lowercase()
    )
    // While savedSettings holds null, a freshly built settings object always differs, so the first
    // valid save is always sent.
    if (desired != savedSettings.value) {
        val url = "$baseUrl/setting"
        val extra = extraSettingsFlow.value
        val body = JSONObject()
            .put("tun", desired.tun.trim())
            .put("proxy", desired.proxy.trim())
            .put("loglevel", desired.logLevel.trim().lowercase())
            .put("udp_timeout", Tun2SocksSupport.extraValue(extra, "udp_timeout"))
            .put("fwmark", Tun2SocksSupport.extraValue(extra, "fwmark"))
            .put("restapi", Tun2SocksSupport.extraValue(extra, "restapi"))

        // The isActive check stops a callback that arrives after cancellation, or a second
        // callback, from resuming the continuation again.
        val ok = suspendCancellableCoroutine<Boolean> { cont ->
            bridge.applyJsonConfig(url, body) { r ->
                if (cont.isActive) cont.resume(r)
            }
        }

        if (ok) {
            savedSettings.value = desired
        } else {
            val msg = context.getString(R.string.save_failed)
            // The snackbar runs in its own coroutine in scope, so this function returns without
            // waiting for it to be dismissed.
            scope.launch {
                notifier.showSnackbar(msg)
            }
        }
    }
}
