package unnamed;

import com.android.zdtd.service.R;

/**
 * One composable label per index. Indices 0 to 2 draw an icon before spaced text, 3 to 14 draw
 * text only, and any other index, negative ones included, draws the close label. The mapping is
 * positional, so inserting a case shifts every later label.
 */
public final class LabelContent implements ComposeContent {
    public final int labelIndex;

    public LabelContent(int labelIndex) {
        this.labelIndex = labelIndex;
    }

    // Draws the label for the selected index; when nothing changed the composer skips the group.
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        // labelIndex is fixed at construction, so each instance always draws the same label.
        int index = this.labelIndex;
        // Every branch returns this same unit value, so the result carries no label data.
        p03 unit = p03.a;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (index) {
            case 0: {
                // changedObject must be a non-null Integer. Null fails on unboxing and any other
                // type fails the cast.
                int changed = (Integer) changedObject;
                zo0 composer = (zo0) composerObject;
                // The second test is false only when bit 4 is set and bit 0 is clear. For example,
                // changed 16 or 18 gives false, while 0, 1 and 17 give true. Only bit 0 reaches
                // the first argument.
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    AlertDialogHost.icon(StringUtils2.addIcon(), null, null, 0L, composer, 48, 12);
                    TextBox.text(TextAndHashUtils.spacedString(6.0F, R.string.wireproxy_add_server, composer, composer, emptyModifier), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                break;
            }
            case 1: {
                int changed = (Integer) changedObject;
                zo0 composer = (zo0) composerObject;
                // This is the same flags test as case 0. Each case repeats it, so a change to the
                // rule must be made in all sixteen branches.
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    AlertDialogHost.icon(ListFactory.editIcon(), null, null, 0L, composer, 48, 12);
                    TextBox.text(TextAndHashUtils.spacedString(6.0F, R.string.action_edit, composer, composer, emptyModifier), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                break;
            }
            case 2: {
                int changed = (Integer) changedObject;
                zo0 composer = (zo0) composerObject;
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    AlertDialogHost.icon(ComposeText.deleteIcon(), null, null, 0L, composer, 48, 12);
                    TextBox.text(TextAndHashUtils.spacedString(6.0F, R.string.action_delete, composer, composer, emptyModifier), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                break;
            }
            case 3: {
                int changed = (Integer) changedObject;
                zo0 composer = (zo0) composerObject;
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    // From case 3 on, the plain string is used, with no spacing wrapper and no
                    // icon.
                    TextBox.text(StringResources.getString(R.string.action_create, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                break;
            }
            case 4: {
                int changed = (Integer) changedObject;
                zo0 composer = (zo0) composerObject;
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    // Indices 4 and 7 both show action_cancel, while 5 shows common_cancel. These
                    // are separate resources, so pick the index by the string wanted.
                    TextBox.text(StringResources.getString(R.string.action_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                break;
            }
            case 5: {
                int changed = (Integer) changedObject;
                zo0 composer = (zo0) composerObject;
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    TextBox.text(StringResources.getString(R.string.common_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                break;
            }
            case 6: {
                int changed = (Integer) changedObject;
                zo0 composer = (zo0) composerObject;
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    TextBox.text(StringResources.getString(R.string.common_save, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                break;
            }
            case 7: {
                int changed = (Integer) changedObject;
                zo0 composer = (zo0) composerObject;
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    TextBox.text(StringResources.getString(R.string.action_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                break;
            }
            case 8: {
                int changed = (Integer) changedObject;
                zo0 composer = (zo0) composerObject;
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    TextBox.text(StringResources.getString(R.string.common_retry, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                break;
            }
            case 9: {
                int changed = (Integer) changedObject;
                zo0 composer = (zo0) composerObject;
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    TextBox.text(StringResources.getString(R.string.startup_reinstall_module, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                break;
            }
            case 10: {
                int changed = (Integer) changedObject;
                zo0 composer = (zo0) composerObject;
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    TextBox.text(StringResources.getString(R.string.update_prompt_skip, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                break;
            }
            case 11: {
                int changed = (Integer) changedObject;
                zo0 composer = (zo0) composerObject;
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    TextBox.text(StringResources.getString(R.string.update_prompt_update, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                break;
            }
            case 12: {
                int changed = (Integer) changedObject;
                zo0 composer = (zo0) composerObject;
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    TextBox.text(StringResources.getString(R.string.common_yes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                break;
            }
            case 13: {
                int changed = (Integer) changedObject;
                zo0 composer = (zo0) composerObject;
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    TextBox.text(StringResources.getString(R.string.common_no, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                break;
            }
            case 14: {
                int changed = (Integer) changedObject;
                zo0 composer = (zo0) composerObject;
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    TextBox.text(StringResources.getString(R.string.action_clear, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                break;
            }
            default: {
                int changed = (Integer) changedObject;
                zo0 composer = (zo0) composerObject;
                // The action_close string doubles as the fallback, so an unexpected index still
                // draws a label instead of failing.
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    TextBox.text(StringResources.getString(R.string.action_close, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                break;
            }
        }
        return unit;
    }
}
