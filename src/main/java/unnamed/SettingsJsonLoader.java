/*
 * Callback that takes a settings JSON object, or null when loading failed, and pushes its values
 * into the screen's MutableState fields. On success it reads a leniently parsed enabled flag,
 * active, apps, optional ports from the nested setting object and the torrc text, then derives
 * default ports that avoid the port found in torrc. On null it shows the load_failed string
 * through MessageHelper.showMessage. Either way loadingState is set to false last, so the loading
 * indicator clears only after the other states are written.
 */
package unnamed;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import com.android.zdtd.service.R;

import java.util.LinkedHashSet;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

/**
 * Applies a loaded settings JSON object to the screen state, or reports a load failure when it is null.
 */
public final class SettingsJsonLoader implements Function1<JSONObject, Unit> {
    public final Context context;
    public final MutableState enabledState;
    public final MutableState activeState;
    public final MutableState appsState;
    public final MutableState torrcState;
    public final MutableState savedTorrcState;
    public final MutableState torrcModifiedState;
    public final MutableState savePendingState;
    public final MutableState portState;
    public final MutableState webPortState;
    public final MutableState portInputState;
    public final MutableState webPortInputState;
    public final MutableState portErrorState;
    public final MutableState socksPortState;
    public final MutableState socksPortInputState;
    public final MutableState socksPortErrorState;
    public final CoroutineScope scope;
    public final SnackbarHostState snackHost;
    public final MutableState loadingState;

    public SettingsJsonLoader(Context context, MutableState enabledState, MutableState activeState, MutableState appsState, MutableState torrcState, MutableState savedTorrcState, MutableState torrcModifiedState, MutableState savePendingState, MutableState portState, MutableState webPortState, MutableState portInputState, MutableState webPortInputState, MutableState portErrorState, MutableState socksPortState, MutableState socksPortInputState, MutableState socksPortErrorState, CoroutineScope scope, SnackbarHostState snackHost, MutableState loadingState) {
        this.context = context;
        this.enabledState = enabledState;
        this.activeState = activeState;
        this.appsState = appsState;
        this.torrcState = torrcState;
        this.savedTorrcState = savedTorrcState;
        this.torrcModifiedState = torrcModifiedState;
        this.savePendingState = savePendingState;
        this.portState = portState;
        this.webPortState = webPortState;
        this.portInputState = portInputState;
        this.webPortInputState = webPortInputState;
        this.portErrorState = portErrorState;
        this.socksPortState = socksPortState;
        this.socksPortInputState = socksPortInputState;
        this.socksPortErrorState = socksPortErrorState;
        this.scope = scope;
        this.snackHost = snackHost;
        this.loadingState = loadingState;
    }

    @Override
    public final Unit invoke(JSONObject obj) {
        boolean enabled;
        Integer port;
        Integer webPort;
        Integer torrcPort;
        TorrcResult torrcResult;
        JSONObject json = (JSONObject) obj;
        if (json != null) {
            JSONObject setting = json.optJSONObject("setting");
            Object enabledValue = json.opt("enabled");
            // enabled accepts a Boolean as is, any Number where nonzero means true, or a String;
            // anything else, including a missing key, gives false.
            if (enabledValue instanceof Boolean) {
                enabled = ((Boolean) enabledValue).booleanValue();
            } else if (enabledValue instanceof Number) {
                if (((Number) enabledValue).intValue() != 0) {
                    enabled = true;
                } else {
                    enabled = false;
                }
            } else if (enabledValue instanceof String) {
                // Strings are trimmed and lowercased with Locale.ROOT so locale rules cannot
                // change letters; only "1", "on", "true" and "yes" give true, so " Yes " becomes
                // true and "off" false. Each hash case still checks equals, so a colliding string
                // gives false.
                String lowerCase = StringsKt.trim((CharSequence) (String) enabledValue).toString().toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                switch (lowerCase.hashCode()) {
                    case 49:
                        if (lowerCase.equals("1")) {
                            enabled = true;
                            break;
                        }
                        enabled = false;
                        break;
                    case 3551:
                        if (lowerCase.equals("on")) {
                            enabled = true;
                            break;
                        }
                        enabled = false;
                        break;
                    case 3569038:
                        if (lowerCase.equals("true")) {
                            enabled = true;
                            break;
                        }
                        enabled = false;
                        break;
                    case 119527:
                        if (lowerCase.equals("yes")) {
                            enabled = true;
                            break;
                        }
                        enabled = false;
                        break;
                    default:
                        enabled = false;
                        break;
                }
            } else {
                enabled = false;
            }
            boolean active = json.optBoolean("active", false);
            String apps = json.optString("apps", "");
            if (apps == null) {
                apps = "";
            }
            // A port counts only when it is in 1..65535; 0, negatives, larger values, a missing
            // key or a missing setting object all give null, meaning no explicit port.
            if (setting != null) {
                int optInt = setting.optInt("t2s_port", 0);
                if (1 <= optInt && optInt < 65536) {
                    port = Integer.valueOf(optInt);
                } else {
                    port = null;
                }
            } else {
                port = null;
            }
            if (setting != null) {
                int optInt2 = setting.optInt("t2s_web_port", 0);
                if (1 <= optInt2 && optInt2 < 65536) {
                    webPort = Integer.valueOf(optInt2);
                } else {
                    webPort = null;
                }
            } else {
                webPort = null;
            }
            String torrc = json.optString("torrc", "");
            if (torrc == null) {
                torrc = "";
            }
            this.enabledState.setValue(Boolean.valueOf(enabled));
            this.activeState.setValue(Boolean.valueOf(active));
            MutableState mutableState = this.appsState;
            // A blank apps string keeps the value already in appsState instead of clearing it.
            mutableState.setValue(StringsKt.isBlank(apps) ? (String) mutableState.getValue() : apps);
            // The loaded torrc is stored as both the edited and the saved text, and the modified
            // and save-pending flags are cleared, so the fresh load counts as unchanged.
            this.torrcState.setValue(torrc);
            this.savedTorrcState.setValue(torrc);
            Boolean bool = Boolean.FALSE;
            this.torrcModifiedState.setValue(bool);
            this.savePendingState.setValue(bool);
            // torrcPort comes from the parse result's port and is null when parse returns null.
            torrcResult = TorrcParser.parse(torrc);
            if (torrcResult != null) {
                torrcPort = torrcResult.port;
            } else {
                torrcPort = null;
            }
            // usedPorts starts with the torrc port so neither default picks it.
            LinkedHashSet<Integer> usedPorts = new LinkedHashSet<>();
            if (torrcPort != null) {
                usedPorts.add(torrcPort);
            }
            // Default ports: the first ones from 12347 and 8002 that are not already taken.
            int freePort;
            for (freePort = 12347; usedPorts.contains(freePort); freePort++) {}
            // freePort is added before the web search so the web default also skips it. Example:
            // torrc port 8002 gives freePort 12347 and freeWebPort 8003; torrc port 12347 gives
            // 12348 and 8002.
            usedPorts.add(freePort);
            int freeWebPort;
            for (freeWebPort = 8002; usedPorts.contains(freeWebPort); freeWebPort++) {}
            // Effective ports prefer the explicit setting values and fall back to the derived
            // defaults, while the input fields below show only explicit values and stay empty
            // otherwise; with no t2s_port and no torrc port, portState is "12347" but
            // portInputState is "".
            int effectivePort = port != null ? port.intValue() : freePort;
            int effectiveWebPort = webPort != null ? webPort.intValue() : freeWebPort;
            this.portState.setValue(String.valueOf(effectivePort));
            this.webPortState.setValue(String.valueOf(effectiveWebPort));
            String portText = port != null ? String.valueOf(port.intValue()) : null;
            this.portInputState.setValue(portText == null ? "" : portText);
            String webPortText = webPort != null ? String.valueOf(webPort.intValue()) : null;
            this.webPortInputState.setValue(webPortText == null ? "" : webPortText);
            // Any earlier port error is cleared, as all port fields were just reset.
            this.portErrorState.setValue(null);
            // The socks port shows the torrc port, or 9050 when torrc has none; its input stays
            // empty in that case.
            this.socksPortState.setValue(String.valueOf(torrcPort != null ? torrcPort.intValue() : 9050));
            String socksPortText = torrcPort != null ? String.valueOf(torrcPort.intValue()) : null;
            this.socksPortInputState.setValue(socksPortText != null ? socksPortText : "");
            this.socksPortErrorState.setValue(null);
        } else {
            // A null object means loading failed: the load_failed message is shown through the
            // snackbar host and no other state changes.
            String string = this.context.getString(R.string.load_failed);
            string.getClass();
            MessageHelper.showMessage(this.scope, this.snackHost, string);
        }
        // Runs for both outcomes, after all other writes.
        this.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
