/*
 * Renders a bridge entry form as a composable lambda: a full-width, vertically scrolling column
 * kept clear of the navigation bar and keyboard, holding a title, a hint card, a multi-line text
 * field and cancel and save controls. headerActions decides where the controls go: true puts
 * circular close and save surfaces in a header row beside the title, false puts a text button and
 * a filled button under the field. The field writes each edit straight into bridgeText, and both
 * save paths receive canSave, onSave, editing, bridges and editTarget.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function2 over (Composer, Integer flags) so it can be wrapped as composable content;
 * every input is fixed at construction and read on each invoke, so a changed plain value needs a
 * new instance, while bridgeText and editTarget can change through their MutableState.
 */
public final class BridgeEditContent implements Function2 {
    public final float padding;
    /**
     * The ScrollState handed to verticalScroll; the caller owns it, so the scroll position
     * outlives this content's recompositions.
     */
    public final ScrollState shape;
    /**
     * True puts the close and save actions in the header row; false shows a plain title and adds
     * the cancel and save buttons below the text field.
     */
    public final boolean headerActions;
    /**
     * Selects the edit title over the new-entry title and is forwarded to both save paths.
     */
    public final boolean editing;
    /**
     * Holds the field text: read as the field value, overwritten on each keystroke, and also
     * handed to the hint card.
     */
    public final MutableState bridgeText;
    public final boolean hasError;
    /**
     * Enables the bottom save Button and picks the header save tint; also forwarded to both save
     * paths.
     */
    public final boolean canSave;
    public final Function0 onCancel;
    public final Function1 onSave;
    public final List bridges;
    public final MutableState editTarget;
    public final Function0 firstHintAction;
    public final Function0 secondHintAction;
    /**
     * Passed only to SupportingText, alongside hasError.
     */
    public final int messageId;

    public BridgeEditContent(float padding, ScrollState shape, boolean headerActions, boolean editing, MutableState bridgeText, boolean hasError, boolean canSave, Function0 onCancel, Function1 onSave, List bridges, MutableState editTarget, Function0 firstHintAction, Function0 secondHintAction, int messageId) {
        this.padding = padding;
        this.shape = shape;
        this.headerActions = headerActions;
        this.editing = editing;
        this.bridgeText = bridgeText;
        this.hasError = hasError;
        this.canSave = canSave;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.bridges = bridges;
        this.editTarget = editTarget;
        this.firstHintAction = firstHintAction;
        this.secondHintAction = secondHintAction;
        this.messageId = messageId;
    }

    /**
     * Emits the form in one pass. Every startReusableNode needs exactly one endNode and every
     * startReplaceGroup one endReplaceGroup, closed in nesting order; an unbalanced edit puts the
     * composer's group structure out of step on the next recomposition.
     */
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) flagsObject;
        // Example flags: 2 gives bit 0 = 0 with (2 & 3) == 2, so false goes in; 3 gives true. When
        // shouldExecute returns false, skipToGroupEnd runs and nothing is emitted.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier.Companion root = Modifier.Companion;
            // Insets are applied before padding and scrolling, navigation bar padding first and
            // then IME padding, so the form moves up when the keyboard opens and stays above the
            // navigation bar.
            Modifier columnModifier = WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth(root, 1.0F)));
            float padding = this.padding;
            // Padding wraps the column before the scroll does, so the padding scrolls with the
            // content.
            Modifier shapedModifier = ScrollKt.verticalScroll(LayoutAdapters.paddingSymmetric(columnModifier, padding, padding), this.shape, true, null, false);
            Arrangement.HorizontalOrVertical columnSpacing = LayoutAdapters.spacedBy(12.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, start, composer, 6);
            // The key hash and the locals snapshot are taken before startReusableNode, at the
            // column's own position, and are then pushed into the node through the setters below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, shapedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition the composer is inserting, so a node is built from nodeFactory;
            // on later passes useNode takes the node already in place. The same order of start,
            // create or use, setters, children and endNode repeats for each row and column below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The four setter functions and reuseHook are fetched once here and reused for every
            // nested row and column in both branches.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerHelper.rememberAndUpdate(setLocals, composer, snapshot);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerHelper.rememberAndUpdate(setKeyHash, composer, integer);
            Function1 reuseHook = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposerHelper.bindEffect(composer, reuseHook);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerHelper.rememberAndUpdate(setModifier, composer, columnMaterialized);
            boolean headerActions = this.headerActions;
            boolean editing = this.editing;
            boolean canSave = this.canSave;
            Function0 onCancel = this.onCancel;
            Function1 onSave = this.onSave;
            List bridges = this.bridges;
            MutableState editTarget = this.editTarget;
            // The branches open replace groups with different keys, so flipping headerActions
            // discards the old header slots instead of reusing them for different calls.
            if (headerActions) {
                // Title with close and save buttons in one header row
                composer.startReplaceGroup(-1981536973);
                Modifier headerModifier = SizeKt.fillMaxWidth(root, 1.0F);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // Header row: full width, children centred vertically and 8 apart; the title
                // column comes first, the action row second.
                MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(8.0F), centerVertically, composer, 54);
                int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap headerSnapshot = composer.getCurrentCompositionLocalMap();
                Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, headerPolicy);
                ComposerHelper.rememberAndUpdate(setLocals, composer, headerSnapshot);
                TextAndHashUtils.bindIntAndApply(headerHash, composer, setKeyHash, composer, reuseHook);
                Modifier titleModifier = TextAndHashUtils.bindWithWeight(composer, headerMaterialized, setModifier, 1.0F, true);
                MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                int titleHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap titleSnapshot = composer.getCurrentCompositionLocalMap();
                Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, titlePolicy);
                ComposerHelper.rememberAndUpdate(setLocals, composer, titleSnapshot);
                TextAndHashUtils.bindIntAndApply(titleHash, composer, setKeyHash, composer, reuseHook);
                ComposerHelper.rememberAndUpdate(setModifier, composer, titleMaterialized);
                // editing true shows the edit title, false the new-entry title; the non-header
                // branch makes the same choice.
                String title = StringResources_androidKt.stringResource(editing ? R.string.tor_bridge_edit_title : R.string.tor_bridge_new_title, composer, 0);
                TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium();
                TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 2, false, 2, 0, titleStyle, 110526, composer, 0, 0);
                // Closes only the title column; the action row that follows is its sibling inside
                // the header row.
                composer.endNode();
                MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(6.0F), centerVertically, composer, 54);
                int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap actionsSnapshot = composer.getCurrentCompositionLocalMap();
                // The action row gets the bare Modifier, so it takes just the width of its two
                // circles.
                Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, root);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, actionsPolicy);
                ComposerHelper.rememberAndUpdate(setLocals, composer, actionsSnapshot);
                TextAndHashUtils.bindIntAndApply(actionsHash, composer, setKeyHash, composer, reuseHook);
                ComposerHelper.rememberAndUpdate(setModifier, composer, actionsMaterialized);
                RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                // The close button is a circle on the surface variant at 0.85 alpha.
                SurfaceHelper.surface(null, circle, ColorMath.withAlpha(0.85F, ComposeText.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, 0.0F, 0.0F, null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-372579112, true, new ActionLambda(onCancel, 12), composer, 54), 121, composer, 0);
                // Example: canSave true gives primary at 0.16 alpha, false gives surfaceVariant at
                // 0.38. Each branch sits in its own replace group because each reads the color
                // scheme, and the two reads must not share slots.
                long saveTint;
                if (canSave) {
                    composer.startReplaceGroup(1983988164);
                    saveTint = ColorMath.withAlpha(0.16F, ColorMath.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
                } else {
                    composer.startReplaceGroup(1983989680);
                    saveTint = ColorMath.withAlpha(0.38F, ComposeText.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
                }
                composer.endReplaceGroup();
                // The save circle's content is SaveButtonContent, built from the same five values
                // the bottom layout gives SaveBridgeAction.
                SurfaceHelper.surface(null, circle, saveTint, 0L, 0.0F, 0.0F, null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1799642097, true, new SaveButtonContent(canSave, onSave, editing, bridges, editTarget), composer, 54),
                        121, composer, 0);
                // Two endNode calls close the action row and then the header row; endReplaceGroup
                // then closes the header branch.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Without header actions only the title is drawn here; cancel and save come after
                // the text field.
                composer.startReplaceGroup(-1980036294);
                String title = StringResources_androidKt.stringResource(editing ? R.string.tor_bridge_edit_title : R.string.tor_bridge_new_title, composer, 0);
                TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium();
                TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer, 0, 0);
                composer.endReplaceGroup();
            }
            MutableState bridgeText = this.bridgeText;
            // The hint card sits on the surface variant at 0.55 alpha and gets both hint actions
            // plus the bridge text.
            CardKt.Card(null, null, BridgeCards.containerColors(ColorMath.withAlpha(0.55F, ComposeText.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), composer, 0), null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(198341397, true, new HintContent(this.firstHintAction, this.secondHintAction, bridgeText, 5), composer, 54), composer, 196608, 27);
            // Reading the state during composition subscribes this content to it, so each setValue
            // from the field recomposes with the new text.
            String value = (String) bridgeText.getValue();
            Modifier fieldModifier = ComposeSize.heightIn(SizeKt.fillMaxWidth(root, 1.0F), 120.0F, 0.0F, 2);
            androidx.compose.foundation.text.KeyboardOptions keyboard = FieldConfigs.keyboard(1);
            // The change callback is rebuilt only when a different bridgeText instance arrives or
            // the slot is still empty on first composition. Example: typing "a" calls
            // setValue("a"); on the recomposition that follows the instance is the same, so the
            // cached lambda is reused.
            boolean textChanged = composer.changed(bridgeText);
            Object onValueChange = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (textChanged || onValueChange == empty) {
                onValueChange = (Function1<String, Unit>) text -> {
                    bridgeText.setValue(text);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onValueChange);
            }
            boolean hasError = this.hasError;
            // hasError goes both to SupportingText, together with messageId, and directly to the
            // field call; the label content comes from DialogContentRenderer(8).
            TextFieldRenderer.renderTextField(value, (Function1) onValueChange, fieldModifier, false, false, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1573954311, true, new DialogContentRenderer(8), composer, 54), null, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1573954303, true, new SupportingText(this.messageId, hasError), composer, 54), hasError, null, keyboard, null, false, 10, 0, null, null,
                    8081336, composer, 0, 0, 0);
            // Only the non-header layout gets bottom buttons; the other branch opens and closes an
            // empty group under its own key, so the group sequence keeps the same shape either
            // way.
            if (!headerActions) {
                // Cancel and save buttons below the text field
                composer.startReplaceGroup(-1977731537);
                Modifier buttonsModifier = SizeKt.fillMaxWidth(root, 1.0F);
                // Arrangement.End pushes cancel and save to the right edge, with an 8-wide Spacer
                // between them.
                MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 6);
                int buttonsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap buttonsSnapshot = composer.getCurrentCompositionLocalMap();
                Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, buttonsPolicy);
                ComposerHelper.rememberAndUpdate(setLocals, composer, buttonsSnapshot);
                TextAndHashUtils.bindIntAndApply(buttonsHash, composer, setKeyHash, composer, reuseHook);
                ComposerHelper.rememberAndUpdate(setModifier, composer, buttonsMaterialized);
                ButtonKt.TextButton(onCancel, null, false, null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(658836347, false, new ScreenContentLambda(20), composer, 54), composer, 805306368, 510);
                SpacerKt.Spacer(ComposeSize.width(root, 8.0F), composer, 0);
                // The changed checks are joined with a non-short-circuit |, so every call runs on
                // each pass; with || a skipped call would leave its remembered value unvisited and
                // misalign the slots read after it.
                boolean saveChanged = composer.changed(canSave) | composer.changed(onSave) | composer.changed(editing) | composer.changedInstance(bridges);
                Object onSaveClick = composer.rememberedValue();
                if (saveChanged || onSaveClick == empty) {
                    onSaveClick = new SaveBridgeAction(canSave, onSave, editing, bridges, editTarget, 0);
                    composer.updateRememberedValue(onSaveClick);
                }
                // canSave is the enabled argument, so with canSave false the button is shown but
                // does not react to clicks.
                ButtonKt.Button((Function0) onSaveClick, null, canSave, null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1546155900, false, new ScreenContentLambda(21), composer, 54), composer, 805306368, 506);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1977338488);
                composer.endReplaceGroup();
            }
            // Closes the outer column opened before the header branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
