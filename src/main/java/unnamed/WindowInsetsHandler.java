/*
 * Base for insets-animation callbacks, where subclasses must map the dispatched insets and the
 * animation bounds. The start and end hooks default to doing nothing, and the flags are fixed at
 * construction.
 */
package unnamed;

import java.util.List;

public abstract class WindowInsetsHandler {

    public InsetsImpl insets;

    public final int flags;

    public WindowInsetsHandler(int flags) {
        this.flags = flags;
    }

    public abstract InsetsImpl dispatchInsets(InsetsImpl insets, List runningAnimations);

    public void onStart(InsetsAnimation animation) {}
    public abstract InsetsAnimationBounds dispatchAnimation(InsetsAnimation animation, InsetsAnimationBounds bounds);
    public void onEnd() {}
}
