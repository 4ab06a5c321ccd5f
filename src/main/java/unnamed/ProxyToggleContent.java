/*
 * Renders one lazy-list item of program update cards, with the layout chosen by kind. Kinds 0 to 2
 * build a full-width Row node by hand and place weighted cards side by side. The other kinds emit
 * a single ProgramUpdatePicker.ContentSurface into the caller's layout. Each card gets a
 * ProgramDetails from states, a selectable flag from ProgramUpdatePicker.isSelectable, two
 * remembered function references to the view model's check and update methods, and a remembered
 * ProxyToggleHandler built from states, viewModel and callback. The composer hands out remembered
 * values from its slot table in the order they are read, so within a branch the sequence of
 * changedInstance and rememberedValue calls must stay identical across recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A Function3 taking the LazyItemScope, the Composer and the Integer changed flags, the shape of a
 * lazy item content lambda. All captured values are fixed at construction, so one instance can
 * serve every recomposition of its item.
 */
public final class ProxyToggleContent implements Function3 {
    /**
     * Selects the branch in invoke. 0, 1 and 2 build rows, 3 to 6 build single cards, and any
     * other value, negatives included, falls to the default branch with the getOperaProxy card.
     */
    public final int kind;
    /**
     * Source of every card's ProgramDetails. Its instance identity also decides when a remembered
     * ProxyToggleHandler is rebuilt.
     */
    public final ProgramState states;
    /**
     * Receiver of every bound check and update reference. A different instance causes all
     * remembered references and handlers in the branch to be recreated.
     */
    public final AppSettingsViewModel viewModel;
    /**
     * Passed with states to ProgramUpdatePicker.isSelectable for each card.
     */
    public final boolean running;
    /**
     * Handed unchanged to every ProxyToggleHandler the branches create.
     */
    public final MutableState callback;

    /**
     * The parameter order differs from the field order: the kind selector arrives last.
     */
    public ProxyToggleContent(ProgramState b, AppSettingsViewModel t, boolean z, MutableState ll, int i1) {
        kind = i1;
        states = b;
        viewModel = t;
        running = z;
        callback = ll;
    }

    @Override
    public final Object invoke(Object holder, Object composerObj, Object changedObj) {
        // Fields are copied into locals once, so every branch reads the same values during this
        // call.
        int kind = this.kind;
        // The empty modifier chain that fillMaxWidth extends in the row branches.
        Modifier.Companion dimens = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // The composer's empty sentinel. A rememberedValue identical to it means the slot was
        // never written, as on the first composition of that slot.
        Object colors = Composer.Companion.getEmpty();
        MutableState callback = this.callback;
        boolean running = this.running;
        ProgramState states = this.states;
        // Always false, so each ternary below reduces to the plain bit test used in case 0.
        boolean unset = false;
        // Kinds 0-2 lay out cards in a row, kinds 3 and up render a single card.
        switch (kind) {
            case 0:
                {
                    // The scope is not used beyond getClass, which throws NullPointerException if
                    // no scope is passed.
                    LazyItemScope shapeHolder = (LazyItemScope) holder;
                    Composer composer = (Composer) composerObj;
                    // The caller's changed flags, unboxed from Integer. A null here would throw on
                    // unboxing.
                    int intValue = (Integer) changedObj;
                    shapeHolder.getClass();
                    // When bits 0x11 of the flags equal 0x10, the parameters are reported
                    // unchanged and the composer may skip. For example, flags 0x10 give false,
                    // while 0x01 or 0x11 give true and force execution.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The row spans the full width. The 12.0F gap separates the cards, and top
                        // alignment lines up cards of unequal height at their top edges.
                        Modifier sizeModifier = SizeKt.fillMaxWidth(dimens, 1.0F);
                        // Builds the horizontal measure policy that is installed on the row node
                        // further down through SetMeasurePolicy.
                        MeasurePolicy layoutState = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 6);
                        // Folds the 64-bit composite key hash to an int before it is given to
                        // SetCompositeKeyHash.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                        // Resolves any composed parts of the modifier against this composer before
                        // the result is stored on the node.
                        Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, sizeModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Node setup must keep this order: start the reusable node, then either
                        // create or reuse it, then apply its properties, emit the children, and
                        // close with endNode. A missing endNode would leave the node group
                        // unbalanced.
                        composer.startReusableNode();
                        // Inserting means this row is being composed at this position for the
                        // first time, so the factory builds a fresh ComposeUiNode. Otherwise the
                        // existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Each rememberAndUpdate pairs a node setter with its value. Measure
                        // policy, composition locals, key hash and modifier are all applied before
                        // any child card is emitted.
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, layoutState);
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, snapshot);
                        Integer hashCodeValue = hashCode;
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashCodeValue);
                        ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, contentModifier);
                        // Weight 1 with fill true, used for both cards, splits the width left
                        // after the gap evenly. For example, a 300-wide row gives (300 - 12) / 2 =
                        // 144 to each card.
                        Modifier firstModifier = new LayoutWeightElement(1.0F, true);
                        ProgramDetails zapretDetails = states.getZapret();
                        // Computed afresh on every execution rather than remembered, so it always
                        // reflects the current running flag and states.
                        boolean isSelected = ProgramUpdatePicker.isSelectable(running, states, zapretDetails);
                        AppSettingsViewModel viewModel = this.viewModel;
                        // Only a new view model instance invalidates the stored reference.
                        // Otherwise the same Function0 object is handed to ContentSurface on each
                        // recomposition.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object checkAction = composer.rememberedValue();
                        if (viewModelChanged || checkAction == colors) {
                            // Binds checkZapretNow on this view model. The final integer argument
                            // differs at every creation site in this class.
                            checkAction = new ActionReference(0, viewModel, AppSettingsViewModel.class, "checkZapretNow", "checkZapretNow()V", 0, 0, 9);
                            composer.updateRememberedValue(checkAction);
                        }
                        Function0 checkFn = (Function0) checkAction;
                        boolean viewModelChanged2 = composer.changedInstance(viewModel);
                        Object updateAction = composer.rememberedValue();
                        if (viewModelChanged2 || updateAction == colors) {
                            updateAction = new ActionReference(0, viewModel, AppSettingsViewModel.class, "updateZapretNow", "updateZapretNow()V", 0, 0, 10);
                            composer.updateRememberedValue(updateAction);
                        }
                        Function0 updateFn = (Function0) updateAction;
                        // The non-short-circuit | makes both changedInstance checks run every
                        // time, so the slots they read stay aligned between compositions. The
                        // handler is rebuilt if either instance changed.
                        boolean stateChanged = composer.changedInstance(states) | composer.changedInstance(viewModel);
                        Object handler = composer.rememberedValue();
                        if (stateChanged || handler == colors) {
                            // The last argument differs per card, 0 here and 5 for the second
                            // card. Across the branches, the ten handler sites use the ten
                            // distinct values 0 to 9.
                            handler = new ProxyToggleHandler(states, viewModel, callback, 0);
                            composer.updateRememberedValue(handler);
                        }
                        // The trailing 0, 0 carry no changed bits and no default bits, so
                        // ContentSurface uses the explicit weighted modifier.
                        ProgramUpdatePicker.ContentSurface(firstModifier, zapretDetails, isSelected, checkFn, updateFn, (Function0) handler, composer, 0, 0);
                        // The second card takes the other equal share. Both weights must match for
                        // the split to stay even.
                        Modifier secondModifier = new LayoutWeightElement(1.0F, true);
                        ProgramDetails zapret2Details = states.getZapret2();
                        boolean isSelected2 = ProgramUpdatePicker.isSelectable(running, states, zapret2Details);
                        boolean viewModelChanged3 = composer.changedInstance(viewModel);
                        Object checkAction2 = composer.rememberedValue();
                        if (viewModelChanged3 || checkAction2 == colors) {
                            checkAction2 = new ActionReference(0, viewModel, AppSettingsViewModel.class, "checkZapret2Now", "checkZapret2Now()V", 0, 0, 11);
                            composer.updateRememberedValue(checkAction2);
                        }
                        Function0 checkFn2 = (Function0) checkAction2;
                        boolean viewModelChanged4 = composer.changedInstance(viewModel);
                        Object updateAction2 = composer.rememberedValue();
                        if (viewModelChanged4 || updateAction2 == colors) {
                            updateAction2 = new ActionReference(0, viewModel, AppSettingsViewModel.class, "updateZapret2Now", "updateZapret2Now()V", 0, 0, 12);
                            composer.updateRememberedValue(updateAction2);
                        }
                        Function0 updateFn2 = (Function0) updateAction2;
                        // Same remember sequence as the first card, now for the getZapret2
                        // details, with handler value 5 below.
                        boolean stateChanged2 = composer.changedInstance(states) | composer.changedInstance(viewModel);
                        Object handler2 = composer.rememberedValue();
                        if (stateChanged2 || handler2 == colors) {
                            handler2 = new ProxyToggleHandler(states, viewModel, callback, 5);
                            composer.updateRememberedValue(handler2);
                        }
                        ProgramUpdatePicker.ContentSurface(secondModifier, zapret2Details, isSelected2, checkFn2, updateFn2, (Function0) handler2, composer, 0, 0);
                        // Closes the row node opened by startReusableNode, with the two cards as
                        // its children.
                        composer.endNode();
                    } else {
                        // Nothing changed and the composer permits skipping, so the output
                        // previously stored for this group is kept.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Same row structure as kind 0, pairing the getMihomo card with the getMieru
                    // card.
                    LazyItemScope shapeHolder = (LazyItemScope) holder;
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    shapeHolder.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : unset, intValue & 1)) {
                        Modifier sizeModifier = SizeKt.fillMaxWidth(dimens, 1.0F);
                        MeasurePolicy layoutState = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                        // The materialized modifier still carries fillMaxWidth, so this row
                        // matches the width of the kind 0 row.
                        Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, sizeModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, layoutState);
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, snapshot);
                        Integer hashCodeValue = hashCode;
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashCodeValue);
                        ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, contentModifier);
                        Modifier firstModifier = new LayoutWeightElement(1.0F, true);
                        ProgramDetails mihomoDetails = states.getMihomo();
                        boolean isSelected = ProgramUpdatePicker.isSelectable(running, states, mihomoDetails);
                        AppSettingsViewModel viewModel = this.viewModel;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object checkAction = composer.rememberedValue();
                        // The new reference goes into a temporary before it is stored and
                        // assigned. The result is the same as the direct assignment in kind 0.
                        if (viewModelChanged || checkAction == colors) {
                            ActionReference action = new ActionReference(0, viewModel, AppSettingsViewModel.class, "checkMihomoNow", "checkMihomoNow()V", 0, 0, 13);
                            composer.updateRememberedValue(action);
                            checkAction = action;
                        }
                        Function0 checkFn = (Function0) checkAction;
                        boolean viewModelChanged2 = composer.changedInstance(viewModel);
                        Object updateAction = composer.rememberedValue();
                        if (viewModelChanged2 || updateAction == colors) {
                            ActionReference action = new ActionReference(0, viewModel, AppSettingsViewModel.class, "updateMihomoNow", "updateMihomoNow()V", 0, 0, 14);
                            composer.updateRememberedValue(action);
                            updateAction = action;
                        }
                        Function0 updateFn = (Function0) updateAction;
                        // Both identity checks run unconditionally, and a change to either one
                        // rebuilds the handler for the first card.
                        boolean stateChanged = composer.changedInstance(states) | composer.changedInstance(viewModel);
                        Object handler = composer.rememberedValue();
                        if (stateChanged || handler == colors) {
                            // Handler value 7 for the getMihomo card. The card below uses 8.
                            handler = new ProxyToggleHandler(states, viewModel, callback, 7);
                            composer.updateRememberedValue(handler);
                        }
                        ProgramUpdatePicker.ContentSurface(firstModifier, mihomoDetails, isSelected, checkFn, updateFn, (Function0) handler, composer, 0, 0);
                        Modifier secondModifier = new LayoutWeightElement(1.0F, true);
                        ProgramDetails mieruDetails = states.getMieru();
                        // Selectability is evaluated separately per card, so one card of the row
                        // can be selectable while the other is not.
                        boolean isSelectedMieru = ProgramUpdatePicker.isSelectable(running, states, mieruDetails);
                        boolean viewModelChanged3 = composer.changedInstance(viewModel);
                        Object checkAction2 = composer.rememberedValue();
                        if (viewModelChanged3 || checkAction2 == colors) {
                            ActionReference action = new ActionReference(0, viewModel, AppSettingsViewModel.class, "checkMieruNow", "checkMieruNow()V", 0, 0, 15);
                            composer.updateRememberedValue(action);
                            checkAction2 = action;
                        }
                        Function0 checkFn2 = (Function0) checkAction2;
                        boolean viewModelChanged4 = composer.changedInstance(viewModel);
                        Object updateAction2 = composer.rememberedValue();
                        if (viewModelChanged4 || updateAction2 == colors) {
                            ActionReference action = new ActionReference(0, viewModel, AppSettingsViewModel.class, "updateMieruNow", "updateMieruNow()V", 0, 0, 16);
                            composer.updateRememberedValue(action);
                            updateAction2 = action;
                        }
                        Function0 updateFn2 = (Function0) updateAction2;
                        boolean stateChanged2 = composer.changedInstance(states) | composer.changedInstance(viewModel);
                        Object handler2 = composer.rememberedValue();
                        if (stateChanged2 || handler2 == colors) {
                            // Handler value 8 for the getMieru card.
                            handler2 = new ProxyToggleHandler(states, viewModel, callback, 8);
                            composer.updateRememberedValue(handler2);
                        }
                        // Second weighted child of the row, given the same equal share as the
                        // first.
                        ProgramUpdatePicker.ContentSurface(secondModifier, mieruDetails, isSelectedMieru, checkFn2, updateFn2, (Function0) handler2, composer, 0, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Row with a single getOperaProxy card on the left and an empty weighted
                    // Spacer on the right.
                    LazyItemScope shapeHolder = (LazyItemScope) holder;
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    shapeHolder.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : unset, intValue & 1)) {
                        Modifier sizeModifier = SizeKt.fillMaxWidth(dimens, 1.0F);
                        MeasurePolicy layoutState = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                        Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, sizeModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, layoutState);
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, snapshot);
                        Integer hashCodeValue = hashCode;
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashCodeValue);
                        ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, contentModifier);
                        Modifier firstModifier = new LayoutWeightElement(1.0F, true);
                        ProgramDetails operaProxyDetails = states.getOperaProxy();
                        // Same selectability test as the other cards, applied to the getOperaProxy
                        // details.
                        boolean isSelected = ProgramUpdatePicker.isSelectable(running, states, operaProxyDetails);
                        AppSettingsViewModel viewModel = this.viewModel;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object checkAction = composer.rememberedValue();
                        if (viewModelChanged || checkAction == colors) {
                            // Binds checkOperaProxyNow, which is recreated only when the view
                            // model instance changes.
                            checkAction = new ActionReference(0, viewModel, AppSettingsViewModel.class, "checkOperaProxyNow", "checkOperaProxyNow()V", 0, 0, 17);
                            composer.updateRememberedValue(checkAction);
                        }
                        Function0 checkFn = (Function0) checkAction;
                        boolean viewModelChanged2 = composer.changedInstance(viewModel);
                        Object updateAction = composer.rememberedValue();
                        if (viewModelChanged2 || updateAction == colors) {
                            updateAction = new ActionReference(0, viewModel, AppSettingsViewModel.class, "updateOperaProxyNow", "updateOperaProxyNow()V", 0, 0, 18);
                            composer.updateRememberedValue(updateAction);
                        }
                        Function0 updateFn = (Function0) updateAction;
                        boolean stateChanged = composer.changedInstance(states) | composer.changedInstance(viewModel);
                        Object handler = composer.rememberedValue();
                        if (stateChanged || handler == colors) {
                            // Handler value 6 for this card.
                            handler = new ProxyToggleHandler(states, viewModel, callback, 6);
                            composer.updateRememberedValue(handler);
                        }
                        ProgramUpdatePicker.ContentSurface(firstModifier, operaProxyDetails, isSelected, checkFn, updateFn, (Function0) handler, composer, 0, 0);
                        // The Spacer takes the second equal share, so the lone card keeps the half
                        // width of the cards in kinds 0 and 1. Without it, the only weighted child
                        // would fill the whole row.
                        SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // No row is built here: the card is emitted straight into the caller's layout,
                    // with no startReusableNode or endNode pair.
                    LazyItemScope shapeHolder = (LazyItemScope) holder;
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    shapeHolder.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : unset, intValue & 1)) {
                        // Same getZapret details as the first card of kind 0, shown alone.
                        ProgramDetails zapretDetails = states.getZapret();
                        boolean isSelected = ProgramUpdatePicker.isSelectable(running, states, zapretDetails);
                        AppSettingsViewModel viewModel = this.viewModel;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object checkAction = composer.rememberedValue();
                        if (viewModelChanged || checkAction == colors) {
                            // Bound to the same checkZapretNow method as in kind 0, but held in
                            // this branch's own remembered slot.
                            checkAction = new ActionReference(0, viewModel, AppSettingsViewModel.class, "checkZapretNow", "checkZapretNow()V", 0, 0, 19);
                            composer.updateRememberedValue(checkAction);
                        }
                        Function0 checkFn = (Function0) checkAction;
                        boolean viewModelChanged2 = composer.changedInstance(viewModel);
                        Object updateAction = composer.rememberedValue();
                        if (viewModelChanged2 || updateAction == colors) {
                            updateAction = new ActionReference(0, viewModel, AppSettingsViewModel.class, "updateZapretNow", "updateZapretNow()V", 0, 0, 20);
                            composer.updateRememberedValue(updateAction);
                        }
                        Function0 updateFn = (Function0) updateAction;
                        boolean stateChanged = composer.changedInstance(states) | composer.changedInstance(viewModel);
                        Object handler = composer.rememberedValue();
                        if (stateChanged || handler == colors) {
                            // Handler value 2, which is different from the value 0 that the row
                            // variant of this card uses.
                            handler = new ProxyToggleHandler(states, viewModel, callback, 2);
                            composer.updateRememberedValue(handler);
                        }
                        // A null modifier with a last argument of 1 sets the default bit for the
                        // first parameter, so ContentSurface applies its own default modifier
                        // instead.
                        ProgramUpdatePicker.ContentSurface(null, zapretDetails, isSelected, checkFn, updateFn, (Function0) handler, composer, 0, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Single card for the getZapret2 details.
                    LazyItemScope shapeHolder = (LazyItemScope) holder;
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    shapeHolder.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : unset, intValue & 1)) {
                        ProgramDetails zapret2Details = states.getZapret2();
                        boolean isSelected = ProgramUpdatePicker.isSelectable(running, states, zapret2Details);
                        AppSettingsViewModel viewModel = this.viewModel;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object checkAction = composer.rememberedValue();
                        if (viewModelChanged || checkAction == colors) {
                            // Check and update references for this card go to checkZapret2Now and
                            // updateZapret2Now on the captured view model.
                            checkAction = new ActionReference(0, viewModel, AppSettingsViewModel.class, "checkZapret2Now", "checkZapret2Now()V", 0, 0, 21);
                            composer.updateRememberedValue(checkAction);
                        }
                        Function0 checkFn = (Function0) checkAction;
                        boolean viewModelChanged2 = composer.changedInstance(viewModel);
                        Object updateAction = composer.rememberedValue();
                        if (viewModelChanged2 || updateAction == colors) {
                            updateAction = new ActionReference(0, viewModel, AppSettingsViewModel.class, "updateZapret2Now", "updateZapret2Now()V", 0, 0, 22);
                            composer.updateRememberedValue(updateAction);
                        }
                        Function0 updateFn = (Function0) updateAction;
                        boolean stateChanged = composer.changedInstance(states) | composer.changedInstance(viewModel);
                        Object handler = composer.rememberedValue();
                        if (stateChanged || handler == colors) {
                            // Handler value 9 for this card, compared with 5 in the row of kind 0.
                            handler = new ProxyToggleHandler(states, viewModel, callback, 9);
                            composer.updateRememberedValue(handler);
                        }
                        // No weight here, since there is no enclosing row built by this branch.
                        ProgramUpdatePicker.ContentSurface(null, zapret2Details, isSelected, checkFn, updateFn, (Function0) handler, composer, 0, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Single card for the getMihomo details.
                    LazyItemScope shapeHolder = (LazyItemScope) holder;
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    shapeHolder.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : unset, intValue & 1)) {
                        ProgramDetails mihomoDetails = states.getMihomo();
                        boolean isSelected = ProgramUpdatePicker.isSelectable(running, states, mihomoDetails);
                        AppSettingsViewModel viewModel = this.viewModel;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object checkAction = composer.rememberedValue();
                        if (viewModelChanged || checkAction == colors) {
                            checkAction = new ActionReference(0, viewModel, AppSettingsViewModel.class, "checkMihomoNow", "checkMihomoNow()V", 0, 0, 23);
                            composer.updateRememberedValue(checkAction);
                        }
                        Function0 checkFn = (Function0) checkAction;
                        boolean viewModelChanged2 = composer.changedInstance(viewModel);
                        Object updateAction = composer.rememberedValue();
                        if (viewModelChanged2 || updateAction == colors) {
                            updateAction = new ActionReference(0, viewModel, AppSettingsViewModel.class, "updateMihomoNow", "updateMihomoNow()V", 0, 0, 24);
                            composer.updateRememberedValue(updateAction);
                        }
                        Function0 updateFn = (Function0) updateAction;
                        // Rebuilt whenever either states or viewModel is a different instance from
                        // the previous composition.
                        boolean stateChanged = composer.changedInstance(states) | composer.changedInstance(viewModel);
                        Object handler = composer.rememberedValue();
                        if (stateChanged || handler == colors) {
                            // Handler value 1 for this card, compared with 7 in the row of kind 1.
                            handler = new ProxyToggleHandler(states, viewModel, callback, 1);
                            composer.updateRememberedValue(handler);
                        }
                        ProgramUpdatePicker.ContentSurface(null, mihomoDetails, isSelected, checkFn, updateFn, (Function0) handler, composer, 0, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    LazyItemScope shapeHolder = (LazyItemScope) holder;
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    shapeHolder.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : unset, intValue & 1)) {
                        // Single card for the getMieru details.
                        ProgramDetails mieruDetails = states.getMieru();
                        boolean isSelected = ProgramUpdatePicker.isSelectable(running, states, mieruDetails);
                        AppSettingsViewModel viewModel = this.viewModel;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object checkAction = composer.rememberedValue();
                        if (viewModelChanged || checkAction == colors) {
                            checkAction = new ActionReference(0, viewModel, AppSettingsViewModel.class, "checkMieruNow", "checkMieruNow()V", 0, 0, 25);
                            composer.updateRememberedValue(checkAction);
                        }
                        Function0 checkFn = (Function0) checkAction;
                        boolean viewModelChanged2 = composer.changedInstance(viewModel);
                        Object updateAction = composer.rememberedValue();
                        if (viewModelChanged2 || updateAction == colors) {
                            updateAction = new ActionReference(0, viewModel, AppSettingsViewModel.class, "updateMieruNow", "updateMieruNow()V", 0, 0, 26);
                            composer.updateRememberedValue(updateAction);
                        }
                        Function0 updateFn = (Function0) updateAction;
                        boolean stateChanged = composer.changedInstance(states) | composer.changedInstance(viewModel);
                        Object handler = composer.rememberedValue();
                        if (stateChanged || handler == colors) {
                            // Handler value 3 for this card, compared with 8 in the row of kind 1.
                            handler = new ProxyToggleHandler(states, viewModel, callback, 3);
                            composer.updateRememberedValue(handler);
                        }
                        ProgramUpdatePicker.ContentSurface(null, mieruDetails, isSelected, checkFn, updateFn, (Function0) handler, composer, 0, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for kind 7 and above and for negative kinds, rendering the
                    // getOperaProxy card alone.
                    LazyItemScope shapeHolder = (LazyItemScope) holder;
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    shapeHolder.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : unset, intValue & 1)) {
                        ProgramDetails operaProxyDetails = states.getOperaProxy();
                        boolean isSelected = ProgramUpdatePicker.isSelectable(running, states, operaProxyDetails);
                        AppSettingsViewModel viewModel = this.viewModel;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object checkAction = composer.rememberedValue();
                        if (viewModelChanged || checkAction == colors) {
                            checkAction = new ActionReference(0, viewModel, AppSettingsViewModel.class, "checkOperaProxyNow", "checkOperaProxyNow()V", 0, 0, 27);
                            composer.updateRememberedValue(checkAction);
                        }
                        Function0 checkFn = (Function0) checkAction;
                        boolean viewModelChanged2 = composer.changedInstance(viewModel);
                        Object updateAction = composer.rememberedValue();
                        if (viewModelChanged2 || updateAction == colors) {
                            updateAction = new ActionReference(0, viewModel, AppSettingsViewModel.class, "updateOperaProxyNow", "updateOperaProxyNow()V", 0, 0, 28);
                            composer.updateRememberedValue(updateAction);
                        }
                        Function0 updateFn = (Function0) updateAction;
                        boolean stateChanged = composer.changedInstance(states) | composer.changedInstance(viewModel);
                        Object handler = composer.rememberedValue();
                        if (stateChanged || handler == colors) {
                            // Handler value 4 for this card, compared with 6 in the row of kind 2.
                            handler = new ProxyToggleHandler(states, viewModel, callback, 4);
                            composer.updateRememberedValue(handler);
                        }
                        ProgramUpdatePicker.ContentSurface(null, operaProxyDetails, isSelected, checkFn, updateFn, (Function0) handler, composer, 0, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Unit is returned on both the composed path and the skipped path, as the
                    // Function3 result.
                    return unit;
                }
        }
    }
}
