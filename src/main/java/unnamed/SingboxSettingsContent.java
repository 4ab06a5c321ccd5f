/*
 * Draws one of two settings cards as a Compose content lambda, picked by the kind fixed at
 * construction: kind 0 shows a profile entry with name, two buttons, a socks5-only enabled switch,
 * a port field and a transparent-mode protocol selector; any other kind shows a VPN card with
 * title, refresh button, switch, two text fields, hint and two outlined buttons. The fields hold
 * different types per kind, so each branch of invoke casts them itself. Every node opened with
 * startReusableNode needs a matching endNode, and each conditional block sits in its own keyed
 * replace group.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwitchKt;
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
import kotlin.jvm.internal.Intrinsics;

public final class SingboxSettingsContent implements Function3 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats 0 as the profile card
     * and every other value as the VPN card.
     */
    public final int kind;
    /**
     * Kind 0: stacks the name above the buttons and lays the protocol selector in a column. Kind
     * 1: disables the switch and both text fields and shows the progress bar.
     */
    public final boolean expanded;
    /**
     * Kind 0: the mode string compared with "socks5" and "transparent". Kind 1: the MutableState
     * whose string fills the first text field.
     */
    public final Object primary;
    /**
     * Kind 0: the ProfileEntry supplying name, enabled, port and proto. Kind 1: the MutableState
     * whose string fills the second text field.
     */
    public final Object secondary;
    /**
     * Kind 0: receives port text edits through a remembered ChangeHandler. Kind 1: passed straight
     * to the switch as its change callback.
     */
    public final Function1 onClick;
    /**
     * Kind 0: must be true, with mode "transparent", for the protocol selector to appear. Kind 1:
     * disables the refresh button, shows the progress bar and swaps the hint for the loading
     * string.
     */
    public final boolean tunEnabled;
    /**
     * Kind 0: action of the first text button. Kind 1: action of the refresh icon button.
     */
    public final Function0 statusState;
    /**
     * Kind 0: action of the second text button. Kind 1: action of the first outlined button.
     */
    public final Function0 sideState;
    /**
     * Kind 0: the Function1 bound to the enabled switch. Kind 1: the SingBoxServerUi, which may be
     * null and then disables both outlined buttons and the switch.
     */
    public final Object tertiary;
    /**
     * Kind 0: the Function1 handed to ProtocolSelector. Kind 1: a Function0 run by the second
     * outlined button.
     */
    public final kotlin.Function config;

    /**
     * Builds the profile card. Parameters land in fields by position and invoke reads them by
     * their kind-0 roles, not by these names: key is the mode, networkProtocol takes port edits,
     * the two Function0 values are the button actions, socksPort drives the enabled switch and
     * onCopyError goes to the protocol selector.
     */
    public SingboxSettingsContent(boolean expanded, String key, ProfileEntry appConfig, Function1 networkProtocol, boolean tunEnabled, Function0 onNetworkProtocolChange, Function0 onTcpAddress, Function1 socksPort, Function1 onCopyError) {
        this.kind = 0;
        this.expanded = expanded;
        this.primary = key;
        this.secondary = appConfig;
        this.onClick = networkProtocol;
        this.tunEnabled = tunEnabled;
        this.statusState = onNetworkProtocolChange;
        this.sideState = onTcpAddress;
        this.tertiary = socksPort;
        this.config = onCopyError;
    }

    /**
     * Builds the VPN card. invoke uses onShowDialogChange as the switch callback,
     * onHttpProxyPortChange for the refresh button, onAutoSaveOnBlur and
     * onAutoConnectOnStartChange for the two outlined buttons, and the two MutableStates as the
     * texts of the two fields.
     */
    public SingboxSettingsContent(boolean expanded, boolean tunEnabled, MutableState onHttpProxyEnabledChange, MutableState onSocksPortChange, Function0 onHttpProxyPortChange, SingBoxServerUi errorText, Function1 onShowDialogChange, Function0 onAutoSaveOnBlur, Function0 onAutoConnectOnStartChange) {
        this.kind = 1;
        this.expanded = expanded;
        this.tunEnabled = tunEnabled;
        this.primary = onHttpProxyEnabledChange;
        this.secondary = onSocksPortChange;
        this.statusState = onHttpProxyPortChange;
        this.tertiary = errorText;
        this.onClick = onShowDialogChange;
        this.sideState = onAutoSaveOnBlur;
        this.config = onAutoConnectOnStartChange;
    }

    /**
     * Called with a scope, the Composer and the Integer changed flags; the scope argument is never
     * read. Fields are copied into locals first so both branches can cast the same values to their
     * own types.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion emptyModifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        kotlin.Function config = this.config;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        boolean tunEnabled = this.tunEnabled;
        boolean expanded = this.expanded;
        // Case 0 is the profile card; default covers every other kind and draws the VPN card.
        switch (kind) {
            case 0:
                {
                    String mode = (String) primary;
                    ProfileEntry settings = (ProfileEntry) secondary;
                    Function1 onEnabledChange = (Function1) tertiary;
                    Function1 onProtocolChange = (Function1) config;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Changed flags passed to the protocol selector lambda when it is invoked
                    // inside its container.
                    Integer contentChanged = 6;
                    // (changed & 0x11) equals 16 only when bit 4 is set and bit 0 is clear, which
                    // lets the composer skip: changed=16 gives false and may skip to the group
                    // end, while changed=0 or 17 gives true and runs the body.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Outer column: padding 12, children 10 apart and start aligned; it stays
                        // open until the final endNode of this branch.
                        Modifier padded = ComposeSize.padding(emptyModifier, 12.0F);
                        Arrangement.HorizontalOrVertical spacing = LayoutAdapters.spacedBy(10.0F);
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
                        // The composer's long composite key hash is narrowed to int for the node's
                        // key-hash setter; the same conversion is repeated for each nested node.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        // Creates a fresh layout node while inserting new content and reuses the
                        // node at this position otherwise; every nested row and column below opens
                        // the same way.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Measure policy, locals, key hash and modifier are applied right after
                        // the node opens, so they land on that node and not on its parent. Nested
                        // nodes below set the key hash and run applyKeyHash together through
                        // TextAndHashUtils.bindIntAndApply.
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerHelper.rememberAndUpdate(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerHelper.rememberAndUpdate(setKeyHash, composer, boxedKeyHash);
                        Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerHelper.bindEffect(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerHelper.rememberAndUpdate(setModifier, composer, materialized);
                        Function0 primaryAction = this.statusState;
                        Function0 secondaryAction = this.sideState;
                        // Expanded: a full-width column holding the name, then a start-aligned row
                        // holding both text buttons. Both branches leave exactly two nodes open
                        // for the shared endNode calls after the if.
                        if (expanded) {
                            // Each branch has its own replace-group key, so when expanded flips
                            // the composer drops the other branch's slots instead of reusing them.
                            composer.startReplaceGroup(857138966);
                            Modifier headerWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(8.0F), start, composer, 6);
                            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, headerWidth);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, headerPolicy);
                            ComposerHelper.rememberAndUpdate(setLocals, composer, headerLocals);
                            TextAndHashUtils.bindIntAndApply(headerHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposerHelper.rememberAndUpdate(setModifier, composer, headerModifier);
                            TextBox.draw(settings.name, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 2, 0, null, 245694, composer, 0, 0);
                            Modifier buttonRowWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 54);
                            int buttonRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, buttonRowWidth);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, buttonRowPolicy);
                            ComposerHelper.rememberAndUpdate(setLocals, composer, buttonRowLocals);
                            TextAndHashUtils.bindIntAndApply(buttonRowHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposerHelper.rememberAndUpdate(setModifier, composer, buttonRowModifier);
                            ButtonKt.TextButton(primaryAction, null, false, null, null, null, null, null, null, new DialogContent(25), composer, 805306368, 510);
                            // The labels come from DialogContent(25) and DialogContent(26); the
                            // collapsed branch uses different labels for the same two actions.
                            ButtonKt.TextButton(secondaryAction, null, false, null, null, null, null, null, null, new DialogContent(26), composer, 805306368, 510);
                        } else {
                            // Collapsed: one full-width row spaced between, with a weighted text
                            // column on the left and a compact button row on the right.
                            composer.startReplaceGroup(857678180);
                            Modifier headerWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);
                            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, headerWidth);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, headerPolicy);
                            ComposerHelper.rememberAndUpdate(setLocals, composer, headerLocals);
                            TextAndHashUtils.bindIntAndApply(headerHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposerHelper.rememberAndUpdate(setModifier, composer, headerModifier);
                            // Weight 1 with fill lets the text column take all the width the
                            // button row leaves, so a long name wraps instead of pushing the
                            // buttons out.
                            Modifier weighted = RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true);
                            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(2.0F), start, composer, 6);
                            int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                            Modifier textModifier = ComposedModifierKt.materializeModifier(composer, weighted);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, textPolicy);
                            ComposerHelper.rememberAndUpdate(setLocals, composer, textLocals);
                            TextAndHashUtils.bindIntAndApply(textHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposerHelper.rememberAndUpdate(setModifier, composer, textModifier);
                            TextBox.draw(settings.name, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 2, 0, null, 245694, composer, 0, 0);
                            // A short restart hint sits below the name in the body-small style,
                            // tinted at 65% of the onSurface color.
                            String restartHint = StringResources_androidKt.stringResource(R.string.apply_after_restart_short, composer, 0);
                            TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                            TextBox.draw(restartHint, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, hintStyle, 131066, composer, 0, 0);
                            // Closes only the text column, so the button row opened next becomes
                            // the header row's second child; the button row and header row are
                            // closed by the shared endNode calls after the branch.
                            composer.endNode();
                            // Buttons 6 apart; the unmodified Modifier lets the row take only the
                            // width its buttons need.
                            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(6.0F), centerVertically, composer, 54);
                            int buttonRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, buttonRowPolicy);
                            ComposerHelper.rememberAndUpdate(setLocals, composer, buttonRowLocals);
                            TextAndHashUtils.bindIntAndApply(buttonRowHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposerHelper.rememberAndUpdate(setModifier, composer, buttonRowModifier);
                            // Here the first button is labeled SingBoxCardLabels.vpnShort and the
                            // second DialogContent(27), while the actions stay primaryAction and
                            // secondaryAction.
                            ButtonKt.TextButton(primaryAction, null, false, null, null, null, null, null, null, SingBoxCardLabels.vpnShort, composer, 805306368, 510);
                            ButtonKt.TextButton(secondaryAction, null, false, null, null, null, null, null, null, new DialogContent(27), composer, 805306368, 510);
                        }
                        // Closes both open layout nodes and the replace group of the branch above.
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                        // Intrinsics.areEqual tolerates null, so a null mode takes the else branch
                        // and shows the socks5-only note.
                        if (Intrinsics.areEqual(mode, "socks5")) {
                            composer.startReplaceGroup(858577800);
                            // Full-width row spaced between: the enabled label on the left, the
                            // switch on the right.
                            Modifier switchRowWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                            MeasurePolicy switchRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);
                            int switchRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap switchRowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier switchRowModifier = ComposedModifierKt.materializeModifier(composer, switchRowWidth);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, switchRowPolicy);
                            ComposerHelper.rememberAndUpdate(setLocals, composer, switchRowLocals);
                            TextAndHashUtils.bindIntAndApply(switchRowHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposerHelper.rememberAndUpdate(setModifier, composer, switchRowModifier);
                            TextBox.draw(StringResources_androidKt.stringResource(R.string.enabled, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                            // The switch shows settings.enabled as given and reports toggles
                            // through onEnabledChange; it changes position only when a new entry
                            // arrives on a later composition.
                            SwitchKt.Switch(settings.enabled, onEnabledChange, null, null, false, null, null, composer, 0, 124);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(858863930);
                            // Outside socks5 mode the switch is replaced by a note dimmed to 55%
                            // of onSurface.
                            TextBox.draw(StringResources_androidKt.stringResource(R.string.singbox_enabled_only_in_socks5_mode, composer, 0), null, ColorMath.withAlpha(0.55F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 131066, composer, 0, 0);
                            composer.endReplaceGroup();
                        }
                        Integer port = settings.port;
                        // A null port shows as "0"; for example port 1080 gives the text "1080".
                        String portText = String.valueOf(port != null ? port.intValue() : 0);
                        androidx.compose.foundation.text.KeyboardOptions keyboard = FieldConfigs.keyboard(3);
                        Modifier portModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        Function1 onPortChange = this.onClick;
                        // The ChangeHandler around onClick is remembered: it is rebuilt only on
                        // first composition, when the slot holds the empty marker, or when onClick
                        // is a different object, so recompositions with the same callback reuse
                        // one handler.
                        boolean portChanged = composer.changed(onPortChange);
                        Object portCallback = composer.rememberedValue();
                        if (portChanged || portCallback == empty) {
                            portCallback = new ChangeHandler(onPortChange, 2);
                            composer.updateRememberedValue(portCallback);
                        }
                        // Full-width port field labeled SingBoxCardLabels.port, using keyboard
                        // options from FieldConfigs.keyboard(3).
                        TextFieldRenderer.renderTextField(portText, (Function1) portCallback, portModifier, false, false, null, SingBoxCardLabels.port, null, null, null, null, false, null, keyboard, null, false, 0, 0, null, null, 8355768, composer, 0, 0, 0);
                        // The selector needs mode exactly "transparent" and tunEnabled true; in
                        // every other case an empty group with its own key stands in, so the slots
                        // after it keep the same layout.
                        if (Intrinsics.areEqual(mode, "transparent") && tunEnabled) {
                            composer.startReplaceGroup(859523734);
                            String protocol = settings.proto;
                            // A null proto is passed to the selector as "tcp".
                            String selectedProtocol = protocol == null ? "tcp" : protocol;
                            // Wrapped as a remembered composable lambda so the same
                            // ProtocolSelector content can be invoked inside whichever container
                            // the expanded flag picks below.
                            Function2 protocolSelector = (Function2) ComposableLambdaKt.rememberComposableLambda(1022675648, true, new ProtocolSelector(selectedProtocol, onProtocolChange), composer, 54);
                            if (expanded) {
                                composer.startReplaceGroup(860454602);
                                // Expanded: the selector content is stacked in a column, 8 apart.
                                MeasurePolicy selectorPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(8.0F), start, composer, 6);
                                int selectorHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap selectorLocals = composer.getCurrentCompositionLocalMap();
                                Modifier selectorModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, selectorPolicy);
                                ComposerHelper.rememberAndUpdate(setLocals, composer, selectorLocals);
                                TextAndHashUtils.bindIntAndApply(selectorHash, composer, setKeyHash, composer, applyKeyHash);
                                ComposerHelper.rememberAndUpdate(setModifier, composer, selectorModifier);
                                protocolSelector.invoke(composer, contentChanged);
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(860549834);
                                // Collapsed: the same content sits side by side in a top-aligned
                                // row, 10 apart.
                                MeasurePolicy selectorPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(10.0F), Alignment.Companion.getTop(), composer, 6);
                                int selectorHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap selectorLocals = composer.getCurrentCompositionLocalMap();
                                Modifier selectorModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, selectorPolicy);
                                ComposerHelper.rememberAndUpdate(setLocals, composer, selectorLocals);
                                TextAndHashUtils.bindIntAndApply(selectorHash, composer, setKeyHash, composer, applyKeyHash);
                                ComposerHelper.rememberAndUpdate(setModifier, composer, selectorModifier);
                                protocolSelector.invoke(composer, contentChanged);
                                composer.endNode();
                                composer.endReplaceGroup();
                            }
                            // Closes the group opened for the transparent-mode block, around
                            // whichever inner group ran.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(860644260);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer column opened at the start of this branch.
                        composer.endNode();
                    } else {
                        // Nothing needs redrawing: the composer keeps the earlier output and moves
                        // past this group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // VPN card: primary and secondary are read as MutableState, tertiary as a nullable
            // SingBoxServerUi and config as the second button's action.
            default:
                {
                    MutableState firstField = (MutableState) primary;
                    MutableState secondField = (MutableState) secondary;
                    SingBoxServerUi server = (SingBoxServerUi) tertiary;
                    Function0 secondaryAction = (Function0) config;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Unlike kind 0, this outer column fills the width before padding 12; it
                        // spaces children 10 apart and is closed by the last endNode of this
                        // branch.
                        Modifier padded = ComposeSize.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 12.0F);
                        Arrangement.HorizontalOrVertical spacing = LayoutAdapters.spacedBy(10.0F);
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerHelper.rememberAndUpdate(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerHelper.rememberAndUpdate(setKeyHash, composer, boxedKeyHash);
                        Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerHelper.bindEffect(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerHelper.rememberAndUpdate(setModifier, composer, materialized);
                        Modifier headerWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // Header row spaced between: the title column on the left, the refresh
                        // icon button on the right.
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);
                        int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, headerWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, headerPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, headerLocals);
                        TextAndHashUtils.bindIntAndApply(headerHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, headerModifier);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Weight 1 with fill gives the title column the width the icon button
                        // leaves.
                        Modifier titleWeight = rowScope.weight(emptyModifier, 1.0F, true);
                        MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                        int titleHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                        Modifier titleModifier = ComposedModifierKt.materializeModifier(composer, titleWeight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, titlePolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, titleLocals);
                        TextAndHashUtils.bindIntAndApply(titleHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, titleModifier);
                        String title = StringResources_androidKt.stringResource(R.string.singbox_vpn_card_title, composer, 0);
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium();
                        TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer, 0, 0);
                        String serverLabel;
                        // A null server and a server whose name is null both fall back to the
                        // no-servers string; the empty group in the else branch keeps the slot
                        // layout the same either way.
                        if (server != null) {
                            serverLabel = server.name;
                        } else {
                            serverLabel = null;
                        }
                        if (serverLabel == null) {
                            composer.startReplaceGroup(28390302);
                            serverLabel = StringResources_androidKt.stringResource(R.string.singbox_profile_no_servers, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(28389806);
                            composer.endReplaceGroup();
                        }
                        TextStyle serverStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                        TextBox.draw(serverLabel, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, serverStyle, 131066, composer, 0, 0);
                        // Closes the title column, so the icon button goes into the header row.
                        composer.endNode();
                        Function2 iconContent = SingBoxCardLabels.refreshIcon;
                        // Refresh is enabled only while tunEnabled is false.
                        IconButtonKt.IconButton(this.statusState, null, !tunEnabled, null, null, null, iconContent, composer, 0, 58);
                        // Closes the header row; the description follows as a direct child of the
                        // outer column.
                        composer.endNode();
                        TextBox.draw(StringResources_androidKt.stringResource(R.string.singbox_vpn_card_desc, composer, 0), null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 131066, composer, 0, 0);
                        Modifier switchRowWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        MeasurePolicy switchRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);
                        int switchRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap switchRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier switchRowModifier = ComposedModifierKt.materializeModifier(composer, switchRowWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, switchRowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, switchRowLocals);
                        TextAndHashUtils.bindIntAndApply(switchRowHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, switchRowModifier);
                        TextBox.draw(StringResources_androidKt.stringResource(R.string.enabled_card_profile_title, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium(), 131070, composer, 0, 0);
                        // With no server the switch shows off and is disabled; with a server it
                        // shows server.enabled and is enabled only while expanded is false.
                        boolean serverEnabled = server != null ? server.enabled : false;
                        boolean switchEnabled = server != null && !expanded;
                        SwitchKt.Switch(serverEnabled, this.onClick, null, null, switchEnabled, null, null, composer, 0, 108);
                        composer.endNode();
                        // The progress bar shows when expanded or tunEnabled is true; the empty
                        // group stands for the hidden case, and both groups close at the shared
                        // endReplaceGroup below.
                        if (!expanded && !tunEnabled) {
                            composer.startReplaceGroup(1258944177);
                        } else {
                            composer.startReplaceGroup(-1483411039);
                            ProgressIndicator.linear(SizeKt.fillMaxWidth(emptyModifier, 1.0F), composer, 6);
                        }
                        composer.endReplaceGroup();
                        String firstValue = (String) firstField.getValue();
                        Modifier firstModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        // Both text fields can be edited only while expanded is false.
                        boolean fieldsEnabled = !expanded;
                        // Each ChangeHandler is cached and rebuilt only on first composition or when
                        // its MutableState is a different object. The two cached values occupy
                        // consecutive slots, so their order here must stay the same on every
                        // composition.
                        boolean firstChanged = composer.changed(firstField);
                        Object firstCallback = composer.rememberedValue();
                        if (firstChanged || firstCallback == empty) {
                            firstCallback = new ChangeHandler(firstField, 17);
                            composer.updateRememberedValue(firstCallback);
                        }
                        // First field shows firstField's current string under the
                        // SingBoxCardLabels.tun label; edits go to the remembered ChangeHandler
                        // built from the same state.
                        TextFieldRenderer.renderTextField(firstValue, (Function1) firstCallback, firstModifier, fieldsEnabled, false, null, SingBoxCardLabels.tun, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257456, composer, 0, 0, 0);
                        String secondValue = (String) secondField.getValue();
                        // The second field gets a height constraint of 84 through heightIn, the
                        // dns label and the dnsSupport supporting text.
                        Modifier secondModifier = ComposeSize.heightIn(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 84.0F, 0.0F, 2);
                        boolean secondChanged = composer.changed(secondField);
                        Object secondCallback = composer.rememberedValue();
                        if (secondChanged || secondCallback == empty) {
                            secondCallback = new ChangeHandler(secondField, 18);
                            composer.updateRememberedValue(secondCallback);
                        }
                        TextFieldRenderer.renderTextField(secondValue, (Function1) secondCallback, secondModifier, fieldsEnabled, false, null, SingBoxCardLabels.dns, null, null, null, SingBoxCardLabels.dnsSupport, false, null, null, null, false, 0, 0, null, null, 8253360, composer, 0, 0, 0);
                        int hintGroupKey;
                        int hintRes;
                        // While tunEnabled the hint is the loading string, otherwise the autosave
                        // hint; each lookup sits in a group with its own key so switching between
                        // them is tracked.
                        if (tunEnabled) {
                            hintGroupKey = -1483387048;
                            hintRes = R.string.common_loading;
                        } else {
                            hintGroupKey = -1483385597;
                            hintRes = R.string.singbox_vpn_autosave_hint;
                        }
                        composer.startReplaceGroup(hintGroupKey);
                        String hint = StringResources_androidKt.stringResource(hintRes, composer, 0);
                        composer.endReplaceGroup();
                        TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                        TextBox.draw(hint, null, ColorMath.withAlpha(0.6F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, hintStyle, 131066, composer, 0, 0);
                        Modifier actionRowWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        // Action row, top aligned, 8 apart; both buttons take weight 1 with fill,
                        // so they split the width equally.
                        MeasurePolicy actionRowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 6);
                        int actionRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap actionRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier actionRowModifier = ComposedModifierKt.materializeModifier(composer, actionRowWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setMeasurePolicy, composer, actionRowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, actionRowLocals);
                        TextAndHashUtils.bindIntAndApply(actionRowHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, actionRowModifier);
                        // Both outlined buttons need a server; the first runs sideState, the
                        // second the config action.
                        boolean primaryEnabled = server != null;
                        Modifier primaryWeight = rowScope.weight(emptyModifier, 1.0F, true);
                        Function3 primaryLabel = new DialogContent(25);
                        ButtonKt.OutlinedButton(this.sideState, primaryWeight, primaryEnabled, null, null, null, null, null, null, primaryLabel, composer, 805306368, 504);
                        boolean secondaryEnabled = server != null;
                        ButtonKt.OutlinedButton(secondaryAction, rowScope.weight(emptyModifier, 1.0F, true), secondaryEnabled, null, null, null, null, null, null, new DialogContent(26), composer, 805306368, 504);
                        // Closes the action row, then the outer column.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
