/*
 * Holds the arguments for one of three composable calls and replays them through render with the
 * composer it receives. The mode field picks the target. Modes 0 and 1 call listSection on two
 * different helpers with the same list arguments. Any other mode calls ResourceAnchor.anchorRow
 * and reads items as a String label. The second render argument is not read.
 */
package unnamed;

import java.util.List;

public final class ComposableListContent implements Function2 {
    public final boolean enabled;
    public final int count;
    public final Object items;
    public final boolean expanded;
    public final ActionSupplier header;
    public final ActionSupplier footer;
    public final int mode;

    /**
     * The label form fixes mode at 2, so render always takes the anchorRow branch, which is the
     * only branch that casts items to String.
     */
    public ComposableListContent(String label, boolean enabled, ActionSupplier header, ActionSupplier footer, boolean expanded, int count) {
        this.mode = 2;
        this.items = label;
        this.enabled = enabled;
        this.header = header;
        this.footer = footer;
        this.expanded = expanded;
        this.count = count;
    }

    /**
     * The list form stores mode as given. Mode must be 0 or 1 for the List in items to reach a
     * listSection call. The flags argument is not stored.
     */
    public ComposableListContent(boolean enabled, int count, List items, boolean expanded, ActionSupplier header, ActionSupplier footer, int flags, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.count = count;
        this.items = items;
        this.expanded = expanded;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object render(Object composer, Object flag) {
        switch(this.mode) {
            case 0: {
                // Both listSection branches pass 1 to updateChangedFlags and hand count over as
                // ordinary data.
                SettingsHelper.listSection(
                        this.enabled,
                        this.count,
                        (List)this.items,
                        this.expanded,
                        this.header,
                        this.footer,
                        ((Composer)composer),
                        IntUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                SettingsDispatchers2.listSection(
                        this.enabled,
                        this.count,
                        (List)this.items,
                        this.expanded,
                        this.header,
                        this.footer,
                        ((Composer)composer),
                        IntUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // Here count is used both as the row's count argument and, with bit 0 set, as the
                // changed flags; for example, count 4 gives flags 5.
                ResourceAnchor.anchorRow((String)this.items, this.enabled, this.header, this.footer, this.expanded, (Composer)composer, IntUtils.updateChangedFlags(this.count | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
