package unnamed

/** One socket of the connections view, as AddressParser.parseSocket reads it. */
data class ConnectionInfo(
    val protocol: String,
    val state: String,
    val host: String,
    val port: Int,
    val colorSeed: Int,
    val recvQueue: Long,
    val sendQueue: Long,
    val sentBytes: Long,
    val receivedBytes: Long,
)

/** One socket's lines of `ss` output and the protocol it was listed for. */
data class ParseRequest(@JvmField val text: String, @JvmField val protocol: String)

/** A peer address: host and port (0 when it has none). */
data class HostPort(@JvmField val host: String, @JvmField val port: Int)
