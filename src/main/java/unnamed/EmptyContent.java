/*
 * Lets the Apps list show its empty-state view as a list item, passing only the online flag on to
 * AppsListEmpty.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The Apps list's item when the daemon lists no programs (kind 0), drawn by AppsListEmpty. */
public final class EmptyContent implements Function3 {
    public final int kind;
    public final boolean online;

    public EmptyContent(int kind, boolean online) {
        this.kind = kind;
        this.online = online;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The item scope and the changed flags are ignored, and AppsListEmpty always gets changed
        // 0.
        AppsListPartsKt.AppsListEmpty(this.online, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
