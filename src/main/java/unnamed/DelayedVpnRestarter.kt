/*
 * Restarts the VPN profile after a 700 ms delay by passing commandSink a copy of its settings that
 * carries the trimmed rule text. It does this only when restarts aren't skipped, nothing is busy,
 * and VPN and auto-restart are both enabled.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedVpnRestarter(
    private val skipRestart: Boolean,
    private val isBusy: Boolean,
    private val vpnEnabled: Boolean,
    private val autoRestart: Boolean,
    private val commandSink: (SingBoxProfileSettings) -> Unit,
    private val vpnConfig: SingBoxProfileSettings,
    private val extraArgs: List<String>,
    private val textInput: MutableState<String>,
) {
    suspend fun run() {
        if (skipRestart || isBusy) return
        if (!vpnEnabled || !autoRestart) return
        delay(700)
        val rules = textInput.value.trim().toString()
        commandSink(SingBoxProfileSettings.copy(vpnConfig, "vpn", null, null, rules, extraArgs, 6))
    }
}
