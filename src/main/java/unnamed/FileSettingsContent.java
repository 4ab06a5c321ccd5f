package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

/**
 * Renders an expandable header for one dnscrypt settings file and, when expanded, its status,
 * editor and save button. Each ll1 field is read with getValue on every pass.
 */
public final class FileSettingsContent implements ContentBlock {
    public final boolean expanded;
    public final ll1 editDisabled;
    public final ll1 saving;
    public final ll1 loadState;
    public final ll1 loadedSize;
    public final ll1 editText;
    public final ll1 originalText;
    public final ll1 loaded;
    public final String fileName;
    public final Long fileSize;
    public final ActionListener backend;
    public final Context context;
    public final SingleFlightGate gate;
    public final p60 scope;
    public final boolean withinSizeLimit;
    public final ll1 loading;
    public final boolean narrowScreen;
    public final ll1 sizeLimit;
    public final boolean shortScreen;

    public FileSettingsContent(boolean expanded, String fileName, boolean withinSizeLimit, Long fileSize, ActionListener backend, ll1 loading, ll1 saving, ll1 loadState, ll1 editText, ll1 originalText, ll1 loaded, ll1 editDisabled, ll1 loadedSize, ll1 sizeLimit, boolean narrowScreen, boolean shortScreen, p60 scope, SingleFlightGate gate, Context context) {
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
        this.gate = gate;
        this.context = context;
    }

    @Override
    public final Object render(Object scopeArg, Object composerArg, Object changedArg) {
        cz columnScope = (cz) scopeArg;
        zo composer = (zo) composerArg;
        int changedFlags = ((Integer) changedArg).intValue();
        columnScope.getClass();
        // The body runs only when composer.T allows it. Otherwise the W() branch at the end is
        // taken.
        if (composer.T(changedFlags & 1, (changedFlags & 17) != 16)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            cj1 fillWidthModifier = ComposeSize.fillWidth(emptyModifier, 1.0f);
            jm columnArrangement = UiHelpers.columnArrangement;
            nq columnAlignment = LayoutStyles.columnAlignment;
            BrushValue columnPolicy = ComposeBuilders.column(columnArrangement, columnAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            ComposeSnapshot locals = composer.m();
            cj1 columnModifier = CoordinatorUtils.materialize(composer, fillWidthModifier);
            ComposeConstants.INSTANCE.getClass();
            NodeFactory nodeFactory = UpdaterKeys.factory;
            // When composer.S is set the node comes from nodeFactory, otherwise from p0. The same
            // pattern opens the header, body and button row.
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            ComposerSetter setPolicy = UpdaterKeys.setPolicy;
            ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, columnPolicy);
            ComposerSetter setLocals = UpdaterKeys.setLocals;
            ComposeUtilsKt.rememberAndUpdate(setLocals, composer, locals);
            ComposerSetter setHash = UpdaterKeys.setHash;
            ComposeUtilsKt.rememberAndUpdate(setHash, composer, Integer.valueOf(keyHash));
            ProfileSet setKeyHash = UpdaterKeys.setKeyHash;
            ComposeUtilsKt.bindEffect(composer, setKeyHash);
            ComposerSetter setModifier = UpdaterKeys.setModifier;
            ComposeUtilsKt.rememberAndUpdate(setModifier, composer, columnModifier);
            cj1 headerModifier = ComposeSize.fillWidth(emptyModifier, 1.0f);
            // the header only toggles while nothing is loading or saving
            boolean headerClickable = !((Boolean) this.loading.getValue()).booleanValue() && !ComposeText.isTrue(this.saving);
            // Plain | rather than || makes every input check run on each pass, even after an
            // earlier one reports a change.
            boolean change = composer.h(this.expanded);
            boolean change2 = change | composer.g(this.fileName);
            boolean change3 = change2 | composer.h(this.withinSizeLimit);
            boolean change4 = change3 | composer.g(this.fileSize);
            ActionListener backend = this.backend;
            boolean change5 = change4 | composer.i(backend);
            Object loaderObject = composer.Q();
            ft empty = ColorsTheme.EMPTY;
            // The loader is rebuilt only when an input changed or nothing has been stored yet
            // (EMPTY).
            if (change5 || loaderObject == empty) {
                loaderObject = new DnsCryptSettingsLoader(this.expanded, this.fileName, this.withinSizeLimit, this.fileSize, backend, this.loadState, this.editText, this.originalText, this.loaded, this.editDisabled, this.loadedSize, this.loading, this.sizeLimit);
                composer.m0(loaderObject);
            }
            // Clicking the header runs the cached loader, subject to the same loading/saving rule
            // as headerClickable.
            cj1 headerRowModifier = DnsLinker.pad(ComposeButton.withClick(14, (ActionSupplier) loaderObject, headerModifier, null, headerClickable), 12.0f);
            LayoutSpec rowAlignment = LayoutStyles.rowAlignment;
            RowLayoutPolicy headerPolicy = LayoutFactory.row(UiHelpers.rowArrangement, rowAlignment, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            ComposeSnapshot headerLocals = composer.m();
            cj1 headerMaterialized = CoordinatorUtils.materialize(composer, headerRowModifier);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, headerPolicy);
            ComposeUtilsKt.rememberAndUpdate(setLocals, composer, headerLocals);
            TextAndHashUtils.bindPair(headerKeyHash, composer, setHash, composer, setKeyHash);
            ComposeUtilsKt.rememberAndUpdate(setModifier, composer, headerMaterialized);
            TextBox.show(this.fileName, new FloatFlagElement(1.0f, true), 0L, 0L, null, ColorHolder.typeface, 0L, null, 0L, 2, false, this.narrowScreen ? 2 : 1, 0, ComposeText.textStyles(composer).titleStyle, composer, 0, 384, 110460);
            // Both branches open and close a keyed group, even the empty one, so the c0/q(false)
            // pairing stays balanced.
            if (!this.withinSizeLimit) {
                composer.c0(-787718555);
                FileUtils.addSpace(composer, ComposeSize.width(emptyModifier, 8.0f));
                TextBox.show(StringResources.get(R.string.dnscrypt_setting_files_too_large, composer), null, ColorMath.withAlpha(0.55f, ComposeText.colors(composer).contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeText.textStyles(composer).captionStyle, composer, 0, 0, 131066);
                composer.q(false);
            } else {
                composer.c0(-787406230);
                composer.q(false);
            }
            FileUtils.addSpace(composer, ComposeSize.width(emptyModifier, 8.0f));
            // The arrow points up while expanded and down while collapsed.
            TextBox.show(this.expanded ? "▲" : "▼", null, ColorMath.withAlpha(0.65f, ComposeText.colors(composer).contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            composer.q(true);
            // The separator, body and buttons exist only while expanded.
            if (this.expanded) {
                composer.c0(1997594943);
                CallbackBase.separator(null, 0.0f, 0L, composer, 0, 7);
                cj1 bodyModifier = DnsLinker.pad(emptyModifier, 12.0f);
                BrushValue bodyPolicy = ComposeBuilders.column(columnArrangement, columnAlignment, composer, 0);
                int bodyKeyHash = Long.hashCode(composer.T);
                ComposeSnapshot bodyLocals = composer.m();
                cj1 bodyMaterialized = CoordinatorUtils.materialize(composer, bodyModifier);
                composer.f0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, bodyPolicy);
                ComposeUtilsKt.rememberAndUpdate(setLocals, composer, bodyLocals);
                TextAndHashUtils.bindPair(bodyKeyHash, composer, setHash, composer, setKeyHash);
                ComposeUtilsKt.rememberAndUpdate(setModifier, composer, bodyMaterialized);
                // The progress bar is shown above the content, not instead of it.
                if (((Boolean) this.loading.getValue()).booleanValue()) {
                    composer.c0(-794793872);
                    ProgressIndicator.linear(ComposeSize.fillWidth(emptyModifier, 1.0f), 0L, 0L, 0, 0.0f, composer, 6, 30);
                    FileUtils.addSpace(composer, ComposeSize.height(emptyModifier, 10.0f));
                    composer.q(false);
                } else {
                    composer.c0(-794664137);
                    composer.q(false);
                }
                // A disabled edit takes precedence over a failed load. The text field appears only
                // when the file is loaded and editing is not disabled.
                if (((Boolean) this.editDisabled.getValue()).booleanValue()) {
                    composer.c0(-794602757);
                    // The path is the fixed dnscrypt setting folder plus fileName as given.
                    String path = "/data/adb/modules/ZDT-D/working_folder/dnscrypt/setting/" + this.fileName;
                    Long loadedSizeValue = (Long) this.loadedSize.getValue();
                    // Size text falls back from loadedSize to fileSize to "?". For example, a null
                    // loadedSize with fileSize 2048 gives "2048".
                    String sizeText = loadedSizeValue != null ? String.valueOf(loadedSizeValue.longValue()) : null;
                    if (sizeText == null) {
                        Long knownSize = this.fileSize;
                        sizeText = knownSize != null ? String.valueOf(knownSize.longValue()) : null;
                        if (sizeText == null) {
                            sizeText = "?";
                        }
                    }
                    // The current sizeLimit value is formatted into the disabled message.
                    String disabledText = StringResources.format(R.string.dnscrypt_setting_files_edit_disabled_fmt, new Object[]{((Number) this.sizeLimit.getValue()).longValue()}, composer);
                    long disabledColor = ColorMath.withAlpha(0.8f, ComposeText.colors(composer).contentColor);
                    // args is used only by the file-info line: path first, then size text.
                    Object[] args = new Object[2];
                    TextBox.show(disabledText, null, disabledColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    FileUtils.addSpace(composer, ComposeSize.height(emptyModifier, 6.0f));
                    args[0] = path;
                    args[1] = sizeText;
                    TextBox.show(StringResources.format(R.string.dnscrypt_setting_files_file_info_fmt, args, composer), null, ColorMath.withAlpha(0.65f, ComposeText.colors(composer).contentColor), 0L, null, ColorHolder.typeface, 0L, null, 0L, 0, false, 0, 0, ComposeText.textStyles(composer).detailStyle, composer, 0, 0, 130938);
                    composer.q(false);
                } else if (!((Boolean) this.loaded.getValue()).booleanValue()) {
                    composer.c0(-793765168);
                    TextBox.show(StringResources.get(R.string.dnscrypt_setting_files_load_failed, composer), null, ColorMath.withAlpha(0.8f, ComposeText.colors(composer).contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    TextBox.show(TextAndHashUtils.spacedString(6.0f, R.string.dnscrypt_setting_files_try_refresh, composer, composer, emptyModifier), null, ColorMath.withAlpha(0.65f, ComposeText.colors(composer).contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeText.textStyles(composer).detailStyle, composer, 0, 0, 131066);
                    composer.q(false);
                } else {
                    composer.c0(-793218204);
                    String currentText = (String) this.editText.getValue();
                    Object setterObject = composer.Q();
                    // The setter is created only when no value is stored, so it keeps the editText
                    // holder it was first built with.
                    if (setterObject == empty) {
                        setterObject = new SetterLambda(this.editText, 19);
                        composer.m0(setterObject);
                    }
                    UnaryCallback onValueChange = (UnaryCallback) setterObject;
                    // Short screens pass 120 instead of 140 as the first height bound.
                    cj1 fieldModifier = ComposeSize.heightRange(ComposeSize.fillWidth(emptyModifier, 1.0f), this.shortScreen ? 120.0f : 140.0f, 0.0f, 2);
                    // Same rule as the header: no editing while loading or saving.
                    boolean fieldEnabled = !((Boolean) this.loading.getValue()).booleanValue() && !ComposeText.isTrue(this.saving);
                    MeasureUtils.textField(currentText, onValueChange, fieldModifier, fieldEnabled, false, null, null, null, null, null, null, false, null, null, null, false, 24, 0, null, null, composer, 48, 100663296, 8126448);
                    composer.q(false);
                }
                FileUtils.addSpace(composer, ComposeSize.height(emptyModifier, 10.0f));
                cj1 buttonRowModifier = ComposeSize.fillWidth(emptyModifier, 1.0f);
                RowLayoutPolicy buttonRowPolicy = LayoutFactory.row(this.narrowScreen ? UiHelpers.stackedRowArrangement : UiHelpers.inlineRowArrangement, LayoutStyles.buttonRowAlignment, composer, 0);
                int buttonRowKeyHash = Long.hashCode(composer.T);
                ComposeSnapshot buttonRowLocals = composer.m();
                cj1 buttonRowMaterialized = CoordinatorUtils.materialize(composer, buttonRowModifier);
                composer.f0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, buttonRowPolicy);
                ComposeUtilsKt.rememberAndUpdate(setLocals, composer, buttonRowLocals);
                TextAndHashUtils.bindPair(buttonRowKeyHash, composer, setHash, composer, setKeyHash);
                ComposeUtilsKt.rememberAndUpdate(setModifier, composer, buttonRowMaterialized);
                // saving is offered only for a loaded, editable file whose text differs from the original
                boolean saveEnabled = ((Boolean) this.loaded.getValue()).booleanValue()
                    && !((Boolean) this.editDisabled.getValue()).booleanValue()
                    && !((Boolean) this.loading.getValue()).booleanValue()
                    && !ComposeText.isTrue(this.saving)
                    && !StringUtils2.equalsNullable((String) this.editText.getValue(), (String) this.originalText.getValue());
                // On narrow screens the save button fills the row width.
                cj1 buttonModifier = this.narrowScreen ? ComposeSize.fillWidth(emptyModifier, 1.0f) : emptyModifier;
                // The save task is rebuilt when fileName, backend, scope, gate or context changes.
                // The | keeps every check running.
                boolean change6 = (composer.g(this.fileName) | composer.i(backend)) | composer.i(this.scope) | composer.g(this.gate) | composer.i(this.context);
                Object saveObject = composer.Q();
                if (change6 || saveObject == empty) {
                    saveObject = new SettingFileTask(this.scope, this.saving, this.editText, this.originalText, this.gate, backend, this.context, this.fileName);
                    composer.m0(saveObject);
                }
                ListFactory.button((ActionSupplier) saveObject, buttonModifier, saveEnabled, null, null, null, null, null, null, ListFactory.lambda(-2087417641, new DisplayLambda(this.saving, 3), composer), composer, 805306368, 504);
                HashCombiner.closeGroups(composer, true, true, false);
            } else {
                composer.c0(2000922886);
                composer.q(false);
            }
            // Closes the outer column opened before the header.
            composer.q(true);
        } else {
            composer.W();
        }
        return NoResult.INSTANCE;
    }
}
