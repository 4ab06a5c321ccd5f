/*
 * Watches an EditText and hands newly inserted text to the shared EditorInfoTracker for
 * processing. When the tracker reports load state 1, onTextChanged processes only the changed span
 * directly. In state 0 or 3 it instead registers a WeakEditTextRunner as an init callback, created
 * once and then reused. reprocessText runs the tracker over the whole editable text and then
 * restores the earlier selection.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiEditTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled;
    /**
     * Created on the first text change that has to wait for loading, then reused for every later
     * registration.
     */
    public WeakEditTextRunner watcher;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public EmojiEditTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    // Reprocesses the whole text once loading has finished, keeping the selection.
    public static void reprocessText(EditText editText, int loadState) {
        // Does nothing unless the tracker is in state 1 and the view is attached; a null or
        // detached view is ignored.
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);

            EditorInfoTracker impl = EditorInfoTracker.getInstance();
            // Stays 0 when the editable is null, so process is then called on the empty range
            // 0..0.
            int length = 0;

            if (editableText != null) {
                impl.getClass();
                length = editableText.length();
            }

            impl.process(0, length, 0, editableText);

            // Restores whichever selection ends are valid: both as a range, else a collapsed
            // cursor at the valid one; Selection returns -1 for a missing end.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionStart, selectionEnd);
                return;
            }
            if (selectionStart >= 0) {
                Selection.setSelection(editableText, selectionStart);
                return;
            }
            if (selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionEnd);
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.editText;

        // Only edits that keep or grow the length are handled (before <= count). For example,
        // typing one character gives before 0 and count 1, while deletions are skipped. Edit-mode
        // previews and a disabled watcher or unconfigured tracker also skip.
        if (!editText.isInEditMode() && this.enabled && EditorInfoTracker.isConfigured() && before <= count) {
            if (charSequence instanceof Spannable) {
                int mode = EditorInfoTracker.getInstance().getLoadState();

                // State 1 processes only the inserted range [start, start + count). States 0 and 3
                // fall through and wait for loading, and any other state returns with no action.
                if (mode != 0) {
                    if (mode == 1) {
                        Spannable spannable = (Spannable) charSequence;
                        EditorInfoTracker.getInstance().process(start, start + count, 0, spannable);
                        return;
                    }
                    if (mode != 3) {
                        return;
                    }
                }

                EditorInfoTracker impl = EditorInfoTracker.getInstance();
                if (this.watcher == null) {
                    this.watcher = new WeakEditTextRunner(editText);
                }

                impl.registerInitCallback(this.watcher);
            }
        }
    }
}
