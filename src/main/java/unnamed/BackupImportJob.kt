/*
 * Imports the backup document given by uri. It copies the document into the app cache, validates
 * it with checkBackupFile, copies it into the backup folder through RootShell, then refreshes the
 * list. Progress moves through 5, 20 and 60 in backupState, and every exit reports its outcome via
 * updateConfig. The temporary cache file is deleted on each failure path and after the root copy,
 * whatever that copy's result.
 */
package unnamed

import android.net.Uri
import com.android.zdtd.service.R
import java.io.File
import java.io.FileOutputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope

class BackupImportJob(
  private val viewModel: AppSettingsViewModel,
  private val uri: Uri,
) {
  suspend fun invoke(scope: CoroutineScope) {
    val backupState = viewModel.backupState
    val context = viewModel.context
    viewModel.setProgress(viewModel.getLocalizedString(R.string.mv_auto_031), viewModel.getLocalizedString(R.string.mv_auto_032), 5)
    val tmp = File(context.cacheDir, "zdtb_import_" + System.currentTimeMillis() + ".zdtb")

    // Copy the picked document into the cache; any failure counts as "not copied".
    val copied = runCatching {
      // A null stream from the resolver also yields false.
      context.contentResolver.openInputStream(uri)?.use { input ->
        FileOutputStream(tmp).use { output -> input.copyTo(output, 8192) }
        true
      } ?: false
    }.getOrDefault(false)

    if (!copied || !tmp.exists()) {
      viewModel.updateConfig(null, viewModel.getLocalizedString(R.string.mv_auto_033), null, false, 27)

      try {
        tmp.delete()
      } catch (e: Throwable) {
      }

      return
    }

    // Retry loop: the copy is rebuilt from the latest state until compareAndSet wins, so a
    // concurrent change to other fields is not overwritten.
    while (true) {
      val prev = backupState.value
      val next = prev.copy(progressText = viewModel.getLocalizedString(R.string.mv_auto_034), progress = 20)
      if (backupState.compareAndSet(prev, next)) {
        break
      }
    }

    val check = viewModel.checkBackupFile(tmp.absolutePath, false)
    if (!check.ok) {
      viewModel.updateConfig(null, check.message ?: viewModel.getLocalizedString(R.string.mv_auto_035), null, false, 27)

      try {
        tmp.delete()
      } catch (e: Throwable) {
      }

      return
    }

    // Failures of mkdir are ignored here; a missing folder surfaces later as a failed copy.
    RootShell.exec("mkdir -p " + RootShell.shellQuote(viewModel.backupFolderPath) + " 2>/dev/null || true")
    val ts = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss"))
    val destName = "ZDT-D_backup_" + ts + "_import.zdtb"
    val destPath = viewModel.backupFolderPath + "/" + destName

    while (true) {
      val prev = backupState.value
      val next = prev.copy(progressText = viewModel.getLocalizedString(R.string.mv_auto_036), progress = 60)
      if (backupState.compareAndSet(prev, next)) {
        break
      }
    }

    // cp is tried first, with cat redirection as fallback; chmod runs only after a successful copy
    // and its own failure is swallowed, so the exit status reflects the copy.
    val result = RootShell.exec("{ cp -f " + RootShell.shellQuote(tmp.path) + " " + RootShell.shellQuote(destPath) + " 2>/dev/null || cat " + RootShell.shellQuote(tmp.path) + " > " + RootShell.shellQuote(destPath) + "; } && { chmod 0644 " + RootShell.shellQuote(destPath) + " 2>/dev/null || true; }")

    try {
      tmp.delete()
    } catch (e: Throwable) {
    }

    if (!result.isSuccess) {
      // Lines from both stdout and stderr go into the message; if they are all blank, the literal
      // "copy failed" is used.
      val details = (result.out + result.err).joinToString("\n").trim()
      viewModel.updateConfig(
        null,
        viewModel.getLocalizedString(R.string.mv_backup_import_save_failed, if (details.isBlank()) "copy failed" else details),
        null,
        false,
        27
      )
      return
    }

    viewModel.updateConfig(viewModel.getLocalizedString(R.string.mv_backup_import_done, destName), null, null, false, 28)
    viewModel.refreshBackups()
  }
}
