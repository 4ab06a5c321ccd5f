/*
 * Passes each activity given to onActivityCreated to ReportInjector.inject; other lifecycle
 * callbacks keep the empty base behavior.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCallbacks extends EmptyActivityCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        int i = LifecycleReporter.classMarker;
        ReportInjector.inject(activity);
    }
}
