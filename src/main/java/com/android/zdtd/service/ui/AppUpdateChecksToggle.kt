/*
 * Adapts setAppUpdateChecksEnabled on ZdtdActions into a (Boolean) -> Unit callback, passing the
 * flag through unchanged.
 */
package com.android.zdtd.service.ui

import com.android.zdtd.service.ZdtdActions

internal class AppUpdateChecksToggle(
    private val actions: ZdtdActions,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        actions.setAppUpdateChecksEnabled(enabled)
    }
}
