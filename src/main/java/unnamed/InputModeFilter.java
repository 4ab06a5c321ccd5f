/*
 * Routes typed text by EditorInfoTracker's load state. In edit mode, or in states other than 1,
 * the input is returned unchanged; states 0 and 3 also register a listener that is built once per
 * filter. In state 1 the accepted slice goes to process.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class InputModeFilter implements InputFilter {
    public BoundListener listener;
    public final TextView textView;

    public InputModeFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        TextView textView = this.textView;
        if (textView.isInEditMode()) {
            return charSequence;
        }
        int c = EditorInfoTracker.getInstance().getLoadState();
        if (c == 0 || c == 3) {
            EditorInfoTracker tracker = EditorInfoTracker.getInstance();
            if (this.listener == null) {
                this.listener = new BoundListener(textView, this);
            }
            tracker.registerCallback(this.listener);
            return charSequence;
        }
        if (c != 1) {
            return charSequence;
        }
        // Setting the view's own text into an empty field, or null input, passes through
        // untouched.
        if ((dend == 0 && dstart == 0 && spanned.length() == 0 && charSequence == textView.getText()) || charSequence == null) {
            return charSequence;
        }
        // Only the start..end slice is processed, so process receives indexes counted from 0.
        if (!(start == 0 && end == charSequence.length())) {
            charSequence = charSequence.subSequence(start, end);
        }
        return EditorInfoTracker.getInstance().process(0, charSequence.length(), 0, charSequence);
    }
}
