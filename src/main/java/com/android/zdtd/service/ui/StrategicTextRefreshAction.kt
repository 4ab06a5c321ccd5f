/*
 * Reloads the text directory listing on demand through refreshStrategicTextDir. The sizes and
 * byte-limit states are passed along with the list states; the expand action's size check reads
 * them.
 */
package com.android.zdtd.service.ui

import androidx.compose.runtime.MutableState
import com.android.zdtd.service.ZdtdActions

internal class StrategicTextRefreshAction(
    private val actions: ZdtdActions,
    private val dir: String,
    private val listLoadingState: MutableState<Boolean>,
    private val filesState: MutableState<List<String>>,
    private val sizesState: MutableState<Map<String, Long>>,
    private val limitBytesState: MutableState<Long>,
) : () -> Unit {
    override fun invoke() {
        refreshStrategicTextDir(actions, dir, listLoadingState, filesState, sizesState, limitBytesState)
    }
}
