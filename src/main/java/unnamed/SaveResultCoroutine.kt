/*
 * Shows a snackbar reporting whether a save succeeded, using DNSCrypt settings messages when
 * caseIndex is 0 and editor messages otherwise.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.android.zdtd.service.R

class SaveResultCoroutine(
    private val caseIndex: Int,
    private val host: SnackbarHostState,
    private val saved: Boolean,
    private val context: Context
) {
    suspend fun invokeSuspend() {
        when (caseIndex) {
            0 -> {
                val message = if (saved) {
                    context.getString(R.string.dnscrypt_setting_files_saved_snack)
                } else {
                    context.getString(R.string.dnscrypt_setting_files_save_failed_snack)
                }
                // showSnackbar suspends until the snackbar is dismissed or times out, so the
                // caller stays suspended for that time.
                host.showSnackbar(message)
            }
            else -> host.showSnackbar(if (saved) context.getString(R.string.editor_saved_apply_restart) else context.getString(R.string.editor_save_failed))
        }
    }
}
