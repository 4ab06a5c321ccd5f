/*
 * Supplies composable content for two call sites in one Function3, selected by kind: kind 0 fills
 * a row with a save button label, and any other kind fills a column with the install-method title
 * and value. The captured object is cast to the state type its branch needs, YamlConfigState or
 * SetupUiState, and busy changes what each branch draws. Each branch follows the Compose calling
 * pattern. The scope, composer and changed flags arrive as untyped arguments, the body runs only
 * when the composer says it should, and otherwise skipToGroupEnd keeps the earlier output. Every
 * call returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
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
import kotlin.jvm.functions.Function3;

public final class ProxyActionContent implements Function3 {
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
      // Any kind other than 0 reaches the default branch, so an unexpected kind is drawn as setup
      // content, and its captured value must be a SetupUiState or the cast throws.
      switch (kind) {
         case 0:
            {
               YamlConfigState yamlState = (YamlConfigState) captured;
               RowScope rowScope = (RowScope) scopeArg;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               // getClass on the scope throws NullPointerException if the scope argument is null.
               rowScope.getClass();
               // The body is skipped when shouldExecute returns false, which the masked changed
               // flags equalling 16 can allow, the pattern Compose uses for unchanged arguments.
               if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                  String label;
                  if (busy) {
                     // An empty replace group keeps the busy path's group structure apart from the
                     // idle path, whose group key is passed to stringWithKey instead.
                     composer.startReplaceGroup(-283350433);
                     composer.endReplaceGroup();
                     label = "...";
                  } else {
                     int groupKey;
                     int labelRes;
                     // A state needing a fix shows the fix-and-save label, otherwise the plain
                     // save label; each label has its own group key.
                     if (yamlState.isFixRequired()) {
                        groupKey = 1099238331;
                        labelRes = R.string.mihomo_yaml_fix_and_save;
                     } else {
                        groupKey = 1099240622;
                        labelRes = R.string.action_save;
                     }
                     // The text is resolved by HashCombiner.stringWithKey from the chosen group
                     // key and resource id.
                     label = HashCombiner.stringWithKey(composer, groupKey, labelRes, composer, false);
                  }
                  TextBox.draw(label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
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
               if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                  Modifier.Companion modifier = Modifier.Companion;
                  // Here busy selects the layout: a column stacks the title above the value with 6
                  // units of spacing, while the else branch puts them side by side in a vertically
                  // centred row.
                  if (busy) {
                     composer.startReplaceGroup(-1230786701);
                     Modifier paddedModifier = ComposeSize.padding(modifier, 12.0F);
                     MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(6.0F), Alignment.Companion.getStart(), composer, 6);
                     int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                     Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                                          Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                     // Node emission order matters: the reusable node is started, created on first
                     // insertion or reused on recomposition, and given its measure policy,
                     // composition locals, key hash and modifier. Only then are the children
                     // emitted, and endNode closes it last.
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                     } else {
                        composer.useNode();
                     }

                     ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                     ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, snapshot);
                     Integer hashValue = keyHash;
                     ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                     ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                     ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                     // Title and value share labelLarge; the title uses the primary colour passed
                     // through withAlpha with 0.85, while the value uses full primary with
                     // semibold weight.
                     String title = StringResources_androidKt.stringResource(R.string.setup_install_method, composer, 0);
                                          TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelLarge();
                     TextBox.draw(title, null, ColorMath.withAlpha(0.85F, ColorMath.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131066, composer, 0, 0);
                     String installMethod = setupState.getInstallMethod();
                     TextStyle valueStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelLarge();
                     FontWeight weight = FontWeight.Companion.getSemiBold();
                     TextBox.draw(installMethod, null, ColorMath.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, weight, null, 0L, 0, 0L, 0, false, 0, 0, valueStyle, 131002, composer, 0, 0);
                     // endNode must come before endReplaceGroup so that the layout node closes
                     // inside its group.
                     composer.endNode();
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1230106406);
                     Modifier paddedModifier = ComposeSize.padding(modifier, 12.0F);
                     Alignment.Vertical center = Alignment.Companion.getCenterVertically();
                     // Unlike the column, the row gets no spacing from its arrangement, so the gap
                     // between title and value comes from the spacer below.
                     MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), center, composer, 48);
                     int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                     Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                                          Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                     } else {
                        composer.useNode();
                     }

                     ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                     ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, snapshot);
                     Integer hashValue = keyHash;
                     ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                     ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                     ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                     String title = StringResources_androidKt.stringResource(R.string.setup_install_method, composer, 0);
                                          TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelLarge();
                                          TextBox.draw(title, null, ColorMath.withAlpha(0.85F, ColorMath.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131066, composer, 0, 0);
                     // The spacer's 8-unit padding is what separates title and value in this row.
                     SpacerKt.Spacer(ComposeSize.padding(modifier, 8.0F), composer, 0);
                     String installMethod = setupState.getInstallMethod();
                     TextStyle valueStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelLarge();
                     FontWeight weight = FontWeight.Companion.getSemiBold();
                     TextBox.draw(installMethod, null, ColorMath.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, weight, null, 0L, 0, 0L, 0, false, 0, 0, valueStyle, 131002, composer, 0, 0);
                     // As in the column branch, the node is closed before its replace group.
                     composer.endNode();
                     composer.endReplaceGroup();
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
      }
   }
}
