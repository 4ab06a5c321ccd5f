/*
 * Compose body invoked as a Function3 with a first argument, the Composer and the changed bitmask.
 * Kind 0 builds a padded column with a title, a description, an outlined button, a progress bar
 * while loading is false, an empty-state text and one card per list entry. Kind 1 shows a centered
 * spinner box until its first argument is true, then remembers method references on
 * AppSettingsViewModel and hands them, with fields read from AppUpdateUiState, to
 * ComposeSwitch.render. Both kinds call skipToGroupEnd when shouldExecute returns false.
 * firstState, secondState and loadingState are shared with the actions and child content created
 * here.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import com.android.zdtd.service.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

/**
 * One class backs two composable bodies chosen by kind: 0 draws the SNI list section, and 1 draws
 * the settings screen or its loading box. Fields change meaning with kind: callback is a Function1 or a
 * CoroutineScope, extra is a String or a SheetState, and uiState is a MutableState list or the screen state.
 */
public final class SettingsPageContent implements Function3 {
    /**
     * Receiver of every method reference built in kind 1, and passed to each SniEntryContent in
     * kind 0.
     */
    public final AppSettingsViewModel viewModel;
    /**
     * Read with getValue at each use, so kind 1 picks up each field from the value current at that
     * read.
     */
    public final State uiState;
    public final Object callback;
    public final Object extra;
    /**
     * In kind 0 it decides whether the button gets fillMaxWidth; in kind 1 it is the last value
     * handed to ComposeSwitch.render.
     */
    public final boolean isEnabled;
    /**
     * Shared with the remembered StatePairAction, every SniEntryContent and, in kind 1,
     * ProgressIndicatorState.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    /**
     * In kind 0 it gates both the progress bar and the empty text; in kind 1 it is only passed on
     * to ProgressIndicatorState.
     */
    public final MutableState loadingState;
    /**
     * Set only by the constructor that ran; invoke treats 0 as the list section and any other
     * value as the settings screen.
     */
    public final int kind;

    /**
     * listState is stored in uiState and must hold a List of ComposeFocus, because invoke casts
     * both the list and its items; extra becomes the text passed to each SniEntryContent.
     */
    public SettingsPageContent(boolean isEnabled, MutableState firstState, MutableState secondState, MutableState loadingState, MutableState listState, AppSettingsViewModel viewModel, Function1 callback, String extra) {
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
     * scope and sheetState are stored in callback and extra and cast back in invoke, so these
     * fields must keep the types this constructor puts there.
     */
    public SettingsPageContent(AppSettingsViewModel viewModel, State uiState, CoroutineScope scope, SheetState sheetState, boolean isEnabled, MutableState firstState, MutableState secondState, MutableState loadingState) {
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
     * Kind 0 ignores first; kind 1 unboxes it as the loaded flag. second must be the Composer and
     * third an Integer bitmask, or the casts throw.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        // Sentinel returned by rememberedValue for a slot never written; the remember blocks
        // compare against it by identity to decide whether to build a value.
        Object empty = Composer.Companion.getEmpty();
        Object extra = this.extra;
        Object callback = this.callback;
        switch (kind) {
            case 0:
                {
                    MutableState entriesState = (MutableState) this.uiState;
                    // Cast here but only forwarded to each SniEntryContent; this method never
                    // invokes it.
                    Function1 onAction = (Function1) callback;
                    String text = (String) extra;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // The body runs only when shouldExecute returns true. Otherwise skipToGroupEnd is called and nothing is
                    // emitted.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The column gets 16.0F padding, 12.0F spacing between children and start
                        // alignment.
                        Modifier paddedModifier = ComposeSize.padding(modifier, 16.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(12.0F), Alignment.Companion.getStart(), composer, 6);
                        // Long.hashCode folds the 64-bit key by XOR of its high and low halves
                        // into the int the node setter takes.
                        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // Composed modifiers are resolved against this composer before being set
                        // on the node.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // startReusableNode opens a node that endNode at the end of this branch closes; every
                        // call in between belongs to it.
                        composer.startReusableNode();
                        // While inserting the node is built from factory, otherwise useNode runs. The
                        // setters below run in both cases.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The node's measure policy, resolved locals, key hash and modifier are
                        // set in this order through ComposerHelper, with bindEffect between the
                        // key hash and the modifier.
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer keyValue = compositeKey;
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyValue);
                        ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // The title uses titleSmall with semibold weight; the description below
                        // uses bodySmall.
                        String title = StringResources_androidKt.stringResource(R.string.tab_sni, composer, 0);
                        MaterialTheme typographyKey = MaterialTheme.INSTANCE;
                        TextStyle titleStyle = typographyKey.getTypography(composer, 0).getTitleSmall();
                        TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer, 0, 0);
                        String description = StringResources_androidKt.stringResource(R.string.operaproxy_sni_section_desc, composer, 0);
                        TextStyle descriptionStyle = typographyKey.getTypography(composer, 0).getBodySmall();
                        MaterialTheme colorSchemeKey = MaterialTheme.INSTANCE;
                        // Description color is the theme's onSurface at 0.65 alpha.
                        TextBox.draw(description, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(colorSchemeKey.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                                descriptionStyle, 131066, composer, 0, 0);
                        // Only the empty check guards this slot, so the StatePairAction built on
                        // the first composition, with the states captured then, is reused by every
                        // later composition.
                        Object addAction = composer.rememberedValue();
                        MutableState firstState = this.firstState;
                        MutableState secondState = this.secondState;
                        if (addAction == empty) {
                            addAction = new StatePairAction(firstState, secondState, 8);
                            composer.updateRememberedValue(addAction);
                        }
                        // With isEnabled true the button fills the width; otherwise it gets the
                        // bare modifier. Its content is ComposableLambdas.sniButtonContent.
                        ButtonKt.OutlinedButton((Function0) addAction, this.isEnabled ? SizeKt.fillMaxWidth(modifier, 1.0F) : modifier, false, null, null, null, null, null, null, ComposableLambdas.sniButtonContent,
                                composer, 805306374, 508);
                        State loadingState = this.loadingState;
                        // The progress bar stays visible until the state turns true.
                        if (!(Boolean) loadingState.getValue()) {
                            // Each arm opens a group with its own key, even the empty arm, so the
                            // composer sees a different group when the loading value flips and the
                            // slots after it stay aligned.
                            composer.startReplaceGroup(-2015993026);
                            ProgressIndicator.linear(SizeKt.fillMaxWidth(modifier, 1.0F), composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2015919029);
                            composer.endReplaceGroup();
                        }
                        // Example: loading true with zero entries shows the empty text at 0.75
                        // alpha; loading false with zero entries shows only the progress bar, and
                        // the empty arm's group is opened and closed.
                        if ((Boolean) loadingState.getValue() && ((List) entriesState.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-2015864159);
                            String emptyText = StringResources_androidKt.stringResource(R.string.operaproxy_sni_empty, composer, 0);
                            TextStyle emptyStyle = typographyKey.getTypography(composer, 0).getBodyMedium();
                            TextBox.draw(emptyText, null, ColorMath.withAlpha(0.75F, ColorMath.onSurface(colorSchemeKey.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0,
                                    0, emptyStyle, 131066, composer, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2015662101);
                            composer.endReplaceGroup();
                        }
                        // This group wraps the whole loop and is closed by the endReplaceGroup after it,
                        // however many entries there are, including none.
                        composer.startReplaceGroup(1181907535);
                        Iterator iterator = ((List) entriesState.getValue()).iterator();
                        // index counts cards from 0 and is passed to each SniEntryContent;
                        // nextIndex is taken before the overflow check.
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // index turns negative only if it wraps past Integer.MAX_VALUE. Then
                            // throwIndexOverflow runs and, if it returns, throw null raises a
                            // NullPointerException.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // A list item of any other type makes this cast throw
                            // ClassCastException.
                            ComposeFocus entry = (ComposeFocus) item;
                            // Each card fills the width and wraps a composable lambda under the
                            // same key -177926930, so cards are matched to entries by their
                            // position in the loop, not by entry identity.
                            CardKt.Card(SizeKt.fillMaxWidth(modifier, 1.0F), null, null, null, null,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(-177926930, true, new SniEntryContent(index, entry, this.viewModel, onAction, text, firstState, secondState, entriesState), composer, 54), composer, 196614, 30);
                            index = nextIndex;
                        }
                        composer.endReplaceGroup();
                        // Closes the node opened by startReusableNode at the start of this branch.
                        composer.endNode();
                    } else {
                        // Nothing is rebuilt in this case; the composer moves past this group's
                        // recorded contents.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // first is unboxed to boolean, so a null first throws NullPointerException.
                    CoroutineScope scope = (CoroutineScope) callback;
                    SheetState sheetState = (SheetState) extra;
                    boolean loaded = (Boolean) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // When bits 1 and 2 are both clear, changed(loaded) decides which one is set: 4 if
                    // it returns true, 2 if false.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(loaded) ? 4 : 2;
                    }
                    // Example: with 16 set, bit 0 clear and 2 added above, changed & 0x13 equals
                    // 18, so shouldExecute receives false as its first argument. A 4 instead of the 2 makes
                    // it true.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Until loaded is true, a full-width box sized with heightIn 220.0F and
                        // padded with 24.0F and 28.0F centers a column holding a circular spinner
                        // and the loading text.
                        if (!loaded) {
                            composer.startReplaceGroup(2140204925);
                            Modifier boxModifier = LayoutAdapters.paddingSymmetric(ComposeSize.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), 220.0F, 0.0F, 2), 24.0F, 28.0F);
                            // The box centers its content and passes false for
                            // propagateMinConstraints.
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                            // The same factory and node setters serve both the box and the column
                            // nested inside it.
                            Function0 factory = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            ComposerHelper.rememberAndUpdate(setPolicy, composer, boxPolicy);
                            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            ComposerHelper.rememberAndUpdate(setLocalMap, composer, localMap);
                            Integer keyValue = compositeKey;
                            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            ComposerHelper.rememberAndUpdate(setKey, composer, keyValue);
                            Function1 setKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                            ComposerHelper.bindEffect(composer, setKeyHash);
                            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                            ComposerHelper.rememberAndUpdate(setModifier, composer, materialized);
                            Alignment.Horizontal verticalAlignment = Alignment.Companion.getCenterHorizontally();
                            // The nested column centers its children horizontally and spaces them
                            // by 12.0F.
                            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(12.0F), verticalAlignment, composer, 54);
                            int contentKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
                            // The nested column adds no modifier of its own, only the bare
                            // Modifier.
                            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(setPolicy, composer, contentPolicy);
                            ComposerHelper.rememberAndUpdate(setLocalMap, composer, contentLocalMap);
                            // For the nested node, the key hash and the deactivation assertion are
                            // applied through TextAndHashUtils.bindIntAndApply instead of the
                            // separate calls used for the box.
                            TextAndHashUtils.bindIntAndApply(contentKey, composer, setKey, composer, setKeyHash);
                            ComposerHelper.rememberAndUpdate(setModifier, composer, contentMaterialized);
                            Spinner.circular(composer, 0);
                            String loadingText = StringResources_androidKt.stringResource(R.string.common_loading, composer, 0);
                            TextStyle loadingStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
                            // Loading text uses bodyMedium in onSurface at 0.72 alpha.
                            TextBox.draw(loadingText, null, ColorMath.withAlpha(0.72F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0,
                                    0, loadingStyle, 131066, composer, 0, 0);
                            // endNode closes the nested column, then the box, the reverse of their
                            // starts; endReplaceGroup closes group 2140204925.
                            composer.endNode(); composer.endNode(); composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2141026115);
                            // Every handler below follows one pattern: read a slot with rememberedValue, rebuild
                            // when changedInstance(viewModel) is true or the slot is empty, then store with updateRememberedValue.
                            // Each pair takes the next slot in order. Adding, removing or
                            // reordering a block shifts which stored object the others read.
                            State uiState = this.uiState;
                            // Each field is read from uiState.getValue() right before the block
                            // that builds its setter, all within one composition pass.
                            boolean enabled = ((AppUpdateUiState) uiState.getValue()).enabled;
                            AppSettingsViewModel viewModel = this.viewModel;
                            boolean enabledRefStale = composer.changedInstance(viewModel);
                            Object enabledRef = composer.rememberedValue();
                            if (enabledRefStale || enabledRef == empty) {
                                // The name and descriptor must match a method on AppSettingsViewModel;
                                // (Z)V means it takes one boolean and returns nothing.
                                enabledRef = new OneArgActionReference(1, viewModel, AppSettingsViewModel.class, "setAppUpdateChecksEnabled",
                                        "setAppUpdateChecksEnabled(Z)V", 0, 0, 22);
                                composer.updateRememberedValue(enabledRef);
                            }
                            Function1 onEnabledChange = (Function1) enabledRef;
                            boolean checkNowRefStale = composer.changedInstance(viewModel);
                            Object checkNowRef = composer.rememberedValue();
                            if (checkNowRefStale || checkNowRef == empty) {
                                // References with arity 0 and a ()V descriptor are cast to
                                // Function0; the arity-1 ones are cast to Function1.
                                checkNowRef = new ActionReference(0, viewModel, AppSettingsViewModel.class, "checkAppUpdateNow", "checkAppUpdateNow()V", 0, 0, 3);
                                composer.updateRememberedValue(checkNowRef);
                            }
                            Function0 onCheckNow = (Function0) checkNowRef;
                            boolean daemonStatusNotificationEnabled = ((AppUpdateUiState) uiState.getValue()).daemonStatusNotificationEnabled;
                            boolean daemonRefStale = composer.changedInstance(viewModel);
                            Object daemonRef = composer.rememberedValue();
                            if (daemonRefStale || daemonRef == empty) {
                                daemonRef = new OneArgActionReference(1, viewModel, AppSettingsViewModel.class, "setDaemonStatusNotificationsEnabled",
                                        "setDaemonStatusNotificationsEnabled(Z)V", 0, 0, 23);
                                composer.updateRememberedValue(daemonRef);
                            }
                            Function1 onDaemonStatusNotificationChange = (Function1) daemonRef;
                            String languageMode = ((AppUpdateUiState) uiState.getValue()).languageMode;
                            boolean languageRefStale = composer.changedInstance(viewModel);
                            Object languageRef = composer.rememberedValue();
                            if (languageRefStale || languageRef == empty) {
                                languageRef = new OneArgActionReference(1, viewModel, AppSettingsViewModel.class, "setAppLanguageMode",
                                        "setAppLanguageMode(Ljava/lang/String;)V", 0, 0, 24);
                                composer.updateRememberedValue(languageRef);
                            }
                            Function1 onLanguageModeChange = (Function1) languageRef;
                            String protectorMode = ((AppUpdateUiState) uiState.getValue()).protectorMode;
                            boolean protectorRefStale = composer.changedInstance(viewModel);
                            Object protectorRef = composer.rememberedValue();
                            if (protectorRefStale || protectorRef == empty) {
                                protectorRef = new OneArgActionReference(1, viewModel, AppSettingsViewModel.class, "setProtectorMode", "setProtectorMode(Ljava/lang/String;)V",
                                        0, 0, 25);
                                composer.updateRememberedValue(protectorRef);
                            }
                            Function1 onProtectorModeChange = (Function1) protectorRef;
                            // The hotspot block reads six fields, including two profile lists,
                            // before building its four setters in the order enabled, target,
                            // singbox profile and wireproxy profile.
                            boolean hotspotT2sEnabled = ((AppUpdateUiState) uiState.getValue()).hotspotT2sEnabled;
                            String hotspotT2sTarget = ((AppUpdateUiState) uiState.getValue()).hotspotT2sTarget;
                            String hotspotT2sSingboxProfile = ((AppUpdateUiState) uiState.getValue()).hotspotT2sSingboxProfile;
                            String hotspotT2sWireproxyProfile = ((AppUpdateUiState) uiState.getValue()).hotspotT2sWireproxyProfile;
                            List hotspotSingboxProfiles = ((AppUpdateUiState) uiState.getValue()).hotspotSingboxProfiles;
                            List hotspotWireproxyProfiles = ((AppUpdateUiState) uiState.getValue()).hotspotWireproxyProfiles;
                            boolean hotspotRefStale = composer.changedInstance(viewModel);
                            Object hotspotRef = composer.rememberedValue();
                            if (hotspotRefStale || hotspotRef == empty) {
                                hotspotRef = new OneArgActionReference(1, viewModel, AppSettingsViewModel.class, "setHotspotT2sEnabled", "setHotspotT2sEnabled(Z)V", 0, 0,
                                        26);
                                composer.updateRememberedValue(hotspotRef);
                            }
                            Function1 onHotspotT2sChange = (Function1) hotspotRef;
                            boolean targetRefStale = composer.changedInstance(viewModel);
                            Object targetRef = composer.rememberedValue();
                            if (targetRefStale || targetRef == empty) {
                                targetRef = new OneArgActionReference(1, viewModel, AppSettingsViewModel.class, "setHotspotT2sTarget",
                                        "setHotspotT2sTarget(Ljava/lang/String;)V", 0, 0, 27);
                                composer.updateRememberedValue(targetRef);
                            }
                            Function1 onHotspotT2sTargetChange = (Function1) targetRef;
                            boolean singboxRefStale = composer.changedInstance(viewModel);
                            Object singboxRef = composer.rememberedValue();
                            if (singboxRefStale || singboxRef == empty) {
                                singboxRef = new OneArgActionReference(1, viewModel, AppSettingsViewModel.class, "setHotspotT2sSingboxProfile",
                                        "setHotspotT2sSingboxProfile(Ljava/lang/String;)V", 0, 0, 28);
                                composer.updateRememberedValue(singboxRef);
                            }
                            Function1 onHotspotT2sSingboxChange = (Function1) singboxRef;
                            boolean wireproxyRefStale = composer.changedInstance(viewModel);
                            Object wireproxyRef = composer.rememberedValue();
                            if (wireproxyRefStale || wireproxyRef == empty) {
                                wireproxyRef = new OneArgActionReference(1, viewModel, AppSettingsViewModel.class, "setHotspotT2sWireproxyProfile",
                                        "setHotspotT2sWireproxyProfile(Ljava/lang/String;)V", 0, 0, 18);
                                composer.updateRememberedValue(wireproxyRef);
                            }
                            Function1 onHotspotT2sWireproxyChange = (Function1) wireproxyRef;
                            // proxyInfoBusy and proxyInfoAppsContent go to render as read; only
                            // the enabled flag gets a setter here, and loading and saving use the
                            // references that follow.
                            boolean proxyInfoEnabled = ((AppUpdateUiState) uiState.getValue()).proxyInfoEnabled;
                            boolean proxyInfoBusy = ((AppUpdateUiState) uiState.getValue()).proxyInfoBusy;
                            String proxyInfoAppsContent = ((AppUpdateUiState) uiState.getValue()).proxyInfoAppsContent;
                            boolean proxyInfoRefStale = composer.changedInstance(viewModel);
                            Object proxyInfoRef = composer.rememberedValue();
                            if (proxyInfoRefStale || proxyInfoRef == empty) {
                                proxyInfoRef = new OneArgActionReference(1, viewModel, AppSettingsViewModel.class, "setProxyInfoEnabled", "setProxyInfoEnabled(Z)V", 0, 0, 19);
                                composer.updateRememberedValue(proxyInfoRef);
                            }
                            Function1 onProxyInfoEnabledChange = (Function1) proxyInfoRef;
                            boolean assignmentsRefStale = composer.changedInstance(viewModel);
                            Object assignmentsRef = composer.rememberedValue();
                            if (assignmentsRefStale || assignmentsRef == empty) {
                                // loadAppAssignments takes a Function1, so this reference is a
                                // Function1 whose own argument is another Function1.
                                assignmentsRef = new OneArgActionReference(1, viewModel, AppSettingsViewModel.class, "loadAppAssignments",
                                        "loadAppAssignments(Lkotlin/jvm/functions/Function1;)V", 0, 0, 20);
                                composer.updateRememberedValue(assignmentsRef);
                            }
                            Function1 onLoadAppAssignments = (Function1) assignmentsRef;
                            boolean saveProxyRefStale = composer.changedInstance(viewModel);
                            Object saveProxyRef = composer.rememberedValue();
                            if (saveProxyRefStale || saveProxyRef == empty) {
                                // Two-argument references take a String plus a Function1 and are
                                // used as Function2.
                                saveProxyRef = new TwoArgActionReference(2, viewModel, AppSettingsViewModel.class, "saveProxyInfoApps",
                                        "saveProxyInfoApps(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 0,
                                        4);
                                composer.updateRememberedValue(saveProxyRef);
                            }
                            Function2 onSaveProxyInfoApps = (Function2) saveProxyRef;
                            boolean saveProxyConflictsRefStale = composer.changedInstance(viewModel);
                            Object saveProxyConflictsRef = composer.rememberedValue();
                            if (saveProxyConflictsRefStale || saveProxyConflictsRef == empty) {
                                // This reference and the saveProxyInfoApps one above have the same
                                // descriptor shape, so each is a Function2 from a String and a
                                // Function1 to nothing.
                                saveProxyConflictsRef = new TwoArgActionReference(2, viewModel, AppSettingsViewModel.class, "saveProxyInfoAppsRemovingConflicts",
                                        "saveProxyInfoAppsRemovingConflicts(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
                                        0, 0, 5);
                                composer.updateRememberedValue(saveProxyConflictsRef);
                            }
                            Function2 onSaveProxyInfoAppsRemovingConflicts = (Function2) saveProxyConflictsRef;
                            // The blocked QUIC block mirrors the proxy block: it reads an enabled
                            // flag, a busy flag and content text, then builds a setter and a save
                            // reference.
                            boolean blockedQuicEnabled = ((AppUpdateUiState) uiState.getValue()).blockedQuicEnabled;
                            boolean blockedQuicBusy = ((AppUpdateUiState) uiState.getValue()).blockedQuicBusy;
                            String blockedQuicAppsContent = ((AppUpdateUiState) uiState.getValue()).blockedQuicAppsContent;
                            boolean quicRefStale = composer.changedInstance(viewModel);
                            Object quicRef = composer.rememberedValue();
                            if (quicRefStale || quicRef == empty) {
                                quicRef = new OneArgActionReference(1, viewModel, AppSettingsViewModel.class, "setBlockedQuicEnabled", "setBlockedQuicEnabled(Z)V", 0, 0,
                                        21);
                                composer.updateRememberedValue(quicRef);
                            }
                            Function1 onBlockedQuicEnabledChange = (Function1) quicRef;
                            boolean saveQuicRefStale = composer.changedInstance(viewModel);
                            Object saveQuicRef = composer.rememberedValue();
                            if (saveQuicRefStale || saveQuicRef == empty) {
                                saveQuicRef = new TwoArgActionReference(2, viewModel, AppSettingsViewModel.class, "saveBlockedQuicApps",
                                        "saveBlockedQuicApps(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0,
                                        0, 6);
                                composer.updateRememberedValue(saveQuicRef);
                            }
                            Function2 onSaveBlockedQuicApps = (Function2) saveQuicRef;
                            // resettingModuleIdentifier is passed straight to render beside
                            // onResetModuleIdentifier.
                            boolean resettingModuleIdentifier = ((AppUpdateUiState) uiState.getValue()).resettingModuleIdentifier;
                            boolean resetRefStale = composer.changedInstance(viewModel);
                            Object resetRef = composer.rememberedValue();
                            if (resetRefStale || resetRef == empty) {
                                resetRef = new ActionReference(0, viewModel, AppSettingsViewModel.class, "resetModuleIdentifier", "resetModuleIdentifier()V", 0,
                                        0, 2);
                                composer.updateRememberedValue(resetRef);
                            }
                            Function0 onResetModuleIdentifier = (Function0) resetRef;
                            // The bitwise OR runs all four checks instead of stopping at the first
                            // true one, so every changed and changedInstance call runs on each
                            // pass; the action is rebuilt when any of them reports a change.
                            boolean openActionStale = composer.changed(uiState) | composer.changedInstance(viewModel) | composer.changedInstance(scope) | composer.changed(sheetState);
                            Object openAction = composer.rememberedValue();
                            if (openActionStale || openAction == empty) {
                                // Unlike the viewModel references, this action captures all three
                                // MutableStates, scope, uiState and sheetState, and is passed to
                                // render as a Function0.
                                openAction = new ProgressIndicatorState(this.firstState, scope, viewModel, uiState, sheetState, this.secondState, this.loadingState, 1);
                                composer.updateRememberedValue(openAction);
                            }
                            // Arguments are positional: values and callbacks of the same type,
                            // such as the String modes or the Function1 setters, could be swapped
                            // and still compile, so the order must follow render's parameters.
                            ComposeSwitch.render(enabled, onEnabledChange, onCheckNow, daemonStatusNotificationEnabled, onDaemonStatusNotificationChange,
                                    languageMode, onLanguageModeChange, protectorMode, onProtectorModeChange, hotspotT2sEnabled, hotspotT2sTarget,
                                    hotspotT2sSingboxProfile, hotspotT2sWireproxyProfile, hotspotSingboxProfiles, hotspotWireproxyProfiles,
                                    onHotspotT2sChange, onHotspotT2sTargetChange, onHotspotT2sSingboxChange, onHotspotT2sWireproxyChange,
                                    proxyInfoEnabled, proxyInfoBusy, proxyInfoAppsContent, onProxyInfoEnabledChange, onLoadAppAssignments,
                                    onSaveProxyInfoApps, onSaveProxyInfoAppsRemovingConflicts, blockedQuicEnabled, blockedQuicBusy,
                                    blockedQuicAppsContent, onBlockedQuicEnabledChange, onSaveBlockedQuicApps, resettingModuleIdentifier,
                                    onResetModuleIdentifier, (Function0) openAction, this.isEnabled, composer, 0, 0);
                            // Closes the group opened by startReplaceGroup(2141026115).
                            composer.endReplaceGroup();
                        }
                    } else {
                        // The previous composition's settings screen or loading box is kept as
                        // recorded.
                        composer.skipToGroupEnd();
                    }
                    // Both kinds return Unit.INSTANCE whether or not the body ran.
                    return unit;
                }
        }
    }
}
