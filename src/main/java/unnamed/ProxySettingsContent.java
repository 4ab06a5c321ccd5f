/*
 * Draws a settings form for a mieru proxy profile as a padded, full-width column. The form holds a
 * heading, an explanatory line, text fields for profile name, user, password, server, port and
 * host, a TCP/UDP protocol row, fields for DNS, key and token, and an advanced section. Every
 * value shown comes from the constructor, and each edit goes back to the caller through the paired
 * Function1, so the form keeps no state of its own beyond the remembered protocol callbacks.
 * Fields are editable only when enabled is true and readOnly is false, and the advanced section
 * also needs showAdvanced. The column and the nested row are emitted as layout nodes by hand and
 * share one node factory and one set of property setters.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ProxySettingsContent implements Function3 {
   public final boolean enabled;
   public final boolean readOnly;
   public final String nameText;
   /**
    * Each Function1 that follows a String is passed with that String to the same field renderer,
    * pairing the displayed text with its change handler.
    */
   public final Function1 nameState;
   public final String userText;
   public final Function1 userState;
   public final String passwordText;
   public final Function1 passwordState;
   public final String serverText;
   public final Function1 serverState;
   public final String portText;
   public final Function1 portState;
   public final String hostText;
   public final Function1 hostState;
   public final String dnsText;
   public final Function1 dnsState;
   public final String keyText;
   public final Function1 keyState;
   public final String tokenText;
   public final Function1 tokenState;
   public final boolean showAdvanced;
   /**
    * tunnelHandler is only passed on to renderAdvancedSection.
    */
   public final Function0 tunnelHandler;
   public final String protocol;
   /**
    * protocolState is wrapped in remembered CallbackTrigger objects for the TCP and UDP options.
    */
   public final Function1 protocolState;

   public ProxySettingsContent(boolean enabled, boolean readOnly, String nameText, Function1 nameState, String userText, Function1 userState, String passwordText, Function1 passwordState, String serverText, Function1 serverState, String portText, Function1 portState, String hostText, Function1 hostState, String dnsText, Function1 dnsState, String keyText, Function1 keyState, String tokenText, Function1 tokenState, boolean showAdvanced, Function0 tunnelHandler, String protocol, Function1 protocolState) {
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.nameText = nameText;
      this.nameState = nameState;
      this.userText = userText;
      this.userState = userState;
      this.passwordText = passwordText;
      this.passwordState = passwordState;
      this.serverText = serverText;
      this.serverState = serverState;
      this.portText = portText;
      this.portState = portState;
      this.hostText = hostText;
      this.hostState = hostState;
      this.dnsText = dnsText;
      this.dnsState = dnsState;
      this.keyText = keyText;
      this.keyState = keyState;
      this.tokenText = tokenText;
      this.tokenState = tokenState;
      this.showAdvanced = showAdvanced;
      this.tunnelHandler = tunnelHandler;
      this.protocol = protocol;
      this.protocolState = protocolState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ColumnScope scope = (ColumnScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      scope.getClass();
      // The form is rebuilt only when shouldExecute allows it; otherwise skipToGroupEnd keeps the
      // nodes emitted before.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         Modifier.Companion modifier = Modifier.Companion;
         // Width is filled before padding is applied, so the 14-unit padding sits inside the
         // full-width bounds.
         Modifier paddedModifier = ComposeSize.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 14.0F);
         // Children are stacked top to bottom, start-aligned, with 10 units between them.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0F), Alignment.Companion.getStart(), composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
         ComposeUiNode.Companion.getClass();
         // The factory and the setters fetched below are reused for the protocol row later on,
         // since both nodes are ComposeUiNode instances.
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 valueSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposerHelper.rememberAndUpdate(valueSetter, composer, columnPolicy);
         Function2 snapshotSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposerHelper.rememberAndUpdate(snapshotSetter, composer, snapshot);
         Integer hashValue = keyHash;
         Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposerHelper.rememberAndUpdate(hashSetter, composer, hashValue);
         Function1 profileSetter = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         ComposerHelper.bindEffect(composer, profileSetter);
         Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
         ComposerHelper.rememberAndUpdate(modifierSetter, composer, materialized);
         MaterialTheme typographyKey = MaterialTheme.INSTANCE;
         TextStyle titleStyle = typographyKey.getTypography(composer, 6).getTitleMedium();
         // The heading and the explanatory line are fixed literals rather than string resources;
         // the explanatory line is drawn in onSurface passed through withAlpha with 0.65.
         TextBox.draw("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 mieru proxy", null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer, 1572870, 0);
         TextStyle bodyStyle = typographyKey.getTypography(composer, 6).getBodySmall();
         TextBox.draw("\u0417\u0430\u043f\u043e\u043b\u043d\u0438\u0442\u0435 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b \u043f\u0440\u043e\u0444\u0438\u043b\u044f, \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f \u0438 \u0441\u0435\u0440\u0432\u0435\u0440\u0430. \u0415\u0441\u043b\u0438 \u043d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u043f\u0440\u043e\u0444\u0438\u043b\u044f \u043f\u0443\u0441\u0442\u043e\u0435, \u0431\u0443\u0434\u0435\u0442 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u043e \u0438\u043c\u044f \u043f\u0440\u043e\u0444\u0438\u043b\u044f ZDT-D. socks5Port/rpcPort \u0441\u0438\u043d\u0445\u0440\u043e\u043d\u0438\u0437\u0438\u0440\u0443\u044e\u0442\u0441\u044f \u0438\u0437 \u0431\u043b\u043e\u043a\u0430 tun2proxy.",
               null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(typographyKey.getColorScheme(composer, 6))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyStyle, 131066, composer, 6, 0);
         boolean isEnabled = this.enabled;
         boolean isReadOnly = this.readOnly;
         // The same enabled-and-not-readOnly test is repeated for every field, so changing the
         // rule means editing each occurrence.
         boolean nameEditable = isEnabled && !isReadOnly;
         Modifier nameModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         Function2 nameLabel = UiConstants.mieruNameLabel;
         TextFieldRenderer.renderTextField(this.nameText, this.nameState, nameModifier, nameEditable, false, null, nameLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257456, composer, 0, 0, 0);
         boolean userEditable = isEnabled && !isReadOnly;
         Modifier userModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         Function2 userLabel = UiConstants.mieruUserLabel;
         TextFieldRenderer.renderTextField(this.userText, this.userState, userModifier, userEditable, false, null, userLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257456, composer, 0, 0, 0);
         boolean passwordEditable = isEnabled && !isReadOnly;
         Modifier passwordModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         Function2 passwordLabel = UiConstants.mieruPasswordLabel;
         TextFieldRenderer.renderTextField(this.passwordText, this.passwordState, passwordModifier, passwordEditable, false, null, passwordLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257456, composer, 0, 0, 0);
         boolean serverEditable = isEnabled && !isReadOnly;
         Modifier serverModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         Function2 serverLabel = UiConstants.mieruServerLabel;
         TextFieldRenderer.renderTextField(this.serverText, this.serverState, serverModifier, serverEditable, false, null, serverLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257456, composer, 0, 0, 0);
         boolean portEditable = isEnabled && !isReadOnly;
         Modifier portModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         Function2 portLabel = UiConstants.mieruPortLabel;
         TextFieldRenderer.renderTextField(this.portText, this.portState, portModifier, portEditable, false, null, portLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257456, composer, 0, 0, 0);
         boolean hostEditable = isEnabled && !isReadOnly;
         // Only the host and DNS fields pass keyboard options, built by FieldConfigs.keyboard(3);
         // the other fields pass null in that position.
         androidx.compose.foundation.text.KeyboardOptions hostKeyboard = FieldConfigs.keyboard(3);
         Modifier hostModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         Function2 hostLabel = UiConstants.mieruHostLabel;
         TextFieldRenderer.renderTextField(this.hostText, this.hostState, hostModifier, hostEditable, false, null, hostLabel, null, null, null, null, false, null, hostKeyboard, null, true, 0, 0, null, null, 8224688, composer, 0, 0, 0);
         // The protocol label is a literal drawn with titleSmall, not one of the UiConstants
         // labels the fields use.
         TextBox.draw("Protocol", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, typographyKey.getTypography(composer, 6).getTitleSmall(), 131070, composer, 6, 0);
         Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         // The row gives its two options 8 units of spacing, top alignment and, through weight 1
         // with fill, equal shares of the width.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 6);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowSnapshot = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         // The row node opens inside the still-open column node, so the row's endNode must come
         // before the column's.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerHelper.rememberAndUpdate(valueSetter, composer, rowPolicy);
         ComposerHelper.rememberAndUpdate(snapshotSetter, composer, rowSnapshot);
         // bindIntAndApply receives the row's key hash together with the hash setter and the
         // deactivation assertion that the column applied in separate calls.
         TextAndHashUtils.bindIntAndApply(rowKeyHash, composer, hashSetter, composer, profileSetter);
         ComposerHelper.rememberAndUpdate(modifierSetter, composer, rowMaterialized);
         String protocol = this.protocol;
         // Selection is an exact, case-sensitive match on the protocol string, so any other value
         // leaves both options unselected.
         boolean tcpSelected = Intrinsics.areEqual(protocol, "TCP");
         boolean tcpEnabled = isEnabled && !isReadOnly;
         Function1 protocolState = this.protocolState;
         // The TCP callback is rebuilt only when protocolState changes or nothing is remembered
         // yet; otherwise the same Function0 is kept across recompositions.
         boolean tcpChanged = composer.changed(protocolState);
         Object tcpAction = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (tcpChanged || tcpAction == empty) {
            tcpAction = new CallbackTrigger(protocolState, 19);
            composer.updateRememberedValue(tcpAction);
         }

         Function0 tcpHandler = (Function0) tcpAction;
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         ComposeSwitch.renderProtocolOption("TCP", tcpSelected, tcpEnabled, tcpHandler, rowScope.weight(modifier, 1.0F, true), composer, 6);
         boolean udpSelected = Intrinsics.areEqual(protocol, "UDP");
         boolean udpEnabled = isEnabled && !isReadOnly;
         boolean udpChanged = composer.changed(protocolState);
         // Remembered slots are read in call order, so this second rememberedValue belongs to the
         // UDP callback; reordering the two blocks would hand each option the other's cached
         // value.
         Object udpAction = composer.rememberedValue();
         if (udpChanged || udpAction == empty) {
            // The UDP trigger differs from the TCP one only in the integer passed with
            // protocolState.
            udpAction = new CallbackTrigger(protocolState, 20);
            composer.updateRememberedValue(udpAction);
         }

         ComposeSwitch.renderProtocolOption("UDP", udpSelected, udpEnabled, (Function0) udpAction, rowScope.weight(modifier, 1.0F, true), composer, 6);
         // Closes the protocol row, so the fields that follow are children of the column again.
         composer.endNode();
         boolean dnsEditable = isEnabled && !isReadOnly;
         androidx.compose.foundation.text.KeyboardOptions dnsKeyboard = FieldConfigs.keyboard(3);
         Modifier dnsModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         Function2 dnsLabel = UiConstants.mieruDnsLabel;
         TextFieldRenderer.renderTextField(this.dnsText, this.dnsState, dnsModifier, dnsEditable, false, null, dnsLabel, null, null, null, null, false, null, dnsKeyboard, null, true, 0, 0, null, null, 8224688, composer, 0, 0, 0);
         boolean keyEditable = isEnabled && !isReadOnly;
         Modifier keyModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         Function2 keyLabel = UiConstants.mieruKeyLabel;
         TextFieldRenderer.renderTextField(this.keyText, this.keyState, keyModifier, keyEditable, false, null, keyLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257456, composer, 0, 0, 0);
         boolean tokenEditable = isEnabled && !isReadOnly;
         Modifier tokenModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         Function2 tokenLabel = UiConstants.mieruTokenLabel;
         TextFieldRenderer.renderTextField(this.tokenText, this.tokenState, tokenModifier, tokenEditable, false, null, tokenLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257456, composer, 0, 0, 0);
         boolean showAdvanced = this.showAdvanced;
         // Unlike the fields, the advanced section also receives readOnly and showAdvanced
         // separately, and its editable flag needs showAdvanced as well.
         boolean advancedEditable = isEnabled && !isReadOnly && showAdvanced;
         ComposeSwitch.renderAdvancedSection(showAdvanced, advancedEditable, isReadOnly, this.tunnelHandler, composer, 0);
         // Closes the column node opened at the start of the form.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
