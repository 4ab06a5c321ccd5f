/*
 * Wraps material3 Surface for Java callers: colours travel as Long values holding a Color's packed
 * bits, turned back with toULong, and elevations as plain floats read as dp.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable

/** material3 Surface as Java callers reach it: colours as raw Color values, elevations in dp as floats. */
object ProbeCard {
    @JvmStatic
    @Composable
    fun show(
        modifier: Modifier = Modifier,
        shape: Shape = RectangleShape,
        color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
        contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
        tonalElevation: Float = 0f,
        shadowElevation: Float = 0f,
        border: BorderStroke? = null,
        content: @Composable () -> Unit,
    ) {
        // Defaults mirror Surface: the theme's surface colour, and a content colour derived by
        // contentColorFor from whichever colour was passed.
        Surface(modifier, shape, Color(color.toULong()), Color(contentColor.toULong()), tonalElevation.dp, shadowElevation.dp, border, content)
    }
}
