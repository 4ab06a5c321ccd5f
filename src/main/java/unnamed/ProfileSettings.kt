/*
 * Holds the data classes for a profile's settings and the checks of a new profile's tun name and
 * subnet against the other profiles. otherSettings walks the loaded programs, skips the profile
 * being edited and fetches each other profile's setting, unwrapping a data or setting object when
 * there is one. TunNames and SubnetUtils build their taken sets from that scan. isUsed, nextFree,
 * overlaps and pickFree then work only on those sets and do no I/O.
 */
package unnamed

import org.json.JSONObject

/** A profile's t2s ports as the daemon holds them ({base}/setting t2s_port, t2s_web_port); null = unset. */
data class PortSettings(val port: Int?, val webPort: Int?)

/** A myproxy profile's upstream ({base}/proxy): host, backend mode and priority chain, credentials, ports. */
data class ProxySettings(val host: String, val mode: String?, val priority: String, val user: String, val password: String, val ports: List<*>)

/** A myvpn profile's settings ({base}/setting): tun, cidr_mode auto|manual, cidr, dns. */
data class MyVpnConfig(val tun: String, val cidrMode: String, val cidr: String, val dns: List<String>)

/** An OpenVPN profile's settings ({base}/setting): tun and dns. */
data class OpenVpnConfig(val tun: String, val dns: List<String>)

/** The TUN backends, whose profiles each hold a tun name in their setting. */
private val TUN_PROGRAMS = listOf("openvpn", "myvpn", "tun2socks", "amneziawg", "mihomo", "mieru", "sing-box")

/** The settings of every other profile of the given programs (the one being edited left out). */
internal suspend fun otherSettings(client: AppSettingsViewModel, programs: List<*>, only: Collection<String>, program: String, name: String): List<JSONObject> {
    val found = ArrayList<JSONObject>()
    /**
     * Items of programs that aren't a Program are ignored, and only programs whose id is in only
     * are read.
     */
    for (p in programs.filterIsInstance<Program>()) {
        if (p.programId !in only) continue
        for (profile in p.profiles) {
            // The edited profile is matched by program id and name together, so a profile with the
            // same name under another program still counts.
            if (p.programId == program && profile.name == name) continue
            // A profile whose setting can't be fetched is skipped, and the scan goes on.
            val setting = client.fetchProfileJson(p.programId, profile.name, "setting") ?: continue
            // When the reply has neither wrapper object, the whole reply is taken as the setting.
            found.add(setting.optJSONObject("data") ?: setting.optJSONObject("setting") ?: setting)
        }
    }
    return found
}

/** Tun names taken by the other profiles, and the next free "tunN". */
object TunNames {
    /**
     * Takes the trimmed tun of every TUN-backend profile and drops empty ones. The set spans all
     * those programs, so a tun held by any one of them counts as taken for the others.
     */
    suspend fun fetchUsed(client: AppSettingsViewModel, programs: List<*>, program: String, name: String): Set<String> =
        otherSettings(client, programs, TUN_PROGRAMS, program, name).map { it.optString("tun", "").trim() }.filter { it.isNotEmpty() }.toSet()

    /**
     * A null set means nothing is taken; the candidate is trimmed before the lookup.
     */
    fun isUsed(tun: String, used: Set<*>?): Boolean = used != null && tun.trim() in used

    /** The first "tunN" from N = [from] that no other profile holds. */
    fun nextFree(used: Set<*>?, from: Int): String = generateSequence(from) { it + 1 }.map { "tun$it" }.first { used == null || it !in used }
}

/** IPv4 subnets (a.b.c.d/n) taken by the other myvpn profiles in manual mode, their overlap and a free one. */
object SubnetUtils {
    /**
     * Only profiles of the same program are read. Of those, only profiles in manual cidr_mode add
     * their cidr, and a missing mode counts as auto.
     */
    suspend fun fetchUsed(client: AppSettingsViewModel, programs: List<*>, program: String, name: String): Set<String> =
        otherSettings(client, programs, listOf(program), program, name)
            .filter { it.optString("cidr_mode", "auto").trim().lowercase() == "manual" }
            .map { it.optString("cidr", "").trim() }.filter { it.isNotEmpty() }.toSet()

    /** a.b.c.d[/n] (no prefix: /32); null when it isn't one. */
    fun parseCidr(cidr: String): VpnIpv4Cidr? {
        val parts = cidr.trim().split("/")
        // The return inside map leaves parseCidr with null at the first octet that isn't a number.
        val octets = parts[0].split(".").map { it.toIntOrNull() ?: return null }
        if (octets.size != 4 || octets.any { it !in 0..255 }) return null
        val prefix = if (parts.size > 1) parts[1].toIntOrNull() ?: return null else 32
        if (prefix !in 0..32) return null
        return VpnIpv4Cidr(cidr.trim(), octets.fold(0L) { acc, o -> acc * 256 + o }, prefix)
    }

    fun overlaps(cidr: String, used: Set<String>): Boolean {
        // A candidate that doesn't parse overlaps nothing, and used entries that don't parse are
        // ignored.
        val mine = parseCidr(cidr) ?: return false
        return used.any { other -> parseCidr(other)?.overlaps(mine) ?: false }
    }

    /** The first 10.N.0.0/24 (N from 66) that overlaps none of [used]. */
    fun pickFree(used: Set<String>, privateOnly: Boolean): String =
        generateSequence(66) { it + 1 }.map { "10.$it.0.0/24" }.first { !overlaps(it, used) }
}
