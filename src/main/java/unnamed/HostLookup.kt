/*
 * Holds a host lookup's result and the pieces that carry it into the UI. ViewModelTask runs the
 * lookup on the view model and hands the HostLookup to HostLookupCallback, which fills four
 * states. A missing name or place falls back to the caller's unknown text. The same file also
 * declares the screen enum and the program page types that the back navigation walks.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** A connection's host lookup in the connections list: the entry it was asked for, the host's name and its place in the geo database. */
class HostLookup(@JvmField val key: String, @JvmField val name: String?, @JvmField val address: ResolvedAddress?) {
    /**
     * A null name gives unknown.
     */
    fun nameText(unknown: String): String = name ?: unknown

    /**
     * Locale.ROOT keeps a dot as the decimal mark on every device; latitude 52.5167 and longitude
     * 13.4 print as 52.52, 13.40 after the country.
     */
    fun placeText(unknown: String): String = address?.let { "%s %.2f, %.2f".format(java.util.Locale.ROOT, it.country, it.latitude, it.longitude) } ?: unknown
}

/**
 * The view model's background tasks by kind, as their callers build them (`new ViewModelTask(..., kind)`),
 * launched through AppSettingsViewModel.launchInScope. Kind 7 (NavigationBackAction kind 0): looks the
 * selected connection's host up and hands the result to the callback.
 */
class ViewModelTask(
    private val key: String,
    private val viewModel: AppSettingsViewModel,
    private val host: String,
    private val callback: HostLookupCallback,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Any kind other than 7 throws NoWhenBranchMatchedException when invoked, not when built.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The callback runs only after lookupHost returns; if lookupHost throws, the states
            // keep their earlier values and loading stays as it was.
            7 -> callback(viewModel.lookupHost(key, host))
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/** Shows a host lookup's result: the result, its name and place texts ([unknown] for what wasn't found), loading off. */
class HostLookupCallback(
    private val unknown: String,
    private val result: MutableState<Any?>,
    private val name: MutableState<Any?>,
    private val place: MutableState<Any?>,
    private val loading: MutableState<Any?>,
) : (HostLookup) -> Unit {
    override fun invoke(lookup: HostLookup) {
        result.value = lookup
        name.value = lookup.nameText(unknown)
        place.value = lookup.placeText(unknown)
        // loading is cleared last, after the result and both texts are set, so whatever watches
        // loading finds them filled.
        loading.value = false
    }
}

/** The screens of the version whose back press NavigationBackAction kind 1 steps through (declaration order counts). */
enum class AppScreen { HOME, STATS, PROGRAMS, SUPPORT }

/** A program page of that version: the root, a program's list, or one entry. */
object ProgramPageRoot

class ProgramPageList(@JvmField val key: String)

class ProgramPageDetail(@JvmField val key: String)
