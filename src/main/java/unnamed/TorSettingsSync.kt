/*
 * Performs a delayed, one-time push of Tor port settings when the UI state allows it. It first
 * checks the enabled, running and proxy states and compares the trimmed SOCKS host and port with
 * the web pair and with the saved config, and it returns early when any blocking condition holds.
 * After a 700 ms wait it checks the state again, marks the operation as running and sends the
 * ports as JSON to the Tor settings endpoint through the view model. A SaveSettingsAction carrying
 * the same state holders handles what follows.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject

class TorSettingsSync(
    private val skipIfRunning: Boolean,
    private val autoEnable: Boolean,
    private val socksPort: Int?,
    private val webPort: Int?,
    private val appSettings: ActionListener,
    private val enabledFlow: MutableState<Boolean>,
    private val prefEnabledFlow: MutableState<Boolean>,
    private val runningFlow: MutableState<Boolean>,
    private val proxyHostFlow: MutableState<String>,
    private val proxyPortFlow: MutableState<String>,
    private val socksHostFlow: MutableState<String>,
    private val socksPortFlow: MutableState<String>,
    private val webHostFlow: MutableState<String>,
    private val webPortFlow: MutableState<String>,
    private val configFlow: MutableState<Pair<String, String>>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val logger: SingleFlightGate
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (
            this.enabledFlow.value ||
                !this.prefEnabledFlow.value ||
                StringUtils2.isRunning(this.runningFlow) ||
                StringUtils2.isProxy(this.proxyHostFlow) ||
                StringUtils2.isInvalid(this.proxyPortFlow)
        ) {
            return
        }
        // Hosts and ports are trimmed before they are compared, so values that differ only in
        // whitespace count as equal.
        val socksConfig = this.socksHostFlow.value.trim() to this.socksPortFlow.value.trim()
        val webConfig = this.webHostFlow.value.trim() to this.webPortFlow.value.trim()
        // The push also stops when SOCKS and web use the same pair, when the SOCKS pair already
        // equals the saved config, when skipIfRunning is false or when autoEnable is true.
        if (
            socksConfig == webConfig ||
                socksConfig == this.configFlow.value ||
                !this.skipIfRunning ||
                this.autoEnable
        ) {
            return
        }
        delay(700L)
        // Conditions are checked again because they may have changed during the delay
        if (
            this.prefEnabledFlow.value &&
                !StringUtils2.isRunning(this.runningFlow) &&
                !StringUtils2.isProxy(this.proxyHostFlow) &&
                !StringUtils2.isInvalid(this.proxyPortFlow)
        ) {
            // The expected pair is read after the delay, so the action compares against the values
            // that were current when the request was sent.
            val expectedConfig = this.socksHostFlow.value.trim() to this.socksPortFlow.value.trim()
            // The running flag is set before the request is sent, and runningFlow is also handed
            // to the action.
            this.runningFlow.value = true
            // A null port leaves its key out of the JSON object, because org.json removes a key
            // that is put with a null value.
            val json = JSONObject()
                .put("t2s_port", this.socksPort)
                .put("t2s_web_port", this.webPort)
            (this.appSettings as AppSettingsViewModel).applyJsonConfig(
                "/api/programs/tor/setting",
                json,
                SaveSettingsAction(
                    expectedConfig,
                    this.context,
                    this.runningFlow,
                    this.webHostFlow,
                    this.webPortFlow,
                    this.configFlow,
                    this.socksHostFlow,
                    this.socksPortFlow,
                    this.scope,
                    this.logger,
                    this.prefEnabledFlow
                )
            )
        }
    }
}
