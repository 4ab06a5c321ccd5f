/*
 * Shows the apps section of the UI by picking one of three screens from the current route and
 * feeding them two slices of the shared UiState stream: the program list and the daemon-online
 * flag. Each slice is mapped and de-duplicated so a screen recomposes only when its own slice
 * changes. Route changes are animated with a short fade and horizontal slide. The slide direction
 * comes from comparing route depths through appsHostDepth.
 */
package com.android.zdtd.service.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.zdtd.service.UiState
import com.android.zdtd.service.ZdtdActions
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Composable
fun AppsHost(
    uiStateFlow: StateFlow<UiState>,
    route: AppsRoute,
    onOpenProgram: (String) -> Unit,
    onOpenProfile: (String, String) -> Unit,
    actions: ZdtdActions,
    snackHost: SnackbarHostState,
) {
    // Smaller snapshots => fewer recompositions.
    val programsFlow = remember(uiStateFlow) { uiStateFlow.map { it.programs }.distinctUntilChanged() }
    // The mapped flow is cold, so the first frame renders with an empty list until the first
    // emission arrives. Screens must tolerate an empty list.
    val programs by programsFlow.collectAsStateWithLifecycle(initialValue = emptyList())

    // Same slicing as the program list: UiState updates that leave the online flag unchanged are
    // dropped here.
    val daemonOnlineFlow = remember(uiStateFlow) { uiStateFlow.map { it.daemonOnline }.distinctUntilChanged() }
    // Starts as false, so screens briefly treat the daemon as offline before the first value
    // arrives.
    val daemonOnline by daemonOnlineFlow.collectAsStateWithLifecycle(initialValue = false)

    // Живой host: при uiStateFlow обновляется автоматически
    AnimatedContent(
        targetState = route,
        // При переходе между уровнями меню делаем мини-анимацию (slide + fade):
        // вглубь — слайд справа, назад — слайд слева.
        transitionSpec = {
            val forward = appsHostDepth(targetState) > appsHostDepth(initialState)
            val enter = fadeIn(animationSpec = tween(160)) +
                slideInHorizontally(animationSpec = tween(220)) { full ->
                    if (forward) full / 6 else -full / 6
                }
            val exit = fadeOut(animationSpec = tween(160)) +
                slideOutHorizontally(animationSpec = tween(220)) { full ->
                    if (forward) -full / 6 else full / 6
                }
            (enter togetherWith exit).using(SizeTransform(clip = false))
        },
        label = "appsRoute",
    ) { r ->
        when (r) {
            AppsRoute.List -> {
                AppsListScreen(
                    programs = programs,
                    daemonOnline = daemonOnline,
                    onOpenProgram = onOpenProgram,
                )
            }
            is AppsRoute.Program -> {
                // Receives the whole list plus the id, so it recomposes whenever any program in
                // the list changes.
                ProgramScreen(
                    programs = programs,
                    programId = r.programId,
                    daemonOnline = daemonOnline,
                    onOpenProfile = onOpenProfile,
                    actions = actions,
                    snackHost = snackHost,
                )
            }
            is AppsRoute.Profile -> {
                // Unlike the list and program screens, this one is not given the daemon-online
                // flag.
                ProfileScreen(
                    programs = programs,
                    programId = r.programId,
                    profileFileName = r.profile,
                    actions = actions,
                    snackHost = snackHost,
                )
            }
            else -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("Unknown route") }
            }
        }
    }
}

/**
 * Gives the nesting level used by the transition to choose a slide direction. Moving List→Program
 * (0→1) counts as forward: new content enters from +width/6 while old content exits to −width/6.
 * Moving Profile→Program (2→1) reverses both offsets. Two routes at the same depth are not
 * "greater", so they animate as backward.
 */
private fun appsHostDepth(route: AppsRoute): Int = when (route) {
    AppsRoute.List -> 0
    is AppsRoute.Program -> 1
    is AppsRoute.Profile -> 2
}
