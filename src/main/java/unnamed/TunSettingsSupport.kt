package unnamed

import org.json.JSONObject

/** An AmneziaWG profile's interface settings ({base}/setting). */
data class TunConfig(val tun: String, val address: List<*>, val dns: List<*>, val mtu: Int, val endpointResolve: Boolean, val stripFwmark: Boolean)

/** A myprogram profile's settings ({base}/setting). */
data class ProgramSettings(
    val appsMode: Boolean, val routeMode: String, val protoMode: String, val transparentPort: Int?, val t2sPort: Int?,
    val t2sWebPort: Int?, val socksUser: String, val socksPass: String,
)

/** A tun2socks profile's settings ({base}/setting: tun, proxy, loglevel). */
data class Tun2SocksSettings(val tun: String, val proxy: String, val logLevel: String)

/** tun2socks's log levels. */
object Tun2SocksSupport {
    val logLevels = listOf("debug", "info", "warning", "error", "silent")

    /** A proxy URL tun2socks takes: scheme://[user[:pass]@]host:port, the scheme socks5, socks4 or http. */
    fun isValidProxy(proxy: String): Boolean =
        proxy.trim().matches(Regex("""(socks5|socks4|http)://([^@/\s]+@)?[A-Za-z0-9.\-\[\]:]+:\d{1,5}/?""")) &&
            proxy.trim().trimEnd('/').substringAfterLast(':').toInt() in 1..65535

    /** One of the settings kept as read (udp_timeout, fwmark, restapi): JSON null when there is none. */
    fun extraValue(extras: JSONObject?, key: String): Any = extras?.opt(key) ?: JSONObject.NULL
}

private val IPV4 = Regex("""(25[0-5]|2[0-4]\d|1?\d?\d)(\.(25[0-5]|2[0-4]\d|1?\d?\d)){3}""")

/** Parsing of the TUN settings' text fields (items split at commas, semicolons or white space). */
object TunSettingsSupport {
    private fun items(text: String) = text.split(',', ';', ' ', '\n', '\t').map { it.trim() }.filter { it.isNotEmpty() }

    /** IPv4 addresses with a prefix (a.b.c.d/n); null when one isn't or none is given. */
    fun parseAddresses(text: String): List<String>? = items(text).takeIf { list ->
        list.isNotEmpty() && list.all { it.substringBefore('/').matches(IPV4) && it.substringAfter('/', "").toIntOrNull() in 0..32 }
    }

    /** IPv4 DNS servers; null when one isn't or none is given. */
    fun parseDnsServers(text: String): List<String>? = items(text).takeIf { list -> list.isNotEmpty() && list.all { it.matches(IPV4) } }

    /** A Linux interface name: 1 to 15 letters, digits, '_', '-' or '.'. */
    fun isValidInterfaceName(name: String): Boolean = name.trim().matches(Regex("[A-Za-z0-9_.-]{1,15}"))
}

/** Interface addresses a TUN profile may not take. */
object AddressRules {
    /** The unspecified network and loopback can't address a tun. */
    fun isRejected(addresses: List<*>): Boolean = addresses.any { val a = it.toString(); a.startsWith("0.") || a.startsWith("127.") }

    /** Whether one of addresses overlaps a subnet another profile uses. */
    fun clashes(addresses: List<*>, used: List<*>): Boolean {
        val taken = used.map { it.toString() }.toSet()
        // True as soon as one address overlaps a taken subnet, and an empty address list gives
        // false. freeAddress calls this with one candidate at a time, so the first candidate that
        // overlaps nothing wins; an exhausted 2..254 range gives an empty string.
        return addresses.any { SubnetUtils.overlaps(it.toString(), taken) }
    }

    /** A new AmneziaWG profile's address: the first 172.16.0.N/32 (N from 2) that no address of [used] covers. */
    fun freeAddress(used: List<*>): String = (2..254).map { "172.16.0.$it/32" }.firstOrNull { !clashes(listOf(it), used) }.orEmpty()
}
