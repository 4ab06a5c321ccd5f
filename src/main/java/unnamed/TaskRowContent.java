package unnamed;

import java.util.List;

/**
 * Composable lambda that forwards its captured row arguments to ComposeRow.taskRow.
 */
public final class TaskRowContent implements go0 {
    public final int changedFlags;
    public final int defaultFlags;
    public final String title;
    public final String subtitle;
    public final List items;
    public final co0 leadingContent;
    public final cj1 style;
    public final co0 trailingContent;
    public final co0 supportingContent;

    public TaskRowContent(String title, String subtitle, List items, co0 leadingContent, cj1 style, co0 trailingContent, co0 supportingContent, int changedFlags, int defaultFlags) {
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
    public final Object h(Object obj, Object obj2) {
        zo0 composer = (zo0) obj;
        ((Integer) obj2).intValue();
        // The flag argument is ignored. The captured changedFlags with bit 0 set are converted and
        // passed on, and defaultFlags goes through unchanged.
        int changed = IntUtils.changedFlags(this.changedFlags | 1);

        ComposeRow.taskRow(this.title, this.subtitle, this.items, this.leadingContent, this.style, this.trailingContent, this.supportingContent, composer, changed, defaultFlags);
        return p03.a;
    }
}
