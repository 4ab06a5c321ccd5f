package unnamed;

import com.android.zdtd.service.R;

/**
 * One composable body shared by several toolbar buttons. variant picks which content is drawn and
 * flag switches between its two states.
 */
public final class ToolbarButtonContent implements ComposeContent {
    public final int variant;
    public final boolean flag;

    public ToolbarButtonContent(int i, boolean z) {
        this.variant = i;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (this.variant) {
            case 0:
                // Content is emitted only when shouldExecute allows it; otherwise the composer
                // skips the whole group. A mask of 16 (bit 4 set, bit 0 clear) is the case passed
                // as false. Every case repeats this gate.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String stringResource = StringResources.stringResource(R.string.apps_list_no_programs_title, composer);
                    // flag picks both the group key and the body text, online or offline, so each
                    // state has its own group.
                    StringUtils2.display(stringResource, HashCombiner.combine(composer, this.flag ? 181942493 : 182033788, this.flag ? R.string.apps_list_no_programs_daemon_online : R.string.apps_list_no_programs_daemon_offline, composer, false), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (this.flag) {
                        // Each branch opens a replaceable group with its own key, so toggling flag
                        // replaces the content instead of reusing the other branch's slots.
                        composer.startReplaceableGroup(-1898509473);
                        // An 18-unit spinner with a stroke of 2 is shown in place of the Save
                        // label while flag is set.
                        ProgressIndicator.show(ComposeSize.size(EmptyModifier.INSTANCE, 18.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1898340678);
                        TextBox.text(StringResources.stringResource(R.string.common_save, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Both texts go through their own keyed group, so switching flag swaps the
                    // ellipsis and Save labels cleanly.
                    TextBox.text(this.flag ? HashCombiner.combine(composer, -747797245, R.string.common_ellipsis, composer, false) : HashCombiner.combine(composer, -747795777, R.string.common_save, composer, false), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 3:
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // When flag is set, a literal glyph replaces the localized label.
                    String combine = this.flag ? "✕ ✕" : HashCombiner.combine(composer, -1442321812, R.string.mihomo_pending_discard_all, composer, false);
                    // This empty group is opened only on the glyph path, so the two states produce
                    // different group sequences.
                    if (this.flag) {
                        composer.startReplaceableGroup(-1752689748);
                        composer.endReplaceableGroup(false);
                    }
                    TextBox.text(combine, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 4:
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String combine2 = this.flag ? "✓ ✓" : HashCombiner.combine(composer, -467100137, R.string.mihomo_pending_apply_all, composer, false);
                    if (this.flag) {
                        composer.startReplaceableGroup(-1585590757);
                        composer.endReplaceableGroup(false);
                    }
                    TextBox.text(combine2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 5:
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String combine3 = this.flag ? "✕" : HashCombiner.combine(composer, -1187453739, R.string.mihomo_pending_discard, composer, false);
                    if (this.flag) {
                        composer.startReplaceableGroup(1843639468);
                        composer.endReplaceableGroup(false);
                    }
                    TextBox.text(combine3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 6:
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String combine4 = this.flag ? "✓" : HashCombiner.combine(composer, 1838190982, R.string.mihomo_pending_apply, composer, false);
                    if (this.flag) {
                        composer.startReplaceableGroup(1149345367);
                        composer.endReplaceableGroup(false);
                    }
                    TextBox.text(combine4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            // Any variant above 6 behaves like variant 1, but with different group keys.
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (this.flag) {
                        composer.startReplaceableGroup(1820682861);
                        ProgressIndicator.show(ComposeSize.size(EmptyModifier.INSTANCE, 18.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1820851656);
                        TextBox.text(StringResources.stringResource(R.string.common_save, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return UnitResult.INSTANCE;
    }
}
