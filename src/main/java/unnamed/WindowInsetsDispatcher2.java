/*
 * Delivers window-insets animation events by walking the view tree depth-first. At each view, the
 * callback is looked up in the view's tag. A callback whose flags field is 0 keeps its children
 * from the prepare, progress and end passes, while the start pass keeps descending with onEnd
 * turned off. The static interpolators are shared instances available to animations.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.android.zdtd.service.R;

import java.util.List;

public final class WindowInsetsDispatcher2 extends WindowInsetsAnimationImpl {

    /**
     * Control points (0, 1.1) and (0, 1) push the curve above 1 before it settles at 1, giving an
     * overshoot.
     */
    public static final PathInterpolator overshootInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final DefaultInsetInterpolator defaultInterpolator = new DefaultInsetInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    public WindowInsetsDispatcher2(int types, Interpolator interpolator, long duration) {
        super(types, interpolator, duration);
    }
    /**
     * Calls onStart on each callback in the subtree, parents before children.
     */
    public static void dispatchPrepare(WindowInsetsAnimationCompat animation, View view) {
        WindowInsetsHandler callback = getCallback(view);
        if (callback != null) {
            callback.onStart(animation);
            if (callback.flags == 0) {
                return; // Stop recursing
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchPrepare(animation, viewGroup.getChildAt(i));
            }
        }
    }
    /**
     * preDispatch, once true, keeps passing to descendants: they still receive the insets, but
     * onEnd is not called on them.
     */
    public static void dispatchStart(View view, WindowInsetsAnimationCompat animation,
                                      WindowInsetsCompat insets, boolean preDispatch) {
        WindowInsetsHandler callback = getCallback(view);
        if (callback != null) {
            callback.insets = insets;
            if (!preDispatch) {
                callback.onEnd();
                // A callback with flags 0 turns on preDispatch for its subtree instead of ending
                // the walk, so descendants are still visited.
                preDispatch = callback.flags == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchStart(viewGroup.getChildAt(i), animation, insets, preDispatch);
            }
        }
    }
    /**
     * Each callback may replace the insets, and its children receive the replaced value rather
     * than the original.
     */
    public static void dispatchProgress(View view,
                                         WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {

        WindowInsetsHandler callback = getCallback(view);
        if (callback != null) {
            insets = callback.dispatchInsets(insets, runningAnimations);
            if (callback.flags == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), insets, runningAnimations);
            }
        }
    }
    /**
     * Gives each callback the animation and its bounds, parents first, with the same flags rule
     * for stopping.
     */
    public static void dispatchEnd(View view, WindowInsetsAnimationCompat animation, BoundsCompat bounds) {
        WindowInsetsHandler callback = getCallback(view);
        if (callback != null) {
            callback.dispatchAnimation(animation, bounds);
            if (callback.flags == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchEnd(viewGroup.getChildAt(i), animation, bounds);
            }
        }
    }

    /**
     * Only a CallbackHolder2 tag yields a callback; with any other tag or none the view returns
     * null and is skipped, but its children are still visited.
     */
    public static WindowInsetsHandler getCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof CallbackHolder2) {
            return ((CallbackHolder2) tag).callback;
        }
        return null;
    }
}
