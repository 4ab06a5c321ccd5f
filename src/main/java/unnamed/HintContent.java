/*
 * Column-scope content for the bridge editor's hint card: a small-body hint text, then a
 * full-width row holding two text buttons. invoke builds the row's layout node by hand. It
 * computes a row measure policy, reads the composite key hash and the local map, and materializes
 * the modifier. It then starts or reuses a node, writes those four values into it and emits the
 * buttons as the node's children before ending it. Each button's label is a remembered
 * ScreenContentLambda, and its click runs firstAction or secondAction.
 */
package unnamed;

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
import androidx.compose.ui.res.StringResources_androidKt;

import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Kind 5: the bridge editor's hint card: where bridges come from, the bridge bot (first action)
 * and Paste (second action, into the bridge text).
 */
public final class HintContent implements Function3 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final MutableState text;
    public final int kind;

    public HintContent(Function0 firstAction, Function0 secondAction, MutableState text, int kind) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // A changed & 17 value of 16 lets the composer skip; for example changed 16 can skip,
        // while 17 or 0 runs the body.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier.Companion root = Modifier.Companion;
            String hint = StringResources_androidKt.stringResource(R.string.tor_bridge_info_hint, composer, 0);
            // The bodySmall style is read from the theme during composition, so a typography
            // change recomposes this text.
            TextBox.draw(hint, ComposeSize.padding(root, 12.0F), 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                    MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 131068, composer, 0, 0);
            // Buttons are spaced 8 dp apart and centred vertically in the row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), composer, 54);
            // The 64-bit composite key hash is folded to an int with Long.hashCode, which XORs its
            // high and low halves, before it is stored in the node.
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            // The row fills the width, with 12 dp of horizontal padding and none vertically;
            // materializeModifier resolves composed modifiers against this composer.
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, LayoutAdapters.paddingSymmetric(SizeKt.fillMaxWidth(root, 1.0F), 12.0F, 0.0F));
            // startReusableNode must come before createNode or useNode, and the endNode below
            // closes it; everything emitted in between becomes the row's children.
            composer.startReusableNode();
            // While inserting, a new node is built from ComposeUiNode's constructor; on
            // recomposition the existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
            TextAndHashUtils.bindIntAndApply(rowHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
            // The labels are ScreenContentLambda's: 18 the bot link, 19 Paste.
            ButtonKt.TextButton(this.firstAction, null, false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(423158172, false, new ScreenContentLambda(18), composer, 54), composer, 805306368, 510);
            // Each label lambda is remembered under its own fixed key, so the two buttons keep
            // separate lambda instances across recompositions.
            ButtonKt.TextButton(this.secondAction, null, false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(814816889, false, new ScreenContentLambda(19), composer, 54), composer, 805306368, 510);
            composer.endNode();
        } else {
            // Skipping leaves the previous hint and row as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
