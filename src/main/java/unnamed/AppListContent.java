package unnamed;

import com.android.zdtd.service.R;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds one of two near-identical settings panels, chosen by caseId. Case 0 needs captured to be
 * a Set and passes it on. Every other caseId needs captured to be a Map. The two panels differ
 * only in string resources, a few constant objects and the trailing int tags given to the helper
 * objects.
 */
public final class AppListContent implements go0 {
    public final int caseId;
    public final float size;
    public final boolean enabled;
    public final boolean compact;
    public final boolean selected;
    public final boolean expanded;
    public final List apps;
    public final boolean showHeader;
    public final Map appLabels;
    public final ll1 toggleState;
    public final List selectedPackages;
    public final boolean loaded;
    public final rn0 onClick;
    public final Object captured;
    public final go0 content;
    public final ll1 searchState;
    public final ll1 textState;
    public final ll1 appsState;
    public final ll1 pendingState;

    /**
     * caseId is the last parameter but is stored first. A caller that puts it anywhere else in the
     * argument list shifts every other value. Any caseId other than 0 takes the default path, so
     * captured must then be a Map or the cast in h throws ClassCastException.
     */
    public AppListContent(float size, boolean enabled, boolean compact, boolean selected,
            boolean expanded, List apps, boolean showHeader, Map appLabels,
            ll1 toggleState, List selectedPackages, boolean loaded, rn0 onClick,
            Object captured, go0 content, ll1 searchState,
            ll1 textState, ll1 appsState, ll1 pendingState, int caseId) {
        this.caseId = caseId;
        this.size = size;
        this.enabled = enabled;
        this.compact = compact;
        this.selected = selected;
        this.expanded = expanded;
        this.apps = apps;
        this.showHeader = showHeader;
        this.appLabels = appLabels;
        this.toggleState = toggleState;
        this.selectedPackages = selectedPackages;
        this.loaded = loaded;
        this.onClick = onClick;
        this.captured = captured;
        this.content = content;
        this.searchState = searchState;
        this.textState = textState;
        this.appsState = appsState;
        this.pendingState = pendingState;
    }

    /**
     * composerArg must be a zo0 and changedArg a non-null Integer. A wrong type throws
     * ClassCastException, and a null changedArg throws NullPointerException on unboxing. Both
     * paths return p03.a, whether or not any content is emitted.
     */
    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int caseId = this.caseId;
        zi1 modifier = zi1.a;
        em2 appsState = this.appsState;
        ll1 textState = this.textState;
        Object captured = this.captured;
        boolean enabled = this.enabled;
        float size = this.size;
        // case 0 shows the blocked-QUIC app list (a Set of picks), the default case the proxy app list (a Map)
        switch (caseId) {
            case 0:
            {
                // The cast is unchecked for element type. The Set is only handed on to
                // SelectionChipContent and SelectedAppsClickAction, and is compared with
                // $composer.i before the save action is rebuilt.
                Set selectedSet = (Set) captured;
                zo0 $composer = (zo0) composerArg;
                int $changed = (Integer) changedArg;
                oq centerAlignment = p4.q;
                // Only the low two bits of $changed are used. For $changed = 2 this passes (0,
                // false); for 3 it passes (1, true); for 0 it passes (0, true). When T returns
                // false, nothing below is emitted and only W() runs.
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    // The same size value is passed for both of the last two arguments, so it
                    // cannot differ between them.
                    cj1 paddedModifier = cs.i0(my0.Q(my0.Q(cj2.c, my0.J0), my0.I0), size, size);
                    jm topArrangement = f93.c_2;
                    nq startAlignment = p4.s;
                    bz columnPolicy = zy.a(topArrangement, startAlignment, $composer, 0);
                    // Long.hashCode folds the long into an int as (int)(v ^ (v >>> 32)). For
                    // example, 0x0000000100000002 gives 1 ^ 2 = 3. The nested rows and columns
                    // below take their own key the same way, each right before its own f0.
                    int compositeKey = Long.hashCode($composer.T);
                    bx1 localMap = $composer.m();
                    cj1 materialized = jc1.M($composer, paddedModifier);
                    // The call has no result. Its only effect is to throw NullPointerException if
                    // n20.c_2 is null.
                    n20.c_2.getClass();
                    g30 factory = m20.b;
                    // Every node here follows the same order: f0, then l(factory) when S is set or
                    // p0 otherwise, then the measure policy, locals, composite key and modifier
                    // setters. Each f0 is matched by a later q(true), and each c0 by a q(false).
                    // Adding or removing one without its partner unbalances every close after it.
                    $composer.f0();
                    if ($composer.S) {
                        $composer.l(factory);
                    } else {
                        $composer.p0();
                    }
                    zd setMeasurePolicy = m20.e;
                    av1.y(setMeasurePolicy, $composer, columnPolicy);
                    zd setLocalMap = m20.d;
                    av1.y(setLocalMap, $composer, localMap);
                    Integer keyValue = compositeKey;
                    zd setCompositeKey = m20.f;
                    av1.y(setCompositeKey, $composer, keyValue);
                    u7 keyUpdater = m20.g;
                    av1.x($composer, keyUpdater);
                    zd setModifier = m20.c;
                    av1.y(setModifier, $composer, materialized);
                    boolean selected = this.selected;
                    ll1 toggleState = this.toggleState;
                    boolean loaded = this.loaded;
                    rn0 onClick = this.onClick;
                    go0 content = this.content;
                    ll1 searchState = this.searchState;
                    // When enabled, the header holds the title, the body and two chips, and no
                    // button row is drawn at the bottom. When not enabled, the header holds one
                    // chip and the two buttons are placed after the list.
                    if (enabled) {
                        $composer.c0(-59150470);
                        cj1 fillWidth = cj2.f(modifier, 1.0F);
                        ga2 headerRowPolicy = fa2.a(new lm(8.0F, new c(1)), centerAlignment, $composer, 54);
                        int headerRowKey = Long.hashCode($composer.T);
                        bx1 headerRowLocals = $composer.m();
                        cj1 headerRowModifier = jc1.M($composer, fillWidth);
                        $composer.f0();
                        if ($composer.S) {
                            $composer.l(factory);
                        } else {
                            $composer.p0();
                        }
                        av1.y(setMeasurePolicy, $composer, headerRowPolicy);
                        av1.y(setLocalMap, $composer, headerRowLocals);
                        k0.r(headerRowKey, $composer, setCompositeKey, $composer, keyUpdater);
                        x11 weight = k0.d($composer, headerRowModifier, setModifier, 1.0F, true);
                        bz textColumnPolicy = zy.a(topArrangement, startAlignment, $composer, 0);
                        int textColumnKey = Long.hashCode($composer.T);
                        bx1 textColumnLocals = $composer.m();
                        cj1 textColumnModifier = jc1.M($composer, weight);
                        $composer.f0();
                        if ($composer.S) {
                            $composer.l(factory);
                        } else {
                            $composer.p0();
                        }
                        av1.y(setMeasurePolicy, $composer, textColumnPolicy);
                        av1.y(setLocalMap, $composer, textColumnLocals);
                        k0.r(textColumnKey, $composer, setCompositeKey, $composer, keyUpdater);
                        av1.y(setModifier, $composer, textColumnModifier);
                        String title = yx1.L(R.string.settings_blockedquic_apps_title, $composer);
                        om2 typographyLocal = e03.a;
                        dv2 titleStyle = ((c03) $composer.k(typographyLocal)).h;
                        mu2.b(title, null, 0L, 0L, rm0.j, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, $composer, 1572864, 24960,
                                110526);
                        String body = k0.f(4.0F, R.string.settings_blockedquic_apps_body, $composer, $composer, modifier);
                        dv2 bodyStyle = ((c03) $composer.k(typographyLocal)).l;
                        om2 colorsLocal = sy.a;
                        mu2.b(body, null, my.b(0.72F, ((qy) $composer.k(colorsLocal)).q), 0L, null, null, 0L, null, 0L, 2, false, 3,
                                0, bodyStyle, $composer, 0, 24960, 110586);
                        // Closes the text column opened at the f0 after textColumnModifier, so the
                        // chip row that follows sits beside that column in the header row.
                        $composer.q(true);
                        ga2 chipRowPolicy = fa2.a(new lm(6.0F, new c(1)), centerAlignment, $composer, 54);
                        int chipRowKey = Long.hashCode($composer.T);
                        bx1 chipRowLocals = $composer.m();
                        cj1 chipRowModifier = jc1.M($composer, modifier);
                        $composer.f0();
                        if ($composer.S) {
                            $composer.l(factory);
                        } else {
                            $composer.p0();
                        }
                        av1.y(setMeasurePolicy, $composer, chipRowPolicy);
                        av1.y(setLocalMap, $composer, chipRowLocals);
                        k0.r(chipRowKey, $composer, setCompositeKey, $composer, keyUpdater);
                        av1.y(setModifier, $composer, chipRowModifier);
                        t92 chipShape = u92.a;
                        lp2.a(null, chipShape, my.b(0.85F, ((qy) $composer.k(colorsLocal)).r), 0L, 0.0F, 0.0F, null,
                                xm.m0(184967589, new ChipContent(selected, onClick, 3), $composer), $composer, 12582912, 121);
                        // The full colour is used only when the panel is not selected and loading
                        // has finished. Otherwise the same colour is passed through my.b with
                        // 0.38. The save button in the bottom row is enabled by the same !selected
                        // && loaded test, so keep the two in step.
                        long chipColor;
                        if (!selected && loaded) {
                            $composer.c0(1003287015);
                            chipColor = ((qy) $composer.k(colorsLocal)).a;
                        } else {
                            $composer.c0(1003285395);
                            chipColor = my.b(0.38F, ((qy) $composer.k(colorsLocal)).a);
                        }
                        // One q(false) closes whichever c0 group was opened above. Both branches
                        // open exactly one group, so the close can sit after the if.
                        $composer.q(false);
                        // This chip receives the same values as the save action built for the
                        // bottom row (loaded, the Set, content, toggleState, onClick,
                        // searchState). In the enabled layout it stands in for that row.
                        lp2.a(null, chipShape, chipColor, 0L, 0.0F, 0.0F, null,
                                xm.m0(-455065010,
                                new SelectionChipContent(selected, loaded, toggleState, selectedSet, content, onClick, searchState, 0),
                                $composer), $composer, 12582912, 121);
                        // The three flags close, in order, the chip row and the header row (both
                        // opened with f0) and the c0 group opened at the top of this branch.
                        k91.q($composer, true, true, false);
                    } else {
                        // Disabled layout: the header row uses f93.a instead of a spaced
                        // arrangement. The body call passes 0/false/0 where the enabled branch
                        // passes 2/false/3.
                        $composer.c0(-57032333);
                        cj1 fillWidth = cj2.f(modifier, 1.0F);
                        im startArrangement = f93.a;
                        ga2 headerRowPolicy = fa2.a(startArrangement, centerAlignment, $composer, 48);
                        int headerRowKey = Long.hashCode($composer.T);
                        bx1 headerRowLocals = $composer.m();
                        cj1 headerRowModifier = jc1.M($composer, fillWidth);
                        $composer.f0();
                        if ($composer.S) {
                            $composer.l(factory);
                        } else {
                            $composer.p0();
                        }
                        av1.y(setMeasurePolicy, $composer, headerRowPolicy);
                        av1.y(setLocalMap, $composer, headerRowLocals);
                        k0.r(headerRowKey, $composer, setCompositeKey, $composer, keyUpdater);
                        x11 weight = k0.d($composer, headerRowModifier, setModifier, 1.0F, true);
                        bz textColumnPolicy = zy.a(topArrangement, startAlignment, $composer, 0);
                        int textColumnKey = Long.hashCode($composer.T);
                        bx1 textColumnLocals = $composer.m();
                        cj1 textColumnModifier = jc1.M($composer, weight);
                        $composer.f0();
                        if ($composer.S) {
                            $composer.l(factory);
                        } else {
                            $composer.p0();
                        }
                        av1.y(setMeasurePolicy, $composer, textColumnPolicy);
                        av1.y(setLocalMap, $composer, textColumnLocals);
                        k0.r(textColumnKey, $composer, setCompositeKey, $composer, keyUpdater);
                        av1.y(setModifier, $composer, textColumnModifier);
                        String title = yx1.L(R.string.settings_blockedquic_apps_title, $composer);
                        om2 typographyLocal = e03.a;
                        dv2 titleStyle = ((c03) $composer.k(typographyLocal)).h;
                        mu2.b(title, null, 0L, 0L, rm0.j, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, $composer, 1572864, 24960,
                                110526);
                        String body = k0.f(4.0F, R.string.settings_blockedquic_apps_body, $composer, $composer, modifier);
                        dv2 bodyStyle = ((c03) $composer.k(typographyLocal)).l;
                        om2 colorsLocal = sy.a;
                        mu2.b(body, null, my.b(0.72F, ((qy) $composer.k(colorsLocal)).q), 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, bodyStyle, $composer, 0, 0, 131066);
                        $composer.q(true);
                        // This ChipContent takes onClick before selected, the reverse of the
                        // enabled branch, and uses tag 4 instead of 3.
                        lp2.a(null, ((ng2) $composer.k(og2.a)).d, my.b(0.75F, ((qy) $composer.k(colorsLocal)).r), 0L, 0.0F, 0.0F, null,
                                xm.m0(1409558368, new ChipContent(onClick, selected, 4), $composer), $composer, 12582912, 121);
                        // The first q(true) closes the header row and the q(false) closes the c0
                        // group. The text column was already closed before the chip.
                        $composer.q(true);
                        $composer.q(false);
                    }
                    boolean compact = this.compact;
                    // The gap is 8 in compact mode and 12 otherwise. The same pair is used after
                    // the text field.
                    ev1.e($composer, cj2.h(modifier, compact ? 8.0F : 12.0F));
                    String query = (String) textState.getValue();
                    cj1 fieldModifier = cj2.f(modifier, 1.0F);
                    // While selected, both the text field and the first button of the bottom row
                    // are disabled, because both read this flag.
                    boolean fieldEnabled = !selected;
                    Object onValueChange = $composer.Q();
                    ft empty = t20.a;
                    // The setter is created only when the slot still holds the empty marker. It is
                    // never rebuilt when textState changes, so it keeps the textState it was first
                    // created with.
                    if (onValueChange == empty) {
                        onValueChange = new SetterLambda(textState, 17);
                        $composer.m0(onValueChange);
                    }
                    du1.e(query, (co0) onValueChange, fieldModifier, fieldEnabled, false, null, f93.q, null, null, null, null, false, null, null,
                            null, true, 0, 0, null, null, $composer, 1573296, 12582912, 8257456);
                    ev1.e($composer, cj2.h(modifier, compact ? 8.0F : 12.0F));
                    // Emptiness is read from appsState, while the list built in the else branch is
                    // given this.apps. An empty appsState shows only the box with m42.a, whatever
                    // this.apps holds.
                    if (((List) appsState.getValue()).isEmpty()) {
                        $composer.c0(-55419124);
                        // The box and the list both get x11(1.0F, true) on a full-width modifier,
                        // so whichever one is shown takes the same place in the column.
                        cj1 boxModifier = cj2.f(modifier, 1.0F).c(new x11(1.0F, true));
                        xc1 boxPolicy = ks.d(p4.k, false);
                        int boxKey = Long.hashCode($composer.T);
                        bx1 boxLocals = $composer.m();
                        cj1 boxMaterialized = jc1.M($composer, boxModifier);
                        $composer.f0();
                        if ($composer.S) {
                            $composer.l(factory);
                        } else {
                            $composer.p0();
                        }
                        av1.y(setMeasurePolicy, $composer, boxPolicy);
                        av1.y(setLocalMap, $composer, boxLocals);
                        k0.r(boxKey, $composer, setCompositeKey, $composer, keyUpdater);
                        av1.y(setModifier, $composer, boxMaterialized);
                        m42.a(null, 0L, 0.0F, 0L, 0, 0.0F, $composer, 0, 63);
                        $composer.q(true);
                        $composer.q(false);
                    } else {
                        $composer.c0(-55081348);
                        cj1 listModifier = cj2.f(modifier, 1.0F).c(new x11(1.0F, true));
                        // Items are 6 apart in compact mode and 8 otherwise.
                        lm itemSpacing = new lm(compact ? 6.0F : 8.0F, new c(1));
                        boolean expanded = this.expanded;
                        List apps = this.apps;
                        boolean showHeader = this.showHeader;
                        Map appLabels = this.appLabels;
                        List selectedPackages = this.selectedPackages;
                        // The operator is | rather than ||, so every comparison call runs on every
                        // pass. With || the calls after the first true result would be skipped.
                        boolean invalid = $composer.h(expanded) | $composer.i(apps) | $composer.h(showHeader)
                                | $composer.i(appLabels) | $composer.h(selected) | $composer.g(toggleState)
                                | $composer.h(compact) | $composer.i(selectedPackages);
                        Object listContent = $composer.Q();
                        // AppListItemFn is rebuilt when any compared input changed or the slot
                        // still holds the empty marker. Otherwise the stored instance is reused.
                        if (invalid || listContent == empty) {
                            // The trailing 0 selects the case-0 variant. The default case passes 1
                            // with otherwise identical arguments.
                            listContent = new AppListItemFn(expanded, apps, selectedPackages, showHeader, appLabels, selected,
                                    toggleState, compact, pendingState, 0);
                            $composer.m0(listContent);
                        }
                        bo.h(0, 494, null, null, itemSpacing, null, (co0) listContent, $composer, null, listModifier, null, false, false);
                        $composer.q(false);
                    }
                    // The gap before the buttons is 10 in compact mode and 14 otherwise, slightly
                    // larger than the gaps around the field.
                    if (!enabled) {
                        $composer.c0(-51972544);
                        ev1.e($composer, cj2.h(modifier, compact ? 10.0F : 14.0F));
                        cj1 buttonRowModifier = cj2.f(modifier, 1.0F);
                        ga2 buttonRowPolicy = fa2.a(new lm(10.0F, new c(1)), p4.p, $composer, 6);
                        int buttonRowKey = Long.hashCode($composer.T);
                        bx1 buttonRowLocals = $composer.m();
                        cj1 buttonRowMaterialized = jc1.M($composer, buttonRowModifier);
                        $composer.f0();
                        if ($composer.S) {
                            $composer.l(factory);
                        } else {
                            $composer.p0();
                        }
                        av1.y(setMeasurePolicy, $composer, buttonRowPolicy);
                        av1.y(setLocalMap, $composer, buttonRowLocals);
                        k0.r(buttonRowKey, $composer, setCompositeKey, $composer, keyUpdater);
                        av1.y(setModifier, $composer, buttonRowMaterialized);
                        ha2 rowScope = ha2.a;
                        // The first button calls onClick directly and is enabled by !selected, the
                        // same flag as the text field.
                        xm.k(onClick, ha2.a(rowScope, modifier, 1.0F), fieldEnabled, null, null, null, null, f93.t, $composer, 805306368, 504);
                        // searchState and pendingState are handed to the action but are not among
                        // these comparisons.
                        boolean invalid = $composer.h(loaded) | $composer.g(toggleState) | $composer.i(selectedSet)
                                | $composer.g(content) | $composer.g(onClick);
                        Object onSave = $composer.Q();
                        if (invalid || onSave == empty) {
                            SelectedAppsClickAction action = new SelectedAppsClickAction(loaded, selectedSet, content, toggleState,
                                    onClick, searchState, 0);
                            $composer.m0(action);
                            onSave = action;
                        }
                        // The save button is enabled only when not selected and loaded, the same
                        // test that picks the full chip colour in the enabled layout.
                        xm.f((rn0) onSave, ha2.a(rowScope, modifier, 1.0F), !selected && loaded, null, null, null, null, null, null,
                                xm.m0(750917596, new ButtonLabelContent(1, selected), $composer), $composer, 805306368, 504);
                        $composer.q(true);
                        $composer.q(false);
                    } else {
                        $composer.c0(-51081697);
                        $composer.q(false);
                    }
                    // Closes the outer column opened with the first f0 of this case.
                    $composer.q(true);
                } else {
                    $composer.W();
                }
                return p03.a;
            }
            default:
            {
                // Reached for every caseId other than 0. From here on, the structure and the
                // open/close order match case 0, with proxyinfo strings and different tags and
                // constants.
                Map appMap = (Map) captured;
                zo0 $composer = (zo0) composerArg;
                int $changed = (Integer) changedArg;
                oq centerAlignment = p4.q;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    cj1 paddedModifier = cs.i0(my0.Q(my0.Q(cj2.c, my0.J0), my0.I0), size, size);
                    jm topArrangement = f93.c_2;
                    nq startAlignment = p4.s;
                    bz columnPolicy = zy.a(topArrangement, startAlignment, $composer, 0);
                    int compositeKey = Long.hashCode($composer.T);
                    bx1 localMap = $composer.m();
                    cj1 materialized = jc1.M($composer, paddedModifier);
                    n20.c_2.getClass();
                    g30 factory = m20.b;
                    $composer.f0();
                    if ($composer.S) {
                        $composer.l(factory);
                    } else {
                        $composer.p0();
                    }
                    zd setMeasurePolicy = m20.e;
                    av1.y(setMeasurePolicy, $composer, columnPolicy);
                    zd setLocalMap = m20.d;
                    av1.y(setLocalMap, $composer, localMap);
                    Integer keyValue = compositeKey;
                    zd setCompositeKey = m20.f;
                    av1.y(setCompositeKey, $composer, keyValue);
                    u7 keyUpdater = m20.g;
                    av1.x($composer, keyUpdater);
                    zd setModifier = m20.c;
                    av1.y(setModifier, $composer, materialized);
                    boolean selected = this.selected;
                    ll1 toggleState = this.toggleState;
                    boolean loaded = this.loaded;
                    rn0 onClick = this.onClick;
                    go0 content = this.content;
                    ll1 searchState = this.searchState;
                    if (enabled) {
                        $composer.c0(409149568);
                        cj1 fillWidth = cj2.f(modifier, 1.0F);
                        ga2 headerRowPolicy = fa2.a(new lm(8.0F, new c(1)), centerAlignment, $composer, 54);
                        int headerRowKey = Long.hashCode($composer.T);
                        bx1 headerRowLocals = $composer.m();
                        cj1 headerRowModifier = jc1.M($composer, fillWidth);
                        $composer.f0();
                        if ($composer.S) {
                            $composer.l(factory);
                        } else {
                            $composer.p0();
                        }
                        av1.y(setMeasurePolicy, $composer, headerRowPolicy);
                        av1.y(setLocalMap, $composer, headerRowLocals);
                        k0.r(headerRowKey, $composer, setCompositeKey, $composer, keyUpdater);
                        x11 weight = k0.d($composer, headerRowModifier, setModifier, 1.0F, true);
                        bz textColumnPolicy = zy.a(topArrangement, startAlignment, $composer, 0);
                        int textColumnKey = Long.hashCode($composer.T);
                        bx1 textColumnLocals = $composer.m();
                        cj1 textColumnModifier = jc1.M($composer, weight);
                        $composer.f0();
                        if ($composer.S) {
                            $composer.l(factory);
                        } else {
                            $composer.p0();
                        }
                        av1.y(setMeasurePolicy, $composer, textColumnPolicy);
                        av1.y(setLocalMap, $composer, textColumnLocals);
                        k0.r(textColumnKey, $composer, setCompositeKey, $composer, keyUpdater);
                        av1.y(setModifier, $composer, textColumnModifier);
                        String title = yx1.L(R.string.settings_proxyinfo_apps_title, $composer);
                        om2 typographyLocal = e03.a;
                        dv2 titleStyle = ((c03) $composer.k(typographyLocal)).h;
                        mu2.b(title, null, 0L, 0L, rm0.j, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, $composer, 1572864, 24960,
                                110526);
                        String body = k0.f(4.0F, R.string.settings_proxyinfo_apps_body, $composer, $composer, modifier);
                        dv2 bodyStyle = ((c03) $composer.k(typographyLocal)).l;
                        om2 colorsLocal = sy.a;
                        mu2.b(body, null, my.b(0.72F, ((qy) $composer.k(colorsLocal)).q), 0L, null, null, 0L, null, 0L, 2, false, 3,
                                0, bodyStyle, $composer, 0, 24960, 110586);
                        $composer.q(true);
                        ga2 chipRowPolicy = fa2.a(new lm(6.0F, new c(1)), centerAlignment, $composer, 54);
                        int chipRowKey = Long.hashCode($composer.T);
                        bx1 chipRowLocals = $composer.m();
                        cj1 chipRowModifier = jc1.M($composer, modifier);
                        $composer.f0();
                        if ($composer.S) {
                            $composer.l(factory);
                        } else {
                            $composer.p0();
                        }
                        av1.y(setMeasurePolicy, $composer, chipRowPolicy);
                        av1.y(setLocalMap, $composer, chipRowLocals);
                        k0.r(chipRowKey, $composer, setCompositeKey, $composer, keyUpdater);
                        av1.y(setModifier, $composer, chipRowModifier);
                        t92 chipShape = u92.a;
                        lp2.a(null, chipShape, my.b(0.85F, ((qy) $composer.k(colorsLocal)).r), 0L, 0.0F, 0.0F, null,
                                xm.m0(-615591273, new ChipContent(selected, onClick, 12), $composer), $composer, 12582912, 121);
                        long chipColor;
                        // Here each branch closes its own c0 group. This is equivalent to the
                        // single q(false) after the if in case 0.
                        if (!selected && loaded) {
                            $composer.c0(-313400503);
                            chipColor = ((qy) $composer.k(colorsLocal)).a;
                            $composer.q(false);
                        } else {
                            $composer.c0(-313496107);
                            chipColor = my.b(0.38F, ((qy) $composer.k(colorsLocal)).a);
                            $composer.q(false);
                        }
                        // Tag 2 here corresponds to tag 0 in case 0. The Map goes where case 0
                        // passes the Set.
                        lp2.a(null, chipShape, chipColor, 0L, 0.0F, 0.0F, null,
                                xm.m0(-1908551552,
                                new SelectionChipContent(selected, loaded, toggleState, appMap, content, onClick, searchState, 2),
                                $composer), $composer, 12582912, 121);
                        k91.q($composer, true, true, false);
                    } else {
                        $composer.c0(411336773);
                        cj1 fillWidth = cj2.f(modifier, 1.0F);
                        im startArrangement = f93.a;
                        ga2 headerRowPolicy = fa2.a(startArrangement, centerAlignment, $composer, 48);
                        int headerRowKey = Long.hashCode($composer.T);
                        bx1 headerRowLocals = $composer.m();
                        cj1 headerRowModifier = jc1.M($composer, fillWidth);
                        $composer.f0();
                        if ($composer.S) {
                            $composer.l(factory);
                        } else {
                            $composer.p0();
                        }
                        av1.y(setMeasurePolicy, $composer, headerRowPolicy);
                        av1.y(setLocalMap, $composer, headerRowLocals);
                        k0.r(headerRowKey, $composer, setCompositeKey, $composer, keyUpdater);
                        x11 weight = k0.d($composer, headerRowModifier, setModifier, 1.0F, true);
                        bz textColumnPolicy = zy.a(topArrangement, startAlignment, $composer, 0);
                        int textColumnKey = Long.hashCode($composer.T);
                        bx1 textColumnLocals = $composer.m();
                        cj1 textColumnModifier = jc1.M($composer, weight);
                        $composer.f0();
                        if ($composer.S) {
                            $composer.l(factory);
                        } else {
                            $composer.p0();
                        }
                        av1.y(setMeasurePolicy, $composer, textColumnPolicy);
                        av1.y(setLocalMap, $composer, textColumnLocals);
                        k0.r(textColumnKey, $composer, setCompositeKey, $composer, keyUpdater);
                        av1.y(setModifier, $composer, textColumnModifier);
                        String title = yx1.L(R.string.settings_proxyinfo_apps_title, $composer);
                        om2 typographyLocal = e03.a;
                        dv2 titleStyle = ((c03) $composer.k(typographyLocal)).h;
                        mu2.b(title, null, 0L, 0L, rm0.j, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, $composer, 1572864, 24960,
                                110526);
                        String body = k0.f(4.0F, R.string.settings_proxyinfo_apps_body, $composer, $composer, modifier);
                        dv2 bodyStyle = ((c03) $composer.k(typographyLocal)).l;
                        om2 colorsLocal = sy.a;
                        mu2.b(body, null, my.b(0.72F, ((qy) $composer.k(colorsLocal)).q), 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, bodyStyle, $composer, 0, 0, 131066);
                        $composer.q(true);
                        lp2.a(null, ((ng2) $composer.k(og2.a)).d, my.b(0.75F, ((qy) $composer.k(colorsLocal)).r), 0L, 0.0F, 0.0F, null,
                                xm.m0(-2108547054, new ChipContent(onClick, selected, 13), $composer), $composer, 12582912, 121);
                        $composer.q(true);
                        $composer.q(false);
                    }
                    boolean compact = this.compact;
                    ev1.e($composer, cj2.h(modifier, compact ? 8.0F : 12.0F));
                    String query = (String) textState.getValue();
                    cj1 fieldModifier = cj2.f(modifier, 1.0F);
                    boolean fieldEnabled = !selected;
                    Object onValueChange = $composer.Q();
                    ft empty = t20.a;
                    if (onValueChange == empty) {
                        // This case uses TextStateSetter with tag 7 where case 0 uses SetterLambda
                        // with tag 17. It is also created only once per slot.
                        onValueChange = new TextStateSetter(textState, 7);
                        $composer.m0(onValueChange);
                    }
                    du1.e(query, (co0) onValueChange, fieldModifier, fieldEnabled, false, null, o70.o0, null, null, null, null, false, null, null,
                            null, true, 0, 0, null, null, $composer, 1573296, 12582912, 8257456);
                    ev1.e($composer, cj2.h(modifier, compact ? 8.0F : 12.0F));
                    if (((List) appsState.getValue()).isEmpty()) {
                        $composer.c0(412944154);
                        cj1 boxModifier = cj2.f(modifier, 1.0F).c(new x11(1.0F, true));
                        xc1 boxPolicy = ks.d(p4.k, false);
                        int boxKey = Long.hashCode($composer.T);
                        bx1 boxLocals = $composer.m();
                        cj1 boxMaterialized = jc1.M($composer, boxModifier);
                        $composer.f0();
                        if ($composer.S) {
                            $composer.l(factory);
                        } else {
                            $composer.p0();
                        }
                        av1.y(setMeasurePolicy, $composer, boxPolicy);
                        av1.y(setLocalMap, $composer, boxLocals);
                        k0.r(boxKey, $composer, setCompositeKey, $composer, keyUpdater);
                        av1.y(setModifier, $composer, boxMaterialized);
                        m42.a(null, 0L, 0.0F, 0L, 0, 0.0F, $composer, 0, 63);
                        $composer.q(true);
                        $composer.q(false);
                    } else {
                        $composer.c0(413281496);
                        cj1 listModifier = cj2.f(modifier, 1.0F).c(new x11(1.0F, true));
                        lm itemSpacing = new lm(compact ? 6.0F : 8.0F, new c(1));
                        boolean expanded = this.expanded;
                        List apps = this.apps;
                        boolean showHeader = this.showHeader;
                        Map appLabels = this.appLabels;
                        List selectedPackages = this.selectedPackages;
                        boolean invalid = $composer.h(expanded) | $composer.i(apps) | $composer.h(showHeader)
                                | $composer.i(appLabels) | $composer.h(selected) | $composer.g(toggleState)
                                | $composer.h(compact) | $composer.i(selectedPackages);
                        Object listContent = $composer.Q();
                        if (invalid || listContent == empty) {
                            // Tag 1 selects the Map-based variant of the list content.
                            listContent = new AppListItemFn(expanded, apps, selectedPackages, showHeader, appLabels, selected,
                                    toggleState, compact, pendingState, 1);
                            $composer.m0(listContent);
                        }
                        bo.h(0, 494, null, null, itemSpacing, null, (co0) listContent, $composer, null, listModifier, null, false, false);
                        $composer.q(false);
                    }
                    if (!enabled) {
                        $composer.c0(416376846);
                        ev1.e($composer, cj2.h(modifier, compact ? 10.0F : 14.0F));
                        cj1 buttonRowModifier = cj2.f(modifier, 1.0F);
                        ga2 buttonRowPolicy = fa2.a(new lm(10.0F, new c(1)), p4.p, $composer, 6);
                        int buttonRowKey = Long.hashCode($composer.T);
                        bx1 buttonRowLocals = $composer.m();
                        cj1 buttonRowMaterialized = jc1.M($composer, buttonRowModifier);
                        $composer.f0();
                        if ($composer.S) {
                            $composer.l(factory);
                        } else {
                            $composer.p0();
                        }
                        av1.y(setMeasurePolicy, $composer, buttonRowPolicy);
                        av1.y(setLocalMap, $composer, buttonRowLocals);
                        k0.r(buttonRowKey, $composer, setCompositeKey, $composer, keyUpdater);
                        av1.y(setModifier, $composer, buttonRowMaterialized);
                        ha2 rowScope = ha2.a;
                        // o70.r0 takes the place of f93.t from case 0. Enablement still follows
                        // !selected.
                        xm.k(onClick, ha2.a(rowScope, modifier, 1.0F), fieldEnabled, null, null, null, null, o70.r0, $composer, 805306368, 504);
                        boolean invalid = $composer.h(loaded) | $composer.g(toggleState) | $composer.i(appMap)
                                | $composer.g(content) | $composer.g(onClick);
                        Object onSave = $composer.Q();
                        if (invalid || onSave == empty) {
                            // This is the Map counterpart of SelectedAppsClickAction, built and
                            // compared from the same inputs.
                            onSave = new AppMapClickAction(loaded, appMap, content, toggleState, onClick, searchState, 0);
                            $composer.m0(onSave);
                        }
                        xm.f((rn0) onSave, ha2.a(rowScope, modifier, 1.0F), !selected && loaded, null, null, null, null, null, null,
                                xm.m0(-1872706674, new ButtonLabelContent(7, selected), $composer), $composer, 805306368, 504);
                        $composer.q(true);
                        $composer.q(false);
                    } else {
                        $composer.c0(417267693);
                        $composer.q(false);
                    }
                    $composer.q(true);
                } else {
                    $composer.W();
                }
                return p03.a;
            }
        }
    }
}
