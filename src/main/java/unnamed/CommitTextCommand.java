/*
 * Edit command that inserts text into an EditingBuffer, replacing the active composition or else
 * the current selection, then places a collapsed cursor relative to the inserted text.
 */
package unnamed;

public final class CommitTextCommand implements EditCommand {
    public final AnnotatedText annotatedText;
    public final int newCursorPosition;

    public CommitTextCommand(AnnotatedText annotatedText, int newCursorPosition) {
        this.annotatedText = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        int compositionStart = editingBuffer.compositionStart;
        AnnotatedText annotatedText = this.annotatedText;
        int cursor = -1;
        // A compositionStart of -1 means there is no composition, so the text replaces the
        // selection range instead.
        if (compositionStart != -1) {
            editingBuffer.replace(compositionStart, editingBuffer.compositionEnd, annotatedText.text);
        } else {
            editingBuffer.replace(editingBuffer.selectionStart, editingBuffer.selectionEnd, annotatedText.text);
        }
        int selectionStart = editingBuffer.selectionStart;
        int selectionEnd = editingBuffer.selectionEnd;
        // Only a collapsed selection supplies the cursor; otherwise cursor stays -1.
        if (selectionStart == selectionEnd) {
            cursor = selectionEnd;
        }
        int position = this.newCursorPosition;
        // A positive newCursorPosition counts from cursor minus one; zero or below counts back
        // from cursor by the text length; the result is clamped to 0..buffer length. Example: text
        // "abc", cursor 5: position 1 gives 5, position 2 gives 6, position 0 gives 2.
        int coerceIn = MathUtils.coerceIn(position > 0 ? cursor + position - 1 : cursor + position - annotatedText.text.length(), 0, editingBuffer.buffer.length());
        editingBuffer.setSelection(coerceIn, coerceIn);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        CommitTextCommand commitTextCommand = (CommitTextCommand) obj;
        // Only the plain text and the cursor position take part, matching hashCode; any other
        // contents of AnnotatedText are ignored.
        if (!StringUtils2.isEqual(this.annotatedText.text, commitTextCommand.annotatedText.text) || this.newCursorPosition != commitTextCommand.newCursorPosition) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.annotatedText.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommitTextCommand(text='");
        sb.append(this.annotatedText.text);
        sb.append("', newCursorPosition=");
        return TextAndHashUtils.appendIntChar(sb, this.newCursorPosition, ')');
    }

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new AnnotatedText(text), newCursorPosition);
    }
}
