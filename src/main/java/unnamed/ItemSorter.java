package unnamed;

import java.util.Comparator;
import java.util.Locale;

/** Comparators chosen by kind: 8 orders a program's profiles by name, case-insensitively. */
public final class ItemSorter implements Comparator {
    public final int kind;

    public ItemSorter(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object x0, Object x1) {
        return ((Profile) x0).name.toLowerCase(Locale.ROOT).compareTo(((Profile) x1).name.toLowerCase(Locale.ROOT));
    }
}
