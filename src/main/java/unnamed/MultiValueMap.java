/*
 * Wraps an AttributeMap whose entries hold either one value or a ValueList of values, and offers
 * two static helpers over such maps: removeLast pops the last value stored under the null key, and
 * flatten gathers every value into one ValueList. removeLast keeps a key holding a single value
 * instead of a list of one. equals, hashCode and toString delegate to the wrapped map.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class MultiValueMap {
    public final AttributeMap map;

    public MultiValueMap(AttributeMap map) {
        this.map = map;
    }

    /**
     * Returns null when nothing is stored under the null key; a plain value is removed and
     * returned; a list loses its last element.
     */
    public static final Object removeLast(AttributeMap map) {
        Object obj = map.get(null);
        if (obj == null) {
            return null;
        }
        if (obj instanceof ValueList) {
            ValueList valueList = (ValueList) obj;
            if (valueList.isEmpty()) {
                // An empty list stored under the key throws instead of returning null.
                throw new NoSuchElementException("List is empty.");
            }
            int i = valueList.size - 1;
            Object last = valueList.get(i);
            valueList.removeAt(i);
            last.getClass();
            // Example: a list of two keeps one element, which then replaces the list as a plain
            // value; a list of one becomes empty and the key is removed.
            if (valueList.isEmpty()) {
                map.remove(null);
            }
            // A list left with a single entry is stored as that entry alone.
            if (valueList.size == 1) {
                map.put(null, valueList.singleValue());
            }
            return last;
        }
        map.remove(null);
        return obj;
    }

    /**
     * An empty map returns the shared ValueLists.EMPTY instead of a new list.
     */
    public static final ValueList flatten(AttributeMap map) {
        if (map.isEmpty()) {
            ValueList empty = ValueLists.EMPTY;
            empty.getClass();
            return empty;
        }
        ValueList result = new ValueList();
        Object[] values = map.values;
        long[] metadata = map.metadata;
        // A negative lastGroup, from fewer than two metadata words, means no slots are scanned.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // Each metadata word describes eight slots; a byte below 0x80 marks an occupied slot.
            while (true) {
                long slots = metadata[group];
                // Words with no occupied slot are skipped whole.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every word but the last has 8 slots scanned; for the last, group - lastGroup
                    // is 0, ~0 is -1 and its top bit is 1, so 7 are scanned and the method
                    // returns. Example: with 3 metadata words lastGroup is 1, so slots 0 to 7 and
                    // then 8 to 14 are visited.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // The low byte of slots describes the current slot; the shift by 8 below
                        // moves on to the next one.
                        if ((0xffL & slots) < 128L) {
                            Object value = values[(group << 3) + slot];
                            // Lists are spread into the result and plain values added singly, so
                            // output order follows slot order.
                            if (value instanceof ValueList) {
                                result.addAll((ValueList) value);
                            } else {
                                value.getClass();
                                result.add(value);
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return result;
                    }
                }
                if (group == lastGroup) {
                    return result;
                }
                group++;
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiValueMap) {
            AttributeMap other = ((MultiValueMap) obj).map;
            if (this.map.equals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + map + ")";
    }
}
