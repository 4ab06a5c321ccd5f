/*
 * Callback run with the daemon's answer to saving a profile's t2s ports. Only an answer equal to
 * Boolean.TRUE writes port and webPort into their states, and onResult always receives the same
 * answer afterwards, so it already sees the new values when saving succeeded.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The outcome of a profile's t2s ports post (ComposeContent2's default kind): once the daemon took
 * them, the two port states hold them; the caller's result gets whether it did.
 */
public final class PortSaveCallback implements Function1 {
    public final int port;
    public final int webPort;
    public final Function1 onResult;
    public final MutableState portState;
    public final MutableState webPortState;

    public PortSaveCallback(int port, int webPort, Function1 onResult, MutableState portState, MutableState webPortState) {
        this.port = port;
        this.webPort = webPort;
        this.onResult = onResult;
        this.portState = portState;
        this.webPortState = webPortState;
    }

    @Override
    public final Object invoke(Object ok) {
        // A null or false answer leaves both states untouched.
        if (Boolean.TRUE.equals(ok)) {
            portState.setValue(port);
            webPortState.setValue(webPort);
        }
        onResult.invoke(ok);
        return Unit.INSTANCE;
    }
}
