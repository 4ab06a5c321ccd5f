/*
 * Shows a profile's strategic directories as cards: one lists, edits, creates, uploads and deletes
 * text files, the other only lists, uploads and deletes binary files. Each card keeps its states
 * keyed by the directory and lists the directory through ZdtdActions.listStrategicDir when it
 * first appears. It hands those states to handler objects for clicks and picker results, and those
 * objects refill the states through the refresh functions below. New text files are created by
 * saving an empty text under the typed name.
 */
package com.android.zdtd.service.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.zdtd.service.ZdtdActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalConfiguration
import unnamed.FileListContent

/*
 * The strategic directories of a profile screen: the composables whose click handlers and result
 * callbacks stand in the Strategic*, CreateFileDialog*, Save*, Delete* and Upload* classes, and the
 * state accessors those classes call.
 */

internal fun showStrategicTextSnack(scope: CoroutineScope, snackHost: SnackbarHostState, message: String) {
    // showSnackbar suspends until the snackbar is dismissed, so it runs in its own coroutine and
    // the caller returns at once.
    scope.launch { snackHost.showSnackbar(message) }
}

/**
 * The binary card uses the same snackbar path as the text card.
 */
internal fun showStrategicBinDirSnack(scope: CoroutineScope, snackHost: SnackbarHostState, message: String) =
    showStrategicTextSnack(scope, snackHost, message)

/** Reloads a text directory's files, their sizes and the largest size the panel loads. */
internal fun refreshStrategicTextDir(
    actions: ZdtdActions,
    dir: String,
    listLoadingState: MutableState<Boolean>,
    filesState: MutableState<List<String>>,
    sizesState: MutableState<Map<String, Long>>,
    limitBytesState: MutableState<Long>,
) {
    // The flag is raised before the request and lowered only in the callback, so the panel shows
    // loading for the whole round trip.
    listLoadingState.value = true
    actions.listStrategicDir(dir) {
        // A null result, a failed listing, empties the file list and sizes but keeps the previous
        // limit; for example, a limit of 65536 from an earlier listing stays in force.
        filesState.value = it?.files ?: emptyList()
        sizesState.value = it?.sizes ?: emptyMap()
        if (it != null) limitBytesState.value = it.limitBytes
        listLoadingState.value = false
    }
}

/**
 * Same as the text refresh but keeps only file names, since binary files are neither sized nor
 * opened here.
 */
internal fun refreshStrategicBinDir(
    actions: ZdtdActions,
    dir: String,
    listLoadingState: MutableState<Boolean>,
    filesState: MutableState<List<String>>,
) {
    listLoadingState.value = true
    actions.listStrategicDir(dir) {
        filesState.value = it?.files ?: emptyList()
        listLoadingState.value = false
    }
}

/**
 * Each accessor reads or writes one state's value and does nothing else, so a caller holding the
 * MutableState changes exactly that field and triggers recomposition through it.
 */
internal fun getExpanded(state: MutableState<String?>): String? = state.value
internal fun setExpanded(state: MutableState<String?>, value: String?) { state.value = value }
internal fun setText(state: MutableState<String>, value: String) { state.value = value }
internal fun setTooLarge(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setLoadError(state: MutableState<String?>, value: String?) { state.value = value }
internal fun getSizes(state: MutableState<Map<String, Long>>): Map<String, Long> = state.value
internal fun getLimitBytes(state: MutableState<Long>): Long = state.value
internal fun setFileLoading(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowCreate(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun createFileDialogName(state: MutableState<String>): String = state.value
internal fun setCreateFileDialogName(state: MutableState<String>, value: String) { state.value = value }

/**
 * A directory of text files: list with sizes, expand to edit within the size limit, save, create,
 * upload, delete; FileListContent draws it, this holds its states and the create dialog.
 */
@Composable
fun StrategicTextDirCard(title: String, dir: String, actions: ZdtdActions, snackHost: SnackbarHostState) {
    val scope = rememberCoroutineScope()
    // Every state is remembered with dir as key, so showing the card for another directory starts
    // from fresh values instead of the last directory's files and editor text.
    val listLoading = remember(dir) { mutableStateOf(true) }
    val files = remember(dir) { mutableStateOf<List<String>>(emptyList()) }
    val sizes = remember(dir) { mutableStateOf<Map<String, Long>>(emptyMap()) }
    // Starts at the largest Long until a listing supplies the real limit, so before that no size
    // exceeds it.
    val limitBytes = remember(dir) { mutableStateOf(Long.MAX_VALUE) }
    val expanded = remember(dir) { mutableStateOf<String?>(null) }
    val text = remember(dir) { mutableStateOf("") }
    val tooLarge = remember(dir) { mutableStateOf(false) }
    val loadError = remember(dir) { mutableStateOf<String?>(null) }
    val fileLoading = remember(dir) { mutableStateOf(false) }
    val saving = remember(dir) { mutableStateOf(false) }
    val showCreate = remember(dir) { mutableStateOf(false) }
    // Keeps the text as loaded, next to the edited text, so FileListContent can tell whether the
    // editor holds changes.
    val originalText = remember(dir) { mutableStateOf("") }
    // A picked document is uploaded into dir and the handler receives the success flag; it holds
    // the same list states so it can reload them.
    val upload = strategicUploadLauncher(actions, dir, UploadResultHandler(scope, snackHost, actions, dir, listLoading, files, sizes, limitBytes))

    // Lists the directory when the card first enters composition and again whenever dir changes,
    // since the effect is keyed on dir.
    LaunchedEffect(dir) { refreshStrategicTextDir(actions, dir, listLoading, files, sizes, limitBytes) }

    // FileListContent draws the card: the header's Refresh, Upload and Create, each
    // file's row (tap to expand, Delete), and the expanded file's editor with Save.
    val wide = LocalConfiguration.current.screenWidthDp >= 600
    Card {
        // FileListContent returns the card body as a composable lambda, which is run here inside
        // the Card's column scope with the current composer.
        FileListContent(
            wide, title, actions, dir, upload, listLoading, files, sizes, limitBytes, showCreate, dir, expanded, text,
            originalText, tooLarge, loadError, fileLoading, scope, snackHost, "Deleted", "Delete failed", saving, "Saved", "Save failed",
        ).invoke(this, currentComposer, 0)
    }

    // The dialog exists only while showCreate is true, so closing it discards the typed name and
    // the next opening starts empty.
    if (showCreate.value) {
        // On create, the dialog is closed first and then an empty text is saved under the name;
        // StrategicTextCreateResult receives the outcome.
        CreateFileDialog(
            onDismiss = { setShowCreate(showCreate, false) },
            onCreate = { name ->
                setShowCreate(showCreate, false)
                actions.saveStrategicText(
                    dir, name, "",
                    StrategicTextCreateResult(scope, snackHost, actions, dir, listLoading, files, sizes, limitBytes),
                )
            },
        )
    }
}

/** A directory of binary files: list, upload, delete. */
@Composable
fun StrategicBinDirCard(title: String, dir: String, actions: ZdtdActions, snackHost: SnackbarHostState) {
    // Binary files need only the loading flag and the names; there is no editor, size limit or
    // create dialog.
    val scope = rememberCoroutineScope()
    val listLoading = remember(dir) { mutableStateOf(true) }
    val files = remember(dir) { mutableStateOf<List<String>>(emptyList()) }
    // The upload result handler gets the list states so a finished upload can relist the
    // directory.
    val upload = strategicUploadLauncher(actions, dir, StrategicBinDirUploadResult(scope, snackHost, actions, dir, listLoading, files))

    // As with text directories, the listing reruns whenever dir changes.
    LaunchedEffect(dir) { refreshStrategicBinDir(actions, dir, listLoading, files) }

    Card {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, style = MaterialTheme.typography.titleSmall, modifier = Modifier.weight(1f))
                TextButton(onClick = StrategicBinDirRefreshAction(actions, dir, listLoading, files)) { Text("Refresh") }
                TextButton(onClick = StrategicBinDirUploadAction(upload)) { Text("Upload") }
            }
            // The bar shows while a listing runs, and "No files" only after a listing ends empty;
            // the rows below still draw the previous list during a reload.
            if (listLoading.value) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            } else if (files.value.isEmpty()) {
                Text("No files", style = MaterialTheme.typography.bodySmall)
            }
            files.value.forEach { f ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(f, modifier = Modifier.weight(1f))
                    // Each row gets its own delete action bound to that file name and to the list
                    // states for relisting.
                    TextButton(onClick = StrategicBinDirDeleteAction(actions, dir, f, scope, snackHost, listLoading, files)) {
                        Text("Delete $f")
                    }
                }
            }
        }
    }
}

/** The document picker, through the activity's result registry; a picked file goes up into dir. */
@Composable
private fun strategicUploadLauncher(
    actions: ZdtdActions,
    dir: String,
    onResult: (Boolean) -> Unit,
): ManagedActivityResultLauncher<Array<String>, Uri?> =
    rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) actions.uploadStrategicFile(dir, uri, onResult)
    }

@Composable
fun CreateFileDialog(onDismiss: () -> Unit, onCreate: (String) -> Unit) {
    // Remembered without a key, the name lives only as long as the dialog stays in composition.
    val name = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("New file") },
        text = { OutlinedTextField(value = name.value, onValueChange = CreateFileDialogNameChanged(name), label = { Text("File name") }) },
        confirmButton = { TextButton(onClick = CreateFileDialogCreateAction(onCreate, name)) { Text("Create file") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
