package unnamed;

import com.android.zdtd.service.R;

/**
 * Composable body for the dashboard settings card. It lays out a padded column with the name and
 * URL fields, a preset dropdown, an optional interval field, a description card, and the apply
 * button with its warning. All state lives in the holders passed in; this class keeps none of its
 * own.
 */
public final class DashboardScreen implements ComposeContent {
   public final boolean isReadOnly;
   public final StateHolder nameState;
   public final StateHolder urlState;
   public final StateHolder intervalState;
   public final boolean isLocal;
   public final ValueHandler onSourceChanged;
   public final String sourceUrl;
   public final boolean isSaved;
   public final Integer index;
   public final StateHolder enabledState;
   public final String title;
   public final StateHolder errorState;
   public final String subtitle;
   public final String description;

   public DashboardScreen(boolean isReadOnly, StateHolder nameState, StateHolder urlState, StateHolder intervalState, boolean isLocal, ValueHandler onSourceChanged, String sourceUrl, boolean isSaved, Integer index, StateHolder enabledState, String title, StateHolder errorState, String subtitle, String description) {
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
      UiComposer composer = (UiComposer) composerArg;
      int changed = (Integer) changedArg;
      // The body runs only when shouldExecute allows it. Otherwise skipToGroupEnd keeps what was
      // emitted on the previous pass.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         // The column fills the width and has 14 padding on every side. Its measure policy below
         // puts 10 between children.
         UiModifier columnModifier = DnsLinker.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 14.0F);
         ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new FloatProvider2(10.0F, new Assertions(1)), Alignments.columnAlignment, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocals locals = composer.currentLocals();
         UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);

         // column layout node
         NodeFactory nodeFactory = UiNodeOps.nodeFactory;
         // On recomposition the existing node is reused; a new one is created only while
         // inserting. Either way, the setters that follow give the node its policy, locals, key
         // hash and modifier before any child is emitted.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocals = UiNodeOps.setLocals;
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
         NodeUpdater.set(setKeyHash, composer, keyHashValue);
         KeyHashSetter applyKeyHash = UiNodeOps.applyKeyHash;
         NodeUpdater.run(composer, applyKeyHash);
         NodeSetter setModifier = UiNodeOps.setModifier;
         NodeUpdater.set(setModifier, composer, materialized);

         String titleText = StringResources.getString(R.string.mihomo_dashboard_title, composer);
         TextStyleSpec headerStyle = ComposeText.getCurrentTheme(composer).headerStyle;
         TextBox.text(titleText, null, 0L, 0L, FontWeights.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 1572864, 0, 131006);
         String descText = StringResources.getString(R.string.mihomo_dashboard_desc, composer);
         TextStyleSpec descStyle = ComposeText.getCurrentTheme(composer).captionStyle;
         TextBox.text(descText, null, ColorMath.copyAlpha(0.65F, ComposeText.getCurrentColors(composer).contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descStyle, composer, 0, 0, 131066);

         StateHolder nameState = this.nameState;
         String nameValue = (String) nameState.getValue();
         UiModifier nameModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         boolean nameBlank = StringUtils.isBlank((String) nameState.getValue());
         boolean readOnly = this.isReadOnly;
         // True only when the name has non-blank text and the screen is editable.
         boolean nameFilled = !nameBlank && !readOnly;
         boolean nameChanged = composer.changed(nameState);
         // The setter is rebuilt only on first composition (EMPTY sentinel) or when a different
         // name holder arrives, so the field otherwise keeps the same callback instance. The URL
         // and interval setters follow the same pattern.
         Object nameSetter = composer.rememberedValue();
         SentinelValue empty = RememberSentinel.EMPTY;
         if (nameChanged || nameSetter == empty) {
            nameSetter = new StateSetter(nameState, 9);
            composer.updateRememberedValue(nameSetter);
         }
         TextFields.textField(nameValue, (ValueHandler) nameSetter, nameModifier, false, false, null, ComposableLambdas.nameFieldLabel, null, null, null,
               ListFactory.composableLambda(-364191121, new SavedIndexLabel(isSaved, index), composer), nameFilled, null, null, null, true, 0, 0, null, null, composer, 1573248,
               12583296, 8245176);

         StateHolder urlState = this.urlState;
         String urlValue = (String) urlState.getValue();
         boolean urlChanged = composer.changed(urlState);
         Object urlSetter = composer.rememberedValue();
         if (urlChanged || urlSetter == empty) {
            urlSetter = new StateSetter(urlState, 10);
            composer.updateRememberedValue(urlSetter);
         }
         TextFields.textField(urlValue, (ValueHandler) urlSetter, SizeModifiers.fillMaxWidth(modifier, 1.0F), false, false, null, ComposableLambdas.urlFieldLabel, null, null, null, null, false, null,
               null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
         TextBox.text(StringResources.getString(R.string.mihomo_dashboard_presets, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
               ComposeText.getCurrentTheme(composer).sectionStyle, composer, 0, 0, 131070);

         // presets box node
         BoxPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.boxAlignment, false);
         int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocals boxLocals = composer.currentLocals();
         UiModifier boxModifier = ModifierMaterializer.materialize(composer, modifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
         NodeUpdater.set(setLocals, composer, boxLocals);
         Outlined.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
         NodeUpdater.set(setModifier, composer, boxModifier);
         // The open and dismiss toggles are created once, on first composition, and are not keyed
         // on enabledState.
         Object openAction = composer.rememberedValue();
         StateHolder enabledState = this.enabledState;
         if (openAction == empty) {
            openAction = new StateToggle(enabledState, 27);
            composer.updateRememberedValue(openAction);
         }
         ListFactory.menuButton((ActionSupplier) openAction, SizeModifiers.fillMaxWidth(modifier, 1.0F), false, null, null, null, null, ListFactory.composableLambda(-945797344, new TitleContent(title, 1), composer), composer,
               805306422, 508);
         // The dropdown is open while enabledState holds true, and both toggles act on that same
         // holder.
         boolean expanded = (Boolean) enabledState.getValue();
         Object dismissAction = composer.rememberedValue();
         if (dismissAction == empty) {
            dismissAction = new StateToggle(enabledState, 28);
            composer.updateRememberedValue(dismissAction);
         }
         StateHolder errorState;
         DropdownMenus.dropdownMenu(expanded, (ActionSupplier) dismissAction, null, 0L, null, null, null, 0L, 0.0F,
               ListFactory.composableLambda(-1626536013, new ComposeRenderer(errorState = this.errorState, enabledState, subtitle), composer), composer, 48);
         // Closes the preset box node opened above.
         composer.endGroup(true);

         // The interval field appears only while errorState holds null. Each branch opens a
         // replaceable group with its own key, so remembered slots of one branch are never read by
         // the other. The empty else group keeps begin and end calls balanced.
         if ((ErrorValue) errorState.getValue() == null) {
            composer.startReplaceableGroup(847831218);
            StateHolder intervalState = this.intervalState;
            String intervalValue = (String) intervalState.getValue();
            boolean intervalChanged = composer.changed(intervalState);
            Object intervalSetter = composer.rememberedValue();
            if (intervalChanged || intervalSetter == empty) {
               intervalSetter = new StateSetter(intervalState, 11);
               composer.updateRememberedValue(intervalSetter);
            }
            TextFields.textField(intervalValue, (ValueHandler) intervalSetter, SizeModifiers.fillMaxWidth(modifier, 1.0F), false, false, null, ComposableLambdas.intervalFieldLabel, null, null, null, null, false, null,
                  null, null, false, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(848115674);
            composer.endGroup(false);
         }

         // The card behind the description uses the container color at 42% alpha with a 1-unit
         // outline at 16% alpha.
         Surfaces.surface(SizeModifiers.fillMaxWidth(modifier, 1.0F), ComposeText.getCurrentShapes(composer).cardShape, ColorMath.copyAlpha(0.42F, ComposeText.getCurrentColors(composer).containerColor), 0L, 0.0F, 0.0F,
               Borders.stroke(1.0F, ColorMath.copyAlpha(0.16F, ComposeText.getCurrentColors(composer).outlineColor)), ListFactory.composableLambda(-1990050461, new TextBlock(this.description, 11), composer), composer, 12582918, 56);
         // The apply button is enabled only when the screen is read-only and the source is local.
         boolean buttonEnabled = readOnly && isLocal;
         UiModifier buttonModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         ValueHandler onSourceChanged = this.onSourceChanged;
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
         ListFactory.checkbox((ActionSupplier) applyAction, buttonModifier, buttonEnabled, null, null, null, null, null, null, ComposableLambdas.buttonContent, composer, 805306416, 504);
         String warningText = StringResources.getString(R.string.mihomo_dashboard_local_warning, composer);
         TextStyleSpec warningStyle = ComposeText.getCurrentTheme(composer).captionStyle;
         TextBox.text(warningText, null, ColorMath.copyAlpha(0.65F, ComposeText.getCurrentColors(composer).contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer, 0, 0, 131066);
         // Closes the column node opened at the top.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }
}
