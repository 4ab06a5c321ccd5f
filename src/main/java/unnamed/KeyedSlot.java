/*
 * Pairs a key and a content type with the ScopedValueCache that owns them; only index and content
 * can change later, and content starts null.
 */
package unnamed;

public final class KeyedSlot {
    public m00 content;

    public final Object contentType;
    public final ScopedValueCache owner;
    public int index;
    public final Object key;



    public KeyedSlot(ScopedValueCache scopedCache, int scopeIndex, Object key, Object type) {
        this.owner = scopedCache;
        this.key = key;
        this.contentType = type;
        this.index = scopeIndex;
    }
}
