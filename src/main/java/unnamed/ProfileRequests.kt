/*
 * Wraps the daemon calls made while creating a profile. path builds a profile's URL-encoded base.
 * read picks a free tun name by fetching the settings of the program's other profiles. send,
 * getJson, getText and postText write to and read from the daemon. The blocking calls run on
 * Dispatchers.IO and turn a thrown failure into false or a skipped entry, while the callback-based
 * reads suspend until the view model's callback resumes them. normalizePorts and parseBinList only
 * reshape form input or a listing, and report shows a message from its own coroutine.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The daemon requests of a profile's defaults (ProfileCreator2): its {base} path, its tun name, a settings write. */
object ProfileRequests {
    /** {base} of a profile: /api/programs/{program}/profiles/{profile}. */
    fun path(program: String, profile: String): String =
        "/api/programs/" + ZdtdApiClient.urlEncode(program) + "/profiles/" + ZdtdApiClient.urlEncode(profile)

    /**
     * The tun name for a new profile: the program's default (myvpn and tun2socks tun9, openvpn tun1)
     * unless another of its profiles (their {base}/setting "tun") has it, then the next free tunN above it.
     */
    suspend fun read(controller: AppSettingsViewModel, profiles: List<String>, program: String, profile: String): String =
        withContext(Dispatchers.IO) {
            // A profile whose setting can't be fetched is dropped by runCatching, so its tun
            // counts as free. The profile being created is left out, so its own stored tun never
            // blocks it. A missing tun gives "", which never equals a "tunN" candidate.
            val used = profiles.filter { it != profile }.mapNotNull { other ->
                runCatching { controller.apiClient.fetchData(path(program, other) + "/setting").optString("tun").trim() }.getOrNull()
            }.toSet()
            // Example: for openvpn with tun1 and tun2 taken, the sequence yields tun3; for any
            // other program with nothing taken, it yields tun9. The sequence has no end, so first
            // always finds a name.
            val first = if (program == "openvpn") 1 else 9
            "tun" + generateSequence(first) { it + 1 }.first { "tun$it" !in used }
        }

    /** POST of a settings object; true when the daemon answers ok. */
    suspend fun send(controller: AppSettingsViewModel, path: String, body: JSONObject): Boolean =
        withContext(Dispatchers.IO) { runCatching { controller.apiClient.requestOk("POST", path, body) }.getOrDefault(false) }

    /** GET of a JSON endpoint; null when the daemon can't be read. */
    suspend fun getJson(controller: AppSettingsViewModel, path: String): JSONObject? =
        suspendCancellableCoroutine { cont -> controller.runWithCallback({ cont.resume(it) }, path) }

    /** GET of a text endpoint (its content); null when the daemon can't be read. */
    suspend fun getText(controller: AppSettingsViewModel, path: String): String? =
        suspendCancellableCoroutine { cont -> controller.runWithCallbackAlt({ cont.resume(it) }, path) }

    /** Writes text as the content of a text endpoint; true when the daemon took it. */
    suspend fun postText(controller: AppSettingsViewModel, path: String, text: String): Boolean =
        suspendCancellableCoroutine { cont -> controller.sendCommand(path, text) { cont.resume(it) } }

    /** A port list as one comma-separated line ("" for none); null when an item isn't a port. */
    fun normalizePorts(text: String): String? =
        if (text.isBlank()) "" else ProxySettingsSupport.parsePortList(text.trim().replace(Regex("[\\s,;]+"), ","))?.joinToString(",")

    /** The file names of a {base}/bin listing ({files: [{name}]}); empty when there is none. */
    fun parseBinList(listing: JSONObject?): List<String> {
        // A null listing, or one without a files array, gives an empty list.
        val files = listing?.optJSONArray("files") ?: return emptyList()
        // Entries that aren't objects or whose name is empty are skipped, and the rest keep the
        // listing's order.
        return (0 until files.length()).mapNotNull { files.optJSONObject(it)?.optString("name")?.takeIf { name -> name.isNotEmpty() } }
    }
}

/** Shows a profile-creation message in the screen's snackbar. */
fun report(scope: CoroutineScope, snackHost: SnackbarHostState, message: String) {
    // showSnackbar suspends until the message goes away, so it runs in a launched coroutine and
    // report returns at once.
    scope.launch { snackHost.showSnackbar(message) }
}
