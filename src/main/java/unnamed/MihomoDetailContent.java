package unnamed;

import com.android.zdtd.service.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Composable column content shared by three detail cards; {@code variant} selects which one is rendered
 * and how the generic slots below are interpreted.
 */
public final class MihomoDetailContent implements ComposeContent {
    /**
     * The variant is fixed by the constructor used. The two state-based constructors set 0 and 1,
     * and the list-based one sets 2. render casts every generic slot according to the variant, so
     * a slot's runtime type depends on which constructor filled it. Reading a slot under another
     * variant throws ClassCastException.
     */
    public final int variant;
    public final Object nameState;
    public final Object enabledState;
    public final Object sortState;
    public final Object typeState;
    public final Object valueState;
    public final Object extrasState;
    public final String title;
    public final String prefix;
    public final String subtitle;
    public final String serverText;
    public final Object detailState;
    public final Object hintState;
    public final boolean expanded;
    public final boolean narrow;

    /**
     * Variant 1 constructor. In render, nameState is the edited input, enabledState the busy flag,
     * typeState the saved value and hintState the locked flag. sortState is the listener,
     * valueState the scope, extrasState the gate, and detailState the caption shown under
     * serverText.
     */
    public MihomoDetailContent(boolean expanded, boolean narrow, MutableState nameState, CoroutineScope valueState,
            SingleFlightGate extrasState, String title, MutableState enabledState, ActionListener sortState,
            MutableState typeState, String prefix, String subtitle, String serverText, String detailState,
            MutableState hintState) {
        this.variant = 1;
        this.expanded = expanded;
        this.narrow = narrow;
        this.nameState = nameState;
        this.valueState = valueState;
        this.extrasState = extrasState;
        this.title = title;
        this.enabledState = enabledState;
        this.sortState = sortState;
        this.typeState = typeState;
        this.prefix = prefix;
        this.subtitle = subtitle;
        this.serverText = serverText;
        this.detailState = detailState;
        this.hintState = hintState;
    }

    /**
     * Variant 2 constructor, rendered by the default branch. nameState holds the tag strings and
     * enabledState the FieldPair list. The six action slots are not used by this content directly;
     * they are passed on to DetailCardContent together with serverText, expanded and narrow.
     */
    public MihomoDetailContent(List nameList, List enabledList, String title, String prefix, String subtitle,
            String serverText, ActionSupplier typeAction, ActionSupplier hintAction, ActionSupplier sortAction,
            ActionSupplier detailAction, boolean expanded, ActionSupplier valueAction, boolean narrow,
            ActionSupplier extrasAction) {
        this.variant = 2;
        this.nameState = nameList;
        this.enabledState = enabledList;
        this.title = title;
        this.prefix = prefix;
        this.subtitle = subtitle;
        this.serverText = serverText;
        this.typeState = typeAction;
        this.hintState = hintAction;
        this.sortState = sortAction;
        this.detailState = detailAction;
        this.expanded = expanded;
        this.valueState = valueAction;
        this.narrow = narrow;
        this.extrasState = extrasAction;
    }

    /**
     * Variant 0 constructor. Its slots mean the same as in variant 1, and only the argument order
     * differs. It renders the same layout with a smaller minimum field width, no keyboard options,
     * and its own last DetailSaveClick arguments (2 and 3).
     */
    public MihomoDetailContent(boolean expanded, MutableState nameState, boolean narrow, MutableState enabledState,
            ActionListener sortState, String title, MutableState typeState, CoroutineScope valueState,
            SingleFlightGate extrasState, String prefix, String subtitle, String serverText, String detailState,
            MutableState hintState) {
        this.variant = 0;
        this.expanded = expanded;
        this.nameState = nameState;
        this.narrow = narrow;
        this.enabledState = enabledState;
        this.sortState = sortState;
        this.title = title;
        this.typeState = typeState;
        this.valueState = valueState;
        this.extrasState = extrasState;
        this.prefix = prefix;
        this.subtitle = subtitle;
        this.serverText = serverText;
        this.detailState = detailState;
        this.hintState = hintState;
    }

    @Override
    public final Object render(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        boolean expanded = this.expanded;
        Unit unit = Unit.INSTANCE;
        Object extrasState = this.extrasState;
        Object valueState = this.valueState;
        Object detailState = this.detailState;
        Object sortState = this.sortState;
        Object hintState = this.hintState;
        Object typeState = this.typeState;
        Object enabledState = this.enabledState;
        Object nameState = this.nameState;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (variant) {
            case 0:
                {
                    // These casts follow the variant-0 constructor; a slot filled by another
                    // constructor fails here.
                    MutableState input = (MutableState) nameState;
                    MutableState busy = (MutableState) enabledState;
                    ActionListener listener = (ActionListener) sortState;
                    MutableState saved = (MutableState) typeState;
                    CoroutineScope scope = (CoroutineScope) valueState;
                    SingleFlightGate gate = (SingleFlightGate) extrasState;
                    String detail = (String) detailState;
                    MutableState locked = (MutableState) hintState;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // A null scopeArg fails here with NullPointerException before anything is
                    // emitted.
                    columnScope.getClass();
                    // The body runs only when the composer says it must. With changed = 16, (16 &
                    // 0x11) == 16 makes the second argument false. When the body does not run,
                    // skipToGroupEnd keeps the earlier output for this group.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier padded = DnsLinker.padding(emptyModifier, 12.0F);
                        VerticalArrangement top = UiHelpers.top;
                        HorizontalAlignment start = LayoutStyles.horizontalStart;
                        BrushValue columnPolicy = ComposeBuilders.columnPolicy(top, start, composer, 0);
                        // The key hash and locals are read before startReusableNode, so they
                        // belong to the position where the node sits, not to its inside.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot locals = composer.currentLocals();
                        Modifier materialized = CoordinatorUtils.materialize(composer, padded);
                        ComposeConstants.companion.getClass();
                        NodeFactory factory = UpdaterKeys.nodeConstructor;
                        // Every layout node follows this pattern. On first insertion the node is
                        // created; otherwise the existing one is reused. Policy, locals, key hash
                        // and modifier are then pushed through the setters, and end(true) closes
                        // the node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter setPolicy = UpdaterKeys.setPolicy;
                        ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, columnPolicy);
                        ComposerSetter setLocals = UpdaterKeys.setLocals;
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposerSetter setKeyHash = UpdaterKeys.setKeyHash;
                        ComposeUtilsKt.rememberAndUpdate(setKeyHash, composer, keyHashValue);
                        ProfileSet applyKeyHash = UpdaterKeys.applyKeyHash;
                        ComposeUtilsKt.bindEffect(composer, applyKeyHash);
                        ComposerSetter setModifier = UpdaterKeys.setModifier;
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, materialized);
                        String title = this.title;
                        String prefix = this.prefix;
                        String subtitle = this.subtitle;
                        String serverText = this.serverText;
                        Colors empty = ColorsTheme.empty;
                        // When expanded, the text and a full-width button are stacked in one
                        // column with spacing 8. Otherwise the text takes the row's remaining
                        // width and the button sits to its right.
                        if (expanded) {
                            // Each layout branch uses its own replace-group key, so toggling
                            // expanded replaces the subtree instead of reusing slots built for the
                            // other layout.
                            composer.startReplaceGroup(1810564837);
                            BrushValue spacedPolicy = ComposeBuilders.columnPolicy(
                                    new FloatProvider2(8.0F, new Assertions(1)), start, composer, 6);
                            int spacedHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeSnapshot spacedLocals = composer.currentLocals();
                            Modifier spacedModifier = CoordinatorUtils.materialize(composer, emptyModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, spacedPolicy);
                            ComposeUtilsKt.rememberAndUpdate(setLocals, composer, spacedLocals);
                            TextAndHashUtils.bindPair(spacedHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeUtilsKt.rememberAndUpdate(setModifier, composer, spacedModifier);
                            Modifier textWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                            BrushValue textPolicy = ComposeBuilders.columnPolicy(top, start, composer, 0);
                            int textHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeSnapshot textLocals = composer.currentLocals();
                            Modifier textModifier = CoordinatorUtils.materialize(composer, textWidth);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, textPolicy);
                            ComposeUtilsKt.rememberAndUpdate(setLocals, composer, textLocals);
                            TextAndHashUtils.bindPair(textHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeUtilsKt.rememberAndUpdate(setModifier, composer, textModifier);
                            ColorSchemeKey typography = TypographyKey.local;
                            TextBox.text(serverText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((TypographyValues) composer.consume(typography)).titleStyle, composer, 0, 0,
                                    131070);
                            FileUtils.spacer(composer, ComposeSize.height(emptyModifier, 2.0F));
                            TextStyle bodyStyle = ((TypographyValues) composer.consume(typography)).bodyStyle;
                            // The detail caption sits 2 below serverText, in body style at alpha
                            // 0.65 of the content color.
                            TextBox.text(detail, null,
                                    ColorMath.withAlpha(0.65F,
                                            ((ColorValues) composer.consume(ColorScheme.local)).content),
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            composer.end(true);
                            // Save is enabled only when not locked, not busy, and the input
                            // differs from the saved value. For example, input "8080" with saved
                            // "8080" disables it.
                            boolean canSave = !(Boolean) locked.getValue() && !(Boolean) busy.getValue()
                                    && !StringUtils2.areEqual((String) input.getValue(), (String) saved.getValue());
                            Modifier buttonWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                            // Every value captured by DetailSaveClick must appear in this check;
                            // leaving one out keeps a stale click handler after that value
                            // changes. The bitwise | runs every changed() call on every pass, so
                            // the sequence of remembered slots stays the same whichever key
                            // changed.
                            boolean invalid = composer.changed(busy) | composer.changedInstance(listener)
                                    | composer.changed(title) | composer.changed(input) | composer.changed(saved)
                                    | composer.changedInstance(scope) | composer.changed(gate)
                                    | composer.changed(prefix) | composer.changed(subtitle);
                            Object onClick = composer.rememberedValue();
                            // empty is the value rememberedValue returns when nothing has been
                            // stored at this slot yet, so the first pass always builds the
                            // handler.
                            if (invalid || onClick == empty) {
                                // The last argument differs per layout and per variant: 2 and 3
                                // here, 0 and 1 in variant 1.
                                onClick = new DetailSaveClick(listener, title, busy, input, scope, saved, gate, prefix,
                                        subtitle, 2);
                                composer.updateRememberedValue(onClick);
                            }
                            // The button is full width only in the expanded layout; the row form
                            // passes no modifier.
                            ListFactory.button((ActionSupplier) onClick, buttonWidth, canSave, null, null, null, null,
                                    null, null,
                                    ListFactory.rememberLambda(-293778724, new BusyLabelContent(busy, 6), composer),
                                    composer, 805306416, 504);
                            // The first end closes the spaced column node, and end(false) then
                            // closes the replace group opened for this branch.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1811205111);
                            Modifier rowWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                            LayoutState rowPolicy = LayoutFactory.rowPolicy(UiHelpers.start, LayoutStyles.verticalTop,
                                    composer, 6);
                            int rowHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeSnapshot rowLocals = composer.currentLocals();
                            Modifier rowModifier = CoordinatorUtils.materialize(composer, rowWidth);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, rowPolicy);
                            ComposeUtilsKt.rememberAndUpdate(setLocals, composer, rowLocals);
                            TextAndHashUtils.bindPair(rowHash, composer, setKeyHash, composer, applyKeyHash);
                            // Weight 1 with fill true gives the text column all the width the
                            // button does not take.
                            FloatFlagElement weight = TextAndHashUtils.weighted(composer, rowModifier, setModifier,
                                    1.0F, true);
                            BrushValue textPolicy = ComposeBuilders.columnPolicy(top, start, composer, 0);
                            int textHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeSnapshot textLocals = composer.currentLocals();
                            Modifier textModifier = CoordinatorUtils.materialize(composer, weight);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, textPolicy);
                            ComposeUtilsKt.rememberAndUpdate(setLocals, composer, textLocals);
                            TextAndHashUtils.bindPair(textHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeUtilsKt.rememberAndUpdate(setModifier, composer, textModifier);
                            ColorSchemeKey typography = TypographyKey.local;
                            TextBox.text(serverText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((TypographyValues) composer.consume(typography)).titleStyle, composer, 0, 0,
                                    131070);
                            FileUtils.spacer(composer, ComposeSize.height(emptyModifier, 2.0F));
                            TextStyle bodyStyle = ((TypographyValues) composer.consume(typography)).bodyStyle;
                            TextBox.text(detail, null,
                                    ColorMath.withAlpha(0.65F,
                                            ((ColorValues) composer.consume(ColorScheme.local)).content),
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            composer.end(true);
                            // This key list must match the expanded branch's list and the
                            // DetailSaveClick arguments below.
                            boolean invalid = composer.changed(busy) | composer.changedInstance(listener)
                                    | composer.changed(title) | composer.changed(input) | composer.changed(saved)
                                    | composer.changedInstance(scope) | composer.changed(gate)
                                    | composer.changed(prefix) | composer.changed(subtitle);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new DetailSaveClick(listener, title, busy, input, scope, saved, gate, prefix,
                                        subtitle, 3);
                                composer.updateRememberedValue(onClick);
                            }
                            ListFactory.button((ActionSupplier) onClick, null,
                                    !(Boolean) locked.getValue() && !(Boolean) busy.getValue()
                                    && !StringUtils2.areEqual((String) input.getValue(), (String) saved.getValue()),
                                    null, null, null, null, null, null,
                                    ListFactory.rememberLambda(1144909893, new BusyLabelContent(busy, 7), composer),
                                    composer, 805306368, 506);
                            composer.end(true);
                            composer.end(false);
                        }
                        // A 10-high spacer separates the header block from the text field in both
                        // layouts.
                        FileUtils.spacer(composer, ComposeSize.height(emptyModifier, 10.0F));
                        String value = (String) input.getValue();
                        boolean inputChanged = composer.changed(input);
                        Object onValueChange = composer.rememberedValue();
                        if (inputChanged || onValueChange == empty) {
                            // The handler is rebuilt only when the input state object changes,
                            // since it is bound to that object.
                            onValueChange = new SetterLambda(input, 21);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // The field is full width with a minimum of 120 when narrow and 140
                        // otherwise. It is editable only while neither locked nor busy, so typing
                        // is blocked while busy is true.
                        MeasureUtils.textField(value, (Function1) onValueChange,
                                ComposeSize.withMinimum(ComposeSize.fillMaxWidth(emptyModifier, 1.0F),
                                        this.narrow ? 120.0F : 140.0F, 0.0F, 2),
                                !(Boolean) locked.getValue() && !(Boolean) busy.getValue(), false, null,
                                ListFactory.rememberLambda(-1937926173, new FieldLabelContent(locked, 13), composer),
                                null, null, null, null, false, null, null, null, false, 24, 0, null, null, composer,
                                1572864, 100663296, 8126384);
                        composer.end(true);
                    } else {
                        // On a skipped pass nothing is re-emitted, and the earlier output for this
                        // group stays in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Slots mean the same as in variant 0 despite the reordered constructor
                    // arguments.
                    MutableState input = (MutableState) nameState;
                    CoroutineScope scope = (CoroutineScope) valueState;
                    SingleFlightGate gate = (SingleFlightGate) extrasState;
                    MutableState busy = (MutableState) enabledState;
                    ActionListener listener = (ActionListener) sortState;
                    MutableState saved = (MutableState) typeState;
                    String detail = (String) detailState;
                    MutableState locked = (MutableState) hintState;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier padded = DnsLinker.padding(emptyModifier, 12.0F);
                        VerticalArrangement top = UiHelpers.top;
                        HorizontalAlignment start = LayoutStyles.horizontalStart;
                        BrushValue columnPolicy = ComposeBuilders.columnPolicy(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot locals = composer.currentLocals();
                        Modifier materialized = CoordinatorUtils.materialize(composer, padded);
                        ComposeConstants.companion.getClass();
                        NodeFactory factory = UpdaterKeys.nodeConstructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter setPolicy = UpdaterKeys.setPolicy;
                        ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, columnPolicy);
                        ComposerSetter setLocals = UpdaterKeys.setLocals;
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposerSetter setKeyHash = UpdaterKeys.setKeyHash;
                        ComposeUtilsKt.rememberAndUpdate(setKeyHash, composer, keyHashValue);
                        ProfileSet applyKeyHash = UpdaterKeys.applyKeyHash;
                        ComposeUtilsKt.bindEffect(composer, applyKeyHash);
                        ComposerSetter setModifier = UpdaterKeys.setModifier;
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, materialized);
                        String title = this.title;
                        String prefix = this.prefix;
                        String subtitle = this.subtitle;
                        String serverText = this.serverText;
                        Colors empty = ColorsTheme.empty;
                        if (expanded) {
                            composer.startReplaceGroup(1360886666);
                            BrushValue spacedPolicy = ComposeBuilders.columnPolicy(
                                    new FloatProvider2(8.0F, new Assertions(1)), start, composer, 6);
                            int spacedHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeSnapshot spacedLocals = composer.currentLocals();
                            Modifier spacedModifier = CoordinatorUtils.materialize(composer, emptyModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, spacedPolicy);
                            ComposeUtilsKt.rememberAndUpdate(setLocals, composer, spacedLocals);
                            TextAndHashUtils.bindPair(spacedHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeUtilsKt.rememberAndUpdate(setModifier, composer, spacedModifier);
                            Modifier textWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                            BrushValue textPolicy = ComposeBuilders.columnPolicy(top, start, composer, 0);
                            int textHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeSnapshot textLocals = composer.currentLocals();
                            Modifier textModifier = CoordinatorUtils.materialize(composer, textWidth);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, textPolicy);
                            ComposeUtilsKt.rememberAndUpdate(setLocals, composer, textLocals);
                            TextAndHashUtils.bindPair(textHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeUtilsKt.rememberAndUpdate(setModifier, composer, textModifier);
                            ColorSchemeKey typography = TypographyKey.local;
                            TextBox.text(serverText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((TypographyValues) composer.consume(typography)).titleStyle, composer, 0, 0,
                                    131070);
                            FileUtils.spacer(composer, ComposeSize.height(emptyModifier, 2.0F));
                            TextStyle bodyStyle = ((TypographyValues) composer.consume(typography)).bodyStyle;
                            TextBox.text(detail, null,
                                    ColorMath.withAlpha(0.65F,
                                            ((ColorValues) composer.consume(ColorScheme.local)).content),
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            composer.end(true);
                            boolean canSave = !(Boolean) locked.getValue() && !(Boolean) busy.getValue()
                                    && !StringUtils2.areEqual((String) input.getValue(), (String) saved.getValue());
                            Modifier buttonWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                            // This key list must cover every value passed to DetailSaveClick
                            // below: scope, listener, input, gate, title, busy, saved, prefix and
                            // subtitle.
                            boolean invalid = composer.changed(input) | composer.changedInstance(scope)
                                    | composer.changed(gate) | composer.changed(title) | composer.changed(busy)
                                    | composer.changedInstance(listener)
                                    | composer.changed("/api/programs/operaproxy/ports") | composer.changed(saved)
                                    | composer.changed(prefix) | composer.changed(subtitle);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new DetailSaveClick(scope, listener, input, gate, title, busy, saved, prefix,
                                        subtitle, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            ListFactory.button((ActionSupplier) onClick, buttonWidth, canSave, null, null, null, null,
                                    null, null,
                                    ListFactory.rememberLambda(-1484349353, new BusyLabelContent(busy, 4), composer),
                                    composer, 805306416, 504);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1361526940);
                            Modifier rowWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                            LayoutState rowPolicy = LayoutFactory.rowPolicy(UiHelpers.start, LayoutStyles.verticalTop,
                                    composer, 6);
                            int rowHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeSnapshot rowLocals = composer.currentLocals();
                            Modifier rowModifier = CoordinatorUtils.materialize(composer, rowWidth);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, rowPolicy);
                            ComposeUtilsKt.rememberAndUpdate(setLocals, composer, rowLocals);
                            TextAndHashUtils.bindPair(rowHash, composer, setKeyHash, composer, applyKeyHash);
                            FloatFlagElement weight = TextAndHashUtils.weighted(composer, rowModifier, setModifier,
                                    1.0F, true);
                            BrushValue textPolicy = ComposeBuilders.columnPolicy(top, start, composer, 0);
                            int textHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeSnapshot textLocals = composer.currentLocals();
                            Modifier textModifier = CoordinatorUtils.materialize(composer, weight);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, textPolicy);
                            ComposeUtilsKt.rememberAndUpdate(setLocals, composer, textLocals);
                            TextAndHashUtils.bindPair(textHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeUtilsKt.rememberAndUpdate(setModifier, composer, textModifier);
                            ColorSchemeKey typography = TypographyKey.local;
                            TextBox.text(serverText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((TypographyValues) composer.consume(typography)).titleStyle, composer, 0, 0,
                                    131070);
                            FileUtils.spacer(composer, ComposeSize.height(emptyModifier, 2.0F));
                            TextStyle bodyStyle = ((TypographyValues) composer.consume(typography)).bodyStyle;
                            TextBox.text(detail, null,
                                    ColorMath.withAlpha(0.65F,
                                            ((ColorValues) composer.consume(ColorScheme.local)).content),
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            composer.end(true);
                            // This key list must stay identical to the one in the expanded branch.
                            boolean invalid = composer.changed(input) | composer.changedInstance(scope)
                                    | composer.changed(gate) | composer.changed(title) | composer.changed(busy)
                                    | composer.changedInstance(listener)
                                    | composer.changed("/api/programs/operaproxy/ports") | composer.changed(saved)
                                    | composer.changed(prefix) | composer.changed(subtitle);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new DetailSaveClick(scope, listener, input, gate, title, busy, saved, prefix,
                                        subtitle, 1);
                                composer.updateRememberedValue(onClick);
                            }
                            ListFactory.button((ActionSupplier) onClick, null,
                                    !(Boolean) locked.getValue() && !(Boolean) busy.getValue()
                                    && !StringUtils2.areEqual((String) input.getValue(), (String) saved.getValue()),
                                    null, null, null, null, null, null,
                                    ListFactory.rememberLambda(-45660736, new BusyLabelContent(busy, 5), composer),
                                    composer, 805306368, 506);
                            composer.end(true);
                            composer.end(false);
                        }
                        FileUtils.spacer(composer, ComposeSize.height(emptyModifier, 10.0F));
                        String value = (String) input.getValue();
                        // Variant 1 uses a larger minimum width than variant 0: 128 when narrow,
                        // 160 otherwise.
                        Modifier fieldModifier = ComposeSize.withMinimum(ComposeSize.fillMaxWidth(emptyModifier, 1.0F),
                                this.narrow ? 128.0F : 160.0F, 0.0F, 2);
                        boolean editable = !(Boolean) locked.getValue() && !(Boolean) busy.getValue();
                        // Only variant 1 passes this object as the field's keyboard options;
                        // variant 0 leaves that argument null.
                        PaddingValues keyboardOptions = new PaddingValues(0, Boolean.FALSE, 1);
                        boolean inputChanged = composer.changed(input);
                        Object onValueChange = composer.rememberedValue();
                        if (inputChanged || onValueChange == empty) {
                            onValueChange = new SetterLambda(input, 20);
                            composer.updateRememberedValue(onValueChange);
                        }
                        MeasureUtils.textField(value, (Function1) onValueChange, fieldModifier, editable, false, null,
                                ListFactory.rememberLambda(1166470494, new FieldLabelContent(locked, 12), composer),
                                null, null, null, null, false, null, keyboardOptions, null, false, 28, 0, null, null,
                                composer, 1572864, 100663296, 8093616);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Variant 2: tags are strings, and each field is a FieldPair whose first is
                    // the key and second the value.
                    Collection tags = (List) nameState;
                    Collection fields = (List) enabledState;
                    ActionSupplier typeAction = (ActionSupplier) typeState;
                    ActionSupplier hintAction = (ActionSupplier) hintState;
                    ActionSupplier sortAction = (ActionSupplier) sortState;
                    ActionSupplier detailAction = (ActionSupplier) detailState;
                    ActionSupplier valueAction = (ActionSupplier) valueState;
                    ActionSupplier extrasAction = (ActionSupplier) extrasState;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    VerticalAlignment centerVertically = LayoutStyles.verticalCenter;
                    VerticalAlignment topAlignment = LayoutStyles.verticalTop;
                    HorizontalAlignment start = LayoutStyles.horizontalStart;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Unlike variants 0 and 1, this column fills the width and spaces its
                        // children 10 apart.
                        Modifier padded = DnsLinker.padding(ComposeSize.fillMaxWidth(emptyModifier, 1.0F), 12.0F);
                        BrushValue columnPolicy = ComposeBuilders.columnPolicy(
                                new FloatProvider2(10.0F, new Assertions(1)), start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot locals = composer.currentLocals();
                        Modifier materialized = CoordinatorUtils.materialize(composer, padded);
                        ComposeConstants.companion.getClass();
                        NodeFactory factory = UpdaterKeys.nodeConstructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter setPolicy = UpdaterKeys.setPolicy;
                        ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, columnPolicy);
                        ComposerSetter setLocals = UpdaterKeys.setLocals;
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposerSetter setKeyHash = UpdaterKeys.setKeyHash;
                        ComposeUtilsKt.rememberAndUpdate(setKeyHash, composer, keyHashValue);
                        ProfileSet applyKeyHash = UpdaterKeys.applyKeyHash;
                        ComposeUtilsKt.bindEffect(composer, applyKeyHash);
                        ComposerSetter setModifier = UpdaterKeys.setModifier;
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, materialized);
                        // Header row: title block weighted to fill, followed by the card's actions.
                        Modifier headerWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                        LayoutState headerRowPolicy = LayoutFactory.rowPolicy(UiHelpers.start, topAlignment, composer,
                                54);
                        int headerRowHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot headerRowLocals = composer.currentLocals();
                        Modifier headerRowModifier = CoordinatorUtils.materialize(composer, headerWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, headerRowPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, headerRowLocals);
                        TextAndHashUtils.bindPair(headerRowHash, composer, setKeyHash, composer, applyKeyHash);
                        FloatFlagElement weight = TextAndHashUtils.weighted(composer, headerRowModifier, setModifier,
                                1.0F, true);
                        BrushValue headerColumnPolicy = ComposeBuilders.columnPolicy(
                                new FloatProvider2(7.0F, new Assertions(1)), start, composer, 6);
                        int headerColumnHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot headerColumnLocals = composer.currentLocals();
                        Modifier headerColumnModifier = CoordinatorUtils.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, headerColumnPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, headerColumnLocals);
                        TextAndHashUtils.bindPair(headerColumnHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, headerColumnModifier);
                        LayoutState titleRowPolicy = LayoutFactory.rowPolicy(
                                new FloatProvider2(8.0F, new Assertions(1)), centerVertically, composer, 54);
                        int titleRowHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot titleRowLocals = composer.currentLocals();
                        Modifier titleRowModifier = CoordinatorUtils.materialize(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, titleRowPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, titleRowLocals);
                        TextAndHashUtils.bindPair(titleRowHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, titleRowModifier);
                        ColorSchemeKey typography = TypographyKey.local;
                        TextStyle headlineStyle = ((TypographyValues) composer.consume(typography)).headlineStyle;
                        FontDefaults bold = FontDefaults.bold;
                        // The prefix is shown as bold headline text, with the subtitle as a badge
                        // beside it, 8 apart and vertically centered.
                        TextBox.text(this.prefix, null, 0L, 0L, bold, null, 0L, null, 0L, 0, false, 1, 0,
                                headlineStyle, composer, 1572864, 24576, 114622);
                        ComposeRow.badge(this.subtitle, composer, 0);
                        composer.end(true);
                        String title = this.title;
                        // A blank title such as "  " shows nothing, and an empty group takes its
                        // place so both outcomes leave the same nesting.
                        if (!StringUtils.isBlank(title)) {
                            composer.startReplaceGroup(504125115);
                            TextStyle bodyStyle = ((TypographyValues) composer.consume(typography)).bodyStyle;
                            TextBox.text(title, null,
                                    ColorMath.withAlpha(0.68F,
                                            ((ColorValues) composer.consume(ColorScheme.local)).content),
                                    0L, null, null, 0L, null, 0L, 0, false, 2, 0, bodyStyle, composer, 0, 24576,
                                    114682);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(504336907);
                            composer.end(false);
                        }
                        // Closes the header column and then the header row, in reverse of their
                        // start order.
                        composer.end(true);
                        composer.end(true);
                        // With no tags the whole tag section is omitted, and an empty replace
                        // group stands in its place.
                        if (!tags.isEmpty()) {
                            composer.startReplaceGroup(-1821831144);
                            BrushValue tagsPolicy = ComposeBuilders.columnPolicy(
                                    new FloatProvider2(6.0F, new Assertions(1)), start, composer, 6);
                            int tagsHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeSnapshot tagsLocals = composer.currentLocals();
                            Modifier tagsModifier = CoordinatorUtils.materialize(composer, emptyModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, tagsPolicy);
                            ComposeUtilsKt.rememberAndUpdate(setLocals, composer, tagsLocals);
                            TextAndHashUtils.bindPair(tagsHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeUtilsKt.rememberAndUpdate(setModifier, composer, tagsModifier);
                            composer.startReplaceGroup(1804651433);
                            // Tags are laid out three per row.
                            ArrayList rows = ListUtils.chunked(tags, 3);
                            // With 7 tags, rows.size() is 3, giving rows of 3, 3 and 1.
                            int size = rows.size();
                            int index = 0;
                            while (index < size) {
                                Object row = rows.get(index);
                                index++;
                                Iterable rowTags = (List) row;
                                LayoutState tagRowPolicy = LayoutFactory.rowPolicy(
                                        new FloatProvider2(6.0F, new Assertions(1)), centerVertically, composer, 54);
                                int tagRowHash = Long.hashCode(composer.compoundKeyHash);
                                ComposeSnapshot tagRowLocals = composer.currentLocals();
                                Modifier tagRowModifier = CoordinatorUtils.materialize(composer, emptyModifier);
                                ComposeConstants.companion.getClass();
                                NodeFactory tagRowFactory = UpdaterKeys.nodeConstructor;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(tagRowFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setPolicy, composer, tagRowPolicy);
                                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setLocals, composer, tagRowLocals);
                                Integer tagRowHashValue = tagRowHash;
                                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setKeyHash, composer, tagRowHashValue);
                                ComposeUtilsKt.bindEffect(composer, UpdaterKeys.applyKeyHash);
                                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setModifier, composer, tagRowModifier);
                                composer.startReplaceGroup(-779689585);
                                // Each tag becomes a chip, and chips in a row are 6 apart and
                                // vertically centered.
                                for (String tag : (Iterable<String>) rowTags) {
                                    ComposeRow.chip(tag, composer, 0);
                                }
                                composer.end(false);
                                composer.end(true);
                            }
                            // Closes, in order, the inner replace group, the tags column node and
                            // the outer tags replace group, mirroring the three starts above.
                            HashCombiner.endGroups(composer, false, true, false);
                        } else {
                            composer.startReplaceGroup(-1821511131);
                            composer.end(false);
                        }
                        // With no fields the section is omitted, and an empty replace group stands
                        // in its place.
                        if (!fields.isEmpty()) {
                            composer.startReplaceGroup(-1821458834);
                            BrushValue fieldsPolicy = ComposeBuilders.columnPolicy(
                                    new FloatProvider2(4.0F, new Assertions(1)), start, composer, 6);
                            int fieldsHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeSnapshot fieldsLocals = composer.currentLocals();
                            Modifier fieldsModifier = CoordinatorUtils.materialize(composer, emptyModifier);
                            ComposeConstants.companion.getClass();
                            NodeFactory fieldsFactory = UpdaterKeys.nodeConstructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(fieldsFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setPolicy, composer, fieldsPolicy);
                            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setLocals, composer, fieldsLocals);
                            Integer fieldsHashValue = fieldsHash;
                            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setKeyHash, composer, fieldsHashValue);
                            ComposeUtilsKt.bindEffect(composer, UpdaterKeys.applyKeyHash);
                            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setModifier, composer, fieldsModifier);
                            composer.startReplaceGroup(-842952661);
                            // At most five key/value fields are shown.
                            for (FieldPair field : (List<FieldPair>) ListUtils.take(fields, 5)) {
                                // Both parts are cast to String, so a FieldPair holding anything
                                // else fails here.
                                String label = (String) field.first;
                                String fieldValue = (String) field.second;
                                Modifier fieldWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                                LayoutState fieldRowPolicy = LayoutFactory.rowPolicy(
                                        new FloatProvider2(8.0F, new Assertions(1)), topAlignment, composer, 6);
                                int fieldRowHash = Long.hashCode(composer.compoundKeyHash);
                                ComposeSnapshot fieldRowLocals = composer.currentLocals();
                                Modifier fieldRowModifier = CoordinatorUtils.materialize(composer, fieldWidth);
                                ComposeConstants.companion.getClass();
                                NodeFactory fieldRowFactory = UpdaterKeys.nodeConstructor;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(fieldRowFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setPolicy, composer, fieldRowPolicy);
                                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setLocals, composer, fieldRowLocals);
                                Integer fieldRowHashValue = fieldRowHash;
                                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setKeyHash, composer, fieldRowHashValue);
                                ComposeUtilsKt.bindEffect(composer, UpdaterKeys.applyKeyHash);
                                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setModifier, composer, fieldRowModifier);
                                // Known keys are replaced by their localized label; others are shown as-is.
                                lookup: {
                                    int groupKey;
                                    int resId;
                                    // Matching is exact and case-sensitive, so "Server" stays raw.
                                    // Each known key wraps its resource lookup in its own group
                                    // key. An unknown key opens and closes an empty group and
                                    // leaves the label unchanged.
                                    switch (label) {
                                        case "servername":
                                            groupKey = 618818479;
                                            resId = R.string.mihomo_field_servername;
                                            break;
                                        case "exclude-type":
                                            groupKey = 618836049;
                                            resId = R.string.mihomo_field_exclude_type;
                                            break;
                                        case "cipher":
                                            groupKey = 618820491;
                                            resId = R.string.mihomo_field_cipher;
                                            break;
                                        case "filter":
                                            groupKey = 618831563;
                                            resId = R.string.mihomo_field_filter;
                                            break;
                                        case "server":
                                            groupKey = 618812940;
                                            resId = R.string.mihomo_detail_server;
                                            break;
                                        case "proxies":
                                            groupKey = 618824173;
                                            resId = R.string.mihomo_detail_proxies;
                                            break;
                                        case "sni":
                                            groupKey = 618816552;
                                            resId = R.string.mihomo_field_sni;
                                            break;
                                        case "url":
                                            groupKey = 618827752;
                                            resId = R.string.mihomo_field_url;
                                            break;
                                        case "use":
                                            groupKey = 618826025;
                                            resId = R.string.mihomo_detail_use;
                                            break;
                                        case "auth":
                                            groupKey = 618814794;
                                            resId = R.string.mihomo_detail_auth;
                                            break;
                                        case "mode":
                                            groupKey = 618842282;
                                            resId = R.string.mihomo_detail_mode;
                                            break;
                                        case "path":
                                            groupKey = 618840521;
                                            resId = R.string.mihomo_field_path;
                                            break;
                                        case "uuid":
                                            groupKey = 618822313;
                                            resId = R.string.mihomo_field_uuid;
                                            break;
                                        case "interval":
                                            groupKey = 618829613;
                                            resId = R.string.mihomo_field_interval;
                                            break;
                                        case "expected-status":
                                            groupKey = 618838420;
                                            resId = R.string.mihomo_field_expected_status;
                                            break;
                                        case "exclude-filter":
                                            groupKey = 618833715;
                                            resId = R.string.mihomo_field_exclude_filter;
                                            break;
                                        default:
                                            composer.startReplaceGroup(618843972);
                                            composer.end(false);
                                            break lookup;
                                    }
                                    // Reached only for a matched key, because the default case
                                    // breaks out of the block before this line.
                                    label = HashCombiner.resourceString(composer, groupKey, resId, composer, false);
                                }
                                ColorSchemeKey fieldTypography = TypographyKey.local;
                                TextStyle labelStyle = ((TypographyValues) composer.consume(fieldTypography)).labelStyle;
                                ColorSchemeKey fieldColors = ColorScheme.local;
                                long labelColor = ColorMath.withAlpha(0.52F,
                                        ((ColorValues) composer.consume(fieldColors)).content);
                                // Labels take a fixed width of 78 so the values line up in one
                                // column. Each label is drawn at alpha 0.52 and its value at alpha
                                // 0.78.
                                TextBox.text(label, ComposeSize.width(emptyModifier, 78.0F), labelColor, 0L, null, null,
                                        0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131064);
                                TextStyle valueStyle = ((TypographyValues) composer.consume(fieldTypography)).bodyStyle;
                                long valueColor = ColorMath.withAlpha(0.78F,
                                        ((ColorValues) composer.consume(fieldColors)).content);
                                // The value takes the rest of the row by weight 1, so a long value
                                // wraps instead of pushing the label.
                                TextBox.text(fieldValue, new FloatFlagElement(1.0F, true), valueColor, 0L, null, null,
                                        0L, null, 0L, 0, false, 2, 0, valueStyle, composer, 0, 24576, 114680);
                                composer.end(true);
                            }
                            // Closes the inner replace group, the fields column node and the outer
                            // replace group, in the same pattern as for the tags.
                            HashCombiner.endGroups(composer, false, true, false);
                        } else {
                            composer.startReplaceGroup(-1820852443);
                            composer.end(false);
                        }
                        Modifier cardWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                        Shape cardShape = ((ShapeSizes) composer.consume(ColorResolver.local)).medium;
                        ColorSchemeKey colors = ColorScheme.local;
                        // The card fills the width and uses the medium shape, a container tint at
                        // alpha 0.34 and a 1-wide outline at alpha 0.1. Its content is
                        // DetailCardContent, which receives serverText, expanded, narrow and the
                        // action slots.
                        ComposeWriter.card(cardWidth, cardShape,
                                ColorMath.withAlpha(0.34F, ((ColorValues) composer.consume(colors)).container), 0L,
                                0.0F, 0.0F,
                                BorderFactory.stroke(1.0F,
                                        ColorMath.withAlpha(0.1F, ((ColorValues) composer.consume(colors)).outline)),
                                ListFactory.rememberLambda(-1017640072,
                                        new DetailCardContent(this.serverText, typeAction, hintAction, sortAction,
                                                detailAction, this.expanded, valueAction, this.narrow, extrasAction),
                                        composer),
                                composer, 12582918, 56);
                        // Closes the outer padded column opened at the start of this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
