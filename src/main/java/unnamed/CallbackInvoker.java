/*
 * Adapts a DispatchTarget to ActionSupplier: invoke calls dispatch on the held target and returns
 * Unit.INSTANCE.
 */
package unnamed;

public final class CallbackInvoker implements ActionSupplier {

    @Override
    public final Object invoke() {
        // Both branches run the same call, so the mode value does not change the outcome.
        switch (this.mode) {
            case 0:
                this.array.dispatch();
                return Unit.INSTANCE;
            default:
                this.array.dispatch();
                return Unit.INSTANCE;
        }
    }

    public CallbackInvoker(DispatchTarget dispatchTarget, int i) {
        this.mode = i;
        this.array = dispatchTarget;
    }

    public final DispatchTarget array;

    public final int mode;
}
