/*
 * Shows the given text as a snackbar and suspends until showSnackbar returns.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState

suspend fun TextSubmitCoroutine(
    repository: SnackbarHostState,
    query: String
) {
    repository.showSnackbar(query)
}
