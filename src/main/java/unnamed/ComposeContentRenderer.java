package unnamed;

import com.android.zdtd.service.R;

import java.util.List;

/**
 * Draws one of three layouts chosen by mode: 0 is an event card, 1 is the tun and DNS settings
 * form, and any other value is the two-port form. The generic fields are cast differently in each
 * mode, so callers must pass the matching types.
 */
public final class ComposeContentRenderer implements ComposeContent {
    public final int mode;
    public final Object firstState;
    public final Object secondState;
    public final Object thirdState;
    public final Object content;
    public final boolean expanded;
    public final boolean showError;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        EmptyMarker empty = ComposerCompanion.EMPTY;
        Unit unit = Unit.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (mode) {
            case 0: {
                Event event = (Event) content;
                ActionSupplier listSupplier = (ActionSupplier) firstState;
                ActionSupplier firstAction = (ActionSupplier) secondState;
                ActionSupplier secondAction = (ActionSupplier) thirdState;
                Composer composer = (Composer) o1;
                int flags = (Integer) o2;
                LayoutSpec topAlignment = LayoutStyles.top;
                // For example, flags 16 gives (16 & 0x11) == 16, so the second test is false; 17
                // gives true. When shouldExecute returns false, skipToGroupEnd keeps the output
                // from the last composition.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Modifier padded = ModifierHelper.padding(modifier, 12.0F);
                    VerticalArrangement topArrangement = UiHelpers.top;
                    HorizontalSpec start = LayoutStyles.start;
                    BrushValue columnPolicy = Animations.remember(topArrangement, start, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    ComposeSnapshot snapshot = composer.currentSnapshot();
                    Modifier materialized = CoordinatorUtils.materialize(composer, padded);
                    NodeFactory factory = UpdaterKeys.create;
                    // A new node is created only while inserting. Otherwise the existing node at
                    // this position is reused, which is why the node order must stay the same
                    // between compositions.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter setPolicy = UpdaterKeys.setPolicy;
                    // Each node is filled in the same order: policy, locals, hash, the applyHash
                    // effect, then modifier. bindPair handles the hash steps in one call for the
                    // nested nodes.
                    ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, columnPolicy);
                    ComposerSetter setLocals = UpdaterKeys.setLocals;
                    ComposeUtilsKt.rememberAndUpdate(setLocals, composer, snapshot);
                    Integer hashKey = hash;
                    ComposerSetter setHash = UpdaterKeys.setHash;
                    ComposeUtilsKt.rememberAndUpdate(setHash, composer, hashKey);
                    ProfileSet applyHash = UpdaterKeys.applyHash;
                    ComposeUtilsKt.bindEffect(composer, applyHash);
                    ComposerSetter setModifier = UpdaterKeys.setModifier;
                    ComposeUtilsKt.rememberAndUpdate(setModifier, composer, materialized);
                    String title = event.title;
                    String subtitle = event.subtitle;
                    long count = event.count;
                    TextBox.render(title, null, 0L, 0L, FontDefaults.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                    FileUtils.addSpacer(composer, ComposeSize.height(modifier, 4.0F));
                    if (expanded) {
                        // Each branch uses its own replace-group key, so toggling expanded swaps
                        // the whole group instead of reusing slots built by the other branch. Keys
                        // under one parent must stay distinct.
                        composer.startReplaceGroup(-1465221829);
                        BrushValue detailsPolicy = Animations.remember(new FloatProvider2(6.0F, new Assertions(1)), start, composer, 6);
                        int detailsHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot detailsSnapshot = composer.currentSnapshot();
                        Modifier detailsModifier = CoordinatorUtils.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, detailsPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, detailsSnapshot);
                        BindersPlaceholder.bindPair(detailsHash, composer, setHash, composer, applyHash);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, detailsModifier);
                        // A blank subtitle still opens and closes an empty group with its own key.
                        // This keeps the group structure the same whether or not the text is
                        // drawn.
                        if (!StringUtils.isBlank(subtitle)) {
                            composer.startReplaceGroup(-1537359576);
                            TextBox.render(subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.consume(TypographyKey.local)).captionStyle,
                                    composer, 0, 0, 131070);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-1537269242);
                            composer.endReplaceGroup(false);
                        }
                        TextBox.render(Formatters.formatCount(count), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TypographyValues) composer.consume(TypographyKey.local)).captionStyle, composer, 0, 0, 131070);
                        // Closes the details node opened above; the following false call closes
                        // the replace group.
                        composer.endReplaceGroup(true);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-1464902405);
                        // The non-expanded details use LayoutFactory with 12 spacing and top
                        // alignment. The expanded branch uses 6 spacing with start alignment.
                        LayoutState detailsPolicy = LayoutFactory.create(new FloatProvider2(12.0F, new Assertions(1)), topAlignment, composer, 6);
                        int detailsHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot detailsSnapshot = composer.currentSnapshot();
                        Modifier detailsModifier = CoordinatorUtils.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, detailsPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, detailsSnapshot);
                        BindersPlaceholder.bindPair(detailsHash, composer, setHash, composer, applyHash);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, detailsModifier);
                        if (!StringUtils.isBlank(subtitle)) {
                            composer.startReplaceGroup(1627365457);
                            TextBox.render(subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.consume(TypographyKey.local)).captionStyle,
                                    composer, 0, 0, 131070);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(1627455791);
                            composer.endReplaceGroup(false);
                        }
                        TextBox.render(Formatters.formatCount(count), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TypographyValues) composer.consume(TypographyKey.local)).captionStyle, composer, 0, 0, 131070);
                        composer.endReplaceGroup(true);
                        composer.endReplaceGroup(false);
                    }
                    FileUtils.addSpacer(composer, ComposeSize.height(modifier, 10.0F));
                    // One flag goes to the list and to both buttons, so they always change
                    // together.
                    boolean showVerticalScrollbar = showError;
                    if (expanded) {
                        composer.startReplaceGroup(-1464512022);
                        // In the expanded layout the list and the button container each get weight
                        // 1.0, so they share the width equally.
                        Modifier controlsWidth = ComposeSize.weight(modifier, 1.0F);
                        BrushValue controlsPolicy = Animations.remember(new FloatProvider2(8.0F, new Assertions(1)), start, composer, 6);
                        int controlsHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot controlsSnapshot = composer.currentSnapshot();
                        Modifier controlsModifier = CoordinatorUtils.materialize(composer, controlsWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, controlsPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, controlsSnapshot);
                        BindersPlaceholder.bindPair(controlsHash, composer, setHash, composer, applyHash);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, controlsModifier);
                        ListFactory.createList(listSupplier, ComposeSize.weight(modifier, 1.0F), showVerticalScrollbar, null, null, null, null, JsonUtils.wideListContent, composer, 805306416, 504);
                        Modifier buttonsWidth = ComposeSize.weight(modifier, 1.0F);
                        // The buttons sit in their own node aligned to the end, beside the list.
                        LayoutState buttonsPolicy = LayoutFactory.create(UiHelpers.end, topAlignment, composer, 6);
                        int buttonsHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot buttonsSnapshot = composer.currentSnapshot();
                        Modifier buttonsModifier = CoordinatorUtils.materialize(composer, buttonsWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, buttonsPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, buttonsSnapshot);
                        BindersPlaceholder.bindPair(buttonsHash, composer, setHash, composer, applyHash);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, buttonsModifier);
                        ComposeButton.renderButton(firstAction, null, showVerticalScrollbar, null, null, JsonUtils.wideFirstButtonContent, composer, 1572864, 58);
                        ComposeButton.renderButton(secondAction, null, showVerticalScrollbar, null, null, JsonUtils.wideSecondButtonContent, composer, 1572864, 58);
                        HashCombiner.combine(composer, true, true, false);
                    } else {
                        composer.startReplaceGroup(-1463567545);
                        LayoutSpec centerVertically = LayoutStyles.centerVertically;
                        LayoutState controlsPolicy = LayoutFactory.create(new FloatProvider2(8.0F, new Assertions(1)), centerVertically, composer, 54);
                        int controlsHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot controlsSnapshot = composer.currentSnapshot();
                        Modifier controlsModifier = CoordinatorUtils.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, controlsPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, controlsSnapshot);
                        BindersPlaceholder.bindPair(controlsHash, composer, setHash, composer, applyHash);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, controlsModifier);
                        ListFactory.createList(listSupplier, null, showVerticalScrollbar, null, null, null, null, JsonUtils.compactListContent, composer, 805306368, 506);
                        // Pushes the buttons to the end of the row
                        FileUtils.addSpacer(composer, new LayoutWeight(1.0F, true));
                        ComposeButton.renderButton(firstAction, null, showVerticalScrollbar, null, null, JsonUtils.compactFirstButtonContent, composer, 1572864, 58);
                        ComposeButton.renderButton(secondAction, null, showVerticalScrollbar, null, null, JsonUtils.compactSecondButtonContent, composer, 1572864, 58);
                        // Closes the controls node of the compact branch, then its replace group.
                        composer.endReplaceGroup(true);
                        composer.endReplaceGroup(false);
                    }
                    // Closes the outer padded node opened at the start of mode 0.
                    composer.endReplaceGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // In mode 1, content is the profile name, firstState holds the tun text and
                // thirdState the DNS text. secondState is the parsed DNS list, and null marks the
                // DNS text as not accepted.
                String string = (String) content;
                MutableState tunState = (MutableState) firstState;
                List dnsServers = (List) secondState;
                MutableState dnsState = (MutableState) thirdState;
                Composer composer = (Composer) o1;
                int flags = (Integer) o2;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Modifier padded = ModifierHelper.padding(ComposeSize.weight(modifier, 1.0F), 14.0F);
                    FloatProvider2 spacing = new FloatProvider2(10.0F, new Assertions(1));
                    HorizontalSpec start = LayoutStyles.start;
                    BrushValue columnPolicy = Animations.remember(spacing, start, composer, 6);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    ComposeSnapshot snapshot = composer.currentSnapshot();
                    Modifier materialized = CoordinatorUtils.materialize(composer, padded);
                    NodeFactory factory = UpdaterKeys.create;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter setPolicy = UpdaterKeys.setPolicy;
                    ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, columnPolicy);
                    ComposerSetter setLocals = UpdaterKeys.setLocals;
                    ComposeUtilsKt.rememberAndUpdate(setLocals, composer, snapshot);
                    Integer hashKey = hash;
                    ComposerSetter setHash = UpdaterKeys.setHash;
                    ComposeUtilsKt.rememberAndUpdate(setHash, composer, hashKey);
                    ProfileSet applyHash = UpdaterKeys.applyHash;
                    ComposeUtilsKt.bindEffect(composer, applyHash);
                    ComposerSetter setModifier = UpdaterKeys.setModifier;
                    ComposeUtilsKt.rememberAndUpdate(setModifier, composer, materialized);
                    Modifier headerWidth = ComposeSize.weight(modifier, 1.0F);
                    LayoutState headerPolicy = LayoutFactory.create(UiHelpers.spaceBetween, LayoutStyles.centerVertically, composer, 54);
                    int headerHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeSnapshot headerSnapshot = composer.currentSnapshot();
                    Modifier headerModifier = CoordinatorUtils.materialize(composer, headerWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, headerPolicy);
                    ComposeUtilsKt.rememberAndUpdate(setLocals, composer, headerSnapshot);
                    BindersPlaceholder.bindPair(headerHash, composer, setHash, composer, applyHash);
                    // The title column takes weight 1.0 inside the space-between header, which
                    // pushes any remaining header content to the far end.
                    LayoutWeight titleWeight = BindersPlaceholder.setModifierWithWeight(composer, headerModifier, setModifier, 1.0F, true);
                    BrushValue titlePolicy = Animations.remember(UiHelpers.top, start, composer, 0);
                    int titleHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeSnapshot titleSnapshot = composer.currentSnapshot();
                    Modifier titleModifier = CoordinatorUtils.materialize(composer, titleWeight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, titlePolicy);
                    ComposeUtilsKt.rememberAndUpdate(setLocals, composer, titleSnapshot);
                    BindersPlaceholder.bindPair(titleHash, composer, setHash, composer, applyHash);
                    ComposeUtilsKt.rememberAndUpdate(setModifier, composer, titleModifier);
                    String title = StringResources.string(R.string.openvpn_settings_title, composer);
                    TextStyle titleStyle = ComposeText.typography(composer).titleStyle;
                    TextBox.render(title, null, 0L, 0L, FontDefaults.emphasized, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    String hint = StringResources.string(R.string.openvpn_autosave_hint, composer);
                    TextStyle hintStyle = ComposeText.typography(composer).captionStyle;
                    TextBox.render(hint, null, ColorMath.withAlpha(0.65F, ComposeText.colors(composer).contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer,
                            0, 0, 131066);
                    // The first call closes the title node and the second closes the header node.
                    composer.endReplaceGroup(true);
                    composer.endReplaceGroup(true);
                    // This handler is created only on the first composition and then reused.
                    // rememberedValue reads slots in call order, so these remember calls must not
                    // be reordered or made conditional.
                    Object nameHandler = composer.rememberedValue();
                    if (nameHandler == empty) {
                        nameHandler = new SwitchFunction(14);
                        composer.updateRememberedValue(nameHandler);
                    }
                    MeasureUtils.textField(string, (Function1) nameHandler, ComposeSize.weight(modifier, 1.0F), false, true, null, FieldTexts.profileNameLabel, null, null, null, FieldTexts.profileNameHint, false,
                            null, null, null, false, 0, 0, null, null, composer, 1597872, 384, 8384424);
                    String tunValue = (String) tunState.getValue();
                    Modifier tunWidth = ComposeSize.weight(modifier, 1.0F);
                    Transformation tunOptions = new Transformation(2, 123);
                    // The tun field is flagged only for non-blank text while expanded is false.
                    // Blank text is never flagged.
                    boolean tunError = !StringUtils.isBlank((String) tunState.getValue()) && !expanded;
                    // The tun handler is rebuilt when the tun state object changes, so it always
                    // writes to the current state.
                    boolean tunChanged = composer.changed(tunState);
                    Object tunHandler = composer.rememberedValue();
                    if (tunChanged || tunHandler == empty) {
                        tunHandler = new ValueChangeHandler(tunState, 18);
                        composer.updateRememberedValue(tunHandler);
                    }
                    MeasureUtils.textField(tunValue, (Function1) tunHandler, tunWidth, false, false, null, FieldTexts.tunLabel, null, null, null, FieldTexts.tunHint, tunError, null, tunOptions,
                            null, true, 0, 0, null, null, composer, 1573248, 12779904, 8212408);
                    // The invalid-name message is separate from the field's error flag. It depends
                    // only on NameValidator and shows for non-blank names regardless of expanded.
                    if (!StringUtils.isBlank((String) tunState.getValue()) && !NameValidator.isValid((String) tunState.getValue())) {
                        composer.startReplaceGroup(601616876);
                        TextBox.render(StringResources.string(R.string.openvpn_tun_invalid, composer), null, ComposeText.colors(composer).error, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, ComposeText.typography(composer).captionStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(601767753);
                        composer.endReplaceGroup(false);
                    }
                    // The name-in-use message is independent of validity, so it can appear
                    // together with the invalid-name message.
                    if (showError) {
                        composer.startReplaceGroup(601802380);
                        TextBox.render(StringResources.string(R.string.vpn_tun_name_in_use, composer), null, ComposeText.colors(composer).error, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, ComposeText.typography(composer).captionStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(601953257);
                        composer.endReplaceGroup(false);
                    }
                    String dnsValue = (String) dnsState.getValue();
                    Modifier dnsWidth = ComposeSize.weight(modifier, 1.0F);
                    Transformation dnsOptions = new Transformation(2, 123);
                    // Blank DNS text is never an error, even when the parsed list is null.
                    boolean dnsError = !StringUtils.isBlank((String) dnsState.getValue()) && dnsServers == null;
                    boolean dnsChanged = composer.changed(dnsState);
                    Object dnsHandler = composer.rememberedValue();
                    if (dnsChanged || dnsHandler == empty) {
                        dnsHandler = new ValueChangeHandler(dnsState, 19);
                        composer.updateRememberedValue(dnsHandler);
                    }
                    MeasureUtils.textField(dnsValue, (Function1) dnsHandler, dnsWidth, false, false, null, FieldTexts.dnsLabel, null, null, null, FieldTexts.dnsHint, dnsError, null, dnsOptions,
                            null, false, 3, 1, null, null, composer, 1573248, 918749568, 7425976);
                    if (!StringUtils.isBlank((String) dnsState.getValue()) && dnsServers == null) {
                        composer.startReplaceGroup(602536460);
                        TextBox.render(StringResources.string(R.string.openvpn_dns_invalid, composer), null, ComposeText.colors(composer).error, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, ComposeText.typography(composer).captionStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(602687337);
                        composer.endReplaceGroup(false);
                    }
                    // Closes the outer column node of mode 1.
                    composer.endReplaceGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // In the two-port mode, content and firstState are the port text states.
                // secondState and thirdState are the parsed ports, and null means the port is not
                // set.
                MutableState firstPortState = (MutableState) content;
                MutableState secondPortState = (MutableState) firstState;
                Integer firstPort = (Integer) secondState;
                Integer secondPort = (Integer) thirdState;
                Composer composer = (Composer) o1;
                int flags = (Integer) o2;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Modifier padded = ModifierHelper.padding(modifier, 12.0F);
                    BrushValue columnPolicy = Animations.remember(new FloatProvider2(10.0F, new Assertions(1)), LayoutStyles.start, composer, 6);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    ComposeSnapshot snapshot = composer.currentSnapshot();
                    Modifier materialized = CoordinatorUtils.materialize(composer, padded);
                    NodeFactory factory = UpdaterKeys.create;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setPolicy, composer, columnPolicy);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setLocals, composer, snapshot);
                    Integer hashKey = hash;
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setHash, composer, hashKey);
                    ComposeUtilsKt.bindEffect(composer, UpdaterKeys.applyHash);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setModifier, composer, materialized);
                    String title = StringResources.string(R.string.singbox_profile_settings_title, composer);
                    CompositionKey typographyKey = TypographyKey.local;
                    TextStyle titleStyle = ((TypographyValues) composer.consume(typographyKey)).titleStyle;
                    TextBox.render(title, null, 0L, 0L, FontDefaults.emphasized, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    String description = StringResources.string(R.string.singbox_profile_settings_desc, composer);
                    CompositionKey colorKey = ColorKeys.local;
                    TextBox.render(description, null, ColorMath.withAlpha(0.65F, ((ColorValues) composer.consume(colorKey)).contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypographyValues) composer.consume(typographyKey)).captionStyle, composer, 0, 0, 131066);
                    // The progress bar shows when expanded or showError is true. Otherwise an
                    // empty group with a different key keeps the structure stable.
                    if (!expanded && !showError) {
                        composer.startReplaceGroup(-1762585546);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-1762648972);
                        ProgressIndicator.linear(ComposeSize.weight(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                        composer.endReplaceGroup(false);
                    }
                    String firstValue = (String) firstPortState.getValue();
                    boolean firstChanged = composer.changed(firstPortState);
                    Object firstHandler = composer.rememberedValue();
                    if (firstChanged || firstHandler == empty) {
                        firstHandler = new SettingValueSetter(firstPortState, 14);
                        composer.updateRememberedValue(firstHandler);
                    }
                    Function1 firstOnChange = (Function1) firstHandler;
                    Modifier firstWidth = ComposeSize.weight(modifier, 1.0F);
                    // Both port fields are read-only while expanded is true.
                    boolean editable = !expanded;
                    MeasureUtils.textField(firstValue, firstOnChange, firstWidth, editable, false, null, FieldTexts.firstPortLabel, null, null, null, null, false, null,
                            new Transformation(3, 123), null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);
                    String secondValue = (String) secondPortState.getValue();
                    boolean secondChanged = composer.changed(secondPortState);
                    Object secondHandler = composer.rememberedValue();
                    if (secondChanged || secondHandler == empty) {
                        secondHandler = new SettingValueSetter(secondPortState, 15);
                        composer.updateRememberedValue(secondHandler);
                    }
                    MeasureUtils.textField(secondValue, (Function1) secondHandler, ComposeSize.weight(modifier, 1.0F), editable, false, null, FieldTexts.secondPortLabel, null, null, null, null, false,
                            null, new Transformation(3, 123), null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);
                    // The message below depends on whether both ports are set, distinct and in range
                    int messageRes = R.string.singbox_profile_autosave_hint;
                    int groupKey;
                    if (firstPort != null && secondPort != null) {
                        // Equality is checked before the range, so 0 and 0 report that the ports
                        // must differ rather than that they are out of range.
                        if (firstPort.equals(secondPort)) {
                            groupKey = -1857941818;
                            messageRes = R.string.singbox_profile_ports_must_differ;
                        } else {
                            int firstNumber = firstPort;
                            // Valid ports are 1 to 65535 inclusive. For example, 8080 and 8081
                            // pass, while 0 or 65536 fail.
                            if (1 <= firstNumber && firstNumber < 65536) {
                                int secondNumber = secondPort;
                                if (1 <= secondNumber && secondNumber < 65536) {
                                    if (showError) {
                                        // Two valid, distinct ports show the loading text while
                                        // showError is set. Otherwise they keep the autosave hint.
                                        groupKey = -1857935341;
                                        messageRes = R.string.common_loading;
                                    } else {
                                        groupKey = -1857933534;
                                    }
                                } else {
                                    // An out-of-range port keeps the autosave hint text but uses
                                    // its own group key.
                                    groupKey = -1857937662;
                                }
                            } else {
                                groupKey = -1857937662;
                            }
                        }
                    } else {
                        // A missing port also shows the autosave hint, under yet another group
                        // key.
                        groupKey = -1857945022;
                    }
                    // The group key tells apart cases that share the same message, so every
                    // outcome has a distinct group.
                    String message = HashCombiner.groupedString(composer, groupKey, messageRes, composer, false);
                    TextStyle messageStyle = ((TypographyValues) composer.consume(typographyKey)).captionStyle;
                    TextBox.render(message, null, ColorMath.withAlpha(0.6F, ((ColorValues) composer.consume(colorKey)).contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle,
                            composer, 0, 0, 131066);
                    composer.endReplaceGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The argument order differs from the field order. The meaning of each Object argument depends
     * on mode.
     */
    public ComposeContentRenderer(Object content, boolean expanded, Object firstState, boolean showError, Object secondState, Object thirdState, int mode) {
        this.mode = mode;
        this.content = content;
        this.expanded = expanded;
        this.firstState = firstState;
        this.showError = showError;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    /**
     * This constructor always sets mode 2, which is handled by the default branch. Here the two
     * boolean arguments are expanded and showError.
     */
    public ComposeContentRenderer(boolean a, boolean b, MutableState c, MutableState d, Integer e, Integer f) {
        this.mode = 2;
        this.expanded = a;
        this.showError = b;
        this.content = c;
        this.firstState = d;
        this.secondState = e;
        this.thirdState = f;
    }
}
