/*
 * Edit command that puts new composing text into an editing buffer and then places the cursor
 * relative to it. The text is wrapped in an AnnotatedString at construction. applyTo replaces the
 * active composition if there is one, or else the selection, marks any inserted text as the new
 * composition and collapses the selection at the computed cursor. Equality and hashing use the
 * plain text and cursorOffset.
 */
package unnamed;

public final class SetComposingText implements EditCommand {
   public final AnnotatedString text;
   public final int cursorOffset;

   public SetComposingText(String text, int cursorOffset) {
      AnnotatedString annotatedText = new AnnotatedString(text);
      this.text = annotatedText;
      this.cursorOffset = cursorOffset;
   }

   @Override
   public final void applyTo(EditingBuffer buffer) {
      int compositionStart = buffer.compositionStart;
      AnnotatedString text = this.text;
      int newCursorPosition = -1;
      // A compositionStart of -1 means there is no composition, so the selection range is replaced
      // instead.
      if (compositionStart != -1) {
         int compositionEnd = buffer.compositionEnd;
         String value = text.text;
         String inserted = text.text;
         buffer.replace(compositionStart, compositionEnd, value);
         // Empty text leaves setComposition uncalled, so no new composition range is marked.
         if (inserted.length() > 0) {
            buffer.setComposition(compositionStart, inserted.length() + compositionStart);
         }
      } else {
         int selectionStart = buffer.selectionStart;
         int selectionEnd = buffer.selectionEnd;
         String value = text.text;
         String inserted = text.text;
         buffer.replace(selectionStart, selectionEnd, value);
         if (inserted.length() > 0) {
            buffer.setComposition(selectionStart, inserted.length() + selectionStart);
         }
      }

      int selectionStart = buffer.selectionStart;
      int selectionEnd = buffer.selectionEnd;
      // the cursor is only known when the selection is collapsed
      if (selectionStart == selectionEnd) {
         newCursorPosition = selectionEnd;
      }
      int cursorOffset = this.cursorOffset;
      // A positive offset counts from the end of the new text, any other from its start, and the
      // result is clamped to the buffer. E.g. with the selection collapsed at 5 after inserting
      // "abc", offset 1 gives 5 and offset 0 gives 2. With no collapsed selection the base is -1,
      // and the clamp keeps the result at 0 or above.
      int cursor = MathUtils.coerceIn(cursorOffset > 0 ? newCursorPosition + cursorOffset - 1 : newCursorPosition + cursorOffset - text.text.length(), 0, buffer.text.length());
      buffer.setSelection(cursor, cursor);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SetComposingText)) {
         return false;
      }
      String value = this.text.text;
      SetComposingText command = (SetComposingText) other;
      if (!StringUtils2.equalsSafe(value, command.text.text)) {
         return false;
      }
      return this.cursorOffset == command.cursorOffset;
   }

   @Override
   public final int hashCode() {
      return this.text.text.hashCode() * 31 + this.cursorOffset;
   }

   @Override
   public final String toString() {
      return TextAndHashUtils.appendAndClose(new StringBuilder("SetComposingTextCommand(text='").append(this.text.text).append("', newCursorPosition="), this.cursorOffset, ')');
   }
}
