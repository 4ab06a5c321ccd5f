/*
 * Compose content for the "module installed" setup card, written as a Function3 with two kinds.
 * Kind 0 emits a full-width Column holding an 18dp spacer and a full-width Card, whose content is
 * a remembered lambda built from a kind-1 instance with the same state and callback. Kind 1 emits
 * a 14dp-padded Column with a semibold title, dimmed body text, a 12dp spacer and a
 * RebootCooldownButton. Both kinds build their Column node by hand: start a reusable node, create
 * or reuse it, set measure policy, locals, key hash and modifier, then end the node.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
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

public final class SetupModuleInstalledContent implements Function3 {
   /**
    * Passed to the reboot button as its action.
    */
   public final Function0 callback;
   public final int kind;
   /**
    * Read in kind 1 for the moduleInstalled value shown by the button.
    */
   public final SetupUiState modelState;

   public SetupModuleInstalledContent(SetupUiState modelState, Function0 callback, int kind) {
      this.kind = kind;
      this.modelState = modelState;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit done = Unit.INSTANCE;
      final Modifier.Companion modifier = Modifier.Companion;
      final SetupUiState state = this.modelState;
      final Function0 callback = this.callback;
      switch(kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         // The key hash and locals are captured before the node starts so they can be written into
         // it below.
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
         Modifier appliedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         // A new node is created only while the composer is inserting, as on first composition;
         // otherwise the existing node is reused.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // Each setter writes only when its value differs from the one remembered; endNode must
         // pair with startReusableNode.
         ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
         ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, snapshot);
         Integer hash = hashCode;
         ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
         ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, appliedModifier);
         SpacerKt.Spacer(ComposeSize.height(modifier, 18.0F), composer, 0);
         // The card body is a remembered composable lambda, keyed by the constant, that wraps a
         // kind-1 instance sharing this state and callback.
         CardKt.Card(SizeKt.fillMaxWidth(modifier, 1.0F), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-673835458, true, new SetupModuleInstalledContent(state, callback, 1), composer, 54), composer, 196614, 30);
         composer.endNode();
         return done;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // Runs unless changed & 17 equals 16. Example: changed 16 skips, while 17 or 0 runs the
         // body.
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier paddedModifier = ComposeSize.padding(modifier, 14.0F);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
            Modifier appliedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, snapshot);
            Integer hash = hashCode;
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, appliedModifier);
            TextBox.draw(StringResources_androidKt.stringResource(R.string.setup_module_installed_title, composer, 0), null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, null, 262078, composer, 0, 0);
            String body = TextAndHashUtils.controlHintSeparatedDigit(6.0F, R.string.setup_module_installed_body, composer, composer, modifier);
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
            // Body text uses the bodyMedium style and the theme's onSurface color at 0.78 alpha.
            TextBox.draw(body, null, ColorMath.withAlpha(0.78F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyStyle, 131066, composer, 0, 0);
            SpacerKt.Spacer(ComposeSize.height(modifier, 12.0F), composer, 0);
            Boolean moduleInstalled = state.getModuleInstalled();
            Modifier buttonModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            ComposeHelpers.RebootCooldownButton(moduleInstalled, callback, buttonModifier, composer, 384, 0);
            composer.endNode();
         } else {
            // When skipping, the group's earlier output is kept unchanged.
            composer.skipToGroupEnd();
         }

         return done;
      }
      }
   }
}
