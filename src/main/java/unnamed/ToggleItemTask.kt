/*
 * Sets a profile's enabled flag through the view model's API client and logs the outcome. On
 * success it also forces a reload of the program list, and either way it reports the result on the
 * main thread.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToggleItemTask(
    private val type: AppSettingsViewModel,
    private val name: String,
    private val layoutVersion: String,
    private val left: Boolean,
    private val onResult: (Boolean) -> Unit,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // A thrown exception is treated as a failure (false).
        val success = runCatching {
            type.apiClient.setProfileEnabled(name, layoutVersion, left)
        }.getOrElse { false }
        if (success) {
            type.addLogEntry("OK", "$name/$layoutVersion enabled=$left (apply after stop/start)")
            type.lastProgramsLoadMillis = 0L
            type.refreshPrograms()
        } else {
            type.addLogEntry("ERR", "$name/$layoutVersion toggle failed")
        }
        // Using immediate avoids a second dispatch when the code is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            onResult(success)
        }
    }
}
