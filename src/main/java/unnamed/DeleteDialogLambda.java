/*
 * Supplies Compose Function2 bodies for a delete-module content block, choosing behaviour by
 * caseIndex. Case 0 wraps case 1 in DialogSurface.surface through a remembered composable lambda.
 * Case 1 lays out a scrollable, centred column holding an image, four texts, a weighted spacer and
 * two buttons, stacked or side by side according to compact. The remaining cases only call
 * ComposeSwitch.s with the same three captured values and a fixed changed-flag number. compact and
 * both actions are fixed at construction and read on every invocation.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import com.android.zdtd.service.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteDialogLambda implements Function2 {
    /**
     * 0 and 1 render the content; 2, 3, 4 and any other value call ComposeSwitch.s.
     */
    public final int caseIndex;
    /**
     * Switches the first padding value (16 or 20), the image height (168 or 220) and the button
     * layout (column or row).
     */
    public final boolean compact;
    /**
     * confirmAction goes to the filled Button and dismissAction to the OutlinedButton, in both
     * layouts.
     */
    public final Function0 confirmAction;
    public final Function0 dismissAction;

    /**
     * Both constructors store the same four fields; the other one also takes an int that it
     * ignores.
     */
    public DeleteDialogLambda(boolean compact, Function0 confirmAction, Function0 dismissAction, int caseIndex) {
        this.caseIndex = caseIndex;
        this.compact = compact;
        this.confirmAction = confirmAction;
        this.dismissAction = dismissAction;
    }

    /**
     * value is the Composer and changed the boxed change flags. A null or non-Integer changed
     * fails at the cast, or at getClass, before any work.
     */
    @Override
    public final Object invoke(Object value, Object changed) {
        int caseIndex = this.caseIndex;
        Function0 dismissAction = this.dismissAction;
        Function0 confirmAction = this.confirmAction;
        Unit unit = Unit.INSTANCE;
        boolean compact = this.compact;
        switch (caseIndex) {
            case 0:
                {
                    Composer composer = (Composer)value;
                    int intValue = ((Integer)changed).intValue();
                    // shouldExecute receives whether the low two bits of changed differ from 2,
                    // plus bit 0. For example, changed = 2 gives (false, 0) and can lead to
                    // skipToGroupEnd, while changed = 3 gives (true, 1).
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Wraps case 1 in a Surface. The copy carries the same compact and action
                        // values, so both levels always agree.
                        DialogSurface.surface(
                               Modifier.Companion,
                               (Function2) ComposableLambdaKt.rememberComposableLambda(69649841, true, new DeleteDialogLambda(compact, confirmAction, dismissAction, 1), composer, 54),
                               composer,
                               0
                        );
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer)value;
                    int intValue = ((Integer)changed).intValue();
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The scroll state is remembered starting at 0. verticalScroll is applied
                        // before paddingSymmetric, so the padding (16 or 20, then 18) lies inside
                        // the scrolled content and moves with it.
                        Modifier modifier = LayoutAdapters.paddingSymmetric(ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), compact ? 16f : 20f, 18f);
                        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy brush = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
                        // The key hash, composition locals and materialized modifier are collected
                        // before startReusableNode, so they are ready for the setters that follow.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                        Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // getInserting is true while the node is first created, so createNode
                        // builds it from the ComposeUiNode constructor; later passes take the
                        // existing node with useNode. This outer node stays open until the endNode
                        // after the button block.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in a fixed order: measure policy, composition locals,
                        // key hash, the deactivated-node assertion, then the modifier.
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, brush);
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, snapshot);
                        Integer integer = (Integer)hashCode;
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                        ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, contentModifier);
                        Painter image = PainterResources_androidKt.painterResource(R.drawable.zdtd_goodbye, composer, 0);
                        String contentDesc = StringResources_androidKt.stringResource(R.string.cd_goodbye_image, composer, 0);
                        float height = compact ? 168f : 220f;
                        Modifier.Companion empty = Modifier.Companion;
                        ImageKt.Image(image, contentDesc, ComposeSize.height(empty, height), null, null, 0f, null, composer, 0, 120);
                        // Each of the four text strings comes from
                        // TextAndHashUtils.controlHintSeparatedDigit with a float (12, 10, 12 and
                        // 18 in order), a resource id and the empty Modifier. The typography is
                        // read once and reused for all four texts.
                        String title = TextAndHashUtils.controlHintSeparatedDigit(12f, R.string.delete_module_title, composer, composer, empty);
                        Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 0);
                        TextBox.draw(
                               title,
                               null,
                               0L,
                               0L,
                               null,
                               null,
                               0L,
                               0,
                               0L,
                               0,
                               false,
                               0,
                               0,
                               typography.getTitleLarge(),
                               131070,
                               composer,
                               0,
                               0
                        );
                        TextBox.draw(
                               TextAndHashUtils.controlHintSeparatedDigit(10f, R.string.delete_module_confirm_text, composer, composer, empty),
                               null,
                               0L,
                               0L,
                               null,
                               null,
                               0L,
                               0,
                               0L,
                               0,
                               false,
                               0,
                               0,
                               typography.getBodyMedium(),
                               131070,
                               composer,
                               0,
                               0
                        );
                        // Only the warning text gets an explicit colour: the scheme's onSurface at
                        // 0.75 alpha through ColorMath. The other three texts pass 0L there.
                        String warning = TextAndHashUtils.controlHintSeparatedDigit(12f, R.string.delete_module_warning_reboot, composer, composer, empty);
                        TextStyle warningStyle = typography.getBodySmall();
                        TextBox.draw(
                               warning,
                               null,
                               ColorMath.withAlpha(0.75f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))),
                               0L,
                               null,
                               null,
                               0L,
                               0,
                               0L,
                               0,
                               false,
                               0,
                               0,
                               warningStyle,
                               131066,
                               composer,
                               0,
                               0
                        );
                        TextBox.draw(
                               TextAndHashUtils.controlHintSeparatedDigit(18f, R.string.delete_module_goodbye, composer, composer, empty),
                               null,
                               0L,
                               0L,
                               null,
                               null,
                               0L,
                               0,
                               0L,
                               0,
                               false,
                               0,
                               0,
                               typography.getBodyMedium(),
                               131070,
                               composer,
                               0,
                               0
                        );
                        // Weight 1 with fill true, placed between the texts and the buttons in the
                        // scrolled column.
                        SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer, 0);
                        Function0 confirm = this.confirmAction;
                        Function0 dismiss = this.dismissAction;
                        // Each layout uses its own replace-group key. Flipping compact therefore
                        // swaps one group for the other instead of matching nodes across the
                        // column and row layouts.
                        if (compact) {
                            composer.startReplaceGroup(1525866608);
                            Modifier rowModifier = SizeKt.fillMaxWidth(empty, 1.0f);
                            // Compact layout: a nested column spaced by 12 and aligned to start,
                            // holding two full-width buttons stacked vertically.
                            MeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(12f), Alignment.Companion.getStart(), composer, 6);
                            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap snapshot1 = composer.getCurrentCompositionLocalMap();
                            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, buttonsPolicy);
                            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, snapshot1);
                            // bindIntAndApply takes the key hash, the setCompositeKeyHash setter
                            // and the deactivated-node assertion together, where the outer node
                            // uses two separate calls.
                            TextAndHashUtils.bindIntAndApply(hashCode1, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, rowNodeModifier);
                            ButtonKt.Button(
                                   confirm,
                                   SizeKt.fillMaxWidth(empty, 1.0f),
                                   false,
                                   null,
                                   null,
                                   null,
                                   null,
                                   null,
                                   null,
                                   ComposeSwitch.n,
                                   composer,
                                   805306416,
                                   508
                            );
                            ButtonKt.OutlinedButton(dismiss, SizeKt.fillMaxWidth(empty, 1.0f), false, null, null, null, null, null, null, ComposeSwitch.o, composer, 805306416, 508);
                            // Each inner endNode closes the nested layout before endReplaceGroup
                            // closes its group; the outer column is still open.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1526434745);
                            Modifier rowModifier = SizeKt.fillMaxWidth(empty, 1.0f);
                            // Wide layout: a row spaced by 12 and aligned to top. Both buttons
                            // carry weight 1 with fill, so they share the width left after the
                            // gap; for example, a width of 312 gives (312 − 12) / 2 = 150 each.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                                   LayoutAdapters.spacedBy(12f),
                                   Alignment.Companion.getTop(),
                                   composer,
                                   6
                            );
                            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap snapshot1 = composer.getCurrentCompositionLocalMap();
                            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, snapshot1);
                            TextAndHashUtils.bindIntAndApply(hashCode1, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, rowNodeModifier);
                                                        ButtonKt.Button(
                                   confirm,
                                   new LayoutWeightElement(1.0f, true),
                                   false,
                                   null,
                                   null,
                                   null,
                                   null,
                                   null,
                                   null,
                                   ComposeSwitch.p,
                                   composer,
                                   805306368,
                                   508
                            );
                            ButtonKt.OutlinedButton(dismiss, new LayoutWeightElement(1.0f, true), false, null, null, null, null, null, null, ComposeSwitch.q, composer, 805306368, 508);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // Closes the outer column opened before the image, after whichever button
                        // group ran.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer)value;
                    ((Integer)changed).getClass();
                    // Cases 2, 3, 4 and default use changed only for the type check. Cases 2 and 3
                    // pass updateChangedFlags(1), and case 4 and default pass 385, so the case
                    // index only selects that number.
                    ComposeSwitch.s(compact, confirmAction, dismissAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer)value;
                    ((Integer)changed).getClass();
                    ComposeSwitch.s(compact, confirmAction, dismissAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer)value;
                    ((Integer)changed).getClass();
                    ComposeSwitch.s(compact, confirmAction, dismissAction, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer)value;
                    ((Integer)changed).getClass();
                    ComposeSwitch.s(compact, confirmAction, dismissAction, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
        }
    }

    /**
     * Stores the same fields as the first constructor; the int before caseIndex is ignored.
     */
    public DeleteDialogLambda(boolean compact, Function0 confirmAction, Function0 dismissAction, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.compact = compact;
        this.confirmAction = confirmAction;
        this.dismissAction = dismissAction;
    }

}
