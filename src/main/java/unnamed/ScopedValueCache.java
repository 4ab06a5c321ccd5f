/*
 * Keeps one slot per key, each lazily holding a composable block, and resolves a key's content
 * type either from those slots or from the provider's registry.
 */
package unnamed;

public final class ScopedValueCache {
    public final Scope scope;
    public final ValueProvider provider;
    public final AttributeMap cache;

    public ScopedValueCache(Scope scope, ValueProvider provider) {
        this.scope = scope;
        this.provider = provider;
        long[] defaults = LongConstants.values;
        this.cache = new AttributeMap();
    }

    public final BinaryCallback getOrCreate(int i, Object obj, Object obj2) {
        AttributeMap attributeMap = this.cache;
        KeyedSlot keyedSlot = (KeyedSlot) attributeMap.get(obj);
        // A cached slot is reused only when both its index and its content type match. Otherwise
        // it is replaced, so moving a key to another index or type drops its old block.
        if (keyedSlot == null || keyedSlot.index != i || !StringUtils2.areEqual(keyedSlot.contentType, obj2)) {
            KeyedSlot keyedSlot2 = new KeyedSlot(this, i, obj, obj2);
            attributeMap.put(obj, keyedSlot2);
            ComposableBlock content = keyedSlot2.content;
            if (content != null) {
                return content;
            }
            // The block wraps a kind-13 Producer tied to this cache and the slot, and it is stored
            // in the slot, so later matching calls return the same instance.
            Producer producer = new Producer(13, this, keyedSlot2);
            keyedSlot2.content = new ComposableBlock(818252804, producer, true);
            return keyedSlot2.content;
        }
        ComposableBlock existingContent = keyedSlot.content;
        if (existingContent != null) {
            return existingContent;
        }
        ScopedValueCache scopedValueCache = keyedSlot.owner;
        Producer producer2 = new Producer(13, scopedValueCache, keyedSlot);
        ComposableBlock composableBlock = new ComposableBlock(818252804, producer2, true);
        keyedSlot.content = composableBlock;
        return composableBlock;
    }

    public final Object lookup(Object obj) {
        if (obj == null) {
            return null;
        }
        KeyedSlot keyedSlot = (KeyedSlot) this.cache.get(obj);
        if (keyedSlot != null) {
            return keyedSlot.contentType;
        }
        // A key without a slot falls back to the registry. A key missing from the registry's list
        // yields null, as does a null key.
        ValueRegistry registry = (ValueRegistry) this.provider.get();
        int index = registry.keys.indexOf(obj);
        if (index != -1) {
            return registry.valueAt(index);
        }
        return null;
    }
}
