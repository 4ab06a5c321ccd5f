package unnamed;

import com.android.zdtd.service.R;

/**
 * Composable body chosen by kind: 0 shows only the title, and any other value shows the progress
 * column.
 */
public final class BackupProgressContent implements Function2 {
    public final int kind;
    public final BackupProgressState progress;

    public BackupProgressContent(final BackupProgressState progress, final int kind) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        BackupProgressState progress = this.progress;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind != 0) {
            // The body runs only when shouldExecute allows it; otherwise the whole group is
            // skipped.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                EmptyModifier empty = EmptyModifier.INSTANCE;
                Modifier fillWidth = ComposeSize.fillMaxSize(empty, 1.0F);
                Brush measurePolicy = ColumnLayout.measurePolicy(UiHelpers.placeholderIcon, LayoutStyles.alignment, composer, 0);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                ComposeSnapshot snapshot = composer.currentSnapshot();
                Modifier resolved = CoordinatorUtils.resolveModifier(composer, fillWidth);
                NodeFactory factory = UpdaterKeys.nodeFactory;
                // Whether a node is created or reused follows composer.inserting; the updater
                // calls below apply to either.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.brushKey, composer, measurePolicy);
                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.snapshotKey, composer, snapshot);
                Integer boxedHash = keyHash;
                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.hashKey, composer, boxedHash);
                ComposeUtilsKt.bindEffect(composer, UpdaterKeys.setBlockKey);
                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.modifierKey, composer, resolved);
                String message = progress.message;
                int percent = progress.percent;
                if (!TextUtils2.isNullOrEmpty(message)) {
                    // Both branches open and close a replace group with its own key, so the slot
                    // layout stays stable whether or not a message shows.
                    composer.startReplaceGroup(-821743424);
                    TextBox.show(progress.message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    FileUtils.spacer(composer, ComposeSize.height(empty, 8.0F));
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(-821660778);
                    composer.endReplaceGroup(false);
                }

                // Percent is clamped to 0..100 for bar and label alike: 150 shows a full bar and
                // "100%", and -5 shows an empty bar and "0%".
                ProgressIndicator.linear(MathUtils.clamp(percent, 0, 100) / 100.0F, ComposeSize.fillMaxSize(empty, 1.0F), 0L, 0L, 0, composer, 48);
                FileUtils.spacer(composer, ComposeSize.height(empty, 6.0F));
                TextBox.show(MathUtils.clamp(percent, 0, 100) + "%", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.consume(TypographyKey.LOCAL)).labelStyle, composer, 0, 0, 131070);
                if (progress.detail != null) {
                    // spacerInGroup opens the group that is closed after the detail text, along
                    // with the gap.
                    TextAndHashUtils.spacerInGroup(10.0F, -821317515, composer, composer, empty);
                    TextBox.show(progress.detail, null, ((AppColors) composer.consume(ColorSchemeKey.LOCAL)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(-821193546);
                    composer.endReplaceGroup(false);
                }

                composer.endReplaceGroup(true);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        } else {
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                String title;
                if (TextUtils2.isNullOrEmpty(progress.title)) {
                    // A null or empty title falls back to the default string resource; the other
                    // branch keeps an empty group so both paths stay balanced.
                    title = HashCombiner.stringResource(composer, 929653195, R.string.backup_progress_default_title, composer, false);
                } else {
                    composer.startReplaceGroup(929655266);
                    composer.endReplaceGroup(false);
                    title = progress.title;
                }

                TextBox.show(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
    }
}
