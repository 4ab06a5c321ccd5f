/*
 * Shared empty node collection: every child or other lookup returns the same singleton, whatever
 * the index, and iteration yields the shared empty iterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyNodeList implements ElementIterable, NodeIterable {

    public static final EmptyNodeList INSTANCE = new EmptyNodeList();

    @Override
    public final ElementIterable getChild(int index) {
        return INSTANCE;
    }

    @Override
    public final ElementIterable getOther(int index) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return NodeIterators.EMPTY;
    }
}
