package unnamed;

public final class ValueSetter implements UnaryFunction {

	public final int mode;
	public final StateHolder target;

	public ValueSetter(StateHolder target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final Object invoke(Object value) {
		UnitValue done = UnitValue.INSTANCE;
		// Modes 1, 3, 5, 6 and 7 store the value as is. Mode 8 and any unknown mode wrap it in a
		// ProgramId.
		switch(this.mode) {
			case 0 -> {
				String text = (String) value;
				this.target.setValue(HostParser.parse(text));
			}
			case 1 -> this.target.setValue(value);
			case 2 -> {
				String text = (String) value;
				StringBuilder digits = TextAndHashUtils.newBuilder(text);

				// Keeps only digits, so "80-80 " becomes "8080". Character.isDigit also accepts
				// non-ASCII digits, and empty input stores an empty string.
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
				this.target.setValue(new ProgramId(text));
			}
			default -> {
				String text = (String) value;
				this.target.setValue(new ProgramId(text));
			}
		}

		return done;
	}
}
