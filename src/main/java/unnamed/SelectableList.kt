/*
 * Draws a column of text buttons, one per item, in list order.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** ComposeContent2 kind 4's list: one button per item; a tap hands the item to [onSelect]. */
object SelectableList {
    @JvmStatic
    @Composable
    fun render(items: List<*>, onSelect: (Any?) -> Unit) {
        // Each button's lambda captures its own item; the label is item.toString(), so a null item
        // reads "null".
        Column { for (item in items) TextButton(onClick = { onSelect(item) }) { Text(item.toString()) } }
    }
}
