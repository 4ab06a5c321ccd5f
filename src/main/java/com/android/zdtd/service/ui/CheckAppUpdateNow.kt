/*
 * Wraps checkAppUpdateNow on ZdtdActions as a no-argument callback with no extra logic.
 */
package com.android.zdtd.service.ui

import com.android.zdtd.service.ZdtdActions

internal class CheckAppUpdateNow(
    private val actions: ZdtdActions,
) : () -> Unit {
    override fun invoke() {
        actions.checkAppUpdateNow()
    }
}
