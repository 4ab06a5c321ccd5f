/*
 * Holds the text helpers and composables for a profile's app list and for the probe screen.
 * parseEntries trims each line, drops blanks and # lines and keeps the first-seen order without
 * duplicates, so " a\n#x\n\na" gives {a}. The text parse removes every whitespace character. The
 * composable parse lays out one probe event, and c draws one row of the app picker. Both
 * composables take their data only from their arguments and report clicks through the lambdas they
 * are given; ProbeField is the label-over-value pair that the probe screen repeats.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import com.android.zdtd.service.ui.AppIcon
import com.android.zdtd.service.ui.InstalledApp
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
    @JvmStatic
    fun parseEntries(text: String): Set<String> =
        text.lineSequence().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.toCollection(LinkedHashSet())

    /** A host field's text as ValueSetter kind 0 stores it: without spaces. */
    @JvmStatic
    fun parse(text: String): String = text.filterNot { it.isWhitespace() }

    /**
     * This overload differs from parse(String) by its argument types, so the two never clash.
     */
    @JvmStatic
    @Composable
    fun parse(event: ProxyInfoProbeEvent?, onClose: () -> Unit) {
        // The column scrolls so the nine fields and the button stay reachable on short screens;
        // the padding comes after verticalScroll, so it scrolls with the content.
        Column(
            Modifier.verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(stringResource(R.string.probe_title), style = MaterialTheme.typography.headlineSmall)
            // A null event shows only the no-event text, but the close button below is drawn in
            // both cases.
            if (event == null) {
                Text(stringResource(R.string.probe_no_event))
            } else {
                ProbeField(R.string.probe_event_type, event.eventType)
                ProbeField(R.string.probe_package_name, event.packageName)
                ProbeField(R.string.probe_packages, event.packagesCsv)
                // Numeric fields are turned to text here; a uid left at IntUtils' default shows as
                // -1.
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

    /**
     * The app picker's row (AppConflictRow): icon, label and package name with the selection's
     * checkbox (a system app's chip before it), and under it the conflict text (a move in the
     * tertiary colour, as it is approved on save; a duplicate in the error colour). A duplicate
     * can't be chosen (allowOverride false).
     */
    @JvmStatic
    @Composable
    fun c(app: InstalledApp, selected: Boolean, enabled: Boolean, icons: Map<*, *>, allowOverride: Boolean, subtitle: String?, autoApprove: Boolean = false, onClick: () -> Unit) {
        // The row is clickable only when enabled and allowOverride are both true; otherwise the
        // padding still applies but taps do nothing.
        Column(Modifier.fillMaxWidth().then(if (enabled && allowOverride) Modifier.clickable(onClick = onClick) else Modifier).padding(horizontal = 10.dp, vertical = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The cast is unchecked, so the map must hold String keys and ImageBitmap values
                // by the time AppIcon reads it.
                @Suppress("UNCHECKED_CAST")
                AppIcon(app.packageName, icons as SnapshotStateMap<String, ImageBitmap>)
                // weight(1f) gives the texts the space left after the icon, chip and checkbox, so
                // long labels ellipsize instead of pushing the checkbox off the row.
                Column(Modifier.weight(1f).padding(horizontal = 10.dp)) {
                    Text(app.label, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(app.packageName, style = MaterialTheme.typography.bodySmall, fontFamily = FontFamily.Monospace, maxLines = 1)
                }
                // A system app carries the "System" chip (DialogContent2 kind 4's label).
                if (app.isSystem) AssistChip(onClick = {}, label = { androidx.compose.runtime.remember { DialogContent2(4) }.invoke(androidx.compose.runtime.currentComposer, 0) }, enabled = false)
                // onCheckedChange is null, so the box only shows the state, and taps reach onClick
                // through the row.
                Checkbox(selected, onCheckedChange = null, enabled = enabled && allowOverride)
            }
            if (subtitle != null) {
                // autoApprove picks the tertiary colour for a move and the error colour otherwise;
                // with no subtitle, nothing is drawn under the row.
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = if (autoApprove) MaterialTheme.colorScheme.tertiary else MaterialTheme.colorScheme.error)
            }
        }
    }

    /**
     * Label above value; the spacing between fields comes from the parent column's 8 dp
     * arrangement.
     */
    @Composable
    private fun ProbeField(label: Int, value: String) {
        Column {
            Text(stringResource(label), style = MaterialTheme.typography.labelMedium)
            Text(value)
        }
    }
}
