/*
 * Creates a profile for one of three programs, chosen by kind: 0 is myvpn, 1 is openvpn, and any
 * other value is tun2socks. Each path reads a tun value with ProfileRequests.read and writes a
 * JSON settings object to the profile path plus "/setting". It then passes a success or
 * save_failed message to report with the coroutine scope and snackbar host, refreshes the program
 * list, and gives the program and profile names to notifier. The paths differ only in the program
 * name and the JSON fields they send.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.android.zdtd.service.R
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

class ProfileCreator2(
    val controller: AppSettingsViewModel,
    val profiles: List<String>,
    val profileName: String,
    val context: Context,
    val notifier: Function2<String, String, Any?>,
    val callback: CoroutineScope,
    val scope: SnackbarHostState,
    val kind: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope): Unit {
        when (kind) {
            0 -> {
                createMyvpn()
            }

            1 -> {
                createOpenvpn()
            }

            else -> {
                createTun2socks()
            }
        }
    }

    private suspend fun createMyvpn() {
        // The tun value is read with the existing profile list and trimmed before it goes into the
        // JSON, so surrounding whitespace never reaches the setting.
        val s = ProfileRequests.read(controller, profiles, "myvpn", profileName)
        val s1 = ProfileRequests.path("myvpn", profileName) + "/setting"
        // Two fixed DNS addresses. Each new myvpn profile also gets cidr_mode auto with an empty
        // cidr string.
        val array = JSONArray().put("1.1.1.1").put("1.0.0.1")

        // The Boolean result picks only the message. The refresh and notifier calls below run
        // whether or not the save succeeded.
        val ok = ProfileRequests.send(
            controller, s1,
            JSONObject()
                .put("tun", s.trim().toString())
                .put("dns", array)
                .put("cidr_mode", "auto")
                .put("cidr", "")
        )

        report(
            callback,
            scope,
            if (ok) {
                context.getString(R.string.myvpn_profile_created, profileName)
            } else {
                context.getString(R.string.save_failed)
            }
        )
        (controller as AppSettingsViewModel).refreshPrograms()
        notifier.invoke("myvpn", profileName)
    }

    private suspend fun createOpenvpn() {
        val s = ProfileRequests.read(controller, profiles, "openvpn", profileName)
        val s1 = ProfileRequests.path("openvpn", profileName) + "/setting"
        // The openvpn setting carries only tun and its own fixed DNS pair, with no CIDR fields.
        val array = JSONArray().put("94.140.14.14").put("94.140.15.15")
        val ok = ProfileRequests.send(
            controller, s1,
            JSONObject()
                .put("tun", s.trim().toString())
                .put("dns", array)
        )

        report(
            callback,
            scope,
            if (ok) {
                context.getString(R.string.openvpn_profile_created, profileName)
            } else {
                context.getString(R.string.save_failed)
            }
        )
        (controller as AppSettingsViewModel).refreshPrograms()
        notifier.invoke("openvpn", profileName)
    }

    private suspend fun createTun2socks() {
        val s = ProfileRequests.read(controller, profiles, "tun2socks", profileName)
        val s1 = ProfileRequests.path("tun2socks", profileName) + "/setting"
        // tun2socks gets a fixed local SOCKS5 proxy and the info log level. udp_timeout, fwmark
        // and restapi are put as JSONObject.NULL, so the keys are present with null values rather
        // than left out.
        val ok = ProfileRequests.send(
            controller, s1,
            JSONObject()
                .put("tun", s.trim().toString())
                .put("proxy", "socks5://127.0.0.1:1080")
                .put("loglevel", "info")
                .put("udp_timeout", JSONObject.NULL)
                .put("fwmark", JSONObject.NULL)
                .put("restapi", JSONObject.NULL)
        )

        report(
            callback,
            scope,
            if (ok) {
                context.getString(R.string.tun2socks_profile_created, profileName)
            } else {
                context.getString(R.string.save_failed)
            }
        )
        (controller as AppSettingsViewModel).refreshPrograms()
        notifier.invoke("tun2socks", profileName)
    }
}
