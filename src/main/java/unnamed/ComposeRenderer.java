/*
 * Renders one of several Compose UI bodies, chosen by caseId, from three captured values whose
 * types differ per case. The composer calls it as a three-argument composable lambda with a layout
 * scope, the Composer and an int of change flags. Most branches do their work only when the change
 * flags call for it, and otherwise skip to the end of the group. Layout nodes are emitted by hand:
 * each startReusableNode creates or reuses a node, binds its measure policy, composition locals,
 * key hash and modifier, emits children, and needs a matching endNode in nesting order. Remembered
 * lambdas and click handlers are rebuilt only when their inputs change or their slot is still
 * empty.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.android.zdtd.service.R;
import com.android.zdtd.service.ZdtdActions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeRenderer implements Function3 {
    /**
     * Selects the branch in invoke: 0 to 5 map to their own cases, and any other value falls to
     * the default branch.
     */
    public final int caseId;
    /**
     * The first captured value; its type depends on caseId, for example the list in case 0 and the
     * expanded state in case 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes caseId to 1 and stores the values where case 1 reads them: selection in third,
     * expanded in first and label in second.
     */
    public ComposeRenderer(MutableState selection, MutableState expanded, String label) {
        caseId = 1;
        this.third = selection;
        this.first = expanded;
        this.second = label;
    }

    // Each caseId selects one composable body built from the three captured values.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int caseId = this.caseId;
        // Sentinel the composer returns for a remembered slot that was never written, so comparing
        // against it detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion root = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Copied to locals once, so every branch casts from the same three references.
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0:
                {
                    // In this branch first holds the rows, second the scroll state and third the
                    // loading flag.
                    List list = (List) first;
                    LazyListState listState = (LazyListState) second;
                    State loading = (State) third;
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    // Dereferences the scope so a null receiver fails at once, before any composer
                    // calls.
                    scope.getClass();
                    // The body runs unless the change bits masked with 0x11 equal 16 and the
                    // composer allows skipping; in that case skipToGroupEnd keeps the earlier
                    // output.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Loading takes precedence: the spinner shows even when the list already
                        // has rows, and only then are the empty and filled cases checked.
                        if ((Boolean) loading.getValue()) {
                            // Each of the three outcomes uses its own replace-group key, so
                            // switching between loading, empty and filled replaces the old content
                            // instead of reusing its slots.
                            composer.startReplaceGroup(-1122641486);
                            Modifier fill = SizeKt.fillMaxSize(root, 1.0F);
                            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            // The composite key hash is folded from long to int with Long.hashCode
                            // and then given to the node.
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier modifier = ComposedModifierKt.materializeModifier(composer, fill);
                            ComposeUiNode.Companion.getClass();
                            Function0 factory = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            // On first insertion a fresh node is built from the factory; on
                            // recomposition the existing node at this position is reused.
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            // The policy, locals, key hash and modifier are bound in this order
                            // before children are emitted, so the node is set up before the
                            // indicator is placed inside it.
                            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                            Integer integer = hashCode;
                            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                            ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                            ProgressIndicator.show(root, 0L, 0.0F, 0L, 0, 0.0F, 63, composer, 0);
                            // Closes the box node opened by startReusableNode; it must come before
                            // endReplaceGroup.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (list.isEmpty()) {
                            composer.startReplaceGroup(-1122498080);
                            // Fills the available space with 18 of padding and centers the
                            // empty-state text.
                            Modifier padded = ComposeSize.padding(SizeKt.fillMaxSize(root, 1.0F), 18.0F);
                            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
                            ComposeUiNode.Companion.getClass();
                            Function0 factory = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                            Integer integer = hashCode;
                            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                            ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                            // The empty message uses the theme's onSurface color at alpha 0.65.
                            TextBox.draw(StringResources_androidKt.stringResource(R.string.logs_empty, composer, 0), null,
                                    ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null,
                                    null, 0L, 0, 0L, 0, false, 0, 0, null, 262138, composer, 0, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1122243942);
                            Modifier padded = ComposeSize.padding(SizeKt.fillMaxSize(root, 1.0F), 10.0F);
                            Arrangement.HorizontalOrVertical spacing = LayoutAdapters.spacedBy(5.0F);
                            // The item lambda is cached in the composer's slot and rebuilt only
                            // when a different list instance arrives or the slot is still empty,
                            // so the same list instance keeps the same lambda.
                            boolean listChanged = composer.changedInstance(list);
                            Object content = composer.rememberedValue();
                            if (listChanged || content == empty) {
                                content = new ListLambda(3, list);
                                composer.updateRememberedValue(content);
                            }
                            // Receives the caller's listState, so the scroll position is held
                            // outside this body, and uses the 5-spaced vertical arrangement and
                            // the 10-padded full-size modifier.
                            LazyLists.column(27654, 484, null, null, spacing, null, (Function1) content, composer, listState, padded, null, true, false, composer, 0, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    MutableState selection = (MutableState) third;
                    MutableState expanded = (MutableState) first;
                    String label = (String) second;
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        composer.startReplaceGroup(266988617);
                        // Emits one dropdown item per preset in ComposeRow.ITEMS; the loop has its
                        // own replace group, so its remembered slots stay apart from the label
                        // item that follows.
                        for (MihomoDashboardPreset element : (List<MihomoDashboardPreset>) ComposeRow.ITEMS) {
                            // Each item's content lambda is remembered under the same fixed key
                            // and captures only its preset.
                            Function2 itemContent = ComposableLambdaKt.rememberComposableLambda(1807569484, true, new ItemLambda(9, element), composer, 54);
                            // The click handler is rebuilt when the selection state or the preset
                            // changes; the bitwise or makes both changed calls run, so each one
                            // records its slot.
                            boolean itemChanged = composer.changed(selection) | composer.changed(element);
                            Object onClick = composer.rememberedValue();
                            if (itemChanged || onClick == empty) {
                                onClick = new StateAction(element, selection, expanded, 10);
                                composer.updateRememberedValue(onClick);
                            }
                            DropdownMenus.item(itemContent, (Function0) onClick, composer, 6);
                        }
                        composer.endReplaceGroup();
                        Function2 labelContent = ComposableLambdaKt.rememberComposableLambda(916804067, true, new StatusTextContent(label, 18), composer, 54);
                        boolean selectionChanged = composer.changed(selection);
                        Object onClick = composer.rememberedValue();
                        if (selectionChanged || onClick == empty) {
                            // The trailing label item's handler depends only on selection, so it
                            // is keyed on selection alone, and expanded is captured without being
                            // tracked.
                            onClick = new StateAction(selection, expanded, 3);
                            composer.updateRememberedValue(onClick);
                        }
                        DropdownMenus.item(labelContent, (Function0) onClick, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Here first is the entry, second the message text and third the note text.
                    StatusEntry entry = (StatusEntry) first;
                    String message = (String) second;
                    String note = (String) third;
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier.Companion base = Modifier.Companion;
                        // The outer column gets symmetric padding of 12 and 9, and items start at
                        // the top and are aligned to the start.
                        Modifier padded = LayoutAdapters.paddingSymmetric(base, 12.0F, 9.0F);
                        Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal columnAlign = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(vertical, columnAlign, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerHelper.rememberAndUpdate(setPolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerHelper.rememberAndUpdate(setLocals, composer, locals);
                        Integer integer = hashCode;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerHelper.rememberAndUpdate(setKeyHash, composer, integer);
                        Function1 applyUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerHelper.bindEffect(composer, applyUpdate);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerHelper.rememberAndUpdate(setModifier, composer, modifier);
                        // The first child is a full-width row whose children are centered
                        // vertically.
                        Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
                        Alignment.Vertical rowAlign = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlign, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setPolicy, composer, rowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, rowLocals);
                        // Binds the row's key hash and applies the update in one helper call,
                        // which replaces the separate key-hash and effect calls used for the outer
                        // node.
                        TextAndHashUtils.bindIntAndApply(rowHash, composer, setKeyHash, composer, applyUpdate);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, rowMaterialized);
                        ImageVector icon = StatusIcons.icon();
                        long iconColor = ColorKt.Color(4294924882L);
                        float highlight = entry.highlight;
                        // Icon opacity grows linearly with entry.highlight: a highlight of 0 gives
                        // alpha 0.45 and a highlight of 1 gives 1.0.
                        long tint = ColorMath.withAlpha(0.55F * highlight + 0.45F, iconColor);
                        IconView.icon(icon, null, ComposeSize.size(base, 17.0F), tint, composer, 432, 0);
                        // A text column nested inside the row, padded by 8 and 10 as passed to
                        // SheetModifiers.padding.
                        Modifier textPadding = SheetModifiers.padding(base, 8.0F, 0.0F, 10.0F, 0.0F);
                        MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(vertical, columnAlign, composer, 0);
                        int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                        Modifier textModifier = ComposedModifierKt.materializeModifier(composer, textPadding);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setPolicy, composer, textPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, textLocals);
                        TextAndHashUtils.bindIntAndApply(textHash, composer, setKeyHash, composer, applyUpdate);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, textModifier);
                        String title = entry.title;
                        // Title alpha is 0.32 times highlight plus 0.68, so a highlight of 0.5
                        // gives 0.84.
                        long titleColor = ColorMath.withAlpha(0.32F * highlight + 0.68F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
                        MaterialTheme typographyKey = MaterialTheme.INSTANCE;
                        TextBox.draw(title, null, titleColor, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0,
                                typographyKey.getTypography(composer, 0).getTitleSmall(), 110586, composer, 0, 24960);
                        long messageColor = ColorKt.Color(4293384151L);
                        // Shared by the message and the note further down, so both fade together:
                        // a highlight of 0 gives 0.65 and a highlight of 1 gives 1.0.
                        float textAlpha = 0.35F * highlight + 0.65F;
                        TextBox.draw(message, null, ColorMath.withAlpha(textAlpha, messageColor), 0L, null, null, 0L, 0, 0L, 2, false, 1, 0,
                                typographyKey.getTypography(composer, 0).getBodySmall(), 110586, composer, 0, 24960);
                        // The first endNode closes the text column and the second closes the row,
                        // so the spacer after them goes into the outer column.
                        composer.endNode();
                        composer.endNode();
                        SpacerKt.Spacer(ComposeSize.height(base, 4.0F), composer, 0);
                        // A full-width column under the row holds the subtitle and the note.
                        Modifier bottomModifier = SizeKt.fillMaxWidth(base, 1.0F);
                        MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(vertical, columnAlign, composer, 0);
                        int bottomHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
                        Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(composer, bottomModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setPolicy, composer, bottomPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, bottomLocals);
                        TextAndHashUtils.bindIntAndApply(bottomHash, composer, setKeyHash, composer, applyUpdate);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, bottomMaterialized);
                        // Subtitle alpha is 0.38 times highlight plus 0.62, the narrowest of the
                        // fading ranges here.
                        TextBox.draw(entry.subtitle, null, ColorMath.withAlpha(highlight * 0.38F + 0.62F, ColorKt.Color(4294937216L)), 0L, null, null, 0L, 0, 0L, 2,
                                false, 1, 0, typographyKey.getTypography(composer, 0).getLabelSmall(), 110586, composer, 0, 24960);
                        TextBox.draw(note, null, ColorMath.withAlpha(textAlpha, ColorKt.Color(4290222746L)), 0L, null, null, 0L, 0, 0L, 2, false, 1, 0,
                                typographyKey.getTypography(composer, 0).getLabelSmall(), 110586, composer, 0, 24960);
                        // Closes the bottom column and then the outer column opened at the start
                        // of this branch.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // The program, the action listener and the snackbar host are forwarded
                    // unchanged.
                    Program program = (Program) first;
                    ZdtdActions listener = (ZdtdActions) second;
                    SnackbarHostState snackHost = (SnackbarHostState) third;
                    // The scope is never cast here and is only checked for null.
                    Object scope = obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, 1 & changed)) {
                        // All rendering is passed to FileUtils.body, with the program's content,
                        // the listener and the snackHost.
                        FileUtils.body(program, listener, snackHost, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // first is a composable drawn after the texts; second and third are the title
                    // and the subtitle.
                    Function2 trailing = (Function2) first;
                    String title = (String) second;
                    String subtitle = (String) third;
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The outer column is full width with 14 of padding and 10 of spacing
                        // between its children.
                        Modifier padded = ComposeSize.padding(SizeKt.fillMaxWidth(root, 1.0F), 14.0F);
                        Arrangement.HorizontalOrVertical spacing = LayoutAdapters.spacedBy(10.0F);
                        Alignment.Horizontal columnAlign = Alignment.Companion.getStart();
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(spacing, columnAlign, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerHelper.rememberAndUpdate(setPolicy, composer, policy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerHelper.rememberAndUpdate(setLocals, composer, locals);
                        Integer integer = hashCode;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerHelper.rememberAndUpdate(setKeyHash, composer, integer);
                        Function1 applyUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerHelper.bindEffect(composer, applyUpdate);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerHelper.rememberAndUpdate(setModifier, composer, modifier);
                        // An inner column with 4 of spacing groups the title and the subtitle, and
                        // uses the plain root modifier.
                        MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(4.0F), columnAlign, composer, 6);
                        int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, root);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setPolicy, composer, innerPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, innerLocals);
                        TextAndHashUtils.bindIntAndApply(innerHash, composer, setKeyHash, composer, applyUpdate);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, innerModifier);
                        MaterialTheme typographyKey = MaterialTheme.INSTANCE;
                        TextStyle titleStyle = typographyKey.getTypography(composer, 0).getTitleSmall();
                        // The title is drawn in bold with the titleSmall style and the theme's
                        // default color.
                        TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer, 1572864, 0);
                        TextStyle labelStyle = typographyKey.getTypography(composer, 0).getLabelSmall();
                        // The subtitle uses onSurface at alpha 0.68 in the labelSmall style.
                        TextBox.draw(subtitle, null, ColorMath.withAlpha(0.68F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                                labelStyle, 131066, composer, 0, 0);
                        // Closing the inner column before calling trailing places the trailing
                        // content in the outer column under the text block; calling it earlier
                        // would put it inside the inner column.
                        composer.endNode();
                        trailing.invoke(composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // The Tor bridge info card: its body stands in BridgeInfoContent, which runs.
                    return new BridgeInfoContent((Function0) first, (Function0) second, (MutableState) third).invoke(obj, obj2, obj3);
                }
            // Every caseId outside 0 to 5 lands here; first is a list and second and third are
            // callbacks, used inside a box scope.
            default:
                {
                    List list = (List) first;
                    Function0 onFirst = (Function0) second;
                    Function0 onSecond = (Function0) third;
                    BoxScope scope = (BoxScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    scope.getClass();
                    // The card fills the full height and 0.58 of the width, passes 28 to
                    // RowLabels.rounded, uses the theme surface color at alpha 0.96, and gets a
                    // remembered ListContent built from the list and both callbacks.
                    ProbeCard.show(SheetModifiers.padding(SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(root, 1.0F), 0.58F), 14.0F, 12.0F, 0.0F, 12.0F), RowLabels.rounded(28.0F),
                            ColorMath.withAlpha(0.96F, SchemeSurface.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, 4.0F, 10.0F, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1064820484, true, new ListContent(list, onFirst, onSecond), composer, 54), composer, 12804102, 72);
                    return unit;
                }
        }
    }

    /**
     * General constructor for every case: the three values are stored in order as first, second
     * and third, and caseId decides how invoke casts them.
     */
    public ComposeRenderer(Object obj, Object obj2, Object obj3, int caseId) {
        this.caseId = caseId;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
