/*
 * Sets the shared show-create flag to true when the create action is triggered.
 */
package com.android.zdtd.service.ui

import androidx.compose.runtime.MutableState

internal class StrategicTextShowCreateAction(
    private val showCreateState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setShowCreate(showCreateState, true)
    }
}
