/*
 * Reads, rewrites and checks Tor bridge lines in a torrc text, and opens the bridge bot. parse
 * pulls the "Bridge " lines out of a torrc, and lines takes bridges from free text with or without
 * that prefix. withBridges puts a list back at the torrc's end, and isValid checks that a bridge
 * names an address in its first or second word. openBot reports a failed launch through the
 * snackbar instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.material3.SnackbarHostState;

import com.android.zdtd.service.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;

/**
 * Tor's bridges: the torrc's "Bridge" lines. StateTask's default case (the bridge bot link) stands
 * here as openBot.
 */
public final class TorBridges {
    /** host:port, [v6]:port or v4:port. */
    private static final Pattern ADDRESS = Pattern.compile("(\\[[0-9A-Fa-f:.]+]|[A-Za-z0-9.-]+):\\d{1,5}");

    private TorBridges() {
    }

    /** Opens the bridge bot with ACTION_VIEW; when nothing can open it, says so through the host. */
    public static void openBot(Context context, CoroutineScope scope, SnackbarHostState snackHost) {
        try {
            Intent intent = new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://t.me/GetBridgesBot")
            );
            // Needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable error) {
            // Any launch failure is reported to the user through the snackHost as a localized
            // message.
            String message = context.getString(R.string.tor_bridge_open_bot_failed);
            message.getClass();
            MessageHelper.showMessage(scope, snackHost, message);
        }
    }

    /** The bridges that the torrc holds, one per "Bridge" line. */
    public static List<String> parse(String torrc) {
        List<String> bridges = new ArrayList<>();
        for (String line : torrc.split("\n")) {
            String trimmed = line.trim();
            if (trimmed.startsWith("Bridge ")) bridges.add(trimmed.substring(7).trim());
        }
        return bridges;
    }

    /** The torrc with its "Bridge" lines replaced by these bridges, at its end. */
    public static String withBridges(String torrc, List<String> bridges) {
        StringBuilder out = new StringBuilder();
        for (String line : torrc.split("\n")) {
            if (!line.trim().startsWith("Bridge ")) out.append(line).append('\n');
        }
        while (out.length() > 0 && out.charAt(out.length() - 1) == '\n') out.setLength(out.length() - 1);
        // Trailing newlines are stripped and a single one is put back, so the bridges follow the
        // last kept line directly. "A\nBridge x\n\n" with [y] becomes "A\nBridge y\n", and an
        // empty torrc with no bridges gives "".
        if (out.length() > 0) out.append('\n');
        for (String bridge : bridges) out.append("Bridge ").append(bridge).append('\n');
        return out.toString();
    }

    /** The bridges of an entered (or pasted) text: one a line, a leading "Bridge" dropped. */
    public static List<String> lines(String text) {
        List<String> bridges = new ArrayList<>();
        for (String line : text.split("\n")) {
            String trimmed = line.trim();
            if (trimmed.startsWith("Bridge ")) trimmed = trimmed.substring(7).trim();
            // Blank lines, and a bare "Bridge " with nothing after it, add nothing.
            if (!trimmed.isEmpty()) bridges.add(trimmed);
        }
        return bridges;
    }

    /** A bridge names its address (host:port) first, or after its transport (obfs4, webtunnel...). */
    public static boolean isValid(String bridge) {
        String[] parts = bridge.split("\\s+");
        return ADDRESS.matcher(parts[0]).matches() || parts.length > 1 && ADDRESS.matcher(parts[1]).matches();
    }
}
