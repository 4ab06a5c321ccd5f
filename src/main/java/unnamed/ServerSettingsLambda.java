package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One class carries four composable bodies. The constructor used fixes branch, and invoke casts
 * the shared Object fields back to the types that constructor accepted, so a field's name says
 * nothing about its content outside the branch that set it.
 */
public final class ServerSettingsLambda implements ContentFunction {
    /**
     * 0, 1 or 2 selects the matching case in invoke; 3 falls to the default case.
     */
    public final int branch;
    public final Object stateHolder;
    public final boolean enabled;
    public final Object owner;
    public final Object label;
    public final Object context;
    public final MutableState selectedRegion;
    public final Object target;

    /**
     * Branch 0: owner holds a Function1Type, label and context hold Strings, and target holds the
     * state read as a Boolean load flag.
     */
    public ServerSettingsLambda(boolean enabled, SettingsController stateHolder, Function1Type owner, String label, String context, MutableState selectedRegion, MutableState target) {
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
     * Branch 1: label holds a TaskScope and target a ProgramModel; both are handed on to the
     * nested content.
     */
    public ServerSettingsLambda(Program owner, SettingsController stateHolder, boolean enabled, MutableState selectedRegion, TaskScope label, Context context, ProgramModel target) {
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
     * Branch 2: every field except enabled is a MutableState.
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
     * Branch 3, handled by the default case: label and context are action suppliers for the nested
     * sheet content.
     */
    public ServerSettingsLambda(SheetState stateHolder, boolean enabled, TaskScope owner, ActionSupplier label, ActionSupplier context, MutableState selectedRegion, MutableState target) {
        this.branch = 3;
        this.stateHolder = stateHolder;
        this.enabled = enabled;
        this.owner = owner;
        this.label = label;
        this.context = context;
        this.selectedRegion = selectedRegion;
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        int branch = this.branch;
        MutableState selectedRegion = this.selectedRegion;
        boolean enabled = this.enabled;
        // Sentinel returned by rememberedValue when a slot holds nothing yet; every remember block
        // below compares against it.
        EmptyValue empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Object target = this.target;
        Object context = this.context;
        Object label = this.label;
        Object owner = this.owner;
        Object stateHolder = this.stateHolder;
        switch (branch) {
            case 0:
                {
                    SettingsController controller = (SettingsController) stateHolder;
                    Function1Type callback = (Function1Type) owner;
                    String labelText = (String) label;
                    String contextText = (String) context;
                    State loaded = (MutableState) target;
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer innerContent = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // getClass is called only for its side effect: a null receiver throws
                    // NullPointerException here, before anything is composed.
                    scope.getClass();
                    // The body runs unless the composer may skip. With flags 0x10 the second
                    // argument is false; with 0x11 or 0x00 it is true. A skipped body must call
                    // skipToGroupEnd so the slot table stays aligned.
                    if (innerContent.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Modifier padded = ModifierPadding.padding(modifier, 16.0F);
                        SpacedArrangement arrangement = new SpacedArrangement(12.0F, new SpacingAlignment(1));
                        HorizontalAlignment start = LayoutStyles.start;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, start, innerContent, 6);
                        // Key hash, locals and modifier are read before the node starts, so they
                        // describe this position and not the child.
                        int currentCompositeKeyHash = Long.hashCode(innerContent.compoundKeyHash);
                        LocalMap compositionLocalMap = innerContent.currentLocalMap();
                        Modifier materializedModifier = ModifierMaterializer.materialize(innerContent, padded);
                        UiNode.companion.getClass();
                        NodeFactory factory = UpdaterKeys.nodeFactory;
                        // First composition creates the node; later passes reuse the one already
                        // in the slot table. The setters must follow, and end(true) must close it.
                        innerContent.startReusableNode();
                        if (innerContent.inserting) {
                            innerContent.createNode(factory);
                        } else {
                            innerContent.useNode();
                        }
                        NodeSetter setPolicy = UpdaterKeys.setMeasurePolicy;
                        // Setter order is measure policy, locals, key hash and its apply step,
                        // then modifier last. Keep it matching the other node blocks.
                        ComposerHelper.set(setPolicy, innerContent, columnPolicy);
                        NodeSetter setLocals = UpdaterKeys.setResolvedLocals;
                        ComposerHelper.set(setLocals, innerContent, compositionLocalMap);
                        Integer keyHashValue = currentCompositeKeyHash;
                        NodeSetter setKeyHash = UpdaterKeys.setCompositeKeyHash;
                        ComposerHelper.set(setKeyHash, innerContent, keyHashValue);
                        KeyHashSetter applyKeyHash = UpdaterKeys.applyKeyHash;
                        ComposerHelper.apply(innerContent, applyKeyHash);
                        NodeSetter setModifier = UpdaterKeys.setModifier;
                        ComposerHelper.set(setModifier, innerContent, materializedModifier);
                        String title = ComposeHelpers.stringResource(R.string.tab_servers, innerContent);
                        CompositionLocal typographyLocal = TypographyLocals.local;
                        TextStyle titleStyle = ((Typography) innerContent.consume(typographyLocal)).titleText;
                        TextBox.text(title, null, 0L, 0L, FontWeight.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, innerContent, 1572864, 0, 131006);
                        String description = ComposeHelpers.stringResource(R.string.opera_server_region_desc, innerContent);
                        TextStyle options = ((Typography) innerContent.consume(typographyLocal)).smallText;
                        CompositionLocal colorLocal = ColorLocals.local;
                        TextBox.text(description, null, ColorMath.withAlpha(0.65F, ((ColorScheme) innerContent.consume(colorLocal)).contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                options, innerContent, 0, 0, 131066);
                        // Both layouts read and write this same state, so a selection made in one
                        // shows in the other.
                        MutableState region = this.selectedRegion;
                        MutableState regionState;
                        // enabled picks a full-width column of buttons, otherwise a row. Each
                        // layout has its own replace group key, so toggling swaps groups instead
                        // of reusing the other layout's slots.
                        if (enabled) {
                            innerContent.startReplaceGroup(-1898139236);
                            Modifier acc = ComposeSize.fillMaxWidth(modifier, 1.0F);
                            ColumnMeasurePolicy buttonsPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment(1)), start, innerContent, 6);
                            int buttonsKeyHash = Long.hashCode(innerContent.compoundKeyHash);
                            LocalMap buttonsLocalMap = innerContent.currentLocalMap();
                            Modifier buttonsModifier = ModifierMaterializer.materialize(innerContent, acc);
                            innerContent.startReusableNode();
                            if (innerContent.inserting) {
                                innerContent.createNode(factory);
                            } else {
                                innerContent.useNode();
                            }
                            ComposerHelper.set(setPolicy, innerContent, buttonsPolicy);
                            ComposerHelper.set(setLocals, innerContent, buttonsLocalMap);
                            NodeKeyHelper.setCompositeKeyHash(buttonsKeyHash, innerContent, setKeyHash, innerContent, applyKeyHash);
                            ComposerHelper.set(setModifier, innerContent, buttonsModifier);
                            String euTitle = ComposeHelpers.stringResource(R.string.region_europe, innerContent);
                            // The stored codes are "EU", "AS" and "AM"; any other value leaves
                            // every button unselected.
                            boolean euSelected = Common.areEqual((String) region.getValue(), "EU");
                            Modifier euBtn = ComposeSize.fillMaxWidth(modifier, 1.0F);
                            // The non-short-circuit | makes every changed call run and record its
                            // slot. With || a true result would skip the later comparisons and
                            // shift the slots they read.
                            boolean invalidControl = innerContent.changedInstance(controller) | innerContent.changed(callback) | innerContent.changed(labelText) | innerContent.changed(contextText);
                            Object rememberedValue = innerContent.rememberedValue();
                            Object onEurope;
                            // The stored action is reused only when none of its captured inputs
                            // changed and a value was stored before.
                            if (!invalidControl && rememberedValue != empty) {
                                onEurope = rememberedValue;
                                regionState = region;
                            } else {
                                // Assigning regionState inside the call leaves it pointing at
                                // region on both paths, which the later reads rely on.
                                onEurope = new RegionAction(controller, callback, labelText, contextText, regionState = region, 0);
                                innerContent.updateRememberedValue(onEurope);
                            }
                            ComposeButton.regionOption(euTitle, "EU", euSelected, euBtn, (ActionSupplier) onEurope, innerContent, 3120, 0);
                            String asTitle = ComposeHelpers.stringResource(R.string.region_asia, innerContent);
                            boolean asSelected = Common.areEqual((String) regionState.getValue(), "AS");
                            Modifier asBtn = ComposeSize.fillMaxWidth(modifier, 1.0F);
                            // Remember slots are consumed in call order. The three buttons must
                            // keep this order, and no remember call may be made conditional
                            // between them.
                            boolean invalidControl2 = innerContent.changedInstance(controller) | innerContent.changed(callback) | innerContent.changed(labelText) | innerContent.changed(contextText);
                            Object rememberedValue2 = innerContent.rememberedValue();
                            if (invalidControl2 || rememberedValue2 == empty) {
                                // The final argument differs for each button (0 to 5 across both
                                // layouts), so no two buttons share an action instance.
                                rememberedValue2 = new RegionAction(controller, callback, labelText, contextText, regionState, 1);
                                innerContent.updateRememberedValue(rememberedValue2);
                            }
                            ComposeButton.regionOption(asTitle, "AS", asSelected, asBtn, (ActionSupplier) rememberedValue2, innerContent, 3120, 0);
                            String amTitle = ComposeHelpers.stringResource(R.string.region_america, innerContent);
                            boolean amSelected = Common.areEqual((String) regionState.getValue(), "AM");
                            Modifier amBtn = ComposeSize.fillMaxWidth(modifier, 1.0F);
                            boolean invalidControl3 = innerContent.changedInstance(controller) | innerContent.changed(callback) | innerContent.changed(labelText) | innerContent.changed(contextText);
                            Object rememberedValue3 = innerContent.rememberedValue();
                            if (invalidControl3 || rememberedValue3 == empty) {
                                rememberedValue3 = new RegionAction(controller, callback, labelText, contextText, regionState, 2);
                                innerContent.updateRememberedValue(rememberedValue3);
                            }
                            ComposeButton.regionOption(amTitle, "AM", amSelected, amBtn, (ActionSupplier) rememberedValue3, innerContent, 3120, 0);
                            // end(true) closes the button container node; end(false) closes the
                            // replace group opened for this layout.
                            innerContent.end(true);
                            innerContent.end(false);
                        } else {
                            innerContent.startReplaceGroup(-1896860083);
                            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment(1)), LayoutStyles.top, innerContent, 6);
                            int rowKeyHash = Long.hashCode(innerContent.compoundKeyHash);
                            LocalMap rowLocalMap = innerContent.currentLocalMap();
                            Modifier rowModifier = ModifierMaterializer.materialize(innerContent, modifier);
                            innerContent.startReusableNode();
                            if (innerContent.inserting) {
                                innerContent.createNode(factory);
                            } else {
                                innerContent.useNode();
                            }
                            ComposerHelper.set(setPolicy, innerContent, rowPolicy);
                            ComposerHelper.set(setLocals, innerContent, rowLocalMap);
                            NodeKeyHelper.setCompositeKeyHash(rowKeyHash, innerContent, setKeyHash, innerContent, applyKeyHash);
                            ComposerHelper.set(setModifier, innerContent, rowModifier);
                            String euLabel = ComposeHelpers.stringResource(R.string.region_europe, innerContent);
                            boolean euActive = Common.areEqual((String) region.getValue(), "EU");
                            boolean invalidKey1 = innerContent.changedInstance(controller) | innerContent.changed(callback) | innerContent.changed(labelText) | innerContent.changed(contextText);
                            Object keyInstance = innerContent.rememberedValue();
                            Object onEurope;
                            SettingsController controllerRef;
                            String labelRef;
                            if (!invalidKey1 && keyInstance != empty) {
                                onEurope = keyInstance;
                                controllerRef = controller;
                                regionState = region;
                                labelRef = labelText;
                            } else {
                                // The assignments inside the arguments keep controllerRef,
                                // labelRef and regionState set on both paths, because the Asia and
                                // America buttons read them.
                                onEurope = new RegionAction(controllerRef = controller, callback, labelRef = labelText, contextText, regionState = region, 3);
                                innerContent.updateRememberedValue(onEurope);
                            }
                            // No modifier is passed here, unlike the column layout, which passes a
                            // fillMaxWidth modifier.
                            ComposeButton.regionOption(euLabel, "EU", euActive, null, (ActionSupplier) onEurope, innerContent, 48, 8);
                            String asLabel = ComposeHelpers.stringResource(R.string.region_asia, innerContent);
                            boolean asActive = Common.areEqual((String) regionState.getValue(), "AS");
                            boolean invalidKey2 = innerContent.changedInstance(controllerRef) | innerContent.changed(callback) | innerContent.changed(labelRef) | innerContent.changed(contextText);
                            Object entryInstance = innerContent.rememberedValue();
                            if (invalidKey2 || entryInstance == empty) {
                                RegionAction asiaAction = new RegionAction(controllerRef, callback, labelRef, contextText, regionState, 4);
                                innerContent.updateRememberedValue(asiaAction);
                                entryInstance = asiaAction;
                            }
                            ComposeButton.regionOption(asLabel, "AS", asActive, null, (ActionSupplier) entryInstance, innerContent, 48, 8);
                            String amLabel = ComposeHelpers.stringResource(R.string.region_america, innerContent);
                            boolean amActive = Common.areEqual((String) regionState.getValue(), "AM");
                            boolean invalidKey3 = innerContent.changedInstance(controllerRef) | innerContent.changed(callback) | innerContent.changed(labelRef) | innerContent.changed(contextText);
                            Object labelInstance = innerContent.rememberedValue();
                            if (invalidKey3 || labelInstance == empty) {
                                labelInstance = new RegionAction(controllerRef, callback, labelRef, contextText, regionState, 5);
                                innerContent.updateRememberedValue(labelInstance);
                            }
                            ComposeButton.regionOption(amLabel, "AM", amActive, null, (ActionSupplier) labelInstance, innerContent, 48, 8);
                            innerContent.end(true);
                            innerContent.end(false);
                        }
                        // Until the load flag turns true, a progress bar stands in for the
                        // current-value line.
                        if (!(Boolean) loaded.getValue()) {
                            innerContent.startReplaceGroup(-1895739433);
                            ProgressIndicator.linear(ComposeSize.fillMaxWidth(modifier, 1.0F), 0L, 0L, 0, 0.0F, innerContent, 6, 30);
                            innerContent.end(false);
                        } else {
                            innerContent.startReplaceGroup(-1895643209);
                            // The region code is the single format argument, for example "EU".
                            String value = ComposeHelpers.formattedStringResource(R.string.current_value_fmt, new Object[]{(String) regionState.getValue()}, innerContent);
                            TextStyle statusStyle = ((Typography) innerContent.consume(typographyLocal)).smallText;
                            TextBox.text(value, null, ColorMath.withAlpha(0.75F, ((ColorScheme) innerContent.consume(colorLocal)).contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0,
                                    0, statusStyle, innerContent, 0, 0, 131066);
                            innerContent.end(false);
                        }
                        // Closes the outer column node opened above.
                        innerContent.end(true);
                    } else {
                        innerContent.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Program program = (Program) owner;
                    SettingsController controller = (SettingsController) stateHolder;
                    TaskScope scope = (TaskScope) label;
                    Context appContext = (Context) context;
                    ProgramModel model = (ProgramModel) target;
                    CardScope cardScope = (CardScope) receiver;
                    Composer element = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    cardScope.getClass();
                    // Same skip rule as in branch 0.
                    if (element.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment(1)), LayoutStyles.start, element, 6);
                        int currentCompositeKeyHash = Long.hashCode(element.compoundKeyHash);
                        LocalMap compositionLocalMap = element.currentLocalMap();
                        Modifier materializedModifier = ModifierMaterializer.materialize(element, modifier);
                        UiNode.companion.getClass();
                        NodeFactory factory = UpdaterKeys.nodeFactory;
                        element.startReusableNode();
                        if (element.inserting) {
                            element.createNode(factory);
                        } else {
                            element.useNode();
                        }
                        ComposerHelper.set(UpdaterKeys.setMeasurePolicy, element, columnPolicy);
                        ComposerHelper.set(UpdaterKeys.setResolvedLocals, element, compositionLocalMap);
                        Integer keyHashValue = currentCompositeKeyHash;
                        ComposerHelper.set(UpdaterKeys.setCompositeKeyHash, element, keyHashValue);
                        ComposerHelper.apply(element, UpdaterKeys.applyKeyHash);
                        ComposerHelper.set(UpdaterKeys.setModifier, element, materializedModifier);
                        String enabledTitle = ComposeHelpers.stringResource(R.string.enabled_card_program_title, element);
                        // The switch shows program.enabled, while the animated section below
                        // follows this.enabled as passed at construction.
                        boolean enabledState = program.enabled;
                        // The toggle action is rebuilt when controller or program is a different
                        // instance.
                        boolean invalidEnabledKey = element.changedInstance(controller) | element.changedInstance(program);
                        Object enabledKeyInstance = element.rememberedValue();
                        if (invalidEnabledKey || enabledKeyInstance == empty) {
                            enabledKeyInstance = new ToggleAction(controller, program, 0);
                            element.updateRememberedValue(enabledKeyInstance);
                        }
                        SwitchRow.show(enabledTitle, enabledState, (Function1Type) enabledKeyInstance, element, 0);
                        // Enter uses a 180 ms fade with a 220 ms vertical expand; exit uses a 140
                        // ms fade with a 180 ms shrink. In both cases the fade finishes before the
                        // size change does.
                        EnterTransition enterFade = Transitions.fadeIn(Common.tween(180, 0, null, 6), 2).plus(Transitions.expandVertically(Common.tween(220, 0, null, 6), 14));
                        ExitTransition exitFade = Transitions.fadeOut(Common.tween(140, 0, null, 6), 2).plus(Transitions.shrinkVertically(Common.tween(180, 0, null, 6), 14));
                        // The integer is the lambda's group key and must stay stable across
                        // compositions.
                        ComposableLambda composableLambda = ComposableLambdas.composableLambda(1885425278, new ProgramSettingsContent(scope, selectedRegion, model, appContext), element);
                        SettingsUi.animatedVisibility(this.enabled, null, enterFade, exitFade, null, composableLambda, element, 1600518, 18);
                        element.end(true);
                    } else {
                        element.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // In this branch target holds the second field's text and stateHolder holds
                    // the mode string.
                    MutableState secondValue = (MutableState) target;
                    MutableState mode = (MutableState) stateHolder;
                    MutableState transparentRequest = (MutableState) owner;
                    State entries = (MutableState) label;
                    MutableState selection = (MutableState) context;
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer enabledContent = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (enabledContent.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Modifier modifier3 = ModifierPadding.padding(modifier, 12.0F);
                        SpacedArrangement arrangement = new SpacedArrangement(10.0F, new SpacingAlignment(1));
                        HorizontalAlignment start = LayoutStyles.start;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, start, enabledContent, 6);
                        int currentCount = Long.hashCode(enabledContent.compoundKeyHash);
                        LocalMap currentComposition = enabledContent.currentLocalMap();
                        Modifier acc3 = ModifierMaterializer.materialize(enabledContent, modifier3);
                        UiNode.companion.getClass();
                        NodeFactory factory = UpdaterKeys.nodeFactory;
                        enabledContent.startReusableNode();
                        if (enabledContent.inserting) {
                            enabledContent.createNode(factory);
                        } else {
                            enabledContent.useNode();
                        }
                        NodeSetter setPolicy = UpdaterKeys.setMeasurePolicy;
                        ComposerHelper.set(setPolicy, enabledContent, columnPolicy);
                        NodeSetter setLocals = UpdaterKeys.setResolvedLocals;
                        ComposerHelper.set(setLocals, enabledContent, currentComposition);
                        Integer keyHashValue = currentCount;
                        NodeSetter setKeyHash = UpdaterKeys.setCompositeKeyHash;
                        ComposerHelper.set(setKeyHash, enabledContent, keyHashValue);
                        KeyHashSetter applyKeyHash = UpdaterKeys.applyKeyHash;
                        ComposerHelper.apply(enabledContent, applyKeyHash);
                        NodeSetter setModifier = UpdaterKeys.setModifier;
                        ComposerHelper.set(setModifier, enabledContent, acc3);
                        TextBox.text(ComposeHelpers.stringResource(R.string.singbox_mode_title, enabledContent), null, 0L, 0L, FontWeight.titleWeight, null, 0L, null, 0L, 0, false,
                                0, 0, null, enabledContent, 1572864, 0, 262078);
                        TextBox.text(ComposeHelpers.stringResource(R.string.singbox_settings_desc, enabledContent), null, ColorMath.withAlpha(0.65F, ThemeAccess.colors(enabledContent).contentColor), 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(enabledContent).smallText, enabledContent, 0, 0, 131066);
                        // Same column or row split as in branch 0, with separate replace group
                        // keys for each layout.
                        if (enabled) {
                            enabledContent.startReplaceGroup(-860781752);
                            ColumnMeasurePolicy enterAnim = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment(1)), start, enabledContent, 6);
                            int hash = Long.hashCode(enabledContent.compoundKeyHash);
                            LocalMap snap = enabledContent.currentLocalMap();
                            Modifier acc4 = ModifierMaterializer.materialize(enabledContent, modifier);
                            enabledContent.startReusableNode();
                            if (enabledContent.inserting) {
                                enabledContent.createNode(factory);
                            } else {
                                enabledContent.useNode();
                            }
                            ComposerHelper.set(setPolicy, enabledContent, enterAnim);
                            ComposerHelper.set(setLocals, enabledContent, snap);
                            NodeKeyHelper.setCompositeKeyHash(hash, enabledContent, setKeyHash, enabledContent, applyKeyHash);
                            ComposerHelper.set(setModifier, enabledContent, acc4);
                            // The mode strings are "socks5" and "transparent"; any other value
                            // selects neither radio.
                            boolean modeSocks = Common.areEqual((String) mode.getValue(), "socks5");
                            RadioColors frameTrans = RadioDefaults.colors(0L, 0L, ThemeAccess.colors(enabledContent).selectedColor, ThemeAccess.colors(enabledContent).unselectedColor, enabledContent, 3455);
                            boolean invalidKey = enabledContent.changed(mode);
                            Object keyInstance = enabledContent.rememberedValue();
                            if (invalidKey || keyInstance == empty) {
                                keyInstance = new SetterAction(mode, 6);
                                enabledContent.updateRememberedValue(keyInstance);
                            }
                            RadioOption.show(modeSocks, (ActionSupplier) keyInstance, SettingsUi.socksModeLabel, null, false, null, frameTrans, null, null, enabledContent, 384, 3832);
                            boolean modeTpActive = Common.areEqual((String) mode.getValue(), "transparent");
                            RadioColors frameSocks = RadioDefaults.colors(0L, 0L, ThemeAccess.colors(enabledContent).selectedColor, ThemeAccess.colors(enabledContent).unselectedColor, enabledContent, 3455);
                            // This slot is checked only for emptiness, so the action keeps the
                            // transparentRequest state captured on first composition.
                            Object transparentKeyInstance = enabledContent.rememberedValue();
                            if (transparentKeyInstance == empty) {
                                transparentKeyInstance = new SetterAction(transparentRequest, 7);
                                enabledContent.updateRememberedValue(transparentKeyInstance);
                            }
                            RadioOption.show(modeTpActive, (ActionSupplier) transparentKeyInstance, SettingsUi.transparentModeLabel, null, false, null, frameSocks, null, null, enabledContent, 432, 3832);
                            enabledContent.end(true);
                            enabledContent.end(false);
                        } else {
                            enabledContent.startReplaceGroup(-859788791);
                            RowMeasurePolicy exitTrans2 = RowLayout.measurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment(1)), LayoutStyles.top, enabledContent, 6);
                            int glob = Long.hashCode(enabledContent.compoundKeyHash);
                            LocalMap snapFrame = enabledContent.currentLocalMap();
                            Modifier acc5 = ModifierMaterializer.materialize(enabledContent, modifier);
                            enabledContent.startReusableNode();
                            if (enabledContent.inserting) {
                                enabledContent.createNode(factory);
                            } else {
                                enabledContent.useNode();
                            }
                            ComposerHelper.set(setPolicy, enabledContent, exitTrans2);
                            ComposerHelper.set(setLocals, enabledContent, snapFrame);
                            NodeKeyHelper.setCompositeKeyHash(glob, enabledContent, setKeyHash, enabledContent, applyKeyHash);
                            ComposerHelper.set(setModifier, enabledContent, acc5);
                            boolean modeIsSocks = Common.areEqual((String) mode.getValue(), "socks5");
                            RadioColors frameFrame = RadioDefaults.colors(0L, 0L, ThemeAccess.colors(enabledContent).selectedColor, ThemeAccess.colors(enabledContent).unselectedColor, enabledContent, 3455);
                            boolean invalidEnter = enabledContent.changed(mode);
                            Object enterInstance = enabledContent.rememberedValue();
                            if (invalidEnter || enterInstance == empty) {
                                enterInstance = new SetterAction(mode, 8);
                                enabledContent.updateRememberedValue(enterInstance);
                            }
                            RadioOption.show(modeIsSocks, (ActionSupplier) enterInstance, SettingsUi.socksModeLabelInRow, null, false, null, frameFrame, null, null, enabledContent, 384, 3832);
                            boolean modeResolved2 = Common.areEqual((String) mode.getValue(), "transparent");
                            RadioColors frameFrameTheme2 = RadioDefaults.colors(0L, 0L, ThemeAccess.colors(enabledContent).selectedColor, ThemeAccess.colors(enabledContent).unselectedColor, enabledContent, 3455);
                            Object exitInstance = enabledContent.rememberedValue();
                            if (exitInstance == empty) {
                                exitInstance = new SetterAction(transparentRequest, 9);
                                enabledContent.updateRememberedValue(exitInstance);
                            }
                            RadioOption.show(modeResolved2, (ActionSupplier) exitInstance, SettingsUi.transparentModeLabelInRow, null, false, null, frameFrameTheme2, null, null, enabledContent, 432, 3832);
                            enabledContent.end(true);
                            enabledContent.end(false);
                        }
                        // The text fields appear only in socks5 mode. Otherwise an empty group
                        // keeps slot positions unchanged for what follows.
                        if (Common.areEqual((String) mode.getValue(), "socks5")) {
                            enabledContent.startReplaceGroup(-858773634);
                            // In this branch selectedRegion holds the first field's text.
                            String socksValue = (String) selectedRegion.getValue();
                            TextFieldStyle socksField = new TextFieldStyle(3, 123);
                            Modifier modifier2 = ComposeSize.fillMaxWidth(modifier, 1.0F);
                            boolean invalidKeyTrans5 = enabledContent.changed(selectedRegion);
                            Object keyTransInstance5 = enabledContent.rememberedValue();
                            if (invalidKeyTrans5 || keyTransInstance5 == empty) {
                                keyTransInstance5 = new ValueSetter(selectedRegion, 4);
                                enabledContent.updateRememberedValue(keyTransInstance5);
                            }
                            TextInput.field(socksValue, (Function1Type) keyTransInstance5, modifier2, false, false, null, SettingsUi.firstFieldLabel, null, null, null, null, false, null,
                                    socksField, null, false, 0, 0, null, null, enabledContent, 1573248, 196608, 8355768);
                            String tpFrame2 = (String) secondValue.getValue();
                            TextFieldStyle tpFrameFrame2 = new TextFieldStyle(3, 123);
                            Modifier modifier5 = ComposeSize.fillMaxWidth(modifier, 1.0F);
                            boolean invalidSlot2 = enabledContent.changed(secondValue);
                            Object slotValueProvider2 = enabledContent.rememberedValue();
                            if (invalidSlot2 || slotValueProvider2 == empty) {
                                slotValueProvider2 = new ValueSetter(secondValue, 5);
                                enabledContent.updateRememberedValue(slotValueProvider2);
                            }
                            TextInput.field(tpFrame2, (Function1Type) slotValueProvider2, modifier5, false, false, null, SettingsUi.secondFieldLabel, null, null, null, null, false,
                                    null, tpFrameFrame2, null, false, 0, 0, null, null, enabledContent, 1573248, 196608, 8355768);
                            TextBox.text(ComposeHelpers.stringResource(R.string.singbox_capture_tcp_only, enabledContent), null, ColorMath.withAlpha(0.65F, ThemeAccess.colors(enabledContent).contentColor), 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(enabledContent).smallText, enabledContent, 0, 0, 131066);
                            enabledContent.end(false);
                        } else {
                            // The empty group keeps the group count equal on both paths.
                            enabledContent.startReplaceGroup(-857900085);
                            enabledContent.end(false);
                        }
                        if (Common.areEqual((String) mode.getValue(), "transparent")) {
                            enabledContent.startReplaceGroup(-857834892);
                            // Maps the entries to their ids, for example 3 entries give 3 ids. An
                            // empty entry list gives an empty id list.
                            Iterable stateInstance = (List) entries.getValue();
                            ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(stateInstance));
                            for (ProgramEntry entry : (Iterable<ProgramEntry>) stateInstance) {
                                list.add(entry.id);
                            }
                            Object popupKeyInstance = enabledContent.rememberedValue();
                            // Popup visibility starts false and lives in this group's slots, so it
                            // resets when mode leaves "transparent" and the group is dropped.
                            if (popupKeyInstance == empty) {
                                popupKeyInstance = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                                enabledContent.updateRememberedValue(popupKeyInstance);
                            }
                            MutableState popupState2 = (MutableState) popupKeyInstance;
                            boolean popupTarget = (Boolean) popupState2.getValue();
                            // The dismiss callback is built once and writes popupState2.
                            Object popupCallback = enabledContent.rememberedValue();
                            if (popupCallback == empty) {
                                popupCallback = new ValueSetter(popupState2, 6);
                                enabledContent.updateRememberedValue(popupCallback);
                            }
                            // The id list is rebuilt on every pass through this group and handed
                            // to the popup content together with the selection state.
                            ThemeAccess.popup(popupTarget, (Function1Type) popupCallback, null, ComposableLambdas.composableLambda(1723538862, new ProgramListContent(selection, popupState2, list), enabledContent), enabledContent, 3120);
                            enabledContent.end(false);
                        } else {
                            enabledContent.startReplaceGroup(-856951733);
                            enabledContent.end(false);
                        }
                        enabledContent.end(true);
                    } else {
                        enabledContent.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    SheetState sheetState = (SheetState) stateHolder;
                    TaskScope scope = (TaskScope) owner;
                    ActionSupplier primaryAction = (ActionSupplier) label;
                    ActionSupplier secondaryAction = (ActionSupplier) context;
                    MutableState extraState = (MutableState) target;
                    BottomSheet sheet = (BottomSheet) receiver;
                    Composer propagation = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    sheet.getClass();
                    // Full width with 24 horizontal and 0 vertical padding; shape and container
                    // color come from the current theme locals.
                    SurfaceBox.surface(ModifierPadding.symmetricPadding(ComposeSize.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 2), ((Shapes) propagation.consume(ShapeLocals.local)).large, ((ColorScheme) propagation.consume(ColorLocals.local)).containerColor, 0L, 6.0F,
                            12.0F, null, ComposableLambdas.composableLambda(537147005, new ServerSettingsContent(sheetState, this.enabled, scope, primaryAction, secondaryAction, this.selectedRegion, extraState), propagation), propagation,
                            12804102, 72);
                    return unit;
                }
        }
    }
}
