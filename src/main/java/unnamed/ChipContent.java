/*
 * Draws the Close chip through ComposeSwitch.chipButton. The chip clicks through onClick and is
 * enabled only while no save is running.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.android.zdtd.service.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The close chip in the header of the settings sheet's app picker (AppListContent; kinds 3/4 blocked QUIC,
 * 12/13 ProxyInfo, the wide and the narrow header): Close, off while a save runs.
 */
public final class ChipContent implements Function2 {
    public final boolean busy;
    public final Function0 onClick;
    public final int kind;

    public ChipContent(boolean busy, Function0 onClick, int kind) {
        this.busy = busy;
        this.onClick = onClick;
        this.kind = kind;
    }

    /**
     * Same as the first constructor with the first two arguments swapped, so both argument orders
     * build the same chip.
     */
    public ChipContent(Function0 onClick, boolean busy, int kind) {
        this(busy, onClick, kind);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Enabled is the inverse of busy, so a running save turns the chip off without hiding it.
        ComposeSwitch.chipButton(R.string.common_close, !busy, onClick, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
