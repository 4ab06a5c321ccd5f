/*
 * Draws the connections section's screens: a prompt to prepare the geo database, a progress view
 * while it is prepared, and the live view with the world map above one tappable row per
 * connection. The live view gives the view model's world map its connections and loads the geo
 * database once a path appears. It keeps per-host lookup results in remembered state, so a row can
 * show them without a new lookup. linkDns is a separate loader that reads a server config into
 * states the caller owns.
 */
@file:JvmName("DnsLinker")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import android.os.SystemClock
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.text.format.Formatter
import com.android.zdtd.service.R

// The connections section's screens that ScreenContent picks by route (called as DnsLinker.b/k/e).

/** Route "geo": the world-map prompt, whose button (onAction) prepares the geo database. */
@Composable
fun b(modifier: Modifier, onAction: () -> Unit, padding: Float) {
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(padding.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            PageComposableLambda(9).invoke(currentComposer, 0)
            PageComposableLambda(10).invoke(currentComposer, 0)
            Button(onClick = onAction) { Text(stringResource(R.string.world_map_prompt_confirm)) }
        }
    }
}

/** Route "prepare": the geo database is being prepared. */
@Composable
fun k(padding: Float) {
    Column(Modifier.fillMaxWidth().padding(padding.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.geo_database_preparing))
        LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}

/**
 * Any other route: the world map (WorldMapFrame's frame, its markers through EntryFadeLoop over the view
 * model's GpState, located through the geo database), then one row per connection (ConnectionInfo),
 * its colour from the host's seed. Its restart lambda is DrawRowContent.
 */
fun e(items: List<*>, padding: Float, composer: Composer, changed: Int) {
    // A restart group with its own key lets Compose recompose this screen alone when state read
    // inside it changes.
    val c = composer.startRestartGroup(-1325618431)
    val body: @Composable () -> Unit = { Connections(items, padding) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(c, 0)
    @Suppress("UNCHECKED_CAST")
    c.endRestartGroup()?.updateScope(DrawRowContent(items, padding, changed) as (Composer, Int) -> Unit)
}

@Composable
private fun Connections(items: List<*>, padding: Float) {
    val context = LocalContext.current
    val viewModel = viewModel<AppSettingsViewModel>()
    val map = viewModel.worldMap
    // This is reassigned on every recomposition, so the map always draws the latest list.
    map.connections = items.filterIsInstance<ConnectionInfo>()
    val path = viewModel.geoDatabase.state.collectAsState().value.path
    // The effect is keyed on path, so it reruns when the database path changes and does nothing
    // while the path is null. The file is read on the IO dispatcher.
    LaunchedEffect(path) { if (path != null) withContext(Dispatchers.IO) { map.backend.load(path) } }
    LaunchedEffect(map) {
        // The first loop runs in a child coroutine and the second in the effect's own, so the two
        // run side by side instead of the second waiting for the first to return. Both stop when
        // map changes or the screen leaves composition.
        launch { EntryFadeLoop(0, map, this) }
        EntryFadeLoop(1, map, this)
    }
    val particles = map.particles
    // Active particles are the markers shown. For example, 4 of them give a glow of 0.5 below, and
    // 8 or more give the full 1.
    val shown = particles.count { it.active }
    val mapLabel = stringResource(R.string.stats_world_map_fmt, shown)
    // The map is a fixed 220 dp strip, and its label tells screen readers how many markers are
    // shown.
    Canvas(Modifier.fillMaxWidth().height(220.dp).clipToBounds().semantics { contentDescription = mapLabel }) {
        // Busier maps glow more; the centre's rings pulse while any marker shows, clipped to the map's area.
        WorldMapFrame((shown / 8f).coerceAtMost(1f), particles, if (shown > 0) 1f else 0f, map.time, map.routes, 1f, map.tracks).invoke(this)
    }
    // A tap on a row selects it and looks its host up (NavigationBackAction kind 0); a result counts
    // as fresh for 5 minutes, and a fresh one is shown again without a new lookup.
    val selected = remember { mutableStateOf<Any?>(null) }
    val name = remember { mutableStateOf<Any?>("") }
    val place = remember { mutableStateOf<Any?>("") }
    val handled = remember { mutableStateOf<Any?>(false) }
    val result = remember { mutableStateOf<Any?>(null) }
    val lookedUp = remember { mutableStateOf<Any?>(emptyMap<String, Long>()) }
    val freshSince = remember { mutableStateOf<Any?>(0L) }
    val loading = remember { mutableStateOf<Any?>(false) }
    val results = remember { mutableStateMapOf<String, HostLookup>() }
    // This is resolved here because stringResource needs composition and cannot be called from the
    // click handler below.
    val unknown = stringResource(R.string.stats_host_unknown)
    (result.value as? HostLookup)?.let { r ->
        LaunchedEffect(r) {
            results[r.key] = r
            // A new map is built instead of changing the old one, so the state sees a different
            // value and its readers recompose.
            @Suppress("UNCHECKED_CAST")
            lookedUp.value = (lookedUp.value as Map<String, Long>) + (r.key to SystemClock.uptimeMillis())
        }
    }
    Column(Modifier.fillMaxWidth().padding(horizontal = padding.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // An empty list shows only this line, and the map above still draws.
        if (items.isEmpty()) Text(stringResource(R.string.stats_connections_empty), style = MaterialTheme.typography.bodySmall)
        for (item in items) {
            val c = item as ConnectionInfo
            // This key is a row's identity. For example, protocol "tcp", host "h" and port 443
            // give "tcp h:443", and the key is used both for the cache and for the selection.
            val key = c.protocol + " " + c.host + ":" + c.port
            Row(Modifier.clickable {
                // 300000 ms is the 5 minutes, so freshSince is set that far back from the tap's
                // uptime before the lookup starts.
                freshSince.value = SystemClock.uptimeMillis() - 300_000L
                NavigationBackAction(key, viewModel, c.host, selected, name, place, handled, result, lookedUp, freshSince, loading, unknown).invoke()
            }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // The connection's colorSeed is used as the hue, so equal seeds give dots of the
                // same colour.
                Box(Modifier.size(8.dp).background(Color.hsv(c.colorSeed.toFloat(), 0.7f, 0.9f), CircleShape))
                Text(
                    stringResource(R.string.stats_connection_fmt, c.protocol, c.host, c.port, c.state,
                        Formatter.formatShortFileSize(context, c.sentBytes), Formatter.formatShortFileSize(context, c.receivedBytes)),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Only the selected row gets the lookup line.
            if (selected.value == key) {
                val cached = results[key]
                Text(
                    when {
                        // A running lookup wins. Next comes a handled result found in the cache,
                        // and otherwise the raw name and place states are shown.
                        loading.value == true -> stringResource(R.string.stats_host_lookup_running)
                        handled.value == true && cached != null -> stringResource(R.string.stats_host_lookup_fmt, cached.nameText(unknown), cached.placeText(unknown))
                        else -> stringResource(R.string.stats_host_lookup_fmt, name.value.toString(), place.value.toString())
                    },
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }
    }
}

/**
 * DnsBootstrapAction kind 2: the first server's config of sing-box's [profile] read into [config]
 * ({base}/servers/{server}/config); [busy] while it loads, [loaded] after, [failed] when it can't be read.
 */
fun linkDns(
    vm: AppSettingsViewModel, profile: String, busy: androidx.compose.runtime.MutableState<Any?>, config: androidx.compose.runtime.MutableState<Any?>,
    loaded: androidx.compose.runtime.MutableState<Any?>, failed: androidx.compose.runtime.MutableState<Any?>, server: String,
) {
    // busy rises before the request and falls in the callback. On a null reply config becomes
    // empty and failed becomes true, and loaded is set either way.
    busy.value = true
    vm.runWithCallbackAlt({ text: String? ->
        config.value = text.orEmpty()
        failed.value = text == null
        loaded.value = true
        busy.value = false
    }, vm.profilePath("sing-box", profile, "servers/" + ZdtdApiClient.urlEncode(server) + "/config"))
}
