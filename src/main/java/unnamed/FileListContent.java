/*
 * Composes a padded column that lists files and lets the user edit one of them, driven by
 * MutableState values captured in the constructor. A header shows the title and three action
 * buttons, stacked under the title when isWide is true and in one row beside it otherwise. Below
 * the header the body shows a progress bar while loading, a no-files message for an empty list, or
 * one clickable row per file name with its byte size and an open button. The row whose name equals
 * editState's value expands into a progress bar, a too-large notice, an error line or a monospace
 * editor with a save button, chosen by saveState, draftState and errorState in that order. Each
 * click handler is stored with composer.rememberedValue and rebuilt only when its key values
 * change.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import com.android.zdtd.service.R;
import com.android.zdtd.service.ZdtdActions;
import com.android.zdtd.service.ui.SaveStrategicTextAction;
import com.android.zdtd.service.ui.StrategicTextExpandAction;
import com.android.zdtd.service.ui.StrategicTextRefreshAction;
import com.android.zdtd.service.ui.StrategicTextShowCreateAction;
import com.android.zdtd.service.ui.StrategicTextUploadAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Map;

/**
 * Serves as a column content lambda: invoke receives a scope it never reads, the Composer and the
 * changed flags as an Integer, and builds the whole list on each recomposition that is not
 * skipped. All fields are final, so new values reach the layout only through the MutableState
 * contents or through a new instance.
 */
public final class FileListContent implements Function3 {
    /**
     * When true, selects the stacked header, a weighted name column with the size beneath it, the
     * wide button singletons, DeferredUpdate mode 0, and an end-aligned, full-width save button.
     * When false, selects the one-row header, an inline size label and mode 1.
     */
    public final boolean isWide;
    public final String title;
    public final ZdtdActions selectedItem;
    public final String selectedName;
    public final ManagedActivityResultLauncher onDelete;
    /**
     * Read as a Boolean; while it is true the body shows only a linear progress bar in place of
     * the list. It is also handed to the refresh action and to DeferredUpdate.
     */
    public final MutableState isLoading;
    /**
     * Read as a List of String file names; each name becomes one item, serves as a remember key,
     * and is the lookup key into fileSizes.
     */
    public final MutableState files;
    /**
     * Read as a Number and formatted as a long into the too-large message; also passed to the
     * refresh, expand and open actions.
     */
    public final MutableState sizeLimit;
    /**
     * Read as a Map from file name to Long; a missing or negative entry means no size label is
     * drawn for that row.
     */
    public final MutableState fileSizes;
    /**
     * Only passed to the third header action, which no key guards, so that action keeps the
     * instance seen at first composition.
     */
    public final MutableState selectedSet;
    /**
     * Used only as one of the remember keys of a row's expand action; it is not passed to the
     * action itself.
     */
    public final String path;
    /**
     * Holds the name of the expanded file; a row shows its editor area only when this value equals
     * the row's name under Intrinsics.areEqual, so a null value matches no row.
     */
    public final MutableState editState;
    /**
     * The editor's current text: the field displays it, its setter is built around it, and
     * comparing it with originalText decides whether saving is enabled.
     */
    public final MutableState editText;
    public final MutableState originalText;
    /**
     * Boolean that, when true for the expanded file, replaces the editor with the too-large
     * message.
     */
    public final MutableState draftState;
    /**
     * String or null; null lets the editor show, while any non-null text is drawn in the error
     * colour instead.
     */
    public final MutableState errorState;
    /**
     * Boolean checked first for the expanded file; while it is true only a progress bar stands in
     * for the editor.
     */
    public final MutableState saveState;
    public final CoroutineScope editor;
    public final SnackbarHostState editMode;
    public final String editKey;
    public final String editTag;
    /**
     * When true the text field is disabled and canSave is false, whatever the text.
     */
    public final MutableState isReadOnly;
    public final String savedText;
    public final String fallbackText;

    /**
     * Parameters arrive in a different order from the field declarations, with fileSizes before
     * sizeLimit, so callers must follow this signature rather than the field list.
     */
    public FileListContent(boolean isWide, String title, ZdtdActions selectedItem,
                           String selectedName, ManagedActivityResultLauncher onDelete, MutableState isLoading,
                           MutableState files, MutableState fileSizes, MutableState sizeLimit, MutableState selectedSet,
                           String path, MutableState editState, MutableState editText,
                           MutableState originalText, MutableState draftState, MutableState errorState, MutableState saveState, CoroutineScope editor,
                           SnackbarHostState editMode, String editKey, String editTag, MutableState isReadOnly, String savedText,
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

    /**
     * Each layout node below follows one order: read the composite key hash, locals and
     * materialized modifier; start a reusable node; create it when inserting or reuse it
     * otherwise; apply policy, locals, hash and modifier; emit children; then call endNode. Every
     * startReplaceGroup must meet its endReplaceGroup on the same path, or the slot table falls
     * out of step.
     */
    @Override
    public final Object invoke(Object columnScope, Object composer2, Object changed22) {
        Composer composer = (Composer) composer2;
        int changed = (Integer) changed22;
        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // The body runs when bits 0x11 of changed are not exactly 16, with shouldExecute also
        // weighing the low bit; otherwise skipToGroupEnd keeps the earlier output. For changed 16
        // the first argument is false; for 17 or 0 it is true.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The outer column has padding of 12 on every side, spacing of 10 between children and
            // start alignment.
            Modifier padded = ComposeSize.padding(emptyModifier, 12.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0f), startAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            // This node factory and the setter functions fetched below are reused for every nested
            // node built in this method.
            Function0<ComposeUiNode> node = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first insertion a new node is created; on recomposition the existing node is
            // reused, so its place in the tree is kept.
            if (composer.getInserting()) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerHelper.rememberAndUpdate(setLocals, composer, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerHelper.rememberAndUpdate(setKeyHash, composer, Integer.valueOf(keyHash));
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposerHelper.bindEffect(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerHelper.rememberAndUpdate(setModifier, composer, materialized);
            boolean isWide = this.isWide;
            String title = this.title;
            ZdtdActions selectedItem = this.selectedItem;
            String selectedName = this.selectedName;
            ManagedActivityResultLauncher onDelete = this.onDelete;
            MutableState isLoading = this.isLoading;
            MutableState files = this.files;
            MutableState fileSizes = this.fileSizes;
            MutableState sizeLimit = this.sizeLimit;
            MutableState selectedSet = this.selectedSet;
            // Sentinel that rememberedValue returns for a slot never written; comparing against it
            // is how each remember block below detects first composition.
            Object empty = Composer.Companion.getEmpty();
            if (isWide) {
                // Distinct group keys for the wide and narrow headers keep their slots apart, so
                // switching isWide drops the other branch's remembered actions instead of reusing
                // them.
                composer.startReplaceGroup(1613612162);
                // The wide header is a column with spacing 8 that holds the title and, below it, a
                // full-width row spreading the three buttons with space between.
                MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(8.0f), startAlignment, composer, 6);
                int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(node);
                } else {
                    composer.useNode();
                }
                ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, headerPolicy);
                ComposerHelper.rememberAndUpdate(setLocals, composer, headerLocals);
                // Passes the key hash together with the setKeyHash and applyKeyHash setters in one
                // call, the combined form of the two separate calls used for the outer node.
                TextAndHashUtils.bindIntAndApply(headerHash, composer, setKeyHash, composer, applyKeyHash);
                ComposerHelper.rememberAndUpdate(setModifier, composer, headerModifier);
                TextBox.draw(title, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                        MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall(), 131070, composer, 0, 0);
                Modifier rowWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                MeasurePolicy buttonRow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowWidth);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(node);
                } else {
                    composer.useNode();
                }
                ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, buttonRow);
                ComposerHelper.rememberAndUpdate(setLocals, composer, rowLocals);
                TextAndHashUtils.bindIntAndApply(rowHash, composer, setKeyHash, composer, applyKeyHash);
                ComposerHelper.rememberAndUpdate(setModifier, composer, rowModifier);

                // The refresh action is rebuilt when selectedItem changes by instance or
                // selectedName by value. The | operator, not ||, makes both changed calls run,
                // since each one consumes a slot.
                boolean changed3 = composer.changedInstance(selectedItem) | composer.changed(selectedName);
                Object rememberedValue = composer.rememberedValue();
                if (changed3 || rememberedValue == empty) {
                    rememberedValue = new StrategicTextRefreshAction(selectedItem, selectedName, isLoading, files, fileSizes, sizeLimit);
                    composer.updateRememberedValue(rememberedValue);
                }
                ButtonMarker.button((Function0) rememberedValue, FileListSingletons.editButtonWide, composer, 0);
                composer.startReplaceGroup(474657248);
                boolean changed4 = composer.changedInstance(onDelete);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed4 || rememberedValue2 == empty) {
                    rememberedValue2 = new StrategicTextUploadAction(onDelete);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ButtonMarker.button((Function0) rememberedValue2, FileListSingletons.deleteButtonWide, composer, 0);
                composer.endReplaceGroup();
                composer.startReplaceGroup(474906333);
                Object rememberedValue3 = composer.rememberedValue();
                // No key guards this action, so it is built once with the selectedSet present at
                // first composition and kept while its group lives.
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new StrategicTextShowCreateAction(selectedSet);
                    composer.updateRememberedValue(rememberedValue3);
                }
                ButtonMarker.button((Function0) rememberedValue3, FileListSingletons.selectionButtonWide, composer, 0);
                composer.endReplaceGroup();
                // Two endNode calls here: the first closes the button row, the second the header
                // column.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1614550749);
                // The narrow header is one row: the title, a weight-1 spacer that pushes the
                // buttons to the end, then the same three actions with the compact button
                // singletons.
                MeasurePolicy headerRow = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(node);
                } else {
                    composer.useNode();
                }
                ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, headerRow);
                ComposerHelper.rememberAndUpdate(setLocals, composer, headerLocals);
                TextAndHashUtils.bindIntAndApply(headerHash, composer, setKeyHash, composer, applyKeyHash);
                ComposerHelper.rememberAndUpdate(setModifier, composer, headerModifier);

                TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall();
                TextBox.draw(title, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131070, composer, 0, 0);
                SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer, 0);

                boolean changed32 = composer.changedInstance(selectedItem) | composer.changed(selectedName);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed32 || rememberedValue4 == empty) {
                    rememberedValue4 = new StrategicTextRefreshAction(selectedItem, selectedName, isLoading, files, fileSizes, sizeLimit);
                    composer.updateRememberedValue(rememberedValue4);
                }
                ButtonMarker.button((Function0) rememberedValue4, FileListSingletons.editButton, composer, 0);

                composer.startReplaceGroup(338114677);
                boolean changed5 = composer.changedInstance(onDelete);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == empty) {
                    rememberedValue5 = new StrategicTextUploadAction(onDelete);
                    composer.updateRememberedValue(rememberedValue5);
                }
                ButtonMarker.button((Function0) rememberedValue5, FileListSingletons.deleteButton, composer, 0);
                composer.endReplaceGroup();
                composer.startReplaceGroup(338353966);
                Object rememberedValue6 = composer.rememberedValue();
                if (rememberedValue6 == empty) {
                    rememberedValue6 = new StrategicTextShowCreateAction(selectedSet);
                    composer.updateRememberedValue(rememberedValue6);
                }
                ButtonMarker.button((Function0) rememberedValue6, FileListSingletons.selectionButton, composer, 0);

                composer.endReplaceGroup();
                // Only one endNode is needed because the narrow header is a single row.
                composer.endNode();
                composer.endReplaceGroup();
            }

            // Body states are checked in order, so loading wins: a list that is empty while
            // loading still shows the progress bar rather than the no-files text.
            if ((Boolean) isLoading.getValue()) {
                composer.startReplaceGroup(1615306994);
                ProgressIndicator.linear(SizeKt.fillMaxWidth(emptyModifier, 1.0f), composer, 6);
                composer.endReplaceGroup();
            } else if (((List) files.getValue()).isEmpty()) {
                composer.startReplaceGroup(1615411929);
                String noFiles = StringResources_androidKt.stringResource(R.string.common_no_files, composer, 0);
                TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                // The no-files text uses the onSurface colour at 0.65 alpha.
                TextBox.draw(noFiles, null, ColorMath.withAlpha(0.65f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L,
                        0, 0L, 0, false, 0, 0, bodyStyle, 131066, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1615803242);
                // Each file name yields an item column holding a clickable row and, for the
                // expanded file, the editor area beneath it; with no per-name key, slots are
                // matched by position in the list.
                for (String file : (List<String>) files.getValue()) {
                    MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
                    int itemHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                    Modifier itemModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(node);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, itemPolicy);
                    ComposerHelper.rememberAndUpdate(setLocals, composer, itemLocals);
                    ComposerHelper.rememberAndUpdate(setKeyHash, composer, Integer.valueOf(itemHash));
                    ComposerHelper.bindEffect(composer, applyKeyHash);
                    ComposerHelper.rememberAndUpdate(setModifier, composer, itemModifier);
                    Modifier fillMaxWidth2 = SizeKt.fillMaxWidth(emptyModifier, 1.0f);

                    // The expand action is keyed on the file name, selectedItem, selectedName and
                    // path; a change in any of them rebuilds it around the current states.
                    boolean changed6 = composer.changed(file) | composer.changedInstance(selectedItem) | composer.changed(selectedName);
                    String path = this.path;
                    boolean changed7 = changed6 | composer.changed(path);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed7 || rememberedValue7 == empty) {
                        rememberedValue7 = new StrategicTextExpandAction(file, selectedItem, selectedName, editState, editText, originalText, draftState, errorState, fileSizes, sizeLimit, saveState);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    // The whole full-width row is made clickable with the expand action, then
                    // given vertical padding of 6.
                    Modifier rowPadding = ArrangementAdapters.paddingVertical(
                            ComposeSize.clickable((Function0) rememberedValue7, fillMaxWidth2, true), 6.0f);
                    MeasurePolicy itemRow = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(node);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, itemRow);
                    ComposerHelper.rememberAndUpdate(setLocals, composer, rowLocals);
                    TextAndHashUtils.bindIntAndApply(rowHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposerHelper.rememberAndUpdate(setModifier, composer, rowModifier);

                    CoroutineScope coroutineScope = this.editor;
                    SnackbarHostState atomicGate = this.editMode;
                    String key2 = this.editKey;
                    String tag = this.editTag;
                    Modifier.Companion rowScope = emptyModifier;
                    if (isWide) {
                        composer.startReplaceGroup(-645802788);
                        // The wide item uses a weight-1 column with spacing 4 to stack the name
                        // and its size, which leaves the open button at the row's end.
                        Modifier weighted = rowScope.then(new LayoutWeightElement(1.0f, true));
                        MeasurePolicy nameColumn = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(4.0f), startAlignment, composer, 6);
                        int nameHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap nameLocals = composer.getCurrentCompositionLocalMap();
                        Modifier nameModifier = ComposedModifierKt.materializeModifier(composer, weighted);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(node);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, nameColumn);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, nameLocals);
                        TextAndHashUtils.bindIntAndApply(nameHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, nameModifier);

                        TextBox.draw(file, null, 0L, 0L, null, null, 0L, 0, 0L, 2, false, 2, 0, null, 241662, composer, 0, 0);
                        // A size label appears only for a recorded, non-negative size: 2048 gives
                        // "2048B", while a missing entry or -1 draws nothing. The empty group in
                        // the else branch keeps the group structure matching in both cases.
                        Long size = (Long) ((Map) fileSizes.getValue()).get(file);
                        if (size != null && size >= 0L) {
                            composer.startReplaceGroup(1433936320);
                            String sizeText = size + "B";
                            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                            TextBox.draw(sizeText, null, ColorMath.withAlpha(0.55f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L,
                                    0, 0L, 0, false, 0, 0, bodyStyle, 131066, composer, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1434159892);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();

                        composer.startReplaceGroup(-645177673);
                        // The open action is keyed on the selection, the file name, the coroutine
                        // scope, atomicGate and the two edit strings; the state objects it
                        // receives are not keys.
                        boolean changed8 = composer.changedInstance(selectedItem) | composer.changed(selectedName) | composer.changed(file) | composer.changedInstance(coroutineScope) | composer.changed(atomicGate) | composer.changed(key2) | composer.changed(tag);
                        Object rememberedValue8 = composer.rememberedValue();
                        if (changed8 || rememberedValue8 == empty) {
                            // The leading 0 marks the wide variant; the narrow branch builds the
                            // same class with 1.
                            rememberedValue8 = new DeferredUpdate(0, coroutineScope, editState, editText, originalText, isLoading, files, fileSizes, sizeLimit, atomicGate, selectedItem, selectedName, file, key2, tag);
                            composer.updateRememberedValue(rememberedValue8);
                        }
                        ButtonMarker.button((Function0) rememberedValue8, FileListSingletons.openButtonWide, composer, 0);
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-644457791);
                        // In the narrow item the name itself takes weight 1, and the size label
                        // follows inline with start padding 8, before the open button.
                        TextBox.draw(file, rowScope.then(new LayoutWeightElement(1.0f, true)), 0L, 0L, null, null, 0L,
                                0, 0L, 2, false, 2, 0, null, 241660, composer, 0, 0);
                        Long size = (Long) ((Map) fileSizes.getValue()).get(file);
                        if (size != null && size >= 0L) {
                            composer.startReplaceGroup(-644197639);
                            String sizeText = size + "B";
                            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                            long alpha = ColorMath.withAlpha(0.55f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
                            TextBox.draw(sizeText, ArrangementAdapters.paddingStart(emptyModifier, 8.0f), alpha, 0L, null, null, 0L,
                                    0, 0L, 0, false, 0, 0, bodyStyle, 131064, composer, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-643924157);
                            composer.endReplaceGroup();
                        }

                        composer.startReplaceGroup(-643868233);
                        boolean changed9 = composer.changedInstance(selectedItem) | composer.changed(selectedName) | composer.changed(file) | composer.changedInstance(coroutineScope) | composer.changed(atomicGate) | composer.changed(key2) | composer.changed(tag);
                        Object rememberedValue9 = composer.rememberedValue();
                        if (changed9 || rememberedValue9 == empty) {
                            rememberedValue9 = new DeferredUpdate(1, coroutineScope, editState, editText, originalText, isLoading, files, fileSizes, sizeLimit, atomicGate, selectedItem, selectedName, file, key2, tag);
                            composer.updateRememberedValue(rememberedValue9);
                        }
                        ButtonMarker.button((Function0) rememberedValue9, FileListSingletons.openButton, composer, 0);
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    }

                    // Closes the clickable row; the editor area below still sits inside the item
                    // column.
                    composer.endNode();
                    // Only the row whose name equals editState's value shows the editor area;
                    // every other row emits an empty group.
                    if (Intrinsics.areEqual((String) editState.getValue(), file)) {
                        composer.startReplaceGroup(1779870662);
                        // saveState is tested before draftState and errorState, so during a save
                        // nothing else is shown for this file.
                        if ((Boolean) saveState.getValue()) {
                            composer.startReplaceGroup(1779809933);
                            ProgressIndicator.linear(SizeKt.fillMaxWidth(emptyModifier, 1.0f), composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1779984401);
                            boolean tooLarge = (Boolean) draftState.getValue();
                            FontFamily monospace = FontFamily.Companion.getMonospace();
                            if (tooLarge) {
                                composer.startReplaceGroup(1779956501);
                                // A missing size becomes -1, which selects the message format
                                // without a size. For a size of 300000, the arguments are the
                                // limit, selectedName, the file name and 300000.
                                Long size = (Long) ((Map) fileSizes.getValue()).get(file);
                                long sizeValue;
                                if (size != null) {
                                    sizeValue = size;
                                } else {
                                    sizeValue = -1L;
                                }
                                String message;
                                if (sizeValue >= 0L) {
                                    composer.startReplaceGroup(1780040542);
                                    message = StringResources_androidKt.stringResource(R.string.strategic_edit_disabled_too_large_with_size_fmt,
                                            new Object[]{((Number) sizeLimit.getValue()).longValue(), selectedName, file, sizeValue}, composer, 0);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(1780332190);
                                    message = StringResources_androidKt.stringResource(R.string.strategic_edit_disabled_too_large_no_size_fmt,
                                            new Object[]{((Number) sizeLimit.getValue()).longValue(), selectedName, file}, composer, 0);
                                    composer.endReplaceGroup();
                                }
                                TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                                long alpha2 = ColorMath.withAlpha(0.75f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
                                TextBox.draw(message, ComposeSize.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 8.0f), alpha2, 0L, null, monospace, 0L,
                                        0, 0L, 0, false, 0, 0, bodyStyle, 130936, composer, 0, 0);
                                composer.endReplaceGroup();
                            } else if ((String) errorState.getValue() == null) {
                                composer.startReplaceGroup(1781296631);
                                String text = (String) editText.getValue();
                                Modifier fieldWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                                boolean enabled = !(Boolean) isReadOnly.getValue();
                                // The field style is the ambient LocalTextStyle with its font
                                // family switched to monospace.
                                TextStyle fieldStyle = RowPadding.withFamily((TextStyle) composer.consume(TextKt.getLocalTextStyle()), monospace);
                                // changed(true) always compares a constant, so the setter wrapping
                                // editText with 20 is built once per slot and passed as the
                                // field's Function1 argument.
                                boolean changedTrue = composer.changed(true);
                                Object rememberedValue10 = composer.rememberedValue();
                                if (changedTrue || rememberedValue10 == empty) {
                                    rememberedValue10 = new SettingValueSetter(editText, 20);
                                    composer.updateRememberedValue(rememberedValue10);
                                }
                                ButtonMarker.field(text, (Function1) rememberedValue10, fieldWidth, enabled, fieldStyle, FileListSingletons.editorLabel, 18, 6, composer, 0);

                                SpacerKt.Spacer(ComposeSize.height(emptyModifier, 8.0f), composer, 0);
                                composer.startReplaceGroup(1781866907);
                                Modifier actionsWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                                // The actions row is end-aligned when wide and start-aligned
                                // otherwise; in wide mode the save button also fills the width.
                                MeasurePolicy actionsRow = RowKt.rowMeasurePolicy(isWide ? Arrangement.INSTANCE.getEnd() : startArrangement, Alignment.Companion.getTop(), composer, 0);
                                int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                                Modifier actionsModifier = ComposedModifierKt.materializeModifier(composer, actionsWidth);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(node);
                                } else {
                                    composer.useNode();
                                }
                                ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, actionsRow);
                                ComposerHelper.rememberAndUpdate(setLocals, composer, actionsLocals);
                                TextAndHashUtils.bindIntAndApply(actionsHash, composer, setKeyHash, composer, applyKeyHash);
                                ComposerHelper.rememberAndUpdate(setModifier, composer, actionsModifier);
                                // Saving is possible only when editable and the text differs from the loaded one
                                boolean canSave = !(Boolean) isReadOnly.getValue()
                                        && !Intrinsics.areEqual((String) editText.getValue(), (String) originalText.getValue());
                                Modifier buttonModifier = isWide ? SizeKt.fillMaxWidth(emptyModifier, 1.0f) : emptyModifier;

                                // The save action keys include savedText and fallbackText; the
                                // MutableState objects it receives are captured without being
                                // keys.
                                boolean changed10 = composer.changedInstance(selectedItem) | composer.changed(selectedName) | composer.changed(file) | composer.changedInstance(coroutineScope) | composer.changed(atomicGate) | composer.changed(savedText) | composer.changed(fallbackText);
                                Object rememberedValue11 = composer.rememberedValue();
                                if (changed10 || rememberedValue11 == empty) {
                                    rememberedValue11 = new SaveStrategicTextAction(selectedItem, selectedName, file, isReadOnly, editText, savedText, fallbackText, originalText, coroutineScope, atomicGate);
                                    composer.updateRememberedValue(rememberedValue11);
                                }
                                // canSave only enables or disables the button, while the action
                                // stays remembered either way. With originalText "a" and editText
                                // "a", the button stays disabled until the text differs.
                                ButtonMarker.filled((Function0) rememberedValue11, buttonModifier, canSave, FileListSingletons.saveButton, composer, 0);

                                composer.endNode();
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1780946300);
                                // When this read of errorState finds no text, the common error
                                // string resource is used instead; either way the text is drawn in
                                // the error colour with padding 8.
                                String error = (String) errorState.getValue();
                                if (error == null) {
                                    error = HashCombiner.stringWithKey(composer, 1581471528, R.string.common_error, composer, false);
                                } else {
                                    composer.startReplaceGroup(1581471125);
                                    composer.endReplaceGroup();
                                }
                                TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                                long errorColor = ColorMath.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                                TextBox.draw(error, ComposeSize.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 8.0f), errorColor, 0L, null, null, 0L,
                                        0, 0L, 0, false, 0, 0, bodyStyle, 131064, composer, 0, 0);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                        // Every expanded item ends with a spacer of 6 and a separator, whichever
                        // of the four states was shown.
                        SpacerKt.Spacer(ComposeSize.height(emptyModifier, 6.0F), composer, 0);
                        CallbackBase.separator(composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1782846879);
                        composer.endReplaceGroup();
                    }
                    // Closes the item column for this file.
                    composer.endNode();
                }
                composer.endReplaceGroup();
            }
            // Closes the outer column opened at the start of the body.
            composer.endNode();
        } else {
            // For a skipped composition the earlier output of this group is kept, and no state is
            // read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
