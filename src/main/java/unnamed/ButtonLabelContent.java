/*
 * Draws the app picker's save button label when invoked with scope, composer and changed flags. It
 * shows the saving text while busy holds and the save text otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.android.zdtd.service.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The app picker's save button label (AppListContent; kind 1 blocked QUIC, 7 ProxyInfo): Saving… while a save runs. */
public final class ButtonLabelContent implements Function3 {
    public final int kind;
    public final boolean busy;

    public ButtonLabelContent(int kind, boolean busy) {
        this.kind = kind;
        this.busy = busy;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Mask 262142 sets every bit but 0, so only the text is given and colour, size and style
        // take Text's defaults.
        TextBox.draw(StringResources_androidKt.stringResource(busy ? R.string.common_saving : R.string.common_save, c, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, c, 0, 0);
        return Unit.INSTANCE;
    }
}
