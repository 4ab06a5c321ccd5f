/*
 * Holds entries in an AttributeMap; disposeAll walks the map's full slots and then clears it. The
 * walk reads metadata as 64-bit groups of eight control bytes and finds each value at eight times
 * the group index plus the slot. For a TrackedList entry, the first size elements are read. The
 * enabled, dirty and hasPending flags are not read in this class.
 */
package unnamed;

public final class ResourceTracker implements Disposable {
    public boolean enabled = true;
    public final AttributeMap listeners = new AttributeMap();
    public boolean dirty;
    public boolean hasPending;

    public final void disposeAll() {
        AttributeMap map = listeners;

        Object[] values = map.values;
        long[] keys = map.metadata;
        // last is the index of the final group to visit; with fewer than two metadata words the
        // walk is skipped and only clear runs.
        int last = keys.length - 2;
        if (last >= 0) {
            // walk every occupied slot, eight control bytes per group
            for (int i = 0;  ; i++) {
                long group = keys[i];
                // A whole group is skipped when the combined test on its control bytes equals the
                // mask; otherwise each slot is checked one by one.
                if (((~group << 7 & group) & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 slots for each group before last and 7 for the last: for i below
                    // last, i minus last is negative, so its complement is non-negative and the
                    // shift yields 0; for i equal to last, the complement is -1 and the shift
                    // yields 1.
                    int slotCount = 8 - (~(i - last) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 marks a full slot; the group shifts right by 8
                        // after each slot, so the low byte always belongs to the current slot.
                        if ((group & 0xFF) < 128L) {
                            Object value = values[(i << 3) + slot];
                            if (value instanceof TrackedList) {
                                TrackedList entry = (TrackedList) value;
                                Object[] contents = entry.content;
                                int size = entry.size;
                                for (int j = 0; j < size; j++) {
                                    Object o = contents[j];
                                }
                            }
                        }
                        group >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so the walk ends there.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == last) {
                    break;
                }
            }
        }

        // The map is emptied after the walk, whatever it held.
        listeners.clear();
    }
}
