/*
 * Extends the linear layout parameters with six public per-child fields (overflow flag, cells
 * used, extra width, expansion flags) that start at zero or false until other code sets them.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ChildLayoutParams extends LinearLayoutParams {

    public boolean overflowItem;
    public int usedCells;
    public int extraWidth;
    public boolean canExpand;
    public boolean noEdgeOffset;
    public boolean isExpanded;

    public ChildLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ChildLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ChildLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
