/*
 * Appends a ClickElement carrying the action and the enabled flag to the end of a modifier chain.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ClickModifiers {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final Modifier withClickAction(Modifier modifier, boolean enabled, Function1 action) {
        return modifier.then(new ClickElement(action, enabled));
    }
}
