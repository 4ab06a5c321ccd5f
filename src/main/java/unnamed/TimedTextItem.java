/*
 * A layout node carrying a text, a start time and a style. Its domain parses the text into a
 * TimeValue, giving null when the text is null or the parser throws IllegalArgumentException.
 */
package unnamed;

public final class TimedTextItem extends LayoutNode {

	public final String text;
	public final long startMs;
	public final TextStyleSource style;

	public TimedTextItem(String text, long startMs, TextStyleSource style) {
		this.text = text;
		this.startMs = startMs;
		this.style = style;
	}

	@Override
	public final long startTime() {
		return startMs;
	}

	@Override
	public final TimeValue domain() {
		String text = this.text;
		if (text != null) {
			BooleanHolder holder = TimeValue.holder;
			try {
				return TimeValueParser.parse(text);
			} catch (IllegalArgumentException e) {
				return null;
			}
		}
		return null;
	}

	@Override
	public final StyleSource style() {
		return style;
	}
}
