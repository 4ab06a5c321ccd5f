/*
 * Turns one TextInputNode's text actions into a single-argument function, with the stored kind
 * choosing the action. Kind 0 applies an autofill event, 1 appends the current text layout to a
 * caller's list, 2 sets the field text from a StyledText, and any other kind replaces the field's
 * text or selection with the given text. Every branch reports success as a Boolean, and all of
 * them write through the owner's shared TextFieldStateHolder.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class AutofillHandler implements SingleArgFunction {
    public final int kind;
    public final TextInputNode owner;

    /**
     * The token is not stored, and this constructor always selects kind 3, the replace-text
     * branch.
     */
    public AutofillHandler(TextInputNode owner, EditorToken token) {
        this.kind = 3;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        CharSequence sequence = null;
        boolean z = true;
        TextInputNode owner = this.owner;
        switch (this.kind) {
            case 0: {
                // Both flags are set before the text is written, and a non-text autofill value
                // reaches applyText as null.
                AutofillEvent event = (AutofillEvent) obj;
                BooleanState autofilled = owner.state.autofilled;
                Boolean b = Boolean.TRUE;
                autofilled.setValue(b);
                owner.state.autofillHighlighted.setValue(b);
                TextFieldStateHolder state = owner.state;
                AutofillValue value = event.value;
                if (value.isText()) {
                    sequence = value.getTextValue();
                }
                TextInputNode.applyText(state, (String) sequence, owner.readOnly, owner.enabled);
                return b;
            }
            case 1: {
                List list2 = (List) obj;
                // With no layout computed yet, nothing is appended and false is returned.
                if (owner.state.getLayoutHolder() != null) {
                    TextLayoutHolder holder = owner.state.getLayoutHolder();
                    list2.add(holder.layout);
                } else {
                    z = false;
                }
                return z;
            }
            case 2:
                TextInputNode.applyText(owner.state, ((StyledText) obj).text, owner.readOnly, owner.enabled);
                return Boolean.TRUE;
            default: {
                StyledText styledText = (StyledText) obj;
                // A read-only or disabled field rejects the text and returns false.
                if (!owner.readOnly && owner.enabled) {
                    InputSessionHandle session = owner.state.session;
                    // With an open input session, the change runs through the edit processor as a
                    // clear command followed by an insert command, so the session and the
                    // value-change handler both receive the same new value.
                    if (session != null) {
                        List list = ListFactory.listOf(new EditCommand[]{new ClearCommand(), new InsertTextCommand(styledText, 1)});
                        TextFieldStateHolder state = owner.state;
                        EditCommandProcessor processor = state.editProcessor;
                        ValueChangeHandler handler = state.onValueChange;
                        TextValue newValue = processor.applyCommands(list);
                        session.update(null, newValue);
                        handler.invoke(newValue);
                    } else {
                        // With no session, the selected range is spliced directly; the selection
                        // packs its start in the high 32 bits and its end in the low 32 bits.
                        TextValue current = owner.value;
                        CharSequence text = current.text.text;
                        long selection = current.selection;
                        int marker = SelectionRange.classMarker;
                        int start = (int) (selection >> 32);
                        int end = (int) (selection & 0xffffffffL);
                        // For example, text "hello" with start 1 and end 3 plus inserted "XY"
                        // gives "hXYlo"; a reversed range goes to ErrorHelper.throwRangeError
                        // instead.
                        if (end >= start) {
                            StringBuilder builder = new StringBuilder();
                            sequence = builder;
                            builder.append(text, 0, start);
                            builder.append(styledText);
                            builder.append(text, end, text.length());
                        } else {
                            ErrorHelper.throwRangeError(end, start, ") is less than start index (", "End index (");
                        }
                        String replaced = sequence.toString();
                        // The cursor collapses to just after the inserted text, at start plus
                        // inserted length: 1 + 2 = 3 in the example above.
                        int insertStart = (int) (owner.value.selection >> 32);
                        int cursor = styledText.text.length() + insertStart;
                        long range = RangePacker.pack(cursor, cursor);
                        owner.state.onValueChange.invoke(new TextValue(replaced, range, 4));
                    }
                } else {
                    z = false;
                }
                return z;
            }
        }
    }

    public AutofillHandler(TextInputNode owner, int i) {
        this.kind = i;
        this.owner = owner;
    }
}
