/*
 * Adds one lazy-list row per item, each with the item's text and Edit and Delete buttons that pass
 * that item to primary and secondary. Every kind builds the same rows here.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.android.zdtd.service.R

/** The rows of ContentLambda kind 2's list, by kind: 8 is each item with Edit (the first callback) and Delete (the second). */
class ItemListContent(
    private val items: Collection<*>,
    private val primary: Function1<Any?, *>,
    private val secondary: Function1<Any?, *>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The collection is copied to a list once per invoke so rows can be reached by index; its
        // iteration order sets the row order.
        val list = items.toList()
        scope.items(list.size) { index ->
            val item = list[index]
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the text take whatever width the two buttons leave.
                Text(item.toString(), Modifier.weight(1f))
                // Each button captures its own row's item, so a click acts on the item shown in
                // that row.
                TextButton(onClick = { primary(item) }) { Text(stringResource(R.string.action_edit)) }
                TextButton(onClick = { secondary(item) }) { Text(stringResource(R.string.action_delete)) }
            }
        }
    }
}
