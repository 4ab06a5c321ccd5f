/*
 * Sets light status and navigation bar appearance on a window through SystemUiFlags.
 */
package unnamed;

import android.view.Window;

public final class WindowBarAppearanceController extends WindowControllerBase {
    public WindowBarAppearanceController(Window window) {
        super(window);
    }

    @Override
    public final void setLightNavigationBars(boolean z) {
        // true passes flag 16 and false passes 0; the status-bar method uses 8 instead.
        SystemUiFlags.applyNavigationBarAppearance(this.window, z ? 16 : 0);
    }

    @Override
    public final void setLightStatusBars(boolean z) {
        SystemUiFlags.applyStatusBarAppearance(this.window, z ? 8 : 0);
    }
}
