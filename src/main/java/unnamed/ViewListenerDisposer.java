/*
 * When invoked, undoes two registrations on a host view: it removes the attach-state listener from
 * the view, then removes the insets observer from the view's listener holder, and returns p03.a.
 */
package unnamed;

import android.view.View;

public final class ViewListenerDisposer extends LambdaBase implements ActionSupplier {
    public final AttachStateListener listener;
    public final InsetsObserver observer;
    public final HostView view;

    public ViewListenerDisposer(HostView view, AttachStateListener attachStateListener, InsetsObserver windowInsetsDispatcher2) {
        super(0);
        this.view = view;
        this.listener = attachStateListener;
        this.observer = windowInsetsDispatcher2;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        AttachStateListener windowInsetsDispatcher1 = this.listener;
        view.removeOnAttachStateChangeListener(windowInsetsDispatcher1);
        // Only the observer stored here is removed; other entries in the same listeners collection
        // stay.
        ev1.getListenerHolder(view).listeners.remove(this.observer);
        return p03.a;
    }
}
