/*
 * Keeps named AutoCloseable resources in an ObjectCache and closes them all when clear runs; after
 * that, new resources are closed as soon as they arrive. Map access is guarded by the cache's
 * lruCache lock.
 */
package unnamed;

import java.util.Iterator;

public abstract class ViewModel {
    public final ObjectCache tags = new ObjectCache();

    public final void addCloseable(String key, AutoCloseable closeable) {
        ObjectCache cache = tags;
        if (cache != null) {
            if (cache.closed) {
                ObjectCache.closeQuietly(closeable);
                return;
            }

            AutoCloseable old;
            synchronized (cache.lruCache) {
                // Putting a value under an existing key replaces the entry, and the displaced
                // resource is closed outside the lock.
                old = (AutoCloseable) cache.entryMap.put(key, closeable);
            }
            ObjectCache.closeQuietly(old);
        }
    }

    public void onCleared() {
    }

    public final void clear() {
        ObjectCache cache = this.tags;
        if (cache != null && !cache.closed) {
            // The flag is set first, so a later clear fails the check above and skips straight to
            // onCleared.
            cache.closed = true;
            synchronized (cache.lruCache) {
                Iterator iterator = cache.entryMap.values().iterator();
                while (iterator.hasNext()) {
                    ObjectCache.closeQuietly((AutoCloseable) iterator.next());
                }

                iterator = cache.pendingKeys.iterator();
                while (iterator.hasNext()) {
                    ObjectCache.closeQuietly((AutoCloseable) iterator.next());
                }

                cache.pendingKeys.clear();
            }
        }

        // onCleared runs on every clear call, including repeated calls after the cache is already
        // closed.
        this.onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        AutoCloseable closeable;
        ObjectCache cache = this.tags;
        if (cache != null) {
            synchronized (cache.lruCache) {
                closeable = (AutoCloseable) cache.entryMap.get(key);
            }
        } else {
            closeable = null;
        }

        return closeable;
    }
}
