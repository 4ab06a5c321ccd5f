/*
 * Draws one settings file as a collapsible section: a clickable header row shows the file name, an
 * optional too-large label and an arrow. When expanded, a body follows with a progress bar, one of
 * three content variants and a save button. A header click runs a remembered
 * DnsCryptSettingsLoader, and the save button runs a remembered SettingFileTask. Both receive the
 * same MutableState objects this class reads, so their writes to loading, saving, loaded, editText
 * and the rest decide what the next pass shows. Each layout node opened with startReusableNode is
 * closed by a matching endNode in reverse order, and each conditional branch opens and closes its
 * own replace group.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import com.android.zdtd.service.R;

/**
 * Renders an expandable header for one dnscrypt settings file and, when expanded, its status,
 * editor and save button. Each MutableState field is read with getValue on every pass.
 */
public final class FileSettingsContent implements Function3 {
    /**
     * Chooses the arrow glyph and whether the body is composed; it is also handed to the loader
     * and is one of its remember keys.
     */
    public final boolean expanded;
    public final MutableState editDisabled;
    public final MutableState saving;
    public final MutableState loadState;
    public final MutableState loadedSize;
    public final MutableState editText;
    public final MutableState originalText;
    public final MutableState loaded;
    /**
     * Shown as the header title and appended to a fixed settings folder to build the path in the
     * edit-disabled message; a remember key for both tasks.
     */
    public final String fileName;
    /**
     * Size known before loading; used for the size text only when loadedSize holds null.
     */
    public final Long fileSize;
    public final AppSettingsViewModel backend;
    public final Context context;
    public final SnackbarHostState snackHost;
    public final CoroutineScope scope;
    /**
     * When false, the header adds a dimmed too-large label after the name.
     */
    public final boolean withinSizeLimit;
    public final MutableState loading;
    /**
     * On narrow screens the save row is start-aligned and the button fills the width.
     */
    public final boolean narrowScreen;
    /**
     * Its Number value is formatted into the edit-disabled message on each pass.
     */
    public final MutableState sizeLimit;
    /**
     * Lowers the editor's minimum height from 140 to 120.
     */
    public final boolean shortScreen;

    /**
     * Keeps references only; the MutableState arguments are the same objects later passed to the
     * loader and the save task, so changes they make are seen here on recomposition.
     */
    public FileSettingsContent(boolean expanded, String fileName, boolean withinSizeLimit, Long fileSize, AppSettingsViewModel backend, MutableState loading, MutableState saving, MutableState loadState, MutableState editText, MutableState originalText, MutableState loaded, MutableState editDisabled, MutableState loadedSize, MutableState sizeLimit, boolean narrowScreen, boolean shortScreen, CoroutineScope scope, SnackbarHostState snackHost, Context context) {
        this.expanded = expanded;
        this.fileName = fileName;
        this.withinSizeLimit = withinSizeLimit;
        this.fileSize = fileSize;
        this.backend = backend;
        this.loading = loading;
        this.saving = saving;
        this.loadState = loadState;
        this.editText = editText;
        this.originalText = originalText;
        this.loaded = loaded;
        this.editDisabled = editDisabled;
        this.loadedSize = loadedSize;
        this.sizeLimit = sizeLimit;
        this.narrowScreen = narrowScreen;
        this.shortScreen = shortScreen;
        this.scope = scope;
        this.snackHost = snackHost;
        this.context = context;
    }

    /**
     * Runs as the content of an enclosing ColumnScope, with the composer and its change bitmask,
     * emitting one outer column node and returning Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Integer) changedArg).intValue();
        // Throws NullPointerException when the scope argument is null; the scope is not used
        // otherwise.
        columnScope.getClass();
        // The body runs unless the composer reports that this call may be skipped with unchanged
        // inputs; in that case the else branch keeps the previous output.
        if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier fillWidthModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillWidthModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the outer column node: on first composition a node is created from
            // nodeFactory, and on later passes the existing one is reused; the last endNode in
            // this method closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setters are fetched once and reused for the header, body and button row nodes.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerHelper.rememberAndUpdate(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerHelper.rememberAndUpdate(setLocals, composer, locals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerHelper.rememberAndUpdate(setHash, composer, Integer.valueOf(keyHash));
            Function1 setKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposerHelper.bindEffect(composer, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerHelper.rememberAndUpdate(setModifier, composer, columnModifier);
            Modifier headerModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            // the header only toggles while nothing is loading or saving
            boolean headerClickable = !((Boolean) this.loading.getValue()).booleanValue() && !((Boolean) this.saving.getValue()).booleanValue();
            boolean change = composer.changed(this.expanded);
            // Each changed call records its argument in its own composer slot, so all five must
            // run on every pass for later comparisons to line up.
            boolean change2 = change | composer.changed(this.fileName);
            boolean change3 = change2 | composer.changed(this.withinSizeLimit);
            boolean change4 = change3 | composer.changed(this.fileSize);
            AppSettingsViewModel backend = this.backend;
            boolean change5 = change4 | composer.changedInstance(backend);
            Object loaderObject = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The loader is rebuilt when expanded, fileName, withinSizeLimit, fileSize or backend
            // changed, or on first composition when rememberedValue returns the Empty marker; the
            // state objects it receives are not keys.
            if (change5 || loaderObject == empty) {
                loaderObject = new DnsCryptSettingsLoader(this.expanded, this.fileName, this.withinSizeLimit, this.fileSize, backend, this.loadState, this.editText, this.originalText, this.loaded, this.editDisabled, this.loadedSize, this.loading, this.sizeLimit);
                composer.updateRememberedValue(loaderObject);
            }
            // The loader doubles as the header's click handler, and the click is enabled only
            // while headerClickable holds.
            Modifier headerRowModifier = ComposeSize.padding(ComposeSize.clickable((Function0) loaderObject, headerModifier, headerClickable), 12.0f);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            // Header children are laid out from the start and centered vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelper.rememberAndUpdate(setPolicy, composer, headerPolicy);
            ComposerHelper.rememberAndUpdate(setLocals, composer, headerLocals);
            // Takes the key hash together with both the hash setter and the deactivated-node
            // assertion, which the outer column applied in two separate calls.
            TextAndHashUtils.bindIntAndApply(headerKeyHash, composer, setHash, composer, setKeyHash);
            ComposerHelper.rememberAndUpdate(setModifier, composer, headerMaterialized);
            // The name takes the remaining row width through a weight of 1 and is set in
            // monospace; narrowScreen switches one TextBox argument between 2 and 1.
            TextBox.draw(this.fileName, new LayoutWeightElement(1.0f, true), 0L, 0L, null, FontFamily.Companion.getMonospace(), 0L, 0, 0L, 2, false, this.narrowScreen ? 2 : 1, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall(), 110460, composer, 0, 0);
            // Both branches open and close a replace group with its own key, so the slot table
            // keeps a stable shape whether or not the label is shown.
            if (!this.withinSizeLimit) {
                composer.startReplaceGroup(-787718555);
                SpacerKt.Spacer(ComposeSize.width(emptyModifier, 8.0f), composer, 0);
                TextBox.draw(StringResources_androidKt.stringResource(R.string.dnscrypt_setting_files_too_large, composer, 0), null, ColorMath.withAlpha(0.55f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelSmall(), 131066, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-787406230);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(ComposeSize.width(emptyModifier, 8.0f), composer, 0);
            // Up arrow when expanded, down arrow when collapsed, drawn at 65 percent alpha of the
            // onSurface color.
            TextBox.draw(this.expanded ? "▲" : "▼", null, ColorMath.withAlpha(0.65f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262138, composer, 0, 0);
            // Closes the header row node before the optional body is emitted as its sibling inside
            // the outer column.
            composer.endNode();
            if (this.expanded) {
                composer.startReplaceGroup(1997594943);
                CallbackBase.separator(composer, 0);
                Modifier bodyModifier = ComposeSize.padding(emptyModifier, 12.0f);
                MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                int bodyKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
                Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, bodyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelper.rememberAndUpdate(setPolicy, composer, bodyPolicy);
                ComposerHelper.rememberAndUpdate(setLocals, composer, bodyLocals);
                TextAndHashUtils.bindIntAndApply(bodyKeyHash, composer, setHash, composer, setKeyHash);
                ComposerHelper.rememberAndUpdate(setModifier, composer, bodyMaterialized);
                // While loading, a full-width linear progress bar and a 10 dp gap appear above
                // whichever content variant follows.
                if (((Boolean) this.loading.getValue()).booleanValue()) {
                    composer.startReplaceGroup(-794793872);
                    ProgressIndicator.linear(SizeKt.fillMaxWidth(emptyModifier, 1.0f), composer, 6);
                    SpacerKt.Spacer(ComposeSize.height(emptyModifier, 10.0f), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-794664137);
                    composer.endReplaceGroup();
                }
                // Exactly one content variant is shown: the edit-disabled info takes precedence,
                // then the load-failure message when loaded is false, and otherwise the editor.
                if (((Boolean) this.editDisabled.getValue()).booleanValue()) {
                    composer.startReplaceGroup(-794602757);
                    String path = "/data/adb/modules/ZDT-D/working_folder/dnscrypt/setting/" + this.fileName;
                    // The size text falls back from loadedSize to fileSize to a question mark; for
                    // example, loadedSize null and fileSize 2048 give "2048", and both null give
                    // "?".
                    Long loadedSizeValue = (Long) this.loadedSize.getValue();
                    String sizeText = loadedSizeValue != null ? String.valueOf(loadedSizeValue.longValue()) : null;
                    if (sizeText == null) {
                        Long knownSize = this.fileSize;
                        sizeText = knownSize != null ? String.valueOf(knownSize.longValue()) : null;
                        if (sizeText == null) {
                            sizeText = "?";
                        }
                    }
                    // The limit is read from sizeLimit on each pass and passed as the single
                    // format argument.
                    String disabledText = StringResources_androidKt.stringResource(R.string.dnscrypt_setting_files_edit_disabled_fmt, new Object[]{((Number) this.sizeLimit.getValue()).longValue()}, composer, 0);
                    long disabledColor = ColorMath.withAlpha(0.8f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
                    // args is filled after the first message is drawn and is used only for the
                    // file info line, with the path first and the size text second.
                    Object[] args = new Object[2];
                    TextBox.draw(disabledText, null, disabledColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262138, composer, 0, 0);
                    SpacerKt.Spacer(ComposeSize.height(emptyModifier, 6.0f), composer, 0);
                    args[0] = path;
                    args[1] = sizeText;
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.dnscrypt_setting_files_file_info_fmt, args, composer, 0), null, ColorMath.withAlpha(0.65f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, FontFamily.Companion.getMonospace(), 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 130938, composer, 0, 0);
                    composer.endReplaceGroup();
                } else if (!((Boolean) this.loaded.getValue()).booleanValue()) {
                    composer.startReplaceGroup(-793765168);
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.dnscrypt_setting_files_load_failed, composer, 0), null, ColorMath.withAlpha(0.8f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262138, composer, 0, 0);
                    TextBox.draw(TextAndHashUtils.controlHintSeparatedDigit(6.0f, R.string.dnscrypt_setting_files_try_refresh, composer, composer, emptyModifier), null, ColorMath.withAlpha(0.65f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 131066, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-793218204);
                    String currentText = (String) this.editText.getValue();
                    // The text setter is remembered once, on first composition, and reused on
                    // every later pass.
                    Object setterObject = composer.rememberedValue();
                    if (setterObject == empty) {
                        MutableState editTextState = this.editText;
                        // SetterLambda kind 19 (out of the build: it needs TextAndHashUtils): stores the new text.
                        setterObject = (Function1) text -> { editTextState.setValue(text); return Unit.INSTANCE; };
                        composer.updateRememberedValue(setterObject);
                    }
                    Function1 onValueChange = (Function1) setterObject;
                    // The field spans the full width, with a minimum height of 120 on short
                    // screens and 140 otherwise.
                    Modifier fieldModifier = ComposeSize.heightIn(SizeKt.fillMaxWidth(emptyModifier, 1.0f), this.shortScreen ? 120.0f : 140.0f, 0.0f, 2);
                    // Editing is blocked while a load or a save runs, the same rule as the header
                    // click.
                    boolean fieldEnabled = !((Boolean) this.loading.getValue()).booleanValue() && !((Boolean) this.saving.getValue()).booleanValue();
                    MeasureUtils.textField(currentText, onValueChange, fieldModifier, fieldEnabled, 24, composer, 0);
                    composer.endReplaceGroup();
                }
                // The spacer and the button row follow every content variant, including the
                // failure and disabled ones.
                SpacerKt.Spacer(ComposeSize.height(emptyModifier, 10.0f), composer, 0);
                Modifier buttonRowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                // Buttons align to the start on narrow screens and to the end otherwise, centered
                // vertically.
                MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(this.narrowScreen ? Arrangement.INSTANCE.getStart() : Arrangement.INSTANCE.getEnd(), Alignment.Companion.getCenterVertically(), composer, 0);
                int buttonRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelper.rememberAndUpdate(setPolicy, composer, buttonRowPolicy);
                ComposerHelper.rememberAndUpdate(setLocals, composer, buttonRowLocals);
                TextAndHashUtils.bindIntAndApply(buttonRowKeyHash, composer, setHash, composer, setKeyHash);
                ComposerHelper.rememberAndUpdate(setModifier, composer, buttonRowMaterialized);
                // saving is offered only for a loaded, editable file whose text differs from the original
                boolean saveEnabled = ((Boolean) this.loaded.getValue()).booleanValue()
                    && !((Boolean) this.editDisabled.getValue()).booleanValue()
                    && !((Boolean) this.loading.getValue()).booleanValue()
                    && !((Boolean) this.saving.getValue()).booleanValue()
                    && !Intrinsics.areEqual((String) this.editText.getValue(), (String) this.originalText.getValue());
                // A narrow screen gives the button the full row width; otherwise it keeps its own
                // width.
                Modifier buttonModifier = this.narrowScreen ? SizeKt.fillMaxWidth(emptyModifier, 1.0f) : emptyModifier;
                // The save task is rebuilt when fileName, backend, scope, snackHost or context changes.
                // The | keeps every check running.
                boolean change6 = (composer.changed(this.fileName) | composer.changedInstance(backend)) | composer.changedInstance(this.scope) | composer.changed(this.snackHost) | composer.changedInstance(this.context);
                Object saveObject = composer.rememberedValue();
                // The save task is created on first composition or after a keyed value changed;
                // saving, editText and originalText are passed in but are not keys.
                if (change6 || saveObject == empty) {
                    saveObject = new SettingFileTask(this.scope, this.saving, this.editText, this.originalText, this.snackHost, backend, this.context, this.fileName);
                    composer.updateRememberedValue(saveObject);
                }
                // A click runs the save task, and saveEnabled controls whether the button is
                // enabled; its label comes from a remembered composable lambda built from
                // DisplayLambda over the saving state.
                ButtonKt.Button((Function0) saveObject, buttonModifier, saveEnabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2087417641, true, new DisplayLambda(this.saving, 3), composer, 54), composer, 805306368, 504);
                // Closes the button row, then the body column, then the expanded replace group, in
                // reverse of the order they were opened.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2000922886);
                composer.endReplaceGroup();
            }
            // Closes the outer column node opened at the start of the body.
            composer.endNode();
        } else {
            // Keeps the previously emitted output for this group without running any of the body.
            composer.skipToGroupEnd();
        }
        // Unit is returned on both paths, since the Function3 contract requires an Object result.
        return Unit.INSTANCE;
    }
}
