/*
 * A zero-argument action over a name, an AppSettingsViewModel listener and a MutableState; which
 * constructor built it sets its behaviour. Variant 0 clears the state and then toggles the named
 * program on. Variant 1 runs the update call that matches the name and clears the state
 * afterwards.
 */
package unnamed;

public final class ServiceActionLambda implements ActionSupplier {
    public final int variant;
    public final String name;
    public final ActionListener listener;
    public final MutableState state;

    /**
     * Putting name before listener selects variant 1; the other constructor takes listener first
     * and selects variant 0.
     */
    public ServiceActionLambda(String name, ActionListener listener, MutableState state) {
        this.variant = 1;
        this.name = name;
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        ActionListener listener = this.listener;
        String name = this.name;
        switch (variant) {
            case 0:
                state.setValue(null);
                ((AppSettingsViewModel) listener).toggleProgram(name, true);
                return unit;
            default:
                // A switch on a String throws NullPointerException for a null name; an
                // unrecognised name skips every update but still clears the state.
                switch (name) {
                    case "mihomo":
                        ((AppSettingsViewModel) listener).updateMihomo(null, null);
                        break;
                    case "zapret":
                        ((AppSettingsViewModel) listener).updateInstalledVersion(null, null);
                        break;
                    case "zapret2":
                        ((AppSettingsViewModel) listener).updateZapret2(null, null);
                        break;
                    case "operaproxy":
                        ((AppSettingsViewModel) listener).updateOperaProxy(null, null);
                        break;
                    case "mieru":
                        ((AppSettingsViewModel) listener).updateMieru(null, null);
                        break;
                    default:
                        break;
                }
                // Cleared only after the update call returns, unlike variant 0, which clears
                // before toggling.
                state.setValue(null);
                return unit;
        }
    }

    public ServiceActionLambda(ActionListener listener, String name, MutableState state) {
        this.variant = 0;
        this.listener = listener;
        this.name = name;
        this.state = state;
    }
}
