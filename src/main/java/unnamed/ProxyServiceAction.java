package unnamed;

/**
 * Deferred action for a proxy service. kind picks the behaviour, and the two-argument constructor
 * always uses kind 2.
 */
public final class ProxyServiceAction implements ActionSupplier {

    public final int kind;
    public final String name;
    public final ActionListener target;

    public ProxyServiceAction(ActionListener target, String name) {
        this.kind = 2;
        this.name = name;
        this.target = target;
    }

    @Override
    public final Object get() {

        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionListener target = this.target;
        String name = this.name;
        switch (kind) {
            // Kinds 0 and 1 both only dispatch the name to the target.
            case 0:
            ActionListener.dispatch(target, name);
            return unit;
            case 1:
            ActionListener.dispatch(target, name);
            return unit;
            default:
            // the target is only cast when the service name is known
            switch (name) {
                case "zapret":
                ((AppSettingsViewModel) target).checkWhenGranted();
                break;
                case "zapret2":
                ((AppSettingsViewModel) target).resetWhenGranted();
                break;
                case "mihomo":
                ((AppSettingsViewModel) target).refreshWhenGranted();
                break;
                case "mieru":
                ((AppSettingsViewModel) target).syncWhenGranted();
                break;
                case "operaproxy":
                ((AppSettingsViewModel) target).reloadWhenGranted();
            }
            // Unknown names reach here without touching or casting the target, and still return
            // Unit.
            return unit;
        }
    }

    public ProxyServiceAction(ActionListener target, String name, int kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
    }
}
