/*
 * Adapts an ItemSource to Iterable, returning a new ItemSourceIterator over the same source on
 * each iterator() call.
 */
package unnamed;

import java.util.Iterator;

public final class SourceIterable implements Iterable, MappedMarker {
    public final ItemSource source;

    public SourceIterable(ItemSource source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new ItemSourceIterator(this.source);
    }
}
