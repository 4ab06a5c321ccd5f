/*
 * Composable lambda body for the ports card; it forwards the three states held by this instance to
 * ProxyFormKt.PortFields, which draws the card.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The myproxy screen's ports card (kind 0): the t2s port, the web panel port and the autosave hint. */
public final class PortSectionLambda implements Function3 {
    public final MutableState portState;
    public final MutableState webPortState;
    public final MutableState busyState;
    public final int kind;

    public PortSectionLambda(MutableState portState, MutableState webPortState, MutableState busyState, int kind) {
        this.portState = portState;
        this.webPortState = webPortState;
        this.busyState = busyState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The column scope and the incoming changed flags are not read; PortFields always receives
        // 0 as its own changed flags.
        ProxyFormKt.PortFields(portState, webPortState, busyState, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
