/*
 * Menu popup with two modes, each set by one constructor: mode 0 shows a submenu, and mode 1 shows
 * the whole menu with end gravity. Both constructors copy the owner's popup callback into
 * presenterCallback and pass it to the popup panel when one exists. onDismiss uses the mode to
 * clear the matching owner field before the base dismissal runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.android.zdtd.service.R;

public final class OverflowMenuPopup extends MenuPopupController {
    public final int mode;
    public final OverflowMenuOwner owner;

    public OverflowMenuPopup(OverflowMenuOwner owner, Context context, SubMenuModel subMenu, View view) {
        super(context, subMenu, view, false, R.attr.actionOverflowMenuStyle, 0);
        mode = 0;
        this.owner = owner;
        // When bit 0x20 of the item's flags is clear, the owner's overflow button becomes the
        // anchor, or its menu view if there is no button; when the bit is set, the given view
        // stays the anchor.
        if ((subMenu.item.flags & 0x20) != 32) {
            View overflowButton = owner.overflowButton;
            anchorView = overflowButton == null ? (View) owner.menuView : overflowButton;
        }
        PopupCallback callback = (PopupCallback) (this.presenterCallback = owner.popupCallback);
        PopupPanel popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    @Override
    public final void onDismiss() {
        int mode = this.mode;
        OverflowMenuOwner owner = this.owner;
        switch (mode) {
            case 0:
                owner.subMenuPopup = null;
                super.onDismiss();
                return;
            default: {
                MenuModel menu = owner.menu;
                if (menu != null) {
                    menu.close(true);
                }
                owner.overflowPopup = null;
                super.onDismiss();
                return;
            }
        }
    }

    public OverflowMenuPopup(OverflowMenuOwner owner, Context context, MenuModel menu, View view) {
        super(context, menu, view, true, R.attr.actionOverflowMenuStyle, 0);
        mode = 1;
        this.owner = owner;
        // Gravity.END
        gravity = 8388613;
        PopupCallback callback = (PopupCallback) (this.presenterCallback = owner.popupCallback);
        PopupPanel popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }
}
