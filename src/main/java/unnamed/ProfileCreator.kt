/*
 * Variant 0 creates a profile named by the trimmed content for a strategy. It checks name clashes
 * across exclusive strategies, reloads the program list and reports the resulting name through
 * onDone as a (String?) -> Unit. Any other variant saves content to an existing profile with a PUT
 * request and passes the Boolean outcome to onDone. Callbacks always run on
 * Dispatchers.Main.immediate.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.android.zdtd.service.notifyNextProfileCreated
import com.android.zdtd.service.notifyNoNextProfile

@Suppress("UNCHECKED_CAST")
suspend fun ProfileCreator(
    variant: Int,
    profileName: String,
    content: String,
    viewModel: AppSettingsViewModel,
    strategyId: String,
    onDone: Function1<*, *>
) {
    if (variant == 0) {
        var name = content.trim()
        // Falls back to the last known list when the backend cannot be reached
        val programs = runCatching { viewModel.apiClient.listPrograms() }
            .getOrElse { viewModel._uiState.value.programs }

        // 1. Reject names already used by another exclusive strategy
        if (viewModel.exclusiveProfileStrategies.contains(strategyId)) {
            // The check ignores case and surrounding spaces, so "Default " clashes with "default"
            // in another exclusive strategy. An empty name skips the check.
            val key = name.trim().lowercase(Locale.ROOT)
            val owningProgram = if (key.isNotEmpty()) {
                programs.firstOrNull { program ->
                    viewModel.exclusiveProfileStrategies.contains(program.programId) &&
                        program.programId != strategyId &&
                        program.profiles.any { it.name.trim().lowercase(Locale.ROOT) == key }
                }
            } else {
                null
            }

            if (owningProgram != null) {
                viewModel.addLogEntry("ERR", strategyId + ": profile '" + name + "' already exists in " + owningProgram.programId)
                withContext(Dispatchers.Main.immediate) { notifyNoNextProfile(onDone as (String?) -> Unit) }
                return
            }
        }

        val currentProgram = programs.firstOrNull { it.programId == strategyId }
        // These names are taken before creation and later show which name the backend added.
        val knownNames = currentProgram?.profiles?.map { it.name }?.toSet() ?: emptySet()

        // 2. Create profile
        val ok = runCatching { viewModel.apiClient.createProfile(strategyId, name) }.getOrDefault(false)

        // A thrown exception also counts as failure, because getOrDefault turns it into false.
        if (!ok) {
            viewModel.addLogEntry("ERR", strategyId + ": create profile '" + name + "' failed")
            withContext(Dispatchers.Main.immediate) { notifyNoNextProfile(onDone as (String?) -> Unit) }
            return
        }

        // 3. Update state
        val updatedPrograms = runCatching { viewModel.apiClient.listPrograms() }.getOrDefault(emptyList())

        viewModel._uiState.update { it.copy(programs = updatedPrograms) }
        viewModel.lastProgramsLoadMillis = System.currentTimeMillis()

        val updatedNames = updatedPrograms.firstOrNull { it.programId == strategyId }
            ?.profiles?.map { it.name }?.toSet() ?: emptySet()
        // The backend may store the profile under another name; pick up the newly added one
        if (!updatedNames.contains(name)) {
            // Example: the names before are {a, b} and after are {a, b, c_1}, and "c 1" is
            // missing, so name becomes c_1. If several names were added, the first in set order is
            // taken.
            val added = (updatedNames - knownNames).firstOrNull()
            if (added != null) {
                name = added
            }
        }

        viewModel.addLogEntry("OK", strategyId + "/" + name + " created (apply after stop/start)")
        withContext(Dispatchers.Main.immediate) { notifyNextProfileCreated(name, onDone as (String?) -> Unit) }
        return
    }

    // The name is a path segment, so it is percent-encoded; spaces become '%20'.
    val encodedName = ZdtdApiClient.urlEncode(profileName)
    val body = JSONObject().put("content", content)

    val saved = runCatching {
        viewModel.apiClient.requestOk("PUT", "/api/strategic/$strategyId/$encodedName", body)
    }.getOrDefault(false)

    // saved is false both when the request reports failure and when it throws.
    withContext(Dispatchers.Main.immediate) { (onDone as (Boolean) -> Unit)(saved) }
}
