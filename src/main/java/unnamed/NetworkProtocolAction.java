package unnamed;

/**
 * One lambda class serving several composables, picked by caseIndex. The two-argument constructors
 * fix it at 0 (a button) or 5 (the protocol chips). The four-argument one accepts any index, where
 * 1 to 4 select the value rows.
 */
public final class NetworkProtocolAction implements go0 {
    // Selects which composable this lambda renders.
    public final int caseIndex;
    public final co0 modifier;
    public final String protocol;

    public NetworkProtocolAction(co0 modifier, String protocol) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.protocol = protocol;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        boolean unsafe = false;
        ft empty = ColorsTheme.EMPTY;
        p03 main = p03.a;
        co0 modifier = this.modifier;
        String protocol = this.protocol;

        switch (caseIndex) {
            case 0: {
                zo0 composer = (zo0) obj;
                int offset = ((Integer) obj2).intValue();

                // The body runs only when T allows it from the low flag bits. Otherwise W() skips
                // this group.
                if (composer.T(offset & 1, (offset & 3) != 2 ? true : unsafe)) {
                    boolean unsafe2 = composer.g(modifier) | composer.g(protocol);
                    Object next = composer.Q();

                    // The callback is rebuilt only when modifier or protocol changed or the slot
                    // is still empty. Otherwise the stored instance is reused across
                    // recompositions.
                    if (unsafe2 || next == empty) {
                        CallbackAction action = new CallbackAction(modifier, protocol, 8);
                        next = action;
                        composer.m0(next);
                    }

                    ActionSupplier supplier = (ActionSupplier) next;

                    ListFactory.button(supplier, null, false, null, null, null, null, null, null, UiConstants.BUTTON_CONTENT, composer, 805306368, 510);
                } else {
                    composer.W();
                }
                return main;
            }

            case 1: {
                zo0 composer = (zo0) obj;
                ((Integer) obj2).intValue();

                // The incoming flag argument is ignored. Every value row gets flags derived from
                // 1.
                ComposeRow.valueRow(protocol, modifier, composer, IntUtils.changedFlags(1));
                return main;
            }

            case 2: {
                zo0 composer = (zo0) obj;
                ((Integer) obj2).intValue();

                ComposeRow.valueField(protocol, modifier, composer, IntUtils.changedFlags(1));
                return main;
            }

            case 3: {
                zo0 composer = (zo0) obj;
                ((Integer) obj2).intValue();

                ComposeRow.valueChooser(protocol, modifier, composer, IntUtils.changedFlags(1));
                return main;
            }

            case 4: {
                zo0 composer = (zo0) obj;
                ((Integer) obj2).intValue();

                ComposeRow.valueEditor(protocol, modifier, composer, IntUtils.changedFlags(1));
                return main;
            }

            default: {
                zo0 composer = (zo0) obj;
                int offset = ((Integer) obj2).intValue();

                if (composer.T(offset & 1, (offset & 3) != 2 ? true : unsafe)) {
                    // Chip selection comes from the protocol string, so protocol must be non-null
                    // here. Any value other than "tcp" or "tcp_udp" leaves both chips unselected.
                    boolean tcpOnly = protocol.equals("tcp");

                    ColorSchemeKey key = sy.a;
                    long stroke = ((ColorValues) composer.k(key)).accentColor;
                    long shadow = ((ColorValues) composer.k(key)).secondaryColor;

                    SelectableColors delegate = bo.x(0L, 0L, stroke, shadow, composer, 3455);
                    boolean unsafe2 = composer.g(modifier);
                    Object next = composer.Q();

                    if (unsafe2 || next == empty) {
                        // The two chips share the modifier but use different CallbackTrigger
                        // codes, 21 here and 22 below. Each is cached in its own slot.
                        CallbackTrigger action = new CallbackTrigger(modifier, 21);
                        next = action;
                        composer.m0(next);
                    }

                    ActionSupplier supplier = (ActionSupplier) next;
                    SelectionChips.selectableChip(tcpOnly, supplier, UiHelpers.TCP_LABEL, null, false, null, delegate, null, null, composer, 384, 3832);

                    boolean both = protocol.equals("tcp_udp");
                    long stroke2 = ((ColorValues) composer.k(key)).accentColor;
                    long shadow2 = ((ColorValues) composer.k(key)).secondaryColor;

                    SelectableColors delegate2 = bo.x(0L, 0L, stroke2, shadow2, composer, 3455);
                    boolean unsafe3 = composer.g(modifier);
                    Object next2 = composer.Q();

                    if (unsafe3 || next2 == empty) {
                        CallbackTrigger action2 = new CallbackTrigger(modifier, 22);
                        next2 = action2;
                        composer.m0(next2);
                    }

                    ActionSupplier supplier2 = (ActionSupplier) next2;
                    SelectionChips.selectableChip(both, supplier2, UiHelpers.TCP_UDP_LABEL, null, false, null, delegate2, null, null, composer, 384, 3832);
                } else {
                    composer.W();
                }
                return main;
            }
        }
    }

    /**
     * The third argument is ignored. caseIndex is stored without validation, and values above 4
     * fall through to the chips branch.
     */
    public NetworkProtocolAction(String protocol, co0 modifier, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.protocol = protocol;
        this.modifier = modifier;
    }

    /**
     * Always case 5, which is handled by the default branch.
     */
    public NetworkProtocolAction(String protocol, co0 modifier) {
        this.caseIndex = 5;
        this.protocol = protocol;
        this.modifier = modifier;
    }
}
