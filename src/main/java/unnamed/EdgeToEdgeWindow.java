/*
 * Switches window bars between two appearances through window flags and system UI visibility bits.
 * Each method handles a different bar. On activation it clears one window flag, adds the
 * Integer.MIN_VALUE flag and sets one visibility bit. On deactivation it clears only that
 * visibility bit and leaves the window flags as the activation step left them.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class EdgeToEdgeWindow extends ComposeHelpers {

    public final Window window;

    public EdgeToEdgeWindow(Window window) {
        this.window = window;
    }

    @Override
    public final void onActiveChanged(boolean active) {
        Window window = this.window;
        if (active) {
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            return;
        }
        View decorView2 = window.getDecorView();
        // -8193 is the complement of 8192, so this clears that single bit and keeps every other
        // visibility bit.
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
    }

    @Override
    public final void setActive(boolean active) {
        Window window = this.window;
        if (active) {
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            return;
        }
        View decorView2 = window.getDecorView();
        // -17 is the complement of 16, clearing only the bit that the active branch set.
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
    }
}
