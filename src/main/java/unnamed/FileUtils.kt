/*
 * Two static helpers reached from Java: a directory listing that fills Compose states, and a
 * program screen for one program.
 */
package unnamed

import androidx.compose.runtime.MutableState

/** The file steps that the effects call under this name. */
object FileUtils {
    /** ProxyStartupEffect id 2 and the "bin" list's refresh (BinRefresh): the strategic directory [dir]'s files read into [files], [loading] meanwhile. */
    @JvmStatic
    fun ensureBinary(vm: AppSettingsViewModel, dir: String, loading: MutableState<Any?>, files: MutableState<Any?>) {
        loading.value = true
        // A null listing leaves files as an empty list, never null. files is set before loading
        // drops, so the list is ready by the time loading reads false.
        vm.listStrategicDir(dir) { listing ->
            files.value = listing?.files.orEmpty()
            loading.value = false
        }
    }

    /** ComposeRenderer case 3: a program's screen (ProgramScreen) over [actions] and [snackHost]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun body(program: Program, actions: com.android.zdtd.service.ZdtdActions, snackHost: androidx.compose.material3.SnackbarHostState) =
        com.android.zdtd.service.ui.ProgramScreen(listOf(program), program.programId, true, { _, _ -> }, actions, snackHost)
}
