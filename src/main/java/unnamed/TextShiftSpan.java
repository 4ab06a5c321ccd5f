/*
 * Text span whose mode picks between shifting the baseline by a fraction of the ascent (mode 0)
 * and adding to the horizontal skew (any other mode), applied the same way when drawing and when
 * measuring.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextShiftSpan extends MetricAffectingSpan {
    public final int mode;
    public final float amount;

    public TextShiftSpan(int mode, float amount) {
        super();
        this.mode = mode;
        this.amount = amount;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                // ascent() is negative, so a positive amount moves the baseline up; ascent -21
                // with 0.5 gives ceil(-10.5) = -10 pixels.
                textPaint.baselineShift += (int)((float)Math.ceil((double)(textPaint.ascent() * this.amount)));
                break;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.amount);
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                // Repeats the draw-time adjustment so layout measures the text with the same shift
                // or skew it is drawn with.
                textPaint.baselineShift += (int)((float)Math.ceil((double)(textPaint.ascent() * this.amount)));
                break;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.amount);
        }
    }
}
