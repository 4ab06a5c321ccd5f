package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.android.zdtd.service.R
import com.android.zdtd.service.ui.AppClickAction
import com.android.zdtd.service.ui.InstalledApp

/**
 * The settings sheet's app pickers (AppListContent): the list's rows, and the
 * saves of the blocked-QUIC and ProxyInfo picks. [picks] is the chosen packages; [save] takes the list (one
 * package a line) and a result callback; a refused save puts the list into [refused] (the sheet then asks).
 */
class AppListItemFn(
    private val expanded: Boolean,
    private val apps: List<*>,
    private val selectedPackages: List<*>,
    private val showHeader: Boolean,
    private val iconCache: Map<*, *>,
    private val busy: Boolean,
    private val picks: MutableState<*>,
    private val compact: Boolean,
    private val pending: MutableState<*>?,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // The header counts the chosen apps; one row per app (the Apps tab's picker rows).
        if (showHeader) scope.item {
            Text(stringResource(R.string.app_picker_selected_count, (picks.value as Set<*>).size), style = MaterialTheme.typography.labelLarge)
        }
        val chosen = picks as MutableState<Set<String>>
        scope.items(apps.size) {
            val app = apps[it] as InstalledApp
            HostParser.c(app, app.packageName in chosen.value, true, iconCache, true, null, false, AppClickAction(app, chosen))
        }
    }
}

/** Save of the blocked-QUIC picks (kind 0): nothing changed closes; else save, close on success. */
class SelectedAppsClickAction(
    private val loaded: Boolean,
    private val saved: Set<*>,
    private val save: (String, (Boolean) -> Unit) -> Unit,
    private val picks: MutableState<*>,
    private val onClose: () -> Unit,
    private val refused: MutableState<String?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (!loaded) return
        val chosen = picks.value as Set<*>
        if (chosen == saved) return onClose()
        val list = chosen.joinToString("\n")
        save(list) { ok -> if (ok) onClose() else refused.value = list }
    }
}

/**
 * Save of the ProxyInfo picks (kind 0): picks that [others] holds (the blocked-QUIC list's packages) are
 * not saved: the sheet asks first; else save, close on success.
 */
class AppMapClickAction(
    private val loaded: Boolean,
    private val others: Map<*, *>,
    private val save: (String, (Boolean) -> Unit) -> Unit,
    private val picks: MutableState<*>,
    private val onClose: () -> Unit,
    private val refused: MutableState<String?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (!loaded) return
        val chosen = picks.value as Set<*>
        val list = chosen.joinToString("\n")
        if (chosen.any { it in others }) {
            refused.value = list
            return
        }
        save(list) { ok -> if (ok) onClose() else refused.value = list }
    }
}
