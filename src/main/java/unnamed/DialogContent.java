/*
 * Renders the small composable bodies used by dialogs and rows. Each instance is a three-argument
 * function, and its index, fixed at construction, picks one of thirty body methods. Most bodies
 * draw one text label from a string resource in a row scope and skip work when the composer
 * allows. Cases 18, 19 and 28 put an icon before the label, and cases 4 and 15 emit their own row
 * and column layout nodes. Every body returns Unit. The receiver scope and the boxed Integer flags
 * arrive untyped and are cast according to the index.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DialogContent implements Function3 {

    // Selects which of the content blocks below this instance renders.
    public final int index;

    /**
     * Casts the receiver to the scope its body expects: ColumnScope for 4, AnimatedVisibilityScope
     * for 5 and 15, RowScope for the rest. A mismatched scope throws ClassCastException, and
     * unboxing a null arg2 throws NullPointerException.
     */
    @Override
    public final Object invoke(Object receiver, Object arg1, Object arg2) {
        switch (index) {
            case 0:
                return invoke0((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 1:
                return invoke1((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 2:
                return invoke2((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 3:
                return invoke3((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 4:
                return invoke4((ColumnScope) receiver, (Composer) arg1, (Integer) arg2);
            case 5:
                return invoke5((AnimatedVisibilityScope) receiver, (Composer) arg1, (Integer) arg2);
            case 6:
                return invoke6((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 7:
                return invoke7((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 8:
                return invoke8((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 9:
                return invoke9((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 10:
                return invoke10((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 11:
                return invoke11((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 12:
                return invoke12((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 13:
                return invoke13((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 14:
                return invoke14((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 15:
                return invoke15((AnimatedVisibilityScope) receiver, (Composer) arg1, (Integer) arg2);
            case 16:
                return invoke16((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 17:
                return invoke17((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 18:
                return invoke18((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 19:
                return invoke19((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 20:
                return invoke20((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 21:
                return invoke21((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 22:
                return invoke22((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 23:
                return invoke23((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 24:
                return invoke24((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 25:
                return invoke25((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 26:
                return invoke26((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 27:
                return invoke27((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            case 28:
                return invoke28((RowScope) receiver, (Composer) arg1, (Integer) arg2);
            default:
                // Catches every index outside 0–28. Index 29, 42 or -1 all reach invoke29 and draw
                // the singbox_import_action label.
                return invoke29((RowScope) receiver, (Composer) arg1, (Integer) arg2);
        }
    }

    /**
     * The index is not checked here. An out-of-range value only matters at dispatch, where it
     * falls through to the default case.
     */
    public DialogContent(int i) {
        this.index = i;
    }

    /**
     * Draws the settings_proxyinfo_conflict_yes label. getClass() throws NullPointerException for
     * a null scope, which is the only use made of the scope.
     */
    public final Object invoke0(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        // The first argument is false only when bit 16 of i is set and bit 1 is clear. For i = 16,
        // 16 & 0x11 = 16, so the body is skipped when the composer is skipping. For i = 17 or i =
        // 0 the argument is true and the body runs.
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.settings_proxyinfo_conflict_yes, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            // A skipped call must still move the composer past this group's stored slots, so that
            // later groups line up with their saved state.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the settings_proxyinfo_conflict_no label; it follows the same skip rule as invoke0.
     */
    public final Object invoke1(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.settings_proxyinfo_conflict_no, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the settings_proxyinfo_warning_accept label; i is read only for the skip decision.
     */
    public final Object invoke2(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.settings_proxyinfo_warning_accept, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the common_cancel label; invoke8 produces identical output.
     */
    public final Object invoke3(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a warning banner as a full-width row padded by 14. The row holds a 22-sized warning
     * icon tinted with the theme's primary color, a 10-wide spacer, and a column of title and body
     * text spaced 6 apart. Both the row and the column are emitted as raw layout nodes, so each
     * startReusableNode below must be paired with an endNode, closed in reverse order.
     */
    public final Object invoke4(ColumnScope columnScope, Composer composer, int i) {
        columnScope.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            Modifier paddedModifier = ComposeSize.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 14.0F);
            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
            // The key hash, composition locals and materialized modifier are read before
            // startReusableNode and written into the node after it exists.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        // The same node constructor, and later the same setter functions, serve
                        // both the row and the nested column.
                        Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // While inserting, a new node is built; on recomposition, the node already at this
            // position is reused instead.
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Function2 setModel = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each ComposeUiNode setter is paired with its value through
            // ComposerHelper.rememberAndUpdate, in a fixed order: measure policy, resolved locals,
            // key hash, then modifier.
            ComposerHelper.rememberAndUpdate(setModel, composer, rowPolicy);
            Function2 setComposition = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerHelper.rememberAndUpdate(setComposition, composer, localMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerHelper.rememberAndUpdate(setHash, composer, hash);
            Function1 hashUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposerHelper.bindEffect(composer, hashUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerHelper.rememberAndUpdate(setModifier, composer, materialized);
            ImageVector warningIcon = WarningKt.getWarning(Icons.Filled.INSTANCE);
            long primary = ColorMath.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            // The icon, the spacer and the nested column become the row's children because they
            // are emitted before the row's endNode.
            IconView.icon(warningIcon, null, ComposeSize.size(Modifier.Companion, 22.0F), primary, composer, 432, 0);
            SpacerKt.Spacer(ComposeSize.width(Modifier.Companion, 10.0F), composer, 0);
            // spacedBy(6) stacks the column's children from the start edge with a gap of 6 between
            // them.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(6.0F), Alignment.Companion.getStart(), composer, 6);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposerHelper.rememberAndUpdate(setModel, composer, columnPolicy);
            ComposerHelper.rememberAndUpdate(setComposition, composer, localMap1);
            // For the column, the key hash and the deactivated-node assertion pass through one
            // TextAndHashUtils.bindIntAndApply call, instead of the separate calls used for the
            // row.
            TextAndHashUtils.bindIntAndApply(hashCode1, composer, setHash, composer, hashUpdate);
            ComposerHelper.rememberAndUpdate(setModifier, composer, materialized1);
            String title = StringResources_androidKt.stringResource(R.string.setup_zygisk_ksu_apatch_warning_title, composer, 0);
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall();
            FontWeight weight = FontWeight.Companion.getSemiBold();
            // The title is semi-bold titleSmall text in the primary color.
            TextBox.draw(title, null, ColorMath.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, weight, null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131002, composer, 0, 0);
            String body = StringResources_androidKt.stringResource(R.string.setup_zygisk_ksu_apatch_warning_body, composer, 0);
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
            // The body uses bodySmall and the primary color at 0.92 alpha, a shade fainter than
            // the title.
            TextBox.draw(body, null, ColorMath.withAlpha(0.92F, ColorMath.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyStyle, 131066, composer, 0, 0);
            // The first endNode closes the column and the second closes the row. Dropping or
            // reordering either one would attach later content to the wrong parent.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the setup_zygisk_install_details text in bodySmall, in the secondary color at 0.92
     * alpha. It has no skip check and ignores i, so it redraws on every invocation.
     */
    public final Object invoke5(AnimatedVisibilityScope itemScope, Composer composer, int i) {
        itemScope.getClass();
        String details = StringResources_androidKt.stringResource(R.string.setup_zygisk_install_details, composer, 0);
        TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
        TextBox.draw(details, null, ColorMath.withAlpha(0.92F, RowPadding.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyStyle, 131066, composer, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the setup_request_root label, skipped under the same flag rule as the other row
     * labels.
     */
    public final Object invoke6(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.setup_request_root, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the setup_save_zip label.
     */
    public final Object invoke7(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.setup_save_zip, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the common_cancel label, identical in output to invoke3.
     */
    public final Object invoke8(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the setup_zygisk_confirm_yes label.
     */
    public final Object invoke9(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.setup_zygisk_confirm_yes, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the setup_android_unofficial_accept label.
     */
    public final Object invoke10(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.setup_android_unofficial_accept, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the setup_android_unofficial_decline label.
     */
    public final Object invoke11(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.setup_android_unofficial_decline, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the setup_zygisk_confirm_no label.
     */
    public final Object invoke12(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.setup_zygisk_confirm_no, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the setup_zygisk_recovery_retry_without label.
     */
    public final Object invoke13(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.setup_zygisk_recovery_retry_without, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the setup_zygisk_recovery_no label.
     */
    public final Object invoke14(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.setup_zygisk_recovery_no, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a full-width column, aligned top and start, holding a 10-high spacer above
     * ComposeHelpers.ZygiskWarningPulse. There is no skip check and i is unused, so the whole body
     * runs on every invocation.
     */
    public final Object invoke15(AnimatedVisibilityScope itemScope, Composer composer, int i) {
        itemScope.getClass();
        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        // Insert versus reuse follows the same rule as the row node in invoke4.
        if (composer.getInserting()) {
            composer.createNode(createNode);
        } else {
            composer.useNode();
        }
        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
        Integer hash = hashCode;
        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
        ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
        SpacerKt.Spacer(ComposeSize.height(Modifier.Companion, 10.0F), composer, 0);
        ComposeHelpers.ZygiskWarningPulse(composer, 0);
        // Closes the single column node opened above; the spacer and the pulse are its only
        // children.
        composer.endNode();
        return Unit.INSTANCE;
    }

    /**
     * Draws the action_save label.
     */
    public final Object invoke16(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.action_save, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the action_cancel label, the same text as cases 21, 23 and 24.
     */
    public final Object invoke17(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws an edit icon followed by a label. The label is whatever
     * TextAndHashUtils.controlHintDigit returns for 6 and the action_edit id. invoke28 repeats
     * this body exactly.
     */
    public final Object invoke18(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            IconView.icon(EditKt.getEdit(Icons.Filled.INSTANCE), null, Modifier.Companion, 0L, composer, 48, 8);
            TextBox.draw(TextAndHashUtils.controlHintDigit(6.0F, R.string.action_edit, composer, composer, Modifier.Companion), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a delete icon followed by the label that TextAndHashUtils.controlHintDigit returns for
     * 6 and the action_delete id.
     */
    public final Object invoke19(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            IconView.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), null, Modifier.Companion, 0L, composer, 48, 8);
            TextBox.draw(TextAndHashUtils.controlHintDigit(6.0F, R.string.action_delete, composer, composer, Modifier.Companion), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the action_create label.
     */
    public final Object invoke20(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.action_create, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the action_cancel label.
     */
    public final Object invoke21(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the singbox_import_action label; its output matches invoke29 and therefore every
     * out-of-range index.
     */
    public final Object invoke22(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.singbox_import_action, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the action_cancel label.
     */
    public final Object invoke23(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the action_cancel label.
     */
    public final Object invoke24(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the singbox_switch_to_vpn label.
     */
    public final Object invoke25(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.singbox_switch_to_vpn, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the singbox_switch_to_t2s label.
     */
    public final Object invoke26(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.singbox_switch_to_t2s, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the singbox_switch_to_t2s_short label.
     */
    public final Object invoke27(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.singbox_switch_to_t2s_short, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the same edit icon and controlHintDigit label as invoke18.
     */
    public final Object invoke28(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            IconView.icon(EditKt.getEdit(Icons.Filled.INSTANCE), null, Modifier.Companion, 0L, composer, 48, 8);
            TextBox.draw(TextAndHashUtils.controlHintDigit(6.0F, R.string.action_edit, composer, composer, Modifier.Companion), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached by index 29 and by every index outside 0–28; it draws singbox_import_action like
     * invoke22.
     */
    public final Object invoke29(RowScope colorProvider, Composer composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            TextBox.draw(StringResources_androidKt.stringResource(R.string.singbox_import_action, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
