/*
 * Stores six arguments and a mode when constructed; when invoked, it passes the six arguments
 * unchanged to StringResources.apply and returns p03.a.
 */
package unnamed;

import java.util.Map;

public final class DispatchTask4 implements ActionSupplier {
    public final boolean enabled;
    public final Map params;
    public final go0 transform;

    public final ll1 first;
    public final ActionSupplier action;
    public final ll1 second;

    public final int mode;

    /**
     * Stores every argument by reference without checks, so the map passed in stays shared with
     * the caller.
     */
    public DispatchTask4(boolean z, Map map, go0 function2, ll1 mutableState, ActionSupplier function0, ll1 mutableState2, int i) {
        this.mode = i;
        this.enabled = z;
        this.params = map;
        this.transform = function2;
        this.first = mutableState;
        this.action = function0;
        this.second = mutableState2;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        p03 unit = p03.a;
        go0 function2 = this.transform;

        // Both branches pass the same six fields in the same order to the same call, so mode
        // changes neither the call nor the returned value.
        switch (mode) {
            case 0:
                boolean z = this.enabled;
                Map map = this.params;
                ActionSupplier action = this.action;
                ll1 second  = this.second;
                StringResources.apply(z, map, function2, this.first, action, second);
                return unit;
            default:
                boolean enabled = this.enabled;
                Map params = this.params;
                ActionSupplier action2 = this.action;
                ll1 second2 = this.second;
                StringResources.apply(enabled, params, function2, this.first, action2, second2);
                return unit;


        }
    }
}
