package unnamed;

import com.android.zdtd.service.R;

/**
 * Card body for the general Mihomo settings. render receives the column scope, the composer and
 * the changed-flags int.
 */
public final class MihomoSettingsForm implements ComposeContent {
    public final String label;
    public final String tunName;
    public final boolean tunNameValid;
    public final Function1 tunNameCallback;
    public final boolean tunNameInUse;
    public final String mixedPort;
    public final boolean mixedPortValid;
    public final Function1 mixedPortCallback;
    public final boolean mixedPortConflict;
    public final String logLevel;
    public final Function1 logLevelCallback;
    public final String tun2socksLogLevel;
    public final Function1 tun2socksLogLevelCallback;

    public MihomoSettingsForm(String label, String tunName, boolean tunNameValid, Function1 tunNameCallback, boolean tunNameInUse, String mixedPort, boolean mixedPortValid, Function1 mixedPortCallback, boolean mixedPortConflict, String logLevel, Function1 logLevelCallback, String tun2socksLogLevel, Function1 tun2socksLogLevelCallback) {
        this.label = label;
        this.tunName = tunName;
        this.tunNameValid = tunNameValid;
        this.tunNameCallback = tunNameCallback;
        this.tunNameInUse = tunNameInUse;
        this.mixedPort = mixedPort;
        this.mixedPortValid = mixedPortValid;
        this.mixedPortCallback = mixedPortCallback;
        this.mixedPortConflict = mixedPortConflict;
        this.logLevel = logLevel;
        this.logLevelCallback = logLevelCallback;
        this.tun2socksLogLevel = tun2socksLogLevel;
        this.tun2socksLogLevelCallback = tun2socksLogLevelCallback;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        ColumnScope ZdtdCard = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The body is skipped only when the changed flags say nothing changed (bit 0 clear and bit
        // 4 set); otherwise it is recomposed.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Modifier m = DnsLinker.padding(ComposeSize.fillFraction(ModifierCompanion.INSTANCE, 1.0f), 14.0f);
            BrushValue createGlassBrush = ComposeBuilders.measurePolicy(new FloatProvider2(10.0f, new ComposeColors(1)), LayoutStyles.start, composer, 6);
            int foldedContext = Long.hashCode(composer.compoundKeyHash);
            ComposeSnapshot localization = composer.currentCompositionLocalScope();
            Modifier cardModifier = MeasureUtils.materializeModifier(composer, m);
            Function0 factory = UpdaterKeys.nodeFactory;
            composer.prepareNode();
            // On first composition a layout node is created; on recomposition the existing node is
            // reused and only its properties are updated below.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setMeasurePolicy, composer, createGlassBrush);
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setLocalScope, composer, localization);
            Integer valueOf = Integer.valueOf(foldedContext);
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setKeyHash, composer, valueOf);
            ComposeUtilsKt.bindEffect(composer, UpdaterKeys.onSetKeyHash);
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setModifier, composer, cardModifier);
            String mihomo_general_title = StringResources.stringResource(R.string.mihomo_general_title, composer);
            TextStyle bodyLarge = ComposeText.typography(composer).bodyLarge;
            TextBox.text(mihomo_general_title, null, 0L, 0L, FontWeights.heading, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, composer, 1572864, 0, 131006);
            String mihomo_autosave_hint = StringResources.stringResource(R.string.mihomo_autosave_hint, composer);
            TextStyle bodySmall = ComposeText.typography(composer).bodySmall;
            TextBox.text(mihomo_autosave_hint, null, ColorMath.withAlpha(0.65f, ComposeText.colors(composer).secondary), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
            // EMPTY marks a slot never written, so the RuleFunction is built once and the same
            // instance is reused on every recomposition.
            Object next = composer.rememberedValue();
            if (next == ColorsTheme.EMPTY) {
                next = new RuleFunction(23);
                composer.updateRememberedValue(next);
            }
            Function1 onValueChange = (Function1) next;
            Modifier m2 = ComposeSize.fillFraction(ModifierCompanion.INSTANCE, 1.0f);
            TextFieldRenderer.renderTextField(this.label, onValueChange, m2, false, true, null, UiConstants.profileNameLabel, null, null, null, UiConstants.profileNameHint, false, null, null, null, false, 0, 0, null, null, composer, 1597872, 384, 8384424);
            Modifier m3 = ComposeSize.fillFraction(ModifierCompanion.INSTANCE, 1.0f);
            FieldConfig fieldConfig = new FieldConfig(2, 123);
            String str = this.tunName;
            // The field is flagged as an error only when non-blank and not valid; an empty field
            // is never marked red.
            boolean z = !StringUtils.isBlank(str) && !this.tunNameValid;
            TextFieldRenderer.renderTextField(str, this.tunNameCallback, m3, false, false, null, UiConstants.tunNameLabel, null, null, null, UiConstants.tunNameHint, z, null, fieldConfig, null, true, 0, 0, null, null, composer, 1573248, 12779904, 8212408);
            // This message is driven by isValidAddress, not by tunNameValid, so the red field and
            // the message can disagree.
            if (!StringUtils.isBlank(str) && !ComposeRow.isValidAddress(str)) {
                // Both branches open and close a group with distinct keys, so the composer's slot
                // layout stays aligned whether or not the message is shown.
                composer.startGroup(22524704);
                String mihomo_tun_invalid = StringResources.stringResource(R.string.mihomo_tun_invalid, composer);
                TextStyle bodySmall2 = ComposeText.typography(composer).bodySmall;
                TextBox.text(mihomo_tun_invalid, null, ComposeText.colors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall2, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startGroup(22670776);
                composer.endGroup(false);
            }
            if (this.tunNameInUse) {
                composer.startGroup(22699327);
                String vpn_tun_name_in_use = StringResources.stringResource(R.string.vpn_tun_name_in_use, composer);
                TextStyle bodySmall3 = ComposeText.typography(composer).bodySmall;
                TextBox.text(vpn_tun_name_in_use, null, ComposeText.colors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall3, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startGroup(22846360);
                composer.endGroup(false);
            }
            Modifier m4 = ComposeSize.fillFraction(ModifierCompanion.INSTANCE, 1.0f);
            FieldConfig fieldConfig2 = new FieldConfig(3, 123);
            String str2 = this.mixedPort;
            // As with the tun name, blank is not flagged on the field itself, though the message
            // below does appear for blank.
            boolean z3 = !StringUtils.isBlank(str2) && !this.mixedPortValid;
            TextFieldRenderer.renderTextField(str2, this.mixedPortCallback, m4, false, false, null, UiConstants.mixedPortLabel, null, null, null, UiConstants.mixedPortHint, z3, null, fieldConfig2, null, true, 0, 0, null, null, composer, 1573248, 12779904, 8212408);
            // Valid ports are 1..65535; a blank value is reported as invalid too.
            Number parseNumber = StringUtils.isBlank(str2) ? null : HashCombiner.parseNumber(str2);
            // For example "0" or "65536" shows the message, while "8080" does not.
            if (parseNumber == null || 1 > parseNumber.intValue() || parseNumber.intValue() >= 65536) {
                composer.startGroup(23396889);
                String mihomo_mixed_port_invalid = StringResources.stringResource(R.string.mihomo_mixed_port_invalid, composer);
                TextStyle bodySmall4 = ComposeText.typography(composer).bodySmall;
                TextBox.text(mihomo_mixed_port_invalid, null, ComposeText.colors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall4, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startGroup(23549688);
                composer.endGroup(false);
            }
            // The conflict message is shown independently of the range check above, so both can
            // appear at once.
            if (this.mixedPortConflict) {
                composer.startGroup(23579448);
                String mihomo_port_conflict_error = StringResources.stringResource(R.string.mihomo_port_conflict_error, composer);
                TextStyle bodySmall5 = ComposeText.typography(composer).bodySmall;
                TextBox.text(mihomo_port_conflict_error, null, ComposeText.colors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall5, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startGroup(23733208);
                composer.endGroup(false);
            }
            TextBox.text(StringResources.stringResource(R.string.mihomo_log_level_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeText.typography(composer).labelLarge, composer, 0, 0, 131070);
            ComposeRow.renderDropdown(ComposeRow.logLevelOptions, this.logLevel, this.logLevelCallback, composer, 0);
            TextBox.text(StringResources.stringResource(R.string.mihomo_tun2socks_loglevel_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeText.typography(composer).labelLarge, composer, 0, 0, 131070);
            ComposeRow.renderDropdown(ComposeRow.tun2socksOptions, this.tun2socksLogLevel, this.tun2socksLogLevelCallback, composer, 0);
            String mihomo_port_protection_hint = StringResources.stringResource(R.string.mihomo_port_protection_hint, composer);
            TextStyle bodySmall6 = ComposeText.typography(composer).bodySmall;
            TextBox.text(mihomo_port_protection_hint, null, ColorMath.withAlpha(0.65f, ComposeText.colors(composer).secondary), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall6, composer, 0, 0, 131066);
            // Closes the node group opened before prepareNode above; it must pair with that open
            // or the group structure breaks.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
