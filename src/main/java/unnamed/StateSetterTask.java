/*
 * Runs one of two edits on an ll1 state when a() is called. The (state, index) constructor removes
 * the list element at index, and the (index, state) constructor stores index as an Integer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StateSetterTask implements rn0 {
    public final int variant;
    public final int index;
    public final ll1 state;

    /**
     * Argument order alone chooses the variant: index first gives variant 1, which stores the
     * index.
     */
    public StateSetterTask(int i, ll1 state) {
        this.variant = 1;
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object a() {
        int i = this.variant;
        p03 unit = p03.a;
        ll1 mutableState = this.state;
        int i2 = this.index;
        switch (i) {
            case 0:
                // Copies the current list through hy.U0 and writes the copy back, so the state
                // gets a new list object instead of changing the old one in place. An index out of
                // range makes remove throw.
                ArrayList mutableList = hy.U0((List) mutableState.getValue());
                mutableList.remove(i2);
                mutableState.setValue(mutableList);
                break;
            default:
                mutableState.setValue(Integer.valueOf(i2));
                break;
        }
        return unit;
    }

    public StateSetterTask(ll1 state, int i) {
        this.variant = 0;
        this.state = state;
        this.index = i;
    }
}
