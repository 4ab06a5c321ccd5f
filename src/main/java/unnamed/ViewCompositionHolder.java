/*
 * CompositionStrategy tied to one owner view. acquire hands out a ViewCompositionHandle around a
 * wrapper chosen by API level, and dispose releases a handle once; both run under a shared lock.
 * Below API 29 a reflective wrapper is tried first. Once that fails, every holder in the process
 * uses a FallbackWrapper over a lazily added overlay view. The constructor also registers
 * component callbacks on the application context when the view is already attached, and installs
 * an attach-state listener.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.zdtd.service.R;

public final class ViewCompositionHolder implements CompositionStrategy {
    public static boolean enabledCache = true;
    public boolean attached;
    public final SimpleDrawPath callbacks;
    public final Object lock;
    public OverlayLayout overlayView;
    public final ServiceRegistry ownerView;

    public ViewCompositionHolder(ServiceRegistry view) {
        this.ownerView = view;
        this.lock = new Object();
        this.callbacks = new SimpleDrawPath();
        if (view.isAttachedToWindow()) {
            Context context = view.getContext();
            // attached records that the callbacks were registered, so the registration is made
            // only once.
            if (!this.attached) {
                context.getApplicationContext().registerComponentCallbacks(this.callbacks);
                this.attached = true;
            }
        }
        view.addOnAttachStateChangeListener(new AttachListener(0, this));
    }

    @Override
    public final void dispose(ViewCompositionHandle viewCompositionHandle) {
        synchronized (this.lock) {
            ViewCompositionHandle viewCompositionHandle2 = viewCompositionHandle;
            // The disposed flag makes repeated calls here no-ops, so release runs at most once per
            // handle through this method.
            if (!viewCompositionHandle2.disposed) {
                viewCompositionHandle2.disposed = true;
                viewCompositionHandle2.release();
            }
        }
    }

    @Override
    public final ViewCompositionHandle acquire() {
        CompositionWrapper wrapper;
        synchronized (this.lock) {
            ServiceRegistry view = this.ownerView;
            if (Build.VERSION.SDK_INT >= 29) {
                view.getUniqueDrawingId();
            }
            if (Build.VERSION.SDK_INT >= 29) {
                wrapper = new ApiLevel29Wrapper();
            } else if (enabledCache) {
                try {
                    wrapper = new ReflectiveWrapper(this.ownerView, new ReflectionCache(), new ReflectionHelper());
                } catch (Throwable th) {
                    // The reflective path is unavailable; use the overlay view from now on.
                    enabledCache = false;
                    wrapper = new FallbackWrapper(getOrCreateOverlay(this.ownerView));
                }
            } else {
                wrapper = new FallbackWrapper(getOrCreateOverlay(this.ownerView));
            }
        }
        // The handle itself is built outside the lock; only the choice of wrapper is guarded.
        return new ViewCompositionHandle(wrapper);
    }

    public final NoLayoutViewGroup getOrCreateOverlay(ServiceRegistry view) {
        // The overlay is created on first need and cached in overlayView; later calls return the
        // same overlay.
        if (this.overlayView == null) {
            Context context = view.getContext();
            OverlayLayout overlayLayout = new OverlayLayout(context);
            // Children and padding of the overlay are not clipped, and the inspector tag is set to
            // TRUE on it before it is added to the owner view.
            overlayLayout.setClipChildren(false);
            overlayLayout.setClipToPadding(false);
            overlayLayout.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            view.addView(overlayLayout, -1);
            this.overlayView = overlayLayout;
            return overlayLayout;
        }
        NoLayoutViewGroup overlayView = this.overlayView;
        return overlayView;
    }
}
