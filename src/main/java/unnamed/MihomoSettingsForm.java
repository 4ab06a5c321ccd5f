/*
 * Composes the body of a settings card as a Compose column: a title and autosave hint, a profile
 * label field, a tun name field, a mixed port field, two log-level dropdowns and a closing hint.
 * Values, validity flags and change callbacks all come in through the constructor, and edits leave
 * only through those callbacks. The only state kept in the composition is one remembered callback
 * for the label field. Error messages under the tun and port fields are shown or hidden in replace
 * groups, each branch with its own key.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import com.android.zdtd.service.R;

public final class MihomoSettingsForm implements Function3 {
    public final String label;
    public final String tunName;
    /**
     * Drives only the tun field's error outline; the message beneath the field uses its own
     * address check on the text.
     */
    public final boolean tunNameValid;
    public final Function1 tunNameCallback;
    /**
     * When true, a separate in-use message is drawn under the tun field, whatever the validity
     * checks say.
     */
    public final boolean tunNameInUse;
    public final String mixedPort;
    /**
     * Like tunNameValid, this only sets the port field's error outline, and only for non-blank
     * text.
     */
    public final boolean mixedPortValid;
    public final Function1 mixedPortCallback;
    /**
     * When true, a conflict message is added under the port field in addition to any range
     * message, so both can show at once.
     */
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope ZdtdCard = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The body runs only when the composer reports it must execute; otherwise skipToGroupEnd
        // keeps the earlier output, so everything drawn here has to stay inside this branch.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier m = ComposeSize.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 14.0f);
            // Children are stacked start-aligned with 10 dp between them, inside the full-width
            // modifier padded by 14 through ComposeSize.padding.
            MeasurePolicy createGlassBrush = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0f), Alignment.Companion.getStart(), composer, 6);
            int foldedContext = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localization = composer.getCurrentCompositionLocalMap();
            Modifier cardModifier = ComposedModifierKt.materializeModifier(composer, m);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Opens the column's layout node: a new node is created while the composer is
            // inserting and the existing one is reused otherwise; endNode at the end of the branch
            // closes it, so every call in between emits a child of this column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each node setter is paired with its value through ComposerHelper.rememberAndUpdate,
            // and all of them run before any child is emitted.
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, createGlassBrush);
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localization);
            Integer valueOf = Integer.valueOf(foldedContext);
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, valueOf);
            ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, cardModifier);
            String mihomo_general_title = StringResources_androidKt.stringResource(R.string.mihomo_general_title, composer, 0);
            TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge();
            TextBox.draw(mihomo_general_title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, bodyLarge, 131006, composer, 0, 0);
            String mihomo_autosave_hint = StringResources_androidKt.stringResource(R.string.mihomo_autosave_hint, composer, 0);
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
            // The hint uses the scheme's onSurface colour at 65% alpha, the same muted style the
            // closing port protection hint uses.
            TextBox.draw(mihomo_autosave_hint, null, ColorMath.withAlpha(0.65f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodySmall, 131066, composer, 0, 0);
            // The label field's change callback is created once and stored with
            // updateRememberedValue, so later recompositions reuse the same RuleFunction instance;
            // the label field uses none of the constructor callbacks.
            Object next = composer.rememberedValue();
            if (next == Composer.Companion.getEmpty()) {
                next = new RuleFunction(23);
                composer.updateRememberedValue(next);
            }
            Function1 onValueChange = (Function1) next;
            Modifier m2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            TextFieldRenderer.renderTextField(this.label, onValueChange, m2, false, true, null, UiConstants.profileNameLabel, null, null, null, UiConstants.profileNameHint, false, null, null, null, false, 0, 0, null, null, 8384424, composer, 0, 0, 0);
            Modifier m3 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            androidx.compose.foundation.text.KeyboardOptions fieldConfig = FieldConfigs.keyboard(2);
            String str = this.tunName;
            // The outline appears only for non-blank text the caller marked invalid: an empty name
            // gives false, while "tun0" with tunNameValid false gives true.
            boolean z = !StringsKt.isBlank(str) && !this.tunNameValid;
            TextFieldRenderer.renderTextField(str, this.tunNameCallback, m3, false, false, null, UiConstants.tunNameLabel, null, null, null, UiConstants.tunNameHint, z, null, fieldConfig, null, true, 0, 0, null, null, 8212408, composer, 0, 0, 0);
            // This message tests the raw text with ComposeRow.isValidAddress rather than reading
            // tunNameValid, so the outline and the message follow separate checks.
            if (!StringsKt.isBlank(str) && !ComposeRow.isValidAddress(str)) {
                // Shown and hidden branches use different group keys, and the empty else group
                // keeps the composer's group sequence the same shape whichever branch runs.
                composer.startReplaceGroup(22524704);
                String mihomo_tun_invalid = StringResources_androidKt.stringResource(R.string.mihomo_tun_invalid, composer, 0);
                TextStyle bodySmall2 = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                TextBox.draw(mihomo_tun_invalid, null, ComposeText.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodySmall2, 131066, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(22670776);
                composer.endReplaceGroup();
            }
            if (this.tunNameInUse) {
                composer.startReplaceGroup(22699327);
                String vpn_tun_name_in_use = StringResources_androidKt.stringResource(R.string.vpn_tun_name_in_use, composer, 0);
                TextStyle bodySmall3 = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                TextBox.draw(vpn_tun_name_in_use, null, ComposeText.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodySmall3, 131066, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(22846360);
                composer.endReplaceGroup();
            }
            Modifier m4 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            androidx.compose.foundation.text.KeyboardOptions fieldConfig2 = FieldConfigs.keyboard(3);
            String str2 = this.mixedPort;
            // Blank text is not outlined here, although the range check below still shows the
            // invalid message for it.
            boolean z3 = !StringsKt.isBlank(str2) && !this.mixedPortValid;
            TextFieldRenderer.renderTextField(str2, this.mixedPortCallback, m4, false, false, null, UiConstants.mixedPortLabel, null, null, null, UiConstants.mixedPortHint, z3, null, fieldConfig2, null, true, 0, 0, null, null, 8212408, composer, 0, 0, 0);
            // Valid ports are 1..65535; a blank value is reported as invalid too.
            Number parseNumber = StringsKt.isBlank(str2) ? null : StringsKt.toIntOrNull(StringsKt.trim(str2).toString());
            // Worked cases: " 8080 " trims to 8080 and passes; "0" and "65536" fail the range;
            // "80a" gives null from toIntOrNull and fails.
            if (parseNumber == null || 1 > parseNumber.intValue() || parseNumber.intValue() >= 65536) {
                composer.startReplaceGroup(23396889);
                String mihomo_mixed_port_invalid = StringResources_androidKt.stringResource(R.string.mihomo_mixed_port_invalid, composer, 0);
                TextStyle bodySmall4 = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                TextBox.draw(mihomo_mixed_port_invalid, null, ComposeText.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodySmall4, 131066, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(23549688);
                composer.endReplaceGroup();
            }
            // Checked independently of the range test above, so a port can carry both messages.
            if (this.mixedPortConflict) {
                composer.startReplaceGroup(23579448);
                String mihomo_port_conflict_error = StringResources_androidKt.stringResource(R.string.mihomo_port_conflict_error, composer, 0);
                TextStyle bodySmall5 = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                TextBox.draw(mihomo_port_conflict_error, null, ComposeText.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodySmall5, 131066, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(23733208);
                composer.endReplaceGroup();
            }
            TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_log_level_label, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelLarge(), 131070, composer, 0, 0);
            // Each dropdown gets its fixed option list from ComposeRow, the current value and the
            // matching callback, so picks go straight back to the caller.
            ComposeRow.renderDropdown(ComposeRow.logLevelOptions, this.logLevel, this.logLevelCallback, composer, 0);
            TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_tun2socks_loglevel_label, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelLarge(), 131070, composer, 0, 0);
            ComposeRow.renderDropdown(ComposeRow.tun2socksOptions, this.tun2socksLogLevel, this.tun2socksLogLevelCallback, composer, 0);
            String mihomo_port_protection_hint = StringResources_androidKt.stringResource(R.string.mihomo_port_protection_hint, composer, 0);
            TextStyle bodySmall6 = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
            TextBox.draw(mihomo_port_protection_hint, null, ColorMath.withAlpha(0.65f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodySmall6, 131066, composer, 0, 0);
            // Closes the column node opened by startReusableNode; every child must be emitted
            // before this call.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit as Function3 requires, whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
