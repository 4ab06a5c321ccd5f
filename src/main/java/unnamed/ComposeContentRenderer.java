/*
 * Draws one of three Compose layouts, chosen by mode, when invoked as a composable lambda with a
 * Composer and change flags. Mode 0 builds an event card from an Event and three click callbacks.
 * Mode 1 builds a VPN settings form whose name, tun and DNS fields are bound to MutableStates. Any
 * other mode builds a two-port settings form with a status line. Each layout emits its layout
 * nodes by hand in a fixed order: start a reusable node, create or reuse it, apply the measure
 * policy, locals, key hash and modifier, emit the children, then end the node. Every start must
 * therefore be matched by an end in the same nesting order. The four Object fields change meaning
 * with mode and are cast inside invoke.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.android.zdtd.service.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Implements Function3 so an instance can be passed where a three-argument composable lambda is
 * expected; the second argument is the Composer and the third the change flags as an Integer.
 */
public final class ComposeContentRenderer implements Function3 {
    /**
     * Picks the layout: 0 is the event card, 1 the VPN settings form, and any other value falls to
     * the port form that the six-argument constructor builds with mode 2.
     */
    public final int mode;
    /**
     * Mode 0: onClick of the list button; mode 1: the tun text MutableState; otherwise the second
     * port's text MutableState.
     */
    public final Object firstState;
    /**
     * Mode 0: first icon button callback; mode 1: the parsed DNS server list, where null marks
     * non-blank DNS text as invalid; otherwise the first port as an Integer, which may be null.
     */
    public final Object secondState;
    /**
     * Mode 0: second icon button callback; mode 1: the DNS text MutableState; otherwise the second
     * port as an Integer, which may be null.
     */
    public final Object thirdState;
    /**
     * Mode 0: the Event shown on the card; mode 1: the profile name string; otherwise the first
     * port's text MutableState.
     */
    public final Object content;
    /**
     * Mode 0 stacks details and controls in columns instead of rows; mode 1 clears the tun field's
     * error flag when true; the port form shows the progress bar and passes false as both fields'
     * editable argument.
     */
    public final boolean expanded;
    /**
     * Mode 0 passes it as the enabled flag of all three buttons; mode 1 adds the tun-name-in-use
     * message; the port form shows the progress bar and, with two valid distinct ports, the
     * loading text.
     */
    public final boolean showError;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Sentinel that rememberedValue returns when nothing is stored yet at the current slot;
        // compared by identity below so handlers are built on first composition.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        switch (mode) {
            case 0: {
                Event event = (Event) content;
                Function0 listSupplier = (Function0) firstState;
                Function0 firstAction = (Function0) secondState;
                Function0 secondAction = (Function0) thirdState;
                // The casts throw ClassCastException if the caller passes anything other than a
                // Composer and an Integer here.
                Composer composer = (Composer) o1;
                int flags = (Integer) o2;
                Alignment.Vertical topAlignment = Alignment.Companion.getTop();
                // shouldExecute gets true unless (flags & 0x11) is exactly 16. For example, flags
                // 16 passes false and the body may be skipped, while flags 0, 1 or 17 pass true;
                // when it returns false, skipToGroupEnd runs instead.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Outer card column with padding 12, top-arranged and start-aligned.
                    Modifier padded = ComposeSize.padding(modifier, 12.0F);
                    Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
                    // Key hash, current locals and materialized modifier are taken at the parent
                    // position before startReusableNode, then written to the node by the setters
                    // below.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // While inserting (first composition at this position) a new node is built
                    // from the factory; otherwise the existing node is reused. The setters below
                    // run on both paths.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Each node property is paired with its setter through ComposerHelper; the
                    // same setPolicy, setLocals, setHash, applyHash and setModifier are reused for
                    // every nested node below.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerHelper.rememberAndUpdate(setPolicy, composer, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerHelper.rememberAndUpdate(setLocals, composer, snapshot);
                    Integer hashKey = hash;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerHelper.rememberAndUpdate(setHash, composer, hashKey);
                    Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposerHelper.bindEffect(composer, applyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerHelper.rememberAndUpdate(setModifier, composer, materialized);
                    // Event fields are read once; the title is drawn semi-bold above a spacer of
                    // height 4.
                    String title = event.title;
                    String subtitle = event.subtitle;
                    long count = event.count;
                    TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, null, 262078, composer, 0, 0);
                    SpacerKt.Spacer(ComposeSize.height(modifier, 4.0F), composer, 0);
                    // expanded stacks subtitle and count in a column spaced by 6; otherwise they
                    // sit side by side in a top-aligned row spaced by 12.
                    if (expanded) {
                        // Distinct replace-group keys per branch let the composer tell the two
                        // layouts apart, so flipping expanded swaps the subtree rather than
                        // reusing slots laid out for the other shape.
                        composer.startReplaceGroup(-1465221829);
                        MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(6.0F), start, composer, 6);
                        int detailsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap detailsSnapshot = composer.getCurrentCompositionLocalMap();
                        Modifier detailsModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setPolicy, composer, detailsPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, detailsSnapshot);
                        // Passes this nested node's key hash with the same setHash and applyHash
                        // functions used on the outer column.
                        TextAndHashUtils.bindIntAndApply(detailsHash, composer, setHash, composer, applyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, detailsModifier);
                        // A blank subtitle (empty or whitespace only) draws nothing but still
                        // opens and closes an empty group, keeping the group structure alike in
                        // both cases.
                        if (!StringsKt.isBlank(subtitle)) {
                            composer.startReplaceGroup(-1537359576);
                            TextBox.draw(subtitle, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 131070,
                                    composer, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1537269242);
                            composer.endReplaceGroup();
                        }
                        // The count is drawn in both subtitle cases, formatted by
                        // Formatters.formatCount in bodySmall.
                        TextBox.draw(Formatters.formatCount(count), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                                MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 131070, composer, 0, 0);
                        // Closes the details column before its replace group so node and group
                        // nest correctly.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1464902405);
                        MeasurePolicy detailsPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(12.0F), topAlignment, composer, 6);
                        int detailsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap detailsSnapshot = composer.getCurrentCompositionLocalMap();
                        Modifier detailsModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setPolicy, composer, detailsPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, detailsSnapshot);
                        TextAndHashUtils.bindIntAndApply(detailsHash, composer, setHash, composer, applyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, detailsModifier);
                        if (!StringsKt.isBlank(subtitle)) {
                            composer.startReplaceGroup(1627365457);
                            TextBox.draw(subtitle, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 131070,
                                    composer, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1627455791);
                            composer.endReplaceGroup();
                        }
                        TextBox.draw(Formatters.formatCount(count), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                                MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 131070, composer, 0, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Spacer of height 10 separates the details from the controls.
                    SpacerKt.Spacer(ComposeSize.height(modifier, 10.0F), composer, 0);
                    // showError is the enabled argument for the list button and both icon buttons,
                    // so with showError false none of them responds to clicks.
                    boolean showVerticalScrollbar = showError;
                    if (expanded) {
                        composer.startReplaceGroup(-1464512022);
                        // Expanded controls: a full-width column spaced by 8, with a full-width
                        // list button on top and a full-width end-arranged row holding the two
                        // icon buttons.
                        Modifier controlsWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy controlsPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(8.0F), start, composer, 6);
                        int controlsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap controlsSnapshot = composer.getCurrentCompositionLocalMap();
                        Modifier controlsModifier = ComposedModifierKt.materializeModifier(composer, controlsWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setPolicy, composer, controlsPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, controlsSnapshot);
                        TextAndHashUtils.bindIntAndApply(controlsHash, composer, setHash, composer, applyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, controlsModifier);
                        // listSupplier is the button's onClick; its label comes from
                        // EventCardContents.wideListContent.
                        ButtonKt.Button(listSupplier, SizeKt.fillMaxWidth(modifier, 1.0F), showVerticalScrollbar, null, null, null, null, null, null, EventCardContents.wideListContent, composer, 805306416, 504);
                        Modifier buttonsWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), topAlignment, composer, 6);
                        int buttonsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonsSnapshot = composer.getCurrentCompositionLocalMap();
                        Modifier buttonsModifier = ComposedModifierKt.materializeModifier(composer, buttonsWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setPolicy, composer, buttonsPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, buttonsSnapshot);
                        TextAndHashUtils.bindIntAndApply(buttonsHash, composer, setHash, composer, applyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, buttonsModifier);
                        IconButtonKt.IconButton(firstAction, null, showVerticalScrollbar, null, null, null, EventCardContents.wideFirstButtonContent, composer, 1572864, 58);
                        IconButtonKt.IconButton(secondAction, null, showVerticalScrollbar, null, null, null, EventCardContents.wideSecondButtonContent, composer, 1572864, 58);
                        HashCombiner.closeGroups(composer, true, true, false);
                    } else {
                        composer.startReplaceGroup(-1463567545);
                        // Collapsed controls: one row spaced by 8 and centered vertically, with
                        // the list button first and the two icon buttons after a weighted spacer.
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy controlsPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(8.0F), centerVertically, composer, 54);
                        int controlsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap controlsSnapshot = composer.getCurrentCompositionLocalMap();
                        Modifier controlsModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setPolicy, composer, controlsPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, controlsSnapshot);
                        TextAndHashUtils.bindIntAndApply(controlsHash, composer, setHash, composer, applyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, controlsModifier);
                        ButtonKt.Button(listSupplier, null, showVerticalScrollbar, null, null, null, null, null, null, EventCardContents.compactListContent, composer, 805306368, 506);
                        // Pushes the buttons to the end of the row
                        SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                        IconButtonKt.IconButton(firstAction, null, showVerticalScrollbar, null, null, null, EventCardContents.compactFirstButtonContent, composer, 1572864, 58);
                        IconButtonKt.IconButton(secondAction, null, showVerticalScrollbar, null, null, null, EventCardContents.compactSecondButtonContent, composer, 1572864, 58);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Closes the outer card column opened at the start of this mode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Mode 1 payload: content is the profile name text, firstState the tun text state,
                // secondState the parsed DNS servers, and thirdState the DNS text state.
                String string = (String) content;
                MutableState tunState = (MutableState) firstState;
                List dnsServers = (List) secondState;
                MutableState dnsState = (MutableState) thirdState;
                Composer composer = (Composer) o1;
                int flags = (Integer) o2;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Full-width form column with padding 14 and children spaced by 10.
                    Modifier padded = ComposeSize.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 14.0F);
                    Arrangement.HorizontalOrVertical spacing = LayoutAdapters.spacedBy(10.0F);
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerHelper.rememberAndUpdate(setPolicy, composer, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerHelper.rememberAndUpdate(setLocals, composer, snapshot);
                    Integer hashKey = hash;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerHelper.rememberAndUpdate(setHash, composer, hashKey);
                    Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposerHelper.bindEffect(composer, applyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerHelper.rememberAndUpdate(setModifier, composer, materialized);
                    // Header row spreads its children with SpaceBetween and centers them
                    // vertically; it holds one column with the title and hint.
                    Modifier headerWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                    int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerSnapshot = composer.getCurrentCompositionLocalMap();
                    Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, headerWidth);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.rememberAndUpdate(setPolicy, composer, headerPolicy);
                    ComposerHelper.rememberAndUpdate(setLocals, composer, headerSnapshot);
                    TextAndHashUtils.bindIntAndApply(headerHash, composer, setHash, composer, applyHash);
                    // The header row's modifier goes to a helper along with setModifier, weight 1
                    // and fill true; the returned modifier is what the title column materializes
                    // below.
                    Modifier titleWeight = TextAndHashUtils.bindWithWeight(composer, headerModifier, setModifier, 1.0F, true);
                    MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                    int titleHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap titleSnapshot = composer.getCurrentCompositionLocalMap();
                    Modifier titleModifier = ComposedModifierKt.materializeModifier(composer, titleWeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.rememberAndUpdate(setPolicy, composer, titlePolicy);
                    ComposerHelper.rememberAndUpdate(setLocals, composer, titleSnapshot);
                    TextAndHashUtils.bindIntAndApply(titleHash, composer, setHash, composer, applyHash);
                    ComposerHelper.rememberAndUpdate(setModifier, composer, titleModifier);
                    // Title comes from openvpn_settings_title in semi-bold titleMedium; the hint
                    // is bodySmall, colored with ColorMath.withAlpha(0.65) of onSurface.
                    String title = StringResources_androidKt.stringResource(R.string.openvpn_settings_title, composer, 0);
                    TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium();
                    TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer, 0, 0);
                    String hint = StringResources_androidKt.stringResource(R.string.openvpn_autosave_hint, composer, 0);
                    TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                    TextBox.draw(hint, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, hintStyle, 131066, composer, 0, 0);
                    // The first endNode closes the title column and the second closes the header
                    // row; both must come before the fields so the fields land in the outer
                    // column.
                    composer.endNode();
                    composer.endNode();
                    // Remembered with no key, so one SwitchFunction(14) is built on first
                    // composition and kept for this slot from then on.
                    Object nameHandler = composer.rememberedValue();
                    if (nameHandler == empty) {
                        nameHandler = new SwitchFunction(14);
                        composer.updateRememberedValue(nameHandler);
                    }
                    // The profile name field shows content; edits go to the remembered handler,
                    // since no state is held here for the name.
                    TextFieldRenderer.renderTextField(string, (Function1) nameHandler, SizeKt.fillMaxWidth(modifier, 1.0F), false, true, null, FieldTexts.profileNameLabel, null, null, null, FieldTexts.profileNameHint, false,
                            null, null, null, false, 0, 0, null, null, 8384424, composer, 0, 0, 0);
                    String tunValue = (String) tunState.getValue();
                    Modifier tunWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    KeyboardOptions tunOptions = FieldConfigs.keyboard(2);
                    // The tun error flag needs non-blank text and expanded false, without
                    // consulting isValidInterfaceName. For example, text "tun0" with expanded
                    // false sets it, and blank text never does.
                    boolean tunError = !StringsKt.isBlank((String) tunState.getValue()) && !expanded;
                    // The setter is rebuilt when tunState is a different object from last time or
                    // nothing is stored, so the handler writes into the state passed on this pass.
                    boolean tunChanged = composer.changed(tunState);
                    Object tunHandler = composer.rememberedValue();
                    if (tunChanged || tunHandler == empty) {
                        tunHandler = new MutableStateSetter(tunState, 18);
                        composer.updateRememberedValue(tunHandler);
                    }
                    TextFieldRenderer.renderTextField(tunValue, (Function1) tunHandler, tunWidth, false, false, null, FieldTexts.tunLabel, null, null, null, FieldTexts.tunHint, tunError, null, tunOptions,
                            null, true, 0, 0, null, null, 8212408, composer, 0, 0, 0);
                    // The invalid-name message shows only for non-blank text that
                    // TunSettingsSupport rejects; blank text shows nothing.
                    if (!StringsKt.isBlank((String) tunState.getValue()) && !TunSettingsSupport.INSTANCE.isValidInterfaceName((String) tunState.getValue())) {
                        composer.startReplaceGroup(601616876);
                        TextBox.draw(StringResources_androidKt.stringResource(R.string.openvpn_tun_invalid, composer, 0), null, ColorMath.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, 0,
                                0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 131066, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(601767753);
                        composer.endReplaceGroup();
                    }
                    // The in-use message depends only on showError, so it can appear together with
                    // the invalid-name message.
                    if (showError) {
                        composer.startReplaceGroup(601802380);
                        TextBox.draw(StringResources_androidKt.stringResource(R.string.vpn_tun_name_in_use, composer, 0), null, ColorMath.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, 0,
                                0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 131066, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(601953257);
                        composer.endReplaceGroup();
                    }
                    String dnsValue = (String) dnsState.getValue();
                    Modifier dnsWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    KeyboardOptions dnsOptions = FieldConfigs.keyboard(2);
                    // DNS text counts as an error when it is non-blank and dnsServers is null.
                    // Such text also shows openvpn_dns_invalid below, while blank text never does,
                    // whatever the list holds.
                    boolean dnsError = !StringsKt.isBlank((String) dnsState.getValue()) && dnsServers == null;
                    boolean dnsChanged = composer.changed(dnsState);
                    Object dnsHandler = composer.rememberedValue();
                    if (dnsChanged || dnsHandler == empty) {
                        dnsHandler = new MutableStateSetter(dnsState, 19);
                        composer.updateRememberedValue(dnsHandler);
                    }
                    TextFieldRenderer.renderTextField(dnsValue, (Function1) dnsHandler, dnsWidth, false, false, null, FieldTexts.dnsLabel, null, null, null, FieldTexts.dnsHint, dnsError, null, dnsOptions,
                            null, false, 3, 1, null, null, 7425976, composer, 0, 0, 0);
                    if (!StringsKt.isBlank((String) dnsState.getValue()) && dnsServers == null) {
                        composer.startReplaceGroup(602536460);
                        TextBox.draw(StringResources_androidKt.stringResource(R.string.openvpn_dns_invalid, composer, 0), null, ColorMath.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, 0,
                                0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 131066, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(602687337);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer form column.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Port form payload: content and firstState are the two port text states, and
                // secondState and thirdState are the ports as Integers, each possibly null.
                MutableState firstPortState = (MutableState) content;
                MutableState secondPortState = (MutableState) firstState;
                Integer firstPort = (Integer) secondState;
                Integer secondPort = (Integer) thirdState;
                Composer composer = (Composer) o1;
                int flags = (Integer) o2;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Modifier padded = ComposeSize.padding(modifier, 12.0F);
                    // Column with padding 12, children spaced by 10 and start-aligned.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0F), Alignment.Companion.getStart(), composer, 6);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, snapshot);
                    Integer hashKey = hash;
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashKey);
                    ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    String title = StringResources_androidKt.stringResource(R.string.singbox_profile_settings_title, composer, 0);
                    // Typography and color scheme are read once and reused for the description and
                    // the status message.
                    Typography typographyKey = MaterialTheme.INSTANCE.getTypography(composer, 0);
                    TextStyle titleStyle = typographyKey.getTitleMedium();
                    TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer, 0, 0);
                    String description = StringResources_androidKt.stringResource(R.string.singbox_profile_settings_desc, composer, 0);
                    ColorScheme colorKey = MaterialTheme.INSTANCE.getColorScheme(composer, 0);
                    TextBox.draw(description, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(colorKey)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                            typographyKey.getBodySmall(), 131066, composer, 0, 0);
                    // The progress bar appears when expanded or showError is true; only when both
                    // are false is the empty group taken.
                    if (!expanded && !showError) {
                        composer.startReplaceGroup(-1762585546);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1762648972);
                        ProgressIndicator.linear(SizeKt.fillMaxWidth(modifier, 1.0F), composer, 6);
                        composer.endReplaceGroup();
                    }
                    String firstValue = (String) firstPortState.getValue();
                    // Each port setter is rebuilt when its state object changes or nothing is
                    // stored. The remembered slots are read in a fixed order, so the sequence of
                    // rememberedValue calls must stay the same on every pass.
                    boolean firstChanged = composer.changed(firstPortState);
                    Object firstHandler = composer.rememberedValue();
                    if (firstChanged || firstHandler == empty) {
                        firstHandler = new SettingValueSetter(firstPortState, 14);
                        composer.updateRememberedValue(firstHandler);
                    }
                    Function1 firstOnChange = (Function1) firstHandler;
                    Modifier firstWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // While expanded is true, both fields get false as their editable argument.
                    boolean editable = !expanded;
                    TextFieldRenderer.renderTextField(firstValue, firstOnChange, firstWidth, editable, false, null, FieldTexts.firstPortLabel, null, null, null, null, false, null,
                            FieldConfigs.keyboard(3), null, true, 0, 0, null, null, 8224688, composer, 0, 0, 0);
                    String secondValue = (String) secondPortState.getValue();
                    boolean secondChanged = composer.changed(secondPortState);
                    Object secondHandler = composer.rememberedValue();
                    if (secondChanged || secondHandler == empty) {
                        secondHandler = new SettingValueSetter(secondPortState, 15);
                        composer.updateRememberedValue(secondHandler);
                    }
                    TextFieldRenderer.renderTextField(secondValue, (Function1) secondHandler, SizeKt.fillMaxWidth(modifier, 1.0F), editable, false, null, FieldTexts.secondPortLabel, null, null, null, null, false,
                            null, FieldConfigs.keyboard(3), null, true, 0, 0, null, null, 8224688, composer, 0, 0, 0);
                    // The message below depends on whether both ports are set, distinct and in range
                    int messageRes = R.string.singbox_profile_autosave_hint;
                    int groupKey;
                    // Cases, checked in this order. Either port null gives the autosave hint.
                    // Equal ports give ports_must_differ, so 0 and 0 land here before any range
                    // check. A port outside 1..65535 keeps the autosave hint under its own group
                    // key. Two valid distinct ports give common_loading when showError is true and
                    // the autosave hint otherwise; for example, 8080 and 8081 with showError false
                    // show the hint.
                    if (firstPort != null && secondPort != null) {
                        // Integer.equals compares values, so two separately boxed 8080s still
                        // match.
                        if (firstPort.equals(secondPort)) {
                            groupKey = -1857941818;
                            messageRes = R.string.singbox_profile_ports_must_differ;
                        } else {
                            int firstNumber = firstPort;
                            // The upper bound is exclusive: 65535 passes and 65536 fails, while 0
                            // and negatives fail the lower bound.
                            if (1 <= firstNumber && firstNumber < 65536) {
                                int secondNumber = secondPort;
                                if (1 <= secondNumber && secondNumber < 65536) {
                                    if (showError) {
                                        groupKey = -1857935341;
                                        messageRes = R.string.common_loading;
                                    } else {
                                        groupKey = -1857933534;
                                    }
                                } else {
                                    groupKey = -1857937662;
                                }
                            } else {
                                groupKey = -1857937662;
                            }
                        }
                    } else {
                        groupKey = -1857945022;
                    }
                    // Each case passes its own group key along with the chosen resource id.
                    String message = HashCombiner.stringWithKey(composer, groupKey, messageRes, composer, false);
                    TextStyle messageStyle = typographyKey.getBodySmall();
                    // The message uses ColorMath.withAlpha(0.6) of onSurface, while the
                    // description uses 0.65.
                    TextBox.draw(message, null, ColorMath.withAlpha(0.6F, ColorMath.onSurface(colorKey)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, messageStyle, 131066,
                            composer, 0, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The parameter order differs from the field order, so arguments must follow the positions
     * declared here. For modes 0 and 1, the objects must have the types that invoke casts them to.
     */
    public ComposeContentRenderer(Object content, boolean expanded, Object firstState, boolean showError, Object secondState, Object thirdState, int mode) {
        this.mode = mode;
        this.content = content;
        this.expanded = expanded;
        this.firstState = firstState;
        this.showError = showError;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    /**
     * Fixes mode to 2 and maps a to expanded, b to showError, c and d to the two port text states,
     * and e and f to the ports as Integers.
     */
    public ComposeContentRenderer(boolean a, boolean b, MutableState c, MutableState d, Integer e, Integer f) {
        this.mode = 2;
        this.expanded = a;
        this.showError = b;
        this.content = c;
        this.firstState = d;
        this.secondState = e;
        this.thirdState = f;
    }
}
