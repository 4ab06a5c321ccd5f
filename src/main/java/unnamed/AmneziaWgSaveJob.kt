/*
 * Holds two suspend jobs for profile editing. One creates a new amneziawg profile with default
 * settings and reports the result. The other writes edited proxy and rule provider lists back into
 * a YAML config after a pause. Neither job keeps state of its own: both read and write only what
 * the caller passes in.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject

suspend fun AmneziaWgSaveJob(
    viewModel: AppSettingsViewModel,
    programs: List<*>,
    profileName: String,
    context: Context,
    onSaved: (String, String) -> Unit,
    scope: CoroutineScope,
    messageHost: SnackbarHostState,
) {

    // The tun name is the next free one among those used by the other amneziawg profiles, and the
    // address comes the same way from the addresses in their settings.
    val tun = TunNames.nextFree(TunNames.fetchUsed(viewModel, programs, "amneziawg", profileName), 2)
    val freeAddress = AddressRules.freeAddress(otherSettings(viewModel, programs, listOf("amneziawg"), "amneziawg", profileName)
        .flatMap { other -> other.optJSONArray("address")?.let { a -> (0 until a.length()).map { a.optString(it) } }.orEmpty() })

    val path = ProfileRequests.path("amneziawg", profileName).plus("/setting")
    val address = freeAddress.trim().let { cleaned ->
        JSONArray().put(if (cleaned.isBlank()) "172.16.0.2/32" else cleaned)
    }
    val dns = JSONArray().put("1.1.1.1").put("1.0.0.1")
    val body = JSONObject()
        .put("tun", tun.trim())
        .put("address", address)
        .put("dns", dns)
        .put("mtu", 1280)
        .put("endpoint_resolve", false)
        .put("strip_fwmark", false)

    // The program list is refreshed and onSaved runs whether or not the request succeeded; only
    // the message differs.
    val ok = ProfileRequests.send(viewModel, path, body)
    MessageHelper.showMessage(
        scope,
        messageHost,
        if (ok) context.getString(R.string.amneziawg_profile_created, profileName)
        else context.getString(R.string.save_failed)
    )
    viewModel.refreshPrograms()
    onSaved("amneziawg", profileName)
}

// Writes the provider sections back into the config once the edited values differ from the saved ones.
suspend fun ProvidersAutoSaveJob(
    proxyKey: String,
    ruleKey: String,
    config: String,
    onConfigChanged: (String) -> Unit,
    savedProxyKey: MutableState<String>,
    savedRuleKey: MutableState<String>,
    proxyProviders: MutableState<List<*>>,
    ruleProviders: MutableState<List<*>>,
) {
    // Saved keys are compared without trailing whitespace. When both match, nothing is written and
    // there is no pause.
    if (proxyKey == savedProxyKey.value.trimEnd() && ruleKey == savedRuleKey.value.trimEnd()) {
        return
    }
    // If the calling coroutine is cancelled during this pause, delay throws and nothing is
    // written.
    delay(1500L)
    val withProxies = replaceYamlSection(
        config,
        "proxy-providers",
        buildYamlSection("proxy-providers", proxyProviders.value)
    )
    // The rule providers are replaced in the text that already holds the new proxy providers, so
    // one callback gets both changes. The saved keys move only after that callback.
    onConfigChanged(
        replaceYamlSection(
            withProxies,
            "rule-providers",
            buildYamlSection("rule-providers", ruleProviders.value)
        )
    )
    savedProxyKey.value = proxyKey
    savedRuleKey.value = ruleKey
}
