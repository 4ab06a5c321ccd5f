/*
 * Two count indicators for Java callers that draw nothing for a count of exactly zero. countBadge
 * turns packed color longs into Compose colors, using the private color helper so that 0 selects
 * the default, and applies its font size to the content.
 */
package unnamed

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * The count that ZygiskSetupContent kind 0 shows: a badge (compact form) or a
 * label around the caller's content, shown while there is something to count. Colors of 0 take the
 * defaults; the two parameters the caller always passes as null are unused.
 */
object ComposeKit {
    @JvmStatic
    @Composable
    fun countBadge(count: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, fontSize: Float, unused1: Any?, unused2: Any?, content: @Composable () -> Unit) {
        // Only exactly zero hides the badge; a negative count still draws.
        if (count == 0) return
        val container = color(containerColor, BadgeDefaults.containerColor)
        // The content color's default is contentColorFor the container after the container's own
        // default has been applied, so it matches the color actually drawn.
        Badge(modifier ?: Modifier, container, color(contentColor, contentColorFor(container))) {
            // fontSize is taken in sp and merged into the current style. For example, 10f gives
            // 10.sp and keeps the other style values.
            ProvideTextStyle(LocalTextStyle.current.copy(fontSize = fontSize.sp), content)
        }
    }

    @JvmStatic
    @Composable
    fun countLabel(count: Int, modifier: Modifier?, color: Long, contentColor: Long, unused1: Any?, unused2: Any?, content: @Composable () -> Unit) {
        if (count == 0) return
        // The content draws inside a Box with the given modifier, or the empty Modifier when none
        // is passed.
        androidx.compose.foundation.layout.Box(modifier ?: Modifier) { content() }
    }

    /**
     * toULong keeps the long's bit pattern unchanged, which is the packed form Color's value
     * constructor reads.
     */
    private fun color(packed: Long, default: Color) = if (packed == 0L) default else Color(packed.toULong())
}
