/*
 * Wraps an InputConnection for a TextView so each surrounding-text deletion is first tried by
 * Colors.deleteSurrounding on the view's editable text. It falls back to the wrapped connection
 * only when that returns false.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class DeleteAwareInputConnection extends InputConnectionWrapper {
   public final TextView textView;
   public final Colors surroundingTextDeleter = new Colors(14);

   public DeleteAwareInputConnection(EditorInfo editorInfo, InputConnection connection, TextView textView) {
      // false makes the wrapper's target connection fixed rather than replaceable.
      super(connection, false);
      this.textView = textView;
      // The EditorInfo is tracked only when the tracker reports that it is available.
      if (EditorInfoTracker.isAvailable()) {
         EditorInfoTracker.instance().track(editorInfo);
      }

   }

   @Override
   public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
      Editable editable = this.textView.getEditableText();
      // getClass() does nothing beyond a null check; the deletion itself goes through the static
      // helper.
      this.surroundingTextDeleter.getClass();
      return Colors.deleteSurrounding(this, editable, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
   }

   @Override
   public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
      Editable editable = this.textView.getEditableText();
      this.surroundingTextDeleter.getClass();
      // true selects the code-point variant, matching the platform method being overridden.
      return Colors.deleteSurrounding(this, editable, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
   }
}
