/*
 * Starts a reload of Opera's port list: it sets loading, then has the view model fetch the ports
 * endpoint into a kind-0 StateCallback holding the three states.
 */
package unnamed

import androidx.compose.runtime.MutableState

/** Loads of the program editors' states. */
object UiUtils {
    /** Reads Opera's ports again (OperaPortsLoader's variant 1, after a save): loading, then StateCallback kind 0. */
    @JvmStatic
    fun loadStates(vm: AppSettingsViewModel, loading: MutableState<Boolean>, ports: MutableState<List<Pair<String, MutableState<String>>>>, error: MutableState<Int?>) {
        loading.value = true
        vm.runWithCallback(StateCallback(ports, error, loading, 0), "/api/programs/operaproxy/ports")
    }
}
