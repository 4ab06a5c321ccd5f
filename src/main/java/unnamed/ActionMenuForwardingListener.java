/*
 * Forwards touch gestures on an action-menu button to the popup that button opens, for either a
 * single action item (mode 0) or the overflow button (mode 1). Both constructors fix the mode and
 * the view used to find the popup. Each overridden hook then switches on that mode and walks from
 * the view to its presenter to reach the right popup helper.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionMenuForwardingListener extends PopupTouchListener {
    /**
     * Fixed by the constructor that was used: 0 for an action item view, 1 for an overflow button;
     * every hook below switches on it.
     */
    public final int mode;
    public final View anchorView;

    public ActionMenuForwardingListener(ActionMenuItemView itemView) {
        super(itemView);
        this.mode = 0;
        this.anchorView = itemView;
    }

    /**
     * Touches are taken from source, but the popup is looked up through overflowButton's
     * presenter.
     */
    public ActionMenuForwardingListener(OverflowMenuButton overflowButton, OverflowMenuButton source) {
        super(source);
        this.mode = 1;
        this.anchorView = overflowButton;
    }

    @Override // unnamed.PopupTouchListener
    public final MenuPopupHandle getPopup() {
        // Mode 0 follows item view, popup callback, presenter, actionButtonPopup, and returns null
        // if any link is missing. Mode 1 reads the presenter's overflowPopup directly.
        int i = this.mode;
        MenuPopup menuPopup = null;
        View view = this.anchorView;
        switch (i) {
            case 0:
                PopupCallback popupCallback = ((ActionMenuItemView) view).mPopupCallback;
                if (popupCallback != null) {
                    MenuPopupHelper menuPopupHelper = ((ActionMenuPopupCallback) popupCallback).presenter.actionButtonPopup;
                    if (menuPopupHelper != null) {
                        menuPopup = menuPopupHelper.getPopup();
                    }
                }
                return menuPopup;
            default:
                MenuPopupHelper overflowPopup = ((OverflowMenuButton) view).presenter.overflowPopup;
                return overflowPopup != null ? overflowPopup.getPopup() : menuPopup;
        }
    }

    @Override // unnamed.PopupTouchListener
    public final boolean tryLongPress() {
        // Mode 0 claims the gesture only if the invoker accepts the item and a popup is then
        // showing. Mode 1 always opens the overflow menu and returns true.
        int i = this.mode;
        View view = this.anchorView;
        switch (i) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) view;
                ItemInvoker itemInvoker = actionMenuItemView.mItemInvoker;
                if (itemInvoker != null && itemInvoker.invokeItem(actionMenuItemView.mItemData)) {
                    MenuPopupHandle popup = getPopup();
                    if (popup != null && popup.isShowing()) {
                        return true;
                    }
                }
                return false;
            default:
                ((OverflowMenuButton) view).presenter.showOverflowMenu();
                return true;
        }
    }

    @Override // unnamed.PopupTouchListener
    public boolean dismissPopup() {
        switch (this.mode) {
            case 1:
                MenuPresenter menuPresenter = ((OverflowMenuButton) this.anchorView).presenter;
                // While an open request is still posted, nothing is hidden and false is returned.
                if (menuPresenter.postedOpenRunnable != null) {
                    return false;
                }
                menuPresenter.hideOverflowMenu();
                return true;
            default:
                return super.dismissPopup();
        }
    }
}
