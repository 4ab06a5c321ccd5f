/*
 * Touch listener that lets a drag starting on a view open and drive a popup list. On a down event
 * it posts tap and long-press runnables, and on up or cancel it removes them. When a move leaves
 * the view's bounds by more than the touch slop, it removes both runnables, stops the parent from
 * intercepting, and calls tryLongPress. If that returns true, the view is sent a cancel event and
 * every later event is moved into the list's coordinates and forwarded until the list stops taking
 * it. Detaching the view resets this state.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class PopupTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * Pointer id captured on the down event and passed along with forwarded events; set to -1 on
     * detach.
     */
    public int activePointerId;
    public final View view;
    /**
     * True while events are being forwarded to the popup list; onTouch reads it at the start of
     * each event and rewrites it at the end.
     */
    public boolean popupShown;
    public TouchRunnable longPressRunnable;
    public TouchRunnable tapRunnable;
    /**
     * Reused scratch array for both getLocationOnScreen calls, so forwarding allocates no array
     * per event.
     */
    public final int[] locationBuffer = new int[2];
    /**
     * Midpoint between the tap and long-press timeouts; for example, a 100 ms tap timeout and a
     * 500 ms long-press timeout give 300 ms.
     */
    public final int longPressTimeout = (ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout()) / 2;
    public final int tapTimeout = ViewConfiguration.getTapTimeout();
    public final float touchSlop;

    public PopupTouchListener(View view) {
        this.view = view;
        view.setLongClickable(true);
        // Registers for attach-state callbacks so onViewDetachedFromWindow can reset the
        // forwarding state.
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    public abstract ShowableMenu getPopup();

    public final void cancelPendingCallbacks() {
        TouchRunnable longPress = this.longPressRunnable;
        View view = this.view;
        if (longPress != null) {
            view.removeCallbacks(longPress);
        }
        TouchRunnable tap = this.tapRunnable;
        if (tap != null) {
            view.removeCallbacks(tap);
        }
    }

    /**
     * Dismisses the popup only if it is showing, and returns true on both paths, so in onTouch the
     * expression !dismissPopup() is false unless a subclass overrides this.
     */
    public boolean dismissPopup() {
        ShowableMenu popup = getPopup();
        if (popup == null || !popup.isShowing()) {
            return true;
        }
        popup.dismiss();
        return true;
    }

    public abstract boolean tryLongPress();

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        View view = this.view;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = this.popupShown;
        boolean isShown;
        if (z3) {
            ShowableMenu popup = getPopup();
            if (popup != null && popup.isShowing()) {
                DropDownList listView = popup.getListView();
                if (listView != null && listView.isShown()) {
                    // Works on a copy without history so the caller's event is left untouched. The
                    // copy is shifted into list coordinates by adding the view's screen position
                    // and subtracting the list's. Example: view at (10,20), list at (0,100), touch
                    // at (5,5) gives (15,25) and then (15,-75).
                    MotionEvent obtainNoHistory = MotionEvent.obtainNoHistory(event);
                    int[] iArr = this.locationBuffer;
                    view.getLocationOnScreen(iArr);
                    obtainNoHistory.offsetLocation(iArr[0], iArr[1]);
                    listView.getLocationOnScreen(iArr);
                    obtainNoHistory.offsetLocation(-iArr[0], -iArr[1]);
                    boolean onForwardedEvent = listView.onForwardedEvent(obtainNoHistory, this.activePointerId);
                    obtainNoHistory.recycle();
                    int actionMasked = event.getActionMasked();
                    // Action 1 is ACTION_UP and 3 is ACTION_CANCEL, so forwarding goes on only
                    // while the list takes the event and the gesture has not ended.
                    if (onForwardedEvent && !(actionMasked == 1 || actionMasked == 3)) {
                        z = true;
                    }
                }
            }
            // Keep forwarding while the list consumes events; otherwise stop unless the popup refuses to close
            isShown = z || !dismissPopup();
        } else {
            if (view.isEnabled()) {
                int actionMasked2 = event.getActionMasked();
                // Masked actions checked here are 0 (down), 1 (up), 2 (move) and 3 (cancel); other
                // actions fall through without effect.
                if (actionMasked2 != 0) {
                    if (actionMasked2 != 1) {
                        if (actionMasked2 == 2) {
                            int findPointerIndex = event.findPointerIndex(this.activePointerId);
                            if (findPointerIndex >= 0) {
                                float x = event.getX(findPointerIndex);
                                float y = event.getY(findPointerIndex);
                                float f = this.touchSlop;
                                // Bounds test widened by the slop on every side. With width 100
                                // and slop 8, x = 107 still counts as inside, while x = 108 or x =
                                // -9 counts as outside and triggers the long-press attempt.
                                if (!(x >= (-f) && y >= (-f) && x < ((float) (view.getRight() - view.getLeft())) + f && y < ((float) (view.getBottom() - view.getTop())) + f)) {
                                    cancelPendingCallbacks();
                                    // Keeps ancestors from taking over the gesture once the finger
                                    // has left the view.
                                    view.getParent().requestDisallowInterceptTouchEvent(true);
                                    if (tryLongPress()) {
                                        z2 = true;
                                    }
                                }
                            }
                        } else if (actionMasked2 == 3) {
                            cancelPendingCallbacks();
                        }
                    } else {
                        cancelPendingCallbacks();
                    }
                } else {
                    this.activePointerId = event.getPointerId(0);
                    // Both runnables are created once and reused on later down events; codes 0 and
                    // 1 tell the two TouchRunnable instances apart.
                    if (this.tapRunnable == null) {
                        this.tapRunnable = new TouchRunnable(this, 0);
                    }
                    view.postDelayed(this.tapRunnable, this.tapTimeout);
                    if (this.longPressRunnable == null) {
                        this.longPressRunnable = new TouchRunnable(this, 1);
                    }
                    view.postDelayed(this.longPressRunnable, this.longPressTimeout);
                }
            }
            if (z2) {
                // Cancel the view's own touch handling once forwarding starts
                long uptimeMillis = SystemClock.uptimeMillis();
                // An ACTION_CANCEL event (action 3) at (0,0) with the current uptime as both down
                // and event time.
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                view.onTouchEvent(obtain);
                obtain.recycle();
            }
            isShown = z2;
        }
        this.popupShown = isShown;
        // Also returns true when forwarding was active at the start of this event, so the up or
        // cancel that ends forwarding is still consumed here.
        if (isShown || z3) {
            return true;
        }
        return false;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View v) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View v) {
        // Only the tap runnable is removed here; cancelPendingCallbacks would remove both.
        this.popupShown = false;
        this.activePointerId = -1;
        TouchRunnable tap = this.tapRunnable;
        if (tap != null) {
            this.view.removeCallbacks(tap);
        }
    }
}
