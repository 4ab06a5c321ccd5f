/*
 * Collects ready-made composable lambdas for labels and an icon, so card code can pass the same
 * instance as a slot instead of building a new lambda each time. It also holds a chip pair for the
 * protocol choice and a text-change handler that either filters port input or writes a field's
 * state.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.android.zdtd.service.R

/** The labels and the icon that SingboxSettingsContent's cards show (composable lambdas). */
object SingBoxCardLabels {
    /**
     * Each label resolves its string resource when it is composed, not when the object is created,
     * so a locale change shows in the next composition.
     */
    @JvmField val port: @Composable () -> Unit = { Text(stringResource(R.string.singbox_port_label)) }
    @JvmField val tun: @Composable () -> Unit = { Text(stringResource(R.string.tun_name_label)) }
    @JvmField val dns: @Composable () -> Unit = { Text(stringResource(R.string.singbox_vpn_dns_label)) }
    @JvmField val dnsSupport: @Composable () -> Unit = { Text(stringResource(R.string.singbox_vpn_dns_support)) }
    @JvmField val vpnShort: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.singbox_switch_to_vpn_short)) }
    @JvmField val transparentProfile: @Composable () -> Unit = { Text(stringResource(R.string.singbox_transparent_profile_label)) }
    /**
     * Unlike the fields, text returns a new lambda on every call, and that lambda shows the given
     * string as it is.
     */
    @JvmStatic fun text(text: String): @Composable () -> Unit = { Text(text) }
    @JvmField val refreshIcon: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, stringResource(R.string.common_refresh)) }
}

/** A transparent profile's protocol, tcp or tcp_udp (ProtocolSelector's content). */
@Composable
fun SingBoxProtocolChips(selected: String, onChange: (String) -> Unit) {
    // The values tcp and tcp_udp are what the chips compare and send through onChange; the labels
    // are only shown.
    for ((value, label) in listOf("tcp" to "TCP", "tcp_udp" to "TCP+UDP")) {
        FilterChip(selected == value, { onChange(value) }, { Text(label) })
    }
}

/** A text field's change: kind 2 keeps the digits of a port (at most 5), kinds 17/18 set the field's state. */
class ChangeHandler(private val target: Any, private val kind: Int) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        // Non-digits are dropped before the length cap: "80a8081" becomes 808081 and then 80808.
        // The cleaned text goes to the target as a function, while the other kinds cast the target
        // to a MutableState and write it directly.
        if (kind == 2) (target as (String) -> Unit)(text.filter { it.isDigit() }.take(5))
        else (target as MutableState<String>).value = text
    }
}
