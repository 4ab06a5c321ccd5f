/*
 * Renders one of two settings sections inside a scope, chosen by kind. Kind 0 builds a padded
 * column holding a title, a description and a text field. The field shows state's value as a
 * String and writes edits back into state. Any other kind draws one label: a plain reboot string
 * when enabled is true, or a format string filled with state's value read as a Number. The same
 * MutableState field therefore holds a String for kind 0 and a Number otherwise, so each kind must
 * get a matching state.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.MaterialTheme;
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
import androidx.compose.ui.text.font.FontWeight;

import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SettingsSectionContent implements Function3 {

    public final int kind;
    /**
     * For kind 0 this value goes to the supporting text and to the text field. For other kinds it
     * picks which of two labels is drawn.
     */
    public final boolean enabled;
    public final MutableState state;

    public SettingsSectionContent(boolean enabled, MutableState state, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
        case 0: {
            Composer composer1 = (Composer) composerObject;
            int changed = (Integer) changedObject;
            // This skip test masks with 0x11 and compares to 16. For example, changed 16 or 48
            // skips, while 0 or 17 runs the body.
            if (composer1.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                Modifier.Companion modifier = Modifier.Companion;
                Modifier padded = ComposeSize.padding(modifier, 14.0F);
                // Spaces children 8 apart and aligns them to the start edge.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(8.0F), Alignment.Companion.getStart(), composer1, 6);
                // The composite key hash is folded from long to int before it is set on the node.
                int keyHash = Long.hashCode(composer1.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer1, padded);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Emits the column layout node and sets its properties.
                composer1.startReusableNode();
                // On first composition a new node comes from nodeFactory, and on recomposition the
                // existing node is reused. The setters below run in both cases.
                if (composer1.getInserting())
                    composer1.createNode(nodeFactory);
                else
                    composer1.useNode();
                // Each rememberAndUpdate pairs a node setter with a value. They must run between
                // startReusableNode and endNode so they apply to this column's node.
                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer1, measurePolicy);
                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer1, localMap);
                Integer integer = keyHash;
                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer1, integer);
                ComposerHelper.bindEffect(composer1, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer1, materialized);
                // The title and description are drawn next and become the column's first two
                // children, above the field.
                String title = StringResources_androidKt.stringResource(R.string.opera_args_api_proxy_title, composer1, 0);
                FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                MaterialTheme typographyLocal = MaterialTheme.INSTANCE;

                // The title combines titleSmall typography with a semi-bold weight.
                TextBox.draw(title, null, 0L, 0L, fontWeight, null, 0L, 0, 0L, 0, false, 0, 0, typographyLocal.getTypography(composer1, 0).getTitleSmall(), 131006, composer1, 0, 0);
                String s1 = StringResources_androidKt.stringResource(R.string.opera_args_api_proxy_desc, composer1, 0);
                TextStyle descriptionStyle = typographyLocal.getTypography(composer1, 0).getBodySmall();

                // The description color is built from onSurface and 0.65 through
                // ColorMath.withAlpha, in bodySmall style.
                TextBox.draw(s1, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer1, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, descriptionStyle, 131066, composer1, 0, 0);
                // The cast requires state to hold a String for kind 0. Any other stored type
                // throws ClassCastException here.
                String value = (String) state.getValue();
                Modifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                KeyboardOptions keyboardOptions = SectionAdapters.uriKeyboard();
                Object onValueChange = composer1.rememberedValue();
                // When rememberedValue returns the empty marker, a callback bound to state is
                // built and stored. Later passes reuse the stored callback instead of creating a new one.
                if (onValueChange == Composer.Companion.getEmpty()) {
                    onValueChange = (Function1<String, Unit>) text -> {
                        // Writing the new text into state makes the next pass read it back at the
                        // getValue call above.
                        state.setValue(text);
                        return Unit.INSTANCE;
                    };
                    composer1.updateRememberedValue(onValueChange);
                }

                // enabled (the value is refused) goes both to the field's error state and to the
                // supporting text, so the two switch on and off together.
                TextFieldRenderer.renderTextField(value, (Function1) onValueChange, fieldModifier, false, false, null, SectionAdapters.apiProxyLabel, SectionAdapters.apiProxyPlaceholder, null, null,
                        SectionAdapters.apiProxySupporting(enabled), enabled, null, keyboardOptions, null, true, 0, 0, null, null, 8212280, composer1, 0, 0, 0);
                // Closes the node opened by startReusableNode, so every child drawn in between
                // belongs to this column.
                composer1.endNode();
            } else {
                composer1.skipToGroupEnd();
            }
            return unit;
        }

        default: {
            Composer composer1 = (Composer) composerObject;
            int changed = (Integer) changedObject;
            // Uses the same 0x11 against 16 skip test as kind 0.
            if (composer1.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                String label;
                if (enabled) {
                    // The enabled path resolves its string through HashCombiner.stringWithKey with
                    // its own key, 184841685, so each branch uses a distinct group key.
                    label = HashCombiner.stringWithKey(composer1, 184841685, R.string.common_reboot, composer1, false);
                } else {
                    // The 184843305 key and the endReplaceGroup below bracket the disabled branch, so
                    // that branch needs both calls.
                    composer1.startReplaceGroup(184843305);
                    // state's value is read as a Number and truncated to an int for the format
                    // argument. For example, 4.7 becomes 4.
                    label = StringResources_androidKt.stringResource(R.string.common_reboot_wait_fmt, new Object[]{((Number) state.getValue()).intValue()}, composer1, 0);
                    composer1.endReplaceGroup();
                }
                // Both labels are drawn with every other text argument left at null or zero.
                TextBox.draw(label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer1, 0, 0);
            } else {
                composer1.skipToGroupEnd();
            }
            return unit;
        }
        }
    }
}
