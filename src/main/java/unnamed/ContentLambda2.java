/*
 * Holds four captured values and a case number, and on h(value, changed) runs one of twelve bodies
 * chosen by caseIndex. Each constructor decides which captured object goes into holder, state,
 * callback and extra. h casts those four fields back to the types its case expects, so a
 * constructor and its case must agree on slot order. Cases 0, 1, 2 and 6 work on the zo0 passed as
 * value themselves, through node setup, Q/m0 caching and animation specs. The other cases only
 * forward the captured values plus a fixed IntUtils.J number to another function, and every case
 * returns p03.a.
 */
package unnamed;

import com.android.zdtd.service.R;

import java.util.List;
import java.util.WeakHashMap;

public final class ContentLambda2 implements go0 {
    /**
     * Picks the branch in h. Values 0 to 10 have their own case, and any other value falls to
     * default, including the 11 fixed by the first constructor; no constructor checks the range.
     */
    public final int caseIndex;
    /**
     * The four slots are untyped and only the casts in h fix their meaning. For example, holder is
     * a List in cases 0, 4, 6 and 8, a cj1 in case 2, a ClickController in case 1 and a co0 in
     * cases 7 and 10.
     */
    public final Object holder;
    public final Object callback;
    public final Object state;
    public final Object extra;

    /**
     * Fixes the default branch. ResourceAnchor.D receives the suppliers in the order callback,
     * extra, state, holder, which matches the order of these parameters; the int is ignored.
     */
    public ContentLambda2(ActionSupplier callback, ActionSupplier extra, ActionSupplier state, ActionSupplier holder, int unused) {
        this.caseIndex = 11;
        this.callback = callback;
        this.extra = extra;
        this.state = state;
        this.holder = holder;
    }

    /**
     * value is cast to zo0 and changed to Integer in every case. A changed that is null or not an
     * Integer fails at that cast, or at getClass, before any case work happens.
     */
    @Override
    public final Object h(Object value, Object changed) {
        int caseIndex = this.caseIndex;
        // colors holds ColorsTheme.a. Each caching step compares it by reference (==) with the
        // result of Q, and only then builds a new object and hands it to m0.
        ft colors = ColorsTheme.a;
        boolean flag = false;
        p03 unit = p03.a;
        Object holder = this.holder;
        Object state = this.state;
        Object extra = this.extra;
        Object callback = this.callback;
        switch (caseIndex) {
            case 0:
                {
                    em2 visibleState = (ll1)state;
                    List list = (List)holder;
                    ActionSupplier firstAction = (ActionSupplier)callback;
                    ActionSupplier secondAction = (ActionSupplier)extra;
                    zo0 composer = (zo0)value;
                    int intValue = ((Integer)changed).intValue();
                    // Both arguments come from the low bits of changed: changed = 2 gives (0,
                    // false) and changed = 3 gives (1, true). When T returns false, this branch
                    // only calls W.
                    if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                        ModifierConfig modifierConfig = ComposeSize.c;
                        WeakHashMap cache = a63.w;
                        // Joins ComposeSize.c with the l member of rx2.e(composer). The policy
                        // below uses LayoutStyles.j with false, while case 2 uses LayoutStyles.g
                        // with true.
                        cj1 modifier = HostParser.O(modifierConfig, rx2.e(composer).l);
                        IntrinsicMeasurePolicy measurePolicy = ColorUtils.d(LayoutStyles.j, false);
                        int hashCode = Long.hashCode(composer.T);
                        ComposeSnapshot snapshot = composer.m();
                        cj1 modifierWithCoords = CoordinatorUtils.M(composer, modifier);
                        ComposeConstants.c.getClass();
                        NodeFactory factory = UpdaterKeys.b;
                        // Cases 0, 2 and 6 share this setup order. It is f0, then l(factory) when
                        // S is true or p0 otherwise, then ComposeUtilsKt.y for keys e, d and f, x
                        // for g, and y for c. Each f0 is paired with the q(true) at the end of the
                        // same branch, so new content for this block belongs between these calls
                        // and q(true).
                        composer.f0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.p0();
                        }
                        ComposeUtilsKt.y(UpdaterKeys.e, composer, measurePolicy);
                        ComposeUtilsKt.y(UpdaterKeys.d, composer, snapshot);
                        Integer integer = (Integer)hashCode;
                        ComposeUtilsKt.y(UpdaterKeys.f, composer, integer);
                        ComposeUtilsKt.x(composer, UpdaterKeys.g);
                        ComposeUtilsKt.y(UpdaterKeys.c, composer, modifierWithCoords);
                        // Unboxing throws a NullPointerException if visibleState holds null. The
                        // Boolean is read again on every run of this branch and becomes the first
                        // argument of renderFadeVisibility.
                        boolean booleanValue = (Boolean)visibleState.getValue();
                        c70 easing = MotionTokens.emphasizedEasing;
                        // The show transition is chained with a(...) from three parts. They are
                        // the typed spec from f0(180, …), a slide over the cached offset with a
                        // 260 tween, and createOffsetSpec with 0.96f; all three use
                        // emphasizedEasing.
                        jh0 showBase = AnimationSpecs.createTypedSpec(StringUtils2.f0(180, 0, easing, 2), 2);
                        mz2 showTween = StringUtils2.f0(260, 0, easing, 2);
                        // IndexedMapper(10) is created and passed to m0 only when Q returns the
                        // colors sentinel. Otherwise the object Q returned is cast to co0 and used
                        // as the show-side offset.
                        Object cached = composer.Q();
                        if (cached == colors) {
                            cached = new IndexedMapper(10);
                            composer.m0(cached);
                        }
                        co0 showOffset = (co0)cached;
                        dh0 showSlide = new dh0(showOffset, 0);
                        jh0 showTransition = showBase.a(new jh0(new ny2(null, new SlideSpec(showSlide, showTween), null, null, null, 125)))
                                .a(AnimationSpecs.createOffsetSpec(StringUtils2.f0(260, 0, easing, 2), 0.96f));
                        // The hide side has two parts rather than three. It uses a typed spec from
                        // f0(120, 0, null, 6) and a slide over IndexedMapper(11) with a 160 tween,
                        // and dh0 receives 2 here where the show side passes 0.
                        di0 hideBase = AnimationSpecs.createTypedSpecDi(StringUtils2.f0(120, 0, null, 6), 2);
                        mz2 hideTween = StringUtils2.f0(160, 0, easing, 2);
                        // This second Q/m0 pair always runs after the show-side pair within this
                        // branch, on every pass where T returned true.
                        Object cached1 = composer.Q();
                        if (cached1 == colors) {
                            cached1 = new IndexedMapper(11);
                            composer.m0(cached1);
                        }
                        co0 hideOffset = (co0)cached1;
                        dh0 hideSlide = new dh0(hideOffset, 2);
                        // list and both actions are not used directly. They reach the content only
                        // through the ComposeRenderer (index 6) given to Icon2.m0, whose result is
                        // the sixth argument here.
                        UiHelpers.renderFadeVisibility(booleanValue, null, showTransition,
                                hideBase.a(new di0(new ny2(null, new SlideSpec(hideSlide, hideTween), null, null, null, 125))), null,
                                Icon2.m0(1674733631, new ComposeRenderer(list, firstAction, secondAction, 6), composer), composer, 196608, 18);
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 1:
                {
                    ClickController controller = (ClickController)holder;
                    go0 handler = (go0)callback;
                    ll1 watchedState = (ll1)state;
                    ll1 targetState = (ll1)extra;
                    zo0 composer = (zo0)value;
                    int intValue = ((Integer)changed).intValue();
                    if (composer.T(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                        // The bitwise | makes i(controller), g(handler) and g(watchedState) all
                        // run on every pass, even after one has returned true; with || the later
                        // calls would be skipped. targetState is captured by ClickLambda but is
                        // not among these checks.
                        boolean changedInputs = composer.i(controller) | composer.g(handler) | composer.g(watchedState);
                        Object cached = composer.Q();
                        if (changedInputs || cached == colors) {
                            // ClickLambda receives targetState before watchedState, the reverse of
                            // this class's state and extra slot order; the trailing 0 is passed
                            // unchanged.
                            ClickLambda clickLambda = new ClickLambda(controller, handler, targetState, watchedState, 0);
                            composer.m0(clickLambda);
                            cached = clickLambda;
                        }
                        // Whichever object ends up in cached, the fresh ClickLambda or the one Q
                        // returned, is cast to ActionSupplier and passed first to Icon2.f together
                        // with ComposeSwitch.b.
                        Icon2.f((ActionSupplier)cached, null, false, null, null, null, null, null, null, ComposeSwitch.b, composer, 805306368, 510);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 2:
                {
                    cj1 modifier = (cj1)holder;
                    ll1 boxState = (ll1)state;
                    m00 content = (m00)callback;
                    ActionSlot actionSlot = (ActionSlot)extra;
                    zo0 composer = (zo0)value;
                    int intValue = ((Integer)changed).intValue();
                    if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                        // SetterLambda(boxState, 16) is built only on the sentinel. It is then
                        // attached to the caller's modifier through StringUtils2.T, so the setup
                        // below receives the combined modifier rather than the caller's alone.
                        Object cached = composer.Q();
                        if (cached == colors) {
                            cached = new SetterLambda(boxState, 16);
                            composer.m0(cached);
                        }
                        cj1 stateModifier = StringUtils2.T(modifier, (co0)cached);
                        IntrinsicMeasurePolicy measurePolicy = ColorUtils.d(LayoutStyles.g, true);
                        int hashCode = Long.hashCode(composer.T);
                        ComposeSnapshot snapshot = composer.m();
                        cj1 nodeModifier = CoordinatorUtils.M(composer, stateModifier);
                        ComposeConstants.c.getClass();
                        NodeFactory factory = UpdaterKeys.b;
                        composer.f0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.p0();
                        }
                        ComposeUtilsKt.y(UpdaterKeys.e, composer, measurePolicy);
                        ComposeUtilsKt.y(UpdaterKeys.d, composer, snapshot);
                        Integer integer = (Integer)hashCode;
                        ComposeUtilsKt.y(UpdaterKeys.f, composer, integer);
                        ComposeUtilsKt.x(composer, UpdaterKeys.g);
                        ComposeUtilsKt.y(UpdaterKeys.c, composer, nodeModifier);
                        // The caller's m00 content runs after the setup and before the
                        // StateCallbackLambda step, with 0 as its second argument.
                        content.h(composer, 0);
                        Object cached2 = composer.Q();
                        if (cached2 == colors) {
                            cached2 = new StateCallbackLambda(boxState, 0);
                            composer.m0(cached2);
                        }
                        // StateCallbackLambda(boxState, 0) shares boxState with the SetterLambda
                        // above. It is built only on the sentinel and handed to actionSlot.b with
                        // 6 after the content has run.
                        actionSlot.b((ActionSupplier)cached2, composer, 6);
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 3:
                {
                    // Cases 3, 4, 5, 7, 8, 9, 10 and default only forward. The incoming changed is
                    // cast and null-checked with getClass, then replaced by a fixed IntUtils.J
                    // value, which is 1 here.
                    ActionSupplier action = (ActionSupplier)callback;
                    cj1 modifier = (cj1)state;
                    ContentModel model = (ContentModel)holder;
                    ContentState contentState = (ContentState)extra;
                    zo0 composer = (zo0)value;
                    ((Integer)changed).getClass();
                    RectFormat.q(action, modifier, model, contentState, composer, IntUtils.J(1));
                    return unit;
                }
            case 4:
                {
                    List list = (List)holder;
                    List secondList = (List)state;
                    ActionSupplier action = (ActionSupplier)callback;
                    co0 onChange = (co0)extra;
                    zo0 composer = (zo0)value;
                    ((Integer)changed).getClass();
                    // Cases 4 and 5 pass 385 instead of 1. Case 4 sends holder before state, while
                    // case 5 sends state before holder.
                    ComposeRow.b(list, secondList, action, onChange, composer, IntUtils.J(385));
                    return unit;
                }
            case 5:
                {
                    String primary = (String)state;
                    String secondary = (String)holder;
                    ActionSupplier action = (ActionSupplier)callback;
                    co0 onChange = (co0)extra;
                    zo0 composer = (zo0)value;
                    ((Integer)changed).getClass();
                    ComposeRow.c0(primary, secondary, action, onChange, composer, IntUtils.J(385));
                    return unit;
                }
            case 6:
                {
                    List list = (List)holder;
                    ll1 previewState = (ll1)state;
                    ll1 valueState = (ll1)callback;
                    ll1 typeState = (ll1)extra;
                    zo0 composer = (zo0)value;
                    int intValue = ((Integer)changed).intValue();
                    if (composer.T(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                        // The policy here comes from ComposeBuilders.a with FloatProvider2(10f,
                        // Assertions(1)) and LayoutStyles.s. The modifier comes from a bare
                        // EmptyModifier, whereas cases 0 and 2 derive it from a real modifier.
                        BrushValue measurePolicy = ComposeBuilders.a(new FloatProvider2(10f, new Assertions(1)), LayoutStyles.s, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        ComposeSnapshot snapshot = composer.m();
                        EmptyModifier empty = EmptyModifier.INSTANCE;
                        cj1 modifier = CoordinatorUtils.M(composer, empty);
                        ComposeConstants.c.getClass();
                        NodeFactory factory = UpdaterKeys.b;
                        composer.f0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.p0();
                        }
                        ComposeUtilsKt.y(UpdaterKeys.e, composer, measurePolicy);
                        ComposeUtilsKt.y(UpdaterKeys.d, composer, snapshot);
                        Integer integer = (Integer)hashCode;
                        ComposeUtilsKt.y(UpdaterKeys.f, composer, integer);
                        ComposeUtilsKt.x(composer, UpdaterKeys.g);
                        ComposeUtilsKt.y(UpdaterKeys.c, composer, modifier);
                        // The value field fills the width and takes StateUpdateLambda(valueState,
                        // 13) as its co0. That lambda is built only on the sentinel, and the call
                        // also passes UiConstants.V0 and true among its options.
                        String fieldValue = (String)valueState.getValue();
                        cj1 fullWidth = ComposeSize.f(empty, 1f);
                        Object cached = composer.Q();
                        if (cached == colors) {
                            cached = new StateUpdateLambda(valueState, 13);
                            composer.m0(cached);
                        }
                        MeasureUtils.e(fieldValue, (co0)cached, fullWidth, false, false, null, UiConstants.V0, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                        // The type row receives the resolved label, the current typeState value,
                        // the holder list and StateUpdateLambda(typeState, 15). That lambda is
                        // likewise built only on the sentinel.
                        String typeLabel = StringResources.L(R.string.mihomo_field_type, composer);
                        String typeValue = (String)typeState.getValue();
                        Object cached1 = composer.Q();
                        if (cached1 == colors) {
                            cached1 = new StateUpdateLambda(typeState, 15);
                            composer.m0(cached1);
                        }
                        ComposeRow.j(typeLabel, typeValue, list, (co0)cached1, null, null, null, composer, 3456, 112);
                        String previewTitle = StringResources.L(R.string.mihomo_live_yaml_preview_title, composer);
                        ColorSchemeKey typography = TypographyKey.a;
                        // The title uses typography member m, read through the TypographyKey.a
                        // local. The preview field below uses member l of the same lookup.
                        dv2 titleStyle = ((TypographyValues)composer.k(typography)).m;
                        TextBox.b(previewTitle, null, 0L, 0L, FontDefaults.j, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        String previewValue = (String)previewState.getValue();
                        // Unlike the two lambdas above, this one is rebuilt when g(previewState)
                        // returns true, as well as on the sentinel.
                        boolean previewChanged = composer.g(previewState);
                        Object cached2 = composer.Q();
                        if (previewChanged || cached2 == colors) {
                            cached2 = new StateUpdateLambda(previewState, 16);
                            composer.m0(cached2);
                        }
                        // The preview field is full width and 200f high through ComposeSize.h. Its
                        // style is typography l copied through dv2.a with bq2.c.
                        MeasureUtils.e(previewValue, (co0)cached2, ComposeSize.h(ComposeSize.f(empty, 1f), 200f), false, false,
                                dv2.a(((TypographyValues)composer.k(typography)).l, 0L, 0L, null, bq2.c, 0L, 0L, null, 16777183), null, null,
                                null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 384, 0, 8388568);
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 7:
                {
                    // Cases 7 and 10 read holder as co0 and callback and extra as actions. This
                    // matches the constructor that puts its co0 into holder.
                    SettingsEntry entry = (SettingsEntry)state;
                    ActionSupplier action = (ActionSupplier)callback;
                    co0 onChange = (co0)holder;
                    ActionSupplier secondAction = (ActionSupplier)extra;
                    zo0 composer = (zo0)value;
                    ((Integer)changed).getClass();
                    SettingsDispatchers2.d(entry, action, onChange, secondAction, composer, IntUtils.J(1));
                    return unit;
                }
            case 8:
                {
                    List list = (List)holder;
                    String selected = (String)state;
                    ActionSupplier action = (ActionSupplier)callback;
                    co0 onChange = (co0)extra;
                    zo0 composer = (zo0)value;
                    ((Integer)changed).getClass();
                    MathUtils.d(list, selected, action, onChange, composer, IntUtils.J(1));
                    return unit;
                }
            case 9:
                {
                    String title = (String)state;
                    String subtitle = (String)holder;
                    cj1 modifier = (cj1)callback;
                    m00 content = (m00)extra;
                    zo0 composer = (zo0)value;
                    ((Integer)changed).getClass();
                    // Case 9 forwards state before holder, like case 5, but passes
                    // IntUtils.J(3073).
                    LabeledSection.h(title, subtitle, modifier, content, composer, IntUtils.J(3073));
                    return unit;
                }
            case 10:
                {
                    SettingsItem item = (SettingsItem)state;
                    ActionSupplier action = (ActionSupplier)callback;
                    co0 onChange = (co0)holder;
                    ActionSupplier secondAction = (ActionSupplier)extra;
                    zo0 composer = (zo0)value;
                    ((Integer)changed).getClass();
                    SettingsUtils.b(item, action, onChange, secondAction, composer, IntUtils.J(1));
                    return unit;
                }
            default:
                {
                    // Reached for the 11 set by the first constructor and for any caseIndex
                    // outside 0 to 10. The four suppliers keep the constructor's parameter order.
                    ActionSupplier firstAction = (ActionSupplier)callback;
                    ActionSupplier secondAction = (ActionSupplier)extra;
                    ActionSupplier thirdAction = (ActionSupplier)state;
                    ActionSupplier fourthAction = (ActionSupplier)holder;
                    zo0 composer = (zo0)value;
                    ((Integer)changed).getClass();
                    ResourceAnchor.D(firstAction, secondAction, thirdAction, fourthAction, composer, IntUtils.J(1));
                    return unit;
                }
        }
    }

    /**
     * Generic form used where state is an ll1, as in cases 2 and 6. caseIndex is stored as given.
     */
    public ContentLambda2(Object holder, ll1 state, Object callback, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = holder;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Puts the List into holder and the co0 into extra, as cases 4 and 8 read them; the first int
     * is ignored.
     */
    public ContentLambda2(List holder, Object state, ActionSupplier callback, co0 extra, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = holder;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Puts the co0 into holder and the second action into extra, as cases 7 and 10 read them; the
     * first int is ignored.
     */
    public ContentLambda2(Object state, ActionSupplier callback, co0 holder, ActionSupplier extra, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.callback = callback;
        this.holder = holder;
        this.extra = extra;
    }

    /**
     * Fixes case 1 and, unlike most constructors here, takes no ignored int.
     */
    public ContentLambda2(ClickController controller, go0 handler, ll1 watchedState, ll1 targetState) {
        this.caseIndex = 1;
        this.holder = controller;
        this.callback = handler;
        this.state = watchedState;
        this.extra = targetState;
    }

    /**
     * Fixes case 3; the int is ignored.
     */
    public ContentLambda2(ActionSupplier action, cj1 modifier, ContentModel model, ContentState contentState, int unused) {
        this.caseIndex = 3;
        this.callback = action;
        this.state = modifier;
        this.holder = model;
        this.extra = contentState;
    }

    /**
     * Fixes case 0, whose state must hold a non-null Boolean for the unboxing in h.
     */
    public ContentLambda2(ll1 visibleState, List list, ActionSupplier firstAction, ActionSupplier secondAction) {
        this.caseIndex = 0;
        this.state = visibleState;
        this.holder = list;
        this.callback = firstAction;
        this.extra = secondAction;
    }

    /**
     * Serves cases 5 and 9, which both read state and holder as Strings. Case 5 casts extra to co0
     * and case 9 casts it to m00, so the object passed here must match the chosen case.
     */
    public ContentLambda2(String state, String text, Object icon, oo0 description, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.holder = text;
        this.callback = icon;
        this.extra = description;
    }

}
