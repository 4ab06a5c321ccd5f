/*
 * A two-variant coroutine body that starts loading port data into Compose states. invoke creates a
 * fresh copy bound to the given continuation and runs invokeSuspend on it, and create keeps the
 * variant. Variant 0 raises the loading flag and requests the ports endpoint with a StateCallback
 * over the ports, error and loading states; any other variant hands the client and all three
 * states to UiUtils.loadStates. Neither branch suspends, so invokeSuspend returns Unit on its
 * first call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OperaPortsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final AppSettingsViewModel $client;
    public final MutableState $errorState;
    public final MutableState $loading;
    public final MutableState $portsState;

    public OperaPortsLoader(AppSettingsViewModel serviceBridge, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation, int i) {
        // The arity of 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.variant = i;
        this.$client = serviceBridge;
        this.$loading = mutableState;
        this.$portsState = mutableState2;
        this.$errorState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((OperaPortsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((OperaPortsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new OperaPortsLoader(this.$client, this.$loading, this.$portsState, this.$errorState, continuation, 0);
            default:
                return new OperaPortsLoader(this.$client, this.$loading, this.$portsState, this.$errorState, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.$errorState;
        MutableState mutableState2 = this.$portsState;
        MutableState mutableState3 = this.$loading;
        AppSettingsViewModel serviceBridge = this.$client;
        switch (this.variant) {
            case 0:
                // throwOnFailure rethrows when the value passed in is a failed result, before any
                // state is touched.
                ResultKt.throwOnFailure(obj);
                // Loading is set to true before the request is issued; the callback is given the
                // same loading state together with the ports and error states.
                mutableState3.setValue(Boolean.TRUE);
                ((AppSettingsViewModel) serviceBridge).runWithCallback(new StateCallback(mutableState2, mutableState, mutableState3, 0), "/api/programs/operaproxy/ports");
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                UiUtils.loadStates(serviceBridge, mutableState3, mutableState2, mutableState);
                return unit;
        }
    }
}
