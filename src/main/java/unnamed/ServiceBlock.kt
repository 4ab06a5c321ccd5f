/*
 * Maps a restart step's kind to a log level and a string resource, then writes the resolved text
 * to the view model's log.
 */
package unnamed

import com.android.zdtd.service.R
import kotlinx.coroutines.CoroutineScope

/** The restart's outcome (serviceRestartJob), by kind, written to the app's log on the main thread. */
class ServiceBlock(private val viewModel: AppSettingsViewModel, unused: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kinds 1 and 4 share the boot-id failure text, and any kind not listed falls to the OK
        // level with the done message.
        val (level, text) = when (kind) {
            0 -> "OK" to R.string.restart_boot_id_removed
            1, 4 -> "ERR" to R.string.restart_boot_id_failed
            2 -> "ERR" to R.string.restart_stop_failed
            3 -> "ERR" to R.string.restart_stop_timeout
            5 -> "ERR" to R.string.restart_start_failed
            else -> "OK" to R.string.restart_done
        }
        viewModel.addLogEntry(level, viewModel.context.getString(text))
    }
}
