package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.android.zdtd.service.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** While the activity is started: one coroutine each for the view model's four activity flows. */
class MainActivityTask(private val activity: MainActivity, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (index in 0 until 4) {
            scope.launch { ActivityJob(activity, index).invoke(this) }
        }
    }
}

suspend fun runWithLifecycle(lifecycle: Lifecycle, block: suspend (CoroutineScope) -> Unit) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { block(this) }
}
