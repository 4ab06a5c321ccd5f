/*
 * Renders a form for one proxy-group entry as a single column of text fields, a type dropdown,
 * toggle rows and a raw-text editor, all bound to MutableState objects handed in at construction.
 * Each input reads its value from a state and hands edits to a setter object built around that
 * state. The composer caches the setter and rebuilds it only when the state instance changes or
 * the slot is still empty. The policy and provider lists become rows of toggles, split with a
 * chunk size of 2, and a toggle is checked when its item is in the list held by includeFilter or
 * useFilter. The strategy field appears only while the type state holds "load-balance", and the
 * raw editor's single change handler captures every field state.
 */
package unnamed;

import com.android.zdtd.service.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Composable body called by the composer with the composer and its changed flags. Setters and
 * toggles are built around the caller's own state objects, so anything written through them lands
 * in objects the caller also holds.
 */
public final class MihomoProxyGroupsScreen implements Function2 {
    /**
     * Each $...$delegate field is a MutableState that invoke reads with getValue and casts to
     * String, Boolean or List, depending on the input bound to it.
     */
    public final MutableState $nameState$delegate;
    /**
     * Options for the type dropdown, whose selection callback is built around $typeState$delegate.
     */
    public final List<String> $typeOptions;
    public final MutableState $typeState$delegate;
    /**
     * Items for the first toggle grid; an empty list shows a muted placeholder instead of toggles.
     */
    public final List<String> $groupPolicies;
    /**
     * Items for the second toggle grid, handled like $groupPolicies.
     */
    public final List<String> $useProviders;
    public final MutableState $testUrlState$delegate;
    public final MutableState $intervalState$delegate;
    public final MutableState $toleranceState$delegate;
    public final MutableState $healthCheckUrl$delegate;
    public final MutableState $healthCheckExpected$delegate;
    public final MutableState $lazyState$delegate;
    public final MutableState $proxyState$delegate;
    public final MutableState $sortState$delegate;
    public final MutableState $strategyState$delegate;
    public final MutableState $rawExtraState$delegate;
    /**
     * Plain string shown in the raw editor. It is not a state, so the editor shows the text fixed
     * when this object was built.
     */
    public final String $rawText;
    /**
     * Never read with getValue in invoke. It is only checked for instance change and passed to the
     * raw-text handler.
     */
    public final MutableState $rawState$delegate;
    /**
     * Holds the List of selected group policies; a policy's toggle is checked when this list
     * contains it.
     */
    public final MutableState $includeFilter$delegate;
    /**
     * Holds the List of selected providers, used like $includeFilter$delegate for the provider
     * grid.
     */
    public final MutableState $useFilter$delegate;
    public final MutableState $healthCheckEnabled$delegate;
    public final MutableState $lazyLoadEnabled$delegate;
    public final MutableState $enableIpv6$delegate;
    public final MutableState $enableSniff$delegate;
    public final MutableState $enableTfo$delegate;
    public final MutableState $enableMux$delegate;

    /**
     * Stores each argument reference as given and reads or checks nothing. Every state must
     * already hold a value of the type invoke casts it to, otherwise composition throws.
     */
    public MihomoProxyGroupsScreen(MutableState nameState, List<String> typeOptions, MutableState typeState, List<String> groupPolicies, List<String> useProviders, MutableState testUrlState, MutableState intervalState, MutableState toleranceState, MutableState healthCheckUrl, MutableState healthCheckExpected, MutableState lazyState, MutableState proxyState, MutableState sortState, MutableState strategyState, MutableState rawExtraState, String rawText, MutableState rawState, MutableState includeFilter, MutableState useFilter, MutableState healthCheckEnabled, MutableState lazyLoadEnabled, MutableState enableIpv6, MutableState enableSniff, MutableState enableTfo, MutableState enableMux) {
        this.$nameState$delegate = nameState;
        this.$typeOptions = typeOptions;
        this.$typeState$delegate = typeState;
        this.$groupPolicies = groupPolicies;
        this.$useProviders = useProviders;
        this.$testUrlState$delegate = testUrlState;
        this.$intervalState$delegate = intervalState;
        this.$toleranceState$delegate = toleranceState;
        this.$healthCheckUrl$delegate = healthCheckUrl;
        this.$healthCheckExpected$delegate = healthCheckExpected;
        this.$lazyState$delegate = lazyState;
        this.$proxyState$delegate = proxyState;
        this.$sortState$delegate = sortState;
        this.$strategyState$delegate = strategyState;
        this.$rawExtraState$delegate = rawExtraState;
        this.$rawText = rawText;
        this.$rawState$delegate = rawState;
        this.$includeFilter$delegate = includeFilter;
        this.$useFilter$delegate = useFilter;
        this.$healthCheckEnabled$delegate = healthCheckEnabled;
        this.$lazyLoadEnabled$delegate = lazyLoadEnabled;
        this.$enableIpv6$delegate = enableIpv6;
        this.$enableSniff$delegate = enableSniff;
        this.$enableTfo$delegate = enableTfo;
        this.$enableMux$delegate = enableMux;
    }

    /**
     * Emits the whole form in one pass. An outer column node is opened first, its children follow
     * in a fixed order, and endNode closes it at the end. Returns Unit whether the body composed
     * or skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeView composeView = (ComposeView) obj;
        // Unboxing throws a NullPointerException if obj2 is null. The low two bits of these flags
        // decide skipping below.
        int changedFlags = (Integer) obj2;
        LayoutSpec rowStyle = LayoutStyles.rowStyle;
        // The second argument is false only when the low two bits are 2. With changedFlags 6, 6 &
        // 3 is 2, so shouldExecute is allowed to skip. With 5, 5 & 3 is 1, so the argument is
        // true.
        if (composeView.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            // Spacing for the outer column is 10.0F; every row inside it uses 8.0F instead.
            FloatProvider2 columnSpacing = new FloatProvider2(10.0F, new Assertions(1));
            MeasurePolicy scrollState = ComposerKt.createMeasurePolicy(composeView);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier scrollModifier = ComposerKt.applyPolicy(modifier, scrollState, true);
            // Column measure policy built from the spacing and columnStyle; it is written onto the
            // column node just after the node is opened.
            ColumnPolicy columnPolicy = ComposeBuilders.rememberBrush(columnSpacing, LayoutStyles.columnStyle, composeView, 6);
            // Long.hashCode folds the 64-bit key to an int by XOR of its two halves:
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composeView.compositeKeyHash);
            ComposeSnapshot locals = composeView.getCurrentCompositionLocalScope();
            Modifier resolvedModifier = CoordinatorUtils.resolveModifier(composeView, scrollModifier);
            DeviceAdminStatusHolder columnConstructor = UpdaterKeys.constructorKey;
            // Opens the column node. Every child emitted until the final endNode becomes its
            // content, so that closing call must stay last.
            composeView.startNode();
            // On first composition a node is created with the constructor key. On later passes the
            // existing node is reused, and the setters that follow apply the current values to it.
            if (composeView.inserting) {
                composeView.createNode(columnConstructor);
            } else {
                composeView.useNode();
            }
            // These writes set the measure policy, composition locals, key hash, reuse hook and
            // modifier on the node just opened. They must come after startNode and before any
            // child is emitted.
            ComposeWriter.rememberValue(UpdaterKeys.measurePolicySetter, composeView, columnPolicy);
            ComposeWriter.rememberValue(UpdaterKeys.compositionLocalsSetter, composeView, locals);
            Integer keyHashValue = keyHash;
            ComposeWriter.rememberValue(UpdaterKeys.compositeKeyHashSetter, composeView, keyHashValue);
            ComposeWriter.applyHash(composeView, UpdaterKeys.reuseSetter);
            ComposeWriter.rememberValue(UpdaterKeys.modifierSetter, composeView, resolvedModifier);
            MutableState nameState = this.$nameState$delegate;
            // The cast throws a ClassCastException if nameState holds anything other than a
            // String.
            String name = (String) nameState.getValue();
            // The name field gets a weight of 1, unlike the later fields, which use fillMaxWidth.
            Modifier weightModifier = ComposeSize.weight(modifier, 1.0F);
            // The setter is rebuilt only when nameState is a different instance from last pass or
            // the slot still holds the EMPTY sentinel. Otherwise the cached callback object is
            // handed to the field again.
            boolean nameChanged = composeView.changedInstance(nameState);
            Object nameSetter = composeView.rememberedValue();
            // Sentinel that rememberedValue returns for a slot never filled. Every remember block
            // in this method compares against it.
            Colors empty = ColorsTheme.EMPTY;
            if (nameChanged || nameSetter == empty) {
                nameSetter = new StateTextSetter(nameState, 6);
                composeView.updateRememberedValue(nameSetter);
            }
            // Edits go to nameSetter, which was built around nameState, and the field shows the
            // value read above under the nameFieldTag label.
            MeasureUtils.textField(name, (Function1) nameSetter, weightModifier, false, false, null, UiConstants.nameFieldTag, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, composeView, 1573248, 12582912, 8257464);
            String typeLabel = StringResources.stringResource(R.string.mihomo_field_type, composeView);
            MutableState typeState = this.$typeState$delegate;
            // typeState is read again near the end of this method to decide whether the strategy
            // field is shown.
            String type = (String) typeState.getValue();
            boolean typeChanged = composeView.changedInstance(typeState);
            Object typeSetter = composeView.rememberedValue();
            if (typeChanged || typeSetter == empty) {
                typeSetter = new StateTextSetter(typeState, 15);
                composeView.updateRememberedValue(typeSetter);
            }
            Function1 onTypeSelected = (Function1) typeSetter;
            // Selecting an option calls onTypeSelected, built around typeState, so the chosen type
            // feeds the load-balance check later on.
            DropdownFields.dropdownField(typeLabel, type, this.$typeOptions, onTypeSelected, null, null, null, composeView, 384, 112);
            String policiesTitle = StringResources.stringResource(R.string.mihomo_group_policies_title, composeView);
            CompositionKey typographyKey = TypographyKey.KEY;
            // The title style comes from the typography composition local read through consume.
            TextStyle policiesTitleStyle = ((TypographyValues) composeView.consume(typographyKey)).titleStyle;
            TextBox.show(policiesTitle, null, 0L, 0L, FontDefaults.titleFamily, null, 0L, null, 0L, 0, false, 0, 0, policiesTitleStyle, composeView, 1572864, 0, 131006);
            List<String> groupPolicies = this.$groupPolicies;
            // The empty and non-empty cases open replace groups with different keys. Switching
            // between the placeholder and the toggle rows therefore swaps the whole group instead
            // of reusing slots of the other shape.
            boolean noPolicies = groupPolicies.isEmpty();
            MutableState includeFilter = this.$includeFilter$delegate;
            if (noPolicies) {
                composeView.startReplaceGroup(-2002536397);
                String noPoliciesText = StringResources.stringResource(R.string.mihomo_no_available_group_policies, composeView);
                TextStyle mutedStyle = ((TypographyValues) composeView.consume(typographyKey)).mutedStyle;
                // The placeholder is drawn in the palette's muted text colour at 0.62 alpha, in
                // the muted typography style.
                TextBox.show(noPoliciesText, null, ColorMath.withAlpha(0.62F, ((ColorPalette) composeView.consume(ColorPaletteKey.KEY)).mutedText), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, mutedStyle, composeView,
                        0, 0, 131066);
                composeView.endGroup(false);
            } else {
                composeView.startReplaceGroup(-2002290505);
                // Policies are split by ListChunker.chunked with a size of 2. Each resulting
                // element is then iterated as a list of strings and drawn as one row node.
                ArrayList rows = ListChunker.chunked(groupPolicies, 2);
                int size = rows.size();
                int index = 0;
                while (index < size) {
                    Object row = rows.get(index);
                    index++;
                    Iterable rowItems = (List) row;
                    // Each row builds its own layout with 8.0F spacing and rowStyle, and opens its
                    // own node with the same setter sequence as the column.
                    LayoutState rowLayout = HostParser.rememberLayout(new FloatProvider2(8.0F, new Assertions(1)), rowStyle, composeView, 6);
                    int rowKeyHash = Long.hashCode(composeView.compositeKeyHash);
                    ComposeSnapshot rowLocals = composeView.getCurrentCompositionLocalScope();
                    Modifier rowModifier = CoordinatorUtils.resolveModifier(composeView, modifier);
                    DeviceAdminStatusHolder rowConstructor = UpdaterKeys.constructorKey;
                    composeView.startNode();
                    if (composeView.inserting) {
                        composeView.createNode(rowConstructor);
                    } else {
                        composeView.useNode();
                    }
                    ComposeWriter.rememberValue(UpdaterKeys.measurePolicySetter, composeView, rowLayout);
                    ComposeWriter.rememberValue(UpdaterKeys.compositionLocalsSetter, composeView, rowLocals);
                    Integer rowKeyHashValue = rowKeyHash;
                    ComposeWriter.rememberValue(UpdaterKeys.compositeKeyHashSetter, composeView, rowKeyHashValue);
                    ComposeWriter.applyHash(composeView, UpdaterKeys.reuseSetter);
                    ComposeWriter.rememberValue(UpdaterKeys.modifierSetter, composeView, rowModifier);
                    // The inner replace group wraps the toggles of one row and is closed before
                    // the row node, so the groups nest correctly.
                    composeView.startReplaceGroup(-135410950);
                    for (String policy : (Iterable<String>) rowItems) {
                        // A toggle is checked when the policy is in the list held by
                        // includeFilter. A null value there throws a NullPointerException when
                        // contains is called on it.
                        boolean selected = ((List) includeFilter.getValue()).contains(policy);
                        // The bitwise | runs both changedInstance checks on every pass, so the
                        // composer sees the same sequence of checks whatever the first returns.
                        // The callback is rebuilt when either the state or the policy string is a
                        // different instance.
                        boolean toggleChanged = composeView.changedInstance(includeFilter) | composeView.changedInstance(policy);
                        Object onToggle = composeView.rememberedValue();
                        if (toggleChanged || onToggle == empty) {
                            // The click callback is built from this policy string and
                            // includeFilter, so each switch carries its own policy.
                            onToggle = new SelectionToggle(policy, includeFilter, 1);
                            composeView.updateRememberedValue(onToggle);
                        }
                        // The label is a remembered composable lambda with a fixed key, wrapping
                        // LabelContent for this policy.
                        ToggleSwitch.show(selected, (Function0) onToggle, ComposeUtils.rememberComposableLambda(480627952, new LabelContent(policy, 16), composeView), null, false, null, null, null,
                                null, composeView, 384, 4088);
                    }
                    // Closes the toggle group first and then the row node opened for this chunk.
                    // Swapping the two calls would unbalance the group stack.
                    composeView.endGroup(false);
                    composeView.endGroup(true);
                }
                // Closes the non-empty replace group after the last row.
                composeView.endGroup(false);
            }
            String useTitle = StringResources.stringResource(R.string.mihomo_group_use_title, composeView);
            TextStyle useTitleStyle = ((TypographyValues) composeView.consume(typographyKey)).titleStyle;
            TextBox.show(useTitle, null, 0L, 0L, FontDefaults.titleFamily, null, 0L, null, 0L, 0, false, 0, 0, useTitleStyle, composeView, 1572864, 0, 131006);
            // Providers use the same layout as the policies above, with useFilter as the selection
            // list. They have their own group and lambda keys, so the two grids keep separate
            // slots.
            List<String> useProviders = this.$useProviders;
            boolean noProviders = useProviders.isEmpty();
            MutableState useFilter = this.$useFilter$delegate;
            if (noProviders) {
                composeView.startReplaceGroup(-2001603824);
                String noProvidersText = StringResources.stringResource(R.string.mihomo_no_available_providers_for_use, composeView);
                TextStyle mutedStyle = ((TypographyValues) composeView.consume(typographyKey)).mutedStyle;
                TextBox.show(noProvidersText, null, ColorMath.withAlpha(0.62F, ((ColorPalette) composeView.consume(ColorPaletteKey.KEY)).mutedText), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, mutedStyle, composeView,
                        0, 0, 131066);
                composeView.endGroup(false);
            } else {
                composeView.startReplaceGroup(-2001354336);
                ArrayList rows = ListChunker.chunked(useProviders, 2);
                int size = rows.size();
                int index = 0;
                while (index < size) {
                    Object row = rows.get(index);
                    index++;
                    Iterable rowItems = (List) row;
                    LayoutState rowLayout = HostParser.rememberLayout(new FloatProvider2(8.0F, new Assertions(1)), rowStyle, composeView, 6);
                    int rowKeyHash = Long.hashCode(composeView.compositeKeyHash);
                    ComposeSnapshot rowLocals = composeView.getCurrentCompositionLocalScope();
                    Modifier rowModifier = CoordinatorUtils.resolveModifier(composeView, modifier);
                    DeviceAdminStatusHolder rowConstructor = UpdaterKeys.constructorKey;
                    composeView.startNode();
                    if (composeView.inserting) {
                        composeView.createNode(rowConstructor);
                    } else {
                        composeView.useNode();
                    }
                    ComposeWriter.rememberValue(UpdaterKeys.measurePolicySetter, composeView, rowLayout);
                    ComposeWriter.rememberValue(UpdaterKeys.compositionLocalsSetter, composeView, rowLocals);
                    Integer rowKeyHashValue = rowKeyHash;
                    ComposeWriter.rememberValue(UpdaterKeys.compositeKeyHashSetter, composeView, rowKeyHashValue);
                    ComposeWriter.applyHash(composeView, UpdaterKeys.reuseSetter);
                    ComposeWriter.rememberValue(UpdaterKeys.modifierSetter, composeView, rowModifier);
                    composeView.startReplaceGroup(-570035335);
                    for (String provider : (Iterable<String>) rowItems) {
                        // A toggle is checked when the list held by useFilter contains this
                        // provider string.
                        boolean selected = ((List) useFilter.getValue()).contains(provider);
                        boolean toggleChanged = composeView.changedInstance(useFilter) | composeView.changedInstance(provider);
                        Object onToggle = composeView.rememberedValue();
                        if (toggleChanged || onToggle == empty) {
                            onToggle = new SelectionToggle(provider, useFilter, 2);
                            composeView.updateRememberedValue(onToggle);
                        }
                        ToggleSwitch.show(selected, (Function0) onToggle, ComposeUtils.rememberComposableLambda(1227731033, new LabelContent(provider, 17), composeView), null, false, null, null, null,
                                null, composeView, 384, 4088);
                    }
                    composeView.endGroup(false);
                    composeView.endGroup(true);
                }
                composeView.endGroup(false);
            }
            String includeFilterTitle = StringResources.stringResource(R.string.mihomo_group_include_filter_title, composeView);
            TextStyle includeFilterTitleStyle = ((TypographyValues) composeView.consume(typographyKey)).titleStyle;
            TextBox.show(includeFilterTitle, null, 0L, 0L, FontDefaults.titleFamily, null, 0L, null, 0L, 0, false, 0, 0, includeFilterTitleStyle, composeView, 1572864, 0, 131006);
            // Row for the health-check and lazy-load switches, built with the same node pattern as
            // the chunk rows.
            LayoutState optionsLayout = HostParser.rememberLayout(new FloatProvider2(8.0F, new Assertions(1)), rowStyle, composeView, 6);
            int optionsKeyHash = Long.hashCode(composeView.compositeKeyHash);
            ComposeSnapshot optionsLocals = composeView.getCurrentCompositionLocalScope();
            Modifier optionsModifier = CoordinatorUtils.resolveModifier(composeView, modifier);
            DeviceAdminStatusHolder rowConstructor = UpdaterKeys.constructorKey;
            composeView.startNode();
            if (composeView.inserting) {
                composeView.createNode(rowConstructor);
            } else {
                composeView.useNode();
            }
            // The setter keys are kept in locals so the next row can reuse them without reading
            // UpdaterKeys again.
            NodeSetter measurePolicySetter = UpdaterKeys.measurePolicySetter;
            ComposeWriter.rememberValue(measurePolicySetter, composeView, optionsLayout);
            NodeSetter localsSetter = UpdaterKeys.compositionLocalsSetter;
            ComposeWriter.rememberValue(localsSetter, composeView, optionsLocals);
            Integer optionsKeyHashValue = optionsKeyHash;
            NodeSetter keyHashSetter = UpdaterKeys.compositeKeyHashSetter;
            ComposeWriter.rememberValue(keyHashSetter, composeView, optionsKeyHashValue);
            HashSetter reuseSetter = UpdaterKeys.reuseSetter;
            ComposeWriter.applyHash(composeView, reuseSetter);
            NodeSetter modifierSetter = UpdaterKeys.modifierSetter;
            ComposeWriter.rememberValue(modifierSetter, composeView, optionsModifier);
            MutableState healthCheckEnabled = this.$healthCheckEnabled$delegate;
            // Unboxing requires the state to hold a non-null Boolean.
            boolean healthCheckOn = (Boolean) healthCheckEnabled.getValue();
            boolean healthCheckChanged = composeView.changedInstance(healthCheckEnabled);
            Object healthCheckToggle = composeView.rememberedValue();
            if (healthCheckChanged || healthCheckToggle == empty) {
                healthCheckToggle = new StateToggle(healthCheckEnabled, 7);
                composeView.updateRememberedValue(healthCheckToggle);
            }
            // The third argument is a constant tag from UiConstants, not a per-item lambda as in
            // the grids.
            ToggleSwitch.show(healthCheckOn, (Function0) healthCheckToggle, UiConstants.healthCheckEnabledTag, null, false, null, null, null, null, composeView, 384, 4088);
            MutableState lazyLoadEnabled = this.$lazyLoadEnabled$delegate;
            boolean lazyLoadOn = (Boolean) lazyLoadEnabled.getValue();
            boolean lazyLoadChanged = composeView.changedInstance(lazyLoadEnabled);
            Object lazyLoadToggle = composeView.rememberedValue();
            if (lazyLoadChanged || lazyLoadToggle == empty) {
                lazyLoadToggle = new StateToggle(lazyLoadEnabled, 8);
                composeView.updateRememberedValue(lazyLoadToggle);
            }
            ToggleSwitch.show(lazyLoadOn, (Function0) lazyLoadToggle, UiConstants.lazyLoadEnabledTag, null, false, null, null, null, null, composeView, 384, 4088);
            // Closes the health-check and lazy-load row before the next row opens.
            composeView.endGroup(true);
            // Second switch row, for IPv6 and TFO, reusing the constructor key and setters
            // captured for the previous row.
            LayoutState flagsLayout = HostParser.rememberLayout(new FloatProvider2(8.0F, new Assertions(1)), rowStyle, composeView, 6);
            int flagsKeyHash = Long.hashCode(composeView.compositeKeyHash);
            ComposeSnapshot flagsLocals = composeView.getCurrentCompositionLocalScope();
            Modifier flagsModifier = CoordinatorUtils.resolveModifier(composeView, modifier);
            composeView.startNode();
            if (composeView.inserting) {
                composeView.createNode(rowConstructor);
            } else {
                composeView.useNode();
            }
            ComposeWriter.rememberValue(measurePolicySetter, composeView, flagsLayout);
            ComposeWriter.rememberValue(localsSetter, composeView, flagsLocals);
            // writeHash receives both the key-hash setter and the reuse setter, where the earlier
            // rows made two separate calls.
            NodeHashWriter.writeHash(flagsKeyHash, composeView, keyHashSetter, composeView, reuseSetter);
            ComposeWriter.rememberValue(modifierSetter, composeView, flagsModifier);
            MutableState enableIpv6 = this.$enableIpv6$delegate;
            boolean ipv6On = (Boolean) enableIpv6.getValue();
            boolean ipv6Changed = composeView.changedInstance(enableIpv6);
            Object ipv6Toggle = composeView.rememberedValue();
            if (ipv6Changed || ipv6Toggle == empty) {
                ipv6Toggle = new StateToggle(enableIpv6, 9);
                composeView.updateRememberedValue(ipv6Toggle);
            }
            ToggleSwitch.show(ipv6On, (Function0) ipv6Toggle, UiConstants.enableIpv6Tag, null, false, null, null, null, null, composeView, 384, 4088);
            MutableState enableTfo = this.$enableTfo$delegate;
            boolean tfoOn = (Boolean) enableTfo.getValue();
            boolean tfoChanged = composeView.changedInstance(enableTfo);
            Object tfoToggle = composeView.rememberedValue();
            if (tfoChanged || tfoToggle == empty) {
                tfoToggle = new StateToggle(enableTfo, 10);
                composeView.updateRememberedValue(tfoToggle);
            }
            ToggleSwitch.show(tfoOn, (Function0) tfoToggle, UiConstants.enableTfoTag, null, false, null, null, null, null, composeView, 384, 4088);
            // Closes the IPv6 and TFO row. The fields after it are direct children of the column.
            composeView.endGroup(true);
            // The test URL, interval and tolerance fields each span the full width and use the
            // same remember pattern as the name field, each under its own tag.
            MutableState testUrlState = this.$testUrlState$delegate;
            String testUrl = (String) testUrlState.getValue();
            Modifier testUrlModifier = ComposeSize.fillMaxWidth(modifier);
            boolean testUrlChanged = composeView.changedInstance(testUrlState);
            Object testUrlSetter = composeView.rememberedValue();
            if (testUrlChanged || testUrlSetter == empty) {
                testUrlSetter = new StateTextSetter(testUrlState, 7);
                composeView.updateRememberedValue(testUrlSetter);
            }
            MeasureUtils.textField(testUrl, (Function1) testUrlSetter, testUrlModifier, false, false, null, UiConstants.testUrlTag, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, composeView, 1573248, 12582912, 8257464);
            MutableState intervalState = this.$intervalState$delegate;
            // Interval is held as a String. Nothing in this method parses it or checks a range.
            String interval = (String) intervalState.getValue();
            Modifier intervalModifier = ComposeSize.fillMaxWidth(modifier);
            boolean intervalChanged = composeView.changedInstance(intervalState);
            Object intervalSetter = composeView.rememberedValue();
            if (intervalChanged || intervalSetter == empty) {
                intervalSetter = new StateTextSetter(intervalState, 8);
                composeView.updateRememberedValue(intervalSetter);
            }
            MeasureUtils.textField(interval, (Function1) intervalSetter, intervalModifier, false, false, null, UiConstants.intervalTag, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, composeView, 1573248, 12582912, 8257464);
            MutableState toleranceState = this.$toleranceState$delegate;
            String tolerance = (String) toleranceState.getValue();
            Modifier toleranceModifier = ComposeSize.fillMaxWidth(modifier);
            boolean toleranceChanged = composeView.changedInstance(toleranceState);
            Object toleranceSetter = composeView.rememberedValue();
            if (toleranceChanged || toleranceSetter == empty) {
                toleranceSetter = new StateTextSetter(toleranceState, 9);
                composeView.updateRememberedValue(toleranceSetter);
            }
            MeasureUtils.textField(tolerance, (Function1) toleranceSetter, toleranceModifier, false, false, null, UiConstants.toleranceTag, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, composeView, 1573248, 12582912, 8257464);
            // Starts the health-check block; the URL and expected-value fields follow.
            String healthTitle = StringResources.stringResource(R.string.mihomo_group_health_title, composeView);
            TextStyle healthTitleStyle = ((TypographyValues) composeView.consume(typographyKey)).titleStyle;
            TextBox.show(healthTitle, null, 0L, 0L, SecondaryPalette.secondaryColor(), null, 0L, null, 0L, 0, false, 0, 0, healthTitleStyle, composeView, 1572864, 0, 131006);
            MutableState healthCheckUrl = this.$healthCheckUrl$delegate;
            String healthUrl = (String) healthCheckUrl.getValue();
            Modifier healthUrlModifier = ComposeSize.fillMaxWidth(modifier);
            boolean healthUrlChanged = composeView.changedInstance(healthCheckUrl);
            Object healthUrlSetter = composeView.rememberedValue();
            if (healthUrlChanged || healthUrlSetter == empty) {
                healthUrlSetter = new StateTextSetter(healthCheckUrl, 10);
                composeView.updateRememberedValue(healthUrlSetter);
            }
            MeasureUtils.textField(healthUrl, (Function1) healthUrlSetter, healthUrlModifier, false, false, null, UiConstants.healthCheckUrlTag, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, composeView, 1573248, 12582912, 8257464);
            MutableState healthCheckExpected = this.$healthCheckExpected$delegate;
            String expected = (String) healthCheckExpected.getValue();
            // A KeyboardOptions object is passed in the keyboard-options slot of textField, unlike
            // the URL fields above.
            KeyboardOptions expectedKeyboard = new KeyboardOptions(3, 123);
            Modifier expectedModifier = ComposeSize.fillMaxWidth(modifier);
            boolean expectedChanged = composeView.changedInstance(healthCheckExpected);
            Object expectedSetter = composeView.rememberedValue();
            if (expectedChanged || expectedSetter == empty) {
                expectedSetter = new StateTextSetter(healthCheckExpected, 11);
                composeView.updateRememberedValue(expectedSetter);
            }
            MeasureUtils.textField(expected, (Function1) expectedSetter, expectedModifier, false, false, null, UiConstants.healthCheckExpectedTag, null, null, null, null, false, null, expectedKeyboard, null,
                    true, 0, 0, null, null, composeView, 1573248, 12779520, 8224696);
            // Third switch row, for sniffing and mux. It calls accessor-style methods but keeps
            // the order: layout, key hash, locals, modifier, then the node is opened.
            LayoutState extrasLayout = HostParser.rememberLayout(new FloatProvider2(8.0F, new Assertions(1)), rowStyle, composeView, 6);
            int extrasKeyHash = Long.hashCode(KeyHashes.compositeKeyHashOf(composeView));
            ComposeSnapshot extrasLocals = composeView.getSnapshot();
            Modifier extrasModifier = CoordinatorUtils.resolveModifier(composeView, modifier);
            DeviceAdminStatusHolder extrasConstructor = UpdaterKeys.getConstructor();
            composeView.startNode();
            if (composeView.isInserting()) {
                composeView.createNode(extrasConstructor);
            } else {
                composeView.useNode();
            }
            ComposeWriter.rememberValue(UpdaterKeys.getPolicySetter(), composeView, extrasLayout);
            ComposeWriter.rememberValue(UpdaterKeys.getLocalsSetter(), composeView, extrasLocals);
            // writeHashAndModifier receives the key hash and the modifier together, where the
            // earlier rows wrote them with separate calls.
            NodeHashWriter.writeHashAndModifier(composeView, extrasKeyHash, composeView, composeView, extrasModifier);
            MutableState enableSniff = this.$enableSniff$delegate;
            boolean sniffOn = (Boolean) enableSniff.getValue();
            boolean sniffChanged = composeView.changedInstance(enableSniff);
            Object sniffToggle = composeView.rememberedValue();
            if (sniffChanged || sniffToggle == empty) {
                sniffToggle = new StateToggle(enableSniff, 5);
                composeView.updateRememberedValue(sniffToggle);
            }
            ToggleSwitch.show(sniffOn, (Function0) sniffToggle, UiConstants.enableSniffTag, null, false, null, null, null, null, composeView, 384, 4088);
            MutableState enableMux = this.$enableMux$delegate;
            boolean muxOn = (Boolean) enableMux.getValue();
            boolean muxChanged = composeView.changedInstance(enableMux);
            Object muxToggle = composeView.rememberedValue();
            if (muxChanged || muxToggle == empty) {
                muxToggle = new StateToggle(enableMux, 6);
                composeView.updateRememberedValue(muxToggle);
            }
            ToggleSwitch.show(muxOn, (Function0) muxToggle, UiConstants.enableMuxTag, null, false, null, null, null, null, composeView, 384, 4088);
            // endNode closes this row only; the outer column stays open for the remaining fields.
            composeView.endNode();
            // Lazy, proxy and sort are String text fields with the same kind of keyboard options
            // as the expected-value field. They are separate from the lazyLoadEnabled switch.
            MutableState lazyState = this.$lazyState$delegate;
            String lazy = (String) lazyState.getValue();
            KeyboardOptions lazyKeyboard = new KeyboardOptions(3, 123);
            Modifier lazyModifier = ComposeSize.fillMaxWidth(modifier);
            boolean lazyChanged = composeView.changedInstance(lazyState);
            Object lazySetter = composeView.rememberedValue();
            if (lazyChanged || lazySetter == empty) {
                lazySetter = new StateTextSetter(lazyState, 12);
                composeView.updateRememberedValue(lazySetter);
            }
            MeasureUtils.textField(lazy, (Function1) lazySetter, lazyModifier, false, false, null, UiConstants.lazyStateTag, null, null, null, null, false, null, lazyKeyboard, null,
                    true, 0, 0, null, null, composeView, 1573248, 12779520, 8224696);
            MutableState proxyState = this.$proxyState$delegate;
            String proxy = (String) proxyState.getValue();
            KeyboardOptions proxyKeyboard = new KeyboardOptions(3, 123);
            Modifier proxyModifier = ComposeSize.fillMaxWidth(modifier);
            boolean proxyChanged = composeView.changedInstance(proxyState);
            Object proxySetter = composeView.rememberedValue();
            if (proxyChanged || proxySetter == empty) {
                proxySetter = new StateTextSetter(proxyState, 13);
                composeView.updateRememberedValue(proxySetter);
            }
            MeasureUtils.textField(proxy, (Function1) proxySetter, proxyModifier, false, false, null, UiConstants.proxyStateTag, null, null, null, null, false, null, proxyKeyboard, null,
                    true, 0, 0, null, null, composeView, 1573248, 12779520, 8224696);
            MutableState sortState = this.$sortState$delegate;
            String sort = (String) sortState.getValue();
            KeyboardOptions sortKeyboard = new KeyboardOptions(3, 123);
            Modifier sortModifier = ComposeSize.fillMaxWidth(modifier);
            boolean sortChanged = composeView.changedInstance(sortState);
            Object sortSetter = composeView.rememberedValue();
            if (sortChanged || sortSetter == empty) {
                sortSetter = new StateTextSetter(sortState, 14);
                composeView.updateRememberedValue(sortSetter);
            }
            MeasureUtils.textField(sort, (Function1) sortSetter, sortModifier, false, false, null, UiConstants.sortStateTag, null, null, null, null, false, null, sortKeyboard, null,
                    true, 0, 0, null, null, composeView, 1573248, 12779520, 8224696);
            // Exact, case-sensitive string equality on a fresh read of typeState: "Load-Balance",
            // or the value with trailing spaces, hides the strategy field. A null type yields
            // false.
            boolean loadBalance = Intrinsics.areEqual((String) typeState.getValue(), "load-balance");
            MutableState strategyState = this.$strategyState$delegate;
            // The strategy field only applies to load-balance groups
            if (loadBalance) {
                composeView.startReplaceGroup(-1997481878);
                String strategy = (String) strategyState.getValue();
                Modifier strategyModifier = ComposeSize.fillMaxWidth(modifier);
                boolean strategyChanged = composeView.changedInstance(strategyState);
                Object strategySetter = composeView.rememberedValue();
                if (strategyChanged || strategySetter == empty) {
                    strategySetter = new StateTextSetter(strategyState, 16);
                    composeView.updateRememberedValue(strategySetter);
                }
                MeasureUtils.textField(strategy, (Function1) strategySetter, strategyModifier, false, false, null, UiConstants.strategyStateTag, null, null, null, null, false, null, null,
                        null, true, 0, 0, null, null, composeView, 1573248, 12582912, 8257464);
                composeView.endReplaceableGroup();
            } else {
                // The empty group keeps the slot layout parallel to the visible branch.
                // strategyState keeps its old value while the field is hidden, and it is still
                // passed to the raw handler.
                composeView.startReplaceGroup(-1997279758);
                composeView.endReplaceableGroup();
            }
            MutableState rawExtraState = this.$rawExtraState$delegate;
            String rawExtra = (String) rawExtraState.getValue();
            Modifier rawExtraModifier = ComposeSize.fillMaxWidth(modifier);
            boolean rawExtraChanged = composeView.changedInstance(rawExtraState);
            Object rawExtraSetter = composeView.rememberedValue();
            if (rawExtraChanged || rawExtraSetter == empty) {
                rawExtraSetter = new StateTextSetter(rawExtraState, 17);
                composeView.updateRememberedValue(rawExtraSetter);
            }
            MeasureUtils.textField(rawExtra, (Function1) rawExtraSetter, rawExtraModifier, false, false, null, UiConstants.rawExtraTag, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, composeView, 1573248, 12582912, 8257464);
            // Label for the raw-extra input, drawn in labelStyle with default colours.
            TextBox.show(StringResources.stringResource(R.string.mihomo_raw_extra_title, composeView), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypographyValues) composeView.consume(typographyKey)).labelStyle(), composeView, 0, 0, 131070);
            MutableState rawState = this.$rawState$delegate;
            // The raw handler is rebuilt if any of the 21 states it captures is a different
            // instance. The bitwise | makes every check run on every pass.
            boolean rawHandlerChanged = composeView.changedInstance(rawState) | composeView.changedInstance(nameState) | composeView.changedInstance(typeState)
                    | composeView.changedInstance(includeFilter) | composeView.changedInstance(useFilter) | composeView.changedInstance(healthCheckEnabled)
                    | composeView.changedInstance(lazyLoadEnabled) | composeView.changedInstance(enableIpv6) | composeView.changedInstance(testUrlState)
                    | composeView.changedInstance(intervalState) | composeView.changedInstance(toleranceState) | composeView.changedInstance(healthCheckUrl)
                    | composeView.changedInstance(healthCheckExpected) | composeView.changedInstance(enableSniff) | composeView.changedInstance(lazyState)
                    | composeView.changedInstance(proxyState) | composeView.changedInstance(sortState) | composeView.changedInstance(enableTfo)
                    | composeView.changedInstance(enableMux) | composeView.changedInstance(rawExtraState) | composeView.changedInstance(strategyState);
            Object rawHandler = composeView.rememberedValue();
            if (rawHandlerChanged || rawHandler == empty) {
                // The raw editor's one callback holds a reference to every state the form uses,
                // including strategyState even while its field is hidden.
                RawTextChangeHandler handler = new RawTextChangeHandler(rawState, nameState, typeState, includeFilter, useFilter, healthCheckEnabled, lazyLoadEnabled, enableIpv6,
                        testUrlState, intervalState, toleranceState, healthCheckUrl, healthCheckExpected, enableSniff, lazyState, proxyState, sortState, enableTfo,
                        enableMux, rawExtraState, strategyState);
                composeView.updateRememberedValue(handler);
                rawHandler = handler;
            }
            Function1 onRawChange = (Function1) rawHandler;
            // The raw editor fills the width at a fixed height of 240.
            Modifier rawModifier = ComposeSize.heightOf(ComposeSize.fillMaxWidth(modifier), 240.0F);
            // The default typography style merged with Palette.ACCENT styles the raw editor text.
            TextStyle rawStyle = TextStyle.merge(((TypographyValues) composeView.consume(typographyKey)).defaultStyle(), 0L, 0L, null, Palette.ACCENT, 0L, 0L, null, 16777183);
            // Shows $rawText rather than rawState's value; edits are handed to onRawChange.
            MeasureUtils.textField(this.$rawText, onRawChange, rawModifier, false, false, rawStyle, null, null, null, null, null, false, null, null, null, false, 0, 0,
                    null, null, composeView, 384, 0, 8388568);
            // Closes the outer column opened before the name field.
            composeView.endNode();
        } else {
            // When skipping, the composer keeps this group's previous output unchanged.
            composeView.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
