package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Composable body for the dashboard settings card. It lays out a padded column with the name and
 * URL fields, a preset dropdown, an optional interval field, a description card, and the apply
 * button with its warning. All state lives in the holders passed in; this class keeps none of its
 * own.
 */
public final class DashboardScreen implements Function3 {
   public final boolean isReadOnly;
   public final MutableState nameState;
   public final MutableState urlState;
   public final MutableState intervalState;
   public final boolean isLocal;
   public final Function1 onSourceChanged;
   public final String sourceUrl;
   public final boolean isSaved;
   public final Integer index;
   public final MutableState enabledState;
   public final String title;
   public final MutableState errorState;
   public final String subtitle;
   public final String description;

   public DashboardScreen(boolean isReadOnly, MutableState nameState, MutableState urlState, MutableState intervalState, boolean isLocal, Function1 onSourceChanged, String sourceUrl, boolean isSaved, Integer index, MutableState enabledState, String title, MutableState errorState, String subtitle, String description) {
      super();
      this.isReadOnly = isReadOnly;
      this.nameState = nameState;
      this.urlState = urlState;
      this.intervalState = intervalState;
      this.isLocal = isLocal;
      this.onSourceChanged = onSourceChanged;
      this.sourceUrl = sourceUrl;
      this.isSaved = isSaved;
      this.index = index;
      this.enabledState = enabledState;
      this.title = title;
      this.errorState = errorState;
      this.subtitle = subtitle;
      this.description = description;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // The body runs only when shouldExecute allows it. Otherwise skipToGroupEnd keeps what was
      // emitted on the previous pass.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         Modifier.Companion modifier = Modifier.Companion;
         // The column fills the width and has 14 padding on every side. Its measure policy below
         // puts 10 between children.
         Modifier columnModifier = ComposeSize.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 14.0F);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0F), Alignment.Companion.getStart(), composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);

         // column layout node
         Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
         // On recomposition the existing node is reused; a new one is created only while
         // inserting. Either way, the setters that follow give the node its policy, locals, key
         // hash and modifier before any child is emitted.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, columnPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposerHelper.rememberAndUpdate(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposerHelper.rememberAndUpdate(setKeyHash, composer, keyHashValue);
         Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         ComposerHelper.bindEffect(composer, applyKeyHash);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposerHelper.rememberAndUpdate(setModifier, composer, materialized);

         String titleText = StringResources_androidKt.stringResource(R.string.mihomo_dashboard_title, composer, 0);
         TextStyle headerStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium();
         TextBox.draw(titleText, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, headerStyle, 131006, composer, 0, 0);
         String descText = StringResources_androidKt.stringResource(R.string.mihomo_dashboard_desc, composer, 0);
         TextStyle descStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
         TextBox.draw(descText, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, descStyle, 131066, composer, 0, 0);

         MutableState nameState = this.nameState;
         String nameValue = (String) nameState.getValue();
         Modifier nameModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         boolean nameBlank = StringsKt.isBlank((String) nameState.getValue());
         boolean readOnly = this.isReadOnly;
         // True only when the name has non-blank text and the screen is editable.
         boolean nameFilled = !nameBlank && !readOnly;
         boolean nameChanged = composer.changed(nameState);
         // The setter is rebuilt only on first composition (EMPTY sentinel) or when a different
         // name holder arrives, so the field otherwise keeps the same callback instance. The URL
         // and interval setters follow the same pattern.
         Object nameSetter = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (nameChanged || nameSetter == empty) {
            nameSetter = new StateToggle(nameState, 9);
            composer.updateRememberedValue(nameSetter);
         }
         TextFieldRenderer.renderTextField(nameValue, (Function1) nameSetter, nameModifier, false, false, null, ComposableLambdas.nameFieldLabel, null, null, null,
               (Function2) ComposableLambdaKt.rememberComposableLambda(-364191121, true, new SavedIndexLabel(isSaved, index), composer, 54), nameFilled, null, null, null, true, 0, 0, null, null, 8245176,
               composer, 0, 0, 0);

         MutableState urlState = this.urlState;
         String urlValue = (String) urlState.getValue();
         boolean urlChanged = composer.changed(urlState);
         Object urlSetter = composer.rememberedValue();
         if (urlChanged || urlSetter == empty) {
            urlSetter = new StateToggle(urlState, 10);
            composer.updateRememberedValue(urlSetter);
         }
         TextFieldRenderer.renderTextField(urlValue, (Function1) urlSetter, SizeKt.fillMaxWidth(modifier, 1.0F), false, false, null, ComposableLambdas.urlFieldLabel, null, null, null, null, false, null,
               null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
         TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_dashboard_presets, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
               MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelLarge(), 131070, composer, 0, 0);

         // presets box node
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, boxPolicy);
         ComposerHelper.rememberAndUpdate(setLocals, composer, boxLocals);
         TextAndHashUtils.bindIntAndApply(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
         ComposerHelper.rememberAndUpdate(setModifier, composer, boxModifier);
         // The open and dismiss toggles are created once, on first composition, and are not keyed
         // on enabledState.
         Object openAction = composer.rememberedValue();
         MutableState enabledState = this.enabledState;
         if (openAction == empty) {
            openAction = new StateAction(enabledState, 27);
            composer.updateRememberedValue(openAction);
         }
         ButtonKt.OutlinedButton((Function0) openAction, SizeKt.fillMaxWidth(modifier, 1.0F), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-945797344, true, new TitleContent(title, 1), composer, 54), composer,
               805306422, 508);
         // The dropdown is open while enabledState holds true, and both toggles act on that same
         // holder.
         boolean expanded = (Boolean) enabledState.getValue();
         Object dismissAction = composer.rememberedValue();
         if (dismissAction == empty) {
            dismissAction = new StateAction(enabledState, 28);
            composer.updateRememberedValue(dismissAction);
         }
         MutableState errorState;
         DropdownMenus.menu(expanded, (Function0) dismissAction,
               (Function3) ComposableLambdaKt.rememberComposableLambda(-1626536013, true, new ComposeRenderer(errorState = this.errorState, enabledState, subtitle), composer, 54), composer, 0);
         // Closes the preset box node opened above.
         composer.endNode();

         // The interval field appears only while errorState holds null. Each branch opens a
         // replaceable group with its own key, so remembered slots of one branch are never read by
         // the other. The empty else group keeps begin and end calls balanced.
         if (errorState.getValue() == null) {
            composer.startReplaceGroup(847831218);
            MutableState intervalState = this.intervalState;
            String intervalValue = (String) intervalState.getValue();
            boolean intervalChanged = composer.changed(intervalState);
            Object intervalSetter = composer.rememberedValue();
            if (intervalChanged || intervalSetter == empty) {
               intervalSetter = new StateToggle(intervalState, 11);
               composer.updateRememberedValue(intervalSetter);
            }
            TextFieldRenderer.renderTextField(intervalValue, (Function1) intervalSetter, SizeKt.fillMaxWidth(modifier, 1.0F), false, false, null, ComposableLambdas.intervalFieldLabel, null, null, null, null, false, null,
                  null, null, false, 0, 0, null, null, 8257464, composer, 0, 0, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(848115674);
            composer.endReplaceGroup();
         }

         // The card behind the description uses the container color at 42% alpha with a 1-unit
         // outline at 16% alpha.
         SurfaceHelper.surface(SizeKt.fillMaxWidth(modifier, 1.0F), MaterialTheme.INSTANCE.getShapes(composer, 0).getMedium(), ColorMath.withAlpha(0.42F, ComposeText.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, 0.0F, 0.0F,
               BorderStrokes.stroke(1.0F, ColorMath.withAlpha(0.16F, ComposeText.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 0)))), (Function2) ComposableLambdaKt.rememberComposableLambda(-1990050461, true, new StatusTextContent(this.description, 11), composer, 54), 56, composer, 0);
         // The apply button is enabled only when the screen is read-only and the source is local.
         boolean buttonEnabled = readOnly && isLocal;
         Modifier buttonModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         Function1 onSourceChanged = this.onSourceChanged;
         boolean handlerChanged = composer.changed(onSourceChanged);
         String sourceUrl = this.sourceUrl;
         // The non-short-circuit | makes both changed() calls run on every pass, so the composer
         // sees the same call sequence each time. The action is rebuilt when either the handler or
         // sourceUrl differs, so a click always uses the current pair.
         boolean sourceChanged = handlerChanged | composer.changed(sourceUrl);
         Object applyAction = composer.rememberedValue();
         if (sourceChanged || applyAction == empty) {
            applyAction = new CallbackAction(onSourceChanged, sourceUrl, 3);
            composer.updateRememberedValue(applyAction);
         }
         ButtonKt.Button((Function0) applyAction, buttonModifier, buttonEnabled, null, null, null, null, null, null, ComposableLambdas.buttonContent, composer, 805306416, 504);
         String warningText = StringResources_androidKt.stringResource(R.string.mihomo_dashboard_local_warning, composer, 0);
         TextStyle warningStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
         TextBox.draw(warningText, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, warningStyle, 131066, composer, 0, 0);
         // Closes the column node opened at the top.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
