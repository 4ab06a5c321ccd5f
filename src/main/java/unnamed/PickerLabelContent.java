/*
 * Draws one of two Compose label contents chosen by selector, as a three-argument composable
 * lambda whose second argument is the Composer and third the changed flags. Selector 0 lays out a
 * full-width column node by hand, holding the header with the count of chosen apps, a gap and,
 * only when the list is empty, a dimmed "none" line. Any other selector treats state as a
 * ProgramState and draws the stop-and-check or stopping text, skipping when Compose reports
 * nothing changed. The first argument is never read.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import com.android.zdtd.service.R;
import androidx.compose.foundation.layout.Arrangement;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Two labels by selector: 0 the app picker's header over the chosen apps (a list), 8 the label of
 * the program-updates sheet's "Stop service and check" (a ProgramState).
 */
public final class PickerLabelContent implements Function3 {
    public final int selector;
    public final Object state;

    public PickerLabelContent(Object state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Selector 0 expects a List; every other value falls to the default branch and expects a
        // ProgramState.
        int selector = this.selector;
        Modifier.Companion companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object obj = this.state;
        switch (selector) {
            case 0: {
                // Only the list's size is used, as the header's count; its elements are not read
                // here.
                List list = (List) obj;
                Composer composer = (Composer) object2;
                Modifier fillModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                // A top-arranged, start-aligned column policy; the node below is built by hand
                // with it rather than through a Column call.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                // The composite key hash is folded from long to int for the node's key setter.
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                // Materializing resolves composed modifiers against this composer before the
                // modifier reaches the node.
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                // A node is created on first composition and reused on recomposition. The setters
                // after it must run in this order: measure policy, locals, compound key, modifier.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                Integer keyHashValue = keyHash;
                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                // The header gets the number of selected apps as its format argument.
                String header = StringResources_androidKt.stringResource(R.string.app_picker_selected_header, new Object[]{list.size()}, composer, 0);
                // The header uses titleSmall in onSurfaceVariant at 75% alpha; the "none" line
                // below uses bodySmall at 60%, so it reads fainter.
                TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall();
                TextBox.draw(header, null, ColorMath.withAlpha(0.75F, ColorMath.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, titleStyle,
                        131066, composer, 0, 0);
                // A fixed gap between the header and whatever follows it in the column.
                SpacerKt.Spacer(ComposeSize.padding(companion, 4.0F), composer, 0);
                // Only an empty list draws a second line; with apps chosen the column holds just
                // the header and the gap.
                if (list.isEmpty()) {
                    // Each branch opens its own replace group with a fixed key, so the empty and
                    // non-empty layouts keep separate slots.
                    composer.startReplaceGroup(1725788693);
                    String noneText = StringResources_androidKt.stringResource(R.string.app_picker_none, composer, 0);
                    TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                    TextBox.draw(noneText, null, ColorMath.withAlpha(0.6F, ColorMath.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyStyle,
                            131066, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    // This group is empty but still opened and closed so that group starts and
                    // ends stay balanced.
                    composer.startReplaceGroup(1726043017);
                    composer.endReplaceGroup();
                }
                // Closes the node started for the column.
                composer.endNode();
                return unit;
            }
            default: {
                // A state that is not a ProgramState throws a ClassCastException here.
                ProgramState buildState = (ProgramState) obj;
                Composer composer = (Composer) object2;
                // The third argument carries Compose's changed flags as an Integer; selector 0
                // never reads it.
                int changed = (Integer) object3;
                // Runs the body unless the flags show unchanged inputs and the composer allows
                // skipping, in which case the whole group is skipped.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    int groupKey;
                    int textRes;
                    // Each branch reads its string inside its own group key, so switching state
                    // swaps groups rather than reusing one slot.
                    if (buildState.getInProgress()) {
                        groupKey = 1629803862;
                        textRes = R.string.program_updates_stopping;
                    } else {
                        groupKey = 1629805628;
                        textRes = R.string.program_updates_stop_and_check;
                    }
                    // stringWithKey resolves textRes within the group chosen above; while the
                    // ProgramState reports inProgress the label reads stopping instead of
                    // stop-and-check.
                    TextBox.draw(HashCombiner.stringWithKey(composer, groupKey, textRes, composer, false), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                            null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
