/*
 * Converts the program setting between the daemon's JSON and the screen's MutableState fields,
 * checks profile ports before a save, and edits the first inbound port of pasted configs. A read
 * reaches the fields through refresh or showSetting. A save goes through buildSingSetting and
 * toJson, and its Boolean result reaches SettingsCallback, SettingSaveCallback or
 * SaveSettingsAction2. Those callbacks update the shared states, the snackbar and the reload
 * counters. Each callback writes only the state objects it was built with, which are the same ones
 * the screen reads.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/** A profile as sing-box's program setting lists it: name, switch, its inbound port and protocol. */
class ProfileEntry(@JvmField val port: Int?, @JvmField val name: String, @JvmField val proto: String, @JvmField val enabled: Boolean) {
    /**
     * Equality compares all four fields, so two entries with the same port but different names
     * differ, and the hash is built from the same four values to match.
     */
    override fun equals(other: Any?) = other is ProfileEntry && other.port == port && other.name == name && other.proto == proto && other.enabled == enabled
    override fun hashCode() = listOf(port, name, proto, enabled).hashCode()

    companion object {
        /** A copy with enabled, port and proto replaced; mask bit 1 keeps the name. */
        @JvmStatic
        fun copy(entry: ProfileEntry, enabled: Boolean, port: Int?, proto: String, mask: Int) = ProfileEntry(port, entry.name, proto, enabled)
    }
}

/** sing-box's program setting (GET/POST /api/programs/sing-box/setting) and the pasted-config import. */
object SingBoxHelpers {
    @JvmStatic
    fun showMessage(scope: CoroutineScope, host: SnackbarHostState, message: String) = MessageHelper.showMessage(scope, host, message)

    /** After a failed step: the setting is read again and the import is no longer busy. */
    @JvmStatic
    fun refresh(api: AppSettingsViewModel, setting: MutableState<SingSetting?>, busy: MutableState<Boolean>, text: MutableState<String>) {
        // busy is cleared at once, not when the read returns, and text is left untouched.
        busy.value = false
        // A null reply leaves the current setting in place, since the let runs only for a non-null
        // parse result.
        api.runWithCallback({ json: JSONObject? -> parseSetting(json)?.let { setting.value = it } }, "/api/programs/sing-box/setting")
    }

    /** The setting of a reply ("data" unwrapped), or null without one. */
    @JvmStatic
    fun parseSetting(json: JSONObject?): SingSetting? {
        // A reply with a data object is unwrapped, and a reply without one is read as the setting
        // itself; only a null reply gives null. For example, {"data":{"mode":"transparent"}} and
        // {"mode":"transparent"} give the same result.
        val data = json?.optJSONObject("data") ?: json ?: return null
        val list = data.optJSONArray("profiles") ?: JSONArray()
        // Array items that are not objects are skipped. A port that is missing, 0 or outside
        // 1..65535 becomes null, a missing proto becomes tcp, and a missing enabled becomes true.
        val profiles = (0 until list.length()).mapNotNull { list.optJSONObject(it) }.map {
            ProfileEntry(it.optInt("port", 0).takeIf { p -> p in 1..65535 }, it.optString("name"), it.optString("proto", "tcp"), it.optBoolean("enabled", true))
        }
        // The top-level ports follow the same range rule: {"t2s_port": 70000} gives a null
        // t2sPort.
        fun port(key: String) = data.optInt(key, 0).takeIf { it in 1..65535 }
        // Missing top-level values default to disabled, socks5 mode and an empty transparent
        // profile.
        return SingSetting(data.optBoolean("enabled", false), data.optString("mode", "socks5"), port("t2s_port"), port("t2s_web_port"),
            data.optString("transparent_profile", ""), profiles)
    }

    @JvmStatic
    fun toJson(setting: SingSetting): JSONObject = JSONObject().put("enabled", setting.enabled).put("mode", setting.mode)
        .put("t2s_port", setting.t2sPort as Any?).put("t2s_web_port", setting.t2sWebPort as Any?).put("transparent_profile", setting.activeTransparentProfile)
        .put("profiles", JSONArray(setting.profiles.map {
            // Every profile must be a ProfileEntry; any other element throws ClassCastException.
            val entry = it as ProfileEntry
            JSONObject().put("name", entry.name).put("enabled", entry.enabled).put("port", entry.port as Any?).put("proto", entry.proto)
        }))

    /**
     * The program setting as the screen's fields hold it (SingBoxSettingsSaver), or null, with a
     * message, while a profile's port is out of 1..65535 or held by another profile.
     */
    @JvmStatic
    fun buildSingSetting(
        context: Context, enabled: MutableState<Boolean>, mode: MutableState<String>, t2sPort: MutableState<Int?>, scope: CoroutineScope,
        host: SnackbarHostState, t2sWebPort: MutableState<Int?>, transparent: MutableState<String>, profiles: MutableState<List<ProfileEntry>>,
    ): SingSetting? {
        // Each profile is checked against all the others. The first failure stops the loop, shows
        // one message and returns null, so no setting is built.
        for (entry in profiles.value) {
            val port = entry.port
            // Identity (!==) rather than equality excludes only the entry itself, so two equal
            // entries still find each other as holders.
            val holder = profiles.value.firstOrNull { it !== entry && it.port == port }
            if (port == null || port !in 1..65535 || holder != null) {
                // A null port, or an out-of-range port with no holder, gets the invalid text, and
                // a port held by another profile gets the taken text. For profiles a on 8080 and b
                // on 8080, checking a finds b and shows 8080 with b's name.
                showMessage(scope, host, if (port == null || holder == null) context.getString(R.string.singbox_port_invalid)
                    else context.getString(R.string.singbox_port_taken_fmt, port, holder.name))
                return null
            }
        }
        return SingSetting(enabled.value, mode.value, t2sPort.value, t2sWebPort.value, transparent.value, profiles.value)
    }

    /** The first port from [from] on that no listed profile holds. */
    @JvmStatic
    /** The fields show [setting]: its switch, mode, t2s ports, transparent profile and profiles. */
    @Suppress("UNCHECKED_CAST")
    fun showSetting(setting: SingSetting, enabled: MutableState<Boolean>, mode: MutableState<String>, t2sPort: MutableState<Int?>, t2sWebPort: MutableState<Int?>, transparent: MutableState<String>, profiles: MutableState<List<ProfileEntry>>) {
        enabled.value = setting.enabled
        mode.value = setting.mode
        t2sPort.value = setting.t2sPort
        t2sWebPort.value = setting.t2sWebPort
        transparent.value = setting.activeTransparentProfile
        // The unchecked cast relies on the list holding ProfileEntry items, as parseSetting
        // produces them.
        profiles.value = setting.profiles as List<ProfileEntry>
    }

    @JvmStatic
    fun freePort(from: Int, profiles: List<*>): Int = generateSequence(from) { it + 1 }.first { p -> profiles.none { (it as ProfileEntry).port == p } }

    /**
     * Only the first inbound is read or changed. A missing or non-array inbounds throws
     * JSONException from getJSONArray, and an empty array or a non-object first item throws
     * IllegalArgumentException.
     */
    private fun inbound(config: JSONObject): JSONObject =
        config.getJSONArray("inbounds").optJSONObject(0) ?: throw IllegalArgumentException("inbounds[0] is not an object")

    /**
     * A pasted config: JSON with an inbound whose listen_port is kept, or set to [port] when it has
     * none. Throws with the parser's message when the text is not such a config.
     */
    @JvmStatic
    fun parseImport(text: String, port: Int): String {
        // Surrounding whitespace is trimmed so that a pasted block with blank lines still parses;
        // text that is not a JSON object throws JSONException.
        val config = JSONObject(text.trim())
        // This check comes before inbound so that a config without inbounds fails with its own
        // short message.
        if (!config.has("inbounds")) throw IllegalArgumentException("no inbounds")
        val inbound = inbound(config)
        // A listen_port that is missing, 0 or outside 1..65535 is replaced. With port 2080, an
        // inbound without listen_port gets 2080, while one with 1090 keeps 1090.
        if (inbound.optInt("listen_port", 0) !in 1..65535) inbound.put("listen_port", port)
        // The result is re-serialized with two-space indentation, so the returned text is
        // reformatted from the pasted text.
        return config.toString(2)
    }

    /** The inbound port of a parsed config. */
    @JvmStatic
    fun configPort(config: String): Int? = inbound(JSONObject(config)).optInt("listen_port", 0).takeIf { it in 1..65535 }

    /** The config with its inbound on [port]. */
    @JvmStatic
    fun withPort(config: String, port: Int): String = JSONObject(config).also { inbound(it).put("listen_port", port) }.toString(2)
}

/**
 * The end of an import (SaveCallback kind 1): the setting with the new profile was posted; on
 * success the screen shows it and the programs are read again, else the error is shown.
 */
class SettingSaveCallback(
    private val setting: SingSetting,
    private val json: JSONObject,
    private val context: Context,
    private val name: String,
    private val port: Int,
    private val text: MutableState<String>,
    private val busy: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val messages: SnackbarHostState,
    private val api: AppSettingsViewModel,
    private val settingState: MutableState<SingSetting?>,
) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        // On failure the posted setting is not shown: refresh rereads the daemon's copy and clears
        // busy, and the pasted text stays so it can be tried again.
        if (!ok) {
            SingBoxHelpers.showMessage(scope, messages, context.getString(R.string.singbox_config_saved_port_update_failed))
            SingBoxHelpers.refresh(api, settingState, busy, text)
            return
        }
        // Success takes the posted setting as the local one without rereading it, then clears the
        // text so the import field empties.
        busy.value = false
        settingState.value = setting
        text.value = ""
        SingBoxHelpers.showMessage(scope, messages, context.getString(R.string.singbox_import_created_fmt, name, port))
        // The programs list is reloaded in a coroutine because refreshPrograms suspends; the
        // success message is queued first.
        scope.launch { api.refreshPrograms() }
    }
}

/**
 * The end of a program-setting save (SingBoxSettingsSaver): on success the setting is what was
 * saved; on failure the message shows and, unless another edit waits, the fields go back to the
 * saved setting. A save asked for meanwhile runs next (the revision moves on).
 */
class SettingsCallback(
    private val setting: SingSetting,
    private val obj: JSONObject,
    private val json: String,
    private val context: Context,
    private val saving: MutableState<Boolean>,
    private val settingState: MutableState<SingSetting?>,
    private val revision: MutableState<Int>,
    private val last: MutableState<String>,
    private val scope: CoroutineScope,
    private val host: SnackbarHostState,
    private val enabled: MutableState<Boolean>,
    private val mode: MutableState<String>,
    private val t2sPort: MutableState<Int?>,
    private val t2sWebPort: MutableState<Int?>,
    private val transparent: MutableState<String>,
    private val profiles: MutableState<List<ProfileEntry>>,
    private val pending: MutableState<Boolean>,
    private val error: MutableState<String?>,
) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        // saving clears in both branches before anything else, so a queued save can start when
        // revision changes below.
        saving.value = false
        if (ok) {
            // Only success moves last, settingState and error forward; after a failure, last still
            // holds the previous successful post.
            last.value = json
            settingState.value = setting
            error.value = null
        } else {
            error.value = context.getString(R.string.singbox_auto_save_failed)
            SingBoxHelpers.showMessage(scope, host, error.value!!)
            val saved = settingState.value
            // The fields roll back only when no newer edit is queued; with pending set, the newer
            // edit is kept and saved next instead of being overwritten. Without a saved setting
            // there is nothing to roll back to.
            if (!pending.value && saved != null) {
                SingBoxHelpers.showSetting(saved, enabled, mode, t2sPort, t2sWebPort, transparent, profiles)
            }
        }
        // Bumping revision by one, for example from 4 to 5, signals the next save; pending is
        // cleared first so that save is not queued twice.
        if (pending.value) {
            pending.value = false
            revision.value = revision.value + 1
        }
    }
}

/**
 * SingboxActionHandler's reload after a server of a profile is created or deleted: the list shows
 * loading and is read again (its loader is keyed on [reload]); the new server's name is cleared.
 */
@Suppress("UNUSED_PARAMETER")
fun reloadServers(api: AppSettingsViewModel, list: MutableState<Any?>, name: MutableState<Any?>, reload: MutableState<Int>) {
    list.value = null
    name.value = ""
    // Incrementing, rather than writing a fixed value, makes the key differ from the last one, so
    // the keyed loader restarts on every repeated reload.
    reload.value = reload.value + 1
}

/**
 * The end of SingboxActionHandler's enabled toggle: on success the setting's JSON is the one
 * posted; on failure the switch and the JSON go back to [previous] and the message shows.
 */
@Suppress("UNUSED_PARAMETER")
class SaveSettingsAction2(
    private val previous: Boolean,
    private val context: Context,
    private val json: JSONObject,
    api: AppSettingsViewModel,
    private val enabled: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val host: SnackbarHostState,
    private val config: MutableState<Any?>,
    reload: MutableState<Any?>,
) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        if (ok) {
            // On success the posted object becomes the stored config, and the switch is left as it
            // is.
            config.value = json
            return
        }
        // Failure restores both the switch and the enabled key inside the same JSON object, so
        // that object no longer carries the rejected value; config keeps the last accepted JSON.
        enabled.value = previous
        json.put("enabled", previous)
        SingBoxHelpers.showMessage(scope, host, context.getString(R.string.singbox_auto_save_failed))
    }
}
