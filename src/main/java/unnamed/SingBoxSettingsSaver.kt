package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Delayed auto-save routine for sing-box settings fields.
 */
internal class SingBoxSettingsSaver(
    private val apiClient: ApiClient,
    private val appContext: Context,
    private val tunStateHolder: MutableState<Any?>,
    private val portStateHolder: MutableState<Any?>,
    private val logStateHolder: MutableState<Any?>,
    private val coroutineScope: CoroutineScope,
    private val settingsHolder: SingleFlightGate,
    private val dnsStateHolder: MutableState<Any?>,
    private val mixedStateHolder: MutableState<Any?>,
    private val pathStateHolder: MutableState<Any?>,
    private val lastSettingsState: MutableState<String>,
    private val savingFlagState: MutableState<Boolean>,
    private val savedFlagState: MutableState<Boolean>,
    private val errorStateHolder: MutableState<Any?>,
    private val progressStateHolder: MutableState<Any?>,
    private val resultStateHolder: MutableState<Any?>
) {

    suspend operator fun invoke() {
        // A cancellation during this wait ends the call before any setting is built or sent, so
        // only a call that survives the pause goes on to save.
        delay(400)

        // When no setting can be built, nothing is saved and the flags stay as they are.
        val setting = ComposeButton.buildSingSetting(
            appContext, tunStateHolder, portStateHolder, logStateHolder, coroutineScope, settingsHolder, dnsStateHolder, mixedStateHolder, pathStateHolder
        ) ?: return
        val obj = ComposeButton.toJson(setting)

        val json = obj.toString()
        // JSON matching the last saved text is not sent again.
        if (json == lastSettingsState.value) return
        // A save is already running: mark that another one is wanted once it finishes.
        if (savingFlagState.value) {
            savedFlagState.value = true
            return
        }

        // Set before the request so any overlapping call takes the branch above. The pending flag
        // is cleared so that only calls arriving during this save ask for another.
        savingFlagState.value = true
        savedFlagState.value = false


        val callback = SettingsCallback(setting, obj, json, appContext, savingFlagState, errorStateHolder, progressStateHolder, lastSettingsState, coroutineScope, settingsHolder, tunStateHolder, portStateHolder, logStateHolder, dnsStateHolder, mixedStateHolder, pathStateHolder, savedFlagState, resultStateHolder)

        (apiClient as MainPageViewModel).applyJsonConfig("/api/programs/sing-box/setting", obj, callback)
    }

}
