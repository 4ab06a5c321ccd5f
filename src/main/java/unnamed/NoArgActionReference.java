package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to one of the view model's no-argument actions, chosen by kind (the settings sheet's). */
public final class NoArgActionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public NoArgActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
        if (kind == 2) {
            viewModel.resetModuleIdentifier();
        } else {
            viewModel.checkAppUpdateNow();
        }
        return Unit.INSTANCE;
    }
}
