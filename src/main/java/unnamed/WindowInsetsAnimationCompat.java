/*
 * Chooses an insets-animation implementation by platform level: API 30 and above wrap an animation
 * created by Api30Compat, and older versions use WindowInsetsDispatcher2 built from the same type
 * mask, interpolator and duration.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class WindowInsetsAnimationCompat {
    public WindowInsetsAnimationImpl impl;

    public WindowInsetsAnimationCompat(int typeMask,
                                       Interpolator interpolator,
                                       long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new WindowInsetsAnimationImplApi30(
                    Api30Compat.createAnimation(typeMask, interpolator, durationMillis));
        } else {
            this.impl = new WindowInsetsDispatcher2(typeMask, interpolator, durationMillis);
        }
    }
}
