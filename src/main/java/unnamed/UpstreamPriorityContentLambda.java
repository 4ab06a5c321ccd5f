/*
 * A Compose content lambda that, on every call, draws ProxyFormKt.PriorityField with the stored
 * priority and ports states and the current composer, passing 0 as its changed flags. The scope
 * and changed arguments are not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The myproxy form's priority block (ProxySettingsLambda case 2, kind 1): the order of the upstream's ports. */
public final class UpstreamPriorityContentLambda implements Function3 {
    public final MutableState priorityState;
    public final MutableState portsState;
    public final int kind;

    public UpstreamPriorityContentLambda(MutableState priorityState, MutableState portsState, int kind) {
        this.priorityState = priorityState;
        this.portsState = portsState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ProxyFormKt.PriorityField(priorityState, portsState, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
