/*
 * Packs five captured values and a kind number into one co0 callback whose i method switches on
 * the kind to decide what its argument means. The typed constructors fix kinds 3, 9, 10, 11 and 14
 * and spread their arguments over first to fifth in a per-kind order, while the six-argument
 * constructor takes the kind from its caller. Each switch case casts the fields back in that same
 * order, so a constructor and its case must be changed together. The cases toggle named instances,
 * fill states from a JSON listing or a loaded text, write a server config, accumulate position
 * samples, resolve a port and draw a vertical line.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;

import com.android.zdtd.service.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionDispatcher implements co0 {
    /**
     * Chooses the switch case in i. Kinds 0, 1, 2, 4, 5, 6, 7, 8, 12 and 13 are reachable only
     * through the six-argument constructor, and any kind not listed, including 14, runs the
     * default case.
     */
    public final int kind;
    /**
     * The five captured values. Their meaning depends on kind, and each constructor decides which
     * argument lands in which field.
     */
    public final Object first;
    public final Object third;
    public final Object fifth;
    public final Object second;
    public final Object fourth;

    /**
     * Kind 11 puts the text str in third and the four states in fifth, first, second and fourth.
     * Case 11 reads those states as raw config, raw draft, config text and loading.
     */
    public ActionDispatcher(String str, ll1 mutableState, ll1 mutableState2, ll1 mutableState3, ll1 mutableState4) {
        this.kind = 11;
        this.third = str;
        this.fifth = mutableState;
        this.first = mutableState2;
        this.second = mutableState3;
        this.fourth = mutableState4;
    }

    /**
     * Kind 10: case 10 reads onSaved from first, context from second, scope from third,
     * messageHost from fourth and isSaving from fifth.
     */
    public ActionDispatcher(rn0 onSaved, Context context, ll1 isSaving, p60 scope, uj2 messageHost) {
        this.kind = 10;
        this.first = onSaved;
        this.second = context;
        this.fifth = isSaving;
        this.third = scope;
        this.fourth = messageHost;
    }

    /**
     * Kind 3 puts loading in fifth, so first to fourth hold files, sizes, editable and limit,
     * matching the reads in case 3.
     */
    public ActionDispatcher(ll1 loading, ll1 files, ll1 sizes, ll1 editable, ll1 limit) {
        this.kind = 3;
        this.fifth = loading;
        this.first = files;
        this.second = sizes;
        this.third = editable;
        this.fourth = limit;
    }

    /**
     * Kind 9 stores the action listener in fourth and the first string in third. Case 9 reads
     * third as the base path and fifth as the server id.
     */
    public ActionDispatcher(SingBoxProfileSettings singBoxProfileSettings, SingBoxServerUi singBoxServerUi, ActionListener actionListener, String str, String str2) {
        this.kind = 9;
        this.first = singBoxProfileSettings;
        this.second = singBoxServerUi;
        this.fourth = actionListener;
        this.third = str;
        this.fifth = str2;
    }

    /**
     * Stores the arguments in order first to fifth with the given kind, for the cases whose fields
     * are read in that plain order.
     */
    public ActionDispatcher(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Kind 14 is handled by the default case. The second to fourth arguments end up as the
     * registry state in fifth, the result state in second and the detecting state in fourth.
     */
    public ActionDispatcher(ServiceEntry entry, String str, ll1 mutableState, ll1 mutableState2, ll1 mutableState3) {
        this.kind = 14;
        this.first = entry;
        this.third = str;
        this.fifth = mutableState;
        this.second = mutableState2;
        this.fourth = mutableState3;
    }

    @Override
    public final Object i(Object obj) {
        // Any throwable from a case, checked or not, leaves the method unchanged through rethrow.
        try {
            int i = this.kind;
            p03 unit = p03.a;
            // Starting value used by the default case when its argument is null.
            String str2 = "";
            switch (i) {
                case 0:
                    i3 launcherHolder = (i3) this.first;
                    e00 resultRegistry = (e00) this.second;
                    String key = (String) this.third;
                    h3 contract = (h3) this.fourth;
                    ll1 callbackState = (ll1) this.fifth;
                    // The registration result is stored on the holder before the q3 is built
                    // around that holder.
                    launcherHolder.a = resultRegistry.c(key, contract, new p3(callbackState));
                    return new q3(0, launcherHolder);
                case 1:
                    ActionListener actionListener = (ActionListener) this.first;
                    AmneziaWgInstance holder = (AmneziaWgInstance) this.second;
                    Context ctx = (Context) this.third;
                    p60 scope = (p60) this.fourth;
                    uj2 messageHost = (uj2) this.fifth;
                    // The Boolean cast throws on a null or non-Boolean argument, as in cases 4, 6,
                    // 7, 10 and 13. The instance name, id and new state go to launchNamedTask,
                    // which requires first to be an AppSettingsViewModel at runtime. Each toggle
                    // case passes its own InstanceToggleCallback kind: 2 here, and 3, 6, 9 and 12
                    // in cases 4, 6, 7 and 13.
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    ((AppSettingsViewModel) actionListener).launchNamedTask("amneziawg", holder.id, booleanValue, new InstanceToggleCallback(ctx, actionListener, scope, messageHost, 2));
                    return unit;
                case 2:
                    bu2 textValue = (bu2) this.first;
                    ia host = (ia) this.second;
                    zu0 mapper = (zu0) this.third;
                    t1 source = (t1) this.fourth;
                    co0 callback = (co0) this.fifth;
                    // The target's h, i, c_2 and d are set from the captured values. Its e, f and
                    // g come from host.a and are set to null when host.a is null.
                    t41 target = (t41) obj;
                    m41 node = host.a;
                    target.h = textValue;
                    target.i = mapper;
                    target.c_2 = source;
                    target.d = callback;
                    target.e = node != null ? node.u : null;
                    target.f = node != null ? node.v : null;
                    target.g = node != null ? (w23) sp.v(node, i30.t) : null;
                    return unit;
                case 3:
                    ll1 mutableState2 = (ll1) this.fifth;
                    ll1 mutableState3 = (ll1) this.first;
                    ll1 mutableState4 = (ll1) this.second;
                    ll1 mutableState5 = (ll1) this.third;
                    ll1 mutableState6 = (ll1) this.fourth;
                    JSONObject jSONObject = (JSONObject) obj;
                    // The loading flag is cleared first, so it ends false even when obj is null
                    // and every state falls back to tg0.f or ug0.f.
                    mutableState2.setValue(Boolean.FALSE);
                    ArrayList arrayList = null;
                    JSONArray optJSONArray = jSONObject != null ? jSONObject.optJSONArray("files") : null;
                    if (optJSONArray != null) {
                        // Strings are copied out of the array first and then filtered, dropping
                        // each entry for which ao2.h0 holds. The kept entries stay in array order.
                        ArrayList arrayList2 = new ArrayList(optJSONArray.length());
                        int length = optJSONArray.length();
                        for (int i2 = 0; i2 < length; i2++) {
                            arrayList2.add(optJSONArray.optString(i2));
                        }
                        arrayList = new ArrayList();
                        Iterator it = arrayList2.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (!ao2.h0((String) next)) {
                                arrayList.add(next);
                            }
                        }
                    }
                    // With no files array, or a null obj, the state gets tg0.f instead of null.
                    mutableState3.setValue(arrayList != null ? arrayList : tg0.f);
                    Map sizes = null;
                    JSONObject optJSONObject = jSONObject != null ? jSONObject.optJSONObject("sizes") : null;
                    if (optJSONObject != null) {
                        Iterator<String> keys = optJSONObject.keys();
                        // A LinkedHashMap keeps keys in the order the JSON object yields them. A
                        // null key, or one for which ao2.h0 holds, is skipped, and a value that
                        // can't be read as a long becomes 0.
                        sizes = new LinkedHashMap();
                        while (keys.hasNext()) {
                            String it3 = keys.next();
                            if (it3 != null && !ao2.h0(it3)) {
                                sizes.put(it3, Long.valueOf(optJSONObject.optLong(it3, 0L)));
                            }
                        }
                    }
                    mutableState4.setValue(sizes != null ? sizes : ug0.f);
                    Map editable = null;
                    if (jSONObject != null) {
                        JSONObject optJSONObject2 = jSONObject.optJSONObject("editable");
                        if (optJSONObject2 != null) {
                            Iterator<String> keys2 = optJSONObject2.keys();
                            editable = new LinkedHashMap();
                            while (keys2.hasNext()) {
                                String it4 = keys2.next();
                                if (it4 != null && !ao2.h0(it4)) {
                                    // Editable flags default to true, so a key whose value can't
                                    // be read as a boolean counts as editable.
                                    editable.put(it4, Boolean.valueOf(optJSONObject2.optBoolean(it4, true)));
                                }
                            }
                        }
                    }
                    mutableState5.setValue(editable != null ? editable : ug0.f);
                    // The current limit is the fallback, so a missing limit, or a null obj, yields
                    // the value already held.
                    long optLong = jSONObject != null ? jSONObject.optLong("limit", ((Number) mutableState6.getValue()).longValue()) : ((Number) mutableState6.getValue()).longValue();
                    // Only positive limits are stored: a limit of 500 replaces the old one, while
                    // 0 or -1 leaves it as it was.
                    if (optLong > 0) {
                        mutableState6.setValue(Long.valueOf(optLong));
                    }
                    return unit;
                case 4:
                    ActionListener actionListener2 = (ActionListener) this.first;
                    MihomoInstance holder2 = (MihomoInstance) this.second;
                    Context ctx2 = (Context) this.third;
                    p60 scope2 = (p60) this.fourth;
                    uj2 messageHost2 = (uj2) this.fifth;
                    boolean booleanValue1 = ((Boolean) obj).booleanValue();
                    ((AppSettingsViewModel) actionListener2).launchNamedTask("mihomo", holder2.id, booleanValue1, new InstanceToggleCallback(ctx2, actionListener2, scope2, messageHost2, 3));
                    return unit;
                case 5:
                    wj1 tracker = (wj1) this.first;
                    n62 currentAngle = (n62) this.second;
                    k62 absVelocity = (k62) this.third;
                    id2 orientation = (id2) this.fourth;
                    j62 isCancelled = (j62) this.fifth;
                    float floatValue = (Float) obj;
                    // A null sample means nothing is updated and the case returns false.
                    sj1 it6 = wj1.g(tracker.g);
                    if (it6 != null) {
                        ow0 velocity = tracker.e;
                        long time = it6.b;
                        // The packed position holds x as float bits in the high 32 bits and y in
                        // the low 32. A value built from 3.0f and 4.0f therefore feeds 3.0 to
                        // velocity.g and 4.0 to velocity.h, both stamped with the sample time.
                        long position = it6.a;
                        ((x13) velocity.g).a(Float.intBitsToFloat((int) (position >> 32)), time);
                        ((x13) velocity.h).a(Float.intBitsToFloat((int) (position & 4294967295L)), time);
                        // The sample is added to the running sum kept in currentAngle.g. That
                        // stored sum is what gets projected through orientation.e and
                        // orientation.i.
                        sj1 sum = ((sj1) currentAngle.g).a(it6);
                        currentAngle.g = sum;
                        float projected = orientation.i(orientation.e(sum.a));
                        absVelocity.f = projected;
                        // isCancelled.f is the negation of cp.r applied to the difference between
                        // the projection and the float argument.
                        isCancelled.f = !cp.r(projected - floatValue);
                    }
                    return Boolean.valueOf(it6 != null);
                case 6:
                    ActionListener actionListener3 = (ActionListener) this.first;
                    MyVpnInstance holder3 = (MyVpnInstance) this.second;
                    Context ctx3 = (Context) this.third;
                    p60 scope3 = (p60) this.fourth;
                    uj2 messageHost3 = (uj2) this.fifth;
                    boolean booleanValue2 = ((Boolean) obj).booleanValue();
                    ((AppSettingsViewModel) actionListener3).launchNamedTask("myvpn", holder3.id, booleanValue2, new InstanceToggleCallback(ctx3, actionListener3, scope3, messageHost3, 6));
                    return unit;
                case 7:
                    ActionListener actionListener4 = (ActionListener) this.first;
                    OpenVpnInstance holder4 = (OpenVpnInstance) this.second;
                    Context ctx4 = (Context) this.third;
                    p60 scope4 = (p60) this.fourth;
                    uj2 messageHost4 = (uj2) this.fifth;
                    boolean booleanValue3 = ((Boolean) obj).booleanValue();
                    ((AppSettingsViewModel) actionListener4).launchNamedTask("openvpn", holder4.id, booleanValue3, new InstanceToggleCallback(ctx4, actionListener4, scope4, messageHost4, 9));
                    return unit;
                case 8:
                    Context ctx5 = (Context) this.first;
                    go0 onProgramChanged = (go0) this.second;
                    Program program = (Program) this.third;
                    p60 scope5 = (p60) this.fourth;
                    uj2 messageHost5 = (uj2) this.fifth;
                    String str3 = (String) obj;
                    // A non-null name means success. The formatted message is shown before
                    // onProgramChanged.h receives the program id and that name.
                    if (str3 != null) {
                        String string = ctx5.getString(R.string.profile_created_fmt, str3);
                        ComposeButton.showMessage(scope5, messageHost5, string);
                        onProgramChanged.h(program.id, str3);
                    } else {
                        String string2 = ctx5.getString(R.string.create_failed);
                        ComposeButton.showMessage(scope5, messageHost5, string2);
                    }
                    return unit;
                case 9:
                    SingBoxProfileSettings singBoxProfileSettings = (SingBoxProfileSettings) this.first;
                    SingBoxServerUi server = (SingBoxServerUi) this.second;
                    String basePath = (String) this.third;
                    ActionListener actionListener5 = (ActionListener) this.fourth;
                    String sid = (String) this.fifth;
                    String str4 = (String) obj;
                    // A null input, or one for which ao2.h0 holds after ao2.A0, is treated as
                    // absent. It is replaced by an empty JSON object rendered with an indent of 2.
                    if (str4 == null || ao2.h0(ao2.A0(str4).toString())) {
                        str4 = null;
                    }
                    if (str4 == null) {
                        str4 = new JSONObject().toString(2);
                    }
                    Integer num = server.port;
                    // A server without a port is built with 1080.
                    String config = ServerConfigBuilder.build(str4, num != null ? num.intValue() : 1080, singBoxProfileSettings);
                    // A null result from the builder skips the write. Otherwise the config goes to
                    // the base path plus /servers/, the server id and /config, so base and id a
                    // give base/servers/a/config.
                    if (config != null) {
                        String path = basePath + "/servers/" + sid + "/config";
                        ResultCallback resultCallback = new ResultCallback(24);
                        ((AppSettingsViewModel) actionListener5).writeFile(path, config, resultCallback);
                    }
                    return unit;
                case 10:
                    rn0 action = (rn0) this.first;
                    Context ctx6 = (Context) this.second;
                    p60 scope6 = (p60) this.third;
                    uj2 messageHost6 = (uj2) this.fourth;
                    ll1 isSaving = (ll1) this.fifth;
                    boolean booleanValue4 = ((Boolean) obj).booleanValue();
                    // The saving flag is cleared before either branch, so it resets on success and
                    // failure alike.
                    isSaving.setValue(Boolean.FALSE);
                    if (booleanValue4) {
                        action.a();
                    } else {
                        String string3 = ctx6.getString(R.string.singbox_auto_save_failed);
                        // On failure the message is shown through a task launched on scope rather
                        // than inline.
                        jc1.I(scope6, null, new LaunchTask(messageHost6, string3, null, 21), 3);
                    }
                    return unit;
                case 11:
                    ll1 rawDraft = (ll1) this.first;
                    ll1 configText = (ll1) this.second;
                    String str5 = (String) this.third;
                    ll1 loading = (ll1) this.fourth;
                    ll1 rawConfig = (ll1) this.fifth;
                    String it7 = (String) obj;
                    // A null text keeps the fallback: rawConfig takes the captured string and the
                    // draft and text are emptied. A loaded text fills both draft and text but
                    // leaves rawConfig untouched.
                    if (it7 == null) {
                        rawConfig.setValue(str5);
                        rawDraft.setValue("");
                        configText.setValue("");
                    } else {
                        rawDraft.setValue(it7);
                        configText.setValue(it7);
                    }
                    // Loading ends in both branches.
                    loading.setValue(Boolean.FALSE);
                    return unit;
                case 12:
                    e70 details = (e70) this.first;
                    vq1 onLabelMeasured = (vq1) this.second;
                    bu2 onCheckedChangeState = (bu2) this.third;
                    r41 semantics = (r41) this.fourth;
                    dl2 getState = (dl2) this.fifth;
                    k11 drawWithContent = (k11) obj;
                    // The content is drawn first, so the line appears on top of it.
                    drawWithContent.a();
                    ev canvasScope = drawWithContent.f;
                    float alpha = details.c.g();
                    // An alpha of exactly 0 skips all drawing work.
                    if (alpha != 0.0f) {
                        long selection = onCheckedChangeState.b;
                        // The high 32 bits of the packed selection pass through onLabelMeasured.i
                        // to give the offset whose rect is read from the layout. With no layout
                        // the rect is all zeros, so x ends at minX.
                        int offset = onLabelMeasured.i((int) (selection >> 32));
                        qu2 layout = semantics.d();
                        g62 rect;
                        if (layout != null) {
                            rect = layout.a.c(offset);
                        } else {
                            rect = new g62(0.0f, 0.0f, 0.0f, 0.0f);
                        }
                        // The width is the floor of A(2.0f) but at least 1, so a result of 0.75
                        // still draws a 1-wide line.
                        float strokeWidth = (float) Math.floor(drawWithContent.A(2.0f));
                        if (strokeWidth < 1.0f) {
                            strokeWidth = 1.0f;
                        }
                        // Keep the line fully inside the drawing area.
                        float minX = strokeWidth / 2.0f;
                        // With width 3, minX is 1.5, so a rect left of 10 gives x 11.5, and a
                        // drawing width of 100 caps x at 98.5.
                        float x = rect.a + minX;
                        float maxX = Float.intBitsToFloat((int) (canvasScope.d() >> 32)) - minX;
                        if (x > maxX) {
                            x = maxX;
                        }
                        if (x < minX) {
                            x = minX;
                        }
                        // Odd widths are centred on half pixels so the line stays sharp.
                        float centerX;
                        // Width 3 keeps 11.5 as floor(11.5) plus 0.5. Width 2 gives minX 1 and x
                        // 11, and rint keeps 11.
                        if ((int) strokeWidth % 2 == 1) {
                            centerX = (float) Math.floor(x) + 0.5f;
                        } else {
                            centerX = (float) Math.rint(x);
                        }
                        float top = rect.b;
                        // Start and end use the same packing as canvasScope.d(), with x in the
                        // high 32 bits and y in the low 32. The line runs from rect.b to rect.d at
                        // one x.
                        long start = (long) Float.floatToRawIntBits(centerX) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float bottom = rect.d;
                        long end = (long) Float.floatToRawIntBits(centerX) << 32
                                | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                        cv canvas = canvasScope.f.c;
                        qa paint = canvasScope.i;
                        // The paint is created once with l(1) and cached on canvasScope.i, so
                        // later draws reuse it.
                        if (paint == null) {
                            paint = ny0.e();
                            paint.l(1);
                            canvasScope.i = paint;
                        }
                        Paint nativePaint = paint.a;
                        // getState.a receives alpha, the drawing size and the paint before the
                        // fixed stroke settings below are applied.
                        getState.a(alpha, canvasScope.d(), paint);
                        // The cached paint carries settings from earlier draws. Each property is
                        // therefore compared and written only when it differs from the value this
                        // line needs.
                        if (!ny0.x(paint.d, null)) {
                            paint.f(null);
                        }
                        if (paint.b != 3) {
                            paint.d(3);
                        }
                        if (nativePaint.getStrokeWidth() != strokeWidth) {
                            paint.k(strokeWidth);
                        }
                        if (nativePaint.getStrokeMiter() != 4.0f) {
                            nativePaint.setStrokeMiter(4.0f);
                        }
                        if (paint.a() != 0) {
                            paint.i(0);
                        }
                        if (paint.b() != 0) {
                            paint.j(0);
                        }
                        if (!nativePaint.isFilterBitmap()) {
                            paint.g(1);
                        }
                        canvas.m(start, end, paint);
                    }
                    return unit;
                case 13:
                    ActionListener actionListener6 = (ActionListener) this.first;
                    Tun2SocksInstance holder5 = (Tun2SocksInstance) this.second;
                    Context ctx7 = (Context) this.third;
                    p60 scope7 = (p60) this.fourth;
                    uj2 messageHost7 = (uj2) this.fifth;
                    boolean booleanValue5 = ((Boolean) obj).booleanValue();
                    ((AppSettingsViewModel) actionListener6).launchNamedTask("tun2socks", holder5.id, booleanValue5, new InstanceToggleCallback(ctx7, actionListener6, scope7, messageHost7, 12));
                    return unit;
                default:
                    ServiceEntry entry = (ServiceEntry) this.first;
                    ll1 resultState = (ll1) this.second;
                    String address = (String) this.third;
                    ll1 detectingState = (ll1) this.fourth;
                    em2 existingExposed = (ll1) this.fifth;
                    String it8 = (String) obj;
                    // A null input is handled as an empty string.
                    if (it8 != null) {
                        str2 = it8;
                    }
                    zk2 parsed = ny0.W(str2);
                    WireProxyPortRegistry registry = (WireProxyPortRegistry) existingExposed.getValue();
                    Integer num2 = entry.port;
                    // The entry's port, or 1167 when it has none, goes with the registry and
                    // ny0.j0 of address and entry id into ny0.E to pick the port.
                    int port = ny0.E(num2 != null ? num2.intValue() : 1167, registry, ny0.j0(address, entry.id));
                    // The text is rewritten only when ny0.W gives null. A text for which ao2.h0
                    // holds becomes ny0.A of the port, and any other becomes ny0.i0 of the text
                    // and port. Text that ny0.W parses is kept as is.
                    if (parsed == null) {
                        if (ao2.h0(str2)) {
                            str2 = ny0.A(port);
                        } else {
                            str2 = ny0.i0(str2, port);
                        }
                    }
                    resultState.setValue(str2);
                    // The result is stored before the detecting flag is cleared.
                    detectingState.setValue(Boolean.FALSE);
                    return unit;
            }
        } catch (Throwable th) {
            // rethrow always throws, so this throw never completes and only ends the method for
            // the compiler.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
