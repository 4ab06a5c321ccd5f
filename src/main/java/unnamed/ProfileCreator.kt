package unnamed

import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ProfileCreator(
    variant: Int,
    profileName: String,
    content: String,
    repository: StrategyRepository,
    strategyId: String,
    onDone: Function1<*, *>
) {
    // Variant 0 creates a profile named by the trimmed content; any other variant writes content
    // into the existing profile named profileName.
    if (variant == 0) {
        var name = content.trim().toString()
        // Falls back to the last known list when the backend cannot be reached
        val safeProfiles = runCatching { repository.api.listStrategies() }
            .getOrElse { repository.uiState.value.strategies }

        // 1. Reject names already used by another exclusive strategy
        if (repository.exclusiveProfileStrategies.contains(strategyId)) {
            val key = name.trim().lowercase(Locale.ROOT)
            // A blank name skips the duplicate check. Names are compared trimmed and lowercased
            // with Locale.ROOT, so the device locale cannot change matches.
            val existingProfile = if (key.isNotEmpty()) {
                safeProfiles.firstOrNull { strategy ->
                    repository.exclusiveProfileStrategies.contains(strategy.id) &&
                        strategy.id != strategyId &&
                        strategy.profiles.any { it.name.trim().lowercase(Locale.ROOT) == key }
                }
            } else {
                null
            }

            if (existingProfile != null) {
                repository.log("ERR", strategyId + ": profile '" + name + "' already exists in " + existingProfile.id)
                withContext(Dispatchers.Main.immediate, NotifyCallbackTask(onDone, null, 0))
                return
            }
        }

        val currentStrategy = safeProfiles.firstOrNull { it.id == strategyId }
        // Names before creation, so step 3 can tell which name the backend added.
        val knownProfiles = currentStrategy?.profiles?.map { it.name }?.toSet() ?: emptySet()

        // 2. Create profile
        val ok = runCatching { repository.api.createProfile(strategyId, name) }.getOrDefault(false)

        if (!ok) {
            repository.log("ERR", strategyId + ": create profile '" + name + "' failed")
            withContext(Dispatchers.Main.immediate, NotifyCallbackTask(onDone, null, 1))
            return
        }

        // 3. Update state
        val updatedList = runCatching { repository.api.listStrategies() }.getOrDefault(emptyList())

        // If the refresh fails, an empty list is stored.
        repository.uiState.update { it.copy(strategies = updatedList) }
        repository.lastProfilesRefresh = System.currentTimeMillis()

        val updatedProfiles = updatedList.firstOrNull { it.id == strategyId }
            ?.profiles?.map { it.name }?.toSet() ?: emptySet()
        // The backend may store the profile under another name; pick up the newly added one
        if (!updatedProfiles.contains(name)) {
            // If several names appeared, the first in set order wins; if none did, the requested
            // name is kept.
            val added = (updatedProfiles - knownProfiles).firstOrNull()
            if (added != null) {
                name = added
            }
        }

        repository.log("OK", strategyId + "/" + name + " created (apply after stop/start)")
        withContext(Dispatchers.Main.immediate, NotifyNameTask(onDone, name, null, 0))
        return
    }

    // The name is a path segment, so it is form-encoded; spaces become '+'.
    val encodedName = URLEncoder.encode(profileName, "UTF-8")
    val body = JSONObject().put("content", content)

    val res = runCatching {
        repository.api.request("PUT", "/api/strategic/$strategyId/$encodedName", body)
    }.getOrDefault(false)

    withContext(Dispatchers.Main.immediate, NotifyResultTask(onDone, res, null, 4))
}
