/*
 * Builds the tab switch animation, in which the new tab fades and slides in while the old one
 * fades and slides out in the same direction, all inside one ContentTransform.
 */
package com.android.zdtd.service.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

internal object TabContentTransform : (AnimatedContentTransitionScope<Tab>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Tab>): ContentTransform {
        // Slide direction follows the order of the tabs.
        val forward = scope.targetState.ordinal > scope.initialState.ordinal
        // The fade takes 160 ms and the slide takes 220 ms. Moving back to the same ordinal counts
        // as backward.
        val enter = fadeIn(tween(160)) + slideInHorizontally(tween(220), TabEnterOffset(forward))
        val exit = fadeOut(tween(160)) + slideOutHorizontally(tween(220), TabExitOffset(forward))
        // With clip = false, sliding content may draw outside the container while its size
        // animates.
        return with(scope) {
            (enter togetherWith exit) using SizeTransform(clip = false)
        }
    }
}
