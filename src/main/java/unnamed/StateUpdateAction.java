/*
 * Handles a pick in a two-item menu in a fixed order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An item of ContentLambda kind 1's two-item menu, by index: closes the menu, records the index and hands it to the controller. */
public final class StateUpdateAction implements Function0 {
    public final MutableState menuState;
    public final StateController controller;
    public final MutableState choiceState;
    public final int index;

    public StateUpdateAction(MutableState menuState, StateController controller, MutableState choiceState, int index) {
        this.menuState = menuState;
        this.controller = controller;
        this.choiceState = choiceState;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The menu closes and choiceState takes the index before the controller runs, so the
        // controller sees the new choice already stored. Picking index 1 stores 1 and calls
        // select(1).
        menuState.setValue(Boolean.FALSE);
        choiceState.setValue(index);
        controller.select(index);
        return Unit.INSTANCE;
    }
}
