package unnamed;

import com.android.zdtd.service.R;

import java.util.List;

public final class ProxySettingsLambda implements ho0 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Stores the states in the slots case 2 reads back: host in fifth, ports in sixth, user in
     * seventh, password in first, backend mode in second, shared in third and the saving flag in
     * fourth. Changing either side alone breaks the casts.
     */
    public ProxySettingsLambda(ll1 stateHost, ll1 statePort, ll1 stateUser, ll1 statePass, ll1 stateBackend,
                               ll1 stateShared, ll1 statePortsAutoSaving) {
        this.variant = 2;
        this.fifth = stateHost;
        this.sixth = statePort;
        this.seventh = stateUser;
        this.first = statePass;
        this.second = stateBackend;
        this.third = stateShared;
        this.fourth = statePortsAutoSaving;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        int variant = this.variant;
        // A slot holding t20.a counts as never filled. Each stored callback below is built anew
        // and stored with composer.m0 when its slot holds this value.
        ft empty = t20.a;
        zi1 modifier = zi1.a;
        p03 unit = p03.a;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        // Each branch casts the seven slots to different types. The slot layout a constructor
        // writes must match the branch its variant selects, or the first cast that disagrees
        // throws ClassCastException.
        switch (variant) {
            case 0:
                {
                    SettingsViewModel viewModel = (SettingsViewModel) first;
                    em2 uiState = (em2) second;
                    p60 scope = (p60) third;
                    ah2 launcher = (ah2) fourth;
                    ll1 firstExtraState = (ll1) fifth;
                    ll1 secondExtraState = (ll1) sixth;
                    ll1 thirdExtraState = (ll1) seventh;
                    // Only ready is passed to composer.h. The view model and states held in the
                    // slots are not part of that check.
                    boolean ready = (Boolean) p1;
                    zo0 composer = (zo0) p2;
                    int changed = (Integer) p3;
                    // Bits 4 and 2 are added only when both bits of 6 are clear, so a value the
                    // caller already put there is kept. Example: changed 0 with composer.h(ready)
                    // false becomes 2. Then 2 & 0x13 is 2, not 18, and composer.T gets true as its
                    // second argument.
                    if ((changed & 6) == 0) {
                        changed |= composer.h(ready) ? 4 : 2;
                    }
                    // 0x13 is 19 and 18 is 0x12, so the second argument is false only when bits 2
                    // and 16 are both set and bit 1 is clear. For example, changed 18 gives 18 &
                    // 0x13 == 18. When composer.T returns false, the body is skipped and
                    // composer.W runs instead.
                    if (composer.T(changed & 1, (changed & 0x13) != 18)) {
                        if (!ready) {
                            // Centered loading indicator with caption
                            composer.c0(-1408774617);
                            mj0 fillMaxSize = cj2.c;
                            xc1 boxPolicy = ks.d(p4.k, false);
                            int keyHash = Long.hashCode(composer.T);
                            bx1 locals = composer.m();
                            cj1 boxModifier = jc1.M(composer, fillMaxSize);
                            g30 nodeConstructor = m20.b;
                            composer.f0();
                            // Both arms are followed by the same setter calls. Measure policy,
                            // locals, key hash and modifier are written in that order whichever
                            // way composer.S goes, and the nested column and row repeat that
                            // order.
                            if (composer.S) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.p0();
                            }
                            zd setMeasurePolicy = m20.e;
                            av1.y(setMeasurePolicy, composer, boxPolicy);
                            zd setLocals = m20.d;
                            av1.y(setLocals, composer, locals);
                            Integer boxedKeyHash = keyHash;
                            zd setKeyHash = m20.f;
                            av1.y(setKeyHash, composer, boxedKeyHash);
                            u7 applyKeyHash = m20.g;
                            av1.x(composer, applyKeyHash);
                            zd setModifier = m20.c;
                            av1.y(setModifier, composer, boxModifier);
                            nq horizontalAlignment = p4.t;
                            bz columnPolicy = zy.a(new lm(12.0F, new c(1)), horizontalAlignment, composer, 54);
                            int columnKeyHash = Long.hashCode(composer.T);
                            bx1 columnLocals = composer.m();
                            cj1 columnModifier = jc1.M(composer, modifier);
                            composer.f0();
                            if (composer.S) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.p0();
                            }
                            av1.y(setMeasurePolicy, composer, columnPolicy);
                            av1.y(setLocals, composer, columnLocals);
                            // k0.r receives the key-hash setter and applier the outer box calls
                            // separately, and sits at the same point in the setter order.
                            k0.r(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            av1.y(setModifier, composer, columnModifier);
                            m42.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            String loadingText = yx1.L(R.string.common_loading, composer);
                            dv2 bodyStyle = ((c03) composer.k(e03.a)).k;
                            mu2.b(loadingText, null, my.b(0.72F, ((qy) composer.k(sy.a)).q), 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            k91.q(composer, true, true, false);
                        } else {
                            // This arm ends with q(false), as the loading arm ends with the k91.q
                            // call. Both arms must keep their closing call when their bodies
                            // change.
                            composer.c0(-1408035112);
                            boolean appUpdateChecksEnabled = ((SettingsUiState) uiState.getValue()).appUpdateChecksEnabled;
                            boolean modelChanged = composer.i(viewModel);
                            Object appUpdateChecksRef = composer.Q();
                            SettingsViewModel model;
                            // The stored reference is kept only while composer.i reports no change
                            // for viewModel and the slot does not hold t20.a. Otherwise a new one
                            // is built and stored. Both arms leave model equal to viewModel, and
                            // every later callback is checked against model with the same test.
                            if (!modelChanged && appUpdateChecksRef != empty) {
                                model = viewModel;
                            } else {
                                appUpdateChecksRef = new UnaryMethodRef(1, model = viewModel, SettingsViewModel.class,
                                        "setAppUpdateChecksEnabled", "setAppUpdateChecksEnabled(Z)V", 0, 0, 11);
                                composer.m0(appUpdateChecksRef);
                            }
                            co0 onAppUpdateChecksChange = (co0) (ro0) appUpdateChecksRef;
                            boolean checkNowChanged = composer.i(model);
                            Object checkNowRef = composer.Q();
                            if (checkNowChanged || checkNowRef == empty) {
                                checkNowRef = new NullaryMethodRef(0, model, SettingsViewModel.class, "checkAppUpdateNow",
                                        "checkAppUpdateNow()V", 0, 0, 1);
                                composer.m0(checkNowRef);
                            }
                            rn0 onCheckAppUpdateNow = (rn0) (ro0) checkNowRef;
                            boolean daemonStatusNotificationsEnabled =
                                    ((SettingsUiState) uiState.getValue()).daemonStatusNotificationsEnabled;
                            boolean notificationsChanged = composer.i(model);
                            Object notificationsRef = composer.Q();
                            if (notificationsChanged || notificationsRef == empty) {
                                UnaryMethodRef ref = new UnaryMethodRef(1, model, SettingsViewModel.class,
                                        "setDaemonStatusNotificationsEnabled",
                                        "setDaemonStatusNotificationsEnabled(Z)V", 0, 0, 12);
                                composer.m0(ref);
                                notificationsRef = ref;
                            }
                            co0 onDaemonStatusNotificationsChange = (co0) (ro0) notificationsRef;
                            String appLanguageMode = ((SettingsUiState) uiState.getValue()).appLanguageMode;
                            boolean languageChanged = composer.i(model);
                            Object languageRef = composer.Q();
                            if (languageChanged || languageRef == empty) {
                                UnaryMethodRef ref = new UnaryMethodRef(1, model, SettingsViewModel.class,
                                        "setAppLanguageMode", "setAppLanguageMode(Ljava/lang/String;)V", 0, 0, 13);
                                composer.m0(ref);
                                languageRef = ref;
                            }
                            co0 onAppLanguageModeChange = (co0) (ro0) languageRef;
                            String protectorMode = ((SettingsUiState) uiState.getValue()).protectorMode;
                            boolean protectorChanged = composer.i(model);
                            Object protectorRef = composer.Q();
                            if (protectorChanged || protectorRef == empty) {
                                UnaryMethodRef ref = new UnaryMethodRef(1, model, SettingsViewModel.class,
                                        "setProtectorMode", "setProtectorMode(Ljava/lang/String;)V", 0, 0, 14);
                                composer.m0(ref);
                                protectorRef = ref;
                            }
                            co0 onProtectorModeChange = (co0) (ro0) protectorRef;
                            boolean hotspotT2sEnabled = ((SettingsUiState) uiState.getValue()).hotspotT2sEnabled;
                            String hotspotT2sTarget = ((SettingsUiState) uiState.getValue()).hotspotT2sTarget;
                            String hotspotT2sSingboxProfile =
                                    ((SettingsUiState) uiState.getValue()).hotspotT2sSingboxProfile;
                            String hotspotT2sWireproxyProfile =
                                    ((SettingsUiState) uiState.getValue()).hotspotT2sWireproxyProfile;
                            List hotspotSingboxProfiles = ((SettingsUiState) uiState.getValue()).hotspotSingboxProfiles;
                            List hotspotWireproxyProfiles =
                                    ((SettingsUiState) uiState.getValue()).hotspotWireproxyProfiles;
                            boolean hotspotEnabledChanged = composer.i(model);
                            Object hotspotEnabledRef = composer.Q();
                            if (hotspotEnabledChanged || hotspotEnabledRef == empty) {
                                UnaryMethodRef ref = new UnaryMethodRef(1, model, SettingsViewModel.class,
                                        "setHotspotT2sEnabled", "setHotspotT2sEnabled(Z)V", 0, 0, 15);
                                composer.m0(ref);
                                hotspotEnabledRef = ref;
                            }
                            co0 onHotspotT2sEnabledChange = (co0) (ro0) hotspotEnabledRef;
                            boolean hotspotTargetChanged = composer.i(model);
                            Object hotspotTargetRef = composer.Q();
                            if (hotspotTargetChanged || hotspotTargetRef == empty) {
                                UnaryMethodRef ref = new UnaryMethodRef(1, model, SettingsViewModel.class,
                                        "setHotspotT2sTarget", "setHotspotT2sTarget(Ljava/lang/String;)V", 0, 0, 16);
                                composer.m0(ref);
                                hotspotTargetRef = ref;
                            }
                            co0 onHotspotT2sTargetChange = (co0) (ro0) hotspotTargetRef;
                            boolean singboxProfileChanged = composer.i(model);
                            Object singboxProfileRef = composer.Q();
                            if (singboxProfileChanged || singboxProfileRef == empty) {
                                UnaryMethodRef ref = new UnaryMethodRef(1, model, SettingsViewModel.class,
                                        "setHotspotT2sSingboxProfile",
                                        "setHotspotT2sSingboxProfile(Ljava/lang/String;)V", 0, 0, 17);
                                composer.m0(ref);
                                singboxProfileRef = ref;
                            }
                            co0 onHotspotT2sSingboxProfileChange = (co0) (ro0) singboxProfileRef;
                            boolean wireproxyProfileChanged = composer.i(model);
                            Object wireproxyProfileRef = composer.Q();
                            if (wireproxyProfileChanged || wireproxyProfileRef == empty) {
                                UnaryMethodRef ref = new UnaryMethodRef(1, model, SettingsViewModel.class,
                                        "setHotspotT2sWireproxyProfile",
                                        "setHotspotT2sWireproxyProfile(Ljava/lang/String;)V", 0, 0, 7);
                                composer.m0(ref);
                                wireproxyProfileRef = ref;
                            }
                            co0 onHotspotT2sWireproxyProfileChange = (co0) (ro0) wireproxyProfileRef;
                            boolean proxyInfoEnabled = ((SettingsUiState) uiState.getValue()).proxyInfoEnabled;
                            boolean proxyInfoPending = ((SettingsUiState) uiState.getValue()).proxyInfoPending;
                            String proxyInfoApps = ((SettingsUiState) uiState.getValue()).proxyInfoApps;
                            boolean proxyInfoChanged = composer.i(model);
                            Object proxyInfoRef = composer.Q();
                            if (proxyInfoChanged || proxyInfoRef == empty) {
                                UnaryMethodRef ref = new UnaryMethodRef(1, model, SettingsViewModel.class,
                                        "setProxyInfoEnabled", "setProxyInfoEnabled(Z)V", 0, 0, 8);
                                composer.m0(ref);
                                proxyInfoRef = ref;
                            }
                            co0 onProxyInfoEnabledChange = (co0) (ro0) proxyInfoRef;
                            boolean assignmentsChanged = composer.i(model);
                            Object assignmentsRef = composer.Q();
                            if (assignmentsChanged || assignmentsRef == empty) {
                                UnaryMethodRef ref = new UnaryMethodRef(1, model, SettingsViewModel.class,
                                        "loadAppAssignments",
                                        "loadAppAssignments(Lkotlin/jvm/functions/Function1;)V", 0, 0, 9);
                                composer.m0(ref);
                                assignmentsRef = ref;
                            }
                            co0 onLoadAppAssignments = (co0) (ro0) assignmentsRef;
                            boolean saveProxyInfoChanged = composer.i(model);
                            Object saveProxyInfoRef = composer.Q();
                            if (saveProxyInfoChanged || saveProxyInfoRef == empty) {
                                BinaryMethodRef ref = new BinaryMethodRef(2, model, SettingsViewModel.class,
                                        "saveProxyInfoApps",
                                        "saveProxyInfoApps(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 0,
                                        1);
                                composer.m0(ref);
                                saveProxyInfoRef = ref;
                            }
                            go0 onSaveProxyInfoApps = (go0) (ro0) saveProxyInfoRef;
                            boolean saveProxyInfoResolvingChanged = composer.i(model);
                            Object saveProxyInfoResolvingRef = composer.Q();
                            if (saveProxyInfoResolvingChanged || saveProxyInfoResolvingRef == empty) {
                                BinaryMethodRef ref = new BinaryMethodRef(2, model, SettingsViewModel.class,
                                        "saveProxyInfoAppsRemovingConflicts",
                                        "saveProxyInfoAppsRemovingConflicts(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
                                        0, 0, 2);
                                composer.m0(ref);
                                saveProxyInfoResolvingRef = ref;
                            }
                            go0 onSaveProxyInfoAppsRemovingConflicts = (go0) (ro0) saveProxyInfoResolvingRef;
                            boolean blockedQuicEnabled = ((SettingsUiState) uiState.getValue()).blockedQuicEnabled;
                            boolean blockedQuicPending = ((SettingsUiState) uiState.getValue()).blockedQuicPending;
                            String blockedQuicApps = ((SettingsUiState) uiState.getValue()).blockedQuicApps;
                            boolean blockedQuicChanged = composer.i(model);
                            Object blockedQuicRef = composer.Q();
                            if (blockedQuicChanged || blockedQuicRef == empty) {
                                UnaryMethodRef ref = new UnaryMethodRef(1, model, SettingsViewModel.class,
                                        "setBlockedQuicEnabled", "setBlockedQuicEnabled(Z)V", 0, 0, 10);
                                composer.m0(ref);
                                blockedQuicRef = ref;
                            }
                            co0 onBlockedQuicEnabledChange = (co0) (ro0) blockedQuicRef;
                            boolean saveBlockedQuicChanged = composer.i(model);
                            Object saveBlockedQuicRef = composer.Q();
                            if (saveBlockedQuicChanged || saveBlockedQuicRef == empty) {
                                BinaryMethodRef ref = new BinaryMethodRef(2, model, SettingsViewModel.class,
                                        "saveBlockedQuicApps",
                                        "saveBlockedQuicApps(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0,
                                        0, 3);
                                composer.m0(ref);
                                saveBlockedQuicRef = ref;
                            }
                            go0 onSaveBlockedQuicApps = (go0) (ro0) saveBlockedQuicRef;
                            boolean moduleIdentifierResetPending =
                                    ((SettingsUiState) uiState.getValue()).moduleIdentifierResetPending;
                            boolean resetChanged = composer.i(model);
                            Object resetRef = composer.Q();
                            if (resetChanged || resetRef == empty) {
                                NullaryMethodRef ref = new NullaryMethodRef(0, model, SettingsViewModel.class,
                                        "resetModuleIdentifier", "resetModuleIdentifier()V", 0, 0, 0);
                                composer.m0(ref);
                                resetRef = ref;
                            }
                            rn0 onResetModuleIdentifier = (rn0) (ro0) resetRef;
                            // The checks are joined with the non-short-circuit |, so every
                            // composer.g and composer.i call runs on each pass, even when an
                            // earlier one is already true. The three extra ll1 states are not
                            // checked. A stored action built with older extra states is kept until
                            // uiState, model, scope or launcher changes, or until the slot holds
                            // t20.a.
                            boolean actionChanged = composer.g(uiState) | composer.i(model) | composer.i(scope)
                                    | composer.g(launcher);
                            Object screenAction = composer.Q();
                            if (actionChanged || screenAction == empty) {
                                SettingsScreenActionLambda action = new SettingsScreenActionLambda(firstExtraState,
                                        scope, model, uiState, launcher, secondExtraState, thirdExtraState, 0);
                                composer.m0(action);
                                screenAction = action;
                            }
                            // The arguments are purely positional. Swapping two neighbours of the
                            // same type, such as the two profile lists or the two save callbacks,
                            // still compiles but hands each value to the wrong parameter.
                            SettingsScreenKt.SettingsContent(appUpdateChecksEnabled, onAppUpdateChecksChange,
                                    onCheckAppUpdateNow, daemonStatusNotificationsEnabled,
                                    onDaemonStatusNotificationsChange, appLanguageMode, onAppLanguageModeChange,
                                    protectorMode, onProtectorModeChange, hotspotT2sEnabled, hotspotT2sTarget,
                                    hotspotT2sSingboxProfile, hotspotT2sWireproxyProfile, hotspotSingboxProfiles,
                                    hotspotWireproxyProfiles, onHotspotT2sEnabledChange, onHotspotT2sTargetChange,
                                    onHotspotT2sSingboxProfileChange, onHotspotT2sWireproxyProfileChange,
                                    proxyInfoEnabled, proxyInfoPending, proxyInfoApps, onProxyInfoEnabledChange,
                                    onLoadAppAssignments, onSaveProxyInfoApps, onSaveProxyInfoAppsRemovingConflicts,
                                    blockedQuicEnabled, blockedQuicPending, blockedQuicApps, onBlockedQuicEnabledChange,
                                    onSaveBlockedQuicApps, moduleIdentifierResetPending, onResetModuleIdentifier,
                                    (rn0) screenAction, true, composer, 0, 24576);
                            composer.q(false);
                        }
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 1:
                {
                    // This branch reads neither p1 nor p3 and has no skip check, so it emits its
                    // content on every call.
                    String backend = (String) first;
                    List wireproxyProfiles = (List) second;
                    List singboxProfiles = (List) third;
                    String selectedProfile = (String) fourth;
                    String singboxProfile = (String) fifth;
                    co0 primaryAction = (co0) sixth;
                    co0 secondaryAction = (co0) seventh;
                    zo0 composer = (zo0) p2;
                    // The match is exact and case-sensitive. Any other backend value, including an
                    // unknown one, gets the sing-box list and profile. A null backend throws here.
                    boolean isWireproxy = backend.equals("wireproxy");
                    List profiles = isWireproxy ? wireproxyProfiles : singboxProfiles;
                    // fourth is used only for wireproxy. For every other backend, the selected
                    // profile is replaced by fifth before anything reads it.
                    if (!isWireproxy) {
                        selectedProfile = singboxProfile;
                    }
                    cj1 columnModifier = cs.k0(cj2.f(modifier, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);
                    bz columnPolicy = zy.a(f93.c_2, p4.s, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    bx1 locals = composer.m();
                    cj1 materialized = jc1.M(composer, columnModifier);
                    g30 nodeConstructor = m20.b;
                    composer.f0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.p0();
                    }
                    av1.y(m20.e, composer, columnPolicy);
                    av1.y(m20.d, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    av1.y(m20.f, composer, boxedKeyHash);
                    av1.x(composer, m20.g);
                    av1.y(m20.c, composer, materialized);
                    cj1 surfaceModifier = cj2.f(modifier, 1.0F);
                    om2 colorSchemeLocal = sy.a;
                    long surfaceColor = my.b(0.1F, ((qy) composer.k(colorSchemeLocal)).a);
                    // The list content gets the profiles and selected profile already resolved for
                    // the active backend, so it never sees the other backend's values.
                    lp2.a(surfaceModifier, ((ng2) composer.k(og2.a)).d, surfaceColor, 0L, 0.0F, 0.0F, null,
                            xm.m0(926547336, new HotspotProfileListLambda(isWireproxy, profiles, selectedProfile,
                                    primaryAction, secondaryAction), composer),
                            composer, 12804102, 72);
                    ev1.e(composer, cj2.h(modifier, 10.0F));
                    // When ao2.h0 holds for the selected profile, the missing-profile text for the
                    // active backend is shown. Otherwise the selected-profile format gets the
                    // profile name as its only argument.
                    if (ao2.h0(selectedProfile)) {
                        composer.c0(-1323276699);
                        String missingText = yx1.L(isWireproxy ? R.string.settings_hotspot_wireproxy_profile_missing
                                : R.string.settings_hotspot_singbox_profile_missing, composer);
                        dv2 smallStyle = ((c03) composer.k(e03.a)).l;
                        mu2.b(missingText, null, ((qy) composer.k(colorSchemeLocal)).a, 0L, rm0.i, null, 0L, null, 0L,
                                0, false, 0, 0, smallStyle, composer, 1572864, 0, 131002);
                        composer.q(false);
                    } else {
                        composer.c0(-1322910031);
                        String selectedText = yx1.M(isWireproxy
                                ? R.string.settings_hotspot_wireproxy_profile_selected_fmt
                                : R.string.settings_hotspot_singbox_profile_selected_fmt,
                                new Object[]{selectedProfile}, composer);
                        dv2 smallStyle = ((c03) composer.k(e03.a)).l;
                        mu2.b(selectedText, null, my.b(0.85F, ((qy) composer.k(colorSchemeLocal)).q), 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
                        composer.q(false);
                    }
                    // Closes the outer column opened before the surface. It must stay after both
                    // profile-text arms.
                    composer.q(true);
                    return unit;
                }
            case 2:
                {
                    ll1 hostState = (ll1) fifth;
                    ll1 portsState = (ll1) sixth;
                    ll1 userState = (ll1) seventh;
                    ll1 passState = (ll1) first;
                    ll1 backendModeState = (ll1) second;
                    ll1 sharedState = (ll1) third;
                    em2 savingState = (ll1) fourth;
                    zo0 composer = (zo0) p2;
                    int changed = (Integer) p3;
                    // This branch never reads p1, so it tests 0x11 against 16 rather than 0x13
                    // against 18. The second argument is false only when bit 16 is set and bit 1
                    // is clear, for example changed 16.
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        // All widgets below sit in one column. The composer.q(true) at the end of
                        // this branch closes it, after the row is closed by its own
                        // composer.q(true).
                        cj1 columnModifier = cs.h0(cj2.f(modifier, 1.0F), 14.0F);
                        bz columnPolicy = zy.a(new lm(10.0F, new c(1)), p4.s, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        bx1 locals = composer.m();
                        cj1 materialized = jc1.M(composer, columnModifier);
                        g30 nodeConstructor = m20.b;
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        zd setMeasurePolicy = m20.e;
                        av1.y(setMeasurePolicy, composer, columnPolicy);
                        zd setLocals = m20.d;
                        av1.y(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        zd setKeyHash = m20.f;
                        av1.y(setKeyHash, composer, boxedKeyHash);
                        u7 applyKeyHash = m20.g;
                        av1.x(composer, applyKeyHash);
                        zd setModifier = m20.c;
                        av1.y(setModifier, composer, materialized);
                        String title = yx1.L(R.string.myproxy_upstream_title, composer);
                        dv2 titleStyle = sp.L(composer).h;
                        rm0 titleWeight = rm0.j;
                        mu2.b(title, null, 0L, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 1572864, 0, 131006);
                        String description = yx1.L(R.string.myproxy_upstream_desc, composer);
                        dv2 descriptionStyle = sp.L(composer).l;
                        mu2.b(description, null, my.b(0.68F, sp.B(composer).q), 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
                        ProxyFormKt.FieldLabel(yx1.L(R.string.myproxy_host_hint, composer), composer, 0);
                        String host = (String) hostState.getValue();
                        cj1 hostModifier = cj2.f(modifier, 1.0F);
                        boolean hostBlank = ao2.h0((String) hostState.getValue());
                        boolean hostChanged = composer.g(hostState);
                        Object onHostChange = composer.Q();
                        if (hostChanged || onHostChange == empty) {
                            onHostChange = new TextStateUpdateLambda(hostState, 11);
                            composer.m0(onHostChange);
                        }
                        du1.e(host, (co0) onHostChange, hostModifier, false, false, null, cs.k, null, null, null, null,
                                hostBlank, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912,
                                8249272);
                        ProxyFormKt.FieldLabel(yx1.L(R.string.myproxy_proxy_port_hint, composer), composer, 0);
                        // 1 when the ports field is filled in and parses
                        int portsValid = !ao2.h0((String) portsState.getValue())
                                && ProxyFormKt.parsePorts((String) portsState.getValue()) != null ? 1 : 0;
                        String ports = (String) portsState.getValue();
                        cj1 portsModifier = cj2.f(modifier, 1.0F);
                        d01 portsKeyboard = new d01(1, 123);
                        // An error is flagged only when ao2.h0 does not hold for the field and
                        // parsePorts returned null. A field for which ao2.h0 holds is never
                        // marked, even though portsValid is 0 for it as well.
                        boolean portsError = !ao2.h0((String) portsState.getValue()) && portsValid == 0;
                        boolean portsChanged = composer.g(portsState);
                        Object onPortsChange = composer.Q();
                        if (portsChanged || onPortsChange == empty) {
                            onPortsChange = new TextStateUpdateLambda(portsState, 12);
                            composer.m0(onPortsChange);
                        }
                        du1.e(ports, (co0) onPortsChange, portsModifier, false, false, null, cs.l, null, null, null,
                                null, portsError, null, portsKeyboard, null, true, 0, 0, null, null, composer, 1573248,
                                12779520, 8216504);
                        // Same condition as portsError, so the invalid-ports text appears exactly
                        // when the field is marked in error.
                        if (!ao2.h0((String) portsState.getValue()) && portsValid == 0) {
                            composer.c0(1615119722);
                            mu2.b(yx1.L(R.string.myproxy_proxy_ports_invalid, composer), null, sp.B(composer).w, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, sp.L(composer).l, composer, 0, 0, 131066);
                            composer.q(false);
                        } else {
                            // The empty arm still calls c0 with its own key and then q(false),
                            // matching the call pattern of the other arm.
                            composer.c0(1615325376);
                            composer.q(false);
                        }
                        mu2.b(yx1.L(R.string.myproxy_backend_mode_title, composer), null, 0L, 0L, titleWeight, null,
                                0L, null, 0L, 0, false, 0, 0, sp.L(composer).i, composer, 1572864, 0, 131006);
                        cj1 rowModifier = cj2.f(modifier, 1.0F);
                        ga2 rowPolicy = fa2.a(new lm(8.0F, new c(1)), p4.q, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.T);
                        bx1 rowLocals = composer.m();
                        cj1 rowMaterialized = jc1.M(composer, rowModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        av1.y(setMeasurePolicy, composer, rowPolicy);
                        av1.y(setLocals, composer, rowLocals);
                        k0.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        av1.y(setModifier, composer, rowMaterialized);
                        // A backend mode that is neither "balance" nor "priority" leaves both
                        // chips unselected.
                        boolean balanceSelected = ny0.x((String) backendModeState.getValue(), "balance");
                        boolean balanceChanged = composer.g(backendModeState);
                        Object onBalanceClick = composer.Q();
                        if (balanceChanged || onBalanceClick == empty) {
                            onBalanceClick = new StateClickLambda(backendModeState, 25);
                            composer.m0(onBalanceClick);
                        }
                        hx.e(balanceSelected, (rn0) onBalanceClick, cs.m, null, false, null, null, null, null,
                                composer, 384, 4088);
                        boolean prioritySelected = ny0.x((String) backendModeState.getValue(), "priority");
                        boolean priorityChanged = composer.g(backendModeState);
                        Object onPriorityClick = composer.Q();
                        if (priorityChanged || onPriorityClick == empty) {
                            onPriorityClick = new StateClickLambda(backendModeState, 26);
                            composer.m0(onPriorityClick);
                        }
                        hx.e(prioritySelected, (rn0) onPriorityClick, cs.n, null, false, null, null, null, null,
                                composer, 384, 4088);
                        composer.q(true);
                        int modeGroupKey;
                        int modeDescriptionRes;
                        // Any mode other than "priority", including an unknown one, gets the
                        // balance description.
                        if (ny0.x((String) backendModeState.getValue(), "priority")) {
                            modeGroupKey = 1616204939;
                            modeDescriptionRes = R.string.myproxy_backend_mode_priority_desc;
                        } else {
                            modeGroupKey = 1616295180;
                            modeDescriptionRes = R.string.myproxy_backend_mode_balance_desc;
                        }
                        String modeDescription = k91.h(composer, modeGroupKey, modeDescriptionRes, composer, false);
                        dv2 modeDescriptionStyle = sp.L(composer).l;
                        mu2.b(modeDescription, null, my.b(0.68F, sp.B(composer).q), 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, modeDescriptionStyle, composer, 0, 0, 131066);
                        // The priority block is tied to the same "priority" test. Its content is
                        // handed only the shared and ports states.
                        f93.e(ny0.x((String) backendModeState.getValue(), "priority"), null,
                                eh0.d(ny0.f0(160, 0, null, 6), 2).a(eh0.c(ny0.f0(180, 0, null, 6), 14)),
                                eh0.e(ny0.f0(120, 0, null, 6), 2).a(eh0.j(ny0.f0(150, 0, null, 6), 14)), null,
                                xm.m0(60035242, new UpstreamPriorityContentLambda(sharedState, portsState, 1), composer),
                                composer, 1600518, 18);
                        ProxyFormKt.FieldLabel(yx1.L(R.string.myproxy_user_hint, composer), composer, 0);
                        String user = (String) userState.getValue();
                        cj1 userModifier = cj2.f(modifier, 1.0F);
                        boolean userChanged = composer.g(userState);
                        Object onUserChange = composer.Q();
                        if (userChanged || onUserChange == empty) {
                            onUserChange = new TextStateUpdateLambda(userState, 5);
                            composer.m0(onUserChange);
                        }
                        du1.e(user, (co0) onUserChange, userModifier, false, false, null, cs.p, null, null, null, null,
                                false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                        ProxyFormKt.FieldLabel(yx1.L(R.string.myproxy_pass_hint, composer), composer, 0);
                        String pass = (String) passState.getValue();
                        cj1 passModifier = cj2.f(modifier, 1.0F);
                        boolean passChanged = composer.g(passState);
                        Object onPassChange = composer.Q();
                        if (passChanged || onPassChange == empty) {
                            onPassChange = new TextStateUpdateLambda(passState, 6);
                            composer.m0(onPassChange);
                        }
                        du1.e(pass, (co0) onPassChange, passModifier, false, false, null, cs.q, null, null, null, null,
                                false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                        // User and password must be given together
                        if (ao2.h0((String) userState.getValue()) ^ ao2.h0((String) passState.getValue())) {
                            // Shown only when ao2.h0 holds for exactly one of the two fields. When
                            // it holds for both or for neither, nothing is shown.
                            composer.c0(1618758564);
                            mu2.b(yx1.L(R.string.myproxy_credentials_pair_required, composer), null, sp.B(composer).w,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, sp.L(composer).l, composer, 0, 0,
                                    131066);
                            composer.q(false);
                        } else {
                            // The empty arm still calls c0 with its own key and then q(false),
                            // matching the call pattern of the message arm.
                            composer.c0(1618969984);
                            composer.q(false);
                        }
                        int savingGroupKey;
                        int savingTextRes;
                        // The cast unboxes the value, so a null in the saving state throws here.
                        if ((Boolean) savingState.getValue()) {
                            savingGroupKey = -86321105;
                            savingTextRes = R.string.myproxy_ports_saving;
                        } else {
                            savingGroupKey = -86319466;
                            savingTextRes = R.string.myproxy_ports_autosave_hint;
                        }
                        String savingText = k91.h(composer, savingGroupKey, savingTextRes, composer, false);
                        dv2 savingStyle = sp.L(composer).l;
                        mu2.b(savingText, null, my.b(0.65F, sp.B(composer).q), 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, savingStyle, composer, 0, 0, 131066);
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            default:
                {
                    sa2 stateUi = (sa2) second;
                    fm2 profileState = (fm2) third;
                    SettingsViewModel actionListener = (SettingsViewModel) first;
                    fm stateGate = (fm) fourth;
                    co0 portController = (co0) fifth;
                    go0 statePort = (go0) sixth;
                    uj2 stateShared = (uj2) seventh;
                    SettingsTab tab = (SettingsTab) p1;
                    zo0 composer = (zo0) p2;
                    int changed = (Integer) p3;
                    if ((changed & 6) == 0) {
                        // The check is keyed on tab.ordinal(). Reordering the SettingsTab
                        // constants changes the value compared here, even for the same tab.
                        changed |= composer.e(tab.ordinal()) ? 4 : 2;
                    }
                    if (composer.T(changed & 1, (changed & 0x13) != 18)) {
                        // tab.name() is the key passed to stateUi.b. Renaming a SettingsTab
                        // constant changes that key.
                        stateUi.b(tab.name(), xm.m0(-647799745, new SettingsTabContentLambda(tab, profileState,
                                actionListener, stateGate, portController, statePort, stateShared), composer),
                                composer, 48);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 3 matches no numbered case and goes to the default branch. That branch reads the
     * view model from first, the state UI from second and the rest in the slots stored here.
     */
    public ProxySettingsLambda(ua2 stateUi, fm2 profileState, SettingsViewModel actionListener, fm stateGate,
                               co0 portController, go0 statePort, uj2 stateShared) {
        this.variant = 3;
        this.second = stateUi;
        this.third = profileState;
        this.first = actionListener;
        this.fourth = stateGate;
        this.fifth = portController;
        this.sixth = statePort;
        this.seventh = stateShared;
    }

    /**
     * Variants 0 and 1 are built through this constructor. Any variant other than 0, 1 and 2 falls
     * to the default branch.
     */
    public ProxySettingsLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
                               Object seventh, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
