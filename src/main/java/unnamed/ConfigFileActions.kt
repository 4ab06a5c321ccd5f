/*
 * Runs three config actions for a profile screen. Each one suspends on a callback-based client
 * call through suspendCancellableCoroutine, reports the outcome as a message, and on success
 * updates the Compose state it was given. upload sends a file, deletes it whatever the result,
 * then refreshes the flags. saveConfig debounces and writes the edited text, and records it as
 * saved only when the write succeeds. deleteEntry removes an entry and refreshes the list. Each
 * action casts the ActionListener to ActionListenerImpl, so any other implementation throws
 * ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

internal object ConfigFileActions {
    suspend fun upload(
        scope: CoroutineScope,
        navController: SingleFlightGate,
        context: Context,
        apiClient: ActionListener,
        baseUrl: String,
        profileId: String,
        packageName: String,
        file: File,
        enabledFlag: MutableState<Boolean>,
        autoFlag: MutableState<Boolean>,
    ) {
        val success = try {
            suspendCancellableCoroutine<Boolean> { cont ->
                val client = apiClient as ActionListenerImpl
                // The callback resumes the continuation with the upload result
                client.launchInScope(
                    ProgramActionCoroutine(baseUrl, client, profileId, file, JsonSetterLambda(cont, 15), null, 4)
                )
            }
        } finally {
            // The temporary file is removed even if the upload throws or is cancelled. runCatching
            // keeps a failed delete from replacing the original exception.
            runCatching { file.delete() }
        }
        val message = context.getString(
            if (success) R.string.common_uploaded else R.string.common_upload_failed
        )
        RectFormat.showMessage(scope, navController, message)
        // On failure only the message is shown, and the flags are left unchanged.
        if (success) {
            RectFormat.refreshAfterUpload(
                apiClient = apiClient,
                packageName = packageName,
                enabledFlag = enabledFlag,
                context = context,
                autoFlag = autoFlag,
                scope = scope,
                navController = navController,
            )
        }
    }

    suspend fun saveConfig(
        scope: CoroutineScope,
        navController: SingleFlightGate,
        context: Context,
        apiClient: ActionListener,
        baseUrl: String,
        enabledFlag: MutableState<Boolean>,
        autoFlag: MutableState<Boolean>,
        busyFlag: MutableState<Boolean>,
        editedText: MutableState<String>,
        savedText: MutableState<String>,
    ) {
        // Nothing is sent while the feature is off, automatic mode is on, or another action holds
        // the busy flag.
        if (!enabledFlag.value || autoFlag.value || busyFlag.value) return
        // Debounce delay. The text is read after it, so the comparison and the request both use
        // the latest edit.
        delay(1500)
        if (StringUtils2.isSameText(editedText.value, savedText.value)) return
        if (editedText.value.trim().isBlank()) return
        val url = "$baseUrl/config"
        // Captures the text at send time, so savedText records exactly what was written even if
        // editing continues during the request.
        val sentText = editedText.value
        val ok = suspendCancellableCoroutine<Boolean> { cont ->
            (apiClient as ActionListenerImpl).saveText(url, sentText, JsonSetterLambda(cont, 25))
        }
        if (ok) {
            // Recording the sent text makes the next call's isSameText check skip it until the
            // text changes again.
            savedText.value = sentText
        } else {
            ConfigEditor.showMessage(scope, navController, context.getString(R.string.save_failed))
        }
    }

    suspend fun deleteEntry(
        scope: CoroutineScope,
        navController: SingleFlightGate,
        context: Context,
        apiClient: ActionListener,
        baseUrl: String,
        entry: ProgramEntry,
        profileName: String,
        enabledFlag: MutableState<Boolean>,
        autoFlag: MutableState<Boolean>,
        listState: MutableState<*>,
    ) {
        val ok = suspendCancellableCoroutine<Boolean> { cont ->
            val client = apiClient as ActionListenerImpl
            client.launchInScope(
                ProfileActionContinuation(baseUrl, entry.id, client, JsonConsumerAdapter(cont, 5), null, 6)
            )
        }
        if (ok) {
            StringUtils2.showMessage(scope, navController, context.getString(R.string.deleted))
            // The list state is refreshed only after the server confirms the deletion.
            StringUtils2.onDeleted(apiClient, profileName, enabledFlag, autoFlag, listState)
        } else {
            StringUtils2.showMessage(scope, navController, context.getString(R.string.delete_failed))
        }
    }
}
