/*
 * Column with one text per list item, made with toString, followed by a row in which Edit runs
 * onFirst and Delete runs onSecond.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.zdtd.service.R

/** ListContent's body: a line of text an item, then the first and second actions. */
@Composable
fun ListPanel(list: List<*>, onFirst: () -> Unit, onSecond: () -> Unit) = Column {
    // A null item prints as "null".
    list.forEach { Text(it.toString()) }
    Row {
        TextButton(onFirst) { Text(stringResource(R.string.action_edit)) }
        TextButton(onSecond) { Text(stringResource(R.string.action_delete)) }
    }
}
