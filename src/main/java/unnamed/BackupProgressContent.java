/*
 * Renders backup progress as Compose content through one Function2 that takes a Composer and a
 * changed-flags integer, with the kind field choosing between two bodies. Any nonzero kind emits a
 * full-width column: an optional message followed by an 8-unit gap, a linear progress bar, a
 * 6-unit gap, a percentage label, and an optional detail line in the on-surface-variant color.
 * Kind zero emits only a title, falling back to a string resource when the state's title is empty.
 * Both bodies skip their work and jump to the group end when the composer reports that nothing has
 * to run.
 */
package unnamed;

import android.text.TextUtils;

import androidx.compose.foundation.layout.Arrangement;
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

import com.android.zdtd.service.BackupUiState;
import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class BackupProgressContent implements Function2 {
    /**
     * Selects the body: 0 draws only the title, and any other value draws the progress column.
     */
    public final int kind;
    public final BackupUiState progress;

    public BackupProgressContent(final BackupUiState progress, final int kind) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        BackupUiState progress = this.progress;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind != 0) {
            // The low two bits of changed equal to 2 mean the inputs did not change, so unless the
            // composer forces execution the whole body is skipped through skipToGroupEnd.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                Modifier.Companion empty = Modifier.Companion;
                Modifier fillWidth = SizeKt.fillMaxWidth(empty, 1.0F);
                // The column stacks its children from the top and aligns them to the start edge.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                Modifier resolved = ComposedModifierKt.materializeModifier(composer, fillWidth);
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                // Whether a node is created or reused follows composer.getInserting(); the updater
                // calls below apply to either.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                // The node receives its measure policy, composition locals, key hash and modifier
                // before any child is emitted, and endNode at the end of this branch closes it.
                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, snapshot);
                Integer boxedHash = keyHash;
                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
                String message = progress.getProgressText();
                int percent = progress.getProgress();
                // Each optional part opens a replace group with its own key in both branches, so
                // the group structure stays the same shape whether or not the part is shown; an
                // empty or null message just opens and closes an empty group.
                if (!TextUtils.isEmpty(message)) {
                    composer.startReplaceGroup(-821743424);
                    TextBox.draw(progress.getProgressText(), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    SpacerKt.Spacer(ComposeSize.height(empty, 8.0F), composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-821660778);
                    composer.endReplaceGroup();
                }

                // The percentage is clamped to 0..100 before scaling, so 42 gives 0.42, 140 draws
                // a full bar of 1.0, and -5 draws an empty one.
                RowProgress.linearProgress(RangesKt.coerceIn(percent, 0, 100) / 100.0F, SizeKt.fillMaxWidth(empty, 1.0F), composer, 48);
                SpacerKt.Spacer(ComposeSize.height(empty, 6.0F), composer, 6);
                // The label uses the same clamped number, so it never shows a value outside 0% to
                // 100%; a progress of 140 is shown as 100%.
                TextBox.draw(RangesKt.coerceIn(percent, 0, 100) + "%", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelMedium(), 131070, composer, 0, 0);
                if (progress.getProgressDetail() != null) {
                    // The group opened here is closed that is closed after the detail text, along
                    // with the gap.
                    TextAndHashUtils.identVia(10.0F, -821317515, composer, composer, empty);
                    TextBox.draw(progress.getProgressDetail(), null, ColorMath.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262138, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-821193546);
                    composer.endReplaceGroup();
                }

                // Closes the node started by startReusableNode, and it must come after every child
                // so the column contains them all.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        } else {
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                String title;
                if (TextUtils.isEmpty(progress.getProgressTitle())) {
                    // An empty or null title falls back to the backup_progress_default_title
                    // string resource.
                    title = HashCombiner.stringWithKey(composer, 929653195, R.string.backup_progress_default_title, composer, false);
                } else {
                    // This branch also opens and closes a group with its own key, so a group sits
                    // in this position whichever title source is used.
                    composer.startReplaceGroup(929655266);
                    composer.endReplaceGroup();
                    title = progress.getProgressTitle();
                }

                TextBox.draw(title, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
    }
}
