/*
 * Runnable that walks a copy of the given callbacks as OneShotAction objects, calling execute on
 * each when mode is 1 and reset on each for any other mode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackNotifier implements Runnable {
    public final ArrayList callbacks;
    public final int mode;

    public CallbackNotifier(List initCallbacks, int mode, Throwable throwable) {
        IntUtils.checkNotNull("initCallbacks cannot be null", initCallbacks);
        // Copying the list means later changes to the caller's list do not change which callbacks
        // run.
        this.callbacks = new ArrayList(initCallbacks);
        this.mode = mode;
    }

    @Override
    public final void run() {
        ArrayList arrayList = this.callbacks;
        int size = arrayList.size();
        int i = 0;
        int i2 = this.mode;
        if (i2 != 1) {
            while (i < size) {
                ((OneShotAction) arrayList.get(i)).reset();
                i++;
            }
            return;
        }
        while (i < size) {
            ((OneShotAction) arrayList.get(i)).execute();
            i++;
        }
    }
}
