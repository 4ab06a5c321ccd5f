/*
 * Draws one fixed label inside a composable slot that takes a scope, the Composer and the changed
 * flags. The labelIndex given to the constructor picks one of sixteen branches: indices 0 to 2
 * draw a filled icon followed by text, 3 to 14 draw text only, and any other value, negative ones
 * included, falls to the close label. Each branch first asks the Composer whether it must run and
 * otherwise skips the group, and invoke returns Unit.INSTANCE on every path.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Implemented as a Function3 so one instance can be passed wherever a three-argument composable
 * lambda is expected, with labelIndex replacing a separate class per label.
 */
public final class LabelContent implements Function3 {
    /**
     * Read only by invoke; it never changes, so an instance draws the same label on every
     * recomposition.
     */
    public final int labelIndex;

    /**
     * No range check is done; for example, 15, 99 or -1 all produce the action_close label through
     * the default branch.
     */
    public LabelContent(int labelIndex) {
        this.labelIndex = labelIndex;
    }

    // Draws the label for the selected index; when nothing changed the composer skips the group.
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        int index = this.labelIndex;
        // The result for every branch, so callers always get Unit back whatever the index.
        Unit unit = Unit.INSTANCE;
        // The bare companion modifier is passed to every icon and hint call, so no size, padding
        // or other styling is applied by this class.
        Modifier.Companion emptyModifier = Modifier.Companion;
        // Composer and flags are cast inside each case, so nothing is unboxed before an index is
        // chosen; a non-Integer flags argument or non-Composer second argument throws
        // ClassCastException.
        switch (index) {
            // Icon plus text branches: add server here, edit in case 1, delete in case 2.
            case 0: {
                int changed = (Integer) changedObject;
                Composer composer = (Composer) composerObject;
                // The masked flags test and the low flag bit go to shouldExecute; when it returns
                // false the branch draws nothing and calls skipToGroupEnd instead.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The icon gets a null description and the same trailing flag ints in all
                    // three icon branches, so a new icon case should copy them.
                    IconView.icon(AddKt.getAdd(Icons.Filled.INSTANCE), null, emptyModifier, 0L, composer, 48, 8);
                    // Unlike the text-only cases, the string is produced by
                    // TextAndHashUtils.controlHintDigit with 6.0F, the resource id, the composer
                    // twice and the modifier, rather than by stringResource.
                    TextBox.draw(TextAndHashUtils.controlHintDigit(6.0F, R.string.wireproxy_add_server, composer, composer, emptyModifier), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    // Skipping keeps the composer's group structure matching the previous pass
                    // when this label is not redrawn.
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                int changed = (Integer) changedObject;
                Composer composer = (Composer) composerObject;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    IconView.icon(EditKt.getEdit(Icons.Filled.INSTANCE), null, emptyModifier, 0L, composer, 48, 8);
                    TextBox.draw(TextAndHashUtils.controlHintDigit(6.0F, R.string.action_edit, composer, composer, emptyModifier), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Same layout as cases 0 and 1, differing only in the Delete icon and the
            // action_delete string.
            case 2: {
                int changed = (Integer) changedObject;
                Composer composer = (Composer) composerObject;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    IconView.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), null, emptyModifier, 0L, composer, 48, 8);
                    TextBox.draw(TextAndHashUtils.controlHintDigit(6.0F, R.string.action_delete, composer, composer, emptyModifier), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // From here on only text is drawn, with the string looked up by stringResource and
            // every optional TextBox argument left at its zero or null default.
            case 3: {
                int changed = (Integer) changedObject;
                Composer composer = (Composer) composerObject;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The long run of defaults and the 262142 flag stay identical across all text
                    // branches; changing one label's style means editing its own call.
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.action_create, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Cases 4 and 7 both show action_cancel, while case 5 shows common_cancel, so
            // similar-looking indices are not interchangeable.
            case 4: {
                int changed = (Integer) changedObject;
                Composer composer = (Composer) composerObject;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                int changed = (Integer) changedObject;
                Composer composer = (Composer) composerObject;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 6 gives the common_save label; the branch body is otherwise identical to its
            // neighbours.
            case 6: {
                int changed = (Integer) changedObject;
                Composer composer = (Composer) composerObject;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.common_save, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                int changed = (Integer) changedObject;
                Composer composer = (Composer) composerObject;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Indices 8 and 9 give common_retry and startup_reinstall_module respectively.
            case 8: {
                int changed = (Integer) changedObject;
                Composer composer = (Composer) composerObject;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.common_retry, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                int changed = (Integer) changedObject;
                Composer composer = (Composer) composerObject;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.startup_reinstall_module, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Indices 10 and 11 pair the update prompt's skip and update labels.
            case 10: {
                int changed = (Integer) changedObject;
                Composer composer = (Composer) composerObject;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.update_prompt_skip, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                int changed = (Integer) changedObject;
                Composer composer = (Composer) composerObject;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.update_prompt_update, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Indices 12 and 13 give common_yes and common_no; index 14 gives action_clear.
            case 12: {
                int changed = (Integer) changedObject;
                Composer composer = (Composer) composerObject;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.common_yes, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 13: {
                int changed = (Integer) changedObject;
                Composer composer = (Composer) composerObject;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.common_no, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 14: {
                int changed = (Integer) changedObject;
                Composer composer = (Composer) composerObject;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.action_clear, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Catches every index not listed above, so adding a new case must come before this
            // branch or its index will keep drawing action_close.
            default: {
                int changed = (Integer) changedObject;
                Composer composer = (Composer) composerObject;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.action_close, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Reached after any branch, drawn or skipped, since each case ends with break.
        return unit;
    }
}
