/*
 * Renders one port card as column content: a 12-padded column holding a header block, a gap, and a
 * text field bound to the input state. The header shows serverText over a dimmed caption beside a
 * Save button. When expanded it is stacked with a full-width button; otherwise it is a row where
 * the text takes the spare width. Save runs a remembered DetailSaveClick given the view model,
 * scope, snackbar host, states and strings, while typing writes into the input state. Variants 0
 * and 1 share this layout but differ in constructor order, minimum field width, keyboard options
 * and helper-lambda ints.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * An Opera proxy port card (column content): the port's title and caption, Save (DetailSaveClick), and the
 * port's field. {@code variant} 1 is the proxy port's card, 0 the SOCKS port's.
 */
public final class OperaPortCard implements Function3 {
    /**
     * Chooses the branch in invoke. 0 runs case 0, and any other value, which only the variant-1
     * constructor sets, runs the default branch.
     */
    public final int variant;
    /**
     * These slots are typed Object because the two constructors fill them in different argument
     * orders. invoke casts each one back, so a slot holding the wrong type fails there with
     * ClassCastException.
     */
    public final Object nameState;
    public final Object enabledState;
    public final Object sortState;
    public final Object typeState;
    public final Object valueState;
    public final Object extrasState;
    /**
     * title, prefix and subtitle are never drawn by this card; they are only handed to
     * DetailSaveClick and listed among its remember keys.
     */
    public final String title;
    public final String prefix;
    public final String subtitle;
    /**
     * serverText is the heading drawn in titleMedium at the top of the header block.
     */
    public final String serverText;
    /**
     * detailState holds a String, drawn as the dimmed caption under serverText.
     */
    public final Object detailState;
    public final Object hintState;
    /**
     * expanded picks the stacked header with a full-width button; false picks the row layout with
     * the button to the right.
     */
    public final boolean expanded;
    /**
     * narrow only lowers the field's minimum width, by a different amount in each variant.
     */
    public final boolean narrow;

    /**
     * Variant 1 constructor. In render, nameState is the edited input, enabledState the busy flag,
     * typeState the saved value and hintState the locked flag. sortState is the listener,
     * valueState the scope, extrasState the snackbar host, and detailState the caption shown under
     * serverText.
     */
    public OperaPortCard(boolean expanded, boolean narrow, MutableState nameState, CoroutineScope valueState,
            SnackbarHostState extrasState, String title, MutableState enabledState, AppSettingsViewModel sortState,
            MutableState typeState, String prefix, String subtitle, String serverText, String detailState,
            MutableState hintState) {
        // The variant is fixed by which constructor runs, so the argument order alone decides
        // which branch invoke takes.
        this.variant = 1;
        this.expanded = expanded;
        this.narrow = narrow;
        this.nameState = nameState;
        this.valueState = valueState;
        this.extrasState = extrasState;
        this.title = title;
        this.enabledState = enabledState;
        this.sortState = sortState;
        this.typeState = typeState;
        this.prefix = prefix;
        this.subtitle = subtitle;
        this.serverText = serverText;
        this.detailState = detailState;
        this.hintState = hintState;
    }

    /**
     * Variant 0 constructor. Its slots mean the same as in variant 1, and only the argument order
     * differs. It renders the same layout with a smaller minimum field width, no keyboard options,
     * and its own last DetailSaveClick arguments (2 and 3).
     */
    public OperaPortCard(boolean expanded, MutableState nameState, boolean narrow, MutableState enabledState,
            AppSettingsViewModel sortState, String title, MutableState typeState, CoroutineScope valueState,
            SnackbarHostState extrasState, String prefix, String subtitle, String serverText, String detailState,
            MutableState hintState) {
        this.variant = 0;
        this.expanded = expanded;
        this.nameState = nameState;
        this.narrow = narrow;
        this.enabledState = enabledState;
        this.sortState = sortState;
        this.title = title;
        this.typeState = typeState;
        this.valueState = valueState;
        this.extrasState = extrasState;
        this.prefix = prefix;
        this.subtitle = subtitle;
        this.serverText = serverText;
        this.detailState = detailState;
        this.hintState = hintState;
    }

    /**
     * Compose calls this as the column's content with the ColumnScope, the Composer and the
     * changed flags. It returns Unit whether the body ran or was skipped.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The fields are copied to locals once, before the switch, so both branches cast the same
        // values.
        int variant = this.variant;
        boolean expanded = this.expanded;
        Unit unit = Unit.INSTANCE;
        Object extrasState = this.extrasState;
        Object valueState = this.valueState;
        Object detailState = this.detailState;
        Object sortState = this.sortState;
        Object hintState = this.hintState;
        Object typeState = this.typeState;
        Object enabledState = this.enabledState;
        Object nameState = this.nameState;
        // Every modifier in the card starts from this empty Modifier and adds to it.
        Modifier.Companion emptyModifier = Modifier.Companion;
        // Both branches emit the same node tree. Only group keys, helper ints, the DetailSaveClick
        // argument order and the field setup differ.
        switch (variant) {
            case 0:
                {
                    // These casts follow the variant-0 constructor; a slot filled by another
                    // constructor fails here.
                    MutableState input = (MutableState) nameState;
                    // busy feeds both the Save rule and the field's editable flag, and is also
                    // passed to DisplayLambda for the button content.
                    MutableState busy = (MutableState) enabledState;
                    AppSettingsViewModel listener = (AppSettingsViewModel) sortState;
                    MutableState saved = (MutableState) typeState;
                    CoroutineScope scope = (CoroutineScope) valueState;
                    SnackbarHostState snackHost = (SnackbarHostState) extrasState;
                    String detail = (String) detailState;
                    // While locked holds true, both the field and the Save button are disabled.
                    MutableState locked = (MutableState) hintState;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // A null scopeArg fails here with NullPointerException before anything is
                    // emitted.
                    columnScope.getClass();
                    // The body runs only when the composer says it must. With changed = 16, (16 &
                    // 0x11) == 16 makes the second argument false. When the body does not run,
                    // skipToGroupEnd keeps the earlier output for this group.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The outer column gets 12 of padding on every side and stacks its
                        // children from the top, aligned to the start edge.
                        Modifier padded = ComposeSize.padding(emptyModifier, 12.0F);
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        // The key hash and locals are read before startReusableNode, so they
                        // belong to the position where the node sits, not to its inside.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // The padded modifier is materialized against this composer before it is
                        // pushed onto the node through setModifier.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        // The node factory is fetched once and reused by every node this body
                        // creates.
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Every layout node follows this pattern. On first insertion the node is
                        // created; otherwise the existing one is reused. Policy, locals, key hash
                        // and modifier are then pushed through the setters, and end(true) closes
                        // the node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // The node setters are applied in the same order on every pass: policy,
                        // locals, key hash, effect, modifier. Every nested node repeats that
                        // order.
                        ComposerHelper.rememberAndUpdate(setPolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerHelper.rememberAndUpdate(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerHelper.rememberAndUpdate(setKeyHash, composer, keyHashValue);
                        Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerHelper.bindEffect(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerHelper.rememberAndUpdate(setModifier, composer, materialized);
                        // The strings are read only inside the executed body, since a skipped pass
                        // emits nothing that uses them.
                        String title = this.title;
                        String prefix = this.prefix;
                        String subtitle = this.subtitle;
                        String serverText = this.serverText;
                        // Each rememberedValue below is compared with this sentinel by identity to
                        // detect a slot that has never been filled.
                        Object empty = Composer.Companion.getEmpty();
                        // When expanded, the text and a full-width button are stacked in one
                        // column with spacing 8. Otherwise the text takes the row's remaining
                        // width and the button sits to its right.
                        if (expanded) {
                            // Each layout branch uses its own replace-group key, so toggling
                            // expanded replaces the subtree instead of reusing slots built for the
                            // other layout.
                            composer.startReplaceGroup(1810564837);
                            // The stacked column puts 8 of spacing between the text block and the
                            // button.
                            MeasurePolicy spacedPolicy = ColumnKt.columnMeasurePolicy(
                                    LayoutAdapters.spacedBy(8.0F), start, composer, 6);
                            // Each nested node reads its own key hash and locals just before it
                            // starts, as the outer node does.
                            int spacedHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap spacedLocals = composer.getCurrentCompositionLocalMap();
                            // The stacked column adds no size or padding of its own; only the
                            // padded outer column carries padding.
                            Modifier spacedModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(setPolicy, composer, spacedPolicy);
                            ComposerHelper.rememberAndUpdate(setLocals, composer, spacedLocals);
                            ComposerHelper.rememberAndUpdate(setKeyHash, composer, (Integer) spacedHash);
                            ComposerHelper.bindEffect(composer, applyKeyHash);
                            ComposerHelper.rememberAndUpdate(setModifier, composer, spacedModifier);
                            // The text block is a nested column that spans the full width of the
                            // stacked column.
                            Modifier textWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                            int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                            Modifier textModifier = ComposedModifierKt.materializeModifier(composer, textWidth);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(setPolicy, composer, textPolicy);
                            ComposerHelper.rememberAndUpdate(setLocals, composer, textLocals);
                            ComposerHelper.rememberAndUpdate(setKeyHash, composer, (Integer) textHash);
                            ComposerHelper.bindEffect(composer, applyKeyHash);
                            ComposerHelper.rememberAndUpdate(setModifier, composer, textModifier);
                            // serverText is drawn in titleMedium with no color of its own, unlike
                            // the dimmed caption below it.
                            TextBox.draw(serverText, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium(), 131070, composer, 0, 0);
                            SpacerKt.Spacer(ComposeSize.height(emptyModifier, 2.0F), composer, 0);
                            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
                            // The detail caption sits 2 below serverText, in body style at alpha
                            // 0.65 of the content color.
                            TextBox.draw(detail, null,
                                    ColorMath.withAlpha(0.65F,
                                            ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))),
                                    0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyStyle, 131066, composer, 0, 0);
                            // This endNode closes the text column, so the button becomes the
                            // stacked column's second child.
                            composer.endNode();
                            // Save is enabled only when not locked, not busy, and the input
                            // differs from the saved value. For example, input "8080" with saved
                            // "8080" disables it.
                            boolean canSave = !(Boolean) locked.getValue() && !(Boolean) busy.getValue()
                                    && !Intrinsics.areEqual((String) input.getValue(), (String) saved.getValue());
                            Modifier buttonWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                            // Every value captured by DetailSaveClick must appear in this check;
                            // leaving one out keeps a stale click handler after that value
                            // changes. The bitwise | runs every changed() call on every pass, so
                            // the sequence of remembered slots stays the same whichever key
                            // changed.
                            boolean invalid = composer.changed(busy) | composer.changedInstance(listener)
                                    | composer.changed(title) | composer.changed(input) | composer.changed(saved)
                                    | composer.changedInstance(scope) | composer.changed(snackHost)
                                    | composer.changed(prefix) | composer.changed(subtitle);
                            // rememberedValue reads the slot at the current position.
                            // updateRememberedValue below must write that same slot, so nothing
                            // may be remembered between the two calls.
                            Object onClick = composer.rememberedValue();
                            // empty is the value rememberedValue returns when nothing has been
                            // stored at this slot yet, so the first pass always builds the
                            // handler.
                            if (invalid || onClick == empty) {
                                // The last argument differs per layout and per variant: 2 and 3
                                // here, 0 and 1 in variant 1.
                                onClick = new DetailSaveClick(listener, title, busy, input, scope, saved, snackHost, prefix,
                                        subtitle, 2);
                                // The new handler is stored in the slot just read, so later passes
                                // reuse it until one of the keys changes.
                                composer.updateRememberedValue(onClick);
                            }
                            // The button is full width only in the expanded layout; the row form
                            // passes no modifier.
                            ButtonKt.Button((Function0) onClick, buttonWidth, canSave, null, null, null, null,
                                    null, null,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(-293778724, true, new DisplayLambda(busy, 6), composer, 54),
                                    composer, 805306416, 504);
                            // The first end closes the spaced column node, and end(false) then
                            // closes the replace group opened for this branch.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1811205111);
                            // The row fills the card width, lays children out from the start and
                            // aligns them to the top, so a tall text block leaves the button at
                            // the top.
                            Modifier rowWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(),
                                    composer, 6);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowWidth);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(setPolicy, composer, rowPolicy);
                            ComposerHelper.rememberAndUpdate(setLocals, composer, rowLocals);
                            ComposerHelper.rememberAndUpdate(setKeyHash, composer, (Integer) rowHash);
                            ComposerHelper.bindEffect(composer, applyKeyHash);
                            // Weight 1 with fill true gives the text column all the width the
                            // button does not take.
                            ComposerHelper.rememberAndUpdate(setModifier, composer, rowModifier);
                            Modifier weight = new LayoutWeightElement(1.0F, true);
                            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                            int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                            Modifier textModifier = ComposedModifierKt.materializeModifier(composer, weight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(setPolicy, composer, textPolicy);
                            ComposerHelper.rememberAndUpdate(setLocals, composer, textLocals);
                            ComposerHelper.rememberAndUpdate(setKeyHash, composer, (Integer) textHash);
                            ComposerHelper.bindEffect(composer, applyKeyHash);
                            ComposerHelper.rememberAndUpdate(setModifier, composer, textModifier);
                            // The row form draws the same heading and caption as the stacked form;
                            // only their container differs.
                            TextBox.draw(serverText, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium(), 131070, composer, 0, 0);
                            SpacerKt.Spacer(ComposeSize.height(emptyModifier, 2.0F), composer, 0);
                            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
                            TextBox.draw(detail, null,
                                    ColorMath.withAlpha(0.65F,
                                            ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))),
                                    0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyStyle, 131066, composer, 0, 0);
                            // Closing the text column here makes the button the row's second
                            // child, placed after the weighted text.
                            composer.endNode();
                            // This key list must match the expanded branch's list and the
                            // DetailSaveClick arguments below.
                            boolean invalid = composer.changed(busy) | composer.changedInstance(listener)
                                    | composer.changed(title) | composer.changed(input) | composer.changed(saved)
                                    | composer.changedInstance(scope) | composer.changed(snackHost)
                                    | composer.changed(prefix) | composer.changed(subtitle);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                // The arguments are the same as in the stacked form, with 3 as the
                                // last one.
                                onClick = new DetailSaveClick(listener, title, busy, input, scope, saved, snackHost, prefix,
                                        subtitle, 3);
                                composer.updateRememberedValue(onClick);
                            }
                            // The enabled flag is computed inline by the same rule as canSave.
                            // Passing null as the modifier leaves out the full-width modifier the
                            // stacked form uses.
                            ButtonKt.Button((Function0) onClick, null,
                                    !(Boolean) locked.getValue() && !(Boolean) busy.getValue()
                                    && !Intrinsics.areEqual((String) input.getValue(), (String) saved.getValue()),
                                    null, null, null, null, null, null,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(1144909893, true, new DisplayLambda(busy, 7), composer, 54),
                                    composer, 805306368, 506);
                            // endNode closes the row, then endReplaceGroup closes the row branch's
                            // group. They must stay in that order.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // A 10-high spacer separates the header block from the text field in both
                        // layouts.
                        SpacerKt.Spacer(ComposeSize.height(emptyModifier, 10.0F), composer, 0);
                        // The field shows the current input text, read from the state on each
                        // executed pass.
                        String value = (String) input.getValue();
                        boolean inputChanged = composer.changed(input);
                        // As with onClick, the empty sentinel forces the handler to be built on
                        // the first pass.
                        Object onValueChange = composer.rememberedValue();
                        if (inputChanged || onValueChange == empty) {
                            // The handler is rebuilt only when the input state object changes,
                            // since it is bound to that object.
                            onValueChange = (Function1<String, Unit>) text -> { input.setValue(text); return Unit.INSTANCE; };
                            composer.updateRememberedValue(onValueChange);
                        }
                        // The field is full width with a minimum of 120 when narrow and 140
                        // otherwise. It is editable only while neither locked nor busy, so typing
                        // is blocked while busy is true.
                        TextFieldRenderer.renderTextField(value, (Function1) onValueChange,
                                ComposeSize.widthIn(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                                        this.narrow ? 120.0F : 140.0F),
                                !(Boolean) locked.getValue() && !(Boolean) busy.getValue(), false, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1937926173, true, new LockedFieldLabel(locked, 13), composer, 54),
                                null, null, null, null, false, null, null, null, false, 24, 0, null, null, 8126384,
                                composer, 0, 0, 0);
                        // This endNode closes the padded outer column, so the header block, spacer
                        // and field are all its children. It must stay after the field.
                        composer.endNode();
                    } else {
                        // On a skipped pass nothing is re-emitted, and the earlier output for this
                        // group stays in place.
                        composer.skipToGroupEnd();
                    }
                    // Unit is returned on both the executed and the skipped path.
                    return unit;
                }
            // This is variant 1's body: the same tree as case 0, with its own group keys,
            // DetailSaveClick order and ints, field width and keyboard options.
            default:
                {
                    // Slots mean the same as in variant 0 despite the reordered constructor
                    // arguments.
                    MutableState input = (MutableState) nameState;
                    CoroutineScope scope = (CoroutineScope) valueState;
                    SnackbarHostState snackHost = (SnackbarHostState) extrasState;
                    MutableState busy = (MutableState) enabledState;
                    AppSettingsViewModel listener = (AppSettingsViewModel) sortState;
                    MutableState saved = (MutableState) typeState;
                    String detail = (String) detailState;
                    MutableState locked = (MutableState) hintState;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // As in case 0, the column scope is null-checked before anything is emitted.
                    columnScope.getClass();
                    // The skip rule is the same as in case 0. For example, changed = 17 gives 17 &
                    // 0x11 = 17, which is not 16, so the first argument is true.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The outer column matches case 0: 12 of padding, stacked from the top,
                        // aligned to the start.
                        Modifier padded = ComposeSize.padding(emptyModifier, 12.0F);
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Each startReusableNode below must meet its endNode in the same nesting
                        // order as in case 0: outer column, then header container, then text
                        // column.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerHelper.rememberAndUpdate(setPolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerHelper.rememberAndUpdate(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerHelper.rememberAndUpdate(setKeyHash, composer, keyHashValue);
                        Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerHelper.bindEffect(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerHelper.rememberAndUpdate(setModifier, composer, materialized);
                        String title = this.title;
                        String prefix = this.prefix;
                        String subtitle = this.subtitle;
                        String serverText = this.serverText;
                        Object empty = Composer.Companion.getEmpty();
                        // The stacked and row forms here use group keys distinct from case 0's, so
                        // the two variants do not share slot groups.
                        if (expanded) {
                            composer.startReplaceGroup(1360886666);
                            MeasurePolicy spacedPolicy = ColumnKt.columnMeasurePolicy(
                                    LayoutAdapters.spacedBy(8.0F), start, composer, 6);
                            int spacedHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap spacedLocals = composer.getCurrentCompositionLocalMap();
                            Modifier spacedModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(setPolicy, composer, spacedPolicy);
                            ComposerHelper.rememberAndUpdate(setLocals, composer, spacedLocals);
                            ComposerHelper.rememberAndUpdate(setKeyHash, composer, (Integer) spacedHash);
                            ComposerHelper.bindEffect(composer, applyKeyHash);
                            ComposerHelper.rememberAndUpdate(setModifier, composer, spacedModifier);
                            Modifier textWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                            int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                            Modifier textModifier = ComposedModifierKt.materializeModifier(composer, textWidth);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(setPolicy, composer, textPolicy);
                            ComposerHelper.rememberAndUpdate(setLocals, composer, textLocals);
                            ComposerHelper.rememberAndUpdate(setKeyHash, composer, (Integer) textHash);
                            ComposerHelper.bindEffect(composer, applyKeyHash);
                            ComposerHelper.rememberAndUpdate(setModifier, composer, textModifier);
                            // The header mirrors case 0: serverText in titleMedium, a 2-high
                            // spacer, then the caption at alpha 0.65.
                            TextBox.draw(serverText, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium(), 131070, composer, 0, 0);
                            SpacerKt.Spacer(ComposeSize.height(emptyModifier, 2.0F), composer, 0);
                            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
                            TextBox.draw(detail, null,
                                    ColorMath.withAlpha(0.65F,
                                            ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))),
                                    0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyStyle, 131066, composer, 0, 0);
                            // This closes the text column, so the button follows as the stacked
                            // column's second child.
                            composer.endNode();
                            // Worked case: locked false, busy false, input "1080" and saved "8080"
                            // give true. The same values with busy true give false.
                            boolean canSave = !(Boolean) locked.getValue() && !(Boolean) busy.getValue()
                                    && !Intrinsics.areEqual((String) input.getValue(), (String) saved.getValue());
                            Modifier buttonWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                            // This key list must cover every value passed to DetailSaveClick
                            // below: scope, listener, input, snackHost, title, busy, saved, prefix and
                            // subtitle.
                            boolean invalid = composer.changed(input) | composer.changedInstance(scope)
                                    | composer.changed(snackHost) | composer.changed(title) | composer.changed(busy)
                                    | composer.changedInstance(listener)
                                    | composer.changed("/api/programs/operaproxy/ports") | composer.changed(saved)
                                    | composer.changed(prefix) | composer.changed(subtitle);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                // Variant 1 passes the same values to DetailSaveClick in a
                                // different order, starting with scope, with 0 as the last
                                // argument; the row form passes 1.
                                onClick = new DetailSaveClick(scope, listener, input, snackHost, title, busy, saved, prefix,
                                        subtitle, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            // The button is full width with canSave as its enabled flag. Its
                            // content lambda uses DisplayLambda with busy and 4.
                            ButtonKt.Button((Function0) onClick, buttonWidth, canSave, null, null, null, null,
                                    null, null,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1484349353, true, new DisplayLambda(busy, 4), composer, 54),
                                    composer, 805306416, 504);
                            // This closes the stacked column first, then the stacked form's
                            // replace group.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // This is variant 1's row form: full width, start arrangement, top
                            // alignment, with the text column weighted 1 before the button.
                            composer.startReplaceGroup(1361526940);
                            Modifier rowWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(),
                                    composer, 6);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowWidth);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(setPolicy, composer, rowPolicy);
                            ComposerHelper.rememberAndUpdate(setLocals, composer, rowLocals);
                            ComposerHelper.rememberAndUpdate(setKeyHash, composer, (Integer) rowHash);
                            ComposerHelper.bindEffect(composer, applyKeyHash);
                            ComposerHelper.rememberAndUpdate(setModifier, composer, rowModifier);
                            Modifier weight = new LayoutWeightElement(1.0F, true);
                            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                            int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                            Modifier textModifier = ComposedModifierKt.materializeModifier(composer, weight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(setPolicy, composer, textPolicy);
                            ComposerHelper.rememberAndUpdate(setLocals, composer, textLocals);
                            ComposerHelper.rememberAndUpdate(setKeyHash, composer, (Integer) textHash);
                            ComposerHelper.bindEffect(composer, applyKeyHash);
                            ComposerHelper.rememberAndUpdate(setModifier, composer, textModifier);
                            TextBox.draw(serverText, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium(), 131070, composer, 0, 0);
                            SpacerKt.Spacer(ComposeSize.height(emptyModifier, 2.0F), composer, 0);
                            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
                            TextBox.draw(detail, null,
                                    ColorMath.withAlpha(0.65F,
                                            ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))),
                                    0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyStyle, 131066, composer, 0, 0);
                            // This closes the text column so the button sits to its right in the
                            // row.
                            composer.endNode();
                            // This key list must stay identical to the one in the expanded branch.
                            boolean invalid = composer.changed(input) | composer.changedInstance(scope)
                                    | composer.changed(snackHost) | composer.changed(title) | composer.changed(busy)
                                    | composer.changedInstance(listener)
                                    | composer.changed("/api/programs/operaproxy/ports") | composer.changed(saved)
                                    | composer.changed(prefix) | composer.changed(subtitle);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                // The order is the same as in the stacked form, with 1 as the last
                                // argument.
                                onClick = new DetailSaveClick(scope, listener, input, snackHost, title, busy, saved, prefix,
                                        subtitle, 1);
                                composer.updateRememberedValue(onClick);
                            }
                            // The button takes no modifier and an inline enabled rule identical to
                            // canSave. Its content lambda uses DisplayLambda with busy and 5.
                            ButtonKt.Button((Function0) onClick, null,
                                    !(Boolean) locked.getValue() && !(Boolean) busy.getValue()
                                    && !Intrinsics.areEqual((String) input.getValue(), (String) saved.getValue()),
                                    null, null, null, null, null, null,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(-45660736, true, new DisplayLambda(busy, 5), composer, 54),
                                    composer, 805306368, 506);
                            // This closes the row node, then the row branch's replace group.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // A 10-high gap separates the header from the field, as in case 0.
                        SpacerKt.Spacer(ComposeSize.height(emptyModifier, 10.0F), composer, 0);
                        // The field text comes from input on each executed pass.
                        String value = (String) input.getValue();
                        // Variant 1 uses a larger minimum width than variant 0: 128 when narrow,
                        // 160 otherwise.
                        Modifier fieldModifier = ComposeSize.widthIn(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                                this.narrow ? 128.0F : 160.0F);
                        // Typing is allowed only while neither locked nor busy. Save additionally
                        // needs the input to differ from the saved value.
                        boolean editable = !(Boolean) locked.getValue() && !(Boolean) busy.getValue();
                        // Only variant 1 passes this object as the field's keyboard options;
                        // variant 0 leaves that argument null.
                        androidx.compose.foundation.text.KeyboardOptions keyboardOptions = FieldConfigs.keyboard(1);
                        // The change handler is remembered per input state object. It only writes
                        // the typed text into input, with no check on its content.
                        boolean inputChanged = composer.changed(input);
                        Object onValueChange = composer.rememberedValue();
                        if (inputChanged || onValueChange == empty) {
                            onValueChange = (Function1<String, Unit>) text -> { input.setValue(text); return Unit.INSTANCE; };
                            composer.updateRememberedValue(onValueChange);
                        }
                        // Unlike case 0, this call passes keyboard options, uses LockedFieldLabel
                        // with 12 instead of 13, and sets its own minimum width.
                        TextFieldRenderer.renderTextField(value, (Function1) onValueChange, fieldModifier, editable, false, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(1166470494, true, new LockedFieldLabel(locked, 12), composer, 54),
                                null, null, null, null, false, null, keyboardOptions, null, false, 28, 0, null, null, 8093616,
                                composer, 0, 0, 0);
                        // This closes the padded outer column after the field, matching the first
                        // startReusableNode in this branch.
                        composer.endNode();
                    } else {
                        // This is the same skip path as case 0: nothing new is emitted.
                        composer.skipToGroupEnd();
                    }
                    // Unit is returned on both paths.
                    return unit;
                }
        }
    }
}
