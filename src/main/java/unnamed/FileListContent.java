package unnamed;

import com.android.zdtd.service.R;

import java.util.List;
import java.util.Map;

public final class FileListContent implements ComposeContent {
    public final boolean isWide;
    public final String title;
    public final ActionListener selectedItem;
    public final String selectedName;
    public final DeleteHandler onDelete;
    public final MutableState isLoading;
    public final MutableState files;
    public final MutableState sizeLimit;
    public final MutableState fileSizes;
    public final MutableState selectedSet;
    public final String path;
    public final MutableState editState;
    public final MutableState editText;
    public final MutableState originalText;
    public final MutableState draftState;
    public final MutableState errorState;
    public final MutableState saveState;
    public final CoroutineScope editor;
    public final SingleFlightGate editMode;
    public final String editKey;
    public final String editTag;
    public final MutableState isReadOnly;
    public final String savedText;
    public final String fallbackText;

    public FileListContent(boolean isWide, String title, ActionListener selectedItem,
                           String selectedName, DeleteHandler onDelete, MutableState isLoading,
                           MutableState files, MutableState fileSizes, MutableState sizeLimit, MutableState selectedSet,
                           String path, MutableState editState, MutableState editText,
                           MutableState originalText, MutableState draftState, MutableState errorState, MutableState saveState, CoroutineScope editor,
                           SingleFlightGate editMode, String editKey, String editTag, MutableState isReadOnly, String savedText,
                           String fallbackText) {
        this.isWide = isWide;
        this.title = title;
        this.selectedItem = selectedItem;
        this.selectedName = selectedName;
        this.onDelete = onDelete;
        this.isLoading = isLoading;
        this.files = files;
        this.fileSizes = fileSizes;
        this.sizeLimit = sizeLimit;
        this.selectedSet = selectedSet;
        this.path = path;
        this.editState = editState;
        this.editText = editText;
        this.originalText = originalText;
        this.draftState = draftState;
        this.errorState = errorState;
        this.saveState = saveState;
        this.editor = editor;
        this.editMode = editMode;
        this.editKey = editKey;
        this.editTag = editTag;
        this.isReadOnly = isReadOnly;
        this.savedText = savedText;
        this.fallbackText = fallbackText;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer2, Object changed22) {
        Composer composer = (Composer) composer2;
        int changed = (Integer) changed22;
        HorizontalArrangement startArrangement = UiHelpers.start;
        HorizontalAlignment startAlignment = Alignments.start;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        // When the changed flags report no new input, the whole body is skipped via skipToGroupEnd
        // below. Bit 0 set forces it to run.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            Modifier padded = Paddings.padding(emptyModifier, 12.0F);
            // The outer column has 12 of padding and 10 of spacing between children. This branch
            // and each nested layout below follow the same sequence: measure policy, key hash,
            // locals, materialized modifier, then startNode.
            ColumnMeasurePolicy columnPolicy = ColumnFactory.columnMeasurePolicy(
                    new SpacedArrangement(10.0F, new AlignmentLambda(1)), startAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocals();
            Modifier materialized = CoordinatorUtils.materializeimpl(composer, padded);
            ComposeConstants.placeholder.getClass();
            NodeFactory node = UpdaterKeys.nodeFactory;
            composer.startNode();
            // The node is created only on first insertion. On recomposition the existing node is
            // reused, and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, composition locals, compound key
            // hash, then modifier. Every nested node below repeats this order.
            ComposerSetter setMeasurePolicy = UpdaterKeys.setMeasurePolicy;
            ComposerHelper.set(setMeasurePolicy, composer, columnPolicy);
            ComposerSetter setLocals = UpdaterKeys.setLocals;
            ComposerHelper.set(setLocals, composer, locals);
            ComposerSetter setKeyHash = UpdaterKeys.setCompositeKeyHash;
            ComposerHelper.set(setKeyHash, composer, Integer.valueOf(keyHash));
            KeyHashApplier applyKeyHash = UpdaterKeys.applyKeyHash;
            ComposerHelper.applyKeyHash(composer, applyKeyHash);
            ComposerSetter setModifier = UpdaterKeys.setModifier;
            ComposerHelper.set(setModifier, composer, materialized);
            boolean isWide = this.isWide;
            String title = this.title;
            ActionListener selectedItem = this.selectedItem;
            String selectedName = this.selectedName;
            DeleteHandler onDelete = this.onDelete;
            MutableState isLoading = this.isLoading;
            MutableState files = this.files;
            MutableState fileSizes = this.fileSizes;
            MutableState sizeLimit = this.sizeLimit;
            MutableState selectedSet = this.selectedSet;
            EmptyMarker empty = EmptyMarkers.EMPTY;
            // In the wide layout, the title sits above a full-width row whose buttons are spread
            // apart. In the narrow layout, the title and buttons share one row, and a weighted
            // spacer pushes the buttons to the end.
            if (isWide) {
                composer.startReplaceGroup(1613612162);
                ColumnMeasurePolicy headerPolicy = ColumnFactory.columnMeasurePolicy(
                        new SpacedArrangement(8.0F, new AlignmentLambda(1)), startAlignment, composer, 6);
                int headerHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals headerLocals = composer.currentCompositionLocals();
                Modifier headerModifier = CoordinatorUtils.materializeimpl(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(node);
                } else {
                    composer.useNode();
                }
                ComposerHelper.set(setMeasurePolicy, composer, headerPolicy);
                ComposerHelper.set(setLocals, composer, headerLocals);
                NodeHelpers.setKeyHash(headerHash, composer, setKeyHash, composer, applyKeyHash);
                ComposerHelper.set(setModifier, composer, headerModifier);
                TextBox.textBox(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((TypographyValues) composer.consume(TypographyKey.local)).title, composer, 0, 0, 131070);
                Modifier rowWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                LayoutState buttonRow = LayoutFactory.rowMeasurePolicy(UiHelpers.spaceBetween, centerVertically, composer, 54);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals rowLocals = composer.currentCompositionLocals();
                Modifier rowModifier = CoordinatorUtils.materializeimpl(composer, rowWidth);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(node);
                } else {
                    composer.useNode();
                }
                ComposerHelper.set(setMeasurePolicy, composer, buttonRow);
                ComposerHelper.set(setLocals, composer, rowLocals);
                NodeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer, applyKeyHash);
                ComposerHelper.set(setModifier, composer, rowModifier);

                // The edit action is rebuilt only when the selectedItem instance or selectedName
                // changes. The state holders it captures are not compared, because their values
                // are read when the action runs.
                boolean changed3 = composer.changedInstance(selectedItem) | composer.changed(selectedName);
                Object rememberedValue = composer.rememberedValue();
                if (changed3 || rememberedValue == empty) {
                    // The trailing 1 marks the wide variant. The narrow branch passes 0 for the
                    // same action.
                    rememberedValue = new EditLambda(selectedItem, selectedName, isLoading, files, fileSizes, sizeLimit, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                ButtonMarker.button((ActionSupplier) rememberedValue, null, false, null, null, FileListSingletons.editButtonWide, composer, 1572864, 62);
                composer.startReplaceGroup(474657248);
                boolean changed4 = composer.changedInstance(onDelete);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed4 || rememberedValue2 == empty) {
                    rememberedValue2 = new DeleteAction(onDelete, 5);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ButtonMarker.button((ActionSupplier) rememberedValue2, null, false, null, null, FileListSingletons.deleteButtonWide, composer, 1572864, 62);
                composer.endReplaceGroup(false);
                composer.startReplaceGroup(474906333);
                // This action has no keys, so it is built once for this slot. A later selectedSet
                // holder would not replace it.
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new ListAction(selectedSet, 3);
                    composer.updateRememberedValue(rememberedValue3);
                }
                ButtonMarker.button((ActionSupplier) rememberedValue3, null, false, null, null, FileListSingletons.selectionButtonWide, composer, 1572870, 62);
                composer.endReplaceGroup(false);
                // Each startNode is closed by endReplaceGroup(true) and each startReplaceGroup by
                // endReplaceGroup(false). These three calls unwind the button row, the header
                // column, then the wide group, in that order.
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1614550749);
                LayoutState headerRow = LayoutFactory.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int headerHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals headerLocals = composer.currentCompositionLocals();
                Modifier headerModifier = CoordinatorUtils.materializeimpl(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(node);
                } else {
                    composer.useNode();
                }
                ComposerHelper.set(setMeasurePolicy, composer, headerRow);
                ComposerHelper.set(setLocals, composer, headerLocals);
                NodeHelpers.setKeyHash(headerHash, composer, setKeyHash, composer, applyKeyHash);
                ComposerHelper.set(setModifier, composer, headerModifier);

                TextStyle titleStyle = ((TypographyValues) composer.consume(TypographyKey.local)).title;
                TextBox.textBox(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070);
                // The weighted spacer takes the leftover width, so the buttons after it are pushed
                // to the row's end.
                Spacers.spacer(composer, new FloatFlagElement(1.0F, true));

                boolean changed32 = composer.changedInstance(selectedItem) | composer.changed(selectedName);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed32 || rememberedValue4 == empty) {
                    rememberedValue4 = new EditLambda(selectedItem, selectedName, isLoading, files, fileSizes, sizeLimit, 0);
                    composer.updateRememberedValue(rememberedValue4);
                }
                ButtonMarker.button((ActionSupplier) rememberedValue4, null, false, null, null, FileListSingletons.editButton, composer, 1572864, 62);

                composer.startReplaceGroup(338114677);
                boolean changed5 = composer.changedInstance(onDelete);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == empty) {
                    rememberedValue5 = new DeleteAction(onDelete, 6);
                    composer.updateRememberedValue(rememberedValue5);
                }
                ButtonMarker.button((ActionSupplier) rememberedValue5, null, false, null, null, FileListSingletons.deleteButton, composer, 1572864, 62);
                composer.endReplaceGroup(false);
                composer.startReplaceGroup(338353966);
                Object rememberedValue6 = composer.rememberedValue();
                if (rememberedValue6 == empty) {
                    rememberedValue6 = new ListAction(selectedSet, 4);
                    composer.updateRememberedValue(rememberedValue6);
                }
                ButtonMarker.button((ActionSupplier) rememberedValue6, null, false, null, null, FileListSingletons.selectionButton, composer, 1572870, 62);

                // This closes the selection group, the header row node, then the narrow group, in
                // the same order as the wide branch.
                FileUtils2.endGroups(composer, false, true, false);
            }

            // Loading takes priority over an empty list. File rows appear only once loading is
            // false and the list has entries.
            if ((Boolean) isLoading.getValue()) {
                composer.startReplaceGroup(1615306994);
                ProgressIndicator.render(ComposeSize.fillMaxWidth(emptyModifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                composer.endReplaceGroup(false);
            } else if (((List) files.getValue()).isEmpty()) {
                composer.startReplaceGroup(1615411929);
                // The "no files" text is dimmed to 65% alpha of onSurface.
                String noFiles = StringResources.getString(R.string.common_no_files, composer);
                TextStyle bodyStyle = ((TypographyValues) composer.consume(TypographyKey.local)).body;
                TextBox.textBox(noFiles, null, ColorMath.alpha(0.65F, ((ColorValues) composer.consume(ColorScheme.local)).onSurface), 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1615803242);
                // Rows follow list order. Each file gets one column node holding its row and, if
                // selected, its editor panel.
                for (String file : (List<String>) files.getValue()) {
                    ColumnMeasurePolicy itemPolicy = ColumnFactory.columnMeasurePolicy(UiHelpers.top, startAlignment, composer, 0);
                    int itemHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals itemLocals = composer.currentCompositionLocals();
                    Modifier itemModifier = CoordinatorUtils.materializeimpl(composer, emptyModifier);
                    ComposeConstants.placeholder.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(node);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.set(setMeasurePolicy, composer, itemPolicy);
                    ComposerHelper.set(setLocals, composer, itemLocals);
                    ComposerHelper.set(setKeyHash, composer, Integer.valueOf(itemHash));
                    ComposerHelper.applyKeyHash(composer, applyKeyHash);
                    ComposerHelper.set(setModifier, composer, itemModifier);
                    Modifier fillMaxWidth2 = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);

                    // The row's click action is rebuilt when the file, selectedItem, selectedName
                    // or path changes. The edit state holders it captures are passed through
                    // uncompared.
                    boolean changed6 = composer.changed(file) | composer.changedInstance(selectedItem) | composer.changed(selectedName);
                    String path = this.path;
                    boolean changed7 = changed6 | composer.changed(path);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed7 || rememberedValue7 == empty) {
                        rememberedValue7 = new NavigationBackAction(file, selectedItem, selectedName, editState, editText, originalText, draftState, errorState, fileSizes, sizeLimit, saveState, path);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    // The whole row is clickable. The 6 of vertical padding is applied outside the
                    // click area.
                    Modifier rowPadding = Paddings.paddingSymmetric(
                            ButtonMarker.clickable(15, (ActionSupplier) rememberedValue7, fillMaxWidth2, null, false), 0.0F, 6.0F, 1);
                    LayoutState itemRow = LayoutFactory.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals rowLocals = composer.currentCompositionLocals();
                    Modifier rowModifier = CoordinatorUtils.materializeimpl(composer, rowPadding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(node);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.set(setMeasurePolicy, composer, itemRow);
                    ComposerHelper.set(setLocals, composer, rowLocals);
                    NodeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposerHelper.set(setModifier, composer, rowModifier);

                    CoroutineScope coroutineScope = this.editor;
                    SingleFlightGate atomicGate = this.editMode;
                    String key2 = this.editKey;
                    String tag = this.editTag;
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Wide rows stack the name and size in a weighted column. Narrow rows put the
                    // name, size and open button side by side.
                    if (isWide) {
                        composer.startReplaceGroup(-645802788);
                        Modifier weighted = RowScopeInstance.weight(rowScope, emptyModifier, 1.0F);
                        ColumnMeasurePolicy nameColumn = ColumnFactory.columnMeasurePolicy(
                                new SpacedArrangement(4.0F, new AlignmentLambda(1)), startAlignment, composer, 6);
                        int nameHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals nameLocals = composer.currentCompositionLocals();
                        Modifier nameModifier = CoordinatorUtils.materializeimpl(composer, weighted);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(node);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.set(setMeasurePolicy, composer, nameColumn);
                        ComposerHelper.set(setLocals, composer, nameLocals);
                        NodeHelpers.setKeyHash(nameHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerHelper.set(setModifier, composer, nameModifier);

                        // File names are cut at 2 lines.
                        TextBox.textBox(file, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241662);
                        // A size is shown only when it is known and non-negative. For example,
                        // 2048 is shown as "2048B" with no unit scaling, while a missing or
                        // negative size shows nothing.
                        Long size = (Long) ((Map) fileSizes.getValue()).get(file);
                        if (size != null && size >= 0L) {
                            composer.startReplaceGroup(1433936320);
                            String sizeText = size + "B";
                            TextStyle bodyStyle = ((TypographyValues) composer.consume(TypographyKey.local)).body;
                            TextBox.textBox(sizeText, null, ColorMath.alpha(0.55F, ((ColorValues) composer.consume(ColorScheme.local)).onSurface), 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(1434159892);
                            composer.endReplaceGroup(false);
                        }
                        // This closes the name column node opened for the wide row.
                        composer.endReplaceGroup(true);

                        composer.startReplaceGroup(-645177673);
                        // The open action is keyed on the selection, file, scope, gate, key and
                        // tag. The state holders it updates are not part of the key.
                        boolean changed8 = composer.changedInstance(selectedItem) | composer.changed(selectedName) | composer.changed(file) | composer.changedInstance(coroutineScope) | composer.changed(atomicGate) | composer.changed(key2) | composer.changed(tag);
                        Object rememberedValue8 = composer.rememberedValue();
                        if (changed8 || rememberedValue8 == empty) {
                            // The leading 0 marks the wide variant; the narrow row passes 1.
                            rememberedValue8 = new DeferredUpdate(0, coroutineScope, editState, editText, originalText, isLoading, files, fileSizes, sizeLimit, atomicGate, selectedItem, selectedName, file, key2, tag);
                            composer.updateRememberedValue(rememberedValue8);
                        }
                        ButtonMarker.button((ActionSupplier) rememberedValue8, null, false, null, null, FileListSingletons.openButtonWide, composer, 1572864, 62);
                        composer.endReplaceGroup(false);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-644457791);
                        TextBox.textBox(file, RowScopeInstance.weight(rowScope, emptyModifier, 1.0F), 0L, 0L, null, null, 0L,
                                null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241660);
                        Long size = (Long) ((Map) fileSizes.getValue()).get(file);
                        if (size != null && size >= 0L) {
                            composer.startReplaceGroup(-644197639);
                            String sizeText = size + "B";
                            TextStyle bodyStyle = ((TypographyValues) composer.consume(TypographyKey.local)).body;
                            long alpha = ColorMath.alpha(0.55F, ((ColorValues) composer.consume(ColorScheme.local)).onSurface);
                            // In narrow rows, the size keeps 8 of start padding from the file
                            // name.
                            TextBox.textBox(sizeText, Paddings.paddingSides(emptyModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), alpha, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-643924157);
                            composer.endReplaceGroup(false);
                        }

                        composer.startReplaceGroup(-643868233);
                        boolean changed9 = composer.changedInstance(selectedItem) | composer.changed(selectedName) | composer.changed(file) | composer.changedInstance(coroutineScope) | composer.changed(atomicGate) | composer.changed(key2) | composer.changed(tag);
                        Object rememberedValue9 = composer.rememberedValue();
                        if (changed9 || rememberedValue9 == empty) {
                            rememberedValue9 = new DeferredUpdate(1, coroutineScope, editState, editText, originalText, isLoading, files, fileSizes, sizeLimit, atomicGate, selectedItem, selectedName, file, key2, tag);
                            composer.updateRememberedValue(rememberedValue9);
                        }
                        ButtonMarker.button((ActionSupplier) rememberedValue9, null, false, null, null, FileListSingletons.openButton, composer, 1572864, 62);
                        composer.endReplaceGroup(false);
                        composer.endReplaceGroup(false);
                    }

                    // This closes the clickable row node. The editor panel below is a sibling of
                    // the row inside the item column.
                    composer.endReplaceGroup(true);
                    // The editor panel is shown only under the row whose name matches editState.
                    // All other rows get an empty group.
                    if (StringUtils2.contentEquals((String) editState.getValue(), file)) {
                        composer.startReplaceGroup(1779870662);
                        // While a save is running, a progress bar replaces the whole editor.
                        if ((Boolean) saveState.getValue()) {
                            composer.startReplaceGroup(1779809933);
                            ProgressIndicator.render(ComposeSize.fillMaxWidth(emptyModifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(1779984401);
                            // When draftState is true, editing is disabled and a too-large message
                            // is shown instead of the field.
                            boolean tooLarge = (Boolean) draftState.getValue();
                            FontSpec monospace = FontSpecs.monospace;
                            if (tooLarge) {
                                composer.startReplaceGroup(1779956501);
                                Long size = (Long) ((Map) fileSizes.getValue()).get(file);
                                long sizeValue;
                                // An unknown size becomes -1, which selects the message format
                                // without a size.
                                if (size != null) {
                                    sizeValue = size;
                                } else {
                                    sizeValue = -1L;
                                }
                                String message;
                                if (sizeValue >= 0L) {
                                    composer.startReplaceGroup(1780040542);
                                    // The argument order must match the format placeholders:
                                    // limit, selectedName, file, size. For example, a limit of
                                    // 4096 and a size of 9000 give (4096, name, file, 9000).
                                    message = StringResources.getStringFormat(R.string.strategic_edit_disabled_too_large_with_size_fmt,
                                            new Object[]{((Number) sizeLimit.getValue()).longValue(), selectedName, file, sizeValue}, composer);
                                    composer.endReplaceGroup(false);
                                } else {
                                    composer.startReplaceGroup(1780332190);
                                    // This format takes only limit, selectedName and file.
                                    message = StringResources.getStringFormat(R.string.strategic_edit_disabled_too_large_no_size_fmt,
                                            new Object[]{((Number) sizeLimit.getValue()).longValue(), selectedName, file}, composer);
                                    composer.endReplaceGroup(false);
                                }
                                TextStyle bodyStyle = ((TypographyValues) composer.consume(TypographyKey.local)).body;
                                long alpha2 = ColorMath.alpha(0.75F, ((ColorValues) composer.consume(ColorScheme.local)).onSurface);
                                TextBox.textBox(message, Paddings.padding(ComposeSize.fillMaxWidth(emptyModifier, 1.0F), 8.0F), alpha2, 0L, null, monospace, 0L,
                                        null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130936);
                                composer.endReplaceGroup(false);
                            } else if ((String) errorState.getValue() == null) {
                                composer.startReplaceGroup(1781296631);
                                String text = (String) editText.getValue();
                                Modifier fieldWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                                // The field is disabled while isReadOnly is true.
                                boolean enabled = !(Boolean) isReadOnly.getValue();
                                // This keeps the current text style but swaps in the monospace
                                // font.
                                TextStyle fieldStyle = TextStyle.copy((TextStyle) composer.consume(TextBox.textStyle), 0L, 0L, null, monospace, 0L, 0L, null, 16777183);
                                // The only key is the constant true. The setter that writes into
                                // editText is therefore reused across recompositions.
                                boolean changedTrue = composer.changed(true);
                                Object rememberedValue10 = composer.rememberedValue();
                                if (changedTrue || rememberedValue10 == empty) {
                                    rememberedValue10 = new SettingValueSetter(editText, 20);
                                    composer.updateRememberedValue(rememberedValue10);
                                }
                                MeasureUtils.outlinedField(text, (Function1) rememberedValue10, fieldWidth, enabled, false, fieldStyle, FileListSingletons.editorLabel, null, null, null, null, false, null, null, null, false, 18, 6, null, null, composer, 1573248, 905969664, 7602064);

                                Spacers.spacer(composer, ComposeSize.height(emptyModifier, 8.0F));
                                composer.startReplaceGroup(1781866907);
                                Modifier actionsWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                                // The wide layout aligns the save button at the end and stretches
                                // it to full width. The narrow layout keeps it at the start with
                                // its natural size.
                                LayoutState actionsRow = LayoutFactory.rowMeasurePolicy(isWide ? UiHelpers.end : startArrangement, Alignments.top, composer, 0);
                                int actionsHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocals actionsLocals = composer.currentCompositionLocals();
                                Modifier actionsModifier = CoordinatorUtils.materializeimpl(composer, actionsWidth);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(node);
                                } else {
                                    composer.useNode();
                                }
                                ComposerHelper.set(setMeasurePolicy, composer, actionsRow);
                                ComposerHelper.set(setLocals, composer, actionsLocals);
                                NodeHelpers.setKeyHash(actionsHash, composer, setKeyHash, composer, applyKeyHash);
                                ComposerHelper.set(setModifier, composer, actionsModifier);
                                // Saving is possible only when editable and the text differs from the loaded one
                                boolean canSave = !(Boolean) isReadOnly.getValue()
                                        && !StringUtils2.contentEquals((String) editText.getValue(), (String) originalText.getValue());
                                Modifier buttonModifier = isWide ? ComposeSize.fillMaxWidth(emptyModifier, 1.0F) : emptyModifier;

                                // The save action is keyed on the selection, file, scope, gate and
                                // the two message texts. The editText and originalText holders are
                                // read when it runs.
                                boolean changed10 = composer.changedInstance(selectedItem) | composer.changed(selectedName) | composer.changed(file) | composer.changedInstance(coroutineScope) | composer.changed(atomicGate) | composer.changed(savedText) | composer.changed(fallbackText);
                                Object rememberedValue11 = composer.rememberedValue();
                                if (changed10 || rememberedValue11 == empty) {
                                    rememberedValue11 = new ValueAction(selectedItem, selectedName, file, isReadOnly, editText, savedText, fallbackText, originalText, coroutineScope, atomicGate);
                                    composer.updateRememberedValue(rememberedValue11);
                                }
                                OverflowMenuPopup.render((ActionSupplier) rememberedValue11, buttonModifier, canSave, null, null, null, null, null, null, FileListSingletons.saveButton, composer, 805306368, 504);

                                // This closes the actions row node, its wrapping group, then the
                                // editor-field group.
                                FileUtils2.endGroups(composer, true, false, false);
                            } else {
                                composer.startReplaceGroup(1780946300);
                                // errorState is read again here. If it reads null, the common
                                // error string is shown instead.
                                String error = (String) errorState.getValue();
                                if (error == null) {
                                    error = FileUtils2.resolveString(composer, 1581471528, R.string.common_error, composer, false);
                                } else {
                                    composer.startReplaceGroup(1581471125);
                                    composer.endReplaceGroup(false);
                                }
                                TextStyle bodyStyle = ((TypographyValues) composer.consume(TypographyKey.local)).body;
                                long errorColor = ((ColorValues) composer.consume(ColorScheme.local)).error;
                                TextBox.textBox(error, Paddings.padding(ComposeSize.fillMaxWidth(emptyModifier, 1.0F), 8.0F), errorColor, 0L, null, null, 0L,
                                        null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                                composer.endReplaceGroup(false);
                            }
                            // This closes the group that wraps the too-large, editor and error
                            // cases.
                            composer.endReplaceGroup(false);
                        }
                        Spacers.spacer(composer, ComposeSize.height(emptyModifier, 6.0F));
                        CallbackBase.callback(null, 0.0F, 0L, composer, 0, 7);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(1782846879);
                        composer.endReplaceGroup(false);
                    }
                    // This closes the item column node, so every file produces exactly one node.
                    composer.endReplaceGroup(true);
                }
                composer.endReplaceGroup(false);
            }
            // This closes the outer column node opened at the top.
            composer.endReplaceGroup(true);
        } else {
            // Nothing changed, so the previously emitted content is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
