/*
 * Wraps a click as a no-argument function that passes a fixed name to a one-argument callback. The
 * name and the callback are fixed at construction, so every click sends the same name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A button's click that hands a name to its callback (HotspotProfilesContent kind 1 builds kind 5). */
public final class CallbackAction implements Function0 {
    public final Function1 callback;
    public final String name;
    public final int kind;

    public CallbackAction(Function1 callback, String name, int kind) {
        this.callback = callback;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The callback's return value is dropped; the click always returns Unit.
        callback.invoke(name);
        return Unit.INSTANCE;
    }
}
