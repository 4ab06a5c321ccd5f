/*
 * Three-argument composable lambda whose mode picks one of three bodies, all sharing the same
 * captured states, scope, gate, context and host. Modes 0 and 1 take a Program payload and render
 * an action button or a switch, each with a remembered ProgramToggleCallback that is rebuilt
 * whenever any captured input changes. Mode 2 takes a String payload plus a per-call label, icon
 * and flag, and renders a program row through ComposeRow.programRow; it attaches a
 * ProxyServiceAction only when the flag is true.
 */
package unnamed;

import android.content.Context;

public final class VpnToggleAction implements ComposeContent {
    // Selects which composable this lambda renders.
    public final int mode;
    public final ll1 enabledState;
    public final ll1 pendingState;
    public final p60 scope;
    public final SingleFlightGate callbacks;
    public final Context context;
    public final ll1 flagState;
    public final t73 host;
    public final String tag;
    public final Object payload;
    public final ll1 stateP;
    public final ll1 stateQ;
    public final ll1 stateR;

    /**
     * Builds mode 2; the String payload is passed to programRow as the owner argument.
     */
    public VpnToggleAction(t73 host, String tag, String payload, ll1 enabledState, ll1 pendingState, ll1 flagState, Context context, ll1 stateP, ll1 stateQ, p60 scope, SingleFlightGate callbacks, ll1 stateR) {
        this.mode = 2;
        this.host = host;
        this.tag = tag;
        this.payload = payload;
        this.enabledState = enabledState;
        this.pendingState = pendingState;
        this.flagState = flagState;
        this.context = context;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.scope = scope;
        this.callbacks = callbacks;
        this.stateR = stateR;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        ft empty = ColorsTheme.EMPTY;
        p03 main = p03.a;
        Object payload = this.payload;

        switch (mode) {
            case 0: {
                Program program = (Program) payload;
                ItemScope impl = (ItemScope) obj;
                zo0 composer = (zo0) obj2;
                ((Integer) obj3).intValue();

                // Throws NullPointerException if the item scope is null.
                impl.getClass();
                // ORs the change checks of all twelve captured inputs, so a change to any one of
                // them rebuilds the callback.
                boolean unsafe = composer.g(this.enabledState) | composer.g(this.pendingState) | composer.i(this.scope) | composer.g(this.callbacks) | composer.i(this.context) | composer.g(this.flagState) | composer.i(this.host) | composer.g(this.tag) | composer.i(program) | composer.g(this.stateP) | composer.g(this.stateQ) | composer.g(this.stateR);

                Object next = composer.Q();
                if (unsafe || next == empty) {
                    // Callback code 0 matches this button case; mode 1 builds code 1 for the
                    // switch.
                    ProgramToggleCallback action = new ProgramToggleCallback(0, program, this.scope, this.enabledState, this.pendingState, this.flagState, this.stateP, this.stateQ, this.stateR, this.callbacks, this.host, this.context, this.tag);
                    next = action;
                    composer.m0(next);
                }

                DnsLinker.actionButton((ActionSupplier) next, composer, 0);
                return main;
            }

            case 1: {
                Program program = (Program) payload;
                ItemScope impl = (ItemScope) obj;
                zo0 composer = (zo0) obj2;
                ((Integer) obj3).intValue();
                impl.getClass();

                // The switch's checked state is read from flagState on every composition.
                boolean unsafe = ((Boolean) this.flagState.getValue()).booleanValue();
                boolean unsafe2 = composer.g(this.enabledState) | composer.g(this.pendingState) | composer.i(this.scope) | composer.g(this.callbacks) | composer.i(this.context) | composer.g(this.flagState) | composer.i(this.host) | composer.g(this.tag) | composer.i(program) | composer.g(this.stateP) | composer.g(this.stateQ) | composer.g(this.stateR);

                Object next = composer.Q();
                if (unsafe2 || next == empty) {
                    ProgramToggleCallback action = new ProgramToggleCallback(1, program, this.scope, this.enabledState, this.pendingState, this.flagState, this.stateP, this.stateQ, this.stateR, this.callbacks, this.host, this.context, this.tag);
                    next = action;
                    composer.m0(next);
                }

                DnsLinker.toggleSwitch(unsafe, (ActionSupplier) next, composer, 0);
                return main;
            }

            default: {
                String owner = (String) payload;
                String label = (String) obj;
                String icon = (String) obj2;
                // preload arrives boxed and is unboxed here, so a null would throw.
                boolean preload = ((Boolean) obj3).booleanValue();
                label.getClass();

                t73 host = this.host;
                // Null when preload is false, so the row then gets no attached action.
                ProxyServiceAction attachedTo = preload ? new ProxyServiceAction(host, this.tag, 1) : null;

                ComposeRow.programRow(host, owner, this.enabledState, this.pendingState, this.flagState, this.context, this.stateP, this.stateQ, this.scope, this.callbacks, this.stateR, label, attachedTo, icon, 4096);
                return main;
            }
        }
    }

    /**
     * Builds mode 0 or 1 with a Program payload.
     */
    public VpnToggleAction(int mode, Program payload, p60 scope, ll1 enabledState, ll1 pendingState, ll1 flagState, ll1 stateP, ll1 stateQ, ll1 stateR, SingleFlightGate callbacks, t73 host, Context context, String tag) {
        this.mode = mode;
        this.enabledState = enabledState;
        this.pendingState = pendingState;
        this.scope = scope;
        this.callbacks = callbacks;
        this.context = context;
        this.flagState = flagState;
        this.host = host;
        this.tag = tag;
        this.payload = payload;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
    }
}
