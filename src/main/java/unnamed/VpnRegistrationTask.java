/*
 * Deferred action whose kind picks one of six calls. Kinds 0 to 4 start an update on an
 * AppSettingsViewModel for a fixed component name and the entry's id, passing a
 * RegistrationCallback built from the context, scope and gate; any other kind passes the values to
 * StringUtils2.selectEntry instead. The untyped fields change meaning with kind.
 */
package unnamed;

import android.content.Context;

public final class VpnRegistrationTask implements ActionSupplier {
    public final int kind;
    public final ActionListener service;
    public final Object entry;
    public final Object context;
    public final Object callbacks;
    public final Object scope;

    /**
     * Callers must pair kind with matching field types: kinds 0 to 4 need a Context,
     * CoroutineScope and SingleFlightGate, the default needs a String and three MutableStates; a
     * mismatch throws ClassCastException in invoke.
     */
    public VpnRegistrationTask(ActionListener service, Object entry, Object context, Object callbacks, Object scope, int kind) {
        this.kind = kind;
        this.service = service;
        this.entry = entry;
        this.context = context;
        this.callbacks = callbacks;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object scope = this.scope;
        Object callbacks = this.callbacks;
        Object context = this.context;
        Object entry = this.entry;
        switch (kind) {
            // Each case gives RegistrationCallback a distinct code: 0, 5, 7, 10 and 13 for kinds 0
            // to 4.
            case 0:
                ((AppSettingsViewModel) this.service).startUpdate("amneziawg", ((AmneziawgEntry) entry).id, new RegistrationCallback((Context) context, (ActionListener) this.service, (CoroutineScope) callbacks, (SingleFlightGate) scope, 0));
                return unit;
            case 1:
                ((AppSettingsViewModel) this.service).startUpdate("mihomo", ((MihomoEntry) entry).id, new RegistrationCallback((Context) context, (ActionListener) this.service, (CoroutineScope) callbacks, (SingleFlightGate) scope, 5));
                return unit;
            case 2:
                ((AppSettingsViewModel) this.service).startUpdate("myvpn", ((MyVpnEntry) entry).id, new RegistrationCallback((Context) context, (ActionListener) this.service, (CoroutineScope) callbacks, (SingleFlightGate) scope, 7));
                return unit;
            case 3:
                ((AppSettingsViewModel) this.service).startUpdate("openvpn", ((OpenVpnEntry) entry).id, new RegistrationCallback((Context) context, (ActionListener) this.service, (CoroutineScope) callbacks, (SingleFlightGate) scope, 10));
                return unit;
            case 4:
                ((AppSettingsViewModel) this.service).startUpdate("tun2socks", ((Tun2SocksEntry) entry).id, new RegistrationCallback((Context) context, (ActionListener) this.service, (CoroutineScope) callbacks, (SingleFlightGate) scope, 13));
                return unit;
            default:
                // Here entry is a String and the last three fields are states, not a context,
                // scope and gate.
                StringUtils2.selectEntry((ActionListener) this.service, (String) entry, (MutableState) context, (MutableState) callbacks, (MutableState) scope);
                return unit;
        }
    }
}
