package unnamed;

import com.android.zdtd.service.R;

/**
 * One class serves as thirty content blocks; the block is chosen by index at construction, so each
 * slot needs its own instance.
 */
public final class DialogContent implements ComposeContent {

    // Selects which of the content blocks below this instance renders.
    public final int index;

    /**
     * The receiver type must match the index: indices 4 and 5 expect a ColumnScope and an
     * ItemScope, 15 an ItemScope, all others a ColorProvider. A mismatch throws
     * ClassCastException, and a null arg2 fails when unboxed.
     */
    @Override
    public final Object invoke(Object receiver, Object arg1, Object arg2) {
        switch (index) {
            case 0:
                return invoke0((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 1:
                return invoke1((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 2:
                return invoke2((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 3:
                return invoke3((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 4:
                return invoke4((ColumnScope) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 5:
                return invoke5((ItemScope) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 6:
                return invoke6((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 7:
                return invoke7((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 8:
                return invoke8((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 9:
                return invoke9((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 10:
                return invoke10((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 11:
                return invoke11((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 12:
                return invoke12((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 13:
                return invoke13((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 14:
                return invoke14((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 15:
                return invoke15((ItemScope) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 16:
                return invoke16((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 17:
                return invoke17((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 18:
                return invoke18((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 19:
                return invoke19((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 20:
                return invoke20((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 21:
                return invoke21((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 22:
                return invoke22((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 23:
                return invoke23((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 24:
                return invoke24((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 25:
                return invoke25((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 26:
                return invoke26((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 27:
                return invoke27((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            case 28:
                return invoke28((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
            // Any index outside 0 to 28, negatives included, lands here and renders the same block
            // as index 29.
            default:
                return invoke29((ColorProvider) receiver, (ComposerImpl) arg1, (Integer) arg2);
        }
    }

    /**
     * The index is never checked here; an out-of-range value silently selects the default block.
     */
    public DialogContent(int i) {
        this.index = i;
    }

    public final Object invoke0(ColorProvider colorProvider, ComposerImpl composer, int i) {
        // Acts as a null check: a null receiver throws NullPointerException before anything is
        // emitted.
        colorProvider.getClass();
        // The condition is false only when bit 4 of i is set and bit 0 is clear. For example, i =
        // 16 gives 16 & 0x11 = 16, so the call gets false; i = 17 gives 17, so it gets true. The
        // same test gates every text block below.
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.settings_proxyinfo_conflict_yes, composer), null, 0L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            // When shouldExecute declines, the group is skipped rather than left empty.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same gate and text call as invoke0, with only the string resource changed.
     */
    public final Object invoke1(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.settings_proxyinfo_conflict_no, composer), null, 0L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Object invoke2(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.settings_proxyinfo_warning_accept, composer), null, 0L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders exactly what invoke8 renders; both show common_cancel.
     */
    public final Object invoke3(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.common_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a row node holding the warning icon, a spacer and an inner column with title and body.
     * Every startNode must be matched by an end call in reverse order.
     */
    public final Object invoke4(ColumnScope columnScope, ComposerImpl composer, int i) {
        columnScope.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            // The row fills the full width and is padded by 14 on all sides.
            Modifier paddedModifier = Paddings.padding(ComposeSize.fillWidth(ModifierCompanion.INSTANCE, 1.0F), 14.0F);
            VerticalAlignment rowAlignment = LayoutStyles.rowAlignment;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.defaultHorizontal, rowAlignment, composer, 48);
            // The hash and local map are read before startNode, so they describe the position
            // where this row is emitted.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = CoordinatorUtils.materialize(composer, paddedModifier);
            UiNode.companion.getClass();
            NodeFactory createNode = UpdaterKeys.createNode;
            composer.startNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            // Setters run in the order model, composition locals, hash, modifier; the inner column
            // repeats this order with the same factory and setters.
            NodeSetter setModel = UpdaterKeys.setModel;
            NodeUpdater.set(setModel, composer, rowPolicy);
            NodeSetter setComposition = UpdaterKeys.setComposition;
            NodeUpdater.set(setComposition, composer, localMap);
            Integer hash = hashCode;
            NodeSetter setHash = UpdaterKeys.setHash;
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdate hashUpdate = UpdaterKeys.hashUpdate;
            NodeUpdater.apply(composer, hashUpdate);
            NodeSetter setModifier = UpdaterKeys.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            ImageVector warningIcon = ComposeWriter.warningIcon();
            CompositionLocal colorKey = ColorSchemeLocal.key;
            // The icon is tinted with the primary color, and the same color is read again for both
            // texts below.
            long primary = ((ColorValues) composer.consume(colorKey)).primary;
            AlertDialogHost.show(warningIcon, null, ComposeSize.size(ModifierCompanion.INSTANCE, 22.0F), primary, composer, 432, 0);
            FileUtils.spacer(composer, ComposeSize.width(ModifierCompanion.INSTANCE, 10.0F));
            // Children of the inner column are separated by 6.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment(1)), LayoutStyles.columnAlignment, composer, 6);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap1 = composer.currentCompositionLocalMap();
            Modifier materialized1 = CoordinatorUtils.materialize(composer, ModifierCompanion.INSTANCE);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setModel, composer, columnPolicy);
            NodeUpdater.set(setComposition, composer, localMap1);
            // Takes the place of the separate set-and-apply hash steps used for the outer row.
            TextAndHashUtils.applyHash(hashCode1, composer, setHash, composer, hashUpdate);
            NodeUpdater.set(setModifier, composer, materialized1);
            String title = StringResources.getString(R.string.setup_zygisk_ksu_apatch_warning_title, composer);
            CompositionLocal typographyKey = TypographyLocal.key;
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).titleStyle;
            FontWeight weight = FontWeight.semiBold;
            // The title uses the primary color at full alpha, semi-bold weight and the title
            // style.
            TextBox.Text(title, null, ((ColorValues) composer.consume(colorKey)).primary, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                    131002);
            String body = StringResources.getString(R.string.setup_zygisk_ksu_apatch_warning_body, composer);
            TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).bodyStyle;
            // The body uses the primary color at alpha 0.92, so it appears slightly fainter than
            // the title.
            TextBox.Text(body, null, ColorMath.withAlpha(0.92F, ((ColorValues) composer.consume(colorKey)).primary), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                    composer, 0, 0, 131066);
            // Closes the inner column; the next end closes the outer row. Dropping or swapping
            // either leaves the node tree unbalanced.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike most blocks, this one has no shouldExecute gate and no skip branch, so it emits on
     * every call whatever the value of i.
     */
    public final Object invoke5(ItemScope itemScope, ComposerImpl composer, int i) {
        itemScope.getClass();
        String details = StringResources.getString(R.string.setup_zygisk_install_details, composer);
        TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocal.key)).bodyStyle;
        // Uses the secondary color at alpha 0.92, unlike the primary color used by the warning
        // body in invoke4.
        TextBox.Text(details, null, ColorMath.withAlpha(0.92F, ((ColorValues) composer.consume(ColorSchemeLocal.key)).secondary), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }

    /**
     * Button-style labels from here to invoke14 all follow the gate-and-text pattern of invoke0.
     */
    public final Object invoke6(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.setup_request_root, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Object invoke7(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.setup_save_zip, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Identical output to invoke3.
     */
    public final Object invoke8(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.common_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Object invoke9(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.setup_zygisk_confirm_yes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Object invoke10(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.setup_android_unofficial_accept, composer), null, 0L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Object invoke11(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.setup_android_unofficial_decline, composer), null, 0L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Object invoke12(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.setup_zygisk_confirm_no, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Object invoke13(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.setup_zygisk_recovery_retry_without, composer), null, 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Object invoke14(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.setup_zygisk_recovery_no, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Also ungated: it always emits a full-width column holding a spacer of height 10 and then the
     * pulse.
     */
    public final Object invoke15(ItemScope itemScope, ComposerImpl composer, int i) {
        itemScope.getClass();
        Modifier fillMaxWidth = ComposeSize.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.defaultVertical, LayoutStyles.columnAlignment, composer, 0);
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
        Modifier materialized = CoordinatorUtils.materialize(composer, fillMaxWidth);
        UiNode.companion.getClass();
        NodeFactory createNode = UpdaterKeys.createNode;
        // The same create-or-reuse rule as invoke4 applies here.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(createNode);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(UpdaterKeys.setModel, composer, columnPolicy);
        NodeUpdater.set(UpdaterKeys.setComposition, composer, localMap);
        Integer hash = hashCode;
        NodeUpdater.set(UpdaterKeys.setHash, composer, hash);
        NodeUpdater.apply(composer, UpdaterKeys.hashUpdate);
        NodeUpdater.set(UpdaterKeys.setModifier, composer, materialized);
        FileUtils.spacer(composer, ComposeSize.height(ModifierCompanion.INSTANCE, 10.0F));
        ComposeHelpers.ZygiskWarningPulse(0, composer);
        // Closes the single column node opened above.
        composer.end(true);
        return Unit.INSTANCE;
    }

    public final Object invoke16(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.action_save, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * invoke17, invoke21, invoke23 and invoke24 render the same action_cancel text.
     */
    public final Object invoke17(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.action_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The icon is emitted first, then the label; this block renders the same output as invoke28.
     */
    public final Object invoke18(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            AlertDialogHost.show(ListFactory.editIcon(), null, null, 0L, composer, 48, 12);
            // The 6 and the modifier go to attachWithLabel along with the edit label resource.
            TextBox.Text(TextAndHashUtils.attachWithLabel(6.0F, R.string.action_edit, composer, composer, ModifierCompanion.INSTANCE), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same layout as invoke18, but with the delete icon and the delete label.
     */
    public final Object invoke19(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            AlertDialogHost.show(ComposeText.deleteIcon(), null, null, 0L, composer, 48, 12);
            TextBox.Text(TextAndHashUtils.attachWithLabel(6.0F, R.string.action_delete, composer, composer, ModifierCompanion.INSTANCE), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Object invoke20(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.action_create, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Object invoke21(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.action_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the same output as invoke29.
     */
    public final Object invoke22(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.singbox_import_action, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Object invoke23(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.action_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Object invoke24(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.action_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Object invoke25(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.singbox_switch_to_vpn, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Object invoke26(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.singbox_switch_to_t2s, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Short variant of the label used in invoke26.
     */
    public final Object invoke27(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.singbox_switch_to_t2s_short, composer), null, 0L, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Object invoke28(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            AlertDialogHost.show(ListFactory.editIcon(), null, null, 0L, composer, 48, 12);
            TextBox.Text(TextAndHashUtils.attachWithLabel(6.0F, R.string.action_edit, composer, composer, ModifierCompanion.INSTANCE), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Object invoke29(ColorProvider colorProvider, ComposerImpl composer, int i) {
        colorProvider.getClass();
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            TextBox.Text(StringResources.getString(R.string.singbox_import_action, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
