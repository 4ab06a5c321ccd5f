/*
 * Connects platform memory, configuration and window-focus callbacks to one shared host holder.
 * Low-memory and trim-memory events clear both of the host's caches, configuration changes are
 * forwarded, and focus changes are written into the host's focused-state value.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class AppComponentCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final HostHolder host;

    public AppComponentCallbacks(HostHolder hostHolder) {
        this.host = hostHolder;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.host.updateConfiguration(configuration);
    }

    @Override
    public final void onLowMemory() {
        HostHolder hostHolder = this.host;
        hostHolder.resourceCache.entries.clear();
        CacheHolder cacheHolder = hostHolder.cacheHolder;
        // The cache holder's own monitor guards this clear. Any other code that touches the cache
        // should lock the same object.
        synchronized (cacheHolder) {
            cacheHolder.cache.clear();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        HostHolder hostHolder = this.host;
        hostHolder.resourceCache.entries.clear();
        CacheHolder cacheHolder = hostHolder.cacheHolder;
        synchronized (cacheHolder) {
            cacheHolder.cache.clear();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.host.windowInfo.focusedState.setValue(hasFocus);
    }
}
