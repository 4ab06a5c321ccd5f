package unnamed;

import com.android.zdtd.service.R;

/**
 * Two composable bodies share this class, selected by kind: 0 comes from the four-argument
 * constructor and 1 from the onToggle constructor. The state field holds a MutableState for kind 0
 * and a Function1 for kind 1, so the constructor used fixes which cast in render succeeds.
 */
public final class ZygiskSetupContent implements ComposeContent {
    public final int kind;
    public final boolean enabled;
    public final Object state;
    public final MutableState holder;
    public final boolean compact;

    /**
     * Kind 1: state holds onToggle, which the default branch casts back to Function1 and passes to
     * the switch.
     */
    public ZygiskSetupContent(boolean enabled, Function1 onToggle, MutableState holder, boolean compact) {
        kind = 1;
        this.enabled = enabled;
        this.state = onToggle;
        this.holder = holder;
        this.compact = compact;
    }

    @Override
    public final Object render(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SlotMarker empty = ComposerConstants.EMPTY;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        boolean compact = this.compact;
        MutableState holder = this.holder;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    MutableState msgBox = (MutableState) state;
                    Composer composer = (Composer) arg2;
                    int change = (Integer) arg3;
                    // The body is skipped only when bit 0 of change is clear and the 0x11 bits
                    // equal 16. For example, change 0x10 skips and 0x11 runs. The else branch must
                    // call skipToGroupEnd so the skipped group is still consumed.
                    if (composer.shouldExecute(change & 1, (change & 0x11) != 16)) {
                        boolean enabled = this.enabled;
                        if (enabled) {
                            // Every startGroup here is closed by end(false). Both branches open a
                            // group, even the empty one when disabled, so the group structure has
                            // the same shape whether enabled flips or not.
                            composer.startGroup(1949229621);
                            // Both forms show ComposeButton.countOf(holder): compact uses the
                            // badge at 12.0F and the full form uses the label.
                            if (compact) {
                                composer.startGroup(1949251569);
                                ComposeKit.countBadge(ComposeButton.countOf(holder), null, 0L, 0L, 12.0F, null, null,
                                        LambdaFactory.composableLambda(-2001855102, new HolderLambda(holder, 22), composer),
                                        composer, 12607488);
                                composer.end(false);
                            } else {
                                composer.startGroup(1949662288);
                                ComposeKit.countLabel(ComposeButton.countOf(holder), null, 0L, 0L, null, null,
                                        LambdaFactory.composableLambda(275114081, new HolderLambda(holder, 23), composer),
                                        composer, 1572864);
                                composer.end(false);
                            }
                            SpacerKit.spacer(composer, ComposeSize.height(emptyModifier, 10.0F));
                            composer.end(false);
                        } else {
                            composer.startGroup(1950080106);
                            composer.end(false);
                        }
                        // The reset side effect is added only when disabled or when the count is
                        // zero. An enabled row with a nonzero count gets just an empty group.
                        if (enabled && ComposeButton.countOf(holder) != 0) {
                            composer.startGroup(1950212042);
                            composer.end(false);
                        } else {
                            composer.startGroup(1950137084);
                            // The reset lambda is built once and cached. It is not keyed on
                            // msgBox, so a different msgBox passed on a later recomposition still
                            // sees the first lambda.
                            Object rememberedValue = composer.rememberedValue();
                            if (rememberedValue == empty) {
                                rememberedValue = new ResetLambda(msgBox, 27);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            ComposeButton.sideEffect((ActionSupplier) rememberedValue, composer, 6);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Function1 onToggle = (Function1) state;
                    Composer composer = (Composer) arg2;
                    int change = (Integer) arg3;
                    // Layout: an outer column holds a row and the animated details. The row holds
                    // a weighted text column, an 8.0F spacer, the switch and an icon button.
                    if (composer.shouldExecute(change & 1, (change & 0x11) != 16)) {
                        Modifier columnModifier = ComposeButton.animatedSize(
                                ModifierHelper.paddingSymmetric(ComposeSize.fillMaxWidth(emptyModifier, 1.0F), 10.0F, 8.0F),
                                null, 3);
                        FloatProvider2 spacing = new FloatProvider2(6.0F, new Easing(1));
                        Alignments columnAlign = LayoutStyles.COLUMN_ALIGN;
                        ColumnPolicy columnPolicy = Animations.columnPolicy(spacing, columnAlign, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        ComposeSnapshot scope = composer.currentScope();
                        Modifier materialized = CoordinatorUtils.materialize(composer, columnModifier);
                        NodeFactory factory = UpdaterKeys.FACTORY;
                        // Each node is created on first insertion and reused afterwards. The same
                        // setters (policy, scope, key hash, apply, modifier) follow for all three
                        // nested nodes.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter setPolicy = UpdaterKeys.SET_POLICY;
                        ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, columnPolicy);
                        ComposerSetter setScope = UpdaterKeys.SET_SCOPE;
                        ComposeUtilsKt.rememberAndUpdate(setScope, composer, scope);
                        Integer boxedKeyHash = keyHash;
                        ComposerSetter setKeyHash = UpdaterKeys.SET_KEY_HASH;
                        ComposeUtilsKt.rememberAndUpdate(setKeyHash, composer, boxedKeyHash);
                        ComposerAction apply = UpdaterKeys.APPLY;
                        ComposeUtilsKt.applyAction(composer, apply);
                        ComposerSetter setModifier = UpdaterKeys.SET_MODIFIER;
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, materialized);
                        Modifier rowModifier = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                        LayoutSpec rowAlign = LayoutStyles.ROW_ALIGN;
                        LayoutState rowPolicy = LayoutFactory.rowPolicy(UiHelpers.ROW_ARRANGEMENT, rowAlign, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKey);
                        ComposeSnapshot rowScope = composer.currentScope();
                        Modifier rowMaterialized = CoordinatorUtils.materialize(composer, rowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, rowPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setScope, composer, rowScope);
                        TextAndHashUtils.setKeyHashAndApply(rowKeyHash, composer, setKeyHash, composer, apply);
                        // Weight 1.0F lets the text column take the width left over after the
                        // spacer, the switch and the icon button.
                        FloatFlagElement weighted = TextAndHashUtils.setModifierAndWeight(composer, rowMaterialized, setModifier, 1.0F, true);
                        ColumnPolicy textPolicy = Animations.columnPolicy(UiHelpers.COLUMN_ARRANGEMENT, columnAlign, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKey);
                        ComposeSnapshot textScope = composer.currentScope();
                        Modifier textMaterialized = CoordinatorUtils.materialize(composer, weighted);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, textPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setScope, composer, textScope);
                        TextAndHashUtils.setKeyHashAndApply(textKeyHash, composer, setKeyHash, composer, apply);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, textMaterialized);
                        String title = ComposeKit.stringResource(R.string.setup_zygisk_install_title, composer);
                        CompositionKey localStyles = FormKeys.LOCAL_STYLES;
                        TextStyle titleStyle = ((FormState) composer.consume(localStyles)).titleStyle;
                        TextWeight emphasis = TextWeight.EMPHASIS;
                        CompositionKey localColors = ColorScheme.LOCAL_COLORS;
                        TextBox.text(title, null, ((ColorValues) composer.consume(localColors)).textColor, 0L, emphasis, null,
                                0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 1572864, 24960, 110522);
                        // The subtitle appears only in the full form. spacerGroup opens a group
                        // closed by end(false) below, and compact opens an empty group instead so
                        // the group count matches.
                        if (!compact) {
                            TextAndHashUtils.spacerGroup(2.0F, -1733599303, composer, composer, emptyModifier);
                            String subtitle = ComposeKit.stringResource(R.string.setup_zygisk_install_short, composer);
                            TextStyle subtitleStyle = ((FormState) composer.consume(localStyles)).bodyStyle;
                            // The subtitle uses the body style and the text colour at 0.78 alpha,
                            // dimmer than the title.
                            TextBox.text(subtitle, null,
                                    ColorMath.withAlpha(0.78F, ((ColorValues) composer.consume(localColors)).textColor), 0L,
                                    null, null, 0L, null, 0L, 2, false, 2, 0, subtitleStyle, composer, 0, 24960, 110586);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1733233162);
                            composer.end(false);
                        }
                        // end(true) closes nodes and end(false) closes groups. This closes the
                        // text column; the next two close the row and then the outer column, so
                        // the order must mirror the three startNode calls.
                        composer.end(true);
                        SpacerKit.spacer(composer, ComposeSize.width(emptyModifier, 8.0F));
                        // The switch is 36.0F square and the icon button is 34.0F square.
                        Modifier switchModifier = ComposeSize.size(emptyModifier, 36.0F);
                        DelayKt.toggle(this.enabled, onToggle, switchModifier, false, null, composer, 384, 56);
                        // Unlike the reset lambda, the toggle lambda is rebuilt whenever holder
                        // changes, so it always acts on the current holder.
                        boolean changed = composer.changed(holder);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ToggleLambda(holder, 24);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeButton.iconButton((ActionSupplier) rememberedValue, ComposeSize.size(emptyModifier, 34.0F), false,
                                null, null, ContentLambdas.ICON, composer, 1572912, 60);
                        composer.end(true);
                        // Details slide in and out with the holder's expanded state.
                        UiHelpers.animatedVisibility((Boolean) holder.getValue(), null,
                                Transitions.fadeIn(CommonUtils.tween(220, 0, null, 6), 2)
                                        .plus(Transitions.expandVertically(CommonUtils.tween(220, 0, null, 6), 14)),
                                Transitions.fadeOut(CommonUtils.tween(180, 0, null, 6), 2)
                                        .plus(Transitions.shrinkVertically(CommonUtils.tween(180, 0, null, 6), 14)),
                                null, ContentLambdas.DETAILS, composer, 1600518, 18);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 0: state holds msgBox, which case 0 casts back to MutableState for the reset lambda.
     */
    public ZygiskSetupContent(boolean enabled, boolean compact, MutableState holder, MutableState msgBox) {
        kind = 0;
        this.enabled = enabled;
        this.compact = compact;
        this.holder = holder;
        this.state = msgBox;
    }
}
