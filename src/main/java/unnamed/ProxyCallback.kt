/*
 * Any kind other than 17 gets the line-list treatment. A null reply becomes an empty string or an
 * empty list, never null. value is written before loaded, so whoever sees loaded set finds the
 * reply already in place.
 */
package unnamed

import androidx.compose.runtime.MutableState

/**
 * The replies of ProxyStartupEffect's loads (text, null when the daemon can't be read) into [value],
 * then [loaded]: kind 17 Opera's server (trimmed), kind 18 its SNI list (one host a line, as the
 * SNI section's entries).
 */
class ProxyCallback(private val value: MutableState<Any?>, private val loaded: MutableState<Any?>, private val kind: Int) : (String?) -> Unit {
    override fun invoke(text: String?) {
        value.value = if (kind == 17) text.orEmpty().trim() else text.orEmpty().lines().map { it.trim() }.filter { it.isNotEmpty() }.map { ComposeFocus(it) }
        loaded.value = true
    }
}
