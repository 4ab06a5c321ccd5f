/*
 * Exposes an Android ViewConfiguration through ViewConfigProvider, widening int pixel values to
 * float and int timeouts to long. Fling velocity, touch slop and the handwriting values come from
 * the scaled per-instance getters, while the two timeouts come from the static platform defaults.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigWrapper implements ViewConfigProvider {
    public final ViewConfiguration viewConfiguration;

    public ViewConfigWrapper(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final float getMaximumFlingVelocity() {
        return (float)this.viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final long getDoubleTapTimeout() {
        return (long)ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final long getLongPressTimeout() {
        return (long)ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final float getTouchSlop() {
        return (float)this.viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public final float getHandwritingSlop() {
        float more;
        // The scaled handwriting getters exist only from API 34. Older devices get a fixed 2 here
        // and a fixed 16 for the gesture line margin.
        if (Build.VERSION.SDK_INT >= 34) {
            more = (float)this.viewConfiguration.getScaledHandwritingSlop();
        } else {
            more = 2.0F;
        }

        return more;
    }

    @Override
    public final float getHandwritingGestureLineMargin() {
        float more;
        if (Build.VERSION.SDK_INT >= 34) {
            more = (float)this.viewConfiguration.getScaledHandwritingGestureLineMargin();
        } else {
            more = 16.0F;
        }

        return more;
    }
}
