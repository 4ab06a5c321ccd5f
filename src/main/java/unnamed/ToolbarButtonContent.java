/*
 * Composable content lambda for small toolbar and button bodies. The second argument is the
 * Composer and the third is the change bitmask; the first argument is ignored. The variant picks
 * the layout and the flag switches it: variant 0 shows the empty program-list title with a daemon
 * online or offline message. Variants 1 and the default show a progress indicator when the flag is
 * set, and otherwise a Save label. Variant 2 shows an ellipsis or Save, and variants 3 to 6 show
 * check or cross symbols, or localized apply and discard labels.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import com.android.zdtd.service.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ToolbarButtonContent implements Function3 {
    /**
     * Cases 0 to 6 have their own layouts, and every other value falls to the default, which looks
     * like case 1 but uses other group keys.
     */
    public final int variant;
    /**
     * Meaning depends on the variant: daemon online for 0, busy for 1, 2 and the default, and
     * compact symbol text for 3 to 6.
     */
    public final boolean flag;

    public ToolbarButtonContent(int i, boolean z) {
        this.variant = i;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // Each case passes (mask & 17) != 16 and the low bit to shouldExecute. Mask 16 gives false
        // for the first argument and mask 0 gives true. When shouldExecute returns false, the body
        // is skipped with skipToGroupEnd.
        int intValue = ((Integer) obj3).intValue();
        switch (this.variant) {
            case 0:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String stringResource = StringResources_androidKt.stringResource(R.string.apps_list_no_programs_title, composer, 0);
                    // The flag picks both the key passed to stringWithKey and the message
                    // resource, so online and offline text come from separate resources.
                    StringUtils2.display(stringResource, HashCombiner.stringWithKey(composer, this.flag ? 181942493 : 182033788, this.flag ? R.string.apps_list_no_programs_daemon_online : R.string.apps_list_no_programs_daemon_offline, composer, false), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (this.flag) {
                        // Each branch sits in its own replace group with a distinct key, so when
                        // the flag flips, one subtree replaces the other rather than reusing its
                        // slots.
                        composer.startReplaceGroup(-1898509473);
                        ProgressIndicator.show(ComposeSize.size(Modifier.Companion, 18.0f), 0L, 2.0f, 0L, 0, 0.0f, 58, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1898340678);
                        TextBox.draw(StringResources_androidKt.stringResource(R.string.common_save, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBox.draw(this.flag ? HashCombiner.stringWithKey(composer, -747797245, R.string.common_ellipsis, composer, false) : HashCombiner.stringWithKey(composer, -747795777, R.string.common_save, composer, false), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 3:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The localized label is looked up only when the flag is false; with the flag
                    // set, a literal symbol string is drawn and an empty replace group is entered
                    // instead.
                    String combine = this.flag ? "✕ ✕" : HashCombiner.stringWithKey(composer, -1442321812, R.string.mihomo_pending_discard_all, composer, false);
                    if (this.flag) {
                        composer.startReplaceGroup(-1752689748);
                        composer.endReplaceGroup();
                    }
                    TextBox.draw(combine, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 4:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Same pattern as case 3, with the apply-all resource and the double check
                    // mark.
                    String combine2 = this.flag ? "✓ ✓" : HashCombiner.stringWithKey(composer, -467100137, R.string.mihomo_pending_apply_all, composer, false);
                    if (this.flag) {
                        composer.startReplaceGroup(-1585590757);
                        composer.endReplaceGroup();
                    }
                    TextBox.draw(combine2, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 5:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Same pattern for the single discard action, with one cross.
                    String combine3 = this.flag ? "✕" : HashCombiner.stringWithKey(composer, -1187453739, R.string.mihomo_pending_discard, composer, false);
                    if (this.flag) {
                        composer.startReplaceGroup(1843639468);
                        composer.endReplaceGroup();
                    }
                    TextBox.draw(combine3, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 6:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Same pattern for the single apply action, with one check mark.
                    String combine4 = this.flag ? "✓" : HashCombiner.stringWithKey(composer, 1838190982, R.string.mihomo_pending_apply, composer, false);
                    if (this.flag) {
                        composer.startReplaceGroup(1149345367);
                        composer.endReplaceGroup();
                    }
                    TextBox.draw(combine4, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (this.flag) {
                        // Same layout as case 1, but with its own replace-group keys, so the two
                        // variants keep separate groups.
                        composer.startReplaceGroup(1820682861);
                        ProgressIndicator.show(ComposeSize.size(Modifier.Companion, 18.0f), 0L, 2.0f, 0L, 0, 0.0f, 58, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1820851656);
                        TextBox.draw(StringResources_androidKt.stringResource(R.string.common_save, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        // Always returns Unit, because the content is produced through the Composer calls rather
        // than by a return value.
        return Unit.INSTANCE;
    }
}
