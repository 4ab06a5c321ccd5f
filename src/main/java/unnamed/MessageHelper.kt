package unnamed

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The screens' one-line messages: a short snackbar on the screen's host, shown from its scope. */
object MessageHelper {
    @JvmStatic
    fun showMessage(scope: CoroutineScope, host: SnackbarHostState, message: String) {
        scope.launch { TextSubmitCoroutine(host, message) }
    }
}
