/*
 * Composable content that passes a fixed protocol and its change callback to SingBoxProtocolChips.
 * selected is final, so a new choice shows only when the host builds a new ProtocolSelector with
 * it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The protocol choice of a transparent sing-box profile, the content SingboxSettingsContent kind 0 remembers. */
public final class ProtocolSelector implements Function2 {
    public final String selected;
    public final Function1 onChange;

    public ProtocolSelector(String selected, Function1 onChange) {
        this.selected = selected;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SingBoxCardLabelsKt.SingBoxProtocolChips(this.selected, this.onChange, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
