package unnamed;

import com.android.zdtd.service.R;

import java.util.Collection;
import java.util.List;

/**
 * One composable column body for four card layouts. kind picks the body, and the five untyped
 * fields are cast to that kind's meaning. A constructor must store values whose types match the
 * casts for its kind, or invoke throws ClassCastException.
 */
public final class ContentLambda implements ComposeContent {
    // Selects which of the card bodies in invoke() is rendered.
    public final int kind;
    public final Object title;
    public final Object state;
    public final Object extra;
    public final Object secondState;
    public final Object detail;

    /**
     * Builds kind 1, the two-item dropdown. title and detail label the items, and both items share
     * state, extra and secondState.
     */
    public ContentLambda(String title, MutableState state, StateController extra, MutableState secondState, String detail) {
        this.kind = 1;
        this.title = title;
        this.state = state;
        this.extra = extra;
        this.secondState = secondState;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ColorsTheme.EMPTY;
        Object extra = this.extra;
        Object detail = this.detail;
        Object secondState = this.secondState;
        Object title = this.title;
        Object state = this.state;
        // Any kind other than 0, 1 or 2 falls to the server-entry card. Each body opens nodes with
        // startNode and must close every one with endGroup(true) in reverse order, or the
        // composer's group stack is left unbalanced.
        switch (kind) {
            case 0:
                {
                    MutableState enabledState = (MutableState) state;
                    String titleText = (String) title;
                    MutableState logsState = (MutableState) secondState;
                    String subtitleText = (String) detail;
                    List items = (List) extra;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    // shouldExecute gets bit 0 of the mask and whether the mask's 0x11 bits differ
                    // from 16. For example, masks 17 and 0 both pass true. When it declines, the
                    // stored group is skipped unchanged.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Outer column spans the full width with 14 padding, and its children are
                        // start-aligned and spaced 10 apart.
                        Modifier paddedModifier = DnsLinker.padding(ComposeSize.FILL_MAX_WIDTH, 14.0F);
                        BrushValue columnPolicy = ComposeBuilders.columnMeasurePolicy(new FloatProvider2(10.0F, new Assertions(1)), Alignment.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot snapshot = composer.currentSnapshot();
                        Modifier materialized = CoordinatorUtils.materialize(composer, paddedModifier);
                        ComposeNode.COMPANION.getClass();
                        NodeFactory nodeFactory = UpdaterKeys.CONSTRUCTOR;
                        composer.startNode();
                        // A node is created only while the composer is inserting new content. On
                        // recomposition the existing node is reused and the setters below apply to
                        // it.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Every node in this class runs its setters in the same order: measure
                        // policy, locals, key hash, modifier.
                        ComposerSetter setMeasurePolicy = UpdaterKeys.SET_MEASURE_POLICY;
                        ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, columnPolicy);
                        ComposerSetter setLocals = UpdaterKeys.SET_LOCALS;
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, snapshot);
                        Integer keyHashValue = keyHash;
                        ComposerSetter setKeyHash = UpdaterKeys.SET_KEY_HASH;
                        ComposeUtilsKt.rememberAndUpdate(setKeyHash, composer, keyHashValue);
                        ProfileSet applyKeyHash = UpdaterKeys.APPLY_KEY_HASH;
                        ComposeUtilsKt.bindEffect(composer, applyKeyHash);
                        ComposerSetter setModifier = UpdaterKeys.SET_MODIFIER;
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, materialized);
                        Modifier rowModifier = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                        Arrangement rowArrangement = UiHelpers.ROW_ARRANGEMENT;
                        VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
                        LayoutState rowPolicy = LayoutFactory.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot rowSnapshot = composer.currentSnapshot();
                        Modifier rowMaterialized = CoordinatorUtils.materialize(composer, rowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, rowPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, rowSnapshot);
                        TextAndHashUtils.bindPair(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, rowMaterialized);
                        // Inner row holds the menu box and the title, spaced 2 apart.
                        LayoutState innerRowPolicy = LayoutFactory.rowMeasurePolicy(new FloatProvider2(2.0F, new Assertions(1)), centerVertically, composer, 54);
                        int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot innerSnapshot = composer.currentSnapshot();
                        Modifier innerMaterialized = CoordinatorUtils.materialize(composer, emptyModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, innerRowPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, innerSnapshot);
                        TextAndHashUtils.bindPair(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, innerMaterialized);
                        // Top-start box holding the icon button and its dropdown menu.
                        IntrinsicMeasurePolicy boxPolicy = ColorUtils.boxMeasurePolicy(Alignment.TOP_START, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot boxSnapshot = composer.currentSnapshot();
                        Modifier boxMaterialized = CoordinatorUtils.materialize(composer, emptyModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, boxPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, boxSnapshot);
                        TextAndHashUtils.bindPair(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, boxMaterialized);
                        // Remembered slots are read in call order, so these rememberedValue calls
                        // must keep the same order and count on every composition. Each action is
                        // built on the first composition and reused afterwards.
                        Object toggleAction = composer.rememberedValue();
                        if (toggleAction == empty) {
                            toggleAction = new StateAction(enabledState, 11);
                            composer.updateRememberedValue(toggleAction);
                        }
                        ComposeButton.iconButton((ActionSupplier) toggleAction, ComposeSize.size(emptyModifier, 34.0F), false, null, null, ResourceAnchor.ICON_CONTENT, composer, 1572918, 60);
                        // Menu visibility follows the Boolean held in enabledState.
                        boolean expanded = (Boolean) enabledState.getValue();
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new StateAction(enabledState, 12);
                            composer.updateRememberedValue(dismissAction);
                        }
                        DropdownMenus.menu(expanded, (ActionSupplier) dismissAction, null, 0L, null, null, null, 0L, 0.0F,
                                ListFactory.composableLambda(-313417138, new ComposeContent2(titleText, logsState, enabledState, subtitleText), composer), composer, 48);
                        // Closes the box. The endGroup after the title text closes the inner row.
                        composer.endGroup(true);
                        String logsTitle = StringResources.stringResource(R.string.home_daemon_logs_title, composer);
                        TextStyle titleStyle = ((TypographyValues) composer.consume(TypographyKey.LOCAL)).titleStyle;
                        TextLabels.text(logsTitle, null, 0L, 0L, FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        composer.endGroup(true);
                        Object openAction = composer.rememberedValue();
                        if (openAction == empty) {
                            openAction = new StateAction(enabledState, 13);
                            composer.updateRememberedValue(openAction);
                        }
                        MenuRows.row((ActionSupplier) openAction, ListFactory.composableLambda(-577927366, new StateTextContent(1, logsState, titleText, subtitleText), composer), null, false, null, null, null,
                                null, null, composer, 54, 2044);
                        // Closes the header row, so the surface below becomes a sibling inside the
                        // outer column.
                        composer.endGroup(true);
                        // Surface fill is the theme accent at 42% alpha, with 16 corner radius and
                        // a 1-wide border of NEUTRAL at 8% alpha.
                        long surfaceColor = ColorMath.withAlpha(0.42F, ((ColorValues) composer.consume(ColorScheme.LOCAL)).accent);
                        Shape shape = Shapes.rounded(16.0F);
                        BorderStroke border = ComposeWriter.border(1.0F, ColorMath.withAlpha(0.08F, ColorMath.NEUTRAL));
                        // items goes to the surface content as is. An empty list still draws the
                        // surface.
                        Surfaces.surface(ComposeSize.fillMaxWidth(new FloatFlagElement(1.0F, true), 1.0F), shape, surfaceColor, 0L, 0.0F, 0.0F, border,
                                ListFactory.composableLambda(385325286, new ComposableMultiContent(0, items), composer), composer, 14180352, 40);
                        // Closes the outer column opened at the top of this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 emits only two menu items and no layout node, so no endGroup calls
                    // appear in this branch.
                    String titleText = (String) title;
                    MutableState enabledState = (MutableState) state;
                    StateController controller = (StateController) extra;
                    MutableState otherState = (MutableState) secondState;
                    String subtitleText = (String) detail;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ComposableLambda firstLabel = ListFactory.composableLambda(2073879014, new StatusTextContent(titleText, 6), composer);
                        Object firstAction = composer.rememberedValue();
                        if (firstAction == empty) {
                            // The trailing 0 and 1 tell the two actions apart. Both capture the
                            // three objects passed on the first composition, because they are
                            // built only while the slot is empty.
                            firstAction = new StateUpdateAction(enabledState, controller, otherState, 0);
                            composer.updateRememberedValue(firstAction);
                        }
                        DropdownMenus.menuItem(firstLabel, (ActionSupplier) firstAction, null, false, null, null, composer, 54);
                        ComposableLambda secondLabel = ListFactory.composableLambda(-825899427, new StatusTextContent(subtitleText, 7), composer);
                        Object secondAction = composer.rememberedValue();
                        if (secondAction == empty) {
                            secondAction = new StateUpdateAction(enabledState, controller, otherState, 1);
                            composer.updateRememberedValue(secondAction);
                        }
                        DropdownMenus.menuItem(secondLabel, (ActionSupplier) secondAction, null, false, null, null, composer, 54);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 draws a header with the title and an add button, then a list of
                    // items.
                    Collection items = (List) extra;
                    Function1 primaryCallback = (Function1) state;
                    Function1 secondaryCallback = (Function1) secondState;
                    String titleText = (String) title;
                    ActionSupplier addAction = (ActionSupplier) detail;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier paddedModifier = DnsLinker.padding(ComposeSize.fillMaxWidth(emptyModifier, 1.0F), 14.0F);
                        BrushValue columnPolicy = ComposeBuilders.columnMeasurePolicy(new FloatProvider2(10.0F, new Assertions(1)), Alignment.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot snapshot = composer.currentSnapshot();
                        Modifier materialized = CoordinatorUtils.materialize(composer, paddedModifier);
                        ComposeNode.COMPANION.getClass();
                        NodeFactory nodeFactory = UpdaterKeys.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter setMeasurePolicy = UpdaterKeys.SET_MEASURE_POLICY;
                        ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, columnPolicy);
                        ComposerSetter setLocals = UpdaterKeys.SET_LOCALS;
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, snapshot);
                        Integer keyHashValue = keyHash;
                        ComposerSetter setKeyHash = UpdaterKeys.SET_KEY_HASH;
                        ComposeUtilsKt.rememberAndUpdate(setKeyHash, composer, keyHashValue);
                        ProfileSet applyKeyHash = UpdaterKeys.APPLY_KEY_HASH;
                        ComposeUtilsKt.bindEffect(composer, applyKeyHash);
                        ComposerSetter setModifier = UpdaterKeys.SET_MODIFIER;
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, materialized);
                        Modifier rowModifier = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                        LayoutState rowPolicy = LayoutFactory.rowMeasurePolicy(UiHelpers.ROW_ARRANGEMENT, Alignment.CENTER_VERTICALLY, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot rowSnapshot = composer.currentSnapshot();
                        Modifier rowMaterialized = CoordinatorUtils.materialize(composer, rowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, rowPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, rowSnapshot);
                        TextAndHashUtils.bindPair(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, rowMaterialized);
                        TextStyle titleStyle = ((TypographyValues) composer.consume(TypographyKey.LOCAL)).titleStyle;
                        TextLabels.text(titleText, null, 0L, 0L, FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        ListFactory.textButton(addAction, null, false, null, null, null, null, UiConstants.ACTION_LABEL, composer, 805306368, 510);
                        // Closes the header row before the list, so the list sits below it in the
                        // column.
                        composer.endGroup(true);
                        // Each branch has its own replace-group key. That lets the composer tell
                        // the branches apart when items switches between empty and non-empty, and
                        // drop the other branch's slots.
                        if (!items.isEmpty()) {
                            composer.startReplaceGroup(1528481078);
                            // The list is held to at most 520 high. Longer lists scroll inside it
                            // instead of growing the card.
                            Modifier listModifier = ComposeSize.heightIn(ComposeSize.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 520.0F, 1);
                            FloatProvider2 spacing = new FloatProvider2(10.0F, new Assertions(1));
                            // The list content is rebuilt when the items instance or either
                            // callback changes. Using | instead of || runs all three changed calls
                            // every time, so each one keeps its slot.
                            boolean dirty = composer.changedInstance(items) | composer.changed(primaryCallback) | composer.changed(secondaryCallback);
                            Object listContent = composer.rememberedValue();
                            if (dirty || listContent == empty) {
                                listContent = new ItemListContent(items, primaryCallback, secondaryCallback, 8);
                                composer.updateRememberedValue(listContent);
                            }
                            DelayKt.lazyColumn(24582, 494, null, null, spacing, null, (Function1) listContent, composer, null, listModifier, null, false, false);
                            // Replace groups end with endGroup(false), while the node groups in
                            // this class end with endGroup(true).
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1532188616);
                            // The empty branch still opens and closes its group so the slot layout
                            // stays consistent.
                            composer.endGroup(false);
                        }
                        // Closes the outer column.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Default kind draws a server entry card with a name, a bind line, an enable
                    // toggle and two buttons of equal width.
                    MutableState enabledState = (MutableState) state;
                    ServerEntry entry = (ServerEntry) title;
                    State loadingState = (MutableState) secondState;
                    ActionSupplier primaryAction = (ActionSupplier) detail;
                    ActionSupplier secondaryAction = (ActionSupplier) extra;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier paddedModifier = DnsLinker.padding(ComposeSize.fillMaxWidth(emptyModifier, 1.0F), 12.0F);
                        FloatProvider2 columnSpacing = new FloatProvider2(10.0F, new Assertions(1));
                        HorizontalAlignment startAlignment = Alignment.START;
                        BrushValue columnPolicy = ComposeBuilders.columnMeasurePolicy(columnSpacing, startAlignment, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot snapshot = composer.currentSnapshot();
                        Modifier materialized = CoordinatorUtils.materialize(composer, paddedModifier);
                        ComposeNode.COMPANION.getClass();
                        NodeFactory nodeFactory = UpdaterKeys.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter setMeasurePolicy = UpdaterKeys.SET_MEASURE_POLICY;
                        ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, columnPolicy);
                        ComposerSetter setLocals = UpdaterKeys.SET_LOCALS;
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, snapshot);
                        Integer keyHashValue = keyHash;
                        ComposerSetter setKeyHash = UpdaterKeys.SET_KEY_HASH;
                        ComposeUtilsKt.rememberAndUpdate(setKeyHash, composer, keyHashValue);
                        ProfileSet applyKeyHash = UpdaterKeys.APPLY_KEY_HASH;
                        ComposeUtilsKt.bindEffect(composer, applyKeyHash);
                        ComposerSetter setModifier = UpdaterKeys.SET_MODIFIER;
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, materialized);
                        Modifier rowModifier = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                        LayoutState rowPolicy = LayoutFactory.rowMeasurePolicy(UiHelpers.ROW_ARRANGEMENT, Alignment.CENTER_VERTICALLY, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot rowSnapshot = composer.currentSnapshot();
                        Modifier rowMaterialized = CoordinatorUtils.materialize(composer, rowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, rowPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, rowSnapshot);
                        TextAndHashUtils.bindPair(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, rowMaterialized);
                        ColorProvider rowScope = ColorProvider.INSTANCE;
                        // Weight 1 lets the text column take whatever row width the toggle leaves.
                        Modifier weightedModifier = ColorProvider.weight(rowScope, emptyModifier, 1.0F);
                        BrushValue textColumnPolicy = ComposeBuilders.columnMeasurePolicy(UiHelpers.COLUMN_ARRANGEMENT, startAlignment, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot textSnapshot = composer.currentSnapshot();
                        Modifier textMaterialized = CoordinatorUtils.materialize(composer, weightedModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, textColumnPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, textSnapshot);
                        TextAndHashUtils.bindPair(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, textMaterialized);
                        String entryName = entry.name;
                        Integer port = entry.port;
                        CompositionKey typographyKey = TypographyKey.LOCAL;
                        TextStyle itemStyle = ((TypographyValues) composer.consume(typographyKey)).itemStyle;
                        TextLabels.text(entryName, null, 0L, 0L, FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, itemStyle, composer, 1572864, 0, 131006);
                        int groupKey;
                        int stringId;
                        String bindText;
                        // Loading takes precedence: while loadingState is true, the bind line
                        // shows the loading text even when a port is set.
                        if ((Boolean) loadingState.getValue()) {
                            groupKey = -266344679;
                            stringId = R.string.common_loading;
                            bindText = HashCombiner.groupString(composer, groupKey, stringId, composer, false);
                        } else if (port != null) {
                            composer.startReplaceGroup(-266342027);
                            String host = entry.host;
                            bindText = StringResources.formatStringResource(R.string.wireproxy_server_bind_fmt,
                                    new Object[]{host == null ? "127.0.0.1" : host, port}, composer);
                            composer.endGroup(false);
                        } else {
                            groupKey = -266338168;
                            stringId = R.string.wireproxy_server_bind_missing;
                            bindText = HashCombiner.groupString(composer, groupKey, stringId, composer, false);
                        }
                        TextStyle captionStyle = ((TypographyValues) composer.consume(typographyKey)).captionStyle;
                        // Bind line is drawn in the content color at 65% alpha.
                        TextLabels.text(bindText, null, ColorMath.withAlpha(0.65F, ((ColorValues) composer.consume(ColorScheme.LOCAL)).content), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                captionStyle, composer, 0, 0, 131066);
                        // Closes the text column, so the toggle is added to the row after it.
                        composer.endGroup(true);
                        boolean enabled = (Boolean) enabledState.getValue();
                        boolean stateChanged = composer.changed(enabledState);
                        Object toggleCallback = composer.rememberedValue();
                        // The toggle callback is rebuilt when a different enabledState object
                        // arrives, so it writes to the current state object.
                        if (stateChanged || toggleCallback == empty) {
                            toggleCallback = new ValueSetterFunction(enabledState, 5);
                            composer.updateRememberedValue(toggleCallback);
                        }
                        Dispatchers.toggle(enabled, (Function1) toggleCallback, null, false, null, composer, 0, 124);
                        // Closes the name and toggle row.
                        composer.endGroup(true);
                        Modifier buttonRowModifier = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                        LayoutState buttonRowPolicy = LayoutFactory.rowMeasurePolicy(new FloatProvider2(8.0F, new Assertions(1)), Alignment.TOP, composer, 6);
                        int buttonRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot buttonRowSnapshot = composer.currentSnapshot();
                        Modifier buttonRowMaterialized = CoordinatorUtils.materialize(composer, buttonRowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setMeasurePolicy, composer, buttonRowPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, buttonRowSnapshot);
                        TextAndHashUtils.bindPair(buttonRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, buttonRowMaterialized);
                        // Both buttons have weight 1, so they split the row equally. In a 300 wide
                        // row with 8 spacing, each gets 146.
                        ListFactory.button(primaryAction, ColorProvider.weight(rowScope, emptyModifier, 1.0F), false, null, null, null, null, ButtonContents.PRIMARY_LABEL, composer, 805306368, 508);
                        ListFactory.button(secondaryAction, ColorProvider.weight(rowScope, emptyModifier, 1.0F), false, null, null, null, null, ButtonContents.SECONDARY_LABEL, composer, 805306368, 508);
                        // Closes the button row. The next call closes the outer column.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor for kind 0 and the default card. For kind 0: state and secondState are
     * MutableState, title and detail are String, extra is a List. For the card: title is a
     * ServerEntry, and detail and extra are ActionSupplier.
     */
    public ContentLambda(MutableState state, Object title, MutableState secondState, Object detail, Object extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.title = title;
        this.secondState = secondState;
        this.detail = detail;
        this.extra = extra;
    }

    /**
     * Builds kind 2. extra is the item list, state and secondState are the two item callbacks, and
     * detail is the add action.
     */
    public ContentLambda(List extra, Function1 state, Function1 secondState, String title, ActionSupplier detail) {
        this.kind = 2;
        this.extra = extra;
        this.state = state;
        this.secondState = secondState;
        this.title = title;
        this.detail = detail;
    }
}
