/*
 * Renders the proxy-group editor body as a vertically scrolling Compose column. The column holds a
 * name field, a type dropdown, two-per-row toggle grids for group policies and providers, four
 * include flags, three filter fields, a health section of text, number and flag inputs, an
 * optional load-balance field and a read-only YAML preview. Every editable control reads its value
 * from one of the MutableState fields handed to the constructor and writes edits back through a
 * callback remembered in the composer. The caller owns all state, and each write triggers
 * recomposition. The option lists and the YAML text are fixed per instance; only the states change
 * between passes.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.android.zdtd.service.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Composable body invoked with a Composer and an int of change bits; it keeps no state of its own,
 * only the references the caller passes in.
 */
public final class MihomoProxyGroupContent implements Function2 {
    /**
     * Choices offered by the type dropdown; whichever string the user picks is written into
     * typeState.
     */
    public final List typeOptions;
    /**
     * Each entry becomes one toggle chip in the policies grid, shown as on when
     * selectedPoliciesState contains it; an empty list replaces the grid with a dimmed notice.
     */
    public final List groupPolicyOptions;
    /**
     * Same role as groupPolicyOptions, but for the providers grid and checked against
     * selectedProvidersState.
     */
    public final List providerOptions;
    /**
     * Shown verbatim in the preview; being a final String, the preview only changes when the
     * caller builds a new instance with fresh text, not when the fields above are edited.
     */
    public final String yamlText;
    public final MutableState nameState;
    public final MutableState typeState;
    /**
     * Expected to hold a List of chosen policy strings; contains() on it decides each policy
     * chip's on/off state.
     */
    public final MutableState selectedPoliciesState;
    public final MutableState selectedProvidersState;
    /**
     * Read with a Boolean cast and booleanValue(), so each flag state must hold a non-null Boolean
     * or rendering throws.
     */
    public final MutableState firstIncludeFlagState;
    public final MutableState secondIncludeFlagState;
    public final MutableState thirdIncludeFlagState;
    public final MutableState fourthIncludeFlagState;
    /**
     * String states bound one-to-one to full-width text fields; each field shows exactly the
     * stored string.
     */
    public final MutableState firstFilterTextState;
    public final MutableState secondFilterTextState;
    public final MutableState thirdFilterTextState;
    public final MutableState firstHealthTextState;
    /**
     * Although entered with numeric keyboard options, these values are stored and read as String,
     * so nothing here parses or range-checks them and an empty or non-numeric string passes
     * through as typed.
     */
    public final MutableState firstHealthNumberState;
    public final MutableState firstHealthFlagState;
    public final MutableState secondHealthFlagState;
    public final MutableState secondHealthNumberState;
    public final MutableState thirdHealthNumberState;
    public final MutableState fourthHealthNumberState;
    /**
     * Rendered only while typeState equals load-balance; hiding the field does not clear it,
     * because the value lives in the caller's state.
     */
    public final MutableState loadBalanceTextState;
    public final MutableState secondHealthTextState;

    /**
     * Stores every argument as given, without checks; user edits survive recomposition only as
     * long as the caller keeps passing the same state objects.
     */
    public MihomoProxyGroupContent(List typeOptions, List groupPolicyOptions, List providerOptions, String yamlText, MutableState nameState, MutableState typeState, MutableState selectedPoliciesState, MutableState selectedProvidersState, MutableState firstIncludeFlagState, MutableState secondIncludeFlagState, MutableState thirdIncludeFlagState, MutableState fourthIncludeFlagState, MutableState firstFilterTextState, MutableState secondFilterTextState, MutableState thirdFilterTextState, MutableState firstHealthTextState, MutableState firstHealthNumberState, MutableState firstHealthFlagState, MutableState secondHealthFlagState, MutableState secondHealthNumberState, MutableState thirdHealthNumberState, MutableState fourthHealthNumberState, MutableState loadBalanceTextState, MutableState secondHealthTextState) {
        this.typeOptions = typeOptions;
        this.groupPolicyOptions = groupPolicyOptions;
        this.providerOptions = providerOptions;
        this.yamlText = yamlText;
        this.nameState = nameState;
        this.typeState = typeState;
        this.selectedPoliciesState = selectedPoliciesState;
        this.selectedProvidersState = selectedProvidersState;
        this.firstIncludeFlagState = firstIncludeFlagState;
        this.secondIncludeFlagState = secondIncludeFlagState;
        this.thirdIncludeFlagState = thirdIncludeFlagState;
        this.fourthIncludeFlagState = fourthIncludeFlagState;
        this.firstFilterTextState = firstFilterTextState;
        this.secondFilterTextState = secondFilterTextState;
        this.thirdFilterTextState = thirdFilterTextState;
        this.firstHealthTextState = firstHealthTextState;
        this.firstHealthNumberState = firstHealthNumberState;
        this.firstHealthFlagState = firstHealthFlagState;
        this.secondHealthFlagState = secondHealthFlagState;
        this.secondHealthNumberState = secondHealthNumberState;
        this.thirdHealthNumberState = thirdHealthNumberState;
        this.fourthHealthNumberState = fourthHealthNumberState;
        this.loadBalanceTextState = loadBalanceTextState;
        this.secondHealthTextState = secondHealthTextState;
    }

    /**
     * Emits the whole form in one pass. Call order is the on-screen top-to-bottom order, and every
     * startReusableNode or startReplaceGroup is matched by an end call further down.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
        // When the low two bits of changed equal 2, the caller reports its inputs unchanged and
        // shouldExecute lets the body be skipped unless bit 0 forces execution; the else branch
        // then calls skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Spacing of 10 between every direct child of the column, including section headings
            // and each chip row.
            Arrangement.HorizontalOrVertical columnSpacing = LayoutAdapters.spacedBy(10.0f);
            // Remembered with initial offset 0, so the scroll position survives recomposition
            // instead of snapping back to the top.
            ScrollState scrollPosition = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Scrolling is enabled and not reversed, so the column may grow taller than the
            // screen.
            Modifier scrollModifier = ScrollKt.verticalScroll(emptyModifier, scrollPosition, true, null, false);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, Alignment.Companion.getStart(), composer, 6);
            // Key hash, composition locals and the materialized modifier are gathered here and
            // pushed onto the column's layout node, together with the measure policy, once the
            // node is open.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the column node, creating it on the first composition and reusing the existing
            // one afterwards; it stays open for all the children below until the final endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocalMap);
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(columnKeyHash));
            ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
            MutableState nameState = this.nameState;
            // Reading getValue during composition subscribes this pass to nameState, so each write
            // from the callback recomposes and feeds the new text back into the field.
            String name = (String) nameState.getValue();
            Modifier nameModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            // These single-field callbacks are remembered without keys: the slot is filled on the
            // first composition and reused afterwards, so the lambda keeps writing to the state
            // object it was built with.
            Object nameCallback = composer.rememberedValue();
            // Sentinel for a slot that has never been written; every remember step below compares
            // against this same value.
            Object emptyValue = Composer.Companion.getEmpty();
            if (nameCallback == emptyValue) {
                nameCallback = new StateUpdater(nameState, 19);
                composer.updateRememberedValue(nameCallback);
            }
            TextFieldRenderer.renderTextField(name, (Function1) nameCallback, nameModifier, false, false, null, UiConstants.nameLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
            // Section labels come from string resources, so they follow the device locale.
            String typeTitle = StringResources_androidKt.stringResource(R.string.mihomo_field_type, composer, 0);
            MutableState typeState = this.typeState;
            String type = (String) typeState.getValue();
            Object typeCallback = composer.rememberedValue();
            if (typeCallback == emptyValue) {
                typeCallback = new StateUpdater(typeState, 28);
                composer.updateRememberedValue(typeCallback);
            }
            // The dropdown lists typeOptions and shows typeState's value. Picking an option goes
            // through the remembered callback into typeState, which also decides whether the
            // load-balance field appears further down.
            ComposeRow.dropdown(typeTitle, type, this.typeOptions, (Function1) typeCallback, null, null, null, composer, 3456, 112);
            String policiesTitle = StringResources_androidKt.stringResource(R.string.mihomo_group_policies_title, composer, 0);
                        // SemiBold titleSmall heading; the same weight is reused for every later
                        // section heading.
                        TextBox.draw(policiesTitle, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall(), 131006, composer, 1572864, 0);
            List policies = this.groupPolicyOptions;
            if (policies.isEmpty()) {
                // The empty and non-empty branches use distinct replace-group keys. Switching
                // between them discards the other branch's remembered slots instead of mixing
                // them.
                composer.startReplaceGroup(-1744770399);
                String noPoliciesText = StringResources_androidKt.stringResource(R.string.mihomo_no_available_group_policies, composer, 0);
                TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                // Notice text is drawn in the theme's onSurface color at 0.62 alpha, so it reads
                // as secondary.
                TextBox.draw(noPoliciesText, null, ColorMath.withAlpha(0.62f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyStyle, 131066, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1744524507);
                // Policies are laid out two per row
                ArrayList policyRows = (java.util.ArrayList) CollectionsKt.chunked(policies, 2);
                int policyRowCount = policyRows.size();
                int policyRowIndex = 0;
                // Index loop over the row chunks; each pass opens one Row node and closes it with
                // endNode before the next row starts.
                while (policyRowIndex < policyRowCount) {
                    Object policyRow = policyRows.get(policyRowIndex);
                    policyRowIndex++;
                    Iterable policyRowItems = (List) policyRow;
                    // Chips in a row are spaced 8 apart and centred vertically; the row measure
                    // policy is rebuilt on every pass.
                    MeasurePolicy policyRowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(8.0f), rowAlignment, composer, 6);
                    int policyRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap policyRowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier policyRowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policyRowPolicy);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, policyRowLocalMap);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(policyRowKeyHash));
                    ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, policyRowModifier);
                    // Inner group around one row's chips, so a row that shrinks from two chips to
                    // one drops the removed chip's slots cleanly.
                    composer.startReplaceGroup(-355090580);
                    // The cast assumes every option is a String; any other element type fails here
                    // with a ClassCastException.
                    for (String policy : (Iterable<String>) policyRowItems) {
                        MutableState selectedPolicies = this.selectedPoliciesState;
                        // On/off comes from membership in the current selection list, so duplicate
                        // option strings share one on/off state.
                        boolean policySelected = ((List) selectedPolicies.getValue()).contains(policy);
                        // Unlike the single-field callbacks, this one is keyed on both the
                        // selection state and the policy string. Slots are positional, so when the
                        // option list shifts, the chip at a given position needs a toggle bound to
                        // its new string. The non-short-circuit | makes both changed() calls run
                        // and record their values every pass.
                        boolean policyInputsChanged = composer.changed(selectedPolicies) | composer.changed(policy);
                        Object policyToggle = composer.rememberedValue();
                        if (policyInputsChanged || policyToggle == emptyValue) {
                            // New click handler bound to this policy string and the policies
                            // selection state.
                            policyToggle = new ListToggleAction(policy, selectedPolicies, 3);
                            composer.updateRememberedValue(policyToggle);
                        }
                        // The chip label is a remembered composable lambda built from the policy
                        // string.
                        ToggleSwitch.toggle(policySelected, (Function0) policyToggle, (Function2) ComposableLambdaKt.rememberComposableLambda(747864802, true, new StatusTextContent(policy, 19), composer, 54), null, false, null, null, null, null, composer, 384, 4088);
                    }
                    composer.endReplaceGroup();
                    // Closes this row's node; each startReusableNode in the loop must be matched
                    // here, or the node tree falls out of step with the composition.
                    composer.endNode();
                }
                composer.endReplaceGroup();
            }
            // The providers section repeats the policies layout with its own group keys, its own
            // option list and selectedProvidersState.
            String useTitle = StringResources_androidKt.stringResource(R.string.mihomo_group_use_title, composer, 0);
            TextStyle useTitleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall();
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            TextBox.draw(useTitle, null, 0L, 0L, titleWeight, null, 0L, 0, 0L, 0, false, 0, 0, useTitleStyle, 131006, composer, 1572864, 0);
            List providers = this.providerOptions;
            // With no providers, a dimmed notice takes the place of the grid, exactly as for
            // policies.
            if (providers.isEmpty()) {
                composer.startReplaceGroup(-1743837826);
                String noProvidersText = StringResources_androidKt.stringResource(R.string.mihomo_no_available_providers_for_use, composer, 0);
                TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                TextBox.draw(noProvidersText, null, ColorMath.withAlpha(0.62f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyStyle, 131066, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1743588338);
                // Providers are laid out two per row
                ArrayList providerRows = (java.util.ArrayList) CollectionsKt.chunked(providers, 2);
                int providerRowCount = providerRows.size();
                int providerRowIndex = 0;
                while (providerRowIndex < providerRowCount) {
                    Object providerRow = providerRows.get(providerRowIndex);
                    providerRowIndex++;
                    Iterable providerRowItems = (List) providerRow;
                    MeasurePolicy providerRowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(8.0f), rowAlignment, composer, 6);
                    int providerRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap providerRowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier providerRowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory3 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory3);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, providerRowPolicy);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, providerRowLocalMap);
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(providerRowKeyHash));
                    ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, providerRowModifier);
                    composer.startReplaceGroup(504193259);
                    for (String provider : (Iterable<String>) providerRowItems) {
                        MutableState selectedProviders = this.selectedProvidersState;
                        // Checked against selectedProvidersState, kept separate from the policies
                        // selection.
                        boolean providerSelected = ((List) selectedProviders.getValue()).contains(provider);
                        boolean providerInputsChanged = composer.changed(selectedProviders) | composer.changed(provider);
                        Object providerToggle = composer.rememberedValue();
                        if (providerInputsChanged || providerToggle == emptyValue) {
                            // Keyed the same way as the policy toggles, but bound to the provider
                            // string and the provider selection state.
                            providerToggle = new ListToggleAction(provider, selectedProviders, 4);
                            composer.updateRememberedValue(providerToggle);
                        }
                        ToggleSwitch.toggle(providerSelected, (Function0) providerToggle, (Function2) ComposableLambdaKt.rememberComposableLambda(-1557799093, true, new StatusTextContent(provider, 20), composer, 54), null, false, null, null, null, null, composer, 384, 4088);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                composer.endReplaceGroup();
            }
            TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_group_include_filter_title, composer, 0), null, 0L, 0L, titleWeight, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall(), 131006, composer, 1572864, 0);
            // First of two rows that hold the four include flags, two toggles per row.
            MeasurePolicy includeRowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(8.0f), rowAlignment, composer, 6);
            int includeRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap includeRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier includeRowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory4 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory4);
            } else {
                composer.useNode();
            }
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, includeRowPolicy);
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, includeRowLocalMap);
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(includeRowKeyHash));
            ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, includeRowModifier);
            MutableState firstIncludeFlag = this.firstIncludeFlagState;
            boolean firstIncludeChecked = ((Boolean) firstIncludeFlag.getValue()).booleanValue();
            // Remembered once and bound to firstIncludeFlagState for as long as this slot exists.
            Object firstIncludeToggle = composer.rememberedValue();
            if (firstIncludeToggle == emptyValue) {
                firstIncludeToggle = new BoolSetter(firstIncludeFlag, 15);
                composer.updateRememberedValue(firstIncludeToggle);
            }
            // Each include toggle reads its Boolean state and takes a fixed label from
            // UiConstants.
            ToggleSwitch.toggle(firstIncludeChecked, (Function0) firstIncludeToggle, UiConstants.firstIncludeFlagLabel, null, false, null, null, null, null, composer, 432, 4088);
            MutableState secondIncludeFlag = this.secondIncludeFlagState;
            boolean secondIncludeChecked = ((Boolean) secondIncludeFlag.getValue()).booleanValue();
            Object secondIncludeToggle = composer.rememberedValue();
            if (secondIncludeToggle == emptyValue) {
                secondIncludeToggle = new BoolSetter(secondIncludeFlag, 16);
                composer.updateRememberedValue(secondIncludeToggle);
            }
            ToggleSwitch.toggle(secondIncludeChecked, (Function0) secondIncludeToggle, UiConstants.secondIncludeFlagLabel, null, false, null, null, null, null, composer, 432, 4088);
            // Closes the first include row before the second one opens, so the two rows are
            // siblings in the column rather than nested.
            composer.endNode();
            MeasurePolicy secondIncludeRowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(8.0f), rowAlignment, composer, 6);
            int secondIncludeRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap secondIncludeRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier secondIncludeRowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                // Reuses the node constructor fetched for the first include row, since every Row
                // node here comes from the same ComposeUiNode factory.
                composer.createNode(nodeFactory4);
            } else {
                composer.useNode();
            }
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, secondIncludeRowPolicy);
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, secondIncludeRowLocalMap);
            // Key hash and the deactivated-node assertion go through one helper here, instead of
            // the two separate calls used for the earlier nodes.
            TextAndHashUtils.bindIntAndApply(secondIncludeRowKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, secondIncludeRowModifier);
            MutableState thirdIncludeFlag = this.thirdIncludeFlagState;
            boolean thirdIncludeChecked = ((Boolean) thirdIncludeFlag.getValue()).booleanValue();
            Object thirdIncludeToggle = composer.rememberedValue();
            if (thirdIncludeToggle == emptyValue) {
                thirdIncludeToggle = new BoolSetter(thirdIncludeFlag, 17);
                composer.updateRememberedValue(thirdIncludeToggle);
            }
            ToggleSwitch.toggle(thirdIncludeChecked, (Function0) thirdIncludeToggle, UiConstants.thirdIncludeFlagLabel, null, false, null, null, null, null, composer, 432, 4088);
            MutableState fourthIncludeFlag = this.fourthIncludeFlagState;
            boolean fourthIncludeChecked = ((Boolean) fourthIncludeFlag.getValue()).booleanValue();
            Object fourthIncludeToggle = composer.rememberedValue();
            if (fourthIncludeToggle == emptyValue) {
                fourthIncludeToggle = new BoolSetter(fourthIncludeFlag, 18);
                composer.updateRememberedValue(fourthIncludeToggle);
            }
            ToggleSwitch.toggle(fourthIncludeChecked, (Function0) fourthIncludeToggle, UiConstants.fourthIncludeFlagLabel, null, false, null, null, null, null, composer, 432, 4088);
            composer.endNode();
            // Three full-width filter fields follow the include rows, each with its own remembered
            // writer.
            MutableState firstFilterText = this.firstFilterTextState;
            String firstFilter = (String) firstFilterText.getValue();
            Modifier firstFilterModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            Object firstFilterCallback = composer.rememberedValue();
            if (firstFilterCallback == emptyValue) {
                firstFilterCallback = new StateUpdater(firstFilterText, 20);
                composer.updateRememberedValue(firstFilterCallback);
            }
            TextFieldRenderer.renderTextField(firstFilter, (Function1) firstFilterCallback, firstFilterModifier, false, false, null, UiConstants.firstFilterTextLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
            MutableState secondFilterText = this.secondFilterTextState;
            String secondFilter = (String) secondFilterText.getValue();
            Modifier secondFilterModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            Object secondFilterCallback = composer.rememberedValue();
            if (secondFilterCallback == emptyValue) {
                secondFilterCallback = new StateUpdater(secondFilterText, 21);
                composer.updateRememberedValue(secondFilterCallback);
            }
            TextFieldRenderer.renderTextField(secondFilter, (Function1) secondFilterCallback, secondFilterModifier, false, false, null, UiConstants.secondFilterTextLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
            MutableState thirdFilterText = this.thirdFilterTextState;
            String thirdFilter = (String) thirdFilterText.getValue();
            Modifier thirdFilterModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            Object thirdFilterCallback = composer.rememberedValue();
            if (thirdFilterCallback == emptyValue) {
                thirdFilterCallback = new StateUpdater(thirdFilterText, 22);
                composer.updateRememberedValue(thirdFilterCallback);
            }
            TextFieldRenderer.renderTextField(thirdFilter, (Function1) thirdFilterCallback, thirdFilterModifier, false, false, null, UiConstants.thirdFilterTextLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
            // Health section: a text field and a numeric field, a row of two flags, three more
            // numeric fields, then the optional load-balance field and one more text field.
            String healthTitle = StringResources_androidKt.stringResource(R.string.mihomo_group_health_title, composer, 0);
            TextStyle healthTitleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall();
            TextBox.draw(healthTitle, null, 0L, 0L, titleWeight, null, 0L, 0, 0L, 0, false, 0, 0, healthTitleStyle, 131006, composer, 1572864, 0);
            MutableState firstHealthText = this.firstHealthTextState;
            String firstHealth = (String) firstHealthText.getValue();
            Modifier firstHealthModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            Object firstHealthCallback = composer.rememberedValue();
            if (firstHealthCallback == emptyValue) {
                firstHealthCallback = new StateUpdater(firstHealthText, 23);
                composer.updateRememberedValue(firstHealthCallback);
            }
            TextFieldRenderer.renderTextField(firstHealth, (Function1) firstHealthCallback, firstHealthModifier, false, false, null, UiConstants.firstHealthTextLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
            MutableState firstHealthNumber = this.firstHealthNumberState;
            String firstNumber = (String) firstHealthNumber.getValue();
            // Keyboard options only shape the software keyboard; the typed text still lands in the
            // state as a plain String.
            androidx.compose.foundation.text.KeyboardOptions firstNumberOptions = FieldConfigs.keyboard(3);
            Modifier firstNumberModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            Object firstNumberCallback = composer.rememberedValue();
            if (firstNumberCallback == emptyValue) {
                firstNumberCallback = new StateUpdater(firstHealthNumber, 24);
                composer.updateRememberedValue(firstNumberCallback);
            }
            TextFieldRenderer.renderTextField(firstNumber, (Function1) firstNumberCallback, firstNumberModifier, false, false, null, UiConstants.firstHealthNumberLabel, null, null, null, null, false, null, firstNumberOptions, null, true, 0, 0, null, null, 8224696, composer, 0, 0, 0);
            // A row between the numeric fields holds the two health flag toggles side by side.
            MeasurePolicy healthRowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(8.0f), rowAlignment, composer, 6);
            int healthRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap healthRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier healthRowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory4);
            } else {
                composer.useNode();
            }
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, healthRowPolicy);
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, healthRowLocalMap);
            TextAndHashUtils.bindIntAndApply(healthRowKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, healthRowModifier);
            MutableState firstHealthFlag = this.firstHealthFlagState;
            boolean firstHealthChecked = ((Boolean) firstHealthFlag.getValue()).booleanValue();
            Object firstHealthToggle = composer.rememberedValue();
            if (firstHealthToggle == emptyValue) {
                firstHealthToggle = new BoolSetter(firstHealthFlag, 12);
                composer.updateRememberedValue(firstHealthToggle);
            }
            ToggleSwitch.toggle(firstHealthChecked, (Function0) firstHealthToggle, UiConstants.firstHealthFlagLabel, null, false, null, null, null, null, composer, 432, 4088);
            MutableState secondHealthFlag = this.secondHealthFlagState;
            boolean secondHealthChecked = ((Boolean) secondHealthFlag.getValue()).booleanValue();
            Object secondHealthToggle = composer.rememberedValue();
            if (secondHealthToggle == emptyValue) {
                secondHealthToggle = new BoolSetter(secondHealthFlag, 13);
                composer.updateRememberedValue(secondHealthToggle);
            }
            ToggleSwitch.toggle(secondHealthChecked, (Function0) secondHealthToggle, UiConstants.secondHealthFlagLabel, null, false, null, null, null, null, composer, 432, 4088);
            // Closes the health flag row; the numeric fields after it are direct children of the
            // column again.
            composer.endNode();
            MutableState secondHealthNumber = this.secondHealthNumberState;
            String secondNumber = (String) secondHealthNumber.getValue();
            androidx.compose.foundation.text.KeyboardOptions secondNumberOptions = FieldConfigs.keyboard(3);
            Modifier secondNumberModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            Object secondNumberCallback = composer.rememberedValue();
            if (secondNumberCallback == emptyValue) {
                secondNumberCallback = new StateUpdater(secondHealthNumber, 25);
                composer.updateRememberedValue(secondNumberCallback);
            }
            TextFieldRenderer.renderTextField(secondNumber, (Function1) secondNumberCallback, secondNumberModifier, false, false, null, UiConstants.secondHealthNumberLabel, null, null, null, null, false, null, secondNumberOptions, null, true, 0, 0, null, null, 8224696, composer, 0, 0, 0);
            MutableState thirdHealthNumber = this.thirdHealthNumberState;
            String thirdNumber = (String) thirdHealthNumber.getValue();
            androidx.compose.foundation.text.KeyboardOptions thirdNumberOptions = FieldConfigs.keyboard(3);
            Modifier thirdNumberModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            Object thirdNumberCallback = composer.rememberedValue();
            if (thirdNumberCallback == emptyValue) {
                thirdNumberCallback = new StateUpdater(thirdHealthNumber, 26);
                composer.updateRememberedValue(thirdNumberCallback);
            }
            TextFieldRenderer.renderTextField(thirdNumber, (Function1) thirdNumberCallback, thirdNumberModifier, false, false, null, UiConstants.thirdHealthNumberLabel, null, null, null, null, false, null, thirdNumberOptions, null, true, 0, 0, null, null, 8224696, composer, 0, 0, 0);
            MutableState fourthHealthNumber = this.fourthHealthNumberState;
            String fourthNumber = (String) fourthHealthNumber.getValue();
            androidx.compose.foundation.text.KeyboardOptions fourthNumberOptions = FieldConfigs.keyboard(3);
            Modifier fourthNumberModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            Object fourthNumberCallback = composer.rememberedValue();
            if (fourthNumberCallback == emptyValue) {
                fourthNumberCallback = new StateUpdater(fourthHealthNumber, 27);
                composer.updateRememberedValue(fourthNumberCallback);
            }
            TextFieldRenderer.renderTextField(fourthNumber, (Function1) fourthNumberCallback, fourthNumberModifier, false, false, null, UiConstants.fourthHealthNumberLabel, null, null, null, null, false, null, fourthNumberOptions, null, true, 0, 0, null, null, 8224696, composer, 0, 0, 0);
            // Extra field shown only for load-balance groups
            if (Intrinsics.areEqual((String) typeState.getValue(), "load-balance")) {
                // typeState is read live, so choosing load-balance in the dropdown recomposes and
                // inserts this field. Intrinsics.areEqual also copes with a null type, which
                // simply hides it.
                composer.startReplaceGroup(-1739715880);
                MutableState loadBalanceText = this.loadBalanceTextState;
                String loadBalance = (String) loadBalanceText.getValue();
                Modifier loadBalanceModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                Object loadBalanceCallback = composer.rememberedValue();
                if (loadBalanceCallback == emptyValue) {
                    // This callback slot exists only inside this group: hiding the field drops it,
                    // and showing it again remembers a fresh writer for the same
                    // loadBalanceTextState.
                    loadBalanceCallback = new StateUpdater(loadBalanceText, 29);
                    composer.updateRememberedValue(loadBalanceCallback);
                }
                TextFieldRenderer.renderTextField(loadBalance, (Function1) loadBalanceCallback, loadBalanceModifier, false, false, null, UiConstants.loadBalanceTextLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key stands in while the field is hidden, so the next
                // field's remembered callback keeps its position in both cases.
                composer.startReplaceGroup(-1739513760);
                composer.endReplaceGroup();
            }
            MutableState secondHealthText = this.secondHealthTextState;
            String secondHealth = (String) secondHealthText.getValue();
            Modifier secondHealthModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            Object secondHealthCallback = composer.rememberedValue();
            if (secondHealthCallback == emptyValue) {
                // Built from FieldSetter rather than StateUpdater, but remembered the same way:
                // created once and bound to secondHealthTextState.
                secondHealthCallback = new FieldSetter(secondHealthText, 0);
                composer.updateRememberedValue(secondHealthCallback);
            }
            TextFieldRenderer.renderTextField(secondHealth, (Function1) secondHealthCallback, secondHealthModifier, false, false, null, UiConstants.secondHealthTextLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, 8257464, composer, 0, 0, 0);
            TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_live_yaml_preview_title, composer, 0), null, 0L, 0L, titleWeight, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall(), 131006, composer, 1572864, 0);
            Modifier previewWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            // Full width with a fixed height of 180, so the preview keeps one size whatever the
            // length of the YAML.
            Modifier previewModifier = ComposeSize.height(previewWidth, 180.0f);
            // Monospace body text keeps the YAML indentation aligned.
            TextStyle previewStyle = ComposeText.monospace(MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall());
            Object previewCallback = composer.rememberedValue();
            if (previewCallback == emptyValue) {
                // The preview field still takes a change callback; a remembered RuleFunction fills
                // that argument.
                previewCallback = new RuleFunction(25);
                composer.updateRememberedValue(previewCallback);
            }
            Function1 previewChange = (Function1) previewCallback;
            String yaml = this.yamlText;
            // Read-only preview of the generated YAML
            TextFieldRenderer.renderTextField(yaml, previewChange, previewModifier, false, true, previewStyle, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, 8388552, composer, 0, 0, 0);
            // Closes the scrolling column opened at the top; it must remain the last node call in
            // this branch.
            composer.endNode();
        } else {
            // Inputs unchanged and not forced, so the composer jumps past this group and keeps the
            // UI from the previous pass.
            composer.skipToGroupEnd();
        }
        // Function2 must return a value; Unit means there is no result.
        return Unit.INSTANCE;
    }
}
