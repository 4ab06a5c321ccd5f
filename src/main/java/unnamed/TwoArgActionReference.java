/*
 * Dispatches a two-argument call to one of three AppSettingsViewModel saves chosen by kind. It
 * casts the receiver to the view model, the first argument to the app-list text and the second to
 * the result callback, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to one of the view model's app-list saves (a list and its result callback), chosen by kind. */
public final class TwoArgActionReference extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public TwoArgActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object content, Object onResult) {
        AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
        switch (kind) {
            case 4: viewModel.saveProxyInfoApps((String) content, (Function1) onResult); break;
            case 5: viewModel.saveProxyInfoAppsRemovingConflicts((String) content, (Function1) onResult); break;
            // Kinds 4 and 5 pick the proxy-info saves; every other kind falls to
            // saveBlockedQuicApps.
            default: viewModel.saveBlockedQuicApps((String) content, (Function1) onResult); break;
        }
        return Unit.INSTANCE;
    }
}
