/*
 * After a 700 ms wait, reports the two edited values through top when their trimmed forms differ
 * from name and left; the four flags can end the run before the wait.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DebouncedSyncJob(
    private val modalSheetState: Boolean,
    private val enabled: Boolean,
    private val type: Boolean,
    private val version: Boolean,
    private val name: String,
    private val left: String,
    private val top: (String, String) -> Unit,
    private val callback: MutableState<String>,
    private val parameterName: MutableState<String>,
) {
    suspend operator fun invoke() {
        if (modalSheetState || enabled || !type || !version) return
        delay(700L)

        val normalizedLang = callback.value.trim()
        val normalizedTheme = parameterName.value.trim()
        // Comparing trimmed text means whitespace-only edits trigger no call: "en " trims to "en",
        // so if name is "en" nothing is sent.
        if (normalizedLang != name || normalizedTheme != left) {
            top(
                callback.value,
                parameterName.value,
            )
        }
    }
}
