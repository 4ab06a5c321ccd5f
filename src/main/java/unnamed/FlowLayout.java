/*
 * Subclass of LayoutBase that passes its owner and children straight to the base constructor.
 */
package unnamed;

public final class FlowLayout extends LayoutBase {
    public FlowLayout(LayoutOwner layoutOwner, LayoutChild[] layoutChildArr) {
        super(layoutOwner, layoutChildArr);
    }
}
