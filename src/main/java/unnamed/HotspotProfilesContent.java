/*
 * Renders one of three Compose pieces of a hotspot profiles settings screen, chosen by the kind
 * field that each constructor sets. Kind 0 draws a column with a hint and one button per profile,
 * kind 1 draws a save button enabled only when two text states hold non-blank text, and any other
 * kind draws a save button whose click runs a HostAction. The five stored fields are typed Object
 * or Function because each kind keeps different things in them, so invoke casts them back to what
 * the matching constructor took. Each kind skips its body when the composer allows it, and
 * otherwise opens and closes groups and nodes in matched pairs.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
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
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class HotspotProfilesContent implements Function2 {
    /**
     * Selects the branch of invoke: 0, 1 or anything else, fixed by whichever constructor built
     * the instance.
     */
    public final int kind;
    /**
     * A List of Profile for kind 0, or a MutableState for kinds 1 and 2; only the cast in the
     * matching branch of invoke reads it.
     */
    public final Object profiles;
    /**
     * Name of the selected profile for kind 0, the name captured by CallbackAction for kind 1, or
     * the Function2 handed to HostAction for kind 2.
     */
    public final Object selectedName;
    /**
     * A Function1 for kinds 0 and 1, a Function0 for kind 2.
     */
    public final Function onSelect;
    /**
     * Picks the wireproxy string resources over the others in kind 0, and disables the button in
     * kinds 1 and 2 when true.
     */
    public final boolean wireproxy;
    /**
     * Edit callback for kind 0, second MutableState for kinds 1 and 2.
     */
    public final Object onEdit;

    /**
     * Builds the kind 2 variant; the parameter names follow the fields, but invoke reads profiles
     * as the host state, selectedName as the content Function2, onSelect as the action and onEdit
     * as an extra state.
     */
    public HotspotProfilesContent(MutableState profiles, Function2 selectedName, Function0 onSelect,
            boolean wireproxy, MutableState onEdit) {
        kind = 2;
        this.profiles = profiles;
        this.selectedName = selectedName;
        this.onSelect = onSelect;
        this.wireproxy = wireproxy;
        this.onEdit = onEdit;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        boolean wireproxy = this.wireproxy;
        Unit unit = Unit.INSTANCE;
        // Composer marker for a slot with nothing remembered yet; each branch compares
        // rememberedValue against it before building its click object.
        Object emptyValue = Composer.Companion.getEmpty();
        Object onEdit = this.onEdit;
        Function onSelect = this.onSelect;
        Object selectedName = this.selectedName;
        Object profiles = this.profiles;
        switch (kind) {
            case 0:
                {
                    List list = (List) profiles;
                    String selected = (String) selectedName;
                    Function1 selectCallback = (Function1) onSelect;
                    Function1 editCallback = (Function1) onEdit;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The low two bits of changed carry the caller's change state and the lowest
                    // bit is passed on as the flags. Example: changed 2 gives (2 & 3) != 2 false,
                    // so the body runs only if the composer cannot skip; changed 0 or 1 gives
                    // true.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        // The column takes weight 1 with fill true from its parent and symmetric
                        // padding of 14 and 12; children are spaced 10 apart and aligned to the
                        // start.
                        Modifier columnModifier = LayoutAdapters.paddingSymmetric(emptyModifier.then(new LayoutWeightElement(1.0F, true)),
                                14.0F, 12.0F);
                        androidx.compose.foundation.layout.Arrangement.Vertical spacing = LayoutAdapters.spacedBy(10.0F);
                        Alignment.Horizontal alignment = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, alignment, composer, 6);
                        // Key hash, composition locals and the materialized modifier are read
                        // before the node is opened, because they are then written into that node.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                        Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Opens the outer column node: a new node is created while inserting,
                        // otherwise the existing one is reused; the matching endNode is the last
                        // step of this branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Setters run in a fixed order: measure policy, composition locals, key
                        // hash, deactivation assertion, then modifier; the nested list column
                        // reuses these same setter objects.
                        Function2 brushSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerHelper.rememberAndUpdate(brushSetter, composer, columnPolicy);
                        Function2 snapshotSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerHelper.rememberAndUpdate(snapshotSetter, composer, snapshot);
                        Integer keyHashValue = keyHash;
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerHelper.rememberAndUpdate(keyHashSetter, composer, keyHashValue);
                        Function1 profileSet = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerHelper.bindEffect(composer, profileSet);
                        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                        ComposerHelper.rememberAndUpdate(modifierSetter, composer, resolvedModifier);
                        // Title and body of the hint come from one of two resource pairs chosen by
                        // wireproxy; the title uses titleSmall in the scheme's primary color with
                        // normal weight.
                        String headerTitle = StringResources_androidKt.stringResource(wireproxy
                                ? R.string.settings_hotspot_wireproxy_hint_title
                                : R.string.settings_hotspot_singbox_hint_title, composer, 0);
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall();
                        FontWeight normal = FontWeight.Companion.getNormal();
                        TextBox.draw(headerTitle, null, ColorMath.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, normal,
                                null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131002, composer, 0, 0);
                        String headerCaption = StringResources_androidKt.stringResource(wireproxy
                                ? R.string.settings_hotspot_wireproxy_hint_body
                                : R.string.settings_hotspot_singbox_hint_body, composer, 0);
                        TextStyle captionStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                        // The caption uses bodySmall in onSurface at 82 percent alpha.
                        TextBox.draw(headerCaption, null,
                                ColorMath.withAlpha(0.82F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null,
                                null, 0L, 0, 0L, 0, false, 0, 0, captionStyle, 131066, composer, 0, 0);
                        // An empty list shows one message and no nested column; the two branches
                        // use different replace group keys, so switching between them replaces the
                        // content instead of reusing slots.
                        if (list.isEmpty()) {
                            composer.startReplaceGroup(31146059);
                            // The empty message also follows wireproxy and is drawn in bodySmall
                            // at 80 percent of onSurface.
                            String emptyText = StringResources_androidKt.stringResource(wireproxy
                                    ? R.string.settings_hotspot_wireproxy_profiles_empty
                                    : R.string.settings_hotspot_singbox_profiles_empty, composer, 0);
                            TextStyle emptyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                            TextBox.draw(emptyText, null,
                                    ColorMath.withAlpha(0.8F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null,
                                    null, 0L, 0, 0L, 0, false, 0, 0, emptyStyle, 131066, composer, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            // A non-empty list opens a replace group, a nested column node and a
                            // loop group, which are closed in reverse order after the loop.
                            composer.startReplaceGroup(31525933);
                            String listTitle = StringResources_androidKt.stringResource(wireproxy
                                    ? R.string.settings_hotspot_wireproxy_profiles_title
                                    : R.string.settings_hotspot_singbox_profiles_title, composer, 0);
                            TextStyle listTitleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelLarge();
                            FontWeight bold = FontWeight.Companion.getBold();
                            // List title in labelLarge, bold, at 85 percent of onSurface.
                            TextBox.draw(listTitle, null,
                                    ColorMath.withAlpha(0.85F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, bold,
                                    null, 0L, 0, 0L, 0, false, 0, 0, listTitleStyle, 131002, composer, 0, 0);
                            // The nested column spaces buttons 8 apart and reuses the start
                            // alignment with an unmodified Modifier.
                            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(8.0F),
                                    alignment, composer, 6);
                            int listHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap listSnapshot = composer.getCurrentCompositionLocalMap();
                            Modifier listModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(brushSetter, composer, listPolicy);
                            ComposerHelper.rememberAndUpdate(snapshotSetter, composer, listSnapshot);
                            // Passes the key hash, its setter and the deactivation assertion to
                            // one helper, where the outer column made separate calls.
                            TextAndHashUtils.bindIntAndApply(listHash, composer, keyHashSetter, composer, profileSet);
                            ComposerHelper.rememberAndUpdate(modifierSetter, composer, listModifier);
                            composer.startReplaceGroup(-1046721976);
                            // Every element must be a Profile (name, enabled), in wireproxy mode as
                            // well.
                            for (Profile profile : (List<Profile>) list) {
                                // The selected profile is drawn as a filled button, the others as outlined ones.
                                if (Intrinsics.areEqual(profile.name, selected)) {
                                    // Selected and unselected profiles use different group keys,
                                    // so a profile that becomes selected gets a fresh slot and its
                                    // own remembered SelectAction.
                                    composer.startReplaceGroup(638603661);
                                    // The SelectAction is rebuilt only when wireproxy, either
                                    // callback or the profile changes, or when the slot is still
                                    // empty; otherwise the stored instance is reused as the
                                    // button's onClick.
                                    boolean zChanged = composer.changed(wireproxy) | composer.changed(selectCallback)
                                            | composer.changed(profile) | composer.changed(editCallback);
                                    Object objRememberedValue = composer.rememberedValue();
                                    if (zChanged || objRememberedValue == emptyValue) {
                                        // The last argument is 1 for the selected profile and 0
                                        // for the others; it goes to SelectAction unchanged.
                                        objRememberedValue = new SelectAction(wireproxy, selectCallback, profile,
                                                editCallback, 1);
                                        composer.updateRememberedValue(objRememberedValue);
                                    }
                                    // Full-width filled button whose label is ProfileChoiceLabel
                                    // variant 0, remembered under its own lambda key.
                                    ButtonKt.Button((Function0) objRememberedValue,
                                            SizeKt.fillMaxWidth(emptyModifier, 1.0F), false, null, null, null, null,
                                            null, null,
                                            (Function3) ComposableLambdaKt.rememberComposableLambda(-1125062634, true, new ProfileChoiceLabel(profile, 0),
                                                    composer, 54),
                                            composer, 805306416, 508);
                                    composer.endReplaceGroup();
                                } else {
                                    // Unselected profile: same callback keys and rebuild rule as
                                    // the selected case, but with variant 0.
                                    composer.startReplaceGroup(639000709);
                                    boolean zChanged = composer.changed(wireproxy) | composer.changed(selectCallback)
                                            | composer.changed(profile) | composer.changed(editCallback);
                                    Object objRememberedValue = composer.rememberedValue();
                                    if (zChanged || objRememberedValue == emptyValue) {
                                        objRememberedValue = new SelectAction(wireproxy, selectCallback, profile,
                                                editCallback, 0);
                                        composer.updateRememberedValue(objRememberedValue);
                                    }
                                    // Outlined full-width button with ProfileChoiceLabel variant
                                    // 1.
                                    ButtonKt.OutlinedButton((Function0) objRememberedValue,
                                            SizeKt.fillMaxWidth(emptyModifier, 1.0F), false, null, null, null, null, null, null,
                                            (Function3) ComposableLambdaKt.rememberComposableLambda(-1792857439, true, new ProfileChoiceLabel(profile, 1),
                                                    composer, 54),
                                            composer, 805306416, 508);
                                    composer.endReplaceGroup();
                                }
                            }
                            // Closes the loop group, then the nested column node, then the
                            // non-empty branch group, in reverse of how they were opened.
                            composer.endReplaceGroup();
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // Closes the outer column node opened before the header texts.
                        composer.endNode();
                    } else {
                        // Skipping leaves everything emitted last time in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // In this branch onSelect is the click callback, selectedName the name it is
                    // built with, and profiles and onEdit are two states holding Strings.
                    Function1 callback = (Function1) onSelect;
                    String name = (String) selectedName;
                    MutableState firstState = (MutableState) profiles;
                    MutableState secondState = (MutableState) onEdit;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Example: both states holding non-blank text with wireproxy false enables
                        // the button; a value of only spaces in either state, or wireproxy true,
                        // disables it.
                        boolean buttonEnabled = !StringsKt.isBlank((String) firstState.getValue())
                                && !StringsKt.isBlank((String) secondState.getValue()) && !wireproxy;
                        // The CallbackAction depends only on callback and name, so edits to the
                        // two text states change the enabled flag without rebuilding the click
                        // object.
                        boolean zChanged = composer.changed(callback) | composer.changed(name);
                        Object objRememberedValue = composer.rememberedValue();
                        if (zChanged || objRememberedValue == emptyValue) {
                            // Variant 5 of CallbackAction, built from callback and name.
                            objRememberedValue = new CallbackAction(callback, name, 5);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        // Uses the shared save label content.
                        ButtonKt.Button((Function0) objRememberedValue, null, buttonEnabled, null, null, null,
                                null, null, null, ComposeSwitch.saveLabel, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Here profiles holds the host state, selectedName the content function,
                    // onSelect the action and onEdit an extra state, as the kind 2 constructor
                    // stored them.
                    MutableState hostState = (MutableState) profiles;
                    Function2 content = (Function2) selectedName;
                    Function0 action = (Function0) onSelect;
                    MutableState extraState = (MutableState) onEdit;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The remembered HostAction is keyed on hostState, content and action;
                        // extraState is captured when it is built but is not a key.
                        boolean zChanged = composer.changed(hostState) | composer.changed(content)
                                | composer.changed(action);
                        Object objRememberedValue = composer.rememberedValue();
                        if (zChanged || objRememberedValue == emptyValue) {
                            objRememberedValue = new HostAction(content, hostState, action, extraState);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        // Enabled whenever wireproxy is false.
                        ButtonKt.Button((Function0) objRememberedValue, null, !wireproxy, null, null, null,
                                null, null, null, ComposeSwitch.saveLabel, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the kind 1 variant: onSelect is the click callback, selectedName the name bound into
     * it, and profiles and onEdit the two text states that must both be non-blank.
     */
    public HotspotProfilesContent(boolean wireproxy, Function1 onSelect, String selectedName,
            MutableState profiles, MutableState onEdit) {
        kind = 1;
        this.wireproxy = wireproxy;
        this.onSelect = onSelect;
        this.selectedName = selectedName;
        this.profiles = profiles;
        this.onEdit = onEdit;
    }

    /**
     * Builds the kind 0 variant from the profile list, the selected name and the select and edit
     * callbacks.
     */
    public HotspotProfilesContent(boolean wireproxy, List profiles, String selectedName, Function1 onSelect,
            Function1 onEdit) {
        kind = 0;
        this.wireproxy = wireproxy;
        this.profiles = profiles;
        this.selectedName = selectedName;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
    }
}
