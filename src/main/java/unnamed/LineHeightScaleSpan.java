/*
 * Rescales a line's font metrics so that descent minus ascent equals the configured height rounded
 * up.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class LineHeightScaleSpan implements LineHeightSpan {

	public final float lineHeight;

	public LineHeightScaleSpan(float lineHeight) {
		this.lineHeight = lineHeight;
	}

	@Override
	public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
		int currentHeight = fm.descent - fm.ascent;
		if (currentHeight <= 0) return;

		int targetHeight = (int) Math.ceil(this.lineHeight);
		float ratio = targetHeight * 1f / currentHeight;

		// Example: ascent -8, descent 2 and target 15 give a ratio of 1.5, a descent of 3 and an
		// ascent of -12.
		fm.descent = (int) Math.ceil((double) fm.descent * ratio);
		fm.ascent = fm.descent - targetHeight;
	}
}
