/*
 * Handles the reply of a profile creation. A created-with-name or common-error snackbar comes
 * first, and a null name stops there. On success one coroutine is launched in the given scope,
 * with its job picked by kind. Kinds 2, 3 and 4 share ProfileCreator2, which gets kind − 2, that
 * is 0, 1 or 2.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.android.zdtd.service.R
import com.android.zdtd.service.ZdtdActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The result of VpnBackendLauncher's profile creation: the created or
 * failed message, then the new profile gets its program's defaults (kind 0 amneziawg through
 * AmneziaWgSaveJob, 1 mihomo through MihomoProfileCreator, 2 myvpn, 3 openvpn and 4 tun2socks
 * through ProfileCreator2), which then open it.
 */
class VpnStartCallback(
    private val scope: CoroutineScope,
    private val context: Context,
    private val controller: ZdtdActions,
    private val items: List<String>,
    private val listener: (String, String) -> Unit,
    private val messageHost: SnackbarHostState,
    private val kind: Int,
) : (String?) -> Unit {
    override fun invoke(created: String?) {
        // The controller is cast to AppSettingsViewModel, so any other ZdtdActions would throw
        // here.
        val vm = controller as AppSettingsViewModel
        MessageHelper.showMessage(scope, messageHost, if (created != null) context.getString(R.string.profile_created_fmt, created) else context.getString(R.string.common_error))
        if (created == null) return
        when (kind) {
            0 -> scope.launch { AmneziaWgSaveJob(vm, vm.uiState.value.programs, created, context, listener, scope, messageHost) }
            // The program list is read from the view model's state when the coroutine starts;
            // items is passed only in the ProfileCreator2 branch.
            1 -> scope.launch { MihomoProfileCreator(vm, vm.uiState.value.programs, created, context, listener, scope, messageHost)() }
            else -> scope.launch { ProfileCreator2(vm, items, created, context, listener, scope, messageHost, kind - 2)(this) }
        }
    }
}
