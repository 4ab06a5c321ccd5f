/*
 * Forwards a boolean toggle to AppSettingsViewModel.setFlag, passing a program name chosen by
 * caseIndex, the stored flagKey and the new value; every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A profile's switch (ToggleProfileAction in the myproxy screen): the profile flagKey of a
 * fixed program on or off. caseIndex picks the program.
 */
public final class AppToggleAction implements Function1<Boolean, Unit> {
    public final int caseIndex;
    public final AppSettingsViewModel controller;
    public final String flagKey;

    public AppToggleAction(AppSettingsViewModel controller, String flagKey, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = controller;
        this.flagKey = flagKey;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        String flagKey = this.flagKey;
        AppSettingsViewModel controller = this.controller;
        // Unboxing throws NullPointerException when the argument is null.
        boolean enabled = (Boolean) obj;
        // Indices 0 to 3 name mieru, myprogram, myproxy and sing-box; any other index, including
        // negatives or 5 and up, falls to wireproxy. For example, caseIndex 2 with true calls
        // setFlag("myproxy", flagKey, true).
        switch (caseIndex) {
            case 0:
                controller.setFlag("mieru", flagKey, enabled);
                return unit;
            case 1:
                controller.setFlag("myprogram", flagKey, enabled);
                return unit;
            case 2:
                controller.setFlag("myproxy", flagKey, enabled);
                return unit;
            case 3:
                controller.setFlag("sing-box", flagKey, enabled);
                return unit;
            default:
                controller.setFlag("wireproxy", flagKey, enabled);
                return unit;
        }
    }

}
