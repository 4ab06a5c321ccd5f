/*
 * Forwards each key event to the AlertDialogInterface given at construction and returns its
 * boolean result.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler implements ActionListener2 {
    public final AlertDialogInterface keyHandler;

    public KeyEventHandler(AlertDialogInterface alertDialogInterface) {
        this.keyHandler = alertDialogInterface;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        return this.keyHandler.handleKeyEvent(keyEvent);
    }
}
