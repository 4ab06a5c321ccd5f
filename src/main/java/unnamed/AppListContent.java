/*
 * Draws a full-screen panel for picking apps, as a Compose content lambda, in one of two variants
 * chosen by caseId. A caseId of 0 uses the blocked-QUIC strings and takes captured as a Set; any
 * other value uses the proxy-info strings and takes captured as a Map. The constructor only stores
 * flags, lists, callbacks and MutableState holders, and invoke reads them on each composition
 * pass. Each pass emits a padded column holding a header row, a search field, then either a
 * centred progress indicator or a LazyColumn, and, when enabled is false, a cancel and save button
 * row. The field's change handler, the list content and the save action are remembered and rebuilt
 * from these fields when their keys change, while every startReusableNode and startReplaceGroup
 * keeps its matching close inside the same branch.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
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

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements Function2 so an instance can stand where Compose expects a composable body taking a
 * Composer and an Integer of change flags. No field is reassigned after construction, so changing
 * any flag, list or callback needs a new instance.
 */
public final class AppListContent implements Function2 {
    /**
     * Read once at the top of invoke. The value 0 picks the first case, and every other int,
     * negative ones included, falls to the default case, which casts captured to Map.
     */
    public final int caseId;
    /**
     * Passed as both arguments of paddingSymmetric, so the outer column gets the same padding on
     * both axes, applied inside the system-bar and IME insets.
     */
    public final float size;
    /**
     * When true, the header holds a title column and two circular chips, and there is no bottom
     * button row. When false, the header holds a single large-shaped chip, and the cancel and save
     * row is added below the list.
     */
    public final boolean enabled;
    /**
     * Picks every spacing in invoke, the smaller value when true: 8 or 12 around the search field,
     * 6 or 8 between list items, 10 or 14 above the button row. It is also a key for rebuilding
     * the list content.
     */
    public final boolean compact;
    /**
     * When true, the search field and the cancel button are disabled, the second chip is dimmed
     * and save is disabled. It is also handed to each chip and label lambda and is a rebuild key
     * for the list content.
     */
    public final boolean selected;
    /**
     * Used only as an argument and a change key of the AppListItemFn list content.
     */
    public final boolean expanded;
    /**
     * Given to AppListItemFn and compared with changedInstance. Only a new List instance makes the
     * list content be rebuilt; changes made inside the same list do not. Emptiness is not read
     * from this list.
     */
    public final List apps;
    /**
     * Only given to AppListItemFn and used as one of its rebuild keys.
     */
    public final boolean showHeader;
    /**
     * Compared by instance like apps and only passed on to AppListItemFn.
     */
    public final Map appLabels;
    /**
     * Shared by the list content, the second chip and the save action. It is a rebuild key for
     * both remembered objects, so a new MutableState instance replaces them.
     */
    public final MutableState toggleState;
    /**
     * Compared by instance and only given to AppListItemFn.
     */
    public final List selectedPackages;
    /**
     * Together with selected, decides whether the second chip gets its full or dimmed colour and
     * whether save is enabled. It is also a key and an argument of the save action.
     */
    public final boolean loaded;
    /**
     * Invoked directly by the cancel button and handed to the chips, the second chip's content and
     * the save action. It is a key for the save action but not for the list content.
     */
    public final Function0 onClick;
    /**
     * Its runtime type must match caseId: a Set for 0, a Map otherwise, or the cast at the top of
     * the case throws ClassCastException. A null passes either cast.
     */
    public final Object captured;
    /**
     * Passed to the second chip's content and to the save action, and a rebuild key for the save
     * action only.
     */
    public final Function2 content;
    /**
     * Passed to the second chip's content and to the save action, but neither remember block
     * checks it. A save action that is reused keeps the searchState it was built with.
     */
    public final MutableState searchState;
    /**
     * Its value is read as the search field's text on each pass. The field's change handler is a
     * StateToggle built around it once per slot.
     */
    public final MutableState textState;
    /**
     * Read only through isEmpty(). While its List is empty, the panel shows the progress indicator
     * in place of the list.
     */
    public final MutableState appsState;
    /**
     * Handed to AppListItemFn but not checked with changed. A remembered list content built
     * earlier keeps its pendingState until another key forces a rebuild.
     */
    public final MutableState pendingState;

    /**
     * Stores every argument unchanged and checks none of them; caseId comes last although it is
     * the first field. Nulls are accepted here and surface only when invoke dereferences them, for
     * example at appsState.getValue().
     */
    public AppListContent(float size, boolean enabled, boolean compact, boolean selected,
            boolean expanded, List apps, boolean showHeader, Map appLabels,
            MutableState toggleState, List selectedPackages, boolean loaded, Function0 onClick,
            Object captured, Function2 content, MutableState searchState,
            MutableState textState, MutableState appsState, MutableState pendingState, int caseId) {
        this.caseId = caseId;
        this.size = size;
        this.enabled = enabled;
        this.compact = compact;
        this.selected = selected;
        this.expanded = expanded;
        this.apps = apps;
        this.showHeader = showHeader;
        this.appLabels = appLabels;
        this.toggleState = toggleState;
        this.selectedPackages = selectedPackages;
        this.loaded = loaded;
        this.onClick = onClick;
        this.captured = captured;
        this.content = content;
        this.searchState = searchState;
        this.textState = textState;
        this.appsState = appsState;
        this.pendingState = pendingState;
    }

    /**
     * Called by Compose for each composition or recomposition of this body. composerArg must be a
     * Composer and changedArg a non-null Integer, or the casts and unboxing throw. Each case ends
     * by returning Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseId = this.caseId;
        // Modifier.Companion is the empty modifier. Each chain below starts from it rather than
        // from paddedModifier, so the rows, field and list set their own widths instead of
        // extending the outer padding chain.
        Modifier.Companion modifier = Modifier.Companion;
        MutableState appsState = this.appsState;
        MutableState textState = this.textState;
        Object captured = this.captured;
        boolean enabled = this.enabled;
        float size = this.size;
        // case 0 shows the blocked-QUIC app list (a Set of picks), the default case the proxy app list (a Map)
        switch (caseId) {
            case 0:
            {
                // The cast is unchecked for element type. The Set is only handed on to
                // SelectionChipContent and SelectedAppsClickAction, and is compared with
                // changedInstance before the save action is rebuilt.
                Set selectedSet = (Set) captured;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                // Fetched before the shouldExecute test. It is used by both the header row and the
                // chip row for vertical centring, while the button row uses Top instead.
                Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
                // Only the low two bits of $changed are used. For $changed = 2 this passes (0,
                // false); for 3 it passes (1, true); for 0 it passes (0, true). When shouldExecute returns
                // false, nothing below is emitted and only skipToGroupEnd() runs.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The chain fills the whole size, then insets by the system bars, then by the
                    // IME, then pads by size. Because imePadding is part of the chain, the column,
                    // and with it the weighted list space, shrinks while the keyboard is shown.
                    Modifier paddedModifier = LayoutAdapters.paddingSymmetric(WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.systemBarsPadding(SizeKt.fillMaxSize(modifier, 1.0F))), size, size);
                    Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                    // Top arrangement with Start alignment stacks the header, spacers, field, list
                    // and button row from the top, each at the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, $composer, 0);
                    // Long.hashCode folds the long into an int as (int)(v ^ (v >>> 32)). For
                    // example, 0x0000000100000002 gives 1 ^ 2 = 3. The nested rows and columns
                    // below take their own key the same way, each right before its own startReusableNode.
                    int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    // Resolves composed modifier elements against this composer before the node is
                    // started. The result is what setModifier applies, and each nested node
                    // repeats this step with its own base modifier.
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, paddedModifier);
                    // The call has no result. Its only effect is to throw NullPointerException if
                    // ComposeUiNode.Companion is null.
                    ComposeUiNode.Companion.getClass();
                    // The same factory is reused for every createNode below. All nodes here are
                    // ComposeUiNodes that differ only in the measure policy and modifier set on
                    // them.
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // Every node here follows the same order: startReusableNode, then createNode(factory) when inserting is set or
                    // useNode otherwise, then the measure policy, locals, composite key and modifier
                    // setters. Each startReusableNode is matched by a later endNode(), and each startReplaceGroup by a endReplaceGroup().
                    // Adding or removing one without its partner unbalances every close after it.
                    $composer.startReusableNode();
                    // getInserting is true when this group has no node yet, for example on first
                    // composition or after the surrounding branch switched. In that case a node is
                    // created; otherwise the node already in place is reused.
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    // The setters fetched here are reused by every nested node below, so nested
                    // nodes do not fetch them again.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerHelper.rememberAndUpdate(setMeasurePolicy, $composer, columnPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerHelper.rememberAndUpdate(setLocalMap, $composer, localMap);
                    Integer keyValue = compositeKey;
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerHelper.rememberAndUpdate(setCompositeKey, $composer, keyValue);
                    Function1 keyUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposerHelper.bindEffect($composer, keyUpdater);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerHelper.rememberAndUpdate(setModifier, $composer, materialized);
                    boolean selected = this.selected;
                    MutableState toggleState = this.toggleState;
                    boolean loaded = this.loaded;
                    Function0 onClick = this.onClick;
                    Function2 content = this.content;
                    MutableState searchState = this.searchState;
                    // Each branch opens one replace group with its own key. Flipping enabled
                    // therefore discards the old header subtree instead of matching its nodes
                    // against the other layout.
                    if (enabled) {
                        $composer.startReplaceGroup(-59150470);
                        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The header row spaces its children 8 apart and centres them vertically.
                        // It holds the text column first and then the chip row.
                        MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(8.0F), centerAlignment, $composer, 54);
                        int headerRowKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerRowLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier headerRowModifier = ComposedModifierKt.materializeModifier($composer, fillWidth);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, $composer, headerRowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocalMap, $composer, headerRowLocals);
                        TextAndHashUtils.bindIntAndApply(headerRowKey, $composer, setCompositeKey, $composer, keyUpdater);
                        Modifier weight = TextAndHashUtils.bindWithWeight($composer, headerRowModifier, setModifier, 1.0F, true);
                        // The text column stacks the title above the body with Top arrangement and
                        // Start alignment.
                        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, $composer, 0);
                        int textColumnKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap textColumnLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier textColumnModifier = ComposedModifierKt.materializeModifier($composer, weight);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, $composer, textColumnPolicy);
                        ComposerHelper.rememberAndUpdate(setLocalMap, $composer, textColumnLocals);
                        TextAndHashUtils.bindIntAndApply(textColumnKey, $composer, setCompositeKey, $composer, keyUpdater);
                        ComposerHelper.rememberAndUpdate(setModifier, $composer, textColumnModifier);
                        // The title is drawn semi-bold in titleMedium. The proxy-info variant
                        // differs only in its resource ids here and in the body call.
                        String title = StringResources_androidKt.stringResource(R.string.settings_blockedquic_apps_title, $composer, 0);
                        MaterialTheme typographyLocal = MaterialTheme.INSTANCE;
                        TextStyle titleStyle = typographyLocal.getTypography($composer, 0).getTitleMedium();
                        TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 2, false, 2, 0, titleStyle,
                                110526, $composer, 0, 0);
                        String body = TextAndHashUtils.controlHintSeparatedDigit(4.0F, R.string.settings_blockedquic_apps_body, $composer, $composer, modifier);
                        TextStyle bodyStyle = typographyLocal.getTypography($composer, 0).getBodySmall();
                        MaterialTheme colorsLocal = MaterialTheme.INSTANCE;
                        // The body uses bodySmall with the onSurface colour at 0.72 alpha, so it
                        // reads lighter than the title above it.
                        TextBox.draw(body, null, ColorMath.withAlpha(0.72F, ColorMath.onSurface(colorsLocal.getColorScheme($composer, 0))), 0L, null, null, 0L, 0, 0L, 2, false, 3,
                                0, bodyStyle, 110586, $composer, 0, 0);
                        // Closes the text column opened at the startReusableNode after textColumnModifier, so the
                        // chip row that follows sits beside that column in the header row.
                        $composer.endNode();
                        // The chip row puts the two chips 6 apart. It uses the plain modifier, so
                        // it takes only the width its chips need.
                        MeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(6.0F), centerAlignment, $composer, 54);
                        int chipRowKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap chipRowLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier chipRowModifier = ComposedModifierKt.materializeModifier($composer, modifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, $composer, chipRowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocalMap, $composer, chipRowLocals);
                        TextAndHashUtils.bindIntAndApply(chipRowKey, $composer, setCompositeKey, $composer, keyUpdater);
                        ComposerHelper.rememberAndUpdate(setModifier, $composer, chipRowModifier);
                        // One circle shape is shared by both chips in this row.
                        Shape chipShape = RoundedCornerShapeKt.getCircleShape();
                        // The first chip draws ChipContent on surfaceVariant at 0.85 alpha. The
                        // integer passed to rememberComposableLambda keys that remembered lambda,
                        // so every call site has its own and a copied call needs a fresh key.
                        SurfaceHelper.surface(null, chipShape, ColorMath.withAlpha(0.85F, ComposeText.surfaceVariant(colorsLocal.getColorScheme($composer, 0))), 0L, 0.0F, 0.0F, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(184967589, true, new ChipContent(selected, onClick, 3), $composer, 54), 121, $composer, 0);
                        // The full colour is used only when the panel is not selected and loading
                        // has finished. Otherwise the same colour is passed through withAlpha with
                        // 0.38. The save button in the bottom row is enabled by the same !selected
                        // && loaded test, so keep the two in step.
                        long chipColor;
                        if (!selected && loaded) {
                            // Each colour branch has its own replace group key, so the composer
                            // can tell which branch produced the stored group.
                            $composer.startReplaceGroup(1003287015);
                            chipColor = ColorMath.primary(colorsLocal.getColorScheme($composer, 0));
                        } else {
                            $composer.startReplaceGroup(1003285395);
                            chipColor = ColorMath.withAlpha(0.38F, ColorMath.primary(colorsLocal.getColorScheme($composer, 0)));
                        }
                        // One endReplaceGroup() closes whichever startReplaceGroup group was opened above. Both branches
                        // open exactly one group, so the close can sit after the if.
                        $composer.endReplaceGroup();
                        // rememberComposableLambda keeps one lambda per key and updates the block
                        // it holds. The SelectionChipContent built on each pass, carrying the Set,
                        // replaces the previous one's values without recreating the surface.
                        SurfaceHelper.surface(null, chipShape, chipColor, 0L, 0.0F, 0.0F, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-455065010, true, new SelectionChipContent(selected, loaded, toggleState, selectedSet, content, onClick, searchState, 0),
                                $composer, 54), 121, $composer, 0);
                        // The three flags close, in order, the chip row and the header row (both
                        // opened with startReusableNode) and the startReplaceGroup group opened at the top of this branch.
                        $composer.endNode(); $composer.endNode(); $composer.endReplaceGroup();
                    } else {
                        // Disabled layout: the header row uses Arrangement.Start instead of a spaced
                        // arrangement. The body call passes 0/false/0 where the enabled branch
                        // passes 2/false/3.
                        $composer.startReplaceGroup(-57032333);
                        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                        // This row uses Arrangement.Start with vertical centring and holds the
                        // text column followed by a single chip.
                        MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerAlignment, $composer, 48);
                        int headerRowKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerRowLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier headerRowModifier = ComposedModifierKt.materializeModifier($composer, fillWidth);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, $composer, headerRowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocalMap, $composer, headerRowLocals);
                        TextAndHashUtils.bindIntAndApply(headerRowKey, $composer, setCompositeKey, $composer, keyUpdater);
                        Modifier weight = TextAndHashUtils.bindWithWeight($composer, headerRowModifier, setModifier, 1.0F, true);
                        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, $composer, 0);
                        int textColumnKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap textColumnLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier textColumnModifier = ComposedModifierKt.materializeModifier($composer, weight);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, $composer, textColumnPolicy);
                        ComposerHelper.rememberAndUpdate(setLocalMap, $composer, textColumnLocals);
                        TextAndHashUtils.bindIntAndApply(textColumnKey, $composer, setCompositeKey, $composer, keyUpdater);
                        ComposerHelper.rememberAndUpdate(setModifier, $composer, textColumnModifier);
                        String title = StringResources_androidKt.stringResource(R.string.settings_blockedquic_apps_title, $composer, 0);
                        MaterialTheme typographyLocal = MaterialTheme.INSTANCE;
                        TextStyle titleStyle = typographyLocal.getTypography($composer, 0).getTitleMedium();
                        TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 2, false, 2, 0, titleStyle,
                                110526, $composer, 0, 0);
                        String body = TextAndHashUtils.controlHintSeparatedDigit(4.0F, R.string.settings_blockedquic_apps_body, $composer, $composer, modifier);
                        TextStyle bodyStyle = typographyLocal.getTypography($composer, 0).getBodySmall();
                        MaterialTheme colorsLocal = MaterialTheme.INSTANCE;
                        TextBox.draw(body, null, ColorMath.withAlpha(0.72F, ColorMath.onSurface(colorsLocal.getColorScheme($composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0,
                                0, bodyStyle, 131066, $composer, 0, 0);
                        $composer.endNode();
                        // The single chip uses the theme's large shape and surfaceVariant at 0.75
                        // alpha. Its ChipContent gets onClick before selected, the reverse of the
                        // enabled branch, along with a different trailing int.
                        SurfaceHelper.surface(null, MaterialTheme.INSTANCE.getShapes($composer, 0).getLarge(), ColorMath.withAlpha(0.75F, ComposeText.surfaceVariant(colorsLocal.getColorScheme($composer, 0))), 0L, 0.0F, 0.0F, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(1409558368, true, new ChipContent(onClick, selected, 4), $composer, 54), 121, $composer, 0);
                        // The first endNode() closes the header row and the endReplaceGroup() closes the startReplaceGroup
                        // group. The text column was already closed before the chip.
                        $composer.endNode();
                        $composer.endReplaceGroup();
                    }
                    // compact picks 8 when true and 12 when false for the spacers above and below
                    // the search field.
                    boolean compact = this.compact;
                    SpacerKt.Spacer(ComposeSize.height(modifier, compact ? 8.0F : 12.0F), $composer, 0);
                    // textState must hold a String, or this cast throws. The value is read during
                    // composition, so a change to textState makes this body run again.
                    String query = (String) textState.getValue();
                    Modifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // Computed once and reused as the cancel button's enabled flag, so the field
                    // and the cancel button are disabled together whenever selected is true.
                    boolean fieldEnabled = !selected;
                    // This is a remember without keys. The StateToggle is created only while the
                    // slot is empty, so it keeps the textState it was first given, even if a later
                    // instance of this class carries another one.
                    Object onValueChange = $composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (onValueChange == empty) {
                        onValueChange = new StateToggle(textState, 17);
                        $composer.updateRememberedValue(onValueChange);
                    }
                    // The field shows query and passes each edit to the remembered StateToggle. It
                    // is enabled only while selected is false.
                    TextFieldRenderer.renderTextField(query, (Function1) onValueChange, fieldModifier, fieldEnabled, false, null, ComposeSwitch.searchLabel, null, null, null, null, false, null, null,
                            null, true, 0, 0, null, null, 8257456, $composer, 0, 0, 0);
                    SpacerKt.Spacer(ComposeSize.height(modifier, compact ? 8.0F : 12.0F), $composer, 0);
                    // Emptiness is read from appsState, while the list built in the else branch is
                    // given this.apps. An empty appsState shows only the box with the progress indicator, whatever
                    // this.apps holds.
                    if (((List) appsState.getValue()).isEmpty()) {
                        $composer.startReplaceGroup(-55419124);
                        // LayoutWeightElement(1.0F, true) gives the box weight 1 with fill in the
                        // outer column. The box takes the height left after the header, field,
                        // spacers and the button row when it is present.
                        Modifier boxModifier = SizeKt.fillMaxWidth(modifier, 1.0F).then(new LayoutWeightElement(1.0F, true));
                        // Center alignment with propagateMinConstraints false places the indicator
                        // in the middle of that space at its own size.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, $composer, boxPolicy);
                        ComposerHelper.rememberAndUpdate(setLocalMap, $composer, boxLocals);
                        TextAndHashUtils.bindIntAndApply(boxKey, $composer, setCompositeKey, $composer, keyUpdater);
                        ComposerHelper.rememberAndUpdate(setModifier, $composer, boxMaterialized);
                        ProgressIndicator.show(modifier, 0L, 0.0F, 0L, 0, 0.0F, 63, $composer, 0);
                        $composer.endNode();
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-55081348);
                        // The list gets the same full-width, weighted modifier as the progress
                        // box, so swapping one for the other keeps the layout in place.
                        Modifier listModifier = SizeKt.fillMaxWidth(modifier, 1.0F).then(new LayoutWeightElement(1.0F, true));
                        // Items sit 6 apart when compact and 8 apart otherwise.
                        Arrangement.HorizontalOrVertical itemSpacing = LayoutAdapters.spacedBy(compact ? 6.0F : 8.0F);
                        boolean expanded = this.expanded;
                        List apps = this.apps;
                        boolean showHeader = this.showHeader;
                        Map appLabels = this.appLabels;
                        List selectedPackages = this.selectedPackages;
                        // Bitwise | instead of || makes every changed call run on each pass. Each
                        // call reads, and when different updates, its own slot, so
                        // short-circuiting would skip slots and misalign the ones read later.
                        // changedInstance compares by reference, while changed compares by
                        // equality.
                        boolean invalid = $composer.changed(expanded) | $composer.changedInstance(apps) | $composer.changed(showHeader)
                                | $composer.changedInstance(appLabels) | $composer.changed(selected) | $composer.changed(toggleState)
                                | $composer.changed(compact) | $composer.changedInstance(selectedPackages);
                        Object listContent = $composer.rememberedValue();
                        if (invalid || listContent == empty) {
                            // A new AppListItemFn is built only when a key changed or the slot is
                            // still empty; otherwise the stored one is reused. Its trailing 0
                            // differs from the 1 passed in the default case.
                            listContent = new AppListItemFn(expanded, apps, selectedPackages, showHeader, appLabels, selected,
                                    toggleState, compact, pendingState, 0);
                            $composer.updateRememberedValue(listContent);
                        }
                        // listContent is the LazyColumn's content builder. Because it is
                        // remembered, LazyColumn receives the same instance across passes until
                        // one of the eight keys changes.
                        LazyDslKt.LazyColumn(listModifier, null, null, false, itemSpacing, null, null, false, null, (Function1) listContent, $composer, 0, 494);
                        $composer.endReplaceGroup();
                    }
                    // The cancel and save row appears only in the variant whose header has one
                    // chip. The empty group in the else branch keeps one group at this position
                    // either way.
                    if (!enabled) {
                        $composer.startReplaceGroup(-51972544);
                        SpacerKt.Spacer(ComposeSize.height(modifier, compact ? 10.0F : 14.0F), $composer, 0);
                        Modifier buttonRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The two buttons share a row, 10 apart, aligned to the top.
                        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(10.0F), Alignment.Companion.getTop(), $composer, 6);
                        int buttonRowKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonRowLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier($composer, buttonRowModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, $composer, buttonRowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocalMap, $composer, buttonRowLocals);
                        TextAndHashUtils.bindIntAndApply(buttonRowKey, $composer, setCompositeKey, $composer, keyUpdater);
                        ComposerHelper.rememberAndUpdate(setModifier, $composer, buttonRowMaterialized);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Cancel calls onClick directly. Both buttons get weight 1 with fill
                        // through RowScopeInstance, so they split the row width evenly.
                        ButtonKt.OutlinedButton(onClick, rowScope.weight(modifier, 1.0F, true), fieldEnabled, null, null, null, null, null, null, ComposeSwitch.cancelLabel, $composer, 805306368, 504);
                        // These are the save action's keys. The Set is compared by instance, so
                        // adding to the same Set does not rebuild the action, and searchState is
                        // passed to the action but not checked.
                        boolean invalid = $composer.changed(loaded) | $composer.changed(toggleState) | $composer.changedInstance(selectedSet)
                                | $composer.changed(content) | $composer.changed(onClick);
                        Object onSave = $composer.rememberedValue();
                        if (invalid || onSave == empty) {
                            // The action is built from the same values used as keys, plus
                            // searchState, then stored. onSave is set to it at once, so the Button
                            // below receives the new action on this same pass.
                            SelectedAppsClickAction action = new SelectedAppsClickAction(loaded, selectedSet, content, toggleState,
                                    onClick, searchState, 0);
                            $composer.updateRememberedValue(action);
                            onSave = action;
                        }
                        // Save is enabled only when selected is false and loaded is true, the same
                        // test that picks the chip's full colour. Its label comes from
                        // ButtonLabelContent(1, selected).
                        ButtonKt.Button((Function0) onSave, rowScope.weight(modifier, 1.0F, true), !selected && loaded, null, null, null, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(750917596, true, new ButtonLabelContent(1, selected), $composer, 54), $composer, 805306368, 504);
                        // Closes the button row node first, then its replace group.
                        $composer.endNode();
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-51081697);
                        $composer.endReplaceGroup();
                    }
                    // Closes the outer column opened with the first startReusableNode of this case.
                    $composer.endNode();
                } else {
                    // skipToGroupEnd keeps every node and remembered value from the previous pass
                    // and skips everything above. The cast of captured and the other reads before
                    // the test still run, so a wrong captured type throws even on a skipped pass.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any caseId other than 0 lands here, and the layout repeats case 0 step for step. The
            // differences are the proxy-info string ids, the group and lambda keys, the trailing
            // ints given to the content classes, and AppMapClickAction as the save action.
            default:
            {
                // captured must be a Map here, so a Set reaching this case throws
                // ClassCastException before any UI is emitted.
                Map appMap = (Map) captured;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
                // Uses the same two-bit test on $changed as case 0; when it is false, only
                // skipToGroupEnd runs.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Uses the same padding chain as case 0: full size, system bars, IME, then
                    // size on both axes.
                    Modifier paddedModifier = LayoutAdapters.paddingSymmetric(WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.systemBarsPadding(SizeKt.fillMaxSize(modifier, 1.0F))), size, size);
                    Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, $composer, 0);
                    int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerHelper.rememberAndUpdate(setMeasurePolicy, $composer, columnPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerHelper.rememberAndUpdate(setLocalMap, $composer, localMap);
                    Integer keyValue = compositeKey;
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerHelper.rememberAndUpdate(setCompositeKey, $composer, keyValue);
                    Function1 keyUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposerHelper.bindEffect($composer, keyUpdater);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerHelper.rememberAndUpdate(setModifier, $composer, materialized);
                    boolean selected = this.selected;
                    MutableState toggleState = this.toggleState;
                    boolean loaded = this.loaded;
                    Function0 onClick = this.onClick;
                    Function2 content = this.content;
                    MutableState searchState = this.searchState;
                    // enabled chooses between the two-chip header and the single-chip header with
                    // a bottom button row, as in case 0, using new replace group keys.
                    if (enabled) {
                        $composer.startReplaceGroup(409149568);
                        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(8.0F), centerAlignment, $composer, 54);
                        int headerRowKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerRowLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier headerRowModifier = ComposedModifierKt.materializeModifier($composer, fillWidth);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, $composer, headerRowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocalMap, $composer, headerRowLocals);
                        TextAndHashUtils.bindIntAndApply(headerRowKey, $composer, setCompositeKey, $composer, keyUpdater);
                        Modifier weight = TextAndHashUtils.bindWithWeight($composer, headerRowModifier, setModifier, 1.0F, true);
                        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, $composer, 0);
                        int textColumnKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap textColumnLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier textColumnModifier = ComposedModifierKt.materializeModifier($composer, weight);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, $composer, textColumnPolicy);
                        ComposerHelper.rememberAndUpdate(setLocalMap, $composer, textColumnLocals);
                        TextAndHashUtils.bindIntAndApply(textColumnKey, $composer, setCompositeKey, $composer, keyUpdater);
                        ComposerHelper.rememberAndUpdate(setModifier, $composer, textColumnModifier);
                        // The title and body here come from the proxy-info resources, styled
                        // exactly as in case 0.
                        String title = StringResources_androidKt.stringResource(R.string.settings_proxyinfo_apps_title, $composer, 0);
                        MaterialTheme typographyLocal = MaterialTheme.INSTANCE;
                        TextStyle titleStyle = typographyLocal.getTypography($composer, 0).getTitleMedium();
                        TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 2, false, 2, 0, titleStyle,
                                110526, $composer, 0, 0);
                        String body = TextAndHashUtils.controlHintSeparatedDigit(4.0F, R.string.settings_proxyinfo_apps_body, $composer, $composer, modifier);
                        TextStyle bodyStyle = typographyLocal.getTypography($composer, 0).getBodySmall();
                        MaterialTheme colorsLocal = MaterialTheme.INSTANCE;
                        TextBox.draw(body, null, ColorMath.withAlpha(0.72F, ColorMath.onSurface(colorsLocal.getColorScheme($composer, 0))), 0L, null, null, 0L, 0, 0L, 2, false, 3,
                                0, bodyStyle, 110586, $composer, 0, 0);
                        $composer.endNode();
                        MeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(6.0F), centerAlignment, $composer, 54);
                        int chipRowKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap chipRowLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier chipRowModifier = ComposedModifierKt.materializeModifier($composer, modifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, $composer, chipRowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocalMap, $composer, chipRowLocals);
                        TextAndHashUtils.bindIntAndApply(chipRowKey, $composer, setCompositeKey, $composer, keyUpdater);
                        ComposerHelper.rememberAndUpdate(setModifier, $composer, chipRowModifier);
                        Shape chipShape = RoundedCornerShapeKt.getCircleShape();
                        // The first chip has the same shape and colour as in case 0; its
                        // ChipContent gets 12 as its trailing int.
                        SurfaceHelper.surface(null, chipShape, ColorMath.withAlpha(0.85F, ComposeText.surfaceVariant(colorsLocal.getColorScheme($composer, 0))), 0L, 0.0F, 0.0F, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-615591273, true, new ChipContent(selected, onClick, 12), $composer, 54), 121, $composer, 0);
                        long chipColor;
                        // Here each branch closes its own startReplaceGroup group. This is equivalent to the
                        // single endReplaceGroup() after the if in case 0.
                        if (!selected && loaded) {
                            $composer.startReplaceGroup(-313400503);
                            chipColor = ColorMath.primary(colorsLocal.getColorScheme($composer, 0));
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(-313496107);
                            chipColor = ColorMath.withAlpha(0.38F, ColorMath.primary(colorsLocal.getColorScheme($composer, 0)));
                            $composer.endReplaceGroup();
                        }
                        SurfaceHelper.surface(null, chipShape, chipColor, 0L, 0.0F, 0.0F, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1908551552, true, new SelectionChipContent(selected, loaded, toggleState, appMap, content, onClick, searchState, 2),
                                $composer, 54), 121, $composer, 0);
                        // Closes the chip row, the header row and the enabled branch's replace
                        // group, in that order.
                        $composer.endNode(); $composer.endNode(); $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(411336773);
                        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                        MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerAlignment, $composer, 48);
                        int headerRowKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerRowLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier headerRowModifier = ComposedModifierKt.materializeModifier($composer, fillWidth);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, $composer, headerRowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocalMap, $composer, headerRowLocals);
                        TextAndHashUtils.bindIntAndApply(headerRowKey, $composer, setCompositeKey, $composer, keyUpdater);
                        Modifier weight = TextAndHashUtils.bindWithWeight($composer, headerRowModifier, setModifier, 1.0F, true);
                        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, $composer, 0);
                        int textColumnKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap textColumnLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier textColumnModifier = ComposedModifierKt.materializeModifier($composer, weight);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, $composer, textColumnPolicy);
                        ComposerHelper.rememberAndUpdate(setLocalMap, $composer, textColumnLocals);
                        TextAndHashUtils.bindIntAndApply(textColumnKey, $composer, setCompositeKey, $composer, keyUpdater);
                        ComposerHelper.rememberAndUpdate(setModifier, $composer, textColumnModifier);
                        String title = StringResources_androidKt.stringResource(R.string.settings_proxyinfo_apps_title, $composer, 0);
                        MaterialTheme typographyLocal = MaterialTheme.INSTANCE;
                        TextStyle titleStyle = typographyLocal.getTypography($composer, 0).getTitleMedium();
                        TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 2, false, 2, 0, titleStyle,
                                110526, $composer, 0, 0);
                        String body = TextAndHashUtils.controlHintSeparatedDigit(4.0F, R.string.settings_proxyinfo_apps_body, $composer, $composer, modifier);
                        TextStyle bodyStyle = typographyLocal.getTypography($composer, 0).getBodySmall();
                        MaterialTheme colorsLocal = MaterialTheme.INSTANCE;
                        TextBox.draw(body, null, ColorMath.withAlpha(0.72F, ColorMath.onSurface(colorsLocal.getColorScheme($composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0,
                                0, bodyStyle, 131066, $composer, 0, 0);
                        $composer.endNode();
                        // The single chip uses the theme's large shape, with ChipContent getting
                        // onClick, selected and 13.
                        SurfaceHelper.surface(null, MaterialTheme.INSTANCE.getShapes($composer, 0).getLarge(), ColorMath.withAlpha(0.75F, ComposeText.surfaceVariant(colorsLocal.getColorScheme($composer, 0))), 0L, 0.0F, 0.0F, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-2108547054, true, new ChipContent(onClick, selected, 13), $composer, 54), 121, $composer, 0);
                        $composer.endNode();
                        $composer.endReplaceGroup();
                    }
                    boolean compact = this.compact;
                    SpacerKt.Spacer(ComposeSize.height(modifier, compact ? 8.0F : 12.0F), $composer, 0);
                    String query = (String) textState.getValue();
                    Modifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    boolean fieldEnabled = !selected;
                    Object onValueChange = $composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (onValueChange == empty) {
                        // The handler is built once per slot around textState, with 7 as its
                        // trailing int where case 0 uses 17.
                        onValueChange = new StateToggle(textState, 7);
                        $composer.updateRememberedValue(onValueChange);
                    }
                    TextFieldRenderer.renderTextField(query, (Function1) onValueChange, fieldModifier, fieldEnabled, false, null, ComposeSwitch.searchLabel, null, null, null, null, false, null, null,
                            null, true, 0, 0, null, null, 8257456, $composer, 0, 0, 0);
                    SpacerKt.Spacer(ComposeSize.height(modifier, compact ? 8.0F : 12.0F), $composer, 0);
                    // Shows the progress box while appsState's list is empty and the lazy list
                    // otherwise; both get weight 1 with fill.
                    if (((List) appsState.getValue()).isEmpty()) {
                        $composer.startReplaceGroup(412944154);
                        Modifier boxModifier = SizeKt.fillMaxWidth(modifier, 1.0F).then(new LayoutWeightElement(1.0F, true));
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, $composer, boxPolicy);
                        ComposerHelper.rememberAndUpdate(setLocalMap, $composer, boxLocals);
                        TextAndHashUtils.bindIntAndApply(boxKey, $composer, setCompositeKey, $composer, keyUpdater);
                        ComposerHelper.rememberAndUpdate(setModifier, $composer, boxMaterialized);
                        ProgressIndicator.show(modifier, 0L, 0.0F, 0L, 0, 0.0F, 63, $composer, 0);
                        $composer.endNode();
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(413281496);
                        Modifier listModifier = SizeKt.fillMaxWidth(modifier, 1.0F).then(new LayoutWeightElement(1.0F, true));
                        // Items sit 6 apart when compact and 8 apart otherwise, as in case 0.
                        Arrangement.HorizontalOrVertical itemSpacing = LayoutAdapters.spacedBy(compact ? 6.0F : 8.0F);
                        boolean expanded = this.expanded;
                        List apps = this.apps;
                        boolean showHeader = this.showHeader;
                        Map appLabels = this.appLabels;
                        List selectedPackages = this.selectedPackages;
                        // Uses the same eight keys as case 0, combined with | for the same
                        // slot-alignment reason.
                        boolean invalid = $composer.changed(expanded) | $composer.changedInstance(apps) | $composer.changed(showHeader)
                                | $composer.changedInstance(appLabels) | $composer.changed(selected) | $composer.changed(toggleState)
                                | $composer.changed(compact) | $composer.changedInstance(selectedPackages);
                        Object listContent = $composer.rememberedValue();
                        if (invalid || listContent == empty) {
                            // The list content here gets 1 as its trailing int, where case 0
                            // passes 0.
                            listContent = new AppListItemFn(expanded, apps, selectedPackages, showHeader, appLabels, selected,
                                    toggleState, compact, pendingState, 1);
                            $composer.updateRememberedValue(listContent);
                        }
                        LazyDslKt.LazyColumn(listModifier, null, null, false, itemSpacing, null, null, false, null, (Function1) listContent, $composer, 0, 494);
                        $composer.endReplaceGroup();
                    }
                    // The button row is added only when enabled is false, as in case 0.
                    if (!enabled) {
                        $composer.startReplaceGroup(416376846);
                        SpacerKt.Spacer(ComposeSize.height(modifier, compact ? 10.0F : 14.0F), $composer, 0);
                        Modifier buttonRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(10.0F), Alignment.Companion.getTop(), $composer, 6);
                        int buttonRowKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonRowLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier($composer, buttonRowModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, $composer, buttonRowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocalMap, $composer, buttonRowLocals);
                        TextAndHashUtils.bindIntAndApply(buttonRowKey, $composer, setCompositeKey, $composer, keyUpdater);
                        ComposerHelper.rememberAndUpdate(setModifier, $composer, buttonRowMaterialized);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // the cancel label takes the place of the cancel label from case 0. Enablement still follows
                        // !selected.
                        ButtonKt.OutlinedButton(onClick, rowScope.weight(modifier, 1.0F, true), fieldEnabled, null, null, null, null, null, null, ComposeSwitch.cancelLabel, $composer, 805306368, 504);
                        // These are the keys for AppMapClickAction. The Map is compared by
                        // instance, so puts into the same Map do not rebuild the action, and
                        // searchState is passed but not checked.
                        boolean invalid = $composer.changed(loaded) | $composer.changed(toggleState) | $composer.changedInstance(appMap)
                                | $composer.changed(content) | $composer.changed(onClick);
                        Object onSave = $composer.rememberedValue();
                        if (invalid || onSave == empty) {
                            // AppMapClickAction takes the place of SelectedAppsClickAction. It is
                            // stored and assigned to onSave in one step, so Button receives it on
                            // this pass.
                            onSave = new AppMapClickAction(loaded, appMap, content, toggleState, onClick, searchState, 0);
                            $composer.updateRememberedValue(onSave);
                        }
                        // Save is enabled by !selected && loaded; its label comes from
                        // ButtonLabelContent(7, selected).
                        ButtonKt.Button((Function0) onSave, rowScope.weight(modifier, 1.0F, true), !selected && loaded, null, null, null, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-1872706674, true, new ButtonLabelContent(7, selected), $composer, 54), $composer, 805306368, 504);
                        // Closes the button row node, then its replace group.
                        $composer.endNode();
                        $composer.endReplaceGroup();
                    } else {
                        // The empty group keeps the group structure at this position the same when
                        // enabled is true.
                        $composer.startReplaceGroup(417267693);
                        $composer.endReplaceGroup();
                    }
                    // Closes the outer column, returning the composer to the level at which this
                    // body was called.
                    $composer.endNode();
                } else {
                    // Reuses the previous pass's output, as in case 0. The Map cast above still
                    // runs first.
                    $composer.skipToGroupEnd();
                }
                // Returns Unit.INSTANCE, as the Function2 contract for a composable body expects.
                return Unit.INSTANCE;
            }
        }
    }
}
