/*
 * Runs the restore as a chain of suspending steps, each posting progress into backupState and each
 * exit reporting through updateConfig. The order matters: the service has to be confirmed stopped
 * before the archive is extracted or the settings folder is touched, and it is started again only
 * after every folder is copied. All shell work goes through RootShell.exec, with each path passed
 * through shellQuote. Progress climbs from 0 to 99, and the copy phase fills 20 to 95 in
 * proportion to bytes copied. Cancellation is checked on each status poll and before each folder
 * copy.
 */
package unnamed

import com.android.zdtd.service.R
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import java.util.LinkedHashMap
import unnamed.RootShell.Companion.shellQuote

/**
 * Stops the service, replaces settingsFolderPath with the backup's top-level folders, then restarts it.
 * Failures end with code 27 and success with 28.
 */
suspend fun AppSettingsViewModel.restoreBackup(backupName: String, force: Boolean) {
    setProgress(getLocalizedString(R.string.mv_auto_037), getLocalizedString(R.string.mv_auto_034), 0)

    val backupPath = "$backupFolderPath/$backupName"
    if (!fileExists(backupPath)) {
        updateConfig(null, getLocalizedString(R.string.mv_backup_file_not_found, backupName), null, false, 27)
        return
    }
    // A failed check ends with code 3, not 27. A retry with force is offered only when the check
    // allows it and this run was not already forced. The backup name is passed back so the caller
    // can rerun the restore.
    val validation = checkBackupFile(backupPath, force)
    if (!validation.ok) {
        val canForce = validation.allowForce && !force
        val msg = validation.message ?: getLocalizedString(R.string.mv_auto_035)
        updateConfig(
            null,
            msg,
            if (canForce) backupName else null,
            canForce,
            3,
        )
        return
    }

    backupState.update {
        it.copy(
            progress = 5,
            progressText = getLocalizedString(R.string.mv_auto_038),
        )
    }

    // runCatching turns a thrown request into false. Because also is inline, the return inside it
    // leaves restoreBackup itself.
    runCatching { apiClient.requestOk("POST", "/api/stop", null) }
        .getOrDefault(false)
        .also { stopped ->
            if (!stopped) {
                updateConfig(null, getLocalizedString(R.string.mv_auto_039), null, false, 27)
                return
            }
        }

    backupState.update { it.copy(progress = 8, progressText = getLocalizedString(R.string.mv_auto_040)) }

    // Poll for up to 30 seconds until the service reports it is no longer running
    val waitStartMs = System.currentTimeMillis()
    var stoppedAtMs: Long? = null
    // A null status, meaning the fetch threw, counts as still running, so an unreachable service
    // is waited on rather than taken as stopped. If the 30 seconds run out, stoppedAtMs stays
    // null.
    while (System.currentTimeMillis() - waitStartMs < 30000L) {
        currentCoroutineContext().ensureActive()
        val status = runCatching { apiClient.fetchStatus() }.getOrNull()
        if (status == null || ResponseUtils.isRunning(status)) {
            delay(1000L)
            continue
        }
        // This time is the starting point for the minimum downtime checked before the restart.
        stoppedAtMs = System.currentTimeMillis()
        break
    }
    if (stoppedAtMs == null) {
        updateConfig(null, getLocalizedString(R.string.mv_auto_041), null, false, 27)
        return
    }

    backupState.update { it.copy(progress = 10, progressText = getLocalizedString(R.string.mv_auto_042)) }

    // The timestamp gives each run its own folder, and the rm -rf first clears anything left
    // there.
    val tmpExtractDir = "/data/local/tmp/zdt_restore_${System.currentTimeMillis()}"
    backupState.update { it.copy(progress = 20, progressText = getLocalizedString(R.string.mv_auto_044)) }
    RootShell.exec(
        "rm -rf ${shellQuote(tmpExtractDir)} 2>/dev/null || true; mkdir -p ${shellQuote(tmpExtractDir)}"
    )

    val untar = RootShell.exec(
        "cd ${shellQuote(tmpExtractDir)} && tar -xzf ${shellQuote(backupPath)} 2>/dev/null"
    )
    // tar's stderr goes to /dev/null, so details may be blank and fall back to "tar failed".
    if (!untar.isSuccess) {
        val details = (untar.out + untar.err).joinToString("\n").trim()
        RootShell.exec("rm -rf ${shellQuote(tmpExtractDir)} 2>/dev/null || true")
        updateConfig(
            null,
            getLocalizedString(R.string.mv_backup_extract_failed, details.ifBlank { "tar failed" }),
            null,
            false,
            27,
        )
        return
    }

    // The manifest is not part of the restored data
    val manifestPath = RootShell.exec(
        "find ${shellQuote(tmpExtractDir)} -maxdepth 10 -name zdt_backup_manifest.json -type f -print -quit 2>/dev/null || true"
    ).out.joinToString("\n").trim()
    // find stops at the first match, so only one manifest is removed.
    if (manifestPath.isNotEmpty()) {
        RootShell.exec("rm -f ${shellQuote(manifestPath)} 2>/dev/null || true")
    }

    val entries = listSubdirectories(tmpExtractDir)
    // An archive with no folders aborts here, before the settings folder has been changed.
    if (entries.isEmpty()) {
        RootShell.exec("rm -rf ${shellQuote(tmpExtractDir)} 2>/dev/null || true")
        updateConfig(null, getLocalizedString(R.string.mv_auto_045), null, false, 27)
        return
    }

    // The settings are cleared only once the archive has given folders to copy. The old ones
    // wait beside the extract folder until the copy is done. The trailing || true makes this
    // shell line exit 0 even when mv or mkdir fails.
    val oldSettingsDir = "$tmpExtractDir.old"
    val clearResult = RootShell.exec("rm -rf ${shellQuote(oldSettingsDir)} 2>/dev/null; mv ${shellQuote(settingsFolderPath)} ${shellQuote(oldSettingsDir)} 2>/dev/null || true; mkdir -p ${shellQuote(settingsFolderPath)} 2>/dev/null || true")
    if (!clearResult.isSuccess) {
        updateConfig(null, getLocalizedString(R.string.mv_auto_043), null, false, 27)
        return
    }

    // LinkedHashMap keeps the sizes in the same order as entries.
    val entrySizes = LinkedHashMap<String, Long>()
    var totalBytes = 0L
    for (entry in entries) {
        val size = getDirectorySize(entry)
        entrySizes[entry] = size
        totalBytes += size
    }
    // Shares are measured in bytes, or in entry counts when every size is 0. For example, 3 empty
    // folders give a denominator of 3, and progress goes 20, 45, 70, 95 as each one is copied.
    val denom = if (totalBytes <= 0L) entries.size.toLong().coerceAtLeast(1L) else totalBytes

    var copiedBytes = 0L
    entries.forEachIndexed { index, src ->
        currentCoroutineContext().ensureActive()
        // The last path segment is used, or the whole src when it has no slash. It becomes
        // "folder" when that segment is blank.
        val base = src.substringAfterLast('/', src).ifBlank { "folder" }
        // With 300 total bytes and 100 copied, this gives 20 + 25 = 45. coerceIn caps the copy
        // phase at 95.
        val percent = 20 + ((copiedBytes * 75L) / denom).toInt().coerceIn(0, 75)
        backupState.update {
            it.copy(
                progress = percent,
                progressText = getLocalizedString(R.string.mv_copying_name, base),
            )
        }
        // The trailing slash copies src into settingsFolderPath as a subfolder. cp -r runs only if cp -a
        // fails.
        val copyResult = RootShell.exec(
            "cp -a ${shellQuote(src)} ${shellQuote(settingsFolderPath)}/ 2>/dev/null || cp -r ${shellQuote(src)} ${shellQuote(settingsFolderPath)}/"
        )

        if (!copyResult.isSuccess) {
            val details = (copyResult.out + copyResult.err).joinToString("\n").trim()
            // The old settings go back in place of the partly copied ones.
            RootShell.exec("rm -rf ${shellQuote(settingsFolderPath)} && mv ${shellQuote(oldSettingsDir)} ${shellQuote(settingsFolderPath)}; rm -rf ${shellQuote(tmpExtractDir)} 2>/dev/null || true")
            updateConfig(
                null,
                getLocalizedString(R.string.mv_copy_error_with_detail, base, details.ifBlank { "cp failed" }),
                null,
                false,
                27,
            )
            return
        }

        // A zero-size entry still adds 1, so count-based progress keeps moving.
        copiedBytes += (entrySizes[src] ?: 0L).coerceAtLeast(1L)
        val percent2 = 20 + ((copiedBytes * 75L) / denom).toInt().coerceIn(0, 75)
        backupState.update {
            it.copy(progress = percent2, progressText = getLocalizedString(R.string.mv_copied_count, index + 1, entries.size))
        }
    }

    // The old settings are thrown away only after every folder has copied.
    RootShell.exec("rm -rf ${shellQuote(tmpExtractDir)} ${shellQuote(oldSettingsDir)} 2>/dev/null || true")

    // Keep the service stopped for at least 5 seconds in total
    val elapsed = System.currentTimeMillis() - stoppedAtMs
    // For example, if the service stopped at T and the copy finished at T+2000, the code waits the
    // remaining 3000 ms.
    if (elapsed < 5000L) {
        backupState.update { it.copy(progress = 96, progressText = getLocalizedString(R.string.mv_auto_046)) }
        delay(5000L - elapsed)
    }

    backupState.update { it.copy(progress = 97, progressText = getLocalizedString(R.string.mv_auto_047)) }

    // If the start fails it ends with code 27, but by this point the restored settings are already
    // in place.
    runCatching { apiClient.requestOk("POST", "/api/start", null) }
        .getOrDefault(false)
        .also { started ->
            if (!started) {
                updateConfig(null, getLocalizedString(R.string.mv_auto_048), null, false, 27)
                return
            }
        }

    backupState.update { it.copy(progress = 99, progressText = getLocalizedString(R.string.mv_auto_049)) }
    restoreSettingsRefresh()
    // Success fills the first argument, where the failure paths pass null, and ends with code 28.
    updateConfig(getLocalizedString(R.string.mv_auto_049), null, null, false, 28)
}
