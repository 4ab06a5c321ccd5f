package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Delayed auto-save routine for sing-box's program setting: 400 ms after the last edit of its
 * fields (enabled, mode, the t2s ports, the transparent profile, the profiles), the setting built
 * from them is posted to /api/programs/sing-box/setting unless it is what was saved last.
 */
internal class SingBoxSettingsSaver(
    private val apiClient: AppSettingsViewModel,
    private val appContext: Context,
    private val enabledState: MutableState<Boolean>,
    private val modeState: MutableState<String>,
    private val t2sPortState: MutableState<Int?>,
    private val coroutineScope: CoroutineScope,
    private val settingsHolder: SnackbarHostState,
    private val t2sWebPortState: MutableState<Int?>,
    private val transparentState: MutableState<String>,
    private val profilesState: MutableState<List<ProfileEntry>>,
    private val lastSettingsState: MutableState<String>,
    private val savingFlagState: MutableState<Boolean>,
    private val savedFlagState: MutableState<Boolean>,
    private val settingState: MutableState<SingSetting?>,
    private val revisionState: MutableState<Int>,
    private val errorState: MutableState<String?>
) {

    suspend operator fun invoke() {
        // A cancellation during this wait ends the call before any setting is built or sent, so
        // only a call that survives the pause goes on to save.
        delay(400)

        // When no setting can be built, nothing is saved and the flags stay as they are.
        val setting = SingBoxHelpers.buildSingSetting(
            appContext, enabledState, modeState, t2sPortState, coroutineScope, settingsHolder, t2sWebPortState, transparentState, profilesState
        ) ?: return
        val obj = SingBoxHelpers.toJson(setting)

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


        val callback = SettingsCallback(setting, obj, json, appContext, savingFlagState, settingState, revisionState, lastSettingsState, coroutineScope, settingsHolder, enabledState, modeState, t2sPortState, t2sWebPortState, transparentState, profilesState, savedFlagState, errorState)

        (apiClient as AppSettingsViewModel).applyJsonConfig("/api/programs/sing-box/setting", obj, callback)
    }

}
