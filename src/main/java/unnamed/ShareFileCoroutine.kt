package unnamed

import com.android.zdtd.service.R
import java.io.File

suspend fun ShareFileCoroutine(host: AppSettingsViewModel, fileName: String) {
    val archivePath = "${host.backupFolderPath}/$fileName"
    if (!host.fileExists(archivePath)) {
        host.postStatus(host.getLocalizedString(R.string.mv_auto_051))
        return
    }
    // The timestamp gives each share its own cache file name.
    val tmpFile = File(host.context.cacheDir, "zdtb_share_${System.currentTimeMillis()}.zdtb")
    val quotedSource = RootShell.shellQuote(archivePath)

    // cat is tried if cp fails. chmod 0644 makes the copy world-readable, and a chmod failure is
    // ignored.
    val r = RootShell.exec(
        "{ cp -f $quotedSource ${RootShell.shellQuote(tmpFile.path)} 2>/dev/null || cat $quotedSource > ${RootShell.shellQuote(tmpFile.path)}; } && { chmod 0644 ${RootShell.shellQuote(tmpFile.path)} 2>/dev/null || true; }"
    )
    if (!r.isSuccess) {
        host.postStatus(host.getLocalizedString(R.string.mv_auto_052))
        return
    }
    host.messageState.emit(ShareFile(tmpFile.absolutePath))
}
