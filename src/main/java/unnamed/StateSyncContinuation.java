/*
 * Runs one of two state refreshes for the settings view model, chosen by label. Label 0 writes the
 * shell's output into the UiState flow with withDaemonLog and then calls onSetupComplete. Any
 * other label detects the root type and Zygisk presence and writes them into the setup state flow.
 * invoke builds a copy with create and runs its body at once on the caller's thread.
 */
package unnamed;

import com.android.zdtd.service.UiState;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, to the scope passed to invoke; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;
    /**
     * 0 selects the output sync, and create turns every other value into 1.
     */
    public final int label;
    public final AppSettingsViewModel viewModel;

    public StateSyncContinuation(AppSettingsViewModel viewModel, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs a new instance built by create for the given continuation and scope. The receiver itself
        // is never run here.
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation typedContinuation = (Continuation) continuation;
        switch (label) {
            case 0:
                StateSyncContinuation sync = (StateSyncContinuation) create(coroutineScope, typedContinuation);
                sync.invokeSuspend(unit);
                return unit;
            default:
                StateSyncContinuation sync1 = (StateSyncContinuation) create(coroutineScope, typedContinuation);
                sync1.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (label) {
            case 0:
                StateSyncContinuation sync = new StateSyncContinuation(viewModel, continuation, 0);
                sync.scope = scope;
                return sync;
            default:
                StateSyncContinuation sync1 = new StateSyncContinuation(viewModel, continuation, 1);
                sync1.scope = scope;
                return sync1;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        AppSettingsViewModel viewModel = this.viewModel;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Object outcome;
                // Any Throwable from readOutput is wrapped as a Failure and then becomes an empty
                // string, so a failed read is written as "" rather than skipped.
                try {
                    outcome = viewModel.shell.readOutput();
                } catch (Throwable e) {
                    outcome = new Failure(e);
                }
                String output = (String) (outcome instanceof Failure ? "" : outcome);
                MutableStateFlow daemonLog = viewModel.state;
                Object value;
                // withDaemonLog is recomputed from the fresh value on each failed compareAndSet,
                // so it can run more than once when writers contend.
                while (!daemonLog.compareAndSet(value = daemonLog.getValue(),
                        viewModel.withDaemonLog((UiState) value, output))) {}
                // Runs only after the new state is stored.
                viewModel.onSetupComplete();
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                // Called outside the try, so an exception from hasZygisk is not caught here.
                boolean hasZygisk = viewModel.hasZygisk();
                Object outcome1;
                try {
                    // Inside the try, so a NullPointerException from a null shell becomes a
                    // Failure like any detection error.
                    viewModel.shell.getClass();
                    outcome1 = RootShell.detectRootType();
                } catch (Throwable e) {
                    outcome1 = new Failure(e);
                }
                // A failed detection becomes RootType.UNKNOWN, which rootManagerName then names
                // like any other type.
                RootType rootType = (RootType) (outcome1 instanceof Failure ? RootType.UNKNOWN : outcome1);
                String managerName = viewModel.rootManagerName(rootType);
                // True only for KSU and APATCH; UNKNOWN gives false.
                boolean isKsuOrApatch = rootType == RootType.KSU || rootType == RootType.APATCH;
                MutableStateFlow appStateFlow = viewModel.appStateFlow;
                Object value1;
                // Only managerName, hasZygisk and isKsuOrApatch come from this run; every other
                // argument, the final integer included, is a fixed value passed to
                // SetupUiState.copy as given.
                while (!appStateFlow.compareAndSet(value1 = appStateFlow.getValue(),
                        SetupUiState.copy((SetupUiState) value1, null, false, null, 0, null, managerName, false, null, false, null, false, null,
                        null, null, null, hasZygisk, false, isKsuOrApatch, false, null, false, false, false, false, false, false, null,
                        268107743))) {}
                return unit;
        }
    }
}
