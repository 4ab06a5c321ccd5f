@file:JvmName("qc1")

package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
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
 * between tabs (TabContentTransform).
 */
@Composable
fun B(
    tab: Tab,
    uiStateFlow: StateFlow<UiState>,
    appsRoute: MutableState<AppsRoute>,
    viewModel: AppSettingsViewModel,
    snackHost: SnackbarHostState,
    compact: Boolean,
) {
    AnimatedContent(targetState = tab, transitionSpec = TabContentTransform, label = "tab") { shown ->
        when (shown) {
            Tab.HOME -> HomeTab(viewModel)
            Tab.STATS -> Unit
            Tab.APPS -> AppsTab(viewModel, appsRoute, snackHost)
            Tab.SUPPORT -> Unit
        }
    }
}

/** Home: the daemon's state and the start/stop button. */
@Composable
private fun HomeTab(viewModel: AppSettingsViewModel) {
    val status by viewModel.status.collectAsState()
    val label = stringResource(
        when (status) {
            CheckState.RUNNING -> R.string.home_status_running
            CheckState.STOPPED -> R.string.home_status_stopped
            CheckState.CHECKING -> R.string.home_status_checking
        }
    )
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.home_daemon_status_fmt, label), style = MaterialTheme.typography.titleMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { viewModel.launch { viewModel.toggleService() } }, enabled = status != CheckState.CHECKING) {
                Text(stringResource(if (status == CheckState.RUNNING) R.string.home_stop else R.string.home_start))
            }
        }
    }
}
