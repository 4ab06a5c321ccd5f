/*
 * Composes the Tor bridge info card when invoked with three arguments: the column scope, the
 * composer and the changed flags. It builds a column node by hand. It opens the node, sets the
 * measure policy, locals, key hash and modifier through ComposerHelper, composes the title, body,
 * two buttons and hint inside, and closes the node. The first button calls onFirst directly. The
 * second runs a remembered handler that calls onSecond and then sets dialogState to true. When the
 * caller reports unchanged arguments and the composer may skip, the whole body is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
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
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * ComposeRenderer's case 5, the Tor bridge info card (its body stands here; the Tor screen draws it
 * through ComposeRenderer): title, body, the bridge bot button (onFirst),
 * Create bridges (onSecond, then the editor opens through dialogState) and a hint.
 */
public final class BridgeInfoContent implements Function3 {
    public final Function0 onFirst;
    public final Function0 onSecond;
    /**
     * Set to true by the second button's handler after onSecond returns.
     */
    public final MutableState dialogState;

    public BridgeInfoContent(Function0 onFirst, Function0 onSecond, MutableState dialogState) {
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function0 onFirst = this.onFirst;
        Function0 onSecond = this.onSecond;
        MutableState dialogState = this.dialogState;
        Modifier.Companion root = Modifier.Companion;
        // The marker of a slot that holds nothing yet; the remembered handler is compared against
        // it below.
        Object empty = Composer.Companion.getEmpty();
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // Bit flags from the caller telling which arguments changed; only bits 0 and 4 are read
        // here.
        int changed = (Integer) obj3;
        scope.getClass();
        // When the caller's flags report no change, (changed & 0x11) equals 16 and the body may be
        // skipped. Any other value, e.g. 0, composes it.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Fills the width, then pads 12 dp on every side inside it.
            Modifier padded = ComposeSize.padding(SizeKt.fillMaxWidth(root, 1.0F), 12.0F);
            // Children are spaced 8 dp apart and aligned to the start.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 6);
            // The compound key hash ties this node to its position in the composition; it is
            // written to the node below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Every startReusableNode must be closed by the endNode at the end; all children
            // composed in between belong to this column.
            composer.startReusableNode();
            // The first composition creates the node with the factory, and later ones reuse the
            // existing node.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The Updater calls take slots by position, so their order must stay the same on every
            // composition. Each writes to the node only when its value changed or the node is new.
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer integer = hashCode;
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            // Runs on every composition and takes no slot.
            ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            // Mask 262078 has every bit set except 0 and 6, so only the text and the bold weight
            // are given; everything else takes Text's defaults.
            TextBox.draw(StringResources_androidKt.stringResource(R.string.tor_bridge_info_title, composer, 0), null, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0,
                    0L, 0, false, 0, 0, null, 262078, composer, 0, 0);
            String body = StringResources_androidKt.stringResource(R.string.tor_bridge_info_body, composer, 0);
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelMedium();
            // Mask 131066 leaves bits 0, 2 and 17 clear, so the text, the colour and the style
            // reach Text. withAlpha keeps onSurface's colour and replaces only its alpha.
            TextBox.draw(body, null, ColorMath.withAlpha(0.72F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyStyle,
                    131066, composer, 0, 0);
            // The first button takes onFirst directly. The second button gets a
            // handler that is remembered.
            ButtonKt.Button(onFirst, SizeKt.fillMaxWidth(root, 1.0F), false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(423158172, false, new ScreenContentLambda(18), composer, 54), composer, 805306416, 508);
            // The remembered handler is rebuilt when onSecond or dialogState changes,
            // or when the slot is still empty.
            boolean handlerChanged = composer.changed(onSecond) | composer.changed(dialogState);
            // The changed checks above and this read take slots in order, so moving one of them
            // shifts every later slot.
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
                // On click, onSecond runs first, and the dialog flag is set only after it returns.
                handler = (Function0<Unit>) () -> {
                    onSecond.invoke();
                    dialogState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                // Stores the new handler in the slot just read, so the next composition finds it
                // unless a key changed.
                composer.updateRememberedValue(handler);
            }
            // The outlined button gets the same handler instance across compositions while its
            // keys hold.
            ButtonKt.OutlinedButton((Function0) handler, SizeKt.fillMaxWidth(root, 1.0F), false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1546155910, false, new ScreenContentLambda(22), composer, 54), composer, 805306416, 508);
            // The body text and the hint both use the label style at 72% of the
            // content colour.
            String hint = StringResources_androidKt.stringResource(R.string.tor_bridge_info_hint, composer, 0);
            TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelMedium();
            TextBox.draw(hint, null, ColorMath.withAlpha(0.72F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                    hintStyle, 131066, composer, 0, 0);
            // Closes the column opened above; anything composed after this line would go to the
            // parent.
            composer.endNode();
        } else {
            // Keeps the previous composition's content in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
