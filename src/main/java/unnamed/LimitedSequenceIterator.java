/*
 * Iterates a LimitedSequence's source in one of two modes set by the constructor: mode 0 skips the
 * first count elements and yields the rest, and mode 1 yields at most the first count elements.
 * For a source a, b, c, d and count 2, mode 0 gives c, d and mode 1 gives a, b. remove throws
 * UnsupportedOperationException in both modes.
 */
package unnamed;

import java.util.Iterator;

public final class LimitedSequenceIterator implements Iterator, ReadOnlyMarker {
    public final Iterator iterator;
    public int remaining;
    public final int mode;

    public LimitedSequenceIterator(final LimitedSequence sequence) {
        // No skipping happens here; mode 0 skips lazily on the first hasNext or next.
        this.mode = 0;
        this.iterator = sequence.source.iterator();
        this.remaining = sequence.count;
    }

    public LimitedSequenceIterator(final LimitedSequence sequence, final byte b) {
        this.mode = 1;
        this.remaining = sequence.count;
        this.iterator = sequence.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        final int mode = this.mode;
        final Iterator iterator = this.iterator;
        switch (mode) {
            case 1: {
                return this.remaining > 0 && iterator.hasNext();
            }
            default: {
                // The skip loop drains remaining to 0 or stops when the source ends, so later
                // calls loop zero times and simply ask the source.
                while (this.remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    --this.remaining;
                }
                return iterator.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        final int mode = this.mode;
        Object value = null;
        final Iterator iterator = this.iterator;
        switch (mode) {
            default: {
                while (this.remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    --this.remaining;
                }
                return iterator.next();
            }
            case 1: {
                // When remaining is 0, Assertions.noMoreElements() runs and value stays null.
                // Otherwise remaining drops by one before the element is fetched.
                final int remaining = this.remaining;
                if (remaining != 0) {
                    this.remaining = remaining - 1;
                    value = iterator.next();
                }
                else {
                    Assertions.noMoreElements();
                }
                return value;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
