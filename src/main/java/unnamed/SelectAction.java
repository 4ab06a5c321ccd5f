/*
 * Function0 that sends profile.name to one of two setters chosen by wireproxy; kind is stored but
 * does not change the path, so both kinds act alike.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A hotspot profile button's click (HotspotProfilesContent kind 0): the profile's name goes to the
 * WireProxy setter in WireProxy mode, else to the sing-box one. Kind 1 is the selected profile's
 * button, kind 0 another's; both pick the profile.
 */
public final class SelectAction implements Function0 {
    public final boolean wireproxy;
    public final Function1 onSelect;
    public final Profile profile;
    public final Function1 onSelectWireproxy;
    public final int kind;

    public SelectAction(boolean wireproxy, Function1 onSelect, Profile profile, Function1 onSelectWireproxy, int kind) {
        this.wireproxy = wireproxy;
        this.onSelect = onSelect;
        this.profile = profile;
        this.onSelectWireproxy = onSelectWireproxy;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        (wireproxy ? onSelectWireproxy : onSelect).invoke(profile.name);
        return Unit.INSTANCE;
    }
}
