/*
 * Scroll listener that, as soon as the user starts a touch scroll, cancels the popup controller's
 * queued v task and runs it at once instead.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final PopupController popup;

    public PopupScrollListener(PopupController popupController) {
        this.popup = popupController;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        PopupController popupController = this.popup;
        DismissTask dismissTask = popupController.v;
        PopupWindow popupWindow = popupController.D;
        // Only SCROLL_STATE_TOUCH_SCROLL (1) acts, and a popup in INPUT_METHOD_NOT_NEEDED mode (2)
        // or with no content view is left alone.
        if (i != 1 || popupWindow.getInputMethodMode() == 2 || popupWindow.getContentView() == null) {
            return;
        }
        // The task is dequeued first so that the posted copy does not run a second time later.
        popupController.z.removeCallbacks(dismissTask);
        dismissTask.run();
    }
}
