/*
 * Walks an ArrayMapView's keys (kind 0) or values (kind 1), or an ArrayStorage's elements (kind
 * 2), by position. The count is fixed from the source's size when the iterator is built, so
 * hasNext only compares index with that snapshot, and removals made through this iterator keep the
 * two in step. next reads at index and then advances. remove steps index back and deletes that
 * slot, so the element that slid down into it is the one the following next returns.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator<K> implements Iterator<K>, MappedMarker {
    /**
     * Set by next and cleared by remove, so remove works at most once per next.
     */
    public boolean canRemove;
    /**
     * Position of the element the next call to next returns.
     */
    public int index;
    public int kind;
    public int size;
    public Object source;

    public ArrayIterator(int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Example: with size 3, two next calls leave index 2; remove then deletes slot 1 and
            // sets index to 1 and size to 2, so the former third element, now at slot 1, comes
            // next.
            int index = this.index - 1;
            this.index = index;
            switch (this.kind) {
                case 0:
                    ((ArrayMapView) this.source).removeAt(index);
                    break;
                case 1:
                    ((ArrayMapView) this.source).removeAt(index);
                    break;
                default:
                    ((ArrayStorage) this.source).removeAt(index);
                    break;
            }
            // Shrinks the bound to match the one-shorter source so hasNext stays correct.
            this.size--;
            this.canRemove = false;
            return;
        }
        // Reached when next has not been called since construction or since the last remove.
        Assertions.fail("Call next() before removing an element.");
    }

    @Override
    public final K next() {
        if (hasNext()) {
            int index = this.index;
            switch (this.kind) {
                case 0:
                    ArrayMapView keyView = (ArrayMapView) this.source;
                    K key = (K) keyView.keyAt(index);
                    this.index++;
                    this.canRemove = true;
                    return key;
                case 1:
                    ArrayMapView valueView = (ArrayMapView) this.source;
                    K value = (K) valueView.valueAt(index);
                    this.index++;
                    this.canRemove = true;
                    return value;
                default:
                    ArrayStorage arrayStorage = (ArrayStorage) this.source;
                    K element = (K) arrayStorage.elements[index];
                    this.index++;
                    this.canRemove = true;
                    return element;
            }
        }
        // Calling next past the snapshot size ends here instead of reading beyond it.
        Assertions.throwNoSuchElement();
        return null;
    }

    public ArrayIterator(ArrayMapView arrayMapView, int kind) {
        this(arrayMapView.size);
        this.kind = kind;
        // Both branches store the same view; kind alone decides between keys and values in next
        // and remove.
        switch (kind) {
            case 1:
                this.source = arrayMapView;
                return;
            default:
                this.source = arrayMapView;
                return;
        }
    }

    public ArrayIterator(ArrayStorage arrayStorage) {
        this(arrayStorage.size);
        this.kind = 2;
        this.source = arrayStorage;
    }
}
