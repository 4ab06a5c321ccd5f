package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

import java.util.Iterator;
import java.util.List;

/**
 * One renderer for three unrelated layouts. Each constructor fixes state to 0, 1 or 2 and fills
 * the shared slots with that layout's values, so the casts in invoke only hold for the slots the
 * matching constructor set.
 */
public final class ComposeContentLambda2 implements ComposeContent {

    // selects which of the three layouts this lambda renders
    public final int state;
    public final boolean flag;
    /**
     * The slots first through seventh hold different types depending on state. A value stored in
     * the wrong slot does not fail here; it fails later, as a ClassCastException inside invoke.
     */
    public final Object first;
    public final ActionListener host;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final SingleFlightGate callbacks;
    public final Object sixth;
    public final Object seventh;

    /**
     * State 0 is the bootstrap DNS editor. The slot mapping must mirror the casts in case 0: scope
     * in fifth, context in first, loaded in third, entries in fourth, newEntry in second, busy in
     * sixth, resultState in seventh.
     */
    public ComposeContentLambda2(boolean flag, p60 scope, SingleFlightGate callbacks, Context context, ActionListener host, ll1 loaded, ll1 entries, ll1 newEntry, ll1 busy, ll1 resultState) {
        this.state = 0;
        this.flag = flag;
        this.fifth = scope;
        this.callbacks = callbacks;
        this.first = context;
        this.host = host;
        this.third = loaded;
        this.fourth = entries;
        this.second = newEntry;
        this.sixth = busy;
        this.seventh = resultState;
    }

    /**
     * State 1 is the server list with two action buttons. The mapping must match case 0's
     * counterpart in case 1: servers in fifth, the two actions in first and third, the texts in
     * fourth and second, serverAction in sixth, onSelect in seventh.
     */
    public ComposeContentLambda2(boolean flag, List servers, SingBoxProfileSettings settings, ActionSupplier firstAction, ActionSupplier secondAction, String primaryText, String secondaryText, ActionListener host, SingleFlightGate callbacks, ActionSupplier serverAction, co0 onSelect) {
        this.state = 1;
        this.flag = flag;
        this.fifth = servers;
        this.first = firstAction;
        this.third = secondAction;
        this.fourth = primaryText;
        this.second = secondaryText;
        this.host = host;
        this.callbacks = callbacks;
        this.sixth = serverAction;
        this.seventh = onSelect;
    }

    /**
     * State 2 is the titled file list. title goes to first, handler to second, loading to third,
     * files to fourth, scope to fifth and the two option strings to sixth and seventh.
     */
    public ComposeContentLambda2(boolean flag, String title, ActionListener host, ActionHandler handler, ll1 loading, ll1 files, p60 scope, SingleFlightGate callbacks, String firstOption, String secondOption) {
        this.state = 2;
        this.flag = flag;
        this.first = title;
        this.host = host;
        this.second = handler;
        this.third = loading;
        this.fourth = files;
        this.fifth = scope;
        this.callbacks = callbacks;
        this.sixth = firstOption;
        this.seventh = secondOption;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // All slots are copied into locals once. Each case then casts only the ones its
        // constructor filled.
        int state = this.state;
        p03 unit = p03.a;
        ft empty = ColorsTheme.empty;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean flag = this.flag;
        EmptyModifier modifier = EmptyModifier.instance;
        // Any state other than 0 or 1 falls through to the file-list layout.
        switch (state) {
            case 0:
                {
                    p60 scope = (p60) fifth;
                    Context context = (Context) first;
                    ObservableValue loaded = (ll1) third;
                    ll1 entries = (ll1) fourth;
                    ll1 newEntry = (ll1) second;
                    ll1 busy = (ll1) sixth;
                    ll1 resultState = (ll1) seventh;
                    cz columnScope = (cz) scopeArg;
                    zo0 composer = (zo0) composerArg;
                    int changed = (Integer) changedArg;
                    VerticalAlignment rowAlignment = LayoutStyles.rowAlignment;
                    // Throws NullPointerException straight away when no column scope is passed.
                    columnScope.getClass();
                    // The body runs only when T allows it; otherwise W is called and nothing is
                    // emitted. The second argument is false only when bit 4 is set and bit 0 is
                    // clear: changed = 16 gives false, while 17 and 0 both give true.
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        cj1 padded = ModifierHelper.withPadding(modifier, 14.0F);
                        ColumnPolicy columnPolicy = Animations.columnPolicy(new FloatProvider2(10.0F, new c(1)), LayoutStyles.columnAlignment, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        LocalValueMap localMap = composer.m();
                        cj1 resolved = CoordinatorUtils.resolveModifier(composer, padded);
                        ButtonTokens.updaterKeys.getClass();
                        NodeFactory factory = UpdaterKeys.nodeFactory;
                        // Every layout node below repeats this pattern. f0 opens it, then l builds
                        // the node when S is set and p0 is called otherwise. The policy, local
                        // map, hash and modifier are then recorded in that order. Each f0 is
                        // closed by q(true) and each c0 group by q(false), and every branch must
                        // keep these balanced.
                        composer.f0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.p0();
                        }
                        TextAndHashUtils.rememberAndUpdate(UpdaterKeys.policyKey, composer, columnPolicy);
                        TextAndHashUtils.rememberAndUpdate(UpdaterKeys.localMapKey, composer, localMap);
                        Integer hash = hashCode;
                        TextAndHashUtils.rememberAndUpdate(UpdaterKeys.hashKey, composer, hash);
                        TextAndHashUtils.bindEffect(composer, UpdaterKeys.hashEffect);
                        TextAndHashUtils.rememberAndUpdate(UpdaterKeys.modifierKey, composer, resolved);
                        // The title and the dimmed description render before the loaded check, so
                        // they stay visible while loading.
                        String title = StringResources.getString(R.string.opera_args_bootstrap_dns_title, composer);
                        TextWeight titleWeight = TextWeight.titleWeight;
                        ColorSchemeKey typographyKey = TypographyKey.key;
                        TextBox.render(title, null, 0L, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.k(typographyKey)).sectionTitle, composer, 1572864,
                                0, 131006);
                        String description = StringResources.getString(R.string.opera_args_bootstrap_dns_desc, composer);
                        dv2 bodyStyle = ((TypographyValues) composer.k(typographyKey)).body;
                        TextBox.render(description, null, ColorMath.withAlpha(0.65F, ((ColorValues) composer.k(sy.a)).foreground), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                bodyStyle, composer, 0, 0, 131066);
                        // Until loaded turns true, only a full-width progress indicator is shown.
                        // The entries, the new-entry row and the submit button appear after that.
                        if (!(Boolean) loaded.getValue()) {
                            // Each side of this branch opens a group under its own key, so the two
                            // contents are kept apart.
                            composer.c0(931203668);
                            ProgressIndicators.indicator(ModifierBuilder.fillWidth(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                            composer.q(false);
                        } else {
                            composer.c0(931373517);
                            composer.c0(-2048165474);
                            // One row per entry, each with an edit field and a remove button, both
                            // tied to the entry's position.
                            Iterator iterator = ((List) entries.getValue()).iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int nextIndex = index + 1;
                                // index can only be negative after wrapping past
                                // Integer.MAX_VALUE. indexOverflow reports that, and the throw
                                // ends the branch even if that call returns.
                                if (index < 0) {
                                    ListFactory.indexOverflow();
                                    throw null;
                                }
                                String entry = (String) item;
                                cj1 entryRowModifier = ModifierBuilder.fillWidth(modifier, 1.0F);
                                RowPolicy entryRowPolicy = LayoutFactory.rowPolicy(new FloatProvider2(6.0F, new c(1)), rowAlignment, composer, 54);
                                int entryHashCode = Long.hashCode(composer.T);
                                LocalValueMap entryLocalMap = composer.m();
                                cj1 entryResolved = CoordinatorUtils.resolveModifier(composer, entryRowModifier);
                                ButtonTokens.updaterKeys.getClass();
                                NodeFactory entryFactory = UpdaterKeys.nodeFactory;
                                composer.f0();
                                if (composer.S) {
                                    composer.l(entryFactory);
                                } else {
                                    composer.p0();
                                }
                                TextAndHashUtils.rememberAndUpdate(UpdaterKeys.policyKey, composer, entryRowPolicy);
                                TextAndHashUtils.rememberAndUpdate(UpdaterKeys.localMapKey, composer, entryLocalMap);
                                Integer entryHash = entryHashCode;
                                TextAndHashUtils.rememberAndUpdate(UpdaterKeys.hashKey, composer, entryHash);
                                TextAndHashUtils.bindEffect(composer, UpdaterKeys.hashEffect);
                                FloatFlagElement entryWeight = NodeHelpers.updateModifierWithWeight(composer, entryResolved, UpdaterKeys.modifierKey, 1.0F, true);
                                Sizing entrySizing = new Sizing(5, 123);
                                // Q and m0 act as a per-position cache. The stored callback is
                                // reused unless the index changed or nothing is stored yet, which
                                // Q signals by yielding the empty marker. Rebuilding on an index
                                // change keeps the edit callback bound to this row's current
                                // position.
                                boolean indexChanged = composer.e(index);
                                Object onEntryChange = composer.Q();
                                if (indexChanged || onEntryChange == empty) {
                                    onEntryChange = new c22(entries, index);
                                    composer.m0(onEntryChange);
                                }
                                DuMeasure.textField(entry, (co0) onEntryChange, entryWeight, false, false, null, ListFactory.lambdaContent(1584276325, new a22(index, 1), composer), null,
                                        null, null, null, false, null, entrySizing, null, true, 0, 0, null, null, composer, 1572864,
                                        12779520, 8224696);
                                // Also keyed on index, so a row that lands at another position
                                // gets a remove callback for that position.
                                boolean removeIndexChanged = composer.e(index);
                                Object onEntryRemove = composer.Q();
                                if (removeIndexChanged || onEntryRemove == empty) {
                                    onEntryRemove = new d22(entries, index);
                                    composer.m0(onEntryRemove);
                                }
                                ComposeButton.iconButton((ActionSupplier) onEntryRemove, null, false, null, null, UiHelpers.removeEntryIcon, composer, 1572864, 62);
                                composer.q(true);
                                index = nextIndex;
                            }
                            composer.q(false);
                            cj1 newRowModifier = ModifierBuilder.fillWidth(modifier, 1.0F);
                            RowPolicy newRowPolicy = LayoutFactory.rowPolicy(new FloatProvider2(6.0F, new c(1)), rowAlignment, composer, 54);
                            int newRowHashCode = Long.hashCode(composer.T);
                            LocalValueMap newRowLocalMap = composer.m();
                            cj1 newRowResolved = CoordinatorUtils.resolveModifier(composer, newRowModifier);
                            ButtonTokens.updaterKeys.getClass();
                            NodeFactory newRowFactory = UpdaterKeys.nodeFactory;
                            composer.f0();
                            if (composer.S) {
                                composer.l(newRowFactory);
                            } else {
                                composer.p0();
                            }
                            TextAndHashUtils.rememberAndUpdate(UpdaterKeys.policyKey, composer, newRowPolicy);
                            TextAndHashUtils.rememberAndUpdate(UpdaterKeys.localMapKey, composer, newRowLocalMap);
                            Integer newRowHash = newRowHashCode;
                            TextAndHashUtils.rememberAndUpdate(UpdaterKeys.hashKey, composer, newRowHash);
                            TextAndHashUtils.bindEffect(composer, UpdaterKeys.hashEffect);
                            TextAndHashUtils.rememberAndUpdate(UpdaterKeys.modifierKey, composer, newRowResolved);
                            String newValue = (String) newEntry.getValue();
                            FloatFlagElement newWeight = new FloatFlagElement(1.0F, true);
                            Sizing newSizing = new Sizing(5, 123);
                            // Built once with no keys checked, so it keeps the newEntry it first
                            // captured for as long as this slot lives.
                            Object onNewChange = composer.Q();
                            if (onNewChange == empty) {
                                onNewChange = new dm1(newEntry, 23);
                                composer.m0(onNewChange);
                            }
                            DuMeasure.textField(newValue, (co0) onNewChange, newWeight, false, false, null, UiHelpers.newEntryLabel, UiHelpers.newEntryPlaceholder, null, null, null, false, null,
                                    newSizing, null, true, 0, 0, null, null, composer, 14155824, 12779520, 8224568);
                            // Built once as well; it keeps the first newEntry and entries it
                            // captured.
                            Object onAdd = composer.Q();
                            if (onAdd == empty) {
                                onAdd = new gr(newEntry, entries, 7);
                                composer.m0(onAdd);
                            }
                            // Add is enabled only when the new value is non-blank after trimming.
                            // For example, "  " leaves it disabled, while " x " enables it.
                            ComposeButton.iconButton((ActionSupplier) onAdd, null, StringUtils2.trim((String) newEntry.getValue()).toString().length() > 0, null, null,
                                    UiHelpers.addEntryIcon, composer, 1572870, 58);
                            composer.q(true);
                            // Submit requires all three: not busy, loaded, and flag set. busy
                            // alone being true disables it.
                            boolean enabled = !(Boolean) busy.getValue() && (Boolean) loaded.getValue() && flag;
                            cj1 submitModifier = ModifierBuilder.fillWidth(modifier, 1.0F);
                            // The submit callback is rebuilt only when scope, gate, context or
                            // listener changes. entries, busy and resultState are captured but not
                            // checked, so a different holder passed for them takes effect only
                            // once one of the checked keys changes.
                            boolean scopeChanged = composer.i(scope);
                            SingleFlightGate gate = this.callbacks;
                            boolean gateChanged = scopeChanged | composer.g(gate) | composer.i(context);
                            ActionListener listener = this.host;
                            boolean submitChanged = gateChanged | composer.i(listener);
                            Object onSubmit = composer.Q();
                            if (submitChanged || onSubmit == empty) {
                                onSubmit = new em1(scope, entries, busy, resultState, gate, listener, context);
                                composer.m0(onSubmit);
                            }
                            ListFactory.button((ActionSupplier) onSubmit, submitModifier, enabled, null, null, null, null, ListFactory.lambdaContent(-235265037, new dj(busy, 14), composer), composer,
                                    805306416, 504);
                            composer.q(false);
                        }
                        // Closes the outer column node opened before the title.
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 1:
                {
                    List servers = (List) fifth;
                    ActionSupplier firstAction = (ActionSupplier) first;
                    ActionSupplier secondAction = (ActionSupplier) third;
                    String primaryText = (String) fourth;
                    String secondaryText = (String) second;
                    ActionSupplier serverAction = (ActionSupplier) sixth;
                    co0 onSelect = (co0) seventh;
                    cz columnScope = (cz) scopeArg;
                    zo0 composer = (zo0) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        // The outer column is full width with 12 padding and 12 spacing. The
                        // header sits in its own nested column with 10 spacing.
                        cj1 padded = ModifierHelper.withPadding(ModifierBuilder.fillWidth(modifier, 1.0F), 12.0F);
                        FloatProvider2 spacing = new FloatProvider2(12.0F, new c(1));
                        nq columnAlignment = LayoutStyles.columnAlignment;
                        ColumnPolicy columnPolicy = Animations.columnPolicy(spacing, columnAlignment, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        LocalValueMap localMap = composer.m();
                        cj1 resolved = CoordinatorUtils.resolveModifier(composer, padded);
                        ButtonTokens.updaterKeys.getClass();
                        NodeFactory factory = UpdaterKeys.nodeFactory;
                        composer.f0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.p0();
                        }
                        UpdaterKey policyKey = UpdaterKeys.policyKey;
                        TextAndHashUtils.rememberAndUpdate(policyKey, composer, columnPolicy);
                        UpdaterKey localMapKey = UpdaterKeys.localMapKey;
                        TextAndHashUtils.rememberAndUpdate(localMapKey, composer, localMap);
                        Integer hash = hashCode;
                        UpdaterKey hashKey = UpdaterKeys.hashKey;
                        TextAndHashUtils.rememberAndUpdate(hashKey, composer, hash);
                        UpdaterEffect hashEffect = UpdaterKeys.hashEffect;
                        TextAndHashUtils.bindEffect(composer, hashEffect);
                        UpdaterKey modifierKey = UpdaterKeys.modifierKey;
                        TextAndHashUtils.rememberAndUpdate(modifierKey, composer, resolved);
                        ColumnPolicy headerPolicy = Animations.columnPolicy(new FloatProvider2(10.0F, new c(1)), columnAlignment, composer, 6);
                        int headerHashCode = Long.hashCode(composer.T);
                        LocalValueMap headerLocalMap = composer.m();
                        cj1 headerResolved = CoordinatorUtils.resolveModifier(composer, modifier);
                        composer.f0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.p0();
                        }
                        TextAndHashUtils.rememberAndUpdate(policyKey, composer, headerPolicy);
                        TextAndHashUtils.rememberAndUpdate(localMapKey, composer, headerLocalMap);
                        NodeHelpers.updateHash(headerHashCode, composer, hashKey, composer, hashEffect);
                        TextAndHashUtils.rememberAndUpdate(modifierKey, composer, headerResolved);
                        String title = StringResources.getString(R.string.singbox_servers_title, composer);
                        ColorSchemeKey typographyKey = TypographyKey.key;
                        dv2 titleStyle = ((TypographyValues) composer.k(typographyKey)).title;
                        TextBox.render(title, null, 0L, 0L, TextWeight.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        String description = StringResources.getString(R.string.singbox_servers_desc, composer);
                        ColorSchemeKey colorKey = sy.a;
                        TextBox.render(description, null, ColorMath.withAlpha(0.65F, ((ColorValues) composer.k(colorKey)).foreground), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TypographyValues) composer.k(typographyKey)).body, composer, 0, 0, 131066);
                        cj1 buttonRowModifier = ModifierBuilder.fillWidth(modifier, 1.0F);
                        RowPolicy buttonRowPolicy = LayoutFactory.rowPolicy(new FloatProvider2(8.0F, new c(1)), LayoutStyles.secondaryRowAlignment, composer, 6);
                        int buttonRowHashCode = Long.hashCode(composer.T);
                        LocalValueMap buttonRowLocalMap = composer.m();
                        cj1 buttonRowResolved = CoordinatorUtils.resolveModifier(composer, buttonRowModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.p0();
                        }
                        TextAndHashUtils.rememberAndUpdate(policyKey, composer, buttonRowPolicy);
                        TextAndHashUtils.rememberAndUpdate(localMapKey, composer, buttonRowLocalMap);
                        NodeHelpers.updateHash(buttonRowHashCode, composer, hashKey, composer, hashEffect);
                        TextAndHashUtils.rememberAndUpdate(modifierKey, composer, buttonRowResolved);
                        RowScopeImpl rowScope = RowScopeImpl.instance;
                        // Both buttons get weight 1 in the row, so they split its width equally.
                        ListFactory.buttonOutlined(firstAction, RowScopeImpl.weight(rowScope, modifier, 1.0F), true, null, null, null, null, SingBoxUi.primaryActionLabel, composer, 805306368, 504);
                        ListFactory.button(secondAction, RowScopeImpl.weight(rowScope, modifier, 1.0F), true, null, null, null, null, SingBoxUi.secondaryActionLabel, composer, 805306368, 504);
                        // The first close ends the button row, the second the header column.
                        composer.q(true);
                        composer.q(true);
                        // flag takes priority: while it is set only the indicator shows, even if
                        // servers already has entries. Otherwise an empty list shows the
                        // no-servers text instead of rows.
                        if (flag) {
                            composer.c0(-615663469);
                            ProgressIndicators.indicator(ModifierBuilder.fillWidth(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                            composer.q(false);
                        } else if (servers.isEmpty()) {
                            composer.c0(-615565974);
                            TextBox.render(StringResources.getString(R.string.singbox_profile_no_servers, composer), null, ColorMath.withAlpha(0.7F, ((ColorValues) composer.k(colorKey)).foreground),
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                            composer.q(false);
                        } else {
                            composer.c0(-615380563);
                            ColumnPolicy listPolicy = Animations.columnPolicy(new FloatProvider2(10.0F, new c(1)), columnAlignment, composer, 6);
                            int listHashCode = Long.hashCode(composer.T);
                            LocalValueMap listLocalMap = composer.m();
                            cj1 listResolved = CoordinatorUtils.resolveModifier(composer, modifier);
                            composer.f0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.p0();
                            }
                            TextAndHashUtils.rememberAndUpdate(policyKey, composer, listPolicy);
                            TextAndHashUtils.rememberAndUpdate(localMapKey, composer, listLocalMap);
                            NodeHelpers.updateHash(listHashCode, composer, hashKey, composer, hashEffect);
                            TextAndHashUtils.rememberAndUpdate(modifierKey, composer, listResolved);
                            composer.c0(311821521);
                            for (ServerEntry server : (List<ServerEntry>) servers) {
                                // Rebuilt when onSelect or the server changes, so each row's
                                // select action stays bound to its own entry.
                                boolean serverChanged = composer.g(onSelect) | composer.g(server);
                                Object onServerSelect = composer.Q();
                                if (serverChanged || onServerSelect == empty) {
                                    onServerSelect = new s1(25, onSelect, server);
                                    composer.m0(onServerSelect);
                                }
                                ActionSupplier selectAction = (ActionSupplier) onServerSelect;
                                ModifierHelper.serverItem(primaryText, secondaryText, server, this.host, this.callbacks, serverAction, selectAction, composer, 0);
                            }
                            // Its three flags line up with the levels opened in this branch,
                            // innermost first: the 311821521 group, the list node, then the branch
                            // group.
                            HashCombiner.closeGroups(composer, false, true, false);
                        }
                        // Closes the outer full-width column.
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            default:
                {
                    String title = (String) first;
                    ActionHandler handler = (ActionHandler) second;
                    ll1 loading = (ll1) third;
                    ll1 files = (ll1) fourth;
                    p60 scope = (p60) fifth;
                    String firstOption = (String) sixth;
                    String secondOption = (String) seventh;
                    cz columnScope = (cz) scopeArg;
                    zo0 composer = (zo0) composerArg;
                    int changed = (Integer) changedArg;
                    // This arrangement is shared by the inline title row and every file row.
                    ArrangementSpec arrangement = UiHelpers.spacedArrangement;
                    VerticalAlignment rowAlignment = LayoutStyles.rowAlignment;
                    columnScope.getClass();
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        cj1 padded = ModifierHelper.withPadding(modifier, 12.0F);
                        FloatProvider2 spacing = new FloatProvider2(10.0F, new c(1));
                        nq columnAlignment = LayoutStyles.columnAlignment;
                        ColumnPolicy columnPolicy = Animations.columnPolicy(spacing, columnAlignment, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        LocalValueMap localMap = composer.m();
                        cj1 resolved = CoordinatorUtils.resolveModifier(composer, padded);
                        ButtonTokens.updaterKeys.getClass();
                        NodeFactory factory = UpdaterKeys.nodeFactory;
                        composer.f0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.p0();
                        }
                        UpdaterKey policyKey = UpdaterKeys.policyKey;
                        TextAndHashUtils.rememberAndUpdate(policyKey, composer, columnPolicy);
                        UpdaterKey localMapKey = UpdaterKeys.localMapKey;
                        TextAndHashUtils.rememberAndUpdate(localMapKey, composer, localMap);
                        Integer hash = hashCode;
                        UpdaterKey hashKey = UpdaterKeys.hashKey;
                        TextAndHashUtils.rememberAndUpdate(hashKey, composer, hash);
                        UpdaterEffect hashEffect = UpdaterKeys.hashEffect;
                        TextAndHashUtils.bindEffect(composer, hashEffect);
                        UpdaterKey modifierKey = UpdaterKeys.modifierKey;
                        TextAndHashUtils.rememberAndUpdate(modifierKey, composer, resolved);
                        ActionListener listener = this.host;
                        // flag picks the stacked header (title above a row of buttons) over the
                        // inline one (title, spacer and buttons in one row). It also lets file
                        // names span two lines instead of one.
                        if (flag) {
                            composer.c0(554090617);
                            ColumnPolicy titlePolicy = Animations.columnPolicy(new FloatProvider2(8.0F, new c(1)), columnAlignment, composer, 6);
                            int titleHashCode = Long.hashCode(composer.T);
                            LocalValueMap titleLocalMap = composer.m();
                            cj1 titleResolved = CoordinatorUtils.resolveModifier(composer, modifier);
                            composer.f0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.p0();
                            }
                            TextAndHashUtils.rememberAndUpdate(policyKey, composer, titlePolicy);
                            TextAndHashUtils.rememberAndUpdate(localMapKey, composer, titleLocalMap);
                            NodeHelpers.updateHash(titleHashCode, composer, hashKey, composer, hashEffect);
                            TextAndHashUtils.rememberAndUpdate(modifierKey, composer, titleResolved);
                            TextBox.render(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.k(TypographyKey.key)).title, composer,
                                    0, 0, 131070);
                            cj1 buttonRowModifier = ModifierBuilder.fillWidth(modifier, 1.0F);
                            RowPolicy buttonRowPolicy = LayoutFactory.rowPolicy(UiHelpers.rowArrangement, rowAlignment, composer, 54);
                            int buttonRowHashCode = Long.hashCode(composer.T);
                            LocalValueMap buttonRowLocalMap = composer.m();
                            cj1 buttonRowResolved = CoordinatorUtils.resolveModifier(composer, buttonRowModifier);
                            composer.f0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.p0();
                            }
                            TextAndHashUtils.rememberAndUpdate(policyKey, composer, buttonRowPolicy);
                            TextAndHashUtils.rememberAndUpdate(localMapKey, composer, buttonRowLocalMap);
                            NodeHelpers.updateHash(buttonRowHashCode, composer, hashKey, composer, hashEffect);
                            TextAndHashUtils.rememberAndUpdate(modifierKey, composer, buttonRowResolved);
                            // Keyed on listener and the constant "bin". Since the constant never
                            // changes, only a new listener rebuilds it. The last argument, 0 here
                            // and 1 in the inline header, is the only difference between the two
                            // refresh callbacks.
                            boolean refreshChanged = composer.i(listener) | composer.g("bin");
                            Object onRefresh = composer.Q();
                            if (refreshChanged || onRefresh == empty) {
                                onRefresh = new pn2(listener, loading, files, 0);
                                composer.m0(onRefresh);
                            }
                            ComposeButton.iconButton((ActionSupplier) onRefresh, null, false, null, null, FileListUi.stackedRefreshIcon, composer, 1572864, 62);
                            boolean handlerChanged = composer.i(handler);
                            Object onAction = composer.Q();
                            if (handlerChanged || onAction == empty) {
                                onAction = new d5(handler, 7);
                                composer.m0(onAction);
                            }
                            ComposeButton.iconButton((ActionSupplier) onAction, null, false, null, null, FileListUi.stackedActionIcon, composer, 1572864, 62);
                            // Closes, innermost first, the button row, the title column and the
                            // header group.
                            HashCombiner.closeGroups(composer, true, true, false);
                        } else {
                            composer.c0(554762790);
                            RowPolicy titleRowPolicy = LayoutFactory.rowPolicy(arrangement, rowAlignment, composer, 48);
                            int titleRowHashCode = Long.hashCode(composer.T);
                            LocalValueMap titleRowLocalMap = composer.m();
                            cj1 titleRowResolved = CoordinatorUtils.resolveModifier(composer, modifier);
                            composer.f0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.p0();
                            }
                            TextAndHashUtils.rememberAndUpdate(policyKey, composer, titleRowPolicy);
                            TextAndHashUtils.rememberAndUpdate(localMapKey, composer, titleRowLocalMap);
                            NodeHelpers.updateHash(titleRowHashCode, composer, hashKey, composer, hashEffect);
                            TextAndHashUtils.rememberAndUpdate(modifierKey, composer, titleRowResolved);
                            TextBox.render(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.k(TypographyKey.key)).title, composer,
                                    0, 0, 131070);
                            // The weighted spacer takes up the free width, pushing both buttons to
                            // the end of the row.
                            Spacers.spacer(composer, new FloatFlagElement(1.0F, true));
                            boolean refreshChanged = composer.i(listener) | composer.g("bin");
                            Object onRefresh = composer.Q();
                            if (refreshChanged || onRefresh == empty) {
                                onRefresh = new pn2(listener, loading, files, 1);
                                composer.m0(onRefresh);
                            }
                            ComposeButton.iconButton((ActionSupplier) onRefresh, null, false, null, null, FileListUi.inlineRefreshIcon, composer, 1572864, 62);
                            boolean handlerChanged = composer.i(handler);
                            Object onAction = composer.Q();
                            if (handlerChanged || onAction == empty) {
                                onAction = new d5(handler, 8);
                                composer.m0(onAction);
                            }
                            ComposeButton.iconButton((ActionSupplier) onAction, null, false, null, null, FileListUi.inlineActionIcon, composer, 1572864, 62);
                            // The first close ends the title row node, the second the header
                            // group.
                            composer.q(true);
                            composer.q(false);
                        }
                        // The loading check comes first, so the no-files text never shows while
                        // loading, even if files is empty.
                        if ((Boolean) loading.getValue()) {
                            composer.c0(555273980);
                            ProgressIndicators.indicator(ModifierBuilder.fillWidth(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                            composer.q(false);
                        } else if (((List) files.getValue()).isEmpty()) {
                            composer.c0(555378915);
                            String noFiles = StringResources.getString(R.string.common_no_files, composer);
                            dv2 bodyStyle = ((TypographyValues) composer.k(TypographyKey.key)).body;
                            TextBox.render(noFiles, null, ColorMath.withAlpha(0.65F, ((ColorValues) composer.k(sy.a)).foreground), 0L, null, null, 0L, null, 0L, 0, false, 0,
                                    0, bodyStyle, composer, 0, 0, 131066);
                            composer.q(false);
                        } else {
                            composer.c0(555563613);
                            // One row per file, taken from files' current value: a name cell that
                            // takes the spare width, then an action button.
                            for (String file : (List<String>) files.getValue()) {
                                cj1 fileRowModifier = ModifierHelper.withAxisPadding(ModifierBuilder.fillWidth(modifier, 1.0F), 0.0F, 6.0F, 1);
                                RowPolicy fileRowPolicy = LayoutFactory.rowPolicy(arrangement, rowAlignment, composer, 48);
                                int fileHashCode = Long.hashCode(composer.T);
                                LocalValueMap fileLocalMap = composer.m();
                                cj1 fileResolved = CoordinatorUtils.resolveModifier(composer, fileRowModifier);
                                ButtonTokens.updaterKeys.getClass();
                                NodeFactory fileFactory = UpdaterKeys.nodeFactory;
                                composer.f0();
                                if (composer.S) {
                                    composer.l(fileFactory);
                                } else {
                                    composer.p0();
                                }
                                TextAndHashUtils.rememberAndUpdate(UpdaterKeys.policyKey, composer, fileRowPolicy);
                                TextAndHashUtils.rememberAndUpdate(UpdaterKeys.localMapKey, composer, fileLocalMap);
                                Integer fileHash = fileHashCode;
                                TextAndHashUtils.rememberAndUpdate(UpdaterKeys.hashKey, composer, fileHash);
                                TextAndHashUtils.bindEffect(composer, UpdaterKeys.hashEffect);
                                TextAndHashUtils.rememberAndUpdate(UpdaterKeys.modifierKey, composer, fileResolved);
                                int maxLines = flag ? 2 : 1;
                                TextBox.render(file, new FloatFlagElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, maxLines, 0, null,
                                        composer, 0, 384, 241660);
                                // Rebuilt when listener, file, scope, gate or either option
                                // changes. loading and files are captured but not checked.
                                boolean fileChanged = composer.i(listener) | composer.g("bin") | composer.g(file) | composer.i(scope);
                                SingleFlightGate gate = this.callbacks;
                                boolean actionChanged = fileChanged | composer.g(gate) | composer.g(firstOption) | composer.g(secondOption);
                                Object onFileAction = composer.Q();
                                if (actionChanged || onFileAction == empty) {
                                    onFileAction = new d32(listener, file, firstOption, secondOption, scope, gate, loading, files);
                                    composer.m0(onFileAction);
                                }
                                ComposeButton.iconButton((ActionSupplier) onFileAction, null, false, null, null, FileListUi.fileActionIcon, composer, 1572864, 62);
                                // Closes this file's row node before the next one opens.
                                composer.q(true);
                            }
                            composer.q(false);
                        }
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
        }
    }
}
