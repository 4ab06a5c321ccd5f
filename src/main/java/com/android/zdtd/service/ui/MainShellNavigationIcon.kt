/*
 * Shows a back button only when canGoBack is true. Each click moves appsRoute one level up: a
 * Profile route becomes the Program route with the same programId, and a Program route becomes
 * List.
 */
package com.android.zdtd.service.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import unnamed.PageComposableLambda

/**
 * Ilovalar bo'limida orqaga qaytish tugmasi.
 */
@Composable
internal fun MainShellNavigationIcon(
    canGoBack: Boolean,
    appsRoute: MutableState<AppsRoute>,
) {
    if (canGoBack) {
        IconButton(onClick = remember {
            {
                // Profile -> Program, Program -> List, List -> List.
                appsRoute.value = when (val r = appsRoute.value) {
                    is AppsRoute.Profile ->
                        AppsRoute.Program(r.programId)

                    is AppsRoute.Program ->
                        AppsRoute.List

                    // List maps to itself to keep the when exhaustive, so a click at the top
                    // leaves the route unchanged.
                    AppsRoute.List ->
                        AppsRoute.List
                }
            }
        }) {
            PageComposableLambda(8).invoke(currentComposer, 0)
        }
    }
}
