/*
 * Draws the update card from one AppUpdateUiState snapshot and reports every click through the
 * four callbacks, changing no state itself. The progress row appears only while downloading, and
 * the permission row only when the state asks for it. One button's label is chosen from the state,
 * but its click always goes to onDownloadToggle, so the caller decides what that click means. The
 * card recomposes as the state's percent, speed, error and path change.
 */
package unnamed

import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.zdtd.service.R

/**
 * The app-update banner at the top of the main shell (ComposeScreenLambda kind 0): the newer
 * version, the download's progress and speed, and the download/cancel/install and dismiss buttons;
 * without the install permission, allow [onAllow] and decline [onDecline] (SettingsActionHandler 4
 * and 5). Shows nothing unless the state's bannerVisible is set.
 */
@Composable
fun AppUpdateBanner(state: AppUpdateUiState, onDismiss: () -> Unit, onDownloadToggle: () -> Unit, onAllow: () -> Unit, onDecline: () -> Unit) {
    // Returns before the Card, so a hidden banner adds nothing to the layout, not even the 12 dp
    // outer padding.
    if (!state.bannerVisible) return
    Card(Modifier.fillMaxWidth().padding(12.dp)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.app_update_available_title), style = MaterialTheme.typography.titleMedium)
            // A missing remote version name is formatted as an empty string rather than the word
            // null; the local name is always present.
            Text(stringResource(R.string.app_update_version_fmt, state.remoteVersionName ?: "", state.localVersionName))
            if (state.downloading) {
                // The percent is read as 0 to 100 and scaled to the indicator's fraction, so 45
                // gives 0.45; the lambda is read when the bar draws.
                LinearProgressIndicator(progress = { state.downloadPercent / 100f }, modifier = Modifier.fillMaxWidth())
                // Formats bytes per second as a short size with the context's locale and units,
                // e.g. 1536000 becomes about "1.5 MB", and shows it beside the percent.
                val speed = Formatter.formatShortFileSize(LocalContext.current, state.downloadSpeedBytesPerSec)
                Text(stringResource(R.string.app_update_progress_fmt, state.downloadPercent, speed))
            }
            // Independent of the progress row, so both rows can show at once.
            if (state.needsUnknownSourcesPermission) {
                Text(stringResource(R.string.app_update_permission_needed))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = onAllow) { Text(stringResource(R.string.app_update_permission_allow)) }
                    TextButton(onClick = onDecline) { Text(stringResource(R.string.app_update_permission_decline)) }
                }
            }
            // Only a non-null error adds a line, drawn in the scheme's error colour.
            state.errorText?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The first matching branch wins: a running download shows Cancel even when a
                // downloaded path is already set, a finished file shows Install, and otherwise
                // Download.
                val label = when {
                    state.downloading -> R.string.app_update_cancel
                    state.downloadedPath != null -> R.string.app_update_install
                    else -> R.string.app_update_download
                }
                // All three labels share onDownloadToggle, so the caller must read the same state
                // to tell cancel, install and download apart.
                Button(onClick = onDownloadToggle) { Text(stringResource(label)) }
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.app_update_dismiss)) }
            }
        }
    }
}
