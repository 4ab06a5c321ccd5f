/*
 * Renders the dashboard settings card as a composable lambda: Compose calls invoke with a scope,
 * the composer and a changed-flags integer, and the body emits one column node whose children are
 * written in a fixed order. Text edits go back into the caller's MutableState holders through
 * setter objects kept in the composer's remembered slots, and the main button hands sourceUrl to
 * onSourceChanged. Node and group calls are strictly nested: the column opens first, the preset
 * box opens and closes inside it, the custom URL group follows, and the column closes last.
 * Changing that order, or the sequence of remember and changed reads, shifts every later slot.
 */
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
 * Composable body for the dashboard settings card. It lays out a padded column with the controller
 * address and secret fields, a preset dropdown, an optional custom URL field, a description card, and the open
 * button with its warning. All state lives in the holders passed in; this class keeps none of its
 * own.
 */
public final class DashboardScreen implements Function3 {
   /**
    * Computed by the caller; it feeds controllerInvalid and is one half of the condition that
    * enables the main button.
    */
   public final boolean controllerValid;
   public final MutableState controllerState;
   public final MutableState secretState;
   public final MutableState customUrlState;
   /**
    * The other half of the main button's enable condition; nothing else in the body reads it.
    */
   public final boolean isLocal;
   public final Function1 onSourceChanged;
   /**
    * Captured with onSourceChanged into the remembered button action, so a new URL rebuilds that
    * action.
    */
   public final String sourceUrl;
   /**
    * portTaken and port are used only by the composable lambda built for the address field.
    */
   public final boolean portTaken;
   public final Integer port;
   /**
    * Read with an unboxing cast to Boolean, so it must not hold null; the outlined button's action
    * and the dropdown's dismiss action both act on this holder.
    */
   public final MutableState menuOpenState;
   /**
    * Content of the outlined button above the dropdown.
    */
   public final String title;
   /**
    * A null value shows the custom URL field; the dropdown content lambda receives this holder
    * together with menuOpenState.
    */
   public final MutableState presetState;
   /**
    * Given only to the dropdown content lambda.
    */
   public final String subtitle;
   /**
    * Shown inside the bordered surface below the preset area.
    */
   public final String description;

   public DashboardScreen(boolean controllerValid, MutableState controllerState, MutableState secretState, MutableState customUrlState, boolean isLocal, Function1 onSourceChanged, String sourceUrl, boolean portTaken, Integer port, MutableState menuOpenState, String title, MutableState presetState, String subtitle, String description) {
      super();
      this.controllerValid = controllerValid;
      this.controllerState = controllerState;
      this.secretState = secretState;
      this.customUrlState = customUrlState;
      this.isLocal = isLocal;
      this.onSourceChanged = onSourceChanged;
      this.sourceUrl = sourceUrl;
      this.portTaken = portTaken;
      this.port = port;
      this.menuOpenState = menuOpenState;
      this.title = title;
      this.presetState = presetState;
      this.subtitle = subtitle;
      this.description = description;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // The first argument is false only when changed & 0x11 equals exactly 16: changed = 16 gives
      // false, while 0 or 17 give true. When shouldExecute returns false, the else branch calls
      // skipToGroupEnd and the previous output stays.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         Modifier.Companion modifier = Modifier.Companion;
         // The column fills the width with a padding of 14; the measure policy on the next line
         // spaces children 10 apart and aligns them to the start.
         Modifier columnModifier = ComposeSize.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 14.0F);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0F), Alignment.Companion.getStart(), composer, 6);
         // The key hash, composition locals and materialized modifier are read before
         // startReusableNode, at the position the new node will take, and are then written into
         // that node by the setters below.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);

         // column layout node
         Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         // On first composition a new layout node is created from the shared constructor; on later
         // passes useNode reuses the node already in the slot table.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         // These setter functions and nodeFactory are kept in locals because the preset box node
         // below applies the same ones.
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
         // The title uses titleMedium in semibold.
         TextBox.draw(titleText, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, headerStyle, 131006, composer, 0, 0);
         String descText = StringResources_androidKt.stringResource(R.string.mihomo_dashboard_desc, composer, 0);
         TextStyle descStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
         // The description and the warning at the bottom both use bodySmall in onSurface at 65%
         // alpha.
         TextBox.draw(descText, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, descStyle, 131066, composer, 0, 0);

         MutableState controllerState = this.controllerState;
         String controllerValue = (String) controllerState.getValue();
         Modifier controllerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         // isBlank treats whitespace as empty, so a value of three spaces gives controllerInvalid
         // false whatever controllerValid says.
         boolean controllerBlank = StringsKt.isBlank((String) controllerState.getValue());
         boolean controllerValid = this.controllerValid;
         // True only when the address is filled in but is not a valid host:port.
         boolean controllerInvalid = !controllerBlank && !controllerValid;
         // changed compares the holder with the one recorded on the last pass and records the new
         // one, so it runs on every pass, before the remembered value is read.
         boolean controllerChanged = composer.changed(controllerState);
         // The setter is rebuilt only on first composition (EMPTY sentinel) or when a different
         // address holder arrives, so the field otherwise keeps the same callback instance. The secret
         // and custom URL setters follow the same pattern.
         Object controllerSetter = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (controllerChanged || controllerSetter == empty) {
            // The integer argument differs per field (9 here, 10 and 11 below); each value stays
            // with its own field.
            controllerSetter = new StateToggle(controllerState, 9);
            composer.updateRememberedValue(controllerSetter);
         }
         // controllerInvalid is handed to the field renderer; rememberComposableLambda keeps one
         // lambda instance across passes and swaps in the new SavedIndexLabel block, so the field
         // sees current portTaken and port without a new lambda identity.
         TextFieldRenderer.renderTextField(controllerValue, (Function1) controllerSetter, controllerModifier, false, false, null, ComposableLambdas.controllerFieldLabel, null, null, null,
               (Function2) ComposableLambdaKt.rememberComposableLambda(-364191121, true, new SavedIndexLabel(portTaken, port), composer, 54), controllerInvalid, null, null, null, true, 0, 0, null, null, 8245176,
               composer, 0, 0, 0);

         MutableState secretState = this.secretState;
         String secretValue = (String) secretState.getValue();
         boolean secretChanged = composer.changed(secretState);
         Object secretSetter = composer.rememberedValue();
         if (secretChanged || secretSetter == empty) {
            secretSetter = new StateToggle(secretState, 10);
            composer.updateRememberedValue(secretSetter);
         }
         TextFieldRenderer.renderTextField(secretValue, (Function1) secretSetter, SizeKt.fillMaxWidth(modifier, 1.0F), false, false, null, ComposableLambdas.secretFieldLabel, null, null, null, null, false, null,
               null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
         // The heading for the preset area uses labelLarge.
         TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_dashboard_presets, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
               MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelLarge(), 131070, composer, 0, 0);

         // presets box node
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
         // This is the same create-or-reuse step as for the column, with the same node
         // constructor.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, boxPolicy);
         ComposerHelper.rememberAndUpdate(setLocals, composer, boxLocals);
         // Passes the box key hash with the same key-hash setter and apply function that the
         // column used.
         TextAndHashUtils.bindIntAndApply(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
         ComposerHelper.rememberAndUpdate(setModifier, composer, boxModifier);
         // The open and dismiss toggles are created once, on first composition, and are not keyed
         // on menuOpenState.
         Object openAction = composer.rememberedValue();
         MutableState menuOpenState = this.menuOpenState;
         if (openAction == empty) {
            openAction = new StateAction(menuOpenState, 27);
            composer.updateRememberedValue(openAction);
         }
         // The button fills the width; its content is the title, wrapped in a remembered
         // composable lambda.
         ButtonKt.OutlinedButton((Function0) openAction, SizeKt.fillMaxWidth(modifier, 1.0F), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-945797344, true, new TitleContent(title, 1), composer, 54), composer,
               805306422, 508);
         // The dropdown is open while menuOpenState holds true, and both toggles act on that same
         // holder.
         boolean expanded = (Boolean) menuOpenState.getValue();
         Object dismissAction = composer.rememberedValue();
         if (dismissAction == empty) {
            dismissAction = new StateAction(menuOpenState, 28);
            composer.updateRememberedValue(dismissAction);
         }
         MutableState presetState;
         // presetState is copied into a local here so that the custom URL check after the box
         // reads the same holder; the menu content lambda gets presetState, menuOpenState and
         // subtitle.
         DropdownMenus.menu(expanded, (Function0) dismissAction,
               (Function3) ComposableLambdaKt.rememberComposableLambda(-1626536013, true, new ComposeRenderer(presetState = this.presetState, menuOpenState, subtitle), composer, 54), composer, 0);
         // Closes the box. The custom URL group below must come after this call so that it is a
         // child of the column, not of the box.
         composer.endNode();

         // The custom URL field appears only while presetState holds null (no preset). Each branch opens a
         // replaceable group with its own key, so remembered slots of one branch are never read by
         // the other. The empty else group keeps begin and end calls balanced.
         if (presetState.getValue() == null) {
            composer.startReplaceGroup(847831218);
            MutableState customUrlState = this.customUrlState;
            String customUrlValue = (String) customUrlState.getValue();
            boolean customUrlChanged = composer.changed(customUrlState);
            Object customUrlSetter = composer.rememberedValue();
            if (customUrlChanged || customUrlSetter == empty) {
               customUrlSetter = new StateToggle(customUrlState, 11);
               composer.updateRememberedValue(customUrlSetter);
            }
            TextFieldRenderer.renderTextField(customUrlValue, (Function1) customUrlSetter, SizeKt.fillMaxWidth(modifier, 1.0F), false, false, null, ComposableLambdas.customUrlFieldLabel, null, null, null, null, false, null,
                  null, null, false, 0, 0, null, null, 8257464, composer, 0, 0, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(848115674);
            composer.endReplaceGroup();
         }

         // A bordered card for the description: surfaceVariant at 42% alpha, the medium shape, and
         // an outline stroke of width 1 at 16% alpha.
         SurfaceHelper.surface(SizeKt.fillMaxWidth(modifier, 1.0F), MaterialTheme.INSTANCE.getShapes(composer, 0).getMedium(), ColorMath.withAlpha(0.42F, ComposeText.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, 0.0F, 0.0F,
               BorderStrokes.stroke(1.0F, ColorMath.withAlpha(0.16F, ComposeText.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 0)))), (Function2) ComposableLambdaKt.rememberComposableLambda(-1990050461, true, new StatusTextContent(this.description, 11), composer, 54), 56, composer, 0);
         // The open button is enabled only when the controller address is valid and local.
         boolean buttonEnabled = controllerValid && isLocal;
         Modifier buttonModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         Function1 onSourceChanged = this.onSourceChanged;
         // The non-short-circuit | makes both changed calls run on every pass, so the two slots
         // they read stay in order; with || a true first result would skip the second read.
         boolean handlerChanged = composer.changed(onSourceChanged);
         String sourceUrl = this.sourceUrl;
         boolean sourceChanged = handlerChanged | composer.changed(sourceUrl);
         Object applyAction = composer.rememberedValue();
         if (sourceChanged || applyAction == empty) {
            // The action captures the handler and URL from this pass and is rebuilt when either
            // changes, so a press always uses the latest pair.
            applyAction = new CallbackAction(onSourceChanged, sourceUrl, 3);
            composer.updateRememberedValue(applyAction);
         }
         // The button is disabled unless buttonEnabled holds; its label comes from a shared
         // composable lambda.
         ButtonKt.Button((Function0) applyAction, buttonModifier, buttonEnabled, null, null, null, null, null, null, ComposableLambdas.buttonContent, composer, 805306416, 504);
         // The warning under the button uses the same dimmed bodySmall style as the description.
         String warningText = StringResources_androidKt.stringResource(R.string.mihomo_dashboard_local_warning, composer, 0);
         TextStyle warningStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
         TextBox.draw(warningText, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, warningStyle, 131066, composer, 0, 0);
         // Closes the column opened at the start; each startReusableNode above has a matching
         // endNode.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      // Returns Unit whether the body ran or was skipped.
      return Unit.INSTANCE;
   }
}
