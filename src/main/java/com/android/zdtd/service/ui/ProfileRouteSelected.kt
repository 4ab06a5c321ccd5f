/*
 * A callback that moves the apps navigation to a Profile route by replacing the shared
 * MutableState value with both strings.
 */
package com.android.zdtd.service.ui

import androidx.compose.runtime.MutableState

internal class ProfileRouteSelected(
    private val appsRoute: MutableState<AppsRoute>,
) : (String, String) -> Unit {
    override fun invoke(pid: String, pr: String) {
        appsRoute.value = AppsRoute.Profile(pid, pr)
    }
}
