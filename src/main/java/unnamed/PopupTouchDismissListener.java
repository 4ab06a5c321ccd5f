/*
 * Arms a delayed dismissal of the owner's popup on a press and disarms it on release, always
 * returning false so the event still reaches other handlers. The runnable, handler and popup are
 * read from the owner on each event, so values replaced there later take effect.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Schedules the dismiss runnable on ACTION_DOWN inside the popup and cancels it on ACTION_UP.
 */
public final class PopupTouchDismissListener implements View.OnTouchListener {
    public final PopupHost owner;

    public PopupTouchDismissListener(PopupHost popupMenuHostActivityImpl){
        this.owner = popupMenuHostActivityImpl;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        DismissRunnable dismisser;
        Handler handler;
        PopupWindow menu;

        int action;
        int x, y;

        dismisser = owner.dismisser;
        handler = owner.handler;
        menu = owner.popup;

        action = event.getAction();
        x = (int) event.getX();
        y = (int) event.getY();

        // x and y are relative to the touched view and are tested against the popup's width and
        // height, and a null or hidden popup never arms the timer.
        if (action == MotionEvent.ACTION_DOWN && menu != null && menu.isShowing() && x >= 0
                && x < menu.getWidth() && y >= 0 && y < menu.getHeight()) {
            // A press held for 250 ms lets the runnable run, and an ACTION_UP anywhere before that
            // removes it.
            handler.postDelayed(dismisser, 250L);
        } else if (action == MotionEvent.ACTION_UP) {
            handler.removeCallbacks(dismisser);
        }

        // we just peek the action, return false
        return false;
    }
}
