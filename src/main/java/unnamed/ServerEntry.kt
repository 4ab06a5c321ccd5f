package unnamed

import org.json.JSONObject

/** One server of a wireproxy or sing-box profile ({base}/servers): its name, switch and SOCKS5 bind. */
data class ServerEntry(@JvmField val name: String, @JvmField val enabled: Boolean, @JvmField val host: String?, @JvmField val port: Int?)

/** A profile's t2s ports from its {base}/setting reply ("data" unwrapped); null without a reply. */
fun parseProfileSettings(json: JSONObject?): PortSettings? {
    val setting = json?.optJSONObject("data") ?: json ?: return null
    return PortSettings(setting.optInt("t2s_port", 0).takeIf { it in 1..65535 }, setting.optInt("t2s_web_port", 0).takeIf { it in 1..65535 })
}

/** The servers of a {base}/servers reply; entries that are not objects or have blank names are skipped. */
fun parseServers(json: JSONObject?): List<ServerEntry> {
    val array = json?.optJSONArray("servers") ?: return emptyList()
    return (0 until array.length()).mapNotNull { array.optJSONObject(it) }.filter { it.optString("name").isNotBlank() }.map {
        ServerEntry(it.optString("name").trim(), it.optBoolean("enabled", true), it.optString("host").ifBlank { null }, it.optInt("port", 0).takeIf { p -> p in 1..65535 })
    }
}

/** The registry label of a profile's server. */
fun buildServerKey(profile: String, server: String): String = "$profile / $server"

/** Adds label under the port (as text); a null port adds nothing. */
fun MutableMap<String, MutableList<String>>.putIfNotNull(port: Int?, label: String) {
    if (port != null) getOrPut(port.toString()) { mutableListOf() }.add(label)
}
