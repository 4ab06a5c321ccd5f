/*
 * Animator listener whose constructor fixes a kind. Kind 0 targets an ActionBarOverlayLayout and,
 * on cancel or end, sets that layout's B to null and o to false. Kind 1 forwards start, cancel and
 * end to an OverlayCallback. Kind 0 leaves the animation start to the adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public OverlayAnimatorListener(ActionBarOverlayLayout layout) {
        this.kind = 0;
        this.target = layout;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Cancel and end share the same reset for kind 0, so an interrupted animation leaves the
        // layout in the same state as a finished one.
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.B = null;
                actionBarOverlayLayout.o = false;
                return;
            default:
                ((OverlayCallback) this.target).onCancel();
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.B = null;
                actionBarOverlayLayout.o = false;
                return;
            default:
                ((OverlayCallback) this.target).onEnd();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int i = this.kind;
        // Only kind 1 reacts to the start; any other kind falls back to the adapter.
        switch (i) {
            case 1:
                ((OverlayCallback) this.target).onStart();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    public OverlayAnimatorListener(OverlayCallback callback, View view) {
        this.kind = 1;
        this.target = callback;
    }
}
