package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

import java.util.Collection;
import java.util.List;
import java.util.Set;

// Shared composable body for several screens; "kind" selects which captured content is rendered.
public final class ComposeScreenLambda implements ho0 {
    /**
     * Each constructor sets kind and spreads its arguments over subject, state and first to
     * fourth. The case for that kind casts them back, so a constructor and its case must use the
     * same slots, or the first call to f throws ClassCastException.
     */
    public final int kind;
    public final Object subject;
    public final ll1 state;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 3, the apply panel. context goes in third and navController in fourth, matching the
     * casts in case 3.
     */
    public ComposeScreenLambda(p60 scope, ll1 state, uj2 navController, ActionListener listener, Context context, String programName) {
        kind = 3;
        this.first = scope;
        this.state = state;
        this.subject = listener;
        this.second = programName;
        this.fourth = navController;
        this.third = context;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        zi1 modifierCompanion = zi1.a;
        ll1 state = this.state;
        p03 unit = p03.a;
        ft empty = t20.a;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object subject = this.subject;
        // Any kind outside 0 to 4 falls to the default branch, which expects the slot layout of
        // the kind 5 constructor.
        switch (kind) {
            case 0:
                {
                    ActionListener listener = (ActionListener) subject;
                    fm2 screenModel = (fm2) third;
                    uj2 navController = (uj2) fourth;
                    em2 screenState = (ll1) first;
                    ll1 tabState = (ll1) second;
                    wu1 padding = (wu1) scopeArg;
                    zo0 composer = (zo0) composerArg;
                    int changed = (Integer) changedArg;
                    padding.getClass();
                    // Padding change bits are worked out here only when the caller left bits 1-2
                    // at 0: 4 if composer.g reports a difference, otherwise 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.g(padding) ? 4 : 2;
                    }
                    // 0x13 keeps bits 0, 1 and 4. The second argument is false only for exactly
                    // 18. For example, changed 18 goes to W(), while 20 masks to 16 and renders.
                    if (composer.T(changed & 1, (changed & 0x13) != 18)) {
                        mj0 fillMaxSize = cj2.c;
                        cj1 paddedModifier = cs.g0(fillMaxSize, padding);
                        bz columnPolicy = zy.a(f93.c_2, p4.s, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        bx1 localMap = composer.m();
                        cj1 materialized = jc1.M(composer, paddedModifier);
                        n20.c_2.getClass();
                        g30 constructor = m20.b;
                        // Opens a node. When composer.S is true it is built with constructor,
                        // otherwise p0 is called. Every open needs a matching q(true), and this
                        // case opens two nodes and closes both at the end.
                        composer.f0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.p0();
                        }
                        zd setMeasurePolicy = m20.e;
                        // Every node in this class writes its measure policy, local map, key hash
                        // and modifier in this same order.
                        av1.y(setMeasurePolicy, composer, columnPolicy);
                        zd setLocalMap = m20.d;
                        av1.y(setLocalMap, composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        zd setKeyHash = m20.f;
                        av1.y(setKeyHash, composer, keyHashBoxed);
                        u7 applyKeyHash = m20.g;
                        av1.x(composer, applyKeyHash);
                        zd setModifier = m20.c;
                        av1.y(setModifier, composer, materialized);
                        AppUpdateUiState updateState = (AppUpdateUiState) state.getValue();
                        boolean listenerChanged = composer.i(listener);
                        Object dismissAction = composer.Q();
                        // The stored action is reused across calls. It is rebuilt only when the
                        // listener differs or the slot still holds the marker t20.a.
                        if (listenerChanged || dismissAction == empty) {
                            dismissAction = new MethodReferenceLambda(0, listener, ActionListener.class, "dismissAppUpdateBanner", "dismissAppUpdateBanner()V", 0, 0,
                                    6);
                            composer.m0(dismissAction);
                        }
                        rn0 onDismiss = (rn0) (ro0) dismissAction;
                        // The single | makes both g and i run even when the first already reports
                        // a change.
                        boolean pairChanged = composer.g(state) | composer.i(listener);
                        Object otherAction = composer.Q();
                        if (pairChanged || otherAction == empty) {
                            otherAction = new ListenerStateAction(listener, state, 3);
                            composer.m0(otherAction);
                        }
                        my0.a(updateState, onDismiss, (rn0) otherAction, composer, 0);
                        // This box fills the full size rather than the padded area, and it is
                        // nested inside the column opened above.
                        xc1 boxPolicy = ks.d(p4.g, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        bx1 boxLocalMap = composer.m();
                        cj1 boxModifier = jc1.M(composer, fillMaxSize);
                        composer.f0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.p0();
                        }
                        av1.y(setMeasurePolicy, composer, boxPolicy);
                        av1.y(setLocalMap, composer, boxLocalMap);
                        k0.r(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        av1.y(setModifier, composer, boxModifier);
                        fq2 screenValue = (fq2) screenState.getValue();
                        fm tabValue = (fm) tabState.getValue();
                        // No input is checked here, so the StateConsumer over tabState is built
                        // once and then kept.
                        Object selectAction = composer.Q();
                        if (selectAction == empty) {
                            selectAction = new StateConsumer(tabState, 9);
                            composer.m0(selectAction);
                        }
                        co0 onSelect = (co0) selectAction;
                        Object updateAction = composer.Q();
                        if (updateAction == empty) {
                            updateAction = new StateBiConsumer(tabState, 9);
                            composer.m0(updateAction);
                        }
                        qc1.B(screenValue, screenModel, tabValue, onSelect, (go0) updateAction, listener, navController, false, composer, 14183424);
                        // The first q(true) closes the box and the second closes the column.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 1:
                {
                    String title = (String) subject;
                    String subtitle = (String) third;
                    em2 loadingState = (ll1) first;
                    ll1 busyState = (ll1) second;
                    em2 selectionState = (ll1) fourth;
                    cz column = (cz) scopeArg;
                    zo0 composer = (zo0) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    // This is the same test as in case 0 but without the padding bits: changed 16
                    // goes to W(), while 17 renders.
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        cj1 paddedModifier = cs.h0(modifierCompanion, 12.0F);
                        lm spacing = new lm(8.0F, new c(1));
                        nq start = p4.s;
                        bz columnPolicy = zy.a(spacing, start, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        bx1 localMap = composer.m();
                        cj1 materialized = jc1.M(composer, paddedModifier);
                        n20.c_2.getClass();
                        g30 constructor = m20.b;
                        composer.f0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.p0();
                        }
                        zd setMeasurePolicy = m20.e;
                        av1.y(setMeasurePolicy, composer, columnPolicy);
                        zd setLocalMap = m20.d;
                        av1.y(setLocalMap, composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        zd setKeyHash = m20.f;
                        av1.y(setKeyHash, composer, keyHashBoxed);
                        u7 applyKeyHash = m20.g;
                        av1.x(composer, applyKeyHash);
                        zd setModifier = m20.c;
                        av1.y(setModifier, composer, materialized);
                        cj1 fullWidth = cj2.f(modifierCompanion, 1.0F);
                        // This row sits inside the column and holds the text column and the pick
                        // button.
                        ga2 rowPolicy = fa2.a(f93.g, p4.q, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.T);
                        bx1 rowLocalMap = composer.m();
                        cj1 rowModifier = jc1.M(composer, fullWidth);
                        composer.f0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.p0();
                        }
                        av1.y(setMeasurePolicy, composer, rowPolicy);
                        av1.y(setLocalMap, composer, rowLocalMap);
                        k0.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        x11 weighted = k0.d(composer, rowModifier, setModifier, 1.0F, true);
                        bz textColumnPolicy = zy.a(f93.c_2, start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.T);
                        bx1 textLocalMap = composer.m();
                        cj1 textModifier = jc1.M(composer, weighted);
                        composer.f0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.p0();
                        }
                        av1.y(setMeasurePolicy, composer, textColumnPolicy);
                        av1.y(setLocalMap, composer, textLocalMap);
                        k0.r(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        av1.y(setModifier, composer, textModifier);
                        dv2 titleStyle = sp.L(composer).i;
                        mu2.b(title, null, 0L, 0L, rm0.j, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        ev1.e(composer, cj2.h(modifierCompanion, 2.0F));
                        dv2 bodyStyle = sp.L(composer).l;
                        mu2.b(subtitle, null, my.b(0.65F, sp.B(composer).q), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                                0, 0, 131066);
                        // Closes the text column. The row stays open for the pick button below.
                        composer.q(true);
                        Object pickAction = composer.Q();
                        if (pickAction == empty) {
                            pickAction = new StateAction(state, 6);
                            composer.m0(pickAction);
                        }
                        // The button is enabled only when neither loadingState nor busyState is
                        // true.
                        xm.f((rn0) pickAction, null, !(Boolean) loadingState.getValue() && !(Boolean) busyState.getValue(), null, null, null,
                                null, null, null, xm.m0(-1178174588, new StateLabelContent(busyState, 0), composer), composer, 805306374, 506);
                        // Closes the row that holds the title and the button.
                        composer.q(true);
                        // Each branch opens and closes a group with its own key, so nesting stays
                        // balanced whether or not the bar is shown.
                        if ((Boolean) loadingState.getValue()) {
                            composer.c0(1985993437);
                            m42.e(cj2.f(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                            composer.q(false);
                        } else {
                            composer.c0(1986067434);
                            composer.q(false);
                        }
                        // The summary is hidden only while loading with nothing selected. A
                        // non-empty selection stays visible during a load.
                        if ((Boolean) loadingState.getValue() && ((Collection) (Set) selectionState.getValue()).isEmpty()) {
                            composer.c0(1987042570);
                            composer.q(false);
                        } else {
                            composer.c0(1986142113);
                            composer.c0(756807085);
                            // First six selected entries, sorted, one per line
                            String preview = hy.H0(hy.Q0(hy.O0((Iterable) (Set) selectionState.getValue()), 6), "\n", null, null, null,
                                    62);
                            // An empty selection joins to an empty string. ao2.h0 decides whether
                            // the app_picker_empty text is shown instead.
                            String previewText = ao2.h0(preview) ? yx1.L(R.string.app_picker_empty, composer) : preview;
                            composer.q(false);
                            // The count uses the full set size, not the previewed lines. For
                            // example, 10 selected entries show a count of 10 above six lines.
                            String countText = yx1.M(R.string.app_picker_selected_count,
                                    new Object[]{((Set) selectionState.getValue()).size()}, composer);
                            dv2 countStyle = sp.L(composer).l;
                            mu2.b(countText, null, my.b(0.7F, sp.B(composer).q), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle,
                                    composer, 0, 0, 131066);
                            long surfaceColor = my.b(0.35F, sp.B(composer).p);
                            lp2.a(null, sp.K(composer).c, surfaceColor, 0L, 0.0F, 0.0F, pv.a(1.0F, my.b(0.12F, sp.B(composer).q)),
                                    xm.m0(2116559499, new TextContent(previewText, 0), composer), composer, 12582912, 57);
                            composer.q(false);
                        }
                        // Closes the outer column opened for this case.
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 2:
                {
                    Iterable items = (List) subject;
                    String selected = (String) first;
                    co0 onSelect = (co0) second;
                    co0 itemLabel = (co0) third;
                    co0 itemDetail = (co0) fourth;
                    cz column = (cz) scopeArg;
                    zo0 composer = (zo0) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        // Each element is cast to String, so a non-String entry throws
                        // ClassCastException. Menu order follows list order.
                        for (String item : (Iterable<String>) items) {
                            // Only entries that ny0.x matches against selected are marked, so a
                            // selected value that matches no entry leaves none marked.
                            boolean isSelected = ny0.x(item, selected);
                            m00 itemText = xm.m0(-1304710376, new MenuItemContent(isSelected, itemLabel, item, itemDetail, 0), composer);
                            // The click action is stored per entry inside the loop and rebuilt
                            // when onSelect or the entry changes.
                            boolean itemChanged = composer.g(onSelect) | composer.g(item);
                            Object clickAction = composer.Q();
                            if (itemChanged || clickAction == empty) {
                                clickAction = new MenuItemClick(onSelect, item, state, 11);
                                composer.m0(clickAction);
                            }
                            oa.b(itemText, (rn0) clickAction, null, false, null, null, composer, 6);
                        }
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 3:
                {
                    p60 scope = (p60) first;
                    ActionListener listener = (ActionListener) subject;
                    String programName = (String) second;
                    uj2 navController = (uj2) fourth;
                    Context context = (Context) third;
                    cz column = (cz) scopeArg;
                    zo0 composer = (zo0) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        cj1 paddedModifier = cs.h0(cj2.f(modifierCompanion, 1.0F), 14.0F);
                        bz columnPolicy = zy.a(new lm(10.0F, new c(1)), p4.s, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        bx1 localMap = composer.m();
                        cj1 materialized = jc1.M(composer, paddedModifier);
                        n20.c_2.getClass();
                        g30 constructor = m20.b;
                        composer.f0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.p0();
                        }
                        av1.y(m20.e, composer, columnPolicy);
                        av1.y(m20.d, composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        av1.y(m20.f, composer, keyHashBoxed);
                        av1.x(composer, m20.g);
                        av1.y(m20.c, composer, materialized);
                        String titleText = yx1.L(R.string.myprogram_apply_title, composer);
                        om2 typographyLocal = e03.a;
                        dv2 titleStyle = ((c03) composer.k(typographyLocal)).h;
                        mu2.b(titleText, null, 0L, 0L, rm0.j, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        String descriptionText = yx1.L(R.string.myprogram_apply_desc, composer);
                        dv2 bodyStyle = ((c03) composer.k(typographyLocal)).l;
                        mu2.b(descriptionText, null, my.b(0.68F, ((qy) composer.k(sy.a)).q), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                bodyStyle, composer, 0, 0, 131066);
                        // This case reads this.state directly as the busy flag instead of using a
                        // captured slot.
                        ll1 busyState = this.state;
                        // The apply button is disabled while busyState holds true.
                        boolean enabled = !(Boolean) busyState.getValue();
                        cj1 fullWidth = cj2.f(modifierCompanion, 1.0F);
                        // A difference in any of the six captured inputs rebuilds
                        // ApplyClickAction, and the single | operators make every check run.
                        boolean inputsChanged = composer.i(scope) | composer.g(busyState) | composer.i(listener) | composer.g(programName) | composer.g(navController) | composer.i(context);
                        Object applyAction = composer.Q();
                        ll1 labelState;
                        // labelState is busyState on both paths, so the label follows the same
                        // state that disables the button.
                        if (!inputsChanged && applyAction != empty) {
                            labelState = busyState;
                        } else {
                            ApplyClickAction click = new ApplyClickAction(scope, labelState = busyState, navController, listener, context, programName);
                            composer.m0(click);
                            applyAction = click;
                        }
                        xm.f((rn0) applyAction, fullWidth, enabled, null, null, null, null, null, null, xm.m0(695397871, new StateLabelContent(labelState, 11), composer),
                                composer, 805306416, 504);
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 4:
                {
                    ProgramLogsModel logs = (ProgramLogsModel) subject;
                    ll1 flagState = (ll1) first;
                    ll1 dataState = (ll1) second;
                    Context context = (Context) third;
                    rn0 onClose = (rn0) fourth;
                    cz column = (cz) scopeArg;
                    zo0 composer = (zo0) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        // The width fraction is 0.94 when o70.D(composer) is true and 0.88
                        // otherwise.
                        cj1 animatedModifier = p8.Y(cs.j0(cj2.c(cj2.f(modifierCompanion, 1.0F), o70.D(composer) ? 0.94F : 0.88F), 16.0F, 0.0F, 2),
                                ny0.f0(240, 0, xe0.a, 2), 2);
                        bz columnPolicy = zy.a(new lm(12.0F, new c(1)), p4.s, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        bx1 localMap = composer.m();
                        cj1 materialized = jc1.M(composer, animatedModifier);
                        n20.c_2.getClass();
                        g30 constructor = m20.b;
                        composer.f0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.p0();
                        }
                        av1.y(m20.e, composer, columnPolicy);
                        av1.y(m20.d, composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        av1.y(m20.f, composer, keyHashBoxed);
                        av1.x(composer, m20.g);
                        av1.y(m20.c, composer, materialized);
                        // tab and flag are read here for the header. The content further down
                        // reads state again.
                        ProgramLogsTab tab = (ProgramLogsTab) state.getValue();
                        boolean flag = (Boolean) flagState.getValue();
                        boolean stateChanged = composer.g(state);
                        Object firstAction = composer.Q();
                        if (stateChanged || firstAction == empty) {
                            firstAction = new StateCommand(state, 14);
                            composer.m0(firstAction);
                        }
                        rn0 onFirst = (rn0) firstAction;
                        boolean pairChanged = composer.g(state) | composer.g(flagState);
                        Object secondAction = composer.Q();
                        if (pairChanged || secondAction == empty) {
                            secondAction = new StatePairAction(state, flagState, 5);
                            composer.m0(secondAction);
                        }
                        rn0 onSecond = (rn0) secondAction;
                        // The task is rebuilt when flagState, dataState, context or logs change,
                        // and its last constructor argument is always null.
                        boolean taskChanged = composer.g(flagState) | composer.g(dataState) | composer.i(context) | composer.g(logs);
                        Object task = composer.Q();
                        if (taskChanged || task == empty) {
                            task = new ProgramLogsTask(context, logs, flagState, dataState, null);
                            composer.m0(task);
                        }
                        f93.p(logs, tab, flag, onFirst, onSecond, (co0) task, onClose, composer, 0);
                        // The content switch is driven by the current tab value under the label
                        // programLogsContent.
                        ProgramLogsTab contentTab = (ProgramLogsTab) state.getValue();
                        Object transition = composer.Q();
                        // The transition has no inputs, so it is built once and kept.
                        if (transition == empty) {
                            transition = new TransitionSpecLambda(17);
                            composer.m0(transition);
                        }
                        pz2.b(contentTab, null, (co0) transition, null, "programLogsContent", null,
                                xm.m0(1915755192, new ProgramLogsContent(state, flagState, dataState), composer), composer, 1597824);
                        ev1.e(composer, cj2.h(modifierCompanion, 12.0F));
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            default:
                {
                    SingBoxServerUi server = (SingBoxServerUi) subject;
                    ll1 loadingState = (ll1) first;
                    ll1 expandedState = (ll1) second;
                    rn0 onPrimary = (rn0) third;
                    ll1 secondaryState = (ll1) fourth;
                    cz column = (cz) scopeArg;
                    zo0 composer = (zo0) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        cj1 paddedModifier = cs.h0(cj2.f(modifierCompanion, 1.0F), 12.0F);
                        lm spacing = new lm(10.0F, new c(1));
                        nq start = p4.s;
                        bz columnPolicy = zy.a(spacing, start, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        bx1 localMap = composer.m();
                        cj1 materialized = jc1.M(composer, paddedModifier);
                        n20.c_2.getClass();
                        g30 constructor = m20.b;
                        composer.f0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.p0();
                        }
                        zd setMeasurePolicy = m20.e;
                        av1.y(setMeasurePolicy, composer, columnPolicy);
                        zd setLocalMap = m20.d;
                        av1.y(setLocalMap, composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        zd setKeyHash = m20.f;
                        av1.y(setKeyHash, composer, keyHashBoxed);
                        u7 applyKeyHash = m20.g;
                        av1.x(composer, applyKeyHash);
                        zd setModifier = m20.c;
                        av1.y(setModifier, composer, materialized);
                        cj1 fullWidth = cj2.f(modifierCompanion, 1.0F);
                        ga2 rowPolicy = fa2.a(f93.g, p4.q, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.T);
                        bx1 rowLocalMap = composer.m();
                        cj1 rowModifier = jc1.M(composer, fullWidth);
                        composer.f0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.p0();
                        }
                        av1.y(setMeasurePolicy, composer, rowPolicy);
                        av1.y(setLocalMap, composer, rowLocalMap);
                        k0.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        av1.y(setModifier, composer, rowModifier);
                        ha2 rowScope = ha2.a;
                        cj1 weighted = ha2.a(rowScope, modifierCompanion, 1.0F);
                        bz textColumnPolicy = zy.a(f93.c_2, start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.T);
                        bx1 textLocalMap = composer.m();
                        cj1 textModifier = jc1.M(composer, weighted);
                        composer.f0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.p0();
                        }
                        av1.y(setMeasurePolicy, composer, textColumnPolicy);
                        av1.y(setLocalMap, composer, textLocalMap);
                        k0.r(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        av1.y(setModifier, composer, textModifier);
                        String serverName = server.name;
                        om2 typographyLocal = e03.a;
                        dv2 titleStyle = ((c03) composer.k(typographyLocal)).i;
                        mu2.b(serverName, null, 0L, 0L, rm0.j, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        int groupKey;
                        int hintRes;
                        // The hint shows common_loading while loadingState is true and
                        // singbox_server_autosave_hint otherwise. Each choice passes its own group
                        // key to k91.h.
                        if ((Boolean) loadingState.getValue()) {
                            groupKey = 2029240834;
                            hintRes = R.string.common_loading;
                        } else {
                            groupKey = 2029242288;
                            hintRes = R.string.singbox_server_autosave_hint;
                        }
                        String hint = k91.h(composer, groupKey, hintRes, composer, false);
                        dv2 bodyStyle = ((c03) composer.k(typographyLocal)).l;
                        mu2.b(hint, null, my.b(0.65F, ((qy) composer.k(sy.a)).q), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                bodyStyle, composer, 0, 0, 131066);
                        // Closes the text column. The row stays open for the toggle.
                        composer.q(true);
                        // The toggle shows state, and its action is rebuilt only when state
                        // changes.
                        boolean checked = (Boolean) state.getValue();
                        boolean stateChanged = composer.g(state);
                        Object toggleAction = composer.Q();
                        if (stateChanged || toggleAction == empty) {
                            toggleAction = new StateToggle(state, 19);
                            composer.m0(toggleAction);
                        }
                        zp2.a(checked, (co0) toggleAction, null, false, null, composer, 0, 124);
                        // Closes the row that holds the name and the toggle.
                        composer.q(true);
                        // The first argument is fixed at true. What appears inside is decided by
                        // VisibilityContent from expandedState and loadingState.
                        f93.e(true, null, eh0.d(null, 3).a(eh0.c(null, 15)), eh0.e(null, 3).a(eh0.j(null, 15)), null,
                                xm.m0(1489455737, new VisibilityContent(expandedState, loadingState, 3), composer), composer, 1600518, 18);
                        cj1 buttonRow = cj2.f(modifierCompanion, 1.0F);
                        ga2 buttonRowPolicy = fa2.a(new lm(8.0F, new c(1)), p4.p, composer, 6);
                        int buttonKeyHash = Long.hashCode(composer.T);
                        bx1 buttonLocalMap = composer.m();
                        cj1 buttonModifier = jc1.M(composer, buttonRow);
                        composer.f0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.p0();
                        }
                        av1.y(setMeasurePolicy, composer, buttonRowPolicy);
                        av1.y(setLocalMap, composer, buttonLocalMap);
                        k0.r(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        av1.y(setModifier, composer, buttonModifier);
                        // The primary button calls onPrimary directly. The secondary one goes
                        // through a StateTrigger on secondaryState.
                        xm.k(onPrimary, ha2.a(rowScope, modifierCompanion, 1.0F), false, null, null, null, null, ny0.Z0, composer, 805306368, 508);
                        boolean secondaryChanged = composer.g(secondaryState);
                        Object secondaryAction = composer.Q();
                        if (secondaryChanged || secondaryAction == empty) {
                            secondaryAction = new StateTrigger(secondaryState, 2);
                            composer.m0(secondaryAction);
                        }
                        xm.k((rn0) secondaryAction, ha2.a(rowScope, modifierCompanion, 1.0F), false, null, null, null, null, ny0.a1, composer, 805306368, 508);
                        // Closes the button row first and then the outer column.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 5 is rendered by the default branch. state is the toggle value and third is the primary
     * click.
     */
    public ComposeScreenLambda(ll1 state, SingBoxServerUi server, ll1 loadingState, ll1 expandedState, rn0 onPrimary, ll1 secondaryState) {
        kind = 5;
        this.state = state;
        this.subject = server;
        this.first = loadingState;
        this.second = expandedState;
        this.third = onPrimary;
        this.fourth = secondaryState;
    }

    /**
     * Kind 4. third holds the Context and fourth the close callback.
     */
    public ComposeScreenLambda(ProgramLogsModel logs, ll1 state, ll1 flagState, ll1 dataState, Context context, rn0 onClose) {
        kind = 4;
        this.subject = logs;
        this.state = state;
        this.first = flagState;
        this.second = dataState;
        this.third = context;
        this.fourth = onClose;
    }

    /**
     * Kind 0. screenState goes in first, tabState in second and screenModel in third.
     */
    public ComposeScreenLambda(ActionListener listener, ll1 state, fm2 screenModel, uj2 navController, ll1 screenState, ll1 tabState) {
        kind = 0;
        this.subject = listener;
        this.state = state;
        this.third = screenModel;
        this.fourth = navController;
        this.first = screenState;
        this.second = tabState;
    }

    /**
     * Kind 1. state is only handed to the pick action, while loadingState, busyState and
     * selectionState fill first, second and fourth.
     */
    public ComposeScreenLambda(String title, String subtitle, ll1 state, ll1 loadingState, ll1 busyState, ll1 selectionState) {
        kind = 1;
        this.subject = title;
        this.third = subtitle;
        this.state = state;
        this.first = loadingState;
        this.second = busyState;
        this.fourth = selectionState;
    }

    /**
     * Kind 2. state is captured by each entry's click action, and items must hold Strings.
     */
    public ComposeScreenLambda(List items, String selected, co0 onSelect, co0 itemLabel, co0 itemDetail, ll1 state) {
        kind = 2;
        this.subject = items;
        this.first = selected;
        this.second = onSelect;
        this.third = itemLabel;
        this.fourth = itemDetail;
        this.state = state;
    }
}
