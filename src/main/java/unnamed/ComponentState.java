/*
 * Plain mutable holder for one component's view and sheet state: two views, width, height,
 * start/end padding, a saved Bundle and five boolean flags. There is no constructor logic and
 * nothing here keeps the flags consistent with each other.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ComponentState {
   public DragHandle dragHandle;
   public DecorFitter decorFitter;
   public View headerView;
   public InsetsHolder insetsHolder;
   public boolean isAnimating;
   public boolean isDismissible;
   public boolean isDragging;
   public boolean isExpanded;
   public boolean isHidden;
   public int paddingStart;
   public int paddingEnd;
   public Bundle savedState;
   public SheetController sheetController;
   public int width;
   public int height;
   public View contentView;
}
