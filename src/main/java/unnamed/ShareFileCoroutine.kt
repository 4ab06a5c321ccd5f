/*
 * Copies a backup archive into the app cache through a root shell, then emits a ShareFile message
 * with the copy's path. A missing archive or failed copy posts a localized status instead.
 */
package unnamed

import com.android.zdtd.service.R
import java.io.File

suspend fun ShareFileCoroutine(viewModel: AppSettingsViewModel, fileName: String) {
    val archivePath = "${viewModel.backupFolderPath}/$fileName"
    if (!viewModel.fileExists(archivePath)) {
        viewModel.postStatus(viewModel.getLocalizedString(R.string.mv_auto_051))
        return
    }
    val tmpFile = File(viewModel.context.cacheDir, "zdtb_share_${System.currentTimeMillis()}.zdtb")
    val quotedSource = RootShell.shellQuote(archivePath)

    // cp is tried first, with cat redirection as a fallback; a chmod failure is ignored, so only
    // the copy decides success.
    val copyResult = RootShell.exec(
        "{ cp -f $quotedSource ${RootShell.shellQuote(tmpFile.path)} 2>/dev/null || cat $quotedSource > ${RootShell.shellQuote(tmpFile.path)}; } && { chmod 0644 ${RootShell.shellQuote(tmpFile.path)} 2>/dev/null || true; }"
    )
    if (!copyResult.isSuccess) {
        viewModel.postStatus(viewModel.getLocalizedString(R.string.mv_auto_052))
        return
    }
    viewModel.messageState.emit(ShareFile(tmpFile.absolutePath))
}
