/*
 * Draws the program-updates sheet in two stages chosen by mode. Mode 0, from the second
 * constructor, fills the screen inside the safe-drawing insets and sizes a surface in a box by the
 * expanded and compact flags. It hosts a remembered lambda that wraps a mode-1 instance. Mode 1,
 * from the first constructor, lays out a padded column: a title row with a reset button, a
 * description, a weighted LazyColumn of ProxyStatusContent, and a footer row with a close button.
 * Each node opened with startReusableNode is closed with endNode in nesting order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProgramUpdatesSection implements Function2 {
    /**
     * Handed to ProxyStatusContent in mode 1 but not part of that content's change check.
     */
    public final MutableState stateHolder;
    /**
     * Invoked by the Close button in the footer row.
     */
    public final Function0 content;
    /**
     * Read only in mode 1, where it becomes the padding around the whole column.
     */
    public final float cornerRadius;
    /**
     * Mode 0 reads it as the switch between the centred card and the bottom-aligned one; in mode 1
     * it holds the running flag.
     */
    public final boolean expanded;
    public final AppSettingsViewModel onReset;
    public final ProgramState updateState;
    public final boolean compact;
    /**
     * Mode 0 forwards it as the running argument of the nested instance; mode 1 reads it as the
     * wide flag.
     */
    public final boolean enabled;
    /**
     * 0 for the outer box-and-surface stage and 1 for the sheet content; any other value also
     * takes the default branch.
     */
    public final int mode;

    /**
     * Builds the mode-1 content: running is kept in expanded and wide in enabled, which matches
     * how mode 0 fills them from its own fields.
     */
    public ProgramUpdatesSection(float cornerRadius, boolean running, AppSettingsViewModel actionListener, ProgramState programState, boolean compact, boolean wide, MutableState mutableState, Function0 function0) {
        this.mode = 1;
        this.cornerRadius = cornerRadius;
        this.expanded = running;
        this.onReset = actionListener;
        this.updateState = programState;
        this.compact = compact;
        this.enabled = wide;
        this.stateHolder = mutableState;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Modifier.Companion emptyModifier = Modifier.Companion;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                // shouldExecute gets false for its first argument when the low two bits of
                // changedFlags are 2 (e.g. flags 2); when it returns false the group is skipped
                // and the earlier output stays.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Modifier fillModifier = SizeKt.fillMaxSize(emptyModifier, 1.0f);
                    // Fills the available space first and then pads by the safe-drawing insets, so
                    // the box aligns its card within the area kept clear of those insets.
                    Modifier paddedModifier = WindowInsetsPaddingKt.windowInsetsPadding(fillModifier, WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 6));
                    boolean expanded = this.expanded;
                    // expanded centres the card in the box, otherwise it sits at the bottom.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(expanded ? Alignment.Companion.getCenter() : Alignment.Companion.getBottomCenter(), false);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The node is created only while inserting, the first time this position is
                    // composed; on recomposition useNode keeps the existing node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The box's measure policy, composition locals, key hash, deactivation
                    // assertion and materialized modifier are applied after the node exists, with
                    // the modifier last.
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, snapshot);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compositeKey));
                    ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    Shape shape = MaterialTheme.INSTANCE.getShapes(composer, 0).getExtraLarge();
                    // The nested instance goes through the first constructor, whose second and
                    // sixth parameters are the running flag (this.enabled, the busy flag handed in)
                    // and the wide layout (this.expanded).
                    boolean compact = this.compact;
                    // Expanded uses 94% of the height and 74% of the width with padding 14, 8, 0,
                    // 8. Otherwise it uses full width and 88% (compact) or 82% of the height, with
                    // the width capped at 640 and a padding of 12 (compact) or 16.
                    SheetModifiers.surface(expanded ? SheetModifiers.padding(SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(emptyModifier, 0.94f), 0.74f), 14.0f, 8.0f, 0.0f, 8.0f)
                            : ComposeSize.padding(SheetModifiers.widthInMax(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(emptyModifier, 1.0f), compact ? 0.88f : 0.82f), 640.0f), compact ? 12.0f : 16.0f), shape,
                            8.0f,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1936324711, true, new ProgramUpdatesSection(this.cornerRadius, this.enabled, this.onReset, this.updateState, compact, expanded, this.stateHolder, this.content), composer, 54), composer,
                            3072);
                    // Pairs with the startReusableNode call that started the box.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changedFlags2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    // cornerRadius is used here as the padding around the whole column.
                    Modifier paddedModifier = ComposeSize.padding(SizeKt.fillMaxSize(emptyModifier, 1.0f), this.cornerRadius);
                    // Children are start-aligned and stacked with a gap of 12 between them.
                    MeasurePolicy columnState = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(12.0f), Alignment.Companion.getStart(), composer2, 6);
                    int size = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap snapshot = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                    Function0<ComposeUiNode> composeUiNode = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeUiNode);
                    } else {
                        composer2.useNode();
                    }
                    Function2 composeUiNode2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerHelper.rememberAndUpdate(composeUiNode2, composer2, columnState);
                    Function2 composeUiNode3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerHelper.rememberAndUpdate(composeUiNode3, composer2, snapshot);
                    Integer compositeKey = Integer.valueOf(size);
                    Function2 composeUiNode4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerHelper.rememberAndUpdate(composeUiNode4, composer2, compositeKey);
                    Function1 composeUiNode5 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposerHelper.bindEffect(composer2, composeUiNode5);
                    Function2 composeUiNode6 = ComposeUiNode.Companion.getSetModifier();
                    ComposerHelper.rememberAndUpdate(composeUiNode6, composer2, materialized);
                    Alignment.Vertical layoutSpec = Alignment.Companion.getCenterVertically();
                    // The header row centres its children vertically so the title and the reset
                    // button line up.
                    MeasurePolicy headerRowState = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), layoutSpec, composer2, 48);
                    int size2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap snapshot2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, emptyModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        // Reuses the same node constructor as the column.
                        composer2.createNode(composeUiNode);
                    } else {
                        composer2.useNode();
                    }
                    ComposerHelper.rememberAndUpdate(composeUiNode2, composer2, headerRowState);
                    ComposerHelper.rememberAndUpdate(composeUiNode3, composer2, snapshot2);
                    // Receives the key hash together with the key-hash setter and the deactivation
                    // assertion, the two steps the column applies through separate calls.
                    TextAndHashUtils.bindIntAndApply(size2, composer2, composeUiNode4, composer2, composeUiNode5);
                    ComposerHelper.rememberAndUpdate(composeUiNode6, composer2, materialized2);
                    String title = StringResources_androidKt.stringResource(R.string.program_updates_title, composer2, 0);
                    MaterialTheme typographyLocal = MaterialTheme.INSTANCE;
                    TextStyle titleStyle = typographyLocal.getTypography(composer2, 0).getTitleLarge();
                    // A weight with fill true makes the title take the row's leftover width, which
                    // pushes the reset button to the row's end.
                    TextBox.draw(title, new LayoutWeightElement(1.0f, true), 0L, 0L, null, null, 0L, 0, 0L, 0, false, 2, 0, titleStyle, 114684, composer2, 0,
                            24576);
                    AppSettingsViewModel actionListener = this.onReset;
                    boolean resetChanged = composer2.changedInstance(actionListener);
                    Object resetAction = composer2.rememberedValue();
                    Object colors = Composer.Companion.getEmpty();
                    // The method reference is rebuilt only when the view model instance changes or
                    // the slot is still empty, so the button keeps the same lambda across
                    // recompositions.
                    if (resetChanged || resetAction == colors) {
                        resetAction = new ActionReference(0, actionListener, AppSettingsViewModel.class, "resetProgramUpdatesUi", "resetProgramUpdatesUi()V", 0, 0, 7);
                        composer2.updateRememberedValue(resetAction);
                    }
                    ButtonKt.TextButton((Function0) resetAction, null, false, null, null, null, null, null, null, (Function3) ComposableLambdas.textContent(StringResources_androidKt.stringResource(R.string.program_updates_reset, composer2, 0)), composer2, 805306368, 510);
                    // Closes the header row; the column stays open for the description, the list
                    // and the footer.
                    composer2.endNode();
                    String strL = StringResources_androidKt.stringResource(R.string.program_updates_desc, composer2, 0);
                    TextStyle descriptionStyle = typographyLocal.getTypography(composer2, 0).getBodyMedium();
                    TextBox.draw(strL, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, descriptionStyle, 131070, composer2, 0, 0);
                    // Weight 1 with fill lets the list take whatever height the column has left
                    // after the title row, the description and the footer row.
                    Modifier listModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f).then(new LayoutWeightElement(1.0f, true));
                    Arrangement.Vertical listSpacing = LayoutAdapters.spacedBy(12.0f);
                    // In this mode expanded holds the running flag and enabled the wide layout.
                    boolean running = this.expanded;
                    ProgramState programState = this.updateState;
                    boolean compact = this.compact;
                    boolean wide = this.enabled;
                    // The non-short-circuit | makes the composer compare every one of the five
                    // inputs on every pass.
                    boolean changed = composer2.changed(running) | composer2.changedInstance(actionListener) | composer2.changedInstance(programState) | composer2.changed(compact) | composer2.changed(wide);
                    Object listContent = composer2.rememberedValue();
                    if (changed || listContent == colors) {
                        listContent = new ProxyStatusContent(running, wide, actionListener, programState, compact, this.stateHolder);
                        composer2.updateRememberedValue(listContent);
                    }
                    LazyDslKt.LazyColumn(listModifier, null, null, false, listSpacing, null, null, false, null, (Function1) listContent, composer2, 24576, 494);
                    Modifier fullWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                    // Footer row aligned to the end, so the Close button sits at the trailing
                    // edge.
                    MeasurePolicy footerRowState = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer2, 6);
                    int size3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap snapshot3 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer2, fullWidth);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeUiNode);
                    } else {
                        composer2.useNode();
                    }
                    ComposerHelper.rememberAndUpdate(composeUiNode2, composer2, footerRowState);
                    ComposerHelper.rememberAndUpdate(composeUiNode3, composer2, snapshot3);
                    TextAndHashUtils.bindIntAndApply(size3, composer2, composeUiNode4, composer2, composeUiNode5);
                    ComposerHelper.rememberAndUpdate(composeUiNode6, composer2, materialized3);
                    Function3 composableLambda2 = (Function3) ComposableLambdas.textContent(StringResources_androidKt.stringResource(R.string.common_close, composer2, 0));
                    Function0 function02 = this.content;
                    ButtonKt.TextButton(function02, null, false, null, null, null, null, null, null, composableLambda2, composer2, 805306368, 510);
                    // This endNode closes the footer row, and the next one closes the column
                    // opened at the start of this branch.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the outer mode-0 stage; each argument goes to the field of the same name.
     */
    public ProgramUpdatesSection(boolean expanded, boolean compact, float cornerRadius, boolean enabled, AppSettingsViewModel actionListener, ProgramState programState, MutableState mutableState, Function0 function0) {
        this.mode = 0;
        this.expanded = expanded;
        this.compact = compact;
        this.cornerRadius = cornerRadius;
        this.enabled = enabled;
        this.onReset = actionListener;
        this.updateState = programState;
        this.stateHolder = mutableState;
        this.content = function0;
    }
}
