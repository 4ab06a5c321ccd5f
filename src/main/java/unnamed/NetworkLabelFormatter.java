/*
 * Implements three Function1 behaviours chosen by mode, over seventeen fields whose names fit mode
 * 0. Mode 0 turns a NetworkEntry into "program / profile / network" text. Mode 1 turns a map entry
 * into a bullet line by formatting each list element with a fresh mode-0 instance. Mode 2, built
 * only by the second constructor, reads the fields as saved UI state. It receives a save-success
 * Boolean, then either writes a server's port setting or finishes the save locally.
 */
package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class NetworkLabelFormatter implements Function1 {

    /**
     * The first constructor stores all labels as strings; it is used for modes 0 and 1, and i
     * selects between them.
     */
    public NetworkLabelFormatter(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17, int i) {
        this.mode = i;
        this.operaLabel = str;
        this.singBoxLabel = str2;
        this.dpiTunnelLabel = str3;
        this.byeDpiLabel = str4;
        this.zapretLabel = str5;
        this.z2kLabel = str6;
        this.wireproxyLabel = str7;
        this.torLabel = str8;
        this.myproxyLabel = str9;
        this.myprogramLabel = str10;
        this.openvpnLabel = str11;
        this.tun2socksLabel = str12;
        this.myvpnLabel = str13;
        this.clashLabel = str14;
        this.commonLabel = str15;
        this.wifiLabel = str16;
        this.mobLabel = str17;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    NetworkEntry networkEntry = (NetworkEntry) obj;
                    String label = networkEntry.programId;
                    String profile = networkEntry.profile;
                    // Known program ids are replaced by their display labels; an unknown id falls
                    // through and keeps the raw programId as its label.
                    switch (label) {
                        case "byedpi":
                            label = (String) this.byeDpiLabel;
                            break;
                        case "openvpn":
                            label = (String) this.openvpnLabel;
                            break;
                        case "tun2socks":
                            label = (String) this.tun2socksLabel;
                            break;
                        case "mihomo":
                            label = (String) this.clashLabel;
                            break;
                        case "nfqws2":
                            label = (String) this.z2kLabel;
                            break;
                        case "wireproxy":
                            label = (String) this.wireproxyLabel;
                            break;
                        case "dpitunnel":
                            label = this.dpiTunnelLabel;
                            break;
                        case "tor":
                            label = (String) this.torLabel;
                            break;
                        case "operaproxy":
                            label = this.operaLabel;
                            break;
                        case "myvpn":
                            label = (String) this.myvpnLabel;
                            break;
                        case "nfqws":
                            label = (String) this.zapretLabel;
                            break;
                        case "sing-box":
                            label = this.singBoxLabel;
                            break;
                        case "myprogram":
                            label = (String) this.myprogramLabel;
                            break;
                        case "myproxy":
                            label = (String) this.myproxyLabel;
                            break;
                        default:
                            break;
                    }
                    String network = networkEntry.network;
                    Locale locale = Locale.ROOT;
                    // Lowercasing with Locale.ROOT lets "WIFI" or "Wifi" match "wifi" whatever the
                    // device locale is.
                    String lowered = LocaleStrings.lowercase(locale, network, locale);
                    String networkLabel;
                    switch (lowered) {
                        case "common":
                            networkLabel = (String) this.commonLabel;
                            break;
                        case "wifi":
                            networkLabel = (String) this.wifiLabel;
                            break;
                        case "mobile":
                            networkLabel = (String) this.mobLabel;
                            break;
                        default:
                            // An unmatched network keeps its original text, not the lowercased
                            // copy.
                            networkLabel = network;
                            break;
                    }
                    // A null or blank profile drops the middle segment: programId "nfqws", profile
                    // "p1" and network "WIFI" give zapretLabel + " / p1 / " + wifiLabel, while a
                    // blank profile gives zapretLabel + " / " + wifiLabel.
                    return profile != null && !CharSequences.isBlank(profile)
                            ? label + " / " + profile + " / " + networkLabel
                            : StringConcat.concat(label, " / ", networkLabel);
                }
                case 1: {
                    // Mode 1 expects a String key and a List value; for key "k" and list [e1, e2]
                    // the result is "• k — " followed by the two formatted entries separated by ",
                    // ".
                    Map.Entry entry = (Map.Entry) obj;
                    return "• " + ((String) entry.getKey()) + " — " + ListUtils.joinWith((List) entry.getValue(), ", ", null, null, new NetworkLabelFormatter(this.operaLabel, this.singBoxLabel, this.dpiTunnelLabel, (String) this.byeDpiLabel, (String) this.zapretLabel, (String) this.z2kLabel, (String) this.wireproxyLabel, (String) this.torLabel, (String) this.myproxyLabel, (String) this.myprogramLabel, (String) this.openvpnLabel, (String) this.tun2socksLabel, (String) this.myvpnLabel, (String) this.clashLabel, (String) this.commonLabel, (String) this.wifiLabel, (String) this.mobLabel, 0), 30);
                }
                default: {
                    // Mode 2 reads the fields as the objects passed in the same positions of the
                    // second constructor.
                    Context context = (Context) this.byeDpiLabel;
                    ServerConfigPortPlan serverConfigPortPlan = (ServerConfigPortPlan) this.zapretLabel;
                    ActionListener actionListener = (ActionListener) this.z2kLabel;
                    MutableState busyState = (MutableState) this.wireproxyLabel;
                    CoroutineScope coroutineScope = (CoroutineScope) this.torLabel;
                    SingleFlightGate singleFlightGate = (SingleFlightGate) this.myproxyLabel;
                    MutableState mutableState = (MutableState) this.myprogramLabel;
                    MutableState mutableState2 = (MutableState) this.openvpnLabel;
                    MutableState mutableState3 = (MutableState) this.tun2socksLabel;
                    MutableState mutableState4 = (MutableState) this.myvpnLabel;
                    MutableState mutableState5 = (MutableState) this.clashLabel;
                    Program program = (Program) this.commonLabel;
                    MutableState mutableState6 = (MutableState) this.wifiLabel;
                    MutableState mutableState7 = (MutableState) this.mobLabel;
                    // obj is the save result; a null here would fail on unboxing.
                    if ((Boolean) obj) {
                        // Finds the first server whose name equals the plan's serverName, reusing
                        // obj as the loop variable; it ends as null when no name matches.
                        Iterator it = ((List) mutableState.getValue()).iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it.next();
                            if (StringUtils2.isEqual(((SingBoxServerUi) obj).name, serverConfigPortPlan.serverName)) {
                                break;
                            }
                        }
                        SingBoxServerUi singBoxServerUi = (SingBoxServerUi) obj;
                        // The port is replacementPort when present; otherwise detectedPort, but
                        // only if applyPortToServer is set; otherwise it stays null.
                        Integer num = serverConfigPortPlan.replacementPort;
                        if (num == null && serverConfigPortPlan.applyPortToServer) {
                            num = serverConfigPortPlan.detectedPort;
                        }
                        String str = this.operaLabel;
                        String str2 = this.singBoxLabel;
                        // With no matching server or no port there is nothing to write, so the
                        // save is finished here: busy is cleared, two states take the stored
                        // string, one is cleared, the saved message is shown and the completion
                        // helpers run.
                        if (singBoxServerUi == null || num == null) {
                            DnsLinker.setBusy(busyState, false);
                            mutableState2.setValue(str);
                            mutableState3.setValue(str);
                            mutableState4.setValue(null);
                            String string = context.getString(R.string.common_saved);
                            DnsLinker.showMessage(coroutineScope, singleFlightGate, string);
                            DnsLinker.resetErrorState(actionListener, str2, mutableState5, mutableState);
                            DnsLinker.finishSave(program, mutableState6, mutableState7, actionListener);
                        } else {
                            ((AppSettingsViewModel) actionListener).applyJsonConfig(str2 + "/servers/" + this.dpiTunnelLabel + "/setting", new JSONObject().put("enabled", singBoxServerUi.enabled).put("port", num.intValue()), new ServerSaveCallback(str, context, busyState, mutableState2, mutableState3, mutableState4, coroutineScope, singleFlightGate, actionListener, str2, mutableState5, mutableState, program, mutableState6, mutableState7));
                        }
                    } else {
                        // On a failed save only the busy state and the failure message change; the
                        // other states are left as they were.
                        DnsLinker.setBusy(busyState, false);
                        String string2 = context.getString(R.string.save_failed);
                        DnsLinker.showMessage(coroutineScope, singleFlightGate, string2);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The second constructor fixes mode to 2 and stores non-label objects in the label-named
     * fields, which is why most fields are typed Object.
     */
    public NetworkLabelFormatter(Context context, ServerConfigPortPlan serverConfigPortPlan, String str, ActionListener actionListener, String str2, String str3, MutableState busyState, CoroutineScope coroutineScope, SingleFlightGate singleFlightGate, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Program program, MutableState mutableState6, MutableState mutableState7) {
        this.mode = 2;
        this.byeDpiLabel = context;
        this.zapretLabel = serverConfigPortPlan;
        this.operaLabel = str;
        this.z2kLabel = actionListener;
        this.singBoxLabel = str2;
        this.dpiTunnelLabel = str3;
        this.wireproxyLabel = busyState;
        this.torLabel = coroutineScope;
        this.myproxyLabel = singleFlightGate;
        this.myprogramLabel = mutableState;
        this.openvpnLabel = mutableState2;
        this.tun2socksLabel = mutableState3;
        this.myvpnLabel = mutableState4;
        this.clashLabel = mutableState5;
        this.commonLabel = program;
        this.wifiLabel = mutableState6;
        this.mobLabel = mutableState7;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable propagates unwrapped; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * In modes 0 and 1 these fields hold Strings; mode 1 casts them back when it builds its mode-0
     * formatter.
     */
    public final Object clashLabel;

    public final Object commonLabel;

    public final String dpiTunnelLabel;

    public final Object mobLabel;

    /**
     * 0 and 1 come from the first constructor and 2 from the second; apply treats any value other
     * than 0 or 1 as mode 2.
     */
    public final int mode;

    public final Object myproxyLabel;

    public final Object myprogramLabel;

    public final Object myvpnLabel;

    public final Object openvpnLabel;

    public final Object wifiLabel;

    public final String operaLabel;

    public final String singBoxLabel;

    public final Object zapretLabel;

    public final Object wireproxyLabel;

    public final Object z2kLabel;

    public final Object torLabel;

    public final Object tun2socksLabel;

    public final Object byeDpiLabel;
}
