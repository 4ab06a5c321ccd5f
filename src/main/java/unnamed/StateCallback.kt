/*
 * Turns a loaded JSON reply into a list of key and editable-text pairs, or into an error id when
 * there is no reply.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.android.zdtd.service.R
import org.json.JSONObject

/**
 * The reply of a state load (OperaPortsLoader): kind 0 takes Opera's ports object (its `data`, or the
 * reply itself) into one editable text state a key, or the load error; loading ends either way.
 */
class StateCallback(
    private val valueState: MutableState<List<Pair<String, MutableState<String>>>>,
    private val errorState: MutableState<Int?>,
    private val loadingState: MutableState<Boolean>,
    private val kind: Int,
) : (JSONObject?) -> Unit {
    override fun invoke(reply: JSONObject?) {
        // optJSONObject gives null when "data" is missing or is not an object, and then the reply
        // itself is read; data is null only for a null reply.
        val data = reply?.optJSONObject("data") ?: reply
        errorState.value = if (data == null) R.string.common_error else null
        // Each value is stored as its text: {"data":{"http":8080}} gives one pair ("http",
        // "8080"). A failed load keeps the previous list.
        if (data != null) valueState.value = data.keys().asSequence().map { it to androidx.compose.runtime.mutableStateOf(data.opt(it).toString()) }.toList()
        loadingState.value = false
    }
}
