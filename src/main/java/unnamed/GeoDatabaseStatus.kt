/*
 * Draws the geo database status in white text: a title, then either a progress line while
 * preparing or the error with a retry button. The wide variant only adds 8 dp around the modifier,
 * so its content sits 20 dp in from the edge, against 12 dp in the compact one.
 */
@file:JvmName("DnsLinker")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.zdtd.service.R

/**
 * The world map's geo database status (ContentRenderer kind 0 calls it as DnsLinker.showGeoDatabaseStatus): the title, then the preparation
 * running, or its error with the retry button; nothing more once it is ready.
 */
@Composable
fun showGeoDatabaseStatus(state: GeoDatabaseState, title: String, onRetry: () -> Unit, modifier: Modifier) {
    // Light text: ContentRenderer kind 0 lays the status on a near-black box.
    CompositionLocalProvider(LocalContentColor provides Color.White) { Column(modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        // The controller never sets preparing and errorText together, so at most one of these
        // blocks shows. Once a path is set, only the title remains.
        if (state.preparing) {
            Text(stringResource(R.string.geo_database_preparing))
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        state.errorText?.let {
            Text(stringResource(R.string.geo_database_failed_fmt, it), color = MaterialTheme.colorScheme.error)
            // onRetry belongs to the caller, and this view holds no state, so it shows the next
            // status only when it is recomposed with that status.
            Button(onClick = onRetry) { Text(stringResource(R.string.geo_database_retry)) }
        }
    } }
}

/** The same status on a wide screen (ContentRenderer kind 0 when not compact): the same card with more room. */
@Composable
fun showGeoDatabaseStatusFull(state: GeoDatabaseState, title: String, onRetry: () -> Unit, modifier: Modifier) =
    showGeoDatabaseStatus(state, title, onRetry, modifier.padding(8.dp))
