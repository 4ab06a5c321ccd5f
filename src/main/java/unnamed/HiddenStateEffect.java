/*
 * Runs one of two actions, chosen by step, on a ModalSheetState's anchoredDraggable within a
 * coroutine scope. Step 0 checks whether the Hidden value passes valueCheck; if it does, it
 * launches a continuation and runs SheetHiddenCallback when that continuation completes. Step 1
 * reads the current value's ordinal: ordinal 1 calls onHidden directly, and other ordinals launch
 * continuations.
 */
package unnamed;

public final class HiddenStateEffect implements ActionSupplier {
    // Selects which action this callback runs.
    public final int step;
    public final ModalSheetState model;
    public final p60 scope;
    public final ActionSupplier onHidden;

    /**
     * Builds the step-0 variant; its parameter order differs from the step-1 constructor, which is
     * how the two overloads are told apart.
     */
    public HiddenStateEffect(ModalSheetState model, p60 scope, ActionSupplier onHidden) {
        this.step = 0;
        this.model = model;
        this.scope = scope;
        this.onHidden = onHidden;
    }

    @Override
    public final Object invoke() {
        int step = this.step;
        p03 main = p03.a;
        p60 scope = this.scope;
        ActionSupplier onHidden = this.onHidden;
        ModalSheetState model = this.model;

        switch (step) {
            case 0: {
                if ((Boolean) model.anchoredDraggable.valueCheck.test(bh2.Hidden)) {
                    CoordinatorUtils.launch(scope, null, new StepInvokeContinuation(model, null, 3), 3).onComplete(new SheetHiddenCallback(model, onHidden, 0));
                }
                return main;
            }
            default: {
                // For example, ordinal 2 launches continuation step 4, and ordinal 0 or 3 launches
                // step 5.
                int ordinal = ((bh2) model.anchoredDraggable.currentValue.getValue()).ordinal();

                if (ordinal != 1) {
                    if (ordinal != 2) {
                        CoordinatorUtils.launch(scope, null, new StepInvokeContinuation(model, null, 5), 3);
                    } else {
                        CoordinatorUtils.launch(scope, null, new StepInvokeContinuation(model, null, 4), 3);
                    }
                } else {
                    onHidden.invoke();
                }
                return main;
            }
        }
    }

    public HiddenStateEffect(ModalSheetState model, ActionSupplier onHidden, p60 scope) {
        this.step = 1;
        this.model = model;
        this.onHidden = onHidden;
        this.scope = scope;
    }
}
