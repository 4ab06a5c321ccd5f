package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.zdtd.service.R

/** The setup wizard: the screen of the step that the view model is at. */
@Composable
fun SetupScreen(viewModel: AppSettingsViewModel) {
    val state by viewModel.appStateFlow.collectAsState()
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            when (state.setupStep) {
                SetupStep.WELCOME -> WelcomeStep(onAccept = viewModel::acceptWelcome)
                else -> Unit
            }
        }
    }
}

@Composable
private fun WelcomeStep(onAccept: () -> Unit) {
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.setup_welcome_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.setup_welcome_body))
        Button(onClick = onAccept) { Text(stringResource(R.string.setup_welcome_accept)) }
    }
}
