package unnamed

import java.util.Locale
import org.json.JSONObject

/** JSON readers of the daemon's replies. */
object DateFormats {
    /** A boolean that the daemon may also send as a number or as text ("1", "true", "yes", "on"). */
    @JvmStatic
    fun optBoolean(json: JSONObject, key: String, default: Boolean): Boolean =
        when (val v = json.opt(key)) {
            is Boolean -> v
            is Number -> v.toInt() != 0
            is String -> when (v.trim().lowercase(Locale.ROOT)) {
                "1", "true", "yes", "on" -> true
                "0", "false", "no", "off" -> false
                else -> default
            }
            else -> default
        }

    /** A state word trimmed and lower-cased, so "Running " and "running" compare equal. */
    @JvmStatic
    fun normalizeState(state: String): String = state.trim().lowercase(Locale.ROOT)

    /** One service's processes: count, cpu (percent) and rss (MB); none when the object is absent. */
    @JvmStatic
    fun parseServiceStatus(json: JSONObject?): ProcAggregate =
        if (json == null) ProcAggregate()
        else ProcAggregate(json.optInt("count", 0), json.optDouble("cpu", 0.0), json.optDouble("rss", 0.0))

    /** The startup probe has ended: its screen no longer shows (DnsBootstrapAction kind 3). */
    @JvmStatic
    fun isReady(probe: PlaybackConfig): Boolean = !probe.visible

    /** The daemon's state as the last status read found it is running (ServiceStopCoroutine's stop). */
    @JvmStatic
    fun isRunning(state: CheckState): Boolean = state == CheckState.RUNNING
}
