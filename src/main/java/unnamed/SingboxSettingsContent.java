package unnamed;

import com.android.zdtd.service.R;

/**
 * One composable body serving two settings cards, chosen by kind. Kind 0 is the mode card built by
 * the first constructor, and kind 1 is the server card built by the second. Both cards share the
 * untyped fields, and invoke casts them back by kind. Every field must therefore hold the type its
 * branch expects, or the cast throws ClassCastException.
 */
public final class SingboxSettingsContent implements ComposeContent {
    public final int kind;
    public final boolean expanded;
    public final Object primary;
    public final Object secondary;
    public final ValueCallback onClick;
    public final boolean tunEnabled;
    public final ClickAction statusState;
    public final ClickAction sideState;
    public final Object tertiary;
    public final FunctionRef config;

    /**
     * Mode card (kind 0). key becomes the mode string compared against "socks5" and "transparent".
     * appConfig supplies label, enabled, port and protocol, and networkProtocol receives port
     * edits. onNetworkProtocolChange and onTcpAddress drive the two text buttons. socksPort
     * toggles enabled, and onCopyError receives the chosen protocol.
     */
    public SingboxSettingsContent(boolean expanded, String key, SingboxModeUi appConfig, ValueCallback networkProtocol, boolean tunEnabled, ClickAction onNetworkProtocolChange, ClickAction onTcpAddress, ValueCallback socksPort, ValueCallback onCopyError) {
        this.kind = 0;
        this.expanded = expanded;
        this.primary = key;
        this.secondary = appConfig;
        this.onClick = networkProtocol;
        this.tunEnabled = tunEnabled;
        this.statusState = onNetworkProtocolChange;
        this.sideState = onTcpAddress;
        this.tertiary = socksPort;
        this.config = onCopyError;
    }

    /**
     * Server card (kind 1). The two MutableState values back the two text fields, and errorText is
     * the selected server, which may be null. onShowDialogChange handles the enabled switch and
     * onHttpProxyPortChange the header icon button. The last two actions drive the two outlined
     * buttons.
     */
    public SingboxSettingsContent(boolean expanded, boolean tunEnabled, MutableState onHttpProxyEnabledChange, MutableState onSocksPortChange, ClickAction onHttpProxyPortChange, SingBoxServerUi errorText, ValueCallback onShowDialogChange, ClickAction onAutoSaveOnBlur, ClickAction onAutoConnectOnStartChange) {
        this.kind = 1;
        this.expanded = expanded;
        this.tunEnabled = tunEnabled;
        this.primary = onHttpProxyEnabledChange;
        this.secondary = onSocksPortChange;
        this.statusState = onHttpProxyPortChange;
        this.tertiary = errorText;
        this.onClick = onShowDialogChange;
        this.sideState = onAutoSaveOnBlur;
        this.config = onAutoConnectOnStartChange;
    }

    /**
     * Composes the card selected by kind; any kind other than 0 renders the server card. scope is
     * not read. composerArg must be a ComposerBitTracker and changedArg an Integer. Always returns
     * UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        EmptyValue empty = ComposerCompanion.EMPTY;
        FunctionRef config = this.config;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        boolean tunEnabled = this.tunEnabled;
        boolean expanded = this.expanded;
        switch (kind) {
            case 0:
                {
                    String mode = (String) primary;
                    SingboxModeUi settings = (SingboxModeUi) secondary;
                    ValueCallback onEnabledChange = (ValueCallback) tertiary;
                    ValueCallback onProtocolChange = (ValueCallback) config;
                    ComposerBitTracker composer = (ComposerBitTracker) composerArg;
                    int changed = (Integer) changedArg;
                    HorizontalArrangement rowArrangement = UiHelpers.g;
                    VerticalAlignment centerVertically = LayoutStyles.centerVertically;
                    Integer contentChanged = 6;
                    // Builds the body only when shouldExecute allows it. Otherwise skipToGroupEnd
                    // keeps what the previous composition emitted for this group.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier padded = PaddingModifiers.padding(emptyModifier, 12.0F);
                        FloatProvider spacing = UiHelpers.createFixedSpacer(10.0F);
                        HorizontalAlignment start = LayoutStyles.start;
                        BrushValue columnPolicy = ComposeBuilders.brush(spacing, start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ImageFilter locals = composer.currentComposedObject();
                        Modifier materialized = CoordinatorUtils.applyModifier(composer, padded);
                        NodeFactory factory = UpdaterKeys.factory;
                        // Every layout node here follows the same order. It starts the reusable
                        // node, creates it only while inserting new content and otherwise reuses
                        // the existing one. It then applies measure policy, locals, key hash and
                        // modifier. Each such node must be closed by a matching endGroup(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter setMeasurePolicy = UpdaterKeys.setMeasurePolicy;
                        ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, columnPolicy);
                        ComposerSetter setLocals = UpdaterKeys.setLocals;
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        ComposerSetter setKeyHash = UpdaterKeys.setKeyHash;
                        ComposeUtilsKt.rememberAndUpdate(setKeyHash, composer, boxedKeyHash);
                        KeyHashSetter applyKeyHash = UpdaterKeys.applyKeyHash;
                        ComposeUtilsKt.bindEffect(composer, applyKeyHash);
                        ComposerSetter setModifier = UpdaterKeys.setModifier;
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, materialized);
                        ClickAction primaryAction = this.statusState;
                        ClickAction secondaryAction = this.sideState;
                        // expanded switches between two layouts. The stacked layout puts the label
                        // above the buttons and uses the expanded labels. The row layout puts the
                        // label and restart hint beside the buttons and uses the compact labels.
                        // Each layout opens its own replace group with a distinct key, so slots
                        // are not reused across the two shapes when expanded flips.
                        if (expanded) {
                            composer.startReplaceGroup(857138966);
                            Modifier headerWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                            BrushValue headerPolicy = ComposeBuilders.brush(UiHelpers.createFixedSpacer(8.0F), start, composer, 6);
                            int headerHash = Long.hashCode(composer.compoundKeyHash);
                            ImageFilter headerLocals = composer.currentComposedObject();
                            Modifier headerModifier = CoordinatorUtils.applyModifier(composer, headerWidth);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, headerPolicy);
                            ComposeUtilsKt.rememberAndUpdate(setLocals, composer, headerLocals);
                            NodeHelpers.updateKeyHash(headerHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeUtilsKt.rememberAndUpdate(setModifier, composer, headerModifier);
                            TextBox.text(settings.label, null, 0L, 0L, FontDefaults.fontFamily, null, 0L, null, 0L, 0, false, 2, 0, null, composer, 1572864,
                                    24576, 245694);
                            Modifier buttonRowWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                            LayoutState buttonRowPolicy = LayoutFactory.createLayout(UiHelpers.rowLayout, centerVertically, composer, 54);
                            int buttonRowHash = Long.hashCode(composer.compoundKeyHash);
                            ImageFilter buttonRowLocals = composer.currentComposedObject();
                            Modifier buttonRowModifier = CoordinatorUtils.applyModifier(composer, buttonRowWidth);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, buttonRowPolicy);
                            ComposeUtilsKt.rememberAndUpdate(setLocals, composer, buttonRowLocals);
                            NodeHelpers.updateKeyHash(buttonRowHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeUtilsKt.rememberAndUpdate(setModifier, composer, buttonRowModifier);
                            // Both buttons share the row opened above, and primaryAction always
                            // comes first.
                            Buttons.textButton(primaryAction, null, false, null, null, UiHelpers.expandedPrimaryLabel, composer, 1572864, 62);
                            Buttons.textButton(secondaryAction, null, false, null, null, UiHelpers.expandedSecondaryLabel, composer, 1572864, 62);
                        } else {
                            composer.startReplaceGroup(857678180);
                            Modifier headerWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                            LayoutState headerPolicy = LayoutFactory.createLayout(rowArrangement, centerVertically, composer, 54);
                            int headerHash = Long.hashCode(composer.compoundKeyHash);
                            ImageFilter headerLocals = composer.currentComposedObject();
                            Modifier headerModifier = CoordinatorUtils.applyModifier(composer, headerWidth);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, headerPolicy);
                            ComposeUtilsKt.rememberAndUpdate(setLocals, composer, headerLocals);
                            NodeHelpers.updateKeyHash(headerHash, composer, setKeyHash, composer, applyKeyHash);
                            // Weight 1.0 lets the label column take the width the button row
                            // leaves, which keeps the buttons at the row's end.
                            WeightedModifier weighted = NodeHelpers.setModifierWithWeight(composer, headerModifier, setModifier, 1.0F, true);
                            BrushValue textPolicy = ComposeBuilders.brush(UiHelpers.createFixedSpacer(2.0F), start, composer, 6);
                            int textHash = Long.hashCode(composer.compoundKeyHash);
                            ImageFilter textLocals = composer.currentComposedObject();
                            Modifier textModifier = CoordinatorUtils.applyModifier(composer, weighted);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, textPolicy);
                            ComposeUtilsKt.rememberAndUpdate(setLocals, composer, textLocals);
                            NodeHelpers.updateKeyHash(textHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeUtilsKt.rememberAndUpdate(setModifier, composer, textModifier);
                            TextBox.text(settings.label, null, 0L, 0L, FontDefaults.fontFamily, null, 0L, null, 0L, 0, false, 2, 0, null, composer, 1572864,
                                    24576, 245694);
                            // The restart hint is shown only in the compact layout.
                            String restartHint = StringResources.stringRes(R.string.apply_after_restart_short, composer);
                            TextStyle hintStyle = ((TypographyValues) composer.consume(TypographyKey.CURRENT)).captionStyle;
                            TextBox.text(restartHint, null, ColorMath.withAlpha(0.65F, ((ColorValues) composer.consume(ColorSchemeKey.CURRENT)).contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0,
                                    0, hintStyle, composer, 0, 0, 131066);
                            // Closes only the label column. The header row stays open so the
                            // button row is laid out beside it.
                            composer.endGroup(true);
                            LayoutState buttonRowPolicy = LayoutFactory.createLayout(UiHelpers.createFixedSpacer(6.0F), centerVertically, composer, 54);
                            int buttonRowHash = Long.hashCode(composer.compoundKeyHash);
                            ImageFilter buttonRowLocals = composer.currentComposedObject();
                            Modifier buttonRowModifier = CoordinatorUtils.applyModifier(composer, emptyModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, buttonRowPolicy);
                            ComposeUtilsKt.rememberAndUpdate(setLocals, composer, buttonRowLocals);
                            NodeHelpers.updateKeyHash(buttonRowHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeUtilsKt.rememberAndUpdate(setModifier, composer, buttonRowModifier);
                            Buttons.textButton(primaryAction, null, false, null, null, UiHelpers.compactPrimaryLabel, composer, 1572864, 62);
                            Buttons.textButton(secondaryAction, null, false, null, null, UiHelpers.compactSecondaryLabel, composer, 1572864, 62);
                        }
                        // Closes both open layout nodes and the replace group of the branch above.
                        HashCombiner.endColumn(composer, true, true, false);
                        // The enabled switch exists only in "socks5" mode. Every other mode gets
                        // an explanatory caption instead.
                        if (CommonUtils.areEqual(mode, "socks5")) {
                            composer.startReplaceGroup(858577800);
                            Modifier switchRowWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                            LayoutState switchRowPolicy = LayoutFactory.createLayout(rowArrangement, centerVertically, composer, 54);
                            int switchRowHash = Long.hashCode(composer.compoundKeyHash);
                            ImageFilter switchRowLocals = composer.currentComposedObject();
                            Modifier switchRowModifier = CoordinatorUtils.applyModifier(composer, switchRowWidth);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, switchRowPolicy);
                            ComposeUtilsKt.rememberAndUpdate(setLocals, composer, switchRowLocals);
                            NodeHelpers.updateKeyHash(switchRowHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeUtilsKt.rememberAndUpdate(setModifier, composer, switchRowModifier);
                            TextBox.text(StringResources.stringRes(R.string.enabled, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 0, 0, 262142);
                            Switches.switchRow(settings.enabled, onEnabledChange, null, false, null, composer, 0, 124);
                            // Closes the switch row, then its replace group.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(858863930);
                            TextBox.text(StringResources.stringRes(R.string.singbox_enabled_only_in_socks5_mode, composer), null,
                                    ColorMath.withAlpha(0.55F, ((ColorValues) composer.consume(ColorSchemeKey.CURRENT)).contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((TypographyValues) composer.consume(TypographyKey.CURRENT)).captionStyle, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        }
                        Integer port = settings.port;
                        // A missing port is shown as "0". For example, port null gives "0" and
                        // port 1080 gives "1080".
                        String portText = String.valueOf(port != null ? port.intValue() : 0);
                        FieldStyle keyboard = new FieldStyle(3, 123);
                        Modifier portModifier = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                        ValueCallback onPortChange = this.onClick;
                        boolean portChanged = composer.changed(onPortChange);
                        Object portCallback = composer.rememberedValue();
                        // The ChangeHandler wrapping onClick is cached in the slot table. It is
                        // rebuilt only on first composition (the EMPTY sentinel) or when onClick
                        // is a different object, so the field does not get a new callback on every
                        // recomposition.
                        if (portChanged || portCallback == empty) {
                            portCallback = new ChangeHandler(onPortChange, 2);
                            composer.updateRememberedValue(portCallback);
                        }
                        MeasureUtils.textField(portText, (ValueCallback) portCallback, portModifier, false, false, null, UiHelpers.portFieldLabel, null, null, null, null, false, null, keyboard,
                                null, false, 0, 0, null, null, composer, 1573248, 196608, 8355768);
                        // The protocol selector appears only for "transparent" mode while
                        // tunEnabled is true.
                        if (CommonUtils.areEqual(mode, "transparent") && tunEnabled) {
                            composer.startReplaceGroup(859523734);
                            String protocol = settings.protocol;
                            // A null protocol is shown as "tcp".
                            String selectedProtocol = protocol == null ? "tcp" : protocol;
                            // The selector content is remembered under a fixed key, so both
                            // layouts below invoke the same instance.
                            ContentLambda protocolSelector = ListFactory.rememberLambda(1022675648, new ProtocolSelector(selectedProtocol, onProtocolChange), composer);
                            // Expanded stacks the selector in a column with 8 spacing. Compact
                            // lays it out in a row with 10 spacing, aligned to the top.
                            if (expanded) {
                                composer.startReplaceGroup(860454602);
                                BrushValue selectorPolicy = ComposeBuilders.brush(UiHelpers.createFixedSpacer(8.0F), start, composer, 6);
                                int selectorHash = Long.hashCode(composer.compoundKeyHash);
                                ImageFilter selectorLocals = composer.currentComposedObject();
                                Modifier selectorModifier = CoordinatorUtils.applyModifier(composer, emptyModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, selectorPolicy);
                                ComposeUtilsKt.rememberAndUpdate(setLocals, composer, selectorLocals);
                                NodeHelpers.updateKeyHash(selectorHash, composer, setKeyHash, composer, applyKeyHash);
                                ComposeUtilsKt.rememberAndUpdate(setModifier, composer, selectorModifier);
                                protocolSelector.invoke(composer, contentChanged);
                                composer.endGroup(true);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(860549834);
                                LayoutState selectorPolicy = LayoutFactory.createLayout(UiHelpers.createFixedSpacer(10.0F), LayoutStyles.top, composer, 6);
                                int selectorHash = Long.hashCode(composer.compoundKeyHash);
                                ImageFilter selectorLocals = composer.currentComposedObject();
                                Modifier selectorModifier = CoordinatorUtils.applyModifier(composer, emptyModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, selectorPolicy);
                                ComposeUtilsKt.rememberAndUpdate(setLocals, composer, selectorLocals);
                                NodeHelpers.updateKeyHash(selectorHash, composer, setKeyHash, composer, applyKeyHash);
                                ComposeUtilsKt.rememberAndUpdate(setModifier, composer, selectorModifier);
                                protocolSelector.invoke(composer, contentChanged);
                                composer.endGroup(true);
                                composer.endGroup(false);
                            }
                            // Closes the outer replace group of the selector branch.
                            composer.endGroup(false);
                        } else {
                            // Emits an empty group so both outcomes of the condition occupy a
                            // group at this position.
                            composer.startReplaceGroup(860644260);
                            composer.endGroup(false);
                        }
                        // Closes the outer column node opened at the start of this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    MutableState firstField = (MutableState) primary;
                    MutableState secondField = (MutableState) secondary;
                    SingBoxServerUi server = (SingBoxServerUi) tertiary;
                    ClickAction secondaryAction = (ClickAction) config;
                    ComposerBitTracker composer = (ComposerBitTracker) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier padded = PaddingModifiers.padding(ComposeSize.fillMaxWidth(emptyModifier, 1.0F), 12.0F);
                        FloatProvider spacing = new FloatProvider(10.0F, new RuntimeSupport(1));
                        HorizontalAlignment start = LayoutStyles.start;
                        BrushValue columnPolicy = ComposeBuilders.brush(spacing, start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ImageFilter locals = composer.currentComposedObject();
                        Modifier materialized = CoordinatorUtils.applyModifier(composer, padded);
                        NodeFactory factory = UpdaterKeys.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter setMeasurePolicy = UpdaterKeys.setMeasurePolicy;
                        ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, columnPolicy);
                        ComposerSetter setLocals = UpdaterKeys.setLocals;
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        ComposerSetter setKeyHash = UpdaterKeys.setKeyHash;
                        ComposeUtilsKt.rememberAndUpdate(setKeyHash, composer, boxedKeyHash);
                        KeyHashSetter applyKeyHash = UpdaterKeys.applyKeyHash;
                        ComposeUtilsKt.bindEffect(composer, applyKeyHash);
                        ComposerSetter setModifier = UpdaterKeys.setModifier;
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, materialized);
                        // Header row: a weighted title column followed by the icon button.
                        Modifier headerWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                        HorizontalArrangement rowArrangement = UiHelpers.g;
                        VerticalAlignment centerVertically = LayoutStyles.centerVertically;
                        LayoutState headerPolicy = LayoutFactory.createLayout(rowArrangement, centerVertically, composer, 54);
                        int headerHash = Long.hashCode(composer.compoundKeyHash);
                        ImageFilter headerLocals = composer.currentComposedObject();
                        Modifier headerModifier = CoordinatorUtils.applyModifier(composer, headerWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, headerPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, headerLocals);
                        NodeHelpers.updateKeyHash(headerHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, headerModifier);
                        RowScopeObject rowScope = RowScopeObject.INSTANCE;
                        Modifier titleWeight = RowScopeObject.weight(rowScope, emptyModifier, 1.0F);
                        BrushValue titlePolicy = ComposeBuilders.brush(UiHelpers.spacer, start, composer, 0);
                        int titleHash = Long.hashCode(composer.compoundKeyHash);
                        ImageFilter titleLocals = composer.currentComposedObject();
                        Modifier titleModifier = CoordinatorUtils.applyModifier(composer, titleWeight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, titlePolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, titleLocals);
                        NodeHelpers.updateKeyHash(titleHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, titleModifier);
                        String title = StringResources.stringRes(R.string.singbox_vpn_card_title, composer);
                        TextStyle titleStyle = Theme.typography(composer).titleStyle;
                        TextBox.text(title, null, 0L, 0L, FontDefaults.fontFamily, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        String serverLabel;
                        // Falls back to singbox_profile_no_servers when there is no server or the
                        // server has no label.
                        if (server != null) {
                            serverLabel = server.label;
                        } else {
                            serverLabel = null;
                        }
                        if (serverLabel == null) {
                            // Each path uses its own group key. The fallback lookup receives one,
                            // and the labelled path opens an empty group under another.
                            serverLabel = HashCombiner.stringResource(composer, 28390302, R.string.singbox_profile_no_servers, composer, false);
                        } else {
                            composer.startReplaceGroup(28389806);
                            composer.endGroup(false);
                        }
                        TextStyle serverStyle = Theme.typography(composer).captionStyle;
                        TextBox.text(serverLabel, null, ColorMath.withAlpha(0.65F, Theme.colorScheme(composer).contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, serverStyle, composer,
                                0, 0, 131066);
                        // Closes the title column; the next endGroup closes the header row.
                        composer.endGroup(true);
                        ContentLambda iconContent = CommonUtils.iconButtonContent;
                        // The icon button is enabled only while tunEnabled is false.
                        ListFactory.iconButton(this.statusState, null, !tunEnabled, null, null, null, null, iconContent, composer, 805306368, 506);
                        composer.endGroup(true);
                        TextBox.text(StringResources.stringRes(R.string.singbox_vpn_card_desc, composer), null, ColorMath.withAlpha(0.65F, Theme.colorScheme(composer).contentColor), 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).captionStyle, composer, 0, 0, 131066);
                        Modifier switchRowWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                        LayoutState switchRowPolicy = LayoutFactory.createLayout(rowArrangement, centerVertically, composer, 54);
                        int switchRowHash = Long.hashCode(composer.compoundKeyHash);
                        ImageFilter switchRowLocals = composer.currentComposedObject();
                        Modifier switchRowModifier = CoordinatorUtils.applyModifier(composer, switchRowWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, switchRowPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, switchRowLocals);
                        NodeHelpers.updateKeyHash(switchRowHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, switchRowModifier);
                        TextBox.text(StringResources.stringRes(R.string.enabled_card_profile_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, Theme.typography(composer).labelStyle, composer, 0, 0, 131070);
                        // With no server the switch shows off and cannot be toggled. With a server
                        // it is interactive only while expanded is false.
                        boolean serverEnabled = server != null ? server.enabled : false;
                        boolean switchEnabled = server != null && !expanded;
                        Switches.switchRow(serverEnabled, this.onClick, null, switchEnabled, null, composer, 0, 108);
                        composer.endGroup(true);
                        // The progress bar shows while expanded or tunEnabled is true. Otherwise
                        // an empty group under another key takes its place.
                        if (!expanded && !tunEnabled) {
                            composer.startReplaceGroup(1258944177);
                        } else {
                            composer.startReplaceGroup(-1483411039);
                            ProgressIndicators.linearProgress(ComposeSize.fillMaxWidth(emptyModifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                        }
                        composer.endGroup(false);
                        String firstValue = (String) firstField.getValue();
                        Modifier firstModifier = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                        // Both text fields accept edits only while expanded is false.
                        boolean fieldsEnabled = !expanded;
                        // Each StateSetter is cached and rebuilt only on first composition or when
                        // its MutableState is a different object. The two cached values occupy
                        // consecutive slots, so their order here must stay the same on every
                        // composition.
                        boolean firstChanged = composer.changed(firstField);
                        Object firstCallback = composer.rememberedValue();
                        if (firstChanged || firstCallback == empty) {
                            firstCallback = new StateSetter(firstField, 17);
                            composer.updateRememberedValue(firstCallback);
                        }
                        MeasureUtils.textField(firstValue, (ValueCallback) firstCallback, firstModifier, fieldsEnabled, false, null, CommonUtils.firstFieldLabel, null, null, null, null, false, null, null,
                                null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
                        String secondValue = (String) secondField.getValue();
                        // The second field gets a minimum height of 84.
                        Modifier secondModifier = ComposeSize.heightIn(ComposeSize.fillMaxWidth(emptyModifier, 1.0F), 84.0F, 0.0F, 2);
                        boolean secondChanged = composer.changed(secondField);
                        Object secondCallback = composer.rememberedValue();
                        if (secondChanged || secondCallback == empty) {
                            secondCallback = new StateSetter(secondField, 18);
                            composer.updateRememberedValue(secondCallback);
                        }
                        MeasureUtils.textField(secondValue, (ValueCallback) secondCallback, secondModifier, fieldsEnabled, false, null, CommonUtils.secondFieldLabel, null, null, null, CommonUtils.secondFieldSupport, false, null,
                                null, null, false, 0, 0, null, null, composer, 1573248, 12583296, 8253360);
                        int hintGroupKey;
                        int hintRes;
                        // The caption shows the loading text while tunEnabled is true and the
                        // autosave hint otherwise. Each text sits under its own group key.
                        if (tunEnabled) {
                            hintGroupKey = -1483387048;
                            hintRes = R.string.common_loading;
                        } else {
                            hintGroupKey = -1483385597;
                            hintRes = R.string.singbox_vpn_autosave_hint;
                        }
                        String hint = HashCombiner.stringResource(composer, hintGroupKey, hintRes, composer, false);
                        TextStyle hintStyle = Theme.typography(composer).captionStyle;
                        TextBox.text(hint, null, ColorMath.withAlpha(0.6F, Theme.colorScheme(composer).contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0,
                                0, 131066);
                        Modifier actionRowWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                        LayoutState actionRowPolicy = LayoutFactory.createLayout(new FloatProvider(8.0F, new RuntimeSupport(1)), LayoutStyles.top, composer, 6);
                        int actionRowHash = Long.hashCode(composer.compoundKeyHash);
                        ImageFilter actionRowLocals = composer.currentComposedObject();
                        Modifier actionRowModifier = CoordinatorUtils.applyModifier(composer, actionRowWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, actionRowPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, actionRowLocals);
                        NodeHelpers.updateKeyHash(actionRowHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, actionRowModifier);
                        // Both outlined buttons are enabled only when a server is selected.
                        boolean primaryEnabled = server != null;
                        Modifier primaryWeight = RowScopeObject.weight(rowScope, emptyModifier, 1.0F);
                        ContentLambda primaryLabel = CommonUtils.primaryActionLabel;
                        ListFactory.outlinedButton(this.sideState, primaryWeight, primaryEnabled, null, null, null, null, primaryLabel, composer, 805306368, 504);
                        boolean secondaryEnabled = server != null;
                        ListFactory.outlinedButton(secondaryAction, RowScopeObject.weight(rowScope, emptyModifier, 1.0F), secondaryEnabled, null, null, null, null, CommonUtils.secondaryActionLabel, composer, 805306368, 504);
                        // Closes the action row, then the outer column.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
