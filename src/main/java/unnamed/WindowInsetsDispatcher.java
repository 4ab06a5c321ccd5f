/*
 * Forwards window insets to the view's own dispatchApplyWindowInsets and returns the insets it
 * produces.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsDispatcher {
    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets windowInsets) {
        int i = Defaults.windowInsets;
        return view.dispatchApplyWindowInsets(windowInsets);
    }
}
