/*
 * Collects one of the view model's four state flows, chosen by index 0 to 3, into a
 * MainActivityCollector built with the same index. Any other index instead runs MainActivityTask
 * through runWithLifecycle on the activity's lifecycle.
 */
package unnamed

import com.android.zdtd.service.MainActivity

suspend fun ServiceStatusRefresh(activity: MainActivity, index: Int) {
    when (index) {
        0 -> {
            val next = MainActivityCollector(activity, 0)
            activity.getViewModel().mainState.collect(next)
        }
        1 -> {
            val next = MainActivityCollector(activity, 1)
            activity.getViewModel().statusState.collect(next)
        }
        2 -> {
            val next = MainActivityCollector(activity, 2)
            activity.getViewModel().dialogState.collect(next)
        }
        3 -> {
            val next = MainActivityCollector(activity, 3)
            activity.getViewModel().messageState.collect(next)
        }
        else -> {
            // The task is always built with 5, whatever the index was.
            runWithLifecycle(activity.lifecycle, MainActivityTask(activity, 5))
        }
    }
}
