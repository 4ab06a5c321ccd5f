/*
 * Draws two small text lines, the conflict's id above its path, in a Column. The kind field is
 * stored but never read.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The conflict card's body (ContentRenderer's default kind, built as kind 10): the conflicting module's id and folder. */
class ConflictDetailsContent(private val kind: Int, private val conflict: ModuleConflict) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * The animation scope and the changed flags are ignored, and the inner composable always gets
     * 0.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = body(composer)

    /**
     * The composable lambda is cast to its plain (Composer, Int) form so it can be called directly
     * with this composer.
     */
    private fun body(composer: Composer) = (@Composable {
        Column {
            Text(conflict.id, style = MaterialTheme.typography.bodySmall)
            Text(conflict.path, style = MaterialTheme.typography.bodySmall)
        }
    } as (Composer, Int) -> Unit)(composer, 0)
}
