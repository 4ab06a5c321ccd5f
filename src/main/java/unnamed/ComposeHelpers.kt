/*
 * Composable entry points, exposed as static methods for Java callers, for the setup wizard, the
 * root prompts, the reboot button with its cooldown, the Zygisk warning card and the startup
 * probe. Each one draws Material 3 widgets from the state it is given and sends every user action
 * back through its callback parameters; none of them writes the setup state itself. Smaller pieces
 * come from the app's content classes, run in the current scope through the private content
 * helper, and from string resources. Local state, such as cooldown seconds, expanded flags and the
 * pulse and progress animations, lives in remember and is driven by LaunchedEffect coroutines.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.zdtd.service.R

/** Composables that the Java classes call. */
object ComposeHelpers {
    /** Runs one of the content classes (a Function3 of scope, composer, changed) in [S]'s scope. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun <S> S.content(block: Function3<*, *, *, *>) = (block as @Composable S.() -> Unit)()

    /**
     * The setup wizard's body (SingboxImportLambda mode 0 hands it the root status, the wizard's
     * state and its actions): the step that the state is at.
     */
    @JvmStatic
    @Composable
    fun InstallProgressSection(
        permissionStatus: PermissionStatus,
        state: SetupUiState,
        onAcceptWelcome: () -> Unit,
        onRequestRoot: () -> Unit,
        onInstall: () -> Unit,
        onSaveZip: () -> Unit,
        onDismissZipSaved: () -> Unit,
        onReboot: () -> Unit,
        onToggleConflict: (String, Boolean) -> Unit,
        onFinish: () -> Unit,
        onToggleZygisk: (Boolean) -> Unit,
        onZygiskConfirm: () -> Unit,
        onZygiskCancel: () -> Unit,
        onRetryStartup: () -> Unit,
        onReinstall: () -> Unit,
    ) {
        MaterialTheme {
            // One full-screen Surface gives every step its background and content color.
            Surface(Modifier.fillMaxSize()) {
                Column(
                    // The reboot step's content fills the screen and scrolls itself.
                    if (state.setupStep == SetupStep.REBOOT) Modifier.fillMaxSize()
                    else Modifier.verticalScroll(rememberScrollState()).padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The when covers every SetupStep. DONE draws nothing, because ComposeContent
                    // stops showing the wizard once setup reaches DONE.
                    when (state.setupStep) {
                        SetupStep.WELCOME -> {
                            Text(stringResource(R.string.setup_welcome_title), style = MaterialTheme.typography.headlineSmall)
                            Text(stringResource(R.string.setup_welcome_body))
                            Button(onClick = onAcceptWelcome) { Text(stringResource(R.string.setup_welcome_accept)) }
                        }
                        SetupStep.ROOT -> {
                            Text(stringResource(R.string.setup_root_title), style = MaterialTheme.typography.headlineSmall)
                            // Only a DENIED status adds the root-required line; any other status
                            // shows just the title and the request button.
                            if (permissionStatus == PermissionStatus.DENIED) Text(stringResource(R.string.log_root_access_required))
                            // The button's label comes from DialogContent kind 6 rather than from
                            // a string here.
                            Button(onClick = onRequestRoot) { content(DialogContent(6)) }
                        }
                        SetupStep.INSTALL -> {
                            Text(stringResource(R.string.setup_install_title), style = MaterialTheme.typography.headlineSmall)
                            // The notice card appears only when installNotice is non-null, and its
                            // body is SetupContentLambda kind 1.
                            if (state.installNotice != null) Card { content(SetupContentLambda(state, 1)) }
                            // The install-method row is skipped for an empty method and receives
                            // busy, so it can reflect a running install.
                            if (state.installMethod.isNotEmpty()) content(ProxyActionContent(1, state, state.busy))
                            // remember inside forEach is positional, so keying on module.path
                            // resets the expanded flag whenever a different module lands at that
                            // position. The toggle callback binds each card to its own module's
                            // path.
                            state.modules.forEach { module ->
                                val expanded = remember(module.path) { mutableStateOf(false) }
                                // The conflict card, restartable as the Zygisk option so that its toggle recomposes it.
                                rememberComposableLambda(2130493645, true, ContentRenderer(false, module, expanded) { remove: Boolean -> onToggleConflict(module.path, remove) })
                                    .invoke(this, currentComposer, 0)
                            }
                            // The details flag outlives individual recompositions of the Zygisk
                            // option and resets only when the install step leaves the composition.
                            val zygiskDetails = remember { mutableStateOf(false) }
                            // Held in a restartable lambda, as the compiler holds one, so that the details button recomposes it.
                            rememberComposableLambda(1949229620, true, ZygiskSetupContent(state.hasZygisk, onToggleZygisk, zygiskDetails, false))
                                .invoke(this, currentComposer, 0)
                            // The warning fades in and out with showZygiskWarning instead of
                            // appearing at once.
                            AnimatedVisibility(state.showZygiskWarning) { content(DialogContent(15)) }
                            // Dismissing the dialog by tapping outside it or pressing back calls
                            // onZygiskCancel, the same as the cancel button, so the dialog never
                            // closes without a decision.
                            if (state.zygiskConfirmVisible) {
                                AlertDialog(
                                    onZygiskCancel,
                                    { TextButton(onZygiskConfirm) { content(DialogContent(9)) } },
                                    dismissButton = { TextButton(onZygiskCancel) { content(DialogContent(12)) } },
                                    title = { Text(stringResource(R.string.setup_zygisk_install_title)) },
                                    text = { AnimatedVisibility(true) { content(DialogContent(5)) } },
                                )
                            }
                            // The bar stays while busy and also after an install while
                            // progressText is non-empty, so the final message remains visible.
                            if (state.busy || state.progressText.isNotEmpty()) {
                                // progressPercent is on a 0 to 100 scale. For example, 45 becomes
                                // 0.45, and the lambda form reads it at draw time.
                                LinearProgressIndicator({ state.progressPercent / 100f })
                                Text(state.progressText)
                            }
                            // The error block is SetupContentLambda kind 0 and shows only for
                            // non-empty errorText.
                            if (state.errorText.isNotEmpty()) Box { content(SetupContentLambda(state, 0)) }
                            // The saved-log card shows while logPath is non-empty, and tapping it
                            // calls onDismissZipSaved.
                            if (state.logPath.isNotEmpty()) Card(onDismissZipSaved) { content(SetupContentLambda(state, 2)) }
                            // Install and save-zip are both disabled while busy, so a second
                            // operation cannot start while one is running.
                            Button(onClick = onInstall, enabled = !state.busy) { Text(stringResource(R.string.setup_install)) }
                            OutlinedButton(onClick = onSaveZip, enabled = !state.busy) { content(DialogContent(7)) }
                        }
                        SetupStep.REBOOT -> {
                            // The reboot step gets its own content with 24f and the reboot
                            // message, and it replaces the scrolling padded column chosen above.
                            content(RebootRequiredContent(24f, state.rebootMessage, onReboot))
                        }
                        SetupStep.DONE -> Unit
                    }
                }
            }
        }
    }

    /** The reboot button: after a tap it stays disabled for a cooldown, kept per [key]. */
    @JvmStatic
    @Composable
    fun RebootCooldownButton(key: Any?, onReboot: () -> Unit, modifier: Modifier = Modifier) {
        // The seconds left of the cooldown; the label is SettingsSectionContent (default kind).
        val secondsLeft = remember(key) { mutableStateOf(0) }
        // The effect is keyed on the seconds left, so each decrement restarts it and produces one
        // tick per second: 5, 4, 3, 2, 1, 0. At 0 the condition fails and the countdown stops. A
        // new key reinitialises the remembered state to 0.
        LaunchedEffect(key, secondsLeft.value) {
            if (secondsLeft.value > 0) {
                delay(1_000L)
                secondsLeft.value--
            }
        }
        // The cooldown is set before onReboot runs, and the button is enabled only at 0, so a
        // second tap within five seconds does nothing.
        Button(onClick = { secondsLeft.value = REBOOT_COOLDOWN_SECONDS; onReboot() }, modifier, enabled = secondsLeft.value == 0) {
            // The label receives whether the button is ready and the countdown state, so it can
            // show the seconds left.
            SettingsSectionContent(secondsLeft.value == 0, secondsLeft, 1).invoke(this, currentComposer, 0)
        }
    }

    /**
     * Length of the reboot cooldown, in one-second ticks.
     */
    private const val REBOOT_COOLDOWN_SECONDS = 5

    /**
     * The root content's prompts (drawn by ComposeContent over the wizard or the shell): the
     * unofficial-Android question on the welcome step and the bundled module's update offer.
     */
    @JvmStatic
    @Composable
    fun SetupPrompts(state: SetupUiState, onAcceptUnofficial: () -> Unit, onDeclineUnofficial: () -> Unit, onUpdate: () -> Unit, onSkipUpdate: () -> Unit) {
        // The unofficial-Android question appears only on the welcome step. Both the decline
        // button and dismissing the dialog call onDeclineUnofficial, which ComposeContent uses to
        // finish the activity.
        if (state.promptVisible && state.setupStep == SetupStep.WELCOME) {
            AlertDialog(
                onDeclineUnofficial,
                { TextButton(onAcceptUnofficial) { content(DialogContent(10)) } },
                dismissButton = { TextButton(onDeclineUnofficial) { content(DialogContent(11)) } },
                title = { Text(stringResource(R.string.setup_android_unofficial_title)) },
                text = { Text(stringResource(R.string.setup_android_unofficial_body)) },
            )
        }
        // The update offer appears only once setup is DONE, and dismissing it counts as skipping.
        if (state.moduleUpdateAvailable && state.setupStep == SetupStep.DONE) {
            AlertDialog(
                onSkipUpdate,
                { TextButton(onUpdate) { content(LabelContent(11)) } },
                dismissButton = { TextButton(onSkipUpdate) { content(LabelContent(10)) } },
                title = { Text(state.moduleUpdateTitle) },
                text = { Text(state.moduleUpdateText) },
            )
        }
    }

    /** The KernelSU/APatch Zygisk warning (DialogContent 15 calls it): DialogContent 4's card. */
    @JvmStatic
    @Composable
    fun ZygiskWarningPulse() {
        // Set to true once and never changed here; it is handed to PlaybackLoop mode 0 together
        // with the pulse.
        val visible = remember { mutableStateOf(true) }
        // The pulse starts at an alpha of 0.18 and is remembered, so the animation continues
        // across recompositions.
        val pulse = remember { Animatable(0.18f) }
        // Keyed on Unit, the loop starts once when the card enters the composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) { PlaybackLoop(0, visible, pulse)(this) }
        // The border's alpha reads pulse.value, so each animation step recomposes the card with a
        // new border strength.
        Card(border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = pulse.value))) { Column { content(DialogContent(4)) } }
    }

    /**
     * The startup probe after setup (DaemonStartupCheck): its stage while it connects, then, when
     * the daemon did not answer, what the module check found, with retry and reinstall.
     */
    @JvmStatic
    @Composable
    fun StartupProbe(config: PlaybackConfig, onRetryStartup: () -> Unit, onReinstall: () -> Unit) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // An empty message means the probe is still running; any non-empty message is the
            // failure text shown in the else branch.
            if (config.message.isEmpty()) {
                // LOADING_STATUS picks its own text, and every other stage shows the
                // connecting-to-daemon text.
                Text(stringResource(if (config.stage == UiStatus.LOADING_STATUS) R.string.startup_loading_status else R.string.startup_connecting_daemon))
                // The phases' progress (PlaybackLoop's startup body).
                val progress = remember { Animatable(0f) }
                // A new stage cancels the running loop and starts PlaybackLoop mode 2 again with
                // the same config and progress.
                LaunchedEffect(config.stage) { PlaybackLoop(2, config, progress)(this) }
                LinearProgressIndicator({ progress.value }, Modifier.fillMaxWidth())
            } else {
                Text(stringResource(R.string.startup_daemon_unavailable_title), style = MaterialTheme.typography.headlineSmall)
                Text(config.message)
                // Retry and reinstall labels come from LabelContent kinds 8 and 9.
                Button(onClick = onRetryStartup) { content(LabelContent(8)) }
                OutlinedButton(onClick = onReinstall) { content(LabelContent(9)) }
            }
        }
    }
}
