/*
 * Renders one of four Compose content blocks from a single Function3 entry point; which one is
 * fixed by the branch value set in the constructor that was used. Every constructor stores its
 * arguments in the same generic fields, so what stateHolder, owner, label, context and target hold
 * depends on the branch, and invoke casts them back to match. Branch 0 draws a server-region
 * picker, branch 1 a program card with an enable switch and animated settings, branch 2 a mode
 * selector with mode-specific inputs, and branch 3 a surface around nested sheet content.
 * Callbacks are cached in the composer's remembered slots, so the order of remember calls in each
 * branch must stay as written.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonDefaults;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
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

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ServerSettingsLambda implements Function3 {
    /**
     * Selects the case in invoke: 0, 1 and 2 each come from one constructor, and any other value
     * falls to the default case that branch 3 uses.
     */
    public final int branch;
    /**
     * These generic fields are shared by all branches. Their runtime types differ per constructor,
     * and a mismatched cast in invoke would throw ClassCastException.
     */
    public final Object stateHolder;
    /**
     * Used as a layout switch in branches 0 and 2 (column when true, row when false), and as the
     * visibility flag in branch 1.
     */
    public final boolean enabled;
    public final Object owner;
    public final Object label;
    public final Object context;
    /**
     * Typed as MutableState for every branch. In branch 0 it holds the region code that the
     * buttons compare against "EU", "AS" and "AM"; in branch 2 it holds the first text field's
     * value.
     */
    public final MutableState selectedRegion;
    public final Object target;

    /**
     * Branch 0 setup. owner is the region callback, label and context are two strings, and target
     * is the loaded flag that chooses between a progress bar and the current-value text.
     */
    public ServerSettingsLambda(boolean enabled, AppSettingsViewModel stateHolder, Function1 owner, String label, String context, MutableState selectedRegion, MutableState target) {
        this.branch = 0;
        this.enabled = enabled;
        this.stateHolder = stateHolder;
        this.owner = owner;
        this.label = label;
        this.context = context;
        this.selectedRegion = selectedRegion;
        this.target = target;
    }

    /**
     * Branch 1: label holds a CoroutineScope and target a AppSettingsViewModel; both are handed on to the
     * nested content.
     */
    public ServerSettingsLambda(Program owner, AppSettingsViewModel stateHolder, boolean enabled, MutableState selectedRegion, CoroutineScope label, Context context, AppSettingsViewModel target) {
        this.branch = 1;
        this.owner = owner;
        this.stateHolder = stateHolder;
        this.enabled = enabled;
        this.selectedRegion = selectedRegion;
        this.label = label;
        this.context = context;
        this.target = target;
    }

    /**
     * Branch 2 setup. stateHolder holds the mode string, owner the state used by the
     * transparent-mode radio action, label the profile entry list, context the dropdown selection
     * and target the second field's value.
     */
    public ServerSettingsLambda(boolean enabled, MutableState selectedRegion, MutableState target, MutableState stateHolder, MutableState owner, MutableState label, MutableState context) {
        this.branch = 2;
        this.enabled = enabled;
        this.selectedRegion = selectedRegion;
        this.target = target;
        this.stateHolder = stateHolder;
        this.owner = owner;
        this.label = label;
        this.context = context;
    }

    /**
     * Branch 3 setup. owner is a coroutine scope, label and context are the two actions passed
     * into the nested sheet content, and target is an extra state handed down with selectedRegion.
     */
    public ServerSettingsLambda(SheetState stateHolder, boolean enabled, CoroutineScope owner, Function0 label, Function0 context, MutableState selectedRegion, MutableState target) {
        this.branch = 3;
        this.stateHolder = stateHolder;
        this.enabled = enabled;
        this.owner = owner;
        this.label = label;
        this.context = context;
        this.selectedRegion = selectedRegion;
        this.target = target;
    }

    /**
     * The receiver is the ColumnScope, composerArg the Composer and flagsArg the boxed change
     * flags. Every branch returns Unit, and each emitted node is closed with a matching endNode
     * before returning.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        int branch = this.branch;
        MutableState selectedRegion = this.selectedRegion;
        boolean enabled = this.enabled;
        // Sentinel that rememberedValue returns for an unfilled slot. Comparing against it tells
        // first composition apart from a cached callback.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        Object target = this.target;
        Object context = this.context;
        Object label = this.label;
        Object owner = this.owner;
        Object stateHolder = this.stateHolder;
        switch (branch) {
            case 0:
                {
                    AppSettingsViewModel controller = (AppSettingsViewModel) stateHolder;
                    Function1 callback = (Function1) owner;
                    String labelText = (String) label;
                    String contextText = (String) context;
                    State loaded = (MutableState) target;
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer innerContent = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // Calling getClass on the receiver throws if it is null, so a missing scope
                    // fails here before anything is emitted.
                    scope.getClass();
                    // The composer decides from the change flags whether this block must run. When
                    // it returns false the whole group is skipped at the end of this branch.
                    if (innerContent.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The outer column is padded by 16 and spaces its children by 12, aligned
                        // to the start edge.
                        Modifier padded = ComposeSize.padding(modifier, 16.0F);
                        Arrangement.HorizontalOrVertical arrangement = LayoutAdapters.spacedBy(12.0F);
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, start, innerContent, 6);
                        // The 64-bit composite key hash is folded to an int with Long.hashCode
                        // before it is stored on the node.
                        int currentCompositeKeyHash = Long.hashCode(innerContent.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMap = innerContent.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(innerContent, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        // Starts a layout node: on first composition the node is created with the
                        // factory, on later passes the existing one is reused. The matching
                        // endNode is the last call before the branch returns.
                        innerContent.startReusableNode();
                        if (innerContent.getInserting()) {
                            innerContent.createNode(factory);
                        } else {
                            innerContent.useNode();
                        }
                        // The setters for measure policy, composition locals, key hash and
                        // modifier are kept in locals because the nested button container applies
                        // them again.
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerHelper.rememberAndUpdate(setPolicy, innerContent, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerHelper.rememberAndUpdate(setLocals, innerContent, compositionLocalMap);
                        Integer keyHashValue = currentCompositeKeyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerHelper.rememberAndUpdate(setKeyHash, innerContent, keyHashValue);
                        Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerHelper.bindEffect(innerContent, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerHelper.rememberAndUpdate(setModifier, innerContent, materializedModifier);
                        String title = StringResources_androidKt.stringResource(R.string.tab_servers, innerContent, 0);
                        MaterialTheme typographyLocal = MaterialTheme.INSTANCE;
                        TextStyle titleStyle = typographyLocal.getTypography(innerContent, 0).getTitleMedium();
                        TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, innerContent, 0, 0);
                        String description = StringResources_androidKt.stringResource(R.string.opera_server_region_desc, innerContent, 0);
                        TextStyle options = typographyLocal.getTypography(innerContent, 0).getBodySmall();
                        MaterialTheme colorLocal = MaterialTheme.INSTANCE;
                        // The description uses the theme's onSurface color at 65% alpha; the
                        // status line further down uses 75%.
                        TextBox.draw(description, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(colorLocal.getColorScheme(innerContent, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                                options, 131066, innerContent, 0, 0);
                        MutableState region = this.selectedRegion;
                        MutableState regionState;
                        // Enabled lays the three region buttons out in a full-width column spaced
                        // by 8, otherwise in a row. Each layout sits in its own replace group, so
                        // toggling the flag swaps the subtree instead of patching it.
                        if (enabled) {
                            innerContent.startReplaceGroup(-1898139236);
                            Modifier acc = SizeKt.fillMaxWidth(modifier, 1.0F);
                            MeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(8.0F), start, innerContent, 6);
                            int buttonsKeyHash = Long.hashCode(innerContent.getCompositeKeyHashCode());
                            CompositionLocalMap buttonsLocalMap = innerContent.getCurrentCompositionLocalMap();
                            Modifier buttonsModifier = ComposedModifierKt.materializeModifier(innerContent, acc);
                            innerContent.startReusableNode();
                            if (innerContent.getInserting()) {
                                innerContent.createNode(factory);
                            } else {
                                innerContent.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(setPolicy, innerContent, buttonsPolicy);
                            ComposerHelper.rememberAndUpdate(setLocals, innerContent, buttonsLocalMap);
                            TextAndHashUtils.bindIntAndApply(buttonsKeyHash, innerContent, setKeyHash, innerContent, applyKeyHash);
                            ComposerHelper.rememberAndUpdate(setModifier, innerContent, buttonsModifier);
                            String euTitle = StringResources_androidKt.stringResource(R.string.region_europe, innerContent, 0);
                            // A button is selected when the stored region string equals its code
                            // exactly. Any other value, including null, leaves all three
                            // unselected.
                            boolean euSelected = Intrinsics.areEqual((String) region.getValue(), "EU");
                            Modifier euBtn = SizeKt.fillMaxWidth(modifier, 1.0F);
                            // The non-short-circuit | makes all four changed checks run on every
                            // pass, which keeps the composer's slot reads in a fixed order. The
                            // callback is rebuilt whenever the controller instance, the callback
                            // or either string changes.
                            boolean invalidControl = innerContent.changedInstance(controller) | innerContent.changed(callback) | innerContent.changed(labelText) | innerContent.changed(contextText);
                            Object rememberedValue = innerContent.rememberedValue();
                            Object onEurope;
                            // A cached action is reused only when nothing changed and the slot was
                            // filled before. Otherwise a new RegionAction is stored in the slot.
                            if (!invalidControl && rememberedValue != empty) {
                                onEurope = rememberedValue;
                                regionState = region;
                            } else {
                                // All six RegionAction instances in this branch take the same
                                // controller, callback, strings and region state, and differ only
                                // in their last int argument.
                                onEurope = new RegionAction(controller, callback, labelText, contextText, regionState = region, 0);
                                innerContent.updateRememberedValue(onEurope);
                            }
                            ComposeButton.regionOption(euTitle, "EU", euSelected, euBtn, (Function0) onEurope, innerContent, 3120, 0);
                            String asTitle = StringResources_androidKt.stringResource(R.string.region_asia, innerContent, 0);
                            boolean asSelected = Intrinsics.areEqual((String) regionState.getValue(), "AS");
                            Modifier asBtn = SizeKt.fillMaxWidth(modifier, 1.0F);
                            boolean invalidControl2 = innerContent.changedInstance(controller) | innerContent.changed(callback) | innerContent.changed(labelText) | innerContent.changed(contextText);
                            Object rememberedValue2 = innerContent.rememberedValue();
                            // Same caching rule as the Europe button. The slot read here is the
                            // next one in sequence, so moving or removing a remember call would
                            // hand cached actions to the wrong button.
                            if (invalidControl2 || rememberedValue2 == empty) {
                                rememberedValue2 = new RegionAction(controller, callback, labelText, contextText, regionState, 1);
                                innerContent.updateRememberedValue(rememberedValue2);
                            }
                            ComposeButton.regionOption(asTitle, "AS", asSelected, asBtn, (Function0) rememberedValue2, innerContent, 3120, 0);
                            String amTitle = StringResources_androidKt.stringResource(R.string.region_america, innerContent, 0);
                            boolean amSelected = Intrinsics.areEqual((String) regionState.getValue(), "AM");
                            Modifier amBtn = SizeKt.fillMaxWidth(modifier, 1.0F);
                            boolean invalidControl3 = innerContent.changedInstance(controller) | innerContent.changed(callback) | innerContent.changed(labelText) | innerContent.changed(contextText);
                            Object rememberedValue3 = innerContent.rememberedValue();
                            if (invalidControl3 || rememberedValue3 == empty) {
                                rememberedValue3 = new RegionAction(controller, callback, labelText, contextText, regionState, 2);
                                innerContent.updateRememberedValue(rememberedValue3);
                            }
                            ComposeButton.regionOption(amTitle, "AM", amSelected, amBtn, (Function0) rememberedValue3, innerContent, 3120, 0);
                            // Closes the button column node, then its replace group, in that
                            // order.
                            innerContent.endNode();
                            innerContent.endReplaceGroup();
                        } else {
                            // Row layout for the disabled case. Its modifier is the bare Modifier,
                            // so the row is not forced to full width.
                            innerContent.startReplaceGroup(-1896860083);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(8.0F), Alignment.Companion.getTop(), innerContent, 6);
                            int rowKeyHash = Long.hashCode(innerContent.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocalMap = innerContent.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(innerContent, modifier);
                            innerContent.startReusableNode();
                            if (innerContent.getInserting()) {
                                innerContent.createNode(factory);
                            } else {
                                innerContent.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(setPolicy, innerContent, rowPolicy);
                            ComposerHelper.rememberAndUpdate(setLocals, innerContent, rowLocalMap);
                            TextAndHashUtils.bindIntAndApply(rowKeyHash, innerContent, setKeyHash, innerContent, applyKeyHash);
                            ComposerHelper.rememberAndUpdate(setModifier, innerContent, rowModifier);
                            String euLabel = StringResources_androidKt.stringResource(R.string.region_europe, innerContent, 0);
                            boolean euActive = Intrinsics.areEqual((String) region.getValue(), "EU");
                            boolean invalidKey1 = innerContent.changedInstance(controller) | innerContent.changed(callback) | innerContent.changed(labelText) | innerContent.changed(contextText);
                            Object keyInstance = innerContent.rememberedValue();
                            Object onEurope;
                            AppSettingsViewModel controllerRef;
                            String labelRef;
                            // Assigns the reference locals in both arms so the Asia and America
                            // actions below read the same controller, label and region objects.
                            if (!invalidKey1 && keyInstance != empty) {
                                onEurope = keyInstance;
                                controllerRef = controller;
                                regionState = region;
                                labelRef = labelText;
                            } else {
                                onEurope = new RegionAction(controllerRef = controller, callback, labelRef = labelText, contextText, regionState = region, 3);
                                innerContent.updateRememberedValue(onEurope);
                            }
                            // In the row form the buttons get no modifier and a different flag
                            // pair than in the column form.
                            ComposeButton.regionOption(euLabel, "EU", euActive, null, (Function0) onEurope, innerContent, 48, 8);
                            String asLabel = StringResources_androidKt.stringResource(R.string.region_asia, innerContent, 0);
                            boolean asActive = Intrinsics.areEqual((String) regionState.getValue(), "AS");
                            boolean invalidKey2 = innerContent.changedInstance(controllerRef) | innerContent.changed(callback) | innerContent.changed(labelRef) | innerContent.changed(contextText);
                            Object entryInstance = innerContent.rememberedValue();
                            if (invalidKey2 || entryInstance == empty) {
                                RegionAction asiaAction = new RegionAction(controllerRef, callback, labelRef, contextText, regionState, 4);
                                innerContent.updateRememberedValue(asiaAction);
                                entryInstance = asiaAction;
                            }
                            ComposeButton.regionOption(asLabel, "AS", asActive, null, (Function0) entryInstance, innerContent, 48, 8);
                            String amLabel = StringResources_androidKt.stringResource(R.string.region_america, innerContent, 0);
                            boolean amActive = Intrinsics.areEqual((String) regionState.getValue(), "AM");
                            boolean invalidKey3 = innerContent.changedInstance(controllerRef) | innerContent.changed(callback) | innerContent.changed(labelRef) | innerContent.changed(contextText);
                            Object labelInstance = innerContent.rememberedValue();
                            if (invalidKey3 || labelInstance == empty) {
                                labelInstance = new RegionAction(controllerRef, callback, labelRef, contextText, regionState, 5);
                                innerContent.updateRememberedValue(labelInstance);
                            }
                            ComposeButton.regionOption(amLabel, "AM", amActive, null, (Function0) labelInstance, innerContent, 48, 8);
                            innerContent.endNode();
                            innerContent.endReplaceGroup();
                        }
                        // Until the loaded state is true, a full-width linear progress bar stands
                        // in for the current-value line.
                        if (!(Boolean) loaded.getValue()) {
                            innerContent.startReplaceGroup(-1895739433);
                            ProgressIndicator.linear(SizeKt.fillMaxWidth(modifier, 1.0F), innerContent, 6);
                            innerContent.endReplaceGroup();
                        } else {
                            innerContent.startReplaceGroup(-1895643209);
                            // Formats the current region code into the current_value_fmt string
                            // resource.
                            String value = StringResources_androidKt.stringResource(R.string.current_value_fmt, new Object[]{(String) regionState.getValue()}, innerContent, 0);
                            TextStyle statusStyle = typographyLocal.getTypography(innerContent, 0).getBodySmall();
                            TextBox.draw(value, null, ColorMath.withAlpha(0.75F, ColorMath.onSurface(colorLocal.getColorScheme(innerContent, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0,
                                    0, statusStyle, 131066, innerContent, 0, 0);
                            innerContent.endReplaceGroup();
                        }
                        // Closes the outer column opened at the start of this branch.
                        innerContent.endNode();
                    } else {
                        innerContent.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // In branch 1, owner holds the program and context the Android context.
                    Program program = (Program) owner;
                    AppSettingsViewModel controller = (AppSettingsViewModel) stateHolder;
                    CoroutineScope scope = (CoroutineScope) label;
                    Context appContext = (Context) context;
                    AppSettingsViewModel model = (AppSettingsViewModel) target;
                    ColumnScope cardScope = (ColumnScope) receiver;
                    Composer element = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    cardScope.getClass();
                    if (element.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The card's column has no padding and spaces its children by 12.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(12.0F), Alignment.Companion.getStart(), element, 6);
                        int currentCompositeKeyHash = Long.hashCode(element.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMap = element.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(element, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        element.startReusableNode();
                        if (element.getInserting()) {
                            element.createNode(factory);
                        } else {
                            element.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), element, columnPolicy);
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), element, compositionLocalMap);
                        Integer keyHashValue = currentCompositeKeyHash;
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), element, keyHashValue);
                        ComposerHelper.bindEffect(element, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), element, materializedModifier);
                        String enabledTitle = StringResources_androidKt.stringResource(R.string.enabled_card_program_title, element, 0);
                        // The switch shows the program's own enabled field, while the animated
                        // section below follows this lambda's enabled flag.
                        boolean enabledState = program.enabled;
                        // The toggle callback is rebuilt when either the controller or the program
                        // instance changes, and cached otherwise.
                        boolean invalidEnabledKey = element.changedInstance(controller) | element.changedInstance(program);
                        Object enabledKeyInstance = element.rememberedValue();
                        if (invalidEnabledKey || enabledKeyInstance == empty) {
                            enabledKeyInstance = new ToggleAction(controller, program, 0);
                            element.updateRememberedValue(enabledKeyInstance);
                        }
                        SwitchRow.show(enabledTitle, enabledState, (Function1) enabledKeyInstance, element, 0);
                        // Entry fades in over 180 ms and expands vertically over 220 ms from the
                        // bottom, starting at zero height. Both use fast-out-slow-in easing.
                        EnterTransition enterFade = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.0F).plus(EnterExitTransitionKt.expandVertically(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), Alignment.Companion.getBottom(), true, height -> 0));
                        // Exit fades out over 140 ms and shrinks vertically over 180 ms toward the
                        // bottom, ending at zero height.
                        ExitTransition exitFade = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 0.0F).plus(EnterExitTransitionKt.shrinkVertically(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), Alignment.Companion.getBottom(), true, height -> 0));
                        // The nested settings content receives the coroutine scope,
                        // selectedRegion, the second view model and the context. The remembered
                        // composable lambda keeps one instance across recompositions.
                        ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(1885425278, true, new ProgramSettingsContent(scope, selectedRegion, model, appContext), element, 54);
                        // Shows the nested content when enabled is true and runs the exit
                        // animation when it turns false.
                        AnimatedVisibilityKt.AnimatedVisibility(this.enabled, null, enterFade, exitFade, null, (Function3) composableLambda, element, 1600518, 18);
                        element.endNode();
                    } else {
                        element.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Branch 2 casts: target is the second field's value, stateHolder the mode,
                    // owner the transparent request, label the profile list and context the
                    // dropdown selection.
                    MutableState secondValue = (MutableState) target;
                    MutableState mode = (MutableState) stateHolder;
                    MutableState transparentRequest = (MutableState) owner;
                    State entries = (MutableState) label;
                    MutableState selection = (MutableState) context;
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer enabledContent = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (enabledContent.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // This column is padded by 12 and spaces its children by 10.
                        Modifier modifier3 = ComposeSize.padding(modifier, 12.0F);
                        Arrangement.HorizontalOrVertical arrangement = LayoutAdapters.spacedBy(10.0F);
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, start, enabledContent, 6);
                        int currentCount = Long.hashCode(enabledContent.getCompositeKeyHashCode());
                        CompositionLocalMap currentComposition = enabledContent.getCurrentCompositionLocalMap();
                        Modifier acc3 = ComposedModifierKt.materializeModifier(enabledContent, modifier3);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        enabledContent.startReusableNode();
                        if (enabledContent.getInserting()) {
                            enabledContent.createNode(factory);
                        } else {
                            enabledContent.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerHelper.rememberAndUpdate(setPolicy, enabledContent, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerHelper.rememberAndUpdate(setLocals, enabledContent, currentComposition);
                        Integer keyHashValue = currentCount;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerHelper.rememberAndUpdate(setKeyHash, enabledContent, keyHashValue);
                        Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerHelper.bindEffect(enabledContent, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerHelper.rememberAndUpdate(setModifier, enabledContent, acc3);
                        // The title is drawn in semi-bold with no explicit style; the description
                        // below it uses the small body style at 65% alpha.
                        TextBox.draw(StringResources_androidKt.stringResource(R.string.singbox_mode_title, enabledContent, 0), null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false,
                                0, 0, null, 262078, enabledContent, 0, 0);
                        TextBox.draw(StringResources_androidKt.stringResource(R.string.singbox_settings_desc, enabledContent, 0), null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(enabledContent, 0))), 0L, null, null,
                                0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(enabledContent, 0).getBodySmall(), 131066, enabledContent, 0, 0);
                        // As in branch 0, enabled stacks the two radio options in a column and
                        // disabled places them in a row, each inside its own replace group.
                        if (enabled) {
                            enabledContent.startReplaceGroup(-860781752);
                            MeasurePolicy enterAnim = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0F), start, enabledContent, 6);
                            int hash = Long.hashCode(enabledContent.getCompositeKeyHashCode());
                            CompositionLocalMap snap = enabledContent.getCurrentCompositionLocalMap();
                            Modifier acc4 = ComposedModifierKt.materializeModifier(enabledContent, modifier);
                            enabledContent.startReusableNode();
                            if (enabledContent.getInserting()) {
                                enabledContent.createNode(factory);
                            } else {
                                enabledContent.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(setPolicy, enabledContent, enterAnim);
                            ComposerHelper.rememberAndUpdate(setLocals, enabledContent, snap);
                            TextAndHashUtils.bindIntAndApply(hash, enabledContent, setKeyHash, enabledContent, applyKeyHash);
                            ComposerHelper.rememberAndUpdate(setModifier, enabledContent, acc4);
                            // The mode radio is checked only when the mode string equals "socks5"
                            // exactly. Any other value, including null, leaves it unchecked.
                            boolean modeSocks = Intrinsics.areEqual((String) mode.getValue(), "socks5");
                            RadioButtonColors frameTrans = RadioButtonDefaults.INSTANCE.colors(enabledContent, RadioButtonDefaults.$stable);
                            // The socks5 action is rebuilt whenever the mode state object changes.
                            boolean invalidKey = enabledContent.changed(mode);
                            Object keyInstance = enabledContent.rememberedValue();
                            if (invalidKey || keyInstance == empty) {
                                keyInstance = new SetterAction(mode, 6);
                                enabledContent.updateRememberedValue(keyInstance);
                            }
                            RadioOption.show(modeSocks, (Function0) keyInstance, UiConstants.socksModeLabel, null, false, null, frameTrans, null, null, enabledContent, 384, 3832);
                            // Checked only when the mode string equals "transparent".
                            boolean modeTpActive = Intrinsics.areEqual((String) mode.getValue(), "transparent");
                            RadioButtonColors frameSocks = RadioButtonDefaults.INSTANCE.colors(enabledContent, RadioButtonDefaults.$stable);
                            // The transparent action has no change check. It is created once on
                            // the first pass, stays cached afterwards, and is built around the
                            // transparent request state, not the mode state.
                            Object transparentKeyInstance = enabledContent.rememberedValue();
                            if (transparentKeyInstance == empty) {
                                transparentKeyInstance = new SetterAction(transparentRequest, 7);
                                enabledContent.updateRememberedValue(transparentKeyInstance);
                            }
                            RadioOption.show(modeTpActive, (Function0) transparentKeyInstance, UiConstants.transparentModeLabel, null, false, null, frameSocks, null, null, enabledContent, 432, 3832);
                            enabledContent.endNode();
                            enabledContent.endReplaceGroup();
                        } else {
                            enabledContent.startReplaceGroup(-859788791);
                            MeasurePolicy exitTrans2 = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(10.0F), Alignment.Companion.getTop(), enabledContent, 6);
                            int glob = Long.hashCode(enabledContent.getCompositeKeyHashCode());
                            CompositionLocalMap snapFrame = enabledContent.getCurrentCompositionLocalMap();
                            Modifier acc5 = ComposedModifierKt.materializeModifier(enabledContent, modifier);
                            enabledContent.startReusableNode();
                            if (enabledContent.getInserting()) {
                                enabledContent.createNode(factory);
                            } else {
                                enabledContent.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(setPolicy, enabledContent, exitTrans2);
                            ComposerHelper.rememberAndUpdate(setLocals, enabledContent, snapFrame);
                            TextAndHashUtils.bindIntAndApply(glob, enabledContent, setKeyHash, enabledContent, applyKeyHash);
                            ComposerHelper.rememberAndUpdate(setModifier, enabledContent, acc5);
                            // The row form repeats the column form's checks, using the
                            // row-specific labels and a different variant number for each action.
                            boolean modeIsSocks = Intrinsics.areEqual((String) mode.getValue(), "socks5");
                            RadioButtonColors frameFrame = RadioButtonDefaults.INSTANCE.colors(enabledContent, RadioButtonDefaults.$stable);
                            boolean invalidEnter = enabledContent.changed(mode);
                            Object enterInstance = enabledContent.rememberedValue();
                            if (invalidEnter || enterInstance == empty) {
                                enterInstance = new SetterAction(mode, 8);
                                enabledContent.updateRememberedValue(enterInstance);
                            }
                            RadioOption.show(modeIsSocks, (Function0) enterInstance, UiConstants.socksModeLabelInRow, null, false, null, frameFrame, null, null, enabledContent, 384, 3832);
                            boolean modeResolved2 = Intrinsics.areEqual((String) mode.getValue(), "transparent");
                            RadioButtonColors frameFrameTheme2 = RadioButtonDefaults.INSTANCE.colors(enabledContent, RadioButtonDefaults.$stable);
                            Object exitInstance = enabledContent.rememberedValue();
                            // As in the column form, this transparent action is created only when
                            // the slot is empty.
                            if (exitInstance == empty) {
                                exitInstance = new SetterAction(transparentRequest, 9);
                                enabledContent.updateRememberedValue(exitInstance);
                            }
                            RadioOption.show(modeResolved2, (Function0) exitInstance, UiConstants.transparentModeLabelInRow, null, false, null, frameFrameTheme2, null, null, enabledContent, 432, 3832);
                            enabledContent.endNode();
                            enabledContent.endReplaceGroup();
                        }
                        // In socks5 mode two full-width text fields are shown, followed by a note
                        // about TCP capture.
                        if (Intrinsics.areEqual((String) mode.getValue(), "socks5")) {
                            enabledContent.startReplaceGroup(-858773634);
                            // In this branch selectedRegion holds the first field's text. Its
                            // setter is rebuilt when that state object changes.
                            String socksValue = (String) selectedRegion.getValue();
                            KeyboardOptions socksField = FieldConfigs.keyboard(3);
                            Modifier modifier2 = SizeKt.fillMaxWidth(modifier, 1.0F);
                            boolean invalidKeyTrans5 = enabledContent.changed(selectedRegion);
                            Object keyTransInstance5 = enabledContent.rememberedValue();
                            if (invalidKeyTrans5 || keyTransInstance5 == empty) {
                                keyTransInstance5 = new ValueSetter(selectedRegion, 4);
                                enabledContent.updateRememberedValue(keyTransInstance5);
                            }
                            TextFieldRenderer.renderTextField(socksValue, (Function1) keyTransInstance5, modifier2, false, false, null, UiConstants.firstFieldLabel, null, null, null, null, false, null,
                                    socksField, null, false, 0, 0, null, null, 8355768, enabledContent, 1573248, 196608, 0);
                            // The second field reads and writes the state passed in as target,
                            // through its own cached setter.
                            String tpFrame2 = (String) secondValue.getValue();
                            KeyboardOptions tpFrameFrame2 = FieldConfigs.keyboard(3);
                            Modifier modifier5 = SizeKt.fillMaxWidth(modifier, 1.0F);
                            boolean invalidSlot2 = enabledContent.changed(secondValue);
                            Object slotValueProvider2 = enabledContent.rememberedValue();
                            if (invalidSlot2 || slotValueProvider2 == empty) {
                                slotValueProvider2 = new ValueSetter(secondValue, 5);
                                enabledContent.updateRememberedValue(slotValueProvider2);
                            }
                            TextFieldRenderer.renderTextField(tpFrame2, (Function1) slotValueProvider2, modifier5, false, false, null, UiConstants.secondFieldLabel, null, null, null, null, false,
                                    null, tpFrameFrame2, null, false, 0, 0, null, null, 8355768, enabledContent, 1573248, 196608, 0);
                            TextBox.draw(StringResources_androidKt.stringResource(R.string.singbox_capture_tcp_only, enabledContent, 0), null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(enabledContent, 0))), 0L, null,
                                    null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(enabledContent, 0).getBodySmall(), 131066, enabledContent, 0, 0);
                            enabledContent.endReplaceGroup();
                        } else {
                            // An empty replace group keeps the composer's group structure the same
                            // shape whether or not the socks5 fields are shown.
                            enabledContent.startReplaceGroup(-857900085);
                            enabledContent.endReplaceGroup();
                        }
                        // In transparent mode a dropdown lists the names of the profile entries.
                        if (Intrinsics.areEqual((String) mode.getValue(), "transparent")) {
                            enabledContent.startReplaceGroup(-857834892);
                            Iterable stateInstance = (List) entries.getValue();
                            // The list is sized to the entry count when the value is a Collection,
                            // and to 10 otherwise. An empty list yields an empty name list.
                            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stateInstance, 10));
                            for (ProfileEntry entry : (Iterable<ProfileEntry>) stateInstance) {
                                list.add(entry.name);
                            }
                            // The dropdown's expanded flag is remembered in the composition and
                            // starts false. It survives recomposition but is reset when this group
                            // leaves the composition.
                            Object popupKeyInstance = enabledContent.rememberedValue();
                            if (popupKeyInstance == empty) {
                                popupKeyInstance = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                                enabledContent.updateRememberedValue(popupKeyInstance);
                            }
                            MutableState popupState2 = (MutableState) popupKeyInstance;
                            boolean popupTarget = (Boolean) popupState2.getValue();
                            // The expand-change callback is created once and writes straight into
                            // the remembered expanded state.
                            Object popupCallback = enabledContent.rememberedValue();
                            if (popupCallback == empty) {
                                popupCallback = new ValueSetter(popupState2, 6);
                                enabledContent.updateRememberedValue(popupCallback);
                            }
                            // The menu content receives the selection state, the expanded state
                            // and the name list.
                            ExposedDropdownMenuKt.ExposedDropdownMenuBox(popupTarget, (Function1) popupCallback, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1723538862, true, new ProgramListContent(selection, popupState2, list), enabledContent, 54), enabledContent, 3120, 4);
                            enabledContent.endReplaceGroup();
                        } else {
                            enabledContent.startReplaceGroup(-856951733);
                            enabledContent.endReplaceGroup();
                        }
                        enabledContent.endNode();
                    } else {
                        enabledContent.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The default case serves branch 3: stateHolder is the sheet state, owner the
                    // scope, label and context the two actions, and target the extra state.
                    SheetState sheetState = (SheetState) stateHolder;
                    CoroutineScope scope = (CoroutineScope) owner;
                    Function0 primaryAction = (Function0) label;
                    Function0 secondaryAction = (Function0) context;
                    MutableState extraState = (MutableState) target;
                    ColumnScope sheet = (ColumnScope) receiver;
                    Composer propagation = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    sheet.getClass();
                    // A full-width surface padded horizontally by 24, using the theme's large
                    // shape and its surface color, wraps the nested content. That content receives
                    // every value this instance holds.
                    SurfaceHelper.surface(LayoutAdapters.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F), MaterialTheme.INSTANCE.getShapes(propagation, 0).getLarge(), SchemeSurface.surface(MaterialTheme.INSTANCE.getColorScheme(propagation, 0)), 0L, 6.0F,
                            12.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(537147005, true, new ServerSettingsContent(sheetState, this.enabled, scope, primaryAction, secondaryAction, this.selectedRegion, extraState), propagation, 54), 8, propagation,
                            0);
                    return unit;
                }
        }
    }
}
