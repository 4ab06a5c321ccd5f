/*
 * Column-scope composable body for one program update entry: it shows the entry's name in
 * semibold, up to ten characters of its description, and a text button whose label says whether
 * this entry matches the installed version. When selected is true the parts stack in a padded
 * full-width column with spacing 10 and a full-width button; otherwise a padded row puts the text
 * column before the button. The click action is a remembered StateUpdater2, rebuilt only when its
 * inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.text.font.FontWeight;

import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class UpdateSelectorContent implements Function3 {
    public final ProgramDetails program;
    public final NamedEntry info;
    public final boolean selected;
    public final String packageName;
    public final Function2 onSelect;
    public final MutableState onToggle;
    public final MutableState onDetails;

    /**
     * Stores the inputs read during composition; onToggle and onDetails are handed on to the click
     * action as they are.
     */
    public UpdateSelectorContent(ProgramDetails program, NamedEntry info, boolean selected, String packageName, Function2 onSelect, MutableState onToggle, MutableState onDetails) {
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
        // Top arrangement and start alignment serve the inner text column in both layouts.
        Arrangement.Vertical fadeSpec = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
        columnScope.getClass();
        // The first argument is false only when changed & 0x11 equals 16, e.g. changed=16;
        // changed=17 or 0 gives true. If shouldExecute returns false, skipToGroupEnd keeps the
        // earlier output.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The label choice uses an exact, case-sensitive String.equals; a null installed
            // version throws NullPointerException there.
            String programName = this.program.getInstalledVersion();
            NamedEntry info = this.info;
            String id = info.getName();
            String title = info.getName();
            String description = info.getDescription();
            int groupKey;
            int labelRes;
            // The button label tells whether this item is the program already selected
            if (programName.equals(id)) {
                // Each label branch has its own group key so the slot table keeps the two string
                // lookups apart.
                groupKey = -982665709;
                labelRes = R.string.program_updates_selected;
            } else {
                groupKey = -982663951;
                labelRes = R.string.program_updates_select;
            }
            // Resolves labelRes under the chosen group key.
            String label = HashCombiner.stringWithKey(composer, groupKey, labelRes, composer, false);
            boolean selected = this.selected;
            MutableState onDetails = this.onDetails;
            String packageName = this.packageName;
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Composer's empty sentinel, used below to detect a slot that has never held a
            // remembered value.
            Object emptySlot = Composer.Companion.getEmpty();
            // Both layouts open a replace group with a distinct key, so switching selected swaps
            // the whole subtree instead of reusing the other layout's nodes.
            if (selected) {
                composer.startReplaceGroup(-397710998);
                Modifier paddedModifier = ComposeSize.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 12.0F);
                // Outer column: children spaced 10 apart and start-aligned, under a modifier that
                // fills the width with padding 12.
                MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0F), startAlignment, composer, 6);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Node emission follows a fixed order: start the reusable node, create it when
                // inserting or reuse the existing one otherwise, then set measure policy,
                // composition locals, key hash and modifier; each start needs a matching endNode.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, outerPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposerHelper.rememberAndUpdate(setLocals, composer, locals);
                Integer boxedKeyHash = keyHash;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposerHelper.rememberAndUpdate(setKeyHash, composer, boxedKeyHash);
                Function1 applyAction = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                ComposerHelper.bindEffect(composer, applyAction);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposerHelper.rememberAndUpdate(setModifier, composer, outerModifier);
                // Inner column for the texts, nested in the outer node, with top arrangement and
                // no extra modifier.
                MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(fadeSpec, startAlignment, composer, 0);
                int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, innerPolicy);
                ComposerHelper.rememberAndUpdate(setLocals, composer, innerLocals);
                // Sets the inner node's key hash and applies the assertion step in one call, in
                // place of the outer node's separate calls.
                TextAndHashUtils.bindIntAndApply(innerKeyHash, composer, setKeyHash, composer, applyAction);
                ComposerHelper.rememberAndUpdate(setModifier, composer, innerModifier);
                // Title text in semibold weight.
                TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, null, 262078, composer, 1572864, 0);
                // Keeps at most the first 10 characters, e.g. "Fixes crash on start" becomes
                // "Fixes cras"; shorter text is kept whole.
                String shortDescription = StringsKt.take(description, 10);
                // A blank cut, such as spaces only, draws nothing but still opens a group with its
                // own key, so both paths balance with the endReplaceGroup below.
                if (!StringsKt.isBlank(shortDescription)) {
                    composer.startReplaceGroup(-810145025);
                    TextBox.draw(shortDescription, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 131070,
                            composer, 0, 0);
                } else {
                    composer.startReplaceGroup(655359897);
                }
                composer.endReplaceGroup();
                // Closes the inner column; the button that follows is a child of the outer column,
                // below the texts.
                composer.endNode();
                // Non-short-circuit | makes every changed() call run, since each one advances the
                // composer's slot reads; || would skip some and misalign them.
                boolean infoChanged = composer.changed(info) | composer.changed(packageName);
                Function2 onSelect = this.onSelect;
                boolean anyChanged = infoChanged | composer.changed(onSelect);
                Object remembered = composer.rememberedValue();
                // The action is rebuilt when info, packageName or onSelect changes or on first
                // composition, then stored so later passes reuse it.
                if (anyChanged || remembered == emptySlot) {
                    // Kind 0 marks the action built in the column layout; the row layout builds it
                    // with 1.
                    StateUpdater2 stateUpdater2 = new StateUpdater2(info, packageName, onSelect, onToggle, onDetails, 0);
                    composer.updateRememberedValue(stateUpdater2);
                    remembered = stateUpdater2;
                }
                // The button fills the width and shows the resolved label.
                ButtonKt.TextButton((Function0) remembered, SizeKt.fillMaxWidth(emptyModifier, 1.0F), false, null, null, null, null, null, null,
                        (Function3) ComposableLambdas.textContent(label), composer, 805306416, 508);
                // Closes the outer column, then the replace group opened for this layout.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-396826785);
                Modifier paddedModifier = ComposeSize.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 12.0F);
                Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
                // Row layout: start arrangement, children centred vertically, same padded
                // full-width modifier as the column case.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerAlignment, composer, 48);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, rowPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposerHelper.rememberAndUpdate(setLocals, composer, locals);
                Integer boxedKeyHash = keyHash;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposerHelper.rememberAndUpdate(setKeyHash, composer, boxedKeyHash);
                Function1 applyAction = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                ComposerHelper.bindEffect(composer, applyAction);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                // Takes the place of the setModifier step of the column case; the returned
                // modifier, built with factor 1.0, becomes the inner column's modifier.
                Modifier weightModifier = TextAndHashUtils.bindWithWeight(composer, outerModifier, setModifier, 1.0F, true);
                MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(fadeSpec, startAlignment, composer, 0);
                int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, innerPolicy);
                ComposerHelper.rememberAndUpdate(setLocals, composer, innerLocals);
                TextAndHashUtils.bindIntAndApply(innerKeyHash, composer, setKeyHash, composer, applyAction);
                ComposerHelper.rememberAndUpdate(setModifier, composer, innerModifier);
                TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, null, 262078, composer, 1572864, 0);
                String shortDescription = StringsKt.take(description, 10);
                if (!StringsKt.isBlank(shortDescription)) {
                    // Same blank check as the column case, with its own pair of group keys.
                    composer.startReplaceGroup(1449075062);
                    TextBox.draw(shortDescription, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 131070,
                            composer, 0, 0);
                } else {
                    composer.startReplaceGroup(1971705858);
                }
                composer.endReplaceGroup();
                // Closes the inner column; the button then sits beside it in the row.
                composer.endNode();
                boolean infoChanged = composer.changed(info) | composer.changed(packageName);
                Function2 onSelect = this.onSelect;
                boolean anyChanged = infoChanged | composer.changed(onSelect);
                Object remembered = composer.rememberedValue();
                if (anyChanged || remembered == emptySlot) {
                    // Same remember logic as the column case, but the action is built with kind 1.
                    StateUpdater2 stateUpdater22 = new StateUpdater2(info, packageName, onSelect, onToggle, onDetails, 1);
                    composer.updateRememberedValue(stateUpdater22);
                    remembered = stateUpdater22;
                }
                // The button keeps its default size here, with no fill-width modifier.
                ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) ComposableLambdas.textContent(label),
                        composer, 805306368, 510);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // Skipped composition: the group's earlier output stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
