/*
 * Bundles four Compose content bodies behind one Function3 and picks one of them by the variant
 * field. invoke casts the seven shared slots to the types that body expects and treats its three
 * arguments as a value, the Composer and a changed-flags int. Variant 0 shows a centered loading
 * indicator until its Boolean argument is true, then builds remembered callbacks bound to an
 * AppSettingsViewModel and hands them, with values read from a State holding AppUpdateUiState, to
 * ComposeSwitch.render. Variant 1 lays out a hotspot profile panel for the wireproxy or singbox
 * backend. Variant 2 draws an upstream proxy form that reads and writes seven MutableState slots,
 * and any other variant wraps per-tab content in a SaveableStateHolder keyed by the tab name. Each
 * node opened with startReusableNode is closed by a matching endNode in reverse order, and each
 * replace group is closed in the branch that started it.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import com.android.zdtd.service.R;
import com.android.zdtd.service.ui.Tab;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * One Function3 carries all four bodies. The eight public fields are final and set only in the
 * constructors, so an instance keeps the same branch and captured objects for as long as it lives,
 * and a caller that needs other captured objects has to build a new instance.
 */
public final class ProxySettingsLambda implements Function3 {
    /**
     * Chooses the switch branch in invoke. Values 0, 1 and 2 have their own branches, and every
     * other value, including the 3 set by the SaveableStateHolder constructor, falls through to
     * the default branch.
     */
    public final int variant;
    /**
     * The seven slots below have no fixed meaning. Each branch of invoke casts them to its own
     * types, so the type stored in a slot has to match the cast of the branch that variant
     * selects, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Builds the upstream proxy form, variant 2. The parameters are not stored in parameter order:
     * host, ports and user go into fifth, sixth and seventh, and password, backend mode, shared
     * state and saving flag go into first to fourth, which is the same mapping the casts in case 2
     * read back.
     */
    public ProxySettingsLambda(MutableState stateHost, MutableState statePort, MutableState stateUser, MutableState statePass, MutableState stateBackend,
                               MutableState stateShared, MutableState statePortsAutoSaving) {
        // Fixed at 2 so invoke takes the proxy form branch, whose casts assume the slot mapping
        // written just below.
        this.variant = 2;
        this.fifth = stateHost;
        this.sixth = statePort;
        this.seventh = stateUser;
        this.first = statePass;
        this.second = stateBackend;
        this.third = stateShared;
        this.fourth = statePortsAutoSaving;
    }

    /**
     * Runs the body chosen by variant. In each branch p2 is cast to Composer; branches 0 and
     * default also cast p1 to their input value and p3 to the changed flags, and branch 2 reads p3
     * as flags too. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The field is copied into a local once, so the switch reads one value for the whole call.
        int variant = this.variant;
        // A slot holding the empty marker counts as never filled. Each stored callback below is built anew
        // and stored with composer.updateRememberedValue when its slot holds this value.
        Object empty = Composer.Companion.getEmpty();
        // Modifier.Companion is the empty modifier chain that each layout below extends, for
        // example with fillMaxSize or fillMaxWidth.
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Slots are copied into locals before the switch, and each branch then casts only the ones
        // it needs.
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        // Branches differ in layout and in how they decide to skip: 0 and default check changed
        // flags and can call skipToGroupEnd, 2 checks flags without testing p1, and 1 runs its
        // whole body with no shouldExecute check.
        switch (variant) {
            // Settings screen body. Its input is a Boolean ready flag: false draws the loading
            // column, true draws the settings form.
            case 0:
                {
                    // Slot types for this branch: first the view model, second the UI state, third
                    // the coroutine scope, fourth the SheetState, and fifth to seventh three
                    // MutableState values that go only into the screen action built near the end.
                    AppSettingsViewModel viewModel = (AppSettingsViewModel) first;
                    State uiState = (State) second;
                    CoroutineScope scope = (CoroutineScope) third;
                    SheetState launcher = (SheetState) fourth;
                    MutableState firstExtraState = (MutableState) fifth;
                    MutableState secondExtraState = (MutableState) sixth;
                    MutableState thirdExtraState = (MutableState) seventh;
                    // Only ready is passed to composer.changed. The view model and states held in the
                    // slots are not part of that check.
                    boolean ready = (Boolean) p1;
                    // The Composer records the slot table, groups and nodes for this call, and
                    // every layout and remembered value below goes through it.
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // Bits 4 and 2 are added only when both bits of 6 are clear, so a value the
                    // caller already put there is kept. Example: changed 0 with composer.changed(ready)
                    // false becomes 2. Then 2 & 0x13 is 2, not 18, and shouldExecute gets true as its
                    // second argument.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(ready) ? 4 : 2;
                    }
                    // 0x13 is 19 and 18 is 0x12, so the second argument is false only when bits 2
                    // and 16 are both set and bit 1 is clear. For example, changed 18 gives 18 &
                    // 0x13 == 18. When shouldExecute returns false, the body is skipped and
                    // composer.skipToGroupEnd runs instead.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The two arms use different replace-group keys, so switching between
                        // loading and loaded swaps one whole group for the other rather than
                        // reusing the slots of the arm that was shown before.
                        if (!ready) {
                            // Centered loading indicator with caption
                            composer.startReplaceGroup(-1408774617);
                            // The outer box fills all available space and centers its only child,
                            // the column below, in both directions.
                            Modifier fillMaxSize = SizeKt.fillMaxSize(modifier, 1.0F);
                            // The false second argument is passed to maybeCachedBoxMeasurePolicy
                            // together with the center alignment when the box policy is built.
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            // The composite key hash is a long, and Long.hashCode folds it to the
                            // int the key-hash setter takes.
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            // materializeModifier resolves composed modifiers against this
                            // composer before the result is stored on the node.
                            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                            // The same node constructor is used for the box and for the nested
                            // column, since both are plain ComposeUiNode layouts.
                            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
                            // Opens the box node. The endNode pair at the end of this arm closes
                            // the column first and then this box.
                            composer.startReusableNode();
                            // Both arms are followed by the same setter calls. Measure policy,
                            // locals, key hash and modifier are written in that order whichever
                            // way composer.getInserting() goes, and the nested column and row repeat that
                            // order.
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            // The setter functions are fetched once and reused for the column
                            // below, so both nodes are configured through the same objects.
                            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, boxPolicy);
                            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            ComposerHelper.rememberAndUpdate(setLocals, composer, locals);
                            Integer boxedKeyHash = keyHash;
                            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            ComposerHelper.rememberAndUpdate(setKeyHash, composer, boxedKeyHash);
                            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                            // bindEffect is given the composer and the deactivated-node assertion
                            // from ComposeUiNode, placed between the key-hash and modifier
                            // setters.
                            ComposerHelper.bindEffect(composer, applyKeyHash);
                            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                            ComposerHelper.rememberAndUpdate(setModifier, composer, boxModifier);
                            // The column centers its children horizontally, and spacedBy(12) puts
                            // 12 dp between the indicator and the caption.
                            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                            // The 54 passed here is a changed-flags int for columnMeasurePolicy,
                            // and the other layout calls in this class pass their own flag values
                            // in the same position.
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(12.0F), horizontalAlignment, composer, 54);
                            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                            // Opens the column as the only child of the box; the first of the two
                            // endNode calls below closes it.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, columnPolicy);
                            ComposerHelper.rememberAndUpdate(setLocals, composer, columnLocals);
                            // TextAndHashUtils.bindIntAndApply receives the key-hash setter and applier the outer box calls
                            // separately, and sits at the same point in the setter order.
                            TextAndHashUtils.bindIntAndApply(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposerHelper.rememberAndUpdate(setModifier, composer, columnModifier);
                            // The progress indicator is given the empty modifier, zero or default
                            // values for its other parameters, and 63 as the mask that goes with
                            // them.
                            ProgressIndicator.show(modifier, 0L, 0.0F, 0L, 0, 0.0F, 63, composer, 0);
                            // The caption uses the common loading string and bodyMedium, drawn in
                            // onSurface at 72 percent alpha, so it looks muted next to the
                            // indicator.
                            String loadingText = StringResources_androidKt.stringResource(R.string.common_loading, composer, 0);
                            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
                            TextBox.draw(loadingText, null, ColorMath.withAlpha(0.72F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0,
                                    0L, 0, false, 0, 0, bodyStyle, 131066, composer, 0, 0);
                            // Order matters: the column node closes before the box node, and the
                            // replace group closes last, matching the order in which they were
                            // opened.
                            composer.endNode(); composer.endNode(); composer.endReplaceGroup();
                        } else {
                            // This arm ends with endReplaceGroup(), as the loading arm ends with the the three closes
                            // call. Both arms must keep their closing call when their bodies
                            // change.
                            composer.startReplaceGroup(-1408035112);
                            // Each field is read through uiState.getValue() at its point of use
                            // rather than once, so every read goes through the State object.
                            boolean appUpdateChecksEnabled = ((AppUpdateUiState) uiState.getValue()).enabled;
                            // changedInstance compares the view model by instance, so a new view
                            // model object makes every callback below be rebuilt.
                            boolean modelChanged = composer.changedInstance(viewModel);
                            Object appUpdateChecksRef = composer.rememberedValue();
                            AppSettingsViewModel model;
                            // The stored reference is kept only while composer.i reports no change
                            // for viewModel and the slot does not hold the empty marker. Otherwise a new one
                            // is built and stored. Both arms leave model equal to viewModel, and
                            // every later callback is checked against model with the same test.
                            if (!modelChanged && appUpdateChecksRef != empty) {
                                model = viewModel;
                            } else {
                                // The reference binds setAppUpdateChecksEnabled on this view model
                                // as a one-argument function; the name and JVM signature strings
                                // describe the target method, and the Z in the signature is a
                                // Boolean parameter.
                                appUpdateChecksRef = new OneArgActionReference(1, model = viewModel, AppSettingsViewModel.class,
                                        "setAppUpdateChecksEnabled", "setAppUpdateChecksEnabled(Z)V", 0, 0, 22);
                                composer.updateRememberedValue(appUpdateChecksRef);
                            }
                            Function1 onAppUpdateChecksChange = (Function1) appUpdateChecksRef;
                            // From here each callback checks changedInstance on model, which
                            // equals viewModel after the block above, so all callbacks follow the
                            // same view model.
                            boolean checkNowChanged = composer.changedInstance(model);
                            Object checkNowRef = composer.rememberedValue();
                            if (checkNowChanged || checkNowRef == empty) {
                                // checkAppUpdateNow takes no argument, so it is wrapped as an
                                // ActionReference and stored as a Function0 rather than a
                                // Function1.
                                checkNowRef = new ActionReference(0, model, AppSettingsViewModel.class, "checkAppUpdateNow",
                                        "checkAppUpdateNow()V", 0, 0, 3);
                                composer.updateRememberedValue(checkNowRef);
                            }
                            Function0 onCheckAppUpdateNow = (Function0) checkNowRef;
                            // The daemon status notification flag is read just before its setter
                            // callback is built, beside it in the render arguments.
                            boolean daemonStatusNotificationsEnabled =
                                    ((AppUpdateUiState) uiState.getValue()).daemonStatusNotificationEnabled;
                            boolean notificationsChanged = composer.changedInstance(model);
                            Object notificationsRef = composer.rememberedValue();
                            if (notificationsChanged || notificationsRef == empty) {
                                OneArgActionReference ref = new OneArgActionReference(1, model, AppSettingsViewModel.class,
                                        "setDaemonStatusNotificationsEnabled",
                                        "setDaemonStatusNotificationsEnabled(Z)V", 0, 0, 23);
                                composer.updateRememberedValue(ref);
                                notificationsRef = ref;
                            }
                            Function1 onDaemonStatusNotificationsChange = (Function1) notificationsRef;
                            // Language mode and protector mode are passed as Strings, and their
                            // setters take a String, as the Ljava/lang/String; parts of their
                            // signatures show.
                            String appLanguageMode = ((AppUpdateUiState) uiState.getValue()).languageMode;
                            boolean languageChanged = composer.changedInstance(model);
                            Object languageRef = composer.rememberedValue();
                            if (languageChanged || languageRef == empty) {
                                OneArgActionReference ref = new OneArgActionReference(1, model, AppSettingsViewModel.class,
                                        "setAppLanguageMode", "setAppLanguageMode(Ljava/lang/String;)V", 0, 0, 24);
                                composer.updateRememberedValue(ref);
                                languageRef = ref;
                            }
                            Function1 onAppLanguageModeChange = (Function1) languageRef;
                            String protectorMode = ((AppUpdateUiState) uiState.getValue()).protectorMode;
                            boolean protectorChanged = composer.changedInstance(model);
                            Object protectorRef = composer.rememberedValue();
                            if (protectorChanged || protectorRef == empty) {
                                OneArgActionReference ref = new OneArgActionReference(1, model, AppSettingsViewModel.class,
                                        "setProtectorMode", "setProtectorMode(Ljava/lang/String;)V", 0, 0, 25);
                                composer.updateRememberedValue(ref);
                                protectorRef = ref;
                            }
                            Function1 onProtectorModeChange = (Function1) protectorRef;
                            // The hotspot values and both profile lists are passed on as read from
                            // the state; nothing here checks that the chosen profile appears in
                            // its list.
                            boolean hotspotT2sEnabled = ((AppUpdateUiState) uiState.getValue()).hotspotT2sEnabled;
                            String hotspotT2sTarget = ((AppUpdateUiState) uiState.getValue()).hotspotT2sTarget;
                            String hotspotT2sSingboxProfile =
                                    ((AppUpdateUiState) uiState.getValue()).hotspotT2sSingboxProfile;
                            String hotspotT2sWireproxyProfile =
                                    ((AppUpdateUiState) uiState.getValue()).hotspotT2sWireproxyProfile;
                            List hotspotSingboxProfiles = ((AppUpdateUiState) uiState.getValue()).hotspotSingboxProfiles;
                            List hotspotWireproxyProfiles =
                                    ((AppUpdateUiState) uiState.getValue()).hotspotWireproxyProfiles;
                            // Four hotspot setters follow, one each for the enabled flag, target,
                            // singbox profile and wireproxy profile, each with its own remembered
                            // slot.
                            boolean hotspotEnabledChanged = composer.changedInstance(model);
                            Object hotspotEnabledRef = composer.rememberedValue();
                            if (hotspotEnabledChanged || hotspotEnabledRef == empty) {
                                OneArgActionReference ref = new OneArgActionReference(1, model, AppSettingsViewModel.class,
                                        "setHotspotT2sEnabled", "setHotspotT2sEnabled(Z)V", 0, 0, 26);
                                composer.updateRememberedValue(ref);
                                hotspotEnabledRef = ref;
                            }
                            Function1 onHotspotT2sEnabledChange = (Function1) hotspotEnabledRef;
                            boolean hotspotTargetChanged = composer.changedInstance(model);
                            Object hotspotTargetRef = composer.rememberedValue();
                            if (hotspotTargetChanged || hotspotTargetRef == empty) {
                                OneArgActionReference ref = new OneArgActionReference(1, model, AppSettingsViewModel.class,
                                        "setHotspotT2sTarget", "setHotspotT2sTarget(Ljava/lang/String;)V", 0, 0, 27);
                                composer.updateRememberedValue(ref);
                                hotspotTargetRef = ref;
                            }
                            Function1 onHotspotT2sTargetChange = (Function1) hotspotTargetRef;
                            boolean singboxProfileChanged = composer.changedInstance(model);
                            Object singboxProfileRef = composer.rememberedValue();
                            if (singboxProfileChanged || singboxProfileRef == empty) {
                                OneArgActionReference ref = new OneArgActionReference(1, model, AppSettingsViewModel.class,
                                        "setHotspotT2sSingboxProfile",
                                        "setHotspotT2sSingboxProfile(Ljava/lang/String;)V", 0, 0, 28);
                                composer.updateRememberedValue(ref);
                                singboxProfileRef = ref;
                            }
                            Function1 onHotspotT2sSingboxProfileChange = (Function1) singboxProfileRef;
                            boolean wireproxyProfileChanged = composer.changedInstance(model);
                            Object wireproxyProfileRef = composer.rememberedValue();
                            if (wireproxyProfileChanged || wireproxyProfileRef == empty) {
                                OneArgActionReference ref = new OneArgActionReference(1, model, AppSettingsViewModel.class,
                                        "setHotspotT2sWireproxyProfile",
                                        "setHotspotT2sWireproxyProfile(Ljava/lang/String;)V", 0, 0, 18);
                                composer.updateRememberedValue(ref);
                                wireproxyProfileRef = ref;
                            }
                            Function1 onHotspotT2sWireproxyProfileChange = (Function1) wireproxyProfileRef;
                            // proxyInfoBusy is passed to render in the position named
                            // proxyInfoPending, next to the enabled flag and the apps content
                            // text.
                            boolean proxyInfoEnabled = ((AppUpdateUiState) uiState.getValue()).proxyInfoEnabled;
                            boolean proxyInfoPending = ((AppUpdateUiState) uiState.getValue()).proxyInfoBusy;
                            String proxyInfoApps = ((AppUpdateUiState) uiState.getValue()).proxyInfoAppsContent;
                            boolean proxyInfoChanged = composer.changedInstance(model);
                            Object proxyInfoRef = composer.rememberedValue();
                            if (proxyInfoChanged || proxyInfoRef == empty) {
                                OneArgActionReference ref = new OneArgActionReference(1, model, AppSettingsViewModel.class,
                                        "setProxyInfoEnabled", "setProxyInfoEnabled(Z)V", 0, 0, 19);
                                composer.updateRememberedValue(ref);
                                proxyInfoRef = ref;
                            }
                            Function1 onProxyInfoEnabledChange = (Function1) proxyInfoRef;
                            // loadAppAssignments takes a Function1 callback, so this stored
                            // reference is itself a one-argument function whose argument is
                            // another function.
                            boolean assignmentsChanged = composer.changedInstance(model);
                            Object assignmentsRef = composer.rememberedValue();
                            if (assignmentsChanged || assignmentsRef == empty) {
                                OneArgActionReference ref = new OneArgActionReference(1, model, AppSettingsViewModel.class,
                                        "loadAppAssignments",
                                        "loadAppAssignments(Lkotlin/jvm/functions/Function1;)V", 0, 0, 20);
                                composer.updateRememberedValue(ref);
                                assignmentsRef = ref;
                            }
                            Function1 onLoadAppAssignments = (Function1) assignmentsRef;
                            // The two save actions take the apps text and a Function1 callback, so
                            // they are stored as TwoArgActionReference and handed on as Function2.
                            boolean saveProxyInfoChanged = composer.changedInstance(model);
                            Object saveProxyInfoRef = composer.rememberedValue();
                            if (saveProxyInfoChanged || saveProxyInfoRef == empty) {
                                TwoArgActionReference ref = new TwoArgActionReference(2, model, AppSettingsViewModel.class,
                                        "saveProxyInfoApps",
                                        "saveProxyInfoApps(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 0,
                                        4);
                                composer.updateRememberedValue(ref);
                                saveProxyInfoRef = ref;
                            }
                            Function2 onSaveProxyInfoApps = (Function2) saveProxyInfoRef;
                            // The conflict-removing save has the same signature as
                            // saveProxyInfoApps, so the two differ only in which view model method
                            // they are bound to.
                            boolean saveProxyInfoResolvingChanged = composer.changedInstance(model);
                            Object saveProxyInfoResolvingRef = composer.rememberedValue();
                            if (saveProxyInfoResolvingChanged || saveProxyInfoResolvingRef == empty) {
                                TwoArgActionReference ref = new TwoArgActionReference(2, model, AppSettingsViewModel.class,
                                        "saveProxyInfoAppsRemovingConflicts",
                                        "saveProxyInfoAppsRemovingConflicts(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
                                        0, 0, 5);
                                composer.updateRememberedValue(ref);
                                saveProxyInfoResolvingRef = ref;
                            }
                            Function2 onSaveProxyInfoAppsRemovingConflicts = (Function2) saveProxyInfoResolvingRef;
                            // The blocked QUIC group mirrors the proxy info group: an enabled
                            // flag, a busy flag and apps content, then an enabled setter and a
                            // save action.
                            boolean blockedQuicEnabled = ((AppUpdateUiState) uiState.getValue()).blockedQuicEnabled;
                            boolean blockedQuicPending = ((AppUpdateUiState) uiState.getValue()).blockedQuicBusy;
                            String blockedQuicApps = ((AppUpdateUiState) uiState.getValue()).blockedQuicAppsContent;
                            boolean blockedQuicChanged = composer.changedInstance(model);
                            Object blockedQuicRef = composer.rememberedValue();
                            if (blockedQuicChanged || blockedQuicRef == empty) {
                                OneArgActionReference ref = new OneArgActionReference(1, model, AppSettingsViewModel.class,
                                        "setBlockedQuicEnabled", "setBlockedQuicEnabled(Z)V", 0, 0, 21);
                                composer.updateRememberedValue(ref);
                                blockedQuicRef = ref;
                            }
                            Function1 onBlockedQuicEnabledChange = (Function1) blockedQuicRef;
                            boolean saveBlockedQuicChanged = composer.changedInstance(model);
                            Object saveBlockedQuicRef = composer.rememberedValue();
                            if (saveBlockedQuicChanged || saveBlockedQuicRef == empty) {
                                TwoArgActionReference ref = new TwoArgActionReference(2, model, AppSettingsViewModel.class,
                                        "saveBlockedQuicApps",
                                        "saveBlockedQuicApps(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0,
                                        0, 6);
                                composer.updateRememberedValue(ref);
                                saveBlockedQuicRef = ref;
                            }
                            Function2 onSaveBlockedQuicApps = (Function2) saveBlockedQuicRef;
                            // resetModuleIdentifier takes no argument, so like checkAppUpdateNow
                            // it is stored as a Function0.
                            boolean moduleIdentifierResetPending =
                                    ((AppUpdateUiState) uiState.getValue()).resettingModuleIdentifier;
                            boolean resetChanged = composer.changedInstance(model);
                            Object resetRef = composer.rememberedValue();
                            if (resetChanged || resetRef == empty) {
                                ActionReference ref = new ActionReference(0, model, AppSettingsViewModel.class,
                                        "resetModuleIdentifier", "resetModuleIdentifier()V", 0, 0, 2);
                                composer.updateRememberedValue(ref);
                                resetRef = ref;
                            }
                            Function0 onResetModuleIdentifier = (Function0) resetRef;
                            // The checks are joined with the non-short-circuit |, so every
                            // composer.g and composer.i call runs on each pass, even when an
                            // earlier one is already true. The three extra MutableState states are not
                            // checked. A stored action built with older extra states is kept until
                            // uiState, model, scope or launcher changes, or until the slot holds
                            // the empty marker.
                            boolean actionChanged = composer.changed(uiState) | composer.changedInstance(model) | composer.changedInstance(scope)
                                    | composer.changed(launcher);
                            // The screen action is remembered in its own slot after all the view
                            // model callbacks, so it keeps its position in the slot order on each
                            // pass.
                            Object screenAction = composer.rememberedValue();
                            if (actionChanged || screenAction == empty) {
                                // ProgressIndicatorState receives the three extra states together
                                // with scope, model, uiState and the sheet state, and is passed to
                                // render cast as a Function0.
                                ProgressIndicatorState action = new ProgressIndicatorState(firstExtraState,
                                        scope, model, uiState, launcher, secondExtraState, thirdExtraState, 0);
                                composer.updateRememberedValue(action);
                                screenAction = action;
                            }
                            // Argument order must match render's parameter list, because most
                            // neighbouring arguments share a type; swapping two Function1
                            // callbacks or two Booleans would still compile but wire the wrong
                            // setting.
                            ComposeSwitch.render(appUpdateChecksEnabled, onAppUpdateChecksChange,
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
                                    (Function0) screenAction, true, composer, 0, 24576);
                            composer.endReplaceGroup();
                        }
                    } else {
                        // skipToGroupEnd reuses what was recorded on the last pass, so neither the
                        // loading column nor the settings form is rebuilt.
                        composer.skipToGroupEnd();
                    }
                    // Each branch returns the shared Unit instance, the result a Function3 used as
                    // a composable body returns.
                    return unit;
                }
            // Hotspot profile panel. There is no shouldExecute check here, so the whole body runs
            // every time invoke is called.
            case 1:
                {
                    // Slot types: backend name, wireproxy profile list, singbox profile list,
                    // selected wireproxy profile, selected singbox profile, then two Function1
                    // actions.
                    String backend = (String) first;
                    List wireproxyProfiles = (List) second;
                    List singboxProfiles = (List) third;
                    String selectedProfile = (String) fourth;
                    String singboxProfile = (String) fifth;
                    Function1 primaryAction = (Function1) sixth;
                    Function1 secondaryAction = (Function1) seventh;
                    Composer composer = (Composer) p2;
                    // Only the exact string wireproxy selects the wireproxy lists and strings, and
                    // any other backend value takes the singbox side. backend.equals throws
                    // NullPointerException if the slot holds null.
                    boolean isWireproxy = backend.equals("wireproxy");
                    // Example: backend wireproxy keeps the fourth slot as the selected profile and
                    // shows the wireproxy list; backend singbox replaces it with the fifth slot
                    // and shows the singbox list.
                    List profiles = isWireproxy ? wireproxyProfiles : singboxProfiles;
                    if (!isWireproxy) {
                        selectedProfile = singboxProfile;
                    }
                    // The column fills the width, and SheetModifiers.padding is given 12 as its
                    // second of four values, with 0 for the other three.
                    Modifier columnModifier = SheetModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F);
                    // Children stack from the top and align to the start edge, with no extra
                    // spacing between them.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // Opens the panel column; the endNode just before the return closes it, after
                    // both text arms have finished.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                    ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // The surface fills the width, uses the large theme shape and a primary tint
                    // at 10 percent alpha, and its content is a remembered composable lambda.
                    Modifier surfaceModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    MaterialTheme colorSchemeLocal = MaterialTheme.INSTANCE;
                    long surfaceColor = ColorMath.withAlpha(0.1F, ColorMath.primary(colorSchemeLocal.getColorScheme(composer, 0)));
                    // rememberComposableLambda keeps one lambda per key in the slot table and
                    // passes it the newly built HotspotProfilesContent with the backend flag,
                    // list, selection and both actions.
                    SurfaceHelper.surface(surfaceModifier, MaterialTheme.INSTANCE.getShapes(composer, 0).getLarge(), surfaceColor, 0L, 0.0F, 0.0F, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(926547336, true, new HotspotProfilesContent(isWireproxy, profiles, selectedProfile,
                                    primaryAction, secondaryAction), composer, 54),
                            72, composer, 0);
                    // A 10 dp spacer separates the surface from the status text below.
                    SpacerKt.Spacer(ComposeSize.height(modifier, 10.0F), composer, 0);
                    // When isBlank holds for the selected profile, the missing-profile text for the
                    // active backend is shown. Otherwise the selected-profile format gets the
                    // profile name as its only argument.
                    if (StringsKt.isBlank(selectedProfile)) {
                        // The two arms carry different group keys, so a change between blank and
                        // non-blank selection swaps the whole text group.
                        composer.startReplaceGroup(-1323276699);
                        // The missing text is drawn in the primary color at medium weight, which
                        // sets it apart from the muted selected-profile text in the other arm.
                        String missingText = StringResources_androidKt.stringResource(isWireproxy ? R.string.settings_hotspot_wireproxy_profile_missing
                                : R.string.settings_hotspot_singbox_profile_missing, composer, 0);
                        TextStyle smallStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                        TextBox.draw(missingText, null, ColorMath.primary(colorSchemeLocal.getColorScheme(composer, 0)), 0L, FontWeight.Companion.getMedium(), null, 0L, 0, 0L,
                                0, false, 0, 0, smallStyle, 131002, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1322910031);
                        // The format resource is chosen by backend in the same way as the missing
                        // text, and the selected name is its only format argument.
                        String selectedText = StringResources_androidKt.stringResource(isWireproxy
                                ? R.string.settings_hotspot_wireproxy_profile_selected_fmt
                                : R.string.settings_hotspot_singbox_profile_selected_fmt,
                                new Object[]{selectedProfile}, composer, 0);
                        TextStyle smallStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                        // The selected text is onSurface at 85 percent alpha with the default
                        // weight.
                        TextBox.draw(selectedText, null, ColorMath.withAlpha(0.85F, ColorMath.onSurface(colorSchemeLocal.getColorScheme(composer, 0))), 0L, null, null,
                                0L, 0, 0L, 0, false, 0, 0, smallStyle, 131066, composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the panel column; the surface and spacer are its children, and both
                    // text arms have already closed their groups.
                    composer.endNode();
                    return unit;
                }
            // Upstream proxy form. Slots hold host, ports, user, password, backend mode, shared
            // state and the saving flag, in the mapping the matching constructor writes.
            case 2:
                {
                    MutableState hostState = (MutableState) fifth;
                    MutableState portsState = (MutableState) sixth;
                    MutableState userState = (MutableState) seventh;
                    MutableState passState = (MutableState) first;
                    MutableState backendModeState = (MutableState) second;
                    MutableState sharedState = (MutableState) third;
                    // The saving flag is only read here, so it is held through the read-only State
                    // type even though the slot is cast to MutableState.
                    State savingState = (MutableState) fourth;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // Only bits 1 and 16 of changed are tested, and p1 is not part of the test.
                    // Example: changed 16 gives 16 & 0x11 == 16, so the first argument is false;
                    // changed 0 or 17 gives true.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // All widgets below sit in one column. The composer.endNode() at the end of
                        // this branch closes it, after the row is closed by its own
                        // composer.endNode().
                        Modifier columnModifier = ComposeSize.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 14.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0F), Alignment.Companion.getStart(), composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerHelper.rememberAndUpdate(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerHelper.rememberAndUpdate(setKeyHash, composer, boxedKeyHash);
                        Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerHelper.bindEffect(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerHelper.rememberAndUpdate(setModifier, composer, materialized);
                        // Title and description open the form. The title uses titleMedium in
                        // semibold, and the same weight is reused later for the backend mode
                        // heading.
                        String title = StringResources_androidKt.stringResource(R.string.myproxy_upstream_title, composer, 0);
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium();
                        FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                        TextBox.draw(title, null, 0L, 0L, titleWeight, null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer, 0, 0);
                        String description = StringResources_androidKt.stringResource(R.string.myproxy_upstream_desc, composer, 0);
                        TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                        TextBox.draw(description, null, ColorMath.withAlpha(0.68F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0,
                                false, 0, 0, descriptionStyle, 131066, composer, 0, 0);
                        // Each field is preceded by a FieldLabel drawing its hint string, and the
                        // host, ports, user and password fields follow this pattern.
                        ProxyFormKt.FieldLabel(StringResources_androidKt.stringResource(R.string.myproxy_host_hint, composer, 0), composer, 0);
                        String host = (String) hostState.getValue();
                        Modifier hostModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // hostBlank goes into the same argument slot that portsError fills for the
                        // ports field, so the host field gets that flag whenever isBlank holds for
                        // its text, unlike the ports field.
                        boolean hostBlank = StringsKt.isBlank((String) hostState.getValue());
                        // changed is given the state holder, not its text, so the StateToggle is
                        // rebuilt only when a different MutableState object is passed, not on each
                        // keystroke.
                        boolean hostChanged = composer.changed(hostState);
                        Object onHostChange = composer.rememberedValue();
                        if (hostChanged || onHostChange == empty) {
                            // Each StateToggle wraps its own state with a distinct number, 11 for
                            // host and 12 for ports, and that number is passed to the StateToggle
                            // constructor together with the state.
                            onHostChange = new StateToggle(hostState, 11);
                            composer.updateRememberedValue(onHostChange);
                        }
                        TextFieldRenderer.renderTextField(host, (Function1) onHostChange, hostModifier, false, false, null, ProxyFormKt.hostLabel, null, null, null, null,
                                hostBlank, null, null, null, true, 0, 0, null, null, 8249272, composer, 0, 0, 0);
                        ProxyFormKt.FieldLabel(StringResources_androidKt.stringResource(R.string.myproxy_proxy_port_hint, composer, 0), composer, 0);
                        // 1 when the ports field is filled in and parses
                        int portsValid = !StringsKt.isBlank((String) portsState.getValue())
                                && ProxyFormKt.parsePorts((String) portsState.getValue()) != null ? 1 : 0;
                        String ports = (String) portsState.getValue();
                        Modifier portsModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The keyboard options from FieldConfigs.keyboard(3) go only to the ports
                        // field; host, user and password get null in that argument position.
                        KeyboardOptions portsKeyboard = FieldConfigs.keyboard(3);
                        // An error is flagged only when isBlank does not hold for the field and
                        // parsePorts returned null. A field for which isBlank holds is never
                        // marked, even though portsValid is 0 for it as well.
                        boolean portsError = !StringsKt.isBlank((String) portsState.getValue()) && portsValid == 0;
                        boolean portsChanged = composer.changed(portsState);
                        Object onPortsChange = composer.rememberedValue();
                        if (portsChanged || onPortsChange == empty) {
                            onPortsChange = new StateToggle(portsState, 12);
                            composer.updateRememberedValue(onPortsChange);
                        }
                        TextFieldRenderer.renderTextField(ports, (Function1) onPortsChange, portsModifier, false, false, null, ProxyFormKt.portsLabel, null, null, null,
                                null, portsError, null, portsKeyboard, null, true, 0, 0, null, null, 8216504, composer, 0, 0, 0);
                        // This test is the same as portsError, so the invalid-ports message
                        // appears exactly when the ports field is flagged.
                        if (!StringsKt.isBlank((String) portsState.getValue()) && portsValid == 0) {
                            composer.startReplaceGroup(1615119722);
                            // The message is drawn in the theme error color with bodySmall, and
                            // the credentials message further down uses the same color and style.
                            TextBox.draw(StringResources_androidKt.stringResource(R.string.myproxy_proxy_ports_invalid, composer, 0), null, ColorMath.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L,
                                    null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 131066, composer, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            // The empty arm still calls startReplaceGroup with its own key and then endReplaceGroup(),
                            // matching the call pattern of the other arm.
                            composer.startReplaceGroup(1615325376);
                            composer.endReplaceGroup();
                        }
                        // The backend mode heading reuses titleWeight but with titleSmall, one
                        // step below the form title.
                        TextBox.draw(StringResources_androidKt.stringResource(R.string.myproxy_backend_mode_title, composer, 0), null, 0L, 0L, titleWeight, null,
                                0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall(), 131006, composer, 0, 0);
                        // The mode row fills the width, centers its children vertically and puts 8
                        // dp between the two toggles.
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        // Opens the row inside the column; the endNode right after the two toggles
                        // closes it before the mode description is drawn.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, rowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, rowLocals);
                        TextAndHashUtils.bindIntAndApply(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, rowMaterialized);
                        // areEqual tolerates a null value, and any value other than balance or
                        // priority leaves both toggles unselected.
                        boolean balanceSelected = kotlin.jvm.internal.Intrinsics.areEqual((String) backendModeState.getValue(), "balance");
                        boolean balanceChanged = composer.changed(backendModeState);
                        Object onBalanceClick = composer.rememberedValue();
                        if (balanceChanged || onBalanceClick == empty) {
                            // The two click lambdas both wrap backendModeState and differ only in
                            // the number passed with it, 25 for balance and 26 for priority.
                            onBalanceClick = new StateClickLambda(backendModeState, 25);
                            composer.updateRememberedValue(onBalanceClick);
                        }
                        // Each toggle gets its selected flag, remembered click handler and a fixed
                        // label, with 384 and 4088 as its two flag ints.
                        ToggleSwitch.toggle(balanceSelected, (Function0) onBalanceClick, ProxyFormKt.balanceLabel, null, false, null, null, null, null,
                                composer, 384, 4088);
                        boolean prioritySelected = kotlin.jvm.internal.Intrinsics.areEqual((String) backendModeState.getValue(), "priority");
                        boolean priorityChanged = composer.changed(backendModeState);
                        Object onPriorityClick = composer.rememberedValue();
                        if (priorityChanged || onPriorityClick == empty) {
                            onPriorityClick = new StateClickLambda(backendModeState, 26);
                            composer.updateRememberedValue(onPriorityClick);
                        }
                        ToggleSwitch.toggle(prioritySelected, (Function0) onPriorityClick, ProxyFormKt.priorityLabel, null, false, null, null, null, null,
                                composer, 384, 4088);
                        // Closes the row so the description and later widgets go back into the
                        // column.
                        composer.endNode();
                        int modeGroupKey;
                        int modeDescriptionRes;
                        // Only priority picks the priority description; balance, null and any
                        // other value all show the balance description.
                        if (kotlin.jvm.internal.Intrinsics.areEqual((String) backendModeState.getValue(), "priority")) {
                            modeGroupKey = 1616204939;
                            modeDescriptionRes = R.string.myproxy_backend_mode_priority_desc;
                        } else {
                            modeGroupKey = 1616295180;
                            modeDescriptionRes = R.string.myproxy_backend_mode_balance_desc;
                        }
                        // stringWithKey receives the group key chosen with the resource, so each
                        // description resolves under its own key, as the two explicit replace
                        // groups above do.
                        String modeDescription = HashCombiner.stringWithKey(composer, modeGroupKey, modeDescriptionRes, composer, false);
                        TextStyle modeDescriptionStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                        TextBox.draw(modeDescription, null, ColorMath.withAlpha(0.68F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0,
                                false, 0, 0, modeDescriptionStyle, 131066, composer, 0, 0);
                        // The priority section is shown only while the mode is priority, animated
                        // with ProxyFormKt.priorityEnter and priorityExit, and its content lambda
                        // captures sharedState and portsState.
                        AnimatedVisibilityKt.AnimatedVisibility(kotlin.jvm.internal.Intrinsics.areEqual((String) backendModeState.getValue(), "priority"), null,
                                ProxyFormKt.priorityEnter,
                                ProxyFormKt.priorityExit, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(60035242, true, new UpstreamPriorityContentLambda(sharedState, portsState, 1), composer, 54),
                                composer, 1600512, 18);
                        ProxyFormKt.FieldLabel(StringResources_androidKt.stringResource(R.string.myproxy_user_hint, composer, 0), composer, 0);
                        String user = (String) userState.getValue();
                        Modifier userModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        boolean userChanged = composer.changed(userState);
                        Object onUserChange = composer.rememberedValue();
                        if (userChanged || onUserChange == empty) {
                            onUserChange = new StateToggle(userState, 5);
                            composer.updateRememberedValue(onUserChange);
                        }
                        // The user field passes false in the error position, so only the pair
                        // check below reports a problem with the credentials.
                        TextFieldRenderer.renderTextField(user, (Function1) onUserChange, userModifier, false, false, null, ProxyFormKt.userLabel, null, null, null, null,
                                false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                        // The password field is drawn in the same way as the user field, with the
                        // same flags and only the state, label and StateToggle number changed.
                        ProxyFormKt.FieldLabel(StringResources_androidKt.stringResource(R.string.myproxy_pass_hint, composer, 0), composer, 0);
                        String pass = (String) passState.getValue();
                        Modifier passModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        boolean passChanged = composer.changed(passState);
                        Object onPassChange = composer.rememberedValue();
                        if (passChanged || onPassChange == empty) {
                            onPassChange = new StateToggle(passState, 6);
                            composer.updateRememberedValue(onPassChange);
                        }
                        TextFieldRenderer.renderTextField(pass, (Function1) onPassChange, passModifier, false, false, null, ProxyFormKt.passLabel, null, null, null, null,
                                false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                        // User and password must be given together
                        if (StringsKt.isBlank((String) userState.getValue()) ^ StringsKt.isBlank((String) passState.getValue())) {
                            // Shown only when isBlank holds for exactly one of the two fields. When
                            // it holds for both or for neither, nothing is shown.
                            composer.startReplaceGroup(1618758564);
                            TextBox.draw(StringResources_androidKt.stringResource(R.string.myproxy_credentials_pair_required, composer, 0), null, ColorMath.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)),
                                    0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 131066, composer, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            // The empty arm still calls startReplaceGroup with its own key and then endReplaceGroup(),
                            // matching the call pattern of the message arm.
                            composer.startReplaceGroup(1618969984);
                            composer.endReplaceGroup();
                        }
                        // Unboxing the saving flag throws NullPointerException if the state holds
                        // null, and the two arms differ only in group key and text resource.
                        int savingGroupKey;
                        int savingTextRes;
                        if ((Boolean) savingState.getValue()) {
                            savingGroupKey = -86321105;
                            savingTextRes = R.string.myproxy_ports_saving;
                        } else {
                            savingGroupKey = -86319466;
                            savingTextRes = R.string.myproxy_ports_autosave_hint;
                        }
                        // While saving, the saving text is shown; otherwise the autosave hint,
                        // both drawn in onSurface at 65 percent alpha.
                        String savingText = HashCombiner.stringWithKey(composer, savingGroupKey, savingTextRes, composer, false);
                        TextStyle savingStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                        TextBox.draw(savingText, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false,
                                0, 0, savingStyle, 131066, composer, 0, 0);
                        // Closes the form column opened at the start of this branch.
                        composer.endNode();
                    } else {
                        // When shouldExecute returns false, the whole form, including the row and
                        // the animated section, keeps what was recorded on the previous pass.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Tab content, reached for variant 3 from the SaveableStateHolder constructor and for
            // any other value not handled above.
            default:
                {
                    // Slot types: view model in first, state holder in second, a StateFlow in
                    // third, the SnackbarHostState in fourth, a Function1 in fifth, a Function2 in
                    // sixth and a State in seventh.
                    SaveableStateHolder stateUi = (SaveableStateHolder) second;
                    kotlinx.coroutines.flow.StateFlow profileState = (kotlinx.coroutines.flow.StateFlow) third;
                    AppSettingsViewModel actionListener = (AppSettingsViewModel) first;
                    androidx.compose.material3.SnackbarHostState stateGate = (androidx.compose.material3.SnackbarHostState) fourth;
                    Function1 portController = (Function1) fifth;
                    Function2 statePort = (Function2) sixth;
                    State stateShared = (State) seventh;
                    // The tab is the input value, and its ordinal drives the changed check while
                    // its name becomes the saved-state key.
                    Tab tab = (Tab) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if ((changed & 6) == 0) {
                        // The tab is compared through its ordinal, so two tabs are treated as
                        // equal only when they share an ordinal. Example: changed 0 with the same
                        // ordinal as last time becomes 2.
                        changed |= composer.changed(tab.ordinal()) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // SaveableStateProvider keys saved state by tab.name(), so each tab keeps
                        // its own saved values and gets them back when it is shown again.
                        stateUi.SaveableStateProvider(tab.name(), (Function2) ComposableLambdaKt.rememberComposableLambda(-647799745, true, new SettingsTabContentLambda(tab, profileState,
                                actionListener, stateGate, portController, statePort, stateShared), composer, 54),
                                composer, 48);
                    } else {
                        // Skipping leaves the provider and tab content as recorded, so the tab is
                        // not recomposed for this pass.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the tab content instance, variant 3, which invoke handles in its default branch. The
     * view model is stored in first and the state holder in second, the slots that branch reads
     * them from.
     */
    public ProxySettingsLambda(SaveableStateHolder stateUi, kotlinx.coroutines.flow.StateFlow profileState, AppSettingsViewModel actionListener, androidx.compose.material3.SnackbarHostState stateGate,
                               Function1 portController, Function2 statePort, State stateShared) {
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
     * Stores all seven slots in parameter order with any variant. The caller must pass objects
     * whose types match the casts of the branch that variant selects.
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
