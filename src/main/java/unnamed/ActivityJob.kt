package unnamed

import com.android.zdtd.service.MainActivity
import kotlinx.coroutines.CoroutineScope

/** One of the activity's coroutines, chosen by kind (see ServiceStatusRefresh). */
class ActivityJob(private val activity: MainActivity, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ServiceStatusRefresh(activity, kind)
    }
}
