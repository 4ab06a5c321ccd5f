/*
 * Runs one of eight jobs chosen by kind: a lazy layout, a context-menu item, a two-item dropdown,
 * a titled text editor with two buttons, a selectable list, a switch, a text-cursor modifier, or a
 * settings request that saves two ports. The constructors store their arguments in four shared
 * Object fields, and invoke casts them back per case, so each field's type depends on kind. The
 * composable cases take the Composer as arg2 and change flags as arg3, and they remember their
 * callbacks in a fixed slot order. Case 6 takes a Modifier as arg1 instead, and the default case
 * takes two ports and a result callback. Any Throwable leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldCursorKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import com.android.zdtd.service.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * Holds four untyped fields whose meaning depends on kind, which invoke switches on. Each constructor
 * must fill the fields in the order its case casts them back, or invoke fails with a
 * ClassCastException. Any kind other than 0 to 6 runs the settings post in the default branch.
 * Kinds 0, 1 and 6 are bodies of library lambdas (LazyLayout's content, a context-menu item, the
 * text cursor's modifier): they run the real library function that holds them.
 */
public final class ComposeContent2 implements Function3 {
    /**
     * Selects the branch in invoke and is fixed at construction; values 0 to 6 have their own
     * cases and every other value takes the default branch.
     */
    public final int kind;
    /**
     * By kind: item-provider State (0), click callback (1), first state (2), edited text state
     * (3), selection state (4), enabled flag (5), offset mapping (6), first state (default).
     */
    public final Object owner;
    /**
     * By kind: prefetch state (0), label provider (1), first label text (2), title (3), item list
     * (4), coroutine scope (5), cursor brush (6), settings view model (default).
     */
    public final Object state;
    /**
     * By kind: modifier (0), label that is never read (1), second state (2), description (3), API
     * client (4), app context (5), legacy text field state (6), base URL (default).
     */
    public final Object context;
    /**
     * By kind: measure policy (0), menu item content (1), second label text (2), original text
     * (3), snackbar host (4 and 5), text field value (6), second state (default).
     */
    public final Object host;

    /**
     * The caller picks kind, so the field order must match that case. For example, case 0 reads
     * state as the prefetch state, context as the modifier, host as the measure policy and owner
     * as the item provider's state.
     */
    public ComposeContent2(Object state, Object context, Object host, Object owner, int kind) {
        // Kinds 0, 4 and 6 keep a non-String value in context and have no dedicated constructor,
        // so this general one is the only constructor that fits them.
        this.kind = kind;
        this.state = state;
        this.context = context;
        this.host = host;
        this.owner = owner;
    }

    /**
     * Case 1 reads state, host and owner. The label stored in context is never read by invoke.
     */
    public ComposeContent2(Function2 labelProvider, Object label, Function3 content, Function0 onClick) {
        this.kind = 1;
        this.state = labelProvider;
        this.context = label;
        this.host = content;
        this.owner = onClick;
    }

    /**
     * Fixes kind 5, whose case draws a switch bound to the enabled state.
     */
    public ComposeContent2(CoroutineScope scope, MutableState enabled, SnackbarHostState messageHost, Context appContext) {
        this.kind = 5;
        this.owner = enabled;
        this.state = scope;
        this.context = appContext;
        this.host = messageHost;
    }

    /**
     * Fixes kind 2: the two texts label the two dropdown items, and both states are handed to each
     * item's action.
     */
    public ComposeContent2(String firstText, MutableState firstState, MutableState secondState, String secondText) {
        this.kind = 2;
        this.state = firstText;
        this.owner = firstState;
        this.context = secondState;
        this.host = secondText;
    }

    /**
     * This signature fits the cases that read context as a String and owner as a MutableState, which are
     * case 3 and the default branch.
     */
    public ComposeContent2(Object state, String context, MutableState owner, Object host, int kind) {
        this.kind = kind;
        this.state = state;
        this.context = context;
        this.owner = owner;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // The whole switch sits inside one try, so a cast that does not match kind, or a failure
        // inside a library call, leaves through the catch at the end.
        try {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // This is the composer's marker for an unfilled remember slot; each remember below
            // compares against it, so its callback is built on the first pass.
            Object empty = Composer.Companion.getEmpty();
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) this.state;
                    Modifier modifier = (Modifier) this.context;
                    LazyLayoutMeasurePolicy measurePolicy = (LazyLayoutMeasurePolicy) this.host;
                    // The provider is read from the State on every invocation, so LazyLayout
                    // receives the State's current value. arg1 and arg3 are not read and there is
                    // no skip check, so this case calls LazyLayout on every invocation.
                    State itemProvider = (State) this.owner;
                    Composer composer = (Composer) arg2;
                    // LazyLayout's content over its saveable-state holder (item factory, subcompose
                    // state, prefetch scheduler): the library's LazyLayout holds it.
                    LazyLayoutKt.LazyLayout((Function0) itemProvider.getValue(), modifier, prefetchState, measurePolicy, composer, 0, 0);
                    return unit;
                }
                case 1: {
                    Function2 labelProvider = (Function2) this.state;
                    Function3 content = (Function3) this.host;
                    Function0 onClick = (Function0) this.owner;
                    ContextMenuColors scope = (ContextMenuColors) arg1;
                    Composer composer = (Composer) arg2;
                    // arg3 carries this call's change bits; bit 0 also goes to shouldExecute as
                    // its second argument.
                    int flags = (Integer) arg3;
                    // If bits 1 and 2 are both clear, this sets 4 when scope reports a change and
                    // 2 otherwise. For example, flags 0 with an unchanged scope becomes 2. Then 2
                    // & 0x13 = 2, which is not 18, so the content is rendered. A value of 18 takes
                    // the skipToGroupEnd() path.
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : 4;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // The label is fetched on each executing pass by invoking the provider
                        // with this composer and change flags of 0.
                        String text = (String) labelProvider.invoke(composer, 0);
                        // A blank label fails with this message.
                        if (kotlin.text.StringsKt.isBlank(text)) {
                            throw new IllegalStateException("Label must not be blank");
                        }
                        // This moves flag bits 1 to 3 into bits 7 to 9. For example, 4 << 6 =
                        // 0x100 (the colors' slot), which stays after & 0x380.
                        ContextMenuUiKt.ContextMenuItem(text, true, scope, modifierCompanion, content, onClick, composer, flags << 6 & 0x380, 0);
                    } else {
                        // This reuses the group written on the previous pass instead of drawing
                        // the item again.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 2: {
                    String firstText = (String) this.state;
                    MutableState firstState = (MutableState) this.owner;
                    MutableState secondState = (MutableState) this.context;
                    String secondText = (String) this.host;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    // 0x11 keeps bits 0 and 4; the first argument is false only when the result is
                    // 16, that is bit 4 set and bit 0 clear. For example, flags 16 gives false,
                    // while 0 or 17 gives true.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The first item's label is a composable lambda remembered under a fixed
                        // key and built from firstText.
                        Function2 firstLabel = (Function2) ComposableLambdaKt.rememberComposableLambda(30563870, true, new StatusTextContent(firstText, 8), composer, 54);
                        // No change key guards this slot, so the action is built once with the
                        // states from the first pass and then reused.
                        Object firstAction = composer.rememberedValue();
                        if (firstAction == empty) {
                            firstAction = new StatePairAction(firstState, secondState, 1);
                            composer.updateRememberedValue(firstAction);
                        }
                        // Only label and onClick are passed; mask 508 has bits 2 to 8 set, so the
                        // seven later parameters keep their defaults.
                        AndroidMenu_androidKt.DropdownMenuItem(firstLabel, (Function0) firstAction, null, null, null, false, null, null, null, composer, 54, 508);
                        Function2 secondLabel = (Function2) ComposableLambdaKt.rememberComposableLambda(-1795444203, true, new StatusTextContent(secondText, 9), composer, 54);
                        Object secondAction = composer.rememberedValue();
                        if (secondAction == empty) {
                            // This follows the same once-only rule; StatePairAction gets the same
                            // two states and differs from the first item's action only in its last
                            // argument, 2 instead of 1.
                            secondAction = new StatePairAction(firstState, secondState, 2);
                            composer.updateRememberedValue(secondAction);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(secondLabel, (Function0) secondAction, null, null, null, false, null, null, null, composer, 54, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 3: {
                    String title = (String) this.state;
                    String description = (String) this.context;
                    MutableState text = (MutableState) this.owner;
                    String originalText = (String) this.host;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // This opens a column node. While inserting it calls createNode, otherwise
                        // useNode. Then policy, locals, hash and modifier are set in that order.
                        Modifier columnModifier = ComposeSize.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 14.0F);
                        // Children are stacked 10 dp apart and aligned to the start, inside the
                        // full-width box padded by 14 dp built above.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(10.0F), Alignment.Companion.getStart(), composer, 6);
                        // Long.hashCode folds the 64-bit key into an int by XOR of its two halves;
                        // for example, 0x0000000100000002 gives 1 ^ 2 = 3.
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0 createNode = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        // These setters and createNode are kept in locals because the row below
                        // reuses them for its own node.
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerHelper.rememberAndUpdate(setPolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerHelper.rememberAndUpdate(setLocals, composer, columnLocals);
                        Integer hashKey = columnHash;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerHelper.rememberAndUpdate(setHash, composer, hashKey);
                        Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerHelper.bindEffect(composer, applyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerHelper.rememberAndUpdate(setModifier, composer, columnMaterialized);
                        // One typography lookup serves the title, both small texts and the field's
                        // base style.
                        Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 0);
                        TextStyle titleStyle = typography.getTitleMedium();
                        // The title uses the titleMedium style at medium weight.
                        TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle,
                                131006, composer, 0, 0);
                        TextStyle bodyStyle = typography.getBodySmall();
                        long contentColor = ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                        // The description uses the onSurface color with factor 0.65; the hint
                        // below uses 0.58.
                        TextBox.draw(description, null, ColorMath.withAlpha(0.65F, contentColor), 0L, null, null, 0L,
                                0, 0L, 0, false, 0, 0, bodyStyle, 131066, composer, 0, 0);
                        String hint = StringResources_androidKt.stringResource(R.string.mihomo_raw_safe_hint, composer, 0);
                        TextStyle hintStyle = typography.getBodySmall();
                        TextBox.draw(hint, null, ColorMath.withAlpha(0.58F, contentColor), 0L, null, null, 0L, 0,
                                0L, 0, false, 0, 0, hintStyle, 131066, composer, 0, 0);
                        // The field shows the state's current text, and its change handler is
                        // built around the same state object.
                        String value = (String) text.getValue();
                        boolean textChanged = composer.changed(text);
                        Object onValueChange = composer.rememberedValue();
                        // The handler is rebuilt whenever a different state object is passed, so
                        // it follows the state given on this pass.
                        if (textChanged || onValueChange == empty) {
                            onValueChange = new StateConsumer(text, 24);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // The field fills the width at a fixed 360 dp height and uses the
                        // body-small style with its family set to monospace.
                        TextFieldRenderer.renderTextField(value, (Function1) onValueChange, ComposeSize.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 360.0F), false,
                                false,
                                RowPadding.withFamily(typography.getBodySmall(),
                                        FontFamily.Companion.getMonospace()),
                                null, null, null, null, null, false, null, null, null, false, 0, 0, null, null,
                                8388568, composer, 0, 0, 0);
                        // This full-width, top-aligned row with 8 dp gaps goes through the same
                        // node steps as the column, and it nests inside the column because the
                        // column's node is still open.
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 6);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.rememberAndUpdate(setPolicy, composer, rowPolicy);
                        ComposerHelper.rememberAndUpdate(setLocals, composer, rowLocals);
                        // This receives the same setHash and applyHash pair that the column passes
                        // separately to rememberAndUpdate and bindEffect.
                        TextAndHashUtils.bindIntAndApply(rowHash, composer, setHash, composer, applyHash);
                        ComposerHelper.rememberAndUpdate(setModifier, composer, rowMaterialized);
                        // This uses | rather than || so both changed calls run on every pass; each
                        // one reads and stores a slot, and skipping one would shift every slot
                        // read after it.
                        boolean firstChanged = composer.changed(text) | composer.changed(originalText);
                        Object firstAction = composer.rememberedValue();
                        if (firstChanged || firstAction == empty) {
                            // The action is rebuilt when either the text state or originalText
                            // changes, so the first button works on the current pair.
                            firstAction = new TextResetAction(originalText, text, 5);
                            composer.updateRememberedValue(firstAction);
                        }
                        Function0 firstCallback = (Function0) firstAction;
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Both buttons take weight 1 with fill, so they split the row's width
                        // equally after the 8 dp gap.
                        ButtonKt.Button(firstCallback, rowScope.weight(modifierCompanion, 1.0F, true), false, null, null, null, null, null, null,
                                ButtonContents.RESET_LABEL, composer, 805306368, 508);
                        boolean secondChanged = composer.changed(text);
                        Object secondAction = composer.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            // The second action pairs the empty string with the same state; only
                            // the state is a change key, because the string is constant.
                            secondAction = new TextResetAction("", text, 16);
                            composer.updateRememberedValue(secondAction);
                        }
                        ButtonKt.Button((Function0) secondAction, rowScope.weight(modifierCompanion, 1.0F, true), false, null, null, null,
                                null, null, null, ButtonContents.CLEAR_LABEL, composer, 805306368, 508);
                        // These two calls close the row and then the column, matching the two
                        // startReusableNode calls.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 4: {
                    List items = (List) this.state;
                    ZdtdApiClient client = (ZdtdApiClient) this.context;
                    SnackbarHostState messageHost = (SnackbarHostState) this.host;
                    MutableState selection = (MutableState) this.owner;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    // This is the same skip test as case 2: only flags with bit 4 set and bit 0
                    // clear give a false first argument.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        boolean changed = composer.changed(selection);
                        Object onSelect = composer.rememberedValue();
                        // The selection handler is rebuilt only when a different selection state
                        // is passed.
                        if (changed || onSelect == empty) {
                            onSelect = new StateConsumer(selection, 21);
                            composer.updateRememberedValue(onSelect);
                        }
                        SelectableList.render(items, (Function1) onSelect, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 5: {
                    MutableState enabled = (MutableState) this.owner;
                    CoroutineScope scope = (CoroutineScope) this.state;
                    Context appContext = (Context) this.context;
                    SnackbarHostState messageHost = (SnackbarHostState) this.host;
                    // arg3 is not read, so this case has no skip check and draws the switch
                    // whenever invoke runs.
                    Composer composer = (Composer) arg2;
                    // checked is read during this pass. onToggle is rebuilt when the flag's state
                    // changes.
                    boolean checked = (Boolean) enabled.getValue();
                    boolean changed = composer.changed(enabled);
                    Object onToggle = composer.rememberedValue();
                    if (changed || onToggle == empty) {
                        onToggle = new StateToggle(enabled, 5);
                        composer.updateRememberedValue(onToggle);
                    }
                    // Only the checked value and the toggle are passed; mask 124 has bits 2 to 6
                    // set, so the five later parameters keep their defaults.
                    SwitchKt.Switch(checked, (Function1) onToggle, null, null, false, null, null, composer, 0, 124);
                    return unit;
                }
                case 6: {
                    Brush tmp = (Brush) this.state;
                    LegacyTextFieldState it = (LegacyTextFieldState) this.context;
                    TextFieldValue tmp3 = (TextFieldValue) this.host;
                    OffsetMapping tmp2 = (OffsetMapping) this.owner;
                    Modifier modifier = (Modifier) arg1;
                    // The text cursor's modifier (drawn while the window and field have focus, the
                    // selection is collapsed and the brush is set): the library's cursor holds it.
                    return TextFieldCursorKt.cursor(modifier, it, tmp3, tmp2, tmp, true);
                }
                default: {
                    AppSettingsViewModel client = (AppSettingsViewModel) this.state;
                    String baseUrl = (String) this.context;
                    MutableState firstState = (MutableState) this.owner;
                    MutableState secondState = (MutableState) this.host;
                    // Here the three arguments are two ports and a callback, not a composer and
                    // flags, so this branch composes nothing.
                    int port = (Integer) arg1;
                    int webPort = (Integer) arg2;
                    Function1 onResult = (Function1) arg3;
                    // For example, port 1080 and webPort 9090 give
                    // {"t2s_port":1080,"t2s_web_port":9090}, posted to baseUrl + "/setting". This
                    // branch returns unit right away, and the outcome goes through
                    // PortSaveCallback.
                    JSONObject object = new JSONObject().put("t2s_port", port).put("t2s_web_port", webPort);
                    String path = baseUrl + "/setting";
                    PortSaveCallback callback = new PortSaveCallback(port, webPort, onResult, firstState, secondState);
                    client.applyJsonConfig(path, object, callback);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The Throwable passes on as it is, checked exceptions included, so callers see its
            // own type rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
