/*
 * Turns a chip's click into a callback with a protocol string chosen by kind. The kind is fixed at
 * construction, so a chip sends the same value on every click.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A chip's click that hands its fixed value to the callback (the mieru form's protocol, kinds 19 "TCP" and 20 "UDP"; NetworkProtocolAction's chips, 21 "tcp" and 22 "tcp_udp"). */
public final class CallbackTrigger implements Function0 {
    public final Function1 callback;
    public final int kind;

    public CallbackTrigger(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 20 sends "UDP". Any kind other than 19, 20 and 21 falls to "tcp_udp", not only 22.
        // The mieru kinds send upper case and the others lower case.
        callback.invoke(kind == 19 ? "TCP" : kind == 20 ? "UDP" : kind == 21 ? "tcp" : "tcp_udp");
        return Unit.INSTANCE;
    }
}
