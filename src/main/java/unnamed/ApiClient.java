package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The daemon's API client: the kind-0 part of ZdtdApiClient (which merged it with library code),
 * on the real OkHttp. The root shell is both its fallback route and the reader of the status file.
 */
public final class ApiClient {
    public final RootShell holder;
    public final Function0<String> source;
    public final Function0<String> tokenSource;
    public final OkHttpClient client;
    public final MediaType mediaType;

    /**
     * A missing "ok" means success. Numbers are truncated first, so 0.5 gives false. Trimmed,
     * case-insensitive "0", "no", "off", "false" and "" give false. JSON null and any other type
     * give true.
     */
    public static boolean isOk(JSONObject json) {
        if (!json.has("ok")) return true;
        Object v = json.opt("ok");
        if (v instanceof Boolean) {
            return ((Boolean) v).booleanValue();
        }
        if (v instanceof Number) {
            return ((Number) v).intValue() != 0;
        }
        if (!(v instanceof String)) return true;
        String trimmed = StringsKt.trim((CharSequence) v).toString();
        String lowerCase = trimmed.toLowerCase(Locale.ROOT);
        switch (lowerCase) {
            case "0":
            case "no":
            case "off":
            case "false":
            case "":
                return false;
            default:
                return true;
        }
    }

    /**
     * Blank text yields an empty object rather than an error. The error message quotes at most 160
     * chars of the input.
     */
    public static JSONObject parseJsonOrThrow(String text) throws IOException {
        String raw = StringsKt.trim((CharSequence) text).toString();
        if (StringsKt.isBlank(raw)) return new JSONObject();
        try {
            return new JSONObject(raw);
        } catch (Throwable e) {
            throw new IOException("Invalid JSON: ".concat(StringsKt.take(raw, 160)), e);
        }
    }

    /**
     * Most ui_status fields fall back to the top level, and ui_status itself falls back to the
     * root object. "running" stays null when the key is absent, so it is three-state.
     */
    public final StatusReport fetchStatus() {
        JSONObject root = requestJson("GET", "/api/status", null);
        JSONObject operaRoot = root.optJSONObject("opera");
        OperaStatus parsed = operaRoot != null ? new OperaStatus(DateFormats.parseServiceStatus(operaRoot.optJSONObject("opera")), DateFormats.parseServiceStatus(operaRoot.optJSONObject("t2s")), DateFormats.parseServiceStatus(operaRoot.optJSONObject("byedpi"))) : null;
        JSONObject uiStatus = root.optJSONObject("ui_status");
        if (uiStatus == null) uiStatus = root;
        String mappedState = DateFormats.normalizeState(uiStatus.optString("state", ""));
        String mappedRuntimeState = DateFormats.normalizeState(root.optString("runtime_state", ""));
        String mappedActualRuntimeState = DateFormats.normalizeState(root.optString("actual_runtime_state", ""));
        // services_partial is read from ui_status.services_partial, then ui_status.partial, then
        // root services_partial, then false.
        StatusReport base = new StatusReport(DateFormats.parseServiceStatus(root.optJSONObject("zdtd")), DateFormats.parseServiceStatus(root.optJSONObject("zapret")), DateFormats.parseServiceStatus(root.optJSONObject("zapret2")), DateFormats.parseServiceStatus(root.optJSONObject("byedpi")), DateFormats.parseServiceStatus(root.optJSONObject("dnscrypt")), DateFormats.parseServiceStatus(root.optJSONObject("dpitunnel")), DateFormats.parseServiceStatus(root.optJSONObject("sing_box")), DateFormats.parseServiceStatus(root.optJSONObject("wireproxy")), DateFormats.parseServiceStatus(root.optJSONObject("tor")), DateFormats.parseServiceStatus(root.optJSONObject("openvpn")), DateFormats.parseServiceStatus(root.optJSONObject("mihomo")), DateFormats.parseServiceStatus(root.optJSONObject("mieru")), DateFormats.parseServiceStatus(root.optJSONObject("tun2proxy")), DateFormats.parseServiceStatus(root.optJSONObject("amneziawg")), DateFormats.parseServiceStatus(root.optJSONObject("t2s")), parsed, mappedRuntimeState, mappedActualRuntimeState, mappedState, !uiStatus.has("running") ? null : Boolean.valueOf(DateFormats.optBoolean(uiStatus, "running", false)), DateFormats.optBoolean(uiStatus, "start_in_progress", DateFormats.optBoolean(root, "start_in_progress", false)), DateFormats.optBoolean(uiStatus, "stop_in_progress", DateFormats.optBoolean(root, "stop_in_progress", false)), DateFormats.optBoolean(uiStatus, "services_partial", DateFormats.optBoolean(uiStatus, "partial", DateFormats.optBoolean(root, "services_partial", false))), uiStatus.optInt("daemon_pid", 0), uiStatus.optLong("updated_at_unix", 0L), uiStatus.optString("last_error", ""));
        // the module's status file, when readable, overrides the daemon-level fields
        Object runCatching;
        try {
            // A read error, blank text or invalid JSON all leave the daemon report unchanged.
            String text = StringsKt.trim((CharSequence) RootShell.readFile("/data/adb/modules/ZDT-D/api/status.json")).toString();
            if (StringsKt.isBlank(text)) {
                runCatching = null;
            } else {
                Object parsedJson;
                try {
                    parsedJson = new JSONObject(text);
                } catch (Throwable e) {
                    parsedJson = ResultKt.createFailure(e);
                }
                runCatching = parsedJson instanceof Result.Failure ? null : parsedJson;
            }
        } catch (Throwable e) {
            runCatching = ResultKt.createFailure(e);
        }
        JSONObject json = (JSONObject) (runCatching instanceof Result.Failure ? null : runCatching);
        if (json == null) return base;
        String stateRaw = json.optString("state", "");
        // The file's state always replaces the daemon state, and a missing state becomes
        // normalizeState(""). The other listed fields keep the daemon value when the file lacks
        // the key. Service statuses and runtime states are never taken from the file.
        return new StatusReport(base.zdtdStatus, base.zapretStatus, base.zapret2Status, base.byedpiStatus, base.dnscryptStatus, base.dpitunnelStatus, base.singBoxStatus, base.wireProxyStatus, base.torStatus, base.openVpnStatus, base.mihomoStatus, base.mieruStatus, base.tun2ProxyStatus, base.amneziaWgStatus, base.t2sStatus, base.operaStatus, base.runtimeState, base.actualRuntimeState, DateFormats.normalizeState(stateRaw), !json.has("running") ? base.uiRunning : Boolean.valueOf(DateFormats.optBoolean(json, "running", false)), DateFormats.optBoolean(json, "start_in_progress", base.startInProgress), DateFormats.optBoolean(json, "stop_in_progress", base.stopInProgress), DateFormats.optBoolean(json, "services_partial", DateFormats.optBoolean(json, "partial", base.servicesPartial)), json.optInt("daemon_pid", base.daemonPid), json.optLong("updated_at_unix", base.statusUpdatedAtUnix), json.optString("last_error", base.lastError));
    }

    /**
     * Builds a request. A non-blank token goes out as both a Bearer Authorization header
     * and X-Api-Key. GET has no body; every other method gets a JSON body, {} when null.
     */
    public final Request newRequest(String method, String url, JSONObject body) {
        MediaType jsonType = this.mediaType;
        String token = StringsKt.trim((CharSequence) this.tokenSource.invoke()).toString();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        if (token.length() > 0) {
            builder.addHeader("Authorization", "Bearer ".concat(token));
            builder.addHeader("X-Api-Key", token);
        }
        String method2 = method.toUpperCase(Locale.ROOT);
        switch (method2) {
            case "GET":
                builder.method("GET", null);
                return builder.build();
            case "PUT":
                if (body == null) body = new JSONObject();
                builder.method("PUT", RequestBody.create(body.toString(), jsonType));
                return builder.build();
            case "POST":
                if (body == null) body = new JSONObject();
                builder.method("POST", RequestBody.create(body.toString(), jsonType));
                return builder.build();
            case "DELETE":
                if (body == null) body = new JSONObject();
                builder.method("DELETE", RequestBody.create(body.toString(), jsonType));
                return builder.build();
            default:
                if (body == null) body = new JSONObject();
                // Unknown methods are upper-cased and sent with a JSON body as well.
                builder.method(method.toUpperCase(Locale.ROOT), RequestBody.create(body.toString(), jsonType));
                return builder.build();
        }
    }

    public final boolean requestOk(String method, String url, JSONObject body) {
        return isOk(requestJson(method, url, body));
    }

    /**
     * Any failure of the direct call lands in the shell fallback: connection errors, non-2xx
     * replies and invalid JSON alike. A request that reached the daemon but got a non-2xx reply is
     * therefore sent a second time.
     */
    public final JSONObject requestJson(String method, String url, JSONObject body) {
        try {
            RootShell preferences = this.holder;
            try {
                String base = this.source.invoke();
                char[] trailing = {'/'};
                int last = base.length() - 1;
                // Strips every trailing '/'; a base made only of slashes becomes an empty string.
                while (last >= 0 && ArraysKt.contains(trailing, base.charAt(last))) {
                    last--;
                }
                Request request = newRequest(method, base.subSequence(0, last + 1).toString() + url, body);
                try (Response response = this.client.newCall(request).execute()) {
                    ResponseBody rb = response.body();
                    String bodyStr = rb != null ? rb.string() : null;
                    if (bodyStr == null) {
                        bodyStr = "";
                    }
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + ": " + StringsKt.take(bodyStr, 120));
                    }
                    return parseJsonOrThrow(bodyStr);
                }
            } catch (Throwable th) {
                // the direct request failed; it is sent again through the root shell below
            }
            // The shell route sends HEAD as GET and any unknown method as POST. Every method but
            // GET carries a JSON body, with {} standing in for null.
            String override = method.toUpperCase(Locale.ROOT);
            String raw;
            switch (override) {
                case "GET":
                    // Only the path goes to the shell request; the base URL from source is not
                    // used on this route.
                    raw = preferences.shellRequest("GET", url, "");
                    break;
                case "PUT":
                    raw = preferences.shellRequest("PUT", url, (body == null ? new JSONObject() : body).toString());
                    break;
                case "HEAD":
                    raw = preferences.shellRequest("GET", url, "");
                    break;
                case "POST":
                    raw = preferences.shellRequest("POST", url, (body == null ? new JSONObject() : body).toString());
                    break;
                case "DELETE":
                    raw = preferences.shellRequest("DELETE", url, (body == null ? new JSONObject() : body).toString());
                    break;
                default:
                    raw = preferences.shellRequest("POST", url, (body == null ? new JSONObject() : body).toString());
                    break;
            }
            // The shell reply is an envelope with "code", "body" and "error" or "shell_error".
            // Only a 2xx code makes the inner body the result.
            JSONObject shellResponse = parseJsonOrThrow(raw);
            int code = shellResponse.optInt("code", 0);
            String bodyStr2 = shellResponse.optString("body", "");
            if (200 <= code && code < 300) {
                return parseJsonOrThrow(bodyStr2);
            }
            String errRaw = shellResponse.optString("error", "");
            if (StringsKt.isBlank(errRaw)) {
                errRaw = shellResponse.optString("shell_error", "");
            }
            // Message shape: "proxy HTTP 500 (reason): body", with the reason cut to 100 chars and
            // the body to 120. A missing code shows as 0.
            StringBuilder errMsg2 = new StringBuilder();
            errMsg2.append("proxy HTTP ");
            errMsg2.append(code);
            if (!StringsKt.isBlank(errRaw)) {
                errMsg2.append(" (");
                errMsg2.append(StringsKt.take(errRaw, 100));
                errMsg2.append(')');
            }
            if (!StringsKt.isBlank(bodyStr2)) {
                errMsg2.append(": ");
                errMsg2.append(StringsKt.take(bodyStr2, 120));
            }
            String msg = errMsg2.toString();
            throw new IOException(msg);
        } catch (Throwable undeclared) {
            // Checked exceptions leave as they are, even though this method declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * client has short timeouts and is used by requestJson.
     */
    public ApiClient(RootShell preferences, Function0<String> baseUrlSupplier, Function0<String> tokenSupplier) {
        this.holder = preferences;
        this.source = baseUrlSupplier;
        this.tokenSource = tokenSupplier;
        // short timeouts for ordinary API calls
        OkHttpClient.Builder quick = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // 2 s to connect and 3 s to read or write; a slower daemon reply drops to the shell route.
        quick.connectTimeout(2L, unit);
        quick.readTimeout(3L, unit);
        quick.writeTimeout(3L, unit);
        this.client = quick.build();
        this.mediaType = MediaType.parse("application/json");
    }

    // lets checked exceptions pass through methods that do not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site. The cast is unchecked, so any
        // Throwable leaves unchanged. Callers write "throw rethrow(x)" so the compiler sees the
        // branch end.
        throw (T) thrown;
    }
}
