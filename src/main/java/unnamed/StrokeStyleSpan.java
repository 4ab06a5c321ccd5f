/*
 * Text span that copies a draw style onto the paint whenever text is drawn. It uses FILL when
 * ny0.x(drawStyle, lj0.a) is true, and STROKE with width, miter, join and cap taken from a
 * StrokeStyle. Any other style calls StringUtils2.fail().
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final be0 drawStyle;
    public StrokeStyleSpan(be0 drawStyle) {
        this.drawStyle = drawStyle;
    }
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // A null paint is ignored.
        if (textPaint != null) {
            if (ny0.x(this.drawStyle, lj0.a)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if (this.drawStyle instanceof StrokeStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                StrokeStyle strokeStyle = (StrokeStyle) this.drawStyle;
                textPaint.setStrokeWidth(strokeStyle.width);
                textPaint.setStrokeMiter(strokeStyle.miter);
                // Join codes 0, 1 and 2 pick MITER, ROUND and BEVEL; any other code falls back to
                // MITER.
                if (strokeStyle.join == 0) {
                    textPaint.setStrokeJoin(Paint.Join.MITER);
                } else if (strokeStyle.join == 1) {
                    textPaint.setStrokeJoin(Paint.Join.ROUND);
                } else if (strokeStyle.join == 2) {
                    textPaint.setStrokeJoin(Paint.Join.BEVEL);
                } else {
                    textPaint.setStrokeJoin(Paint.Join.MITER);
                }
                // Cap codes 0, 1 and 2 pick BUTT, ROUND and SQUARE; any other code falls back to
                // BUTT.
                if (strokeStyle.cap == 0) {
                    textPaint.setStrokeCap(Paint.Cap.BUTT);
                } else if (strokeStyle.cap == 1) {
                    textPaint.setStrokeCap(Paint.Cap.ROUND);
                } else if (strokeStyle.cap == 2) {
                    textPaint.setStrokeCap(Paint.Cap.SQUARE);
                } else {
                    textPaint.setStrokeCap(Paint.Cap.BUTT);
                }
                // Any path effect already on the paint is cleared in stroke mode.
                textPaint.setPathEffect(null);
            } else {
                StringUtils2.fail();
            }
        }
    }
}
