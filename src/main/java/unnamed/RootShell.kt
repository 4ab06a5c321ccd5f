/*
 * Wraps blocking root-shell commands and the panel's shared preferences. Reads run cat, tail or
 * test through exec, and daemon API calls become curl commands whose output is parsed into a JSON
 * envelope. Flags for running state, pending reinstall and install type live in prefs. shellQuote
 * wraps every path, header and body placed into a command line.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.topjohnwu.superuser.Shell
import java.io.IOException
import org.json.JSONObject

/**
 * The root shell (libsu) as the panel uses it: file reads, the API token, the root route to the
 * daemon's API, and the running flag that the tile shows at once ("service_on").
 */
class RootShell(context: Context) {
    @JvmField
    val prefs: SharedPreferences = PanelPrefs(context).prefs

    /**
     * apply() updates memory at once and writes to disk later.
     */
    fun setRunning(running: Boolean) {
        prefs.edit().putBoolean("service_on", running).apply()
    }

    /** Whether the app has been granted root; a shell that can't say counts as no root. */
    fun hasRoot(): Boolean = Shell.isAppGrantedRoot() == true

    /** What the last install staged (INSTALL/UPDATE/REINSTALL), as the install recorded it; NONE without a record. */
    fun readInstallType(): InstallType =
        InstallType.valueOf(prefs.getString(INSTALL_TYPE_KEY, null) ?: InstallType.NONE.name)

    /** The staged module has become the installed one: the install record is done with. */
    fun syncInstalledModule() {
        // With the key removed, readInstallType falls back to NONE.
        prefs.edit().remove(INSTALL_TYPE_KEY).apply()
    }

    /** Whether the module's service runs at boot: the root manager skips a module with a "disable" marker. */
    fun isServiceEnabled(): Boolean = exec("test ! -f $MODULE_DIR/disable").isSuccess

    /**
     * commit() writes synchronously, unlike the other flags, so the value is on disk before the
     * call returns.
     */
    fun setReinstallPending(pending: Boolean) {
        prefs.edit().putBoolean("tamper_reinstall_pending_reboot", pending).commit()
    }

    /** The daemon's API token from the module's api/token; "" when it can't be read. */
    fun readToken(): String = runCatching { readFile(TOKEN_PATH).trim() }.getOrDefault("")

    /**
     * Sends the request through curl in the root shell and returns the envelope
     * {code, body, error|shell_error} that ZdtdApiClient.requestJson reads. A blank token fails at once
     * with "token_missing" and code 0.
     */
    fun shellRequest(method: String, path: String, body: String): String {
        val envelope = JSONObject()
        val token = readToken()
        // The token file is read on every request, so a changed token takes effect on the next
        // call.
        if (token.isBlank()) return envelope.put("code", 0).put("body", "").put("error", "token_missing").toString()
        // A GET sends no body or content type; other methods send body byte for byte with
        // --data-binary.
        val data = if (method == "GET") "" else " -H 'Content-Type: application/json' --data-binary " + shellQuote(body)
        // -w appends a newline, the marker and the status code after the body; -m 10 caps the
        // whole call at ten seconds.
        val result = exec(
            "curl -s -m 10 -X " + method + " -H " + shellQuote("X-Api-Key: $token") + " -H " +
                shellQuote("Authorization: Bearer $token") + data + " -o - -w '\n__HTTP__%{http_code}' " +
                shellQuote(DAEMON_URL + path)
        )
        // Body is the text before the marker and code the text after it; no reply gives code 0.
        val merged = (result.out + result.err).joinToString("\n")
        val marker = merged.indexOf("__HTTP__")
        // Example: output {"ok":true} then __HTTP__200 gives code 200 and that body; curl prints
        // 000 when it cannot connect, which parses to 0.
        val code = if (marker >= 0) merged.substring(marker + "__HTTP__".length).trim().toIntOrNull() ?: 0 else 0
        envelope.put("code", code).put("body", if (marker >= 0) merged.substring(0, marker).trimEnd() else merged)
        // Code 0 with the marker present means curl ran but got no HTTP reply; without the marker
        // the output never reached curl's trailer.
        if (code == 0) envelope.put("shell_error", if (marker >= 0) "curl_failed" else "bad_response")
        return envelope.toString()
    }

    fun runCommand(command: String): Shell.Result = exec(command)

    /** The daemon's log: the last 300 lines of the module's log/daemon.log. */
    fun readOutput(): String = exec("tail -n 300 " + shellQuote(DAEMON_LOG_PATH) + " 2>/dev/null").out.joinToString("\n")

    companion object {
        const val DAEMON_LOG_PATH = "/data/adb/modules/ZDT-D/log/daemon.log"
        const val DAEMON_URL = "http://127.0.0.1:1006"
        const val TOKEN_PATH = "/data/adb/modules/ZDT-D/api/token"
        const val MODULE_DIR = "/data/adb/modules/ZDT-D"
        const val INSTALL_TYPE_KEY = "module_install_type"

        /** The root manager, from the folder that each keeps under /data/adb; a failed read throws. */
        @JvmStatic
        fun detectRootType(): RootType {
            // The trailing true makes the loop exit 0 even when the last test fails, so isSuccess
            // fails only when the shell itself errs.
            val result = exec("for d in ksu ap magisk; do test -d /data/adb/\$d && echo \$d; done; true")
            if (!result.isSuccess) throw IOException("root type: " + result.err.joinToString("\n"))
            val found = result.out.map { it.trim() }
            // When several folders exist the first match wins, in the order ksu, ap, magisk.
            return when {
                "ksu" in found -> RootType.KSU
                "ap" in found -> RootType.APATCH
                "magisk" in found -> RootType.MAGISK
                else -> RootType.UNKNOWN
            }
        }

        // exec() blocks until the command ends and collects its stdout and stderr lines.
        @JvmStatic
        fun exec(command: String): Shell.Result = Shell.cmd(command).exec()

        /** The file's lines joined with "\n"; a failed read throws. */
        @JvmStatic
        fun readFile(path: String): String {
            val result = exec("cat " + shellQuote(path))
            if (!result.isSuccess) throw IOException("read failed: $path: " + result.err.joinToString("\n"))
            return result.out.joinToString("\n")
        }

        /** The file's last [lines] lines joined with "\n" (the program log, ResolveSuspendLambda label 3). */
        @JvmStatic
        fun readLimited(path: String, lines: Int): String = exec("tail -n $lines " + shellQuote(path)).out.joinToString("\n")

        // Closes the quote, adds an escaped quote and reopens: it's becomes 'it'\''s'.
        @JvmStatic
        fun shellQuote(value: String): String = "'" + value.replace("'", "'\\''") + "'"
    }
}
