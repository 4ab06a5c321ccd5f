package unnamed;

import com.android.zdtd.service.R;

/**
 * Screen content shown when a reboot is needed: an icon, a title, a body text and a reboot button
 * with a cooldown, inside a centered box.
 */
public final class RebootRequiredContent implements ContentFunction {
   public final float width;
   public final String body;
   public final ActionSupplier rebootAction;

   public RebootRequiredContent(float width, String body, ActionSupplier rebootAction) {
      this.width = width;
      this.body = body;
      this.rebootAction = rebootAction;
   }

   @Override
   public final Object invoke(Object value, Object composerValue, Object changedValue) {
      ColumnScope scope = (ColumnScope) value;
      Composer composer = (Composer) composerValue;
      int changed = (Integer) changedValue;
      // If neither bit of mask 6 is set, the scope's change state is unknown, so it is compared
      // here and recorded as changed (4) or unchanged (2).
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // The content is emitted again unless the flags under mask 0x13 read exactly 18; otherwise
      // the previous group is skipped.
      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         Modifier boxModifier = UiSupport.scopedModifier(Sizing.fillSize, scope);
         BoxPolicy boxPolicy = BoxLayouts.rememberPolicy(Alignments.center, false);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         ComposedObject locals = composer.currentLocals();
         Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
         NodeFactory nodeFactory = ProvidedValues.nodeFactory;
         // A new node is created only while inserting; on recomposition the existing node is
         // reused.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerSetter setPolicy = ProvidedValues.setPolicy;
         // Policy, locals, key hash and modifier are applied in this order, and the column node
         // below repeats the same order.
         ComposerHelper.rememberAndUpdate(setPolicy, composer, boxPolicy);
         ComposerSetter setLocals = ProvidedValues.setLocals;
         ComposerHelper.rememberAndUpdate(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         ComposerSetter setKeyHash = ProvidedValues.setKeyHash;
         ComposerHelper.rememberAndUpdate(setKeyHash, composer, keyHashValue);
         ProfileSet keyHashEffect = ProvidedValues.keyHashEffect;
         ComposerHelper.bindEffect(composer, keyHashEffect);
         ComposerSetter setModifier = ProvidedValues.setModifier;
         ComposerHelper.rememberAndUpdate(setModifier, composer, materialized);
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         // The width padding is applied before filling the width.
         Modifier columnModifier = HostParser.alignColumn(Sizing.fillWidth(UiSupport.padded(modifier, this.width), 1.0F), HostParser.density(composer), true);
         HorizontalAlign centerStart = Alignments.centerStart;
         ColumnPolicy columnPolicy = ColumnLayouts.rememberPolicy(Arrangements.top, centerStart, composer, 48);
         int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
         ComposedObject columnLocals = composer.currentLocals();
         Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerHelper.rememberAndUpdate(setPolicy, composer, columnPolicy);
         ComposerHelper.rememberAndUpdate(setLocals, composer, columnLocals);
         Labels.bindAndReturnHash(columnKeyHash, composer, setKeyHash, composer, keyHashEffect);
         ComposerHelper.rememberAndUpdate(setModifier, composer, columnMaterialized);
         IconView.icon(IconVectors.rebootIcon(), null, Sizing.size(modifier, 52.0F), 0L, composer, 432, 8);
         String title = Labels.spacerAndString(10.0F, R.string.setup_reboot_required_title, composer, composer, modifier);
         CompositionKey localStyles = FormKeys.localStyles;
         TextStyle titleStyle = ((FormState) composer.consume(localStyles)).titleStyle;
         Button2.text(title, null, 0L, 0L, FontDefaults.defaultColor, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
         FileUtils.spacer(composer, Sizing.height(modifier, 10.0F));
         String body = this.body;
         String bodyText;
         // A blank body falls back to the default resource string.
         if (UiHelpers.isBlank(body)) {
            bodyText = FileUtils2.stringResource(composer, -1372320746, R.string.setup_reboot_required_body_default, composer, false);
         } else {
            // A non-blank body still opens and closes an empty group with its own key, so the
            // group positions after this branch stay aligned.
            composer.startReplaceGroup(-875549573);
            composer.endGroup(false);
            bodyText = body;
         }

         TextStyle bodyStyle = ((FormState) composer.consume(localStyles)).bodyStyle;
         Button2.text(bodyText, null, ColorMath.withAlpha(0.78F, ((ResourceLimits) composer.consume(ColorLocals.localColors)).disabledAlpha), 0L, null, null, 0L, new FontStyleHolder(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130042);
         FileUtils.spacer(composer, Sizing.height(modifier, 18.0F));
         // A blank body falls back to a fixed cooldown key
         String cooldownKey = UiHelpers.isBlank(body) ? "reboot-required" : body;
         Modifier buttonModifier = Sizing.fillWidth(modifier, 1.0F);
         CoroutineUtils.RebootCooldownButton(cooldownKey, rebootAction, buttonModifier, 0, composer, 384);
         // The first call closes the column node and the second closes the box node, in reverse
         // order of opening.
         composer.endGroup(true);
         composer.endGroup(true);
      } else {
         // When the content is skipped, the previous output is kept.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
