/*
 * Interface extending MeasureScope with accessors for a host's state, insets and parent, plus
 * reset, cleanup and layout hooks.
 */
package unnamed;

public interface ViewHost extends MeasureScope {

    public int getMode();

    public void reset();

    public ViewState getState();

    public void setListener(ConstValue listener);

    public ViewInsets getInsets();

    public ViewHost getParent();

    public void dispatchCleanup();

    public void requestLayout();
}
