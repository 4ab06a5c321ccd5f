/*
 * Moves an animated size value toward a target. It returns early if the value already equals the
 * target, and snaps straight to the target when animation is off. Otherwise it picks a marker for
 * the preset the value rests on and passes it with the spec to SizeAnimator.animate. The type
 * argument decides how info is read: as EdgeInsets, where zero counts as the small preset, or as
 * SizePresets with four presets.
 */
package unnamed

suspend fun SizeSelectCoroutine(
    type: Int,
    callback: Animations,
    target: Float,
    animated: Boolean,
    animationSpec: SizeSpec,
    info: Any
) {
    val currentHeight = (callback.current.value as SizeValue).value
    // Equality goes through SizeValue.equal rather than ==, so a target the value already holds
    // starts neither a snap nor an animation.
    if (SizeValue.equal(currentHeight, target)) return

    if (!animated) {
        callback.snapTo(SizeValue(target))
        return
    }

    // Pick the spec matching the preset the size currently rests on.
    val currentHeightForSelection = (callback.current.value as SizeValue).value
    // The first matching preset wins, so if longSize equals mediumSize the long marker is chosen.
    // A value that matches no preset gives null.
    val selected = when (type) {
        0 -> {
            val presets = info as EdgeInsets
            when {
                SizeValue.equal(currentHeightForSelection, presets.longSize) -> SizeLong(0L)
                SizeValue.equal(currentHeightForSelection, presets.mediumSize) -> SizeMedium()
                SizeValue.equal(currentHeightForSelection, 0f) -> SizeSmall()
                else -> null
            }
        }
        else -> {
            val presets = info as SizePresets
            when {
                SizeValue.equal(currentHeightForSelection, presets.longSize) -> SizeLong(0L)
                SizeValue.equal(currentHeightForSelection, presets.mediumSize) -> SizeMedium()
                SizeValue.equal(currentHeightForSelection, presets.smallSize) -> SizeSmall()
                SizeValue.equal(currentHeightForSelection, presets.largeSize) -> SizeLarge()
                else -> null
            }
        }
    }

    SizeAnimator.animate(callback, target, selected, animationSpec)
}
