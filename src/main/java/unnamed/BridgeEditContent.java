package unnamed;

import com.android.zdtd.service.R;

import java.util.List;

/**
 * Bridge edit screen: a title, a hint card and a text field. With headerActions set, close and
 * save sit in the header row; otherwise cancel and save sit below the field.
 */
public final class BridgeEditContent implements go0 {
    public final float padding;
    public final ShapeValue shape;
    public final boolean headerActions;
    public final boolean editing;
    public final ll1 bridgeText;
    public final boolean hasError;
    public final boolean canSave;
    public final ActionSupplier onCancel;
    public final co0 onSave;
    public final List bridges;
    public final ll1 editTarget;
    public final ActionSupplier firstHintAction;
    public final ActionSupplier secondHintAction;
    public final int messageId;

    public BridgeEditContent(float padding, ShapeValue shape, boolean headerActions, boolean editing, ll1 bridgeText, boolean hasError, boolean canSave, ActionSupplier onCancel, co0 onSave, List bridges, ll1 editTarget, ActionSupplier firstHintAction, ActionSupplier secondHintAction, int messageId) {
        this.padding = padding;
        this.shape = shape;
        this.headerActions = headerActions;
        this.editing = editing;
        this.bridgeText = bridgeText;
        this.hasError = hasError;
        this.canSave = canSave;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.bridges = bridges;
        this.editTarget = editTarget;
        this.firstHintAction = firstHintAction;
        this.secondHintAction = secondHintAction;
        this.messageId = messageId;
    }

    @Override
    public final Object h(Object composerObject, Object flagsObject) {
        zo0 composer = (zo0) composerObject;
        int intValue = (Integer) flagsObject;
        // Example flags: 2 gives bit 0 = 0 with (2 & 3) == 2, so false goes in; 3 gives true. When
        // T returns false, W runs and nothing is emitted.
        if (composer.T(intValue & 1, (intValue & 3) != 2)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            cj1 columnModifier = ModifierChains.chain(ModifierChains.chain(ComposeSize.fillWidth(root, 1.0F), ModifierChains.sizeElement), ModifierChains.heightElement);
            float padding = this.padding;
            // Padding wraps the column before the shape does. Swapping these two wrappers changes
            // whether the padding falls inside the shaped area.
            cj1 shapedModifier = ModifierShapes.withShape(DnsLinker.paddingSymmetric(columnModifier, padding, padding), this.shape, true);
            // Column children are spaced 12 apart.
            ShapeSpec columnSpacing = new ShapeSpec(12.0F, new Easing(1));
            HorizontalAlign start = LayoutStyles.startHorizontally;
            bz columnPolicy = ComposeBuilders.rememberBrush(columnSpacing, start, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            ComposeSnapshot snapshot = composer.m();
            cj1 columnMaterialized = CoordinatorUtils.materialize(composer, shapedModifier);
            NodeFactory nodeFactory = UpdaterKeys.nodeFactory;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            ComposerSetter setMeasurePolicy = UpdaterKeys.setMeasurePolicy;
            // Every node emitted in this method gets these updates in the same order: measure
            // policy, locals, key hash, reuse hook, modifier.
            ComposeUtilsKt.setDebugName1(setMeasurePolicy, composer, columnPolicy);
            ComposerSetter setLocals = UpdaterKeys.setLocals;
            ComposeUtilsKt.setDebugName1(setLocals, composer, snapshot);
            Integer integer = hashCode;
            ComposerSetter setKeyHash = UpdaterKeys.setKeyHash;
            ComposeUtilsKt.setDebugName1(setKeyHash, composer, integer);
            ProfileSet reuseHook = UpdaterKeys.reuseHook;
            ComposeUtilsKt.registerDebugListener(composer, reuseHook);
            ComposerSetter setModifier = UpdaterKeys.setModifier;
            ComposeUtilsKt.setDebugName1(setModifier, composer, columnMaterialized);
            boolean headerActions = this.headerActions;
            boolean editing = this.editing;
            boolean canSave = this.canSave;
            ActionSupplier onCancel = this.onCancel;
            co0 onSave = this.onSave;
            List bridges = this.bridges;
            ll1 editTarget = this.editTarget;
            if (headerActions) {
                // Title with close and save buttons in one header row
                composer.c0(-1981536973);
                cj1 headerModifier = ComposeSize.fillWidth(root, 1.0F);
                VerticalAlign centerVertically = LayoutStyles.centerVertically;
                // Header row items are spaced 8 apart and centered vertically.
                LayoutPolicy headerPolicy = LayoutFactory.rowPolicy(new ShapeSpec(8.0F, new Easing(1)), centerVertically, composer, 54);
                int headerHash = Long.hashCode(composer.T);
                ComposeSnapshot headerSnapshot = composer.m();
                cj1 headerMaterialized = CoordinatorUtils.materialize(composer, headerModifier);
                composer.f0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                ComposeUtilsKt.setDebugName1(setMeasurePolicy, composer, headerPolicy);
                ComposeUtilsKt.setDebugName1(setLocals, composer, headerSnapshot);
                TextAndHashUtils.rebox(headerHash, composer, setKeyHash, composer, reuseHook);
                // The title column takes weight 1, so the close and save buttons keep their own
                // width at the row's end.
                LayoutWeightModifier titleModifier = TextAndHashUtils.setModifierWithWeight(composer, headerMaterialized, setModifier, 1.0F, true);
                bz titlePolicy = ComposeBuilders.rememberBrush(Arrangements.top, start, composer, 0);
                int titleHash = Long.hashCode(composer.T);
                ComposeSnapshot titleSnapshot = composer.m();
                cj1 titleMaterialized = CoordinatorUtils.materialize(composer, titleModifier);
                composer.f0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                ComposeUtilsKt.setDebugName1(setMeasurePolicy, composer, titlePolicy);
                ComposeUtilsKt.setDebugName1(setLocals, composer, titleSnapshot);
                TextAndHashUtils.rebox(titleHash, composer, setKeyHash, composer, reuseHook);
                ComposeUtilsKt.setDebugName1(setModifier, composer, titleMaterialized);
                // The title string depends only on editing: the edit title when true, the new
                // title otherwise.
                String title = StringResources.load(editing ? R.string.tor_bridge_edit_title : R.string.tor_bridge_new_title, composer);
                TextStyleSpec titleStyle = ((TextStyles) composer.k(TextStyleLocals.LOCAL)).title;
                TextLabel.text(title, null, 0L, 0L, FontWeights.titleWeight, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 1572864, 24960, 110526);
                composer.q(true);
                // The close and save buttons sit 6 apart.
                LayoutPolicy actionsPolicy = LayoutFactory.rowPolicy(new ShapeSpec(6.0F, new Easing(1)), centerVertically, composer, 54);
                int actionsHash = Long.hashCode(composer.T);
                ComposeSnapshot actionsSnapshot = composer.m();
                cj1 actionsMaterialized = CoordinatorUtils.materialize(composer, root);
                composer.f0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                ComposeUtilsKt.setDebugName1(setMeasurePolicy, composer, actionsPolicy);
                ComposeUtilsKt.setDebugName1(setLocals, composer, actionsSnapshot);
                TextAndHashUtils.rebox(actionsHash, composer, setKeyHash, composer, reuseHook);
                ComposeUtilsKt.setDebugName1(setModifier, composer, actionsMaterialized);
                RoundShape circle = RoundShapes.CIRCLE;
                CompositionKey colorsKey = ColorLocals.LOCAL;
                // The close button is a circle on the muted color at 0.85 alpha.
                SurfaceBox.surface(null, circle, ColorAlpha.withAlpha(0.85F, ((Palette) composer.k(colorsKey)).muted), 0L, 0.0F, 0.0F, null,
                        Composables.lambda(-372579112, new ActionLambda(onCancel, 12), composer), composer, 12582912, 121);
                long saveTint;
                // When saving is not allowed, the save circle is still shown, but tinted with
                // primary at 0.38 alpha.
                if (canSave) {
                    composer.c0(1983988164);
                    saveTint = ((Palette) composer.k(colorsKey)).primary;
                } else {
                    composer.c0(1983989680);
                    saveTint = ColorAlpha.withAlpha(0.38F, ((Palette) composer.k(colorsKey)).primary);
                }
                composer.q(false);
                // The header save button receives canSave, onSave, editing, bridges and editTarget
                // through SaveButtonContent.
                SurfaceBox.surface(null, circle, saveTint, 0L, 0.0F, 0.0F, null,
                        Composables.lambda(-1799642097, new SaveButtonContent(canSave, onSave, editing, bridges, editTarget), composer), composer,
                        12582912, 121);
                ComposerGroups.closeGroups(composer, true, true, false);
            } else {
                composer.c0(-1980036294);
                String title = StringResources.load(editing ? R.string.tor_bridge_edit_title : R.string.tor_bridge_new_title, composer);
                TextStyleSpec titleStyle = ((TextStyles) composer.k(TextStyleLocals.LOCAL)).title;
                TextLabel.text(title, null, 0L, 0L, FontWeights.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                composer.q(false);
            }
            ll1 bridgeText = this.bridgeText;
            // The hint card sits on muted at 0.55 alpha and gets both hint actions plus the bridge
            // text.
            Cards.card(null, null, Composables.containerColors(ColorAlpha.withAlpha(0.55F, ((Palette) composer.k(ColorLocals.LOCAL)).muted), composer), null,
                    Composables.lambda(198341397, new HintContent(this.firstHintAction, this.secondHintAction, bridgeText, 5), composer), composer, 24576, 11);
            String value = (String) bridgeText.getValue();
            cj1 fieldModifier = ComposeSize.heightIn(ComposeSize.fillWidth(root, 1.0F), 120.0F, 0.0F, 2);
            KeyboardSettings keyboard = new KeyboardSettings(1, 123);
            boolean textChanged = composer.g(bridgeText);
            Object onValueChange = composer.Q();
            EmptyMarker empty = ColorsTheme.EMPTY;
            // The change handler is rebuilt only when textChanged is true or the slot still holds
            // EMPTY; otherwise the cached handler is reused.
            if (textChanged || onValueChange == empty) {
                onValueChange = new TextChangeHandler(bridgeText, 25);
                composer.m0(onValueChange);
            }
            boolean hasError = this.hasError;
            // hasError drives both the field's error state and the SupportingText shown under it.
            TextFields.outlined(value, (co0) onValueChange, fieldModifier, false, false, null, DnsLinker.fieldLabel, null, null, null,
                    Composables.lambda(-1573954303, new SupportingText(this.messageId, hasError), composer), hasError, null, keyboard, null, false, 10, 0, null, null, composer,
                    1573248, 100860288, 8081336);
            // This branch is the complement of the header branch, so cancel and save appear
            // exactly once.
            if (!headerActions) {
                // Cancel and save buttons below the text field
                composer.c0(-1977731537);
                cj1 buttonsModifier = ComposeSize.fillWidth(root, 1.0F);
                // The buttons are pushed to the end of a full-width row.
                LayoutPolicy buttonsPolicy = LayoutFactory.rowPolicy(Arrangements.end, LayoutStyles.topVertically, composer, 6);
                int buttonsHash = Long.hashCode(composer.T);
                ComposeSnapshot buttonsSnapshot = composer.m();
                cj1 buttonsMaterialized = CoordinatorUtils.materialize(composer, buttonsModifier);
                composer.f0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                ComposeUtilsKt.setDebugName1(setMeasurePolicy, composer, buttonsPolicy);
                ComposeUtilsKt.setDebugName1(setLocals, composer, buttonsSnapshot);
                TextAndHashUtils.rebox(buttonsHash, composer, setKeyHash, composer, reuseHook);
                ComposeUtilsKt.setDebugName1(setModifier, composer, buttonsMaterialized);
                Composables.textButton(onCancel, null, false, null, null, null, null, DnsLinker.cancelContent, composer, 805306368, 510);
                // An 8-wide gap separates cancel from save.
                ev1.e(composer, ComposeSize.width(root, 8.0F));
                // Non-short-circuit | makes all four calls run every time. With ||, an early true
                // would skip the later calls.
                boolean saveChanged = composer.h(canSave) | composer.g(onSave) | composer.h(editing) | composer.i(bridges);
                Object onSaveClick = composer.Q();
                if (saveChanged || onSaveClick == empty) {
                    onSaveClick = new SaveBridgeAction(canSave, onSave, editing, bridges, editTarget, 0);
                    composer.m0(onSaveClick);
                }
                // The save button is enabled only when canSave is true.
                Composables.button((ActionSupplier) onSaveClick, null, canSave, null, null, null, null, null, null, DnsLinker.saveContent, composer, 805306368, 506);
                composer.q(true);
                composer.q(false);
            } else {
                composer.c0(-1977338488);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.W();
        }
        return p03.a;
    }
}
