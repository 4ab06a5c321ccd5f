package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.Base64;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.ThemeUtils;
import androidx.core.graphics.ColorUtils;

import com.android.zdtd.service.R;
import com.topjohnwu.superuser.Shell;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One type whose fields mean different things per kind. Kind 0 is the API client, kind 2 reads a
 * bundled asset, kind 3 is a single HTTP request, and other kinds hold drawable id tables for
 * getTintList. Each method casts the fields for the kind it expects, so calling it on another kind
 * throws ClassCastException.
 */
public final class ZdtdApiClient {
    public final int kind;
    public Object tokenSource;
    public final Object baseUrlSource;
    public Object client;
    public final Object shell;
    public Object uploadClient;
    public Object mediaType;

    /**
     * Kind 2 and all other kinds besides 0 and 3 go through here; the final fields shell and
     * baseUrlSource must be set on every branch.
     */
    public ZdtdApiClient(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                // In kind 2, tokenSource and client stay null until initialize fills them.
                this.shell = new AtomicBoolean(false);
                this.baseUrlSource = new CountDownLatch(1);
                this.mediaType = "PublicSuffixDatabase.list";
                break;
            default:
                this.shell = new int[]{
                        R.drawable.abc_textfield_search_default_mtrl_alpha,
                        R.drawable.abc_textfield_default_mtrl_alpha,
                        R.drawable.abc_ab_share_pack_mtrl_alpha
                };
                this.baseUrlSource = new int[]{
                        R.drawable.abc_ic_commit_search_api_mtrl_alpha,
                        R.drawable.abc_seekbar_tick_mark_material,
                        R.drawable.abc_ic_menu_share_mtrl_alpha,
                        R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                        R.drawable.abc_ic_menu_cut_mtrl_alpha,
                        R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                        R.drawable.abc_ic_menu_paste_mtrl_am_alpha
                };
                this.tokenSource = new int[]{
                        R.drawable.abc_textfield_activated_mtrl_alpha,
                        R.drawable.abc_textfield_search_activated_mtrl_alpha,
                        R.drawable.abc_cab_background_top_mtrl_alpha,
                        R.drawable.abc_text_cursor_material,
                        R.drawable.abc_text_select_handle_left_mtrl,
                        R.drawable.abc_text_select_handle_middle_mtrl,
                        R.drawable.abc_text_select_handle_right_mtrl
                };
                this.client = new int[]{
                        R.drawable.abc_popup_background_mtrl_mult,
                        R.drawable.abc_cab_background_internal_bg,
                        R.drawable.abc_menu_hardkey_panel_mtrl_mult
                };
                this.uploadClient = new int[]{
                        R.drawable.abc_tab_indicator_material,
                        R.drawable.abc_textfield_search_material
                };
                this.mediaType = new int[]{
                        R.drawable.abc_btn_check_material,
                        R.drawable.abc_btn_radio_material,
                        R.drawable.abc_btn_check_material_anim,
                        R.drawable.abc_btn_radio_material_anim
                };
                break;
        }
    }

    /**
     * mutate comes first so the filter does not reach other drawables that share the same constant
     * state. A null mode means the default tint mode.
     */
    public static void tintDrawable(Drawable drawable, int color, PorterDuff.Mode mode) {
        Drawable mutated = drawable.mutate();
        if (mode == null) {
            mode = PorterDuff.Mode.SRC_IN;
        }
        PorterDuffColorFilter filter;
        // The shared filter cache is read under the TintDrawableManager class lock.
        synchronized (AppCompatDrawableManager.class) {
            filter = ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
        }
        mutated.setColorFilter(filter);
    }

    /**
     * Linear scan; an empty array always gives false.
     */
    public static boolean contains(int[] ids, int id) {
        for (int id2 : ids) {
            if (id2 == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * ColorStateList takes the first matching state set, so disabled must come before pressed and
     * focused, and the catch-all empty state must be last.
     */
    public static ColorStateList createColorStateList(Context context, int baseColor) {
        int highlight = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight);
        int[] colors = new int[4];
        int[][] states = new int[4][];
        colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
        states[0] = new int[]{-android.R.attr.state_enabled};
        // Pressed and focused share the theme highlight composited over the base color.
        colors[1] = ColorUtils.compositeColors(highlight, baseColor);
        states[1] = new int[]{android.R.attr.state_pressed};
        colors[2] = ColorUtils.compositeColors(highlight, baseColor);
        states[2] = new int[]{android.R.attr.state_focused};
        colors[3] = baseColor;
        states[3] = new int[0];
        return new ColorStateList(states, colors);
    }

    /**
     * Encodes with UTF-8, so a space becomes %20 and '/' becomes %2F; a name therefore stays one
     * path segment.
     */
    public static String urlEncode(String urlEncode) throws UnsupportedEncodingException {
        String encoded = URLEncoder.encode(urlEncode, "UTF-8").replace("+", "%20");
        return encoded;
    }

    /**
     * Builds the three layers a rating bar looks up by id. iconSize is a dimension resource id,
     * not pixels. A drawable that is not a bitmap, or not exactly sz by sz, is drawn into a new sz
     * by sz ARGB_8888 bitmap.
     */
    public static LayerDrawable createRatingDrawable(ResourceManagerInternal context, Context themedContext, int iconSize) {
        int sz = themedContext.getResources().getDimensionPixelSize(iconSize);
        Drawable star = context.getDrawable(themedContext, R.drawable.abc_star_black_48dp);
        Drawable half = context.getDrawable(themedContext, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable activeDrawable;
        BitmapDrawable activeDrawableOnActiveState;
        if ((star instanceof BitmapDrawable) && star.getIntrinsicWidth() == sz && star.getIntrinsicHeight() == sz) {
            activeDrawable = (BitmapDrawable) star;
            activeDrawableOnActiveState = new BitmapDrawable(activeDrawable.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(sz, sz, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            star.setBounds(0, 0, sz, sz);
            star.draw(canvas);
            activeDrawable = new BitmapDrawable(bitmap);
            activeDrawableOnActiveState = new BitmapDrawable(bitmap);
        }
        // Repeating along x makes the progress layer show stars side by side across its width.
        activeDrawableOnActiveState.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable secondaryDrawable;
        if ((half instanceof BitmapDrawable) && half.getIntrinsicWidth() == sz && half.getIntrinsicHeight() == sz) {
            secondaryDrawable = (BitmapDrawable) half;
        } else {
            Bitmap bitmap2 = Bitmap.createBitmap(sz, sz, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmap2);
            half.setBounds(0, 0, sz, sz);
            half.draw(canvas2);
            secondaryDrawable = new BitmapDrawable(bitmap2);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{
                activeDrawable, secondaryDrawable, activeDrawableOnActiveState
        });
        // Progress bars find layers by these ids, so the order and the ids must stay as they are.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Success unless the body is a JSON object whose "ok" is falsy. Blank text, non-JSON text and
     * a JSON array all count as ok; {"ok":false} does not.
     */
    public static boolean isOkBody(String body) {
        String safe = StringsKt.trim((CharSequence) body).toString();
        if (StringsKt.isBlank(safe)) return true;
        Object runCatching;
        try {
            runCatching = new JSONObject(safe);
        } catch (Throwable e) {
            runCatching = ResultKt.createFailure(e);
        }
        if (runCatching instanceof Result.Failure) runCatching = null;
        JSONObject o = (JSONObject) runCatching;
        return o == null ? true : isOk(o);
    }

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
        String trimmed = StringsKt.trim((CharSequence) (String) v).toString();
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
     * A missing code reads as 0 and fails. Both a 2xx code and an ok body are required.
     */
    public static boolean isSuccessResponse(JSONObject response) {
        int code = response.optInt("code", 0);
        return 200 <= code && code < 300 && isOkBody(response.optString("body", ""));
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
     * Entries missing program_id, slot or path are skipped, and slot is lower-cased with the ROOT
     * locale. Package names are trimmed, blanks are dropped, and duplicates keep only their first
     * place. A blank profile becomes null.
     */
    public final AppAssignments fetchAppAssignments() {
        JSONObject root = requestJson("GET", "/api/apps/assignments", null);
        JSONArray listsArray = root.optJSONArray("lists");
        List items = CollectionsKt.createListBuilder();
        if (listsArray != null) {
            int iLength = listsArray.length();
            for (int i = 0; i < iLength; i++) {
                JSONObject item = listsArray.optJSONObject(i);
                if (item != null) {
                    String program = StringsKt.trim((CharSequence) item.optString("program_id", "")).toString();
                    String slotRaw = StringsKt.trim((CharSequence) item.optString("slot", "")).toString();
                    Locale ROOT = Locale.ROOT;
                    String slot = slotRaw.toLowerCase(ROOT);
                    String path = StringsKt.trim((CharSequence) item.optString("path", "")).toString();
                    if (program.length() != 0 && slot.length() != 0 && path.length() != 0) {
                        LinkedHashSet packages = new LinkedHashSet();
                        JSONArray packagesArray = item.optJSONArray("packages");
                        if (packagesArray != null) {
                            int length = packagesArray.length();
                            for (int j = 0; j < length; j++) {
                                String pkg = StringsKt.trim((CharSequence) packagesArray.optString(j, "")).toString();
                                if (pkg.length() > 0) {
                                    packages.add(pkg);
                                }
                            }
                        }
                        String profileName = StringsKt.trim((CharSequence) item.optString("profile", "")).toString();
                        String profile = profileName.length() > 0 ? profileName : null;
                        items.add(new AppAssignment(program, profile, slot, path, packages));
                    }
                }
            }
        }
        List assignments = CollectionsKt.build(items);
        LinkedHashSet proxyinfoPackages = new LinkedHashSet();
        JSONArray proxyinfoPackagesArray = root.optJSONArray("proxyinfo_packages");
        if (proxyinfoPackagesArray != null) {
            int length2 = proxyinfoPackagesArray.length();
            for (int i2 = 0; i2 < length2; i2++) {
                String pkg2 = StringsKt.trim((CharSequence) proxyinfoPackagesArray.optString(i2, "")).toString();
                if (pkg2.length() > 0) {
                    proxyinfoPackages.add(pkg2);
                }
            }
        }
        return new AppAssignments(assignments, proxyinfoPackages);
    }

    /**
     * Unwraps a "data" object when present; otherwise, including when "data" is an array, the
     * whole response is returned.
     */
    public final JSONObject fetchData(String path) {
        JSONObject data = requestJson("GET", path, null);
        JSONObject data2 = data.optJSONObject("data");
        return data2 == null ? data : data2;
    }

    /**
     * Unlike isOk, this requires "ok" to be present and true; otherwise the shared empty list is
     * returned. Entries without an id and profiles without a name are dropped.
     */
    public final List<Program> listPrograms() {
        JSONArray dataArray;
        JSONObject root = requestJson("GET", "/api/programs", null);
        boolean ok = root.optBoolean("ok", false);
        List emptyList = CollectionsKt.emptyList();
        if (ok && (dataArray = root.optJSONArray("data")) != null) {
            ArrayList out = new ArrayList(dataArray.length());
            int iLength = dataArray.length();
            for (int i = 0; i < iLength; i++) {
                JSONObject o = dataArray.optJSONObject(i);
                if (o != null) {
                    String id = StringsKt.trim((CharSequence) o.optString("id", "")).toString();
                    if (id.length() != 0) {
                        JSONArray profilesArray = o.optJSONArray("profiles");
                        List profiles = emptyList;
                        if (profilesArray != null) {
                            ArrayList items = new ArrayList(profilesArray.length());
                            int iLength2 = profilesArray.length();
                            for (int i2 = 0; i2 < iLength2; i2++) {
                                JSONObject p = profilesArray.optJSONObject(i2);
                                if (p != null) {
                                    String name = StringsKt.trim((CharSequence) p.optString("name", "")).toString();
                                    if (name.length() != 0) {
                                        items.add(new Profile(name, DateFormats.optBoolean(p, "enabled", false)));
                                    }
                                }
                            }
                            // Profiles are returned in ItemSorter(8) order, not in the order the
                            // daemon sent them.
                            profiles = CollectionsKt.sortedWith(items, new ItemSorter(8));
                        }
                        String nameRaw = o.optString("name");
                        // optString gives "" for a missing key, so missing and blank names both
                        // become null here.
                        String str = !StringsKt.isBlank(nameRaw) ? nameRaw : null;
                        // known programs get a display name when the daemon reports none or just the id
                        String name2 = str;
                        // Ids not listed keep a null name when the daemon sends none. For example
                        // id "nfqws2" with name "zapret 2" shows as "Zapret 2", while a custom
                        // name is kept as sent.
                        switch (id) {
                            case "byedpi":
                                name2 = (str == null || str.equalsIgnoreCase("byedpi")) ? "ByeDPI" : str;
                                break;
                            case "openvpn":
                                name2 = (str == null || str.equalsIgnoreCase("openvpn")) ? "OpenVPN" : str;
                                break;
                            case "tun2socks":
                                name2 = str == null ? "tun2socks" : str;
                                break;
                            case "mihomo":
                                name2 = (str == null || str.equalsIgnoreCase("mihomo")) ? "Mihomo" : str;
                                break;
                            case "nfqws2":
                                name2 = (str == null || str.equalsIgnoreCase("nfqws2") || str.equalsIgnoreCase("zapret2") || str.equalsIgnoreCase("zapret 2")) ? "Zapret 2" : str;
                                break;
                            case "wireproxy":
                                name2 = (str == null || str.equalsIgnoreCase("wireproxy")) ? "WireProxy" : str;
                                break;
                            case "amneziawg":
                                name2 = (str == null || str.equalsIgnoreCase("amneziawg")) ? "AmneziaWG" : str;
                                break;
                            case "dpitunnel":
                                name2 = (str == null || str.equalsIgnoreCase("dpitunnel")) ? "DPITunnel" : str;
                                break;
                            case "tor":
                                name2 = (str == null || str.equalsIgnoreCase("tor")) ? "Tor" : str;
                                break;
                            case "mieru":
                                name2 = (str == null || str.equalsIgnoreCase("mieru")) ? "mieru" : str;
                                break;
                            case "myvpn":
                                name2 = str == null ? "myvpn" : str;
                                break;
                            case "nfqws":
                                name2 = (str == null || str.equalsIgnoreCase("nfqws") || str.equalsIgnoreCase("zapret")) ? "Zapret" : str;
                                break;
                            case "dnscrypt":
                                name2 = (str == null || str.equalsIgnoreCase("dnscrypt")) ? "DNSCrypt" : str;
                                break;
                            case "myprogram":
                                name2 = str == null ? "myprogram" : str;
                                break;
                            case "myproxy":
                                name2 = str == null ? "myproxy" : str;
                                break;
                        }
                        boolean enabled = DateFormats.optBoolean(o, "enabled", false);
                        String type = o.optString("type");
                        String typeValue = !StringsKt.isBlank(type) ? type : null;
                        out.add(new Program(id, name2, enabled, typeValue, profiles));
                    }
                }
            }
            return out;
        }
        return emptyList;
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
     * Aliases such as "sing-box", "sing_box" and "singbox" collapse to one target, and unknown
     * targets are sent as "". All four keys are sent on every call.
     */
    public final boolean setT2sTarget(String targetRaw, String singBoxProfile, String wireproxyProfile, boolean enabled) {
        try {
            String target;
            String trim = StringsKt.trim((CharSequence) targetRaw).toString();
            String lowerCase = trim.toLowerCase(Locale.ROOT);
            switch (lowerCase) {
                case "opera_proxy":
                case "operaproxy":
                case "opera-proxy":
                    target = "operaproxy";
                    break;
                case "sing_box":
                case "singbox":
                case "sing-box":
                    target = "singbox";
                    break;
                case "wire_proxy":
                case "wireproxy":
                case "wire-proxy":
                    target = "wireproxy";
                    break;
                default:
                    target = "";
                    break;
            }
            // A profile is sent only for its own target; the other profile is cleared to "".
            String singBoxProfileValue = target.equals("singbox") ? StringsKt.trim((CharSequence) singBoxProfile).toString() : "";
            String wireproxyProfileValue = target.equals("wireproxy") ? StringsKt.trim((CharSequence) wireproxyProfile).toString() : "";
            return isOk(requestJson("POST", "/api/setting", new JSONObject().put("hotspot_t2s_enabled", enabled).put("hotspot_t2s_target", target).put("hotspot_t2s_singbox_profile", singBoxProfileValue).put("hotspot_t2s_wireproxy_profile", wireproxyProfileValue)));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * After trimming and lower-casing, anything but on, off or auto becomes "off". For example "
     * AUTO " is sent as "auto".
     */
    public final boolean setProtectorMode(String protectorMode) throws JSONException {
        String trim = StringsKt.trim((CharSequence) protectorMode).toString();
        String lowerCase = trim.toLowerCase(Locale.ROOT);
        switch (lowerCase) {
            case "on":
            case "off":
            case "auto":
                break;
            default:
                protectorMode = "off";
                break;
        }
        protectorMode = StringsKt.trim((CharSequence) protectorMode).toString();
        protectorMode = protectorMode.toLowerCase(Locale.ROOT);
        return isOk(requestJson("POST", "/api/setting", new JSONObject().put("protector_mode", protectorMode)));
    }

    /**
     * Specific ids are checked before the tables, and an id matching nothing returns null, meaning
     * no tint.
     */
    public final ColorStateList getTintList(Context context, int resId) {
        if (resId == R.drawable.abc_edit_text_material) return AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext);
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            ColorStateList base = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
            int[][] states = new int[3][];
            int[] colors = new int[3];
            // A themed thumb color that is a stateful list gives its own disabled and default
            // colors; otherwise a disabled color is derived from the theme.
            if (base == null || !base.isStateful()) {
                states[0] = new int[]{-android.R.attr.state_enabled};
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = new int[]{android.R.attr.state_checked};
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = new int[0];
                colors[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
            } else {
                states[0] = new int[]{-android.R.attr.state_enabled};
                colors[0] = base.getColorForState(new int[]{-android.R.attr.state_enabled}, 0);
                states[1] = new int[]{android.R.attr.state_checked};
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = new int[0];
                colors[2] = base.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal));
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            // Base color 0 makes the button transparent apart from the pressed and focused
            // highlight.
            return createColorStateList(context, 0);
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return createColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent));
        }
        if (resId == R.drawable.abc_spinner_mtrl_am_alpha || resId == R.drawable.abc_spinner_textfield_background_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner);
        }
        if (contains((int[]) this.baseUrlSource, resId)) {
            return ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
        }
        if (contains((int[]) this.uploadClient, resId)) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_default);
        }
        if (contains((int[]) this.mediaType, resId)) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable);
        }
        if (resId == R.drawable.abc_seekbar_thumb_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_seek_thumb);
        }
        return null;
    }

    /**
     * Builds a kind-3 request. A non-blank token goes out as both a Bearer Authorization header
     * and X-Api-Key. GET has no body; every other method gets a JSON body, {} when null.
     */
    public final Request newRequest(String method, String url, JSONObject body) {
        MediaType jsonType = (MediaType) this.mediaType;
        String token = StringsKt.trim((CharSequence) (String) ((Function0) this.tokenSource).invoke()).toString();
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
            RootShell shell = (RootShell) this.shell;
            try {
                String base = (String) ((Function0) this.baseUrlSource).invoke();
                char[] trailing = {'/'};
                int last = base.length() - 1;
                // Strips every trailing '/'; a base made only of slashes becomes an empty string.
                while (last >= 0 && ArraysKt.contains(trailing, base.charAt(last))) {
                    last--;
                }
                Request request = newRequest(method, base.subSequence(0, last + 1).toString() + url, body);
                try (okhttp3.Response response = ((OkHttpClient) this.client).newCall(request).execute()) {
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
                    // Only the path goes to the shell request; the base URL from baseUrlSource is
                    // not used on this route.
                    raw = shell.shellRequest("GET", url, "");
                    break;
                case "PUT":
                    raw = shell.shellRequest("PUT", url, (body == null ? new JSONObject() : body).toString());
                    break;
                case "HEAD":
                    raw = shell.shellRequest("GET", url, "");
                    break;
                case "POST":
                    raw = shell.shellRequest("POST", url, (body == null ? new JSONObject() : body).toString());
                    break;
                case "DELETE":
                    raw = shell.shellRequest("DELETE", url, (body == null ? new JSONObject() : body).toString());
                    break;
                default:
                    raw = shell.shellRequest("POST", url, (body == null ? new JSONObject() : body).toString());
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
     * The listed programs use the per-program REST path; all others use /api/new/profile with
     * "program" and "profile" keys. A null or blank name is left out of the body.
     */
    public final boolean createProfile(String program, String name) throws UnsupportedEncodingException, JSONException {
        String profileName = name != null ? StringsKt.trim((CharSequence) name).toString() : null;
        if (profileName == null) {
            profileName = "";
        }
        switch (program) {
            case "openvpn":
            case "tun2socks":
            case "mihomo":
            case "amneziawg":
            case "mieru":
            case "myvpn":
            case "sing-box":
            case "myprogram":
            case "myproxy":
                JSONObject body = new JSONObject();
                if (profileName.length() > 0) {
                    body.put("name", profileName);
                }
                return requestOk("POST", "/api/programs/" + urlEncode(program) + "/profiles", body);
            default:
                JSONObject body2 = new JSONObject().put("program", program);
                if (profileName.length() > 0) {
                    body2.put("profile", profileName);
                }
                return requestOk("POST", "/api/new/profile", body2);
        }
    }

    public final boolean deleteProfile(String program, String profile) throws UnsupportedEncodingException {
        return requestOk("DELETE", "/api/programs/" + urlEncode(program) + "/profiles/" + urlEncode(profile), new JSONObject());
    }

    public final boolean setProfileEnabled(String program, String profile, boolean enabled) throws UnsupportedEncodingException, JSONException {
        return requestOk("PUT", "/api/programs/" + urlEncode(program) + "/profiles/" + urlEncode(profile) + "/enabled", new JSONObject().put("enabled", enabled));
    }

    public final boolean addSingBoxServer(String profile, String name) throws UnsupportedEncodingException, JSONException {
        String profileEnc = urlEncode(profile);
        String serverName2 = name != null ? StringsKt.trim((CharSequence) name).toString() : null;
        if (serverName2 == null) {
            serverName2 = "";
        }
        JSONObject body = new JSONObject();
        if (serverName2.length() > 0) {
            body.put("name", serverName2);
        }
        return requestOk("POST", "/api/programs/sing-box/profiles/" + profileEnc + "/servers", body);
    }

    public final boolean addWireproxyServer(String profile, String name) throws UnsupportedEncodingException, JSONException {
        String profileEnc = urlEncode(profile);
        String serverName2 = name != null ? StringsKt.trim((CharSequence) name).toString() : null;
        if (serverName2 == null) {
            serverName2 = "";
        }
        JSONObject body = new JSONObject();
        if (serverName2.length() > 0) {
            body.put("name", serverName2);
        }
        return requestOk("POST", "/api/programs/wireproxy/profiles/" + profileEnc + "/servers", body);
    }

    public final boolean deleteSingBoxServer(String profile, String server) throws UnsupportedEncodingException {
        // A null body becomes {} on both routes, just as deleteProfile sends.
        return requestOk("DELETE", "/api/programs/sing-box/profiles/" + urlEncode(profile) + "/servers/" + urlEncode(server), null);
    }

    public final boolean deleteWireproxyServer(String profile, String server) throws UnsupportedEncodingException {
        return requestOk("DELETE", "/api/programs/wireproxy/profiles/" + urlEncode(profile) + "/servers/" + urlEncode(server), null);
    }

    public final boolean putFileContent(String path, String content) throws JSONException {
        return requestOk("PUT", path, new JSONObject().put("content", content));
    }

    public final boolean uploadFile(String path, String fileName, File file) throws JSONException {
        String url = StringsKt.trim((CharSequence) (String) ((Function0) this.baseUrlSource).invoke()).toString();
        if (url.length() == 0) {
            url = "http://127.0.0.1:1006";
        }
        String url2 = url.concat(path);
        MultipartBody.Builder multipart = new MultipartBody.Builder();
        multipart.setType(MultipartBody.FORM);
        MediaType octetStream = MediaType.parse("application/octet-stream");
        multipart.addFormDataPart("file", fileName, RequestBody.create(file, octetStream));
        {
            MultipartBody multipartBody = multipart.build();
            String token = StringsKt.trim((CharSequence) (String) ((Function0) this.tokenSource).invoke()).toString();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url2);
            requestBuilder.method("POST", multipartBody);
            if (token.length() > 0) {
                requestBuilder.addHeader("Authorization", "Bearer ".concat(token));
                requestBuilder.addHeader("X-Api-Key", token);
            }
            try (okhttp3.Response response = ((OkHttpClient) this.uploadClient).newCall(requestBuilder.build()).execute()) {
                // A non-2xx reply does not return here; it also goes on to the shell upload below,
                // like an I/O failure.
                if (response.isSuccessful()) {
                    ResponseBody rb = response.body();
                    String bodyRaw = rb != null ? rb.string() : null;
                    return isOkBody(bodyRaw == null ? "" : bodyRaw);
                }
            } catch (Throwable th) {
                // only I/O failures fall through to the curl upload in a root shell
                if (!(th instanceof IOException)) {
                    throw rethrow(th);
                }
            }
            // The shell route takes its token from the root shell, not from tokenSource. A blank
            // token fails at once with "token_missing" and code 0, so the result is false.
            String shellToken = ((RootShell) this.shell).readToken();
            String pathRef = "http://127.0.0.1:1006".concat(path);
            JSONObject responseObj = new JSONObject();
            if (StringsKt.isBlank(shellToken)) {
                responseObj.put("code", 0);
                responseObj.put("body", "");
                responseObj.put("error", "token_missing");
                return isSuccessResponse(responseObj);
            }
            String absolutePath = file.getAbsolutePath();
            RootShell.shellQuote(absolutePath);
            // Tries curl from PATH first, then the Termux binary. -m 1800 caps the upload at 30
            // minutes. -w appends a marker line with the HTTP status after the body.
            String cmd = "(curl -s -m 1800 -H " + RootShell.shellQuote("X-Api-Key: ".concat(shellToken)) + " -H " + RootShell.shellQuote("Authorization: Bearer ".concat(shellToken)) + " -F " + RootShell.shellQuote("file=@" + file.getAbsolutePath() + ";filename=" + fileName) + " -o - -w '\n__HTTP__%{http_code}' " + RootShell.shellQuote(pathRef) + " || /data/data/com.termux/files/usr/bin/curl -s -m 1800 -H " + RootShell.shellQuote("X-Api-Key: ".concat(shellToken)) + " -H " + RootShell.shellQuote("Authorization: Bearer ".concat(shellToken)) + " -F " + RootShell.shellQuote("file=@" + file.getAbsolutePath() + ";filename=" + fileName) + " -o - -w '\n__HTTP__%{http_code}' " + RootShell.shellQuote(pathRef) + ")";
            Shell.Result shResult = Shell.cmd(cmd).exec();
            List<String> out = shResult.getOut();
            List<String> errors = shResult.getErr();
            // Stdout lines come first, then stderr. Any stderr text ends up after the status code,
            // makes it unparsable and counts as "curl_failed".
            String merged = String.join("\n", CollectionsKt.plus(out, errors));
            // Body is the text before the marker and code is the text after it. For example
            // "{\"ok\":true}\n__HTTP__200" gives code 200 and an ok body, so the result is true.
            int marker = merged.indexOf("__HTTP__");
            if (marker >= 0) {
                String bodyText = StringsKt.trimEnd((CharSequence) merged.substring(0, marker)).toString();
                Integer code = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) merged.substring(marker + "__HTTP__".length())).toString());
                responseObj.put("code", code != null ? code.intValue() : 0);
                responseObj.put("body", bodyText);
                // A missing or zero status means curl never got a reply, so the upload is reported
                // as failed.
                if (code == null || code.intValue() == 0) {
                    responseObj.put("error", "curl_failed");
                    return isSuccessResponse(responseObj);
                }
            } else {
                // With no marker in the output, the result is "bad_response" and always false.
                responseObj.put("code", 0);
                responseObj.put("body", merged);
                responseObj.put("error", "bad_response");
            }
            return isSuccessResponse(responseObj);
        }
    }

    /**
     * Same flow as uploadFile, but the bytes go through a temporary file on the shell route.
     */
    public final boolean uploadBytes(String path, String fileName, byte[] bytes) throws JSONException {
        String shared;
        String baseUrl = StringsKt.trim((CharSequence) (String) ((Function0) this.baseUrlSource).invoke()).toString();
        if (baseUrl.length() == 0) {
            shared = "http://127.0.0.1:1006";
        } else {
            shared = baseUrl;
        }
        String url = shared.concat(path);
        MultipartBody.Builder multipart = new MultipartBody.Builder();
        multipart.setType(MultipartBody.FORM);
        MediaType octetStream = MediaType.parse("application/octet-stream");
        int length = bytes.length;
        // Checks that offset 0 and count length fit within the array before the body wraps it.
        Util.checkOffsetAndCount(bytes.length, 0L, length);
        multipart.addFormDataPart("file", fileName, RequestBody.create(bytes, octetStream, 0, length));
        {
            MultipartBody multipartBody = multipart.build();
            String token = StringsKt.trim((CharSequence) (String) ((Function0) this.tokenSource).invoke()).toString();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.method("POST", multipartBody);
            if (token.length() > 0) {
                requestBuilder.addHeader("Authorization", "Bearer ".concat(token));
                requestBuilder.addHeader("X-Api-Key", token);
            }
            try (okhttp3.Response response = ((OkHttpClient) this.uploadClient).newCall(requestBuilder.build()).execute()) {
                if (response.isSuccessful()) {
                    ResponseBody rb = response.body();
                    String bodyRaw = rb != null ? rb.string() : null;
                    return isOkBody(bodyRaw == null ? "" : bodyRaw);
                }
            } catch (Throwable th) {
                // only I/O failures fall through to the curl upload in a root shell
                if (!(th instanceof IOException)) {
                    throw rethrow(th);
                }
            }
            String shellToken = ((RootShell) this.shell).readToken();
            String pathRef = "http://127.0.0.1:1006".concat(path);
            JSONObject responseObj = new JSONObject();
            if (StringsKt.isBlank(shellToken)) {
                responseObj.put("code", 0);
                responseObj.put("body", "");
                responseObj.put("error", "token_missing");
                return isSuccessResponse(responseObj);
            }
            // the bytes are written to a temporary file first so that curl can send them as a form part
            String tmpUploadPath = "/data/local/tmp/zdtd_upload_" + System.currentTimeMillis();
            // Flag 2 is Base64.NO_WRAP, so the whole payload is one line and fits in a single
            // quoted echo argument.
            String flagsRaw = Base64.encodeToString(bytes, 2);
            // If decoding fails, && skips curl and the output has no marker, which gives
            // "bad_response". The temporary file is removed after ';', whatever curl returned.
            String cmd = "echo " + RootShell.shellQuote(flagsRaw) + " | (base64 -d 2>/dev/null || /system/bin/toybox base64 -d 2>/dev/null) > " + RootShell.shellQuote(tmpUploadPath) + " && (curl -s -m 1800 -H " + RootShell.shellQuote("X-Api-Key: ".concat(shellToken)) + " -H " + RootShell.shellQuote("Authorization: Bearer ".concat(shellToken)) + " -F " + RootShell.shellQuote("file=@" + tmpUploadPath + ";filename=" + fileName) + " -o - -w '\\n__HTTP__%{http_code}' " + RootShell.shellQuote(pathRef) + " || /data/data/com.termux/files/usr/bin/curl -s -m 1800 -H " + RootShell.shellQuote("X-Api-Key: ".concat(shellToken)) + " -H " + RootShell.shellQuote("Authorization: Bearer ".concat(shellToken)) + " -F " + RootShell.shellQuote("file=@" + tmpUploadPath + ";filename=" + fileName) + " -o - -w '\\n__HTTP__%{http_code}' " + RootShell.shellQuote(pathRef) + "); rm -f " + RootShell.shellQuote(tmpUploadPath);
            Shell.Result shResult = Shell.cmd(cmd).exec();
            List<String> out = shResult.getOut();
            List<String> errors = shResult.getErr();
            String merged = String.join("\n", CollectionsKt.plus(out, errors));
            int marker = merged.indexOf("__HTTP__");
            if (marker >= 0) {
                String bodyText = StringsKt.trimEnd((CharSequence) merged.substring(0, marker)).toString();
                Integer code = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) merged.substring(marker + "__HTTP__".length())).toString());
                responseObj.put("code", code != null ? code.intValue() : 0);
                responseObj.put("body", bodyText);
                if (code == null || code.intValue() == 0) {
                    responseObj.put("error", "curl_failed");
                    return isSuccessResponse(responseObj);
                }
            } else {
                responseObj.put("code", 0);
                responseObj.put("body", merged);
                responseObj.put("error", "bad_response");
            }
            return isSuccessResponse(responseObj);
        }
    }

    /**
     * Needs the Android context (OkHttp 4 holds none, so the caller hands it in); without it
     * this fails. A null Build.FINGERPRINT only changes the message.
     */
    public final okio.Source openAssetSource(Context context) throws IOException {
        AssetManager assets = context != null ? context.getAssets() : null;
        if (assets == null) {
            if (Build.FINGERPRINT == null) {
                throw new IllegalStateException("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test");
            }
            throw new IllegalStateException("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.");
        }
        InputStream inputStream = assets.open((String) this.mediaType);
        return okio.Okio.source(inputStream);
    }

    /**
     * Kind 2 only. The asset holds two blocks, each an int length followed by that many bytes. The
     * latch is counted down even when reading fails, so waiters are always released, but the
     * fields then stay null.
     */
    public final void initialize(Context context) throws IOException {
        try {
            okio.ByteString first;
            okio.ByteString second;
            try (okio.BufferedSource reader = okio.Okio.buffer(openAssetSource(context))) {
                first = reader.readByteString(reader.readInt());
                second = reader.readByteString(reader.readInt());
            }
            // Both fields are set under this lock so readers holding the same lock see them
            // together.
            synchronized (this) {
                this.tokenSource = first;
                this.client = second;
            }
        } finally {
            ((CountDownLatch) this.baseUrlSource).countDown();
        }
    }

    /**
     * Only kind 3 prints the request. Header values with sensitive names are masked, and tags
     * appear only when not EMPTY.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                java.util.Map outer = (java.util.Map) this.uploadClient;
                StringBuilder sb = new StringBuilder(32);
                sb.append("Request{method=");
                sb.append((String) this.baseUrlSource);
                sb.append(", url=");
                sb.append((HttpUrl) this.shell);
                Headers headers = (Headers) this.tokenSource;
                if (headers.size() != 0) {
                    sb.append(", headers=[");
                    Iterator iterator = headers.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object obj = iterator.next();
                        int index2 = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair = (Pair) obj;
                        String name = (String) pair.getFirst();
                        String value = (String) pair.getSecond();
                        if (index > 0) {
                            sb.append(", ");
                        }
                        sb.append(name);
                        sb.append(':');
                        boolean j = Util.isSensitiveHeader(name);
                        String str = value;
                        if (j) {
                            str = "██";
                        }
                        sb.append((Object) str);
                        index = index2;
                    }
                    sb.append(']');
                }
                if (!outer.isEmpty()) {
                    sb.append(", tags=");
                    sb.append(outer);
                }
                return sb.append('}').toString();
            default:
                return super.toString();
        }
    }

    public final Request.Builder toRequestBuilder() {
        Request.Builder builder = new Request.Builder();
        builder.setUrl$okhttp((HttpUrl) this.shell);
        builder.setMethod$okhttp((String) this.baseUrlSource);
        builder.setBody$okhttp((RequestBody) this.client);
        builder.setTags$okhttp((java.util.Map) this.uploadClient);
        // The headers are copied into a new builder, so changes to the returned builder leave this
        // request as it is.
        builder.setHeaders$okhttp(((Headers) this.tokenSource).newBuilder());
        return builder;
    }

    /**
     * Kind 3. A request must have a URL; the headers are built once here.
     */
    public ZdtdApiClient(Request.Builder builder) {
        this.kind = 3;
        HttpUrl url = builder.getUrl$okhttp();
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        this.shell = url;
        this.baseUrlSource = builder.getMethod$okhttp();
        this.tokenSource = builder.getHeaders$okhttp().build();
        this.client = builder.getBody$okhttp();
        this.uploadClient = builder.getTags$okhttp();
    }

    /**
     * Kind 0. client has short timeouts and is used by requestJson; uploadClient allows long
     * transfers and is used for uploads.
     */
    public ZdtdApiClient(RootShell shell, Function0<String> baseUrlSupplier, Function0<String> tokenSupplier) {
        this.kind = 0;
        this.shell = shell;
        this.baseUrlSource = baseUrlSupplier;
        this.tokenSource = tokenSupplier;
        // short timeouts for ordinary API calls
        OkHttpClient.Builder quick = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // 2 s to connect and 3 s to read or write; a slower daemon reply drops to the shell route.
        quick.connectTimeout(2L, unit);
        quick.readTimeout(3L, unit);
        quick.writeTimeout(3L, unit);
        this.client = quick.build();
        // long timeouts for uploads
        OkHttpClient.Builder slow = new OkHttpClient.Builder();
        slow.connectTimeout(30L, unit);
        TimeUnit unit1 = TimeUnit.MINUTES;
        slow.readTimeout(15L, unit1);
        slow.writeTimeout(15L, unit1);
        this.uploadClient = slow.build();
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
