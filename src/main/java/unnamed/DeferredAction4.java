/*
 * Deferred zero-argument action whose behaviour is chosen by kind: kinds 0 and 1 launch work
 * through ResourceAnchor.launch, while any other kind builds a new ModalSheetState from the stored
 * values. arg1 to arg3 are untyped so both uses can share the same fields.
 */
package unnamed;

public final class DeferredAction4 implements ActionSupplier {
    public final int kind;
    public final boolean flag;
    public final ActionSupplier block;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Sheet-state form: kind is fixed at 2, so invoke always takes the default branch and creates
     * a fresh ModalSheetState on every call rather than reusing one.
     */
    public DeferredAction4(boolean flag, ActionSupplier block, ActionSupplier actionSupplier, SheetValue sheetValue, Function1 function1) {
        this.kind = 2;
        this.flag = flag;
        this.block = block;
        this.arg1 = actionSupplier;
        this.arg2 = sheetValue;
        this.arg3 = function1;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionSupplier block = this.block;
        boolean flag = this.flag;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (kind) {
            case 0:
                ResourceAnchor.launch(flag, (CoroutineScope) arg1, (MutableState) arg2, (MutableState) arg3, block);
                return unit;
            case 1:
                ResourceAnchor.launch(flag, (CoroutineScope) arg1, (MutableState) arg2, (MutableState) arg3, block);
                return unit;
            default:
                return new ModalSheetState(flag, block, (ActionSupplier) arg1, (SheetValue) arg2, (Function1) arg3);
        }
    }

    /**
     * Launch form: arg1 to arg3 hold the scope and two states, which only the cases for kinds 0
     * and 1 cast correctly, so callers pass 0 or 1 here.
     */
    public DeferredAction4(boolean flag, CoroutineScope scope, MutableState mutableState, MutableState mutableState2, ActionSupplier block, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.arg1 = scope;
        this.arg2 = mutableState;
        this.arg3 = mutableState2;
        this.block = block;
    }
}
