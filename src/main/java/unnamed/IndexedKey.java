/*
 * Wraps another ComposeUtilsKt with an int index so the pair works as a hash key: two keys are
 * equal only when both the inner values and the indexes match.
 */
package unnamed;

public final class IndexedKey extends ComposeUtilsKt {
    public final ComposeUtilsKt inner;
    public final int index;

    public IndexedKey(ComposeUtilsKt composeUtilsKt, int i) {
        this.inner = composeUtilsKt;
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IndexedKey) {
            IndexedKey indexedKey = (IndexedKey) obj;
            return indexedKey.inner.equals(this.inner) && indexedKey.index == this.index;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: an inner hash of 5 and an index of 2 give 67.
        return this.inner.hashCode() + (this.index * 31);
    }
}
