/*
 * Saves the myproxy screen's proxy and web ports and uploads a profile file. Each operation
 * suspends on an AppSettingsViewModel callback until it reports success or failure. SavePortTask
 * is a suspend function object that passes its stored states to saveProxyPort by position, so one
 * save can be launched as a coroutine block. Through that mapping, loaded becomes the gate flag,
 * busy the in-flight flag and saved the last saved pair.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.R
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/** The myproxy screen's port save: [saveProxyPort] over the screen's states. */
class SavePortTask(
    private val client: AppSettingsViewModel, private val path: String, private val context: Context, private val loaded: MutableState<Boolean>,
    private val port: MutableState<String>, private val webPort: MutableState<String>, private val saved: MutableState<PortSettings?>,
    private val busy: MutableState<Boolean>, private val scope: CoroutineScope, private val messages: SnackbarHostState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = saveProxyPort(client, path, loaded, port, webPort, busy, saved, context, scope, messages)
}

internal suspend fun saveProxyPort(
    settingsRepo: AppSettingsViewModel,
    basePath: String,
    busyFlag: MutableState<Boolean>,
    portText: MutableState<String>,
    wanted: MutableState<String>,
    savedValue: MutableState<Boolean>,
    pending: MutableState<PortSettings?>,
    context: Context,
    scope: CoroutineScope,
    notifier: SnackbarHostState,
) {
    // Nothing is saved until the gate flag is true.
    if (!busyFlag.value) return
    // If the coroutine is cancelled during this 700 ms pause, the call ends before any field is
    // read or sent.
    delay(700L)
    val proxyPort = portText.value.trim().toIntOrNull()
    val webPort = wanted.value.trim().toIntOrNull()
    val desired = PortSettings(proxyPort, webPort)
    // A pair equal to the last successfully saved one is skipped. The check runs before
    // validation, so unparsable text is compared as null fields.
    if (desired == pending.value) return
    if (proxyPort == null || proxyPort !in 1..65535) return
    // Both ports must be in 1..65535 and must differ: "1080" with "8080" passes, while 8080 for
    // both returns with nothing sent.
    if (webPort == null || webPort !in 1..65535 || proxyPort == webPort) return
    // savedValue is true only while the request is in flight, and it is reset whatever the result.
    savedValue.value = true
    val path = basePath + "/setting"
    val payload = JSONObject()
        .put("t2s_port", proxyPort)
        .put("t2s_web_port", webPort)
    // Suspends until applyJsonConfig calls back with its success flag.
    val ok = suspendCancellableCoroutine<Boolean> { cont ->
        settingsRepo.applyJsonConfig(path, payload) { cont.resume(it) }
    }
    savedValue.value = false
    // Only a successful write updates pending, so a failed pair is sent again on the next call.
    if (ok) pending.value = desired
    else ProxySettingsSupport.showMessage(scope, notifier, context.getString(R.string.myproxy_auto_save_failed))
}

private suspend fun uploadProxyFile(
    settingsRepo: AppSettingsViewModel,
    basePath: String,
    file: File,
    uploadName: String,
    savedText: String,
    busyFlag: MutableState<Boolean>,
    portText: MutableState<String>,
    context: Context,
    scope: CoroutineScope,
    notifier: SnackbarHostState,
) {
    // The upload result comes from the callback, and the finally block deletes the file even if
    // the call throws or the coroutine is cancelled.
    val ok = try {
        suspendCancellableCoroutine<Boolean> { cont ->
            settingsRepo.uploadProfileFile(basePath, uploadName, file) { cont.resume(it) }
        }
    } finally {
        // The temporary file is removed whatever the outcome; failures to delete are ignored.
        runCatching { file.delete() }
    }
    if (!ok) {
        busyFlag.value = false
        ProxySettingsSupport.showMessage(scope, notifier, context.getString(R.string.common_upload_failed))
        return
    }
    busyFlag.value = false
    // busyFlag is cleared on both outcomes; only success puts savedText into the port text.
    portText.value = savedText
    ProxySettingsSupport.showMessage(scope, notifier, context.getString(R.string.saved_apply_after_restart))
}
