package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * A menu entry's text, by kind: 0 the entry's label (marked when it is the selected one) and,
 * when it has one, its detail below in small type.
 */
public final class MenuItemContent implements Function2 {
    public final boolean selected;
    public final Function1 itemLabel;
    public final Object item;
    public final Function1 itemDetail;
    public final int kind;

    public MenuItemContent(boolean selected, Function1 itemLabel, Object item, Function1 itemDetail, int kind) {
        this.selected = selected;
        this.itemLabel = itemLabel;
        this.item = item;
        this.itemDetail = itemDetail;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String label = (String) itemLabel.invoke(item);
            TextBox.draw(selected ? "✓ " + label : label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
            String detail = (String) itemDetail.invoke(item);
            composer.startReplaceGroup(-1304710377);
            if (detail != null && !StringsKt.isBlank(detail)) {
                TextBox.draw(detail, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 0xFFFE, composer, 0, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
