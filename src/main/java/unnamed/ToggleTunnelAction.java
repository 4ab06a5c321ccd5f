package unnamed;

public final class ToggleTunnelAction implements Function1 {
    public final int variant;
    public final String enableMessage;
    public final String disableMessage;
    public final CoroutineScope scope;
    public final SingleFlightGate gate;
    public final ActionListener listener;
    public final MutableState stateA;
    public final MutableState stateB;

    public ToggleTunnelAction(String enableMessage, String disableMessage, CoroutineScope scope, SingleFlightGate gate, ActionListener listener, MutableState stateA, MutableState stateB, int variant) {
        this.variant = variant;
        this.enableMessage = enableMessage;
        this.disableMessage = disableMessage;
        this.scope = scope;
        this.gate = gate;
        this.listener = listener;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object checkedObj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState stateB = this.stateB;
        MutableState stateA = this.stateA;
        ActionListener listener = this.listener;
        SingleFlightGate gate = this.gate;
        CoroutineScope scope = this.scope;
        String enableMessage = this.enableMessage;
        String message = this.disableMessage;
        boolean booleanValue = ((Boolean) checkedObj).booleanValue();
        switch (variant) {
            case 0:
                if (booleanValue) {
                    message = enableMessage;
                }
                // The message coroutine is launched in scope before installBinary is called.
                CoordinatorUtils.launch(scope, null, new ShowMessageLambda(gate, message, null, 22), 3);
                if (booleanValue) {
                    // Install runs only when switching on; switching off does no file work here.
                    FileUtils.installBinary(listener, "bin", stateA, stateB);
                }
                return unit;
            default:
                if (booleanValue) {
                    message = enableMessage;
                }
                CoordinatorUtils.launch(scope, null, new ShowMessageLambda(gate, message, null, 22), 3);
                if (booleanValue) {
                    FileUtils.installBinary(listener, "bin", stateA, stateB);
                }
                return unit;
        }
    }
}
