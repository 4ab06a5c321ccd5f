package unnamed

import android.content.Context
import com.android.zdtd.service.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume

suspend fun SaveSettingsCoroutine(
    bridge: ServiceBridge,
    baseUrl: String,
    context: Context,
    serviceEnabled: ll1<Boolean>,
    bypassFlag: ll1<Boolean>,
    tunNameFlow: ll1<String>,
    blockedNames: ll1<Set<String>>,
    proxyFlow: ll1<String>,
    logLevelFlow: ll1<String>,
    savedSettings: ll1<LogSettings>,
    extraSettingsFlow: ll1<JSONObject>,
    scope: CoroutineScope,
    notifier: SingleFlightGate
) {
    // Nothing is saved while disabled or while the bypass flag is set; otherwise wait before checking the fields.
    if (!serviceEnabled.value || bypassFlag.value) return
    delay(1500)

    // Fields are read after the delay, so edits made during the wait are what get validated. Any
    // invalid or taken value skips the save silently.
    if (!SettingsUtils.isValidTunName(tunNameFlow.value)) return
    if (ProfileRequests.isNameTaken(tunNameFlow.value, blockedNames.value)) return
    if (!SettingsUtils.isValidProxy(proxyFlow.value)) return
    // The level is checked after trim and lowercase, the same form that is stored below.
    if (SettingsUtils.logLevels.contains(logLevelFlow.value.trim().lowercase()).not()) return

    val desired = LogSettings(
        tunName = tunNameFlow.value.trim(),
        proxy = proxyFlow.value.trim(),
        logLevel = logLevelFlow.value.trim().lowercase()
    )
    // No request is sent when the normalised values equal the last saved ones.
    if (desired != savedSettings.value) {
        val url = "$baseUrl/setting"
        val extra = extraSettingsFlow.value
        val body = JSONObject()
            .put("tun", desired.tunName.trim())
            .put("proxy", desired.proxy.trim())
            .put("loglevel", desired.logLevel.trim().lowercase())
            .put("udp_timeout", SettingsUtils.extraValue(extra, "udp_timeout"))
            .put("fwmark", SettingsUtils.extraValue(extra, "fwmark"))
            .put("restapi", SettingsUtils.extraValue(extra, "restapi"))

        // Suspends until the callback reports. The isActive check drops a result that arrives
        // after cancellation.
        val ok = suspendCancellableCoroutine<Boolean> { cont ->
            (bridge as AppSettingsViewModel).applyJsonConfig(url, body) { r ->
                if (cont.isActive) cont.resume(r.success)
            }
        }

        if (ok) {
            // Updated only on success, so after a failure the next call still differs and retries.
            savedSettings.value = desired
        } else {
            val msg = context.getString(R.string.save_failed)
            // Launched separately so this function returns without waiting for the message.
            scope.launch {
                notifier.showMessage(msg)
            }
        }
    }
}
