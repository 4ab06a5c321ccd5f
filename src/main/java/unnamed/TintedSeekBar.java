/*
 * SeekBar styled with seekBarStyle whose TintHelper owns an extra drawable. State changes, state
 * jumps and drawing are forwarded to that drawable after the SeekBar's own handling.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.android.zdtd.service.R;

public final class TintedSeekBar extends SeekBar {
    public final TintHelper helper;

    public TintedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        TintUtils.applyTint(this, getContext());
        this.helper = new TintHelper(this);
        // Attributes are read with the same seekBarStyle default that the SeekBar constructor
        // used.
        this.helper.loadAttributes(attrs, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        TintHelper helper = this.helper;
        View view = helper.view;
        Drawable drawable = helper.drawable;
        // setState returns true only when the drawable's look changed, so invalidation happens
        // only on real changes; a missing or non-stateful drawable is left alone.
        if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.helper.drawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.helper.drawTint(canvas);
    }

}
