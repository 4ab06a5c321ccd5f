package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to one of the view model's no-argument actions, chosen by kind (used by
 * the settings sheet's SettingsPageContent, kinds 2/3, and the program-updates sheet's
 * ProgramUpdatesSection, UpdateServiceBanner and ProxyToggleContent, kinds 7-28).
 */
public final class ActionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
        switch (kind) {
            case 2: viewModel.resetModuleIdentifier(); break;
            case 3: viewModel.checkAppUpdateNow(); break;
            case 7: viewModel.resetProgramUpdatesUi(); break;
            case 8: viewModel.stopServiceForProgramUpdatesAndCheck(); break;
            case 9: case 19: viewModel.checkZapretNow(); break;
            case 10: case 20: viewModel.updateZapretNow(); break;
            case 11: case 21: viewModel.checkZapret2Now(); break;
            case 12: case 22: viewModel.updateZapret2Now(); break;
            case 13: case 23: viewModel.checkMihomoNow(); break;
            case 14: case 24: viewModel.updateMihomoNow(); break;
            case 15: case 25: viewModel.checkMieruNow(); break;
            case 16: case 26: viewModel.updateMieruNow(); break;
            case 17: case 27: viewModel.checkOperaProxyNow(); break;
            default: viewModel.updateOperaProxyNow(); break;
        }
        return Unit.INSTANCE;
    }
}
