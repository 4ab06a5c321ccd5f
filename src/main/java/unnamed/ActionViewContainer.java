/*
 * Wraps a view in a frame layout, adding it as a child and keeping it typed as a
 * CollapsibleActionView; the constructor throws ClassCastException if the view is not one.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class ActionViewContainer extends FrameLayout implements ViewWrapper {
    public final CollapsibleActionView actionView;

    public ActionViewContainer(View view) {
        super(view.getContext());
        this.actionView = (CollapsibleActionView) view;
        addView(view);
    }
}
