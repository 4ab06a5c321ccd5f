/*
 * A coroutine body whose id picks one of five startup actions, run against AppSettingsViewModel
 * and two shared MutableState objects. invoke builds a fresh copy through create and calls that
 * copy's invokeSuspend directly with Unit, so the chosen action runs on the calling thread before
 * invoke returns. Ids 0 and 1 each request one API path through runWithCallbackAlt with a
 * ProxyCallback over both states. Id 2 calls FileUtils.ensureBinary. Ids 3 and above refresh
 * programs only when their state checks pass.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.android.zdtd.service.ui.Tab;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProxyStartupEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend; any value other than 0 to 3 takes
     * the default branch, and create turns it into 4.
     */
    public final int id;
    public final AppSettingsViewModel manager;
    /**
     * Read as a Boolean flag for id 3 and as a Tab for the default branch; ids 0 to 2 only pass it
     * on.
     */
    public final MutableState triggerState;
    /**
     * Must hold a BootstrapState for ids 3 and above.
     */
    public final MutableState statusState;

    /**
     * The arity 2 and the continuation go to SuspendLambda.
     */
    public ProxyStartupEffect(AppSettingsViewModel manager, MutableState mutableState, MutableState mutableState2, Continuation continuation, int i) {
        super(2, continuation);
        this.id = i;
        this.manager = manager;
        this.triggerState = mutableState;
        this.statusState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int p = this.id;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // All five cases behave the same way: whatever invokeSuspend returns is discarded, and
        // Unit is returned.
        switch (p) {
            case 0:
                ((ProxyStartupEffect) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ProxyStartupEffect) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ProxyStartupEffect) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ProxyStartupEffect) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ProxyStartupEffect) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored. Each case passes on the manager, both states and its own
        // id, so ids 0 to 3 are copied unchanged.
        switch (this.id) {
            case 0:
                MutableState mutableState = this.statusState;
                return new ProxyStartupEffect(this.manager, this.triggerState, mutableState, continuation, 0);
            case 1:
                MutableState mutableState2 = this.statusState;
                return new ProxyStartupEffect(this.manager, this.triggerState, mutableState2, continuation, 1);
            case 2:
                MutableState mutableState3 = this.statusState;
                return new ProxyStartupEffect(this.manager, this.triggerState, mutableState3, continuation, 2);
            case 3:
                MutableState mutableState4 = this.statusState;
                return new ProxyStartupEffect(this.manager, this.triggerState, mutableState4, continuation, 3);
            default:
                MutableState mutableState5 = this.statusState;
                return new ProxyStartupEffect(this.manager, this.triggerState, mutableState5, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No branch suspends; each one does its work and returns Unit.
        int p = this.id;
        Unit unit = Unit.INSTANCE;
        AppSettingsViewModel manager = this.manager;
        MutableState mutableState = this.statusState;
        MutableState mutableState2 = this.triggerState;
        switch (p) {
            case 0:
                // throwOnFailure rethrows when obj is a failed Result, so a failed resume never
                // reaches the request.
                ResultKt.throwOnFailure(obj);
                // Ids 0 and 1 differ only in the ProxyCallback id and the path they request.
                ProxyCallback proxyCallback = new ProxyCallback(mutableState2, mutableState, 17);
                ((AppSettingsViewModel) manager).runWithCallbackAlt(proxyCallback, "/api/programs/operaproxy/server");
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                ProxyCallback proxyCallback2 = new ProxyCallback(mutableState2, mutableState, 18);
                ((AppSettingsViewModel) manager).runWithCallbackAlt(proxyCallback2, "/api/programs/operaproxy/sni");
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                // Passes the manager, the name "bin" and both states, with triggerState first.
                FileUtils.ensureBinary(manager, "bin", mutableState2, mutableState);
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                // triggerState holds a Boolean here but a Tab in the default case. The state
                // objects passed in must match the id, or the cast throws. The flag is set before
                // refreshing, so while it stays true this branch does not refresh again.
                if (!((Boolean) mutableState2.getValue()).booleanValue() && !((BootstrapState) mutableState.getValue()).getStatusPending() && !((BootstrapState) mutableState.getValue()).getDaemonOnline()) {
                    mutableState2.setValue(Boolean.TRUE);
                    ((AppSettingsViewModel) manager).refreshProgramsNow();
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // A refresh happens only when the Apps tab is shown and the startup probe's status
                // is no longer pending.
                if (((Tab) mutableState2.getValue()) == Tab.APPS && !((BootstrapState) mutableState.getValue()).getStatusPending()) {
                    ((AppSettingsViewModel) manager).refreshProgramsNow();
                }
                return unit;
        }
    }
}
