/*
 * Renders one of six Compose content bodies, chosen by kind, with the Composer and changed-flags
 * handed to invoke. Each constructor fixes kind and stores its captures in the shared fields
 * subject, state and first to fourth. The order of those fields differs per kind, so each switch
 * branch casts them back to exactly what its constructor stored. Every branch either skips the
 * whole group through skipToGroupEnd or builds a layout tree. That tree is built as paired
 * startReusableNode/endNode calls that must stay balanced and in order, with child composables
 * emitted between a node's setup and its endNode.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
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
import com.android.zdtd.service.ui.AppUpdateDownloadToggle;
import com.android.zdtd.service.ui.AppsRoute;
import com.android.zdtd.service.ui.DismissAppUpdateBannerAction;
import com.android.zdtd.service.ui.Tab;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

// Shared composable body for several screens; "kind" selects which captured content is rendered.
public final class ComposeScreenLambda implements Function3 {
    /**
     * Chooses the switch branch: constructors set 0, 1, 2, 3, 4 or 5. Kind 5, and any value
     * without its own case, lands in the default branch.
     */
    public final int kind;
    /**
     * Main captured object; its type depends on kind (view model, title string, item list or
     * server record), and invoke casts it accordingly.
     */
    public final Object subject;
    /**
     * The one captured State every kind uses; kinds 1 to 5 cast it to MutableState before building
     * actions from it, while kind 0 only reads and compares it.
     */
    public final State state;
    /**
     * Generic capture slots filled in a kind-specific order; for example first holds a
     * CoroutineScope for kind 3 but a MutableState for kinds 0, 1, 4 and 5.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the kind 3 body: scope goes to first, programName to second, context to third and the
     * SnackbarHostState to fourth, matching the casts in case 3.
     */
    public ComposeScreenLambda(CoroutineScope scope, MutableState state, SnackbarHostState navController, AppSettingsViewModel listener, Context context, String programName) {
        kind = 3;
        this.first = scope;
        this.state = state;
        this.subject = listener;
        this.second = programName;
        this.fourth = navController;
        this.third = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Fields are copied into locals once so every branch reads the same snapshot of captures.
        int kind = this.kind;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        State state = this.state;
        Unit unit = Unit.INSTANCE;
        // Sentinel the remember blocks compare against: rememberedValue returns it in a slot that
        // has never been written, which is how each branch detects first composition.
        Object empty = Composer.Companion.getEmpty();
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                {
                    AppSettingsViewModel listener = (AppSettingsViewModel) subject;
                    StateFlow screenModel = (StateFlow) third;
                    SnackbarHostState navController = (SnackbarHostState) fourth;
                    MutableState screenState = (MutableState) first;
                    MutableState tabState = (MutableState) second;
                    PaddingValues padding = (PaddingValues) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass forces a NullPointerException here if the padding argument is null,
                    // before any composer state is touched.
                    padding.getClass();
                    // Bits 1–2 of changed describe the padding argument; when they are 0 the
                    // caller did not know, so the padding is compared and 4 (different) or 2
                    // (same) is recorded.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    // With changed = 18 the masked value equals 18 (padding reported same, bit 4
                    // set, bit 0 clear), so the first argument is false and the composer may skip;
                    // any other masked value forces execution.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // This fill-max-size modifier is reused later for the inner box, so both
                        // the outer column and the box take the full size.
                        Modifier fillMaxSize = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                        Modifier paddedModifier = PaddingKt.padding(fillMaxSize, padding);
                        // Outer column stacks its children from the top with start alignment; its
                        // flag 0 passes no stability bits.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Opens the column node: a fresh node is created while inserting,
                        // otherwise the existing one is reused; the matching endNode is the last
                        // of the two at the end of this branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // The setters run in a fixed order: measure policy, composition locals,
                        // key hash, deactivation check, then the materialized modifier.
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerHelper.rememberAndUpdate(setLocalMap, composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerHelper.rememberAndUpdate(setKeyHash, composer, keyHashBoxed);
                        Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerHelper.bindEffect(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerHelper.rememberAndUpdate(setModifier, composer, materialized);
                        // Reading the State value here makes this scope recompose when the update
                        // state changes.
                        AppUpdateUiState updateState = (AppUpdateUiState) state.getValue();
                        boolean listenerChanged = composer.changedInstance(listener);
                        Object dismissAction = composer.rememberedValue();
                        // The dismiss action is rebuilt only when the listener instance changes or
                        // on first composition, so the banner receives a stable lambda otherwise.
                        if (listenerChanged || dismissAction == empty) {
                            dismissAction = new DismissAppUpdateBannerAction(listener
                                    );
                            composer.updateRememberedValue(dismissAction);
                        }
                        Function0 onDismiss = (Function0) dismissAction;
                        // The non-short-circuit | makes both changed calls run every time, so the
                        // composer reads its comparison slots in the same order on every pass.
                        boolean pairChanged = composer.changed(state) | composer.changedInstance(listener);
                        Object otherAction = composer.rememberedValue();
                        if (pairChanged || otherAction == empty) {
                            otherAction = new AppUpdateDownloadToggle(listener, state);
                            composer.updateRememberedValue(otherAction);
                        }
                        // The two SettingsActionHandler callbacks (codes 4 and 5) are created anew
                        // on each execution rather than remembered.
                        AppUpdateBannerKt.AppUpdateBanner(updateState, onDismiss, (Function0) otherAction, new SettingsActionHandler(listener, 4),
                                new SettingsActionHandler(listener, 5), composer, 0);
                        // The inner box aligns content top-start and does not propagate minimum
                        // constraints to its children.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                        // Opens the inner box node as a child of the column; it is closed by the
                        // first endNode below.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, boxPolicy);
                        ComposerHelper.rememberAndUpdate(setLocalMap, composer, boxLocalMap);
                        // One helper call performs the key-hash set and the deactivation check for
                        // the box, in the same order as for the column.
                        TextAndHashUtils.bindIntAndApply(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, boxModifier);
                        Tab screenValue = (Tab) screenState.getValue();
                        AppsRoute tabValue = (AppsRoute) tabState.getValue();
                        // Remembered with no key, so this select action is built once per slot and
                        // later tabState changes do not rebuild it; the same holds for the update
                        // action below.
                        Object selectAction = composer.rememberedValue();
                        if (selectAction == empty) {
                            selectAction = new StateConsumer(tabState, 9);
                            composer.updateRememberedValue(selectAction);
                        }
                        Function1 onSelect = (Function1) selectAction;
                        Object updateAction = composer.rememberedValue();
                        if (updateAction == empty) {
                            updateAction = new StateBiConsumer(tabState, 9);
                            composer.updateRememberedValue(updateAction);
                        }
                        qc1.B(screenValue, screenModel, tabValue, onSelect, (Function2) updateAction, listener, navController, false, composer, 14183424);
                        // Two endNode calls close the box first and then the column, mirroring the
                        // two startReusableNode calls.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // Nothing changed, so the previously emitted tree is kept as is.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 captures: title and subtitle strings, plus loading, busy and
                    // selection states; state itself feeds the pick action.
                    String title = (String) subject;
                    String subtitle = (String) third;
                    MutableState loadingState = (MutableState) first;
                    MutableState busyState = (MutableState) second;
                    MutableState selectionState = (MutableState) fourth;
                    ColumnScope column = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    // Mask 0x11 checks only bit 0 and bit 4; the column scope is never compared,
                    // only null-checked just above.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier paddedModifier = ComposeSize.padding(modifierCompanion, 12.0F);
                        // Outer column: 12 padding on all sides and 8 between children.
                        Arrangement.HorizontalOrVertical spacing = LayoutAdapters.spacedBy(8.0F);
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        // Flag 6 marks the arrangement argument as static for the column policy.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerHelper.rememberAndUpdate(setLocalMap, composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerHelper.rememberAndUpdate(setKeyHash, composer, keyHashBoxed);
                        Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerHelper.bindEffect(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerHelper.rememberAndUpdate(setModifier, composer, materialized);
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        // Header row spreads its children to the two ends and centres them
                        // vertically; flag 54 marks both arrangement and alignment as static.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fullWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, rowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocalMap, composer, rowLocalMap);
                        TextAndHashUtils.bindIntAndApply(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, rowModifier);
                        // With weight 1 and fill true, the text column takes all width the button
                        // leaves, so the button keeps its own size on the right.
                        Modifier weighted = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
                        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier textModifier = ComposedModifierKt.materializeModifier(composer, weighted);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, textColumnPolicy);
                        ComposerHelper.rememberAndUpdate(setLocalMap, composer, textLocalMap);
                        TextAndHashUtils.bindIntAndApply(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, textModifier);
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall();
                        // Title in semibold small title style; the other TextBox.draw arguments
                        // are 0, null or false and are left to the helper's defaults.
                        TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer, 0, 0);
                        SpacerKt.Spacer(ComposeSize.height(modifierCompanion, 2.0F), composer, 0);
                        TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                        // Subtitle colour is onSurface at 65 % alpha, drawn in the small body
                        // style.
                        TextBox.draw(subtitle, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyStyle, 131066, composer, 0, 0);
                        // Closes the text column; the button that follows becomes the second child
                        // of the header row.
                        composer.endNode();
                        // The pick action is built once per slot from state with code 6 and never
                        // rebuilt.
                        Object pickAction = composer.rememberedValue();
                        if (pickAction == empty) {
                            pickAction = new StateAction((MutableState) state, 6);
                            composer.updateRememberedValue(pickAction);
                        }
                        // Enabled only when both flags are false: loading=false, busy=true gives
                        // false && … → disabled. Default mask 506 leaves bit 2 clear, so the
                        // enabled value passed here is used.
                        ButtonKt.Button((Function0) pickAction, null, !(Boolean) loadingState.getValue() && !(Boolean) busyState.getValue(), null, null, null,
                                null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1178174588, true, new StateLabelContent(busyState, 0), composer, 0), composer, 805306374, 506);
                        // Closes the header row; the progress bar and preview below are children
                        // of the outer column.
                        composer.endNode();
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between loading and idle swaps the content instead of reusing
                        // slots.
                        if ((Boolean) loadingState.getValue()) {
                            composer.startReplaceGroup(1985993437);
                            ProgressIndicator.linear(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1986067434);
                            composer.endReplaceGroup();
                        }
                        // The preview is hidden only while loading with an empty selection; when
                        // not loading, an empty set still shows the preview with the empty-picker
                        // text.
                        if ((Boolean) loadingState.getValue() && ((Collection) (Set) selectionState.getValue()).isEmpty()) {
                            composer.startReplaceGroup(1987042570);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1986142113);
                            composer.startReplaceGroup(756807085);
                            // First six selected entries, sorted, one per line
                            String preview = CollectionsKt.joinToString(CollectionsKt.take(CollectionsKt.sorted((Iterable) (Set) selectionState.getValue()), 6), "\n", "", "", -1,
                                    "...", null);
                            // An empty selection joins to "", which is blank, so the empty-picker
                            // string resource is shown instead; so is a selection whose shown
                            // entries are all blank.
                            String previewText = StringsKt.isBlank(preview) ? StringResources_androidKt.stringResource(R.string.app_picker_empty, composer, 0) : preview;
                            composer.endReplaceGroup();
                            // The count uses the full set size, not the 6 shown: 8 selected
                            // entries display a count of 8 over a six-line preview.
                            String countText = StringResources_androidKt.stringResource(R.string.app_picker_selected_count,
                                    new Object[]{((Set) selectionState.getValue()).size()}, composer, 0);
                            TextStyle countStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                            TextBox.draw(countText, null, ColorMath.withAlpha(0.7F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, countStyle, 131066, composer, 0, 0);
                            // Preview box background: surface colour at 35 % alpha with a 1-wide
                            // onSurface border at 12 % alpha and the theme's medium shape.
                            long surfaceColor = ColorMath.withAlpha(0.35F, SchemeSurface.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
                            SurfaceHelper.surface(null, MaterialTheme.INSTANCE.getShapes(composer, 0).getMedium(), surfaceColor, 0L, 0.0F, 0.0F, BorderStrokes.stroke(1.0F, ColorMath.withAlpha(0.12F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0)))),
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(2116559499, true, new TextContent(previewText, 0), composer, 0), 57, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer column opened at the start of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 captures: the item list, the selected value, a selection callback,
                    // label and detail functions, and state, which is handed to every click
                    // action.
                    Iterable items = (List) subject;
                    String selected = (String) first;
                    Function1 onSelect = (Function1) second;
                    Function1 itemLabel = (Function1) third;
                    Function1 itemDetail = (Function1) fourth;
                    ColumnScope column = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Each item is cast to String as it is read, so a non-String element
                        // throws ClassCastException partway through emitting the menu.
                        for (String item : (Iterable<String>) items) {
                            // Only entries equal to against selected are marked, so a
                            // selected value that matches no entry leaves none marked.
                            boolean isSelected = Intrinsics.areEqual(item, selected);
                            // A composable lambda is remembered per item at the item's position in
                            // the slot table; it carries isSelected so the label can mark the
                            // current entry.
                            ComposableLambda itemText = ComposableLambdaKt.rememberComposableLambda(-1304710376, true, new MenuItemContent(isSelected, itemLabel, item, itemDetail, 0), composer, 0);
                            // The click action is rebuilt when the callback or the item changes,
                            // so each entry's handler keeps the right item even when the list
                            // changes.
                            boolean itemChanged = composer.changed(onSelect) | composer.changed(item);
                            Object clickAction = composer.rememberedValue();
                            if (itemChanged || clickAction == empty) {
                                clickAction = new MenuItemClick(onSelect, item, (MutableState) state, 11);
                                composer.updateRememberedValue(clickAction);
                            }
                            // Flag 6 marks the item text as static for DropdownMenus.item.
                            DropdownMenus.item((Function2) itemText, (Function0) clickAction, composer, 6);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 captures: coroutine scope, view model, program name,
                    // SnackbarHostState and Context; state is the busy flag cast below.
                    CoroutineScope scope = (CoroutineScope) first;
                    AppSettingsViewModel listener = (AppSettingsViewModel) subject;
                    String programName = (String) second;
                    SnackbarHostState navController = (SnackbarHostState) fourth;
                    Context context = (Context) third;
                    ColumnScope column = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Full-width column with 14 padding and 10 between its title, description
                        // and button.
                        Modifier paddedModifier = ComposeSize.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 14.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0F), Alignment.Companion.getStart(), composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashBoxed);
                        ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        String titleText = StringResources_androidKt.stringResource(R.string.myprogram_apply_title, composer, 0);
                        MaterialTheme typographyLocal = MaterialTheme.INSTANCE;
                        TextStyle titleStyle = typographyLocal.getTypography(composer, 0).getTitleMedium();
                        TextBox.draw(titleText, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer, 0, 0);
                        String descriptionText = StringResources_androidKt.stringResource(R.string.myprogram_apply_desc, composer, 0);
                        TextStyle bodyStyle = typographyLocal.getTypography(composer, 0).getBodySmall();
                        // Description colour is onSurface at 68 % alpha.
                        TextBox.draw(descriptionText, null, ColorMath.withAlpha(0.68F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                                bodyStyle, 131066, composer, 0, 0);
                        MutableState busyState = (MutableState) this.state;
                        // The button is enabled only while busy is false, and reading it here
                        // recomposes the card when busy changes.
                        boolean enabled = !(Boolean) busyState.getValue();
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        // The click handler depends on all six values; | evaluates every changed
                        // call so the slot reads stay in order.
                        boolean inputsChanged = composer.changedInstance(scope) | composer.changed(busyState) | composer.changedInstance(listener) | composer.changed(programName) | composer.changed(navController) | composer.changedInstance(context);
                        Object applyAction = composer.rememberedValue();
                        MutableState labelState;
                        // labelState is busyState on both paths; the split only decides whether a
                        // new ApplyClickAction is created and stored.
                        if (!inputsChanged && applyAction != empty) {
                            labelState = busyState;
                        } else {
                            ApplyClickAction click = new ApplyClickAction(scope, labelState = busyState, navController, listener, context, programName);
                            composer.updateRememberedValue(click);
                            applyAction = click;
                        }
                        // The button label is a remembered composable built from the same busy
                        // state (code 11). Default mask 504 leaves bits 0–2 clear, so onClick, the
                        // full-width modifier and enabled are all used as passed.
                        ButtonKt.Button((Function0) applyAction, fullWidth, enabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(695397871, true, new StateLabelContent(labelState, 11), composer, 0),
                                composer, 805306416, 504);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 captures: view model, flag and data states, Context and a close
                    // callback; state holds the current ProgramLogsTab.
                    AppSettingsViewModel logs = (AppSettingsViewModel) subject;
                    MutableState flagState = (MutableState) first;
                    MutableState dataState = (MutableState) second;
                    Context context = (Context) third;
                    Function0 onClose = (Function0) fourth;
                    ColumnScope column = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The height fraction is 0.94 in landscape and 0.88
                        // otherwise.
                        Modifier animatedModifier = ProgramLogsKt.animateContentSize(LayoutAdapters.paddingSymmetric(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ProgramLogsKt.isLandscape(composer, 0) ? 0.94F : 0.88F), 16.0F, 0.0F),
                                AnimationSpecKt.tween(240, 0, EasingKt.getFastOutSlowInEasing()));
                        // Column children are spaced 12 apart and start-aligned; flag 6 marks the
                        // arrangement as static.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(12.0F), Alignment.Companion.getStart(), composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, animatedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashBoxed);
                        ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        ProgramLogsTab tab = (ProgramLogsTab) state.getValue();
                        boolean flag = (Boolean) flagState.getValue();
                        // The first header action depends only on the tab state (code 14) and is
                        // rebuilt when that state object changes.
                        boolean stateChanged = composer.changed(state);
                        Object firstAction = composer.rememberedValue();
                        if (stateChanged || firstAction == empty) {
                            firstAction = new StateCommand((MutableState) state, 14);
                            composer.updateRememberedValue(firstAction);
                        }
                        Function0 onFirst = (Function0) firstAction;
                        // The second header action needs both the tab and flag states, so a change
                        // to either rebuilds it.
                        boolean pairChanged = composer.changed(state) | composer.changed(flagState);
                        Object secondAction = composer.rememberedValue();
                        if (pairChanged || secondAction == empty) {
                            secondAction = new StatePairAction((MutableState) state, flagState, 5);
                            composer.updateRememberedValue(secondAction);
                        }
                        Function0 onSecond = (Function0) secondAction;
                        // The task is rebuilt when the flag state, data state, Context or view
                        // model changes; its last constructor argument is null.
                        boolean taskChanged = composer.changed(flagState) | composer.changed(dataState) | composer.changedInstance(context) | composer.changed(logs);
                        Object task = composer.rememberedValue();
                        if (taskChanged || task == empty) {
                            task = new ProgramLogsTask(context, logs, flagState, dataState, null);
                            composer.updateRememberedValue(task);
                        }
                        ProgramLogsKt.ProgramLogsHeader(logs, tab, flag, onFirst, onSecond, (Function1) task, onClose, composer, 0);
                        // The tab is read again as the target for AnimatedContent, so a tab change
                        // animates the content below the header.
                        ProgramLogsTab contentTab = (ProgramLogsTab) state.getValue();
                        // The transition spec (code 17) is remembered once with no keys.
                        Object transition = composer.rememberedValue();
                        if (transition == empty) {
                            transition = new SwitchFunction(17);
                            composer.updateRememberedValue(transition);
                        }
                        // The content lambda receives all three states so each tab body can read
                        // the flag and data; "programLogsContent" is the animation label.
                        AnimatedContentKt.AnimatedContent(contentTab, null, (Function1) transition, null, "programLogsContent", null,
                                (Function4) ComposableLambdaKt.rememberComposableLambda(1915755192, true, new ProgramLogsContent((MutableState) state, flagState, dataState), composer, 0), composer, 1597824, 42);
                        // A 12-high spacer ends the column, adding room below the content on top
                        // of the 12 spacing.
                        SpacerKt.Spacer(ComposeSize.height(modifierCompanion, 12.0F), composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Default branch: kind 5, and any unexpected kind, casts the captures as
                    // server record, loading state, expanded state, primary callback and secondary
                    // state.
                    SingBoxServerUi server = (SingBoxServerUi) subject;
                    MutableState loadingState = (MutableState) first;
                    MutableState expandedState = (MutableState) second;
                    Function0 onPrimary = (Function0) third;
                    MutableState secondaryState = (MutableState) fourth;
                    ColumnScope column = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Full-width column padded 12, children spaced 10; the header row,
                        // animated section and button row are its three children.
                        Modifier paddedModifier = ComposeSize.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 12.0F);
                        Arrangement.HorizontalOrVertical spacing = LayoutAdapters.spacedBy(10.0F);
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerHelper.rememberAndUpdate(setLocalMap, composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerHelper.rememberAndUpdate(setKeyHash, composer, keyHashBoxed);
                        Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerHelper.bindEffect(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerHelper.rememberAndUpdate(setModifier, composer, materialized);
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fullWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, rowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocalMap, composer, rowLocalMap);
                        TextAndHashUtils.bindIntAndApply(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, rowModifier);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Weight 1 with fill lets the name and hint take the remaining width so
                        // the switch stays at the row's end.
                        Modifier weighted = rowScope.weight(modifierCompanion, 1.0F, true);
                        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier textModifier = ComposedModifierKt.materializeModifier(composer, weighted);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, textColumnPolicy);
                        ComposerHelper.rememberAndUpdate(setLocalMap, composer, textLocalMap);
                        TextAndHashUtils.bindIntAndApply(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, textModifier);
                        String serverName = server.name;
                        MaterialTheme typographyLocal = MaterialTheme.INSTANCE;
                        TextStyle titleStyle = typographyLocal.getTypography(composer, 0).getTitleSmall();
                        TextBox.draw(serverName, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer, 0, 0);
                        int groupKey;
                        int hintRes;
                        // While loading, the hint shows the loading text; otherwise it shows the
                        // autosave hint, and each branch passes its own group key along with its
                        // resource id.
                        if ((Boolean) loadingState.getValue()) {
                            groupKey = 2029240834;
                            hintRes = R.string.common_loading;
                        } else {
                            groupKey = 2029242288;
                            hintRes = R.string.singbox_server_autosave_hint;
                        }
                        String hint = HashCombiner.stringWithKey(composer, groupKey, hintRes, composer, false);
                        TextStyle bodyStyle = typographyLocal.getTypography(composer, 0).getBodySmall();
                        // Hint colour is onSurface at 65 % alpha, as in the picker card's
                        // subtitle.
                        TextBox.draw(hint, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                                bodyStyle, 131066, composer, 0, 0);
                        // Closes the text column; the switch that follows is the row's second
                        // child.
                        composer.endNode();
                        boolean checked = (Boolean) state.getValue();
                        boolean stateChanged = composer.changed(state);
                        Object toggleAction = composer.rememberedValue();
                        if (stateChanged || toggleAction == empty) {
                            // The toggle (code 19) is rebuilt only when the state object changes.
                            toggleAction = new StateToggle((MutableState) state, 19);
                            composer.updateRememberedValue(toggleAction);
                        }
                        // Default mask 124 sets bit 4, so the false passed as enabled is ignored
                        // and the switch uses its default enabled value.
                        SwitchKt.Switch(checked, (Function1) toggleAction, null, null, false, null, null, composer, 0, 124);
                        // Closes the header row before the animated section is emitted into the
                        // outer column.
                        composer.endNode();
                        // Visibility is always true here; showing or hiding is left to the content
                        // lambda, which receives the expanded and loading states. Entry expands
                        // and fades in; exit shrinks and fades out.
                        AnimatedVisibilityKt.AnimatedVisibility(true, null, ComposeTransitions.expandVertically().plus(ComposeTransitions.fadeIn()), ComposeTransitions.shrinkVertically().plus(ComposeTransitions.fadeOut()), null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(1489455737, true, new VisibilityContent(expandedState, loadingState, 3), composer, 0), composer, 1600518, 18);
                        Modifier buttonRow = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        // Button row spaces its buttons 8 apart and aligns them to the top.
                        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 6);
                        int buttonKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier buttonModifier = ComposedModifierKt.materializeModifier(composer, buttonRow);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, buttonRowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocalMap, composer, buttonLocalMap);
                        TextAndHashUtils.bindIntAndApply(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, buttonModifier);
                        // Both outlined buttons get weight 1 and split the row equally. Default
                        // mask 508 sets bit 2, so the false passed as enabled is ignored.
                        ButtonKt.OutlinedButton(onPrimary, rowScope.weight(modifierCompanion, 1.0F, true), false, null, null, null, null, null, null, ComposableLambdas.configButtonContent, composer, 805306368, 508);
                        boolean secondaryChanged = composer.changed(secondaryState);
                        Object secondaryAction = composer.rememberedValue();
                        // The secondary action (code 2) is rebuilt when secondaryState changes,
                        // while the primary callback is passed straight through.
                        if (secondaryChanged || secondaryAction == empty) {
                            secondaryAction = new StateTrigger(secondaryState, 2);
                            composer.updateRememberedValue(secondaryAction);
                        }
                        ButtonKt.OutlinedButton((Function0) secondaryAction, rowScope.weight(modifierCompanion, 1.0F, true), false, null, null, null, null, null, null, ComposableLambdas.deleteButtonContent, composer, 805306368, 508);
                        // Closes the button row and then the outer column, balancing the three
                        // nodes opened in this branch.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the kind 5 body: server to subject, loading to first, expanded to second, the primary
     * callback to third and the secondary state to fourth.
     */
    public ComposeScreenLambda(MutableState state, SingBoxServerUi server, MutableState loadingState, MutableState expandedState, Function0 onPrimary, MutableState secondaryState) {
        kind = 5;
        this.state = state;
        this.subject = server;
        this.first = loadingState;
        this.second = expandedState;
        this.third = onPrimary;
        this.fourth = secondaryState;
    }

    /**
     * Builds the kind 4 body; the captured Context goes to third and the close callback to fourth.
     */
    public ComposeScreenLambda(AppSettingsViewModel logs, MutableState state, MutableState flagState, MutableState dataState, Context context, Function0 onClose) {
        kind = 4;
        this.subject = logs;
        this.state = state;
        this.first = flagState;
        this.second = dataState;
        this.third = context;
        this.fourth = onClose;
    }

    /**
     * Builds the kind 0 body; screenModel goes to third and the two MutableStates to first and
     * second, matching the casts in case 0.
     */
    public ComposeScreenLambda(AppSettingsViewModel listener, State state, StateFlow screenModel, SnackbarHostState navController, MutableState screenState, MutableState tabState) {
        kind = 0;
        this.subject = listener;
        this.state = state;
        this.third = screenModel;
        this.fourth = navController;
        this.first = screenState;
        this.second = tabState;
    }

    /**
     * Builds the kind 1 body; subtitle goes to third and the selection set state to fourth.
     */
    public ComposeScreenLambda(String title, String subtitle, MutableState state, MutableState loadingState, MutableState busyState, MutableState selectionState) {
        kind = 1;
        this.subject = title;
        this.third = subtitle;
        this.state = state;
        this.first = loadingState;
        this.second = busyState;
        this.fourth = selectionState;
    }

    /**
     * Builds the kind 2 body; the selected value goes to first and the three functions to second,
     * third and fourth.
     */
    public ComposeScreenLambda(List items, String selected, Function1 onSelect, Function1 itemLabel, Function1 itemDetail, MutableState state) {
        kind = 2;
        this.subject = items;
        this.first = selected;
        this.second = onSelect;
        this.third = itemLabel;
        this.fourth = itemDetail;
        this.state = state;
    }
}
