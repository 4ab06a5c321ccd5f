package unnamed;

import com.android.zdtd.service.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Column body of the Mihomo YAML editor: title, description, a 420-high monospace text field, a
 * warning, optional managed-field cards and a two-button row.
 */
public final class MihomoYamlContent implements ComposeContent {
   public final String yamlText;
   public final UnaryFunction onTextChange;
   public final ManagedFieldsInfo managedFields;
   public final ArrayList fieldsList;
   public final boolean isReadOnly;
   public final boolean enabled;
   public final ComposeContent onRuleChange;
   public final String ruleType;
   public final String ruleValue;
   public final boolean ruleEnabled;
   public final Cancellable sheet;

   public MihomoYamlContent(
      String yamlText,
      UnaryFunction onTextChange,
      ManagedFieldsInfo managedFields,
      ArrayList fieldsList,
      boolean isReadOnly,
      boolean enabled,
      ComposeContent onRuleChange,
      String ruleType,
      String ruleValue,
      boolean ruleEnabled,
      Cancellable sheet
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

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ColumnContentScope scope = (ColumnContentScope)scopeArg;
      UiComposer composer = (UiComposer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // When this returns false, skipToGroupEnd below keeps the previous output instead of
      // re-running the body.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         EmptyModifier base = EmptyModifier.INSTANCE;
         UiModifier columnModifier = ModifierHelper.padding(ModifierBuilder.fillMaxWidth(base, 1.0F), 14.0F);
         ColumnLayoutPolicy columnPolicy = ColumnPolicies.measurePolicy(
            new SpacedArrangement(10.0F, new ArrangementAlignment(1)), Alignments.columnAlignment, composer, 6
         );
         int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
         ComposedObject columnLocals = composer.currentLocalMap();
         UiModifier columnMaterialized = CoordinatorUtils.materializeModifier(composer, columnModifier);
         ComposeConstants.companion.getClass();
         NodeFactory columnFactory = UpdaterKeys.nodeConstructor;
         composer.startReusableNode();
         // A fresh column node is created only while inserting; otherwise the existing node is
         // reused and the setters below update it.
         if (composer.inserting) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(UpdaterKeys.measurePolicySetter, composer, columnPolicy);
         NodeUpdater.set(UpdaterKeys.localMapSetter, composer, columnLocals);
         Integer columnKeyHashBoxed = columnKeyHash;
         NodeUpdater.set(UpdaterKeys.keyHashSetter, composer, columnKeyHashBoxed);
         NodeUpdater.applyKeyHash(composer, UpdaterKeys.keyHashApplier);
         NodeUpdater.set(UpdaterKeys.modifierSetter, composer, columnMaterialized);
         String title = StringResources.stringResource(R.string.mihomo_yaml_title, composer);
         UiTextStyle titleStyle = DeleteIcon.typography(composer).titleStyle;
         MeasureUtils.text(title, null, 0L, 0L, FontWeights.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
         String description = StringResources.stringResource(R.string.mihomo_yaml_desc, composer);
         UiTextStyle descriptionStyle = DeleteIcon.typography(composer).bodyStyle;
         MeasureUtils.text(
            description, null, ColorMath.withAlpha(0.65F, DeleteIcon.colors(composer).textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            descriptionStyle, composer, 0, 0, 131066
         );
         UiModifier fieldModifier = ModifierBuilder.height(ModifierBuilder.fillMaxWidth(base, 1.0F), 420.0F);
         UiTextStyle fieldStyle = UiTextStyle.copy(DeleteIcon.typography(composer).bodyStyle, 0L, 0L, null, FontFamilies.monospace, 0L, 0L, null, 16777183);
         ComposeBlock fieldLabel = UiConstants.fieldLabel;
         String yamlText = this.yamlText;
         UnaryFunction onTextChange = this.onTextChange;
         TextFields.textField(
            yamlText, onTextChange, fieldModifier, false, false, fieldStyle, fieldLabel, null, null, null, null, false, null, null, null, false, 0, 16, null,
            null, composer, 1573248, 805306368, 7864216
         );
         String warning = StringResources.stringResource(R.string.mihomo_managed_fields_warning, composer);
         UiTextStyle warningStyle = DeleteIcon.typography(composer).bodyStyle;
         MeasureUtils.text(
            warning, null, ColorMath.withAlpha(0.65F, DeleteIcon.colors(composer).textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            warningStyle, composer, 0, 0, 131066
         );
         ManagedFieldsInfo managedFields = this.managedFields;
         // Both branches open a replace group with its own key, so the slot layout stays in step
         // when the managed-fields card appears or disappears.
         if (managedFields.isEnabled()) {
            composer.startReplaceGroup(-1979187416);
            long containerColor = ColorMath.withAlpha(0.36F, DeleteIcon.colors(composer).containerColor);
            SurfaceHelper.surface(
               null,
               DeleteIcon.shapes(composer).cardShape,
               containerColor,
               0L,
               0.0F,
               0.0F,
               BorderStrokes.stroke(1.0F, ColorMath.withAlpha(0.24F, DeleteIcon.colors(composer).outlineColor)),
               ListFactory.rememberLambda(1820495528, new SectionContent(8, this.fieldsList), composer),
               composer,
               12582912,
               57
            );
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1978353020);
            composer.end(false);
         }

         // The list of managed keys present in the text is cached and recomputed only when
         // yamlText changes or nothing is remembered yet.
         boolean textChanged = composer.changed(yamlText);
         Object remembered = composer.rememberedValue();
         EmptySlot empty = ComposeSlots.EMPTY;
         if (textChanged || remembered == empty) {
            // Managed keys that begin some line of the YAML text
            List lines = StringUtils.lines(TextUtils.replace(yamlText, "\r\n", "\n"));
            Iterable managedKeys = ComposeRow.managedKeys;
            ArrayList presentKeys = new ArrayList<>();
            for (Object key : managedKeys) {
               String keyName = (String)key;
               // With no lines, no key is collected.
               if (lines.isEmpty()) {
                  continue;
               }

               Iterator iterator = lines.iterator();
               while (iterator.hasNext()) {
                  if (TextUtils.startsWith((String)iterator.next(), keyName + ":", false)) {
                     presentKeys.add(key);
                     // Stop at the first matching line so each key is added at most once, in
                     // managedKeys order.
                     break;
                  }
               }
            }

            composer.updateRememberedValue(presentKeys);
            remembered = presentKeys;
         }

         List presentKeys = (List)remembered;
         // The accent card listing the present managed keys shows only when at least one was
         // found.
         if (!presentKeys.isEmpty()) {
            composer.startReplaceGroup(-1978189805);
            LocalKey colorsKey = ColorLocals.current;
            long accentColor = ColorMath.withAlpha(0.38F, ((ThemeColors)composer.consume(colorsKey)).accentContainer);
            SurfaceHelper.surface(
               null,
               ((ThemeShapes)composer.consume(ShapeLocals.current)).cardShape,
               accentColor,
               0L,
               0.0F,
               0.0F,
               BorderStrokes.stroke(1.0F, ColorMath.withAlpha(0.24F, ((ThemeColors)composer.consume(colorsKey)).accentOutline)),
               ListFactory.rememberLambda(2117237905, new ManagedFieldsLambda(onTextChange, yamlText, presentKeys), composer),
               composer,
               12582912,
               57
            );
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1977365980);
            composer.end(false);
         }

         UiModifier rowModifier = ModifierBuilder.fillMaxWidth(base, 1.0F);
         RowLayoutPolicy rowPolicy = RowPolicies.measurePolicy(
            new SpacedArrangement(8.0F, new ArrangementAlignment(1)), Alignments.rowAlignment, composer, 6
         );
         int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
         ComposedObject rowLocals = composer.currentLocalMap();
         UiModifier rowMaterialized = CoordinatorUtils.materializeModifier(composer, rowModifier);
         ComposeConstants.companion.getClass();
         NodeFactory rowFactory = UpdaterKeys.nodeConstructor;
         composer.startReusableNode();
         // Same insert-or-reuse step as for the column; this row node is closed by the first
         // end(true) below.
         if (composer.inserting) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(UpdaterKeys.measurePolicySetter, composer, rowPolicy);
         NodeUpdater.set(UpdaterKeys.localMapSetter, composer, rowLocals);
         Integer rowKeyHashBoxed = rowKeyHash;
         NodeUpdater.set(UpdaterKeys.keyHashSetter, composer, rowKeyHashBoxed);
         NodeUpdater.applyKeyHash(composer, UpdaterKeys.keyHashApplier);
         NodeUpdater.set(UpdaterKeys.modifierSetter, composer, rowMaterialized);
         boolean isReadOnly = this.isReadOnly;
         // Read-only always disables Apply; otherwise it needs enabled or managed fields enabled.
         boolean applyEnabled = !isReadOnly && (this.enabled || managedFields.isEnabled());
         ColorProvider rowScope = ColorProvider.INSTANCE;
         UiModifier applyModifier = ColorProvider.weight(rowScope, base, 1.0F);
         ComposeContent onRuleChange = this.onRuleChange;
         boolean ruleChangeChanged = composer.changed(onRuleChange);
         String ruleType = this.ruleType;
         // Non-short-circuit | keeps every changed() call running on each pass, so the remembered
         // slots stay in step.
         boolean inputsChanged = ruleChangeChanged | composer.changed(ruleType);
         String ruleValue = this.ruleValue;
         inputsChanged = inputsChanged | composer.changed(ruleValue);
         boolean ruleEnabled = this.ruleEnabled;
         inputsChanged = inputsChanged | composer.changedFlag(ruleEnabled);
         Object onApply = composer.rememberedValue();
         // The Apply callback is rebuilt only when onRuleChange, ruleType, ruleValue or
         // ruleEnabled changes.
         if (inputsChanged || onApply == empty) {
            onApply = new RuleChangeCallback(onRuleChange, ruleType, ruleValue, ruleEnabled);
            composer.updateRememberedValue(onApply);
         }

         ListFactory.primaryButton(
            (Cancellable)onApply,
            applyModifier,
            applyEnabled,
            null,
            null,
            null,
            null,
            null,
            null,
            ListFactory.rememberLambda(1248069834, new ProxyActionContent(0, managedFields, isReadOnly), composer),
            composer,
            805306368,
            504
         );
         UiModifier sheetModifier = ColorProvider.weight(rowScope, base, 1.0F);
         ComposeBlock sheetContent = UiConstants.secondaryButtonContent;
         // The sheet button is disabled only in read-only mode.
         ListFactory.secondaryButton(this.sheet, sheetModifier, !isReadOnly, null, null, null, null, sheetContent, composer, 805306368, 504);
         // Closes the row node, then the column node, in reverse order of their startReusableNode
         // calls.
         composer.end(true);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitResult.INSTANCE;
   }
}
