/*
 * Clears the composing region of a text edit buffer as a stateless command, so every instance
 * compares and hashes alike.
 */
package unnamed;

public final class FinishComposingTextCommand implements CompositionCommand {
    @Override
    public final void apply(TextEditBuffer editingBuffer) {
        // Both ends are reset to -1 together; the rest of the buffer is untouched.
        editingBuffer.composingStart = -1;
        editingBuffer.composingEnd = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return ClassReferences.classOf(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
