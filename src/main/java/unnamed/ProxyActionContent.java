package unnamed;

import com.android.zdtd.service.R;

/**
 * One class serves two bodies chosen by kind: 0 is the save button label, any other value is the
 * install-method summary. The type of captured must match kind or the cast throws.
 */
public final class ProxyActionContent implements ComposeContent {
   public final int kind;
   public final boolean busy;
   public final Object captured;

   public ProxyActionContent(int kind, Object captured, boolean busy) {
      this.kind = kind;
      this.busy = busy;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object captured = this.captured;
      boolean busy = this.busy;
      switch (kind) {
         case 0:
            {
               YamlConfigState yamlState = (YamlConfigState) captured;
               ColorProvider rowScope = (ColorProvider) scopeArg;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               rowScope.getClass();
               if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  String label;
                  if (busy) {
                     // The busy path opens and closes an empty group under its own key, so
                     // switching to it replaces the label group rather than reusing it.
                     composer.startReplaceableGroup(-283350433);
                     composer.end(false);
                     label = "...";
                  } else {
                     int groupKey;
                     int labelRes;
                     // A YAML state that needs fixing shows the fix-and-save label, otherwise the
                     // plain save label. Each label has its own group key.
                     if (yamlState.isFixRequired()) {
                        groupKey = 1099238331;
                        labelRes = R.string.mihomo_yaml_fix_and_save;
                     } else {
                        groupKey = 1099240622;
                        labelRes = R.string.action_save;
                     }
                     label = HashCombiner.resolveString(composer, groupKey, labelRes, composer, false);
                  }
                  Ui.renderText$default(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               SetupUiState setupState = (SetupUiState) captured;
               ColumnScope scope = (ColumnScope) scopeArg;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               scope.getClass();
               if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  EmptyModifier modifier = EmptyModifier.INSTANCE;
                  // While busy, title and value are stacked in a column with 6 spacing. Otherwise
                  // they sit in a vertically centered row with an 8 spacer between them.
                  if (busy) {
                     composer.startReplaceableGroup(-1230786701);
                     Modifier paddedModifier = DnsLinker.padding(modifier, 12.0F);
                     BrushValue columnPolicy = ComposeBuilders.createAnimation(new FloatProvider2(6.0F, new Assertions(1)), LayoutStyles.START, composer, 6);
                     int keyHash = Long.hashCode(composer.compositeKeyHash);
                     ComposeSnapshot snapshot = composer.currentSnapshot();
                     Modifier materialized = CoordinatorUtils.materialize(composer, paddedModifier);
                     ComposeConstants.DEFAULTS.getClass();
                     NodeFactory nodeFactory = UpdaterKeys.nodeFactory;
                     composer.startNode();
                     if (composer.inserting) {
                        composer.createNode(nodeFactory);
                     } else {
                        composer.useNode();
                     }

                     ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.valueSetter, composer, columnPolicy);
                     ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.snapshotSetter, composer, snapshot);
                     Integer hashValue = keyHash;
                     ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.hashSetter, composer, hashValue);
                     ComposeUtilsKt.bindEffect(composer, UpdaterKeys.profileSetter);
                     ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.modifierSetter, composer, materialized);
                     String title = StringResources.stringResource(R.string.setup_install_method, composer);
                     ColorSchemeKey typographyKey = TypographyKey.key;
                     TextStyle titleStyle = ((TypographyValues) composer.consume(typographyKey)).labelStyle;
                     ColorSchemeKey colorKey = ColorScheme.key;
                     // The title uses the primary color at 85% alpha, and the value uses full
                     // primary with a strong weight.
                     Ui.renderText$default(title, null, ColorMath.withAlpha(0.85F, ((ColorValues) composer.consume(colorKey)).primaryColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                     String installMethod = setupState.installMethod;
                     TextStyle valueStyle = ((TypographyValues) composer.consume(typographyKey)).labelStyle;
                     FontWeight weight = FontWeight.STRONG;
                     Ui.renderText$default(installMethod, null, ((ColorValues) composer.consume(colorKey)).primaryColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 1572864, 0, 131002);
                     // end(true) closes the layout node and end(false) closes the replaceable
                     // group. This order must mirror how they were opened.
                     composer.end(true);
                     composer.end(false);
                  } else {
                     // This key differs from the busy branch, so a busy change swaps groups
                     // instead of reusing the column's nodes for a row.
                     composer.startReplaceableGroup(-1230106406);
                     Modifier paddedModifier = DnsLinker.padding(modifier, 12.0F);
                     VerticalStyle center = LayoutStyles.CENTER;
                     LayoutState rowPolicy = LayoutFactory.createLayoutState(UiHelpers.defaultArrangement, center, composer, 48);
                     int keyHash = Long.hashCode(composer.compositeKeyHash);
                     ComposeSnapshot snapshot = composer.currentSnapshot();
                     Modifier materialized = CoordinatorUtils.materialize(composer, paddedModifier);
                     ComposeConstants.DEFAULTS.getClass();
                     NodeFactory nodeFactory = UpdaterKeys.nodeFactory;
                     composer.startNode();
                     if (composer.inserting) {
                        composer.createNode(nodeFactory);
                     } else {
                        composer.useNode();
                     }

                     ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.valueSetter, composer, rowPolicy);
                     ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.snapshotSetter, composer, snapshot);
                     Integer hashValue = keyHash;
                     ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.hashSetter, composer, hashValue);
                     ComposeUtilsKt.bindEffect(composer, UpdaterKeys.profileSetter);
                     ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.modifierSetter, composer, materialized);
                     String title = StringResources.stringResource(R.string.setup_install_method, composer);
                     ColorSchemeKey typographyKey = TypographyKey.key;
                     TextStyle titleStyle = ((TypographyValues) composer.consume(typographyKey)).labelStyle;
                     ColorSchemeKey colorKey = ColorScheme.key;
                     Ui.renderText$default(title, null, ColorMath.withAlpha(0.85F, ((ColorValues) composer.consume(colorKey)).primaryColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                     FileUtils.renderSpacer(composer, ComposeSize.padding(modifier, 8.0F));
                     String installMethod = setupState.installMethod;
                     TextStyle valueStyle = ((TypographyValues) composer.consume(typographyKey)).labelStyle;
                     FontWeight weight = FontWeight.STRONG;
                     Ui.renderText$default(installMethod, null, ((ColorValues) composer.consume(colorKey)).primaryColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 1572864, 0, 131002);
                     composer.end(true);
                     composer.end(false);
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
      }
   }
}
