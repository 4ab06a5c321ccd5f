/*
 * Composable content for a status banner. Kind 0 renders a card as a lazy-list item, and the
 * card's body is a remembered kind-1 instance built with the same view model, program state and
 * expanded flag. Kind 1 lays out a padded column with a title, a description, a spacer and a
 * button that calls the view model's stop-and-check action. Both kinds skip their group when the
 * composer reports nothing to redo.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class UpdateServiceBanner implements Function3 {
    public final int kind;
    public final AppSettingsViewModel viewModel;
    public final ProgramState state;
    public final boolean expanded;

    public UpdateServiceBanner(AppSettingsViewModel notificationStyleViewModel, ProgramState programState, boolean z, int i) {
        this.kind = i;
        this.viewModel = notificationStyleViewModel;
        this.state = programState;
        this.expanded = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        boolean z2 = this.expanded;
        ProgramState programState = this.state;
        switch (i) {
            case 0:
                LazyItemScope shapeHolder = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                shapeHolder.getClass();
                // z is true unless (flags & 17) is exactly 16. shouldExecute then decides,
                // together with bit 0, whether to run the body or to skip the group and keep its
                // earlier output.
                if ((iIntValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, iIntValue & 1)) {
                    // The card uses the default card colors. Its content lambda is remembered
                    // under a fixed key, so recompositions reuse it.
                    CardKt.Card(null, null, CardDefaults.INSTANCE.cardColors(composer, 6), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-520648833, true, new UpdateServiceBanner(this.viewModel, programState, z2, 1), composer, 54), composer, 196608, 27);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                columnScope.getClass();
                // The same skip check as kind 0, applied to the column scope's flags.
                if ((iIntValue2 & 17) != 16) {
                    z = true;
                }
                if (composer2.shouldExecute(z, iIntValue2 & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifierH0 = ComposeSize.padding(companion, 12.0f);
                    // The column is emitted by hand from a top-arranged, start-aligned measure
                    // policy, the composite key hash, the current local map and the 12-padded
                    // modifier materialized for this composer.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int i2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap snapshotRootScope0 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierG = ComposedModifierKt.materializeModifier(composer2, modifierH0);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A node is created only while inserting and reused otherwise. The policy,
                    // locals, key hash, deactivation assertion and modifier are then bound in that
                    // order, the children follow, and endNode closes the node, so a child moved
                    // outside this pair would fall outside the column.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, columnPolicy);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, snapshotRootScope0);
                    Integer numValueOf = Integer.valueOf(i2);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, numValueOf);
                    ComposerHelper.bindEffect(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer2, modifierG);
                    // The title uses semibold weight; the description below it uses the theme's
                    // bodyMedium style.
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.program_updates_service_running_title, composer2, 0), null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, null, 262078, composer2, 1572864, 0);
                    TextBox.draw(TextAndHashUtils.controlHintSeparatedDigit(6.0f, R.string.program_updates_service_running_desc, composer2, composer2, companion), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer2, 0).getBodyMedium(), 131070, composer2, 0, 0);
                    SpacerKt.Spacer(ComposeSize.height(companion, 10.0f), composer2, 0);
                    // The remembered click reference to stopServiceForProgramUpdatesAndCheck is
                    // rebuilt only when the view model changes or when nothing is stored yet, so
                    // otherwise the button keeps the same callback.
                    boolean zI = composer2.changed(this.viewModel);
                    Object objQ = composer2.rememberedValue();
                    if (zI || objQ == Composer.Companion.getEmpty()) {
                        ActionReference functionReference = new ActionReference(0, this.viewModel, AppSettingsViewModel.class, "stopServiceForProgramUpdatesAndCheck", "stopServiceForProgramUpdatesAndCheck()V", 0, 0, 8);
                        composer2.updateRememberedValue(functionReference);
                        objQ = functionReference;
                    }
                    ActionReference callableRef = (ActionReference) objQ;
                    // The button fills the width only when expanded and is disabled while the
                    // program state reports an operation in progress. Its label comes from a
                    // kind-8 PickerLabelContent over that state.
                    ButtonKt.Button((Function0) callableRef, z2 ? SizeKt.fillMaxWidth(companion, 1.0f) : companion, !programState.getInProgress(), null, null, null, null, null, null, new PickerLabelContent(programState, 8), composer2, 805306368, 504);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
