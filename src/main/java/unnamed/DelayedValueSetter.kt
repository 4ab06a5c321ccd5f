/*
 * Waits 220 ms, then writes the string into the Compose state; if cancelled during the wait, the
 * write is skipped.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun setDelayedValue(stateSetter: MutableState<String>, newValue: String) {
    delay(220)
    stateSetter.value = newValue
}
