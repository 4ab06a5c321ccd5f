/*
 * Serves several unrelated roles, chosen by kind, and the same untyped fields hold different data
 * for each kind. Kind 0 is a JSON client for a local daemon's HTTP API: each call builds an OkHttp
 * request from the supplied base URL and token, and if the direct call fails it repeats the call
 * through a root shell, then reduces the reply to a JSONObject or to a boolean via isOk. Uploads
 * use a separate long-timeout client and fall back to curl run in a root shell. Kind 3 holds the
 * parts of an OkHttp request taken from a Request.Builder, kind 2 loads two length-prefixed byte
 * blocks from an asset and then releases a latch, and any other kind maps AppCompat drawable ids
 * to tint lists. The static helpers tint drawables, build color state lists and rating-bar layers,
 * and judge daemon replies.
 */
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

public final class ZdtdApiClient {
    /**
     * Selects the role and how the fields below are read: 0 for the API client, 3 for the request
     * holder built from a Request.Builder, 2 for the asset loader, and any other value given to
     * the int constructor for the tint tables. Only toString switches on it. Other methods simply
     * cast the fields, so calling one on the wrong kind fails with ClassCastException.
     */
    public final int kind;
    /**
     * Kind 0: the token supplier, invoked again on every request. Kind 3: the request Headers.
     * Kind 2: the first byte block read by initialize. Tint kind: an int array of drawable ids.
     */
    public Object tokenSource;
    /**
     * Kind 0: the base URL supplier. Kind 3: the method name. Kind 2: a latch with count 1 that
     * initialize releases. Tint kind: the ids that getTintList tints with colorControlNormal.
     */
    public final Object baseUrlSource;
    /**
     * Kind 0: the short-timeout OkHttpClient used by requestJson. Kind 3: the request body, which
     * may be null. Kind 2: the second byte block read by initialize.
     */
    public Object client;
    /**
     * Kind 0: the RootShell used when the direct route fails. Kind 3: the HttpUrl. Kind 2: an
     * AtomicBoolean starting at false.
     */
    public final Object shell;
    /**
     * Kind 0: the long-timeout OkHttpClient used for uploads. Kind 3: the tags map. Tint kind: the
     * ids that get the default tint list.
     */
    public Object uploadClient;
    /**
     * Kind 0: the JSON MediaType given to request bodies. Kind 2: the name of the asset that
     * openAssetSource opens. Tint kind: the ids of checkable buttons.
     */
    public Object mediaType;

    /**
     * Kind 2 and all other kinds besides 0 and 3 go through here; the final fields shell and
     * baseUrlSource must be set on every branch.
     */
    public ZdtdApiClient(int kind) {
        // Branch 2 leaves tokenSource, client and uploadClient null, and initialize fills in the
        // first two later.
        this.kind = kind;
        switch (kind) {
            case 2:
                this.shell = new AtomicBoolean(false);
                // The count is 1, so the single countDown in initialize releases every thread
                // waiting on this latch.
                this.baseUrlSource = new CountDownLatch(1);
                // initialize expects this asset to begin with two length-prefixed byte blocks.
                this.mediaType = "PublicSuffixDatabase.list";
                break;
            // Any kind other than 2 fills the drawable-id tables. Of these, getTintList consults
            // baseUrlSource, uploadClient and mediaType. Membership is tested with contains, so
            // the order inside each array does not matter.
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
                // These are checkbox and radio drawables, both static and animated.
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
     * Applies a cached PorterDuff color filter to drawable. mutate is called first so the filter
     * does not spread to other drawables that share the same constant state. A null mode falls
     * back to SRC_IN, which keeps the drawable's alpha and replaces its color with color.
     */
    public static void tintDrawable(Drawable drawable, int color, PorterDuff.Mode mode) {
        Drawable mutated = drawable.mutate();
        if (mode == null) {
            mode = PorterDuff.Mode.SRC_IN;
        }
        PorterDuffColorFilter filter;
        // Holds the AppCompatDrawableManager class lock while the filter is looked up in the
        // shared cache.
        synchronized (AppCompatDrawableManager.class) {
            filter = ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
        }
        mutated.setColorFilter(filter);
    }

    /**
     * Linear scan of ids. An empty array gives false, and duplicate entries make no difference.
     */
    public static boolean contains(int[] ids, int id) {
        for (int candidate : ids) {
            if (candidate == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a four-state button tint in the order disabled, pressed, focused, default.
     * ColorStateList returns the color of the first spec that matches, so the empty spec must come
     * last or it would hide the others.
     */
    public static ColorStateList createColorStateList(Context context, int baseColor) {
        int highlight = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight);
        int[] colors = new int[4];
        int[][] states = new int[4][];
        colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
        // A negative attribute id matches when that state is absent, so this spec selects disabled
        // views.
        states[0] = new int[]{-android.R.attr.state_enabled};
        // Pressed and focused both lay the theme highlight over baseColor. With baseColor 0, which
        // is fully transparent, the result is the highlight alone.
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
    public static String urlEncode(String name) throws UnsupportedEncodingException {
        // URLEncoder turns a space into '+', and the replace then turns that into %20. A literal
        // '+' in the name was already encoded as %2B, so the replace does not touch it. Example:
        // "my profile+1" becomes "my+profile%2B1" and then "my%20profile%2B1".
        return URLEncoder.encode(name, "UTF-8").replace("+", "%20");
    }

    /**
     * Builds the three layers a rating bar looks up by id. iconSize is a dimension resource id,
     * not pixels. A drawable that is not a bitmap, or not exactly size by size, is drawn into a new
     * size by size ARGB_8888 bitmap.
     */
    public static LayerDrawable createRatingDrawable(ResourceManagerInternal resourceManager, Context themedContext, int iconSize) {
        // iconSize is turned into pixels here, and both star drawables are checked or rasterized
        // against this size.
        int size = themedContext.getResources().getDimensionPixelSize(iconSize);
        Drawable star = resourceManager.getDrawable(themedContext, R.drawable.abc_star_black_48dp);
        Drawable halfStar = resourceManager.getDrawable(themedContext, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable starDrawable;
        BitmapDrawable tiledStarDrawable;
        // A bitmap drawable of exactly the right size is reused. The tiled layer gets its own
        // BitmapDrawable over the same bitmap, so setting the repeat mode on it leaves the
        // background layer unchanged.
        if ((star instanceof BitmapDrawable) && star.getIntrinsicWidth() == size && star.getIntrinsicHeight() == size) {
            starDrawable = (BitmapDrawable) star;
            tiledStarDrawable = new BitmapDrawable(starDrawable.getBitmap());
        } else {
            // Both full-star layers share this one bitmap but have separate drawables, so only the
            // progress layer repeats.
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            star.setBounds(0, 0, size, size);
            star.draw(canvas);
            starDrawable = new BitmapDrawable(bitmap);
            tiledStarDrawable = new BitmapDrawable(bitmap);
        }
        // Horizontal repeat places copies of the star side by side. For example, with size 48 a
        // layer 240 pixels wide holds five stars.
        tiledStarDrawable.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable halfStarDrawable;
        // The half star is never tiled, so it needs no separate drawable.
        if ((halfStar instanceof BitmapDrawable) && halfStar.getIntrinsicWidth() == size && halfStar.getIntrinsicHeight() == size) {
            halfStarDrawable = (BitmapDrawable) halfStar;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            halfStar.setBounds(0, 0, size, size);
            halfStar.draw(canvas);
            halfStarDrawable = new BitmapDrawable(bitmap);
        }
        // The layers are in the order background, secondary progress, progress, matching the ids
        // set below. A ProgressBar finds its layers by these ids, not by their position.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{
                starDrawable, halfStarDrawable, tiledStarDrawable
        });
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Treats a reply body as success unless it is a JSON object whose ok field isOk rejects. Blank
     * text counts as success, and so does text that is not a JSON object, such as an array or
     * plain words. For example, the body {"ok":false} gives false, while the body done gives true.
     */
    public static boolean isOkBody(String body) {
        String trimmed = StringsKt.trim((CharSequence) body).toString();
        if (StringsKt.isBlank(trimmed)) return true;
        Object parsed;
        try {
            parsed = new JSONObject(trimmed);
        } catch (Throwable e) {
            // A parse failure is wrapped as a Kotlin Result failure and then turned into null, so
            // only a successfully parsed object reaches isOk.
            parsed = ResultKt.createFailure(e);
        }
        if (parsed instanceof Result.Failure) parsed = null;
        JSONObject json = (JSONObject) parsed;
        return json == null ? true : isOk(json);
    }

    /**
     * A missing ok field counts as success. Booleans are taken as they are. Numbers are truncated
     * to int, so 0 and 0.5 give false while 2 gives true. Strings are trimmed and lowercased
     * before they are compared. Any other type, JSON null included, counts as success.
     */
    public static boolean isOk(JSONObject json) {
        if (!json.has("ok")) return true;
        Object value = json.opt("ok");
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        if (!(value instanceof String)) return true;
        // Example: " False " becomes "false" and fails, while "yes" passes.
        String normalized = StringsKt.trim((CharSequence) value).toString().toLowerCase(Locale.ROOT);
        // Only these five spellings mean failure, the empty string among them. Every other string
        // means success.
        switch (normalized) {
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
     * Judges the code/body objects that the upload fallbacks build. code must be in 200..299 and
     * body must pass isOkBody. A missing code reads as 0 and fails, so the token_missing,
     * curl_failed and bad_response objects always give false.
     */
    public static boolean isSuccessResponse(JSONObject response) {
        int code = response.optInt("code", 0);
        return 200 <= code && code < 300 && isOkBody(response.optString("body", ""));
    }

    /**
     * Blank input gives an empty object, so a 2xx reply with no body reads as success in isOk. Any
     * other input must be a JSON object. A JSON array or plain text raises an IOException that
     * carries the first 160 characters.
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
     * Returns one AppAssignment for each lists entry whose program_id, slot and path are all
     * non-blank after trimming, and drops other entries without notice. proxyinfo_packages is
     * cleaned the same way as each entry's packages. A missing array gives an empty result. Errors
     * from requestJson propagate to the caller.
     */
    public final AppAssignments fetchAppAssignments() {
        JSONObject root = requestJson("GET", "/api/apps/assignments", null);
        JSONArray listsArray = root.optJSONArray("lists");
        List items = CollectionsKt.createListBuilder();
        if (listsArray != null) {
            int count = listsArray.length();
            for (int i = 0; i < count; i++) {
                JSONObject item = listsArray.optJSONObject(i);
                if (item != null) {
                    String program = StringsKt.trim((CharSequence) item.optString("program_id", "")).toString();
                    String slotRaw = StringsKt.trim((CharSequence) item.optString("slot", "")).toString();
                    // Lowercased with Locale.ROOT, so "A" and "a" give the same slot whatever the
                    // device locale.
                    String slot = slotRaw.toLowerCase(Locale.ROOT);
                    String path = StringsKt.trim((CharSequence) item.optString("path", "")).toString();
                    if (program.length() != 0 && slot.length() != 0 && path.length() != 0) {
                        // Package names are trimmed and blanks are dropped. Duplicates collapse in
                        // a LinkedHashSet, which keeps the order in which they were first seen.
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
                        // An empty profile string is stored as null, so callers test for null
                        // rather than for an empty string.
                        String profile = profileName.length() > 0 ? profileName : null;
                        items.add(new AppAssignment(program, profile, slot, path, packages));
                    }
                }
            }
        }
        // Freezes the builder, so the list handed to AppAssignments is read-only.
        List assignments = CollectionsKt.build(items);
        LinkedHashSet proxyinfoPackages = new LinkedHashSet();
        JSONArray proxyinfoPackagesArray = root.optJSONArray("proxyinfo_packages");
        if (proxyinfoPackagesArray != null) {
            int length = proxyinfoPackagesArray.length();
            for (int i = 0; i < length; i++) {
                String pkg = StringsKt.trim((CharSequence) proxyinfoPackagesArray.optString(i, "")).toString();
                if (pkg.length() > 0) {
                    proxyinfoPackages.add(pkg);
                }
            }
        }
        return new AppAssignments(assignments, proxyinfoPackages);
    }

    /**
     * Unwraps a data envelope. It returns the data object when there is one, and otherwise the
     * whole reply, so callers get the payload either way. A data field that is not an object also
     * yields the whole reply.
     */
    public final JSONObject fetchData(String path) {
        JSONObject response = requestJson("GET", path, null);
        JSONObject data = response.optJSONObject("data");
        return data == null ? response : data;
    }

    /**
     * Returns programs only when the reply has ok equal to true and a data array, and an empty
     * list otherwise. Unlike isOk, optBoolean here treats a missing ok as false. Entries without a
     * non-blank id are skipped. Unnamed profiles are dropped, and the rest are sorted by
     * ItemSorter(8).
     */
    public final List<Program> listPrograms() {
        JSONArray dataArray;
        JSONObject root = requestJson("GET", "/api/programs", null);
        boolean ok = root.optBoolean("ok", false);
        // One shared empty list serves as the result for a bad reply and also as the profiles of
        // entries that have no profiles array.
        List emptyList = CollectionsKt.emptyList();
        if (ok && (dataArray = root.optJSONArray("data")) != null) {
            // The list is sized to the array length, and skipped entries just leave spare
            // capacity.
            ArrayList programs = new ArrayList(dataArray.length());
            int count = dataArray.length();
            for (int i = 0; i < count; i++) {
                JSONObject entry = dataArray.optJSONObject(i);
                if (entry != null) {
                    String id = StringsKt.trim((CharSequence) entry.optString("id", "")).toString();
                    if (id.length() != 0) {
                        JSONArray profilesArray = entry.optJSONArray("profiles");
                        List profiles = emptyList;
                        if (profilesArray != null) {
                            ArrayList items = new ArrayList(profilesArray.length());
                            int profileCount = profilesArray.length();
                            for (int j = 0; j < profileCount; j++) {
                                JSONObject profileJson = profilesArray.optJSONObject(j);
                                if (profileJson != null) {
                                    String name = StringsKt.trim((CharSequence) profileJson.optString("name", "")).toString();
                                    if (name.length() != 0) {
                                        items.add(new Profile(name, DateFormats.optBoolean(profileJson, "enabled", false)));
                                    }
                                }
                            }
                            profiles = CollectionsKt.sortedWith(items, new ItemSorter(8));
                        }
                        // optString returns an empty string when name is absent, and isBlank maps
                        // that, and any all-whitespace name, to null. The name is not trimmed, so
                        // " x " keeps its spaces and will not match an id in the switch below.
                        String nameRaw = entry.optString("name");
                        String reportedName = !StringsKt.isBlank(nameRaw) ? nameRaw : null;
                        // known programs get a display name when the daemon reports none or just the id
                        String displayName = reportedName;
                        // Most cases also replace a name that equals the id ignoring case, and two
                        // cases accept extra aliases as well. Four ids (tun2socks, myvpn,
                        // myprogram, myproxy) are filled in only when the name is blank. Example:
                        // id nfqws with name "NFQWS" gets the fixed form, while "my rules" is
                        // kept. Unknown ids keep the reported name, which may be null.
                        switch (id) {
                            case "byedpi":
                                displayName = (reportedName == null || reportedName.equalsIgnoreCase("byedpi")) ? "ByeDPI" : reportedName;
                                break;
                            case "openvpn":
                                displayName = (reportedName == null || reportedName.equalsIgnoreCase("openvpn")) ? "OpenVPN" : reportedName;
                                break;
                            case "tun2socks":
                                displayName = reportedName == null ? "tun2socks" : reportedName;
                                break;
                            case "mihomo":
                                displayName = (reportedName == null || reportedName.equalsIgnoreCase("mihomo")) ? "Mihomo" : reportedName;
                                break;
                            case "nfqws2":
                                displayName = (reportedName == null || reportedName.equalsIgnoreCase("nfqws2") || reportedName.equalsIgnoreCase("zapret2") || reportedName.equalsIgnoreCase("zapret 2")) ? "Zapret 2" : reportedName;
                                break;
                            case "wireproxy":
                                displayName = (reportedName == null || reportedName.equalsIgnoreCase("wireproxy")) ? "WireProxy" : reportedName;
                                break;
                            case "amneziawg":
                                displayName = (reportedName == null || reportedName.equalsIgnoreCase("amneziawg")) ? "AmneziaWG" : reportedName;
                                break;
                            case "dpitunnel":
                                displayName = (reportedName == null || reportedName.equalsIgnoreCase("dpitunnel")) ? "DPITunnel" : reportedName;
                                break;
                            case "tor":
                                displayName = (reportedName == null || reportedName.equalsIgnoreCase("tor")) ? "Tor" : reportedName;
                                break;
                            case "mieru":
                                displayName = (reportedName == null || reportedName.equalsIgnoreCase("mieru")) ? "mieru" : reportedName;
                                break;
                            case "myvpn":
                                displayName = reportedName == null ? "myvpn" : reportedName;
                                break;
                            case "nfqws":
                                displayName = (reportedName == null || reportedName.equalsIgnoreCase("nfqws") || reportedName.equalsIgnoreCase("zapret")) ? "Zapret" : reportedName;
                                break;
                            case "dnscrypt":
                                displayName = (reportedName == null || reportedName.equalsIgnoreCase("dnscrypt")) ? "DNSCrypt" : reportedName;
                                break;
                            case "myprogram":
                                displayName = reportedName == null ? "myprogram" : reportedName;
                                break;
                            case "myproxy":
                                displayName = reportedName == null ? "myproxy" : reportedName;
                                break;
                        }
                        boolean enabled = DateFormats.optBoolean(entry, "enabled", false);
                        String type = entry.optString("type");
                        // type is handled like name: a missing or blank value becomes null.
                        String typeValue = !StringsKt.isBlank(type) ? type : null;
                        programs.add(new Program(id, displayName, enabled, typeValue, profiles));
                    }
                }
            }
            return programs;
        }
        return emptyList;
    }

    /**
     * Builds a StatusReport from /api/status and then, when the module's status file can be read
     * and parsed, lays that file's fields over it. The per-service statuses and both runtime
     * states always come from the API reply. The UI fields come from ui_status when that object
     * exists and from the reply root otherwise. The start, stop and partial flags pass the root's
     * value as the fallback argument.
     */
    public final StatusReport fetchStatus() {
        JSONObject root = requestJson("GET", "/api/status", null);
        JSONObject operaRoot = root.optJSONObject("opera");
        // The opera object nests three service statuses. When it is absent, the report gets null
        // for it.
        OperaStatus opera = operaRoot != null ? new OperaStatus(DateFormats.parseServiceStatus(operaRoot.optJSONObject("opera")), DateFormats.parseServiceStatus(operaRoot.optJSONObject("t2s")), DateFormats.parseServiceStatus(operaRoot.optJSONObject("byedpi"))) : null;
        JSONObject uiStatus = root.optJSONObject("ui_status");
        // Without a ui_status object the root supplies the UI fields, so a flat reply works as
        // well.
        if (uiStatus == null) uiStatus = root;
        String mappedState = DateFormats.normalizeState(uiStatus.optString("state", ""));
        String mappedRuntimeState = DateFormats.normalizeState(root.optString("runtime_state", ""));
        String mappedActualRuntimeState = DateFormats.normalizeState(root.optString("actual_runtime_state", ""));
        // running stays null when the key is absent, so callers can tell an unknown state from
        // false. services_partial falls back to partial in ui_status, and then to the root's
        // services_partial.
        StatusReport base = new StatusReport(DateFormats.parseServiceStatus(root.optJSONObject("zdtd")), DateFormats.parseServiceStatus(root.optJSONObject("zapret")), DateFormats.parseServiceStatus(root.optJSONObject("zapret2")), DateFormats.parseServiceStatus(root.optJSONObject("byedpi")), DateFormats.parseServiceStatus(root.optJSONObject("dnscrypt")), DateFormats.parseServiceStatus(root.optJSONObject("dpitunnel")), DateFormats.parseServiceStatus(root.optJSONObject("sing_box")), DateFormats.parseServiceStatus(root.optJSONObject("wireproxy")), DateFormats.parseServiceStatus(root.optJSONObject("tor")), DateFormats.parseServiceStatus(root.optJSONObject("openvpn")), DateFormats.parseServiceStatus(root.optJSONObject("mihomo")), DateFormats.parseServiceStatus(root.optJSONObject("mieru")), DateFormats.parseServiceStatus(root.optJSONObject("tun2proxy")), DateFormats.parseServiceStatus(root.optJSONObject("amneziawg")), DateFormats.parseServiceStatus(root.optJSONObject("t2s")), opera, mappedRuntimeState, mappedActualRuntimeState, mappedState, !uiStatus.has("running") ? null : Boolean.valueOf(DateFormats.optBoolean(uiStatus, "running", false)), DateFormats.optBoolean(uiStatus, "start_in_progress", DateFormats.optBoolean(root, "start_in_progress", false)), DateFormats.optBoolean(uiStatus, "stop_in_progress", DateFormats.optBoolean(root, "stop_in_progress", false)), DateFormats.optBoolean(uiStatus, "services_partial", DateFormats.optBoolean(uiStatus, "partial", DateFormats.optBoolean(root, "services_partial", false))), uiStatus.optInt("daemon_pid", 0), uiStatus.optLong("updated_at_unix", 0L), uiStatus.optString("last_error", ""));
        // the module's status file, when readable, overrides the daemon-level fields
        Object fileResult;
        try {
            // Any exception while reading, an empty file or invalid JSON leaves the API-based
            // report as it is.
            String text = StringsKt.trim((CharSequence) RootShell.readFile("/data/adb/modules/ZDT-D/api/status.json")).toString();
            if (StringsKt.isBlank(text)) {
                fileResult = null;
            } else {
                Object parsedJson;
                try {
                    parsedJson = new JSONObject(text);
                } catch (Throwable e) {
                    parsedJson = ResultKt.createFailure(e);
                }
                fileResult = parsedJson instanceof Result.Failure ? null : parsedJson;
            }
        } catch (Throwable e) {
            fileResult = ResultKt.createFailure(e);
        }
        // Only a parsed object survives here, because every failure path has already produced null
        // or a Result failure.
        JSONObject statusFile = (JSONObject) (fileResult instanceof Result.Failure ? null : fileResult);
        if (statusFile == null) return base;
        // state is always taken from the file, so a file without it still replaces the API state
        // with normalizeState of the empty string. The other UI fields keep their API value unless
        // the file has that key.
        String stateRaw = statusFile.optString("state", "");
        // The service statuses, the opera entry and the two runtime states are copied from base
        // unchanged.
        return new StatusReport(base.zdtdStatus, base.zapretStatus, base.zapret2Status, base.byedpiStatus, base.dnscryptStatus, base.dpitunnelStatus, base.singBoxStatus, base.wireProxyStatus, base.torStatus, base.openVpnStatus, base.mihomoStatus, base.mieruStatus, base.tun2ProxyStatus, base.amneziaWgStatus, base.t2sStatus, base.operaStatus, base.runtimeState, base.actualRuntimeState, DateFormats.normalizeState(stateRaw), !statusFile.has("running") ? base.uiRunning : Boolean.valueOf(DateFormats.optBoolean(statusFile, "running", false)), DateFormats.optBoolean(statusFile, "start_in_progress", base.startInProgress), DateFormats.optBoolean(statusFile, "stop_in_progress", base.stopInProgress), DateFormats.optBoolean(statusFile, "services_partial", DateFormats.optBoolean(statusFile, "partial", base.servicesPartial)), statusFile.optInt("daemon_pid", base.daemonPid), statusFile.optLong("updated_at_unix", base.statusUpdatedAtUnix), statusFile.optString("last_error", base.lastError));
    }

    /**
     * Maps the target spelling to one of three canonical values, or to an empty string. It sends
     * only the profile that belongs to that target and sends the other profile field empty.
     * Example: " Sing-Box " trims and lowercases to sing-box, which becomes singbox, so
     * singBoxProfile is sent trimmed and the wireproxy profile is sent as "". The result is isOk
     * of the reply, and checked exceptions pass through rethrow.
     */
    public final boolean setT2sTarget(String targetRaw, String singBoxProfile, String wireproxyProfile, boolean enabled) {
        try {
            String target;
            String normalized = StringsKt.trim((CharSequence) targetRaw).toString().toLowerCase(Locale.ROOT);
            switch (normalized) {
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
                // Any other value, blank included, is sent as an empty target.
                default:
                    target = "";
                    break;
            }
            String singBoxProfileValue = target.equals("singbox") ? StringsKt.trim((CharSequence) singBoxProfile).toString() : "";
            String wireproxyProfileValue = target.equals("wireproxy") ? StringsKt.trim((CharSequence) wireproxyProfile).toString() : "";
            return isOk(requestJson("POST", "/api/setting", new JSONObject().put("hotspot_t2s_enabled", enabled).put("hotspot_t2s_target", target).put("hotspot_t2s_singbox_profile", singBoxProfileValue).put("hotspot_t2s_wireproxy_profile", wireproxyProfileValue)));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sends protector_mode as on, off or auto, and turns any other value into off. Example: " AUTO
     * " normalizes to auto, so the switch keeps the raw string, and the trim and lowercase that
     * follow turn it into auto before it is sent. "maybe" becomes off.
     */
    public final boolean setProtectorMode(String protectorMode) throws JSONException {
        String normalized = StringsKt.trim((CharSequence) protectorMode).toString().toLowerCase(Locale.ROOT);
        switch (normalized) {
            case "on":
            case "off":
            case "auto":
                break;
            default:
                protectorMode = "off";
                break;
        }
        // Needed because a matching value still has its raw spacing and case at this point.
        protectorMode = StringsKt.trim((CharSequence) protectorMode).toString();
        protectorMode = protectorMode.toLowerCase(Locale.ROOT);
        return isOk(requestJson("POST", "/api/setting", new JSONObject().put("protector_mode", protectorMode)));
    }

    /**
     * Returns the tint list for a known AppCompat drawable id, or null when the id has none.
     * Specific ids are checked before the id tables, and the first match wins.
     */
    public final ColorStateList getTintList(Context context, int resId) {
        if (resId == R.drawable.abc_edit_text_material) return AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext);
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            // The theme's thumb color may be one color or a stateful list. In the stateful case
            // its disabled and default colors are reused. Otherwise the disabled color comes from
            // the theme attribute.
            ColorStateList base = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
            int[][] states = new int[3][];
            int[] colors = new int[3];
            if (base == null || !base.isStateful()) {
                states[0] = new int[]{-android.R.attr.state_enabled};
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = new int[]{android.R.attr.state_checked};
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                // The empty spec matches every state, so it must stay last.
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
            // Base color 0 is transparent, so a borderless button shows only the highlight when
            // pressed or focused.
            return createColorStateList(context, 0);
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return createColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent));
        }
        if (resId == R.drawable.abc_spinner_mtrl_am_alpha || resId == R.drawable.abc_spinner_textfield_background_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner);
        }
        // The table lookups work only on tint-kind instances, whose fields hold int arrays.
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
     * Builds one OkHttp request for url. The token supplier is called on every request, so a
     * changed token takes effect at once, and a blank token sends no auth headers. GET carries no
     * body. Every other method sends body as JSON, or {} when body is null, with the JSON media
     * type.
     */
    public final Request newRequest(String method, String url, JSONObject body) {
        MediaType jsonType = (MediaType) this.mediaType;
        String token = StringsKt.trim((CharSequence) (String) ((Function0) this.tokenSource).invoke()).toString();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        if (token.length() > 0) {
            // Both headers carry the same trimmed token. For token abc the values are "Bearer abc"
            // and "abc".
            builder.addHeader("Authorization", "Bearer ".concat(token));
            builder.addHeader("X-Api-Key", token);
        }
        String upperMethod = method.toUpperCase(Locale.ROOT);
        switch (upperMethod) {
            case "GET":
                // Any body passed with GET is ignored.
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
                // Other method names are passed uppercased with a JSON body, and OkHttp decides
                // whether that method may carry one.
                builder.method(method.toUpperCase(Locale.ROOT), RequestBody.create(body.toString(), jsonType));
                return builder.build();
        }
    }

    /**
     * Sends the call through requestJson and reduces the reply with isOk. Errors from requestJson
     * are thrown, not turned into false.
     */
    public final boolean requestOk(String method, String url, JSONObject body) {
        return isOk(requestJson(method, url, body));
    }

    /**
     * Tries the daemon directly over HTTP first. Any failure on that route is swallowed, whether
     * it is a connection error, a non-2xx status or a reply that is not a JSON object, and the
     * same call is repeated through the root shell. Failures on the shell route are thrown: a
     * non-2xx proxied code becomes an IOException, and checked exceptions escape unchecked via
     * rethrow.
     */
    public final JSONObject requestJson(String method, String url, JSONObject body) {
        try {
            RootShell shell = (RootShell) this.shell;
            try {
                String base = (String) ((Function0) this.baseUrlSource).invoke();
                char[] trailing = {'/'};
                int last = base.length() - 1;
                while (last >= 0 && ArraysKt.contains(trailing, base.charAt(last))) {
                    last--;
                }
                Request request = newRequest(method, base.subSequence(0, last + 1).toString() + url, body);
                // try-with-resources closes the response on every path, which releases the
                // connection.
                try (okhttp3.Response response = ((OkHttpClient) this.client).newCall(request).execute()) {
                    ResponseBody responseBody = response.body();
                    String responseText = responseBody != null ? responseBody.string() : null;
                    if (responseText == null) {
                        responseText = "";
                    }
                    // A non-2xx status throws here and is caught below, so it also triggers the
                    // shell retry.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + ": " + StringsKt.take(responseText, 120));
                    }
                    return parseJsonOrThrow(responseText);
                }
            } catch (Throwable th) {
                // the direct request failed; it is sent again through the root shell below
            }
            // HEAD is sent as GET and unknown methods as POST. Calls sent as PUT, POST or DELETE
            // carry the body, or {} when it is null.
            String upperMethod = method.toUpperCase(Locale.ROOT);
            String raw;
            switch (upperMethod) {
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
            // The shell returns an envelope object: code is the HTTP status it got and body is the
            // raw reply text. A 2xx code returns body parsed as JSON, and a blank body gives an
            // empty object.
            JSONObject shellResponse = parseJsonOrThrow(raw);
            int code = shellResponse.optInt("code", 0);
            String shellBody = shellResponse.optString("body", "");
            if (200 <= code && code < 300) {
                return parseJsonOrThrow(shellBody);
            }
            // The error text prefers error and falls back to shell_error. Example: code 500, empty
            // error, shell_error timeout and body busy give "proxy HTTP 500 (timeout): busy". The
            // error is cut to 100 characters and the body to 120.
            String error = shellResponse.optString("error", "");
            if (StringsKt.isBlank(error)) {
                error = shellResponse.optString("shell_error", "");
            }
            StringBuilder message = new StringBuilder();
            message.append("proxy HTTP ");
            message.append(code);
            if (!StringsKt.isBlank(error)) {
                message.append(" (");
                message.append(StringsKt.take(error, 100));
                message.append(')');
            }
            if (!StringsKt.isBlank(shellBody)) {
                message.append(": ");
                message.append(StringsKt.take(shellBody, 120));
            }
            throw new IOException(message.toString());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Programs that have a per-program profiles endpoint post to it, with an optional name. Any
     * other program goes to the generic new-profile endpoint with the program in the body. A null
     * or blank name leaves the name field out entirely rather than sending an empty string.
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
                JSONObject programBody = new JSONObject().put("program", program);
                if (profileName.length() > 0) {
                    programBody.put("profile", profileName);
                }
                return requestOk("POST", "/api/new/profile", programBody);
        }
    }

    public final boolean deleteProfile(String program, String profile) throws UnsupportedEncodingException {
        // The DELETE sends an empty JSON object as its body, and the result is isOk of the reply.
        return requestOk("DELETE", "/api/programs/" + urlEncode(program) + "/profiles/" + urlEncode(profile), new JSONObject());
    }

    public final boolean setProfileEnabled(String program, String profile, boolean enabled) throws UnsupportedEncodingException, JSONException {
        // Sends {"enabled": true} or {"enabled": false} with PUT to the profile's enabled
        // sub-path.
        return requestOk("PUT", "/api/programs/" + urlEncode(program) + "/profiles/" + urlEncode(profile) + "/enabled", new JSONObject().put("enabled", enabled));
    }

    /**
     * Adds a server to a profile and sends name only when it is non-blank after trimming. A null
     * name behaves like an empty one.
     */
    public final boolean addSingBoxServer(String profile, String name) throws UnsupportedEncodingException, JSONException {
        String profileEnc = urlEncode(profile);
        String serverName = name != null ? StringsKt.trim((CharSequence) name).toString() : null;
        if (serverName == null) {
            serverName = "";
        }
        JSONObject body = new JSONObject();
        if (serverName.length() > 0) {
            body.put("name", serverName);
        }
        return requestOk("POST", "/api/programs/sing-box/profiles/" + profileEnc + "/servers", body);
    }

    /**
     * Works like the method above, but under the other program's profile path.
     */
    public final boolean addWireproxyServer(String profile, String name) throws UnsupportedEncodingException, JSONException {
        String profileEnc = urlEncode(profile);
        String serverName = name != null ? StringsKt.trim((CharSequence) name).toString() : null;
        if (serverName == null) {
            serverName = "";
        }
        JSONObject body = new JSONObject();
        if (serverName.length() > 0) {
            body.put("name", serverName);
        }
        return requestOk("POST", "/api/programs/wireproxy/profiles/" + profileEnc + "/servers", body);
    }

    public final boolean deleteSingBoxServer(String profile, String server) throws UnsupportedEncodingException {
        // Passes a null body. newRequest and the shell route both turn it into {}, so the request
        // matches one sent with an empty object.
        return requestOk("DELETE", "/api/programs/sing-box/profiles/" + urlEncode(profile) + "/servers/" + urlEncode(server), null);
    }

    public final boolean deleteWireproxyServer(String profile, String server) throws UnsupportedEncodingException {
        return requestOk("DELETE", "/api/programs/wireproxy/profiles/" + urlEncode(profile) + "/servers/" + urlEncode(server), null);
    }

    public final boolean putFileContent(String path, String content) throws JSONException {
        // path is used as it is, relative to the base URL. The text goes in a content field, so
        // JSON escaping takes care of quotes and newlines.
        return requestOk("PUT", path, new JSONObject().put("content", content));
    }

    /**
     * Uploads file as the multipart form field file through the long-timeout client. A 2xx direct
     * reply returns isOkBody of its body. An I/O error or a non-2xx status leads to a retry with
     * curl in a root shell, whose printed output is turned into a code/body object and judged by
     * isSuccessResponse.
     */
    public final boolean uploadFile(String path, String fileName, File file) throws JSONException {
        String base = StringsKt.trim((CharSequence) (String) ((Function0) this.baseUrlSource).invoke()).toString();
        // A blank base falls back to the same fixed local address that the shell route uses.
        if (base.length() == 0) {
            base = "http://127.0.0.1:1006";
        }
        String url = base.concat(path);
        MultipartBody.Builder multipart = new MultipartBody.Builder();
        multipart.setType(MultipartBody.FORM);
        MediaType octetStream = MediaType.parse("application/octet-stream");
        // OkHttp streams the file from disk when the request is written; it is not read into
        // memory here.
        multipart.addFormDataPart("file", fileName, RequestBody.create(file, octetStream));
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
                // A non-2xx status is not thrown. The try block just ends, and control goes on to
                // the shell fallback.
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    String bodyRaw = responseBody != null ? responseBody.string() : null;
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
            // The shell route always targets the fixed local address and does not read
            // baseUrlSource.
            String shellUrl = "http://127.0.0.1:1006".concat(path);
            JSONObject responseObj = new JSONObject();
            if (StringsKt.isBlank(shellToken)) {
                responseObj.put("code", 0);
                responseObj.put("body", "");
                responseObj.put("error", "token_missing");
                return isSuccessResponse(responseObj);
            }
            String absolutePath = file.getAbsolutePath();
            RootShell.shellQuote(absolutePath);
            // Runs curl from PATH and, only if that exits non-zero, the binary at the second path.
            // -m 1800 limits each attempt to 1800 seconds. -w prints a line __HTTP__ followed by
            // the status code after the body. shellQuote wraps each argument so that spaces in
            // paths and names stay inside one argument.
            String cmd = "(curl -s -m 1800 -H " + RootShell.shellQuote("X-Api-Key: ".concat(shellToken)) + " -H " + RootShell.shellQuote("Authorization: Bearer ".concat(shellToken)) + " -F " + RootShell.shellQuote("file=@" + file.getAbsolutePath() + ";filename=" + fileName) + " -o - -w '\n__HTTP__%{http_code}' " + RootShell.shellQuote(shellUrl) + " || /data/data/com.termux/files/usr/bin/curl -s -m 1800 -H " + RootShell.shellQuote("X-Api-Key: ".concat(shellToken)) + " -H " + RootShell.shellQuote("Authorization: Bearer ".concat(shellToken)) + " -F " + RootShell.shellQuote("file=@" + file.getAbsolutePath() + ";filename=" + fileName) + " -o - -w '\n__HTTP__%{http_code}' " + RootShell.shellQuote(shellUrl) + ")";
            Shell.Result shResult = Shell.cmd(cmd).exec();
            List<String> out = shResult.getOut();
            List<String> errors = shResult.getErr();
            // stdout and stderr are joined with newlines, with stderr last. The text after the
            // marker must therefore be the status code alone, because anything else there makes
            // toIntOrNull return null.
            String merged = String.join("\n", CollectionsKt.plus(out, errors));
            int marker = merged.indexOf("__HTTP__");
            if (marker >= 0) {
                // Example: output {"ok":true} followed by the line __HTTP__200 gives body
                // {"ok":true} and code 200, which isSuccessResponse accepts.
                String bodyText = StringsKt.trimEnd((CharSequence) merged.substring(0, marker)).toString();
                Integer code = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) merged.substring(marker + "__HTTP__".length())).toString());
                responseObj.put("code", code != null ? code.intValue() : 0);
                responseObj.put("body", bodyText);
                // curl prints 000 when it got no response, which parses as 0 and is marked
                // curl_failed.
                if (code == null || code.intValue() == 0) {
                    responseObj.put("error", "curl_failed");
                    return isSuccessResponse(responseObj);
                }
            } else {
                // Without a marker, neither curl printed its status line. Everything printed is
                // kept as the body, and the result is false.
                responseObj.put("code", 0);
                responseObj.put("body", merged);
                responseObj.put("error", "bad_response");
            }
            // A non-zero code leaves error unset. A 2xx code with a passing body gives true, and
            // any other code gives false.
            return isSuccessResponse(responseObj);
        }
    }

    /**
     * Follows the same flow as uploadFile, but for an in-memory byte array. The shell fallback
     * first writes the bytes to a temporary file, because curl's -F @ form needs a path.
     */
    public final boolean uploadBytes(String path, String fileName, byte[] bytes) throws JSONException {
        String base;
        String baseUrl = StringsKt.trim((CharSequence) (String) ((Function0) this.baseUrlSource).invoke()).toString();
        if (baseUrl.length() == 0) {
            base = "http://127.0.0.1:1006";
        } else {
            base = baseUrl;
        }
        String url = base.concat(path);
        MultipartBody.Builder multipart = new MultipartBody.Builder();
        multipart.setType(MultipartBody.FORM);
        MediaType octetStream = MediaType.parse("application/octet-stream");
        int length = bytes.length;
        // With offset 0 and a count equal to the length, this range check always passes.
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
                    ResponseBody responseBody = response.body();
                    String bodyRaw = responseBody != null ? responseBody.string() : null;
                    return isOkBody(bodyRaw == null ? "" : bodyRaw);
                }
            } catch (Throwable th) {
                // only I/O failures fall through to the curl upload in a root shell
                if (!(th instanceof IOException)) {
                    throw rethrow(th);
                }
            }
            String shellToken = ((RootShell) this.shell).readToken();
            String shellUrl = "http://127.0.0.1:1006".concat(path);
            JSONObject responseObj = new JSONObject();
            if (StringsKt.isBlank(shellToken)) {
                responseObj.put("code", 0);
                responseObj.put("body", "");
                responseObj.put("error", "token_missing");
                return isSuccessResponse(responseObj);
            }
            // the bytes are written to a temporary file first so that curl can send them as a form part
            String tmpUploadPath = "/data/local/tmp/zdtd_upload_" + System.currentTimeMillis();
            // Base64.NO_WRAP keeps the whole payload on one line, so it fits in a single quoted
            // echo argument.
            String payload = Base64.encodeToString(bytes, Base64.NO_WRAP);
            // Decoding tries base64 from PATH and then the toybox applet. && lets curl run only
            // when the file was written, and the rm after ; runs whatever curl did. Base64 makes
            // the argument a third larger: 3 bytes become 4 characters, so a 3 MB payload becomes
            // a 4 MB command line.
            String cmd = "echo " + RootShell.shellQuote(payload) + " | (base64 -d 2>/dev/null || /system/bin/toybox base64 -d 2>/dev/null) > " + RootShell.shellQuote(tmpUploadPath) + " && (curl -s -m 1800 -H " + RootShell.shellQuote("X-Api-Key: ".concat(shellToken)) + " -H " + RootShell.shellQuote("Authorization: Bearer ".concat(shellToken)) + " -F " + RootShell.shellQuote("file=@" + tmpUploadPath + ";filename=" + fileName) + " -o - -w '\\n__HTTP__%{http_code}' " + RootShell.shellQuote(shellUrl) + " || /data/data/com.termux/files/usr/bin/curl -s -m 1800 -H " + RootShell.shellQuote("X-Api-Key: ".concat(shellToken)) + " -H " + RootShell.shellQuote("Authorization: Bearer ".concat(shellToken)) + " -F " + RootShell.shellQuote("file=@" + tmpUploadPath + ";filename=" + fileName) + " -o - -w '\\n__HTTP__%{http_code}' " + RootShell.shellQuote(shellUrl) + "); rm -f " + RootShell.shellQuote(tmpUploadPath);
            Shell.Result shResult = Shell.cmd(cmd).exec();
            List<String> out = shResult.getOut();
            List<String> errors = shResult.getErr();
            String merged = String.join("\n", CollectionsKt.plus(out, errors));
            // Parsed as in uploadFile: text before the first __HTTP__ marker is the body, and the
            // text after it is the status code.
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
        // Opens the asset named by mediaType, which only the kind 2 constructor sets to a file
        // name. The caller owns the returned Source and must close it.
        InputStream inputStream = assets.open((String) this.mediaType);
        return okio.Okio.source(inputStream);
    }

    /**
     * Reads the asset as two blocks, each a 4-byte big-endian length followed by that many bytes,
     * and stores them in tokenSource and client. Both stores happen under this object's lock, so
     * readers holding the same lock see them together. The latch is released in finally, so
     * waiting threads wake even when reading fails, and in that case both fields are still null.
     */
    public final void initialize(Context context) throws IOException {
        try {
            okio.ByteString first;
            okio.ByteString second;
            try (okio.BufferedSource reader = okio.Okio.buffer(openAssetSource(context))) {
                // Example: the bytes 00 00 00 03 followed by three more bytes give a first block
                // of length 3. A length larger than what remains throws EOFException, and neither
                // store happens.
                first = reader.readByteString(reader.readInt());
                second = reader.readByteString(reader.readInt());
            }
            synchronized (this) {
                this.tokenSource = first;
                this.client = second;
            }
        } finally {
            ((CountDownLatch) this.baseUrlSource).countDown();
        }
    }

    /**
     * Kind 3 renders the request as Request{method=..., url=..., headers=[...], tags=...} and
     * leaves out headers and tags when they are empty. Every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                java.util.Map tags = (java.util.Map) this.uploadClient;
                StringBuilder sb = new StringBuilder(32);
                sb.append("Request{method=");
                sb.append((String) this.baseUrlSource);
                sb.append(", url=");
                sb.append((HttpUrl) this.shell);
                // Headers iterates as name/value pairs in insertion order.
                Headers headers = (Headers) this.tokenSource;
                if (headers.size() != 0) {
                    sb.append(", headers=[");
                    Iterator iterator = headers.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object header = iterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only after integer overflow, which the Kotlin helper
                        // reports by throwing.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair = (Pair) header;
                        String name = (String) pair.getFirst();
                        String value = (String) pair.getSecond();
                        if (index > 0) {
                            sb.append(", ");
                        }
                        sb.append(name);
                        sb.append(':');
                        // Values of headers that OkHttp treats as sensitive, such as
                        // Authorization, are masked in this string. Example: Accept: x and
                        // Authorization: Bearer abc print as headers=[Accept:x, Authorization:██].
                        boolean sensitive = Util.isSensitiveHeader(name);
                        String shown = value;
                        if (sensitive) {
                            shown = "██";
                        }
                        sb.append(shown);
                        index = nextIndex;
                    }
                    sb.append(']');
                }
                if (!tags.isEmpty()) {
                    sb.append(", tags=");
                    sb.append(tags);
                }
                return sb.append('}').toString();
            default:
                return super.toString();
        }
    }

    /**
     * Turns a kind 3 instance back into a Request.Builder with the same url, method, body and
     * tags. The headers go in through a new Headers.Builder, so header changes made on the builder
     * do not affect this instance.
     */
    public final Request.Builder toRequestBuilder() {
        Request.Builder builder = new Request.Builder();
        builder.setUrl$okhttp((HttpUrl) this.shell);
        builder.setMethod$okhttp((String) this.baseUrlSource);
        builder.setBody$okhttp((RequestBody) this.client);
        builder.setTags$okhttp((java.util.Map) this.uploadClient);
        builder.setHeaders$okhttp(((Headers) this.tokenSource).newBuilder());
        return builder;
    }

    /**
     * Captures a builder's state as a kind 3 instance. A builder without a URL is rejected with
     * IllegalStateException before any field is set. The body and tags are taken as they are, and
     * the headers are built into an immutable Headers.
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
        // The shell and both suppliers are kept as given. The suppliers are called per request,
        // not here.
        this.shell = shell;
        this.baseUrlSource = baseUrlSupplier;
        this.tokenSource = tokenSupplier;
        // short timeouts for ordinary API calls
        OkHttpClient.Builder quick = new OkHttpClient.Builder();
        TimeUnit seconds = TimeUnit.SECONDS;
        // The 2-second connect and 3-second read and write limits bound how long a dead direct
        // route delays the shell retry in requestJson.
        quick.connectTimeout(2L, seconds);
        quick.readTimeout(3L, seconds);
        quick.writeTimeout(3L, seconds);
        this.client = quick.build();
        // long timeouts for uploads
        OkHttpClient.Builder slow = new OkHttpClient.Builder();
        // 30 seconds to connect and 15 minutes for reads and writes give large uploads time to
        // finish on the direct route.
        slow.connectTimeout(30L, seconds);
        TimeUnit minutes = TimeUnit.MINUTES;
        slow.readTimeout(15L, minutes);
        slow.writeTimeout(15L, minutes);
        this.uploadClient = slow.build();
        // The one media type for every JSON request body that newRequest builds.
        this.mediaType = MediaType.parse("application/json");
    }

    // lets checked exceptions pass through methods that do not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so this cast checks nothing and the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(e), so
        // the compiler sees that the branch ends.
        throw (T) thrown;
    }
}
