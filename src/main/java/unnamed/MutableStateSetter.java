/*
 * Acts as a one-argument function that turns incoming text into a value held by a MutableState.
 * Each caseIndex maps to one of four strategies: store the text unchanged, keep only certain
 * characters and hand them to setTruncated, or pass the text with a fixed integer to setParsedInt
 * or to setFilteredText. Cases that share both strategy and integer behave the same, for example
 * 18, 21 and 28.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the string argument into state in a way chosen by caseIndex, and always returns Unit. A
 * non-String argument makes the cast throw ClassCastException.
 */
public final class MutableStateSetter implements Function1 {
    /**
     * The state each invoke writes to; it is set once in the constructor and never replaced.
     */
    public final MutableState state;
    /**
     * Selects the case in invoke; 0 and any value outside 1 to 28 reach default.
     */
    public final int caseIndex;

    public MutableStateSetter(final MutableState state, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit instance = Unit.INSTANCE;
        final MutableState state = this.state;
        final String s = (String) o;
        // setFilteredText receives 64 in case 17, 120 in cases 10 and 22, and 180 in case 19. The
        // digit filter with 5 is shared by default, 1 and 20.
        switch (this.caseIndex) {
            case 28: {
                // Cases 9, 11, 14, 18, 21, 23, 25, 26, 27 and 28 go through setParsedInt (the text trimmed, then cut) with
                // the input passed twice. Only the leading integer differs between them.
                TextAndHashUtils.setParsedInt(180, state, s, s);
                return instance;
            }
            case 27: {
                TextAndHashUtils.setParsedInt(32, state, s, s);
                return instance;
            }
            case 26: {
                TextAndHashUtils.setParsedInt(120, state, s, s);
                return instance;
            }
            case 25: {
                TextAndHashUtils.setParsedInt(32, state, s, s);
                return instance;
            }
            // Cases 3, 4, 5, 7, 8, 12, 15, 16 and 24 store s unchanged. getClass() throws
            // NullPointerException on a null s, so a null never reaches setValue.
            case 24: {
                s.getClass();
                state.setValue(s);
                return instance;
            }
            case 23: {
                TextAndHashUtils.setParsedInt(64, state, s, s);
                return instance;
            }
            case 22: {
                // Cases 10, 17, 19 and 22 call setFilteredText (whitespace dropped, then cut), each with its own leading
                // integer.
                TextAndHashUtils.setFilteredText(120, state, s, s);
                return instance;
            }
            case 21: {
                TextAndHashUtils.setParsedInt(180, state, s, s);
                return instance;
            }
            // Keeps only characters that Character.isDigit accepts, which include non-ASCII
            // decimal digits, then hands the builder and 5 to setTruncated. For "a1b2c3d4e5f6" the
            // builder holds "123456" at that point.
            case 20: {
                final StringBuilder builder = TextAndHashUtils.newBuilder(s);
                final int length = s.length();
                // The loop walks s one UTF-16 char at a time, so a digit outside the Basic
                // Multilingual Plane arrives as two surrogates, which isDigit(char) rejects.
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
                TextAndHashUtils.setFilteredText(180, state, s, s);
                return instance;
            }
            // The setParsedInt cases differ only in their leading integer: 15 (case 14), 32 (25,
            // 27), 64 (9, 23), 120 (26), 180 (18, 21, 28) and 260 (11).
            case 18: {
                TextAndHashUtils.setParsedInt(180, state, s, s);
                return instance;
            }
            case 17: {
                TextAndHashUtils.setFilteredText(64, state, s, s);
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
                TextAndHashUtils.setParsedInt(15, state, s, s);
                return instance;
            }
            case 13: {
                // keeps letters, digits, '_' and '-'
                final StringBuilder builder = TextAndHashUtils.newBuilder(s);
                final int length = s.length();
                for (int i = 0; i < length; i++) {
                    final char charAt = s.charAt(i);
                    if (Character.isLetterOrDigit(charAt) || charAt == '_' || charAt == '-') {
                        builder.append(charAt);
                    }
                }
                // Filters like the digit cases but passes 32 to setTruncated; for "my file#1" the
                // builder holds "myfile1".
                TextAndHashUtils.setTruncated(builder, 32, state);
                return instance;
            }
            case 12: {
                s.getClass();
                state.setValue(s);
                return instance;
            }
            case 11: {
                TextAndHashUtils.setParsedInt(260, state, s, s);
                return instance;
            }
            case 10: {
                TextAndHashUtils.setFilteredText(120, state, s, s);
                return instance;
            }
            case 9: {
                TextAndHashUtils.setParsedInt(64, state, s, s);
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
            // Cases 2 and 6 repeat the digit filter used by default but pass 4 to setTruncated
            // instead of 5. For "2024-01" the builder holds "202401" when handed over.
            case 6: {
                final StringBuilder builder = TextAndHashUtils.newBuilder(s);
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
                final StringBuilder builder = TextAndHashUtils.newBuilder(s);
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
                final StringBuilder builder = TextAndHashUtils.newBuilder(s);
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
            // Reached by caseIndex 0 and by any index not listed, including negative ones; it
            // behaves exactly like cases 1 and 20.
            default: {
                final StringBuilder builder = TextAndHashUtils.newBuilder(s);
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
