package unnamed;

import com.android.zdtd.service.R;

/**
 * Composable body for one update candidate. It shows the item id as the title, a shortened
 * description and a select button. The layout depends on whether this row is selected.
 */
public final class UpdateSelectorContent implements ComposeContent {
    public final ProgramDetails program;
    public final ItemInfo info;
    public final boolean selected;
    public final String packageName;
    public final Function2 onSelect;
    public final MutableState onToggle;
    public final MutableState onDetails;

    public UpdateSelectorContent(ProgramDetails program, ItemInfo info, boolean selected, String packageName, Function2 onSelect, MutableState onToggle, MutableState onDetails) {
        this.program = program;
        this.info = info;
        this.selected = selected;
        this.packageName = packageName;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onDetails = onDetails;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope columnScope = (ColumnScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        FadeSpec fadeSpec = UiHelpers.fadeSpec;
        AlignmentSpec startAlignment = LayoutStyles.startAlignment;
        columnScope.getClass();
        // The body runs only when shouldExecute allows it, based on the low bit and the 0x11 mask
        // of changed. Otherwise the whole group is skipped and the previous output is kept.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String programName = this.program.name;
            ItemInfo info = this.info;
            String id = info.id;
            // The title is the item id itself, the same value compared with the program name
            // below.
            String title = info.id;
            String description = info.description;
            int groupKey;
            int labelRes;
            // The button label tells whether this item is the program already selected
            if (StringUtils2.areEqual(programName, id)) {
                // Each branch uses its own group key, so switching between "selected" and "select"
                // replaces the group instead of reusing it.
                groupKey = -982665709;
                labelRes = R.string.program_updates_selected;
            } else {
                groupKey = -982663951;
                labelRes = R.string.program_updates_select;
            }
            String label = HashCombiner.resolveString(composer, groupKey, labelRes, composer, false);
            boolean selected = this.selected;
            MutableState onDetails = this.onDetails;
            String packageName = this.packageName;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Colors emptySlot = ComposerDefaults.EMPTY;
            // When selected, the content is a column with the button below the text, filling the
            // width. When not selected, it is a row with the text weighted beside a compact
            // button.
            if (selected) {
                composer.startGroup(-397710998);
                Modifier paddedModifier = DnsLinker.padding(ComposeSize.fillWidth(emptyModifier, 1.0F), 12.0F);
                // The outer column spaces its children 10 apart. The inner column uses the default
                // fadeSpec arrangement.
                BrushValue outerPolicy = ComposeBuilders.columnPolicy(new FloatProvider2(10.0F, new Easing(1)), startAlignment, composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeSnapshot locals = composer.currentLocals();
                Modifier outerModifier = CoordinatorUtils.materialize(composer, paddedModifier);
                NodeCompanionHolder.companion.getClass();
                NodeFactory nodeFactory = UpdaterKeys.nodeFactory;
                // Every node follows the same order: startNode, then create on first insertion or
                // reuse, then the setters, then the children. The setters must run before any
                // child is emitted.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = UpdaterKeys.setMeasurePolicy;
                ComposeUpdater.set(setMeasurePolicy, composer, outerPolicy);
                NodeSetter setLocals = UpdaterKeys.setLocals;
                ComposeUpdater.set(setLocals, composer, locals);
                Integer boxedKeyHash = keyHash;
                NodeSetter setKeyHash = UpdaterKeys.setKeyHash;
                ComposeUpdater.set(setKeyHash, composer, boxedKeyHash);
                NodeAction applyAction = UpdaterKeys.applyAction;
                ComposeUpdater.apply(composer, applyAction);
                NodeSetter setModifier = UpdaterKeys.setModifier;
                ComposeUpdater.set(setModifier, composer, outerModifier);
                BrushValue innerPolicy = ComposeBuilders.columnPolicy(fadeSpec, startAlignment, composer, 0);
                int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeSnapshot innerLocals = composer.currentLocals();
                Modifier innerModifier = CoordinatorUtils.materialize(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(setMeasurePolicy, composer, innerPolicy);
                ComposeUpdater.set(setLocals, composer, innerLocals);
                TextAndHashUtils.applyKeyHash(innerKeyHash, composer, setKeyHash, composer, applyAction);
                ComposeUpdater.set(setModifier, composer, innerModifier);
                TextBox.render(title, null, 0L, 0L, FontDefaults.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                // Both outcomes open a group with a distinct key, so the shared endGroup below
                // always balances. A blank result shows no second line.
                String shortDescription = StringUtils.truncate(description, 10);
                if (!StringUtils.isBlank(shortDescription)) {
                    composer.startGroup(-810145025);
                    TextBox.render(shortDescription, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.consume(TypographyKey.LOCAL)).smallText, composer, 0, 0,
                            131070);
                } else {
                    composer.startGroup(655359897);
                }
                // Closes the description group, then the inner column node.
                composer.endGroup(false);
                composer.endGroup(true);
                // The click handler is rebuilt only when info, packageName or onSelect changed, or
                // when the slot is still empty on first composition. onToggle and onDetails do not
                // take part in this check.
                boolean infoChanged = composer.changed(info) | composer.changed(packageName);
                Function2 onSelect = this.onSelect;
                boolean anyChanged = infoChanged | composer.changed(onSelect);
                Object remembered = composer.rememberedValue();
                if (anyChanged || remembered == emptySlot) {
                    StateUpdater2 stateUpdater2 = new StateUpdater2(info, packageName, onSelect, onToggle, onDetails, 0);
                    composer.updateRememberedValue(stateUpdater2);
                    remembered = stateUpdater2;
                }
                // In the selected layout the button fills the full width under the text.
                ListFactory.textButton((ActionSupplier) remembered, ComposeSize.fillWidth(emptyModifier, 1.0F), false, null, null, null, null, null, null,
                        ListFactory.lambda(1719668963, new LabelContentLambda(label, 0), composer), composer, 805306416, 508);
                // Closes the outer column node, then the branch group, in the reverse order of
                // opening.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(-396826785);
                Modifier paddedModifier = DnsLinker.padding(ComposeSize.fillWidth(emptyModifier, 1.0F), 12.0F);
                LayoutSpec centerAlignment = LayoutStyles.centerAlignment;
                LayoutState rowPolicy = LayoutFactory.rowPolicy(UiHelpers.startArrangement, centerAlignment, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeSnapshot locals = composer.currentLocals();
                Modifier outerModifier = CoordinatorUtils.materialize(composer, paddedModifier);
                NodeCompanionHolder.companion.getClass();
                NodeFactory nodeFactory = UpdaterKeys.nodeFactory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = UpdaterKeys.setMeasurePolicy;
                ComposeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeSetter setLocals = UpdaterKeys.setLocals;
                ComposeUpdater.set(setLocals, composer, locals);
                Integer boxedKeyHash = keyHash;
                NodeSetter setKeyHash = UpdaterKeys.setKeyHash;
                ComposeUpdater.set(setKeyHash, composer, boxedKeyHash);
                NodeAction applyAction = UpdaterKeys.applyAction;
                ComposeUpdater.apply(composer, applyAction);
                NodeSetter setModifier = UpdaterKeys.setModifier;
                // Sets the outer row's modifier and yields a weight-1 modifier for the text
                // column. The text therefore takes all width left beside the button.
                WeightModifier weightModifier = TextAndHashUtils.applyWeight(composer, outerModifier, setModifier, 1.0F, true);
                BrushValue innerPolicy = ComposeBuilders.columnPolicy(fadeSpec, startAlignment, composer, 0);
                int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeSnapshot innerLocals = composer.currentLocals();
                Modifier innerModifier = CoordinatorUtils.materialize(composer, weightModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(setMeasurePolicy, composer, innerPolicy);
                ComposeUpdater.set(setLocals, composer, innerLocals);
                TextAndHashUtils.applyKeyHash(innerKeyHash, composer, setKeyHash, composer, applyAction);
                ComposeUpdater.set(setModifier, composer, innerModifier);
                TextBox.render(title, null, 0L, 0L, FontDefaults.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                String shortDescription = StringUtils.truncate(description, 10);
                if (!StringUtils.isBlank(shortDescription)) {
                    composer.startGroup(1449075062);
                    TextBox.render(shortDescription, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.consume(TypographyKey.LOCAL)).smallText, composer, 0, 0,
                            131070);
                } else {
                    composer.startGroup(1971705858);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                boolean infoChanged = composer.changed(info) | composer.changed(packageName);
                Function2 onSelect = this.onSelect;
                boolean anyChanged = infoChanged | composer.changed(onSelect);
                Object remembered = composer.rememberedValue();
                if (anyChanged || remembered == emptySlot) {
                    StateUpdater2 stateUpdater22 = new StateUpdater2(info, packageName, onSelect, onToggle, onDetails, 1);
                    composer.updateRememberedValue(stateUpdater22);
                    remembered = stateUpdater22;
                }
                // No modifier is passed, so this button sizes to its label at the row's end.
                ListFactory.textButton((ActionSupplier) remembered, null, false, null, null, null, null, null, null, ListFactory.lambda(-748956902, new LabelContentLambda(label, 1), composer),
                        composer, 805306368, 510);
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            // Nothing changed, so the previously emitted content stays as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
