/*
 * On each ValueAnimator frame, looks up the view held by the binding's ViewTarget and invalidates
 * that view's parent, so the parent is redrawn.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewParent;

public final class InvalidateOnAnimationUpdate implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationBinding binding;

    public InvalidateOnAnimationUpdate(AnimationBinding binding, View view) {
        this.binding = binding;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ViewParent parent = ((ViewTarget) this.binding.target).view.getParent();
        ((View) parent).invalidate();
    }
}
