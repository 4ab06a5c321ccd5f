/*
 * Restart callback for a server composable. invoke ignores the incoming flags and calls
 * ComposeButton.render again with the captured listener and gate, passing selected with its low
 * bit forced on through updateChangedFlags. Both kinds make this same call.
 */
package unnamed;

public final class ServerContentLambda implements Function2 {
    public final int kind;
    public final ActionListener servers;
    public final int selected;
    public final SingleFlightGate server;

    public ServerContentLambda(ActionListener serverList, SingleFlightGate selectedServerId, int selected, int kind) {
        this.kind = kind;
        this.servers = serverList;
        this.server = selectedServerId;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int selected = this.selected;
        SingleFlightGate singleFlightGate = this.server;
        ActionListener actionListener = this.servers;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        switch (kind) {
            case 0:
                // For example, selected 4 becomes 5 before updateChangedFlags, and 5 stays 5.
                ComposeButton.render(actionListener, singleFlightGate, composer, IntUtils.updateChangedFlags(selected | 1));
                break;
            default:
                ComposeButton.render(actionListener, singleFlightGate, composer, IntUtils.updateChangedFlags(selected | 1));
                break;
        }
        return unit;
    }
}
