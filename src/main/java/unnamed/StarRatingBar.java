/*
 * RatingBar that checks the theme and loads tint attributes through a ProgressBarHelper. Once that
 * helper holds a tile bitmap, the bar widens its measured width to one tile per star.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.android.zdtd.service.R;

public final class StarRatingBar extends RatingBar {
    public final ProgressBarHelper tintHelper;

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.ratingBarStyle);

        ThemeUtils.checkTheme(this, getContext());

        ProgressBarHelper tintHelper = new ProgressBarHelper(1, this);
        this.tintHelper = tintHelper;
        tintHelper.loadFromAttributes(attrs, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = (Bitmap) this.tintHelper.tileBitmap;
        if (bitmap != null) {
            // The width request is tile width times star count; for example, a 24px tile and 5
            // stars ask for 120px, resolved against the parent's spec. Height stays as super
            // measured it.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
