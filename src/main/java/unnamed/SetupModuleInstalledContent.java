package unnamed;

import com.android.zdtd.service.R;

/**
 * One class renders two levels, chosen by kind. Kind 0 is the full-width outer layout: a spacer,
 * then a surface. The surface content is a new instance with kind 1, which takes the default
 * branch and renders the title, body and button.
 */
public final class SetupModuleInstalledContent implements ComposeContent {
   public final ActionSupplier callback;
   public final int kind;
   public final SetupUiState modelState;

   public SetupModuleInstalledContent(SetupUiState modelState, ActionSupplier callback, int kind) {
      this.kind = kind;
      this.modelState = modelState;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      int kind = this.kind;
      UnitResult done = UnitResult.INSTANCE;
      final EmptyModifier modifier = EmptyModifier.INSTANCE;
      final SetupUiState state = this.modelState;
      final ActionSupplier callback = this.callback;
      switch(kind) {
      case 0: {
         UiComposer composer = (UiComposer)composerArg;
         UiModifier fillModifier = ComposeSize.fillFraction(modifier, 1.0F);
         BrushValue measurePolicy = ComposeBuilders.createBrushValue(UiHelpers.defaultLayout, LayoutStyles.defaultShape, composer, 0);
         int hashCode = Long.hashCode(composer.compositionKey);
         ComposeSnapshot snapshot = composer.snapshot();
         UiModifier appliedModifier = CoordinatorUtils.applyModifier(composer, fillModifier);
         NodeFactory factory = UpdaterKeys.nodeFactoryKey;
         composer.startReusableNode();
         // The first composition creates the layout node. Later passes reuse the existing one, so
         // the updates below only write changed values.
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // These updates run after the node exists and before any children are emitted, so the
         // children attach to an initialised node.
         ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.brushKey, composer, measurePolicy);
         ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.snapshotKey, composer, snapshot);
         Integer hash = hashCode;
         ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.hashKey, composer, hash);
         ComposeUtilsKt.bindEffect(composer, UpdaterKeys.effectBlock);
         ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.modifierKey, composer, appliedModifier);
         FileUtils.spacer(composer, ComposeSize.height(modifier, 18.0F));
         // The lambda key must stay the same across recompositions, or the surface content is
         // treated as a new group and its state is lost.
         ComposeWriter.surface(ComposeSize.fillFraction(modifier, 1.0F), null, null, null, null, ListFactory.composableLambda(-673835458, new SetupModuleInstalledContent(state, callback, 1), composer), composer, 196614, 30);
         // Closes the node opened by startReusableNode. Each start needs exactly one matching end.
         composer.endComposition(true);
         return done;
      }
      default: {
         UiComposer composer = (UiComposer)composerArg;
         int changed = (Integer)changedArg;
         // When nothing requires recomposition, the whole group is skipped and the children
         // emitted earlier are kept.
         if (composer.needsRecompose(changed & 1, (changed & 17) != 16)) {
            UiModifier paddedModifier = DnsLinker.paddingAll(modifier, 14.0F);
            BrushValue measurePolicy = ComposeBuilders.createBrushValue(UiHelpers.defaultLayout, LayoutStyles.defaultShape, composer, 0);
            int hashCode = Long.hashCode(composer.compositionKey);
            ComposeSnapshot snapshot = composer.snapshot();
            UiModifier appliedModifier = CoordinatorUtils.applyModifier(composer, paddedModifier);
            NodeFactory factory = UpdaterKeys.nodeFactoryKey;
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.brushKey, composer, measurePolicy);
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.snapshotKey, composer, snapshot);
            Integer hash = hashCode;
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.hashKey, composer, hash);
            ComposeUtilsKt.bindEffect(composer, UpdaterKeys.effectBlock);
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.modifierKey, composer, appliedModifier);
            TextBox.render(StringResources.resolve(R.string.setup_module_installed_title, composer), null, 0L, 0L, FontDefaults.defaultColor, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            String body = TextAndHashUtils.attachAndLabel(6.0F, R.string.setup_module_installed_body, composer, composer, modifier);
            TextStyleSpec bodyStyle = ((TypographyValues)composer.consume(TypographyKey.KEY)).bodyStyle;
            // The body text uses the theme's surfaceAlpha color at 78% alpha, which makes it
            // softer than the title.
            TextBox.render(body, null, ColorMath.withAlpha(0.78F, ((ColorValues)composer.consume(ThemeColorsKey.KEY)).surfaceAlpha), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            FileUtils.spacer(composer, ComposeSize.height(modifier, 12.0F));
            Boolean moduleInstalled = state.moduleInstalled;
            UiModifier buttonModifier = ComposeSize.fillFraction(modifier, 1.0F);
            // The reboot button gets the installed flag and the callback passed in to the outer
            // instance.
            ComposeHelpers.RebootCooldownButton(moduleInstalled, callback, buttonModifier, 0, composer, 384);
            composer.endComposition(true);
         } else {
            composer.skipToGroupEnd();
         }

         return done;
      }
      }
   }
}
