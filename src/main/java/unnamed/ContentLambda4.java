/*
 * Dispatches on classId to one of many small Compose bodies packed into a single Function3, so one
 * object serves as several different lambdas. Bodies 0 to 2 are layout measure blocks: they take a
 * MeasureScope, a Measurable and boxed Constraints, measure the child and return the scope's
 * layout result. Every other body is composable content: it takes a RowScope or ColumnScope, the
 * Composer and an Integer of change flags, and returns Unit. Each content body null-checks its
 * scope, then either emits its children or asks the composer to skip the group. The instance keeps
 * no state but classId, so repeated invocations with the same arguments take the same path.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.UploadKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import com.android.zdtd.service.R;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Each instance stands in for exactly one lambda, picked at construction by the integer it is
 * given; callers must pass arguments whose runtime types match the body for that id, or the casts
 * inside invoke throw ClassCastException.
 */
public final class ContentLambda4 implements Function3 {
    /**
     * Selector for the body run by invoke: 0 to 28 each have a case, and any other value, negative
     * included, falls to the default body that shows the language_ru string.
     */
    public final int classId;

    /**
     * The id is stored as given with no range check, because out-of-range ids are still handled by
     * the default branch rather than rejected.
     */
    public ContentLambda4(int i) {
        this.classId = i;
    }

    /**
     * Runs the body picked by classId. The meaning of the three arguments changes with the case:
     * for 0 to 2 they are scope, measurable and constraints; for the rest they are scope, composer
     * and change flags. Layout bodies return what scope.layout returns; content bodies return
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Each classId selects one of the merged layout or content bodies
        switch (this.classId) {
            // Measures the child with a horizontal adjustment and reports a layout narrower than
            // the child by twice a 10-unit margin.
            case 0: {
                // The cast fails with ClassCastException if the caller passed a non-MeasureScope,
                // so this case may only be used as a measure block.
                MeasureScope scope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                // The third argument must be a Constraints. Only its packed long value is used.
                long constraints = MeasureSteps.unbox(third);
                // The margin in pixels comes from MeasureSteps.roundToPx applied to 10 under this
                // scope; this single value drives both the constraint change and the reported
                // width, so the two stay consistent.
                int roundToPx = MeasureSteps.roundToPx(scope, 10.0f);
                // The doubled margin goes in as the first (horizontal) argument and 0 as the
                // second, so only the width side of the constraints is changed before the child is
                // measured.
                Placeable measure = MeasureSteps.measure(measurable, MeasureSteps.offset(roundToPx * 2, 0, constraints));
                // Reported width is the measured width minus both margins, height is unchanged.
                // Example: if roundToPx gives 25 and the child measures 200 by 48, the layout is
                // 150 by 48. The placement block receives the margin, the flag 1 and the
                // placeable, and no alignment lines are published.
                return scope.layout(measure.getWidth() - (roundToPx * 2), measure.getHeight(), MapsKt.emptyMap(), new ContentLambda1(roundToPx, 1, measure));
            }
            // Mirror of case 0 on the other axis: the doubled margin adjusts the vertical side of
            // the constraints and is taken off the reported height.
            case 1: {
                MeasureScope scope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                long constraints = MeasureSteps.unbox(third);
                int roundToPx = MeasureSteps.roundToPx(scope, 10.0f);
                // Here the doubled margin is passed as the second argument with 0 first, the
                // reverse of case 0, so only the height side of the constraints changes.
                Placeable measure = MeasureSteps.measure(measurable, MeasureSteps.offset(0, roundToPx * 2, constraints));
                // Example: with a margin of 25 and a child measured at 200 by 120, the layout
                // reports 200 by 70. The placement block gets flag 0 instead of case 0's 1, which
                // is how it can tell the two axes apart.
                return scope.layout(measure.getWidth(), measure.getHeight() - (roundToPx * 2), MapsKt.emptyMap(), new ContentLambda1(roundToPx, 0, measure));
            }
            // Pass-through measure block: the child is measured with the incoming constraints
            // unchanged and the layout takes exactly the child's size.
            case 2: {
                MeasureScope scope = (MeasureScope) first;
                // The boxed third argument is unboxed inline here; no margin is computed, so
                // constraints reach the child as received.
                Placeable measure = MeasureSteps.measure((Measurable) second, MeasureSteps.unbox(third));
                int width = measure.getWidth();
                int height = measure.getHeight();
                // Uses the layout overload with an extra callback before the placement block; the
                // placement callback carries the placeable and the flag 0, and alignment lines
                // stay empty.
                return scope.layout(width, height, MapsKt.emptyMap(), new ContentLambda16(1), new ContentLambda19(measure, 0));
            }
            // Row content showing the filled Add icon followed by a label built from the
            // action_add string resource.
            case 3: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                // getClass on a null reference throws NullPointerException, so this acts as a
                // non-null check on the scope; the scope is not otherwise used in this body.
                scope.getClass();
                // The first argument is false only when bits 16 and 1 of the flags are exactly 16
                // (bit 4 set, bit 0 clear), which lets the composer skip. Example: flags 16 give
                // 16 & 17 = 16, so false and skipping is possible; flags 17 or 0 give true and the
                // content is emitted. Bit 0 is also passed separately as the second argument.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The icon has a null content description, so any accessible text for this row
                    // must come from the label drawn next; the trailing integer arguments are the
                    // same in cases 3, 4 and 5.
                    IconView.icon(AddKt.getAdd(Icons.Filled.INSTANCE), null, Modifier.Companion, 0L, composer, 48, 8);
                    // The label text comes from TextAndHashUtils.controlHintDigit, given 6.0f, the
                    // resource id, the composer and the default modifier; its result becomes
                    // TextBox.draw's first argument, while every other text option is left at the
                    // value shared with the other content cases.
                    TextBox.draw(TextAndHashUtils.controlHintDigit(6.0f, R.string.action_add, composer, composer, Modifier.Companion), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    // Taken when shouldExecute says the inputs are unchanged; skipToGroupEnd keeps
                    // the slots emitted earlier, so the icon and text from the last composition
                    // remain on screen.
                    composer.skipToGroupEnd();
                }
                // Both branches reach this return, so the caller gets Unit whether the content was
                // emitted or skipped.
                return Unit.INSTANCE;
            }
            // Same shape as case 3, but with the filled Upload icon and a label built from the
            // common_upload_cd resource.
            case 4: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    IconView.icon(UploadKt.getUpload(Icons.Filled.INSTANCE), null, Modifier.Companion, 0L, composer, 48, 8);
                    TextBox.draw(TextAndHashUtils.controlHintDigit(6.0f, R.string.common_upload_cd, composer, composer, Modifier.Companion), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same shape as case 3, but with the filled Close icon and a label built from the
            // common_close resource.
            case 5: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    IconView.icon(CloseKt.getClose(Icons.Filled.INSTANCE), null, Modifier.Companion, 0L, composer, 48, 8);
                    TextBox.draw(TextAndHashUtils.controlHintDigit(6.0f, R.string.common_close, composer, composer, Modifier.Companion), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Column content for an empty profile list: a full-width padded column holding a
            // semibold title and a dimmed description, both from string resources.
            case 6: {
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The modifier fills the full width of the parent and then adds 14 units of
                    // padding, so the text inset is counted inside the full width.
                    Modifier padding = ComposeSize.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 14.0f);
                    // Children are stacked with 6 units between them and aligned to the start
                    // edge; this policy is installed on the node below.
                    MeasurePolicy rememberAnimationState = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(6.0f), Alignment.Companion.getStart(), composer, 6);
                    // The composer's long key hash is folded to an int with Long.hashCode, because
                    // the node setter takes an Integer.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocals = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized against the current composer before the node
                    // exists, so composed modifiers resolve with this position's locals.
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer, padding);
                    ComposeUiNode.Companion.getClass();
                    // Only the factory is taken here; it is invoked through createNode on first
                    // composition and left unused on recomposition.
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emit the layout node, creating it on first composition
                    composer.startReusableNode();
                    // getInserting is true only while this group is composed for the first time;
                    // then a new node is built, otherwise the existing node is reused and just
                    // updated.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters must come after createNode or useNode and before endNode,
                    // because each updates the node that is currently open. They go in the order
                    // measure policy, composition locals, key hash, deactivation check, modifier.
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rememberAnimationState);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocals);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
                    // Registers the deactivation assertion alongside the setters, so it is
                    // attached to the same node before the modifier is set.
                    ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, materialize);
                    // Title from amneziawg_no_profiles_title in semibold weight with no explicit
                    // style; drawn inside the open node, so it becomes the column's first child.
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.amneziawg_no_profiles_title, composer, 0), null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, null, 262078, composer, 0, 0);
                    String stringResource = StringResources_androidKt.stringResource(R.string.amneziawg_no_profiles_desc, composer, 0);
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                    // The description uses bodySmall and the theme's onSurface colour at alpha
                    // 0.65, which makes it lighter than the title above it.
                    TextBox.draw(stringResource, null, ColorMath.withAlpha(0.65f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, textStyle, 131066, composer, 0, 0);
                    // Closes the node opened by startReusableNode; without it the open node would
                    // stay unbalanced and later content would be nested inside this column.
                    composer.endNode();
                } else {
                    // On skip no node is opened or closed, so the start and end calls stay
                    // balanced either way.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Header card content: the same padded full-width column as case 6, holding a fixed
            // title and a hint from resources.
            case 7: {
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier padding = ComposeSize.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 14.0f);
                    // Spacing here is 8 units, wider than case 6's 6; the padding and start
                    // alignment are the same.
                    MeasurePolicy rememberAnimationState = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(8.0f), Alignment.Companion.getStart(), composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer, padding);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emit the layout node, creating it on first composition
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rememberAnimationState);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocals);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
                    ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, materialize);
                    TextStyle textStyle2 = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium();
                    // The title is the literal "AmneziaWG", not a resource, so it is never
                    // localized; it uses titleMedium in semibold.
                    TextBox.draw("AmneziaWG", null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, textStyle2, 131006, composer, 0, 0);
                    String stringResource2 = StringResources_androidKt.stringResource(R.string.amneziawg_program_hint, composer, 0);
                    TextStyle textStyle3 = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                    // The hint from amneziawg_program_hint gets the same bodySmall, 0.65-alpha
                    // onSurface treatment as the description in case 6.
                    TextBox.draw(stringResource2, null, ColorMath.withAlpha(0.65f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, textStyle3, 131066, composer, 0, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row content with one text, action_create; it follows the same null-check and skip
            // pattern as case 3.
            case 8: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.action_create, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row content with one text, action_cancel.
            case 9: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Although it receives a ColumnScope, this body emits a Row node: a progress indicator
            // next to a loading label.
            case 10: {
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier padding = ComposeSize.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f);
                    // Row children are spaced 12 units apart and centred vertically, so the
                    // 22-unit indicator and the text share one centre line; padding is 16 instead
                    // of the 14 used by the column cases.
                    MeasurePolicy createLayoutState = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(12.0f), Alignment.Companion.getCenterVertically(), composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer, padding);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emit the layout node, creating it on first composition
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, createLayoutState);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocals);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
                    ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, materialize);
                    // The indicator is fixed to 22 by 22 via explicit height and width modifiers,
                    // so it does not grow with the row's height.
                    ProgressIndicator.show(ComposeSize.width(ComposeSize.height(Modifier.Companion, 22.0f), 22.0f), 0L, 2.0f, 0L, 0, 0.0f, 58, composer, 390);
                    // The common_loading text is the row's second child and sits after the
                    // indicator with the 12-unit gap.
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.common_loading, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row content with one text, common_yes.
            case 11: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.common_yes, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row content that draws no text, only fixed empty space.
            case 12: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The spacer is 30 units wide and gets no height modifier, so it only adds
                    // horizontal room in the row.
                    SpacerKt.Spacer(ComposeSize.width(Modifier.Companion, 30.0f), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row content with one text, common_no.
            case 13: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.common_no, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row content with one text, app_picker_cancel.
            case 14: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.app_picker_cancel, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row content with one text, app_picker_save.
            case 15: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.app_picker_save, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row content with one text, language_ru; cases 18, 28 and the default produce the
            // same output.
            case 16: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.language_ru, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row content with one text, common_cancel; case 23 is the same.
            case 17: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row content with one text, language_ru, matching case 16.
            case 18: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.language_ru, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row content with one text, language_en; case 20 is the same.
            case 19: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.language_en, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row content with one text, language_en, matching case 19.
            case 20: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.language_en, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row content with one text, settings_reset_identifier_action.
            case 21: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.settings_reset_identifier_action, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row content with one text, settings_reset_identifier_confirm_action.
            case 22: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.settings_reset_identifier_confirm_action, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row content with one text, common_cancel, matching case 17.
            case 23: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row content with one text, settings_delete_module_action.
            case 24: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.settings_delete_module_action, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row content with one text, language_auto; case 27 is the same.
            case 25: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.language_auto, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row content with one text, common_update.
            case 26: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.common_update, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row content with one text, language_auto, matching case 25.
            case 27: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.language_auto, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row content with one text, language_ru, matching case 16.
            case 28: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.language_ru, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Catches classId 29 and every value with no case of its own, including negatives, and
            // shows language_ru; such ids therefore still need RowScope, Composer and Integer
            // arguments.
            default: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.language_ru, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
