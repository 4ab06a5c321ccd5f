/*
 * Comparator whose kind picks what it compares: 27 and 29 are checked first, and every other kind
 * falls through to profile names.
 */
package unnamed;

import java.util.Comparator;
import java.util.Locale;

/** Comparators chosen by kind: 8 orders a program's profiles by name, case-insensitively; 27 a sing-box profile's servers, the same way; 29 the Stats tab's process groups, most processes first. */
public final class ItemSorter implements Comparator {
    public final int kind;

    public ItemSorter(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object x0, Object x1) {
        if (kind == 27) {
            // Lowercasing with Locale.ROOT keeps the order the same under every device locale.
            return ((SingBoxServerUi) x0).name.toLowerCase(Locale.ROOT).compareTo(((SingBoxServerUi) x1).name.toLowerCase(Locale.ROOT));
        }
        if (kind == 29) {
            // The arguments are swapped to give descending order: counts 5 and 2 compare as 2
            // against 5, a negative result, so 5 sorts first.
            return Integer.compare(((ProcEntry) x1).metrics.count, ((ProcEntry) x0).metrics.count);
        }
        // Names that differ only in case compare as 0, so a stable sort keeps their incoming
        // order.
        return ((Profile) x0).name.toLowerCase(Locale.ROOT).compareTo(((Profile) x1).name.toLowerCase(Locale.ROOT));
    }
}
