/*
 * Tracks overscroll for one scroll container: its packed size, the last pointer position and a set
 * of platform edge effects in edgeEffects. Each pull call turns a pixel delta into a fraction of
 * the container, feeds it to one edge effect and returns the pixels consumed. It uses af.d from
 * API 31 and EdgeEffect.onPull below that. After a fling, onPostFling lets pulled effects absorb
 * velocity, flings the rest and hands any leftover to onAbsorb. updateSize keeps every effect
 * sized to the container, and state changes go through invalidate.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.ui.unit.Density

class StretchOverscrollState(
    context: Context,
    val density: Density,
    glowColor: Long,
    scope: wu1
) {
    var pendingFrame = -1L
    /**
     * Container size as two float bit patterns, width in the high 32 bits and height in the low 32
     * bits; every ratio below divides by one of these halves.
     */
    var size = 0L
    /**
     * This is always true, so invalidate always writes to invalidator.
     */
    val enabled = true
    val invalidator = sv1(Unit, hp1.g)
    /**
     * onPostFling clears this once the platform fling returns.
     */
    var absorbing = false

    // Unspecified position until a pointer is seen.
    var pointerPosition = 9205357640488583168L
    /**
     * Holds effects d to k and the packed size c that updateSize writes; its accessors b() to e()
     * supply the effects that the pull and fling code drives.
     */
    val edgeEffects: af0
    val flingAnimator: i90

    init {
        val glowArgb = ComposeWriter.colorToArgb(glowColor)
        edgeEffects = af0(context, glowArgb)
        val drawElement = wp2(null, null, p9(0, this))
        // Below API 31 the draw modifier also gets scope; from API 31 it is built without it.
        flingAnimator = if (Build.VERSION.SDK_INT >= 31) {
            StretchOverscrollDrawModifier2(drawElement, this, edgeEffects)
        } else {
            StretchOverscrollDrawModifier2(drawElement, this, edgeEffects, scope)
        }
    }

    /**
     * Releases each of effects d, e, f and g that exists, then calls invalidate only if at least
     * one is still unfinished. When all are null or finished, nothing is invalidated.
     */
    fun releaseEdgeEffects() {
        val effects = edgeEffects
        var hasEffects = false
        val left = effects.d
        if (left != null) {
            left.onRelease()
            hasEffects = !left.isFinished
        }
        val right = effects.e
        if (right != null) {
            right.onRelease()
            hasEffects = hasEffects or !right.isFinished
        }
        val top = effects.f
        if (top != null) {
            top.onRelease()
            hasEffects = hasEffects or !top.isFinished
        }
        val bottom = effects.g
        if (bottom != null) {
            bottom.onRelease()
            hasEffects = hasEffects or !bottom.isFinished
        }
        if (hasEffects) invalidate()
    }

    suspend fun onPostFling(
        availableVelocity: Long,
        performFling: suspend (PackedVelocity) -> PackedVelocity
    ) {
        // When wi2.c(size) holds, the whole velocity goes to performFling and no edge effect
        // absorbs or releases.
        if (wi2.c(size)) {
            performFling(PackedVelocity(availableVelocity))
            return
        }
        // Let active edge effects absorb their share of the velocity before flinging.
        val consumedVelocityX = IntUtils.pack(
            when {
                // Horizontal share: if af0.g holds for effect f and the velocity is negative, c()
                // absorbs it against the width. If it holds for g and the velocity is positive,
                // d() absorbs the negated velocity and the result is negated back. The vertical
                // share does the same with d, e, e() and b() against the height.
                af0.g(edgeEffects.f) && PackedVelocity.getX(availableVelocity) < 0.0f -> edgeEffects.c()
                    .absorbWith(PackedVelocity.getX(availableVelocity), Float.fromBits((size shr 32).toInt()), density)
                af0.g(edgeEffects.g) && PackedVelocity.getX(availableVelocity) > 0.0f -> -edgeEffects.d()
                    .absorbWith(-PackedVelocity.getX(availableVelocity), Float.fromBits((size shr 32).toInt()), density)
                else -> 0f
            },
            when {
                af0.g(edgeEffects.d) && PackedVelocity.getY(availableVelocity) < 0.0f -> edgeEffects.e()
                    .absorbWith(PackedVelocity.getY(availableVelocity), Float.fromBits((size and 0xffffffffL).toInt()), density)
                af0.g(edgeEffects.e) && PackedVelocity.getY(availableVelocity) > 0.0f -> -edgeEffects.b()
                    .absorbWith(-PackedVelocity.getY(availableVelocity), Float.fromBits((size and 0xffffffffL).toInt()), density)
                else -> 0f
            }
        )
        // The packed value holds both axes, so this invalidates when either share is nonzero.
        if (consumedVelocityX != 0L) {
            invalidate()
        }
        // Example: available (-1200, 300) minus consumed (-200, 0) leaves (-1000, 300) for
        // performFling, and performFling's return value is subtracted in turn.
        val velocityLeft = PackedVelocity.minus(availableVelocity, consumedVelocityX)
        val platformVelocityConsumed = performFling(PackedVelocity(velocityLeft))
        val velocityLeftAfterPlatformConsumed = PackedVelocity.minus(
            velocityLeft,
            platformVelocityConsumed.packed
        )
        absorbing = false
        // Leftover velocity becomes an onAbsorb on the effect matching its sign: positive X goes
        // to c(), and negative X goes to d() with the qc1.k0 result negated. Below API 31 an
        // effect absorbs only when it is already finished.
        if (PackedVelocity.getX(velocityLeftAfterPlatformConsumed) > 0.0f) {
            val c = edgeEffects.c()
            val pullDistance = qc1.k0(PackedVelocity.getX(velocityLeftAfterPlatformConsumed))
            if (Build.VERSION.SDK_INT >= 31) {
                c.onAbsorb(pullDistance)
            } else if (c.isFinished) {
                c.onAbsorb(pullDistance)
            }
        } else if (PackedVelocity.getX(velocityLeftAfterPlatformConsumed) < 0.0f) {
            val c = edgeEffects.d()
            val pullDistance = -qc1.k0(PackedVelocity.getX(velocityLeftAfterPlatformConsumed))
            if (Build.VERSION.SDK_INT >= 31) {
                c.onAbsorb(pullDistance)
            } else if (c.isFinished) {
                c.onAbsorb(pullDistance)
            }
        }
        // Vertical leftover follows the same rule, with e() for positive and b() for negative
        // velocity.
        if (PackedVelocity.getY(velocityLeftAfterPlatformConsumed) > 0.0f) {
            val c = edgeEffects.e()
            val pullDistance = qc1.k0(PackedVelocity.getY(velocityLeftAfterPlatformConsumed))
            if (Build.VERSION.SDK_INT >= 31) {
                c.onAbsorb(pullDistance)
            } else if (c.isFinished) {
                c.onAbsorb(pullDistance)
            }
        } else if (PackedVelocity.getY(velocityLeftAfterPlatformConsumed) < 0.0f) {
            val c = edgeEffects.b()
            val pullDistance = -qc1.k0(PackedVelocity.getY(velocityLeftAfterPlatformConsumed))
            if (Build.VERSION.SDK_INT >= 31) {
                c.onAbsorb(pullDistance)
            } else if (c.isFinished) {
                c.onAbsorb(pullDistance)
            }
        }
        // Releases all effects after absorbing, and invalidates if any is still unfinished.
        releaseEdgeEffects()
    }

    /**
     * Pointer position as a fraction of the container, packed with X high and Y low. For example,
     * size 200x400 with the pointer at (50, 100) gives (0.25, 0.25). A zero size half gives an
     * infinite or NaN fraction.
     */
    val displacement: Long
        get() {
            // Falls back to the centre of the container while the pointer position is unspecified.
            val position = if ((pointerPosition and 0x7fffffff7fffffffL) == 9205357640488583168L) {
                StringResources.center(size)
            } else {
                pointerPosition
            }
            val localX = Float.fromBits((position shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
            val localY = Float.fromBits((position and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
            return (localY.toRawBits().toLong() and 0xffffffffL) or (localX.toRawBits().toLong() shl 32)
        }

    fun invalidate() {
        if (enabled) {
            invalidator.value = Unit
        }
    }

    /**
     * Applies a vertical pull to effect b() from the Y half of the argument and returns the Y
     * pixels consumed. The delta is negated into a height fraction, and the anchor is 1 minus the
     * pointer's X fraction. Below API 31 the whole delta comes back: height 400 and delta -40 give
     * -0.1, which becomes 0.1 and then 400 × -0.1 = -40.
     */
    fun applyPullBottom(containerSize: Long): Float {
        val scaleX = Float.fromBits((displacement shr 32).toInt())
        val pointerY = Float.fromBits((containerSize and 0xffffffffL).toInt())
        val displacementY = pointerY / Float.fromBits((size and 0xffffffffL).toInt())
        val pullAmount = edgeEffects.b()
        var distance = -displacementY
        if (Build.VERSION.SDK_INT >= 31) {
            distance = af.d(pullAmount, distance, 1.0f - scaleX)
        } else {
            pullAmount.onPull(distance, 1.0f - scaleX)
        }
        val consumed = -distance
        val consumedDispX = Float.fromBits((size and 0xffffffffL).toInt()) * consumed

        // From API 31, a nonzero af.c result makes the method return the full delta instead of the
        // af.d result scaled to pixels.
        val remainingDistance = if (Build.VERSION.SDK_INT >= 31) af.c(pullAmount) else 0.0f
        if (remainingDistance == 0f) {
            return consumedDispX
        }
        return pointerY
    }

    /**
     * Horizontal pull on effect c() from the X half, anchored at 1 minus the pointer's Y fraction.
     * Width 200 and delta 30 give 0.15, so below API 31 the result is 200 × 0.15 = 30.
     */
    fun applyPullStart(containerSize: Long): Float {
        val scaleX = Float.fromBits((displacement and 0xffffffffL).toInt())
        val width = Float.fromBits((containerSize shr 32).toInt())
        val displacementX = width / Float.fromBits((size shr 32).toInt())
        val pullAmount = edgeEffects.c()
        var distance = displacementX
        if (Build.VERSION.SDK_INT >= 31) {
            distance = af.d(pullAmount, displacementX, 1.0f - scaleX)
        } else {
            pullAmount.onPull(displacementX, 1.0f - scaleX)
        }
        val consumedDispX = Float.fromBits((size shr 32).toInt()) * distance

        val remainingDistance = if (Build.VERSION.SDK_INT >= 31) af.c(pullAmount) else 0.0f
        return if (remainingDistance == 0.0f) {
            consumedDispX
        } else {
            width
        }
    }

    /**
     * Mirror of applyPullStart on effect d(): the width fraction is negated, the anchor is the Y
     * fraction itself, and the result is negated back into pixels.
     */
    fun applyPullEnd(containerSize: Long): Float {
        val scaleX = Float.fromBits((displacement and 0xffffffffL).toInt())
        val width = Float.fromBits((containerSize shr 32).toInt())
        val displacementX = -(width / Float.fromBits((size shr 32).toInt()))
        val pullAmount = edgeEffects.d()
        var distance = displacementX
        if (Build.VERSION.SDK_INT >= 31) {
            distance = af.d(pullAmount, displacementX, scaleX)
        } else {
            pullAmount.onPull(displacementX, scaleX)
        }
        val consumedDispX = Float.fromBits((size shr 32).toInt()) * (-distance)

        val remainingDistance = if (Build.VERSION.SDK_INT >= 31) af.c(pullAmount) else 0.0f
        return if (remainingDistance == 0.0f) {
            consumedDispX
        } else {
            width
        }
    }

    /**
     * Vertical pull on effect e() from the Y half, with the height fraction passed unchanged and
     * the X fraction as anchor; the return value follows the same af.c rule as the other pulls.
     */
    fun applyPullTop(containerSize: Long): Float {
        val scaleX = Float.fromBits((displacement shr 32).toInt())
        val pointerY = Float.fromBits((containerSize and 0xffffffffL).toInt())
        val displacementY = pointerY / Float.fromBits((size and 0xffffffffL).toInt())
        val pullAmount = edgeEffects.e()
        var distance = displacementY
        if (Build.VERSION.SDK_INT >= 31) {
            distance = af.d(pullAmount, displacementY, scaleX)
        } else {
            pullAmount.onPull(displacementY, scaleX)
        }
        val consumedDispX = Float.fromBits((size and 0xffffffffL).toInt()) * distance

        val remainingDistance = if (Build.VERSION.SDK_INT >= 31) af.c(pullAmount) else 0.0f
        return if (remainingDistance == 0.0f) {
            consumedDispX
        } else {
            pointerY
        }
    }

    /**
     * Stores newSize and, unless wi2.a reports it equal to the old size, pushes the new size to
     * every effect that exists in edgeEffects.
     */
    fun updateSize(newSize: Long) {
        val oldSize = size
        val wasZero = wi2.a(oldSize, 0L)
        val sameSize = wi2.a(newSize, oldSize)
        size = newSize
        if (!sameSize) {
            // Rounded integer width in the high half, height in the low half.
            val roundedWidth = qc1.k0(Float.fromBits((newSize shr 32).toInt()))
            val roundEffectsSize =
                (qc1.k0(Float.fromBits((newSize and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
                    (roundedWidth.toLong() shl 32)
            val effects = edgeEffects
            effects.c = roundEffectsSize
            effects.d?.setSize((roundEffectsSize shr 32).toInt(), (roundEffectsSize and 0xffffffffL).toInt())
            effects.e?.setSize((roundEffectsSize shr 32).toInt(), (roundEffectsSize and 0xffffffffL).toInt())
            // Effects f, g, j and k get the dimensions swapped, height before width, while d, e, h
            // and i get width then height.
            effects.f?.setSize((roundEffectsSize and 0xffffffffL).toInt(), (roundEffectsSize shr 32).toInt())
            effects.g?.setSize((roundEffectsSize and 0xffffffffL).toInt(), (roundEffectsSize shr 32).toInt())
            effects.h?.setSize((roundEffectsSize shr 32).toInt(), (roundEffectsSize and 0xffffffffL).toInt())
            effects.i?.setSize((roundEffectsSize shr 32).toInt(), (roundEffectsSize and 0xffffffffL).toInt())
            effects.j?.setSize((roundEffectsSize and 0xffffffffL).toInt(), (roundEffectsSize shr 32).toInt())
            effects.k?.setSize((roundEffectsSize and 0xffffffffL).toInt(), (roundEffectsSize shr 32).toInt())
        }
        // Effects are released only after a real change from an old size for which wi2.a(oldSize,
        // 0L) did not hold.
        if (wasZero || sameSize) {
            return
        }
        releaseEdgeEffects()
    }
}
