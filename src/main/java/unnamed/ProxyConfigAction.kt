/*
 * Runs proxy-related edits against the backend through the view model's API client: deleting
 * profiles, creating sing-box servers, deleting strategic entries and saving proxy-info,
 * blocked-QUIC and wireproxy content. Each action wraps its request in runCatching, so a thrown
 * error becomes a false result. Each then logs or updates settingsState as it needs and switches
 * to Dispatchers.Main.immediate to report the outcome. The saves that touch settingsState clear
 * the matching busy flag on both paths and restore previousContent when the save fails.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URLEncoder

suspend fun deleteWireproxyOrSingBoxProfile(
    viewModel: AppSettingsViewModel,
    program: String,
    profile: String,
    onResult: (Boolean) -> Unit
) {
    // Thrown errors and a false reply are treated alike, and the exception text is not logged
    // here, only a generic failure entry.
    val ok = runCatching { viewModel.apiClient.deleteProfile(program, profile) }.getOrDefault(false)
    if (ok) {
        viewModel.addLogEntry("OK", "$program/$profile deleted")

        // Zeroed before refreshPrograms runs, so the recorded last load time looks as old as
        // possible to anything that compares against it.
        viewModel.lastProgramsLoadMillis = 0L
        viewModel.refreshPrograms()
    } else {
        viewModel.addLogEntry("ERR", "$program/$profile delete failed")
    }
    withContext(Dispatchers.Main.immediate) {
        onResult(ok)
    }
}

suspend fun addSingBoxServer(
    viewModel: AppSettingsViewModel,
    program: String,
    name: String,
    onResult: (String?) -> Unit
) {
    // The trimmed forms are used for the request, the log and the returned name, so " srv " comes
    // back as "srv".
    val cleanProgram = program.trim()
    val cleanName = name.trim()
    val ok = runCatching { viewModel.apiClient.addSingBoxServer(cleanProgram, cleanName) }.getOrDefault(false)
    if (ok) {
        viewModel.addLogEntry("OK", "sing-box/$cleanProgram/$cleanName created (apply after stop/start)")
        // Success passes the trimmed name and failure passes null, so the caller tells the cases
        // apart by nullness.
        withContext(Dispatchers.Main.immediate) { onResult(cleanName) }
    } else {
        viewModel.addLogEntry("ERR", "sing-box/$cleanProgram/$cleanName create failed")
        withContext(Dispatchers.Main.immediate) { onResult(null) }
    }
}

suspend fun deleteStrategicEntry(
    viewModel: AppSettingsViewModel,
    profile: String,
    name: String,
    onResult: (Boolean) -> Unit
) {
    // URLEncoder uses form encoding, so "a b/c" becomes "a+b%2Fc" and stays one path segment;
    // profile is inserted as given.
    val encodedName = URLEncoder.encode(name, "UTF-8")
    val ok = runCatching {
        viewModel.apiClient.requestOk("DELETE", "/api/strategic/$profile/$encodedName", null)
    }.getOrDefault(false)
    withContext(Dispatchers.Main.immediate, SuspendLambdaTask(onResult, ok, null, 0) as suspend CoroutineScope.() -> Unit)
}

suspend fun saveProxyInfoApps(
    viewModel: AppSettingsViewModel,
    content: String,
    previousContent: String,
    onResult: (Boolean) -> Unit
) {
    val result = runCatching {
        viewModel.apiClient.requestOk(
            "PUT",
            "/api/proxyinfo/apps",
            JSONObject().put("content", content)
        )
    }
    result.exceptionOrNull()?.let {
        viewModel.addLogEntry("ERR", "proxyInfo apps save failed: ${it.message ?: it}")
    }
    val ok = result.getOrDefault(false)

    if (!ok) {
        // Roll back to the content that was there before the save attempt.
        viewModel.settingsState.update {
            it.copy(
                proxyInfoAppsContent = previousContent,
                proxyInfoBusy = false,
            )
        }
        withContext(Dispatchers.Main.immediate, SuspendLambdaTask(onResult, false, null, 1) as suspend CoroutineScope.() -> Unit)
        // Returning here keeps the success-only state update and refresh below from running after
        // a failed save.
        return
    }

    viewModel.settingsState.update {
        it.copy(
            proxyInfoAppsContent = content,
            proxyInfoBusy = false,
        )
    }
    // Any earlier refresh still held in appsSaveJob is cancelled before a new one is launched, so
    // back-to-back saves from this function and saveProxyInfoResolved do not stack refreshes.
    viewModel.appsSaveJob?.cancel()
    viewModel.appsSaveJob = viewModel.launch {
        // The refresh is launched and not awaited, so onResult can fire before the refreshed
        // settings arrive.
        viewModel.refreshSettingsState("apps-save")
    }
    withContext(Dispatchers.Main.immediate, SuspendLambdaTask(onResult, true, null, 2) as suspend CoroutineScope.() -> Unit)
}

suspend fun saveProxyInfoResolved(
    viewModel: AppSettingsViewModel,
    content: String,
    previousContent: String,
    onResult: (Boolean) -> Unit
) {
    val result = runCatching {
        // Unlike saveProxyInfoApps, this asks the backend to remove conflicts. It counts as
        // success only when the reply has both ok and saved set to true. A missing key reads as
        // false, so a reply of {"ok":true} alone fails.
        viewModel.apiClient.requestJson(
            "POST",
            "/api/proxyinfo/save",
            JSONObject().put("content", content).put("remove_conflicts", true)
        ).let { it.optBoolean("ok", false) && it.optBoolean("saved", false) }
    }
    result.exceptionOrNull()?.let {
        viewModel.addLogEntry("ERR", "proxyInfo resolve-save failed: ${it.message ?: it}")
    }
    val ok = result.getOrDefault(false)

    if (!ok) {
        // Roll back to the content that was there before the save attempt.
        viewModel.settingsState.update {
            it.copy(
                proxyInfoAppsContent = previousContent,
                proxyInfoBusy = false,
            )
        }
        withContext(Dispatchers.Main.immediate, SuspendLambdaTask(onResult, false, null, 3) as suspend CoroutineScope.() -> Unit)
        return
    }

    viewModel.settingsState.update {
        it.copy(
            proxyInfoAppsContent = content,
            proxyInfoBusy = false,
        )
    }
    viewModel.appsSaveJob?.cancel()
    viewModel.appsSaveJob = viewModel.launch {
        viewModel.refreshSettingsState("apps-save-resolved")
    }
    withContext(Dispatchers.Main.immediate, SuspendLambdaTask(onResult, true, null, 4) as suspend CoroutineScope.() -> Unit)
}

suspend fun saveBlockedQuicApps(
    viewModel: AppSettingsViewModel,
    content: String,
    previousContent: String,
    onResult: (Boolean) -> Unit
) {
    val api = viewModel.apiClient
    val result = runCatching {
        val saveResp = api.requestJson(
            "POST",
            "/api/blockedquic/save",
            JSONObject().put("content", content)
        )
        // The save must report both ok and saved before apply is attempted; apply's own false or a
        // throw also ends as failure.
        val saved = saveResp.optBoolean("ok", false) && saveResp.optBoolean("saved", false)
        if (!saved) {
            false
        } else {
            api.requestOk("POST", "/api/blockedquic/apply", JSONObject())
        }
    }
    result.exceptionOrNull()?.let {
        viewModel.addLogEntry("ERR", "blockedQuic apps failed: ${it.message ?: it}")
    }
    val ok = result.getOrDefault(false)

    // On failure the previous content is restored.
    viewModel.settingsState.update {
        // One update covers both outcomes, picking content or previousContent by ok and clearing
        // blockedQuicBusy either way; no settings refresh is launched, unlike the proxy-info
        // saves.
        it.copy(
            blockedQuicAppsContent = if (ok) content else previousContent,
            blockedQuicBusy = false
        )
    }
    withContext(Dispatchers.Main.immediate, SuspendLambdaTask(onResult, ok, null, 5) as suspend CoroutineScope.() -> Unit)
}

suspend fun saveWireproxyProfile(
    viewModel: AppSettingsViewModel,
    program: String,
    config: String,
    onResult: (Boolean) -> Unit
) {
    // The config is written as raw file content, and program goes into the path as given, without
    // encoding.
    val ok = runCatching { viewModel.apiClient.putFileContent("/api/programs/$program/config", config) }.getOrDefault(false)
    if (ok) {
        viewModel.addLogEntry("OK", "$program: saved (apply after stop/start)")
    } else {
        viewModel.addLogEntry("ERR", "$program: save failed")
    }
    withContext(Dispatchers.Main.immediate, SuspendLambdaTask(onResult, ok, null, 6) as suspend CoroutineScope.() -> Unit)
}
