/*
 * Runs one of two polling loops until the given scope is cancelled. Variant 0 calls
 * GpState.refresh every second while the backend is available, and otherwise publishes the
 * activity every 350 ms. Any other variant animates the entries in activity.animations. Each tick
 * it first sets target progress from visibility and timing, then eases progress, alpha, intensity
 * and spread toward their targets with GpState.approach and writes changed entries back through
 * the map iterator. It removes entries that have stayed hidden and faded out, and publishes once
 * per tick if anything changed.
 */
package unnamed

import android.os.SystemClock
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun EntryFadeLoop(variant: Int, activity: GpState, manager: CoroutineScope) {
    if (variant == 0) {
        while (manager.isActive) {
            if (activity.backend.isAvailable()) {
                GpState.refresh(activity)
                delay(1000L)
                continue
            }
            activity.publish()
            delay(350L)
        }
        return
    }

    while (manager.isActive) {
        if (activity.animations.isEmpty()) {
            delay(250L)
        } else {
            val now: Long = SystemClock.uptimeMillis()
            val iterator = activity.animations.entries.iterator()
            var changed = false

            while (iterator.hasNext()) {
                val entry = iterator.next()
                var entryModel = entry.value

                // Once showAt has passed, a visible entry gets full target progress; before that
                // its target is left alone, so the fade-in waits.
                if (entryModel.item.visible && now >= entryModel.showAt && entryModel.targetProgress < 1.0f) {
                    entryModel = entryModel.copy(targetProgress = 1.0f)
                }

                if (!entryModel.item.visible && entryModel.holding) {
                    // Hidden entries that are still holding keep target 1.0 for 1650 ms after
                    // hiddenSince. After that the target drops to 0 and holding ends. A null
                    // hiddenSince counts as now, so the elapsed time is 0 and the entry keeps
                    // holding this tick.
                    val hiddenTarget = entryModel.item.hiddenSince ?: now
                    entryModel = if (now - hiddenTarget >= 1650L) {
                        entryModel.copy(targetProgress = 0.0f, holding = false)
                    } else {
                        entryModel.copy(targetProgress = 1.0f)
                    }
                }

                val logoModel = entryModel.item
                val appliedModel2 = entryModel.progress
                // The names do not match the fields: oldMuted holds visibility, oldT1 spread,
                // oldT2 intensity and oldT3 alpha.
                val oldMuted = logoModel.visible
                val oldT1 = logoModel.spread
                val oldT2 = logoModel.intensity
                val oldT3 = logoModel.alpha

                // Hidden entries decay their targets a little on every tick
                val targetMultiplier = if (oldMuted) 1.0f else 0.972f
                // Each tick while hidden multiplies the stored target by 0.972. After 25 ticks a
                // target of 1.0 has fallen to about 0.49.
                val targetFinalScale = if (oldMuted) entryModel.targetAlpha else entryModel.targetAlpha * targetMultiplier
                val targetT1 = if (oldMuted) entryModel.targetIntensity else entryModel.targetIntensity * targetMultiplier
                val targetT2 = if (oldMuted) entryModel.targetSpread else entryModel.targetSpread * targetMultiplier

                // Each value eases toward its target with its own rate: 0.022 for progress, 0.03
                // for alpha and intensity, and 0.024 for spread.
                val smoothedEntryProgress = GpState.approach(appliedModel2, entryModel.targetProgress, 0.022f)
                val smoothedFinalScale = GpState.approach(oldT3, targetFinalScale, 0.03f)
                val smoothedT1 = GpState.approach(oldT2, targetT1, 0.03f)
                val smoothedT2 = GpState.approach(oldT1, targetT2, 0.024f)

                // The entry is written back only if some value moved more than 0.0001 or the
                // target rules above produced a new model (identity check). An idle entry
                // therefore leaves changed false and the loop slows to 100 ms.
                if (
                    abs(smoothedEntryProgress - appliedModel2) > 0.0001f ||
                    abs(smoothedFinalScale - oldT3) > 0.0001f ||
                    abs(smoothedT1 - oldT2) > 0.0001f ||
                    abs(smoothedT2 - oldT1) > 0.0001f ||
                    entryModel !== entry.value
                ) {
                    entryModel = entryModel.copy(
                        item = logoModel.copy(
                            alpha = smoothedFinalScale,
                            intensity = smoothedT1,
                            spread = smoothedT2,
                            progress = smoothedEntryProgress
                        ),
                        progress = smoothedEntryProgress,
                        targetAlpha = targetFinalScale,
                        targetIntensity = targetT1,
                        targetSpread = targetT2
                    )
                    // setValue replaces the value in place without a structural change, so the
                    // iterator stays usable.
                    entry.setValue(entryModel)
                    changed = true
                }

                val finalHiddenTarget = entryModel.item.hiddenSince
                // An entry with a null hiddenSince never counts as hidden long enough, so it is
                // never removed.
                val hiddenLongEnough = finalHiddenTarget?.let { now - it >= 5890L } ?: false

                // Drop entries that stayed hidden long enough and have faded out
                if (!entryModel.item.visible) {
                    // Removal needs 5890 ms hidden plus progress, alpha and intensity all at or
                    // below 0.02; spread is not checked.
                    if (hiddenLongEnough && entryModel.progress <= 0.02f && entryModel.item.alpha <= 0.02f && entryModel.item.intensity <= 0.02f) {
                        iterator.remove()
                        changed = true
                    }
                }
            }

            if (changed) {
                activity.publish()
            }

            delay(if (changed) 33L else 100L)
        }
    }
}
