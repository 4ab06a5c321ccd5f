/*
 * Renders one of four Compose card bodies inside a ColumnScope, chosen by kind, from five loosely
 * typed slots whose meaning changes per kind. Kind 0 builds a logs card: a header row with a menu
 * button, a dropdown menu and a title, then an assist chip, then a weighted surface that lists
 * items. Kind 1 emits two dropdown menu items, and kind 2 builds a titled list card with an add
 * button and a capped lazy list. Any other kind builds a server row with a name, a bind address
 * caption, a switch and two buttons. Each body emits layout nodes by hand through the composer and
 * pairs every startReusableNode with an endNode. The three constructors decide which runtime types
 * sit in the slots, so invoke's casts throw ClassCastException if a kind gets slots of the wrong
 * types.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.Collection;
import java.util.List;

public final class ContentLambda implements Function3 {
    // Selects which of the card bodies in invoke() is rendered.
    public final int kind;
    /**
     * Generic payload slots whose runtime types depend on kind. title is a String for kinds 0 to 2
     * and a ServerEntry otherwise. state is a MutableState except in kind 2, where it is the
     * primary Function1. extra is a List in kinds 0 and 2, the StateController in kind 1 and a
     * Function0 otherwise. secondState is a MutableState except in kind 2, where it is the
     * secondary Function1. detail is a String in kinds 0 and 1 and a Function0 in kind 2 and
     * above.
     */
    public final Object title;
    public final Object state;
    public final Object extra;
    public final Object secondState;
    public final Object detail;

    /**
     * Builds the kind 1 menu body. title and detail label the two items, while state, extra and
     * secondState all go into both item actions.
     */
    public ContentLambda(String title, MutableState state, StateController extra, MutableState secondState, String detail) {
        this.kind = 1;
        this.title = title;
        this.state = state;
        this.extra = extra;
        this.secondState = secondState;
        this.detail = detail;
    }

    /**
     * Called by Compose with the ColumnScope receiver, the Composer and the changed bit flags. It
     * copies the fields to locals, casts them as the selected case expects and emits that case's
     * UI, always returning Unit. Every case first asks shouldExecute and, when it declines, calls
     * skipToGroupEnd, so the slot table keeps the structure of the previous composition without
     * re-emitting anything.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Modifier.Companion emptyModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot that was never written. Each remember
        // block below compares against it, so its value is built only on first composition unless
        // a key check also forces a rebuild.
        Object empty = Composer.Companion.getEmpty();
        Object extra = this.extra;
        Object detail = this.detail;
        Object secondState = this.secondState;
        Object title = this.title;
        Object state = this.state;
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
                    // Only reads the receiver's class, which throws NullPointerException on a null
                    // scope before anything is emitted.
                    columnScope.getClass();
                    // The first argument is false only when bits 0x11 of changed equal 16. For
                    // example, changed 16 gives 16 and lets the composer skip, while changed 0 or
                    // 17 gives 0 or 17 and forces the body to run.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Outer column: full width, 14 dp padding on every side, children 10 dp
                        // apart and aligned to the start.
                        Modifier paddedModifier = ComposeSize.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 14.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0F), Alignment.Companion.getStart(), composer, 6);
                        // The key hash, the current composition locals and the materialized
                        // modifier are captured before the node is started, and they are applied
                        // to it right after it is created or reused.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // On first composition, getInserting is true and a new node is built from
                        // the factory; on recomposition, the existing node is reused. This column
                        // stays open until the last endNode of this case.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The four setter functions fetched here are reused for every nested node
                        // below. Each node receives its own policy, locals, key hash and modifier,
                        // in that same order.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerHelper.rememberAndUpdate(setLocals, composer, snapshot);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerHelper.rememberAndUpdate(setKeyHash, composer, keyHashValue);
                        Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerHelper.bindEffect(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerHelper.rememberAndUpdate(setModifier, composer, materialized);
                        // Header row: full width, children pushed to both ends by SpaceBetween and
                        // centered vertically. The menu group therefore sits at the start and the
                        // chip at the end.
                        Modifier rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowSnapshot = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, rowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, rowSnapshot);
                        // Applies the row's key hash with the same setKeyHash and applyKeyHash
                        // functions the outer column used in two separate calls.
                        TextAndHashUtils.bindIntAndApply(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, rowMaterialized);
                        // Inner row that keeps the menu box and the logs title together, 2 dp
                        // apart.
                        MeasurePolicy innerRowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(2.0F), centerVertically, composer, 54);
                        int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerSnapshot = composer.getCurrentCompositionLocalMap();
                        Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, innerRowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, innerSnapshot);
                        TextAndHashUtils.bindIntAndApply(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, innerMaterialized);
                        // The icon button and the dropdown menu share this top-start box, so the
                        // menu is emitted as a sibling of the button inside it.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxSnapshot = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, boxPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, boxSnapshot);
                        TextAndHashUtils.bindIntAndApply(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, boxMaterialized);
                        // The three StateAction objects, variants 11, 12 and 13, serve the button,
                        // the menu dismissal and the chip. Each is created once, on first
                        // composition, with no key check, so it keeps the enabledState object from
                        // that composition. Remembered slots are read by position, so adding or
                        // moving a remember call here shifts every later slot.
                        Object toggleAction = composer.rememberedValue();
                        if (toggleAction == empty) {
                            toggleAction = new StateAction(enabledState, 11);
                            composer.updateRememberedValue(toggleAction);
                        }
                        // Icon button 34 dp square, whose icon content is the DialogContent2
                        // variant 10.
                        IconButtonKt.IconButton((Function0) toggleAction, ComposeSize.size(emptyModifier, 34.0F), false, null, null, null, new DialogContent2(10), composer, 0, 60);
                        // The menu's expanded flag comes from the same enabledState that the three
                        // actions receive. Reading it during composition makes this scope
                        // recompose when that state changes.
                        boolean expanded = (Boolean) enabledState.getValue();
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new StateAction(enabledState, 12);
                            composer.updateRememberedValue(dismissAction);
                        }
                        // The menu body is a remembered composable lambda. ComposeContent2
                        // receives the title, logsState, enabledState and the subtitle.
                        DropdownMenus.menu(expanded, (Function0) dismissAction,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-313417138, true, new ComposeContent2(titleText, logsState, enabledState, subtitleText), composer, 54), composer, 0);
                        // Closes the box; the logs title is then drawn beside it, still inside the
                        // inner row.
                        composer.endNode();
                        // The visible heading comes from a string resource, drawn in titleMedium
                        // with medium weight. The title field itself goes only into the menu and
                        // chip contents.
                        String logsTitle = StringResources_androidKt.stringResource(R.string.home_daemon_logs_title, composer, 0);
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium();
                        TextBox.draw(logsTitle, null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer, 0, 0);
                        // Closes the inner row, so the chip becomes the header row's second child.
                        composer.endNode();
                        Object openAction = composer.rememberedValue();
                        if (openAction == empty) {
                            openAction = new StateAction(enabledState, 13);
                            composer.updateRememberedValue(openAction);
                        }
                        // The chip label is StateTextContent variant 1, built from logsState and
                        // both strings; its click runs the remembered variant 13 action.
                        ChipKt.AssistChip((Function0) openAction, (Function2) ComposableLambdaKt.rememberComposableLambda(-577927366, true, new StateTextContent(1, logsState, titleText, subtitleText), composer, 54), null, false, null, null, null,
                                null, null, (BorderStroke) null, null, composer, 54, 0, 2044);
                        // Closes the header row, leaving the outer column open for the surface.
                        composer.endNode();
                        // Surface styling: the scheme's surface color at alpha 0.42, a 16 dp
                        // rounded shape and a 1 dp border of onSurface at alpha 0.08.
                        ColorScheme scheme = MaterialTheme.INSTANCE.getColorScheme(composer, 0);
                        long surfaceColor = ColorMath.withAlpha(0.42F, SchemeSurface.surface(scheme));
                        Shape shape = RowLabels.rounded(16.0F);
                        BorderStroke border = BorderStrokes.stroke(1.0F, ColorMath.withAlpha(0.08F, ColorMath.onSurface(scheme)));
                        // weight 1 with fill true makes the surface take all column height left
                        // after the header and the 10 dp gap. For example, a 400 dp column with 14
                        // dp padding and a 48 dp header leaves 400 - 28 - 48 - 10 = 314 dp. The
                        // items list is drawn by ComposableMultiContent variant 0.
                        SurfaceHelper.surface(SizeKt.fillMaxWidth(columnScope.weight(emptyModifier, 1.0F, true), 1.0F), shape, surfaceColor, 0L, 0.0F, 0.0F, border,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(385325286, true, new ComposableMultiContent(0, items), composer, 54), 40, composer, 0);
                        // Closes the outer column; this case started four nodes and closes each
                        // with one endNode, innermost first.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Menu body with two items. Both actions share enabledState, the controller
                    // and otherState and differ only in mode 0 or 1. Their labels are
                    // StatusTextContent variants 6 and 7, showing titleText and subtitleText.
                    String titleText = (String) title;
                    MutableState enabledState = (MutableState) state;
                    StateController controller = (StateController) extra;
                    MutableState otherState = (MutableState) secondState;
                    String subtitleText = (String) detail;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Function2 firstLabel = (Function2) ComposableLambdaKt.rememberComposableLambda(2073879014, true, new StatusTextContent(titleText, 6), composer, 54);
                        // Each action is remembered once without a key check. A later composition
                        // that passes different state or controller objects still gets the action
                        // built first.
                        Object firstAction = composer.rememberedValue();
                        if (firstAction == empty) {
                            firstAction = new StateUpdateAction(enabledState, controller, otherState, 0);
                            composer.updateRememberedValue(firstAction);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(firstLabel, (Function0) firstAction, null, null, null, false, null, null, null, composer, 54, 508);
                        Function2 secondLabel = (Function2) ComposableLambdaKt.rememberComposableLambda(-825899427, true, new StatusTextContent(subtitleText, 7), composer, 54);
                        Object secondAction = composer.rememberedValue();
                        if (secondAction == empty) {
                            secondAction = new StateUpdateAction(enabledState, controller, otherState, 1);
                            composer.updateRememberedValue(secondAction);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(secondLabel, (Function0) secondAction, null, null, null, false, null, null, null, composer, 54, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // extra is the item list, state and secondState are the two per-item
                    // callbacks, title is the header text and detail is the add button's action.
                    Collection items = (List) extra;
                    Function1 primaryCallback = (Function1) state;
                    Function1 secondaryCallback = (Function1) secondState;
                    String titleText = (String) title;
                    Function0 addAction = (Function0) detail;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Same outer column as kind 0: full width, 14 dp padding, children 10 dp
                        // apart.
                        Modifier paddedModifier = ComposeSize.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 14.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0F), Alignment.Companion.getStart(), composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerHelper.rememberAndUpdate(setLocals, composer, snapshot);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerHelper.rememberAndUpdate(setKeyHash, composer, keyHashValue);
                        Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerHelper.bindEffect(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerHelper.rememberAndUpdate(setModifier, composer, materialized);
                        Modifier rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        // Header row with the title at the start and the text button at the end,
                        // centered vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowSnapshot = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, rowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, rowSnapshot);
                        TextAndHashUtils.bindIntAndApply(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, rowMaterialized);
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium();
                        // The header title is drawn in titleMedium with medium weight.
                        TextBox.draw(titleText, null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer, 0, 0);
                        // The button label is the shared ButtonContents.ACTION_LABEL content.
                        // addAction is passed straight through without being remembered, so every
                        // composition hands the button the current action.
                        ButtonKt.TextButton(addAction, null, false, null, null, null, null, null, null, ButtonContents.ACTION_LABEL, composer, 805306368, 510);
                        // Closes the header row; the list, if any, becomes the column's second
                        // child.
                        composer.endNode();
                        // The list is emitted only when items is non-empty. Each branch uses its
                        // own replace group key, so switching between the empty and non-empty
                        // states replaces the group instead of matching slots from the other
                        // branch.
                        if (!items.isEmpty()) {
                            composer.startReplaceGroup(1528481078);
                            // Caps the list at 520 dp high with no minimum. A short list takes
                            // only its content height, and a longer one scrolls inside those 520
                            // dp.
                            Modifier listModifier = ComposeSize.heightIn(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 520.0F, 1);
                            Arrangement.Vertical spacing = LayoutAdapters.spacedBy(10.0F);
                            // Uses the non-short-circuit | so all three change checks always run;
                            // each consumes a slot, and skipping one would shift later slots. The
                            // list content is rebuilt when items differs by instance or either
                            // callback differs from the last composition.
                            boolean dirty = composer.changedInstance(items) | composer.changed(primaryCallback) | composer.changed(secondaryCallback);
                            Object listContent = composer.rememberedValue();
                            if (dirty || listContent == empty) {
                                // ItemListContent variant 8 receives the items and both callbacks,
                                // so rows always call the current callbacks after a rebuild.
                                listContent = new ItemListContent(items, primaryCallback, secondaryCallback, 8);
                                composer.updateRememberedValue(listContent);
                            }
                            LazyDslKt.LazyColumn(listModifier, null, null, false, spacing, null, null, false, null, (Function1) listContent, composer, 24576, 494);
                            composer.endReplaceGroup();
                        } else {
                            // The empty branch still opens and closes a group, keeping both
                            // branches at one group each.
                            composer.startReplaceGroup(1532188616);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer column; this case started two nodes.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // title holds the ServerEntry, state drives the switch, secondState is read
                    // only as a loading flag, and detail and extra are the two button actions.
                    MutableState enabledState = (MutableState) state;
                    ServerEntry entry = (ServerEntry) title;
                    State loadingState = (MutableState) secondState;
                    Function0 primaryAction = (Function0) detail;
                    Function0 secondaryAction = (Function0) extra;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Outer column with 12 dp padding and 10 dp between the info row and the
                        // button row.
                        Modifier paddedModifier = ComposeSize.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 12.0F);
                        Arrangement.Vertical columnSpacing = LayoutAdapters.spacedBy(10.0F);
                        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, startAlignment, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerHelper.rememberAndUpdate(setLocals, composer, snapshot);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerHelper.rememberAndUpdate(setKeyHash, composer, keyHashValue);
                        Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerHelper.bindEffect(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerHelper.rememberAndUpdate(setModifier, composer, materialized);
                        Modifier rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        // Info row: a text column at the start and the switch at the end, centered
                        // vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowSnapshot = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, rowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, rowSnapshot);
                        TextAndHashUtils.bindIntAndApply(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, rowMaterialized);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The text column takes weight 1 with fill, so it gets all the width the
                        // switch leaves. The switch is measured at its own size first, so long
                        // names cannot squeeze it.
                        Modifier weightedModifier = rowScope.weight(emptyModifier, 1.0F, true);
                        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
                        int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap textSnapshot = composer.getCurrentCompositionLocalMap();
                        Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, weightedModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, textColumnPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, textSnapshot);
                        TextAndHashUtils.bindIntAndApply(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, textMaterialized);
                        String entryName = entry.name;
                        // port is a boxed Integer and may be null; null selects the missing-bind
                        // caption below.
                        Integer port = entry.port;
                        Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 0);
                        // The server name is drawn in titleSmall with medium weight.
                        TextStyle itemStyle = typography.getTitleSmall();
                        TextBox.draw(entryName, null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, 0, 0L, 0, false, 0, 0, itemStyle, 131006, composer, 0, 0);
                        int groupKey;
                        int stringId;
                        String bindText;
                        // Caption priority: loading wins, then a known port, then the missing-bind
                        // message. Each branch supplies its own group key. Reading loadingState
                        // here makes the row recompose when the flag changes.
                        if ((Boolean) loadingState.getValue()) {
                            groupKey = -266344679;
                            stringId = R.string.common_loading;
                            bindText = HashCombiner.stringWithKey(composer, groupKey, stringId, composer, false);
                        } else if (port != null) {
                            composer.startReplaceGroup(-266342027);
                            String host = entry.host;
                            bindText = StringResources_androidKt.stringResource(R.string.wireproxy_server_bind_fmt,
                                    new Object[]{host == null ? "127.0.0.1" : host, port}, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            groupKey = -266338168;
                            stringId = R.string.wireproxy_server_bind_missing;
                            bindText = HashCombiner.stringWithKey(composer, groupKey, stringId, composer, false);
                        }
                        TextStyle captionStyle = typography.getBodySmall();
                        // Caption drawn in bodySmall, colored with onSurface at alpha 0.65.
                        TextBox.draw(bindText, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                                captionStyle, 131066, composer, 0, 0);
                        // Closes the text column so that the switch becomes the info row's second
                        // child.
                        composer.endNode();
                        boolean enabled = (Boolean) enabledState.getValue();
                        // Unlike the kind 0 actions, the switch callback is keyed on enabledState.
                        // Passing a different state object rebuilds the StateConsumer variant 5
                        // for it.
                        boolean stateChanged = composer.changed(enabledState);
                        Object toggleCallback = composer.rememberedValue();
                        if (stateChanged || toggleCallback == empty) {
                            toggleCallback = new StateConsumer(enabledState, 5);
                            composer.updateRememberedValue(toggleCallback);
                        }
                        SwitchKt.Switch(enabled, (Function1) toggleCallback, null, null, false, null, null, composer, 0, 124);
                        // Closes the info row; the button row follows as the column's second
                        // child.
                        composer.endNode();
                        Modifier buttonRowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        // Button row with 8 dp gaps and top alignment.
                        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 6);
                        int buttonRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonRowSnapshot = composer.getCurrentCompositionLocalMap();
                        Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, buttonRowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, buttonRowSnapshot);
                        TextAndHashUtils.bindIntAndApply(buttonRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, buttonRowMaterialized);
                        // Both buttons take weight 1 with fill, so they split the width evenly.
                        // For example, a 300 dp row gives each button (300 - 8) / 2 = 146 dp.
                        ButtonKt.Button(primaryAction, rowScope.weight(emptyModifier, 1.0F, true), false, null, null, null, null, null, null, ButtonContents.PRIMARY_LABEL, composer, 805306368, 508);
                        ButtonKt.Button(secondaryAction, rowScope.weight(emptyModifier, 1.0F, true), false, null, null, null, null, null, null, ButtonContents.SECONDARY_LABEL, composer, 805306368, 508);
                        // Closes the button row and then the outer column, matching the four nodes
                        // this case started.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Stores kind as given. The runtime types of the arguments must match what that kind's case
     * casts them to; for example, kind 0 needs a String title, a String detail and a List extra.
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
     * Builds the kind 2 list card from the items, the two per-item callbacks, the header text and
     * the add action.
     */
    public ContentLambda(List extra, Function1 state, Function1 secondState, String title, Function0 detail) {
        this.kind = 2;
        this.extra = extra;
        this.state = state;
        this.secondState = secondState;
        this.title = title;
        this.detail = detail;
    }
}
