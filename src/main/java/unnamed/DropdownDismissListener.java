/*
 * Detaches a layout listener from the spinner's view tree when its popup is dismissed, so layout
 * passes after dismissal no longer reach that listener.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class DropdownDismissListener implements PopupWindow.OnDismissListener {

    public final LayoutListener layoutListener;
    public final SpinnerPopup owner;

    public DropdownDismissListener(SpinnerPopup spinnerPopup,
            LayoutListener layoutListener) {

        this.owner = spinnerPopup;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {

        ViewTreeObserver viewTreeObserver = owner.spinner.getViewTreeObserver();
        // The observer may be null, in which case there is nothing to detach.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
