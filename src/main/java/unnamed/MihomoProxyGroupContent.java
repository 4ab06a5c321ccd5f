package unnamed;

import com.android.zdtd.service.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders the proxy-group editor form: name, type, policy and provider chips, include flags,
 * filters, health settings and a live YAML preview. Every value it shows and every callback target
 * comes from the holders given to the constructor. This class owns none of them.
 */
public final class MihomoProxyGroupContent implements TwoArgFunction {
    public final List typeOptions;
    public final List groupPolicyOptions;
    public final List providerOptions;
    public final String yamlText;
    public final StateHolder nameState;
    public final StateHolder typeState;
    public final StateHolder selectedPoliciesState;
    public final StateHolder selectedProvidersState;
    public final StateHolder firstIncludeFlagState;
    public final StateHolder secondIncludeFlagState;
    public final StateHolder thirdIncludeFlagState;
    public final StateHolder fourthIncludeFlagState;
    public final StateHolder firstFilterTextState;
    public final StateHolder secondFilterTextState;
    public final StateHolder thirdFilterTextState;
    public final StateHolder firstHealthTextState;
    public final StateHolder firstHealthNumberState;
    public final StateHolder firstHealthFlagState;
    public final StateHolder secondHealthFlagState;
    public final StateHolder secondHealthNumberState;
    public final StateHolder thirdHealthNumberState;
    public final StateHolder fourthHealthNumberState;
    public final StateHolder loadBalanceTextState;
    public final StateHolder secondHealthTextState;

    public MihomoProxyGroupContent(List typeOptions, List groupPolicyOptions, List providerOptions, String yamlText, StateHolder nameState, StateHolder typeState, StateHolder selectedPoliciesState, StateHolder selectedProvidersState, StateHolder firstIncludeFlagState, StateHolder secondIncludeFlagState, StateHolder thirdIncludeFlagState, StateHolder fourthIncludeFlagState, StateHolder firstFilterTextState, StateHolder secondFilterTextState, StateHolder thirdFilterTextState, StateHolder firstHealthTextState, StateHolder firstHealthNumberState, StateHolder firstHealthFlagState, StateHolder secondHealthFlagState, StateHolder secondHealthNumberState, StateHolder thirdHealthNumberState, StateHolder fourthHealthNumberState, StateHolder loadBalanceTextState, StateHolder secondHealthTextState) {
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = ((Integer) obj2).intValue();
        LayoutSpec rowAlignment = LayoutStyles.centerVertically;
        // Bits 0 and 1 of changed say whether inputs may have changed. When they equal 2, the
        // composer may skip the whole body and jump to the group end in the else branch.
        // Everything below runs or is skipped as one unit.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The column spaces its children 10 apart; the rows inside use 8.
            FloatProvider2 columnSpacing = new FloatProvider2(10.0f, new Assertions(1));
            ScrollPosition scrollPosition = HostParser.rememberScroll(composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The whole form scrolls vertically, and the position is remembered so it survives
            // recomposition.
            UiModifier scrollModifier = HostParser.scrollModifier(emptyModifier, scrollPosition, true);
            BrushValue columnPolicy = ComposeBuilders.columnPolicy(columnSpacing, LayoutStyles.start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeSnapshot columnLocalMap = composer.currentLocalMap();
            UiModifier columnModifier = CoordinatorUtils.materializeModifier(composer, scrollModifier);
            ComposeConstants.companion.getClass();
            NodeFactory nodeFactory = UpdaterKeys.nodeConstructor;
            // Opens the root column node, which is created on the first composition and reused
            // afterwards. The setters below must run before any child, and the node stays open
            // until the final end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.measurePolicySetter, composer, columnPolicy);
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.localMapSetter, composer, columnLocalMap);
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.keyHashSetter, composer, Integer.valueOf(columnKeyHash));
            ComposeUtilsKt.bindEffect(composer, UpdaterKeys.keyHashAction);
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.modifierSetter, composer, columnModifier);
            StateHolder nameState = this.nameState;
            String name = (String) nameState.getValue();
            UiModifier nameModifier = ComposeSize.fillWidth(emptyModifier, 1.0f);
            Object nameCallback = composer.rememberedValue();
            Colors emptyValue = ColorsTheme.empty;
            // Remembered slots are matched by call order, so every rememberedValue call here must
            // happen in the same sequence on each pass. Adding or removing one shifts all later
            // slots. The callback is created only on the first pass and keeps the nameState it
            // captured then, even if a later instance carries a different holder.
            if (nameCallback == emptyValue) {
                nameCallback = new StateUpdater(nameState, 19);
                composer.updateRememberedValue(nameCallback);
            }
            MeasureUtils.textField(name, (OneArgFunction) nameCallback, nameModifier, false, false, null, UiConstants.nameLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
            String typeTitle = StringResources.stringResource(R.string.mihomo_field_type, composer);
            StateHolder typeState = this.typeState;
            String type = (String) typeState.getValue();
            Object typeCallback = composer.rememberedValue();
            if (typeCallback == emptyValue) {
                typeCallback = new StateUpdater(typeState, 28);
                composer.updateRememberedValue(typeCallback);
            }
            // Type choices come from typeOptions. The load-balance check near the end depends on
            // the value picked here.
            ComposeRow.dropdownField(typeTitle, type, this.typeOptions, (OneArgFunction) typeCallback, null, null, null, composer, 3456, 112);
            String policiesTitle = StringResources.stringResource(R.string.mihomo_group_policies_title, composer);
            ColorSchemeKey typographyKey = TypographyKey.local;
            TextBox.text(policiesTitle, null, 0L, 0L, FontDefaults.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.consume(typographyKey)).titleStyle, composer, 1572864, 0, 131006);
            List policies = this.groupPolicyOptions;
            if (policies.isEmpty()) {
                // Each branch opens a replace group with its own key and closes it. Switching
                // between the empty message and the chip rows then swaps a whole group instead of
                // misaligning slots.
                composer.startReplaceGroup(-1744770399);
                String noPoliciesText = StringResources.stringResource(R.string.mihomo_no_available_group_policies, composer);
                TextStyleSpec bodyStyle = ((TypographyValues) composer.consume(typographyKey)).bodyStyle;
                // The empty message uses the theme content color at 62% alpha so it reads as
                // secondary text.
                TextBox.text(noPoliciesText, null, ColorMath.withAlpha(0.62f, ((ColorValues) composer.consume(ThemeColors.local)).contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1744524507);
                // Policies are laid out two per row
                ArrayList policyRows = ListUtils.chunked(policies, 2);
                // Example: five policies give three rows of 2, 2 and 1, so the last row holds a
                // single chip. An empty list never reaches here; the message branch handles it.
                int policyRowCount = policyRows.size();
                int policyRowIndex = 0;
                while (policyRowIndex < policyRowCount) {
                    Object policyRow = policyRows.get(policyRowIndex);
                    policyRowIndex++;
                    Iterable policyRowItems = (List) policyRow;
                    LayoutState policyRowPolicy = LayoutFactory.rowPolicy(new FloatProvider2(8.0f, new Assertions(1)), rowAlignment, composer, 6);
                    int policyRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeSnapshot policyRowLocalMap = composer.currentLocalMap();
                    UiModifier policyRowModifier = CoordinatorUtils.materializeModifier(composer, emptyModifier);
                    ComposeConstants.companion.getClass();
                    NodeFactory nodeFactory2 = UpdaterKeys.nodeConstructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.measurePolicySetter, composer, policyRowPolicy);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.localMapSetter, composer, policyRowLocalMap);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.keyHashSetter, composer, Integer.valueOf(policyRowKeyHash));
                    ComposeUtilsKt.bindEffect(composer, UpdaterKeys.keyHashAction);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.modifierSetter, composer, policyRowModifier);
                    // Groups this row's chips. The group is closed by end(false) before end(true)
                    // closes the row node opened above, and that order must stay so the two nest
                    // correctly.
                    composer.startReplaceGroup(-355090580);
                    for (String policy : (Iterable<String>) policyRowItems) {
                        StateHolder selectedPolicies = this.selectedPoliciesState;
                        // Selection is a contains test on the holder's current list, so the chip
                        // reflects the value read on this pass.
                        boolean policySelected = ((List) selectedPolicies.getValue()).contains(policy);
                        boolean policyInputsChanged = composer.changed(selectedPolicies) | composer.changed(policy);
                        Object policyToggle = composer.rememberedValue();
                        // Unlike the other callbacks, each chip toggle is rebuilt when the
                        // selection holder or the policy string changes. The slot is reused by
                        // whatever policy sits at this position, and the toggle captures that
                        // policy. Remembering it once would toggle a stale name after the list
                        // shifts.
                        if (policyInputsChanged || policyToggle == emptyValue) {
                            policyToggle = new ListToggleAction(policy, selectedPolicies, 3);
                            composer.updateRememberedValue(policyToggle);
                        }
                        SelectableChips.selectableChip(policySelected, (ActionSupplier) policyToggle, ListFactory.rememberLambda(747864802, new StatusTextContent(policy, 19), composer), null, false, null, null, null, null, composer, 384, 4088);
                    }
                    composer.end(false);
                    composer.end(true);
                }
                // Closes the replace group of the non-empty branch, only after every row node has
                // been closed.
                composer.end(false);
            }
            String useTitle = StringResources.stringResource(R.string.mihomo_group_use_title, composer);
            TextStyleSpec useTitleStyle = ((TypographyValues) composer.consume(typographyKey)).titleStyle;
            FontDefaults titleWeight = FontDefaults.titleWeight;
            TextBox.text(useTitle, null, 0L, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, useTitleStyle, composer, 1572864, 0, 131006);
            List providers = this.providerOptions;
            if (providers.isEmpty()) {
                composer.startReplaceGroup(-1743837826);
                String noProvidersText = StringResources.stringResource(R.string.mihomo_no_available_providers_for_use, composer);
                TextStyleSpec bodyStyle = ((TypographyValues) composer.consume(typographyKey)).bodyStyle;
                TextBox.text(noProvidersText, null, ColorMath.withAlpha(0.62f, ((ColorValues) composer.consume(ThemeColors.local)).contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1743588338);
                // Providers are laid out two per row
                ArrayList providerRows = ListUtils.chunked(providers, 2);
                int providerRowCount = providerRows.size();
                int providerRowIndex = 0;
                while (providerRowIndex < providerRowCount) {
                    Object providerRow = providerRows.get(providerRowIndex);
                    providerRowIndex++;
                    Iterable providerRowItems = (List) providerRow;
                    LayoutState providerRowPolicy = LayoutFactory.rowPolicy(new FloatProvider2(8.0f, new Assertions(1)), rowAlignment, composer, 6);
                    int providerRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeSnapshot providerRowLocalMap = composer.currentLocalMap();
                    UiModifier providerRowModifier = CoordinatorUtils.materializeModifier(composer, emptyModifier);
                    ComposeConstants.companion.getClass();
                    NodeFactory nodeFactory3 = UpdaterKeys.nodeConstructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory3);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.measurePolicySetter, composer, providerRowPolicy);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.localMapSetter, composer, providerRowLocalMap);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.keyHashSetter, composer, Integer.valueOf(providerRowKeyHash));
                    ComposeUtilsKt.bindEffect(composer, UpdaterKeys.keyHashAction);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.modifierSetter, composer, providerRowModifier);
                    composer.startReplaceGroup(504193259);
                    for (String provider : (Iterable<String>) providerRowItems) {
                        StateHolder selectedProviders = this.selectedProvidersState;
                        boolean providerSelected = ((List) selectedProviders.getValue()).contains(provider);
                        boolean providerInputsChanged = composer.changed(selectedProviders) | composer.changed(provider);
                        Object providerToggle = composer.rememberedValue();
                        // Same rebuild rule as the policy toggles, but these write to
                        // selectedProvidersState, never to the policies holder.
                        if (providerInputsChanged || providerToggle == emptyValue) {
                            providerToggle = new ListToggleAction(provider, selectedProviders, 4);
                            composer.updateRememberedValue(providerToggle);
                        }
                        SelectableChips.selectableChip(providerSelected, (ActionSupplier) providerToggle, ListFactory.rememberLambda(-1557799093, new StatusTextContent(provider, 20), composer), null, false, null, null, null, null, composer, 384, 4088);
                    }
                    composer.end(false);
                    composer.end(true);
                }
                composer.end(false);
            }
            TextBox.text(StringResources.stringResource(R.string.mihomo_group_include_filter_title, composer), null, 0L, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.consume(typographyKey)).titleStyle, composer, 1572864, 0, 131006);
            // The four include flags appear in two rows of two chips. Each row is its own node,
            // opened here and closed by end(true) after its second chip.
            LayoutState includeRowPolicy = LayoutFactory.rowPolicy(new FloatProvider2(8.0f, new Assertions(1)), rowAlignment, composer, 6);
            int includeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeSnapshot includeRowLocalMap = composer.currentLocalMap();
            UiModifier includeRowModifier = CoordinatorUtils.materializeModifier(composer, emptyModifier);
            ComposeConstants.companion.getClass();
            NodeFactory nodeFactory4 = UpdaterKeys.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory4);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.measurePolicySetter, composer, includeRowPolicy);
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.localMapSetter, composer, includeRowLocalMap);
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.keyHashSetter, composer, Integer.valueOf(includeRowKeyHash));
            ComposeUtilsKt.bindEffect(composer, UpdaterKeys.keyHashAction);
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.modifierSetter, composer, includeRowModifier);
            StateHolder firstIncludeFlag = this.firstIncludeFlagState;
            boolean firstIncludeChecked = ((Boolean) firstIncludeFlag.getValue()).booleanValue();
            Object firstIncludeToggle = composer.rememberedValue();
            if (firstIncludeToggle == emptyValue) {
                firstIncludeToggle = new BooleanUpdater(firstIncludeFlag, 15);
                composer.updateRememberedValue(firstIncludeToggle);
            }
            SelectableChips.selectableChip(firstIncludeChecked, (ActionSupplier) firstIncludeToggle, UiConstants.firstIncludeFlagLabel, null, false, null, null, null, null, composer, 432, 4088);
            StateHolder secondIncludeFlag = this.secondIncludeFlagState;
            boolean secondIncludeChecked = ((Boolean) secondIncludeFlag.getValue()).booleanValue();
            Object secondIncludeToggle = composer.rememberedValue();
            if (secondIncludeToggle == emptyValue) {
                secondIncludeToggle = new BooleanUpdater(secondIncludeFlag, 16);
                composer.updateRememberedValue(secondIncludeToggle);
            }
            SelectableChips.selectableChip(secondIncludeChecked, (ActionSupplier) secondIncludeToggle, UiConstants.secondIncludeFlagLabel, null, false, null, null, null, null, composer, 432, 4088);
            // Closes the first include row. The second row reuses the same node constructor.
            composer.end(true);
            LayoutState secondIncludeRowPolicy = LayoutFactory.rowPolicy(new FloatProvider2(8.0f, new Assertions(1)), rowAlignment, composer, 6);
            int secondIncludeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeSnapshot secondIncludeRowLocalMap = composer.currentLocalMap();
            UiModifier secondIncludeRowModifier = CoordinatorUtils.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory4);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.measurePolicySetter, composer, secondIncludeRowPolicy);
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.localMapSetter, composer, secondIncludeRowLocalMap);
            // Binds the key hash and its effect in one call, as the separate calls do for the
            // first include row.
            TextAndHashUtils.bindPair(secondIncludeRowKeyHash, composer, UpdaterKeys.keyHashSetter, composer, UpdaterKeys.keyHashAction);
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.modifierSetter, composer, secondIncludeRowModifier);
            StateHolder thirdIncludeFlag = this.thirdIncludeFlagState;
            boolean thirdIncludeChecked = ((Boolean) thirdIncludeFlag.getValue()).booleanValue();
            Object thirdIncludeToggle = composer.rememberedValue();
            if (thirdIncludeToggle == emptyValue) {
                thirdIncludeToggle = new BooleanUpdater(thirdIncludeFlag, 17);
                composer.updateRememberedValue(thirdIncludeToggle);
            }
            SelectableChips.selectableChip(thirdIncludeChecked, (ActionSupplier) thirdIncludeToggle, UiConstants.thirdIncludeFlagLabel, null, false, null, null, null, null, composer, 432, 4088);
            StateHolder fourthIncludeFlag = this.fourthIncludeFlagState;
            boolean fourthIncludeChecked = ((Boolean) fourthIncludeFlag.getValue()).booleanValue();
            Object fourthIncludeToggle = composer.rememberedValue();
            if (fourthIncludeToggle == emptyValue) {
                fourthIncludeToggle = new BooleanUpdater(fourthIncludeFlag, 18);
                composer.updateRememberedValue(fourthIncludeToggle);
            }
            SelectableChips.selectableChip(fourthIncludeChecked, (ActionSupplier) fourthIncludeToggle, UiConstants.fourthIncludeFlagLabel, null, false, null, null, null, null, composer, 432, 4088);
            composer.end(true);
            // Filter values are kept exactly as typed; nothing here trims or checks them.
            StateHolder firstFilterText = this.firstFilterTextState;
            String firstFilter = (String) firstFilterText.getValue();
            UiModifier firstFilterModifier = ComposeSize.fillWidth(emptyModifier, 1.0f);
            Object firstFilterCallback = composer.rememberedValue();
            if (firstFilterCallback == emptyValue) {
                firstFilterCallback = new StateUpdater(firstFilterText, 20);
                composer.updateRememberedValue(firstFilterCallback);
            }
            MeasureUtils.textField(firstFilter, (OneArgFunction) firstFilterCallback, firstFilterModifier, false, false, null, UiConstants.firstFilterTextLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
            StateHolder secondFilterText = this.secondFilterTextState;
            String secondFilter = (String) secondFilterText.getValue();
            UiModifier secondFilterModifier = ComposeSize.fillWidth(emptyModifier, 1.0f);
            Object secondFilterCallback = composer.rememberedValue();
            if (secondFilterCallback == emptyValue) {
                secondFilterCallback = new StateUpdater(secondFilterText, 21);
                composer.updateRememberedValue(secondFilterCallback);
            }
            MeasureUtils.textField(secondFilter, (OneArgFunction) secondFilterCallback, secondFilterModifier, false, false, null, UiConstants.secondFilterTextLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
            StateHolder thirdFilterText = this.thirdFilterTextState;
            String thirdFilter = (String) thirdFilterText.getValue();
            UiModifier thirdFilterModifier = ComposeSize.fillWidth(emptyModifier, 1.0f);
            Object thirdFilterCallback = composer.rememberedValue();
            if (thirdFilterCallback == emptyValue) {
                thirdFilterCallback = new StateUpdater(thirdFilterText, 22);
                composer.updateRememberedValue(thirdFilterCallback);
            }
            MeasureUtils.textField(thirdFilter, (OneArgFunction) thirdFilterCallback, thirdFilterModifier, false, false, null, UiConstants.thirdFilterTextLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
            String healthTitle = StringResources.stringResource(R.string.mihomo_group_health_title, composer);
            TextStyleSpec healthTitleStyle = ((TypographyValues) composer.consume(typographyKey)).titleStyle;
            TextBox.text(healthTitle, null, 0L, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, healthTitleStyle, composer, 1572864, 0, 131006);
            StateHolder firstHealthText = this.firstHealthTextState;
            String firstHealth = (String) firstHealthText.getValue();
            UiModifier firstHealthModifier = ComposeSize.fillWidth(emptyModifier, 1.0f);
            Object firstHealthCallback = composer.rememberedValue();
            if (firstHealthCallback == emptyValue) {
                firstHealthCallback = new StateUpdater(firstHealthText, 23);
                composer.updateRememberedValue(firstHealthCallback);
            }
            MeasureUtils.textField(firstHealth, (OneArgFunction) firstHealthCallback, firstHealthModifier, false, false, null, UiConstants.firstHealthTextLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
            StateHolder firstHealthNumber = this.firstHealthNumberState;
            String firstNumber = (String) firstHealthNumber.getValue();
            // Number fields differ from the plain text fields only by this options object and
            // their changed flags. The stored value is still the raw String; no conversion or
            // validation happens here.
            DimensDefault firstNumberOptions = new DimensDefault(3, 123);
            UiModifier firstNumberModifier = ComposeSize.fillWidth(emptyModifier, 1.0f);
            Object firstNumberCallback = composer.rememberedValue();
            if (firstNumberCallback == emptyValue) {
                firstNumberCallback = new StateUpdater(firstHealthNumber, 24);
                composer.updateRememberedValue(firstNumberCallback);
            }
            MeasureUtils.textField(firstNumber, (OneArgFunction) firstNumberCallback, firstNumberModifier, false, false, null, UiConstants.firstHealthNumberLabel, null, null, null, null, false, null, firstNumberOptions, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696);
            // The two health flags share one row, while each number field after it takes the full
            // width on its own.
            LayoutState healthRowPolicy = LayoutFactory.rowPolicy(new FloatProvider2(8.0f, new Assertions(1)), rowAlignment, composer, 6);
            int healthRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeSnapshot healthRowLocalMap = composer.currentLocalMap();
            UiModifier healthRowModifier = CoordinatorUtils.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory4);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.measurePolicySetter, composer, healthRowPolicy);
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.localMapSetter, composer, healthRowLocalMap);
            TextAndHashUtils.bindPair(healthRowKeyHash, composer, UpdaterKeys.keyHashSetter, composer, UpdaterKeys.keyHashAction);
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.modifierSetter, composer, healthRowModifier);
            StateHolder firstHealthFlag = this.firstHealthFlagState;
            boolean firstHealthChecked = ((Boolean) firstHealthFlag.getValue()).booleanValue();
            Object firstHealthToggle = composer.rememberedValue();
            if (firstHealthToggle == emptyValue) {
                firstHealthToggle = new BooleanUpdater(firstHealthFlag, 12);
                composer.updateRememberedValue(firstHealthToggle);
            }
            SelectableChips.selectableChip(firstHealthChecked, (ActionSupplier) firstHealthToggle, UiConstants.firstHealthFlagLabel, null, false, null, null, null, null, composer, 432, 4088);
            StateHolder secondHealthFlag = this.secondHealthFlagState;
            boolean secondHealthChecked = ((Boolean) secondHealthFlag.getValue()).booleanValue();
            Object secondHealthToggle = composer.rememberedValue();
            if (secondHealthToggle == emptyValue) {
                secondHealthToggle = new BooleanUpdater(secondHealthFlag, 13);
                composer.updateRememberedValue(secondHealthToggle);
            }
            SelectableChips.selectableChip(secondHealthChecked, (ActionSupplier) secondHealthToggle, UiConstants.secondHealthFlagLabel, null, false, null, null, null, null, composer, 432, 4088);
            composer.end(true);
            StateHolder secondHealthNumber = this.secondHealthNumberState;
            String secondNumber = (String) secondHealthNumber.getValue();
            DimensDefault secondNumberOptions = new DimensDefault(3, 123);
            UiModifier secondNumberModifier = ComposeSize.fillWidth(emptyModifier, 1.0f);
            Object secondNumberCallback = composer.rememberedValue();
            if (secondNumberCallback == emptyValue) {
                secondNumberCallback = new StateUpdater(secondHealthNumber, 25);
                composer.updateRememberedValue(secondNumberCallback);
            }
            MeasureUtils.textField(secondNumber, (OneArgFunction) secondNumberCallback, secondNumberModifier, false, false, null, UiConstants.secondHealthNumberLabel, null, null, null, null, false, null, secondNumberOptions, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696);
            StateHolder thirdHealthNumber = this.thirdHealthNumberState;
            String thirdNumber = (String) thirdHealthNumber.getValue();
            DimensDefault thirdNumberOptions = new DimensDefault(3, 123);
            UiModifier thirdNumberModifier = ComposeSize.fillWidth(emptyModifier, 1.0f);
            Object thirdNumberCallback = composer.rememberedValue();
            if (thirdNumberCallback == emptyValue) {
                thirdNumberCallback = new StateUpdater(thirdHealthNumber, 26);
                composer.updateRememberedValue(thirdNumberCallback);
            }
            MeasureUtils.textField(thirdNumber, (OneArgFunction) thirdNumberCallback, thirdNumberModifier, false, false, null, UiConstants.thirdHealthNumberLabel, null, null, null, null, false, null, thirdNumberOptions, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696);
            StateHolder fourthHealthNumber = this.fourthHealthNumberState;
            String fourthNumber = (String) fourthHealthNumber.getValue();
            DimensDefault fourthNumberOptions = new DimensDefault(3, 123);
            UiModifier fourthNumberModifier = ComposeSize.fillWidth(emptyModifier, 1.0f);
            Object fourthNumberCallback = composer.rememberedValue();
            if (fourthNumberCallback == emptyValue) {
                fourthNumberCallback = new StateUpdater(fourthHealthNumber, 27);
                composer.updateRememberedValue(fourthNumberCallback);
            }
            MeasureUtils.textField(fourthNumber, (OneArgFunction) fourthNumberCallback, fourthNumberModifier, false, false, null, UiConstants.fourthHealthNumberLabel, null, null, null, null, false, null, fourthNumberOptions, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696);
            // Extra field shown only for load-balance groups
            if (StringUtils2.areEqual((String) typeState.getValue(), "load-balance")) {
                // The type is compared with the exact string "load-balance" and typeState is read
                // again here, so picking that option adds the field on the next pass. Nothing here
                // clears loadBalanceTextState while the field is hidden, so its text returns with
                // the field.
                composer.startReplaceGroup(-1739715880);
                StateHolder loadBalanceText = this.loadBalanceTextState;
                String loadBalance = (String) loadBalanceText.getValue();
                UiModifier loadBalanceModifier = ComposeSize.fillWidth(emptyModifier, 1.0f);
                Object loadBalanceCallback = composer.rememberedValue();
                if (loadBalanceCallback == emptyValue) {
                    loadBalanceCallback = new StateUpdater(loadBalanceText, 29);
                    composer.updateRememberedValue(loadBalanceCallback);
                }
                MeasureUtils.textField(loadBalance, (OneArgFunction) loadBalanceCallback, loadBalanceModifier, false, false, null, UiConstants.loadBalanceTextLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                composer.end(false);
            } else {
                // The empty group keeps both branches group-shaped, so later slots line up whether
                // or not the field is shown.
                composer.startReplaceGroup(-1739513760);
                composer.end(false);
            }
            StateHolder secondHealthText = this.secondHealthTextState;
            String secondHealth = (String) secondHealthText.getValue();
            UiModifier secondHealthModifier = ComposeSize.fillWidth(emptyModifier, 1.0f);
            Object secondHealthCallback = composer.rememberedValue();
            if (secondHealthCallback == emptyValue) {
                secondHealthCallback = new TextStateUpdater(secondHealthText, 0);
                composer.updateRememberedValue(secondHealthCallback);
            }
            MeasureUtils.textField(secondHealth, (OneArgFunction) secondHealthCallback, secondHealthModifier, false, false, null, UiConstants.secondHealthTextLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
            TextBox.text(StringResources.stringResource(R.string.mihomo_live_yaml_preview_title, composer), null, 0L, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.consume(typographyKey)).titleStyle, composer, 1572864, 0, 131006);
            UiModifier previewWidth = ComposeSize.fillWidth(emptyModifier, 1.0f);
            // The preview has a fixed height of 180 inside the scrolling column.
            UiModifier previewModifier = ComposeSize.height(previewWidth, 180.0f);
            // Copies the body style, changing only the font family to monospace, so YAML
            // indentation lines up.
            TextStyleSpec previewStyle = TextStyleSpec.copy(((TypographyValues) composer.consume(typographyKey)).bodyStyle, 0L, 0L, null, FontFamilies.monospace, 0L, 0L, null, 16777183);
            Object previewCallback = composer.rememberedValue();
            if (previewCallback == emptyValue) {
                // This change callback holds no state of this class, so edits cannot reach
                // yamlText. The shown text always comes from the yamlText passed to the
                // constructor.
                previewCallback = new RuleFunction(25);
                composer.updateRememberedValue(previewCallback);
            }
            OneArgFunction previewChange = (OneArgFunction) previewCallback;
            String yaml = this.yamlText;
            // Read-only preview of the generated YAML
            MeasureUtils.textField(yaml, previewChange, previewModifier, false, true, previewStyle, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 25008, 0, 8388552);
            // Closes the root column node; every startReusableNode above has its own matching
            // end(true).
            composer.end(true);
        } else {
            // When skipping is allowed, the previous output of this group is reused and no holder
            // is read.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
