package unnamed;

/**
 * Sets one boolean flag for a key. caseIndex picks the fixed program name the flag is stored
 * under.
 */
public final class AppToggleAction implements Function1 {
    public final int caseIndex;
    public final ActionListener controller;
    public final String flagKey;

    public AppToggleAction(ActionListener controller, String flagKey, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = controller;
        this.flagKey = flagKey;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        String flagKey = this.flagKey;
        ActionListener controller = this.controller;
        // obj must be a non-null Boolean, or the unboxing or cast throws.
        boolean enabled = (Boolean) obj;
        switch (caseIndex) {
            case 0:
                ActionListener.setFlag(controller, "mieru", flagKey, enabled);
                return unit;
            case 1:
                ActionListener.setFlag(controller, "myprogram", flagKey, enabled);
                return unit;
            case 2:
                ActionListener.setFlag(controller, "myproxy", flagKey, enabled);
                return unit;
            case 3:
                ActionListener.setFlag(controller, "sing-box", flagKey, enabled);
                return unit;
            // Any caseIndex other than 0 to 3 lands here.
            default:
                ActionListener.setFlag(controller, "wireproxy", flagKey, enabled);
                return unit;
        }
    }

}
