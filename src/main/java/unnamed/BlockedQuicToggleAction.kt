/*
 * Turns the blocked-QUIC and proxy-info features on or off on the backend, using the view model's
 * API client. Each toggle sends a PUT with the enabled flag and then POSTs to apply, but only if
 * the PUT succeeded. An exception or a false reply from either step puts the settings flag back to
 * previousEnabled. The outcome is then reported to the view model on the main dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun setBlockedQuicEnabled(viewModel: AppSettingsViewModel, enabled: Boolean, previousEnabled: Boolean) {
    val api = viewModel.apiClient
    // A thrown request error is captured here, so the function does not throw for request
    // failures, and getOrDefault turns that case into ok = false.
    val result = runCatching {
        val setOk = api.requestOk(
            "PUT",
            "/api/blockedquic/enabled",
            JSONObject().put("enabled", enabled)
        )
        // Apply is skipped when the PUT is rejected, so a false from either step leads to the same
        // failure path.
        if (!setOk) {
            false
        } else {
            api.requestOk("POST", "/api/blockedquic/apply", JSONObject())
        }
    }
    result.exceptionOrNull()?.let {
        viewModel.addLogEntry("ERR", "blockedQuic enabled failed: ${it.message ?: it}")
    }
    val ok = result.getOrDefault(false)

    // Only the failure branch writes settingsState, restoring previousEnabled; success leaves the
    // flag as it already stands.
    if (!ok) {
        viewModel.settingsState.update { it.copy(blockedQuicEnabled = previousEnabled) }
        withContext(Dispatchers.Main.immediate) { viewModel.onBlockedQuicEnabledResult(false) }
    } else {
        withContext(Dispatchers.Main.immediate) { viewModel.onBlockedQuicEnabledResult(true) }
    }
}

suspend fun setProxyInfoEnabled(viewModel: AppSettingsViewModel, enabled: Boolean, previousEnabled: Boolean) {
    val api = viewModel.apiClient
    val result = runCatching {
        val setOk = api.requestOk(
            "PUT",
            "/api/proxyinfo/enabled",
            JSONObject().put("enabled", enabled)
        )
        if (!setOk) {
            false
        } else {
            api.requestOk("POST", "/api/proxyinfo/apply", JSONObject())
        }
    }
    result.exceptionOrNull()?.let {
        viewModel.addLogEntry("ERR", "proxyInfo enabled failed: ${it.message ?: it}")
    }
    // Same shape as the blocked-QUIC toggle, with the proxyinfo paths and the proxyInfoEnabled
    // flag.
    val ok = result.getOrDefault(false)

    if (!ok) {
        viewModel.settingsState.update { it.copy(proxyInfoEnabled = previousEnabled) }
        withContext(Dispatchers.Main.immediate) { viewModel.onProxyInfoEnabledResult(false) }
    } else {
        withContext(Dispatchers.Main.immediate) { viewModel.onProxyInfoEnabledResult(true) }
    }
}
