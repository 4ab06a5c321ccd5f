/*
 * Renders one of three Compose column sections from a single Function3, chosen by the state each
 * constructor sets: an editable bootstrap DNS entry list with a submit button, a servers section
 * with two action buttons and a server list, and a file list with refresh and action buttons. Each
 * constructor stores its arguments in the shared Object fields under its own mapping, and invoke
 * casts them back in the matching switch case. Every case emits layout nodes through the same
 * sequence of start, create or reuse, set properties, emit children, end. Click callbacks are kept
 * in composer slots and rebuilt only when their keys change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostState;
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

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose calls this as a content lambda with a ColumnScope, a Composer and the changed bit mask,
 * and it always returns Unit. One instance serves one layout for its whole life, because state and
 * every captured value are final.
 */
public final class ComposeContentLambda2 implements Function3 {

    // selects which of the three layouts this lambda renders
    public final int state;
    /**
     * In layout 0 it enables the submit button, together with busy and loaded. In layout 1 it
     * shows a progress bar in place of the server section. In layout 2 it selects the stacked
     * header and two-line file names instead of the inline header and one-line names.
     */
    public final boolean flag;
    /**
     * Holds a Context in layout 0, the outlined button's action in layout 1 and the title text in
     * layout 2.
     */
    public final Object first;
    /**
     * Passed unchanged to DnsBootstrapAction in layout 0, to each serverItem in layout 1, and to
     * BinRefresh and BinFileAction in layout 2. Its instance identity is a key for rebuilding
     * those remembered callbacks.
     */
    public final AppSettingsViewModel host;
    /**
     * Holds the state with the new entry's text in layout 0, the secondary text given to every
     * server item in layout 1, and the handler behind the second header button in layout 2.
     */
    public final Object second;
    /**
     * Holds the loaded state in layout 0, the filled button's action in layout 1 and the loading
     * state in layout 2.
     */
    public final Object third;
    /**
     * Holds the entries list state in layout 0, the primary text for server items in layout 1 and
     * the file list state in layout 2.
     */
    public final Object fourth;
    /**
     * Holds a CoroutineScope in layouts 0 and 2 and the server list in layout 1. Its identity is
     * compared with changedInstance when scope-dependent callbacks are keyed.
     */
    public final Object fifth;
    /**
     * The same SnackbarHostState is used by all three layouts. It is passed to the submit, server
     * item and file action callbacks and also serves as one of their remember keys.
     */
    public final SnackbarHostState callbacks;
    /**
     * Holds the busy state in layout 0, the per-server action in layout 1 and the first option
     * string in layout 2.
     */
    public final Object sixth;
    /**
     * Holds the result state in layout 0, the selection callback that ServerSelect wraps in layout
     * 1, and the second option string in layout 2.
     */
    public final Object seventh;

    /**
     * Builds layout 0. invoke reads loaded and busy as Boolean, entries as a List of String and
     * newEntry as a String, so those states must hold such values. resultState is only passed on
     * to the submit callback.
     */
    public ComposeContentLambda2(boolean flag, CoroutineScope scope, SnackbarHostState callbacks, Context context, AppSettingsViewModel host, MutableState loaded, MutableState entries, MutableState newEntry, MutableState busy, MutableState resultState) {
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
     * Builds layout 1. servers must be a List of ServerEntry, because invoke iterates it with that
     * element type. flag true replaces the whole server section with a progress bar.
     */
    public ComposeContentLambda2(boolean flag, List servers, SingBoxProfileSettings settings, Function0 firstAction, Function0 secondAction, String primaryText, String secondaryText, AppSettingsViewModel host, SnackbarHostState callbacks, Function0 serverAction, Function1 onSelect) {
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
     * Builds layout 2. loading must hold a Boolean and files a List of String. title is drawn in
     * both header variants, and the two option strings reach only the per-file action callbacks.
     */
    public ComposeContentLambda2(boolean flag, String title, AppSettingsViewModel host, Function0 handler, MutableState loading, MutableState files, CoroutineScope scope, SnackbarHostState callbacks, String firstOption, String secondOption) {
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

    /**
     * Copies the fields into locals, then switches on state. The constructors set only 0, 1 or 2,
     * so default always renders layout 2. Each case casts the shared Object slots to the types its
     * own constructor stored. A field holding any other type fails with ClassCastException at the
     * cast.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int state = this.state;
        Unit unit = Unit.INSTANCE;
        // This sentinel is what rememberedValue returns for a slot that has never been written.
        // Every remember block below compares against it so its callback is built on first
        // composition.
        Object empty = Composer.Companion.getEmpty();
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean flag = this.flag;
        Modifier.Companion modifier = Modifier.Companion;
        switch (state) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) fifth;
                    Context context = (Context) first;
                    MutableState loaded = (MutableState) third;
                    MutableState entries = (MutableState) fourth;
                    MutableState newEntry = (MutableState) second;
                    MutableState busy = (MutableState) sixth;
                    MutableState resultState = (MutableState) seventh;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    // Throws NullPointerException when the scope argument is null. Apart from that
                    // the scope is unused, because the column content is laid out by the node this
                    // case emits itself.
                    columnScope.getClass();
                    // With changed = 16 the masked value is 16, so the first argument is false and
                    // the composer may skip the body. With changed = 0 the masked value is 0 and
                    // the first argument is true. Bit 0 of changed is passed as the second
                    // argument.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The outer column is padded 14 on every side, spaces its children 10
                        // apart and aligns them to the start.
                        Modifier padded = ComposeSize.padding(modifier, 14.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0F), Alignment.Companion.getStart(), composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Pairs with the endNode at the end of this case. On first composition
                        // inserting is true and a new node is built from the factory; on
                        // recomposition the existing node at this position is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Sets the measure policy, composition locals, composite key hash and
                        // modifier of the node just opened. These must come after
                        // startReusableNode and before any child, so the node is configured before
                        // content goes into it.
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer hash = hashCode;
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                        ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
                        String title = StringResources_androidKt.stringResource(R.string.opera_args_bootstrap_dns_title, composer, 0);
                        FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                        MaterialTheme typographyKey = MaterialTheme.INSTANCE;
                        // The title uses the small title style at semi-bold weight.
                        TextBox.draw(title, null, 0L, 0L, titleWeight, null, 0L, 0, 0L, 0, false, 0, 0, typographyKey.getTypography(composer, 0).getTitleSmall(), 131006, composer, 0, 0);
                        String description = StringResources_androidKt.stringResource(R.string.opera_args_bootstrap_dns_desc, composer, 0);
                        TextStyle bodyStyle = typographyKey.getTypography(composer, 0).getBodySmall();
                        // The description uses the body small style, in the scheme's onSurface
                        // color at 65 percent alpha.
                        TextBox.draw(description, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                                bodyStyle, 131066, composer, 0, 0);
                        // Until loaded holds true, only a full-width progress bar is shown, so no
                        // entry row and no submit button exist during loading. The two branches
                        // have different replace group keys so the composer drops one branch's
                        // slots when it switches to the other.
                        if (!(Boolean) loaded.getValue()) {
                            composer.startReplaceGroup(931203668);
                            ProgressIndicator.linear(SizeKt.fillMaxWidth(modifier, 1.0F), composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(931373517);
                            composer.startReplaceGroup(-2048165474);
                            // index counts positions from 0. Each row's callbacks capture entries
                            // and this index rather than the entry text, so they act on whatever
                            // text sits at that position when they run.
                            Iterator iterator = ((List) entries.getValue()).iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int nextIndex = index + 1;
                                // index goes up by one per item, so it turns negative only after
                                // wrapping past Integer.MAX_VALUE, and throwIndexOverflow then
                                // throws. The throw null that follows is never reached; it only
                                // ends the branch for Java's flow analysis.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                String entry = (String) item;
                                Modifier entryRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                                // Each entry row spaces its children 6 apart and centers them
                                // vertically.
                                MeasurePolicy entryRowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(6.0F), rowAlignment, composer, 54);
                                int entryHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap entryLocalMap = composer.getCurrentCompositionLocalMap();
                                Modifier entryResolved = ComposedModifierKt.materializeModifier(composer, entryRowModifier);
                                ComposeUiNode.Companion.getClass();
                                Function0 entryFactory = ComposeUiNode.Companion.getConstructor();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(entryFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, entryRowPolicy);
                                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, entryLocalMap);
                                Integer entryHash = entryHashCode;
                                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, entryHash);
                                ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                                // Receives the row's resolved modifier, the set-modifier key and
                                // the weight arguments 1 and true. It returns the modifier that
                                // the text field below is given.
                                Modifier entryWeight = HashCombiner.updateModifierWithWeight(composer, entryResolved, ComposeUiNode.Companion.getSetModifier(), 1.0F, true);
                                KeyboardOptions entrySizing = SectionAdapters.uriKeyboard();
                                // The edit callback is rebuilt when the index stored in this slot
                                // differs from the current one. EntryEdit captures the entries
                                // state and the index, not the text, so one callback keeps working
                                // while the user types.
                                boolean indexChanged = composer.changed(index);
                                Object onEntryChange = composer.rememberedValue();
                                if (indexChanged || onEntryChange == empty) {
                                    onEntryChange = new EntryEdit(entries, index);
                                    composer.updateRememberedValue(onEntryChange);
                                }
                                // The label comes from EntryLabel with the index and 1, wrapped by
                                // rememberComposableLambda under a fixed key so the lambda
                                // instance is kept across recompositions.
                                TextFieldRenderer.renderTextField(entry, (Function1) onEntryChange, entryWeight, false, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1584276325, true, new EntryLabel(index, 1), composer, 54), null,
                                        null, null, null, false, null, entrySizing, null, true, 0, 0, null, null, 8224696, composer, 0, 0, 0);
                                // The remove callback has its own slot with the same index key.
                                // The order of edit slot, then remove slot, must stay fixed,
                                // because rememberedValue reads slots by position.
                                boolean removeIndexChanged = composer.changed(index);
                                Object onEntryRemove = composer.rememberedValue();
                                if (removeIndexChanged || onEntryRemove == empty) {
                                    onEntryRemove = new EntryRemove(entries, index);
                                    composer.updateRememberedValue(onEntryRemove);
                                }
                                IconButtonKt.IconButton((Function0) onEntryRemove, null, false, null, null, null, EntryListContents.removeEntryIcon, composer, 1572864, 62);
                                // Closes this entry's row node. Each iteration opens and closes
                                // exactly one node so that later rows line up with their own
                                // slots.
                                composer.endNode();
                                index = nextIndex;
                            }
                            // Ends the group around the entry loop. The branch's outer replace
                            // group stays open until after the submit button.
                            composer.endReplaceGroup();
                            // The new-entry row holds a text field bound to newEntry and an add
                            // button, with the same spacing and centering as the entry rows.
                            Modifier newRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            MeasurePolicy newRowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(6.0F), rowAlignment, composer, 54);
                            int newRowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap newRowLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier newRowResolved = ComposedModifierKt.materializeModifier(composer, newRowModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 newRowFactory = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(newRowFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, newRowPolicy);
                            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, newRowLocalMap);
                            Integer newRowHash = newRowHashCode;
                            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, newRowHash);
                            ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, newRowResolved);
                            String newValue = (String) newEntry.getValue();
                            Modifier newWeight = new LayoutWeightElement(1.0F, true);
                            KeyboardOptions newSizing = SectionAdapters.uriKeyboard();
                            // Remembered without a key, so this change callback is built once for
                            // this slot and then reused for as long as the slot exists.
                            Object onNewChange = composer.rememberedValue();
                            if (onNewChange == empty) {
                                onNewChange = new StateToggle(newEntry, 23);
                                composer.updateRememberedValue(onNewChange);
                            }
                            TextFieldRenderer.renderTextField(newValue, (Function1) onNewChange, newWeight, false, false, null, EntryListContents.newEntryLabel, EntryListContents.newEntryPlaceholder, null, null, null, false, null,
                                    newSizing, null, true, 0, 0, null, null, 8224568, composer, 0, 0, 0);
                            // Also keyless: EntryAdd is built once from newEntry and entries and
                            // then reused.
                            Object onAdd = composer.rememberedValue();
                            if (onAdd == empty) {
                                onAdd = new EntryAdd(newEntry, entries, 7);
                                composer.updateRememberedValue(onAdd);
                            }
                            // Add is enabled only when newEntry has non-whitespace text. "  "
                            // trims to length 0 and disables the button, while " a " trims to "a",
                            // length 1, and enables it.
                            IconButtonKt.IconButton((Function0) onAdd, null, StringsKt.trim((CharSequence) (String) newEntry.getValue()).toString().length() > 0, null, null, null,
                                    EntryListContents.addEntryIcon, composer, 1572870, 58);
                            composer.endNode();
                            // loaded is always true inside this branch, so busy and flag alone
                            // decide whether submit is enabled. For example, busy false with flag
                            // true enables it, and busy true disables it whatever flag is.
                            boolean enabled = !(Boolean) busy.getValue() && (Boolean) loaded.getValue() && flag;
                            Modifier submitModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            // The submit callback is rebuilt only when scope, snackHost, context or
                            // listener changes. entries, busy and resultState are captured but not
                            // checked, so a different holder passed for them takes effect only
                            // once one of the checked keys changes.
                            boolean scopeChanged = composer.changedInstance(scope);
                            SnackbarHostState snackHost = this.callbacks;
                            boolean gateChanged = scopeChanged | composer.changed(snackHost) | composer.changedInstance(context);
                            AppSettingsViewModel listener = this.host;
                            boolean submitChanged = gateChanged | composer.changedInstance(listener);
                            Object onSubmit = composer.rememberedValue();
                            if (submitChanged || onSubmit == empty) {
                                // DnsBootstrapAction receives the scope, the entries, busy and
                                // result states, the snackbar state, the host and the context.
                                onSubmit = new DnsBootstrapAction(scope, entries, busy, resultState, snackHost, listener, context);
                                composer.updateRememberedValue(onSubmit);
                            }
                            // The button label is BusyLabel over the busy state, remembered as a
                            // composable lambda under a fixed key.
                            ButtonKt.Button((Function0) onSubmit, submitModifier, enabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-235265037, true, new BusyLabel(busy, 14), composer, 54), composer,
                                    805306416, 504);
                            // Ends the loaded branch's replace group. The column node itself is
                            // closed after both branches.
                            composer.endReplaceGroup();
                        }
                        // Closes the outer column, matching the startReusableNode at the top of
                        // this case.
                        composer.endNode();
                    } else {
                        // Taken when the composer may skip. The content emitted last time for this
                        // group is kept and none of the code above runs.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    List servers = (List) fifth;
                    Function0 firstAction = (Function0) first;
                    Function0 secondAction = (Function0) third;
                    String primaryText = (String) fourth;
                    String secondaryText = (String) second;
                    Function0 serverAction = (Function0) sixth;
                    Function1 onSelect = (Function1) seventh;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The outer column fills the width, is padded 12 and spaces its children
                        // 12 apart.
                        Modifier padded = ComposeSize.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 12.0F);
                        Arrangement.HorizontalOrVertical spacing = LayoutAdapters.spacedBy(12.0F);
                        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, columnAlignment, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        // This factory is reused for every nested node in this case: the header
                        // column, the button row and the server list column.
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setter keys are kept in locals so each nested node below can pass
                        // the same keys.
                        Function2 policyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerHelper.rememberAndUpdate(policyKey, composer, columnPolicy);
                        Function2 localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerHelper.rememberAndUpdate(localMapKey, composer, localMap);
                        Integer hash = hashCode;
                        Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerHelper.rememberAndUpdate(hashKey, composer, hash);
                        Function1 hashEffect = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerHelper.bindEffect(composer, hashEffect);
                        Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
                        ComposerHelper.rememberAndUpdate(modifierKey, composer, resolved);
                        // The header column is spaced 10 and has no extra modifier. It holds the
                        // title, the description and the two-button row.
                        MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0F), columnAlignment, composer, 6);
                        int headerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier headerResolved = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(policyKey, composer, headerPolicy);
                        ComposerHelper.rememberAndUpdate(localMapKey, composer, headerLocalMap);
                        // Gets the header's hash together with the same hash key and deactivation
                        // effect that the outer node passes through two separate calls.
                        TextAndHashUtils.bindIntAndApply(headerHashCode, composer, hashKey, composer, hashEffect);
                        ComposerHelper.rememberAndUpdate(modifierKey, composer, headerResolved);
                        String title = StringResources_androidKt.stringResource(R.string.singbox_servers_title, composer, 0);
                        MaterialTheme typographyKey = MaterialTheme.INSTANCE;
                        TextStyle titleStyle = typographyKey.getTypography(composer, 0).getTitleMedium();
                        TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer, 0, 0);
                        String description = StringResources_androidKt.stringResource(R.string.singbox_servers_desc, composer, 0);
                        MaterialTheme colorKey = MaterialTheme.INSTANCE;
                        // The description is drawn in body small, in onSurface at 65 percent
                        // alpha.
                        TextBox.draw(description, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(colorKey.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                                typographyKey.getTypography(composer, 0).getBodySmall(), 131066, composer, 0, 0);
                        Modifier buttonRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The button row aligns its children to the top and spaces them 8 apart.
                        // Both buttons take weight 1, so they split the remaining width equally: a
                        // 328 wide row minus the 8 gap leaves 160 for each.
                        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 6);
                        int buttonRowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonRowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier buttonRowResolved = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(policyKey, composer, buttonRowPolicy);
                        ComposerHelper.rememberAndUpdate(localMapKey, composer, buttonRowLocalMap);
                        TextAndHashUtils.bindIntAndApply(buttonRowHashCode, composer, hashKey, composer, hashEffect);
                        ComposerHelper.rememberAndUpdate(modifierKey, composer, buttonRowResolved);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The outlined button runs firstAction and the filled button runs
                        // secondAction. Both are always enabled.
                        ButtonKt.OutlinedButton(firstAction, rowScope.weight(modifier, 1.0F, true), true, null, null, null, null, null, null, EntryListContents.primaryActionLabel, composer, 805306368, 504);
                        ButtonKt.Button(secondAction, rowScope.weight(modifier, 1.0F, true), true, null, null, null, null, null, null, EntryListContents.secondaryActionLabel, composer, 805306368, 504);
                        // The first endNode closes the button row and the second closes the header
                        // column. The outer column stays open for the server section.
                        composer.endNode();
                        composer.endNode();
                        // Three exclusive states, each with its own replace group key. flag shows
                        // a progress bar whatever servers holds; otherwise an empty list shows the
                        // no-servers text at 70 percent alpha; otherwise the server column is
                        // built.
                        if (flag) {
                            composer.startReplaceGroup(-615663469);
                            ProgressIndicator.linear(SizeKt.fillMaxWidth(modifier, 1.0F), composer, 6);
                            composer.endReplaceGroup();
                        } else if (servers.isEmpty()) {
                            composer.startReplaceGroup(-615565974);
                            TextBox.draw(StringResources_androidKt.stringResource(R.string.singbox_profile_no_servers, composer, 0), null, ColorMath.withAlpha(0.7F, ColorMath.onSurface(colorKey.getColorScheme(composer, 0))),
                                    0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262138, composer, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-615380563);
                            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0F), columnAlignment, composer, 6);
                            int listHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier listResolved = ComposedModifierKt.materializeModifier(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(policyKey, composer, listPolicy);
                            ComposerHelper.rememberAndUpdate(localMapKey, composer, listLocalMap);
                            TextAndHashUtils.bindIntAndApply(listHashCode, composer, hashKey, composer, hashEffect);
                            ComposerHelper.rememberAndUpdate(modifierKey, composer, listResolved);
                            // Servers are composed in list order without keys, so each server's
                            // slots follow its position.
                            composer.startReplaceGroup(311821521);
                            for (ServerEntry server : (List<ServerEntry>) servers) {
                                // The select callback is rebuilt when onSelect or the server at
                                // this position differs from the last values. ServerSelect
                                // captures both, and 25 is passed through as given.
                                boolean serverChanged = composer.changed(onSelect) | composer.changed(server);
                                Object onServerSelect = composer.rememberedValue();
                                if (serverChanged || onServerSelect == empty) {
                                    onServerSelect = new ServerSelect(25, onSelect, server);
                                    composer.updateRememberedValue(onServerSelect);
                                }
                                Function0 selectAction = (Function0) onServerSelect;
                                // Every item also receives both texts, the host, the snackbar
                                // state and serverAction unchanged, plus its own select callback.
                                EntryListContents.serverItem(primaryText, secondaryText, server, this.host, this.callbacks, serverAction, selectAction, composer, 0);
                            }
                            HashCombiner.closeGroups(composer, false, true, false);
                        }
                        // Closes the outer column opened at the top of this case.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    String title = (String) first;
                    Function0 handler = (Function0) second;
                    MutableState loading = (MutableState) third;
                    MutableState files = (MutableState) fourth;
                    CoroutineScope scope = (CoroutineScope) fifth;
                    String firstOption = (String) sixth;
                    String secondOption = (String) seventh;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The spacing of 8 and the vertical centering are shared by the inline title
                    // row and every file row.
                    Arrangement.HorizontalOrVertical arrangement = LayoutAdapters.spacedBy(8.0F);
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The outer column is padded 12 and spaces its children 10 apart.
                        Modifier padded = ComposeSize.padding(modifier, 12.0F);
                        Arrangement.HorizontalOrVertical spacing = LayoutAdapters.spacedBy(10.0F);
                        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, columnAlignment, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 policyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerHelper.rememberAndUpdate(policyKey, composer, columnPolicy);
                        Function2 localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerHelper.rememberAndUpdate(localMapKey, composer, localMap);
                        Integer hash = hashCode;
                        Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerHelper.rememberAndUpdate(hashKey, composer, hash);
                        Function1 hashEffect = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerHelper.bindEffect(composer, hashEffect);
                        Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
                        ComposerHelper.rememberAndUpdate(modifierKey, composer, resolved);
                        AppSettingsViewModel listener = this.host;
                        // flag picks the header: a column with the title above a row of the two
                        // buttons, or one row with the title, a weighted spacer and the buttons.
                        // Each variant has its own replace group, so switching flag discards the
                        // other variant's slots.
                        if (flag) {
                            composer.startReplaceGroup(554090617);
                            MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(8.0F), columnAlignment, composer, 6);
                            int titleHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier titleResolved = ComposedModifierKt.materializeModifier(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(policyKey, composer, titlePolicy);
                            ComposerHelper.rememberAndUpdate(localMapKey, composer, titleLocalMap);
                            TextAndHashUtils.bindIntAndApply(titleHashCode, composer, hashKey, composer, hashEffect);
                            ComposerHelper.rememberAndUpdate(modifierKey, composer, titleResolved);
                            TextBox.draw(title, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium(), 131070, composer, 0, 0);
                            Modifier buttonRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(8.0F), rowAlignment, composer, 54);
                            int buttonRowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap buttonRowLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier buttonRowResolved = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(policyKey, composer, buttonRowPolicy);
                            ComposerHelper.rememberAndUpdate(localMapKey, composer, buttonRowLocalMap);
                            TextAndHashUtils.bindIntAndApply(buttonRowHashCode, composer, hashKey, composer, hashEffect);
                            ComposerHelper.rememberAndUpdate(modifierKey, composer, buttonRowResolved);
                            // The refresh callback is keyed on the host instance and the constant
                            // "bin". BinRefresh captures the host, loading and files, with 0 here
                            // and 1 in the inline header.
                            boolean refreshChanged = composer.changedInstance(listener) | composer.changed("bin");
                            Object onRefresh = composer.rememberedValue();
                            if (refreshChanged || onRefresh == empty) {
                                onRefresh = new BinRefresh(listener, loading, files, 0);
                                composer.updateRememberedValue(onRefresh);
                            }
                            // Both header buttons are always enabled. The stacked and inline
                            // headers use different icons.
                            IconButtonKt.IconButton((Function0) onRefresh, null, false, null, null, null, EntryListContents.stackedRefreshIcon, composer, 1572864, 62);
                            // The second button's callback is rebuilt only when the handler
                            // instance changes. HandlerAction wraps it with 7 here and 8 in the
                            // inline header.
                            boolean handlerChanged = composer.changedInstance(handler);
                            Object onAction = composer.rememberedValue();
                            if (handlerChanged || onAction == empty) {
                                onAction = new HandlerAction(handler, 7);
                                composer.updateRememberedValue(onAction);
                            }
                            IconButtonKt.IconButton((Function0) onAction, null, false, null, null, null, EntryListContents.stackedActionIcon, composer, 1572864, 62);
                            HashCombiner.closeGroups(composer, true, true, false);
                        } else {
                            composer.startReplaceGroup(554762790);
                            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(arrangement, rowAlignment, composer, 48);
                            int titleRowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap titleRowLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier titleRowResolved = ComposedModifierKt.materializeModifier(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.rememberAndUpdate(policyKey, composer, titleRowPolicy);
                            ComposerHelper.rememberAndUpdate(localMapKey, composer, titleRowLocalMap);
                            TextAndHashUtils.bindIntAndApply(titleRowHashCode, composer, hashKey, composer, hashEffect);
                            ComposerHelper.rememberAndUpdate(modifierKey, composer, titleRowResolved);
                            TextBox.draw(title, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium(), 131070, composer, 0, 0);
                            // The spacer's weight of 1 takes the row's remaining width and pushes
                            // both buttons to its end.
                            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                            boolean refreshChanged = composer.changedInstance(listener) | composer.changed("bin");
                            Object onRefresh = composer.rememberedValue();
                            if (refreshChanged || onRefresh == empty) {
                                onRefresh = new BinRefresh(listener, loading, files, 1);
                                composer.updateRememberedValue(onRefresh);
                            }
                            IconButtonKt.IconButton((Function0) onRefresh, null, false, null, null, null, EntryListContents.inlineRefreshIcon, composer, 1572864, 62);
                            boolean handlerChanged = composer.changedInstance(handler);
                            Object onAction = composer.rememberedValue();
                            if (handlerChanged || onAction == empty) {
                                onAction = new HandlerAction(handler, 8);
                                composer.updateRememberedValue(onAction);
                            }
                            IconButtonKt.IconButton((Function0) onAction, null, false, null, null, null, EntryListContents.inlineActionIcon, composer, 1572864, 62);
                            // Closes the inline title row, then its replace group, in that order,
                            // mirroring how they were opened.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // While loading is true only a progress bar shows. Otherwise an empty file
                        // list shows the no-files text at 65 percent alpha, and a non-empty list
                        // gets one row per file.
                        if ((Boolean) loading.getValue()) {
                            composer.startReplaceGroup(555273980);
                            ProgressIndicator.linear(SizeKt.fillMaxWidth(modifier, 1.0F), composer, 6);
                            composer.endReplaceGroup();
                        } else if (((List) files.getValue()).isEmpty()) {
                            composer.startReplaceGroup(555378915);
                            String noFiles = StringResources_androidKt.stringResource(R.string.common_no_files, composer, 0);
                            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                            TextBox.draw(noFiles, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0,
                                    0, bodyStyle, 131066, composer, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(555563613);
                            for (String file : (List<String>) files.getValue()) {
                                // Each file row fills the width, gets paddingSymmetric with 0 and
                                // 6, and uses the shared spacing of 8 with vertical centering.
                                Modifier fileRowModifier = LayoutAdapters.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 6.0F);
                                MeasurePolicy fileRowPolicy = RowKt.rowMeasurePolicy(arrangement, rowAlignment, composer, 48);
                                int fileHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap fileLocalMap = composer.getCurrentCompositionLocalMap();
                                Modifier fileResolved = ComposedModifierKt.materializeModifier(composer, fileRowModifier);
                                ComposeUiNode.Companion.getClass();
                                Function0 fileFactory = ComposeUiNode.Companion.getConstructor();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(fileFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, fileRowPolicy);
                                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, fileLocalMap);
                                Integer fileHash = fileHashCode;
                                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, fileHash);
                                ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                                ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, fileResolved);
                                // With the stacked header (flag true) a file name may take two
                                // lines; with the inline header it takes one. The name has weight
                                // 1, so the action button keeps its own width at the end of the
                                // row.
                                int maxLines = flag ? 2 : 1;
                                TextBox.draw(file, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, 0, 0L, 2, false, maxLines, 0, null, 241660,
                                        composer, 0, 0);
                                // Rebuilt when listener, file, scope, snackHost or either option
                                // changes. loading and files are captured but not checked.
                                boolean fileChanged = composer.changedInstance(listener) | composer.changed("bin") | composer.changed(file) | composer.changedInstance(scope);
                                SnackbarHostState snackHost = this.callbacks;
                                boolean actionChanged = fileChanged | composer.changed(snackHost) | composer.changed(firstOption) | composer.changed(secondOption);
                                Object onFileAction = composer.rememberedValue();
                                if (actionChanged || onFileAction == empty) {
                                    // BinFileAction captures the host, the file name, both
                                    // options, the scope, the snackbar state and the loading and
                                    // files states.
                                    onFileAction = new BinFileAction(listener, file, firstOption, secondOption, scope, snackHost, loading, files);
                                    composer.updateRememberedValue(onFileAction);
                                }
                                IconButtonKt.IconButton((Function0) onFileAction, null, false, null, null, null, EntryListContents.fileActionIcon, composer, 1572864, 62);
                                // Closes this file's row. Each file opens and closes exactly one
                                // node.
                                composer.endNode();
                            }
                            composer.endReplaceGroup();
                        }
                        // Closes the outer column. The header's nodes were already closed inside
                        // their branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
