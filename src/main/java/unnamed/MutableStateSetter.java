package unnamed;

/**
 * Writes the string argument into state in a way chosen by caseIndex, and always returns p03.a. A
 * non-String argument makes the cast throw ClassCastException.
 */
public final class MutableStateSetter implements co0 {
    public final ll1 state;
    public final int caseIndex;

    public MutableStateSetter(final ll1 state, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object i(final Object o) {
        final p03 instance = p03.a;
        final ll1 state = this.state;
        final String s = (String) o;
        // Labels are listed in descending order, which does not affect dispatch. Case 0 and any
        // index outside 1..28 take the default branch.
        switch (this.caseIndex) {
            case 28: {
                // Cases 9, 11, 14, 18, 21, 23, 25, 26, 27 and 28 go through parseIntOrDefault with
                // the input passed twice. Only the leading integer differs between them.
                TextAndHashUtils.parseIntOrDefault(180, state, s, s);
                return instance;
            }
            case 27: {
                TextAndHashUtils.parseIntOrDefault(32, state, s, s);
                return instance;
            }
            case 26: {
                TextAndHashUtils.parseIntOrDefault(120, state, s, s);
                return instance;
            }
            case 25: {
                TextAndHashUtils.parseIntOrDefault(32, state, s, s);
                return instance;
            }
            case 24: {
                // Cases 3, 4, 5, 7, 8, 12, 15, 16 and 24 store the string unchanged. getClass
                // makes a null input throw before state is touched.
                s.getClass();
                state.setValue(s);
                return instance;
            }
            case 23: {
                TextAndHashUtils.parseIntOrDefault(64, state, s, s);
                return instance;
            }
            case 22: {
                // Cases 10, 17, 19 and 22 call filterAndTruncate, each with its own leading
                // integer.
                TextAndHashUtils.filterAndTruncate(120, state, s, s);
                return instance;
            }
            case 21: {
                TextAndHashUtils.parseIntOrDefault(180, state, s, s);
                return instance;
            }
            case 20: {
                // The digit-only cases keep the characters accepted by Character.isDigit,
                // non-ASCII digits included, and pass the builder to setTruncated. The limit is 5
                // for cases 1, 20 and the default, and 4 for cases 2 and 6. Example: "a1-b2 3"
                // keeps "123".
                final StringBuilder builder = TextAndHashUtils.builderFor(s);
                final int length = s.length();
                for (int i = 0; i < length; i++) {
                    final char charAt = s.charAt(i);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                TextAndHashUtils.setTruncated(builder, 5, state);
                return instance;
            }
            case 19: {
                TextAndHashUtils.filterAndTruncate(180, state, s, s);
                return instance;
            }
            case 18: {
                TextAndHashUtils.parseIntOrDefault(180, state, s, s);
                return instance;
            }
            case 17: {
                TextAndHashUtils.filterAndTruncate(64, state, s, s);
                return instance;
            }
            case 16: {
                s.getClass();
                state.setValue(s);
                return instance;
            }
            case 15: {
                s.getClass();
                state.setValue(s);
                return instance;
            }
            case 14: {
                TextAndHashUtils.parseIntOrDefault(15, state, s, s);
                return instance;
            }
            case 13: {
                // keeps letters, digits, '_' and '-'
                final StringBuilder builder = TextAndHashUtils.builderFor(s);
                final int length = s.length();
                for (int i = 0; i < length; i++) {
                    final char charAt = s.charAt(i);
                    if (Character.isLetterOrDigit(charAt) || charAt == '_' || charAt == '-') {
                        builder.append(charAt);
                    }
                }
                TextAndHashUtils.setTruncated(builder, 32, state);
                return instance;
            }
            case 12: {
                s.getClass();
                state.setValue(s);
                return instance;
            }
            case 11: {
                TextAndHashUtils.parseIntOrDefault(260, state, s, s);
                return instance;
            }
            case 10: {
                TextAndHashUtils.filterAndTruncate(120, state, s, s);
                return instance;
            }
            case 9: {
                TextAndHashUtils.parseIntOrDefault(64, state, s, s);
                return instance;
            }
            case 8: {
                s.getClass();
                state.setValue(s);
                return instance;
            }
            case 7: {
                s.getClass();
                state.setValue(s);
                return instance;
            }
            case 6: {
                final StringBuilder builder = TextAndHashUtils.builderFor(s);
                final int length = s.length();
                for (int i = 0; i < length; i++) {
                    final char charAt = s.charAt(i);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                TextAndHashUtils.setTruncated(builder, 4, state);
                return instance;
            }
            case 5: {
                s.getClass();
                state.setValue(s);
                return instance;
            }
            case 4: {
                s.getClass();
                state.setValue(s);
                return instance;
            }
            case 3: {
                s.getClass();
                state.setValue(s);
                return instance;
            }
            case 2: {
                final StringBuilder builder = TextAndHashUtils.builderFor(s);
                final int length = s.length();
                for (int i = 0; i < length; i++) {
                    final char charAt = s.charAt(i);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                TextAndHashUtils.setTruncated(builder, 4, state);
                return instance;
            }
            case 1: {
                final StringBuilder builder = TextAndHashUtils.builderFor(s);
                final int length = s.length();
                for (int i = 0; i < length; i++) {
                    final char charAt = s.charAt(i);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                TextAndHashUtils.setTruncated(builder, 5, state);
                return instance;
            }
            default: {
                final StringBuilder builder = TextAndHashUtils.builderFor(s);
                final int length = s.length();
                for (int i = 0; i < length; i++) {
                    final char charAt = s.charAt(i);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                TextAndHashUtils.setTruncated(builder, 5, state);
                return instance;
            }
        }
    }
}
