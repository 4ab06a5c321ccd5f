/*
 * Models the Stats world map and the state between the socket list and the frame. GpState.refresh
 * groups the current sockets by host and resolves the hosts on the IO dispatcher. It then creates
 * or updates one MapEntry per located host and hides entries whose host is gone. publish turns
 * those entries and the sockets into Compose state (particles, tracks, time) for the frame.
 * IpResolver finds nothing until a database has loaded, and refresh reads its address cache under
 * the resolver's lock; PolygonCache is a single global shared by every frame.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.drawscope.DrawScope
import java.io.File
import java.math.BigInteger
import java.net.InetAddress
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.flow.MutableStateFlow

// The Stats world map's data, as WorldMapFrame.java (the frame), EntryFadeLoop.kt (the markers' refresh and
// fade) and ResolveSuspendLambda.java (the IP resolver) read it.

/** The world's outlines, x/y pairs in 1/10000 of the map (longitude -180..180, latitude 90..-90), one coarse outline a continent. */
object PolygonTable {
    /**
     * Each array is an even-length run of x, y pairs in 1/10000 of the map area. The frame scales
     * x by the area's width and y by its height, so the pair (5000, 5000) lands at the area's
     * middle.
     */
    @JvmField
    val polygons: List<IntArray> = listOf(
        // North America
        intArrayOf(333, 1333, 1111, 1111, 2361, 1000, 3278, 1667, 3472, 2222, 2778, 3611, 2306, 4000, 2694, 4556, 2083, 3778, 1528, 2778, 1528, 2222, 833, 1667),
        // South America
        intArrayOf(2778, 4444, 3333, 4444, 4028, 5389, 3889, 6222, 3389, 7111, 3111, 8056, 2917, 7500, 3056, 6000, 2750, 5278),
        // Eurasia
        intArrayOf(4722, 3000, 4722, 2556, 4861, 2333, 5139, 2111, 5278, 1778, 5556, 1111, 6667, 1111, 7778, 722, 8889, 1000, 10000, 1222, 9444, 1667, 8889, 2222, 8389, 3333, 8000, 3889, 7917, 4444, 7778, 4889, 7222, 4556, 6944, 3778, 6583, 3611, 6389, 3333, 5972, 3000, 5750, 2778, 5333, 2889),
        // Africa
        intArrayOf(4528, 4167, 4722, 3333, 5278, 2944, 5889, 3278, 6194, 4333, 6417, 4333, 6111, 5833, 5889, 6556, 5556, 6944, 5333, 5944, 5250, 4778, 4778, 4722),
        // Australia
        intArrayOf(8167, 6222, 8611, 5667, 8944, 5611, 9250, 6389, 9167, 7056, 8889, 7111, 8611, 6778, 8194, 6889),
    )
}

/** The map area (rounded offset and size) that the cached outline paths were built for. */
data class PolygonCacheKey(val x: Int, val y: Int, val width: Int, val height: Int)

/** The outline paths, rebuilt only when the map area changes. */
object PolygonCache {
    @JvmField
    var cacheKey: PolygonCacheKey? = null

    /**
     * Holds the frame's AndroidPath objects in PolygonTable's order; the frame replaces the whole
     * list at once.
     */
    @JvmField
    var cachedPaths: List<Any> = emptyList()
}

/** A route's cache key: the host, the canvas size, the seed and the start point. */
data class RouteCacheKey(val id: String, val width: Int, val height: Int, val seed: Int, val startX: Int, val startY: Int)

/** The visible part of a route, fractions from the centre (0) to the marker (1). */
class FloatRange(@JvmField val start: Float, @JvmField val end: Float)

/** How a fading marker's route withdraws: by where its traffic went. */
enum class ParticleMode { SENT, RECEIVED, BOTH, IDLE }

/** One marker: a host's place on the canvas (fractions), its sockets, and its fade. */
class Particle(
    @JvmField val id: String,
    @JvmField val xRatio: Float,
    @JvmField val yRatio: Float,
    @JvmField val hitCount: Int,
    @JvmField val active: Boolean,
    @JvmField val strength: Float,
    @JvmField val progress: Float,
    @JvmField val seed: Int,
    @JvmField val mode: ParticleMode,
)

/** A moving dot on a route: its place (0..1), its direction (sent = toward the host), weight, seed and size. */
class SegmentSpec(
    @JvmField val position: Float,
    @JvmField val forward: Boolean,
    @JvmField val weight: Float,
    @JvmField val seed: Int,
    @JvmField val scale: Float,
)

/** The frame's curve helpers; offsets are packed (x high, y low), as Compose packs them. */
object RenderUtils {
    /**
     * Not clamped, so callers clamp t to 0..1 first. For example, t 0.25 gives 0.0625 × 2.5 =
     * 0.15625, and 0.5 maps to itself.
     */
    @JvmStatic
    fun smoothstep(t: Float): Float = t * t * (3f - 2f * t)

    /** Ease out (cubic). */
    @JvmStatic
    fun ease(t: Float): Float {
        // Clamps first: t 0.5 gives r 0.5 and 1 − 0.125 = 0.875, and input outside 0..1 still
        // gives a result in 0..1.
        val r = 1f - t.coerceIn(0f, 1f)
        return 1f - r * r * r
    }

    @JvmStatic
    fun distance(a: Long, b: Long): Float {
        val dx = x(a) - x(b)
        val dy = y(a) - y(b)
        return sqrt(dx * dx + dy * dy)
    }

    @JvmStatic
    fun lerp(a: Long, b: Long, t: Float): Long = pack(x(a) + (x(b) - x(a)) * t, y(a) + (y(b) - y(a)) * t)

    /**
     * Maps a fraction into the range: t 0.5 in 0.2..0.6 gives 0.4. The frame places its moving
     * dots with it.
     */
    @JvmStatic
    fun mapToRange(t: Float, range: FloatRange): Float = range.start + (range.end - range.start) * t

    /** The route's points (boxed Offsets) between the range's fractions, as one polyline of [width] dp. */
    @JvmStatic
    fun drawTrail(scope: DrawScope, points: List<*>, range: FloatRange, color: Long, width: Float) {
        if (points.size < 2 || range.end <= range.start) return
        val last = points.size - 1
        // Both ends are truncated to whole segments. With 61 points (last 60) and range 0..0.5,
        // from is 0 and to is 30, so segments 0 to 29 are drawn and a partial segment never is.
        val from = (range.start * last).toInt()
        val to = (range.end * last).toInt().coerceAtMost(last)
        for (i in from until to) {
            // The width is multiplied by 3 and by the density, so a width of 0.72 draws 4.32 px at
            // density 2.
            MapDrawing.line(scope, color, MapDrawing.packed(points[i]!!), MapDrawing.packed(points[i + 1]!!), width * 3f * scope.density, 1, 480)
        }
    }

    private fun x(p: Long) = Float.fromBits((p shr 32).toInt())
    private fun y(p: Long) = Float.fromBits(p.toInt())
    /**
     * The mask keeps a negative y's sign-extended bits from overwriting x in the high half. x(p)
     * and y(p) read the two halves back as raw float bits.
     */
    private fun pack(x: Float, y: Float) = x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xffffffffL)
}

/** A marker's state: its host's place and sockets, whether it shows, since when it is hidden, and its faded values. */
data class MapItem(
    val id: String,
    val xRatio: Float,
    val yRatio: Float,
    val hits: Int,
    val mode: ParticleMode,
    val visible: Boolean = true,
    val hiddenSince: Long? = null,
    val spread: Float = 0f,
    val intensity: Float = 0f,
    val alpha: Float = 0f,
    val progress: Float = 0f,
)

/** A marker's fade: the item, when it starts to show, and the targets its values approach. */
data class MapEntry(
    val item: MapItem,
    val showAt: Long,
    val targetProgress: Float = 0f,
    val holding: Boolean = true,
    val progress: Float = 0f,
    val targetAlpha: Float = 1f,
    val targetIntensity: Float = 0f,
    val targetSpread: Float = 1f,
)

enum class ResolverPhase { IDLE, LOADING, READY, FAILED }

/**
 * A plain class, so two statuses are equal only when they are the same object. notifyChanged
 * relies on this to make the StateFlow emit again while the phase is unchanged.
 */
class ResolverStatus(@JvmField val phase: ResolverPhase)

/** Where an address lies: its country and coordinates (from the geo database). */
class ResolvedAddress(@JvmField val country: String, @JvmField val latitude: Double, @JvmField val longitude: Double)

/**
 * The IP resolver over the geo database (files/geo, as GeoDatabaseController prepares it): lines of
 * `first IP,last IP,country,latitude,longitude`. Only IP literals are resolved (no name lookup).
 */
class IpResolver {
    class Status {
        @JvmField
        val flow = MutableStateFlow(ResolverStatus(ResolverPhase.IDLE))
    }

    private class Range(val first: BigInteger, val last: BigInteger, val address: ResolvedAddress)

    @JvmField
    val status = Status()

    /**
     * A cache of looked-up hosts. load clears it together with failed under the resolver's lock,
     * and refresh reads it under the same lock.
     */
    @JvmField
    val addresses = LinkedHashMap<String, ResolvedAddress>()

    @JvmField
    val pending = LinkedHashSet<String>()

    @JvmField
    val failed = LinkedHashSet<String>()

    /**
     * load swaps the whole list and resolve reads it without a lock; the volatile write makes a
     * finished list visible to other threads.
     */
    @Volatile
    private var ranges: List<Range> = emptyList()

    /** The path the ranges were read from. */
    @Volatile
    var path: String? = null
        private set

    /** Reads the database's ranges; a line that isn't one is skipped. */
    fun load(path: String) {
        // Loading the same path again does nothing. path is set only after success, so a failed
        // path is read again next time.
        if (path == this.path) return
        status.flow.value = ResolverStatus(ResolverPhase.LOADING)
        try {
            // Fields are split at commas and trimmed. A line with fewer than five fields, or with
            // an unparsable address or number, throws inside runCatching and is dropped.
            ranges = File(path).readLines().mapNotNull { line ->
                val f = line.split(',').map { it.trim() }
                runCatching { Range(number(f[0]), number(f[1]), ResolvedAddress(f[2], f[3].toDouble(), f[4].toDouble())) }.getOrNull()
            }
            // The caches are emptied only after the new ranges are in place, so results from the
            // previous database are dropped.
            synchronized(this) { addresses.clear(); failed.clear() }
            this.path = path
            status.flow.value = ResolverStatus(ResolverPhase.READY)
        } catch (e: Exception) {
            // A read failure leaves the previous ranges and path in place, while the FAILED phase
            // makes isAvailable false.
            status.flow.value = ResolverStatus(ResolverPhase.FAILED)
        }
    }

    fun isAvailable(): Boolean = status.flow.value.phase == ResolverPhase.READY

    /** An IPv4 or IPv6 literal: these are looked up, names are not. */
    fun shouldResolveIp(host: String): Boolean = IP_LITERAL.matches(host)

    companion object {
        private val IP_LITERAL = Regex("[0-9.]+|[0-9a-fA-F:.]*:[0-9a-fA-F:.]*")

        private fun number(ip: String) = BigInteger(1, InetAddress.getByName(ip).address)

        /** The range that holds [host], or null. */
        @JvmStatic
        fun resolve(target: IpResolver, host: String): ResolvedAddress? {
            val n = number(host)
            return target.ranges.firstOrNull { n >= it.first && n <= it.last }?.address
        }

        @JvmStatic
        fun notifyChanged(target: IpResolver) {
            target.status.flow.value = ResolverStatus(target.status.flow.value.phase)
        }
    }
}

/**
 * The world map's state: the resolver (its backend), the sockets the Stats tab read last, the
 * markers' fades (EntryFadeLoop) and what the frame draws (published).
 */
class GpState(@JvmField val backend: IpResolver) {
    @JvmField
    var connections: List<ConnectionInfo> = emptyList()

    /**
     * Keyed by host in insertion order. refresh only adds entries or marks them hidden and never
     * removes any.
     */
    val animations = LinkedHashMap<String, MapEntry>()

    /** The routes the frame built, kept between frames. */
    @JvmField
    val routes = LruSizeCache()

    var particles by mutableStateOf(emptyList<Particle>())
        private set

    var tracks by mutableStateOf(emptyMap<String, List<SegmentSpec>>())
        private set

    var time by mutableLongStateOf(0L)
        private set

    /** Hands the markers to the frame, with one moving dot a socket on each route. */
    fun publish() {
        val now = SystemClock.uptimeMillis()
        time = now
        particles = animations.values.map { e ->
            val item = e.item
            // The seed is the host's String hash with the sign bit masked off, so it is the same
            // on every frame and never negative. active is the item's visible flag and strength
            // its faded intensity.
            Particle(item.id, item.xRatio, item.yRatio, item.hits, item.visible, item.intensity, item.progress, item.id.hashCode() and 0x7fffffff, item.mode)
        }
        val byHost = connections.groupBy { it.host }
        // Each socket gets one dot. The base position cycles through 0..1 every 2600 ms, and each
        // further socket is 0.29 later; at now % 2600 = 1300, sockets 0, 1 and 2 sit at 0.5, 0.79
        // and 0.08. A socket that sent at least as much as it received travels toward the host.
        tracks = byHost.mapValues { (_, sockets) ->
            sockets.mapIndexed { i, c -> SegmentSpec((now % 2600L / 2600f + i * 0.29f) % 1f, c.sentBytes >= c.receivedBytes, 1f, i, 1f) }
        }
    }

    companion object {
        /** Resolves the sockets' hosts, shows a marker for each located host and hides the others. */
        suspend fun refresh(state: GpState) {
            val byHost = state.connections.groupBy { it.host }
            val resolver = state.backend
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                (ResolveSuspendLambda(resolver, byHost.keys, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
            }
            val now = SystemClock.uptimeMillis()
            for ((host, sockets) in byHost) {
                // A host without a cached address gets no marker. An existing marker for such a
                // host is neither updated nor hidden, since its host is still in byHost.
                val address = synchronized(resolver) { resolver.addresses[host] } ?: continue
                val sent = sockets.sumOf { it.sentBytes }
                val received = sockets.sumOf { it.receivedBytes }
                val mode = when {
                    sent == 0L && received == 0L -> ParticleMode.IDLE
                    // Traffic counts as one-way only past a factor of four: sent 500 with received
                    // 100 is SENT, but sent 300 with received 100 is BOTH.
                    sent > received * 4 -> ParticleMode.SENT
                    received > sent * 4 -> ParticleMode.RECEIVED
                    else -> ParticleMode.BOTH
                }
                // Busier hosts glow stronger: 0.3 for one socket, 1 from eight on.
                val strength = (0.2f + sockets.size * 0.1f).coerceAtMost(1f)
                val old = state.animations[host]
                // Equirectangular: the map area is the canvas less 3.5 % at each side, 9 % above and 23 % below.
                val item = MapItem(host, 0.035f + 0.93f * ((address.longitude.toFloat() + 180f) / 360f),
                    0.09f + 0.68f * ((90f - address.latitude.toFloat()) / 180f), sockets.size, mode)
                state.animations[host] = if (old == null) {
                    // New markers are staggered by the entry count before insertion, now + (count
                    // % 6) × 120 ms. A marker added when six entries exist therefore starts at
                    // once.
                    MapEntry(item, showAt = now + state.animations.size % 6 * 120L, targetIntensity = strength)
                } else {
                    // An existing entry keeps its first position and its faded values, and only
                    // hits, mode and visibility change. Its targets return to full alpha and
                    // spread.
                    old.copy(item = old.item.copy(hits = item.hits, mode = mode, visible = true, hiddenSince = null), holding = true,
                        targetAlpha = 1f, targetIntensity = strength, targetSpread = 1f)
                }
            }
            for ((host, entry) in state.animations) {
                // Putting a new value for an existing key is not a structural change to a
                // LinkedHashMap, so this loop can write while it iterates. The visible check keeps
                // the first hiddenSince.
                if (host !in byHost && entry.item.visible) state.animations[host] = entry.copy(item = entry.item.copy(visible = false, hiddenSince = now))
            }
            state.publish()
        }

        /** One step of [current] toward [target], at most [rate]. */
        fun approach(current: Float, target: Float, rate: Float): Float =
            if (abs(target - current) <= rate) target else current + if (target > current) rate else -rate
    }
}
