/*
 * Iterator adapter with two modes chosen by the constructor: mode 0 walks a MapBuilder's entries
 * through a BuilderIterator and supports remove, and mode 1 walks an AndroidXList's items
 * read-only. Every call switches on kind and casts iterator to the matching type.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, IntIndexVector {
    // 0: entries of a map builder, 1: read-only list items
    public final int kind;
    public final Iterator iterator;

    public EntryIterator(MapBuilder builder) {
        this.kind = 0;
        // Eight EntryNodeIterator instances are pre-built, each holding this wrapper, and handed
        // to the BuilderIterator.
        NodeIterator[] nodeIterators = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            nodeIterators[i] = new EntryNodeIterator(this);
        }
        this.iterator = new BuilderIterator(builder, nodeIterators);
    }

    public EntryIterator(AndroidXList androidXList) {
        this.kind = 1;
        this.iterator = androidXList.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return ((BuilderIterator) this.iterator).hasMore;
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return (Map.Entry) ((BuilderIterator) this.iterator).next();
            default:
                // Items are cast to EntryItem, so a list holding other types throws
                // ClassCastException here.
                return (EntryItem) this.iterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                ((BuilderIterator) this.iterator).remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
