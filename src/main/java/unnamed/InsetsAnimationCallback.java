/*
 * Bridges platform window-insets animation callbacks to a WindowInsetsHandler that works with
 * compat types. Each platform animation gets one WindowInsetsAnimationCompat wrapper, cached in
 * stateMap from whichever callback first sees it until onEnd drops it, so start, progress and end
 * hand the handler the same wrapper. onProgress refreshes the wrappers' fractions and passes the
 * handler a reused read-only list.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    /**
     * Read-only view over animationsList, made once; the handler gets a live view whose contents
     * are replaced on the next progress call.
     */
    public List unmodifiableAnimations;
    public ArrayList animationsList;
    public final HashMap stateMap;
    public final WindowInsetsHandler controller;

    public InsetsAnimationCallback(WindowInsetsHandler windowInsetsHandler) {
        // The handler's flags become the platform dispatch mode of this callback.
        super(windowInsetsHandler.flags);
        this.stateMap = new HashMap();
        this.controller = windowInsetsHandler;
    }

    public final WindowInsetsAnimationCompat stateFor(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap map = this.stateMap;
        WindowInsetsAnimationCompat windowInsetsAnimationCompat = (WindowInsetsAnimationCompat) map.get(windowInsetsAnimation);
        if (windowInsetsAnimationCompat != null) {
            return windowInsetsAnimationCompat;
        }
        // New wrappers start with empty values; their real data comes from the API 30 impl that
        // wraps the platform animation.
        WindowInsetsAnimationCompat windowInsetsAnimationCompat2 = new WindowInsetsAnimationCompat(0, null, 0L);
        windowInsetsAnimationCompat2.impl = new WindowInsetsAnimationImplApi30(windowInsetsAnimation);
        map.put(windowInsetsAnimation, windowInsetsAnimationCompat2);
        return windowInsetsAnimationCompat2;
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        // stateFor runs before the removal, so the handler gets the cached wrapper; removing
        // afterwards keeps the map from growing across finished animations.
        this.controller.onEnd(stateFor(windowInsetsAnimation));
        this.stateMap.remove(windowInsetsAnimation);
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        stateFor(windowInsetsAnimation);
        this.controller.onPrepare();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation,
            WindowInsetsAnimation.Bounds bounds) {
        WindowInsetsAnimationCompat windowInsetsAnimationCompatStateFor = stateFor(windowInsetsAnimation);
        BoundsHolder boundsHolder = new BoundsHolder(bounds);
        BoundsHolder boundsHolderD = this.controller.onStart(windowInsetsAnimationCompatStateFor, boundsHolder);
        // A null result from the handler throws NullPointerException here instead of inside the
        // insets conversion.
        boundsHolderD.getClass();
        Api30Compat.ensureAvailable();
        return Api30Compat.createBounds(((InsetsValue) boundsHolderD.lower).toPlatformInsets(), ((InsetsValue) boundsHolderD.upper).toPlatformInsets());
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        ArrayList arrayList = this.animationsList;
        if (arrayList == null) {
            ArrayList arrayList2 = new ArrayList(list.size());
            this.animationsList = arrayList2;
            this.unmodifiableAnimations = Collections.unmodifiableList(arrayList2);
        } else {
            arrayList.clear();
        }
        // Walks backwards, so the compat list is in reverse order: platform [a, b] becomes
        // [wrapper of b, wrapper of a].
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) list.get(size);
            WindowInsetsAnimationCompat windowInsetsAnimationCompatStateFor = stateFor(windowInsetsAnimation);
            float fraction = windowInsetsAnimation.getFraction();
            windowInsetsAnimationCompatStateFor.impl.setFraction(fraction);
            this.animationsList.add(windowInsetsAnimationCompatStateFor);
        }
        return this.controller.dispatchInsets(InsetsSnapshot.toCompat(windowInsets, null), this.unmodifiableAnimations).toWindowInsets();
    }
}
