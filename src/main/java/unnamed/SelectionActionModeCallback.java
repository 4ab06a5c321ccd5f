/*
 * Connects an Android floating ActionMode to a SelectionController: the controller fills the menu
 * when the mode is created or prepared, supplies the bounds the toolbar is placed against, and has
 * its session closed when the mode ends.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class SelectionActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final SelectionController controller;

    public SelectionActionModeCallback(SelectionController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        controller.getClass();
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.controller.populateMenu(menu);
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        controller.session.close();
    }

    @Override
    public final void onGetContentRect(ActionMode actionMode, View view, Rect outRect) {
        MeasureResult measureResult = (MeasureResult) controller.bounds.get();
        outRect.set(Math.round(measureResult.left), Math.round(measureResult.top), Math.round(measureResult.right),
                Math.round(measureResult.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return controller.populateMenu(menu);
    }
}
