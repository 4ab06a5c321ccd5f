/*
 * Drives the program logs panel; the JvmName fixes the facade class as ProgramLogsKt, which is how
 * ProgramLogsContent.java calls ProgramLogsBody. ProgramLogsTask reloads the file list and the
 * open file's text into a data state shared with the composables. ProgramLogsHeader switches tabs
 * and triggers that reload, and ProgramLogsBody draws the active tab from the same state. The
 * loading flag and data state belong to the caller; the task raises the flag before its coroutine
 * and lowers it after storing the result. ApplyClickAction restarts the service and shows the
 * outcome in a snackbar.
 */
@file:JvmName("ProgramLogsKt")

package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.android.zdtd.service.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The program logs' tabs (ComposeScreenLambda kind 4): the log files, or the text of the one opened. */
enum class ProgramLogsTab { FILES, TEXT }

/** What the program logs show: the files under the module folder, the one opened and its text. */
data class ProgramLogsData(val files: List<ProgramLogFileUi> = emptyList(), val open: ProgramLogFileUi? = null, val text: String = "")

/**
 * The program logs' refresh: reads the file list again and, when a file is open, its text, with
 * the loading flag up meanwhile (through the root shell, AppSettingsViewModel.listProgramLogs).
 */
class ProgramLogsTask(
    val context: Context,
    val logs: AppSettingsViewModel,
    val flagState: MutableState<Boolean>,
    val dataState: MutableState<ProgramLogsData>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (Any?) -> Unit {
    /**
     * The tab argument doesn't change what loads: both the file list and the open file's text are
     * read on every call.
     */
    override fun invoke(tab: Any?) {
        // The flag is raised before launching, so the retry button disables and the empty text
        // hides at once.
        flagState.value = true
        logs.launch {
            val files = logs.listProgramLogs()
            // The open file is kept only if it still appears, by equality, in the new listing.
            // Otherwise the text tab shows no file and empty text.
            val open = dataState.value.open?.takeIf { it in files }
            // The data is replaced whole with the fresh list, the surviving open file and its
            // text.
            dataState.value = ProgramLogsData(files, open, if (open != null) logs.readProgramLog(open) else "")
            flagState.value = false
        }
    }
}

/** The program logs' header: the title, the file list tab, the refresh and close buttons. */
@Composable
fun ProgramLogsHeader(
    logs: AppSettingsViewModel,
    tab: ProgramLogsTab,
    loading: Boolean,
    onFiles: () -> Unit,
    onText: () -> Unit,
    refresh: (Any?) -> Unit,
    onClose: () -> Unit,
) {
    // The panel reloads whenever the tab or view model changes. That is how opening a file, which
    // switches to TEXT, gets its text fetched.
    LaunchedEffect(tab, logs) { refresh(tab) }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.logs_programs), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        // One button toggles between tabs: on the text tab it leads back to the files, on the
        // files tab it leads to the text.
        TextButton(onClick = if (tab == ProgramLogsTab.TEXT) onFiles else onText) {
            Text(stringResource(if (tab == ProgramLogsTab.TEXT) R.string.logs_files else R.string.logs_text))
        }
        // The button is disabled while loading, so a second refresh can't start over a running
        // one.
        TextButton(onClick = { refresh(tab) }, enabled = !loading) { Text(stringResource(R.string.common_retry)) }
        TextButton(onClick = onClose) { Text(stringResource(R.string.logs_close)) }
    }
}

/** The program logs' body by tab: the files (a tap opens one), or the opened file's lines. */
@Composable
fun ProgramLogsBody(tab: ProgramLogsTab, tabState: MutableState<ProgramLogsTab>, flagState: MutableState<Boolean>, dataState: MutableState<ProgramLogsData>) {
    // The data is read once per composition, and each file button copies from this snapshot.
    val data = dataState.value
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        if (flagState.value) LinearProgressIndicator(Modifier.fillMaxWidth())
        if (tab == ProgramLogsTab.FILES) {
            // The empty message waits until loading ends, so it doesn't flash while a fetch runs.
            if (data.files.isEmpty() && !flagState.value) Text(stringResource(R.string.logs_empty))
            for (file in data.files) {
                // The click clears the old text and switches to TEXT. The tab change restarts the
                // header's LaunchedEffect, which loads this file's text.
                TextButton(onClick = { dataState.value = data.copy(open = file, text = ""); tabState.value = ProgramLogsTab.TEXT }) {
                    Text("${file.title} (${file.sizeBytes} B)")
                }
            }
        } else {
            data.open?.let { Text(it.title, style = MaterialTheme.typography.titleSmall) }
            // Blank lines are dropped, so a file holding only whitespace shows the empty message.
            val lines = data.text.lines().filter { it.isNotBlank() }
            if (lines.isEmpty() && !flagState.value) Text(stringResource(R.string.logs_empty))
            for (line in lines) Text(line, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * The myprogram apply button: restarts the service (ServiceRestartJob) with the busy flag up,
 * then shows the restart's outcome (the app log's last line) in the snackbar.
 */
class ApplyClickAction(
    val scope: CoroutineScope,
    val busyState: MutableState<Boolean>,
    val navController: SnackbarHostState,
    val listener: AppSettingsViewModel,
    val context: Context,
    val programName: String,
) : () -> Unit {
    override fun invoke() {
        // The busy flag is raised before launching and lowered only after serviceRestartJob
        // returns.
        busyState.value = true
        scope.launch {
            listener.serviceRestartJob()
            busyState.value = false
            // lastMessage is read after the restart, so the snackbar shows whatever it holds then;
            // a null message shows nothing.
            listener.lastMessage.value?.let { navController.showSnackbar(it) }
        }
    }
}

/** Modifier.animateContentSize with its spec, as the program logs' panel calls it. */
fun animateContentSize(modifier: Modifier, spec: FiniteAnimationSpec<IntSize>): Modifier = modifier.animateContentSize(spec)

/** Whether the screen is in landscape (the program logs' panel takes more of its height then). */
@Composable
fun isLandscape(): Boolean = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
