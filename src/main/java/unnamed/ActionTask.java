/*
 * Runs one of five teardown routines when dispose is called, chosen by the kind fixed at
 * construction and applied to the three stored objects: detaching lifecycle observers, dropping a
 * host key from a cache and registry, closing or releasing a held resource, or saving an owner's
 * state into a Store.
 */
package unnamed;

import java.util.Map;

public final class ActionTask implements DisposeCallback {
    public final int kind;
    public final Object host;
    public final Object payload;
    public final Object source;

    /**
     * Stores the TaskHost as host and the Dispatcher as source; the second constructor takes the
     * same four values untyped.
     */
    public ActionTask(TaskHost taskHost, Dispatcher dispatcher, Object payload, int kind) {
        this.kind = kind;
        this.host = taskHost;
        this.source = dispatcher;
        this.payload = payload;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object payload = this.payload;
        Object host = this.host;
        Object source = this.source;
        // Casts happen only here, so a kind paired with mismatched objects fails with
        // ClassCastException at dispose time, not at construction; every kind other than 0 to 3
        // takes the Store branch.
        switch (kind) {
            case 0:
                ((ActionSupplier) source).invoke();
                ((TaskHost) host).getLifecycle().removeObserver((LifecycleObserverAdapter) payload);
                break;
            case 1:
                ((CacheMap) source).remove(host);
                ((Registry) payload).entries.remove(host);
                break;
            case 2:
                ((TaskHost) host).getLifecycle().removeObserver((Notice) source);
                // The observer is detached first; a null held value is skipped, so only the
                // removal happens.
                Closeable2 closeable = (Closeable2) ((BooleanHolder) payload).value;
                if (closeable != null) {
                    closeable.close();
                }
                break;
            case 3:
                ((TaskHost) host).getLifecycle().removeObserver((LifecycleObserverAdapter) source);
                ((ManagedState) payload).release();
                break;
            default:
                // Saves the owner's state only while it is still the registered one; an empty state drops the key.
                Store store = (Store) source;
                Object removed = store.registries.remove(host);
                SavedStateOwnerImpl owner = (SavedStateOwnerImpl) payload;
                // registries.remove has already dropped whatever was mapped to host, but state is
                // written only if that entry was this very owner.
                if (removed == owner) {
                    Map map = store.savedStates;
                    Map all = owner.getAll();
                    if (all.isEmpty()) {
                        map.remove(host);
                    } else {
                        map.put(host, all);
                    }
                }
                break;
        }
    }

    public ActionTask(Object source, Object host, Object payload, int kind) {
        this.kind = kind;
        this.source = source;
        this.host = host;
        this.payload = payload;
    }
}
