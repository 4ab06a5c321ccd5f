package unnamed;

import com.android.zdtd.service.R;

import java.util.Iterator;
import java.util.List;

/**
 * One class backs two composable bodies chosen by kind: 0 draws the SNI list section, and 1 draws
 * the settings screen or its loading box. Fields change meaning with kind: callback is a co0 or a
 * p60, extra is a String or an ah2, and uiState is an ll1 list or the screen state.
 */
public final class SettingsPageContent implements ho0 {
    public final ActionListener viewModel;
    public final em2 uiState;
    public final Object callback;
    public final Object extra;
    public final boolean isEnabled;
    public final ll1 firstState;
    public final ll1 secondState;
    public final ll1 loadingState;
    public final int kind;

    /**
     * Sets kind 0. listState must hold a List of ComposeFocus, since the body casts every element.
     * extra is passed unchanged to each entry.
     */
    public SettingsPageContent(boolean isEnabled, ll1 firstState, ll1 secondState, ll1 loadingState, ll1 listState, ActionListener viewModel, co0 callback, String extra) {
        this.kind = 0;
        this.isEnabled = isEnabled;
        this.firstState = firstState;
        this.secondState = secondState;
        this.loadingState = loadingState;
        this.uiState = listState;
        this.viewModel = viewModel;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Sets kind 1. uiState must hold an AppUpdateUiState, which the body reads field by field.
     */
    public SettingsPageContent(ActionListener viewModel, em2 uiState, p60 scope, ah2 sheetState, boolean isEnabled, ll1 firstState, ll1 secondState, ll1 loadingState) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.callback = scope;
        this.extra = sheetState;
        this.isEnabled = isEnabled;
        this.firstState = firstState;
        this.secondState = secondState;
        this.loadingState = loadingState;
    }

    /**
     * second is the composer and third the changed flags. first is read only in kind 1, where it
     * is the loaded flag.
     */
    @Override
    public final Object f(Object first, Object second, Object third) {
        int kind = this.kind;
        p03 unit = p03.a;
        zi1 modifier = zi1.a;
        ft empty = t20.a;
        Object extra = this.extra;
        Object callback = this.callback;
        switch (kind) {
            case 0:
                {
                    ll1 entriesState = (ll1) this.uiState;
                    co0 onAction = (co0) callback;
                    String text = (String) extra;
                    zo0 composer = (zo0) second;
                    int changed = (Integer) third;
                    // The body runs only when T returns true. Otherwise W is called and nothing is
                    // emitted.
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        cj1 paddedModifier = cs.h0(modifier, 16.0F);
                        bz columnPolicy = zy.a(new lm(12.0F, new c(1)), p4.s, composer, 6);
                        // Long.hashCode folds the 64-bit value to an int by XOR of its two halves;
                        // for example 0x100000002 gives 3.
                        int compositeKey = Long.hashCode(composer.T);
                        bx1 localMap = composer.m();
                        cj1 materialized = jc1.M(composer, paddedModifier);
                        g30 factory = m20.b;
                        // f0 opens a node that q(true) at the end of this branch closes; every
                        // call in between belongs to it.
                        composer.f0();
                        // When S is set the node is built from factory, otherwise p0 runs. The
                        // setters below run in both cases.
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.p0();
                        }
                        av1.y(m20.e, composer, columnPolicy);
                        av1.y(m20.d, composer, localMap);
                        Integer keyValue = compositeKey;
                        av1.y(m20.f, composer, keyValue);
                        av1.x(composer, m20.g);
                        av1.y(m20.c, composer, materialized);
                        String title = yx1.L(R.string.tab_sni, composer);
                        om2 typographyKey = e03.a;
                        dv2 titleStyle = ((c03) composer.k(typographyKey)).i;
                        mu2.b(title, null, 0L, 0L, rm0.j, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        String description = yx1.L(R.string.operaproxy_sni_section_desc, composer);
                        dv2 descriptionStyle = ((c03) composer.k(typographyKey)).l;
                        om2 colorSchemeKey = sy.a;
                        mu2.b(description, null, my.b(0.65F, ((qy) composer.k(colorSchemeKey)).q), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                descriptionStyle, composer, 0, 0, 131066);
                        Object addAction = composer.Q();
                        ll1 firstState = this.firstState;
                        ll1 secondState = this.secondState;
                        // The add action is built only while the slot still holds the empty
                        // marker, then stored. Later passes reuse it with the firstState and
                        // secondState it first captured.
                        if (addAction == empty) {
                            addAction = new StatePairAction(firstState, secondState, 8);
                            composer.m0(addAction);
                        }
                        // isEnabled only swaps the modifier; the action and button content stay
                        // the same.
                        xm.f((rn0) addAction, this.isEnabled ? cj2.f(modifier, 1.0F) : modifier, false, null, null, null, null, null, null, ComposableLambdas.sniButtonContent,
                                composer, 805306374, 508);
                        em2 loadingState = this.loadingState;
                        // The progress bar stays visible until the state turns true.
                        if (!(Boolean) loadingState.getValue()) {
                            // Both branches open and close their own keyed group, even the empty
                            // one, so the group structure matches whichever branch runs.
                            composer.c0(-2015993026);
                            m42.e(cj2.f(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                            composer.q(false);
                        } else {
                            composer.c0(-2015919029);
                            composer.q(false);
                        }
                        // The empty-list message needs loading to be finished. While loading, an
                        // empty list shows only the progress bar.
                        if ((Boolean) loadingState.getValue() && ((List) entriesState.getValue()).isEmpty()) {
                            composer.c0(-2015864159);
                            String emptyText = yx1.L(R.string.operaproxy_sni_empty, composer);
                            dv2 emptyStyle = ((c03) composer.k(typographyKey)).k;
                            mu2.b(emptyText, null, my.b(0.75F, ((qy) composer.k(colorSchemeKey)).q), 0L, null, null, 0L, null, 0L, 0, false, 0,
                                    0, emptyStyle, composer, 0, 0, 131066);
                            composer.q(false);
                        } else {
                            composer.c0(-2015662101);
                            composer.q(false);
                        }
                        // This group wraps the whole loop and is closed by the q(false) after it,
                        // however many entries there are, including none.
                        composer.c0(1181907535);
                        Iterator iterator = ((List) entriesState.getValue()).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // index turns negative only if it wraps past Integer.MAX_VALUE. Then
                            // q0 runs and, if it returns, throw null raises a
                            // NullPointerException.
                            if (index < 0) {
                                xm.q0();
                                throw null;
                            }
                            // Any element that is not a ComposeFocus raises ClassCastException
                            // here.
                            ComposeFocus entry = (ComposeFocus) item;
                            // Each entry's content receives its position and the entry, plus the
                            // shared viewModel, onAction, text and state holders.
                            pv.i(cj2.f(modifier, 1.0F), null, null, null, null,
                                    xm.m0(-177926930, new SniEntryContent(index, entry, this.viewModel, onAction, text, firstState, secondState, entriesState), composer), composer, 196614);
                            index = nextIndex;
                        }
                        composer.q(false);
                        // Closes the node opened by f0 at the start of this branch.
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            default:
                {
                    p60 scope = (p60) callback;
                    ah2 sheetState = (ah2) extra;
                    boolean loaded = (Boolean) first;
                    zo0 composer = (zo0) second;
                    int changed = (Integer) third;
                    // When bits 1 and 2 are both clear, h(loaded) decides which one is set: 4 if
                    // it returns true, 2 if false.
                    if ((changed & 6) == 0) {
                        changed |= composer.h(loaded) ? 4 : 2;
                    }
                    // Example: with 16 set, bit 0 clear and 2 added above, changed & 0x13 equals
                    // 18, so T receives false as its second argument. A 4 instead of the 2 makes
                    // it true.
                    if (composer.T(changed & 1, (changed & 0x13) != 18)) {
                        // Until loaded is true, a box with a progress indicator and the loading
                        // text replaces the whole settings screen.
                        if (!loaded) {
                            composer.c0(2140204925);
                            cj1 boxModifier = cs.i0(cj2.j(cj2.f(modifier, 1.0F), 220.0F, 0.0F, 2), 24.0F, 28.0F);
                            xc1 boxPolicy = ks.d(p4.k, false);
                            int compositeKey = Long.hashCode(composer.T);
                            bx1 localMap = composer.m();
                            cj1 materialized = jc1.M(composer, boxModifier);
                            g30 factory = m20.b;
                            composer.f0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.p0();
                            }
                            zd setPolicy = m20.e;
                            av1.y(setPolicy, composer, boxPolicy);
                            zd setLocalMap = m20.d;
                            av1.y(setLocalMap, composer, localMap);
                            Integer keyValue = compositeKey;
                            zd setKey = m20.f;
                            av1.y(setKey, composer, keyValue);
                            u7 setKeyHash = m20.g;
                            av1.x(composer, setKeyHash);
                            zd setModifier = m20.c;
                            av1.y(setModifier, composer, materialized);
                            nq verticalAlignment = p4.t;
                            // The inner column sits inside the box and opens its own node with the
                            // same factory.
                            bz contentPolicy = zy.a(new lm(12.0F, new c(1)), verticalAlignment, composer, 54);
                            int contentKey = Long.hashCode(composer.T);
                            bx1 contentLocalMap = composer.m();
                            cj1 contentMaterialized = jc1.M(composer, modifier);
                            composer.f0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.p0();
                            }
                            av1.y(setPolicy, composer, contentPolicy);
                            av1.y(setLocalMap, composer, contentLocalMap);
                            // Same key steps as the outer box, done in one call.
                            k0.r(contentKey, composer, setKey, composer, setKeyHash);
                            av1.y(setModifier, composer, contentMaterialized);
                            m42.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            String loadingText = yx1.L(R.string.common_loading, composer);
                            dv2 loadingStyle = ((c03) composer.k(e03.a)).k;
                            mu2.b(loadingText, null, my.b(0.72F, ((qy) composer.k(sy.a)).q), 0L, null, null, 0L, null, 0L, 0, false, 0,
                                    0, loadingStyle, composer, 0, 0, 131066);
                            // Closes what this branch opened: the inner node, the box node and the
                            // keyed group.
                            k91.q(composer, true, true, false);
                        } else {
                            composer.c0(2141026115);
                            // Every handler below follows one pattern: read a slot with Q, rebuild
                            // when i(viewModel) is true or the slot is empty, then store with m0.
                            // Each pair takes the next slot in order. Adding, removing or
                            // reordering a block shifts which stored object the others read.
                            em2 uiState = this.uiState;
                            boolean enabled = ((AppUpdateUiState) uiState.getValue()).enabled;
                            ActionListener viewModel = this.viewModel;
                            boolean enabledRefStale = composer.i(viewModel);
                            Object enabledRef = composer.Q();
                            if (enabledRefStale || enabledRef == empty) {
                                // The name and descriptor must match a method on ActionListener;
                                // (Z)V means it takes one boolean and returns nothing.
                                enabledRef = new SettingsActionHandler(1, viewModel, ActionListener.class, "setAppUpdateChecksEnabled",
                                        "setAppUpdateChecksEnabled(Z)V", 0, 0, 22);
                                composer.m0(enabledRef);
                            }
                            co0 onEnabledChange = (co0) (ro0) enabledRef;
                            boolean checkNowRefStale = composer.i(viewModel);
                            Object checkNowRef = composer.Q();
                            if (checkNowRefStale || checkNowRef == empty) {
                                checkNowRef = new NoArgActionReference(0, viewModel, ActionListener.class, "checkAppUpdateNow", "checkAppUpdateNow()V", 0, 0, 3);
                                composer.m0(checkNowRef);
                            }
                            rn0 onCheckNow = (rn0) (ro0) checkNowRef;
                            boolean daemonStatusNotificationEnabled = ((AppUpdateUiState) uiState.getValue()).daemonStatusNotificationEnabled;
                            boolean daemonRefStale = composer.i(viewModel);
                            Object daemonRef = composer.Q();
                            if (daemonRefStale || daemonRef == empty) {
                                daemonRef = new SettingsActionHandler(1, viewModel, ActionListener.class, "setDaemonStatusNotificationsEnabled",
                                        "setDaemonStatusNotificationsEnabled(Z)V", 0, 0, 23);
                                composer.m0(daemonRef);
                            }
                            co0 onDaemonStatusNotificationChange = (co0) (ro0) daemonRef;
                            String languageMode = ((AppUpdateUiState) uiState.getValue()).languageMode;
                            boolean languageRefStale = composer.i(viewModel);
                            Object languageRef = composer.Q();
                            if (languageRefStale || languageRef == empty) {
                                languageRef = new SettingsActionHandler(1, viewModel, ActionListener.class, "setAppLanguageMode",
                                        "setAppLanguageMode(Ljava/lang/String;)V", 0, 0, 24);
                                composer.m0(languageRef);
                            }
                            co0 onLanguageModeChange = (co0) (ro0) languageRef;
                            String protectorMode = ((AppUpdateUiState) uiState.getValue()).protectorMode;
                            boolean protectorRefStale = composer.i(viewModel);
                            Object protectorRef = composer.Q();
                            if (protectorRefStale || protectorRef == empty) {
                                protectorRef = new SettingsActionHandler(1, viewModel, ActionListener.class, "setProtectorMode", "setProtectorMode(Ljava/lang/String;)V",
                                        0, 0, 25);
                                composer.m0(protectorRef);
                            }
                            co0 onProtectorModeChange = (co0) (ro0) protectorRef;
                            boolean hotspotT2sEnabled = ((AppUpdateUiState) uiState.getValue()).hotspotT2sEnabled;
                            String hotspotT2sTarget = ((AppUpdateUiState) uiState.getValue()).hotspotT2sTarget;
                            String hotspotT2sSingboxProfile = ((AppUpdateUiState) uiState.getValue()).hotspotT2sSingboxProfile;
                            String hotspotT2sWireproxyProfile = ((AppUpdateUiState) uiState.getValue()).hotspotT2sWireproxyProfile;
                            List hotspotSingboxProfiles = ((AppUpdateUiState) uiState.getValue()).hotspotSingboxProfiles;
                            List hotspotWireproxyProfiles = ((AppUpdateUiState) uiState.getValue()).hotspotWireproxyProfiles;
                            boolean hotspotRefStale = composer.i(viewModel);
                            Object hotspotRef = composer.Q();
                            if (hotspotRefStale || hotspotRef == empty) {
                                hotspotRef = new SettingsActionHandler(1, viewModel, ActionListener.class, "setHotspotT2sEnabled", "setHotspotT2sEnabled(Z)V", 0, 0,
                                        26);
                                composer.m0(hotspotRef);
                            }
                            co0 onHotspotT2sChange = (co0) (ro0) hotspotRef;
                            boolean targetRefStale = composer.i(viewModel);
                            Object targetRef = composer.Q();
                            if (targetRefStale || targetRef == empty) {
                                targetRef = new SettingsActionHandler(1, viewModel, ActionListener.class, "setHotspotT2sTarget",
                                        "setHotspotT2sTarget(Ljava/lang/String;)V", 0, 0, 27);
                                composer.m0(targetRef);
                            }
                            co0 onHotspotT2sTargetChange = (co0) (ro0) targetRef;
                            boolean singboxRefStale = composer.i(viewModel);
                            Object singboxRef = composer.Q();
                            if (singboxRefStale || singboxRef == empty) {
                                singboxRef = new SettingsActionHandler(1, viewModel, ActionListener.class, "setHotspotT2sSingboxProfile",
                                        "setHotspotT2sSingboxProfile(Ljava/lang/String;)V", 0, 0, 28);
                                composer.m0(singboxRef);
                            }
                            co0 onHotspotT2sSingboxChange = (co0) (ro0) singboxRef;
                            boolean wireproxyRefStale = composer.i(viewModel);
                            Object wireproxyRef = composer.Q();
                            if (wireproxyRefStale || wireproxyRef == empty) {
                                wireproxyRef = new SettingsActionHandler(1, viewModel, ActionListener.class, "setHotspotT2sWireproxyProfile",
                                        "setHotspotT2sWireproxyProfile(Ljava/lang/String;)V", 0, 0, 18);
                                composer.m0(wireproxyRef);
                            }
                            co0 onHotspotT2sWireproxyChange = (co0) (ro0) wireproxyRef;
                            boolean proxyInfoEnabled = ((AppUpdateUiState) uiState.getValue()).proxyInfoEnabled;
                            boolean proxyInfoBusy = ((AppUpdateUiState) uiState.getValue()).proxyInfoBusy;
                            String proxyInfoAppsContent = ((AppUpdateUiState) uiState.getValue()).proxyInfoAppsContent;
                            boolean proxyInfoRefStale = composer.i(viewModel);
                            Object proxyInfoRef = composer.Q();
                            if (proxyInfoRefStale || proxyInfoRef == empty) {
                                proxyInfoRef = new SettingsActionHandler(1, viewModel, ActionListener.class, "setProxyInfoEnabled", "setProxyInfoEnabled(Z)V", 0, 0, 19);
                                composer.m0(proxyInfoRef);
                            }
                            co0 onProxyInfoEnabledChange = (co0) (ro0) proxyInfoRef;
                            boolean assignmentsRefStale = composer.i(viewModel);
                            Object assignmentsRef = composer.Q();
                            if (assignmentsRefStale || assignmentsRef == empty) {
                                // This method takes a Kotlin Function1 and returns nothing, so any
                                // result comes back through that function.
                                assignmentsRef = new SettingsActionHandler(1, viewModel, ActionListener.class, "loadAppAssignments",
                                        "loadAppAssignments(Lkotlin/jvm/functions/Function1;)V", 0, 0, 20);
                                composer.m0(assignmentsRef);
                            }
                            co0 onLoadAppAssignments = (co0) (ro0) assignmentsRef;
                            boolean saveProxyRefStale = composer.i(viewModel);
                            Object saveProxyRef = composer.Q();
                            if (saveProxyRefStale || saveProxyRef == empty) {
                                // Two-argument references take a String plus a Function1 and are
                                // used as go0.
                                saveProxyRef = new TwoArgActionReference(2, viewModel, ActionListener.class, "saveProxyInfoApps",
                                        "saveProxyInfoApps(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 0,
                                        4);
                                composer.m0(saveProxyRef);
                            }
                            go0 onSaveProxyInfoApps = (go0) (ro0) saveProxyRef;
                            boolean saveProxyConflictsRefStale = composer.i(viewModel);
                            Object saveProxyConflictsRef = composer.Q();
                            if (saveProxyConflictsRefStale || saveProxyConflictsRef == empty) {
                                saveProxyConflictsRef = new TwoArgActionReference(2, viewModel, ActionListener.class, "saveProxyInfoAppsRemovingConflicts",
                                        "saveProxyInfoAppsRemovingConflicts(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
                                        0, 0, 5);
                                composer.m0(saveProxyConflictsRef);
                            }
                            go0 onSaveProxyInfoAppsRemovingConflicts = (go0) (ro0) saveProxyConflictsRef;
                            boolean blockedQuicEnabled = ((AppUpdateUiState) uiState.getValue()).blockedQuicEnabled;
                            boolean blockedQuicBusy = ((AppUpdateUiState) uiState.getValue()).blockedQuicBusy;
                            String blockedQuicAppsContent = ((AppUpdateUiState) uiState.getValue()).blockedQuicAppsContent;
                            boolean quicRefStale = composer.i(viewModel);
                            Object quicRef = composer.Q();
                            if (quicRefStale || quicRef == empty) {
                                quicRef = new SettingsActionHandler(1, viewModel, ActionListener.class, "setBlockedQuicEnabled", "setBlockedQuicEnabled(Z)V", 0, 0,
                                        21);
                                composer.m0(quicRef);
                            }
                            co0 onBlockedQuicEnabledChange = (co0) (ro0) quicRef;
                            boolean saveQuicRefStale = composer.i(viewModel);
                            Object saveQuicRef = composer.Q();
                            if (saveQuicRefStale || saveQuicRef == empty) {
                                saveQuicRef = new TwoArgActionReference(2, viewModel, ActionListener.class, "saveBlockedQuicApps",
                                        "saveBlockedQuicApps(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0,
                                        0, 6);
                                composer.m0(saveQuicRef);
                            }
                            go0 onSaveBlockedQuicApps = (go0) (ro0) saveQuicRef;
                            boolean resettingModuleIdentifier = ((AppUpdateUiState) uiState.getValue()).resettingModuleIdentifier;
                            boolean resetRefStale = composer.i(viewModel);
                            Object resetRef = composer.Q();
                            if (resetRefStale || resetRef == empty) {
                                resetRef = new NoArgActionReference(0, viewModel, ActionListener.class, "resetModuleIdentifier", "resetModuleIdentifier()V", 0,
                                        0, 2);
                                composer.m0(resetRef);
                            }
                            rn0 onResetModuleIdentifier = (rn0) (ro0) resetRef;
                            // Uses | rather than || so all four checks run on every pass.
                            // firstState, secondState and loadingState are not checked, so a
                            // change to them alone keeps the stored action.
                            boolean openActionStale = composer.g(uiState) | composer.i(viewModel) | composer.i(scope) | composer.g(sheetState);
                            Object openAction = composer.Q();
                            if (openActionStale || openAction == empty) {
                                openAction = new ProgressIndicatorState(this.firstState, scope, viewModel, uiState, sheetState, this.secondState, this.loadingState, 1);
                                composer.m0(openAction);
                            }
                            // Arguments are positional and must follow the parameter order of
                            // render. Values and their handlers alternate in groups.
                            ComposeSwitch.render(enabled, onEnabledChange, onCheckNow, daemonStatusNotificationEnabled, onDaemonStatusNotificationChange,
                                    languageMode, onLanguageModeChange, protectorMode, onProtectorModeChange, hotspotT2sEnabled, hotspotT2sTarget,
                                    hotspotT2sSingboxProfile, hotspotT2sWireproxyProfile, hotspotSingboxProfiles, hotspotWireproxyProfiles,
                                    onHotspotT2sChange, onHotspotT2sTargetChange, onHotspotT2sSingboxChange, onHotspotT2sWireproxyChange,
                                    proxyInfoEnabled, proxyInfoBusy, proxyInfoAppsContent, onProxyInfoEnabledChange, onLoadAppAssignments,
                                    onSaveProxyInfoApps, onSaveProxyInfoAppsRemovingConflicts, blockedQuicEnabled, blockedQuicBusy,
                                    blockedQuicAppsContent, onBlockedQuicEnabledChange, onSaveBlockedQuicApps, resettingModuleIdentifier,
                                    onResetModuleIdentifier, (rn0) openAction, this.isEnabled, composer, 0, 0);
                            // Closes the group opened by c0(2141026115).
                            composer.q(false);
                        }
                    } else {
                        composer.W();
                    }
                    return unit;
                }
        }
    }
}
