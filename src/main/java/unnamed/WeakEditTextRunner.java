/*
 * Defers a selection restore on an EditText without keeping the view alive. execute posts this
 * runnable to the view's Handler, and run later calls restoreSelection on the referent, which may
 * be null by then.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class WeakEditTextRunner extends OneShotAction implements Runnable {
    public final WeakReference<EditText> editTextRef;

    public WeakEditTextRunner(EditText editText) {
        this.editTextRef = new WeakReference<>(editText);
    }

    @Override
    public final void execute() {
        EditText editText = this.editTextRef.get();
        if (editText == null) {
            return;
        }
        // getHandler returns null while the view is detached, and then nothing is posted.
        Handler handler = editText.getHandler();
        if (handler != null) {
            handler.post(this);
        }
    }

    @Override
    public final void run() {
        EmojiEditTextWatcher.restoreSelection(this.editTextRef.get(), 1);
    }
}
