/*
 * Loads settings for three screens through callback-based client calls, each awaited with
 * suspendCancellableCoroutine and run one after another. JSON replies are unwrapped, defaulted and
 * validated, then written into Compose MutableState slots. The slots are positional: each load
 * method puts different data into the same constructor parameters, so a field's name does not tell
 * what it holds. LoadProfileTask adapts the proxy load to a suspend lambda taking a
 * CoroutineScope.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/** The myproxy screen's load: [VpnSettingsLoader.loadProxySettings] over the screen's states. */
class LoadProfileTask(
    private val loading: MutableState<Any?>, private val client: AppSettingsViewModel, private val path: String, private val status: MutableState<Any?>,
    private val saved: MutableState<Any?>, private val apps: MutableState<Any?>, private val port: MutableState<Any?>, private val webPort: MutableState<Any?>,
    private val host: MutableState<Any?>, private val user: MutableState<Any?>, private val mode: MutableState<Any?>, private val password: MutableState<Any?>,
    private val priority: MutableState<Any?>, private val ports: MutableState<Any?>, private val portLoaded: MutableState<Any?>, private val settingsLoaded: MutableState<Any?>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Arguments are passed in a different order than they were received, so that, for example,
     * status fills portsFlow and loading fills pendingFlow, which ends false after the load.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) =
        VpnSettingsLoader(client, path, status, saved, apps, port, webPort, host, ports, mode, priority, user, password, portLoaded, settingsLoaded, loading).loadProxySettings()
}

class VpnSettingsLoader(private val client: AppSettingsViewModel, private val baseUrl: String, private val portsFlow: androidx.compose.runtime.MutableState<Any?>, private val configFlow: androidx.compose.runtime.MutableState<Any?>, private val dnsFlow: androidx.compose.runtime.MutableState<Any?>, private val portFlow: androidx.compose.runtime.MutableState<Any?>, private val webPortFlow: androidx.compose.runtime.MutableState<Any?>, private val hostFlow: androidx.compose.runtime.MutableState<Any?>, private val portListFlow: androidx.compose.runtime.MutableState<Any?>, private val modeFlow: androidx.compose.runtime.MutableState<Any?>, private val priorityFlow: androidx.compose.runtime.MutableState<Any?>, private val userFlow: androidx.compose.runtime.MutableState<Any?>, private val passwordFlow: androidx.compose.runtime.MutableState<Any?>, private val readyFlow: androidx.compose.runtime.MutableState<Any?>, private val loadingFlow: androidx.compose.runtime.MutableState<Any?>, private val pendingFlow: androidx.compose.runtime.MutableState<Any?>) {
    suspend fun loadProxySettings() {
        // Each call suspends until the callback made by JsonSetterLambda resumes it, and a null
        // reply flows through the ?. chains below as missing settings.
        var setting = suspendCancellableCoroutine<JSONObject?> { client.runWithCallback(JsonSetterLambda(it, 16), "$baseUrl/setting") }
        var proxy = suspendCancellableCoroutine<JSONObject?> { client.runWithCallback(JsonSetterLambda(it, 16), baseUrl + "/proxy") }
        val apps = suspendCancellableCoroutine<String?> { client.runWithCallbackAlt(JsonSetterLambda(it, 17), baseUrl + "/apps/user") }
        // A null apps reply is parsed as an empty string.
        val appSet = HostParser.parseEntries(apps ?: "")
        // Responses may wrap their payload in a "data" object.
        setting = setting?.optJSONObject("data") ?: setting
        // Ports outside 1..65535 count as unset.
        val port = setting?.optInt("t2s_port", 0)?.takeIf { it in 1..65535 }
        val webPort = setting?.optInt("t2s_web_port", 0)?.takeIf { it in 1..65535 }
        val rm = PortSettings(port, webPort)
        proxy = proxy?.optJSONObject("data") ?: proxy
        val parsedPort = ProxySettingsSupport.parsePortsFromJson(proxy?.opt("ports"))
        val host = proxy?.optString("host", "")?.trim() ?: ""
        // The "ports" key is tried first, and the "port" key is read only when that yields an
        // empty list.
        val ports = parsedPort.takeIf { it.isNotEmpty() } ?: ProxySettingsSupport.parsePortsFromJson(proxy?.opt("port"))
        val normalizeSortMode = ProxySettingsSupport.normalizeSortMode(proxy?.optString("backend_mode", "balance"))
        val rawPriority = proxy?.optString("backend_priority", "")
        // Unlike host and user, the raw value is filtered by keepNumericChars before trimming, and
        // the password is not trimmed at all.
        val priority = ProxySettingsSupport.keepNumericChars(rawPriority ?: "").trim()
        val user = proxy?.optString("user", "")?.trim() ?: ""
        val password = proxy?.optString("pass", "") ?: ""
        val config = ProxySettings(host, normalizeSortMode, priority, user, password, ports)
        // The states are written only after all three replies are parsed, so observers never see a
        // partial mix of old and new values.
        portsFlow.value = rm
        configFlow.value = config
        dnsFlow.value = appSet
        // An unset port is shown as an empty string; for example, t2s_port 70000 becomes null and
        // then "".
        portFlow.value = port?.toString() ?: ""
        webPortFlow.value = webPort?.toString() ?: ""
        hostFlow.value = host
        portListFlow.value = ports.joinToString(",")
        modeFlow.value = normalizeSortMode
        priorityFlow.value = priority
        userFlow.value = user
        passwordFlow.value = password
        // The last three slots are written last and act as completion flags.
        readyFlow.value = true
        loadingFlow.value = true
        pendingFlow.value = false
    }

    suspend fun loadMyVpnSettings(apps: List<*>, name: String) {
        // Tun names and subnets are fetched with the "myvpn" kind and this name, and the later
        // checks compare against them.
        val usedTuns = TunNames.fetchUsed(client, apps, "myvpn", name)
        val usedSubnets = SubnetUtils.fetchUsed(client, apps, "myvpn", name)
        var setting = suspendCancellableCoroutine<JSONObject?> { client.runWithCallback(JsonSetterLambda(it, 19), baseUrl + "/setting") }
        // The settings may sit under "data" or under "setting".
        setting = setting?.optJSONObject("data") ?: setting?.optJSONObject("setting") ?: setting
        val dnsArray = setting?.optJSONArray("dns") ?: JSONArray()
        val dnsEntries = buildList {
            for (i in 0 until dnsArray.length()) {
                val entry = dnsArray.optString(i, "").trim()
                if (entry.length > 0) {
                    add(entry)
                }
            }
        }
        val rawCidrMode = setting?.optString("cidr_mode", "auto")?.trim()?.lowercase(Locale.ROOT) ?: ""
        // Example: " MANUAL " becomes "manual" and is kept, while "static" or a missing setting
        // falls back to "auto".
        val cidrMode = if (rawCidrMode == "auto" || rawCidrMode == "manual") rawCidrMode else "auto"
        val rawTun = setting?.optString("tun", "tun9")?.trim() ?: ""
        val tun = if (!rawTun.isBlank()) rawTun else "tun9"
        // Default DNS servers apply when the array is missing or holds only blank entries.
        val dns = dnsEntries.takeIf { it.isNotEmpty() } ?: listOf("1.1.1.1", "1.0.0.1")
        val rawCidr = setting?.optString("cidr", "")?.trim() ?: ""
        // The subnet is kept only in manual mode, so auto mode stores an empty cidr.
        val loaded = MyVpnConfig(tun, cidrMode, if (cidrMode == "manual") rawCidr else "", dns)
        // A tun name that is already in use is replaced with TunNames.nextFree, and the rest of
        // the config stays as loaded.
        var effective = if (TunNames.isUsed(tun, usedTuns)) loaded.copy(tun = TunNames.nextFree(usedTuns, 6)) else loaded
        // A manual subnet that clashes with one already in use is replaced.
        if (effective.cidrMode == "manual" && SubnetUtils.overlaps(effective.cidr, usedSubnets)) {
            effective = effective.copy(cidr = SubnetUtils.pickFree(usedSubnets, true))
        }
        val appsUser = suspendCancellableCoroutine<String?> { client.runWithCallbackAlt(JsonSetterLambda(it, 20), baseUrl + "/apps/user") }
        val size = HostParser.parseEntries(appsUser ?: "").size
        portsFlow.value = usedTuns
        configFlow.value = usedSubnets
        // This slot keeps the config as read, while the next slots take the adjusted tun, DNS,
        // mode and subnet.
        dnsFlow.value = loaded
        portFlow.value = effective.tun
        webPortFlow.value = effective.dns.joinToString(" ")
        hostFlow.value = effective.cidrMode
        portListFlow.value = effective.cidr
        modeFlow.value = true
        // Only the count of app entries is stored, not the entries themselves.
        priorityFlow.value = size
        userFlow.value = false
    }

    suspend fun loadOpenVpnSettings(apps: List<*>, name: String) {
        // The flow matches loadMyVpnSettings, with the "openvpn" kind, a tun1 default and no
        // subnet check.
        val usedTuns = TunNames.fetchUsed(client, apps, "openvpn", name)
        var setting = suspendCancellableCoroutine<JSONObject?> { client.runWithCallback(JsonSetterLambda(it, 22), baseUrl + "/setting") }
        // The settings may sit under "data" or under "setting".
        setting = setting?.optJSONObject("data") ?: setting?.optJSONObject("setting") ?: setting
        val dnsArray = setting?.optJSONArray("dns") ?: JSONArray()
        val dnsEntries = buildList {
            for (i in 0 until dnsArray.length()) {
                val entry = dnsArray.optString(i, "").trim()
                if (entry.length > 0) {
                    add(entry)
                }
            }
        }
        val rawTun = setting?.optString("tun", "tun1")?.trim() ?: ""
        val tun = if (!rawTun.isBlank()) rawTun else "tun1"
        val dns = dnsEntries.takeIf { it.isNotEmpty() } ?: listOf("94.140.14.14", "94.140.15.15")
        val loaded = OpenVpnConfig(tun, dns)
        val effective = if (TunNames.isUsed(tun, usedTuns)) {
            OpenVpnConfig(TunNames.nextFree(usedTuns, 6), dns)
        } else {
            loaded
        }
        // A null reply for the config text becomes an empty string.
        val config = suspendCancellableCoroutine<String?> { client.runWithCallbackAlt(JsonSetterLambda(it, 23), baseUrl + "/config") } ?: ""
        val appsUser = suspendCancellableCoroutine<String?> { client.runWithCallbackAlt(JsonSetterLambda(it, 23), baseUrl + "/apps/user") }
        val size = HostParser.parseEntries(appsUser ?: "").size
        portsFlow.value = usedTuns
        // The config as read goes here, and its adjusted tun and DNS go into the next two slots.
        configFlow.value = loaded
        dnsFlow.value = effective.tun
        portFlow.value = effective.dns.joinToString(" ")
        webPortFlow.value = true
        // The same config text is written into two separate slots.
        hostFlow.value = config
        portListFlow.value = config
        modeFlow.value = true
        priorityFlow.value = size
        userFlow.value = false
    }
}
