/*
 * Returns the port of the first SocksPort line in torrc text that names one in 1..65535, ignoring
 * text after '#' and the keyword's case.
 */
package unnamed

/** What the Tor screen reads from a torrc: the SOCKS port of its first SocksPort line. */
class TorrcResult(@JvmField val port: Int)

object TorrcParser {
    /**
     * "SocksPort 9050", "SocksPort 127.0.0.1:9051 IsolateDestAddr" -> its port; null when no
     * SocksPort line names a port in 1..65535 (comments and "SocksPort 0" included).
     */
    @JvmStatic
    fun parse(torrc: String): TorrcResult? {
        for (line in torrc.lineSequence()) {
            val words = line.substringBefore('#').trim().split(Regex("\\s+"))
            if (words.size < 2 || !words[0].equals("SocksPort", ignoreCase = true)) continue
            val port = words[1].substringAfterLast(':').toIntOrNull() ?: continue
            if (port in 1..65535) return TorrcResult(port)
        }
        return null
    }
}
