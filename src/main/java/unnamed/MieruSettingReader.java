package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * mieru's tun settings as its editor shows them (DispatchTask case 2 is a call of load): {base}/setting's
 * JSON into the combined settings, one text state per field, then the loaded flag.
 */
public final class MieruSettingReader {
    private MieruSettingReader() {}

    public static Unit load(MutableState settings, MutableState tunName, MutableState socksPort, MutableState rpcPort, MutableState mtu, MutableState tun2proxyLogLevel, MutableState mieruLogLevel, MutableState loaded, Object o) {
        JSONObject json = (JSONObject) o;
        // A response that wraps its fields in a "data" object is unwrapped; otherwise the
        // top level is read directly.
        if (json != null) {
            JSONObject data = json.optJSONObject("data");
            if (data != null) {
                json = data;
            }
        }

        String tunRaw;
        String tun;
        // A null json, or a value that is blank once trimmed, ends as "mrtun0". A
        // missing key gets the same name through the optString fallback.
        if (json != null && (tunRaw = json.optString("tun", "mrtun0")) != null) {
            tun = StringsKt.trim((CharSequence) tunRaw).toString();
        } else {
            tun = null;
        }
        if (tun == null) {
            tun = "";
        }
        if (StringsKt.isBlank(tun)) {
            tun = "mrtun0";
        }

        // A port is kept only when it lies in 1025..65535. A missing or non-numeric key,
        // or any value outside that range, leaves the default; for example, socks5_port 80
        // or 70000 both become 2085.
        int socksValue = 2085;
        if (json != null) {
            int value = json.optInt("socks5_port", 2085);
            Integer checked = value;
            if (1025 > value || value >= 65536) {
                checked = null;
            }
            if (checked != null) {
                socksValue = checked;
            }
        }

        int rpcValue = 8964;
        if (json != null) {
            int value = json.optInt("rpc_port", 8964);
            Integer checked = value;
            if (1025 > value || value >= 65536) {
                checked = null;
            }
            if (checked != null) {
                rpcValue = checked;
            }
        }

        // The MTU has no default. A value outside 1280..9000, a missing key (read as 0) or
        // a null json all give null, which the text field shows as empty.
        Integer mtuValue;
        if (json != null) {
            int value = json.optInt("mtu", 0);
            mtuValue = value;
            if (1280 > value || value >= 9001) {
                mtuValue = null;
            }
        } else {
            mtuValue = null;
        }

        String tun2proxyRaw;
        String tun2proxy;
        // The log levels follow the same fallback rule as the tunnel name, with "info" for
        // tun2proxy and "INFO" for mieru, each kept in the case written here.
        if (json != null && (tun2proxyRaw = json.optString("tun2proxy_loglevel", "info")) != null) {
            tun2proxy = StringsKt.trim((CharSequence) tun2proxyRaw).toString();
        } else {
            tun2proxy = null;
        }
        if (tun2proxy == null) {
            tun2proxy = "";
        }
        if (StringsKt.isBlank(tun2proxy)) {
            tun2proxy = "info";
        }

        String mieruRaw;
        String mieru;
        if (json != null && (mieruRaw = json.optString("mieru_loglevel", "INFO")) != null) {
            mieru = StringsKt.trim((CharSequence) mieruRaw).toString();
        } else {
            mieru = null;
        }
        if (mieru == null) {
            mieru = "";
        }
        if (StringsKt.isBlank(mieru)) {
            mieru = "INFO";
        }

        // The combined settings are published before the per-field text states. loaded is
        // set last, once every field holds its parsed value.
        settings.setValue(new TunSettings2(tun, socksValue, rpcValue, mtuValue, tun2proxy, mieru));
        tunName.setValue(tun);
        socksPort.setValue(String.valueOf(socksValue));
        rpcPort.setValue(String.valueOf(rpcValue));
        String mtuText;
        if (mtuValue != null) {
            mtuText = String.valueOf(mtuValue.intValue());
        } else {
            mtuText = null;
        }
        mtu.setValue(mtuText != null ? mtuText : "");
        tun2proxyLogLevel.setValue(tun2proxy);
        mieruLogLevel.setValue(mieru);
        loaded.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
