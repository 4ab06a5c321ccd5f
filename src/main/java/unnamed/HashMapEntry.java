/*
 * Live Map.Entry view of one slot of an ArrayMapBuilder, reading the key and value arrays at a
 * fixed index. The map's modCount is recorded at creation and checked on every key or value
 * access. Any change to that count after the entry was obtained makes the entry throw
 * ConcurrentModificationException instead of reading a possibly reused slot. setValue writes
 * through to the map's value array.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class HashMapEntry implements Map.Entry, MutableMapEntry {
    public final int index;
    public final int expectedModCount;
    public final ArrayMapBuilder map;

    public HashMapEntry(ArrayMapBuilder map, int index) {
        map.getClass();
        this.map = map;
        this.index = index;
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // Any Map.Entry can be equal if key and value match, including entries from other map
            // types. Both getters run the modCount check, so equals can throw.
            if (StringUtils2.areEqual(entry.getKey(), this.getKey()) && StringUtils2.areEqual(entry.getValue(), this.getValue())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Object getKey() {
        this.checkForComodification();
        // Reads straight from the backing array, so the entry reflects the map's current content
        // at index rather than a snapshot.
        return this.map.keysArray[this.index];
    }

    @Override
    public final Object getValue() {
        this.checkForComodification();
        return this.map.valuesArray[this.index];
    }

    @Override
    public final int hashCode() {
        // Matches the Map.Entry contract: key hash XOR value hash, with null counting as 0. For
        // example, key hash 5 and value hash 3 give 6.
        int i;
        Object key = this.getKey();
        int h = 0;
        if (key != null) {
            i = key.hashCode();
        } else {
            i = 0;
        }
        Object value = this.getValue();
        if (value != null) {
            h = value.hashCode();
        }

        return i ^ h;
    }

    @Override
    public final Object setValue(Object value) {
        this.checkForComodification();
        ArrayMapBuilder map = this.map;
        map.checkIsMutable();
        Object[] objArr = map.valuesArray;
        // The value array may be absent. It is then created with the key array's length, so index
        // is valid in both arrays.
        if (objArr == null) {
            int length = map.keysArray.length;
            if (length < 0) {
                Assertions.illegalArgument("capacity must be non-negative.");
                return null;
            }

            objArr = new Object[length];
            map.valuesArray = objArr;
        }

        int index = this.index;
        // Returns the previous value, as Map.Entry.setValue requires; it is null when the array
        // was just allocated.
        Object oldValue = objArr[index];
        objArr[index] = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
