/*
 * Runs a root shell command inside a coroutine and publishes the outcome into the view model's
 * appStateFlow. invoke creates a fresh copy bound to the given scope and runs invokeSuspend once.
 * A thrown error or failed command becomes false; otherwise the published value is whatever the
 * view model's hasZygisk returns.
 */
package unnamed;

import com.topjohnwu.superuser.Shell;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/** The Zygisk marker: creates /data/adb/ZDT-D/zygisk, then reads hasZygisk again and closes the confirmation. */
public final class ShellRootSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final AppSettingsViewModel owner;

    public ShellRootSetupCoroutine(AppSettingsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation result) {
        ShellRootSetupCoroutine coroutine = new ShellRootSetupCoroutine(this.owner, result);
        // The scope argument is stored here so that invokeSuspend can read it.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ShellRootSetupCoroutine coroutine = (ShellRootSetupCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(value);
        AppSettingsViewModel viewModel = this.owner;
        Object failur;
        try {
            // An && chain stops at the first failing step, and its exit status is that of the last
            // command run. isSuccess is therefore true only if the directory and file were created
            // and both chmod calls succeeded. The directory gets mode 700 and the file gets mode
            // 600.
            failur = RootShell.exec("mkdir -p /data/adb/ZDT-D && : > /data/adb/ZDT-D/zygisk && chmod 700 /data/adb/ZDT-D && chmod 600 /data/adb/ZDT-D/zygisk");
        } catch (Throwable th) {
            // A thrown error becomes a kotlin Result Failure, which maps to a null result below
            // and therefore to false.
            failur = new Failure(th);
        }
        Shell.Result result2 = (Shell.Result) (failur instanceof Failure ? null : failur);
        boolean z = result2 != null && result2.isSuccess() ? viewModel.hasZygisk() : false;
        MutableStateFlow stateFlow = viewModel.appStateFlow;
        Object setupUiState;
        // compareAndSet is retried with a freshly read state until no concurrent update slips in
        // between getValue and the swap. Only z comes from this run; every other copy argument is
        // a fixed null, false or 0, combined with the mask 268238847.
        while (!stateFlow.compareAndSet(setupUiState = stateFlow.getValue(),
                SetupUiState.copy((SetupUiState) setupUiState, null, false, null, 0, null, null, false, null, false, null, false, null, null, null,
                null, z, false, false, false, null, false, false, false, false, false, false, null, 268238847))) {
        }
        return Unit.INSTANCE;
    }
}
