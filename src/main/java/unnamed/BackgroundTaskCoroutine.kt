/*
 * Runs one of six background jobs for AppSettingsViewModel, chosen by caseIndex: exporting the
 * bundled module archive to shared storage, refreshing the blocked-QUIC or proxy settings,
 * detecting modules and root type, or one of two endless polling loops for the daemon log and
 * device status. Each job publishes its outcome by writing a modified copy of appStateFlow or
 * settingsState inside a compareAndSet retry loop, so fields changed concurrently by other writers
 * are not overwritten. The one-shot refreshes raise a busy flag before working and clear it
 * afterwards, while the polling loops run until the coroutine is cancelled.
 */
package unnamed

import com.android.zdtd.service.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.io.copyTo

/** Coroutine body (launched with the view model's launchInScope; the continuation argument is unused). */
class BackgroundTaskCoroutine(
    private val viewModel: AppSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; all work depends only on caseIndex and the view model.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    /** Runs the background task selected by [caseIndex]. */
    suspend fun invokeSuspend() {
        when (caseIndex) {
            // Asset copying and the root shell call block, so the whole export runs on the IO
            // dispatcher.
            0 -> withContext(Dispatchers.IO) {
                    val vm = viewModel
                    val setupState = vm.appStateFlow
                    val rootGranted = runCatching { vm.shell.hasRoot() }.getOrDefault(false)
                    var prev: SetupUiState
                    do {
                        // Resets every result field, so an error text, log path, prompt or hint
                        // left by an earlier run does not show while this one is in progress; the
                        // loop retries if another writer changed the state between the read and
                        // the write.
                        prev = setupState.value
                    } while (!setupState.compareAndSet(prev, prev.copy(busy = true, errorText = "", progressPercent = 3, progressText = vm.getLocalizedString(R.string.setup_install_progress_preparing), done = false, logPath = "", pathCopied = false, failed = false, promptVisible = false, hint = null)))
                    vm.setStatusWithProgress(vm.getLocalizedString(R.string.setup_install_progress_exporting), 45)
                    val appContext = vm.context
                    // Assets are not plain files, so the archive is first staged in the cache
                    // directory, giving the root shell a real path to copy from; an existing
                    // staged file is overwritten.
                    val moduleZip = java.io.File(appContext.cacheDir, "zdt_module.zip")
                    val copyRes = runCatching {
                        appContext.assets.open("zdt_module.zip").use { input ->
                            moduleZip.outputStream().use { output -> input.copyTo(output) }
                        }
                    }
                    // The Triple holds success, the text to show, and the exported path.
                    val exportRes = if (copyRes.isSuccess) {
                        val cmd =
                            "sh -c 'cp ${RootShell.shellQuote(moduleZip.absolutePath)} ${RootShell.shellQuote("/sdcard/ZDT-D.zip")} && chmod 644 ${RootShell.shellQuote("/sdcard/ZDT-D.zip")}'"
                        val cpResult = RootShell.exec(cmd)
                        // Stdout lines come before stderr lines, joined by newlines and trimmed,
                        // so a silent success yields an empty string.
                        val text = (cpResult.out + cpResult.err).joinToString("\n").trim()
                        if (!cpResult.isSuccess) {
                            Triple(
                                false,
                                text,
                                "/sdcard/ZDT-D.zip"
                            )
                        } else {
                            Triple(
                                true,
                                (text + "\n" + vm.getLocalizedString(R.string.mv_auto_068) + "/sdcard/ZDT-D.zip" + "\n\n" + vm.getLocalizedString(R.string.mv_auto_069)).trim(),
                                "/sdcard/ZDT-D.zip"
                            )
                        }
                    } else {
                        // An empty path marks that nothing reached shared storage, because the
                        // asset copy failed before the shell ran.
                        Triple(
                            false,
                            "asset zdt_module.zip missing: ${copyRes.exceptionOrNull()?.message ?: copyRes.exceptionOrNull()}",
                            ""
                        )
                    }
                    val text = exportRes.second
                    val logPath = exportRes.third
                    if (exportRes.first) {
                        var latest: SetupUiState
                        do {
                            latest = setupState.value
                        } while (!setupState.compareAndSet(latest, latest.copy(busy = false, errorText = text, progressPercent = 100, progressText = vm.getLocalizedString(R.string.setup_install_progress_complete), done = true, logPath = logPath, promptVisible = false, hint = null)))
                    } else {
                        val hint = vm.getLocalizedString(R.string.mv_auto_021)
                        var latest: SetupUiState
                        do {
                            latest = setupState.value
                        } while (!setupState.compareAndSet(latest, latest.copy(busy = false, progressPercent = 100, progressText = vm.getLocalizedString(R.string.setup_install_progress_failed), errorText = text, failed = true, hint = hint)))
                    }
            }
            1 -> {
                    val vm = viewModel
                    val settingsState = vm.settingsState
                    var prev: AppUpdateUiState
                    do {
                        prev = settingsState.value
                    } while (!settingsState.compareAndSet(prev, prev.copy(blockedQuicBusy = true)))
                    // If the lookup throws, the error is logged and the currently shown values are
                    // kept, so the toggle does not flip on a transient failure.
                    val blockedQuic = runCatching { vm.getBlockedQuicInfo() }.getOrElse { e ->
                        vm.addLogEntry("ERR", "blockedQuic refresh failed: ${e.message ?: e}")
                        ProxyEndpoint(settingsState.value.blockedQuicEnabled, settingsState.value.blockedQuicAppsContent, false)
                    }
                    var latest: AppUpdateUiState
                    do {
                        latest = settingsState.value
                    } while (!settingsState.compareAndSet(latest, latest.copy(blockedQuicEnabled = blockedQuic.enabled, blockedQuicAppsContent = blockedQuic.appsContent, blockedQuicBusy = false)))
            }
            2 -> {
                    val vm = viewModel
                    val detectedModules = withContext(Dispatchers.IO) { vm.loadModules() }
                    val zygiskPresent = withContext(Dispatchers.IO) { vm.hasZygisk() }
                    // Any failure in detection becomes UNKNOWN, which hides the Zygisk warning.
                    val rootType = runCatching { withContext(Dispatchers.IO) { RootShell.detectRootType() } }.getOrDefault(RootType.UNKNOWN)
                    // The warning is shown only for the KSU and APATCH root types.
                    val showWarning = rootType == RootType.KSU || rootType == RootType.APATCH
                    val setupState = vm.appStateFlow
                    var prev: SetupUiState
                    do {
                        prev = setupState.value
                    } while (!setupState.compareAndSet(prev, prev.copy(rootName = vm.rootManagerName(rootType), modules = detectedModules, hasZygisk = zygiskPresent, showZygiskWarning = showWarning)))
            }
            3 -> {
                    val vm = viewModel
                    val settingsState = vm.settingsState
                    var prev: AppUpdateUiState
                    do {
                        prev = settingsState.value
                    } while (!settingsState.compareAndSet(prev, prev.copy(proxyInfoBusy = true)))
                    // Same pattern as the blocked-QUIC refresh: on failure the current enabled
                    // flag and app list are kept, and proxyInfoBusy is cleared afterwards.
                    val proxyInfo = runCatching { vm.getProxyInfo() }.getOrElse { e ->
                        vm.addLogEntry("ERR", "proxyInfo refresh failed: ${e.message ?: e}")
                        ProxyEndpoint(settingsState.value.proxyInfoEnabled, settingsState.value.proxyInfoAppsContent, false)
                    }
                    var latest: AppUpdateUiState
                    do {
                        latest = settingsState.value
                    } while (!settingsState.compareAndSet(latest, latest.copy(proxyInfoEnabled = proxyInfo.enabled, proxyInfoAppsContent = proxyInfo.appsContent, proxyInfoBusy = false)))
            }
            4 -> {
                    val vm = viewModel
                    // Runs until cancellation; delay is also a cancellation point, so the loop
                    // ends promptly when the launching scope is cancelled.
                    while (currentCoroutineContext().isActive) {
                        runCatching { vm.readDaemonLog() }.onFailure { vm.addLogEntry("ERR", "daemon log poll failed: ${it.message ?: it}") }
                        // Poll much more often while the home screen is shown.
                        val delayMs = if (vm.currentTab == "HOME") 650L else 15_000L
                        // The tab is read again on every pass, so switching to HOME speeds up
                        // polling only after the pending delay ends, which can take up to 15 s.
                        delay(delayMs)
                    }
            }
            else -> {
                    val vm = viewModel
                    while (currentCoroutineContext().isActive) {
                        runCatching { vm.refreshDeviceStatus(soft = true) }
                            .onFailure { vm.handleFailure("status poll", it) }
                        // For example, on the STATS tab the status refreshes every 7.5 s, and any
                        // tab not listed falls back to 10.5 s.
                        val delayMs = when (vm.currentTab) {
                            "HOME" -> 5_800L
                            "APPS" -> 9_500L
                            "STATS" -> 7_500L
                            else -> 10_500L
                        }
                        delay(delayMs)
                    }
            }
        }
    }
}
