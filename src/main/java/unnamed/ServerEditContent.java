/*
 * Composable content lambda with three layouts chosen by caseIndex: 0 draws one button, 1 draws a
 * row with two text buttons, and any other value draws a primary button whose enabled flag is
 * computed from state. Each layout remembers a ServerEditAction built from the same shared states,
 * gate, settings, context and name, and rebuilds it only when one of those inputs or key has
 * changed. key carries a ServerConfigPortPlan for layouts 0 and 1 and a String for the default
 * layout, matching the two constructors. When the composer reports nothing to run, the group is
 * skipped and the earlier output stays.
 */
package unnamed;

import android.content.Context;

public final class ServerEditContent implements TwoArgFunction {
    public final int caseIndex;
    public final StateHolder nameState;
    public final StateHolder portState;
    public final TaskScope owner;
    public final SingleFlightGate viewModel;
    public final Context context;
    public final StateHolder enabledState;
    public final SettingsHandler settings;
    public final String serverName;
    public final StateHolder hostState;
    public final StateHolder passwordState;
    public final StateHolder methodState;
    public final StateHolder pluginState;
    public final StateHolder tagState;
    public final Program navigator;
    public final StateHolder timeoutState;
    public final StateHolder retryState;
    /**
     * Typed per layout: invoke casts it to ServerConfigPortPlan in cases 0 and 1 and to String in
     * the default case, so the constructor used must match caseIndex.
     */
    public final Object key;

    /**
     * Always selects the default layout, whose branch reads key as the String passed here.
     */
    public ServerEditContent(Program program, TaskScope taskScope, StateHolder mutableState, StateHolder mutableState2, StateHolder mutableState3, StateHolder mutableState4, StateHolder mutableState5, StateHolder mutableState6, StateHolder mutableState7, StateHolder mutableState8, StateHolder mutableState9, StateHolder mutableState10, SingleFlightGate gate, SettingsHandler settingsHandler, Context context, String name, String keyText) {
        this.caseIndex = 2;
        this.nameState = mutableState;
        this.portState = mutableState2;
        this.owner = taskScope;
        this.viewModel = gate;
        this.context = context;
        this.enabledState = mutableState3;
        this.hostState = mutableState4;
        this.passwordState = mutableState5;
        this.settings = settingsHandler;
        this.serverName = name;
        this.methodState = mutableState6;
        this.pluginState = mutableState7;
        this.navigator = program;
        this.tagState = mutableState8;
        this.timeoutState = mutableState9;
        this.key = keyText;
        this.retryState = mutableState10;
    }

    /**
     * caseIndex comes from the caller; since the default branch casts key to String, this
     * constructor only works with 0 or 1, where key is the port plan.
     */
    public ServerEditContent(int i, Program program, TaskScope taskScope, StateHolder mutableState, StateHolder mutableState2, StateHolder mutableState3, StateHolder mutableState4, StateHolder mutableState5, StateHolder mutableState6, StateHolder mutableState7, StateHolder mutableState8, StateHolder mutableState9, StateHolder mutableState10, ServerConfigPortPlan serverConfigPortPlan, SingleFlightGate gate, SettingsHandler settingsHandler, Context context, String name) {
        this.caseIndex = i;
        this.nameState = mutableState;
        this.portState = mutableState2;
        this.owner = taskScope;
        this.viewModel = gate;
        this.context = context;
        this.enabledState = mutableState3;
        this.settings = settingsHandler;
        this.serverName = name;
        this.hostState = mutableState4;
        this.passwordState = mutableState5;
        this.methodState = mutableState6;
        this.pluginState = mutableState7;
        this.tagState = mutableState8;
        this.navigator = program;
        this.timeoutState = mutableState9;
        this.retryState = mutableState10;
        this.key = serverConfigPortPlan;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                ServerConfigPortPlan serverConfigPortPlan = (ServerConfigPortPlan) this.key;
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                // Bit 0 of flags, and whether the low two bits differ from 2, go to shouldExecute;
                // when it returns false, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Uses | rather than || so every changed call runs on each pass and the
                    // sequence of comparisons stays fixed, whichever input changed first.
                    boolean changed = composer.changed(this.nameState) | composer.changed(this.portState) | composer.changedInstance(this.owner) | composer.changed(this.viewModel) | composer.changedInstance(this.context) | composer.changed(this.enabledState) | composer.changedInstance(this.settings) | composer.changed(this.serverName) | composer.changed(this.hostState) | composer.changed(this.passwordState) | composer.changed(this.methodState) | composer.changed(this.pluginState) | composer.changed(this.tagState) | composer.changedInstance(this.navigator) | composer.changed(this.timeoutState) | composer.changed(this.retryState) | composer.changed(serverConfigPortPlan);
                    Object remembered = composer.rememberedValue();
                    Object empty = RememberSentinel.empty;
                    // RememberSentinel.empty means nothing has been stored yet, as on the first
                    // pass, so an action is built then and whenever any input changed; otherwise
                    // the stored one is reused.
                    if (changed || remembered == empty) {
                        // Case 0 builds variant 1 of ServerEditAction, while case 1 builds variant
                        // 0 for its first text button.
                        ServerEditAction editAction = new ServerEditAction(1, this.navigator, this.owner, this.nameState, this.portState, this.enabledState, this.hostState, this.passwordState, this.methodState, this.pluginState, this.tagState, this.timeoutState, this.retryState, serverConfigPortPlan, this.viewModel, this.settings, this.context, this.serverName);
                        composer.updateRememberedValue(editAction);
                        remembered = editAction;
                    }
                    ActionSupplier action = (ActionSupplier) remembered;
                    // The label is a composable lambda rendering PortPlanContent variant 1 for the
                    // same plan.
                    ListFactory.button(action, null, false, null, null, null, null, null, null, ListFactory.composableLambda(758710079, new PortPlanContent(serverConfigPortPlan, 1), composer), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.instance;
            case 1:
                ServerConfigPortPlan serverConfigPortPlan2 = (ServerConfigPortPlan) this.key;
                ComposeContext composer2 = (ComposeContext) obj;
                int flags2 = (Integer) obj2;
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    // Builds the row's layout with vertical alignment LayoutStyles.top; the node
                    // set up below uses it.
                    LayoutState layoutState = LayoutFactory.rowLayout(new FloatProvider2(8.0f, new Assertions(1)), LayoutStyles.top, composer2, 6);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    ComposeSnapshot snapshot = composer2.currentLocals();
                    ElementModifier modifier = CoordinatorUtils.materialize(composer2, EmptyModifier.instance);
                    ComposeConstants.companion.getClass();
                    NodeFactory nodeFactory = UpdaterKeys.nodeFactory;
                    // The node is created when the composer is inserting and reused otherwise. In
                    // both cases layout, locals, key hash and modifier are written to it, and it
                    // stays open until end(true) after both buttons.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setLayout, composer2, layoutState);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setLocals, composer2, snapshot);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setKeyHash, composer2, Integer.valueOf(hashCode));
                    ComposeUtilsKt.bindEffect(composer2, UpdaterKeys.applyKeyHash);
                    ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setModifier, composer2, modifier);
                    boolean changed2 = composer2.changed(this.nameState) | composer2.changed(this.portState) | composer2.changedInstance(this.owner) | composer2.changed(this.viewModel) | composer2.changedInstance(this.context) | composer2.changed(this.enabledState) | composer2.changedInstance(this.settings) | composer2.changed(this.serverName) | composer2.changed(this.hostState) | composer2.changed(this.passwordState) | composer2.changed(this.methodState) | composer2.changed(this.pluginState) | composer2.changed(this.tagState) | composer2.changedInstance(this.navigator) | composer2.changed(this.timeoutState) | composer2.changed(this.retryState) | composer2.changed(serverConfigPortPlan2);
                    Object remembered2 = composer2.rememberedValue();
                    Object empty2 = RememberSentinel.empty;
                    if (changed2 || remembered2 == empty2) {
                        ServerEditAction editAction2 = new ServerEditAction(0, this.navigator, this.owner, this.nameState, this.portState, this.enabledState, this.hostState, this.passwordState, this.methodState, this.pluginState, this.tagState, this.timeoutState, this.retryState, serverConfigPortPlan2, this.viewModel, this.settings, this.context, this.serverName);
                        composer2.updateRememberedValue(editAction2);
                        remembered2 = editAction2;
                    }
                    // First text button: action variant 0 with PortPlanContent variant 0 as its
                    // label.
                    ListFactory.textButton((ActionSupplier) remembered2, null, false, null, null, null, null, ListFactory.composableLambda(2018788695, new PortPlanContent(serverConfigPortPlan2, 0), composer2), composer2, 805306368, 510);
                    // The second button's action depends only on nameState and is a StateSetter2
                    // with case 29 on that state. It is remembered in the slot after the first
                    // action, and the two remember calls must keep this order because remembered
                    // values come back in call order.
                    boolean changed3 = composer2.changed(this.nameState);
                    Object remembered3 = composer2.rememberedValue();
                    if (changed3 || remembered3 == empty2) {
                        remembered3 = new StateSetter2(this.nameState, 29);
                        composer2.updateRememberedValue(remembered3);
                    }
                    // Its label is the shared StringUtils2.secondaryButtonContent.
                    ListFactory.textButton((ActionSupplier) remembered3, null, false, null, null, null, null, StringUtils2.secondaryButtonContent, composer2, 805306368, 510);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitResult.instance;
            default:
                String keyText = (String) this.key;
                ComposeContext composer3 = (ComposeContext) obj;
                int flags3 = (Integer) obj2;
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {
                    // Enabled only when passwordState holds false and the strings in portState and
                    // methodState differ: false, "a" and "b" enable the button, while true or two
                    // equal strings disable it. passwordState must hold a non-null Boolean and the
                    // other two must hold Strings, or the unboxing or casts throw.
                    boolean z = !((Boolean) this.passwordState.getValue()).booleanValue() && !StringUtils2.areEqual((String) this.portState.getValue(), (String) this.methodState.getValue());
                    // Same inputs as the other layouts, checked in a different order and with
                    // keyText in place of the port plan.
                    boolean changed4 = composer3.changed(this.nameState) | composer3.changed(this.portState) | composer3.changedInstance(this.owner) | composer3.changed(this.viewModel) | composer3.changedInstance(this.context) | composer3.changed(this.enabledState) | composer3.changed(this.hostState) | composer3.changed(this.passwordState) | composer3.changedInstance(this.settings) | composer3.changed(this.serverName) | composer3.changed(this.methodState) | composer3.changed(this.pluginState) | composer3.changedInstance(this.navigator) | composer3.changed(this.tagState) | composer3.changed(this.timeoutState) | composer3.changed(keyText) | composer3.changed(this.retryState);
                    Object remembered4 = composer3.rememberedValue();
                    if (changed4 || remembered4 == RememberSentinel.empty) {
                        // Third ServerEditAction constructor, which takes keyText and the server
                        // name instead of a variant number and port plan.
                        ServerEditAction editAction3 = new ServerEditAction(this.navigator, this.owner, this.nameState, this.portState, this.enabledState, this.hostState, this.passwordState, this.methodState, this.pluginState, this.tagState, this.timeoutState, this.retryState, this.viewModel, this.settings, this.context, keyText, this.serverName);
                        composer3.updateRememberedValue(editAction3);
                        remembered4 = editAction3;
                    }
                    // z is passed as the enabled argument, so the action is attached but the
                    // button stays inactive until the condition holds.
                    ListFactory.button((ActionSupplier) remembered4, null, z, null, null, null, null, null, null, StringUtils2.primaryButtonContent, composer3, 805306368, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitResult.instance;
        }
    }
}
