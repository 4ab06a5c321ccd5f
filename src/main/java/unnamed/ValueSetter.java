/*
 * Writes an incoming value into a MutableState, choosing a transform by mode and always returning
 * Unit. Mode 0 parses the text with HostParser, and modes 2 and 4 keep only its digit characters.
 * Modes 0, 2, 4 and 8, and unknown modes, cast the argument to String, so non-string input fails
 * there with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.android.zdtd.service.ui.AppsRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueSetter implements Function1 {

	public final int mode;
	public final MutableState target;

	public ValueSetter(MutableState target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final Object invoke(Object value) {
		Unit done = Unit.INSTANCE;
		// Modes 1, 3, 5, 6 and 7 store the value as is. Mode 8 and any unknown mode wrap it in a
		// AppsRoute.Program.
		switch(this.mode) {
			case 0 -> {
				String text = (String) value;
				this.target.setValue(HostParser.parse(text));
			}
			case 1 -> this.target.setValue(value);
			case 2 -> {
				String text = (String) value;
				// Keeps only characters that pass Character.isDigit, which includes non-ASCII
				// digits; for example, "(555) 12-3" becomes "555123", and a null text fails at
				// length().
				StringBuilder digits = TextAndHashUtils.newBuilder(text);

				for(int index = 0, length = text.length(); index < length; ++index) {
					char ch = text.charAt(index);
					if (Character.isDigit(ch)) {
						digits.append(ch);
					}
				}

				this.target.setValue(digits.toString());
			}
			case 3 -> this.target.setValue(value);
			case 4 -> {
				String text = (String) value;
				StringBuilder digits = TextAndHashUtils.newBuilder(text);

				for(int index = 0, length = text.length(); index < length; ++index) {
					char ch = text.charAt(index);
					if (Character.isDigit(ch)) {
						digits.append(ch);
					}
				}

				this.target.setValue(digits.toString());
			}
			case 5 -> this.target.setValue(value);
			case 6 -> this.target.setValue(value);
			case 7 -> this.target.setValue(value);
			case 8 -> {
				String text = (String) value;
				this.target.setValue(new AppsRoute.Program(text));
			}
			default -> {
				String text = (String) value;
				this.target.setValue(new AppsRoute.Program(text));
			}
		}

		return done;
	}
}
