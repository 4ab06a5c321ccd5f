package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Waits briefly before applying the edited value, so quick edits are not saved one by one.
private suspend fun RuleSaveJob(path: String, snapshot: (String) -> Unit, text: MutableState<String>, rulePath: String) {
    if (path != text.value.trim()) {
        // Cancelling during this wait saves nothing and leaves text unchanged.
        delay(1500L)
        snapshot(rulePath)
        text.value = path
    }
}

private suspend fun RuleSaveJob(path: String, snapshot: (String) -> Unit, rulePath: String, text: MutableState<String>) {
    val raw = path.trim()
    // Trimming both sides means whitespace-only edits never trigger a save.
    if (raw != text.value.trim()) {
        delay(1500L)
        snapshot(MainDispatcher.rulePath(rulePath, "rules", path))
        text.value = path.trim()
    }
}
