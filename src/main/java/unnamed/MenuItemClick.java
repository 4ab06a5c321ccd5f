package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A menu entry's click, by kind: 11 hands the entry on and closes the menu (its open flag). */
public final class MenuItemClick implements Function0 {
    public final Function1 onSelect;
    public final Object item;
    public final MutableState state;
    public final int kind;

    public MenuItemClick(Function1 onSelect, Object item, MutableState state, int kind) {
        this.onSelect = onSelect;
        this.item = item;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(item);
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
