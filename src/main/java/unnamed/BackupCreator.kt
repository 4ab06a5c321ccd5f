/*
 * Builds a compressed backup of every subdirectory of the settings folder, running each file
 * operation as a root shell command. It fills a staging directory under /data/local/tmp with a
 * JSON manifest and copies of the folders, tars the stage into a hidden temporary file in the
 * backup folder, checks that the tar holds more than the manifest, and gzips it into the final
 * .zdtb file. Progress goes to 0 at the start, up to 80 while copying, then 85 for tar and 95 for
 * gzip. Every failure after the stage is created removes the stage and temporary tar, reports an
 * error through updateConfig and returns early.
 */
package unnamed

import com.android.zdtd.service.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import org.json.JSONObject
import unnamed.RootShell.Companion.shellQuote

internal suspend fun AppSettingsViewModel.createBackup() {
        val srcDir = settingsFolderPath
        val destDir = backupFolderPath
        setProgress(getLocalizedString(R.string.mv_auto_023), getLocalizedString(R.string.mv_auto_024), 0)
        if (!fileExists(srcDir)) {
            // Do not auto-create from UI.
            updateConfig(err = getLocalizedString(R.string.mv_backup_settings_folder_missing, srcDir))
            return
        }
        val subdirs = listSubdirectories(srcDir)
        if (subdirs.isEmpty()) {
            updateConfig(err = getLocalizedString(R.string.mv_auto_025))
            return
        }

        // (Re)create backup directory only (allowed).
        RootShell.exec("mkdir -p ${shellQuote(destDir)} 2>/dev/null || true")

        // The file-name timestamp uses dashes and an underscore instead of colons and spaces, and
        // it also names the stage and temporary tar, so one run's leftovers are cleared only by a
        // run with the same timestamp.
        val ts = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss"))
        val createdAt = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val outFileName = "ZDT-D_backup_$ts.zdtb"
        val outFilePath = "$destDir/$outFileName"
        val stage = "/data/local/tmp/zdt_backup_stage_$ts"
        // The leading dot keeps the partial tar apart from finished files that all end in .zdtb.
        val tmpTar = "$destDir/.tmp_$ts.tar"

        val warnings = mutableListOf<String>()

        // Cleanup stale temps/stage (best-effort)
        RootShell.exec(
            "rm -rf ${shellQuote(stage)} 2>/dev/null || true; rm -f ${shellQuote(tmpTar)} 2>/dev/null || true; mkdir -p ${shellQuote(stage)}",
        )

        // Render manifest (JSON) deterministically
        val foldersJson = JSONArray()
        // Each name is the last path segment, trimmed, so "/x/settings/zapret" becomes "zapret",
        // and a path without a slash is kept whole.
        val folderNames = ArrayList<String>(subdirs.size)
        subdirs.forEach { path ->
            folderNames.add(path.substringAfterLast('/', path).trim())
        }
        // Blank names are dropped, duplicates removed and the rest sorted, so the manifest lists
        // the same folders in the same order whatever order the listing returned.
        for (folderName in folderNames.filter { it.isNotBlank() }.distinct().sorted()) foldersJson.put(folderName)
        val manifest = JSONObject()
            .put("magic", "ZDTD_BACKUP_V1")
            .put("format", 1)
            .put("module_id", "ZDT-D")
            .put("created_at", createdAt)
            .put("app_version", "3.5.0")
            .put("app_version_code", (readInstalledModuleVersion() ?: readModuleVersion()) ?: 35001)
            .put("folders", foldersJson)

        val manifestText = manifest.toString(2)
        // An exception from writeFile counts the same as a false result.
        val manifestOk = try {
            writeFile("$stage/zdt_backup_manifest.json", manifestText)
        } catch (_: Throwable) {
            false
        }
        if (!manifestOk) {
            RootShell.exec("rm -rf ${shellQuote(stage)} 2>/dev/null || true")
            updateConfig(err = getLocalizedString(R.string.mv_auto_026))
            return
        }
        RootShell.exec("chmod 0644 ${shellQuote(stage)}/zdt_backup_manifest.json 2>/dev/null || true")

        // Estimate bytes (best-effort) from folder sizes
        val folderSizes = LinkedHashMap<String, Long>()
        var totalBytes = 0L
        for (dir in subdirs) {
            val size = getDirectorySize(dir)
            folderSizes[dir] = size
            totalBytes += size
        }
        // If every size reads as zero, the total becomes the folder count, never below 1, so the
        // percentage division below never divides by zero.
        if (totalBytes <= 0L) totalBytes = subdirs.size.toLong().coerceAtLeast(1L)

        // Copy folders
        var doneBytes = 0L
        for (dir in subdirs) {
            // Cancellation is checked before each copy, so a cancelled job stops between folders
            // rather than in the middle of one.
            currentCoroutineContext().ensureActive()
            val name = dir.substringAfterLast('/', dir).ifBlank { "folder" }
            // Copying fills 0 to 80 percent by bytes, e.g. 250 of 1000 bytes done gives
            // 80*250/1000 = 20.
            val pct = (80L * doneBytes / totalBytes).toInt().coerceIn(0, 80)
            backupState.update { it.copy(progressText = getLocalizedString(R.string.mv_copying_name, name), progress = pct) }

            // cp -a keeps ownership, modes and timestamps, but its errors are discarded, so only
            // the cp -r fallback's output reaches the error message.
            val cp = RootShell.exec(
                "cp -a ${shellQuote(dir)} ${shellQuote(stage)}/ 2>/dev/null || cp -r ${shellQuote(dir)} ${shellQuote(stage)}/",
            )
            if (!cp.isSuccess) {
                val err = cp.out.plus(cp.err).joinToString("\n").trim()
                RootShell.exec("rm -rf ${shellQuote(stage)} 2>/dev/null || true")
                updateConfig(err = getLocalizedString(R.string.mv_copy_error_with_detail, name, err.ifBlank { "cp failed" }))
                return
            }
            // Each folder adds at least 1, matching the folder-count fallback total: with three
            // empty folders progress steps 0, 26, 53.
            doneBytes += (folderSizes[dir] ?: 0L).coerceAtLeast(1L)
        }

        // Tar
        backupState.update { it.copy(progressText = getLocalizedString(R.string.mv_auto_027), progress = 85) }
        // Archiving "." with -C stores entries relative to the stage, such as "./zapret/...", with
        // no absolute paths.
        val tarRes = RootShell.exec(
            "tar -cf ${shellQuote(tmpTar)} -C ${shellQuote(stage)} .",
        )
        if (!tarRes.isSuccess) {
            // A missing exit code falls back to -1, which is treated as fatal.
            val code = runCatching { tarRes.code }.getOrDefault(-1)
            val err = tarRes.out.plus(tarRes.err).joinToString("\n").trim()
            // Treat tar exit code 1 as a non-fatal warning.
            if (code != 1) {
                RootShell.exec("rm -rf ${shellQuote(stage)} 2>/dev/null || true; rm -f ${shellQuote(tmpTar)} 2>/dev/null || true")
                updateConfig(err = getLocalizedString(R.string.mv_backup_archive_create_failed, err.ifBlank { "tar failed (code=$code)" }))
                return
            }
            warnings.add(err.ifBlank { "tar warning" })
        }

        // Fail fast if no folders packed
        val listRes = RootShell.exec(
            "tar -tf ${shellQuote(tmpTar)} 2>/dev/null | while IFS= read -r e; do case \"\$e\" in ''|'.'|'./'|'zdt_backup_manifest.json'|'./zdt_backup_manifest.json') ;; *) echo \"\$e\"; break;; esac; done",
        )
        val hasAny = listRes.out.joinToString("\n").trim().isNotBlank()
        if (!hasAny) {
            // The tar step's output is reused here as a hint, shortened to 200 characters.
            val err = tarRes.out.plus(tarRes.err).joinToString("\n").trim()
            RootShell.exec("rm -rf ${shellQuote(stage)} 2>/dev/null || true; rm -f ${shellQuote(tmpTar)} 2>/dev/null || true")
            updateConfig(
                err = (
                    if (err.isBlank()) getLocalizedString(R.string.mv_backup_not_created_no_folders_short)
                    else getLocalizedString(R.string.mv_backup_not_created_no_folders_detail, err.take(200))
                    ).trim(),
            )
            return
        }

        // Gzip into final file
        backupState.update { it.copy(progressText = getLocalizedString(R.string.mv_auto_028), progress = 95) }
        // The old output file is removed first; on success the same command removes the stage and
        // tar, while "exit 1" skips that cleanup, so the Kotlin branch below does it.
        val gzipCmd =
            "rm -f ${shellQuote(outFilePath)} 2>/dev/null || true; " +
                "if gzip -c ${shellQuote(tmpTar)} > ${shellQuote(outFilePath)} 2>/dev/null; then :; " +
                // Fall back to toybox's gzip applet.
                "elif /system/bin/toybox gzip -c ${shellQuote(tmpTar)} > ${shellQuote(outFilePath)} 2>/dev/null; then :; " +
                "else echo 'gzip not found' 1>&2; exit 1; fi; " +
                "chmod 0644 ${shellQuote(outFilePath)} 2>/dev/null || true; " +
                "rm -rf ${shellQuote(stage)} 2>/dev/null || true; rm -f ${shellQuote(tmpTar)} 2>/dev/null || true"
        val gz = RootShell.exec(gzipCmd)
        if (!gz.isSuccess) {
            val err = gz.out.plus(gz.err).joinToString("\n").trim()
            RootShell.exec("rm -rf ${shellQuote(stage)} 2>/dev/null || true; rm -f ${shellQuote(tmpTar)} 2>/dev/null || true")
            updateConfig(err = getLocalizedString(R.string.mv_backup_compress_failed, err.ifBlank { "gzip failed" }))
            return
        }

        if (warnings.isNotEmpty()) {
            // Only the first line of the first warning, cut to 200 characters, is shown.
            val warning = warnings.first().lineSequence().firstOrNull()?.take(200).orEmpty()
            updateConfig(message = getLocalizedString(R.string.mv_backup_done_with_warning, outFileName))
            if (warning.isNotBlank()) {
                postStatus(getLocalizedString(R.string.mv_backup_created_with_warning, warning))
            }
        } else {
            updateConfig(message = getLocalizedString(R.string.mv_backup_done_name, outFileName))
        }

        // The backup list is reloaded only after success, so it shows the new file.
        refreshBackups()
    }
