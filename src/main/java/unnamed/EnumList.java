/*
 * Read-only random-access list over an enum array whose lookups go by ordinal: an element counts
 * as present only when the slot at its own ordinal holds that exact instance. This makes contains
 * and indexOf constant time, and it relies on the array being in ordinal order, since a constant
 * stored elsewhere is reported as absent.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumList extends IndexedListBase implements ExtendedList, RandomAccess, Serializable {
    public final Enum[] values;

    public EnumList(Enum[] entries) {
        super(0);
        this.values = entries;
    }

    @Override
    public final int getSize() {
        return values.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (element instanceof Enum) {
            Enum entry = (Enum) element;
            // Identity comparison rejects a constant of another enum type that happens to share
            // the ordinal.
            if (((Enum) ArrayUtils.getOrNull(entry.ordinal(), this.values)) == entry) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get(int index) {
        Enum[] enumArr = this.values;
        if (index < 0 || index >= enumArr.length) {
            // An out-of-range index is reported through Assertions.fail with a message built from
            // the index and size; null is returned only if that call comes back.
            Assertions.fail(TextAndHashUtils.buildIndexedString(index, enumArr.length, "index: ", ", size: "));
            return null;
        }
        return enumArr[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        if (((Enum) ArrayUtils.getOrNull(ordinal, this.values)) == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        // Enum constants are unique, so the last index always equals the first.
        return ((Enum) ArrayUtils.getOrNull(ordinal, this.values)) == entry ? ordinal : -1;
    }
}
