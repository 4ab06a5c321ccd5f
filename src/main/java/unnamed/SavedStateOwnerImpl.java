/*
 * Adapts a ListMultiMapRegistry into both a saveable-state store and a saved-state owner. On
 * construction it reads the first entry stored under the SavedStateRegistry key. If that entry is
 * a Bundle, it creates a SavedStateController at once and restores from it. It then registers a
 * provider under the same key. Lookups, registration and map building go straight to the delegate,
 * while the lifecycle tracker and a controller not made in the constructor are created lazily on
 * first request.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwnerImpl implements SaveableStateStore, SavedStateOwner {
    public SavedStateController savedStateController;
    public LifecycleTracker lifecycleRegistry;
    public final ListMultiMapRegistry delegate;

    public SavedStateOwnerImpl(ListMultiMapRegistry delegate) {
        this.delegate = delegate;
        String str = "androidx.savedstate.SavedStateRegistry";
        // Only a Bundle counts as restored state. Any other type, or a missing key, leaves bundle
        // null and defers creation of the controller.
        Object restored = delegate.getFirst(str);
        Bundle bundle;
        if (restored instanceof Bundle) {
            bundle = (Bundle) restored;
        } else {
            bundle = null;
        }
        if (bundle != null && this.savedStateController == null) {
            SavedStateBridge owner = new SavedStateBridge(this, new IndexedAction(19, this));
            SavedStateController savedStateController = new SavedStateController(owner);
            this.savedStateController = savedStateController;
            savedStateController.restore(bundle);
        }
        // Registration happens whether or not a Bundle was found, using a different IndexedAction
        // from the one given to the bridge.
        delegate.register(str, new IndexedAction(18, this));
    }

    @Override
    public final boolean containsKey(Object obj) {
        return this.delegate.matches(obj);
    }

    @Override
    public final Map getAll() {
        return this.delegate.buildMap();
    }

    @Override
    public final Object get(String key) {
        return this.delegate.getFirst(key);
    }

    @Override
    public final RegistryEntry registerSavedStateProvider(String key, ActionSupplier provider) {
        return this.delegate.register(key, provider);
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        LifecycleTracker lifecycle;
        lifecycle = this.lifecycleRegistry;
        // Created on first call and cached, so later calls return the same tracker.
        if (lifecycle == null) {
            lifecycle = new LifecycleTracker(this, false);
            this.lifecycleRegistry = lifecycle;
        }
        return lifecycle;
    }

    @Override
    public final SavedStateController getSavedStateRegistry() {
        // Reached only when the constructor found no Bundle; the controller is then restored with
        // null.
        if (this.savedStateController == null) {
            SavedStateBridge owner = new SavedStateBridge(this, new IndexedAction(19, this));
            SavedStateController controller = new SavedStateController(owner);
            this.savedStateController = controller;
            controller.restore(null);
        }
        // Returns the controller's registry field cast to SavedStateController, not the controller
        // object itself.
        return (SavedStateController) this.savedStateController.registry;
    }
}
