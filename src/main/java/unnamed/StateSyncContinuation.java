package unnamed;

/**
 * One coroutine-style block with two bodies chosen by label. Label 0 copies the shell output into
 * the daemon log state and then calls ensureServicesRunning. Any other label refreshes the
 * root-manager fields of the app state.
 */
public final class StateSyncContinuation extends qp2 implements go0 {
    public Object scope;
    public final int label;
    public final AppSettingsViewModel viewModel;

    public StateSyncContinuation(AppSettingsViewModel viewModel, h50 continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // Runs a new instance built by o for the given continuation and scope. The receiver itself
        // is never run here.
        int label = this.label;
        p03 unit = p03.a;
        p60 coroutineScope = (p60) scope;
        h50 typedContinuation = (h50) continuation;
        switch (label) {
            case 0:
                StateSyncContinuation sync = (StateSyncContinuation) o(typedContinuation, coroutineScope);
                sync.q(unit);
                return unit;
            default:
                StateSyncContinuation sync1 = (StateSyncContinuation) o(typedContinuation, coroutineScope);
                sync1.q(unit);
                return unit;
        }
    }

    @Override
    public final h50 o(h50 continuation, Object scope) {
        switch (label) {
            case 0:
                StateSyncContinuation sync = new StateSyncContinuation(viewModel, continuation, 0);
                sync.scope = scope;
                return sync;
            default:
                // Any non-zero label becomes 1, so a copy of an unknown label always takes the
                // default branch.
                StateSyncContinuation sync1 = new StateSyncContinuation(viewModel, continuation, 1);
                sync1.scope = scope;
                return sync1;
        }
    }

    @Override
    public final Object q(Object result) {
        int label = this.label;
        p03 unit = p03.a;
        AppSettingsViewModel viewModel = this.viewModel;
        p60 coroutineScope = (p60) this.scope;
        switch (label) {
            case 0:
                ComposeHelpers.unwrapThrowable(result);
                Object outcome;
                try {
                    outcome = viewModel.shell.readOutput();
                } catch (Throwable e) {
                    outcome = new e82(e);
                }
                // If the read throws, the output becomes an empty string, which then overwrites
                // the log field.
                String output = (String) (outcome instanceof e82 ? "" : outcome);
                StateHolder daemonLog = viewModel.daemonLog;
                Object value;
                // compareAndSet fails if another writer changed the value after getValue. The copy
                // is then rebuilt from the fresh value and retried until it succeeds.
                while (!daemonLog.compareAndSet(value = daemonLog.getValue(),
                        BootstrapState.copy((BootstrapState) value, output, null, false, null, false, null, false, null, null, 2045))) {}
                viewModel.ensureServicesRunning();
                return unit;
            default:
                ComposeHelpers.unwrapThrowable(result);
                boolean hasZygisk = AppSettingsViewModel.hasZygisk(viewModel);
                Object outcome1;
                try {
                    // A null shell throws here, is caught below and ends as UNKNOWN.
                    viewModel.shell.getClass();
                    outcome1 = AppPreferences.detectRootType();
                } catch (Throwable e) {
                    outcome1 = new e82(e);
                }
                // If detection fails, the type falls back to UNKNOWN, so the name and flags below
                // are still written.
                RootType rootType = (RootType) (outcome1 instanceof e82 ? RootType.UNKNOWN : outcome1);
                String managerName = AppSettingsViewModel.rootManagerName(viewModel, rootType);
                // Only KSU and APATCH give true. UNKNOWN and every other type give false.
                boolean isKsuOrApatch = rootType == RootType.KSU || rootType == RootType.APATCH;
                StateHolder appStateFlow = viewModel.appStateFlow;
                Object value1;
                while (!appStateFlow.compareAndSet(value1 = appStateFlow.getValue(),
                        SetupUiState.copy((SetupUiState) value1, null, false, null, 0, null, managerName, false, null, false, null, false, null,
                        null, null, null, hasZygisk, false, isKsuOrApatch, false, null, false, false, false, false, false, false, null,
                        268107743))) {}
                return unit;
        }
    }
}
