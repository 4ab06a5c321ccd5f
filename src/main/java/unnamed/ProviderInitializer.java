package unnamed;

import android.content.Context;

/**
 * Starts an update for one program and reports back only through the callback.
 */
public final class ProviderInitializer implements ActionSupplier {
    public final ActionListener store;
    public final Program config;
    public final ProgramHolder secondary;
    public final Context context;
    public final CoroutineScope repository;
    public final SingleFlightGate scope;

    public ProviderInitializer(ActionListener viewModel, Program state, ProgramHolder programMeta, Context context, CoroutineScope scope, SingleFlightGate gate) {
        this.store = viewModel;
        this.config = state;
        this.secondary = programMeta;
        this.context = context;
        this.repository = scope;
        this.scope = gate;
    }

    @Override
    public final Object initialize() {
        String programId = this.config.id;
        String programKey = this.secondary.key;
        ConnectionCallback callback = new ConnectionCallback(this.context, this.repository, this.scope, 1);
        ((ActionStore) this.store).startUpdate(programId, programKey, callback);
        return Unit.INSTANCE;
    }
}
