/*
 * A span that turns an absolute letter spacing into the em-based value TextPaint expects. It
 * divides by the effective text size (size times scale X), the same way for drawing and for
 * measuring. Example: spacing 2 at size 20 and scale 1 gives 0.1.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan2 extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan2(float f) {
        this.letterSpacing = f;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        float textSize = textPaint.getTextSize() * textPaint.getTextScaleX();
        // A zero size leaves the paint unchanged instead of producing an infinite spacing.
        if (textSize == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing / textSize);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        float textSize = textPaint.getTextSize() * textPaint.getTextScaleX();
        if (textSize == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing / textSize);
    }
}
