/*
 * Auto-saves one of two settings forms after a 1.5 s pause. It reads draft values out of untyped
 * MutableState holders, validates them, and returns quietly on any invalid or unchanged input. A
 * valid, changed draft goes as JSON to baseUrl/setting through the view model's callback-based
 * applyJsonConfig, which is bridged into this coroutine. On success the new settings object
 * becomes the baseline in layoutName; on failure a snackbar message is shown through owner and
 * messageHost.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.android.zdtd.service.R

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONArray
import org.json.JSONObject

/**
 * Every holder is typed Any? and cast where it is used, so what it holds depends on variant: top
 * holds a Set of ports in variant 0 but a mode String otherwise.
 */
class SaveSettingsJob(
    private val viewModel: AppSettingsViewModel,
    private val baseUrl: String,
    private val appContext: Context,
    private val modalSheetState: MutableState<Any?>,
    private val enabled: MutableState<Any?>,
    private val type: MutableState<Any?>,
    private val name: MutableState<Any?>,
    private val left: MutableState<Any?>,
    private val top: MutableState<Any?>,
    private val callback: MutableState<Any?>,
    private val parameterName: MutableState<Any?>,
    private val layoutName: MutableState<Any?>,
    private val owner: CoroutineScope,
    private val messageHost: SnackbarHostState,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        // Variant 0 saves the port and log levels, any other variant saves the DNS and CIDR settings.
        if (variant == 0) {
            // The run continues only if modalSheetState is true and enabled is false. These flags
            // are read before the delay, so a change during the wait is not noticed.
            if (!(modalSheetState.value as Boolean) || enabled.value as Boolean) {
                return
            }
            delay(1500L)
            val candidate = type.value as String

            // The name must pass the interface check and must not appear in the Set held by name.
            if (!TunSettingsSupport.isValidInterfaceName(candidate) || TunNames.isUsed(candidate, name.value as Set<*>)) {
                return
            }
            // Text that is not a number ends the run. For example, " 7890 " trims to 7890, while 0
            // or 70000 fails the range check below.
            val portCandidate = (left.value as String).trim().toIntOrNull() ?: return
            if (portCandidate !in 1..65535) {
                return
            }
            // A port already in the Set held by top is rejected.
            if ((top.value as Set<*>).contains(portCandidate)) {
                return
            }

            // An unknown log level falls back to "info" rather than ending the run.
            val tunLogLevel = (callback.value as String)
                .takeIf { it in ComposeRow.logLevelOptions }
                ?: "info"

            val tun2socksLogLevel = (parameterName.value as String)
                .takeIf { it in ComposeRow.tun2socksOptions }
                ?: "info"

            val sanitizedTun = candidate.trim()
            val settings = ParsedSettings(
                port = portCandidate,
                tun = sanitizedTun,
                tunLogLevel = tunLogLevel,
                tun2socksLogLevel = tun2socksLogLevel,
            )

            // If the draft equals the last saved ParsedSettings in layoutName, no request is sent.
            if (settings == layoutName.value) {
                return
            }

            val endpoint = "$baseUrl/setting"
            val payload = JSONObject()
                .put("tun", sanitizedTun.trim())
                .put("mixed_port", portCandidate)
                .put("log_level", tunLogLevel.trim().lowercase())
                .put("tun2socks_loglevel", tun2socksLogLevel.trim().lowercase())

            // Suspends until applyJsonConfig calls back; a resume that arrives after this
            // coroutine is cancelled is ignored.
            val ok = suspendCancellableCoroutine<Boolean> { cont ->
                viewModel.applyJsonConfig(endpoint, payload) { success ->
                    cont.resume(success)
                }
            }

            if (ok) {
                layoutName.value = settings
            } else {
                val message = appContext.getString(R.string.mihomo_port_conflict_error)
                MessageHelper.showMessage(owner, messageHost, message)
            }
            return
        }

        if (!(modalSheetState.value as Boolean) || enabled.value as Boolean) {
            return
        }
        delay(1500L)
        val candidate = type.value as String
        if (!TunSettingsSupport.isValidInterfaceName(candidate) || TunNames.isUsed(candidate, name.value as Set<*>)) {
            return
        }
        // A null from parseDnsServers ends the run.
        val dnsServers = TunSettingsSupport.parseDnsServers(left.value as String) ?: return
        // Any mode other than "auto" or "manual" is treated as "auto".
        val mode = (top.value as String).takeIf { it == "auto" || it == "manual" } ?: "auto"
        if (mode == "manual") {
            val candidateCidr = callback.value as String
            // Manual mode needs exactly one parsed address in the CIDR text and no overlap with
            // the strings from parameterName; two parsed addresses, for example, end the run.
            if (!TunSettingsSupport.parseAddresses(candidateCidr).orEmpty().let { it.size == 1 } ||
                SubnetUtils.overlaps(candidateCidr, (parameterName.value as Collection<*>).map { it.toString() }.toSet())
            ) {
                return
            }
        }

        // Auto mode stores an empty cidr, so drafts that differ only in an unused CIDR compare
        // equal.
        val settings = MyVpnConfig(
            tun = candidate.trim(),
            cidrMode = mode,
            cidr = if (mode == "manual") (callback.value as String).trim() else "",
            dns = dnsServers,
        )

        if (settings == layoutName.value) {
            return
        }

        val endpoint = "$baseUrl/setting"
        val dnsArray = JSONArray()
        dnsServers.forEach { dnsArray.put(it as String) }

        val normalizedMode = settings.cidrMode.trim().lowercase()
            .let { if (it == "auto" || it == "manual") it else "auto" }

        val payload = JSONObject()
            .put("tun", settings.tun.trim())
            .put("dns", dnsArray)
            .put("cidr_mode", normalizedMode)
            .put("cidr", if (normalizedMode == "manual") settings.cidr.trim() else "")

        val ok = suspendCancellableCoroutine<Boolean> { cont ->
            viewModel.applyJsonConfig(endpoint, payload) { success ->
                cont.resume(success)
            }
        }

        // The baseline moves only on success, so after a failure the same draft still differs from
        // layoutName.
        if (ok) {
            layoutName.value = settings
        } else {
            val message = appContext.getString(R.string.save_failed)
            MessageHelper.showMessage(owner, messageHost, message)
        }
    }
}
