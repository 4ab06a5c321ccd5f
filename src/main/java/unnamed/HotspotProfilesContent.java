package unnamed;

import com.android.zdtd.service.R;

import java.util.List;

/**
 * One Function2 with three behaviours selected by kind. Kind 0 is the profile list, kind 1 is a
 * confirm button, and kind 2 is a host action button.
 */
public final class HotspotProfilesContent implements Function2 {
    public final int kind;
    /**
     * These fields are typed Object because each kind stores different types in them. The names
     * match kind 0 only.
     */
    public final Object profiles;
    public final Object selectedName;
    public final FunctionType onSelect;
    public final boolean wireproxy;
    public final Object onEdit;

    public HotspotProfilesContent(MutableState profiles, Function2 selectedName, ActionSupplier onSelect,
            boolean wireproxy, MutableState onEdit) {
        // Kind 2 takes the default branch. Its fields are read back as hostState, content, action
        // and extraState.
        kind = 2;
        this.profiles = profiles;
        this.selectedName = selectedName;
        this.onSelect = onSelect;
        this.wireproxy = wireproxy;
        this.onEdit = onEdit;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        boolean wireproxy = this.wireproxy;
        Unit unit = Unit.INSTANCE;
        Colors emptyValue = ColorsTheme.EMPTY;
        Object onEdit = this.onEdit;
        FunctionType onSelect = this.onSelect;
        Object selectedName = this.selectedName;
        Object profiles = this.profiles;
        // The casts in each case must match the constructor that set kind; otherwise a
        // ClassCastException is thrown.
        switch (kind) {
            case 0:
                {
                    List list = (List) profiles;
                    String selected = (String) selectedName;
                    Function1 selectCallback = (Function1) onSelect;
                    Function1 editCallback = (Function1) onEdit;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When shouldExecute declines, skipToGroupEnd keeps what was drawn before.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        // The column takes weight 1, padding of 14 and 12, and 10 units between
                        // children.
                        Modifier columnModifier = ModifierHelper.padding(ModifierBuilder.weight(emptyModifier, 1.0F),
                                14.0F, 12.0F);
                        FloatProvider2 spacing = new FloatProvider2(10.0F, new Easing(1));
                        AlignmentSpec alignment = LayoutStyles.centerAlignment;
                        BrushValue columnPolicy = ComposeBuilders.createBrush(spacing, alignment, composer, 6);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        ComposeSnapshot snapshot = composer.currentSnapshot();
                        Modifier resolvedModifier = CoordinatorUtils.resolveModifier(composer, columnModifier);
                        ComposeConstants.placeholder.getClass();
                        NodeFactory nodeFactory = UpdaterKeys.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter brushSetter = UpdaterKeys.brushSetter;
                        ComposeUtilsKt.rememberAndUpdate(brushSetter, composer, columnPolicy);
                        ComposerSetter snapshotSetter = UpdaterKeys.snapshotSetter;
                        ComposeUtilsKt.rememberAndUpdate(snapshotSetter, composer, snapshot);
                        Integer keyHashValue = keyHash;
                        ComposerSetter keyHashSetter = UpdaterKeys.keyHashSetter;
                        ComposeUtilsKt.rememberAndUpdate(keyHashSetter, composer, keyHashValue);
                        ProfileSet profileSet = UpdaterKeys.effect;
                        ComposeUtilsKt.bindEffect(composer, profileSet);
                        ComposerSetter modifierSetter = UpdaterKeys.modifierSetter;
                        ComposeUtilsKt.rememberAndUpdate(modifierSetter, composer, resolvedModifier);
                        // wireproxy selects the wireproxy or singbox string set for the title,
                        // body, empty message and list title.
                        String headerTitle = StringResources.stringResource(wireproxy
                                ? R.string.settings_hotspot_wireproxy_hint_title
                                : R.string.settings_hotspot_singbox_hint_title, composer);
                        TextStyle titleStyle = ComposeText.typography(composer).titleStyle;
                        FontDefaults normal = FontDefaults.NORMAL;
                        TextBox.render(headerTitle, null, ComposeText.colorScheme(composer).enabledColor, 0L, normal,
                                null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                        String headerCaption = StringResources.stringResource(wireproxy
                                ? R.string.settings_hotspot_wireproxy_hint_body
                                : R.string.settings_hotspot_singbox_hint_body, composer);
                        TextStyle captionStyle = ComposeText.typography(composer).captionStyle;
                        TextBox.render(headerCaption, null,
                                ColorMath.withAlpha(0.82F, ComposeText.colorScheme(composer).textColor), 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                        // An empty list shows only the empty message. Otherwise a bold list title
                        // and one button per profile are shown. Each case is a separately keyed
                        // group.
                        if (list.isEmpty()) {
                            composer.startReplaceableGroup(31146059);
                            String emptyText = StringResources.stringResource(wireproxy
                                    ? R.string.settings_hotspot_wireproxy_profiles_empty
                                    : R.string.settings_hotspot_singbox_profiles_empty, composer);
                            TextStyle emptyStyle = ComposeText.typography(composer).captionStyle;
                            TextBox.render(emptyText, null,
                                    ColorMath.withAlpha(0.8F, ComposeText.colorScheme(composer).textColor), 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(31525933);
                            String listTitle = StringResources.stringResource(wireproxy
                                    ? R.string.settings_hotspot_wireproxy_profiles_title
                                    : R.string.settings_hotspot_singbox_profiles_title, composer);
                            TextStyle listTitleStyle = ComposeText.typography(composer).captionStyle;
                            FontDefaults bold = FontDefaults.BOLD;
                            TextBox.render(listTitle, null,
                                    ColorMath.withAlpha(0.85F, ComposeText.colorScheme(composer).textColor), 0L, bold,
                                    null, 0L, null, 0L, 0, false, 0, 0, listTitleStyle, composer, 1572864, 0, 131002);
                            // The inner list uses tighter spacing (8) with the same alignment as
                            // the outer column.
                            BrushValue listPolicy = ComposeBuilders.createBrush(new FloatProvider2(8.0F, new Easing(1)),
                                    alignment, composer, 6);
                            int listHash = Long.hashCode(composer.compositeKeyHash);
                            ComposeSnapshot listSnapshot = composer.currentSnapshot();
                            Modifier listModifier = CoordinatorUtils.resolveModifier(composer, emptyModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.rememberAndUpdate(brushSetter, composer, listPolicy);
                            ComposeUtilsKt.rememberAndUpdate(snapshotSetter, composer, listSnapshot);
                            TextAndHashUtils.bindPair(listHash, composer, keyHashSetter, composer, profileSet);
                            ComposeUtilsKt.rememberAndUpdate(modifierSetter, composer, listModifier);
                            // The loop emits a variable number of children, so it is wrapped in
                            // its own group.
                            composer.startReplaceableGroup(-1046721976);
                            // Every element must be a SingBoxProfileChoice, in wireproxy mode as
                            // well.
                            for (SingBoxProfileChoice profile : (List<SingBoxProfileChoice>) list) {
                                // The selected profile is drawn as a filled button, the others as outlined ones.
                                if (StringUtils2.matches(profile.name, selected)) {
                                    composer.startReplaceableGroup(638603661);
                                    // Items have no keys, so remembered actions follow list
                                    // position. Because profile is compared, a different profile
                                    // at a position still rebuilds its action.
                                    boolean zChanged = composer.changed(wireproxy) | composer.changed(selectCallback)
                                            | composer.changed(profile) | composer.changed(editCallback);
                                    Object objRememberedValue = composer.rememberedValue();
                                    if (zChanged || objRememberedValue == emptyValue) {
                                        objRememberedValue = new SelectAction(wireproxy, selectCallback, profile,
                                                editCallback, 1);
                                        composer.updateRememberedValue(objRememberedValue);
                                    }
                                    Icon2.renderButton((ActionSupplier) objRememberedValue,
                                            ModifierBuilder.weight(emptyModifier, 1.0F), false, null, null, null, null,
                                            null, null,
                                            Icon2.composableLambda(-1125062634, new ProfileItemContent(profile, 0),
                                                    composer),
                                            composer, 805306416, 508);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceableGroup(639000709);
                                    boolean zChanged = composer.changed(wireproxy) | composer.changed(selectCallback)
                                            | composer.changed(profile) | composer.changed(editCallback);
                                    Object objRememberedValue = composer.rememberedValue();
                                    if (zChanged || objRememberedValue == emptyValue) {
                                        objRememberedValue = new SelectAction(wireproxy, selectCallback, profile,
                                                editCallback, 0);
                                        composer.updateRememberedValue(objRememberedValue);
                                    }
                                    Icon2.renderIconButton((ActionSupplier) objRememberedValue,
                                            ModifierBuilder.weight(emptyModifier, 1.0F), false, null, null, null, null,
                                            Icon2.composableLambda(-1792857439, new ProfileItemContent(profile, 1),
                                                    composer),
                                            composer, 805306416, 508);
                                    composer.endGroup(false);
                                }
                            }
                            // Must balance the starts of the non-empty branch: the list group, the
                            // inner column node and the loop group.
                            HashCombiner.endGroups(composer, false, true, false);
                        }
                        // Closes the outer column node started above.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // For kind 1, profiles and onEdit hold the two text states, and selectedName
                    // holds the name passed to the callback.
                    Function1 callback = (Function1) onSelect;
                    String name = (String) selectedName;
                    MutableState firstState = (MutableState) profiles;
                    MutableState secondState = (MutableState) onEdit;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The button is enabled only when both states are non-blank and wireproxy
                        // is false. For example, "a" and " " leave it disabled.
                        boolean buttonEnabled = !StringUtils.isBlank((String) firstState.getValue())
                                && !StringUtils.isBlank((String) secondState.getValue()) && !wireproxy;
                        // The action depends only on callback and name. The enabled flag is
                        // recomputed on every run.
                        boolean zChanged = composer.changed(callback) | composer.changed(name);
                        Object objRememberedValue = composer.rememberedValue();
                        if (zChanged || objRememberedValue == emptyValue) {
                            objRememberedValue = new CallbackAction(callback, name, 5);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        Icon2.renderButton((ActionSupplier) objRememberedValue, null, buttonEnabled, null, null, null,
                                null, null, null, UiConstants.DEFAULT, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    MutableState hostState = (MutableState) profiles;
                    Function2 content = (Function2) selectedName;
                    ActionSupplier action = (ActionSupplier) onSelect;
                    MutableState extraState = (MutableState) onEdit;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // HostAction is rebuilt only when hostState, content or action changes.
                        // extraState is captured but not compared.
                        boolean zChanged = composer.changed(hostState) | composer.changed(content)
                                | composer.changed(action);
                        Object objRememberedValue = composer.rememberedValue();
                        if (zChanged || objRememberedValue == emptyValue) {
                            objRememberedValue = new HostAction(content, hostState, action, extraState);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        // This button is always disabled in wireproxy mode.
                        Icon2.renderButton((ActionSupplier) objRememberedValue, null, !wireproxy, null, null, null,
                                null, null, null, HostParser.defaultIcon, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets kind 1. The parameter names do not match the kind 1 roles given in invoke.
     */
    public HotspotProfilesContent(boolean wireproxy, Function1 onSelect, String selectedName,
            MutableState profiles, MutableState onEdit) {
        kind = 1;
        this.wireproxy = wireproxy;
        this.onSelect = onSelect;
        this.selectedName = selectedName;
        this.profiles = profiles;
        this.onEdit = onEdit;
    }

    /**
     * Sets kind 0, the profile list. Here selectedName is compared with each profile's name.
     */
    public HotspotProfilesContent(boolean wireproxy, List profiles, String selectedName, Function1 onSelect,
            Function1 onEdit) {
        kind = 0;
        this.wireproxy = wireproxy;
        this.profiles = profiles;
        this.selectedName = selectedName;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
    }
}
