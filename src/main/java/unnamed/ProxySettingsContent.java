package unnamed;

/**
 * Column body of the proxy settings form. Each text field is paired with the callback that
 * receives its edits.
 */
public final class ProxySettingsContent implements ComposeContent {
   public final boolean enabled;
   public final boolean readOnly;
   public final String nameText;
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
   public final ActionSupplier tunnelHandler;
   public final String protocol;
   public final Function1 protocolState;

   public ProxySettingsContent(boolean enabled, boolean readOnly, String nameText, Function1 nameState, String userText, Function1 userState, String passwordText, Function1 passwordState, String serverText, Function1 serverState, String portText, Function1 portState, String hostText, Function1 hostState, String dnsText, Function1 dnsState, String keyText, Function1 keyState, String tokenText, Function1 tokenState, boolean showAdvanced, ActionSupplier tunnelHandler, String protocol, Function1 protocolState) {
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
      // Bit 0 and the result of masking with 0x11 decide whether the body runs. When it does not,
      // the whole group is skipped.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Modifier paddedModifier = DnsLinker.padding(ComposeSize.fillMaxWidth(modifier, 1.0F), 14.0F);
         BrushValue columnPolicy = ComposeBuilders.createAnimation(new FloatProvider2(10.0F, new Assertions(1)), LayoutStyles.START, composer, 6);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         ComposeSnapshot snapshot = composer.currentSnapshot();
         Modifier materialized = CoordinatorUtils.materialize(composer, paddedModifier);
         ComposeConstants.DEFAULTS.getClass();
         NodeFactory nodeFactory = UpdaterKeys.nodeFactory;
         // On first insertion the node is created. Otherwise the existing node is reused, so the
         // children below keep their slots.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerSetter valueSetter = UpdaterKeys.valueSetter;
         // Policy, snapshot, composite hash, effect and modifier are applied in this order. The
         // protocol row below repeats the same sequence.
         ComposeUtilsKt.rememberAndUpdate(valueSetter, composer, columnPolicy);
         ComposerSetter snapshotSetter = UpdaterKeys.snapshotSetter;
         ComposeUtilsKt.rememberAndUpdate(snapshotSetter, composer, snapshot);
         Integer hashValue = keyHash;
         ComposerSetter hashSetter = UpdaterKeys.hashSetter;
         ComposeUtilsKt.rememberAndUpdate(hashSetter, composer, hashValue);
         ProfileSet profileSetter = UpdaterKeys.profileSetter;
         ComposeUtilsKt.bindEffect(composer, profileSetter);
         ComposerSetter modifierSetter = UpdaterKeys.modifierSetter;
         ComposeUtilsKt.rememberAndUpdate(modifierSetter, composer, materialized);
         ColorSchemeKey typographyKey = TypographyKey.key;
         TextStyle titleStyle = ((TypographyValues) composer.consume(typographyKey)).titleStyle;
         // The title uses titleStyle with a strong weight.
         Ui.renderText$default("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 mieru proxy", null, 0L, 0L, FontWeight.STRONG, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
         TextStyle bodyStyle = ((TypographyValues) composer.consume(typographyKey)).bodyStyle;
         // The description uses the secondary color at 65% alpha.
         Ui.renderText$default("\u0417\u0430\u043f\u043e\u043b\u043d\u0438\u0442\u0435 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b \u043f\u0440\u043e\u0444\u0438\u043b\u044f, \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f \u0438 \u0441\u0435\u0440\u0432\u0435\u0440\u0430. \u0415\u0441\u043b\u0438 \u043d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u043f\u0440\u043e\u0444\u0438\u043b\u044f \u043f\u0443\u0441\u0442\u043e\u0435, \u0431\u0443\u0434\u0435\u0442 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u043e \u0438\u043c\u044f \u043f\u0440\u043e\u0444\u0438\u043b\u044f ZDT-D. socks5Port/rpcPort \u0441\u0438\u043d\u0445\u0440\u043e\u043d\u0438\u0437\u0438\u0440\u0443\u044e\u0442\u0441\u044f \u0438\u0437 \u0431\u043b\u043e\u043a\u0430 tun2proxy.",
               null, ColorMath.withAlpha(0.65F, ((ColorValues) composer.consume(ColorScheme.key)).secondaryColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
         boolean isEnabled = this.enabled;
         boolean isReadOnly = this.readOnly;
         // A field accepts input only when the form is enabled and not read-only. Each field
         // recomputes this same expression.
         boolean nameEditable = isEnabled && !isReadOnly;
         Modifier nameModifier = ComposeSize.fillMaxWidth(modifier, 1.0F);
         ComposableLambda nameLabel = UiHelpers.nameLabel;
         McDimension.payload(this.nameText, this.nameState, nameModifier, nameEditable, false, null, nameLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
         boolean userEditable = isEnabled && !isReadOnly;
         Modifier userModifier = ComposeSize.fillMaxWidth(modifier, 1.0F);
         ComposableLambda userLabel = UiHelpers.userLabel;
         McDimension.payload(this.userText, this.userState, userModifier, userEditable, false, null, userLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
         boolean passwordEditable = isEnabled && !isReadOnly;
         Modifier passwordModifier = ComposeSize.fillMaxWidth(modifier, 1.0F);
         ComposableLambda passwordLabel = UiHelpers.passwordLabel;
         McDimension.payload(this.passwordText, this.passwordState, passwordModifier, passwordEditable, false, null, passwordLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
         boolean serverEditable = isEnabled && !isReadOnly;
         Modifier serverModifier = ComposeSize.fillMaxWidth(modifier, 1.0F);
         ComposableLambda serverLabel = UiHelpers.serverLabel;
         McDimension.payload(this.serverText, this.serverState, serverModifier, serverEditable, false, null, serverLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
         boolean portEditable = isEnabled && !isReadOnly;
         Modifier portModifier = ComposeSize.fillMaxWidth(modifier, 1.0F);
         ComposableLambda portLabel = UiHelpers.portLabel;
         McDimension.payload(this.portText, this.portState, portModifier, portEditable, false, null, portLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
         boolean hostEditable = isEnabled && !isReadOnly;
         // Host and DNS are the only fields given keyboard options, and their trailing flag ints
         // differ from the other fields. Change the options and flags together.
         KeyboardOptions hostKeyboard = new KeyboardOptions(3, 123);
         Modifier hostModifier = ComposeSize.fillMaxWidth(modifier, 1.0F);
         ComposableLambda hostLabel = UiHelpers.hostLabel;
         McDimension.payload(this.hostText, this.hostState, hostModifier, hostEditable, false, null, hostLabel, null, null, null, null, false, null, hostKeyboard, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);
         Ui.renderText$default("Protocol", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.consume(typographyKey)).sectionStyle, composer, 6, 0, 131070);
         Modifier rowModifier = ComposeSize.fillMaxWidth(modifier, 1.0F);
         // Horizontal row, 8 spacing and top aligned, that holds the two protocol options.
         LayoutState rowPolicy = LayoutFactory.createLayoutState(new FloatProvider2(8.0F, new Assertions(1)), LayoutStyles.TOP, composer, 6);
         int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
         ComposeSnapshot rowSnapshot = composer.currentSnapshot();
         Modifier rowMaterialized = CoordinatorUtils.materialize(composer, rowModifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUtilsKt.rememberAndUpdate(valueSetter, composer, rowPolicy);
         ComposeUtilsKt.rememberAndUpdate(snapshotSetter, composer, rowSnapshot);
         TextAndHashUtils.setCompositeHash(rowKeyHash, composer, hashSetter, composer, profileSetter);
         ComposeUtilsKt.rememberAndUpdate(modifierSetter, composer, rowMaterialized);
         String protocol = this.protocol;
         // An option is selected only when the protocol string matches it. Any other value selects
         // neither.
         boolean tcpSelected = StringUtils2.equalsSafe(protocol, "TCP");
         boolean tcpEnabled = isEnabled && !isReadOnly;
         Function1 protocolState = this.protocolState;
         // The handler is rebuilt only when protocolState changes or nothing is remembered yet, so
         // the same instance survives recompositions.
         boolean tcpChanged = composer.changed(protocolState);
         Object tcpAction = composer.rememberedValue();
         EmptyValue empty = ComposerCompanion.EMPTY;
         if (tcpChanged || tcpAction == empty) {
            tcpAction = new ProtocolSelector(protocolState, 19);
            composer.updateRememberedValue(tcpAction);
         }

         ActionSupplier tcpHandler = (ActionSupplier) tcpAction;
         ColorProvider rowScope = ColorProvider.DEFAULT;
         ComposeSwitch.renderProtocolOption("TCP", tcpSelected, tcpEnabled, tcpHandler, ColorProvider.colorModifier(rowScope, modifier, 1.0F), composer, 6);
         boolean udpSelected = StringUtils2.equalsSafe(protocol, "UDP");
         boolean udpEnabled = isEnabled && !isReadOnly;
         // Each changed() and remember pair uses its own slot in order. The TCP and UDP pairs must
         // keep this sequence.
         boolean udpChanged = composer.changed(protocolState);
         Object udpAction = composer.rememberedValue();
         if (udpChanged || udpAction == empty) {
            // Built with selector number 20, where the TCP handler uses 19.
            udpAction = new ProtocolSelector(protocolState, 20);
            composer.updateRememberedValue(udpAction);
         }

         ComposeSwitch.renderProtocolOption("UDP", udpSelected, udpEnabled, (ActionSupplier) udpAction, ColorProvider.colorModifier(rowScope, modifier, 1.0F), composer, 6);
         // Closes the row node started for the protocol options. The node opened for the column is
         // closed at the end of the body.
         composer.end(true);
         boolean dnsEditable = isEnabled && !isReadOnly;
         KeyboardOptions dnsKeyboard = new KeyboardOptions(3, 123);
         Modifier dnsModifier = ComposeSize.fillMaxWidth(modifier, 1.0F);
         ComposableLambda dnsLabel = UiHelpers.dnsLabel;
         McDimension.payload(this.dnsText, this.dnsState, dnsModifier, dnsEditable, false, null, dnsLabel, null, null, null, null, false, null, dnsKeyboard, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);
         boolean keyEditable = isEnabled && !isReadOnly;
         Modifier keyModifier = ComposeSize.fillMaxWidth(modifier, 1.0F);
         ComposableLambda keyLabel = UiHelpers.keyLabel;
         McDimension.payload(this.keyText, this.keyState, keyModifier, keyEditable, false, null, keyLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
         boolean tokenEditable = isEnabled && !isReadOnly;
         Modifier tokenModifier = ComposeSize.fillMaxWidth(modifier, 1.0F);
         ComposableLambda tokenLabel = UiHelpers.tokenLabel;
         McDimension.payload(this.tokenText, this.tokenState, tokenModifier, tokenEditable, false, null, tokenLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
         boolean showAdvanced = this.showAdvanced;
         // The advanced section also needs showAdvanced to be set before it can be edited.
         // Read-only is passed separately.
         boolean advancedEditable = isEnabled && !isReadOnly && showAdvanced;
         ComposeSwitch.renderAdvancedSection(showAdvanced, advancedEditable, isReadOnly, this.tunnelHandler, composer, 0);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
