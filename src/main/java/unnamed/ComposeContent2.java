package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.android.zdtd.service.R;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds four untyped fields whose meaning depends on kind, which f switches on. Each constructor
 * must fill the fields in the order its case casts them back, or f fails with a
 * ClassCastException. Any kind other than 0 to 6 runs the settings post in the default branch.
 */
public final class ComposeContent2 implements ho0 {
    public final int kind;
    public final Object owner;
    public final Object state;
    public final Object context;
    public final Object host;

    /**
     * The caller picks kind, so the field order must match that case. For example, case 0 reads
     * state as f31, context as cj1, host as u31 and owner as ll1.
     */
    public ComposeContent2(Object state, Object context, Object host, Object owner, int kind) {
        this.kind = kind;
        this.state = state;
        this.context = context;
        this.host = host;
        this.owner = owner;
    }

    /**
     * Case 1 reads state, host and owner. The label stored in context is never read by f.
     */
    public ComposeContent2(go0 labelProvider, b50 label, ho0 content, rn0 onClick) {
        this.kind = 1;
        this.state = labelProvider;
        this.context = label;
        this.host = content;
        this.owner = onClick;
    }

    public ComposeContent2(p60 scope, ll1 enabled, uj2 messageHost, Context appContext) {
        this.kind = 5;
        this.owner = enabled;
        this.state = scope;
        this.context = appContext;
        this.host = messageHost;
    }

    /**
     * secondState goes into context and secondText into host. Case 2 reads them back from those
     * same fields.
     */
    public ComposeContent2(String firstText, ll1 firstState, ll1 secondState, String secondText) {
        this.kind = 2;
        this.state = firstText;
        this.owner = firstState;
        this.context = secondState;
        this.host = secondText;
    }

    /**
     * This signature fits the cases that read context as a String and owner as an ll1, which are
     * case 3 and the default branch.
     */
    public ComposeContent2(Object state, String context, ll1 owner, Object host, int kind) {
        this.kind = kind;
        this.state = state;
        this.context = context;
        this.owner = owner;
        this.host = host;
    }

    @Override
    public final Object f(Object arg1, Object arg2, Object arg3) {
        try {
            cj1 modifierCompanion = zi1.a;
            ft empty = t20.a;
            p03 unit = p03.a;
            switch (this.kind) {
                case 0: {
                    f31 prefetchState = (f31) this.state;
                    cj1 modifier = (cj1) this.context;
                    u31 measurePolicy = (u31) this.host;
                    ll1 itemProvider = (ll1) this.owner;
                    sa2 holder = (sa2) arg1;
                    zo0 composer = (zo0) arg2;
                    // ref is created only while the slot holds the empty sentinel and is reused
                    // after that. It has no change keys.
                    Object remember = composer.Q();
                    if (remember == empty) {
                        remember = new v21(holder, new rp(itemProvider, 17));
                        composer.m0(remember);
                    }
                    v21 ref = (v21) remember;
                    Object remember2 = composer.Q();
                    if (remember2 == empty) {
                        // The parser wraps ref, so ref must be resolved first.
                        remember2 = new uo2(new ow0(ref));
                        composer.m0(remember2);
                    }
                    uo2 parser = (uo2) remember2;
                    // The c0 and q(false) calls are balanced on both paths. The non-null path
                    // opens three groups and closes them at 115, 116 and 136. The null path opens
                    // and closes one.
                    if (prefetchState != null) {
                        composer.c0(1743490539);
                        composer.c0(887527095);
                        e02 scheduler = g02.a;
                        // A global scheduler in g02.a takes precedence over the per-View one.
                        if (scheduler != null) {
                            composer.c0(1345554384);
                        } else {
                            composer.c0(1345603457);
                            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
                            boolean viewChanged = composer.g(view);
                            Object rememberedValue = composer.Q();
                            // The scheduler is kept on the View's tag, so every caller on that
                            // view shares one instance. A tag of any other type is replaced.
                            if (viewChanged || rememberedValue == empty) {
                                e02 viewScheduler = null;
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                if (tag instanceof e02) {
                                    viewScheduler = (e02) tag;
                                }
                                if (viewScheduler == null) {
                                    viewScheduler = new sb(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, viewScheduler);
                                }
                                rememberedValue = viewScheduler;
                                composer.m0(rememberedValue);
                            }
                            scheduler = (e02) rememberedValue;
                        }
                        composer.q(false);
                        composer.q(false);
                        Object[] keys = {prefetchState, ref, parser, scheduler};
                        // The single | keeps this from short-circuiting, so every key check runs
                        // on each pass.
                        boolean changed = composer.g(prefetchState) | composer.i(ref) | composer.i(parser)
                                | composer.i(scheduler);
                        Object effect = composer.Q();
                        if (changed || effect == empty) {
                            cd callback = new cd(prefetchState, ref, parser, scheduler, 4);
                            composer.m0(callback);
                            effect = callback;
                        }
                        co0 effectBlock = (co0) effect;
                        // This is a second change check over the same four keys, this time using g
                        // for all of them. It rebuilds the cb0 wrapper on its own schedule,
                        // separate from the callback check above.
                        Object[] keyCopy = Arrays.copyOf(keys, 4);
                        boolean keysChanged = false;
                        for (Object key : keyCopy) {
                            keysChanged |= composer.g(key);
                        }
                        Object disposable = composer.Q();
                        if (keysChanged || disposable == empty) {
                            composer.m0(new cb0(effectBlock));
                        }
                        composer.q(false);
                    } else {
                        composer.c0(1744076749);
                        composer.q(false);
                    }
                    int prefetchDefault = g31.a;
                    // The uy2 modifier is added only when there is a prefetch state. If c returns
                    // null, the original modifier is kept.
                    if (prefetchState != null) {
                        cj1 hostModifier = modifier.c(new uy2(prefetchState));
                        if (hostModifier != null) {
                            modifier = hostModifier;
                        }
                    }
                    // The measure block is rebuilt when either ref or measurePolicy changes.
                    boolean policyChanged = composer.g(ref) | composer.g(measurePolicy);
                    Object rememberedValue5 = composer.Q();
                    if (policyChanged || rememberedValue5 == empty) {
                        rememberedValue5 = new pj(14, ref, measurePolicy);
                        composer.m0(rememberedValue5);
                    }
                    o70.n(parser, modifier, (go0) rememberedValue5, composer, 8);
                    return unit;
                }
                case 1: {
                    go0 labelProvider = (go0) this.state;
                    ho0 content = (ho0) this.host;
                    rn0 onClick = (rn0) this.owner;
                    a50 scope = (a50) arg1;
                    zo0 composer = (zo0) arg2;
                    int flags = (Integer) arg3;
                    // If bits 1 and 2 are both clear, this sets 4 when scope reports a change and
                    // 2 otherwise. For example, flags 0 with an unchanged scope becomes 2. Then 2
                    // & 0x13 = 2, which is not 18, so the content is rendered. A value of 18 takes
                    // the W() path.
                    if ((flags & 6) == 0) {
                        flags |= !composer.g(scope) ? 2 : 4;
                    }
                    if (composer.T(flags & 1, (flags & 0x13) != 18)) {
                        String text = (String) labelProvider.h(composer, 0);
                        // A blank label is passed to iw0.c with this message. The render call
                        // below still runs if iw0.c returns.
                        if (ao2.h0(text)) {
                            iw0.c("Label must not be blank");
                        }
                        // This moves flag bits 1 to 3 into bits 10 to 12. For example, 4 << 9 =
                        // 0x800, which stays 0x800 after & 0x1c00.
                        cs.g.b(text, Boolean.TRUE, scope, content, onClick, composer, flags << 9 & 0x1c00);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
                case 2: {
                    String firstText = (String) this.state;
                    ll1 firstState = (ll1) this.owner;
                    ll1 secondState = (ll1) this.context;
                    String secondText = (String) this.host;
                    zo0 composer = (zo0) arg2;
                    int flags = (Integer) arg3;
                    if (composer.T(flags & 1, (flags & 0x11) != 16)) {
                        m00 firstLabel = xm.m0(30563870, new ej(firstText, 8), composer);
                        Object firstAction = composer.Q();
                        if (firstAction == empty) {
                            // Both actions share the same two states and have no change keys, so
                            // each one is built only once.
                            firstAction = new gr(firstState, secondState, 1);
                            composer.m0(firstAction);
                        }
                        oa.b(firstLabel, (rn0) firstAction, null, false, null, null, composer, 54);
                        m00 secondLabel = xm.m0(-1795444203, new ej(secondText, 9), composer);
                        Object secondAction = composer.Q();
                        if (secondAction == empty) {
                            secondAction = new gr(firstState, secondState, 2);
                            composer.m0(secondAction);
                        }
                        oa.b(secondLabel, (rn0) secondAction, null, false, null, null, composer, 54);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
                case 3: {
                    String title = (String) this.state;
                    String description = (String) this.context;
                    ll1 text = (ll1) this.owner;
                    String originalText = (String) this.host;
                    zo0 composer = (zo0) arg2;
                    int flags = (Integer) arg3;
                    if (composer.T(flags & 1, (flags & 0x11) != 16)) {
                        // This opens a column node. If S is true it calls l(createNode), otherwise
                        // p0(). Then policy, locals, hash and modifier are set in that order.
                        cj1 columnModifier = cs.h0(cj2.f(modifierCompanion, 1.0F), 14.0F);
                        bz columnPolicy = zy.a(new lm(10.0F, new c(1)), p4.s, composer, 6);
                        int columnHash = Long.hashCode(composer.T);
                        bx1 columnLocals = composer.m();
                        cj1 columnMaterialized = jc1.M(composer, columnModifier);
                        g30 createNode = m20.b;
                        composer.f0();
                        if (composer.S) {
                            composer.l(createNode);
                        } else {
                            composer.p0();
                        }
                        zd setPolicy = m20.e;
                        av1.y(setPolicy, composer, columnPolicy);
                        zd setLocals = m20.d;
                        av1.y(setLocals, composer, columnLocals);
                        Integer hashKey = columnHash;
                        zd setHash = m20.f;
                        av1.y(setHash, composer, hashKey);
                        u7 applyHash = m20.g;
                        av1.x(composer, applyHash);
                        zd setModifier = m20.c;
                        av1.y(setModifier, composer, columnMaterialized);
                        om2 typographyLocal = e03.a;
                        dv2 titleStyle = ((c03) composer.k(typographyLocal)).h;
                        mu2.b(title, null, 0L, 0L, rm0.j, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                1572864, 0, 131006);
                        dv2 bodyStyle = ((c03) composer.k(typographyLocal)).l;
                        om2 colorsLocal = sy.a;
                        mu2.b(description, null, my.b(0.65F, ((qy) composer.k(colorsLocal)).q), 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        String hint = yx1.L(R.string.mihomo_raw_safe_hint, composer);
                        dv2 hintStyle = ((c03) composer.k(typographyLocal)).l;
                        mu2.b(hint, null, my.b(0.58F, ((qy) composer.k(colorsLocal)).q), 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                        String value = (String) text.getValue();
                        boolean textChanged = composer.g(text);
                        Object onValueChange = composer.Q();
                        // The value-change handler is keyed on text only.
                        if (textChanged || onValueChange == empty) {
                            onValueChange = new kg1(text, 24);
                            composer.m0(onValueChange);
                        }
                        du1.e(value, (co0) onValueChange, cj2.h(cj2.f(modifierCompanion, 1.0F), 360.0F), false,
                                false,
                                dv2.a(((c03) composer.k(typographyLocal)).l, 0L, 0L, null, bq2.c, 0L, 0L, null,
                                        16777183),
                                null, null, null, null, null, false, null, null, null, false, 0, 0, null, null,
                                composer, 384, 0, 8388568);
                        cj1 rowModifier = cj2.f(modifierCompanion, 1.0F);
                        ga2 rowPolicy = fa2.a(new lm(8.0F, new c(1)), p4.p, composer, 6);
                        int rowHash = Long.hashCode(composer.T);
                        bx1 rowLocals = composer.m();
                        cj1 rowMaterialized = jc1.M(composer, rowModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.l(createNode);
                        } else {
                            composer.p0();
                        }
                        av1.y(setPolicy, composer, rowPolicy);
                        av1.y(setLocals, composer, rowLocals);
                        // This receives the same setHash and applyHash pair that the column passes
                        // separately to av1.y and av1.x.
                        k0.r(rowHash, composer, setHash, composer, applyHash);
                        av1.y(setModifier, composer, rowMaterialized);
                        // The first action depends on both text and originalText. The second
                        // action, at 286, depends on text only.
                        boolean firstChanged = composer.g(text) | composer.g(originalText);
                        Object firstAction = composer.Q();
                        if (firstChanged || firstAction == empty) {
                            firstAction = new dg1(originalText, text, 5);
                            composer.m0(firstAction);
                        }
                        rn0 firstCallback = (rn0) firstAction;
                        ha2 rowScope = ha2.a;
                        xm.k(firstCallback, ha2.a(rowScope, modifierCompanion, 1.0F), false, null, null, null, null,
                                g10.h2, composer, 805306368, 508);
                        boolean secondChanged = composer.g(text);
                        Object secondAction = composer.Q();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new ng1(text, 16);
                            composer.m0(secondAction);
                        }
                        xm.k((rn0) secondAction, ha2.a(rowScope, modifierCompanion, 1.0F), false, null, null, null,
                                null, g10.i2, composer, 805306368, 508);
                        // These two calls close the row and then the column, matching the two f0
                        // calls.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
                case 4: {
                    List items = (List) this.state;
                    ApiClient client = (ApiClient) this.context;
                    uj2 messageHost = (uj2) this.host;
                    ll1 selection = (ll1) this.owner;
                    zo0 composer = (zo0) arg2;
                    int flags = (Integer) arg3;
                    if (composer.T(flags & 1, (flags & 0x11) != 16)) {
                        boolean changed = composer.g(selection);
                        Object onSelect = composer.Q();
                        if (changed || onSelect == empty) {
                            onSelect = new oj(selection, 21);
                            composer.m0(onSelect);
                        }
                        UiUtils.renderList(0, (go0) onSelect, composer, messageHost, client, items);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
                case 5: {
                    ll1 enabled = (ll1) this.owner;
                    p60 scope = (p60) this.state;
                    Context appContext = (Context) this.context;
                    uj2 messageHost = (uj2) this.host;
                    zo0 composer = (zo0) arg2;
                    // checked is read during this pass. onToggle is rebuilt when any of the four
                    // inputs reports a change.
                    boolean checked = (Boolean) enabled.getValue();
                    boolean changed = composer.g(enabled) | composer.i(scope) | composer.i(appContext)
                            | composer.g(messageHost);
                    Object onToggle = composer.Q();
                    if (changed || onToggle == empty) {
                        onToggle = new ij(scope, enabled, messageHost, appContext);
                        composer.m0(onToggle);
                    }
                    UiUtils.renderToggle(checked, (rn0) onToggle, composer, 0);
                    return unit;
                }
                case 6: {
                    dl2 tmp = (dl2) this.state;
                    r41 it = (r41) this.context;
                    bu2 tmp3 = (bu2) this.host;
                    long tmp4 = tmp3.b;
                    vq1 tmp2 = (vq1) this.owner;
                    cj1 modifier = (cj1) arg1;
                    zo0 composer = (zo0) arg2;
                    cj1 result = modifierCompanion;
                    // This group is closed by the final q(false) at 382. Each inner branch opens
                    // and closes its own group.
                    composer.c0(-84507373);
                    boolean shapeEnabled = (Boolean) composer.k(i30.x);
                    boolean enabledChanged = composer.h(shapeEnabled);
                    Object rememberedValue2 = composer.Q();
                    if (enabledChanged || rememberedValue2 == empty) {
                        rememberedValue2 = new e70(shapeEnabled);
                        composer.m0(rememberedValue2);
                    }
                    e70 isShapeEnabled = (e70) rememberedValue2;
                    // c is 0 only when tmp.a equals 16L. The draw branch needs c along with the
                    // three other conditions.
                    int c = tmp.a == 16L ? 0 : 1;
                    if ((Boolean) ((k41) composer.k(i30.u)).a.getValue() && it.b() && wu2.c(tmp4) && c != 0) {
                        composer.c0(-707487962);
                        se object = tmp3.a;
                        wu2 size = new wu2(tmp4);
                        boolean ok = composer.i(isShapeEnabled);
                        Object shapeAction = composer.Q();
                        if (ok || shapeAction == empty) {
                            shapeAction = new t70(isShapeEnabled, null, 9);
                            composer.m0(shapeAction);
                        }
                        UiUtils.renderShape(object, size, (go0) shapeAction, composer);
                        boolean changed = composer.i(isShapeEnabled) | composer.i(tmp2) | composer.g(tmp3)
                                | composer.i(it) | composer.g(tmp);
                        Object rememberedValue3 = composer.Q();
                        if (changed || rememberedValue3 == empty) {
                            o3 dispatcher = new o3(isShapeEnabled, tmp2, tmp3, it, tmp, 12);
                            composer.m0(dispatcher);
                            rememberedValue3 = dispatcher;
                        }
                        // If this branch is not taken, result stays modifierCompanion and arg1 is
                        // not returned.
                        result = UiHelpers.withDrawModifier(modifier, (co0) rememberedValue3);
                        composer.q(false);
                    } else {
                        composer.c0(-705473241);
                        composer.q(false);
                    }
                    composer.q(false);
                    return result;
                }
                default: {
                    ApiClient client = (ApiClient) this.state;
                    String baseUrl = (String) this.context;
                    ll1 firstState = (ll1) this.owner;
                    ll1 secondState = (ll1) this.host;
                    int port = (Integer) arg1;
                    int webPort = (Integer) arg2;
                    co0 onResult = (co0) arg3;
                    // For example, port 1080 and webPort 9090 give
                    // {"t2s_port":1080,"t2s_web_port":9090}, posted to baseUrl + "/setting". This
                    // branch returns unit right away, and the outcome goes through
                    // SettingsCallback.
                    JSONObject object = new JSONObject().put("t2s_port", port).put("t2s_web_port", webPort);
                    String path = baseUrl + "/setting";
                    SettingsCallback callback = new SettingsCallback(port, webPort, onResult, firstState, secondState);
                    ((ServiceBridge) client).postJson(path, object, callback);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The original Throwable, checked or not, reaches the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same object is thrown. The method never returns
        // normally, and its return type lets callers write throw.
        throw (T) thrown;
    }
}
