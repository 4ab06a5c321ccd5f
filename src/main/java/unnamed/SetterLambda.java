/*
 * Writes a callback's argument into a MutableState, with the case index picking how the argument
 * is converted first. Most cases store a String, Boolean, Event, Payload or ValueSet as it is. A
 * few derive a value first, such as a set's size or a digits-only string. Case 22 reads the state
 * instead and feeds the list it holds into a Collector. Every branch returns Unit.INSTANCE, and an
 * argument of the wrong type throws ClassCastException before the state changes.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SetterLambda implements Function1 {
    /**
     * Fixed at construction; any index outside 0 to 28 falls to the default String branch.
     */
    public final int caseIndex;
    /**
     * The state that each case works on; case 22 reads it rather than writing it.
     */
    public final MutableState state;

    public SetterLambda(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            case 0: {
                String newValue = (String) value;
                state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 1: {
                Set it = (Set) value;
                // Only the count is kept, autoboxed to Integer; for example a set of three tags
                // stores 3, and a null set throws NullPointerException.
                state.setValue(it.size());
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) value;
                // Parsing is left to TextAndHashUtils.setParsedInt, which receives 15, the state
                // and the text twice.
                TextAndHashUtils.setParsedInt(15, state, text, text);
                return Unit.INSTANCE;
            }
            case 3: {
                String newValue = (String) value;
                state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 4: {
                String newValue = (String) value;
                state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 5: {
                String text = (String) value;

                // Appends only characters that Character.isDigit accepts, which includes non-ASCII
                // Unicode digits; for "12-a3 4" the appended characters are 1, 2, 3 and 4, and the
                // builder then goes to setTruncated with 4.
                StringBuilder builder = TextAndHashUtils.newBuilder(text);
                int length = text.length();

                for (int i = 0; i < length; ++i) {
                    char c = text.charAt(i);
                    if (Character.isDigit(c)) {
                        builder.append(c);
                    }
                }

                TextAndHashUtils.setTruncated(builder, 4, state);
                return Unit.INSTANCE;
            }
            case 6: {
                Boolean flag = (Boolean) value;
                state.setValue(flag);
                return Unit.INSTANCE;
            }
            case 7: {
                Boolean flag = (Boolean) value;
                state.setValue(flag);
                return Unit.INSTANCE;
            }
            case 8: {
                // The Payload cases 8 and 16 store the argument without a named local, and null
                // passes through.
                state.setValue((Payload) value);
                return Unit.INSTANCE;
            }
            case 9: {
                String it = (String) value;
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 10: {
                ValueSet v = (ValueSet) value;
                // A null ValueSet is replaced by a fresh ValueSet(), so this case never writes
                // null into the state; case 18 does the same.
                if (v == null) {
                    v = new ValueSet();
                }
                state.setValue(v);
                return Unit.INSTANCE;
            }
            case 11: {
                String newValue = (String) value;
                state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 12: {
                // The Event cases 12 to 15 store the same object they receive.
                Event it = (Event) value;
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 13: {
                Event it = (Event) value;
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 14: {
                Event it = (Event) value;
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 15: {
                Event it = (Event) value;
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 16: {
                state.setValue((Payload) value);
                return Unit.INSTANCE;
            }
            case 17: {
                String newValue = (String) value;
                state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 18: {
                ValueSet v = (ValueSet) value;
                if (v == null) {
                    v = new ValueSet();
                }
                state.setValue(v);
                return Unit.INSTANCE;
            }
            case 19: {
                String it = (String) value;
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 20: {
                String newValue = (String) value;
                state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 21: {
                String newValue = (String) value;
                state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 22: {
                Collector collector = (Collector) value;

                // The state must already hold a List here. Its current contents are read once and
                // wrapped, and count, the key function and the item content all read from that
                // same ListSource.
                List intervals = (List) state.getValue();

                ListSource source = new ListSource(intervals);
                int count = source.size();
                DispatchFunction key = new DispatchFunction(11, source);
                Supplier contentType = new Supplier(20);
                ComposableBlock content = new ComposableBlock(1, source);
                // items receives the count along with the key, content-type and content builders;
                // the state itself is left unchanged.
                collector.items(count, key, contentType, new ComposableLambda(270889548, content, true));
                return Unit.INSTANCE;
            }
            case 23: {
                String newValue = (String) value;
                state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 24: {
                String newValue = (String) value;
                state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 25: {
                String newValue = (String) value;
                state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 26: {
                String newValue = (String) value;
                state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 27: {
                String newValue = (String) value;
                state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 28: {
                String text = (String) value;

                StringBuilder builder = TextAndHashUtils.newBuilder(text);
                int length = text.length();

                for (int i = 0; i < length; ++i) {
                    char c = text.charAt(i);
                    if (Character.isDigit(c)) {
                        builder.append(c);
                    }
                }

                // Uses the same digit filter as case 5, but setTruncated receives 5 instead of 4.
                TextAndHashUtils.setTruncated(builder, 5, state);
                return Unit.INSTANCE;
            }
            default: {
                // The default covers index 29 and above as well as negatives, and stores the
                // argument as a String.
                String newValue = (String) value;
                state.setValue(newValue);
                return Unit.INSTANCE;
            }
        }

    }
}
