/*
 * Variant 0 closes the holder while expanded is false. Other variants set expanded and open the
 * holder at 0 when it is already expanded or the layout is compact, unless progress is loading.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun ToggleStateCoroutine(
    variant: Int,
    holder: ListHolder,
    expanded: MutableState<Boolean>
) {
    when (variant) {
        0 -> {
            if (!expanded.value) {
                holder.close()
            }
        }
        else -> {
            if ((expanded.value || FocusUtils.isCompactLayout(holder)) && !holder.progress.isLoading()) {
                expanded.value = true
                holder.open(0)
            }
        }
    }
}
