/*
 * Composable body that, depending on kind, lays out one of two list setups around a cached
 * ResetAndApplyAction. Both branches combine five input checks and rebuild the action when needed
 * from the scope, the seven states, the draft, the gate, the listener and the context. They then
 * hand it, with a ConfigSection on the same draft, to a ListFactory call. Kind 0 calls
 * ListFactory.f directly. Any other kind first sets up a row node, then adds two ListFactory.l
 * entries, the second driven by a StateCallback on stateA.
 */
package unnamed;

import android.content.Context;

public final class HomeScreenContent implements Function2 {

    /**
     * The seven states are forwarded in this order to ResetAndApplyAction, and stateA also goes to
     * the StateCallback in the non-zero branch.
     */
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableState stateF;
    public final MutableState stateG;
    public final ConfigDraft callbacks;
    public final SingleFlightGate viewModel;
    public final Context context;
    public final ActionListener uiState;

    /**
     * 0 selects the first branch; every other value takes the default branch and is passed on as 1
     * to ResetAndApplyAction and ConfigSection.
     */
    public final int kind;
    public final CoroutineScope navigator;

    public HomeScreenContent(
        int kind,
        CoroutineScope coroutineScope,
        MutableState mutableState,
        MutableState mutableState2,
        MutableState mutableState3,
        MutableState mutableState4,
        MutableState mutableState5,
        MutableState mutableState6,
        MutableState mutableState7,
        ConfigDraft configDraft,
        SingleFlightGate singleFlightGate,
        ActionListener actionListener,
        Context context
    ) {
        this.kind = kind;
        this.navigator = coroutineScope;
        this.viewModel = singleFlightGate;
        this.context = context;
        this.uiState = actionListener;
        this.callbacks = configDraft;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
        this.stateF = mutableState6;
        this.stateG = mutableState7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        final Composer composer = (Composer) obj;
        final int changedFlags = ((Integer) obj2).intValue();
        // Compared by identity with the object read back from the composer; a match leads to a
        // fresh object being built and handed to m0.
        Colors colors = ColorsTheme.a;
        switch (this.kind) {
            case 0:
                // The second argument is false only when the low two bits of changedFlags are 2,
                // e.g. flags 2 gives T(0, false) and flags 3 gives T(1, true); a false result
                // takes the W branch.
                if (composer.T(changedFlags & 1, (changedFlags & 3) != 2)) {
                    CoroutineScope coroutineScope = this.navigator;
                    SingleFlightGate singleFlightGate = this.viewModel;
                    Context context = this.context;
                    ActionListener actionListener = this.uiState;
                    ConfigDraft configDraft = this.callbacks;
                    // Uses | rather than || so that all five composer calls run every time,
                    // whatever the earlier results.
                    boolean changed = composer.i(coroutineScope) | composer.g(singleFlightGate) | composer.i(context) | composer.i(actionListener) | composer.g(configDraft);
                    Object remembered = composer.Q();
                    // The stored action is reused unless an input check returned true or the slot
                    // still holds colors.
                    if (changed || remembered == colors) {
                        remembered = new ResetAndApplyAction(0, coroutineScope, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, configDraft, singleFlightGate, actionListener, context);
                        composer.m0(remembered);
                    }
                    // Pairs the cached action with a ConfigSection at index 0 for ListFactory.f;
                    // the default branch pairs index 1 with ListFactory.l.
                    ListFactory.f((ActionSupplier) remembered, null, false, null, null, null, null, null, null, ListFactory.m0(2024076689, new ConfigSection(configDraft, 0), composer), composer, 805306368, 510);
                } else {
                    composer.W();
                }
                return unit;
            default:
                if (composer.T(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The row state is built first because it is applied to the node right after
                    // f0, before any list entry is added.
                    RowLayoutState rowState = RowLayoutFactory.a(new FloatProvider2(8.0f, new Assertions(1)), LayoutStyles.p, composer, 6);
                    int compositeKey = Long.hashCode(composer.T);
                    ComposeSnapshot snapshot = composer.m();
                    Modifier modifier = CoordinatorUtils.M(composer, EmptyModifier.INSTANCE);
                    NodeFactory nodeFactory = UpdaterKeys.b;
                    composer.f0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    // Row state, snapshot, key hash and modifier are applied in this order,
                    // between the node start and the list entries.
                    ComposeUtilsKt.y(UpdaterKeys.e, composer, rowState);
                    ComposeUtilsKt.y(UpdaterKeys.d, composer, snapshot);
                    ComposeUtilsKt.y(UpdaterKeys.f, composer, Integer.valueOf(compositeKey));
                    ComposeUtilsKt.x(composer, UpdaterKeys.g);
                    ComposeUtilsKt.y(UpdaterKeys.c, composer, modifier);
                    CoroutineScope coroutineScope = this.navigator;
                    SingleFlightGate singleFlightGate = this.viewModel;
                    Context context = this.context;
                    ActionListener actionListener = this.uiState;
                    ConfigDraft configDraft = this.callbacks;
                    boolean changed = composer.i(coroutineScope) | composer.g(singleFlightGate) | composer.i(context) | composer.i(actionListener) | composer.g(configDraft);
                    Object remembered = composer.Q();
                    if (changed || remembered == colors) {
                        remembered = new ResetAndApplyAction(1, coroutineScope, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, configDraft, singleFlightGate, actionListener, context);
                        composer.m0(remembered);
                    }
                    ListFactory.l((ActionSupplier) remembered, null, false, null, null, null, ListFactory.m0(1812061054, new ConfigSection(configDraft, 1), composer), composer, 805306368, 510);
                    Object stateAction = composer.Q();
                    if (stateAction == colors) {
                        // Built only when the slot holds colors; unlike the first action it has no
                        // input check.
                        stateAction = new StateCallback(this.stateA, 11);
                        composer.m0(stateAction);
                    }
                    ListFactory.l((ActionSupplier) stateAction, null, false, null, null, null, UiHelpers.c0, composer, 805306374, 510);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
        }
    }
}
