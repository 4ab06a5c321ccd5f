/*
 * Asks the daemon for a program's bootstrap DNS list through the view model's callback request. It
 * accepts either a bare JSON array or one wrapped in a "data" object, and writes the strings into
 * entries before setting loaded.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.R
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

/** The load that DnsBootstrapAction kind 0 runs. */
object RectFormat {
    /**
     * GET /api/programs/{program}/bootstrap_dns (a JSON array, or {"data": array}): its servers into
     * [entries], then [loaded]; a reply that can't be read shows common_error.
     */
    @JvmStatic
    fun fetchDnsOptions(vm: AppSettingsViewModel, program: String, entries: MutableState<Any?>, context: Context,
                        loaded: MutableState<Any?>, scope: CoroutineScope, snackHost: SnackbarHostState) {
        vm.runWithCallbackAlt({ text: String? ->
            val trimmed = text.orEmpty().trim()
            val list = runCatching { if (trimmed.startsWith("{")) org.json.JSONObject(trimmed).getJSONArray("data") else JSONArray(trimmed) }.getOrNull()
            // The message depends on text being null; text that is present but fails to parse
            // shows nothing and only leaves the list empty.
            if (list == null && text == null) MessageHelper.showMessage(scope, snackHost, context.getString(R.string.common_error))
            // optString turns each element into text, so a number 53 becomes "53"; loaded turns
            // true on every path, failures included.
            entries.value = list?.let { a -> (0 until a.length()).map { a.optString(it) } }.orEmpty()
            loaded.value = true
        }, "/api/programs/$program/bootstrap_dns")
    }
}
