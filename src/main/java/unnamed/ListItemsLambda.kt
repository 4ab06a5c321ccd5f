/*
 * Lazy-list builder that adds one small text row per log line, showing the timestamp, level and
 * message separated by spaces.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

/** The items of ContentRenderer kind 1's log list: kind 1, one row per [LogLine] (time, level, message). */
class ListItemsLambda(private val kind: Int, private val items: List<*>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) {
            // Every item must be a LogLine, or the cast throws when that row composes.
            val line = items[it] as LogLine
            Text("${line.timestamp} ${line.level} ${line.message}", style = MaterialTheme.typography.bodySmall)
        }
    }
}
