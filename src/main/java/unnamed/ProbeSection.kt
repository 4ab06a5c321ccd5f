/*
 * Wraps content in MaterialTheme with its default colour scheme, typography and shapes.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The theme that the probe details screen is drawn in. */
object ProbeSection {
    @JvmStatic
    @Composable
    fun show(content: @Composable () -> Unit) {
        MaterialTheme(content = content)
    }
}
