/*
 * Composable content for a setup card, with two kinds chosen by constructor. Kind 1 draws a
 * full-width column. Its row holds a title, a subtitle unless compact, a switch bound to enabled
 * and onToggle, and an icon button. Below the row is a details section whose visibility follows
 * holder's Boolean value. Kind 0 shows a count badge or label from holder when enabled, and
 * registers a side effect over msgBox when disabled or when the count is zero. Both kinds read
 * arg2 as the Composer and arg3 as Integer change flags, ignore arg1, and return Unit.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ZygiskSetupContent implements Function3 {
    /**
     * Set to 0 or 1 by the constructor. Any value other than 0 takes the default (kind 1) branch
     * in invoke.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * Holds a MutableState for kind 0 and a Function1 for kind 1. invoke casts it according to
     * kind, so each kind must come from its own constructor.
     */
    public final Object state;
    /**
     * In kind 0 its count drives the badge or label. In kind 1 its value is cast to Boolean to
     * decide whether the details are visible.
     */
    public final MutableState holder;
    /**
     * In kind 0, true picks the badge form and false the label form. In kind 1, true drops the
     * subtitle.
     */
    public final boolean compact;

    /**
     * The kind 1 constructor stores onToggle in state, and invoke later passes it to the switch as
     * its change handler.
     */
    public ZygiskSetupContent(boolean enabled, Function1 onToggle, MutableState holder, boolean compact) {
        kind = 1;
        this.enabled = enabled;
        this.state = onToggle;
        this.holder = holder;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion emptyModifier = Modifier.Companion;
        boolean compact = this.compact;
        MutableState holder = this.holder;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    MutableState msgBox = (MutableState) state;
                    Composer composer = (Composer) arg2;
                    int change = (Integer) arg3;
                    // The first argument is false only when change & 0x11 equals 16, as with
                    // change 16. Change 17 or 0 gives true.
                    if (composer.shouldExecute((change & 0x11) != 16, change & 1)) {
                        boolean enabled = this.enabled;
                        if (enabled) {
                            // Every startReplaceGroup here is closed by endReplaceGroup(). Both branches open a
                            // group, even the empty one when disabled, so the group structure has
                            // the same shape whether enabled flips or not.
                            composer.startReplaceGroup(1949229621);
                            if (compact) {
                                composer.startReplaceGroup(1949251569);
                                // Both forms take their number from ComposeButton.countOf(holder)
                                // and their inner content from a remembered composable lambda over
                                // holder. The badge form also passes 12.0F.
                                ComposeKit.countBadge(ComposeButton.countOf(holder), null, 0L, 0L, 12.0F, null, null,
                                        (Function2) ComposableLambdaKt.rememberComposableLambda(-2001855102, true, new HolderLambda(holder, 22), composer, 54),
                                        composer, 12607488);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1949662288);
                                ComposeKit.countLabel(ComposeButton.countOf(holder), null, 0L, 0L, null, null,
                                        (Function2) ComposableLambdaKt.rememberComposableLambda(275114081, true, new HolderLambda(holder, 23), composer, 54),
                                        composer, 1572864);
                                composer.endReplaceGroup();
                            }
                            // The spacer sits inside the enabled group after either form, so its
                            // 10.0F gap appears only when enabled.
                            SpacerKt.Spacer(ComposeSize.height(emptyModifier, 10.0F), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1950080106);
                            composer.endReplaceGroup();
                        }
                        // countOf is read again here. The effect branch is taken when disabled or
                        // when the count is 0; enabled with count 3 opens an empty group and
                        // registers nothing.
                        if (enabled && ComposeButton.countOf(holder) != 0) {
                            composer.startReplaceGroup(1950212042);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1950137084);
                            // The effect lambda is created only while the slot still holds the
                            // empty sentinel, that is, on the first composition of this group.
                            // Later passes reuse that same instance.
                            Object rememberedValue = composer.rememberedValue();
                            if (rememberedValue == empty) {
                                rememberedValue = new ResetLambda(msgBox, 27);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            // SideEffect runs the remembered lambda after each successful
                            // composition in which this branch is taken.
                            EffectsKt.SideEffect((Function0) rememberedValue, composer, 6);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Function1 onToggle = (Function1) state;
                    Composer composer = (Composer) arg2;
                    int change = (Integer) arg3;
                    if (composer.shouldExecute((change & 0x11) != 16, change & 1)) {
                        // Outer column modifier: full width, then symmetric padding of 10.0F and
                        // 8.0F, and last the animateContentSize wrapper around both.
                        Modifier columnModifier = LayoutAdapters.animateContentSize(
                                LayoutAdapters.paddingSymmetric(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 10.0F, 8.0F));
                        // Column children are spaced 6.0F apart and aligned to the start edge.
                        Arrangement.HorizontalOrVertical spacing = LayoutAdapters.spacedBy(6.0F);
                        Alignment.Horizontal columnAlign = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, columnAlign, composer, 6);
                        // The long composite key hash is folded to an int with Long.hashCode
                        // before it is stored on the node.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        // This is the first of three nested reusable nodes: the outer column, the
                        // row and the text column. Each is created from the same factory when
                        // inserting and reused otherwise.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setters fetched for this node are reused for the row and the text
                        // column below, so all three nodes are configured through the same policy,
                        // locals, key hash and modifier setters.
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerHelper.rememberAndUpdate(setPolicy, composer, columnPolicy);
                        Function2 setScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerHelper.rememberAndUpdate(setScope, composer, scope);
                        Integer boxedKeyHash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerHelper.rememberAndUpdate(setKeyHash, composer, boxedKeyHash);
                        Function1 apply = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        // bindEffect registers apply for the outer node. For the two inner nodes
                        // the same step is folded into bindIntAndApply.
                        ComposerHelper.bindEffect(composer, apply);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerHelper.rememberAndUpdate(setModifier, composer, materialized);
                        Modifier rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        Alignment.Vertical rowAlign = Alignment.Companion.getCenterVertically();
                        // Row children are placed from the start edge and centred vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlign, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowScope = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setPolicy, composer, rowPolicy);
                        ComposerHelper.rememberAndUpdate(setScope, composer, rowScope);
                        TextAndHashUtils.bindIntAndApply(rowKeyHash, composer, setKeyHash, composer, apply);
                        // bindWithWeight applies the row's materialized modifier through
                        // setModifier. It returns the modifier, built with 1.0F and true, from
                        // which the text column is materialized.
                        Modifier weighted = TextAndHashUtils.bindWithWeight(composer, rowMaterialized, setModifier, 1.0F, true);
                        MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlign, composer, 0);
                        int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap textScope = composer.getCurrentCompositionLocalMap();
                        Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setPolicy, composer, textPolicy);
                        ComposerHelper.rememberAndUpdate(setScope, composer, textScope);
                        TextAndHashUtils.bindIntAndApply(textKeyHash, composer, setKeyHash, composer, apply);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, textMaterialized);
                        // The title uses titleMedium typography with semibold weight and the
                        // scheme's onSurface colour.
                        String title = StringResources_androidKt.stringResource(R.string.setup_zygisk_install_title, composer, 0);
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium();
                        FontWeight emphasis = FontWeight.Companion.getSemiBold();
                        TextBox.draw(title, null, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, emphasis, null,
                                0L, 0, 0L, 2, false, 2, 0, titleStyle, 110522, composer, 0, 0);
                        // The subtitle appears only in the full form. startReplaceGroup opens a group
                        // closed by endReplaceGroup() below, and compact opens an empty group instead so
                        // the group count matches.
                        if (!compact) {
                            TextAndHashUtils.identVia(2.0F, -1733599303, composer, composer, emptyModifier);
                            // The subtitle uses bodySmall and onSurface at 0.78 alpha, so it is
                            // drawn fainter than the title.
                            String subtitle = StringResources_androidKt.stringResource(R.string.setup_zygisk_install_short, composer, 0);
                            TextStyle subtitleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                            TextBox.draw(subtitle, null,
                                    ColorMath.withAlpha(0.78F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L,
                                    null, null, 0L, 0, 0L, 2, false, 2, 0, subtitleStyle, 110586, composer, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1733233162);
                            composer.endReplaceGroup();
                        }
                        // endNode() closes nodes and endReplaceGroup() closes groups. This closes the
                        // text column; the next two close the row and then the outer column, so
                        // the order must mirror the three startNode calls.
                        composer.endNode();
                        // Once the text column is closed, the spacer, switch and icon button are
                        // emitted into the row after the weighted text.
                        SpacerKt.Spacer(ComposeSize.width(emptyModifier, 8.0F), composer, 0);
                        Modifier switchModifier = ComposeSize.size(emptyModifier, 36.0F);
                        // The switch shows enabled and reports changes only through onToggle. This
                        // object never writes enabled, so the new value appears only when the
                        // caller builds fresh content.
                        SwitchKt.Switch(this.enabled, onToggle, switchModifier, null, false, null, null, composer, 384, 120);
                        // The click lambda is rebuilt on first composition or whenever the
                        // composer reports holder as changed, so it always works over the current
                        // holder.
                        boolean changed = composer.changed(holder);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ToggleLambda(holder, 24);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        IconButtonKt.IconButton((Function0) rememberedValue, ComposeSize.size(emptyModifier, 34.0F), false,
                                null, null, null, ContentLambdas.ICON, composer, 1572912, 60);
                        // Closes the row, so the details section becomes a child of the outer
                        // column. It enters with a 220 ms fade and vertical expand from the
                        // bottom, and leaves with a 180 ms fade and shrink. Both use 0 as the
                        // collapsed height.
                        composer.endNode();
                        // Details slide in and out with the holder's expanded state.
                        AnimatedVisibilityKt.AnimatedVisibility((Boolean) holder.getValue(), null,
                                EnterExitTransitionKt.fadeIn(tween(220), 0.0F)
                                        .plus(EnterExitTransitionKt.expandVertically(tween(220), Alignment.Companion.getBottom(), true, height -> 0)),
                                EnterExitTransitionKt.fadeOut(tween(180), 0.0F)
                                        .plus(EnterExitTransitionKt.shrinkVertically(tween(180), Alignment.Companion.getBottom(), true, height -> 0)),
                                null, new DialogContent(5), composer, 0, 18);
                        // Closes the outer column after the animated details, so every node opened
                        // in this branch is closed before returning.
                        composer.endNode();
                    } else {
                        // The column, row and details are left as they were last composed.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /** tween(durationMillis) with its defaults: no delay, FastOutSlowInEasing. */
    private static androidx.compose.animation.core.TweenSpec tween(int durationMillis) {
        return AnimationSpecKt.tween(durationMillis, 0, EasingKt.getFastOutSlowInEasing());
    }

    /**
     * The kind 0 constructor stores msgBox in state, where the kind 0 branch casts it back to
     * MutableState for the remembered side effect.
     */
    public ZygiskSetupContent(boolean enabled, boolean compact, MutableState holder, MutableState msgBox) {
        kind = 0;
        this.enabled = enabled;
        this.compact = compact;
        this.holder = holder;
        this.state = msgBox;
    }
}
