/*
 * Renders a proxy editor form in Jetpack Compose as a two-argument composable body, with one of
 * two layouts chosen by the mode that each constructor fixes. Both layouts read the shared
 * MutableState slots to fill text fields, toggles and dropdowns. Each control gets a remembered
 * callback built around its slot, so edits write back into the caller's state. The current proxy
 * type string decides which sections appear, so changing it reshapes the form on the next
 * recomposition. Layout 0 scrolls, offers a type dropdown and picks the transport with toggles.
 * Layout 1 pads its column, picks the network with a dropdown and reads several slots in roles
 * that differ from layout 0.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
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
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.android.zdtd.service.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Implements Function2 so a Compose host can call invoke with a Composer and an Integer of change
 * flags. Both arguments arrive as Object and are cast inside, so passing anything else fails with
 * ClassCastException before any UI is emitted.
 */
public final class ProxyEditorContent implements Function2 {
    // Picks which of the two editor layouts invoke renders over the same state slots.
    public final int mode;
    /**
     * Each slot below is filled by one of the two constructors and never reassigned. The names
     * match the roles that invoke gives them in layout 0. Layout 1 reads some of them in other
     * roles and with other value types, for example hostField as the TLS Boolean, so what a slot
     * must hold depends on which constructor the caller used.
     */
    public final MutableState nameField;
    /**
     * Proxy type string. Every section gate in both layouts tests it, and layout 0 also edits it
     * through a dropdown, so a change here reshapes the form.
     */
    public final MutableState typeField;
    public final MutableState serverField;
    public final MutableState portField;
    /**
     * Computed by the caller and only read here, never recomputed. When true, the port field is
     * flagged in its error slot and an error line is drawn under it. When false, an empty group
     * takes its place.
     */
    public final boolean portRangeError;
    public final MutableState authUserField;
    /**
     * Text of the field whose label composable is built from yamlPreview. It is hidden for the
     * direct, dns, wireguard and masque types.
     */
    public final MutableState credentialField;
    public final MutableState uuidField;
    public final MutableState cipherField;
    public final MutableState hostField;
    public final MutableState wsPathField;
    public final MutableState wsHostField;
    public final MutableState grpcServiceField;
    public final MutableState realityPublicKeyField;
    public final MutableState realityShortIdField;
    public final MutableState realityServerNameField;
    public final MutableState realityFingerprintField;
    /**
     * In layout 0, the text of the monospace raw block. Its callback also captures previewField,
     * so an edit can reach both states.
     */
    public final MutableState rawYamlField;
    public final MutableState previewField;
    /**
     * A plain String, not state. It feeds the label composable of the credential field in both
     * layouts, so showing a new value needs a new instance of this class.
     */
    public final String yamlPreview;
    /**
     * Layout 0 reads these three as Boolean for the option toggles. Layout 1 casts all three to
     * String instead: the reality server name, the reality fingerprint and the live preview text.
     */
    public final MutableState tlsEnabled;
    public final MutableState udpEnabled;
    public final MutableState multiplexEnabled;
    /**
     * A String used to build the label composable of the host text field. In layout 0 that field
     * reads hostField; in layout 1 it reads grpcServiceField.
     */
    public final String networkLabel;
    /**
     * In layout 0, the selected transport, set to tcp, ws or grpc when a toggle is pressed. In
     * layout 1, it is only the second state captured by the preview editor's callback.
     */
    public final MutableState networkFieldState;

    /**
     * Builds layout 0. Arguments are stored one to one under the matching names. The caller must
     * pass Boolean states for tlsEnabled, udpEnabled and multiplexEnabled and String states for
     * every other slot, because composeContent casts them without checking.
     */
    public ProxyEditorContent(MutableState nameField, MutableState typeField,
            MutableState serverField, MutableState portField, boolean portRangeError,
            MutableState authUserField, MutableState credentialField, MutableState uuidField,
            MutableState cipherField, MutableState hostField, MutableState wsPathField,
            MutableState wsHostField, MutableState grpcServiceField,
            MutableState realityPublicKeyField, MutableState realityShortIdField,
            MutableState realityServerNameField, MutableState realityFingerprintField,
            MutableState rawYamlField, MutableState previewField, String yamlPreview,
            MutableState tlsEnabled, MutableState udpEnabled, MutableState multiplexEnabled,
            String networkLabel, MutableState networkFieldState) {
        // Fixed to 0 so invoke routes to composeContent.
        this.mode = 0;
        this.nameField = nameField;
        this.typeField = typeField;
        this.serverField = serverField;
        this.portField = portField;
        this.portRangeError = portRangeError;
        this.authUserField = authUserField;
        this.credentialField = credentialField;
        this.uuidField = uuidField;
        this.cipherField = cipherField;
        this.hostField = hostField;
        this.wsPathField = wsPathField;
        this.wsHostField = wsHostField;
        this.grpcServiceField = grpcServiceField;
        this.realityPublicKeyField = realityPublicKeyField;
        this.realityShortIdField = realityShortIdField;
        this.realityServerNameField = realityServerNameField;
        this.realityFingerprintField = realityFingerprintField;
        this.rawYamlField = rawYamlField;
        this.previewField = previewField;
        this.yamlPreview = yamlPreview;
        this.tlsEnabled = tlsEnabled;
        this.udpEnabled = udpEnabled;
        this.multiplexEnabled = multiplexEnabled;
        this.networkLabel = networkLabel;
        this.networkFieldState = networkFieldState;
    }

    /**
     * Emits layout 0 under the given Composer and always returns Unit. Control runs top to bottom:
     * a scrolling outer column, the name field, the type dropdown, then the gated server, auth,
     * credential, UUID and cipher fields. Next come a nested options column of toggles, a host
     * field, the transport section, the reality section and the raw block. The outer node is
     * closed last. Every conditional part sits in its own keyed replace group, so the composer can
     * tell the branches apart when the type changes.
     */
    private final Object composeContent(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the flags decide skipping. For flags 2, (2 & 3) == 2 gives false, so
        // if the composer also allows it, the body is skipped through skipToGroupEnd. For flags 0
        // or 1 the first argument is true and the form is emitted. The lowest bit is passed
        // through as the second argument.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Scroll position starts at 0 and is remembered. It survives recomposition but resets
            // once this group leaves the composition.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierWithScope = ScrollKt.verticalScroll(companion, scrollState, true, null, false);
            // Column measure policy with 10-unit gaps between children and start alignment. Every
            // control up to the final endNode is placed in this outer column.
            MeasurePolicy rememberAnimatedState = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0f), Alignment.Companion.getStart(), composer, 6);
            // The composite key hash, the current composition locals and the materialized scroll
            // modifier are gathered before the node opens. That way they can be pushed into the
            // node right after it is created or reused.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier wrapModifier = ComposedModifierKt.materializeModifier(composer, modifierWithScope);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the outer column node, which stays open through the whole form. It creates a
            // node only while inserting and reuses the existing one otherwise, so one layout node
            // persists across recompositions.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Pushes the measure policy, the resolved locals, the key hash and the modifier onto
            // the node through the ComposeUiNode setters, and binds the deactivation assertion as
            // an effect. All three columns in this method follow the same sequence.
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rememberAnimatedState);
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalScope);
            Integer valueOf = Integer.valueOf(hashCode);
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, valueOf);
            ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, wrapModifier);
            // Basic section heading in the theme's titleSmall style, with no extra weight.
            TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_section_basic, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall(), 131070, composer, 0, 0);
            MutableState mutableState = this.nameField;
            String str = (String) mutableState.getValue();
            Modifier fillFraction = SizeKt.fillMaxWidth(companion, 1.0f);
            // The name setter is cached in the composer's slot table. It is rebuilt only when the
            // state object itself changes or the slot is still empty. Every later field repeats
            // this pattern, so the number and order of rememberedValue calls inside each group
            // must stay fixed between recompositions.
            boolean changed = composer.changed(mutableState);
            Object rememberedValue = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (changed || rememberedValue == emptyValue) {
                rememberedValue = new FieldSetter(mutableState, 17);
                composer.updateRememberedValue(rememberedValue);
            }
            // Full-width name input. Its label comes from UiConstants rather than a string
            // resource.
            TextFieldRenderer.renderTextField(str, (Function1) rememberedValue, fillFraction, false, false, null, UiConstants.editorNameLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
            String string = StringResources_androidKt.stringResource(R.string.mihomo_field_type, composer, 0);
            MutableState mutableState2 = this.typeField;
            String str2 = (String) mutableState2.getValue();
            Iterable typeOptions = ComposeRow.typeOptions;
            // Collects the name of each type option. The list is presized to the option count, or
            // 10 when the iterable does not report a size.
            ArrayList typeNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeOptions, 10));
            for (TypeOption option : (Iterable<TypeOption>) typeOptions) {
                typeNames.add(option.name);
            }
            // Appends the current type, then drops duplicates, so the dropdown always contains the
            // value being shown. Options [http, ss] with current ss stay [http, ss]. A current
            // value xyz that is not among them gives [http, ss, xyz].
            List typeChoices = CollectionsKt.distinct(CollectionsKt.plus((java.util.Collection) typeNames, (Object) mutableState2.getValue()));
            boolean changed2 = composer.changed(mutableState2);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == emptyValue) {
                rememberedValue2 = new FieldSetter(mutableState2, 24);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Type dropdown. Picking an entry writes to typeField through the remembered setter.
            // Because every later gate reads typeField again, the next recomposition shows the
            // sections for the new type.
            ComposeRow.dropdown(string, str2, typeChoices, (Function1) rememberedValue2, null, null, null, composer, 0, 112);
            // Server and port appear only when ComposeRow.showsServerFields accepts the current
            // type. The keys passed to startReplaceGroup differ per branch, so the composer
            // replaces the contents instead of matching stale slots when the answer flips.
            if (ComposeRow.showsServerFields((String) mutableState2.getValue())) {
                composer.startReplaceGroup(-329654127);
                MutableState mutableState3 = this.serverField;
                String str3 = (String) mutableState3.getValue();
                Modifier fillFraction2 = SizeKt.fillMaxWidth(companion, 1.0f);
                boolean changed3 = composer.changed(mutableState3);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == emptyValue) {
                    rememberedValue3 = new FieldSetter(mutableState3, 28);
                    composer.updateRememberedValue(rememberedValue3);
                }
                TextFieldRenderer.renderTextField(str3, (Function1) rememberedValue3, fillFraction2, false, false, null, UiConstants.editorServerLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                MutableState mutableState4 = this.portField;
                String str4 = (String) mutableState4.getValue();
                // Port input uses a keyboard configuration from FieldConfigs and takes
                // portRangeError in the field's error position. This keeps the field state and the
                // message below it in step.
                androidx.compose.foundation.text.KeyboardOptions textTransformation = FieldConfigs.keyboard(3);
                Modifier fillFraction3 = SizeKt.fillMaxWidth(companion, 1.0f);
                boolean changed4 = composer.changed(mutableState4);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == emptyValue) {
                    rememberedValue4 = new FieldSetter(mutableState4, 29);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function1 function1 = (Function1) rememberedValue4;
                boolean portError = this.portRangeError;
                TextFieldRenderer.renderTextField(str4, function1, fillFraction3, false, false, null, UiConstants.editorPortLabel, null, null, null, null, portError, null, textTransformation, null, true, 0, 0, null, null, 8216504, composer, 0, 0, 0);
                // Both branches open a group, and the shared endReplaceGroup after them closes
                // whichever one was opened. The second endReplaceGroup then closes the server
                // group opened above.
                if (portError) {
                    composer.startReplaceGroup(1236312218);
                    // Port range message in the scheme's error color and bodySmall style, shown
                    // only while the flag is set.
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_port_range_error, composer, 0), null, ComposeText.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 131066, composer, 0, 0);
                } else {
                    composer.startReplaceGroup(-328893325);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // In the hidden case an empty group still opens and closes, so the composer sees
                // one group at this position either way.
                composer.startReplaceGroup(-328883405);
                composer.endReplaceGroup();
            }
            // Auth section only for these five type strings. The match is exact and
            // case-sensitive, so HTTP in capitals would not show it. The set is built anew on each
            // recomposition.
            if (SetsKt.setOf(new String[]{"http", "socks5", "mieru", "ssh", "trusttunnel"}).contains((String) mutableState2.getValue())) {
                composer.startReplaceGroup(-328795830);
                TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_section_auth, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall(), 131070, composer, 0, 0);
                MutableState mutableState5 = this.authUserField;
                String str5 = (String) mutableState5.getValue();
                Modifier fillFraction4 = SizeKt.fillMaxWidth(companion, 1.0f);
                boolean changed5 = composer.changed(mutableState5);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == emptyValue) {
                    rememberedValue5 = new StateUpdater(mutableState5, 1);
                    composer.updateRememberedValue(rememberedValue5);
                }
                TextFieldRenderer.renderTextField(str5, (Function1) rememberedValue5, fillFraction4, false, false, null, UiConstants.editorAuthUserLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-328479661);
                composer.endReplaceGroup();
            }
            // The credential field shows for any type outside this set, including an empty type
            // string. This match is exact, unlike the lowercased UUID and cipher checks below.
            if (!SetsKt.setOf(new String[]{"direct", "dns", "wireguard", "masque"}).contains((String) mutableState2.getValue())) {
                composer.startReplaceGroup(-328393729);
                MutableState mutableState6 = this.credentialField;
                String str6 = (String) mutableState6.getValue();
                Modifier fillFraction5 = SizeKt.fillMaxWidth(companion, 1.0f);
                boolean changed6 = composer.changed(mutableState6);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed6 || rememberedValue6 == emptyValue) {
                    rememberedValue6 = new StateUpdater(mutableState6, 2);
                    composer.updateRememberedValue(rememberedValue6);
                }
                // The label slot takes a composable built from yamlPreview under a fixed key,
                // remembered across recompositions rather than a plain label constant.
                TextFieldRenderer.renderTextField(str6, (Function1) rememberedValue6, fillFraction5, false, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(377988604, true, new StatusTextContent(this.yamlPreview, 14), composer, 54), null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-328210829);
                composer.endReplaceGroup();
            }
            // The type is lowercased with Locale.ROOT before the lookup, so VMess or TUIC also
            // match. The root locale keeps the result independent of the device language. The
            // getClass calls act as null checks and throw NullPointerException on a null.
            String str7 = (String) mutableState2.getValue();
            Set uuidTypes = SetsKt.setOf(new String[]{"vmess", "vless", "tuic"});
            Locale locale = Locale.ROOT;
            locale.getClass();
            String lowerCase = str7.toLowerCase(locale);
            lowerCase.getClass();
            if (uuidTypes.contains(lowerCase)) {
                composer.startReplaceGroup(-328153200);
                MutableState mutableState7 = this.uuidField;
                String str8 = (String) mutableState7.getValue();
                Modifier fillMax = SizeKt.fillMaxWidth(companion, 1.0f);
                boolean changed7 = composer.changed(mutableState7);
                Object rememberedValue7 = composer.rememberedValue();
                if (changed7 || rememberedValue7 == emptyValue) {
                    rememberedValue7 = new StateUpdater(mutableState7, 3);
                    composer.updateRememberedValue(rememberedValue7);
                }
                TextFieldRenderer.renderTextField(str8, (Function1) rememberedValue7, fillMax, false, false, null, UiConstants.editorUuidLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-327955885);
                composer.endReplaceGroup();
            }
            // Reads the type through ComposeRow.stringValue and lowercases it with the same root
            // locale. vmess is in both this set and the UUID set, so a vmess proxy shows both
            // fields.
            String typeName = ComposeRow.stringValue(mutableState2);
            Set cipherTypes = SetsKt.setOf(new String[]{"ss", "ssr", "vmess"});
            locale.getClass();
            String lowerCase2 = typeName.toLowerCase(locale);
            lowerCase2.getClass();
            if (cipherTypes.contains(lowerCase2)) {
                composer.startReplaceGroup(-327896086);
                MutableState mutableState8 = this.cipherField;
                String str9 = (String) mutableState8.getValue();
                Modifier fillMax2 = SizeKt.fillMaxWidth(companion, 1.0f);
                boolean changed8 = composer.changed(mutableState8);
                Object rememberedValue8 = composer.rememberedValue();
                if (changed8 || rememberedValue8 == emptyValue) {
                    rememberedValue8 = new StateUpdater(mutableState8, 4);
                    composer.updateRememberedValue(rememberedValue8);
                }
                TextFieldRenderer.renderTextField(str9, (Function1) rememberedValue8, fillMax2, false, false, null, UiConstants.editorCipherLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-327693005);
                composer.endReplaceGroup();
            }
            // Options heading. After it comes a nested column with 8-unit gaps that holds only the
            // toggles.
            String string2 = StringResources_androidKt.stringResource(R.string.mihomo_section_options, composer, 0);
                        TextBox.draw(string2, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall(), 131070, composer, 0, 0);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(8.0f), Alignment.Companion.getStart(), composer, 6);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier wrapModifier2 = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
            // Opens the options column inside the outer one. Its endNode comes before the host
            // field, so the host field sits in the outer column and not among the toggles.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localScope);
            // Applies the key hash and the deactivation assertion through one helper, instead of
            // the separate calls used for the outer column.
            TextAndHashUtils.bindIntAndApply(hashCode2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, wrapModifier2);
            MutableState mutableState9 = this.tlsEnabled;
            // The TLS toggle shows for every type. The state must hold a Boolean, or the cast
            // fails.
            boolean booleanValue = ((Boolean) mutableState9.getValue()).booleanValue();
            boolean changed9 = composer.changed(mutableState9);
            Object rememberedValue9 = composer.rememberedValue();
            if (changed9 || rememberedValue9 == emptyValue) {
                rememberedValue9 = new BoolSetter(mutableState9, 4);
                composer.updateRememberedValue(rememberedValue9);
            }
            ToggleSwitch.toggle(booleanValue, (Function0) rememberedValue9, UiConstants.editorTlsLabel, null, false, null, null, null, null, composer, 384, 4088);
            // The UDP and multiplex toggles each ask showsSecurityOptions separately. Each if/else
            // opens its own keyed group, which the endReplaceGroup after it closes.
            if (ComposeRow.showsSecurityOptions(ComposeRow.stringValue(mutableState2))) {
                composer.startReplaceGroup(-1877409152);
                MutableState mutableState10 = this.udpEnabled;
                boolean booleanValue2 = ((Boolean) mutableState10.getValue()).booleanValue();
                boolean changed10 = composer.changed(mutableState10);
                Object rememberedValue10 = composer.rememberedValue();
                if (changed10 || rememberedValue10 == emptyValue) {
                    rememberedValue10 = new BoolSetter(mutableState10, 2);
                    composer.updateRememberedValue(rememberedValue10);
                }
                ToggleSwitch.toggle(booleanValue2, (Function0) rememberedValue10, UiConstants.editorUdpLabel, null, false, null, null, null, null, composer, 384, 4088);
            } else {
                composer.startReplaceGroup(1929932431);
            }
            composer.endReplaceGroup();
            if (ComposeRow.showsSecurityOptions(ComposeRow.stringValue(mutableState2))) {
                composer.startReplaceGroup(-1877405220);
                MutableState mutableState11 = this.multiplexEnabled;
                boolean booleanValue3 = ((Boolean) mutableState11.getValue()).booleanValue();
                boolean changed11 = composer.changed(mutableState11);
                Object rememberedValue11 = composer.rememberedValue();
                if (changed11 || rememberedValue11 == emptyValue) {
                    rememberedValue11 = new BoolSetter(mutableState11, 3);
                    composer.updateRememberedValue(rememberedValue11);
                }
                ToggleSwitch.toggle(booleanValue3, (Function0) rememberedValue11, UiConstants.editorMultiplexLabel, null, false, null, null, null, null, composer, 384, 4088);
            } else {
                composer.startReplaceGroup(1930081231);
            }
            composer.endReplaceGroup();
            // Closes the options column.
            composer.endNode();
            // The host text field is gated by the same showsSecurityOptions check as the extra
            // toggles. Its label composable is built from networkLabel.
            if (ComposeRow.showsSecurityOptions(ComposeRow.stringValue(mutableState2))) {
                composer.startReplaceGroup(-327092380);
                MutableState mutableState12 = this.hostField;
                String str10 = (String) mutableState12.getValue();
                Modifier fillMax3 = SizeKt.fillMaxWidth(companion, 1.0f);
                boolean changed12 = composer.changed(mutableState12);
                Object rememberedValue12 = composer.rememberedValue();
                if (changed12 || rememberedValue12 == emptyValue) {
                    rememberedValue12 = new FieldSetter(mutableState12, 18);
                    composer.updateRememberedValue(rememberedValue12);
                }
                TextFieldRenderer.renderTextField(str10, (Function1) rememberedValue12, fillMax3, false, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(499857087, true, new StatusTextContent(this.networkLabel, 12), composer, 54), null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-326883533);
                composer.endReplaceGroup();
            }
            // Transport section: a heading, a nested column of three toggles, then the inputs for
            // the chosen network. The group opened here is closed by the endReplaceGroup at the
            // end of this branch.
            if (ComposeRow.showsTransport(ComposeRow.stringValue(mutableState2))) {
                composer.startReplaceGroup(-326799151);
                TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_section_transport, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall(), 131070, composer, 0, 0);
                MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(8.0f), Alignment.Companion.getStart(), composer, 6);
                int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localScope2 = composer.getCurrentCompositionLocalMap();
                Modifier wrapModifier3 = ComposedModifierKt.materializeModifier(composer, companion);
                Function0 nodeFactory3 = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory3);
                } else {
                    composer.useNode();
                }
                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy2);
                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localScope2);
                TextAndHashUtils.bindIntAndApply(hashCode3, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, wrapModifier3);
                // Wraps the loop in its own group. The loop always runs exactly three times, so
                // the slot order inside stays stable.
                composer.startReplaceGroup(-348218220);
                MutableState mutableState13 = this.networkFieldState;
                Iterator it = CollectionsKt.listOf(new String[]{"tcp", "ws", "grpc"}).iterator();
                while (it.hasNext()) {
                    String str11 = (String) it.next();
                    // The toggles behave as radio buttons. Each is on only when the state equals
                    // its own string, so a value outside tcp, ws and grpc leaves all three off and
                    // renders none of the follow-up inputs.
                    boolean selected = Intrinsics.areEqual((String) mutableState13.getValue(), str11);
                    // The bitwise or makes both changed calls run every time. Each call records a
                    // value in the composer, and skipping one would shift what later calls compare
                    // against. The cached callback captures both the state and this entry's
                    // string.
                    boolean changed13 = composer.changed(mutableState13) | composer.changed(str11);
                    Object rememberedValue13 = composer.rememberedValue();
                    if (changed13 || rememberedValue13 == emptyValue) {
                        // Pressing a toggle hands this entry's string and the network state to
                        // StringUpdater, so pressing ws in the example above turns the other two
                        // off.
                        rememberedValue13 = new StringUpdater(str11, mutableState13, 0);
                        composer.updateRememberedValue(rememberedValue13);
                    }
                    // The toggle label is a composable built from the network string, under the
                    // same key on each pass through the loop.
                    ToggleSwitch.toggle(selected, (Function0) rememberedValue13, (Function2) ComposableLambdaKt.rememberComposableLambda(-157377081, true, new StatusTextContent(str11, 13), composer, 54), null, false, null, null, null, null, composer, 384, 4088);
                }
                composer.endReplaceGroup();
                // Closes the toggle column. The ws and grpc inputs below sit in the outer column.
                composer.endNode();
                // Path and host inputs appear only when the network state is exactly ws.
                if (Intrinsics.areEqual((String) mutableState13.getValue(), "ws")) {
                    composer.startReplaceGroup(-326420579);
                    MutableState mutableState14 = this.wsPathField;
                    String str12 = (String) mutableState14.getValue();
                    Modifier fillMax4 = SizeKt.fillMaxWidth(companion, 1.0f);
                    boolean changed14 = composer.changed(mutableState14);
                    Object rememberedValue14 = composer.rememberedValue();
                    if (changed14 || rememberedValue14 == emptyValue) {
                        rememberedValue14 = new FieldSetter(mutableState14, 19);
                        composer.updateRememberedValue(rememberedValue14);
                    }
                    TextFieldRenderer.renderTextField(str12, (Function1) rememberedValue14, fillMax4, false, false, null, UiConstants.editorWsPathLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                    MutableState mutableState15 = this.wsHostField;
                    String str13 = (String) mutableState15.getValue();
                    Modifier fillMax5 = SizeKt.fillMaxWidth(companion, 1.0f);
                    boolean changed15 = composer.changed(mutableState15);
                    Object rememberedValue15 = composer.rememberedValue();
                    if (changed15 || rememberedValue15 == emptyValue) {
                        rememberedValue15 = new FieldSetter(mutableState15, 21);
                        composer.updateRememberedValue(rememberedValue15);
                    }
                    TextFieldRenderer.renderTextField(str13, (Function1) rememberedValue15, fillMax5, false, false, null, UiConstants.editorWsHostLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-325999661);
                    composer.endReplaceGroup();
                }
                // The service name input appears only when the network state is exactly grpc.
                if (Intrinsics.areEqual((String) mutableState13.getValue(), "grpc")) {
                    composer.startReplaceGroup(-325945504);
                    MutableState mutableState16 = this.grpcServiceField;
                    String str14 = (String) mutableState16.getValue();
                    Modifier fillMax6 = SizeKt.fillMaxWidth(companion, 1.0f);
                    boolean changed16 = composer.changed(mutableState16);
                    Object rememberedValue16 = composer.rememberedValue();
                    if (changed16 || rememberedValue16 == emptyValue) {
                        rememberedValue16 = new FieldSetter(mutableState16, 22);
                        composer.updateRememberedValue(rememberedValue16);
                    }
                    TextFieldRenderer.renderTextField(str14, (Function1) rememberedValue16, fillMax6, false, false, null, UiConstants.editorGrpcServiceLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-325730829);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-325720909);
                composer.endReplaceGroup();
            }
            // Reality section for exactly vless and trojan, matched case-sensitively on the value
            // from stringValue. It holds four text inputs, each with its own cached setter.
            if (SetsKt.setOf(new String[]{"vless", "trojan"}).contains(ComposeRow.stringValue(mutableState2))) {
                composer.startReplaceGroup(-325640650);
                TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_section_reality_vision, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall(), 131070, composer, 0, 0);
                MutableState mutableState17 = this.realityPublicKeyField;
                String str15 = (String) mutableState17.getValue();
                Modifier fillMax7 = SizeKt.fillMaxWidth(companion, 1.0f);
                boolean changed17 = composer.changed(mutableState17);
                Object rememberedValue17 = composer.rememberedValue();
                if (changed17 || rememberedValue17 == emptyValue) {
                    rememberedValue17 = new FieldSetter(mutableState17, 23);
                    composer.updateRememberedValue(rememberedValue17);
                }
                TextFieldRenderer.renderTextField(str15, (Function1) rememberedValue17, fillMax7, false, false, null, UiConstants.editorRealityPublicKeyLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                MutableState mutableState18 = this.realityShortIdField;
                String str16 = (String) mutableState18.getValue();
                Modifier fillMax8 = SizeKt.fillMaxWidth(companion, 1.0f);
                boolean changed18 = composer.changed(mutableState18);
                Object rememberedValue18 = composer.rememberedValue();
                if (changed18 || rememberedValue18 == emptyValue) {
                    rememberedValue18 = new FieldSetter(mutableState18, 25);
                    composer.updateRememberedValue(rememberedValue18);
                }
                TextFieldRenderer.renderTextField(str16, (Function1) rememberedValue18, fillMax8, false, false, null, UiConstants.editorRealityShortIdLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                MutableState mutableState19 = this.realityServerNameField;
                String str17 = (String) mutableState19.getValue();
                Modifier fillMax9 = SizeKt.fillMaxWidth(companion, 1.0f);
                boolean changed19 = composer.changed(mutableState19);
                Object rememberedValue19 = composer.rememberedValue();
                if (changed19 || rememberedValue19 == emptyValue) {
                    rememberedValue19 = new FieldSetter(mutableState19, 26);
                    composer.updateRememberedValue(rememberedValue19);
                }
                TextFieldRenderer.renderTextField(str17, (Function1) rememberedValue19, fillMax9, false, false, null, UiConstants.editorRealityServerNameLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                MutableState mutableState20 = this.realityFingerprintField;
                String str18 = (String) mutableState20.getValue();
                Modifier fillMax10 = SizeKt.fillMaxWidth(companion, 1.0f);
                boolean changed20 = composer.changed(mutableState20);
                Object rememberedValue20 = composer.rememberedValue();
                if (changed20 || rememberedValue20 == emptyValue) {
                    rememberedValue20 = new FieldSetter(mutableState20, 27);
                    composer.updateRememberedValue(rememberedValue20);
                }
                TextFieldRenderer.renderTextField(str18, (Function1) rememberedValue20, fillMax10, false, false, null, UiConstants.editorRealityFingerprintLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-324628717);
                composer.endReplaceGroup();
            }
            // Raw block: a heading, a hint line, then a multi-line editor.
            TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_raw_block_title, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall(), 131070, composer, 0, 0);
            String string3 = StringResources_androidKt.stringResource(R.string.mihomo_raw_live_hint, composer, 0);
            TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
            // The hint color is the scheme's onSurface at 0.65 alpha, so the hint reads lighter
            // than the heading above it.
            long hintColor = ColorMath.withAlpha(0.65f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
            TextBox.draw(string3, null, hintColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, hintStyle, 131066, composer, 0, 0);
            MutableState mutableState21 = this.rawYamlField;
            String str19 = (String) mutableState21.getValue();
            boolean changed21 = composer.changed(mutableState21);
            MutableState mutableState22 = this.previewField;
            // The raw callback captures both rawYamlField and previewField. It is rebuilt when
            // either state object changes, which is why both changed results are or-ed together.
            boolean changed22 = changed21 | composer.changed(mutableState22);
            Object rememberedValue21 = composer.rememberedValue();
            if (changed22 || rememberedValue21 == emptyValue) {
                rememberedValue21 = new ValueUpdater(mutableState21, mutableState22, 3);
                composer.updateRememberedValue(rememberedValue21);
            }
            // The editor is full width, fixed at 220 units tall and uses a monospace bodySmall
            // style. It passes false in the position where the single-line inputs above pass true.
            TextFieldRenderer.renderTextField(str19, (Function1) rememberedValue21, ComposeSize.height(SizeKt.fillMaxWidth(companion, 1.0f), 220.0f), false, false, ComposeText.monospace(MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall()), null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, 8388568, composer, 0, 0, 0);
            // Closes the outer scrolling column opened at the top.
            composer.endNode();
        } else {
            // When skipping, the previously emitted form stays in place unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return composeContent(obj, obj2);
            default:
                // Layout 1 follows the same order as layout 0 but drops scrolling and the type
                // dropdown, so typeField is only read here. It adds 12-unit padding and semi-bold
                // headings, and it picks the network with a dropdown.
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The same skip rule as layout 0: flags whose low two bits equal 2 may skip the
                // body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // The outer column fills the width with 12 units of padding on every side,
                    // instead of a scroll modifier.
                    Modifier padded = ComposeSize.padding(SizeKt.fillMaxWidth(companion, 1.0f), 12.0f);
                    MeasurePolicy rememberAnimatedState = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0f), Alignment.Companion.getStart(), composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                    Modifier wrapModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The node factory and setters are kept in locals, and the nested options
                    // column below reuses them.
                    Function2 setContent = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerHelper.rememberAndUpdate(setContent, composer, rememberAnimatedState);
                    Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerHelper.rememberAndUpdate(setDensity, composer, currentCompositionLocalScope);
                    Integer valueOf = Integer.valueOf(hashCode);
                    Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerHelper.rememberAndUpdate(setKey, composer, valueOf);
                    Function1 setApply = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposerHelper.bindEffect(composer, setApply);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerHelper.rememberAndUpdate(setModifier, composer, wrapModifier);
                    String sectionBasic = StringResources_androidKt.stringResource(R.string.mihomo_section_basic, composer, 0);
                    TextStyle sectionTitle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall();
                    FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                    // Headings in this layout pass a semi-bold weight, together with flag values
                    // that differ from layout 0.
                    TextBox.draw(sectionBasic, null, 0L, 0L, titleWeight, null, 0L, 0, 0L, 0, false, 0, 0, sectionTitle, 131006, composer, 1572864, 0);
                    MutableState mutableState = this.nameField;
                    String str = (String) mutableState.getValue();
                    Modifier fillFraction = SizeKt.fillMaxWidth(companion, 1.0f);
                    // Unlike layout 0, each callback here is created only while its slot is empty
                    // and is not rebuilt when the state changes. The cached callback stays bound
                    // to the state object seen on the first composition.
                    Object rememberedValue = composer.rememberedValue();
                    Object emptyValue = Composer.Companion.getEmpty();
                    if (rememberedValue == emptyValue) {
                        rememberedValue = new FieldSetter(mutableState, 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    TextFieldRenderer.renderTextField(str, (Function1) rememberedValue, fillFraction, false, false, null, UiConstants.formNameLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                    MutableState mutableState2 = this.typeField;
                    // Uses the same showsServerFields gate as layout 0 for server and port, with
                    // the port error line drawn under the field when portRangeError is set.
                    if (ComposeRow.showsServerFields((String) mutableState2.getValue())) {
                        composer.startReplaceGroup(-1042299166);
                        MutableState mutableState3 = this.serverField;
                        String str2 = (String) mutableState3.getValue();
                        Modifier fillFraction2 = SizeKt.fillMaxWidth(companion, 1.0f);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (rememberedValue2 == emptyValue) {
                            rememberedValue2 = new FieldSetter(mutableState3, 13);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        TextFieldRenderer.renderTextField(str2, (Function1) rememberedValue2, fillFraction2, false, false, null, UiConstants.formServerLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                        MutableState mutableState4 = this.portField;
                        String str3 = (String) mutableState4.getValue();
                        androidx.compose.foundation.text.KeyboardOptions textTransformation = FieldConfigs.keyboard(3);
                        Modifier fillFraction3 = SizeKt.fillMaxWidth(companion, 1.0f);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (rememberedValue3 == emptyValue) {
                            rememberedValue3 = new FieldSetter(mutableState4, 15);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function1 function1 = (Function1) rememberedValue3;
                        boolean portError = this.portRangeError;
                        TextFieldRenderer.renderTextField(str3, function1, fillFraction3, false, false, null, UiConstants.formPortLabel, null, null, null, null, portError, null, textTransformation, null, true, 0, 0, null, null, 8216504, composer, 0, 0, 0);
                        if (portError) {
                            composer.startReplaceGroup(1906061689);
                            TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_port_range_error, composer, 0), null, ComposeText.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 131066, composer, 0, 0);
                        } else {
                            composer.startReplaceGroup(-1041496204);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1041482316);
                        composer.endReplaceGroup();
                    }
                    // The auth heading and input appear only for the same five exact type strings
                    // as in layout 0.
                    if (SetsKt.setOf(new String[]{"http", "socks5", "mieru", "ssh", "trusttunnel"}).contains((String) mutableState2.getValue())) {
                        composer.startReplaceGroup(-1041390339);
                        TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_section_auth, composer, 0), null, 0L, 0L, titleWeight, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall(), 131006, composer, 1572864, 0);
                        MutableState mutableState5 = this.authUserField;
                        String str4 = (String) mutableState5.getValue();
                        Modifier fillFraction4 = SizeKt.fillMaxWidth(companion, 1.0f);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (rememberedValue4 == emptyValue) {
                            rememberedValue4 = new FieldSetter(mutableState5, 16);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        TextFieldRenderer.renderTextField(str4, (Function1) rememberedValue4, fillFraction4, false, false, null, UiConstants.formAuthUserLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1041029964);
                        composer.endReplaceGroup();
                    }
                    // The credential input shows for any type outside direct, dns, wireguard and
                    // masque, with its label built from yamlPreview.
                    if (!SetsKt.setOf(new String[]{"direct", "dns", "wireguard", "masque"}).contains((String) mutableState2.getValue())) {
                        composer.startReplaceGroup(-1040936096);
                        MutableState mutableState6 = this.credentialField;
                        String str5 = (String) mutableState6.getValue();
                        Modifier fillFraction5 = SizeKt.fillMaxWidth(companion, 1.0f);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (rememberedValue5 == emptyValue) {
                            rememberedValue5 = new FieldSetter(mutableState6, 17);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        TextFieldRenderer.renderTextField(str5, (Function1) rememberedValue5, fillFraction5, false, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1560169541, true, new StatusTextContent(this.yamlPreview, 23), composer, 54), null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1040749228);
                        composer.endReplaceGroup();
                    }
                    String str6 = (String) mutableState2.getValue();
                    Set uuidTypes = SetsKt.setOf(new String[]{"vmess", "vless", "tuic"});
                    Locale locale2 = Locale.ROOT;
                    locale2.getClass();
                    String lowerCase3 = str6.toLowerCase(locale2);
                    lowerCase3.getClass();
                    // Here the UUID and cipher branches share one endReplaceGroup after each
                    // if/else instead of closing inside each branch. The group count is the same
                    // either way.
                    if (uuidTypes.contains(lowerCase3)) {
                        composer.startReplaceGroup(-1040699535);
                        MutableState mutableState7 = this.uuidField;
                        String str7 = (String) mutableState7.getValue();
                        Modifier fillFraction6 = SizeKt.fillMaxWidth(companion, 1.0f);
                        Object rememberedValue6 = composer.rememberedValue();
                        if (rememberedValue6 == emptyValue) {
                            rememberedValue6 = new FieldSetter(mutableState7, 18);
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        TextFieldRenderer.renderTextField(str7, (Function1) rememberedValue6, fillFraction6, false, false, null, UiConstants.formUuidLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                    } else {
                        composer.startReplaceGroup(-1040512140);
                    }
                    composer.endReplaceGroup();
                    String str8 = (String) mutableState2.getValue();
                    Set cipherTypes = SetsKt.setOf(new String[]{"ss", "ssr", "vmess"});
                    locale2.getClass();
                    String lowerCase4 = str8.toLowerCase(locale2);
                    lowerCase4.getClass();
                    if (cipherTypes.contains(lowerCase4)) {
                        composer.startReplaceGroup(-1040460277);
                        MutableState mutableState8 = this.cipherField;
                        String str9 = (String) mutableState8.getValue();
                        Modifier fillFraction7 = SizeKt.fillMaxWidth(companion, 1.0f);
                        Object rememberedValue7 = composer.rememberedValue();
                        if (rememberedValue7 == emptyValue) {
                            rememberedValue7 = new FieldSetter(mutableState8, 19);
                            composer.updateRememberedValue(rememberedValue7);
                        }
                        TextFieldRenderer.renderTextField(str9, (Function1) rememberedValue7, fillFraction7, false, false, null, UiConstants.formCipherLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                    } else {
                        composer.startReplaceGroup(-1040267116);
                    }
                    composer.endReplaceGroup();
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_section_options, composer, 0), null, 0L, 0L, titleWeight, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall(), 131006, composer, 1572864, 0);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(8.0f), Alignment.Companion.getStart(), composer, 6);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
                    Modifier wrapModifier2 = ComposedModifierKt.materializeModifier(composer, companion);
                    // The nested options column reuses the factory and setters captured for the
                    // outer column.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.rememberAndUpdate(setContent, composer, columnPolicy);
                    ComposerHelper.rememberAndUpdate(setDensity, composer, currentCompositionLocalScope2);
                    TextAndHashUtils.bindIntAndApply(hashCode2, composer, setKey, composer, setApply);
                    ComposerHelper.rememberAndUpdate(setModifier, composer, wrapModifier2);
                    MutableState mutableState9 = this.hostField;
                    // hostField is read as a Boolean here and drives the TLS toggle. In layout 1
                    // the caller must supply a Boolean state in that position.
                    boolean booleanValue = ((Boolean) mutableState9.getValue()).booleanValue();
                    Object rememberedValue8 = composer.rememberedValue();
                    if (rememberedValue8 == emptyValue) {
                        rememberedValue8 = new BoolSetter(mutableState9, 29);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    ToggleSwitch.toggle(booleanValue, (Function0) rememberedValue8, UiConstants.formTlsLabel, null, false, null, null, null, null, composer, 432, 4088);
                    if (ComposeRow.showsSecurityOptions((String) mutableState2.getValue())) {
                        composer.startReplaceGroup(-948811457);
                        MutableState mutableState10 = this.wsPathField;
                        // wsPathField is read as the UDP Boolean and uses a StateSetter callback
                        // rather than a BoolSetter.
                        boolean booleanValue2 = ((Boolean) mutableState10.getValue()).booleanValue();
                        Object rememberedValue9 = composer.rememberedValue();
                        if (rememberedValue9 == emptyValue) {
                            rememberedValue9 = new StateSetter(mutableState10, 0);
                            composer.updateRememberedValue(rememberedValue9);
                        }
                        ToggleSwitch.toggle(booleanValue2, (Function0) rememberedValue9, UiConstants.formUdpLabel, null, false, null, null, null, null, composer, 432, 4088);
                    } else {
                        composer.startReplaceGroup(651689904);
                    }
                    composer.endReplaceGroup();
                    if (ComposeRow.showsSecurityOptions((String) mutableState2.getValue())) {
                        composer.startReplaceGroup(-948807397);
                        MutableState mutableState11 = this.wsHostField;
                        // wsHostField is read as the multiplex Boolean.
                        boolean booleanValue3 = ((Boolean) mutableState11.getValue()).booleanValue();
                        Object rememberedValue10 = composer.rememberedValue();
                        if (rememberedValue10 == emptyValue) {
                            rememberedValue10 = new BoolSetter(mutableState11, 28);
                            composer.updateRememberedValue(rememberedValue10);
                        }
                        ToggleSwitch.toggle(booleanValue3, (Function0) rememberedValue10, UiConstants.formMultiplexLabel, null, false, null, null, null, null, composer, 432, 4088);
                    } else {
                        composer.startReplaceGroup(651842672);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    if (ComposeRow.showsSecurityOptions((String) mutableState2.getValue())) {
                        composer.startReplaceGroup(-1039601019);
                        // grpcServiceField holds the host text in this layout, labelled by the
                        // composable built from networkLabel.
                        MutableState mutableState12 = this.grpcServiceField;
                        String str10 = (String) mutableState12.getValue();
                        Modifier fillFraction8 = SizeKt.fillMaxWidth(companion, 1.0f);
                        Object rememberedValue11 = composer.rememberedValue();
                        if (rememberedValue11 == emptyValue) {
                            rememberedValue11 = new FieldSetter(mutableState12, 5);
                            composer.updateRememberedValue(rememberedValue11);
                        }
                        TextFieldRenderer.renderTextField(str10, (Function1) rememberedValue11, fillFraction8, false, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(342727486, true, new StatusTextContent(this.networkLabel, 22), composer, 54), null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1039388204);
                        composer.endReplaceGroup();
                    }
                    if (ComposeRow.showsTransport((String) mutableState2.getValue())) {
                        composer.startReplaceGroup(-1039303047);
                        // The network is chosen with a dropdown over tcp, ws and grpc, and the
                        // selection lives in realityPublicKeyField. Unlike the type dropdown in
                        // layout 0, the current value is not appended to the options.
                        String string = StringResources_androidKt.stringResource(R.string.mihomo_field_network, composer, 0);
                        MutableState mutableState13 = this.realityPublicKeyField;
                        String str11 = (String) mutableState13.getValue();
                        List networks = CollectionsKt.listOf(new String[]{"tcp", "ws", "grpc"});
                        Object rememberedValue12 = composer.rememberedValue();
                        if (rememberedValue12 == emptyValue) {
                            rememberedValue12 = new FieldSetter(mutableState13, 6);
                            composer.updateRememberedValue(rememberedValue12);
                        }
                        ComposeRow.dropdown(string, str11, networks, (Function1) rememberedValue12, null, null, null, composer, 3456, 112);
                        // For ws, the path and host inputs read realityShortIdField and
                        // realityServerNameField.
                        if (Intrinsics.areEqual((String) mutableState13.getValue(), "ws")) {
                            composer.startReplaceGroup(-1039020110);
                            MutableState mutableState14 = this.realityShortIdField;
                            String str12 = (String) mutableState14.getValue();
                            Modifier fillFraction9 = SizeKt.fillMaxWidth(companion, 1.0f);
                            Object rememberedValue13 = composer.rememberedValue();
                            if (rememberedValue13 == emptyValue) {
                                rememberedValue13 = new FieldSetter(mutableState14, 7);
                                composer.updateRememberedValue(rememberedValue13);
                            }
                            TextFieldRenderer.renderTextField(str12, (Function1) rememberedValue13, fillFraction9, false, false, null, UiConstants.formWsPathLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                            MutableState mutableState15 = this.realityServerNameField;
                            String str13 = (String) mutableState15.getValue();
                            Modifier fillFraction10 = SizeKt.fillMaxWidth(companion, 1.0f);
                            Object rememberedValue14 = composer.rememberedValue();
                            if (rememberedValue14 == emptyValue) {
                                rememberedValue14 = new FieldSetter(mutableState15, 8);
                                composer.updateRememberedValue(rememberedValue14);
                            }
                            TextFieldRenderer.renderTextField(str13, (Function1) rememberedValue14, fillFraction10, false, false, null, UiConstants.formWsHostLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1038587660);
                            composer.endReplaceGroup();
                        }
                        // For grpc, the service name input reads realityFingerprintField.
                        if (Intrinsics.areEqual((String) mutableState13.getValue(), "grpc")) {
                            composer.startReplaceGroup(-1038525567);
                            MutableState mutableState16 = this.realityFingerprintField;
                            String str14 = (String) mutableState16.getValue();
                            Modifier fillFraction11 = SizeKt.fillMaxWidth(companion, 1.0f);
                            Object rememberedValue15 = composer.rememberedValue();
                            if (rememberedValue15 == emptyValue) {
                                rememberedValue15 = new FieldSetter(mutableState16, 9);
                                composer.updateRememberedValue(rememberedValue15);
                            }
                            TextFieldRenderer.renderTextField(str14, (Function1) rememberedValue15, fillFraction11, false, false, null, UiConstants.formGrpcServiceLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1038306924);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1038293036);
                        composer.endReplaceGroup();
                    }
                    // For vless and trojan, the reality inputs read rawYamlField, previewField,
                    // tlsEnabled and udpEnabled as Strings, in that order: public key, short id,
                    // server name and fingerprint.
                    if (SetsKt.setOf(new String[]{"vless", "trojan"}).contains((String) mutableState2.getValue())) {
                        composer.startReplaceGroup(-1038208003);
                        TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_section_reality_vision, composer, 0), null, 0L, 0L, titleWeight, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall(), 131006, composer, 1572864, 0);
                        MutableState mutableState17 = this.rawYamlField;
                        String str15 = (String) mutableState17.getValue();
                        Modifier fillFraction12 = SizeKt.fillMaxWidth(companion, 1.0f);
                        Object rememberedValue16 = composer.rememberedValue();
                        if (rememberedValue16 == emptyValue) {
                            rememberedValue16 = new FieldSetter(mutableState17, 10);
                            composer.updateRememberedValue(rememberedValue16);
                        }
                        TextFieldRenderer.renderTextField(str15, (Function1) rememberedValue16, fillFraction12, false, false, null, UiConstants.formRealityPublicKeyLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                        MutableState mutableState18 = this.previewField;
                        String str16 = (String) mutableState18.getValue();
                        Modifier fillFraction13 = SizeKt.fillMaxWidth(companion, 1.0f);
                        Object rememberedValue17 = composer.rememberedValue();
                        if (rememberedValue17 == emptyValue) {
                            rememberedValue17 = new FieldSetter(mutableState18, 11);
                            composer.updateRememberedValue(rememberedValue17);
                        }
                        TextFieldRenderer.renderTextField(str16, (Function1) rememberedValue17, fillFraction13, false, false, null, UiConstants.formRealityShortIdLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                        MutableState mutableState19 = this.tlsEnabled;
                        String str17 = (String) mutableState19.getValue();
                        Modifier fillFraction14 = SizeKt.fillMaxWidth(companion, 1.0f);
                        Object rememberedValue18 = composer.rememberedValue();
                        if (rememberedValue18 == emptyValue) {
                            rememberedValue18 = new FieldSetter(mutableState19, 12);
                            composer.updateRememberedValue(rememberedValue18);
                        }
                        TextFieldRenderer.renderTextField(str17, (Function1) rememberedValue18, fillFraction14, false, false, null, UiConstants.formRealityServerNameLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                        MutableState mutableState20 = this.udpEnabled;
                        String str18 = (String) mutableState20.getValue();
                        Modifier fillFraction15 = SizeKt.fillMaxWidth(companion, 1.0f);
                        Object rememberedValue19 = composer.rememberedValue();
                        if (rememberedValue19 == emptyValue) {
                            rememberedValue19 = new FieldSetter(mutableState20, 14);
                            composer.updateRememberedValue(rememberedValue19);
                        }
                        TextFieldRenderer.renderTextField(str18, (Function1) rememberedValue19, fillFraction15, false, false, null, UiConstants.formRealityFingerprintLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1037140332);
                        composer.endReplaceGroup();
                    }
                    // Live preview heading, then a 180-unit monospace editor over
                    // multiplexEnabled. Its callback also captures networkFieldState and is
                    // created once.
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_live_yaml_preview_title, composer, 0), null, 0L, 0L, titleWeight, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall(), 131006, composer, 1572864, 0);
                    MutableState mutableState21 = this.multiplexEnabled;
                    String str19 = (String) mutableState21.getValue();
                    Object rememberedValue20 = composer.rememberedValue();
                    if (rememberedValue20 == emptyValue) {
                        rememberedValue20 = new ValueUpdater(mutableState21, this.networkFieldState, 4);
                        composer.updateRememberedValue(rememberedValue20);
                    }
                    TextFieldRenderer.renderTextField(str19, (Function1) rememberedValue20, ComposeSize.height(SizeKt.fillMaxWidth(companion, 1.0f), 180.0f), false, false, ComposeText.monospace(MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall()), null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, 8388568, composer, 0, 0, 0);
                    // Closes the padded outer column.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds layout 1. Parameters come in a different order than in the first constructor but are
     * stored under the same field names. The caller must match this order exactly, with Boolean
     * states in the hostField, wsPathField and wsHostField positions and String states in
     * tlsEnabled, udpEnabled and multiplexEnabled.
     */
    public ProxyEditorContent(boolean portRangeError, MutableState nameField, MutableState typeField,
            MutableState serverField, MutableState portField, MutableState authUserField,
            MutableState credentialField, String yamlPreview, MutableState uuidField, MutableState cipherField,
            MutableState hostField, MutableState wsPathField, MutableState wsHostField,
            MutableState grpcServiceField, String networkLabel, MutableState realityPublicKeyField,
            MutableState realityShortIdField, MutableState realityServerNameField,
            MutableState realityFingerprintField, MutableState rawYamlField, MutableState previewField,
            MutableState tlsEnabled, MutableState udpEnabled, MutableState multiplexEnabled,
            MutableState networkFieldState) {
        // Any mode other than 0 selects layout 1 in invoke, and this constructor always sets 1.
        this.mode = 1;
        this.portRangeError = portRangeError;
        this.nameField = nameField;
        this.typeField = typeField;
        this.serverField = serverField;
        this.portField = portField;
        this.authUserField = authUserField;
        this.credentialField = credentialField;
        this.yamlPreview = yamlPreview;
        this.uuidField = uuidField;
        this.cipherField = cipherField;
        this.hostField = hostField;
        this.wsPathField = wsPathField;
        this.wsHostField = wsHostField;
        this.grpcServiceField = grpcServiceField;
        this.networkLabel = networkLabel;
        this.realityPublicKeyField = realityPublicKeyField;
        this.realityShortIdField = realityShortIdField;
        this.realityServerNameField = realityServerNameField;
        this.realityFingerprintField = realityFingerprintField;
        this.rawYamlField = rawYamlField;
        this.previewField = previewField;
        this.tlsEnabled = tlsEnabled;
        this.udpEnabled = udpEnabled;
        this.multiplexEnabled = multiplexEnabled;
        this.networkFieldState = networkFieldState;
    }
}
