/*
 * Paints a setting row's background as a draw callback from its shape, colours and switch
 * progress. It builds the shape's outline for the current size and draws up to three layers in
 * order: the track fill, an accent tint whose strength follows progress, and an accent stroke when
 * highlight's value is true. The colours arrive as packed Color values.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The layer that ToggleItemContent draws behind a setting row (kind 0): the row's
 * shape in the track colour, the accent over it as far as the switch has moved ([progress], 0 off to 1 on),
 * and an accent outline while [highlight] holds true (the row's info is open).
 */
class ClickAction(
    private val shape: Shape,
    private val accentColor: Long,
    private val trackColor: Long,
    private val checked: Boolean,
    private val progress: Float,
    private val highlight: State<*>,
    private val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // Built from the current size, layout direction and density on each draw, so the shape
            // follows resizes and right-to-left layout.
            val outline = shape.createOutline(size, layoutDirection, this)
            // Reads the Long as a packed Color value, not as an ARGB int.
            val accent = Color(accentColor.toULong())
            drawOutline(outline, Color(trackColor.toULong()))
            // The tint's alpha is 0.18 times the clamped progress. Progress 0.5 gives 0.09, and
            // progress 2 is held to 1 and gives 0.18. A checked row at progress 0 draws a fully
            // transparent tint.
            if (checked || progress > 0f) drawOutline(outline, accent.copy(alpha = 0.18f * progress.coerceIn(0f, 1f)))
            // Only a value equal to true draws the stroke; null or any other value skips it. The
            // stroke is density pixels wide, which is one dp.
            if (highlight.value == true) drawOutline(outline, accent, style = Stroke(density))
        }
    }
}
