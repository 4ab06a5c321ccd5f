/*
 * Composables for the main shell's tabs. B draws each tab inside an AnimatedContent keyed on the
 * tab, and hands the Apps tab a RouteState that reads the route through rememberUpdatedState and
 * writes it through onRoute, so the shell keeps ownership of the route. Home and Stats collect the
 * UiState flow and the view model's flows. Home's buttons launch toggle and restart work on the
 * view model. Stats builds its rows and totals from the report only while the daemon is online.
 * Support builds three links from string resources and opens each with ACTION_VIEW.
 */
@file:JvmName("qc1")

package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.ui.platform.LocalContext
import com.android.zdtd.service.ui.SupportLink
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.zdtd.service.R
import com.android.zdtd.service.UiState
import com.android.zdtd.service.ui.AppsRoute
import com.android.zdtd.service.ui.AppsTab
import com.android.zdtd.service.ui.Tab
import com.android.zdtd.service.ui.TabContentTransform
import kotlinx.coroutines.flow.StateFlow

/**
 * The main shell's tab host, as ComposeScreenLambda kind 0 calls it: the tab's content, sliding
 * between tabs (TabContentTransform). The Apps route comes as its value with its setter
 * (StateConsumer) and its step (StateBiConsumer), which the back key takes to the route above.
 */
@Composable
fun B(
    tab: Tab,
    uiStateFlow: StateFlow<UiState>,
    route: AppsRoute,
    onRoute: (AppsRoute) -> Unit,
    onRouteStep: (Any?, Any?) -> Unit,
    viewModel: AppSettingsViewModel,
    snackHost: SnackbarHostState,
    compact: Boolean,
) {
    // Holds the latest route, so the RouteState remembered below reads the current value without
    // being rebuilt on every route change.
    val current = rememberUpdatedState(route)
    // Keyed on onRoute: a new setter yields a new RouteState, while the same setter keeps one
    // object, so the Apps tab sees a stable MutableState.
    val appsRoute = remember(onRoute) { RouteState(current, onRoute) }
    // Back is handled only on the Apps tab away from the list; on the list or on another tab, the
    // key falls through to the handlers below.
    BackHandler(tab == Tab.APPS && route != AppsRoute.List) {
        // Profile with programId 3 steps back to Program(3); any other non-list route steps to
        // List. onRouteStep receives both the old route and the new one.
        onRouteStep(route, if (route is AppsRoute.Profile) AppsRoute.Program(route.programId) else AppsRoute.List)
    }
    // Branch on shown, not tab: during a transition the outgoing tab is still drawn with its own
    // value.
    AnimatedContent(targetState = tab, transitionSpec = TabContentTransform, label = "tab") { shown ->
        when (shown) {
            Tab.HOME -> HomeTab(viewModel, uiStateFlow)
            Tab.STATS -> StatsTab(uiStateFlow, compact, viewModel)
            Tab.APPS -> AppsTab(viewModel, appsRoute, snackHost)
            Tab.SUPPORT -> SupportTab()
        }
    }
}

/** The Apps route as the Apps tab takes it: read from the shell's state, written through its setter. */
private class RouteState(val current: State<AppsRoute>, val onRoute: (AppsRoute) -> Unit) : MutableState<AppsRoute> {
    /**
     * Nothing is stored here. A write calls onRoute, and a read returns the route the shell passed
     * on its latest composition.
     */
    override var value: AppsRoute
        get() = current.value
        set(value) = onRoute(value)

    /**
     * Destructuring yields the current route first.
     */
    override fun component1() = value

    /**
     * The second component is the shell's setter itself, not a setter bound to this object.
     */
    override fun component2() = onRoute
}

/** Home: the daemon's state, the start/stop button and the daemon's log. */
@Composable
private fun HomeTab(viewModel: AppSettingsViewModel, uiStateFlow: StateFlow<UiState>) {
    // The status picks the label and disables both buttons while it is CHECKING.
    val status by viewModel.status.collectAsState()
    val ui by uiStateFlow.collectAsState()
    val label = stringResource(
        when (status) {
            CheckState.RUNNING -> R.string.home_status_running
            CheckState.STOPPED -> R.string.home_status_stopped
            CheckState.CHECKING -> R.string.home_status_checking
        }
    )
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The status text (StatusTextContent kind 5: home_daemon_status_fmt over the state's label).
        ProvideTextStyle(MaterialTheme.typography.titleMedium) { remember(label) { StatusTextContent(label, 5) }.invoke(currentComposer, 0) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Disabled while a toggle is in flight, so a second tap cannot start another before
            // togglingService clears.
            Button(onClick = { viewModel.launch { viewModel.toggleService() } }, enabled = status != CheckState.CHECKING && !ui.togglingService) {
                Text(stringResource(if (status == CheckState.RUNNING) R.string.home_stop else R.string.home_start))
            }
            // The restart button follows the same rule, keyed on restartingDaemon instead.
            Button(onClick = { viewModel.launch { viewModel.serviceRestartJob() } }, enabled = status != CheckState.CHECKING && !ui.restartingDaemon) {
                Text(stringResource(R.string.home_restart))
            }
        }
        // The log card (ContentLambda kind 0): its menu and chip pick the daemon's log or the app's.
        val menuOpen = remember { mutableStateOf(false) }
        // The daemon log is shown first, and the card's menu and chip flip these two states.
        val daemonShown = remember { mutableStateOf(true) }
        val appLog by viewModel.installFlow.collectAsState()
        // The daemon log "a\n\nb\n" becomes ["a", "b"] because blank lines are dropped. Each app
        // log entry becomes "timestamp level message".
        val lines = if (daemonShown.value) ui.daemonLog.lines().filter { it.isNotBlank() } else appLog.map { "${it.timestamp} ${it.level} ${it.message}" }
        val card = ContentLambda(menuOpen, stringResource(R.string.home_daemon_logs_title), daemonShown, stringResource(R.string.logs_app), lines, 0)
        // weight(1f) gives the card the Column's remaining height below the buttons.
        Card(Modifier.fillMaxWidth().weight(1f)) { card.invoke(this, currentComposer, 0) }
    }
}

/** Stats: per-process count, CPU and memory from the daemon's status (StatsProvider), with totals; offline when it is down. */
@Composable
private fun StatsTab(uiStateFlow: StateFlow<UiState>, compact: Boolean, viewModel: AppSettingsViewModel) {
    val ui by uiStateFlow.collectAsState()
    val report = ui.status
    @Suppress("UNCHECKED_CAST")
    val rows = if (ui.daemonOnline && report != null) StatsProvider(report, 1).invoke() as List<ProcEntry> else null
    // Read through State, so the card, remembered only on compact, still sees the latest online
    // flag.
    val running = rememberUpdatedState(rows != null)
    // The running count counts up to the daemon's figure (ProgressAnimator kind 0).
    val count = remember { mutableLongStateOf(0L) }
    // Rows with counts 2 and 3 give a target of 5. When offline, the target is 0.
    val target = (rows?.sumOf { it.metrics.count } ?: 0).toLong()
    // Keyed on target, so each new sum cancels the running animation and starts a new one toward
    // it.
    LaunchedEffect(target) { ProgressAnimator(0, count, target).run(this) }
    // count and running are states, so their changes reach the card without rebuilding it.
    val card = remember(compact) { StatsProcessesContent(compact, running, count, 1) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(if (compact) 8.dp else 16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // The processes card: its title, then the running count or the offline state.
        card.invoke(this, currentComposer, 0)
        if (rows != null) {
        // Computed only when rows exist, which means report is non-null here.
        val total = StatsProvider(report, 0).invoke() as ProcAggregate
        // The total line takes its count from target and its CPU and memory from the aggregate.
        Text(stringResource(R.string.stats_row_fmt, stringResource(R.string.stats_total), target.toInt(), total.cpuPercent, total.rssMb))
        for (row in rows) {
            // Each process uses the same row format as the total line, in a smaller style.
            Text(stringResource(R.string.stats_row_fmt, row.name, row.metrics.count, row.metrics.cpuPercent, row.metrics.rssMb), style = MaterialTheme.typography.bodySmall)
        }
        }
        // Traffic and connections, with or without the daemon.
        StatsConnections(viewModel, compact)
    }
}

/** Support: the header card (ScreenContentLambda kind 10), then one card per link whose Open (kinds 11-13) opens its address (ACTION_VIEW). */
@Composable
private fun SupportTab() {
    val context = LocalContext.current
    // Each entry is read from resources: title, description, address and icon.
    val links = listOf(
        SupportLink(stringResource(R.string.support_link_source), stringResource(R.string.support_link_source_desc), stringResource(R.string.support_link_source_url), Icons.Default.Info),
        SupportLink(stringResource(R.string.support_link_issues), stringResource(R.string.support_link_issues_desc), stringResource(R.string.support_link_issues_url), Icons.Default.Warning),
        SupportLink(stringResource(R.string.support_link_chat), stringResource(R.string.support_link_chat_desc), stringResource(R.string.support_link_chat_url), Icons.Default.Email),
    )
    LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // The header card comes before the links.
        item { ScreenContentLambda(10).invoke(this, currentComposer, 0) }
        // The index picks the button's label: 0, 1 and 2 give kinds 11, 12 and 13. Adding a fourth
        // link would ask for kind 14.
        itemsIndexed(links) { index, link ->
            Card(Modifier.fillMaxWidth()) {
                Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Icon(link.icon, contentDescription = null)
                    Column(Modifier.weight(1f)) {
                        Text(link.title, style = MaterialTheme.typography.titleSmall)
                        Text(link.subtitle, style = MaterialTheme.typography.bodySmall)
                    }
                    // The address is parsed from the string resource and opened by whatever
                    // activity handles ACTION_VIEW for it.
                    Button(onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url))) }) {
                        ScreenContentLambda(11 + index).invoke(this, currentComposer, 0)
                    }
                }
            }
        }
    }
}
