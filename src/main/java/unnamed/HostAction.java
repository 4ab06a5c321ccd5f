/*
 * Click handler that reads both states at click time and passes their current values, host first,
 * to content, then runs action.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** HotspotProfilesContent kind 2's click: hands the host field's and the other field's values to content, then runs action. */
public final class HostAction implements Function0 {
    public final Function2 content;
    public final MutableState hostState;
    public final Function0 action;
    public final MutableState extraState;

    public HostAction(Function2 content, MutableState hostState, Function0 action, MutableState extraState) {
        this.content = content;
        this.hostState = hostState;
        this.action = action;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke() {
        // Values are read when clicked, not when the handler is built, so edits made after
        // building are included; action runs after content returns.
        content.invoke(hostState.getValue(), extraState.getValue());
        action.invoke();
        return Unit.INSTANCE;
    }
}
