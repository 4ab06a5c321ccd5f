/*
 * Drives a window-insets animation one frame at a time. On each animator update it stores the raw
 * fraction on the animation object, reads back the interpolated fraction, and builds a new insets
 * set that blends the start and end insets for the types in typeMask. The builder class is chosen
 * by SDK level, and types outside typeMask are copied from startInsets. The result is sent to the
 * target view together with the animation, wrapped in a one-element list.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final c53 animationState;
    public final InsetsSet startInsets;

    public final InsetsSet endInsets;
    public final int typeMask;
    public final View target;

    public InsetsAnimationListener(c53 animationCallback, InsetsSet startInsets, InsetsSet endInsets, int typeMask, View view) {
        this.animationState = animationCallback;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.target = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        InsetsSetBuilder windowInsetsCompatBuilder;
        float animatedFraction = animator.getAnimatedFraction();

        c53 windowInsetsAnimationCompat = this.animationState;
        WindowInsetsAnimationImpl windowInsetsAnimationImpl = windowInsetsAnimationCompat.a;
        // The fraction is set first so that the interpolated fraction read on the next line
        // reflects this frame.
        windowInsetsAnimationImpl.setFraction(animatedFraction);
        float interpolatedFraction = windowInsetsAnimationImpl.getInterpolatedFraction();

        PathInterpolator pathInterpolator = WindowInsetsDispatcher2.overshootInterpolator;
        int sdk = Build.VERSION.SDK_INT;

        InsetsSet inset = this.startInsets;
        if (sdk >= 36) {
            windowInsetsCompatBuilder = new InsetsBuilderApi36(inset);
        } else if (sdk >= 35) {
            windowInsetsCompatBuilder = new InsetsBuilderApi35(inset);
        } else if (sdk >= 34) {
            windowInsetsCompatBuilder = new InsetsBuilderApi34(inset);
        } else if (sdk >= 31) {
            windowInsetsCompatBuilder = new InsetsBuilderApi31(inset);
        } else if (sdk >= 30) {
            windowInsetsCompatBuilder = new InsetsBuilderApi30(inset);
        } else if (sdk >= 29) {
            windowInsetsCompatBuilder = new InsetsBuilderApi29(inset);
        } else {
            windowInsetsCompatBuilder = new InsetsBuilderLegacy(inset);
        }

        // Walks the ten single-bit type flags 1, 2, 4 … 512 and tests each one against typeMask.
        int i = 1;
        while (i <= 512) {
            if ((this.typeMask & i) == 0) {
                windowInsetsCompatBuilder.set(i, inset.compat.getInsetsForType(i));

            } else {
                InsetsValue inset1 = inset.compat.getInsetsForType(i);
                InsetsValue inset2 = this.endInsets.compat.getInsetsForType(i);
                // f is the share of the distance still left. At an interpolated fraction of 0.25,
                // f is 0.75, and a component whose start value is 100 above its end value gives
                // (int)(100 * 0.75 + 0.5) = 75, which is passed to InsetsSet.offset along with the
                // start inset.
                float f = 1.0f - interpolatedFraction;

                int left = (int) (((inset1.a - inset2.a) * f) + 0.5d);
                int top = (int) (((inset1.b - inset2.b) * f) + 0.5d);

                int right = (int) (((inset1.c - inset2.c) * f) + 0.5d);
                int bottom = (int) (((inset1.d - inset2.d) * f) + 0.5d);

                windowInsetsCompatBuilder.set(i, InsetsSet.offset(inset1, left, top, right, bottom));

            }
            i <<= 1; // i = i * 2;
        }

        // The builder holds one entry per type bit from the loop above, so every type is set
        // before build.
        InsetsSet insetsinsets = windowInsetsCompatBuilder.build();
        List singletonList = Collections.singletonList(windowInsetsAnimationCompat);
        View view = this.target;
        WindowInsetsDispatcher2.dispatchProgress(view, insetsinsets, singletonList);
    }
}
