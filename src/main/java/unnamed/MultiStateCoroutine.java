/*
 * Suspend lambda with three behaviors chosen by mode, which is fixed by the constructor used; the
 * six shared fields hold different types per mode. invoke builds a fresh copy through o with the
 * given completion and runs invokeSuspend on it with Unit. After rethrowing a failure result,
 * invokeSuspend calls ComposeText.showInput in mode 0 and FileUtils.process in mode 1. In mode 2
 * it calls ResourceAnchor.anchor, but only when the first state holds true.
 */
package unnamed;

public final class MultiStateCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set to 0, 1 or 2; o, invoke and invokeSuspend treat any value other than 0 and 1 as mode 2.
     */
    public final int mode;
    public final MutableState first;
    public final MutableState fifth;
    /**
     * second is a MutableState in modes 0 and 1 and a CoroutineScope in mode 2. fourth is a
     * MutableState, a String or a ModalSheetState, respectively. The casts in o and invokeSuspend
     * depend on the mode matching the constructor that filled these fields; a mismatch throws
     * ClassCastException.
     */
    public final Object second;
    public final FieldSource third;
    public final Object fourth;
    public final ActionListener scope;

    public MultiStateCoroutine(ActionListener scope, MutableState listener, MutableState timeoutMs, MutableState reconnectAttempts, MutableState inFlight, MutableState error, Continuation completion) {
        super(2, completion);
        this.mode = 0;
        this.scope = scope;
        this.first = listener;
        this.fifth = timeoutMs;
        this.second = reconnectAttempts;
        this.third = inFlight;
        this.fourth = error;
    }

    public MultiStateCoroutine(ActionListener scope, String address, MutableState connectedAt, MutableState lastTypingAt, MutableState lastAnnouncedTyping, MutableState hadPeerTyping, Continuation completion) {
        super(2, completion);
        this.mode = 1;
        this.scope = scope;
        this.fourth = address;
        this.first = connectedAt;
        this.fifth = lastTypingAt;
        this.second = lastAnnouncedTyping;
        this.third = hadPeerTyping;
    }

    public MultiStateCoroutine(MutableState autoInstallEnabled, CoroutineScope scope2, ActionListener scope, FieldSource currentState, ModalSheetState sheetState, MutableState sheetStartDestination, Continuation completion) {
        super(2, completion);
        this.mode = 2;
        this.first = autoInstallEnabled;
        this.second = scope2;
        this.scope = scope;
        this.third = currentState;
        this.fourth = sheetState;
        this.fifth = sheetStartDestination;
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        switch (this.mode) {
            case 0:
                MultiStateCoroutine MultiStateCoroutine = new MultiStateCoroutine(this.scope, this.first, this.fifth, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, completion);
                return MultiStateCoroutine;
            case 1:
                MultiStateCoroutine MultiStateCoroutine1 = new MultiStateCoroutine(this.scope, (String) this.fourth, this.first, this.fifth, (MutableState) this.second, (MutableState) this.third, completion);
                return MultiStateCoroutine1;
            default:
                MultiStateCoroutine MultiStateCoroutine2 = new MultiStateCoroutine(this.first, (CoroutineScope) this.second, this.scope, this.third, (ModalSheetState) this.fourth, this.fifth, completion);
                return MultiStateCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        Continuation continuation = (Continuation) obj;
        switch (this.mode) {
            case 0:
                // The three branches are identical: each creates a fresh copy, runs it once with
                // Unit and returns Unit.
                MultiStateCoroutine coroutine = (MultiStateCoroutine) o(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            case 1:
                MultiStateCoroutine coroutine2 = (MultiStateCoroutine) o(continuation, coroutineScope);
                Unit unit2 = Unit.INSTANCE;
                coroutine2.invokeSuspend(unit2);
                return unit2;
            default:
                MultiStateCoroutine coroutine3 = (MultiStateCoroutine) o(continuation, coroutineScope);
                Unit unit3 = Unit.INSTANCE;
                coroutine3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                ResultKt.throwOnFailure(result);
                ComposeText.showInput(this.scope, this.first, this.fifth, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                FileUtils.process(this.scope, (String) this.fourth, this.first, this.fifth, (MutableState) this.second, (MutableState) this.third);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                // first must hold a Boolean here, and with false the coroutine finishes without
                // calling anchor. first is also passed to anchor as its sixth argument.
                if (((Boolean) this.first.getValue()).booleanValue()) {
                    CoroutineScope scope2 = (CoroutineScope) this.second;
                    ResourceAnchor.anchor(scope2, this.scope, this.third, (ModalSheetState) this.fourth, this.fifth, this.first, null);
                }
                return Unit.INSTANCE;
        }
    }
}
