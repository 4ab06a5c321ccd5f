/*
 * Wraps an android.view.DisplayCutout, exposing its safe insets as compat Insets and delegating
 * equality, hashing and text form to the wrapped cutout.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutWrapper {
    public final DisplayCutout cutout;

    public DisplayCutoutWrapper(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    public final Insets getSafeInsets() {
        // Below API 30 no conversion is attempted, and Insets.NONE is returned.
        if (Build.VERSION.SDK_INT >= 30) {
            return Insets.toCompatInsets(CutoutCompat.getSafeInsets(this.cutout));
        }
        return Insets.NONE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly the same class. cutout must be non-null for both equals and hashCode.
        if (other != null && DisplayCutoutWrapper.class == other.getClass()) {
            return this.cutout.equals(((DisplayCutoutWrapper) other).cutout);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
