/*
 * Turns a one-argument call into one of the view model's setters. invoke casts the bound receiver
 * to AppSettingsViewModel, picks the setter by kind, casts the argument to that setter's type, and
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to one of the view model's one-argument setters, chosen by kind (the settings sheet's): the kinds
 * are u/CaseDispatcher's cases 18-28, which stays out while its library cases can't compile.
 */
public final class OneArgActionReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the setter. Each value from 18 to 27 names one setter, and any other value, 28
     * included, falls through to setHotspotT2sSingboxProfile.
     */
    public final int kind;

    public OneArgActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // The receiver must be an AppSettingsViewModel and value must match the chosen setter's
        // type, a Function1 for kind 20. Otherwise a ClassCastException is thrown before any
        // setter runs.
        AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
        switch (kind) {
            case 18: viewModel.setHotspotT2sWireproxyProfile((String) value); break;
            case 19: viewModel.setProxyInfoEnabled((Boolean) value); break;
            case 20: viewModel.loadAppAssignments((Function1) value); break;
            case 21: viewModel.setBlockedQuicEnabled((Boolean) value); break;
            case 22: viewModel.setAppUpdateChecksEnabled((Boolean) value); break;
            case 23: viewModel.setDaemonStatusNotificationsEnabled((Boolean) value); break;
            case 24: viewModel.setAppLanguageMode((String) value); break;
            case 25: viewModel.setProtectorMode((String) value); break;
            case 26: viewModel.setHotspotT2sEnabled((Boolean) value); break;
            case 27: viewModel.setHotspotT2sTarget((String) value); break;
            // The default case catches every kind not listed above, so an unexpected kind still
            // calls this setter and never fails.
            default: viewModel.setHotspotT2sSingboxProfile((String) value); break;
        }
        return Unit.INSTANCE;
    }
}
