/*
 * Supplies the small composable pieces of the myproxy upstream form and the ports card, plus
 * parsePorts, which PriorityField uses to read the ports field. PriorityField parses the ports
 * text again on every recomposition and checks the priority text against those ports with
 * normalizeProfileChain. The labels and transitions are top-level values created once and shared
 * by every caller. Both field composables write straight into the caller's MutableState, so the
 * caller owns the text and reads it back.
 */
@file:JvmName("ProxyFormKt")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.android.zdtd.service.R

/*
 * The myproxy upstream form's pieces (ProxySettingsLambda case 2): the field
 * captions, the fields' labels, the ports' parse, the priority block's transitions and its field;
 * and the screen's ports card (PortSectionLambda).
 */

/** A field's caption above it. */
@Composable
fun FieldLabel(text: String) {
    Text(text, style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.Medium)
}

/** The upstream's ports ("1080" or "1080,1081"): the list, or null when a part is not a port. */
fun parsePorts(text: String): List<*>? = ProxySettingsSupport.parsePortList(text.trim())?.takeIf { it.isNotEmpty() }

/**
 * Kept as top-level values, so every field reuses one lambda instance rather than building a new
 * one each composition.
 */
@JvmField val hostLabel: @Composable () -> Unit = { Text(stringResource(R.string.myproxy_host_label)) }
@JvmField val portsLabel: @Composable () -> Unit = { Text(stringResource(R.string.myproxy_ports_label)) }
@JvmField val balanceLabel: @Composable () -> Unit = { Text(stringResource(R.string.myproxy_backend_mode_balance)) }
@JvmField val priorityLabel: @Composable () -> Unit = { Text(stringResource(R.string.myproxy_backend_mode_priority)) }
@JvmField val userLabel: @Composable () -> Unit = { Text(stringResource(R.string.myproxy_user_label)) }
@JvmField val passLabel: @Composable () -> Unit = { Text(stringResource(R.string.myproxy_pass_label)) }

/** The priority block fades and unfolds in, and folds away. */
@JvmField val priorityEnter: EnterTransition = fadeIn(tween(160)) + expandVertically(tween(180))
/**
 * On exit the 120 ms fade ends before the 150 ms shrink, so the block is already invisible for the
 * last 30 ms of folding.
 */
@JvmField val priorityExit: ExitTransition = fadeOut(tween(120)) + shrinkVertically(tween(150))

/**
 * The priority block (UpstreamPriorityContentLambda): the ports in the order they are tried, one of the
 * upstream's ports each; an order that names another port is marked.
 */
@Composable
fun PriorityField(priority: MutableState<String>, ports: State<String>) {
    // When the ports text has no usable ports, parsed is null and the priority is never marked
    // wrong, since there is nothing to check it against.
    val parsed = parsePorts(ports.value)
    // normalizeProfileChain gives "" for blank text, so an empty priority counts as valid. It
    // gives null for a port outside the list or a repeated one, for example "1082" when the ports
    // are 1080,1081.
    val valid = parsed == null || ProxySettingsSupport.normalizeProfileChain(priority.value, parsed) != null
    OutlinedTextField(
        priority.value, { priority.value = it }, Modifier.fillMaxWidth(), singleLine = true, isError = !valid,
        label = { Text(stringResource(R.string.myproxy_priority_label)) },
        supportingText = { Text(stringResource(if (valid) R.string.myproxy_priority_hint else R.string.myproxy_priority_invalid)) },
    )
}

/** The ports card (PortSectionLambda): the t2s port, the web panel port and whether they are being saved. */
@Composable
fun PortFields(port: MutableState<String>, webPort: MutableState<String>, busy: State<Boolean>) {
    // Nothing here parses the two port texts; busy only swaps the hint line for the saving
    // message.
    Column(Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(port.value, { port.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.myproxy_t2s_port_label)) }, singleLine = true)
        OutlinedTextField(webPort.value, { webPort.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.myproxy_t2s_web_port_label)) }, singleLine = true)
        Text(stringResource(if (busy.value) R.string.myproxy_ports_saving else R.string.myproxy_ports_autosave_hint), style = MaterialTheme.typography.bodySmall)
    }
}
