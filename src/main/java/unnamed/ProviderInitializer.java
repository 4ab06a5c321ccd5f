/*
 * Zero-argument action that passes the program's programId and the profile's name to
 * AppSettingsViewModel.deleteProfile. With them goes a ConnectionCallback built from the stored
 * context, coroutine scope and snackbar host. invoke itself always returns Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Deletes one profile of a program (its row's Delete) and reports back only through the callback.
 */
public final class ProviderInitializer implements Function0 {
    public final AppSettingsViewModel store;
    public final Program config;
    public final Profile secondary;
    public final Context context;
    public final CoroutineScope repository;
    public final SnackbarHostState scope;

    public ProviderInitializer(AppSettingsViewModel viewModel, Program state, Profile programMeta, Context context, CoroutineScope scope, SnackbarHostState snackHost) {
        this.store = viewModel;
        this.config = state;
        this.secondary = programMeta;
        this.context = context;
        this.repository = scope;
        this.scope = snackHost;
    }

    @Override
    public final Object invoke() {
        String programId = this.config.programId;
        String programKey = this.secondary.name;
        // A new callback is built on each invoke with mode 1. It receives repository (the
        // coroutine scope) and scope (the snackbar host) in that order.
        ConnectionCallback callback = new ConnectionCallback(this.context, this.repository, this.scope, 1);
        this.store.deleteProfile(programId, programKey, callback);
        return Unit.INSTANCE;
    }
}
