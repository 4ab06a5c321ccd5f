/*
 * A callback that sets the shared apps route to a Program route built from the given string.
 */
package com.android.zdtd.service.ui

import androidx.compose.runtime.MutableState

internal class ProgramRouteSelected(
    private val appsRoute: MutableState<AppsRoute>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        appsRoute.value = AppsRoute.Program(it)
    }
}
