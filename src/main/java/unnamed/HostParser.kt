package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.zdtd.service.R

/** The probe details screen: one proxy-info probe event, field by field, and a close button. */
object HostParser {
    /** A profile's app list ({base}/apps/user): one package a line, blanks and # comments left out. */
    fun parseEntries(text: String): Set<String> =
        text.lineSequence().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.toCollection(LinkedHashSet())

    @JvmStatic
    @Composable
    fun parse(event: ProxyInfoProbeEvent?, onClose: () -> Unit) {
        Column(
            Modifier.verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(stringResource(R.string.probe_title), style = MaterialTheme.typography.headlineSmall)
            if (event == null) {
                Text(stringResource(R.string.probe_no_event))
            } else {
                ProbeField(R.string.probe_event_type, event.eventType)
                ProbeField(R.string.probe_package_name, event.packageName)
                ProbeField(R.string.probe_packages, event.packagesCsv)
                ProbeField(R.string.probe_uid, event.uid.toString())
                ProbeField(R.string.probe_proto, event.proto)
                ProbeField(R.string.probe_ports_hint, event.portsHint)
                ProbeField(R.string.probe_hit_count, event.hitCount.toString())
                ProbeField(R.string.probe_window_secs, event.windowSecs.toString())
                ProbeField(R.string.probe_source, event.source)
            }
            Button(onClick = onClose) { Text(stringResource(R.string.probe_close)) }
        }
    }

    @Composable
    private fun ProbeField(label: Int, value: String) {
        Column {
            Text(stringResource(label), style = MaterialTheme.typography.labelMedium)
            Text(value)
        }
    }
}
