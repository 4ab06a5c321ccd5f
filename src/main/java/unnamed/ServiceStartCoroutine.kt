/*
 * One helper casts holder.c to fd and calls it with target and spec. The other keeps calling a
 * with an ly2 built from the holder and scale while scope stays active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

suspend fun ServiceStartCoroutine(holder: ServiceHolder, target: Float, spec: androidx.compose.animation.core.AnimationSpec<Float>) {
    (holder.c as fd).c(target, spec)
}

suspend fun ServiceStartCoroutineLoop(
    scope: kotlinx.coroutines.CoroutineScope,
    holder: my2
) {
    // Read once from the scope's context and reused for every frame.
    val scale = ev1.B(scope.coroutineContext)

    while (scope.isActive) {
        pv.H(coroutineContext).a(ly2(holder, scale))
    }
}
