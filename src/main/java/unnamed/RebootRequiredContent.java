/*
 * Composes the content shown when a reboot is needed, inside a ColumnScope. A Box weighted to fill
 * the remaining space centres a scrolling Column padded by width. The Column holds a restart icon,
 * a semibold title, a body text and a reboot button that receives the stored action. The
 * composer's change bits decide whether the content runs or is skipped.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RestartAltKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class RebootRequiredContent implements Function3 {
   public final float width;
   public final String body;
   /**
    * The reboot action is only forwarded to RebootCooldownButton. It is not invoked here.
    */
   public final Function0 rebootAction;

   public RebootRequiredContent(float width, String body, Function0 rebootAction) {
      this.width = width;
      this.body = body;
      this.rebootAction = rebootAction;
   }

   @Override
   public final Object invoke(Object value, Object composerValue, Object changedValue) {
      ColumnScope scope = (ColumnScope) value;
      Composer composer = (Composer) composerValue;
      int changed = (Integer) changedValue;
      // When bits 1 and 2 of the change mask carry no information about the scope, the mask is
      // filled in by asking the composer: 4 means the scope changed and 2 means it did not.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // Work is skipped only when the bits under mask 0x13 equal exactly 18, that is, bits 2 and
      // 16 set and bit 1 clear. In that case skipToGroupEnd runs instead.
      if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         // The Box takes weight 1 with fill true inside the parent column, so it claims all the
         // space left over by siblings.
         Modifier boxModifier = scope.weight(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 1.0F, true);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
         Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
         // A node is either created on first insertion or reused on recomposition. The updaters
         // that follow then write the measure policy, locals, key hash and modifier into it in
         // that order.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposerHelper.rememberAndUpdate(setPolicy, composer, boxPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposerHelper.rememberAndUpdate(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposerHelper.rememberAndUpdate(setKeyHash, composer, keyHashValue);
         kotlin.jvm.functions.Function1 keyHashEffect = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         ComposerHelper.bindEffect(composer, keyHashEffect);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposerHelper.rememberAndUpdate(setModifier, composer, materialized);
         Modifier.Companion modifier = Modifier.Companion;
         // width is applied as padding on every side, and the scroll state is remembered so that
         // the scroll position survives recomposition.
         Modifier columnModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(ComposeSize.padding(modifier, this.width), 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
         Alignment.Horizontal centerStart = Alignment.Companion.getCenterHorizontally();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerStart, composer, 48);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         // Opens the Column as a second node nested in the Box, reusing the same node factory and
         // updater functions. The two endNode calls below close the Column first and then the Box.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerHelper.rememberAndUpdate(setPolicy, composer, columnPolicy);
         ComposerHelper.rememberAndUpdate(setLocals, composer, columnLocals);
         TextAndHashUtils.bindIntAndApply(columnKeyHash, composer, setKeyHash, composer, keyHashEffect);
         ComposerHelper.rememberAndUpdate(setModifier, composer, columnMaterialized);
         IconView.icon(RestartAltKt.getRestartAlt(Icons.Filled.INSTANCE), null, ComposeSize.size(modifier, 52.0F), 0L, composer, 432, 8);
         String title = TextAndHashUtils.controlHintSeparatedDigit(10.0F, R.string.setup_reboot_required_title, composer, composer, modifier);
                  TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleLarge();
         TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer, 0, 0);
         SpacerKt.Spacer(ComposeSize.height(modifier, 10.0F), composer, 0);
         String body = this.body;
         String bodyText;
         // A blank body, including an empty one or one made only of whitespace, is replaced by the
         // default string resource. The two branches use different replace-group keys, so
         // switching between them replaces the group instead of reusing its slots.
         if (StringsKt.isBlank(body)) {
            composer.startReplaceGroup(-1372320746);
            bodyText = StringResources_androidKt.stringResource(R.string.setup_reboot_required_body_default, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-875549573);
            composer.endReplaceGroup();
            bodyText = body;
         }

         TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
         // Body text is drawn in the theme's onSurface colour at 0.78 alpha.
         TextBox.draw(bodyText, null, ColorMath.withAlpha(0.78F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, bodyStyle, 130042, composer, 0, 0);
         SpacerKt.Spacer(ComposeSize.height(modifier, 18.0F), composer, 0);
         // A blank body falls back to a fixed cooldown key
         String cooldownKey = StringsKt.isBlank(body) ? "reboot-required" : body;
         Modifier buttonModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         // The same cooldown key is passed for the same body text, so the button's cooldown is
         // keyed to the message shown.
         ComposeHelpers.RebootCooldownButton(cooldownKey, rebootAction, buttonModifier, composer, 384, 0);
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
