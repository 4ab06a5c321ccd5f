/*
 * Compares two SortItem objects by the key the extractor derives from each item's value. Orders 0
 * and 1 sort keys in ascending order; 2 and any other order sort in descending order by swapping
 * the operands. The comparison of the two keys is left to CommonUtils.compareValues.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    /**
     * Any value other than 0, 1 or 2 behaves like 2.
     */
    public final int order;
    public final KeyExtractor keyExtractor;

    public KeyComparator(KeyExtractor keyExtractor, int order) {
        this.order = order;
        this.keyExtractor = keyExtractor;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int order = this.order;
        KeyExtractor keyExtractor = this.keyExtractor;
        switch (order) {
            case 0:
                return CommonUtils.compareValues(keyExtractor.keyOf(((SortItem) obj).value),
                        keyExtractor.keyOf(((SortItem) obj2).value));
            case 1:
                return CommonUtils.compareValues(keyExtractor.keyOf(((SortItem) obj).value),
                        keyExtractor.keyOf(((SortItem) obj2).value));
            case 2:
                return CommonUtils.compareValues(keyExtractor.keyOf(((SortItem) obj2).value),
                        keyExtractor.keyOf(((SortItem) obj).value));
            default:
                return CommonUtils.compareValues(keyExtractor.keyOf(((SortItem) obj2).value),
                        keyExtractor.keyOf(((SortItem) obj).value));
        }
    }
}
