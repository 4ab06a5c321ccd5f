/*
 * Forwards any received broadcast to its callback: each onReceive call runs callback.onAction()
 * with no arguments, whatever the intent's action or extras.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionReceiver extends BroadcastReceiver {
    public final ActionCallback callback;

    public ActionReceiver(ActionCallback actionCallback) {
        this.callback = actionCallback;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        this.callback.onAction();
    }
}
