/*
 * Shows a snackbar with firstValue when useFirst is true, otherwise secondValue.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState

suspend fun SendStringCoroutine(
    notifier: SnackbarHostState,
    useFirst: Boolean,
    firstValue: String,
    secondValue: String
) {
    val value = if (useFirst) firstValue else secondValue
    notifier.showSnackbar(value)
}
