/*
 * A growable list of primitive longs: values is the backing array, and only its first size slots
 * are in use. add grows the array when it is full, and hashCode and toString read only the used
 * slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
    public int size;
    public long[] values;

    public LongArrayList(int capacity) {
        // A zero capacity reuses the shared EmptyLongArray.EMPTY array instead of allocating a new
        // one.
        this.values = capacity == 0 ? EmptyLongArray.EMPTY : new long[capacity];
    }

    public final void add(long value) {
        int size = this.size;
        int newSize = size + 1;
        long[] values = this.values;
        if (values.length < newSize) {
            // Grows to 1.5 times the old length, or to exactly the needed size if that is larger:
            // a full 16-slot array becomes 24, and a full 0- or 1-slot array becomes 1 or 2.
            this.values = Arrays.copyOf(values, Math.max(newSize, (values.length * 3) / 2));
        }
        long[] grown = this.values;
        int index = this.size;
        grown[index] = value;
        this.size = index + 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongArrayList) {
            LongArrayList otherList = (LongArrayList) other;
            // Lists of different sizes are unequal without any element being read.
            if (otherList.size == this.size) {
                long[] values = this.values;
                long[] otherValues = otherList.values;
                IntRange range = MathUtils.range(0, this.size);
                int index = range.first;
                int last = range.last;
                // An empty range leaves nothing to compare, so the lists count as equal.
                if (index <= last) {
                    // Returns false at the first differing element; reaching last with every pair
                    // equal returns true.
                    while (values[index] == otherValues[index]) {
                        if (index != last) {
                            index++;
                        } else {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] values = this.values;
        int count = this.size;
        int hash = 0;
        for (int index = 0; index < count; index++) {
            // Each element adds 31 times its Long.hashCode, so order does not matter: [1, 2] and
            // [2, 1] both give 31 + 62 = 93, and an empty list gives 0.
            hash += Long.hashCode(values[index]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] values = this.values;
        int count = this.size;
        for (int index = 0; index < count; index++) {
            long value = values[index];
            if (index == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            // Writes ", " between elements, so the list prints as "[1, 2]", and an empty list as
            // "[]".
            if (index != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(value);
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }

    public LongArrayList() {
        // Starts with room for 16 values.
        this(16);
    }
}
