/*
 * Draws one row of a lazy list of installed apps: given the item scope and an index, it takes the
 * InstalledApp at that index and passes it, the enabled flag, the labels map and a remembered
 * AppClickAction to HostParser.c. Every row's click action is built on the same selectedState.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.android.zdtd.service.ui.AppClickAction;
import com.android.zdtd.service.ui.InstalledApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.util.List;
import java.util.Map;

public final class ItemContent implements Function4 {
    public final List items;
    public final boolean enabled;
    public final Map labels;
    public final MutableState selectedState;

    public ItemContent(List items, boolean enabled, Map labels, MutableState selectedState) {
        this.items = items;
        this.enabled = enabled;
        this.labels = labels;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object shapeHolder, Object index, Object composerArg, Object changedArg) {
        LazyItemScope holder = (LazyItemScope) shapeHolder;
        int position = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags;
        // If the caller left the holder's bits (mask 6) at zero, the composer is asked and 4 or 2
        // is set for changed or unchanged; the index bits (mask 0x30) get 32 or 16 the same way.
        if ((changed & 6) == 0) {
            flags = (composer.changed(holder) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(position) ? 32 : 16;
        }
        // Skipping is allowed only when flags & 0x93 equals 146: 0x80 from the caller plus 2 and
        // 16 for an unchanged holder and index. Example: changed 128 with both unchanged gives
        // flags 146.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // position must be a valid index into items; get throws otherwise.
            InstalledApp itemModel = (InstalledApp) items.get(position);
            composer.startReplaceGroup(893574859);
            MutableState selectedState = this.selectedState;
            // The click action is rebuilt only when selectedState or the item changes, or when the
            // slot is empty.
            boolean zChanged = composer.changed(selectedState) | composer.changed(itemModel);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new AppClickAction(itemModel, selectedState);
                composer.updateRememberedValue(objRememberedValue);
            }
            AppClickAction onClick = (AppClickAction) objRememberedValue;
            HostParser.c(itemModel, true, enabled, labels, true, null, false, onClick, composer, 221232, 64);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
