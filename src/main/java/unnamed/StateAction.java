/*
 * Sets a flag or a menu's choice when invoked. With an expanded state it writes value into the
 * state and closes the menu. Without one it writes a Boolean that is true for every kind except 12
 * and 28.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action on a flag state, by kind: 6 opens the app picker; 11 and 13 open the Home log card's menu, 12 closes it;
 * 27 opens the Mihomo dashboard's preset menu, 28 closes it. ComposeRenderer case 1's menu items: kind 10 chooses
 * {@code value} (StateTask's kind 10, whose class can't build), kind 3 the custom entry (none); both close the menu
 * ({@code expanded}).
 */
public final class StateAction implements Function0 {
    public final MutableState state;
    public final int kind;
    public final Object value;
    public final MutableState expanded;

    public StateAction(MutableState state, int kind) {
        this(null, state, null, kind);
    }

    public StateAction(MutableState selection, MutableState expanded, int kind) {
        this(null, selection, expanded, kind);
    }

    /**
     * The shorter constructors pass a null value, so a menu built with them writes null into its
     * selection.
     */
    public StateAction(Object value, MutableState selection, MutableState expanded, int kind) {
        this.value = value;
        this.state = selection;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (expanded != null) {
            state.setValue(value);
            expanded.setValue(Boolean.FALSE);
        } else {
            // For example, kind 11 writes true (open) and kind 12 writes false (closed).
            state.setValue(kind != 12 && kind != 28);
        }
        return Unit.INSTANCE;
    }
}
