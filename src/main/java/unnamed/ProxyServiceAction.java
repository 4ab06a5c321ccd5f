/*
 * Deferred callback that runs an immediate check of one named proxy service on the settings view
 * model and returns Unit. Kinds 0 and 1 build a fresh instance through the two-argument
 * constructor, whose kind is 2, and invoke it, so every kind ends in the name dispatch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProxyServiceAction implements Function0<Unit> {

    public final int kind;
    public final String name;
    public final AppSettingsViewModel target;

    /**
     * Sets kind to 2, so invoke goes straight to the dispatch on name.
     */
    public ProxyServiceAction(AppSettingsViewModel target, String name) {
        this.kind = 2;
        this.name = name;
        this.target = target;
    }

    @Override
    public final Unit invoke() {

        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AppSettingsViewModel target = this.target;
        String name = this.name;
        switch (kind) {
            case 0:
            new ProxyServiceAction(target, name).invoke();
            return unit;
            case 1:
            new ProxyServiceAction(target, name).invoke();
            return unit;
            default:
            // the target is only cast when the service name is known
            switch (name) {
                case "zapret":
                ((AppSettingsViewModel) target).checkZapretNow();
                break;
                case "zapret2":
                ((AppSettingsViewModel) target).checkZapret2Now();
                break;
                case "mihomo":
                ((AppSettingsViewModel) target).checkMihomoNow();
                break;
                case "mieru":
                ((AppSettingsViewModel) target).checkMieruNow();
                break;
                case "operaproxy":
                ((AppSettingsViewModel) target).checkOperaProxyNow();
            }
            return unit;
        }
    }

    /**
     * Lets callers choose kind; 0 or 1 re-dispatch through a new kind-2 instance.
     */
    public ProxyServiceAction(AppSettingsViewModel target, String name, int kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
    }
}
