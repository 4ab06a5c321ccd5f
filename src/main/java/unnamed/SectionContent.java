package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Card bodies built by kind; kind 8 lists the fields the daemon writes into the Mihomo YAML. */
public final class SectionContent implements Function2 {
    public final int kind;
    public final List lines;

    public SectionContent(int kind, List lines) {
        this.kind = kind;
        this.lines = lines;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        MihomoSupportKt.ManagedFieldsCard(this.lines, (Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
