/*
 * Draws a YAML editing card inside a column: a title, a muted description, a 420-high monospace
 * text field bound to yamlText and onTextChange, and a muted warning. A bordered panel of managed
 * fields follows when managedFields is enabled. An error-tinted panel follows when some managed
 * key starts a line of the text. A bottom row holds a weighted Apply button that fires a
 * remembered RuleChangeCallback, and an outlined button that runs sheet. Apart from what the
 * composer remembers, nothing persists between calls.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import com.android.zdtd.service.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MihomoYamlContent implements Function3 {
   public final String yamlText;
   public final Function1 onTextChange;
   public final ManagedFieldsInfo managedFields;
   public final ArrayList fieldsList;
   /**
    * When true, both bottom buttons are disabled, whatever enabled or managedFields say.
    */
   public final boolean isReadOnly;
   public final boolean enabled;
   public final Function3 onRuleChange;
   public final String ruleType;
   public final String ruleValue;
   public final boolean ruleEnabled;
   public final Function0 sheet;

   public MihomoYamlContent(
      String yamlText,
      Function1 onTextChange,
      ManagedFieldsInfo managedFields,
      ArrayList fieldsList,
      boolean isReadOnly,
      boolean enabled,
      Function3 onRuleChange,
      String ruleType,
      String ruleValue,
      boolean ruleEnabled,
      Function0 sheet
   ) {
      this.yamlText = yamlText;
      this.onTextChange = onTextChange;
      this.managedFields = managedFields;
      this.fieldsList = fieldsList;
      this.isReadOnly = isReadOnly;
      this.enabled = enabled;
      this.onRuleChange = onRuleChange;
      this.ruleType = ruleType;
      this.ruleValue = ruleValue;
      this.ruleEnabled = ruleEnabled;
      this.sheet = sheet;
   }

   /**
    * Runs as content inside a column scope, and changedArg carries the composer's change flags.
    * Its two remembered values are read in a fixed order, as positional remembering requires.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ColumnScope scope = (ColumnScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // The first argument is true unless the bits masked by 0x11 equal exactly 16. For example,
      // changed 16 or 18 gives false and 17 gives true. When shouldExecute returns false,
      // everything is skipped via skipToGroupEnd.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         Modifier.Companion base = Modifier.Companion;
         // The column fills the width with padding 14 and spaces its children 10 apart, aligned to
         // the start.
         Modifier columnModifier = ComposeSize.padding(SizeKt.fillMaxWidth(base, 1.0F), 14.0F);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
            LayoutAdapters.spacedBy(10.0F), Alignment.Companion.getStart(), composer, 6
         );
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         ComposeUiNode.Companion.getClass();
         Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
         // A new layout node is created while inserting, and the existing one is reused otherwise.
         // Measure policy, composition locals, key hash and modifier are then set on it. The
         // matching endNode is the last of the two at the end.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }

         ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
         ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocals);
         Integer columnKeyHashBoxed = columnKeyHash;
         ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, columnKeyHashBoxed);
         ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, columnMaterialized);
         String title = StringResources_androidKt.stringResource(R.string.mihomo_yaml_title, composer, 0);
         TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge();
         TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer, 0, 0);
         String description = StringResources_androidKt.stringResource(R.string.mihomo_yaml_desc, composer, 0);
         TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
         // The description and the warning both use onSurface at 65% alpha. The title uses
         // SemiBold weight and the theme's default color.
         TextBox.draw(
            description, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
            descriptionStyle, 131066, composer, 0, 0
         );
         Modifier fieldModifier = ComposeSize.height(SizeKt.fillMaxWidth(base, 1.0F), 420.0F);
         TextStyle fieldStyle = ComposeText.monospace(MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall());
         Function2 fieldLabel = UiConstants.fieldLabel;
         String yamlText = this.yamlText;
         Function1 onTextChange = this.onTextChange;
         TextFieldRenderer.renderTextField(
            yamlText, onTextChange, fieldModifier, false, false, fieldStyle, fieldLabel, null, null, null, null, false, null, null, null, false, 0, 16, null,
            null, 8388504, composer, 0, 0, 0
         );
         String warning = StringResources_androidKt.stringResource(R.string.mihomo_managed_fields_warning, composer, 0);
         TextStyle warningStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
         TextBox.draw(
            warning, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
            warningStyle, 131066, composer, 0, 0
         );
         ManagedFieldsInfo managedFields = this.managedFields;
         // Both branches open a replace group with its own key, so the composer can tell the two
         // shapes apart when isEnabled flips between compositions.
         if (managedFields.isEnabled()) {
            composer.startReplaceGroup(-1979187416);
            long containerColor = ColorMath.withAlpha(0.36F, ComposeText.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
            SurfaceHelper.surface(
               null,
               MaterialTheme.INSTANCE.getShapes(composer, 0).getMedium(),
               containerColor,
               0L,
               0.0F,
               0.0F,
               BorderStrokes.stroke(1.0F, ColorMath.withAlpha(0.24F, ComposeText.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 0)))),
               // SectionContent kind 8 (the class holds the Apps list's section kinds): the daemon's fields, drawn by ManagedFieldsCard.
               (Function2) MihomoSupportKt.managedFieldsCard(this.fieldsList),
               57,
               composer,
               0
            );
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1978353020);
            composer.endReplaceGroup();
         }

         // The present-key list is recomputed only when yamlText changed or nothing is remembered
         // yet. Otherwise the stored list is reused, and the line scan does not rerun on each
         // recomposition.
         boolean textChanged = composer.changed(yamlText);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (textChanged || remembered == empty) {
            // Managed keys that begin some line of the YAML text
            List lines = StringsKt.lines(StringsKt.replace(yamlText, "\r\n", "\n", false));
            Iterable managedKeys = ComposeRow.managedKeys;
            ArrayList presentKeys = new ArrayList<>();
            // Because of the break after the first matching line, each key is added at most once,
            // in managedKeys order.
            for (Object key : managedKeys) {
               String keyName = (String)key;
               if (lines.isEmpty()) {
                  continue;
               }

               Iterator iterator = lines.iterator();
               while (iterator.hasNext()) {
                  // Matching is case-sensitive and anchored at the line start with a colon
                  // appended. For a key k, the line "k: x" counts, but "  k: x" or "k : x" does
                  // not.
                  if (StringsKt.startsWith((String)iterator.next(), keyName + ":", false)) {
                     presentKeys.add(key);
                     break;
                  }
               }
            }

            composer.updateRememberedValue(presentKeys);
            remembered = presentKeys;
         }

         List presentKeys = (List)remembered;
         // When at least one key matched, ManagedFieldsLambda receives onTextChange, the current
         // text and the matched keys. With none, only an empty group is emitted.
         if (!presentKeys.isEmpty()) {
            composer.startReplaceGroup(-1978189805);
            long accentColor = ColorMath.withAlpha(0.38F, ComposeText.errorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
            SurfaceHelper.surface(
               null,
               MaterialTheme.INSTANCE.getShapes(composer, 0).getMedium(),
               accentColor,
               0L,
               0.0F,
               0.0F,
               BorderStrokes.stroke(1.0F, ColorMath.withAlpha(0.24F, ComposeText.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)))),
               (Function2) ComposableLambdaKt.rememberComposableLambda(2117237905, true, new ManagedFieldsLambda(onTextChange, yamlText, presentKeys), composer, 54),
               57,
               composer,
               0
            );
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1977365980);
            composer.endReplaceGroup();
         }

         Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
            LayoutAdapters.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 6
         );
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         ComposeUiNode.Companion.getClass();
         Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }

         ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
         ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
         Integer rowKeyHashBoxed = rowKeyHash;
         ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowKeyHashBoxed);
         ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
         boolean isReadOnly = this.isReadOnly;
         // Apply is off in read-only mode. Otherwise either flag turns it on: enabled false with
         // managed fields enabled still gives true.
         boolean applyEnabled = !isReadOnly && (this.enabled || managedFields.isEnabled());
         // Both buttons take weight 1 with fill, so they split the row width evenly.
         Modifier applyModifier = new LayoutWeightElement(1.0F, true);
         Function3 onRuleChange = this.onRuleChange;
         // The RuleChangeCallback is rebuilt only when onRuleChange, ruleType, ruleValue or
         // ruleEnabled changed, or nothing is remembered yet. Otherwise the button keeps the same
         // handler.
         boolean ruleChangeChanged = composer.changed(onRuleChange);
         String ruleType = this.ruleType;
         boolean inputsChanged = ruleChangeChanged | composer.changed(ruleType);
         String ruleValue = this.ruleValue;
         inputsChanged = inputsChanged | composer.changed(ruleValue);
         boolean ruleEnabled = this.ruleEnabled;
         inputsChanged = inputsChanged | composer.changed(ruleEnabled);
         Object onApply = composer.rememberedValue();
         if (inputsChanged || onApply == empty) {
            onApply = new RuleChangeCallback(onRuleChange, ruleType, ruleValue, ruleEnabled);
            composer.updateRememberedValue(onApply);
         }

         ButtonKt.Button(
            (Function0)onApply,
            applyModifier,
            applyEnabled,
            null,
            null,
            null,
            null,
            null,
            null,
            (Function3) ComposableLambdaKt.rememberComposableLambda(1248069834, true, new ProxyActionContent(0, managedFields, isReadOnly), composer, 54),
            composer,
            805306368,
            504
         );
         Modifier sheetModifier = new LayoutWeightElement(1.0F, true);
         Function3 sheetContent = UiConstants.secondaryButtonContent;
         // The outlined button runs sheet directly and is enabled whenever the card is not
         // read-only, regardless of enabled or managed fields.
         ButtonKt.OutlinedButton(this.sheet, sheetModifier, !isReadOnly, null, null, null, null, null, null, sheetContent, composer, 805306368, 504);
         // Closes the row and then the column, in reverse of the order in which startReusableNode
         // opened them.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
