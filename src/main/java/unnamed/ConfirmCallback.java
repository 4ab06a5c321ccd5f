/*
 * Adapts a Boolean callback to an untyped Function1 that a checkbox can call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands a checkbox's new value on to its callback (ContentRenderer's conflict card: kinds 4 and 5, the remove marker). */
public final class ConfirmCallback implements Function1 {
    public final Function1 callback;
    public final int kind;

    public ConfirmCallback(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        // Casts to Boolean, so any other argument type throws; kind plays no part in the call.
        this.callback.invoke((Boolean) checked);
        return Unit.INSTANCE;
    }
}
