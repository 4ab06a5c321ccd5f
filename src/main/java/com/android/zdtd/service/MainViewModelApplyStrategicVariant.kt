/*
 * Sends the program, profile and file as a JSON body in a POST to the strategic-variant apply
 * endpoint, then passes the success flag to onDone on the main dispatcher.
 */
package com.android.zdtd.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.AppSettingsViewModel

suspend fun CoroutineScope.applyStrategicVariant(programId: String, profile: String, file: String, model: AppSettingsViewModel, onDone: (Boolean) -> Unit) {
    val pid = programId
    val prof = profile
    val f = file

    val reqBody = JSONObject()
        .put("program", pid)
        .put("profile", prof)
        .put("file", f)

    // Any Throwable from the request, cancellation included, counts as failure.
    val applied = try {
        model.apiClient.requestOk("POST", "/api/strategicvar/apply", reqBody)
    } catch (e: Throwable) {
        false
    }

    // Immediate dispatch avoids a redispatch when already on main.
    withContext(Dispatchers.Main.immediate) {
        onDone(applied)
    }
}
