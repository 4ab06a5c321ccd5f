/*
 * A map-like structure whose entries are walked from head to tail; lookup, size and the end nodes
 * are shared with code that fills them. Each iterator() call makes a new SafeIterator and
 * registers it in a WeakHashMap, so the map can track live iterators without keeping them alive.
 * equals, hashCode and toString all walk the entries in order through such iterators.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class SafeLinkedMap implements Iterable {
    public SafeNode head;
    public final HashMap lookup = new HashMap();
    public SafeNode tail;
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeLinkedMap)) {
            return false;
        }
        SafeLinkedMap safeLinkedMap = (SafeLinkedMap) obj;
        // Different sizes fail at once; otherwise entries are compared pairwise in iteration
        // order, so the same entries in another order compare unequal.
        if (this.size != safeLinkedMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = safeLinkedMap.iterator();
        SafeIterator safeIterator;
        while (true) {
            safeIterator = (SafeIterator) it;
            if (!safeIterator.hasNext() || !((SafeIterator) it2).hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) safeIterator.next();
            Object next = ((SafeIterator) it2).next();
            // A null entry matches only a null; otherwise Map.Entry.equals decides.
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        // An entry left over on either side means the two walks had different lengths.
        if (safeIterator.hasNext() || ((SafeIterator) it2).hasNext()) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (true) {
            SafeIterator safeIterator = (SafeIterator) it;
            if (!safeIterator.hasNext()) {
                return i;
            }
            // Sum of entry hashes, so order does not affect it; an empty map hashes to 0.
            i += ((Map.Entry) safeIterator.next()).hashCode();
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // The iterator spans the head and tail as they are at the moment of the call.
        SafeIterator safeIterator = new SafeIterator(this.head, this.tail, 0);
        // Weak key: once the caller drops the iterator, it can be garbage collected and leaves
        // this map.
        this.iterators.put(safeIterator, Boolean.FALSE);
        return safeIterator;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (true) {
            SafeIterator safeIterator = (SafeIterator) it;
            if (safeIterator.hasNext()) {
                sb.append(((Map.Entry) safeIterator.next()).toString());
                // The separator goes only between entries, so an empty map prints [].
                if (safeIterator.hasNext()) {
                    sb.append(", ");
                }
            } else {
                sb.append("]");
                return sb.toString();
            }
        }
    }
}
