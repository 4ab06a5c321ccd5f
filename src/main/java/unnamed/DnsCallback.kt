/*
 * Turns the daemon's yes or no reply to a DNS servers save into the screen's busy flag, its saved
 * list and a snackbar message.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.R
import kotlinx.coroutines.CoroutineScope

/**
 * The reply to DnsBootstrapAction kind 1's save: ends [busy]; when the daemon took it, [saved] holds
 * the [servers] sent and common_saved shows, else save_failed.
 */
class DnsCallback(
    private val servers: List<*>, private val context: Context, private val busy: MutableState<Any?>,
    private val saved: MutableState<Any?>, private val scope: CoroutineScope, private val snackHost: SnackbarHostState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        // busy is cleared first and on both outcomes, so the busy state never outlives the reply.
        busy.value = false
        // On failure saved keeps its earlier list.
        if (ok) saved.value = servers
        MessageHelper.showMessage(scope, snackHost, context.getString(if (ok) R.string.common_saved else R.string.save_failed))
    }
}
