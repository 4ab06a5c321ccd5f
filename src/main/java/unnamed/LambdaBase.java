/*
 * Menu row click that sends the row's index to onSelect and then sets the expanded state to false,
 * closing the menu.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A selector menu row's click (ListItemsComposable builds it with kind 1): hands the row's index
 * to the menu's onSelect and closes the menu through its expanded state.
 */
public final class LambdaBase implements Function0 {
    public final int index;
    public final int kind;
    public final Function1 onSelect;
    public final MutableState expanded;

    public LambdaBase(int index, int kind, Function1 onSelect, MutableState expanded) {
        this.index = index;
        this.kind = kind;
        this.onSelect = onSelect;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        // onSelect runs first; if it throws, the menu stays open.
        onSelect.invoke(index);
        expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
