package unnamed;

import com.android.zdtd.service.R;

/**
 * One ComposeContent implementation carries many unrelated bodies. The body is fixed by classId at
 * construction, and every call to invoke with the same instance runs the same case.
 */
public final class ContentLambda4 implements ComposeContent {
    public final int classId;

    /**
     * Any int is accepted. Values outside 0 to 28, negatives included, all run the default case.
     */
    public ContentLambda4(int i) {
        this.classId = i;
    }

    @Override // unnamed.ComposeContent
    public final Object invoke(Object first, Object second, Object third) {
        // Each classId selects one of the merged layout or content bodies
        switch (this.classId) {
            case 0: {
                ScrollableMapSource scope = (ScrollableMapSource) first;
                MeasurableNode measurable = (MeasurableNode) second;
                // The third argument must be a PackedConstraints. Only its packed long value is
                // used.
                long constraints = ((PackedConstraints) third).value;
                int roundToPx = scope.roundToPx(10.0f);
                // The first two arguments here adjust the incoming constraints by twice the inset
                // horizontally and by nothing vertically. The width subtracted below uses the same
                // doubled inset, so change both together.
                PlacementParams measure = measurable.measure(ConstraintsUtil.constrain(roundToPx * 2, 0, constraints));
                // The reported width is the measured width minus twice the inset, and the height
                // is unchanged. If roundToPx returns 25, a child measured 400 wide yields a
                // 350-wide layout. ContentLambda1 receives the same inset and the measured result
                // to place the child, so the inset must match the one used for measuring.
                return scope.createDefault(measure.width - (roundToPx * 2), measure.height, LayoutMaps.EMPTY, new ContentLambda1(roundToPx, 1, measure));
            }
            case 1: {
                ScrollableMapSource scope = (ScrollableMapSource) first;
                MeasurableNode measurable = (MeasurableNode) second;
                long constraints = ((PackedConstraints) third).value;
                int roundToPx = scope.roundToPx(10.0f);
                // The amounts are swapped relative to case 0: nothing horizontally and twice the
                // inset vertically.
                PlacementParams measure = measurable.measure(ConstraintsUtil.constrain(0, roundToPx * 2, constraints));
                // This mirrors case 0 on the other axis: the height loses twice the inset and the
                // width is kept. If roundToPx returns 25, a child measured 120 high yields a
                // 70-high layout.
                return scope.createDefault(measure.width, measure.height - (roundToPx * 2), LayoutMaps.EMPTY, new ContentLambda1(roundToPx, 0, measure));
            }
            case 2: {
                ScrollableMapSource scope = (ScrollableMapSource) first;
                // This case measures the child with the incoming constraints unchanged and reports
                // exactly the child's size.
                PlacementParams measure = ((MeasurableNode) second).measure(((PackedConstraints) third).value);
                int width = measure.width;
                int height = measure.height;
                return scope.create(width, height, LayoutMaps.EMPTY, new ContentLambda16(1), new ContentLambda19(measure, 0));
            }
            case 3: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                // The third argument must be a non-null Integer. Unboxing null throws
                // NullPointerException before anything is emitted.
                int intValue = ((Integer) third).intValue();
                // This throws NullPointerException for a null scope. The scope is otherwise unused
                // in this body.
                scope.getClass();
                // The skip test reads bit 0 and bit 4 of intValue. The second argument is false
                // only when those two bits read 16 (bit 4 set, bit 0 clear). For example, 16 gives
                // false, while 17 and 0 give true. Every composable case below repeats this exact
                // test, so keep them identical.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    StringUtils2.AlertDialogHost(IconSet.getAddIcon(), null, null, 0L, composer, 48, 12);
                    TextBox.text(LabelUtils.attachWithLabel(6.0f, R.string.action_add, composer, composer, LayoutState.INSTANCE), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // The skip branch emits nothing and opens no group, so it needs no matching
                    // endGroup.
                    composer.skipToGroupEnd();
                }
                // Composable bodies return UnitValue.INSTANCE whether they ran or skipped.
                return UnitValue.INSTANCE;
            }
            case 4: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    StringUtils2.AlertDialogHost(CoordinatorUtils.getUploadIcon(), null, null, 0L, composer, 48, 12);
                    TextBox.text(LabelUtils.attachWithLabel(6.0f, R.string.common_upload_cd, composer, composer, LayoutState.INSTANCE), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    StringUtils2.AlertDialogHost(HandlerKey.getCloseIcon(), null, null, 0L, composer, 48, 12);
                    TextBox.text(LabelUtils.attachWithLabel(6.0f, R.string.common_close, composer, composer, LayoutState.INSTANCE), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                ColumnReceiver scope = (ColumnReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    UiModifier padding = DnsLinker.padding(ComposeSize.fillMaxWidth(LayoutState.INSTANCE, 1.0f), 14.0f);
                    BrushValue rememberAnimationState = Animations.rememberAnimationState(new SpacedArrangement(6.0f, new SpacingAlignment(1)), LayoutStyles.alignment, composer, 6);
                    // Long.hashCode folds the 64-bit key into an int by XORing its two halves. For
                    // example, a key of 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.contextKey);
                    ComposeSnapshot currentCompositionLocals = composer.currentCompositionLocals();
                    UiModifier materialize = CoordinatorUtils.materialize(composer, padding);
                    // This only throws if placeholder is null; the value itself is not used.
                    ComposeConstants.placeholder.getClass();
                    NodeFactory nodeFactory = UpdaterKeys.nodeKey;
                    // Emit the layout node, creating it on first composition
                    composer.startGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These values are stored after the node is created or reused and before any
                    // child is emitted. The node therefore has its arrangement, locals, key hash
                    // and modifier in place when the texts below are added.
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.stateKey, composer, rememberAnimationState);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.snapshotKey, composer, currentCompositionLocals);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.hashKey, composer, Integer.valueOf(hashCode));
                    ComposeUtilsKt.bindEffect(composer, UpdaterKeys.effectKey);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.modifierKey, composer, materialize);
                    // The title uses the default font with no explicit style, unlike the
                    // description, which takes the body style.
                    TextBox.text(StringResources.stringResource(R.string.amneziawg_no_profiles_title, composer), null, 0L, 0L, FontDefaults.defaultFont, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                    String stringResource = StringResources.stringResource(R.string.amneziawg_no_profiles_desc, composer);
                    TextStyleSpec textStyle = ((TypographyValues) composer.consume(TypographyKey.key)).bodyStyle;
                    // The description uses the theme colour at 0.65 alpha, so it reads dimmer than
                    // the title line above it.
                    TextBox.text(stringResource, null, ColorMath.withAlpha(0.65f, ((ColorValues) composer.consume(ColorLocals.LocalColorValues)).color), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    // This pairs with the startGroup above. The skip branch never opens that
                    // group, so only the executing branch must reach this call, and no return may
                    // sit between the two.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                ColumnReceiver scope = (ColumnReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    UiModifier padding = DnsLinker.padding(ComposeSize.fillMaxWidth(LayoutState.INSTANCE, 1.0f), 14.0f);
                    // This has the same structure as case 6 with 8 spacing instead of 6. Keep the
                    // node emission steps in the same order as there.
                    BrushValue rememberAnimationState = Animations.rememberAnimationState(new SpacedArrangement(8.0f, new SpacingAlignment(1)), LayoutStyles.alignment, composer, 6);
                    int hashCode = Long.hashCode(composer.contextKey);
                    ComposeSnapshot currentCompositionLocals = composer.currentCompositionLocals();
                    UiModifier materialize = CoordinatorUtils.materialize(composer, padding);
                    ComposeConstants.placeholder.getClass();
                    NodeFactory nodeFactory = UpdaterKeys.nodeKey;
                    // Emit the layout node, creating it on first composition
                    composer.startGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.stateKey, composer, rememberAnimationState);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.snapshotKey, composer, currentCompositionLocals);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.hashKey, composer, Integer.valueOf(hashCode));
                    ComposeUtilsKt.bindEffect(composer, UpdaterKeys.effectKey);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.modifierKey, composer, materialize);
                    TextStyleSpec textStyle2 = ((TypographyValues) composer.consume(TypographyKey.key)).titleStyle;
                    // The title is a fixed literal rather than a string resource, so it is the
                    // same in every locale.
                    TextBox.text("AmneziaWG", null, 0L, 0L, FontDefaults.defaultFont, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 1572870, 0, 131006);
                    String stringResource2 = StringResources.stringResource(R.string.amneziawg_program_hint, composer);
                    TextStyleSpec textStyle3 = ((TypographyValues) composer.consume(TypographyKey.key)).bodyStyle;
                    // The hint also uses the theme colour at 0.65 alpha, matching the description
                    // in case 6.
                    TextBox.text(stringResource2, null, ColorMath.withAlpha(0.65f, ((ColorValues) composer.consume(ColorLocals.LocalColorValues)).color), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 0, 0, 131066);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextBox.text(StringResources.stringResource(R.string.action_create, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextBox.text(StringResources.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                ColumnReceiver scope = (ColumnReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Padding is 16 here, against 14 in cases 6 and 7.
                    UiModifier padding = DnsLinker.padding(ComposeSize.fillMaxWidth(LayoutState.INSTANCE, 1.0f), 16.0f);
                    // This builds a row layout state with 12 spacing; cases 6 and 7 use an
                    // animation state instead.
                    RowLayoutState createLayoutState = LayoutFactory.createLayoutState(new SpacedArrangement(12.0f, new SpacingAlignment(1)), LayoutStyles.direction, composer, 54);
                    int hashCode = Long.hashCode(composer.contextKey);
                    ComposeSnapshot currentCompositionLocals = composer.currentCompositionLocals();
                    UiModifier materialize = CoordinatorUtils.materialize(composer, padding);
                    ComposeConstants.placeholder.getClass();
                    NodeFactory nodeFactory = UpdaterKeys.nodeKey;
                    // Emit the layout node, creating it on first composition
                    composer.startGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.stateKey, composer, createLayoutState);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.snapshotKey, composer, currentCompositionLocals);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.hashKey, composer, Integer.valueOf(hashCode));
                    ComposeUtilsKt.bindEffect(composer, UpdaterKeys.effectKey);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.modifierKey, composer, materialize);
                    // The indicator has a fixed 22 by 22 size and sits before the loading text in
                    // the row.
                    ProgressIndicators.ProgressIndicator(ComposeSize.width(ComposeSize.height(LayoutState.INSTANCE, 22.0f), 22.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                    TextBox.text(StringResources.stringResource(R.string.common_loading, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextBox.text(StringResources.stringResource(R.string.common_yes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                ShapeHolder scope = (ShapeHolder) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // This is the only body taking a ShapeHolder scope. It emits a fixed 30-wide
                    // spacer and nothing else.
                    SpacerUtils.Spacer(composer, ComposeSize.width(LayoutState.INSTANCE, 30.0f));
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextBox.text(StringResources.stringResource(R.string.common_no, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextBox.text(StringResources.stringResource(R.string.app_picker_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextBox.text(StringResources.stringResource(R.string.app_picker_save, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextBox.text(StringResources.stringResource(R.string.language_ru, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextBox.text(StringResources.stringResource(R.string.common_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // This shows the same label as cases 16, 28 and the default. The ids remain
                    // separate entries, so each must keep this body.
                    TextBox.text(StringResources.stringResource(R.string.language_ru, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextBox.text(StringResources.stringResource(R.string.language_en, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // This shows the same label as case 19.
                    TextBox.text(StringResources.stringResource(R.string.language_en, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextBox.text(StringResources.stringResource(R.string.settings_reset_identifier_action, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextBox.text(StringResources.stringResource(R.string.settings_reset_identifier_confirm_action, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // This shows the same label as case 17.
                    TextBox.text(StringResources.stringResource(R.string.common_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextBox.text(StringResources.stringResource(R.string.settings_delete_module_action, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextBox.text(StringResources.stringResource(R.string.language_auto, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextBox.text(StringResources.stringResource(R.string.common_update, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // This shows the same label as case 25.
                    TextBox.text(StringResources.stringResource(R.string.language_auto, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextBox.text(StringResources.stringResource(R.string.language_ru, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // This catches every classId other than 0 to 28 and shows the language_ru label with a
            // RowReceiver scope. An unknown id therefore renders this label instead of failing.
            default: {
                RowReceiver scope = (RowReceiver) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextBox.text(StringResources.stringResource(R.string.language_ru, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
