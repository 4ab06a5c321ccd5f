/*
 * Composable lambda for the picker's save chip. It builds the click action for its kind, labels
 * the chip saving or save by busy, and enables it only when not busy and loaded. captured is cast
 * to the type that kind's action needs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.android.zdtd.service.R;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The save chip in the wide header of the app picker (AppListContent): kind 0 saves the blocked-QUIC
 * picks (SelectedAppsClickAction over the saved Set), kind 2 the ProxyInfo picks (AppMapClickAction over
 * the other list's packages). On while the apps are loaded and no save runs.
 */
public final class SelectionChipContent implements Function2 {
    public final boolean busy;
    public final boolean loaded;
    public final MutableState picks;
    public final Object captured;
    public final Function2 save;
    public final Function0 onClose;
    public final MutableState refused;
    public final int kind;

    public SelectionChipContent(boolean busy, boolean loaded, MutableState picks, Object captured, Function2 save, Function0 onClose, MutableState refused, int kind) {
        this.busy = busy;
        this.loaded = loaded;
        this.picks = picks;
        this.captured = captured;
        this.save = save;
        this.onClose = onClose;
        this.refused = refused;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 needs captured to be a Set and any other kind a Map; a mismatched value throws
        // ClassCastException here on every composition. Both actions are built with their own kind
        // 0.
        Function0 action = kind == 0
                ? new SelectedAppsClickAction(loaded, (Set) captured, save, picks, onClose, refused, 0)
                : new AppMapClickAction(loaded, (Map) captured, save, picks, onClose, refused, 0);
        // Example: busy true shows common_saving and disables the chip whatever loaded is; busy
        // false with loaded false shows common_save, still disabled.
        ComposeSwitch.chipButton(busy ? R.string.common_saving : R.string.common_save, !busy && loaded, action, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
