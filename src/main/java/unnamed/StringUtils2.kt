/*
 * Reads and edits the SOCKS5 bind of a WireGuard-style config text, and picks a free port for it.
 * socksBind finds the BindAddress line inside the [Socks5] section. parseBind reads host and port
 * from that line, and withPort rewrites it or adds the section. resolvePort walks up from a port
 * until findPortOwner reports no other label holding it.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The SOCKS5 bind helpers of the server config editors (wireproxy) (HostPort: a WireGuard config's
 * SOCKS5 bind, "BindAddress = host:port"); a title over a body text, as the empty states draw them. */
object StringUtils2 {
    private val BIND = Regex("""(?m)^(\s*BindAddress\s*=\s*)(\S*)\s*$""")
    private val SOCKS5 = Regex("""(?m)^\s*\[Socks5]\s*$""")

    /** The BindAddress line inside the config's [Socks5] section, or null when it has none. */
    private fun socksBind(config: String): MatchResult? {
        val section = SOCKS5.find(config) ?: return null
        // The section ends at the next line that begins with "[" after the header, or else at the
        // end of the text.
        val end = Regex("""(?m)^\s*\[""").find(config, section.range.last + 1)?.range?.first ?: config.length
        // A BindAddress found past that end belongs to a later section, so it is dropped and the
        // result is null.
        return BIND.find(config, section.range.last + 1)?.takeIf { it.range.first < end }
    }

    /** The registry label of a server, the one that ProfileServersLoader gives it. */
    @JvmStatic
    fun ownerKey(profile: String, server: String): String = buildServerKey(profile, server)

    /** The labels other than [self] that hold [port] in the registry, or null when none does. */
    @JvmStatic
    fun findPortOwner(port: Int, registry: WireProxyPortRegistry, self: String): String? =
        (registry.labelsByPort[port.toString()] as List<*>?)?.filter { it != self }?.takeIf { it.isNotEmpty() }?.joinToString()

    /** [start], or the first port above it that no one else holds. */
    @JvmStatic
    fun resolvePort(start: Int, registry: WireProxyPortRegistry, self: String): Int =
        generateSequence(start) { it + 1 }.first { it > 65535 || findPortOwner(it, registry, self) == null }

    /** The bind of the config's [Socks5] BindAddress, or null when it has none that parses. */
    @JvmStatic
    fun parseBind(config: String): HostPort? {
        val value = socksBind(config)?.groupValues?.get(2) ?: return null
        val host = value.substringBeforeLast(':', "")
        val port = value.substringAfterLast(':').toIntOrNull()?.takeIf { it in 1..65535 } ?: return null
        return if (host.isEmpty()) null else HostPort(host, port)
    }

    /** A [Socks5] section that binds 127.0.0.1:[port]. */
    @JvmStatic
    fun defaultBind(port: Int): String = "[Socks5]\nBindAddress = 127.0.0.1:$port\n"

    /** The config with its BindAddress set to [port] (its host kept, else 127.0.0.1), or a [Socks5] section added. */
    @JvmStatic
    fun withPort(config: String, port: Int): String {
        val match = socksBind(config)
        if (match != null) {
            val host = match.groupValues[2].substringBeforeLast(':', "").ifEmpty { "127.0.0.1" }
            return config.replaceRange(match.range, match.groupValues[1] + "$host:$port")
        }
        val section = SOCKS5.find(config)
            ?: return config.trimEnd() + "\n\n" + defaultBind(port)
        // A section without BindAddress gets the line right after its header.
        return config.replaceRange(section.range, section.value + "\nBindAddress = 127.0.0.1:$port")
    }

    @JvmStatic
    @Composable
    fun display(title: String, body: String) {
        Text(title, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
        Text(body, style = androidx.compose.material3.MaterialTheme.typography.bodyMedium)
    }

    /** The labels of ProxyScreenContent's confirm (kind 0: Create, 1: Save). */
    @JvmField val createButtonLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(stringResource(com.android.zdtd.service.R.string.common_create)) }
    @JvmField val saveButtonLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(stringResource(com.android.zdtd.service.R.string.common_save)) }
}
