/*
 * Implements many small two-argument callbacks in one class: a constructor stores a kind and up to
 * three captured objects, and invoke switches on kind to cast them back and run the matching body.
 * Most kinds take a Composer and changed-flags. They either emit UI (a layout node, text lines,
 * buttons, a tab row) or call another composable again with updated flags. Kind 9 instead records
 * a pending change from two strings, and kind 11 applies a drag delta from two floats. The default
 * kind measures a tab row and returns a layout result. The captures are final, so an instance
 * always runs the same body on the same inputs.
 */
package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: values 0 through 15 each have a case, and any other value
     * falls through to the tab-row measuring branch.
     */
    public final int kind;
    /**
     * first, second and third are untyped, and their real types depend on kind. If a kind is
     * paired with captures of the wrong type, the cast at the top of its case throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always kind 7: the state is stored as first and the callback as second, with third as the
     * string the state's value is checked against.
     */
    public ComposeContentLambda(Function1 second, MutableState first, String third) {
        this.kind = 7;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // ColorsTheme.EMPTY is the marker that the remembering cases compare with
        // composer.rememberedValue() to tell an empty slot from a stored object.
        Colors colors = ColorsTheme.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Every case except the default returns Unit; the default returns the result of
        // subcomposeMeasureScope.layout.
        switch (kind) {
            case 0:
                TaskHost taskHost = (TaskHost) first;
                Function1 function1 = (Function1) second;
                ActionSupplier actionSupplier = (ActionSupplier) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Restart path: the incoming flags are read but discarded, and the composable is
                // called again on the captured inputs with updateChangedFlags(1).
                StringUtils2.runTask(taskHost, function1, actionSupplier, composer, IntUtils.updateChangedFlags(1));
                return unit;
            case 1:
                Modifier modifier = (Modifier) first;
                MutableState mutableState = (MutableState) second;
                ComposableLambda composableLambda = (ComposableLambda) third;
                Composer composer2 = (Composer) arg1;
                // The low two bits of the incoming flags feed shouldSkip. When it returns true,
                // the node is emitted; otherwise the whole group is skipped and earlier output
                // stays in place. Every emitting kind below uses the same test.
                if (composer2.shouldSkip(((Integer) arg2).intValue() & 1, (((Integer) arg2).intValue() & 3) != 2)) {
                    Object rememberedSetter = composer2.rememberedValue();
                    // The setter wrapping the state is built only when the slot is empty, then
                    // reused on later passes, so composedModifier receives the same function
                    // instance each time.
                    if (rememberedSetter == colors) {
                        rememberedSetter = new SetterLambda(mutableState, 8);
                        composer2.updateRememberedValue(rememberedSetter);
                    }
                    Modifier composedModifier = StringUtils2.composedModifier(modifier, (Function1) rememberedSetter);
                    IntrinsicMeasurePolicy colorValue = ColorUtils.colorValue(LayoutStyles.defaultAlignment, true);
                    // The key hash, composition locals and materialized modifier are read before
                    // startNode, so they describe this position in the composition.
                    int compoundKeyHash = Long.hashCode(composer2.compoundKeyHash);
                    PersistentCompositionLocalMap compositionLocalMap = composer2.currentCompositionLocalMap();
                    Modifier materializeModifier = ComposeBuilders.materializeModifier(composer2, composedModifier);
                    ComposeConstants.instance.getClass();
                    NodeFactory nodeFactory = UpdaterKeys.nodeFactory;
                    composer2.startNode();
                    // A new node is created only while the composer is inserting. On later passes
                    // the existing node is reused, and the setters below update it in place.
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Properties are set after the node exists and before the child content runs,
                    // so the children are placed under this measure policy and modifier.
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setMeasurePolicy, composer2, colorValue);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setCompositionLocalMap, composer2, compositionLocalMap);
                    Integer valueOf = Integer.valueOf(compoundKeyHash);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setCompositeKeyHash, composer2, valueOf);
                    ComposeUtilsKt.bindEffect(composer2, UpdaterKeys.doneCompose);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setModifier, composer2, materializeModifier);
                    // Child content runs inside the node with 0 as its changed flags, before
                    // endNode closes it.
                    composableLambda.invoke(composer2, 0);
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Iterable iterable = (List) first;
                Function1 function12 = (Function1) second;
                Scope scope = (Scope) third;
                Composer composer3 = (Composer) arg1;
                if (composer3.shouldSkip(((Integer) arg2).intValue() & 1, (((Integer) arg2).intValue() & 3) != 2)) {
                    // Full-width row padded by 6; the value 6.0 together with
                    // LayoutStyles.linearSpec yields the remembered measure policy set on the
                    // node.
                    Modifier paddedWidth = DnsLinker.padding(ComposeSize.fillMaxWidth(emptyModifier, 1.0f), 6.0f);
                    Assertions assertions = new Assertions(1);
                    FloatProvider2 floatProvider2 = new FloatProvider2(6.0f, assertions);
                    ObjectState rememberLayoutState = LayoutFactory.rememberLayoutState(floatProvider2, LayoutStyles.linearSpec, composer3, 6);
                    int compoundKeyHash2 = Long.hashCode(composer3.compoundKeyHash);
                    PersistentCompositionLocalMap compositionLocalMap2 = composer3.currentCompositionLocalMap();
                    Modifier materializeModifier2 = ComposeBuilders.materializeModifier(composer3, paddedWidth);
                    ComposeConstants.instance.getClass();
                    NodeFactory nodeFactory2 = UpdaterKeys.nodeFactory;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setMeasurePolicy, composer3, rememberLayoutState);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setCompositionLocalMap, composer3, compositionLocalMap2);
                    Integer valueOf2 = Integer.valueOf(compoundKeyHash2);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setCompositeKeyHash, composer3, valueOf2);
                    ComposeUtilsKt.bindEffect(composer3, UpdaterKeys.doneCompose);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setModifier, composer3, materializeModifier2);
                    // This group wraps all per-tab calls and is closed by the endNode(false) after
                    // the loop, so the tabs' remembered slots sit together inside the node.
                    composer3.startGroup(640183508);
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Scope scope2 = (Scope) it.next();
                        // A tab is selected when its key equals the captured current scope's key.
                        // For example, with keys a, b, c and current key b, only the second tab is
                        // selected.
                        boolean areEqual = scope2.key.equals(scope.key);
                        // Each iteration reads its own remembered slot. The click task is rebuilt
                        // when either the callback or this tab's scope changed; otherwise the
                        // stored task is reused.
                        boolean changed = composer3.changed(function12) | composer3.changed(scope2);
                        Object rememberedTask = composer3.rememberedValue();
                        if (changed || rememberedTask == colors) {
                            rememberedTask = new DispatchTask2(4, function12, scope2);
                            composer3.updateRememberedValue(rememberedTask);
                        }
                        ComposeSwitch.tabItem(scope2, areEqual, (ActionSupplier) rememberedTask, new FloatFlagElement(1.0f, true), composer3, 0);
                    }
                    composer3.endNode(false);
                    composer3.endNode(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                String str = (String) first;
                String str2 = (String) second;
                String str3 = (String) third;
                Composer composer4 = (Composer) arg1;
                if (composer4.shouldSkip(((Integer) arg2).intValue() & 1, (((Integer) arg2).intValue() & 3) != 2)) {
                    // Three stacked text lines inside a padded full-width node. The first and
                    // third are drawn at 0.68 alpha of the surface color, and the second uses
                    // FontDefaults.regular with the secondary style.
                    Modifier paddedWidth2 = DnsLinker.paddingSymmetric(ComposeSize.fillMaxWidth(emptyModifier, 1.0f), 12.0f, 10.0f);
                    Assertions assertions2 = new Assertions(1);
                    FloatProvider2 floatProvider22 = new FloatProvider2(4.0f, assertions2);
                    // BrushValues.rememberBrushValue with 4.0 and LayoutStyles.fadeSpec supplies
                    // the measure policy that is set on the node below.
                    BrushValue rememberBrushValue = BrushValues.rememberBrushValue(floatProvider22, LayoutStyles.fadeSpec, composer4, 6);
                    int compoundKeyHash3 = Long.hashCode(composer4.compoundKeyHash);
                    PersistentCompositionLocalMap compositionLocalMap3 = composer4.currentCompositionLocalMap();
                    Modifier materializeModifier3 = ComposeBuilders.materializeModifier(composer4, paddedWidth2);
                    ComposeConstants.instance.getClass();
                    NodeFactory nodeFactory3 = UpdaterKeys.nodeFactory;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory3);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setMeasurePolicy, composer4, rememberBrushValue);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setCompositionLocalMap, composer4, compositionLocalMap3);
                    Integer valueOf3 = Integer.valueOf(compoundKeyHash3);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setCompositeKeyHash, composer4, valueOf3);
                    ComposeUtilsKt.bindEffect(composer4, UpdaterKeys.doneCompose);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setModifier, composer4, materializeModifier3);
                    UnitKey unitKey = TypographyKey.TYPOGRAPHY;
                    TextStyleSpec primaryStyle = ((TypographyValues) composer4.consume(unitKey)).primary;
                    TextBox.draw(str, null, Animations.alpha(0.68f, ((ColorValues) composer4.consume(ColorScheme.COLOR_SCHEME)).surfaceColor), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, primaryStyle, composer4, 0, 24960, 110586);
                    TextBox.draw(str2, null, 0L, 0L, FontDefaults.regular, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer4.consume(unitKey)).secondary, composer4, 1572864, 0, 131006);
                    TextStyleSpec tertiaryStyle = ((TypographyValues) composer4.consume(unitKey)).tertiary;
                    TextBox.draw(str3, null, Animations.alpha(0.68f, ((ColorValues) composer4.consume(ColorScheme.COLOR_SCHEME)).surfaceColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, tertiaryStyle, composer4, 0, 0, 131066);
                    composer4.endNode(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                UiState uiState = (UiState) first;
                ActionSupplier actionSupplier2 = (ActionSupplier) third;
                ActionSupplier actionSupplier3 = (ActionSupplier) second;
                Composer composer5 = (Composer) arg1;
                if (composer5.shouldSkip(((Integer) arg2).intValue() & 1, (((Integer) arg2).intValue() & 3) != 2)) {
                    // There are three outcomes, each in its own group. Visible and selected shows
                    // the close icon wired to third; visible but not selected shows the open icon
                    // wired to second; hidden emits an empty group. The distinct group keys keep
                    // the slot layout consistent when the state switches between them.
                    if (uiState.visible) {
                        composer5.startGroup(-1268722142);
                        if (uiState.selected) {
                            composer5.startGroup(-1268684322);
                            ListFactory.iconButton(actionSupplier2, null, false, null, null, null, JsonUtils.closeIcon, composer5, 805306368, 510);
                            composer5.endNode(false);
                        } else {
                            composer5.startGroup(-1268564786);
                            ListFactory.iconButton(actionSupplier3, null, false, null, null, null, JsonUtils.openIcon, composer5, 805306368, 510);
                            composer5.endNode(false);
                        }
                        composer5.endNode(false);
                    } else {
                        composer5.startGroup(-1268461711);
                        composer5.endNode(false);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                UiState uiState2 = (UiState) first;
                ActionListener actionListener = (ActionListener) second;
                MutableState mutableState2 = (MutableState) third;
                Composer composer6 = (Composer) arg1;
                if (composer6.shouldSkip(((Integer) arg2).intValue() & 1, (((Integer) arg2).intValue() & 3) != 2)) {
                    // The column modifier applies full width, an animated sweep from 0 to 360, and
                    // a rotation by the remembered infinite angle, then padding of 14.
                    Modifier paddedColumn = DnsLinker.padding(HostParser.rotateBy(ComposeSize.animatedSweep(ComposeSize.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 360.0f, 1), HostParser.rememberInfiniteAngle(composer6), true), 14.0f);
                    Assertions assertions3 = new Assertions(1);
                    FloatProvider2 floatProvider23 = new FloatProvider2(12.0f, assertions3);
                    BrushValue rememberBrushValue2 = BrushValues.rememberBrushValue(floatProvider23, LayoutStyles.fadeSpec, composer6, 6);
                    int compoundKeyHash4 = Long.hashCode(composer6.compoundKeyHash);
                    PersistentCompositionLocalMap compositionLocalMap4 = composer6.currentCompositionLocalMap();
                    Modifier materializeModifier4 = ComposeBuilders.materializeModifier(composer6, paddedColumn);
                    ComposeConstants.instance.getClass();
                    NodeFactory nodeFactory4 = UpdaterKeys.nodeFactory;
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeFactory4);
                    } else {
                        composer6.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setMeasurePolicy, composer6, rememberBrushValue2);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setCompositionLocalMap, composer6, compositionLocalMap4);
                    Integer valueOf4 = Integer.valueOf(compoundKeyHash4);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setCompositeKeyHash, composer6, valueOf4);
                    ComposeUtilsKt.bindEffect(composer6, UpdaterKeys.doneCompose);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setModifier, composer6, materializeModifier4);
                    UnitKey unitKey2 = TypographyKey.TYPOGRAPHY;
                    TextBox.draw(StringResources.stringResource(R.string.backup_desc, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer6.consume(unitKey2)).primary, composer6, 0, 0, 131070);
                    boolean z = uiState2.running;
                    boolean z2 = uiState2.visible;
                    // Both buttons share one rule: enabled when not running or when visible, and
                    // only while the captured state is not active. For example, running=true with
                    // visible=false disables both; running=false with the state inactive enables
                    // both.
                    boolean z3 = (!z || z2) && !CallbackBase.isActive(mutableState2);
                    Modifier fillMaxWidth4 = ComposeSize.fillMaxWidth(emptyModifier, 1.0f);
                    boolean changed2 = composer6.changedInstance(actionListener);
                    Object rememberedValue = composer6.rememberedValue();
                    // Each button remembers its own ListenerAction around the listener (kind 4
                    // here, 5 below), rebuilt only when changedInstance reports a different
                    // listener.
                    if (changed2 || rememberedValue == colors) {
                        rememberedValue = new ListenerAction(actionListener, 4);
                        composer6.updateRememberedValue(rememberedValue);
                    }
                    ListFactory.button((ActionSupplier) rememberedValue, fillMaxWidth4, z3, null, null, null, null, null, null, JsonUtils.primaryButtonContent, composer6, 805306416, 504);
                    boolean z4 = (!z || z2) && !CallbackBase.isActive(mutableState2);
                    Modifier fillMaxWidth5 = ComposeSize.fillMaxWidth(emptyModifier, 1.0f);
                    boolean changed3 = composer6.changedInstance(actionListener);
                    Object rememberedValue2 = composer6.rememberedValue();
                    if (changed3 || rememberedValue2 == colors) {
                        rememberedValue2 = new ListenerAction(actionListener, 5);
                        composer6.updateRememberedValue(rememberedValue2);
                    }
                    ListFactory.outlinedButton((ActionSupplier) rememberedValue2, fillMaxWidth5, z4, null, null, null, null, JsonUtils.secondaryButtonContent, composer6, 805306416, 504);
                    // The message line appears only when message is non-null. The empty else-group
                    // keeps the group structure matched across both cases.
                    if (uiState2.message != null) {
                        composer6.startGroup(-1234610763);
                        TextBox.draw(uiState2.message, null, ((ColorValues) composer6.consume(ColorScheme.COLOR_SCHEME)).outline, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262138);
                        composer6.endNode(false);
                    } else {
                        composer6.startGroup(-1234514663);
                        composer6.endNode(false);
                    }
                    // The reopen hint appears while the state is active and the operation is not
                    // running; the other branch emits an empty group for the same reason as above.
                    if (CallbackBase.isActive(mutableState2) && !z) {
                        composer6.startGroup(-1234409139);
                        String reopenHint = StringResources.stringResource(R.string.mv_backup_restore_reopen_hint, composer6);
                        TextStyleSpec hintStyle = ((TypographyValues) composer6.consume(unitKey2)).primary;
                        TextBox.draw(reopenHint, null, ((ColorValues) composer6.consume(ColorScheme.COLOR_SCHEME)).primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer6, 0, 0, 131066);
                        composer6.endNode(false);
                    } else {
                        composer6.startGroup(-1234162503);
                        composer6.endNode(false);
                    }
                    composer6.endNode(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Modifier modifier2 = (Modifier) first;
                SettingsState settingsState = (SettingsState) second;
                ComposableLambda composableLambda2 = (ComposableLambda) third;
                Composer composer7 = (Composer) arg1;
                ((Integer) arg2).intValue();
                RectFormat.render(modifier2, settingsState, composableLambda2, composer7, IntUtils.updateChangedFlags(385));
                return unit;
            case 7:
                Function1 function13 = (Function1) second;
                MutableState mutableState3 = (MutableState) first;
                String str4 = (String) third;
                Composer composer8 = (Composer) arg1;
                if (composer8.shouldSkip(((Integer) arg2).intValue() & 1, (((Integer) arg2).intValue() & 3) != 2)) {
                    boolean changed4 = composer8.changed(function13) | composer8.changed(mutableState3);
                    Object rememberedValue3 = composer8.rememberedValue();
                    // The click task binds the callback to the state and is rebuilt when either of
                    // them changes.
                    if (changed4 || rememberedValue3 == colors) {
                        rememberedValue3 = new ValueBinding(function13, mutableState3, 3);
                        composer8.updateRememberedValue(rememberedValue3);
                    }
                    // Enabled only while StringUtils2.matches returns false for the state's
                    // current string and third.
                    ListFactory.button((ActionSupplier) rememberedValue3, null, !StringUtils2.matches((String) mutableState3.getValue(), str4), null, null, null, null, null, null, UiConstants.tagLabel, composer8, 805306368, 506);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                String str5 = (String) first;
                Function1 function14 = (Function1) second;
                Function2 function2 = (Function2) third;
                Composer composer9 = (Composer) arg1;
                ((Integer) arg2).intValue();
                ComposeRow.titledRow(str5, function14, function2, composer9, IntUtils.updateChangedFlags(1));
                return unit;
            case 9:
                Context context = (Context) first;
                MutableState mutableState4 = (MutableState) second;
                MutableState mutableState5 = (MutableState) third;
                String str6 = (String) arg1;
                String str7 = (String) arg2;
                // getClass() on each string throws NullPointerException for null, so both
                // arguments must be non-null before anything is recorded.
                str6.getClass();
                str7.getClass();
                // The change id is the fixed prefix followed by the first string: a name Auto
                // gives the prefix plus Auto, and two adds with the same name produce the same id.
                String changeId = "mihomo-proxy-group-".concat(str6);
                String string = context.getString(R.string.mihomo_pending_add_proxy_group_title);
                string.getClass();
                String string2 = context.getString(R.string.mihomo_pending_add_proxy_group_desc, str6);
                string2.getClass();
                // The entry carries the id, the localized title, the description formatted with
                // the name, the literal type "Proxy", the second string and the name.
                ComposeRow.addPending(mutableState4, mutableState5, new MihomoPendingChange(changeId, string, string2, "Proxy", str7, str6));
                return unit;
            case 10:
                Function2 function22 = (Function2) first;
                MutableState mutableState6 = (MutableState) second;
                MutableState mutableState7 = (MutableState) third;
                Composer composer10 = (Composer) arg1;
                if (composer10.shouldSkip(((Integer) arg2).intValue() & 1, (((Integer) arg2).intValue() & 3) != 2)) {
                    // Only the callback is checked for change, so the two states are the ones
                    // captured when the task was first built.
                    boolean changed5 = composer10.changed(function22);
                    Object rememberedValue4 = composer10.rememberedValue();
                    if (changed5 || rememberedValue4 == colors) {
                        rememberedValue4 = new StateTask(function22, mutableState6, mutableState7, 14);
                        composer10.updateRememberedValue(rememberedValue4);
                    }
                    ListFactory.iconButton((ActionSupplier) rememberedValue4, null, false, null, null, null, ComposeButton.dismissIcon, composer10, 805306368, 510);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 11:
                DragState dragState = (DragState) first;
                Density density = (Density) second;
                AnimationState animationState = (AnimationState) third;
                float floatValue = ((Float) arg1).floatValue();
                ((Float) arg2).floatValue();
                // The requested delta is the new position minus the current offset, converted to
                // dp and rounded to whole pixels before dispatch. For example, offset 10 and new
                // value 25 request the converted form of 15. The second float is ignored.
                long offsetPx = density.roundToPx(density.toDp(floatValue - dragState.offset));
                Density targetDensity = animationState.density;
                float consumedDelta = density.toDp(density.toPx(targetDensity.dispatchDelta(targetDensity.scope, offsetPx, 1)));
                // The offset advances by the converted value returned from dispatchDelta rather
                // than by the requested amount, so if less is returned, the offset trails the new
                // position.
                dragState.offset = consumedDelta + dragState.offset;
                return unit;
            case 12:
                SetupUiState setupUiState = (SetupUiState) first;
                String str8 = (String) second;
                ActionSupplier actionSupplier5 = (ActionSupplier) third;
                Composer composer11 = (Composer) arg1;
                ((Integer) arg2).intValue();
                CoroutineUtils.StatusLine(setupUiState, str8, actionSupplier5, composer11, IntUtils.updateChangedFlags(1));
                return unit;
            case 13:
                Context context2 = (Context) first;
                String str9 = (String) second;
                SingBoxServerUi singBoxServerUi = (SingBoxServerUi) third;
                Composer composer12 = (Composer) arg1;
                if (composer12.shouldSkip(((Integer) arg2).intValue() & 1, (((Integer) arg2).intValue() & 3) != 2)) {
                    // The message is formatted from second and the server's name; nothing is drawn
                    // on the skip path.
                    String string3 = context2.getString(R.string.singbox_delete_server_message_fmt, str9, singBoxServerUi.name);
                    string3.getClass();
                    TextBox.draw(string3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 14:
                SingleFlightGate singleFlightGate = (SingleFlightGate) first;
                Modifier modifier3 = (Modifier) second;
                ComposeContent composeContent = (ComposeContent) third;
                Composer composer13 = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Same restart pattern, here with updateChangedFlags(7).
                MeasureUtils.render(singleFlightGate, modifier3, composeContent, composer13, IntUtils.updateChangedFlags(7));
                return unit;
            case 15:
                String str10 = (String) first;
                ActionListener actionListener2 = (ActionListener) second;
                SingleFlightGate singleFlightGate2 = (SingleFlightGate) third;
                Composer composer14 = (Composer) arg1;
                ((Integer) arg2).intValue();
                FileUtils.load(str10, actionListener2, singleFlightGate2, composer14, IntUtils.updateChangedFlags(1));
                return unit;
            default:
                ComposableLambda tabsContent = (ComposableLambda) first;
                Function2 function23 = (Function2) second;
                ComposeContent composeContent2 = (ComposeContent) third;
                SubcomposeMeasureScope subcomposeMeasureScope = (SubcomposeMeasureScope) arg1;
                Constraints constraints = (Constraints) arg2;
                // Each tab gets an equal share of the width. For example, maxWidth 1080 with 3
                // tabs gives 360 each, and integer division drops any remainder. With no tabs the
                // division is skipped, so there is no division by zero, and the loops below run
                // zero times.
                int maxWidth = Constraints.maxWidth(constraints.value);
                List measurables = subcomposeMeasureScope.subcompose(tabsContent, SlotIds.Tabs);
                int size = measurables.size();
                SizeHolder sizeHolder = new SizeHolder();
                if (size > 0) {
                    sizeHolder.maxSize = maxWidth / size;
                }
                Integer tallest = Integer.valueOf(0);
                int size2 = measurables.size();
                // The row height is the tallest intrinsic height of any tab at the cell width, so
                // every tab is given the same height.
                for (int i2 = 0; i2 < size2; i2++) {
                    tallest = Integer.valueOf(Math.max(((Measurable) measurables.get(i2)).maxIntrinsicHeight(sizeHolder.maxSize), tallest.intValue()));
                }
                int intValue = tallest.intValue();
                ArrayList arrayList = new ArrayList(measurables.size());
                int size4 = measurables.size();
                for (int i3 = 0; i3 < size4; i3++) {
                    Measurable measurable = (Measurable) measurables.get(i3);
                    int cellWidth = sizeHolder.maxSize;
                    // Guards the fixed width and height used as both the minimum and the maximum
                    // of the constraints below.
                    if (cellWidth < 0 || intValue < 0) {
                        Checks.illegalArgument("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
                    }
                    // Each tab is measured with exactly cellWidth wide and intValue tall.
                    arrayList.add(measurable.measure(ConstraintsFunction.Constraints(cellWidth, cellWidth, intValue, intValue)));
                }
                ArrayList arrayList2 = new ArrayList(size);
                for (int i4 = 0; i4 < size; i4++) {
                    // Each placement entry gets a left edge of i times the cell width, the cell
                    // width, and a content width in dp. The content width is the tab's intrinsic
                    // width capped at the cell, minus twice Dimens.cellPadding, and never below
                    // 24. For example, cell 120, intrinsic 80 and padding 8 give 64, while
                    // intrinsic 30 gives 14, which is raised to 24.
                    float contentWidth = subcomposeMeasureScope.toDp(Math.min(((Measurable) measurables.get(i4)).maxIntrinsicWidth(intValue), sizeHolder.maxSize)) - (Dimens.cellPadding * 2.0f);
                    Dp dp = new Dp(contentWidth);
                    Dp dp2 = new Dp(24.0f);
                    arrayList2.add(new PlacementInfo(i4 * subcomposeMeasureScope.toDp(sizeHolder.maxSize), subcomposeMeasureScope.toDp(sizeHolder.maxSize), (dp.compareTo(dp2) < 0 ? dp2 : dp).value));
                }
                // The layout spans maxWidth by the row height. Placement is done by
                // TabsLayoutContent, which receives the measured tabs, the placement entries and
                // the remaining captures.
                return subcomposeMeasureScope.layout(maxWidth, intValue, EmptyMap.INSTANCE, new TabsLayoutContent(arrayList, subcomposeMeasureScope, function23, sizeHolder, constraints, intValue, composeContent2, arrayList2, maxWidth));
        }
    }

    /**
     * Stores the captures in the order first, third, second; the Renderer parameter type only
     * narrows what may be passed as second.
     */
    public ComposeContentLambda(Object first, Object third, Renderer second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    public ComposeContentLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The int before kind is accepted but not stored.
     */
    public ComposeContentLambda(Object first, Object second, Object third, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
