/*
 * Supplies the small callables and composables that a settings screen's lambda dispatcher uses.
 * The click handlers write a MutableState, and the region buttons also send a command through
 * AppSettingsViewModel and report the reply through a string callback. There is also a switch row,
 * a selectable radio row and a filter chip, plus two content lambdas whose invoke bodies are
 * empty. Each action class takes its collaborators in the constructor and does its work only when
 * invoked, so a caller can build one and pass it as an onClick or onChange.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.FilterChip
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.CoroutineScope

/*
 * The app classes that ServerSettingsLambda calls (only the members it uses).
 */

/** Opera's region buttons (kinds 0-5: EU, AS, AM in the column, then in the row): stores the code and PUTs it as the server. */
class RegionAction(
    private val controller: AppSettingsViewModel, private val callback: Function1<String, *>, private val saved: String,
    private val failed: String, private val region: MutableState<String>, private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // kind modulo 3 picks the code, so kinds 0 and 3 give EU, 1 and 4 give AS, and 2 and 5
        // give AM; a negative kind gives a negative index and throws.
        val code = listOf("EU", "AS", "AM")[kind % 3]
        // The state changes before the command is sent, so the chip shows the new region at once,
        // and a failed send does not roll it back.
        region.value = code
        // The reply's Boolean only chooses which of the two prepared messages, saved or failed,
        // goes to the callback.
        controller.sendCommand("/api/programs/operaproxy/server", code) { ok: Boolean -> callback.invoke(if (ok) saved else failed) }
    }
}

/** The enable card's switch (kind 0): the program on or off. */
class ToggleAction(private val controller: AppSettingsViewModel, private val program: Program, private val kind: Int) : Function1<Boolean, Unit> {
    /**
     * The program's id and the new switch value go straight to the view model; kind plays no part
     * here.
     */
    override fun invoke(on: Boolean) = controller.toggleProgram(program.programId, on)
}

/** sing-box's mode radios: kinds 6 and 8 choose "socks5", 7 and 9 "transparent". */
class SetterAction(private val state: MutableState<String>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        // Only the parity of kind matters: 6 % 2 = 0 gives socks5, and 7 % 2 = 1 gives
        // transparent.
        state.value = if (kind % 2 == 0) "socks5" else "transparent"
    }
}

/** The enable card's title and switch. */
object SwitchRow {
    @JvmStatic
    @Composable
    fun show(title: String, checked: Boolean, onChange: (Boolean) -> Unit) = SwitchLine(title, checked, onChange)
}

/** A radio button and its label; the whole row selects. */
object RadioOption {
    @JvmStatic
    @Composable
    fun show(
        selected: Boolean, onClick: () -> Unit, label: @Composable () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
        icon: Any? = null, colors: RadioButtonColors? = null, hint: Any? = null, source: Any? = null,
    ) {
        // The row itself carries the selectable modifier with the RadioButton role, so a tap
        // anywhere on the row, label included, runs onClick, and accessibility services read the
        // row as one radio option.
        Row(modifier.selectable(selected, enabled, Role.RadioButton, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            // The button gets no onClick of its own, which keeps the row as the single tap target;
            // when colors is null the material defaults are used.
            RadioButton(selected, null, enabled = enabled, colors = colors ?: RadioButtonDefaults.colors())
            label()
        }
    }
}

/** Opera's region button: a chip, selected for the stored code. */
@Composable
fun RegionButton(title: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // The chip only draws the selection flag it is given; a tap runs onClick, which is where any
    // stored state has to change.
    FilterChip(selected, onClick, { Text(title) }, modifier)
}

/**
 * The enable card's animated settings (ServerSettingsLambda kind 1); the program screen passes
 * enabled = false, so nothing shows it and it draws nothing.
 */
class ProgramSettingsContent(val scope: CoroutineScope, val state: MutableState<*>, val model: AppSettingsViewModel, val context: Context) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(visibility: AnimatedVisibilityScope, composer: Composer, changed: Int) {}
}

/** The sheet's content (ServerSettingsLambda kind 3); no screen opens that sheet, and it draws nothing. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class ServerSettingsContent(
    val sheetState: SheetState, val enabled: Boolean, val scope: CoroutineScope, val primary: Function0<*>, val secondary: Function0<*>,
    val first: MutableState<*>, val second: MutableState<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {}
}
