/*
 * Re-runs DnsLinker.ProviderCardContent with every captured argument, the composer it is given,
 * and flags derived from the stored changedFlags.
 */
package unnamed;

import java.util.List;

public final class ProviderCard implements RestartBlock {
    public final String title;
    public final String description;
    public final SingBoxProfileSettings state;
    public final List options;
    public final boolean isSelected;
    public final ActionListener style;
    public final SingleFlightGate icon;
    public final ActionSupplier onTap;
    public final ActionSupplier onLongPress;
    public final ActionSupplier onDelete;
    public final ValueHandler onSelect;
    /**
     * The flags captured from the original call; invoke sets their lowest bit and passes them
     * through IntUtils.updateChangedFlags, and it ignores the changedArg it receives.
     */
    public final int changedFlags;

    public ProviderCard(String title, String description, SingBoxProfileSettings state, List options, boolean isSelected, ActionListener style, SingleFlightGate icon, ActionSupplier onTap, ActionSupplier onLongPress, ActionSupplier onDelete, ValueHandler onSelect, int changedFlags) {
        this.title = title;
        this.description = description;
        this.state = state;
        this.options = options;
        this.isSelected = isSelected;
        this.style = style;
        this.icon = icon;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer argument must be a UiComposer; any other type fails the cast.
        UiComposer composer = (UiComposer) composerArg;
        int force = IntUtils.updateChangedFlags(this.changedFlags | 1);
        DnsLinker.ProviderCardContent(this.title, this.description, this.state, this.options, this.isSelected, this.style, this.icon, this.onTap, this.onLongPress, this.onDelete, this.onSelect, composer, force);
        return UnitValue.INSTANCE;
    }
}
