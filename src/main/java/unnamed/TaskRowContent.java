/*
 * Restart lambda that calls ComposeRow.taskRow again with the captured title, subtitle, items,
 * content slots and modifier; it takes a Composer and an int that it unboxes but ignores.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskRowContent implements Function2 {
    /**
     * The caller's changed flags, which invoke ORs with 1 before passing them on.
     */
    public final int changedFlags;
    /**
     * Default-parameter mask, passed to taskRow unchanged.
     */
    public final int defaultFlags;
    public final String title;
    public final String subtitle;
    public final List items;
    public final Function1 leadingContent;
    public final Modifier style;
    public final Function1 trailingContent;
    public final Function1 supportingContent;

    public TaskRowContent(String title, String subtitle, List items, Function1 leadingContent, Modifier style, Function1 trailingContent, Function1 supportingContent, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.leadingContent = leadingContent;
        this.style = style;
        this.trailingContent = trailingContent;
        this.supportingContent = supportingContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets bit 0 before updateChangedFlags adjusts the word; for example, a stored
        // 0x10 enters as 0x11.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        ComposeRow.taskRow(this.title, this.subtitle, this.items, this.leadingContent, this.style, this.trailingContent, this.supportingContent, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
