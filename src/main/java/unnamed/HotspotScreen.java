/*
 * Draws a hotspot settings card as content of a column scope: a weighted, padded column holding a
 * header row, a name text field and a switch row whose content is a HotspotBody. The enabled flag
 * chooses the header layout: with it, the title sits beside two surfaces, one wrapping onAction
 * and one holding a ProfilePanel; without it, the title sits beside an icon for onAction and a
 * button bound to a remembered ProfileAction. Most constructor fields are only forwarded into
 * ProfilePanel, ProfileAction and HotspotBody, so their meaning lives there. The body is skipped
 * when the composer allows it.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HotspotScreen implements ComposeContent {
    /**
     * Chooses between the two header layouts in invoke.
     */
    public final boolean enabled;
    public final String title;
    /**
     * Sets the second surface's color in the enabled layout and enables the header button in the
     * other.
     */
    public final boolean active;
    public final ActionSupplier onAction;
    public final MutableState profileState;
    public final Set selectedIds;
    public final Map statusMap;
    public final String query;
    public final Function2 slot;
    public final MutableState expandedState;
    public final MutableState enabledState;
    /**
     * Holds the text shown in the name field; the field's change callback is a SetterLambda built
     * on this state.
     */
    public final MutableState nameState;
    /**
     * Must hold a non-null Boolean, passed as the first argument of RectFormat.switchRow.
     */
    public final MutableState toggleState;
    /**
     * This field and those after it through actionState go unchanged into HotspotBody.
     */
    public final boolean showHeader;
    public final ListHolder shape;
    public final boolean showFooter;
    public final List items;
    public final boolean loading;
    public final Map labels;
    public final List entries;
    public final Map colors;
    public final String headline;
    public final String subtitle;
    public final String caption;
    public final String hint;
    public final String footer;
    public final String tag;
    public final String detail;
    public final String summary;
    public final String note;
    public final String label1;
    public final String label2;
    public final String label3;
    public final String label4;
    public final String label5;
    public final String label6;
    public final String label7;
    public final String label8;
    public final String label9;
    public final String label10;
    public final MutableState actionState;

    public HotspotScreen(boolean enabled, String title, boolean active, ActionSupplier onAction,
            MutableState profileState, Set selectedIds, Map statusMap, String query, Function2 slot,
            MutableState expandedState, MutableState enabledState, MutableState nameState,
            MutableState toggleState, boolean showHeader, ListHolder shape, boolean showFooter, List items,
            boolean loading, Map labels, List entries, Map colors, String headline, String subtitle,
            String caption, String hint, String footer, String tag, String detail, String summary, String note,
            String label1, String label2, String label3, String label4, String label5, String label6,
            String label7, String label8, String label9, String label10, MutableState actionState) {
        this.enabled = enabled;
        this.title = title;
        this.active = active;
        this.onAction = onAction;
        this.profileState = profileState;
        this.selectedIds = selectedIds;
        this.statusMap = statusMap;
        this.query = query;
        this.slot = slot;
        this.expandedState = expandedState;
        this.enabledState = enabledState;
        this.nameState = nameState;
        this.toggleState = toggleState;
        this.showHeader = showHeader;
        this.shape = shape;
        this.showFooter = showFooter;
        this.items = items;
        this.loading = loading;
        this.labels = labels;
        this.entries = entries;
        this.colors = colors;
        this.headline = headline;
        this.subtitle = subtitle;
        this.caption = caption;
        this.hint = hint;
        this.footer = footer;
        this.tag = tag;
        this.detail = detail;
        this.summary = summary;
        this.note = note;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.actionState = actionState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        LayoutSpec layoutSpec = LayoutStyles.defaultSpec;
        columnScope.getClass();
        // Example: changed 16 makes (16 & 0x11) != 16 false; changed 0 or 17 makes it true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The column takes weight 1, padding 16 and 8, and then the background from
            // applyBackground.
            Modifier columnModifier = ComposeButton.applyBackground(
                    ModifierHelper.padding(ModifierBuilder.weight(emptyModifier, 1.0F), 16.0F, 8.0F), null, 3);
            BrushValue columnPolicy = ComposeBuilders.createBrush(UiHelpers.defaultArrangement,
                    LayoutStyles.centerAlignment, composer, 0);
            // Key hash, snapshot and resolved modifier are captured before each node is opened, as
            // for every node in this method.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            ComposeSnapshot snapshot = composer.currentSnapshot();
            Modifier resolvedModifier = CoordinatorUtils.resolveModifier(composer, columnModifier);
            ComposeConstants.placeholder.getClass();
            NodeFactory nodeFactory = UpdaterKeys.factory;
            // Creates the column node when inserting, otherwise reuses the existing one.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each node gets its setters in the same order: measure policy, snapshot, key hash,
            // effect, modifier; both rows reuse these setter objects.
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
            // Marker compared with rememberedValue to detect a slot with nothing stored yet.
            Colors emptyValue = ColorsTheme.EMPTY;
            // Each header layout sits in its own replaceable group with a distinct key, so
            // toggling enabled swaps the whole header instead of reusing slots.
            if (enabled) {
                composer.startReplaceableGroup(1403177748);
                Modifier headerModifier = ModifierBuilder.weight(emptyModifier, 1.0F);
                LayoutState headerRow = LayoutFactory.create(new FloatProvider2(8.0F, new Easing(1)), layoutSpec,
                        composer, 54);
                int headerHash = Long.hashCode(composer.compositeKeyHash);
                ComposeSnapshot headerSnapshot = composer.currentSnapshot();
                Modifier headerResolved = CoordinatorUtils.resolveModifier(composer, headerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt.rememberAndUpdate(brushSetter, composer, headerRow);
                ComposeUtilsKt.rememberAndUpdate(snapshotSetter, composer, headerSnapshot);
                TextAndHashUtils.bindPair(headerHash, composer, keyHashSetter, composer, profileSet);
                // The title gets weight 1 with fill true inside the header row.
                WeightModifier titleModifier = TextAndHashUtils.applyWeight(composer, headerResolved, modifierSetter,
                        1.0F, true);
                TextStyle textStyle = ((TypographyValues) composer.consume(TypographyKey.KEY)).bodyStyle;
                TextBox.render(title, titleModifier, 0L, 0L, FontDefaults.NORMAL, null, 0L, null, 0L, 2, false, 1, 0,
                        textStyle, composer, 1572864, 24960, 110524);
                LayoutState actionsRow = LayoutFactory.create(new FloatProvider2(6.0F, new Easing(1)), layoutSpec,
                        composer, 54);
                int actionsHash = Long.hashCode(composer.compositeKeyHash);
                ComposeSnapshot actionsSnapshot = composer.currentSnapshot();
                Modifier actionsResolved = CoordinatorUtils.resolveModifier(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt.rememberAndUpdate(brushSetter, composer, actionsRow);
                ComposeUtilsKt.rememberAndUpdate(snapshotSetter, composer, actionsSnapshot);
                TextAndHashUtils.bindPair(actionsHash, composer, keyHashSetter, composer, profileSet);
                ComposeUtilsKt.rememberAndUpdate(modifierSetter, composer, actionsResolved);
                Shape rectangle = Shapes.RECTANGLE;
                ColorSchemeKey colorSchemeKey = ColorScheme.KEY;
                // First surface: a rectangle at 85 percent of the scheme's content color, holding
                // PreviewLambda variant 3 built on onAction.
                Surface.surface(null, rectangle,
                        ColorMath.withAlpha(0.85F, ((ColorValues) composer.consume(colorSchemeKey)).contentColor), 0L,
                        0.0F, 0.0F, null, Icon2.composableLambda(1456229009, new PreviewLambda(onAction, 3), composer),
                        composer, 12582912, 121);
                // Full enabledColor when active, 38 percent alpha of it otherwise; each case opens
                // its own replaceable group, closed by the shared endGroup(false).
                long surfaceColor;
                if (active) {
                    composer.startReplaceableGroup(-174353251);
                    surfaceColor = ((ColorValues) composer.consume(colorSchemeKey)).enabledColor;
                } else {
                    composer.startReplaceableGroup(-174351735);
                    surfaceColor = ColorMath.withAlpha(0.38F,
                            ((ColorValues) composer.consume(colorSchemeKey)).enabledColor);
                }
                composer.endGroup(false);
                // ProfilePanel receives the profile state, selection, status map, query, slot,
                // expanded state, active flag and enabled state.
                Surface.surface(null, rectangle, surfaceColor, 0L, 0.0F, 0.0F, null,
                        Icon2.composableLambda(-1428807544, new ProfilePanel(profileState, selectedIds, statusMap,
                                query, slot, expandedState, active, enabledState), composer),
                        composer, 12582912, 121);
                HashCombiner.endGroups(composer, true, true, false);
            } else {
                // Disabled header: the title row is followed by a spacer 12 wide and an
                // end-aligned actions row spaced 8.
                composer.startReplaceableGroup(1404657037);
                Modifier headerModifier = ModifierBuilder.weight(emptyModifier, 1.0F);
                LayoutState headerRow = LayoutFactory.create(UiHelpers.loadingSpec, layoutSpec, composer, 54);
                int headerHash = Long.hashCode(composer.compositeKeyHash);
                ComposeSnapshot headerSnapshot = composer.currentSnapshot();
                Modifier headerResolved = CoordinatorUtils.resolveModifier(composer, headerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt.rememberAndUpdate(brushSetter, composer, headerRow);
                ComposeUtilsKt.rememberAndUpdate(snapshotSetter, composer, headerSnapshot);
                TextAndHashUtils.bindPair(headerHash, composer, keyHashSetter, composer, profileSet);
                WeightModifier titleModifier = TextAndHashUtils.applyWeight(composer, headerResolved, modifierSetter,
                        1.0F, true);
                TextStyle textStyle = ((TypographyValues) composer.consume(TypographyKey.KEY)).bodyStyle;
                TextBox.render(title, titleModifier, 0L, 0L, FontDefaults.NORMAL, null, 0L, null, 0L, 2, false, 1, 0,
                        textStyle, composer, 1572864, 24960, 110524);
                FileUtils.spacer(composer, ModifierBuilder.width(emptyModifier, 12.0F));
                LayoutState actionsRow = LayoutFactory.create(new FloatProvider2(8.0F, new Easing(1)),
                        LayoutStyles.endAlignment, composer, 6);
                int actionsHash = Long.hashCode(composer.compositeKeyHash);
                ComposeSnapshot actionsSnapshot = composer.currentSnapshot();
                Modifier actionsResolved = CoordinatorUtils.resolveModifier(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt.rememberAndUpdate(brushSetter, composer, actionsRow);
                ComposeUtilsKt.rememberAndUpdate(snapshotSetter, composer, actionsSnapshot);
                TextAndHashUtils.bindPair(actionsHash, composer, keyHashSetter, composer, profileSet);
                ComposeUtilsKt.rememberAndUpdate(modifierSetter, composer, actionsResolved);
                // The icon takes onAction directly, with no remembered wrapper.
                Icon2.renderIcon(onAction, null, false, null, null, null, ComposeSwitch.iconContent, composer,
                        805306368, 510);
                // ProfileAction is rebuilt when profileState, query, slot or expandedState change,
                // or when selectedIds or statusMap become different instances, since
                // changedInstance compares by identity; enabledState is captured but is not a key.
                boolean zChanged = composer.changed(profileState) | composer.changedInstance(selectedIds)
                        | composer.changedInstance(statusMap) | composer.changed(query) | composer.changed(slot)
                        | composer.changed(expandedState);
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == emptyValue) {
                    // Variant 0 of ProfileAction.
                    objRememberedValue = new ProfileAction(slot, selectedIds, statusMap, query, profileState,
                            expandedState, enabledState, 0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                // The button is enabled only when active.
                Icon2.renderButton((ActionSupplier) objRememberedValue, null, active, null, null, null, null, null,
                        null, ComposeSwitch.buttonContent, composer, 805306368, 506);
                HashCombiner.endGroups(composer, true, true, false);
            }
            // Shared tail for both headers: spacer of 8, the name field, spacer of 10, then the
            // switch row.
            FileUtils.spacer(composer, ModifierBuilder.height(emptyModifier, 8.0F));
            MutableState nameState = this.nameState;
            String name = (String) nameState.getValue();
            Modifier fieldModifier = ModifierBuilder.weight(emptyModifier, 1.0F);
            // Remembered with no keys, so one SetterLambda over nameState is built when the slot
            // is empty and kept afterwards.
            Object onNameChange = composer.rememberedValue();
            if (onNameChange == emptyValue) {
                onNameChange = new SetterLambda(nameState, 9);
                composer.updateRememberedValue(onNameChange);
            }
            // Weight 1 field showing the current name with the shared field label.
            MeasureUtils.textField(name, (Function1) onNameChange, fieldModifier, false, false, null,
                    ComposeSwitch.fieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null,
                    composer, 1573296, 12582912, 8257464);
            FileUtils.spacer(composer, ModifierBuilder.height(emptyModifier, 10.0F));
            // getClass acts as a null check: a null in toggleState throws NullPointerException
            // here.
            Boolean toggled = (Boolean) toggleState.getValue();
            toggled.getClass();
            // HotspotBody receives the remaining fields, among them profileState and statusMap
            // again, as the switch row's content.
            RectFormat.switchRow(toggled, null, null, null,
                    Icon2.composableLambda(-356041454,
                            new HotspotBody(showHeader, shape, showFooter, items, loading, labels, profileState,
                                    entries, colors, statusMap, headline, subtitle, caption, hint, footer, tag,
                                    detail, summary, note, label1, label2, label3, label4, label5, label6, label7,
                                    label8, label9, label10, actionState),
                            composer),
                    composer, 24576, 14);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
