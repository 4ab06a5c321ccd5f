/*
 * Polls the view model for a traffic total and the connection list every three seconds while
 * shown, and picks one of three screens from the geo database's state. The collected geo state's
 * path and preparing flag choose the route, "list", "prepare" or "geo", handed to a remembered
 * ScreenContent. An error text adds a status box first.
 */
package unnamed

import android.text.format.Formatter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.zdtd.service.R
import kotlinx.coroutines.delay

/**
 * The Stats tab's traffic counter and connections, read every 3 s while it shows, and
 * ScreenContent's screen for the geo database's state: the world-map prompt, its preparation,
 * then the connections; the status card with Retry when the preparation failed.
 */
@Composable
fun StatsConnections(viewModel: AppSettingsViewModel, compact: Boolean) {
    val context = LocalContext.current
    var traffic by remember { mutableStateOf<Long?>(null) }
    var connections by remember { mutableStateOf(emptyList<ConnectionInfo>()) }
    // Keyed on Unit, the effect starts once on entering composition and is cancelled on leaving;
    // the cancellation ends the loop at delay. restore runs before the first read.
    LaunchedEffect(Unit) {
        viewModel.geoDatabase.restore()
        while (true) {
            // traffic stays null until the first read returns, and the traffic line is left out
            // while it is null.
            traffic = viewModel.readTraffic()
            connections = viewModel.readConnections()
            delay(3000L)
        }
    }
    val geoState = viewModel.geoDatabase.state.collectAsState()
    val geo by geoState
    traffic?.let { Text(stringResource(R.string.stats_traffic_fmt, Formatter.formatShortFileSize(context, it))) }
    Text(stringResource(R.string.stats_connections_title), style = MaterialTheme.typography.titleSmall)
    if (geo.errorText != null) {
        // The status box (ContentRenderer kind 0) fills the map's place (its height).
        val title = stringResource(R.string.world_map_prompt_title)
        Box(Modifier.fillMaxWidth().height(220.dp)) { ContentRenderer(0, title, viewModel.geoDatabase, geoState, compact).invoke(this, currentComposer, 0) }
    }
    // The path wins: a state with both a path and preparing set goes to "list".
    val route = when {
        geo.path != null -> "list"
        geo.preparing -> "prepare"
        else -> "geo"
    }
    val padding = if (compact) 8f else 12f
    // The screen object is rebuilt only when connections or padding change; its prepare lambda is
    // the one captured at that build.
    val content = remember(connections, padding) { ScreenContent(Modifier, { viewModel.geoDatabase.prepare() }, padding, connections) }
    content.invoke(route, currentComposer, 0)
}
