/*
 * Lifecycle observer that ties one result callback to a registry key. ON_START registers the
 * callback and its contract under the key, then delivers any result already waiting. ON_STOP
 * removes only the callback entry, and ON_DESTROY unregisters the key from the registry. All other
 * events are ignored.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RegistryLifecycleObserver implements Dispatcher {
    public final Registry registry;
    public final String key;
    public final Callback callback;
    public final UiHelpers contract;

    public RegistryLifecycleObserver(Registry registry, String key, Callback callback, UiHelpers contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(TaskHost source, Event event) {
        Event startEvent = Event.ON_START;
        Registry registry = this.registry;
        String key = this.key;
        if (startEvent == event) {
            Map callbacks = registry.callbacks;
            Bundle pendingResults = registry.pendingResults;
            LinkedHashMap parsedResults = registry.parsedResults;
            Callback callback = this.callback;
            UiHelpers contract = this.contract;
            // The callback is registered before any delivery, and put replaces any earlier entry
            // for the same key.
            callbacks.put(key, new Entry(callback, contract));
            // Deliver results that arrived while the observer was stopped.
            if (parsedResults.containsKey(key)) {
                Object result = parsedResults.get(key);
                // The result is removed before onResult runs, so a later ON_START will not deliver
                // the same result again.
                parsedResults.remove(key);
                callback.onResult(result);
            }
            SavedEntry savedEntry = (SavedEntry) DeleteIcon.restoreState(key, pendingResults);
            if (savedEntry != null) {
                // The raw saved entry is dropped from the bundle first. It is then turned into a
                // value by contract.parseResult, using its data and result code.
                pendingResults.remove(key);
                int resultCode = savedEntry.resultCode;
                callback.onResult(contract.parseResult(savedEntry.data, resultCode));
            }
        }
        else if (Event.ON_STOP == event) {
            // Only the callback entry is dropped here. The key stays registered until ON_DESTROY
            // calls unregister.
            registry.callbacks.remove(key);
        }
        else if (Event.ON_DESTROY == event) {
            registry.unregister(key);
        }
    }
}
