/*
 * Creates a named profile for a program through the API client, refreshes the cached program list
 * in UI state, and reports the resulting profile name to onDone on the main dispatcher, or null
 * when creation fails. The profile names are captured before creation so a name the server changed
 * can still be picked out afterwards.
 */
package com.android.zdtd.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import unnamed.AppSettingsViewModel

suspend fun CoroutineScope.createNamedProfile(profile: String, model: AppSettingsViewModel, programId: String, onDone: (String?) -> Unit) {
    val pid = programId
    val desired = profile.trim()

    val before = model._uiState.value.programs.firstOrNull { it.programId == pid }?.profiles?.map { it.name }?.toSet() ?: emptySet()

    val created = try {
        model.apiClient.createProfile(pid, desired)
    } catch (e: Throwable) {
        false
    }

    if (!created) {
        model.addLogEntry("ERR", "$pid: create profile '$desired' failed")
        withContext(Dispatchers.Main.immediate) { onDone(null) }
        return
    }

    // A failed listing gives an empty list, which still replaces the cached programs and makes
    // actual fall back to desired.
    val programs = try {
        model.apiClient.listPrograms()
    } catch (e: Throwable) {
        emptyList()
    }
    model._uiState.update { it.copy(programs = programs) }

    // Example: before {a}, desired "x", after {a, x2} gives actual "x2".
    val afterProfiles = programs.firstOrNull { it.programId == pid }?.profiles?.map { it.name }?.toSet() ?: emptySet()
    // When the requested name is absent, take the first newly appeared profile name instead
    val actual = if (afterProfiles.contains(desired)) desired else (afterProfiles - before).firstOrNull() ?: desired

    model.addLogEntry("OK", "$pid/$actual created (apply after stop/start)")

    withContext(Dispatchers.Main.immediate) { onDone(actual) }
}
