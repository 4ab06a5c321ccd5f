/*
 * Draws a toggle setting as composable content: a full-width Box whose first child is a Canvas
 * matched to the box size, with the title, a Switch and an optional info button laid over it.
 * stacked picks the arrangement, title above a switch row or everything in one padded row. The
 * canvas draw callback is a ClickAction built from the shape, both colors, checked, progress and
 * drawState, cached in the composer and rebuilt when the shape, accentColor, checked or progress
 * changes. Switch changes go straight to onCheckedChange, and the info button gets a ToggleLambda
 * over infoVisible.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function3 over (scope, Composer, Integer flags) so it can serve as composable content
 * with a receiver; all inputs are fixed at construction.
 */
public final class ToggleItemContent implements Function3 {
    /**
     * A Shape passed into the draw callback and used as one of its cache keys.
     */
    public final Shape animations;
    /**
     * Passed into the draw callback and used as one of its cache keys.
     */
    public final long accentColor;
    public final boolean checked;
    /**
     * Passed into the draw callback and used as a cache key, compared as a float.
     */
    public final float progress;
    /**
     * true stacks the title above the switch row; false puts title, switch and info button in one
     * row.
     */
    public final boolean stacked;
    /**
     * Passed into the draw callback together with accentColor.
     */
    public final long trackColor;
    /**
     * Handed to the draw callback along with the colors, checked and progress.
     */
    public final MutableState drawState;
    public final String title;
    public final Function1 onCheckedChange;
    /**
     * When false, the stacked layout puts a 48-wide Spacer where the info button would be and the
     * single-row layout adds nothing.
     */
    public final boolean showInfo;
    /**
     * Given to the info button's ToggleLambda; that callback is created once per slot, so it keeps
     * the instance seen on first composition.
     */
    public final MutableState infoVisible;

    public ToggleItemContent(Shape animations, long accentColor, boolean checked, float progress, boolean stacked, long trackColor, MutableState drawState, String title, Function1 onCheckedChange, boolean showInfo, MutableState infoVisible) {
        this.animations = animations;
        this.accentColor = accentColor;
        this.checked = checked;
        this.progress = progress;
        this.stacked = stacked;
        this.trackColor = trackColor;
        this.drawState = drawState;
        this.title = title;
        this.onCheckedChange = onCheckedChange;
        this.showInfo = showInfo;
        this.infoVisible = infoVisible;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) flagsObject;
        // Shared by both layouts: rows centre their children vertically and spread them with space
        // between.
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
        // Example flags: 0x10 gives (0x10 & 0x11) == 16, so false goes in; 0x11 gives true. When T
        // returns false, skipToGroupEnd runs instead.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            Modifier.Companion root = Modifier.Companion;
            Modifier boxModifier = SizeKt.fillMaxWidth(root, 1.0F);
            // Box aligned top-start with propagateMinConstraints false, so children get the box's
            // maximum size but no minimum.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerHelper.rememberAndUpdate(setLocals, composer, snapshot);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerHelper.rememberAndUpdate(setKeyHash, composer, integer);
            Function1 reuseHook = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposerHelper.bindEffect(composer, reuseHook);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerHelper.rememberAndUpdate(setModifier, composer, boxMaterialized);
            // matchParentSize sizes the canvas after the other children, so the drawn background
            // follows the content's height rather than setting it.
            Modifier canvasModifier = BoxScopeInstance.INSTANCE.matchParentSize(root);
            Shape animations = this.animations;
            // Cache keys are joined with a non-short-circuit | so every changed call runs and
            // records its value on each pass. Example: if only checked flips, changed3 becomes
            // true and a new ClickAction replaces the cached one.
            boolean changed = composer.changedInstance(animations);
            long accentColor = this.accentColor;
            boolean changed2 = changed | composer.changed(accentColor);
            boolean checked = this.checked;
            boolean changed3 = changed2 | composer.changed(checked);
            float progress = this.progress;
            boolean changed4 = changed3 | composer.changed(progress);
            Object onDraw = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed4 || onDraw == empty) {
                onDraw = new ClickAction(animations, accentColor, trackColor, checked, progress, drawState, 0);
                composer.updateRememberedValue(onDraw);
            }
            // The canvas is emitted before the text and controls, so the Box draws it underneath
            // them.
            CanvasKt.Canvas(canvasModifier, (Function1) onDraw, composer, 0);
            boolean stacked = this.stacked;
            String title = this.title;
            Function1 onCheckedChange = this.onCheckedChange;
            boolean showInfo = this.showInfo;
            MutableState infoVisible = this.infoVisible;
            // Different replace-group keys for the two layouts keep their slots apart when stacked
            // flips.
            if (stacked) {
                // Title above a row holding the switch and the info button
                composer.startReplaceGroup(-537186171);
                // Stacked: a column with 12 padding and 8 between the title and the switch row.
                Modifier columnModifier = ComposeSize.padding(SizeKt.fillMaxWidth(root, 1.0F), 12.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 6);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnSnapshot = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, columnPolicy);
                ComposerHelper.rememberAndUpdate(setLocals, composer, columnSnapshot);
                TextAndHashUtils.bindIntAndApply(columnHash, composer, setKeyHash, composer, reuseHook);
                ComposerHelper.rememberAndUpdate(setModifier, composer, columnMaterialized);
                // The title takes its own line at the column's start, with no weight.
                TextBox.draw(title, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                Modifier rowModifier = SizeKt.fillMaxWidth(root, 1.0F);
                // spaceBetween pins the switch to the row start and the info button or its spacer
                // to the end.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowSnapshot = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, rowPolicy);
                ComposerHelper.rememberAndUpdate(setLocals, composer, rowSnapshot);
                TextAndHashUtils.bindIntAndApply(rowHash, composer, setKeyHash, composer, reuseHook);
                ComposerHelper.rememberAndUpdate(setModifier, composer, rowMaterialized);
                SwitchKt.Switch(checked, onCheckedChange, null, null, false, null, null, composer, 0, 124);
                if (showInfo) {
                    composer.startReplaceGroup(-603124032);
                    // Remembered only when the slot is empty, with no keys, so the callback is
                    // built on first composition and reused afterwards.
                    Object onInfoClick = composer.rememberedValue();
                    if (onInfoClick == empty) {
                        onInfoClick = new ToggleLambda(infoVisible, 6);
                        composer.updateRememberedValue(onInfoClick);
                    }
                    IconButtonKt.IconButton((Function0) onInfoClick, null, false, null, null, null, ComposeButton.stackedIconContent, composer, 1572870, 62);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-602934622);
                    // Keeps a 48-wide slot at the row end when there is no info button.
                    SpacerKt.Spacer(ComposeSize.width(root, 48.0F), composer, 0);
                    composer.endReplaceGroup();
                }
                // Closes the switch row, then the column, then the stacked group.
                composer.endNode(); composer.endNode(); composer.endReplaceGroup();
            } else {
                // Title, switch and info button in a single row
                composer.startReplaceGroup(-536420037);
                // Single row: the title, a 12-wide spacer, the switch, then the info button if
                // shown, all inside 12 padding.
                Modifier rowModifier = ComposeSize.padding(SizeKt.fillMaxWidth(root, 1.0F), 12.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowSnapshot = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, rowPolicy);
                ComposerHelper.rememberAndUpdate(setLocals, composer, rowSnapshot);
                TextAndHashUtils.bindIntAndApply(rowHash, composer, setKeyHash, composer, reuseHook);
                // The title is the only child whose modifier passes through bindWithWeight, with
                // 1.0 and true; the spacer and switch keep their plain sizes.
                TextBox.draw(title, TextAndHashUtils.bindWithWeight(composer, rowMaterialized, setModifier, 1.0F, true), 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262140, composer, 0, 0);
                SpacerKt.Spacer(ComposeSize.width(root, 12.0F), composer, 0);
                SwitchKt.Switch(checked, onCheckedChange, null, null, false, null, null, composer, 0, 124);
                if (showInfo) {
                    composer.startReplaceGroup(2068157243);
                    // Built once and reused like the stacked layout's callback, here with 7 where
                    // the stacked one uses 6.
                    Object onInfoClick = composer.rememberedValue();
                    if (onInfoClick == empty) {
                        onInfoClick = new ToggleLambda(infoVisible, 7);
                        composer.updateRememberedValue(onInfoClick);
                    }
                    IconButtonKt.IconButton((Function0) onInfoClick, null, false, null, null, null, ComposeButton.inlineIconContent, composer, 1572870, 62);
                    composer.endReplaceGroup();
                } else {
                    // An empty group under its own key keeps the group sequence the same shape
                    // whether or not the info button is shown.
                    composer.startReplaceGroup(2068331184);
                    composer.endReplaceGroup();
                }
                // The single-row layout opened only one node inside the Box, so one endNode closes
                // it before the group ends.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer Box.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
