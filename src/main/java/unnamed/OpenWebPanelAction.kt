/*
 * Checks whether a local web panel for the selected service is running and, if it is, opens it in
 * LocalWebPanelActivity. panelIndex picks both the Service passed to checkPanelRunning and the
 * profile path prefix. Indexes 0 to 3 are mapped explicitly, and any other index is treated as
 * wireproxy. The check runs on Dispatchers.IO while loadingState is true, and when it fails a
 * snackbar shows the web_panel_unavailable text.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.LocalWebPanelActivity
import com.android.zdtd.service.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The class implements a suspending function type, so an instance can be passed directly wherever
 * a coroutine block taking a CoroutineScope is expected.
 */
internal class OpenWebPanelAction(
    private val port: Int?,
    private val context: Context,
    private val profile: String,
    private val defaultUrl: String?,
    private val loadingState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val messageHost: SnackbarHostState,
    private val panelIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and run uses the constructor's coroutineScope for messages.
     */
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        loadingState.value = true
        val ok = withContext(Dispatchers.IO) {
            // port must be non-null here, because the !! throws otherwise.
            checkPanelRunning(port!!, when (panelIndex) { 0 -> Service.MIHOMO; 1 -> Service.MYPROGRAM; 2 -> Service.MYPROXY; 3 -> Service.SINGBOX; else -> Service.WIREPROXY })
        }
        loadingState.value = false

        if (ok) {
            val prefix = when (panelIndex) {
                0 -> "profile/mihomo/"
                1 -> "profile/myprogram/"
                2 -> "profile/myproxy/"
                3 -> "profile/sing-box/"
                else -> "profile/wireproxy/"
            }
            // A blank profile becomes "main", e.g. index 3 with profile "" gives
            // "profile/sing-box/main".
            val panelScope = prefix + if (profile.isBlank()) "main" else profile
            // The activity receives the panel scope key and defaultUrl as extras, and defaultUrl
            // may be null.
            context.startActivity(
                Intent(context, LocalWebPanelActivity::class.java)
                    .putExtra("com.android.zdtd.service.extra.WEB_PANEL_SCOPE_KEY", panelScope)
                    .putExtra("com.android.zdtd.service.extra.WEB_PANEL_DEFAULT_URL", defaultUrl)
            )
        } else {
            val msg = context.getString(R.string.web_panel_unavailable)
            // Every branch shows the same message.
            when (panelIndex) {
                0 -> MessageHelper.showMessage(coroutineScope, messageHost, msg)
                1 -> MessageHelper.showMessage(coroutineScope, messageHost, msg)
                2 -> MessageHelper.showMessage(coroutineScope, messageHost, msg)
                3 -> MessageHelper.showMessage(coroutineScope, messageHost, msg)
                else -> MessageHelper.showMessage(coroutineScope, messageHost, msg)
            }
        }
    }
}
