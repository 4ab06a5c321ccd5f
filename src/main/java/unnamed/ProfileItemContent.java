/*
 * Draws one selectable entry of a list as a Compose lambda. The outer case builds a full-width,
 * medium-shaped surface and installs the inner case as its content through
 * rememberComposableLambda, copying selected, title, items and index into the new instance. The
 * inner case emits a start-aligned column node by hand. It fills that column with the title and a
 * caption taken from items at index, and selected switches the text, weight and colors.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A selector menu row (ListItemsComposable), with two cases. Case 0 draws the row surface (primary
 * when selected) and nests case 1 as its content with the same fields: the title and its caption.
 */
public final class ProfileItemContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 for the surface, any other value for the column content.
     */
    public final int caseIndex;
    public final boolean selected;
    public final String title;
    /**
     * Candidate captions; only the entry at index is shown.
     */
    public final List items;
    public final int index;

    public ProfileItemContent(boolean selected, String title, List items, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.selected = selected;
        this.title = title;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // When the low two bits of changed equal 2, shouldExecute may allow skipping, and
                // skipToGroupEnd then keeps what was composed before; otherwise the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                    Shape shape = MaterialTheme.INSTANCE.getShapes(composer, 0).getMedium();
                    boolean selected = this.selected;
                    long background;
                    if (selected) {
                        // Each branch has its own replace group key, so the composer keeps the two
                        // color reads apart when selected flips.
                        composer.startReplaceGroup(1506292005);
                        background = ColorMath.withAlpha(0.78f, ColorMath.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1506412657);
                        // Alpha 0 makes the unselected surface fully transparent, so only a
                        // selected row shows a tinted background (primary at alpha 0.78).
                        background = ColorMath.withAlpha(0.0f, RowPadding.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
                        composer.endReplaceGroup();
                    }
                    // The content lambda is remembered under a fixed key. The case 1 instance
                    // built here carries this row's current fields.
                    SurfaceHelper.surface(fillModifier, shape, background, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1449544178, true, new ProfileItemContent(selected, this.title, this.items, this.index, 1), composer, 54), 120, composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int i2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    // Content is padded symmetrically by 8 and 6 and laid out as a column with
                    // spacing 2 between the title and the caption.
                    Modifier padded = LayoutAdapters.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0f), 8.0f, 6.0f);
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(2.0f), Alignment.Companion.getStart(), composer2, 0);
                    // The following steps emit a layout node inline. The composite key hash, the
                    // current locals and the materialized modifier are captured first, then
                    // applied to the node after it is created or reused.
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap snapshot = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, policy);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, snapshot);
                    Integer hash = hashCode;
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, hash);
                    ComposerHelper.bindEffect(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer2, modifier2);
                    boolean selected2 = this.selected;
                    String title2 = this.title;
                    // Selected rows prefix the title with a dot and a space and draw it bold. For
                    // example, Home becomes "● Home", while an unselected row shows Home in normal
                    // weight.
                    String title3 = selected2 ? "● ".concat(title2) : title2;
                    FontWeight weight = selected2 ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
                    long titleColor;
                    // The title color is onPrimary when selected and onSurface otherwise.
                    if (selected2) {
                        composer2.startReplaceGroup(1300262070);
                        titleColor = ComposeText.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer2, 0));
                    } else {
                        composer2.startReplaceGroup(1300263661);
                        titleColor = ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer2, 0));
                    }
                    // A single endReplaceGroup closes whichever replace group either branch opened.
                    composer2.endReplaceGroup();
                    TextBox.draw(title3, null, titleColor, 0L, weight, null, 0L, 0, 0L, 0, false, 0, 0, null, 262074, composer2, 0, 0);
                    // getOrNull returns null for an index outside the list, including a negative
                    // one, and the caption then shows as an empty string; with two items, index 5
                    // gives an empty caption.
                    String item = (String) CollectionsKt.getOrNull(this.items, this.index);
                    if (item == null) {
                        item = "";
                    }
                    // The caption uses the theme's bodySmall style, while the title call passes no
                    // style.
                    TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer2, 0).getBodySmall();
                    long caption;
                    if (selected2) {
                        composer2.startReplaceGroup(1653731360);
                        caption = ColorMath.withAlpha(0.78f, ComposeText.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer2, 0)));
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1653862025);
                        // The unselected caption is dimmer: alpha 0.62 on onSurface, against
                        // 0.78 on onPrimary when selected.
                        caption = ColorMath.withAlpha(0.62f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer2, 0)));
                        composer2.endReplaceGroup();
                    }
                    TextBox.draw(item, null, caption, 0L, null, null, 0L, 0, 0L, 0, false, 2, 0, bodyStyle, 114682, composer2, 0, 0);
                    // Closes the node opened by startReusableNode. It must stay paired with that call.
                    composer2.endNode();
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
        }
    }

}
