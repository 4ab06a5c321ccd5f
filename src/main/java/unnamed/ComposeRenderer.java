package unnamed;

import com.android.zdtd.service.R;

import java.util.List;

/**
 * Renders one of several composable bodies, chosen by caseId. What first, second and third hold
 * depends on caseId, and each case casts them to its own types.
 */
public final class ComposeRenderer implements ComposeContent {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the case 1 renderer. The arguments go into the fields case 1 reads: selection into
     * third, expanded into first, label into second.
     */
    public ComposeRenderer(MutableValueState selection, MutableValueState expanded, String label) {
        caseId = 1;
        this.third = selection;
        this.first = expanded;
        this.second = label;
    }

    // Each caseId selects one composable body built from the three captured values.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is the content scope, obj2 the composer and obj3 the changed bitmask. The default
        // case gets a box scope and case 3 a ShapeHolder.
        int caseId = this.caseId;
        // The composer returns this value from rememberedValue when nothing has been stored in the
        // slot yet.
        EmptyValue empty = ColorsTheme.EMPTY;
        ModifierRoot root = ModifierRoot.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0:
                {
                    List list = (List) first;
                    ListHolder listState = (ListHolder) second;
                    ValueState loading = (MutableValueState) third;
                    ColumnContentScope scope = (ColumnContentScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int changed = (Integer) obj3;
                    // Throws NullPointerException if the scope is null, even though the body never
                    // uses it.
                    scope.getClass();
                    // When the composer reports nothing to redo, skipToGroupEnd keeps the earlier
                    // output and keeps the group structure balanced.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Loading is checked before emptiness, so an empty list still shows the
                        // progress indicator while loading is true.
                        if ((Boolean) loading.getValue()) {
                            // Each of the three branches opens a group with its own key. Switching
                            // branches then replaces the old content instead of reusing its slots.
                            composer.startGroup(-1122641486);
                            ModifierElement fill = ComposeSize.FILL;
                            ColorValue policy = ColorUtils.boxPolicy(Alignments.LOADER_ALIGNMENT, false);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            ComposeSnapshot locals = composer.currentLocals();
                            UiModifier modifier = CoordinatorUtils.materialize(composer, fill);
                            ComposeConstants.COMPANION.getClass();
                            NodeFactory factory = UpdaterKeys.CONSTRUCTOR;
                            composer.startNode();
                            // A node is created on first composition and reused after that. The
                            // setters below run in both cases.
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            // The setters run in this order in every node here: policy, locals,
                            // key hash, apply, then modifier.
                            ComposeUtilsKt.set(UpdaterKeys.SET_POLICY, composer, policy);
                            ComposeUtilsKt.set(UpdaterKeys.SET_LOCALS, composer, locals);
                            Integer integer = hashCode;
                            ComposeUtilsKt.set(UpdaterKeys.SET_KEY_HASH, composer, integer);
                            ComposeUtilsKt.apply(composer, UpdaterKeys.APPLY);
                            ComposeUtilsKt.set(UpdaterKeys.SET_MODIFIER, composer, modifier);
                            ProgressIndicator.draw(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            // end(true) closes the node and end(false) closes the group opened for
                            // this branch.
                            composer.end(true);
                            composer.end(false);
                        } else if (list.isEmpty()) {
                            composer.startGroup(-1122498080);
                            UiModifier padded = DnsLinker.padding(ComposeSize.FILL, 18.0F);
                            ColorValue policy = ColorUtils.boxPolicy(Alignments.MESSAGE_ALIGNMENT, false);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            ComposeSnapshot locals = composer.currentLocals();
                            UiModifier modifier = CoordinatorUtils.materialize(composer, padded);
                            ComposeConstants.COMPANION.getClass();
                            NodeFactory factory = UpdaterKeys.CONSTRUCTOR;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.set(UpdaterKeys.SET_POLICY, composer, policy);
                            ComposeUtilsKt.set(UpdaterKeys.SET_LOCALS, composer, locals);
                            Integer integer = hashCode;
                            ComposeUtilsKt.set(UpdaterKeys.SET_KEY_HASH, composer, integer);
                            ComposeUtilsKt.apply(composer, UpdaterKeys.APPLY);
                            ComposeUtilsKt.set(UpdaterKeys.SET_MODIFIER, composer, modifier);
                            // The message text uses 65% of the theme content colour's alpha.
                            TextBox.text(StringResources.get(R.string.logs_empty, composer), null,
                                    ColorMath.withAlpha(0.65F, ((ColorValues) composer.consume(LocalSpacing.COLORS)).contentColor), 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1122243942);
                            UiModifier padded = DnsLinker.padding(ComposeSize.FILL, 10.0F);
                            FloatProvider2 spacing = new FloatProvider2(5.0F, new SpacingAlignment(1));
                            // The item lambda is rebuilt only when a different list instance
                            // arrives or the slot is still empty. Otherwise the remembered one is
                            // reused.
                            boolean listChanged = composer.changedInstance(list);
                            Object content = composer.rememberedValue();
                            if (listChanged || content == empty) {
                                content = new ListLambda(3, list);
                                composer.updateRememberedValue(content);
                            }
                            // The spacing of 5 between items and the padding of 10 are set above.
                            LazyLists.column(27654, 484, null, null, spacing, null, (Callback) content, composer, listState, padded, null, true, false);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    MutableValueState selection = (MutableValueState) third;
                    MutableValueState expanded = (MutableValueState) first;
                    String label = (String) second;
                    ColumnContentScope scope = (ColumnContentScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The loop runs inside its own group, so a change in the number of items
                        // stays contained in it.
                        composer.startGroup(266988617);
                        for (ComposeElement element : (List<ComposeElement>) ComposeRow.ITEMS) {
                            ComposableBlock itemContent = Widgets.composable(1807569484, new ItemLambda(9, element), composer);
                            // Each item's click handler is keyed on selection and on that element.
                            // A handler is rebuilt only when one of them changes.
                            boolean itemChanged = composer.changed(selection) | composer.changed(element);
                            Object onClick = composer.rememberedValue();
                            if (itemChanged || onClick == empty) {
                                onClick = new StateTask(element, selection, expanded, 10);
                                composer.updateRememberedValue(onClick);
                            }
                            ClickableHost.item(itemContent, (ActionSupplier) onClick, null, false, null, null, composer, 6);
                        }
                        // Closes the group opened before the loop. The label item below sits
                        // outside it.
                        composer.end(false);
                        ComposableBlock labelContent = Widgets.composable(916804067, new StatusTextContent(label, 18), composer);
                        boolean selectionChanged = composer.changed(selection);
                        Object onClick = composer.rememberedValue();
                        // The label's handler depends only on selection. expanded is captured but
                        // is not part of the key.
                        if (selectionChanged || onClick == empty) {
                            onClick = new StateAction(selection, expanded, 3);
                            composer.updateRememberedValue(onClick);
                        }
                        ClickableHost.item(labelContent, (ActionSupplier) onClick, null, false, null, null, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    StatusEntry entry = (StatusEntry) first;
                    String message = (String) second;
                    String note = (String) third;
                    ColumnContentScope scope = (ColumnContentScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ModifierRoot base = ModifierRoot.INSTANCE;
                        // Horizontal padding is 12 and vertical padding is 9.
                        UiModifier padded = DnsLinker.paddingXY(base, 12.0F, 9.0F);
                        VerticalSpacing vertical = UiHelpers.VERTICAL;
                        HorizontalAlign columnAlign = Alignments.COLUMN_ALIGNMENT;
                        // Nesting: outer column, then a row holding the icon and the text column,
                        // then a spacer, then the bottom column. All of them are closed in reverse
                        // order.
                        BrushValue columnPolicy = ComposeBuilders.column(vertical, columnAlign, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot locals = composer.currentLocals();
                        UiModifier modifier = CoordinatorUtils.materialize(composer, padded);
                        ComposeConstants.COMPANION.getClass();
                        NodeFactory factory = UpdaterKeys.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter setPolicy = UpdaterKeys.SET_POLICY;
                        ComposeUtilsKt.set(setPolicy, composer, columnPolicy);
                        ComposerSetter setLocals = UpdaterKeys.SET_LOCALS;
                        ComposeUtilsKt.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        ComposerSetter setKeyHash = UpdaterKeys.SET_KEY_HASH;
                        ComposeUtilsKt.set(setKeyHash, composer, integer);
                        ProfileSet applyUpdate = UpdaterKeys.APPLY;
                        ComposeUtilsKt.apply(composer, applyUpdate);
                        ComposerSetter setModifier = UpdaterKeys.SET_MODIFIER;
                        ComposeUtilsKt.set(setModifier, composer, modifier);
                        UiModifier rowModifier = ComposeSize.fillWidth(base, 1.0F);
                        VerticalAlign rowAlign = Alignments.ROW_ALIGNMENT;
                        RowPolicy rowPolicy = RowPolicies.row(UiHelpers.HORIZONTAL, rowAlign, composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot rowLocals = composer.currentLocals();
                        UiModifier rowMaterialized = CoordinatorUtils.materialize(composer, rowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.set(setPolicy, composer, rowPolicy);
                        ComposeUtilsKt.set(setLocals, composer, rowLocals);
                        KeyUpdater.update(rowHash, composer, setKeyHash, composer, applyUpdate);
                        ComposeUtilsKt.set(setModifier, composer, rowMaterialized);
                        VectorIcon icon = MeasureUtils.icon();
                        long iconColor = ArgbColors.of(4294924882L);
                        // Every alpha below is base plus factor times highlight, rising to 1.0 at
                        // highlight 1. For the icon, highlight 0 gives 0.45 and highlight 0.5
                        // gives 0.725.
                        float highlight = entry.highlight;
                        long tint = ColorMath.withAlpha(0.55F * highlight + 0.45F, iconColor);
                        AlertDialogHost.draw(icon, null, ComposeSize.size(base, 17.0F), tint, composer, 432, 0);
                        UiModifier textPadding = DnsLinker.paddingEach(base, 8.0F, 0.0F, 10.0F, 0.0F, 10);
                        BrushValue textPolicy = ComposeBuilders.column(vertical, columnAlign, composer, 0);
                        int textHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot textLocals = composer.currentLocals();
                        UiModifier textModifier = CoordinatorUtils.materialize(composer, textPadding);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.set(setPolicy, composer, textPolicy);
                        ComposeUtilsKt.set(setLocals, composer, textLocals);
                        KeyUpdater.update(textHash, composer, setKeyHash, composer, applyUpdate);
                        ComposeUtilsKt.set(setModifier, composer, textModifier);
                        String title = entry.title;
                        // Title alpha runs from 0.68 at highlight 0 to 1.0 at highlight 1.
                        long titleColor = ColorMath.withAlpha(0.32F * highlight + 0.68F, ColorMath.NEUTRAL);
                        ColorSchemeKey typographyKey = TypographyKey.TYPOGRAPHY;
                        TextBox.text(title, null, titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                                ((TypographyValues) composer.consume(typographyKey)).title, composer, 0, 24960, 110586);
                        long messageColor = ArgbColors.of(4293384151L);
                        // Shared by the message and the note. It runs from 0.65 to 1.0.
                        float textAlpha = 0.35F * highlight + 0.65F;
                        TextBox.text(message, null, ColorMath.withAlpha(textAlpha, messageColor), 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                                ((TypographyValues) composer.consume(typographyKey)).body, composer, 0, 24960, 110586);
                        // Closes the text column and then the row.
                        composer.end(true);
                        composer.end(true);
                        // Adds a 4-unit gap between the row and the bottom column.
                        FileUtils.spacer(composer, ComposeSize.height(base, 4.0F));
                        UiModifier bottomModifier = ComposeSize.fillWidth(base, 1.0F);
                        BrushValue bottomPolicy = ComposeBuilders.column(vertical, columnAlign, composer, 0);
                        int bottomHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot bottomLocals = composer.currentLocals();
                        UiModifier bottomMaterialized = CoordinatorUtils.materialize(composer, bottomModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.set(setPolicy, composer, bottomPolicy);
                        ComposeUtilsKt.set(setLocals, composer, bottomLocals);
                        KeyUpdater.update(bottomHash, composer, setKeyHash, composer, applyUpdate);
                        ComposeUtilsKt.set(setModifier, composer, bottomMaterialized);
                        // Subtitle alpha runs from 0.62 to 1.0.
                        TextBox.text(entry.subtitle, null, ColorMath.withAlpha(highlight * 0.38F + 0.62F, ArgbColors.of(4294937216L)), 0L, null, null, 0L, null, 0L, 2,
                                false, 1, 0, ((TypographyValues) composer.consume(typographyKey)).label, composer, 0, 24960, 110586);
                        TextBox.text(note, null, ColorMath.withAlpha(textAlpha, ArgbColors.of(4290222746L)), 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                                ((TypographyValues) composer.consume(typographyKey)).label, composer, 0, 24960, 110586);
                        // Closes the bottom column and then the outer column opened at the top of
                        // this case.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Program program = (Program) first;
                    ActionListener listener = (ActionListener) second;
                    SingleFlightGate gate = (SingleFlightGate) third;
                    ShapeHolder scope = (ShapeHolder) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                        // All rendering is passed to FileUtils.body, with the program's content,
                        // the listener and the gate.
                        FileUtils.body(program.content, listener, gate, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ComposableBlock trailing = (ComposableBlock) first;
                    String title = (String) second;
                    String subtitle = (String) third;
                    ColumnContentScope scope = (ColumnContentScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        UiModifier padded = DnsLinker.padding(ComposeSize.fillWidth(root, 1.0F), 14.0F);
                        // The outer column spaces its children by 10. The inner title and subtitle
                        // column uses 4.
                        FloatProvider2 spacing = new FloatProvider2(10.0F, new SpacingAlignment(1));
                        HorizontalAlign columnAlign = Alignments.COLUMN_ALIGNMENT;
                        BrushValue policy = ComposeBuilders.column(spacing, columnAlign, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot locals = composer.currentLocals();
                        UiModifier modifier = CoordinatorUtils.materialize(composer, padded);
                        ComposeConstants.COMPANION.getClass();
                        NodeFactory factory = UpdaterKeys.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter setPolicy = UpdaterKeys.SET_POLICY;
                        ComposeUtilsKt.set(setPolicy, composer, policy);
                        ComposerSetter setLocals = UpdaterKeys.SET_LOCALS;
                        ComposeUtilsKt.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        ComposerSetter setKeyHash = UpdaterKeys.SET_KEY_HASH;
                        ComposeUtilsKt.set(setKeyHash, composer, integer);
                        ProfileSet applyUpdate = UpdaterKeys.APPLY;
                        ComposeUtilsKt.apply(composer, applyUpdate);
                        ComposerSetter setModifier = UpdaterKeys.SET_MODIFIER;
                        ComposeUtilsKt.set(setModifier, composer, modifier);
                        BrushValue innerPolicy = ComposeBuilders.column(new FloatProvider2(4.0F, new SpacingAlignment(1)), columnAlign, composer, 6);
                        int innerHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot innerLocals = composer.currentLocals();
                        // The inner column takes the bare root modifier, so it gets no padding or
                        // size of its own.
                        UiModifier innerModifier = CoordinatorUtils.materialize(composer, root);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.set(setPolicy, composer, innerPolicy);
                        ComposeUtilsKt.set(setLocals, composer, innerLocals);
                        KeyUpdater.update(innerHash, composer, setKeyHash, composer, applyUpdate);
                        ComposeUtilsKt.set(setModifier, composer, innerModifier);
                        ColorSchemeKey typographyKey = TypographyKey.TYPOGRAPHY;
                        TypeStyle titleStyle = ((TypographyValues) composer.consume(typographyKey)).title;
                        // The title is bold and its colour is left at 0L. Only the subtitle is
                        // dimmed, to 68% of the content colour.
                        TextBox.text(title, null, 0L, 0L, FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        TypeStyle labelStyle = ((TypographyValues) composer.consume(typographyKey)).label;
                        TextBox.text(subtitle, null, ColorMath.withAlpha(0.68F, ((ColorValues) composer.consume(LocalSpacing.COLORS)).contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                labelStyle, composer, 0, 0, 131066);
                        // The inner column is closed before trailing runs, so trailing becomes a
                        // sibling of the text column inside the outer column.
                        composer.end(true);
                        trailing.invoke(composer, 0);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // The Tor bridge info card: its body stands in BridgeInfoContent, which runs.
                    return new BridgeInfoContent((ActionSupplier) first, (ActionSupplier) second, (MutableValueState) third).invoke(obj, obj2, obj3);
                }
            default:
                {
                    List list = (List) first;
                    ActionSupplier onFirst = (ActionSupplier) second;
                    ActionSupplier onSecond = (ActionSupplier) third;
                    BoxContentScope scope = (BoxContentScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    ((Integer) obj3).getClass();
                    scope.getClass();
                    // The surface fills the full height and 58% of the width, has a corner radius
                    // of 28 and uses 96% of the surface colour.
                    Surfaces.surface(DnsLinker.paddingEach(ComposeSize.fillWidth(ComposeSize.fillHeight(root, 1.0F), 0.58F), 14.0F, 12.0F, 0.0F, 12.0F, 4), CornerShapes.rounded(28.0F),
                            ColorMath.withAlpha(0.96F, ((ColorValues) composer.consume(LocalSpacing.COLORS)).surfaceColor), 0L, 4.0F, 10.0F, null,
                            Widgets.composable(1064820484, new ListContent(list, onFirst, onSecond), composer), composer, 12804102, 72);
                    return unit;
                }
        }
    }

    /**
     * General constructor used by every case. The arguments are stored in order as first, second
     * and third.
     */
    public ComposeRenderer(Object obj, Object obj2, Object obj3, int caseId) {
        this.caseId = caseId;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
